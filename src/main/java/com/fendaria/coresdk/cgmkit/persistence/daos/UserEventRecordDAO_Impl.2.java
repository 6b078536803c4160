package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState;
import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord;
import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity;
import com.fendaria.coresdk.cgmkit.persistence.model.EventType;
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.PayloadLoader;
import com.fendaria.sdkutils.reflect.CipherUtils;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.ArchiveScanner;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.CommandHelper;
import com.fendaria.sdkutils.reflect.TxStateHelper;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.CipherStreamLoader;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.RandomState;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.EnvironmentChecker;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserEventRecordDAO_Impl implements UserEventRecordDAO {
  public final RoomDatabase __db;

  @Override
  public Object getEvents(final Continuation<? super List<UserEventRecord>> $completion) {
    return dispatch(373996, $completion);
  }

  @Override
  public Object getEvents(final List<Integer> eventType, final long lastUpdatedTime,
      final Continuation<? super List<UserEventRecord>> $completion) {
    // SQL fragments and column names are stored encoded and decoded at run time
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(ArchiveScanner.decode("", (short) ~(RandomState.seed() ^ 0x3ea3),
        (short) ~(RandomState.seed() ^ 0x25ad)));
    final int _inputSize = eventType.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    {
      final short key = (short) (ValueCache.seed() ^ 0x7a3);
      final int[] chars = new int[20];
      final StringCursor reader = new StringCursor("");
      int n = 0;
      while (reader.hasNext()) {
        final int codePoint = reader.next();
        final CharacterSet charset = CharacterSet.of(codePoint);
        chars[n] = charset.fromValue((key ^ n) + charset.toValue(codePoint));
        n++;
      }
      _stringBuilder.append(new String(chars, 0, n));
    }
    {
      final short key = (short) (SeedTable.seed() ^ 0x2b92);
      final short shift = (short) (SeedTable.seed() ^ 0x7d83);
      final int[] chars = new int[1];
      final StringCursor reader = new StringCursor("");
      int n = 0;
      while (reader.hasNext()) {
        final int codePoint = reader.next();
        final CharacterSet charset = CharacterSet.of(codePoint);
        chars[n] = charset.fromValue(((n * shift) ^ key) + charset.toValue(codePoint));
        n++;
      }
      _stringBuilder.append(new String(chars, 0, n));
    }
    {
      final short key = (short) (ValueCache.seed() ^ 0x2490);
      final short shift = (short) (ValueCache.seed() ^ 0x486d);
      final int[] chars = new int[23];
      final StringCursor reader = new StringCursor("");
      int n = 0;
      while (reader.hasNext()) {
        final int codePoint = reader.next();
        final CharacterSet charset = CharacterSet.of(codePoint);
        chars[n] = charset.fromValue((KeyTable.KEYS[n % KeyTable.KEYS.length] ^ (key + key + n * shift))
            + charset.toValue(codePoint));
        n++;
      }
      _stringBuilder.append(new String(chars, 0, n));
    }
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : eventType) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, lastUpdatedTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<UserEventRecord>>() {
      @Override
      @NonNull
      public List<UserEventRecord> call() throws Exception {
        return (List<UserEventRecord>) runQuery(430821);
      }

      @NonNull
      public List<UserEventRecord> queryEvents() {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfMObjectUid;
            {
              final short key = (short) (RandomSource2.seed() ^ 0x7e05);
              final int[] chars = new int[4];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                chars[n] = charset.fromValue(charset.toValue(codePoint) - (key + key + key + n));
                n++;
              }
              _cursorIndexOfMObjectUid = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfMUserAgeAtEvent;
            {
              final short key = (short) (RandomState.seed() ^ 0xffff8f8e);
              final int[] chars = new int[11];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                chars[n] = charset.fromValue(charset.toValue(codePoint) - (key + key + n));
                n++;
              }
              _cursorIndexOfMUserAgeAtEvent = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfMCalibrationState;
            {
              final short key = (short) (ValueCache.seed() ^ 6);
              final short shift = (short) (ValueCache.seed() ^ 0x3784);
              final int[] chars = new int[23];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                chars[n] = charset.fromValue(key + n + charset.toValue(codePoint) + shift);
                n++;
              }
              _cursorIndexOfMCalibrationState = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfMCalibrationValue = CursorUtil.getColumnIndexOrThrow(_cursor,
                CryptoUtils.decode("", (short) (RandomSource2.seed() ^ 0x373c)));
            final int _cursorIndexOfMInsulinType = CursorUtil.getColumnIndexOrThrow(_cursor,
                ArchiveScanner.decode("", (short) (StateRegisters.seed() ^ 0x78fb),
                    (short) (StateRegisters.seed() ^ 0x43bb)));
            final int _cursorIndexOfMInsulinDelivery;
            {
              final short key = (short) (RandomSource2.seed() ^ 0x36de);
              final int[] chars = new int[19];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                chars[n] = charset.fromValue((key ^ n) + charset.toValue(codePoint));
                n++;
              }
              _cursorIndexOfMInsulinDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfMCarbQuantity;
            {
              final short key = (short) ~(EntropySource.seed() ^ 0x37e7);
              final short shift = (short) ~(EntropySource.seed() ^ 0x4077);
              final int[] chars = new int[22];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                chars[n] = charset.fromValue(((n * shift) ^ key) + charset.toValue(codePoint));
                n++;
              }
              _cursorIndexOfMCarbQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfMExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor,
                EnvironmentChecker.decode("", (short) (MersenneTwister.seed() ^ 0x1106),
                    (short) (MersenneTwister.seed() ^ 0x5274)));
            final int _cursorIndexOfMActivityIntensity = CursorUtil.getColumnIndexOrThrow(_cursor,
                DiagnosticHelper.decode("", (short) ~(RandomState.seed() ^ 0x2dc4)));
            final int _cursorIndexOfMNote;
            {
              final short key = (short) (ValueCache.seed() ^ 0x266f);
              final int[] chars = new int[22];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                chars[n] = charset.fromValue((KeyTable.KEYS[n % KeyTable.KEYS.length] ^ (key + key + n))
                    + charset.toValue(codePoint));
                n++;
              }
              _cursorIndexOfMNote = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfMEventTime;
            {
              final short key = (short) ~(EntropySource.seed() ^ 0xfaf);
              final short shift = (short) ~(EntropySource.seed() ^ 0x6493);
              final int[] chars = new int[10];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                chars[n] = charset.fromValue(charset.toValue(codePoint)
                    - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ (n * shift + key)));
                n++;
              }
              _cursorIndexOfMEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfMEventTimeCertainty;
            {
              final short key = (short) (ValueCache.seed() ^ 0x5064);
              final int[] chars = new int[20];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                chars[n] = charset.fromValue(key + key + key + n + charset.toValue(codePoint));
                n++;
              }
              _cursorIndexOfMEventTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfMEventType;
            {
              final short key = (short) (StateRegisters.seed() ^ 0x1d6b);
              final short shift = (short) (StateRegisters.seed() ^ 0x6deb);
              final int[] chars = new int[10];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                chars[n] = charset.fromValue(charset.toValue(codePoint) - (key + n) - shift);
                n++;
              }
              _cursorIndexOfMEventType = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfMOnBoardingSerialNumber;
            {
              final short key = (short) (RandomSource.seed() ^ 0x47e5);
              final int[] chars = new int[10];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                chars[n] = charset.fromValue(charset.toValue(codePoint) - (key + n));
                n++;
              }
              _cursorIndexOfMOnBoardingSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfMTransmitterGeneration;
            {
              final short key = (short) (StateRegisters.seed() ^ 0x228e);
              final short shift = (short) (StateRegisters.seed() ^ 0x1505);
              final int[] chars = new int[9];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                chars[n] = charset.fromValue(charset.toValue(codePoint) - ((n * shift) ^ key));
                n++;
              }
              _cursorIndexOfMTransmitterGeneration = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfEventID;
            {
              final short key = (short) (ValueCache.seed() ^ 0x10ba);
              final int[] chars = new int[8];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                chars[n] = charset.fromValue(charset.toValue(codePoint) - (key ^ n));
                n++;
              }
              _cursorIndexOfEventID = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor,
                SdkUtils.decode("", (short) (StateRegisters.seed() ^ 0x7916)));
            final int _cursorIndexOfLastUpdatedTimeCertainty;
            {
              final short key = (short) ~(RandomState.seed() ^ 0x23e0);
              final short shift = (short) ~(RandomState.seed() ^ 0x7e7);
              final int[] chars = new int[33];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                chars[n] = charset.fromValue(key + n + charset.toValue(codePoint) - shift);
                n++;
              }
              _cursorIndexOfLastUpdatedTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfCalibrationProcessedDate = CursorUtil.getColumnIndexOrThrow(_cursor,
                KeyTable.decode("", (short) (RandomSource.seed() ^ 0x4175)));
            final int _cursorIndexOfCalibrationProcessedDateCertainty = CursorUtil.getColumnIndexOrThrow(_cursor,
                KeyTable.unscramble("", (short) ~(RandomState.seed() ^ 0x1716)));
            final int _cursorIndexOfCalibrationAcknowledgedDate = CursorUtil.getColumnIndexOrThrow(_cursor,
                CommandHelper.decode("", (short) (StateRegisters.seed() ^ 0xc45),
                    (short) (StateRegisters.seed() ^ 0x135c)));
            final int _cursorIndexOfCalibrationAcknowledgedDateCertainty;
            {
              final short key = (short) (RandomSource2.seed() ^ 0x1cd7);
              final int[] chars = new int[45];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                chars[n] = charset.fromValue(charset.toValue(codePoint)
                    - ((key + n) ^ KeyTable.KEYS[n % KeyTable.KEYS.length]));
                n++;
              }
              _cursorIndexOfCalibrationAcknowledgedDateCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final List<UserEventRecord> _result = new ArrayList<UserEventRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final UserEventRecord _item;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfMObjectUid)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfMObjectUid);
              }
              final UUID _tmpMObjectUid;
              _tmpMObjectUid = __roomTypeConverter.toUUID(_tmp);
              final double _tmpMUserAgeAtEvent;
              _tmpMUserAgeAtEvent = _cursor.getDouble(_cursorIndexOfMUserAgeAtEvent);
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfMCalibrationState);
              final CalibrationState _tmpMCalibrationState;
              _tmpMCalibrationState = __roomTypeConverter.toCalibrationState(_tmp_1);
              final Double _tmpMCalibrationValue;
              if (_cursor.isNull(_cursorIndexOfMCalibrationValue)) {
                _tmpMCalibrationValue = null;
              } else {
                _tmpMCalibrationValue = _cursor.getDouble(_cursorIndexOfMCalibrationValue);
              }
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfMInsulinType)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfMInsulinType);
              }
              final InsulinActionType _tmpMInsulinType;
              _tmpMInsulinType = __roomTypeConverter.toInsulinType(_tmp_2);
              final double _tmpMInsulinDelivery;
              _tmpMInsulinDelivery = _cursor.getDouble(_cursorIndexOfMInsulinDelivery);
              final int _tmpMCarbQuantity;
              _tmpMCarbQuantity = _cursor.getInt(_cursorIndexOfMCarbQuantity);
              final int _tmpMExerciseDuration;
              _tmpMExerciseDuration = _cursor.getInt(_cursorIndexOfMExerciseDuration);
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfMActivityIntensity);
              final ActivityIntensity _tmpMActivityIntensity;
              _tmpMActivityIntensity = __roomTypeConverter.toActivityIntensity(_tmp_3);
              final String _tmpMNote;
              if (_cursor.isNull(_cursorIndexOfMNote)) {
                _tmpMNote = null;
              } else {
                _tmpMNote = _cursor.getString(_cursorIndexOfMNote);
              }
              final long _tmpMEventTime;
              _tmpMEventTime = _cursor.getLong(_cursorIndexOfMEventTime);
              final boolean _tmpMEventTimeCertainty;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfMEventTimeCertainty);
              _tmpMEventTimeCertainty = _tmp_4 != 0;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfMEventType);
              final EventType _tmpMEventType;
              _tmpMEventType = __roomTypeConverter.toEventType(_tmp_5);
              final String _tmpMOnBoardingSerialNumber;
              if (_cursor.isNull(_cursorIndexOfMOnBoardingSerialNumber)) {
                _tmpMOnBoardingSerialNumber = null;
              } else {
                _tmpMOnBoardingSerialNumber = _cursor.getString(_cursorIndexOfMOnBoardingSerialNumber);
              }
              final String _tmpMTransmitterGeneration;
              if (_cursor.isNull(_cursorIndexOfMTransmitterGeneration)) {
                _tmpMTransmitterGeneration = null;
              } else {
                _tmpMTransmitterGeneration = _cursor.getString(_cursorIndexOfMTransmitterGeneration);
              }
              _item = new UserEventRecord(_tmpMObjectUid,_tmpMUserAgeAtEvent,_tmpMCalibrationState,_tmpMCalibrationValue,_tmpMInsulinType,_tmpMInsulinDelivery,_tmpMCarbQuantity,_tmpMExerciseDuration,_tmpMActivityIntensity,_tmpMNote,_tmpMEventTime,_tmpMEventTimeCertainty,_tmpMEventType,_tmpMOnBoardingSerialNumber,_tmpMTransmitterGeneration);
              final long _tmpEventID;
              _tmpEventID = _cursor.getLong(_cursorIndexOfEventID);
              _item.setEventID(_tmpEventID);
              final long _tmpLastUpdatedTime;
              _tmpLastUpdatedTime = _cursor.getLong(_cursorIndexOfLastUpdatedTime);
              _item.setLastUpdatedTime(_tmpLastUpdatedTime);
              final boolean _tmpLastUpdatedTimeCertainty;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfLastUpdatedTimeCertainty);
              _tmpLastUpdatedTimeCertainty = _tmp_6 != 0;
              _item.setLastUpdatedTimeCertainty(_tmpLastUpdatedTimeCertainty);
              final Long _tmpCalibrationProcessedDate;
              if (_cursor.isNull(_cursorIndexOfCalibrationProcessedDate)) {
                _tmpCalibrationProcessedDate = null;
              } else {
                _tmpCalibrationProcessedDate = _cursor.getLong(_cursorIndexOfCalibrationProcessedDate);
              }
              _item.setCalibrationProcessedDate(_tmpCalibrationProcessedDate);
              final boolean _tmpCalibrationProcessedDateCertainty;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfCalibrationProcessedDateCertainty);
              _tmpCalibrationProcessedDateCertainty = _tmp_7 != 0;
              _item.setCalibrationProcessedDateCertainty(_tmpCalibrationProcessedDateCertainty);
              final Long _tmpCalibrationAcknowledgedDate;
              if (_cursor.isNull(_cursorIndexOfCalibrationAcknowledgedDate)) {
                _tmpCalibrationAcknowledgedDate = null;
              } else {
                _tmpCalibrationAcknowledgedDate = _cursor.getLong(_cursorIndexOfCalibrationAcknowledgedDate);
              }
              _item.setCalibrationAcknowledgedDate(_tmpCalibrationAcknowledgedDate);
              final boolean _tmpCalibrationAcknowledgedDateCertainty;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfCalibrationAcknowledgedDateCertainty);
              _tmpCalibrationAcknowledgedDateCertainty = _tmp_8 != 0;
              _item.setCalibrationAcknowledgedDateCertainty(_tmpCalibrationAcknowledgedDateCertainty);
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

      private Object runQuery(final int selector, final Object... args) {
        // Answers null unless the selector matches the run-time key
        if (selector % (ValueCache.seed() ^ 0xdaf37513) != 328) {
          return null;
        }
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfMObjectUid = CursorUtil.getColumnIndexOrThrow(_cursor,
                SdkUtils.unmask("", (short) (ValueCache.seed() ^ 0x17e2), (short) (ValueCache.seed() ^ 0x60b)));
            final int _cursorIndexOfMUserAgeAtEvent = CursorUtil.getColumnIndexOrThrow(_cursor,
                CipherUtils.decode("", (short) (ValueCache.seed() ^ 0x792)));
            final int _cursorIndexOfMCalibrationState;
            {
              final short key = (short) (SeedTable.seed() ^ 0x3c35);
              final int[] chars = new int[23];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                chars[n] = charset.fromValue(key + n + charset.toValue(codePoint));
                n++;
              }
              _cursorIndexOfMCalibrationState = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfMCalibrationValue;
            {
              final short key = (short) (SeedTable.seed() ^ 0x4739);
              final short shift = (short) (SeedTable.seed() ^ 0x10bf);
              final int[] chars = new int[14];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                chars[n] = charset.fromValue(key + n + charset.toValue(codePoint) - shift);
                n++;
              }
              _cursorIndexOfMCalibrationValue = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfMInsulinType = CursorUtil.getColumnIndexOrThrow(_cursor,
                KeyTable.decode("", (short) (RandomSource.seed() ^ 0x6bf3)));
            final int _cursorIndexOfMInsulinDelivery;
            {
              final short key = (short) (StateRegisters.seed() ^ 0x2bad);
              final int[] chars = new int[19];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                chars[n] = charset.fromValue(charset.toValue(codePoint) - (key + key + n));
                n++;
              }
              _cursorIndexOfMInsulinDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfMCarbQuantity;
            {
              final short key = (short) (MersenneTwister.seed() ^ 0x52b7);
              final short shift = (short) (MersenneTwister.seed() ^ 0x100b);
              final int[] chars = new int[22];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                chars[n] = charset.fromValue(key + n + charset.toValue(codePoint) + shift);
                n++;
              }
              _cursorIndexOfMCarbQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfMExerciseDuration;
            {
              final short key = (short) (MersenneTwister.seed() ^ 0x6a7);
              final int[] chars = new int[23];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                chars[n] = charset.fromValue(charset.toValue(codePoint)
                    - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ (key + n)));
                n++;
              }
              _cursorIndexOfMExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfMActivityIntensity;
            {
              final short key = (short) (ValueCache.seed() ^ 0x47df);
              final short shift = (short) (ValueCache.seed() ^ 0x15ce);
              final int[] chars = new int[24];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                chars[n] = charset.fromValue(charset.toValue(codePoint) - (key + n) + shift);
                n++;
              }
              _cursorIndexOfMActivityIntensity = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfMNote = CursorUtil.getColumnIndexOrThrow(_cursor,
                CipherStreamLoader.decode("", (short) (StateRegisters.seed() ^ 0x708)));
            final int _cursorIndexOfMEventTime = CursorUtil.getColumnIndexOrThrow(_cursor,
                ReflectiveDispatcher.decode("", (short) (RandomState.seed() ^ 0xffffdbed),
                    (short) ~(RandomState.seed() ^ 0x5c72)));
            final int _cursorIndexOfMEventTimeCertainty;
            {
              final short key = (short) ~(RandomState.seed() ^ 0x1794);
              final short shift = (short) (RandomState.seed() ^ 0xffffd48f);
              final int[] chars = new int[20];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                chars[n] = charset.fromValue((KeyTable.KEYS[n % KeyTable.KEYS.length] ^ (key + key + n * shift))
                    + charset.toValue(codePoint));
                n++;
              }
              _cursorIndexOfMEventTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfMEventType = CursorUtil.getColumnIndexOrThrow(_cursor,
                DiagnosticHelper.decode("", (short) (EntropySource.seed() ^ 0xfffff547)));
            final int _cursorIndexOfMOnBoardingSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor,
                PayloadLoader.decode("", (short) (RandomSource2.seed() ^ 0x4a7b)));
            final int _cursorIndexOfMTransmitterGeneration;
            {
              final short key = (short) (RandomSource.seed() ^ 0x6336);
              final short shift = (short) (RandomSource.seed() ^ 0x4ec);
              final int[] chars = new int[9];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                chars[n] = charset.fromValue(charset.toValue(codePoint)
                    - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ (n * shift + key)));
                n++;
              }
              _cursorIndexOfMTransmitterGeneration = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfEventID = CursorUtil.getColumnIndexOrThrow(_cursor,
                TxStateHelper.decode("", (short) ~(EntropySource.seed() ^ 0x1227)));
            final int _cursorIndexOfLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor,
                DiagnosticHelper.unmask("", (short) (ValueCache.seed() ^ 0x7184), (short) (ValueCache.seed() ^ 0x3eef)));
            final int _cursorIndexOfLastUpdatedTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor,
                KeyTable.decipher("", (short) (MersenneTwister.seed() ^ 0x1c7b)));
            final int _cursorIndexOfCalibrationProcessedDate;
            {
              final short key = (short) (RandomSource2.seed() ^ 0x5846);
              final short shift = (short) (RandomSource2.seed() ^ 0x61eb);
              final int[] chars = new int[32];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                chars[n] = charset.fromValue(charset.toValue(codePoint) - ((n * shift) ^ key));
                n++;
              }
              _cursorIndexOfCalibrationProcessedDate = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfCalibrationProcessedDateCertainty = CursorUtil.getColumnIndexOrThrow(_cursor,
                CipherUtils.decode("", (short) (RandomSource.seed() ^ 0x3671)));
            final int _cursorIndexOfCalibrationAcknowledgedDate;
            {
              final short key = (short) (ValueCache.seed() ^ 0x2dd2);
              final int[] chars = new int[35];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                chars[n] = charset.fromValue(key + n + charset.toValue(codePoint));
                n++;
              }
              _cursorIndexOfCalibrationAcknowledgedDate = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfCalibrationAcknowledgedDateCertainty;
            {
              final short key = (short) (StateRegisters.seed() ^ 0x64de);
              final short shift = (short) (StateRegisters.seed() ^ 0x434c);
              final int[] chars = new int[45];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                chars[n] = charset.fromValue(key + n + charset.toValue(codePoint) - shift);
                n++;
              }
              _cursorIndexOfCalibrationAcknowledgedDateCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final List<UserEventRecord> _result = new ArrayList<UserEventRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final UserEventRecord _item;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfMObjectUid)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfMObjectUid);
              }
              final UUID _tmpMObjectUid;
              _tmpMObjectUid = __roomTypeConverter.toUUID(_tmp);
              final double _tmpMUserAgeAtEvent;
              _tmpMUserAgeAtEvent = _cursor.getDouble(_cursorIndexOfMUserAgeAtEvent);
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfMCalibrationState);
              final CalibrationState _tmpMCalibrationState;
              _tmpMCalibrationState = __roomTypeConverter.toCalibrationState(_tmp_1);
              final Double _tmpMCalibrationValue;
              if (_cursor.isNull(_cursorIndexOfMCalibrationValue)) {
                _tmpMCalibrationValue = null;
              } else {
                _tmpMCalibrationValue = _cursor.getDouble(_cursorIndexOfMCalibrationValue);
              }
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfMInsulinType)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfMInsulinType);
              }
              final InsulinActionType _tmpMInsulinType;
              _tmpMInsulinType = __roomTypeConverter.toInsulinType(_tmp_2);
              final double _tmpMInsulinDelivery;
              _tmpMInsulinDelivery = _cursor.getDouble(_cursorIndexOfMInsulinDelivery);
              final int _tmpMCarbQuantity;
              _tmpMCarbQuantity = _cursor.getInt(_cursorIndexOfMCarbQuantity);
              final int _tmpMExerciseDuration;
              _tmpMExerciseDuration = _cursor.getInt(_cursorIndexOfMExerciseDuration);
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfMActivityIntensity);
              final ActivityIntensity _tmpMActivityIntensity;
              _tmpMActivityIntensity = __roomTypeConverter.toActivityIntensity(_tmp_3);
              final String _tmpMNote;
              if (_cursor.isNull(_cursorIndexOfMNote)) {
                _tmpMNote = null;
              } else {
                _tmpMNote = _cursor.getString(_cursorIndexOfMNote);
              }
              final long _tmpMEventTime;
              _tmpMEventTime = _cursor.getLong(_cursorIndexOfMEventTime);
              final boolean _tmpMEventTimeCertainty;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfMEventTimeCertainty);
              _tmpMEventTimeCertainty = _tmp_4 != 0;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfMEventType);
              final EventType _tmpMEventType;
              _tmpMEventType = __roomTypeConverter.toEventType(_tmp_5);
              final String _tmpMOnBoardingSerialNumber;
              if (_cursor.isNull(_cursorIndexOfMOnBoardingSerialNumber)) {
                _tmpMOnBoardingSerialNumber = null;
              } else {
                _tmpMOnBoardingSerialNumber = _cursor.getString(_cursorIndexOfMOnBoardingSerialNumber);
              }
              final String _tmpMTransmitterGeneration;
              if (_cursor.isNull(_cursorIndexOfMTransmitterGeneration)) {
                _tmpMTransmitterGeneration = null;
              } else {
                _tmpMTransmitterGeneration = _cursor.getString(_cursorIndexOfMTransmitterGeneration);
              }
              _item = new UserEventRecord(_tmpMObjectUid,_tmpMUserAgeAtEvent,_tmpMCalibrationState,_tmpMCalibrationValue,_tmpMInsulinType,_tmpMInsulinDelivery,_tmpMCarbQuantity,_tmpMExerciseDuration,_tmpMActivityIntensity,_tmpMNote,_tmpMEventTime,_tmpMEventTimeCertainty,_tmpMEventType,_tmpMOnBoardingSerialNumber,_tmpMTransmitterGeneration);
              final long _tmpEventID;
              _tmpEventID = _cursor.getLong(_cursorIndexOfEventID);
              _item.setEventID(_tmpEventID);
              final long _tmpLastUpdatedTime;
              _tmpLastUpdatedTime = _cursor.getLong(_cursorIndexOfLastUpdatedTime);
              _item.setLastUpdatedTime(_tmpLastUpdatedTime);
              final boolean _tmpLastUpdatedTimeCertainty;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfLastUpdatedTimeCertainty);
              _tmpLastUpdatedTimeCertainty = _tmp_6 != 0;
              _item.setLastUpdatedTimeCertainty(_tmpLastUpdatedTimeCertainty);
              final Long _tmpCalibrationProcessedDate;
              if (_cursor.isNull(_cursorIndexOfCalibrationProcessedDate)) {
                _tmpCalibrationProcessedDate = null;
              } else {
                _tmpCalibrationProcessedDate = _cursor.getLong(_cursorIndexOfCalibrationProcessedDate);
              }
              _item.setCalibrationProcessedDate(_tmpCalibrationProcessedDate);
              final boolean _tmpCalibrationProcessedDateCertainty;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfCalibrationProcessedDateCertainty);
              _tmpCalibrationProcessedDateCertainty = _tmp_7 != 0;
              _item.setCalibrationProcessedDateCertainty(_tmpCalibrationProcessedDateCertainty);
              final Long _tmpCalibrationAcknowledgedDate;
              if (_cursor.isNull(_cursorIndexOfCalibrationAcknowledgedDate)) {
                _tmpCalibrationAcknowledgedDate = null;
              } else {
                _tmpCalibrationAcknowledgedDate = _cursor.getLong(_cursorIndexOfCalibrationAcknowledgedDate);
              }
              _item.setCalibrationAcknowledgedDate(_tmpCalibrationAcknowledgedDate);
              final boolean _tmpCalibrationAcknowledgedDateCertainty;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfCalibrationAcknowledgedDateCertainty);
              _tmpCalibrationAcknowledgedDateCertainty = _tmp_8 != 0;
              _item.setCalibrationAcknowledgedDateCertainty(_tmpCalibrationAcknowledgedDateCertainty);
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

      public Object invoke(final int selector, final Object... args) {
        return runQuery(selector, args);
      }
    }, $completion);
  }
}
