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

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime;
import com.fendaria.coresdk.cgmkit.persistence.entities.SleepEventEntity;
import com.fendaria.sdkutils.reflect.BaseSeed;
import com.fendaria.sdkutils.reflect.CharDecoder;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.CycleSeed;
import com.fendaria.sdkutils.reflect.KeySeed;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.LabelDecoder;
import com.fendaria.sdkutils.reflect.MaskSeed;
import com.fendaria.sdkutils.reflect.OffsetSeed;
import com.fendaria.sdkutils.reflect.PhraseDecoder;
import com.fendaria.sdkutils.reflect.PivotSeed;
import com.fendaria.sdkutils.reflect.SaltSeed;
import com.fendaria.sdkutils.reflect.ShiftSeed;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.StringDecoder;
import com.fendaria.sdkutils.reflect.SymbolDecoder;
import com.fendaria.sdkutils.reflect.TextDecoder;
import com.fendaria.sdkutils.reflect.TokenDecoder;
import com.fendaria.sdkutils.reflect.WordDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

public final class SleepEventDao_Impl implements SleepEventDao {
  public final RoomDatabase __db;

  @Override
  public Object getEventsByProcessedRecordIds(final List<String> recordIds,
      final Continuation<? super List<SleepEventEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringDecoder.decode("", (short) (BaseSeed.value() ^ 0x173c)));
    final int _inputSize = recordIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The statement text is stored encoded and decoded on use.
    final short _suffixKey = (short) (ShiftSeed.value() ^ 0x30b);
    final int[] _suffixChars = new int[1];
    final StringCursor _suffixCursor = new StringCursor("");
    int _suffixLength = 0;
    while (_suffixCursor.hasNext()) {
      final int _codePoint = _suffixCursor.next();
      final CharacterSet _charset = CharacterSet.forCodePoint(_codePoint);
      final int _value = _charset.toValue(_codePoint);
      final short[] _keys = KeyTable.keys;
      final short _mask = _keys[_suffixLength % _keys.length];
      _suffixChars[_suffixLength] = _charset.fromValue(((_suffixKey + _suffixKey + _suffixLength) ^ _mask) + _value);
      _suffixLength++;
    }
    _stringBuilder.append(new String(_suffixChars, 0, _suffixLength));
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : recordIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SleepEventEntity>>() {
      @Override
      @NonNull
      public List<SleepEventEntity> call() {
        return (List<SleepEventEntity>) dispatch(440495);
      }

      @NonNull
      public List<SleepEventEntity> loadEvents() {
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          final List<SleepEventEntity> _result;
          try {
            // Column names are stored encoded and decoded on use.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", (short) (MaskSeed.value() ^ 0x2fa7), (short) (MaskSeed.value() ^ 0x5fe0)));
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, KeyTable.decode("", (short) (OffsetSeed.value() ^ 0xffffe461)));
            final int _cursorIndexOfFirstText = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode("", (short) (ShiftSeed.value() ^ 0x4856), (short) (ShiftSeed.value() ^ 0x3d7f)));

            final short _secondTextKey = (short) (SaltSeed.value() ^ 0xfffff17d);
            final int[] _secondTextChars = new int[16];
            final StringCursor _secondTextCursor = new StringCursor("");
            int _secondTextLength = 0;
            while (_secondTextCursor.hasNext()) {
              final int _codePoint = _secondTextCursor.next();
              final CharacterSet _charset = CharacterSet.forCodePoint(_codePoint);
              _secondTextChars[_secondTextLength] = _charset.fromValue(_charset.toValue(_codePoint) - (_secondTextKey ^ _secondTextLength));
              _secondTextLength++;
            }
            final int _cursorIndexOfSecondText = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_secondTextChars, 0, _secondTextLength));

            final int _cursorIndexOfThirdText = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode("", (short) (PivotSeed.value() ^ 0x64a5)));

            final short _fourthTextKey = (short) ~(OffsetSeed.value() ^ 0x6198);
            final short _fourthTextShift = (short) ~(OffsetSeed.value() ^ 0x7277);
            final int[] _fourthTextChars = new int[9];
            final StringCursor _fourthTextCursor = new StringCursor("");
            int _fourthTextLength = 0;
            while (_fourthTextCursor.hasNext()) {
              final int _codePoint = _fourthTextCursor.next();
              final CharacterSet _charset = CharacterSet.forCodePoint(_codePoint);
              final int _value = _charset.toValue(_codePoint);
              _fourthTextChars[_fourthTextLength] = _charset.fromValue(_fourthTextKey + _fourthTextLength + _value - _fourthTextShift);
              _fourthTextLength++;
            }
            final int _cursorIndexOfFourthText = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_fourthTextChars, 0, _fourthTextLength));

            final short _recordIdKey = (short) (PivotSeed.value() ^ 0x6283);
            final int[] _recordIdChars = new int[18];
            final StringCursor _recordIdCursor = new StringCursor("");
            int _recordIdLength = 0;
            while (_recordIdCursor.hasNext()) {
              final int _codePoint = _recordIdCursor.next();
              final CharacterSet _charset = CharacterSet.forCodePoint(_codePoint);
              final int _value = _charset.toValue(_codePoint);
              _recordIdChars[_recordIdLength] = _charset.fromValue(_value - (_recordIdKey + _recordIdKey + _recordIdKey + _recordIdLength));
              _recordIdLength++;
            }
            final int _cursorIndexOfDatabaseRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_recordIdChars, 0, _recordIdLength));

            final int _cursorIndexOfFirstTime = CursorUtil.getColumnIndexOrThrow(_cursor, KeyTable.unmask("", (short) (MaskSeed.value() ^ 0x69db)));

            final short _firstFlagKey = (short) (BaseSeed.value() ^ 0x5f24);
            final short _firstFlagShift = (short) (BaseSeed.value() ^ 0x614e);
            final int[] _firstFlagChars = new int[24];
            final StringCursor _firstFlagCursor = new StringCursor("");
            int _firstFlagLength = 0;
            while (_firstFlagCursor.hasNext()) {
              final int _codePoint = _firstFlagCursor.next();
              final CharacterSet _charset = CharacterSet.forCodePoint(_codePoint);
              final int _sum = _firstFlagKey + _firstFlagLength + _charset.toValue(_codePoint);
              _firstFlagChars[_firstFlagLength] = _charset.fromValue(_sum + _firstFlagShift);
              _firstFlagLength++;
            }
            final int _cursorIndexOfFirstTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_firstFlagChars, 0, _firstFlagLength));

            final short _secondTimeKey = (short) (MaskSeed.value() ^ 0x5c0);
            final int[] _secondTimeChars = new int[28];
            final StringCursor _secondTimeCursor = new StringCursor("");
            int _secondTimeLength = 0;
            while (_secondTimeCursor.hasNext()) {
              final int _codePoint = _secondTimeCursor.next();
              final CharacterSet _charset = CharacterSet.forCodePoint(_codePoint);
              final int _value = _charset.toValue(_codePoint);
              final short[] _keys = KeyTable.keys;
              final short _mask = _keys[_secondTimeLength % _keys.length];
              _secondTimeChars[_secondTimeLength] = _charset.fromValue(_value - (_mask ^ (_secondTimeKey + _secondTimeLength)));
              _secondTimeLength++;
            }
            final int _cursorIndexOfSecondTime = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_secondTimeChars, 0, _secondTimeLength));

            final int _cursorIndexOfSecondTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, CharDecoder.decode("", (short) ~(SaltSeed.value() ^ 0x9e6), (short) (SaltSeed.value() ^ 0xffffa503)));
            final int _cursorIndexOfThirdTime = CursorUtil.getColumnIndexOrThrow(_cursor, SymbolDecoder.decode("", (short) (ShiftSeed.value() ^ 0xcda)));
            final int _cursorIndexOfThirdTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, TokenDecoder.decode("", (short) (KeySeed.value() ^ 0x5cd7), (short) (KeySeed.value() ^ 0x247b)));

            final short _fourthTimeKey = (short) (ShiftSeed.value() ^ 0x6b0f);
            final short _fourthTimeStep = (short) (ShiftSeed.value() ^ 0x59bd);
            final int[] _fourthTimeChars = new int[19];
            final StringCursor _fourthTimeCursor = new StringCursor("");
            int _fourthTimeLength = 0;
            while (_fourthTimeCursor.hasNext()) {
              final int _codePoint = _fourthTimeCursor.next();
              final CharacterSet _charset = CharacterSet.forCodePoint(_codePoint);
              final int _value = _charset.toValue(_codePoint);
              final short[] _keys = KeyTable.keys;
              final short _mask = _keys[_fourthTimeLength % _keys.length];
              _fourthTimeChars[_fourthTimeLength] = _charset.fromValue((_mask ^ (_fourthTimeKey + _fourthTimeKey + _fourthTimeLength * _fourthTimeStep)) + _value);
              _fourthTimeLength++;
            }
            final int _cursorIndexOfFourthTime = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_fourthTimeChars, 0, _fourthTimeLength));

            final short _fourthFlagKey = (short) (KeySeed.value() ^ 0x6e6e);
            final int[] _fourthFlagChars = new int[19];
            final StringCursor _fourthFlagCursor = new StringCursor("");
            int _fourthFlagLength = 0;
            while (_fourthFlagCursor.hasNext()) {
              final int _codePoint = _fourthFlagCursor.next();
              final CharacterSet _charset = CharacterSet.forCodePoint(_codePoint);
              final int _value = _charset.toValue(_codePoint);
              _fourthFlagChars[_fourthFlagLength] = _charset.fromValue(_fourthFlagKey + _fourthFlagKey + _fourthFlagLength + _value);
              _fourthFlagLength++;
            }
            final int _cursorIndexOfFourthTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_fourthFlagChars, 0, _fourthFlagLength));

            _result = new ArrayList<SleepEventEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final long _tmpValue;
              _tmpValue = _cursor.getLong(_cursorIndexOfValue);
              final String _tmpFirstText;
              if (_cursor.isNull(_cursorIndexOfFirstText)) {
                _tmpFirstText = null;
              } else {
                _tmpFirstText = _cursor.getString(_cursorIndexOfFirstText);
              }
              final String _tmpSecondText;
              if (_cursor.isNull(_cursorIndexOfSecondText)) {
                _tmpSecondText = null;
              } else {
                _tmpSecondText = _cursor.getString(_cursorIndexOfSecondText);
              }
              final String _tmpThirdText;
              if (_cursor.isNull(_cursorIndexOfThirdText)) {
                _tmpThirdText = null;
              } else {
                _tmpThirdText = _cursor.getString(_cursorIndexOfThirdText);
              }
              final String _tmpFourthText;
              if (_cursor.isNull(_cursorIndexOfFourthText)) {
                _tmpFourthText = null;
              } else {
                _tmpFourthText = _cursor.getString(_cursorIndexOfFourthText);
              }
              final long _tmpFirstTimeValue;
              _tmpFirstTimeValue = _cursor.getLong(_cursorIndexOfFirstTime);
              final boolean _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfFirstTimeFlag) != 0;
              final CalculatedTime _tmpFirstTime = new CalculatedTime(_tmpFirstTimeValue, _tmp);
              final long _tmpSecondTimeValue;
              _tmpSecondTimeValue = _cursor.getLong(_cursorIndexOfSecondTime);
              final boolean _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfSecondTimeFlag) != 0;
              final CalculatedTime _tmpSecondTime = new CalculatedTime(_tmpSecondTimeValue, _tmp_1);
              final long _tmpThirdTimeValue;
              _tmpThirdTimeValue = _cursor.getLong(_cursorIndexOfThirdTime);
              final boolean _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfThirdTimeFlag) != 0;
              final CalculatedTime _tmpThirdTime = new CalculatedTime(_tmpThirdTimeValue, _tmp_2);
              final long _tmpFourthTimeValue;
              _tmpFourthTimeValue = _cursor.getLong(_cursorIndexOfFourthTime);
              final boolean _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfFourthTimeFlag) != 0;
              final CalculatedTime _tmpFourthTime = new CalculatedTime(_tmpFourthTimeValue, _tmp_3);
              final SleepEventEntity _item_1 = new SleepEventEntity(_tmpId, _tmpFirstTime, _tmpSecondTime, _tmpThirdTime, _tmpFourthTime, _tmpValue, _tmpFirstText, _tmpSecondText, _tmpThirdText, _tmpFourthText);
              _item_1.setDatabaseRecordId(_cursor.getInt(_cursorIndexOfDatabaseRecordId));
              _result.add(_item_1);
            }
          } catch (Throwable _error) {
            _cursor.close();
            _statement.release();
            throw _error;
          }
          _cursor.close();
          _statement.release();
          return _result;
        } catch (Throwable _undeclared) {
          throw rethrow(_undeclared);
        }
      }

      public Object invoke(int __op, Object... args) {
        return dispatch(__op, args);
      }

      private Object dispatch(int __op, Object... args) {
        try {
          // Only the routed operation code runs the query.
          if (__op % (BaseSeed.value() ^ 0xdaf37513) != 328) {
            return null;
          }
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          final List<SleepEventEntity> _result;
          try {
            // Column names are stored encoded and decoded on use.
            final short _idKey = (short) (ShiftSeed.value() ^ 0x77e1);
            final int[] _idChars = new int[8];
            final StringCursor _idCursor = new StringCursor("");
            int _idLength = 0;
            while (_idCursor.hasNext()) {
              final int _codePoint = _idCursor.next();
              final CharacterSet _charset = CharacterSet.forCodePoint(_codePoint);
              _idChars[_idLength] = _charset.fromValue(_charset.toValue(_codePoint) - (_idKey ^ _idLength));
              _idLength++;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_idChars, 0, _idLength));

            final short _valueKey = (short) (BaseSeed.value() ^ 0x7dd0);
            final int[] _valueChars = new int[15];
            final StringCursor _valueCursor = new StringCursor("");
            int _valueLength = 0;
            while (_valueCursor.hasNext()) {
              final int _codePoint = _valueCursor.next();
              final CharacterSet _charset = CharacterSet.forCodePoint(_codePoint);
              final int _value = _charset.toValue(_codePoint);
              _valueChars[_valueLength] = _charset.fromValue(_valueKey + _valueLength + _value);
              _valueLength++;
            }
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_valueChars, 0, _valueLength));

            final int _cursorIndexOfFirstText = CursorUtil.getColumnIndexOrThrow(_cursor, LabelDecoder.decode("", (short) (ShiftSeed.value() ^ 0x46fb), (short) (ShiftSeed.value() ^ 0x1c70)));
            final int _cursorIndexOfSecondText = CursorUtil.getColumnIndexOrThrow(_cursor, KeyTable.unscramble("", (short) ~(OffsetSeed.value() ^ 0x2e5f)));

            final short _thirdTextKey = (short) (SaltSeed.value() ^ 0xfffff77d);
            final int[] _thirdTextChars = new int[19];
            final StringCursor _thirdTextCursor = new StringCursor("");
            int _thirdTextLength = 0;
            while (_thirdTextCursor.hasNext()) {
              final int _codePoint = _thirdTextCursor.next();
              final CharacterSet _charset = CharacterSet.forCodePoint(_codePoint);
              final int _value = _charset.toValue(_codePoint);
              _thirdTextChars[_thirdTextLength] = _charset.fromValue(_value - (_thirdTextKey + _thirdTextKey + _thirdTextLength));
              _thirdTextLength++;
            }
            final int _cursorIndexOfThirdText = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_thirdTextChars, 0, _thirdTextLength));

            final short _fourthTextKey = (short) (KeySeed.value() ^ 0x7537);
            final short _fourthTextShift = (short) (KeySeed.value() ^ 0x67ae);
            final int[] _fourthTextChars = new int[9];
            final StringCursor _fourthTextCursor = new StringCursor("");
            int _fourthTextLength = 0;
            while (_fourthTextCursor.hasNext()) {
              final int _codePoint = _fourthTextCursor.next();
              final CharacterSet _charset = CharacterSet.forCodePoint(_codePoint);
              final int _value = _charset.toValue(_codePoint);
              _fourthTextChars[_fourthTextLength] = _charset.fromValue(_fourthTextKey + _fourthTextLength + _value + _fourthTextShift);
              _fourthTextLength++;
            }
            final int _cursorIndexOfFourthText = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_fourthTextChars, 0, _fourthTextLength));

            final short _recordIdKey = (short) (CycleSeed.value() ^ 0x6665);
            final int[] _recordIdChars = new int[18];
            final StringCursor _recordIdCursor = new StringCursor("");
            int _recordIdLength = 0;
            while (_recordIdCursor.hasNext()) {
              final int _codePoint = _recordIdCursor.next();
              final CharacterSet _charset = CharacterSet.forCodePoint(_codePoint);
              final int _value = _charset.toValue(_codePoint);
              final short[] _keys = KeyTable.keys;
              final short _mask = _keys[_recordIdLength % _keys.length];
              _recordIdChars[_recordIdLength] = _charset.fromValue(_value - (_mask ^ (_recordIdKey + _recordIdLength)));
              _recordIdLength++;
            }
            final int _cursorIndexOfDatabaseRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_recordIdChars, 0, _recordIdLength));

            final int _cursorIndexOfFirstTime = CursorUtil.getColumnIndexOrThrow(_cursor, CharDecoder.decode("", (short) (CycleSeed.value() ^ 0x4b4b), (short) (CycleSeed.value() ^ 0x676f)));
            final int _cursorIndexOfFirstTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, SymbolDecoder.decode("", (short) (SaltSeed.value() ^ 0xffff8142)));
            final int _cursorIndexOfSecondTime = CursorUtil.getColumnIndexOrThrow(_cursor, TokenDecoder.decode("", (short) ~(OffsetSeed.value() ^ 0x436c), (short) ~(OffsetSeed.value() ^ 0x7140)));
            final int _cursorIndexOfSecondTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, WordDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffff944a), (short) ~(OffsetSeed.value() ^ 0x6861)));

            final short _thirdTimeKey = (short) (CycleSeed.value() ^ 0x44c7);
            final int[] _thirdTimeChars = new int[21];
            final StringCursor _thirdTimeCursor = new StringCursor("");
            int _thirdTimeLength = 0;
            while (_thirdTimeCursor.hasNext()) {
              final int _codePoint = _thirdTimeCursor.next();
              final CharacterSet _charset = CharacterSet.forCodePoint(_codePoint);
              final int _value = _charset.toValue(_codePoint);
              _thirdTimeChars[_thirdTimeLength] = _charset.fromValue(_thirdTimeKey + _thirdTimeKey + _thirdTimeLength + _value);
              _thirdTimeLength++;
            }
            final int _cursorIndexOfThirdTime = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_thirdTimeChars, 0, _thirdTimeLength));

            final int _cursorIndexOfThirdTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, PhraseDecoder.decode("", (short) (CycleSeed.value() ^ 0x4a84)));

            final short _fourthTimeKey = (short) (PivotSeed.value() ^ 0x435b);
            final short _fourthTimeStep = (short) (PivotSeed.value() ^ 0x21e);
            final int[] _fourthTimeChars = new int[19];
            final StringCursor _fourthTimeCursor = new StringCursor("");
            int _fourthTimeLength = 0;
            while (_fourthTimeCursor.hasNext()) {
              final int _codePoint = _fourthTimeCursor.next();
              final CharacterSet _charset = CharacterSet.forCodePoint(_codePoint);
              final int _value = _charset.toValue(_codePoint);
              final short[] _keys = KeyTable.keys;
              final short _mask = _keys[_fourthTimeLength % _keys.length];
              _fourthTimeChars[_fourthTimeLength] = _charset.fromValue(_value - (_mask ^ (_fourthTimeLength * _fourthTimeStep + _fourthTimeKey)));
              _fourthTimeLength++;
            }
            final int _cursorIndexOfFourthTime = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_fourthTimeChars, 0, _fourthTimeLength));

            final short _fourthFlagKey = (short) (CycleSeed.value() ^ 0x711);
            final int[] _fourthFlagChars = new int[19];
            final StringCursor _fourthFlagCursor = new StringCursor("");
            int _fourthFlagLength = 0;
            while (_fourthFlagCursor.hasNext()) {
              final int _codePoint = _fourthFlagCursor.next();
              final CharacterSet _charset = CharacterSet.forCodePoint(_codePoint);
              final int _value = _charset.toValue(_codePoint);
              _fourthFlagChars[_fourthFlagLength] = _charset.fromValue(_fourthFlagKey + _fourthFlagKey + _fourthFlagKey + _fourthFlagLength + _value);
              _fourthFlagLength++;
            }
            final int _cursorIndexOfFourthTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_fourthFlagChars, 0, _fourthFlagLength));

            _result = new ArrayList<SleepEventEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final long _tmpValue;
              _tmpValue = _cursor.getLong(_cursorIndexOfValue);
              final String _tmpFirstText;
              if (_cursor.isNull(_cursorIndexOfFirstText)) {
                _tmpFirstText = null;
              } else {
                _tmpFirstText = _cursor.getString(_cursorIndexOfFirstText);
              }
              final String _tmpSecondText;
              if (_cursor.isNull(_cursorIndexOfSecondText)) {
                _tmpSecondText = null;
              } else {
                _tmpSecondText = _cursor.getString(_cursorIndexOfSecondText);
              }
              final String _tmpThirdText;
              if (_cursor.isNull(_cursorIndexOfThirdText)) {
                _tmpThirdText = null;
              } else {
                _tmpThirdText = _cursor.getString(_cursorIndexOfThirdText);
              }
              final String _tmpFourthText;
              if (_cursor.isNull(_cursorIndexOfFourthText)) {
                _tmpFourthText = null;
              } else {
                _tmpFourthText = _cursor.getString(_cursorIndexOfFourthText);
              }
              final long _tmpFirstTimeValue;
              _tmpFirstTimeValue = _cursor.getLong(_cursorIndexOfFirstTime);
              final boolean _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfFirstTimeFlag) != 0;
              final CalculatedTime _tmpFirstTime = new CalculatedTime(_tmpFirstTimeValue, _tmp);
              final long _tmpSecondTimeValue;
              _tmpSecondTimeValue = _cursor.getLong(_cursorIndexOfSecondTime);
              final boolean _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfSecondTimeFlag) != 0;
              final CalculatedTime _tmpSecondTime = new CalculatedTime(_tmpSecondTimeValue, _tmp_1);
              final long _tmpThirdTimeValue;
              _tmpThirdTimeValue = _cursor.getLong(_cursorIndexOfThirdTime);
              final boolean _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfThirdTimeFlag) != 0;
              final CalculatedTime _tmpThirdTime = new CalculatedTime(_tmpThirdTimeValue, _tmp_2);
              final long _tmpFourthTimeValue;
              _tmpFourthTimeValue = _cursor.getLong(_cursorIndexOfFourthTime);
              final boolean _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfFourthTimeFlag) != 0;
              final CalculatedTime _tmpFourthTime = new CalculatedTime(_tmpFourthTimeValue, _tmp_3);
              final SleepEventEntity _item_1 = new SleepEventEntity(_tmpId, _tmpFirstTime, _tmpSecondTime, _tmpThirdTime, _tmpFourthTime, _tmpValue, _tmpFirstText, _tmpSecondText, _tmpThirdText, _tmpFourthText);
              _item_1.setDatabaseRecordId(_cursor.getInt(_cursorIndexOfDatabaseRecordId));
              _result.add(_item_1);
            }
          } catch (Throwable _error) {
            _cursor.close();
            _statement.release();
            throw _error;
          }
          _cursor.close();
          _statement.release();
          return _result;
        } catch (Throwable _undeclared) {
          throw rethrow(_undeclared);
        }
      }

      private <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
      }
    }, $completion);
  }
}
