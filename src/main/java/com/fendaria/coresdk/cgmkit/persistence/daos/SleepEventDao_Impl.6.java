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
import com.fendaria.sdkutils.reflect.CharMapper;
import com.fendaria.sdkutils.reflect.CipherTable;
import com.fendaria.sdkutils.reflect.CodePointIterator;
import com.fendaria.sdkutils.reflect.ColumnKeys;
import com.fendaria.sdkutils.reflect.DispatchKeys;
import com.fendaria.sdkutils.reflect.GlyphDecoder;
import com.fendaria.sdkutils.reflect.IndexKeys;
import com.fendaria.sdkutils.reflect.LabelDecoder;
import com.fendaria.sdkutils.reflect.MaskKeys;
import com.fendaria.sdkutils.reflect.NameDecoder;
import com.fendaria.sdkutils.reflect.OffsetKeys;
import com.fendaria.sdkutils.reflect.PhraseDecoder;
import com.fendaria.sdkutils.reflect.QueryKeys;
import com.fendaria.sdkutils.reflect.SeedKeys;
import com.fendaria.sdkutils.reflect.ShiftKeys;
import com.fendaria.sdkutils.reflect.SymbolDecoder;
import com.fendaria.sdkutils.reflect.TermDecoder;
import com.fendaria.sdkutils.reflect.TextDecoder;
import com.fendaria.sdkutils.reflect.TokenDecoder;
import com.fendaria.sdkutils.reflect.WordDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class SleepEventDao_Impl implements SleepEventDao {
  public final RoomDatabase __db;

  @Override
  public Object getEventsByIds(final List<String> iDs,
      final Continuation<? super List<SleepEventEntity>> __continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    final int headerKey = QueryKeys.key();
    final int headerKey2 = QueryKeys.key();
    _stringBuilder.append(PhraseDecoder.decodeDual("",
        (short) ((~headerKey | 0x5b93) & (headerKey | 0xffffa46c)), (short) (~headerKey2 & ~0x774a | 0x774a & headerKey2)));
    final int _inputSize = iDs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The closing part of the query is decoded at run time.
    final short suffixBase = (short) (DispatchKeys.key() ^ 0x120c);
    final int suffixKey = DispatchKeys.key();
    final short suffixStep = (short) ((~suffixKey | 0xffff9660) & (suffixKey | 0x699f));
    int _argIndex = 1;
    final int[] suffixChars = new int[1];
    final CodePointIterator suffixIterator = new CodePointIterator("");
    int suffixLength = 0;
    while (suffixIterator.hasNext()) {
      int codePoint = suffixIterator.next();
      CharMapper mapper = CharMapper.forCodePoint(codePoint);
      int index = mapper.toIndex(codePoint);
      short[] shifts = CipherTable.SHIFTS;
      short shift = shifts[suffixLength % shifts.length];
      int carry = suffixBase;
      int sum = carry;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (carry & sum) << 1;
        sum = partial;
      }
      int offset = sum + suffixLength * suffixStep;
      int mixed = ~shift & offset | ~offset & shift;
      suffixChars[suffixLength] = mapper.fromIndex((mixed & index) + (index | mixed));
      int increment = 1;
      while (increment != 0) {
        int partial = suffixLength ^ increment;
        increment = (suffixLength & increment) << 1;
        suffixLength = partial;
      }
    }
    final String _sql = _stringBuilder.append(new String(suffixChars, 0, suffixLength)).toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    for (String _item : iDs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex = (_argIndex & 1) + (_argIndex | 1);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable() {
      @Override
      @NonNull
      public Object call() {
        return dispatch(53535);
      }

      @NonNull
      public List<SleepEventEntity> readEvents() {
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column names are decoded at run time.
            short firstTextBase = (short) (OffsetKeys.key() ^ 0x127e);
            short firstTextStep = (short) (OffsetKeys.key() ^ 0x27f4);
            int[] firstTextChars = new int[8];
            CodePointIterator firstTextIterator = new CodePointIterator("");
            int firstTextLength = 0;
            while (firstTextIterator.hasNext()) {
              int codePoint = firstTextIterator.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              firstTextChars[firstTextLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (firstTextBase + firstTextLength) - firstTextStep);
              int increment = 1;
              while (increment != 0) {
                int partial = firstTextLength ^ increment;
                increment = (firstTextLength & increment) << 1;
                firstTextLength = partial;
              }
            }
            String firstTextColumn = new String(firstTextChars, 0, firstTextLength);
            final int _cursorIndexOfFirstText = CursorUtil.getColumnIndexOrThrow(_cursor, firstTextColumn);

            int longValueKey = DispatchKeys.key();
            short longValueBase = (short) (~longValueKey & 0x2cf7 | ~0x2cf7 & longValueKey);
            int[] longValueChars = new int[15];
            CodePointIterator longValueIterator = new CodePointIterator("");
            int longValueLength = 0;
            while (longValueIterator.hasNext()) {
              int codePoint = longValueIterator.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              longValueChars[longValueLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (longValueBase + longValueLength));
              longValueLength++;
            }
            String longValueColumn = new String(longValueChars, 0, longValueLength);
            final int _cursorIndexOfLongValue = CursorUtil.getColumnIndexOrThrow(_cursor, longValueColumn);

            int secondTextKey = ColumnKeys.key();
            short secondTextBase = (short) ((~secondTextKey | 0x41d9) & (secondTextKey | 0xffffbe26));
            short secondTextStep = (short) (ColumnKeys.key() ^ 0xffff8354);
            int[] secondTextChars = new int[8];
            CodePointIterator secondTextIterator = new CodePointIterator("");
            int secondTextLength = 0;
            while (secondTextIterator.hasNext()) {
              int codePoint = secondTextIterator.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              int index = mapper.toIndex(codePoint);
              int offset = secondTextLength * secondTextStep;
              secondTextChars[secondTextLength] = mapper.fromIndex(index - ((~secondTextBase | ~offset) & (offset | secondTextBase)));
              int increment = 1;
              while (increment != 0) {
                int partial = secondTextLength ^ increment;
                increment = (increment & secondTextLength) << 1;
                secondTextLength = partial;
              }
            }
            String secondTextColumn = new String(secondTextChars, 0, secondTextLength);
            final int _cursorIndexOfSecondText = CursorUtil.getColumnIndexOrThrow(_cursor, secondTextColumn);

            String thirdTextColumn = NameDecoder.decode("",
                (short) (ColumnKeys.key() ^ 0xffffec3d));
            final int _cursorIndexOfThirdText = CursorUtil.getColumnIndexOrThrow(_cursor, thirdTextColumn);

            int fourthTextKey = IndexKeys.key();
            String fourthTextColumn = TextDecoder.decode("",
                (short) ((~fourthTextKey | 0xffffd305) & (fourthTextKey | 0x2cfa)));
            final int _cursorIndexOfFourthText = CursorUtil.getColumnIndexOrThrow(_cursor, fourthTextColumn);

            int fifthTextKey = ColumnKeys.key();
            short fifthTextBase = (short) (~fifthTextKey & ~0x3cd0 | 0x3cd0 & fifthTextKey);
            short fifthTextStep = (short) (ColumnKeys.key() ^ 0xffff872a);
            int[] fifthTextChars = new int[9];
            CodePointIterator fifthTextIterator = new CodePointIterator("");
            int fifthTextLength = 0;
            while (fifthTextIterator.hasNext()) {
              int codePoint = fifthTextIterator.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              fifthTextChars[fifthTextLength] = mapper.fromIndex(fifthTextBase + fifthTextLength + mapper.toIndex(codePoint) - fifthTextStep);
              fifthTextLength = (fifthTextLength | 1) + (fifthTextLength & 1);
            }
            String fifthTextColumn = new String(fifthTextChars, 0, fifthTextLength);
            final int _cursorIndexOfFifthText = CursorUtil.getColumnIndexOrThrow(_cursor, fifthTextColumn);

            int recordIdKey = ShiftKeys.key();
            short recordIdBase = (short) (~recordIdKey & 0x28f7 | ~0x28f7 & recordIdKey);
            int[] recordIdChars = new int[18];
            CodePointIterator recordIdIterator = new CodePointIterator("");
            int recordIdLength = 0;
            while (recordIdIterator.hasNext()) {
              int codePoint = recordIdIterator.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              int index = mapper.toIndex(codePoint);
              int sum = recordIdBase + recordIdBase;
              int carry = recordIdBase;
              while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
              }
              recordIdChars[recordIdLength] = mapper.fromIndex(index - ((sum & recordIdLength) + (sum | recordIdLength)));
              recordIdLength = (recordIdLength | 1) + (recordIdLength & 1);
            }
            String recordIdColumn = new String(recordIdChars, 0, recordIdLength);
            final int _cursorIndexOfDatabaseRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, recordIdColumn);

            int firstTimeKey = ColumnKeys.key();
            String firstTimeColumn = CipherTable.decode("",
                (short) (~firstTimeKey & ~0x39e | 0x39e & firstTimeKey));
            final int _cursorIndexOfFirstTime = CursorUtil.getColumnIndexOrThrow(_cursor, firstTimeColumn);

            int firstFlagKey = MaskKeys.key();
            short firstFlagBase = (short) (~firstFlagKey & 0x5317 | ~0x5317 & firstFlagKey);
            int firstFlagKey2 = MaskKeys.key();
            short firstFlagMask = (short) (~firstFlagKey2 & 0x6597 | ~0x6597 & firstFlagKey2);
            int[] firstFlagChars = new int[24];
            CodePointIterator firstFlagIterator = new CodePointIterator("");
            int firstFlagLength = 0;
            while (firstFlagIterator.hasNext()) {
              int codePoint = firstFlagIterator.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              int carry = mapper.toIndex(codePoint);
              int sum = (firstFlagBase & firstFlagLength) + (firstFlagBase | firstFlagLength);
              while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
              }
              firstFlagChars[firstFlagLength] = mapper.fromIndex((sum & firstFlagMask) + (sum | firstFlagMask));
              firstFlagLength++;
            }
            String firstFlagColumn = new String(firstFlagChars, 0, firstFlagLength);
            final int _cursorIndexOfFirstTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, firstFlagColumn);

            int secondTimeKey = QueryKeys.key();
            String secondTimeColumn = GlyphDecoder.decode("",
                (short) (~secondTimeKey & ~0x6849 | 0x6849 & secondTimeKey));
            final int _cursorIndexOfSecondTime = CursorUtil.getColumnIndexOrThrow(_cursor, secondTimeColumn);

            short secondFlagBase = (short) (OffsetKeys.key() ^ 0x1e20);
            int secondFlagKey = OffsetKeys.key();
            short secondFlagStep = (short) (~secondFlagKey & 0x23d5 | ~0x23d5 & secondFlagKey);
            int[] secondFlagChars = new int[28];
            CodePointIterator secondFlagIterator = new CodePointIterator("");
            int secondFlagLength = 0;
            while (secondFlagIterator.hasNext()) {
              int codePoint = secondFlagIterator.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              int sum = mapper.toIndex(codePoint) - ((secondFlagBase & secondFlagLength) + (secondFlagBase | secondFlagLength));
              int carry = secondFlagStep;
              while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
              }
              int increment = 1;
              secondFlagChars[secondFlagLength] = mapper.fromIndex(sum);
              while (increment != 0) {
                int partial = secondFlagLength ^ increment;
                increment = (increment & secondFlagLength) << 1;
                secondFlagLength = partial;
              }
            }
            String secondFlagColumn = new String(secondFlagChars, 0, secondFlagLength);
            final int _cursorIndexOfSecondTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, secondFlagColumn);

            int thirdTimeKey = OffsetKeys.key();
            short thirdTimeBase = (short) (~thirdTimeKey & 0x1bb0 | ~0x1bb0 & thirdTimeKey);
            int[] thirdTimeChars = new int[21];
            CodePointIterator thirdTimeIterator = new CodePointIterator("");
            int thirdTimeLength = 0;
            while (thirdTimeIterator.hasNext()) {
              int codePoint = thirdTimeIterator.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              thirdTimeChars[thirdTimeLength] = mapper.fromIndex((~thirdTimeLength & thirdTimeBase | ~thirdTimeBase & thirdTimeLength) + mapper.toIndex(codePoint));
              thirdTimeLength = (thirdTimeLength & 1) + (thirdTimeLength | 1);
            }
            String thirdTimeColumn = new String(thirdTimeChars, 0, thirdTimeLength);
            final int _cursorIndexOfThirdTime = CursorUtil.getColumnIndexOrThrow(_cursor, thirdTimeColumn);

            int thirdFlagKey = MaskKeys.key();
            short thirdFlagBase = (short) (~thirdFlagKey & 0x7ac | ~0x7ac & thirdFlagKey);
            int thirdFlagKey2 = MaskKeys.key();
            short thirdFlagStep = (short) ((~thirdFlagKey2 | 0xffff9a24) & (thirdFlagKey2 | 0x65db));
            int[] thirdFlagChars = new int[21];
            CodePointIterator thirdFlagIterator = new CodePointIterator("");
            int thirdFlagLength = 0;
            while (thirdFlagIterator.hasNext()) {
              int codePoint = thirdFlagIterator.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              int carry = mapper.toIndex(codePoint);
              int offset = thirdFlagLength * thirdFlagStep;
              int sum = (offset | thirdFlagBase) & (~thirdFlagBase | ~offset);
              while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
              }
              thirdFlagChars[thirdFlagLength] = mapper.fromIndex(sum);
              thirdFlagLength++;
            }
            String thirdFlagColumn = new String(thirdFlagChars, 0, thirdFlagLength);
            final int _cursorIndexOfThirdTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, thirdFlagColumn);

            short fourthTimeBase = (short) (DispatchKeys.key() ^ 0x67c6);
            short fourthTimeStep = (short) (DispatchKeys.key() ^ 0x2685);
            int[] fourthTimeChars = new int[19];
            CodePointIterator fourthTimeIterator = new CodePointIterator("");
            int fourthTimeLength = 0;
            while (fourthTimeIterator.hasNext()) {
              int codePoint = fourthTimeIterator.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              int index = mapper.toIndex(codePoint);
              short[] shifts = CipherTable.SHIFTS;
              short shift = shifts[fourthTimeLength % shifts.length];
              int carry = fourthTimeBase;
              int sum = carry;
              while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
              }
              int stepCarry = fourthTimeLength * fourthTimeStep;
              while (stepCarry != 0) {
                int partial = sum ^ stepCarry;
                stepCarry = (stepCarry & sum) << 1;
                sum = partial;
              }
              fourthTimeChars[fourthTimeLength] = mapper.fromIndex(((~shift | ~sum) & (shift | sum)) + index);
              fourthTimeLength++;
            }
            String fourthTimeColumn = new String(fourthTimeChars, 0, fourthTimeLength);
            final int _cursorIndexOfFourthTime = CursorUtil.getColumnIndexOrThrow(_cursor, fourthTimeColumn);

            int fourthFlagKey = ColumnKeys.key();
            short fourthFlagBase = (short) (~fourthFlagKey & ~0xa8e | 0xa8e & fourthFlagKey);
            int[] fourthFlagChars = new int[19];
            CodePointIterator fourthFlagIterator = new CodePointIterator("");
            int fourthFlagLength = 0;
            while (fourthFlagIterator.hasNext()) {
              int codePoint = fourthFlagIterator.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              int index = mapper.toIndex(codePoint);
              int doubled = fourthFlagBase + fourthFlagBase;
              fourthFlagChars[fourthFlagLength] = mapper.fromIndex((doubled & fourthFlagLength) + (doubled | fourthFlagLength) + index);
              int increment = 1;
              while (increment != 0) {
                int partial = fourthFlagLength ^ increment;
                increment = (fourthFlagLength & increment) << 1;
                fourthFlagLength = partial;
              }
            }
            boolean firstTimeFlag = false;
            String fourthFlagColumn = new String(fourthFlagChars, 0, fourthFlagLength);
            final int _cursorIndexOfFourthTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, fourthFlagColumn);

            final List<SleepEventEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpFirstText = _cursor.isNull(_cursorIndexOfFirstText) ? null
                  : _cursor.getString(_cursorIndexOfFirstText);
              final long _tmpLongValue = _cursor.getLong(_cursorIndexOfLongValue);
              final String _tmpSecondText = _cursor.isNull(_cursorIndexOfSecondText) ? null
                  : _cursor.getString(_cursorIndexOfSecondText);
              final String _tmpThirdText = _cursor.isNull(_cursorIndexOfThirdText) ? null
                  : _cursor.getString(_cursorIndexOfThirdText);
              final String _tmpFourthText = _cursor.isNull(_cursorIndexOfFourthText) ? null
                  : _cursor.getString(_cursorIndexOfFourthText);
              final String _tmpFifthText = _cursor.isNull(_cursorIndexOfFifthText) ? null
                  : _cursor.getString(_cursorIndexOfFifthText);
              final long _tmpFirstTimeValue = _cursor.getLong(_cursorIndexOfFirstTime);
              if (_cursor.getInt(_cursorIndexOfFirstTimeFlag) != 0) {
                firstTimeFlag = true;
              }
              final CalculatedTime _tmpFirstTime = new CalculatedTime(_tmpFirstTimeValue, firstTimeFlag);
              final long _tmpSecondTimeValue = _cursor.getLong(_cursorIndexOfSecondTime);
              final boolean _tmpSecondTimeFlag = _cursor.getInt(_cursorIndexOfSecondTimeFlag) != 0;
              final CalculatedTime _tmpSecondTime = new CalculatedTime(_tmpSecondTimeValue, _tmpSecondTimeFlag);
              final long _tmpThirdTimeValue = _cursor.getLong(_cursorIndexOfThirdTime);
              final boolean _tmpThirdTimeFlag = _cursor.getInt(_cursorIndexOfThirdTimeFlag) != 0;
              final CalculatedTime _tmpThirdTime = new CalculatedTime(_tmpThirdTimeValue, _tmpThirdTimeFlag);
              final long _tmpFourthTimeValue = _cursor.getLong(_cursorIndexOfFourthTime);
              final boolean _tmpFourthTimeFlag = _cursor.getInt(_cursorIndexOfFourthTimeFlag) != 0;
              final CalculatedTime _tmpFourthTime = new CalculatedTime(_tmpFourthTimeValue, _tmpFourthTimeFlag);
              final SleepEventEntity _item = new SleepEventEntity(_tmpFirstText, _tmpFirstTime, _tmpSecondTime,
                  _tmpThirdTime, _tmpFourthTime, _tmpLongValue, _tmpSecondText, _tmpThirdText, _tmpFourthText,
                  _tmpFifthText);
              _item.setDatabaseRecordId(_cursor.getInt(_cursorIndexOfDatabaseRecordId));
              _result.add(_item);
              firstTimeFlag = false;
            }
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      // Runs the query only for the expected selector; any other selector yields null.
      private Object dispatch(int selector, Object... args) {
        try {
          if (selector % (DispatchKeys.key() ^ 0xdaf37513) != 328) {
            return null;
          }
          final RoomDatabase database = __db;
          final RoomSQLiteQuery query = _statement;
          final Cursor _cursor = DBUtil.query(database, query, false, null);
          try {
            // Column names are decoded at run time.
            String firstTextColumn = NameDecoder.decode("", (short) (IndexKeys.key() ^ 0x5702));
            final int _cursorIndexOfFirstText = CursorUtil.getColumnIndexOrThrow(_cursor, firstTextColumn);

            int longValueKey = MaskKeys.key();
            short longValueBase = (short) ((~longValueKey | 0xffff9c14) & (longValueKey | 0x63eb));
            int[] longValueChars = new int[15];
            CodePointIterator longValueIterator = new CodePointIterator("");
            int longValueLength = 0;
            while (longValueIterator.hasNext()) {
              int codePoint = longValueIterator.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              longValueChars[longValueLength] = mapper.fromIndex(longValueBase + longValueLength + mapper.toIndex(codePoint));
              int increment = 1;
              while (increment != 0) {
                int partial = longValueLength ^ increment;
                increment = (longValueLength & increment) << 1;
                longValueLength = partial;
              }
            }
            String longValueColumn = new String(longValueChars, 0, longValueLength);
            final int _cursorIndexOfLongValue = CursorUtil.getColumnIndexOrThrow(_cursor, longValueColumn);

            int secondTextKey = IndexKeys.key();
            int secondTextKey2 = IndexKeys.key();
            String secondTextColumn = TermDecoder.decodeDual("", (short) ((~secondTextKey | 0xffff9994) & (secondTextKey | 0x666b)),
                (short) ((~secondTextKey2 | 0xffffc689) & (secondTextKey2 | 0x3976)));
            final int _cursorIndexOfSecondText = CursorUtil.getColumnIndexOrThrow(_cursor, secondTextColumn);

            int thirdTextKey = IndexKeys.key();
            short thirdTextBase = (short) ((~thirdTextKey | 0xffff86ee) & (thirdTextKey | 0x7911));
            int[] thirdTextChars = new int[16];
            CodePointIterator thirdTextIterator = new CodePointIterator("");
            int thirdTextLength = 0;
            while (thirdTextIterator.hasNext()) {
              int codePoint = thirdTextIterator.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              thirdTextChars[thirdTextLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (thirdTextBase + thirdTextBase + thirdTextBase + thirdTextLength));
              thirdTextLength = (thirdTextLength | 1) + (thirdTextLength & 1);
            }
            String thirdTextColumn = new String(thirdTextChars, 0, thirdTextLength);
            final int _cursorIndexOfThirdText = CursorUtil.getColumnIndexOrThrow(_cursor, thirdTextColumn);

            int fourthTextKey = QueryKeys.key();
            String fourthTextColumn = CipherTable.decode("", (short) (~fourthTextKey & ~0x63c | 0x63c & fourthTextKey));
            final int _cursorIndexOfFourthText = CursorUtil.getColumnIndexOrThrow(_cursor, fourthTextColumn);

            int fifthTextKey = DispatchKeys.key();
            String fifthTextColumn = TokenDecoder.decodeDual("",
                (short) (~fifthTextKey & 0x1b4f | ~0x1b4f & fifthTextKey), (short) (DispatchKeys.key() ^ 0x1b60));
            final int _cursorIndexOfFifthText = CursorUtil.getColumnIndexOrThrow(_cursor, fifthTextColumn);

            int recordIdKey = OffsetKeys.key();
            String recordIdColumn = GlyphDecoder.decode("",
                (short) (~recordIdKey & 0x410c | ~0x410c & recordIdKey));
            final int _cursorIndexOfDatabaseRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, recordIdColumn);

            int firstTimeKey = QueryKeys.key();
            short firstTimeBase = (short) (~firstTimeKey & ~0x349f | 0x349f & firstTimeKey);
            short firstTimeMask = (short) (QueryKeys.key() ^ 0xffffddf1);
            int[] firstTimeChars = new int[24];
            CodePointIterator firstTimeIterator = new CodePointIterator("");
            int firstTimeLength = 0;
            while (firstTimeIterator.hasNext()) {
              int codePoint = firstTimeIterator.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              int offset = mapper.toIndex(codePoint) - ((firstTimeBase & firstTimeLength) + (firstTimeBase | firstTimeLength));
              firstTimeChars[firstTimeLength] = mapper.fromIndex((offset & firstTimeMask) + (offset | firstTimeMask));
              int increment = 1;
              while (increment != 0) {
                int partial = firstTimeLength ^ increment;
                increment = (increment & firstTimeLength) << 1;
                firstTimeLength = partial;
              }
            }
            String firstTimeColumn = new String(firstTimeChars, 0, firstTimeLength);
            final int _cursorIndexOfFirstTime = CursorUtil.getColumnIndexOrThrow(_cursor, firstTimeColumn);

            short firstFlagBase = (short) (ColumnKeys.key() ^ 0xffffc528);
            int[] firstFlagChars = new int[24];
            CodePointIterator firstFlagIterator = new CodePointIterator("");
            int firstFlagLength = 0;
            while (firstFlagIterator.hasNext()) {
              int codePoint = firstFlagIterator.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              firstFlagChars[firstFlagLength] = mapper.fromIndex((~firstFlagBase & firstFlagLength | ~firstFlagLength & firstFlagBase) + mapper.toIndex(codePoint));
              int increment = 1;
              while (increment != 0) {
                int partial = firstFlagLength ^ increment;
                increment = (increment & firstFlagLength) << 1;
                firstFlagLength = partial;
              }
            }
            String firstFlagColumn = new String(firstFlagChars, 0, firstFlagLength);
            final int _cursorIndexOfFirstTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, firstFlagColumn);

            int secondTimeKey = MaskKeys.key();
            short secondTimeBase = (short) (~secondTimeKey & 0x70b0 | ~0x70b0 & secondTimeKey);
            int secondTimeKey2 = MaskKeys.key();
            short secondTimeStep = (short) (~secondTimeKey2 & 0x5445 | ~0x5445 & secondTimeKey2);
            int[] secondTimeChars = new int[28];
            CodePointIterator secondTimeIterator = new CodePointIterator("");
            int secondTimeLength = 0;
            while (secondTimeIterator.hasNext()) {
              int codePoint = secondTimeIterator.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              int index = mapper.toIndex(codePoint);
              int offset = secondTimeLength * secondTimeStep;
              int mixed = ~secondTimeBase & offset | ~offset & secondTimeBase;
              secondTimeChars[secondTimeLength] = mapper.fromIndex((mixed & index) + (mixed | index));
              secondTimeLength++;
            }
            String secondTimeColumn = new String(secondTimeChars, 0, secondTimeLength);
            final int _cursorIndexOfSecondTime = CursorUtil.getColumnIndexOrThrow(_cursor, secondTimeColumn);

            short secondFlagBase = (short) (SeedKeys.key() ^ 0x1901);
            int secondFlagKey = SeedKeys.key();
            short secondFlagStep = (short) ((~secondFlagKey | 0xffffd674) & (secondFlagKey | 0x298b));
            int[] secondFlagChars = new int[28];
            CodePointIterator secondFlagIterator = new CodePointIterator("");
            int secondFlagLength = 0;
            while (secondFlagIterator.hasNext()) {
              int codePoint = secondFlagIterator.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              int index = mapper.toIndex(codePoint);
              short[] shifts = CipherTable.SHIFTS;
              short shift = shifts[secondFlagLength % shifts.length];
              int carry = secondFlagBase;
              int sum = carry;
              while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
              }
              int offset = secondFlagLength * secondFlagStep;
              secondFlagChars[secondFlagLength] = mapper.fromIndex((shift ^ (sum & offset) + (sum | offset)) + index);
              secondFlagLength++;
            }
            String secondFlagColumn = new String(secondFlagChars, 0, secondFlagLength);
            final int _cursorIndexOfSecondTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, secondFlagColumn);

            String thirdTimeColumn = SymbolDecoder.decode("",
                (short) (QueryKeys.key() ^ 0xffff990d));
            final int _cursorIndexOfThirdTime = CursorUtil.getColumnIndexOrThrow(_cursor, thirdTimeColumn);

            String thirdFlagColumn = LabelDecoder.decode("",
                (short) (MaskKeys.key() ^ 0xa00));
            final int _cursorIndexOfThirdTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, thirdFlagColumn);

            int fourthTimeKey = OffsetKeys.key();
            int fourthTimeKey2 = OffsetKeys.key();
            String fourthTimeColumn = GlyphDecoder.decodeDual("",
                (short) ((~fourthTimeKey | 0xfffff3a1) & (fourthTimeKey | 0xc5e)),
                (short) ((~fourthTimeKey2 | 0xffff8eea) & (fourthTimeKey2 | 0x7115)));
            final int _cursorIndexOfFourthTime = CursorUtil.getColumnIndexOrThrow(_cursor, fourthTimeColumn);

            String fourthFlagColumn = WordDecoder.decode("", (short) (DispatchKeys.key() ^ 0x48a2));
            final int _cursorIndexOfFourthTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, fourthFlagColumn);

            final List<SleepEventEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpFirstText = _cursor.isNull(_cursorIndexOfFirstText) ? null
                  : _cursor.getString(_cursorIndexOfFirstText);
              final long _tmpLongValue = _cursor.getLong(_cursorIndexOfLongValue);
              final String _tmpSecondText = _cursor.isNull(_cursorIndexOfSecondText) ? null
                  : _cursor.getString(_cursorIndexOfSecondText);
              final String _tmpThirdText = _cursor.isNull(_cursorIndexOfThirdText) ? null
                  : _cursor.getString(_cursorIndexOfThirdText);
              final String _tmpFourthText = _cursor.isNull(_cursorIndexOfFourthText) ? null
                  : _cursor.getString(_cursorIndexOfFourthText);
              final String _tmpFifthText = _cursor.isNull(_cursorIndexOfFifthText) ? null
                  : _cursor.getString(_cursorIndexOfFifthText);
              final long _tmpFirstTimeValue = _cursor.getLong(_cursorIndexOfFirstTime);
              final boolean _tmpFirstTimeFlag = _cursor.getInt(_cursorIndexOfFirstTimeFlag) != 0;
              final CalculatedTime _tmpFirstTime = new CalculatedTime(_tmpFirstTimeValue, _tmpFirstTimeFlag);
              final long _tmpSecondTimeValue = _cursor.getLong(_cursorIndexOfSecondTime);
              final boolean _tmpSecondTimeFlag = _cursor.getInt(_cursorIndexOfSecondTimeFlag) != 0;
              final CalculatedTime _tmpSecondTime = new CalculatedTime(_tmpSecondTimeValue, _tmpSecondTimeFlag);
              final long _tmpThirdTimeValue = _cursor.getLong(_cursorIndexOfThirdTime);
              final boolean _tmpThirdTimeFlag = _cursor.getInt(_cursorIndexOfThirdTimeFlag) != 0;
              final CalculatedTime _tmpThirdTime = new CalculatedTime(_tmpThirdTimeValue, _tmpThirdTimeFlag);
              final long _tmpFourthTimeValue = _cursor.getLong(_cursorIndexOfFourthTime);
              final boolean _tmpFourthTimeFlag = _cursor.getInt(_cursorIndexOfFourthTimeFlag) != 0;
              final CalculatedTime _tmpFourthTime = new CalculatedTime(_tmpFourthTimeValue, _tmpFourthTimeFlag);
              final SleepEventEntity _item = new SleepEventEntity(_tmpFirstText, _tmpFirstTime, _tmpSecondTime,
                  _tmpThirdTime, _tmpFourthTime, _tmpLongValue, _tmpSecondText, _tmpThirdText, _tmpFourthText,
                  _tmpFifthText);
              _item.setDatabaseRecordId(_cursor.getInt(_cursorIndexOfDatabaseRecordId));
              _result.add(_item);
            }
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
      }

      // Rethrows any throwable without declaring it.
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }, __continuation);
  }
}
