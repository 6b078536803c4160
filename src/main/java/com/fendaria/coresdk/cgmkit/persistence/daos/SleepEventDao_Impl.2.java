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
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.PayloadLoader;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.ArchiveScanner;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.CommandHelper;
import com.fendaria.sdkutils.reflect.TxStateHelper;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
import com.fendaria.sdkutils.reflect.CipherStreamLoader;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.RandomGenerator;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.MethodNameDecoder;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SleepEventDao_Impl implements SleepEventDao {
  public final RoomDatabase __db;

  @Override
  public Object getEvents(@NonNull final List<String> values,
      @NonNull final Continuation<? super List<SleepEventEntity>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    final int prefixSeed = RandomSource.getCachedInt();
    final int prefixSeed2 = RandomSource.getCachedInt();
    _stringBuilder.append(ArchiveScanner.decodeArchiveName("",
        (short) (prefixSeed ^ 0x17b6), (short) (prefixSeed2 ^ 0x77ad)));
    final int _inputSize = values.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(CipherStreamLoader.decodeCipherName("", (short) (StateRegisters.computeSeed() ^ 0x5613)));
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 +_inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : values) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable() {
      @Override
      @NonNull
      public Object call() throws Exception {
        return dispatch(328);
      }

      @NonNull
      public List<SleepEventEntity> queryEvents() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column names are decoded at run time.
          final short base = (short) (StateRegisters.computeSeed() ^ 0x51ca);
          final short step = (short) (StateRegisters.computeSeed() ^ 0x2f87);
          final int[] codes = new int[8];
          final StringCursor source = new StringCursor("");
          int length = 0;
          while (source.hasNext()) {
            final int code = source.nextChar();
            final CharacterSet charSet = CharacterSet.forValue(code);
            final int offset = charSet.offsetOf(code);
            final short key = KeyTable.keys[length % KeyTable.keys.length];
            final int mixed = key ^ (base + base + length * step);
            codes[length] = charSet.encodeChar(mixed + offset);
            length++;
          }
          final String _columnName = new String(codes, 0, length);
          final int _cursorIndexOfFirstText = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName);
          final String _columnName_1 = DiagnosticHelper.decodeWithKey("", (short) (SeedTable.getCachedInt() ^ 0x22f2));
          final int _cursorIndexOfLongValue = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_1);
          final String _columnName_2 = PayloadLoader.decodePayloadName("", (short) ~(RandomGenerator.nextInt() ^ 0x68f6));
          final int _cursorIndexOfSecondText = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_2);
          final int seed3 = RandomSource.getCachedInt();
          final int seed3b = RandomSource.getCachedInt();
          final String _columnName_3 = CryptoUtils.decodeCipherKey("", (short) (seed3 ^ 0x63c), (short) (seed3b ^ 0xd92));
          final int _cursorIndexOfThirdText = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_3);
          final String _columnName_4 = TxStateHelper.decodeTxField("", (short) (RandomSource2.nextInt2() ^ 0x58c3));
          final int _cursorIndexOfFourthText = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_4);
          final short key5 = (short) (EntropySource.nextSecureInt() ^ 0xffff9553);
          final short key5b = (short) ~(EntropySource.nextSecureInt() ^ 0xf61);
          final String _columnName_5 = DiagnosticHelper.decodeDiagnostic("", key5, key5b);
          final int _cursorIndexOfFifthText = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_5);
          final short base6 = (short) (ValueCache.getValue() ^ 0x321f);
          final int[] codes6 = new int[18];
          final StringCursor source6 = new StringCursor("");
          int length6 = 0;
          while (source6.hasNext()) {
            final int code = source6.nextChar();
            final CharacterSet charSet = CharacterSet.forValue(code);
            codes6[length6] = charSet.encodeChar(charSet.offsetOf(code) - (base6 + length6));
            length6++;
          }
          final String _columnName_6 = new String(codes6, 0, length6);
          final int _cursorIndexOfDatabaseRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_6);
          final short key7 = (short) (ValueCache.getValue() ^ 0x2739);
          final short step7 = (short) (ValueCache.getValue() ^ 0x5ec0);
          final int[] codes7 = new int[24];
          final StringCursor source7 = new StringCursor("");
          int length7 = 0;
          while (source7.hasNext()) {
            final int code = source7.nextChar();
            final CharacterSet charSet = CharacterSet.forValue(code);
            final int offset = charSet.offsetOf(code);
            codes7[length7] = charSet.encodeChar(offset - ((length7 * step7) ^ key7));
            length7++;
          }
          final String _columnName_7 = new String(codes7, 0, length7);
          final int _cursorIndexOfFirstTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_7);
          final short key8 = (short) (EntropySource.nextSecureInt() ^ 0xffffc236);
          final int[] codes8 = new int[24];
          final StringCursor source8 = new StringCursor("");
          int length8 = 0;
          while (source8.hasNext()) {
            final int code = source8.nextChar();
            final CharacterSet charSet = CharacterSet.forValue(code);
            codes8[length8] = charSet.encodeChar(charSet.offsetOf(code) - (key8 ^ length8));
            length8++;
          }
          final String _columnName_8 = new String(codes8, 0, length8);
          final int _cursorIndexOfFirstTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_8);
          final short base9 = (short) (SeedTable.getCachedInt() ^ 0x17d4);
          final int[] codes9 = new int[28];
          final StringCursor source9 = new StringCursor("");
          int length9 = 0;
          while (source9.hasNext()) {
            final int code = source9.nextChar();
            final CharacterSet charSet = CharacterSet.forValue(code);
            final int offset = charSet.offsetOf(code);
            codes9[length9] = charSet.encodeChar(base9 + length9 + offset);
            length9++;
          }
          final String _columnName_9 = new String(codes9, 0, length9);
          final int _cursorIndexOfSecondTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_9);
          final short base10 = (short) (RandomSource.getCachedInt() ^ 0x5282);
          final short shift10 = (short) (RandomSource.getCachedInt() ^ 0x2fd6);
          final int[] codes10 = new int[28];
          final StringCursor source10 = new StringCursor("");
          int length10 = 0;
          while (source10.hasNext()) {
            final int code = source10.nextChar();
            final CharacterSet charSet = CharacterSet.forValue(code);
            final int offset = charSet.offsetOf(code);
            codes10[length10] = charSet.encodeChar(base10 + length10 + offset - shift10);
            length10++;
          }
          final String _columnName_10 = new String(codes10, 0, length10);
          final int _cursorIndexOfSecondTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_10);
          final short base11 = (short) (RandomSource.getCachedInt() ^ 0x79b0);
          final int[] codes11 = new int[21];
          final StringCursor source11 = new StringCursor("");
          int length11 = 0;
          while (source11.hasNext()) {
            final int code = source11.nextChar();
            final CharacterSet charSet = CharacterSet.forValue(code);
            final int offset = charSet.offsetOf(code);
            codes11[length11] = charSet.encodeChar(offset - (base11 + base11 + base11 + length11));
            length11++;
          }
          final String _columnName_11 = new String(codes11, 0, length11);
          final int _cursorIndexOfThirdTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_11);
          final String _columnName_12 = KeyTable.decodeEntry("", (short) (ValueCache.getValue() ^ 0x1b1e));
          final int _cursorIndexOfThirdTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_12);
          final short key13 = (short) ~(RandomGenerator.nextInt() ^ 0x46d9);
          final String _columnName_13 = CommandHelper.decodeString("", key13, (short) (RandomGenerator.nextInt() ^ 0xffffc55a));
          final int _cursorIndexOfFourthTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_13);
          final short base14 = (short) (RandomSource2.nextInt2() ^ 0x7309);
          final int[] codes14 = new int[19];
          final StringCursor source14 = new StringCursor("");
          int length14 = 0;
          while (source14.hasNext()) {
            final int code = source14.nextChar();
            final CharacterSet charSet = CharacterSet.forValue(code);
            final int offset = charSet.offsetOf(code);
            final short key = KeyTable.keys[length14 % KeyTable.keys.length];
            codes14[length14] = charSet.encodeChar(offset - (key ^ (base14 + length14)));
            length14++;
          }
          final String _columnName_14 = new String(codes14, 0, length14);
          final int _cursorIndexOfFourthTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_14);
          final List<SleepEventEntity> _result_1 = new ArrayList<SleepEventEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result_1.add(readEntity(_cursor, _cursorIndexOfFirstText, _cursorIndexOfLongValue,
                _cursorIndexOfSecondText, _cursorIndexOfThirdText, _cursorIndexOfFourthText,
                _cursorIndexOfFifthText, _cursorIndexOfDatabaseRecordId, _cursorIndexOfFirstTimeValue,
                _cursorIndexOfFirstTimeFlag, _cursorIndexOfSecondTimeValue, _cursorIndexOfSecondTimeFlag,
                _cursorIndexOfThirdTimeValue, _cursorIndexOfThirdTimeFlag, _cursorIndexOfFourthTimeValue,
                _cursorIndexOfFourthTimeFlag));
          }
          return _result_1;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }

      // Runs the query only for the expected selector.
      private Object dispatch(int selector, Object... args) throws Exception {
        if (selector % (ValueCache.getValue() ^ 0xdaf37513) != 328) {
          return null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final short base = (short) (RandomSource.getCachedInt() ^ 0x3c39);
          final short step = (short) (RandomSource.getCachedInt() ^ 0x2321);
          final int[] codes = new int[8];
          final StringCursor source = new StringCursor("");
          int length = 0;
          while (source.hasNext()) {
            final int code = source.nextChar();
            final CharacterSet charSet = CharacterSet.forValue(code);
            final int offset = charSet.offsetOf(code);
            final short key = KeyTable.keys[length % KeyTable.keys.length];
            codes[length] = charSet.encodeChar(offset - (key ^ (length * step + base)));
            length++;
          }
          final String _columnName = new String(codes, 0, length);
          final int _cursorIndexOfFirstText = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName);
          final String _columnName_1 = TxStateHelper.decodeTxField("", (short) (ValueCache.getValue() ^ 0x39dc));
          final int _cursorIndexOfLongValue = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_1);
          final short base2 = (short) (RandomSource2.nextInt2() ^ 0xa23);
          final short shift2 = (short) (RandomSource2.nextInt2() ^ 0x2b25);
          final int[] codes2 = new int[8];
          final StringCursor source2 = new StringCursor("");
          int length2 = 0;
          while (source2.hasNext()) {
            final int code = source2.nextChar();
            final CharacterSet charSet = CharacterSet.forValue(code);
            codes2[length2] = charSet.encodeChar(charSet.offsetOf(code) - (base2 + length2) - shift2);
            length2++;
          }
          final String _columnName_2 = new String(codes2, 0, length2);
          final int _cursorIndexOfSecondText = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_2);
          final short base3 = (short) (EntropySource.nextSecureInt() ^ 0xffff9ad5);
          final int[] codes3 = new int[16];
          final StringCursor source3 = new StringCursor("");
          int length3 = 0;
          while (source3.hasNext()) {
            final int code = source3.nextChar();
            final CharacterSet charSet = CharacterSet.forValue(code);
            codes3[length3] = charSet.encodeChar(charSet.offsetOf(code) - (base3 + length3));
            length3++;
          }
          final String _columnName_3 = new String(codes3, 0, length3);
          final int _cursorIndexOfThirdText = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_3);
          final short key4 = (short) (MersenneTwister.nextInt() ^ 0x802);
          final short key4b = (short) (MersenneTwister.nextInt() ^ 0x52e5);
          final String _columnName_4 = MethodNameDecoder.decodeName("", key4, key4b);
          final int _cursorIndexOfFourthText = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_4);
          final short key5 = (short) (ValueCache.getValue() ^ 0x6a19);
          final int[] codes5 = new int[9];
          final StringCursor source5 = new StringCursor("");
          int length5 = 0;
          while (source5.hasNext()) {
            final int code = source5.nextChar();
            final CharacterSet charSet = CharacterSet.forValue(code);
            codes5[length5] = charSet.encodeChar(charSet.offsetOf(code) - (key5 ^ length5));
            length5++;
          }
          final String _columnName_5 = new String(codes5, 0, length5);
          final int _cursorIndexOfFifthText = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_5);
          final short base6 = (short) (MersenneTwister.nextInt() ^ 0x5014);
          final int[] codes6 = new int[18];
          final StringCursor source6 = new StringCursor("");
          int length6 = 0;
          while (source6.hasNext()) {
            final int code = source6.nextChar();
            final CharacterSet charSet = CharacterSet.forValue(code);
            final int offset = charSet.offsetOf(code);
            codes6[length6] = charSet.encodeChar(base6 + length6 + offset);
            length6++;
          }
          final String _columnName_6 = new String(codes6, 0, length6);
          final int _cursorIndexOfDatabaseRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_6);
          final short base7 = (short) (RandomGenerator.nextInt() ^ 0xffffa2b9);
          final short shift7 = (short) (RandomGenerator.nextInt() ^ 0xfffff05c);
          final int[] codes7 = new int[24];
          final StringCursor source7 = new StringCursor("");
          int length7 = 0;
          while (source7.hasNext()) {
            final int code = source7.nextChar();
            final CharacterSet charSet = CharacterSet.forValue(code);
            codes7[length7] = charSet.encodeChar(base7 + length7 + charSet.offsetOf(code) - shift7);
            length7++;
          }
          final String _columnName_7 = new String(codes7, 0, length7);
          final int _cursorIndexOfFirstTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_7);
          final short key8 = (short) ~(EntropySource.nextSecureInt() ^ 0x2d59);
          final int[] codes8 = new int[24];
          final StringCursor source8 = new StringCursor("");
          int length8 = 0;
          while (source8.hasNext()) {
            final int code = source8.nextChar();
            final CharacterSet charSet = CharacterSet.forValue(code);
            final int offset = charSet.offsetOf(code);
            final int tripled = key8 + key8 + key8;
            codes8[length8] = charSet.encodeChar(offset - (tripled + length8));
            length8++;
          }
          final String _columnName_8 = new String(codes8, 0, length8);
          final int _cursorIndexOfFirstTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_8);
          final String _columnName_9 = KeyTable.decodeEntry("", (short) (StateRegisters.computeSeed() ^ 0x361));
          final int _cursorIndexOfSecondTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_9);
          final short base10 = (short) (RandomSource.getCachedInt() ^ 0x802);
          final short shift10 = (short) (RandomSource.getCachedInt() ^ 0x1887);
          final int[] codes10 = new int[28];
          final StringCursor source10 = new StringCursor("");
          int length10 = 0;
          while (source10.hasNext()) {
            final int code = source10.nextChar();
            final CharacterSet charSet = CharacterSet.forValue(code);
            final int offset = charSet.offsetOf(code);
            codes10[length10] = charSet.encodeChar(base10 + length10 + offset + shift10);
            length10++;
          }
          final String _columnName_10 = new String(codes10, 0, length10);
          final int _cursorIndexOfSecondTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_10);
          final short base11 = (short) (StateRegisters.computeSeed() ^ 0x3b6d);
          final int[] codes11 = new int[21];
          final StringCursor source11 = new StringCursor("");
          int length11 = 0;
          while (source11.hasNext()) {
            final int code = source11.nextChar();
            final CharacterSet charSet = CharacterSet.forValue(code);
            final int offset = charSet.offsetOf(code);
            final short key = KeyTable.keys[length11 % KeyTable.keys.length];
            codes11[length11] = charSet.encodeChar(offset - (key ^ (base11 + length11)));
            length11++;
          }
          final String _columnName_11 = new String(codes11, 0, length11);
          final int _cursorIndexOfThirdTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_11);
          final int seed12 = SeedTable.getCachedInt();
          final String _columnName_12 = ArchiveScanner.decodeArchiveName("",
              (short) (seed12 ^ 0x50fd), (short) (SeedTable.getCachedInt() ^ 0x3674));
          final int _cursorIndexOfThirdTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_12);
          final String _columnName_13 = CipherStreamLoader.decodeCipherName("", (short) (RandomSource.getCachedInt() ^ 0x52c2));
          final int _cursorIndexOfFourthTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_13);
          final int seed14 = ValueCache.getValue();
          final String _columnName_14 = ReflectiveDispatcher.decodeName("",
              (short) (seed14 ^ 0x4a53), (short) (ValueCache.getValue() ^ 0x963));
          final int _cursorIndexOfFourthTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_14);
          final List<SleepEventEntity> _result_1 = new ArrayList<SleepEventEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result_1.add(readEntity(_cursor, _cursorIndexOfFirstText, _cursorIndexOfLongValue,
                _cursorIndexOfSecondText, _cursorIndexOfThirdText, _cursorIndexOfFourthText,
                _cursorIndexOfFifthText, _cursorIndexOfDatabaseRecordId, _cursorIndexOfFirstTimeValue,
                _cursorIndexOfFirstTimeFlag, _cursorIndexOfSecondTimeValue, _cursorIndexOfSecondTimeFlag,
                _cursorIndexOfThirdTimeValue, _cursorIndexOfThirdTimeFlag, _cursorIndexOfFourthTimeValue,
                _cursorIndexOfFourthTimeFlag));
          }
          return _result_1;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }

      private SleepEventEntity readEntity(Cursor _cursor, int _cursorIndexOfFirstText, int _cursorIndexOfLongValue,
          int _cursorIndexOfSecondText, int _cursorIndexOfThirdText, int _cursorIndexOfFourthText,
          int _cursorIndexOfFifthText, int _cursorIndexOfDatabaseRecordId, int _cursorIndexOfFirstTimeValue,
          int _cursorIndexOfFirstTimeFlag, int _cursorIndexOfSecondTimeValue, int _cursorIndexOfSecondTimeFlag,
          int _cursorIndexOfThirdTimeValue, int _cursorIndexOfThirdTimeFlag, int _cursorIndexOfFourthTimeValue,
          int _cursorIndexOfFourthTimeFlag) {
        final String _tmpFirstText;
        if (_cursor.isNull(_cursorIndexOfFirstText)) {
          _tmpFirstText = null;
        } else {
          _tmpFirstText = _cursor.getString(_cursorIndexOfFirstText);
        }
        final long _tmpLongValue;
        _tmpLongValue = _cursor.getLong(_cursorIndexOfLongValue);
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
        final String _tmpFifthText;
        if (_cursor.isNull(_cursorIndexOfFifthText)) {
          _tmpFifthText = null;
        } else {
          _tmpFifthText = _cursor.getString(_cursorIndexOfFifthText);
        }
        final CalculatedTime _tmpFirstTime;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfFirstTimeValue);
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFirstTimeFlag) != 0;
        _tmpFirstTime = new CalculatedTime(_tmp, _tmp_1);
        final CalculatedTime _tmpSecondTime;
        final long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfSecondTimeValue);
        final boolean _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSecondTimeFlag) != 0;
        _tmpSecondTime = new CalculatedTime(_tmp_2, _tmp_3);
        final CalculatedTime _tmpThirdTime;
        final long _tmp_4;
        _tmp_4 = _cursor.getLong(_cursorIndexOfThirdTimeValue);
        final boolean _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfThirdTimeFlag) != 0;
        _tmpThirdTime = new CalculatedTime(_tmp_4, _tmp_5);
        final CalculatedTime _tmpFourthTime;
        final long _tmp_6;
        _tmp_6 = _cursor.getLong(_cursorIndexOfFourthTimeValue);
        final boolean _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfFourthTimeFlag) != 0;
        _tmpFourthTime = new CalculatedTime(_tmp_6, _tmp_7);
        final SleepEventEntity _item_1 = new SleepEventEntity(_tmpFirstText, _tmpFirstTime, _tmpSecondTime, _tmpThirdTime, _tmpFourthTime, _tmpLongValue, _tmpSecondText, _tmpThirdText, _tmpFourthText, _tmpFifthText);
        final int _tmpDatabaseRecordId;
        _tmpDatabaseRecordId = _cursor.getInt(_cursorIndexOfDatabaseRecordId);
        _item_1.setDatabaseRecordId(_tmpDatabaseRecordId);
        return _item_1;
      }

      public Object invoke(int selector, Object... args) throws Exception {
        return dispatch(selector, args);
      }
    }, continuation);
  }
}
