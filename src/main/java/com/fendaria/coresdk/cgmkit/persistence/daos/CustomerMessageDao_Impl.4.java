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
import com.fendaria.coresdk.cgmkit.persistence.entities.CustomerMessageEntity;
import com.fendaria.sdkutils.reflect.BlockDecoder;
import com.fendaria.sdkutils.reflect.ChainDecoder;
import com.fendaria.sdkutils.reflect.CharCodec;
import com.fendaria.sdkutils.reflect.CodePointReader;
import com.fendaria.sdkutils.reflect.DualDecoder;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.MaskDecoder;
import com.fendaria.sdkutils.reflect.MaskSource;
import com.fendaria.sdkutils.reflect.MixDecoder;
import com.fendaria.sdkutils.reflect.MixSource;
import com.fendaria.sdkutils.reflect.NoiseSource;
import com.fendaria.sdkutils.reflect.OffsetDecoder;
import com.fendaria.sdkutils.reflect.PairDecoder;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.RotationDecoder;
import com.fendaria.sdkutils.reflect.SaltSource;
import com.fendaria.sdkutils.reflect.SeedSource;
import com.fendaria.sdkutils.reflect.SeededSource;
import com.fendaria.sdkutils.reflect.ShiftDecoder;
import com.fendaria.sdkutils.reflect.StreamDecoder;
import com.fendaria.sdkutils.reflect.SwapDecoder;
import com.fendaria.sdkutils.reflect.XorDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerMessageDao_Impl implements CustomerMessageDao {
  public final RoomDatabase __db;

  @Override
  public Object getMessagesByMessageIds(final List<String> messageIds,
      Continuation<? super List<CustomerMessageEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    final int _prefixSeed = RandomSource.seed();
    final int _prefixSeed_1 = RandomSource.seed();
    _stringBuilder.append(DualDecoder.decodePair("",
        (short) ((~_prefixSeed | 0xffffe4b8) & (_prefixSeed | 0x1b47)), (short) (~_prefixSeed_1 & 0x4d08 | ~0x4d08 & _prefixSeed_1)));
    final int _inputSize = messageIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(XorDecoder.decode("", (short) (MaskSource.seed() ^ 0x4063)));
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : messageIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable() {
      @Override
      @NonNull
      public Object call() throws Exception {
        return runQuery(363103);
      }

      @NonNull
      public List<CustomerMessageEntity> readEntities() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column names are decoded at run time.
          final int _keySeed_0 = RandomSource.seed();
          final short _key_0 = (short) (~_keySeed_0 & 0x1c70 | ~0x1c70 & _keySeed_0);
          final int _stepSeed_0 = RandomSource.seed();
          final short _step_0 = (short) (~_stepSeed_0 & 0x5e92 | ~0x5e92 & _stepSeed_0);
          final int[] _codePoints_0 = new int[10];
          final CodePointReader _reader_0 = new CodePointReader("");
          int _length_0 = 0;
          while (_reader_0.hasNext()) {
            final int _codePoint = _reader_0.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            final int _code = _codec.codeOf(_codePoint);
            final short[] _keys = KeyTable.KEYS;
            final short _tableKey = _keys[_length_0 % _keys.length];
            final int _product = _length_0 * _step_0;
            _codePoints_0[_length_0] = _codec.fromCode(_code - (_tableKey ^ (_product & _key_0) + (_product | _key_0)));
            int _carry = 1;
            while (_carry != 0) {
              final int _sum = _length_0 ^ _carry;
              _carry = (_length_0 & _carry) << 1;
              _length_0 = _sum;
            }
          }
          final String _columnName0 = new String(_codePoints_0, 0, _length_0);
          final int _columnIndex0 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName0);

          final int _keySeed_1 = SeedSource.seed();
          final String _columnName1 = MaskDecoder.decode("", (short) (~_keySeed_1 & 0x6d20 | ~0x6d20 & _keySeed_1));
          final int _columnIndex1 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName1);

          final short _key_2 = (short) (SaltSource.seed() ^ 0xffffae52);
          final int _stepSeed_2 = SaltSource.seed();
          final short _step_2 = (short) (~_stepSeed_2 & ~0x3282 | 0x3282 & _stepSeed_2);
          final int[] _codePoints_2 = new int[6];
          final CodePointReader _reader_2 = new CodePointReader("");
          int _length_2 = 0;
          while (_reader_2.hasNext()) {
            final int _codePoint = _reader_2.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            final int _code = _codec.codeOf(_codePoint);
            int _sum = _key_2;
            int _carry = _length_2;
            while (_carry != 0) {
              final int _next = _sum ^ _carry;
              _carry = (_sum & _carry) << 1;
              _sum = _next;
            }
            _codePoints_2[_length_2] = _codec.fromCode(_code - _sum - _step_2);
            _length_2 = (_length_2 | 1) + (_length_2 & 1);
          }
          final String _columnName2 = new String(_codePoints_2, 0, _length_2);
          final int _columnIndex2 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName2);

          final short _key_3 = (short) (NoiseSource.seed() ^ 0xffffc44f);
          final int[] _codePoints_3 = new int[7];
          final CodePointReader _reader_3 = new CodePointReader("");
          int _length_3 = 0;
          while (_reader_3.hasNext()) {
            final int _codePoint = _reader_3.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            _codePoints_3[_length_3] = _codec.fromCode(_codec.codeOf(_codePoint) - (_key_3 + _length_3));
            _length_3 = (_length_3 | 1) + (_length_3 & 1);
          }
          final String _columnName3 = new String(_codePoints_3, 0, _length_3);
          final int _columnIndex3 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName3);

          final short _key_4 = (short) (EntropySource.seed() ^ 0x3b08);
          final int _stepSeed_4 = EntropySource.seed();
          final short _step_4 = (short) (~_stepSeed_4 & 0x7cb1 | ~0x7cb1 & _stepSeed_4);
          final int[] _codePoints_4 = new int[10];
          final CodePointReader _reader_4 = new CodePointReader("");
          int _length_4 = 0;
          while (_reader_4.hasNext()) {
            final int _codePoint = _reader_4.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            _codePoints_4[_length_4] = _codec.fromCode(_codec.codeOf(_codePoint) - (_length_4 * _step_4 ^ _key_4));
            _length_4++;
          }
          final String _columnName4 = new String(_codePoints_4, 0, _length_4);
          final int _columnIndex4 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName4);

          final int _keySeed_5 = SeedSource.seed();
          final short _key_5 = (short) (~_keySeed_5 & 0x65c6 | ~0x65c6 & _keySeed_5);
          final int[] _codePoints_5 = new int[5];
          final CodePointReader _reader_5 = new CodePointReader("");
          int _length_5 = 0;
          while (_reader_5.hasNext()) {
            final int _codePoint = _reader_5.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            _codePoints_5[_length_5] = _codec.fromCode(_codec.codeOf(_codePoint) - (_key_5 ^ _length_5));
            int _carry = 1;
            while (_carry != 0) {
              final int _sum = _length_5 ^ _carry;
              _carry = (_length_5 & _carry) << 1;
              _length_5 = _sum;
            }
          }
          final String _columnName5 = new String(_codePoints_5, 0, _length_5);
          final int _columnIndex5 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName5);

          final String _columnName6 = DualDecoder.decodeSingle("",
              (short) (SeededSource.seed() ^ 0x1e6));
          final int _columnIndex6 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName6);

          final int _keySeed_7 = NoiseSource.seed();
          final int _stepSeed_7 = NoiseSource.seed();
          final String _columnName7 = SwapDecoder.decode("",
              (short) (~_keySeed_7 & ~0x17ed | 0x17ed & _keySeed_7), (short) (~_stepSeed_7 & ~0x13c9 | 0x13c9 & _stepSeed_7));
          final int _columnIndex7 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName7);

          final String _columnName8 = KeyTable.decodeShifted("",
              (short) (SeedSource.seed() ^ 0x6e0a));
          final int _columnIndex8 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName8);

          final int _keySeed_9 = EntropySource.seed();
          final String _columnName9 = KeyTable.decodeRotated("", (short) (~_keySeed_9 & 0xe64 | ~0xe64 & _keySeed_9));
          final int _columnIndex9 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName9);

          final short _key_10 = (short) (MaskSource.seed() ^ 0x45bb);
          final int _stepSeed_10 = MaskSource.seed();
          final short _step_10 = (short) ((~_stepSeed_10 | 0xffffdf7a) & (_stepSeed_10 | 0x2085));
          final int[] _codePoints_10 = new int[12];
          final CodePointReader _reader_10 = new CodePointReader("");
          int _length_10 = 0;
          while (_reader_10.hasNext()) {
            final int _codePoint = _reader_10.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            final int _code = _codec.codeOf(_codePoint);
            final int _offset = _key_10 + _length_10;
            _codePoints_10[_length_10] = _codec.fromCode((_offset & _code) + (_offset | _code) + _step_10);
            _length_10++;
          }
          final String _columnName10 = new String(_codePoints_10, 0, _length_10);
          final int _columnIndex10 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName10);

          final int _keySeed_11 = SeedSource.seed();
          final String _columnName11 = PairDecoder.decodeSingle("", (short) (~_keySeed_11 & 0x4db1 | ~0x4db1 & _keySeed_11));
          final int _columnIndex11 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName11);

          final int _keySeed_12 = SeedSource.seed();
          final short _key_12 = (short) ((~_keySeed_12 | 0xffffce2d) & (_keySeed_12 | 0x31d2));
          final int _stepSeed_12 = SeedSource.seed();
          final short _step_12 = (short) ((~_stepSeed_12 | 0xffff8a33) & (_stepSeed_12 | 0x75cc));
          final int[] _codePoints_12 = new int[23];
          final CodePointReader _reader_12 = new CodePointReader("");
          int _length_12 = 0;
          while (_reader_12.hasNext()) {
            final int _codePoint = _reader_12.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            final int _code = _codec.codeOf(_codePoint);
            int _carry = _length_12;
            int _offset = _key_12;
            while (_carry != 0) {
              final int _next = _offset ^ _carry;
              _carry = (_offset & _carry) << 1;
              _offset = _next;
            }
            int _sum = _code - _offset;
            int _addend = _step_12;
            while (_addend != 0) {
              final int _next = _sum ^ _addend;
              _addend = (_sum & _addend) << 1;
              _sum = _next;
            }
            _codePoints_12[_length_12] = _codec.fromCode(_sum);
            _length_12 = (_length_12 | 1) + (_length_12 & 1);
          }
          final String _columnName12 = new String(_codePoints_12, 0, _length_12);
          final int _columnIndex12 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName12);

          final int _keySeed_13 = SeededSource.seed();
          final String _columnName13 = ShiftDecoder.decode("",
              (short) (~_keySeed_13 & 0x1be8 | ~0x1be8 & _keySeed_13));
          final int _columnIndex13 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName13);

          final int _keySeed_14 = EntropySource.seed();
          final short _key_14 = (short) (~_keySeed_14 & 0xc6d | ~0xc6d & _keySeed_14);
          final short _step_14 = (short) (EntropySource.seed() ^ 0x79e5);
          final int[] _codePoints_14 = new int[23];
          final CodePointReader _reader_14 = new CodePointReader("");
          int _length_14 = 0;
          while (_reader_14.hasNext()) {
            final int _codePoint = _reader_14.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            _codePoints_14[_length_14] = _codec.fromCode((_length_14 * _step_14 ^ _key_14) + _codec.codeOf(_codePoint));
            int _carry = 1;
            while (_carry != 0) {
              final int _sum = _length_14 ^ _carry;
              _carry = (_carry & _length_14) << 1;
              _length_14 = _sum;
            }
          }
          final String _columnName14 = new String(_codePoints_14, 0, _length_14);
          final int _columnIndex14 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName14);

          final short _key_15 = (short) (SaltSource.seed() ^ 0xffffd20b);
          final int _stepSeed_15 = SaltSource.seed();
          final String _columnName15 = MixDecoder.decode("", _key_15,
              (short) ((~_stepSeed_15 | 0x16de) & (_stepSeed_15 | 0xffffe921)));
          final int _columnIndex15 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName15);

          final int _keySeed_16 = EntropySource.seed();
          final String _columnName16 = ChainDecoder.decodeSingle("",
              (short) ((~_keySeed_16 | 0xfffffb67) & (_keySeed_16 | 0x498)));
          final int _columnIndex16 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName16);

          final int _keySeed_17 = EntropySource.seed();
          final String _columnName17 = OffsetDecoder.decode("",
              (short) ((~_keySeed_17 | 0xffffd426) & (_keySeed_17 | 0x2bd9)));
          final int _columnIndex17 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName17);

          final int _keySeed_18 = SaltSource.seed();
          final String _columnName18 = PairDecoder.decodePair("",
              (short) ((~_keySeed_18 | 0x1688) & (_keySeed_18 | 0xffffe977)), (short) (SaltSource.seed() ^ 0xffffd798));
          final int _columnIndex18 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName18);

          final String _columnName19 = MaskDecoder.decode("",
              (short) (MaskSource.seed() ^ 0x45e8));
          final int _columnIndex19 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName19);

          final short _key_20 = (short) (SeedSource.seed() ^ 0x188b);
          final int _stepSeed_20 = SeedSource.seed();
          final short _step_20 = (short) (~0x7fd3 & _stepSeed_20 | ~_stepSeed_20 & 0x7fd3);
          final int[] _codePoints_20 = new int[18];
          final CodePointReader _reader_20 = new CodePointReader("");
          int _length_20 = 0;
          while (_reader_20.hasNext()) {
            final int _codePoint = _reader_20.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            _codePoints_20[_length_20] = _codec.fromCode(_codec.codeOf(_codePoint) - ((_key_20 & _length_20) + (_key_20 | _length_20)) - _step_20);
            _length_20++;
          }
          final String _columnName20 = new String(_codePoints_20, 0, _length_20);
          final int _columnIndex20 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName20);

          final int _keySeed_21 = MixSource.seed();
          final String _columnName21 = KeyTable.decodeKeyed("", (short) (~_keySeed_21 & 0x7b29 | ~0x7b29 & _keySeed_21));
          final int _columnIndex21 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName21);

          final short _key_22 = (short) (MaskSource.seed() ^ 0x46a);
          final int _stepSeed_22 = MaskSource.seed();
          final short _step_22 = (short) ((~_stepSeed_22 | 0xffffb119) & (_stepSeed_22 | 0x4ee6));
          final int[] _codePoints_22 = new int[22];
          final CodePointReader _reader_22 = new CodePointReader("");
          int _length_22 = 0;
          while (_reader_22.hasNext()) {
            final int _codePoint = _reader_22.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            final int _code = _codec.codeOf(_codePoint);
            final int _product = _length_22 * _step_22;
            _codePoints_22[_length_22] = _codec.fromCode(_code - (~_key_22 & _product | ~_product & _key_22));
            int _carry = 1;
            while (_carry != 0) {
              final int _sum = _length_22 ^ _carry;
              _carry = (_carry & _length_22) << 1;
              _length_22 = _sum;
            }
          }
          final String _columnName22 = new String(_codePoints_22, 0, _length_22);
          final int _columnIndex22 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName22);

          final int _keySeed_23 = SeededSource.seed();
          final short _key_23 = (short) (~_keySeed_23 & 0x3e9c | ~0x3e9c & _keySeed_23);
          final int[] _codePoints_23 = new int[22];
          final CodePointReader _reader_23 = new CodePointReader("");
          int _length_23 = 0;
          while (_reader_23.hasNext()) {
            final int _codePoint = _reader_23.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            _codePoints_23[_length_23] = _codec.fromCode(_codec.codeOf(_codePoint) - (~_key_23 & _length_23 | ~_length_23 & _key_23));
            _length_23++;
          }
          final String _columnName23 = new String(_codePoints_23, 0, _length_23);
          final int _columnIndex23 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName23);

          final List<CustomerMessageEntity> _result = new ArrayList<CustomerMessageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomerMessageEntity _item_1;
            final String _tmpText0;
            if (_cursor.isNull(_columnIndex0)) {
              _tmpText0 = null;
            } else {
              _tmpText0 = _cursor.getString(_columnIndex0);
            }
            final String _tmpText1;
            if (_cursor.isNull(_columnIndex1)) {
              _tmpText1 = null;
            } else {
              _tmpText1 = _cursor.getString(_columnIndex1);
            }
            final String _tmpText2;
            if (_cursor.isNull(_columnIndex2)) {
              _tmpText2 = null;
            } else {
              _tmpText2 = _cursor.getString(_columnIndex2);
            }
            final boolean _tmpFlag3;
            final int _tmp;
            _tmp = _cursor.getInt(_columnIndex3);
            _tmpFlag3 = _tmp != 0;
            final boolean _tmpFlag4;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_columnIndex4);
            _tmpFlag4 = _tmp_1 != 0;
            final String _tmpText5;
            if (_cursor.isNull(_columnIndex5)) {
              _tmpText5 = null;
            } else {
              _tmpText5 = _cursor.getString(_columnIndex5);
            }
            final String _tmpText6;
            if (_cursor.isNull(_columnIndex6)) {
              _tmpText6 = null;
            } else {
              _tmpText6 = _cursor.getString(_columnIndex6);
            }
            final String _tmpText7;
            if (_cursor.isNull(_columnIndex7)) {
              _tmpText7 = null;
            } else {
              _tmpText7 = _cursor.getString(_columnIndex7);
            }
            final String _tmpText8;
            if (_cursor.isNull(_columnIndex8)) {
              _tmpText8 = null;
            } else {
              _tmpText8 = _cursor.getString(_columnIndex8);
            }
            final String _tmpText9;
            if (_cursor.isNull(_columnIndex9)) {
              _tmpText9 = null;
            } else {
              _tmpText9 = _cursor.getString(_columnIndex9);
            }
            final Integer _tmpNumber10;
            if (_cursor.isNull(_columnIndex10)) {
              _tmpNumber10 = null;
            } else {
              _tmpNumber10 = _cursor.getInt(_columnIndex10);
            }
            final String _tmpText11;
            if (_cursor.isNull(_columnIndex11)) {
              _tmpText11 = null;
            } else {
              _tmpText11 = _cursor.getString(_columnIndex11);
            }
            final CalculatedTime _tmpTime12;
            if (_cursor.isNull(_columnIndex12) && _cursor.isNull(_columnIndex13)) {
              _tmpTime12 = null;
            } else {
              final long _tmpTimeValue;
              _tmpTimeValue = _cursor.getLong(_columnIndex12);
              final boolean _tmpTimeFlag;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_columnIndex13);
              _tmpTimeFlag = _tmp_2 != 0;
              _tmpTime12 = new com.fendaria.cgmfoundation.timeprovider.CalculatedTime(_tmpTimeValue,_tmpTimeFlag);
            }
            final CalculatedTime _tmpTime14;
            if (_cursor.isNull(_columnIndex14) && _cursor.isNull(_columnIndex15)) {
              _tmpTime14 = null;
            } else {
              final long _tmpTimeValue_1;
              _tmpTimeValue_1 = _cursor.getLong(_columnIndex14);
              final boolean _tmpTimeFlag_1;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_columnIndex15);
              _tmpTimeFlag_1 = _tmp_3 != 0;
              _tmpTime14 = new com.fendaria.cgmfoundation.timeprovider.CalculatedTime(_tmpTimeValue_1,_tmpTimeFlag_1);
            }
            final long _tmpTimeValue_2;
            _tmpTimeValue_2 = _cursor.getLong(_columnIndex16);
            final boolean _tmpTimeFlag_2;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_columnIndex17);
            _tmpTimeFlag_2 = _tmp_4 != 0;
            final CalculatedTime _tmpTime16 = new com.fendaria.cgmfoundation.timeprovider.CalculatedTime(_tmpTimeValue_2,_tmpTimeFlag_2);
            final CalculatedTime _tmpTime18;
            if (_cursor.isNull(_columnIndex18) && _cursor.isNull(_columnIndex19)) {
              _tmpTime18 = null;
            } else {
              final long _tmpTimeValue_3;
              _tmpTimeValue_3 = _cursor.getLong(_columnIndex18);
              final boolean _tmpTimeFlag_3;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_columnIndex19);
              _tmpTimeFlag_3 = _tmp_5 != 0;
              _tmpTime18 = new com.fendaria.cgmfoundation.timeprovider.CalculatedTime(_tmpTimeValue_3,_tmpTimeFlag_3);
            }
            final CalculatedTime _tmpTime20;
            if (_cursor.isNull(_columnIndex20) && _cursor.isNull(_columnIndex21)) {
              _tmpTime20 = null;
            } else {
              final long _tmpTimeValue_4;
              _tmpTimeValue_4 = _cursor.getLong(_columnIndex20);
              final boolean _tmpTimeFlag_4;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_columnIndex21);
              _tmpTimeFlag_4 = _tmp_6 != 0;
              _tmpTime20 = new com.fendaria.cgmfoundation.timeprovider.CalculatedTime(_tmpTimeValue_4,_tmpTimeFlag_4);
            }
            final long _tmpTimeValue_5;
            _tmpTimeValue_5 = _cursor.getLong(_columnIndex22);
            final boolean _tmpTimeFlag_5;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_columnIndex23);
            _tmpTimeFlag_5 = _tmp_7 != 0;
            final CalculatedTime _tmpTime22 = new com.fendaria.cgmfoundation.timeprovider.CalculatedTime(_tmpTimeValue_5,_tmpTimeFlag_5);
            _item_1 = new CustomerMessageEntity(_tmpText0,_tmpText1,_tmpText2,_tmpFlag3,_tmpFlag4,_tmpText5,_tmpText6,_tmpText7,_tmpText8,_tmpText9,_tmpTime12,_tmpNumber10,_tmpTime14,_tmpTime16,_tmpText11,_tmpTime18,_tmpTime20,_tmpTime22);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }

      private Object runQuery(int operation, Object... args) {
        // Only the expected operation code runs the query.
        if (operation % (SeededSource.seed() ^ 0xdaf37513) != 328) {
          return null;
        }
        final RoomDatabase _database = __db;
        final RoomSQLiteQuery _query = _statement;
        int _length_3 = 0;
        final Cursor _cursor = DBUtil.query(_database, _query, false, null);
        try {
          // Column names are decoded at run time.
          final int _keySeed_0 = SeedSource.seed();
          final int _stepSeed_0 = SeedSource.seed();
          final String _columnName0 = BlockDecoder.decode("", (short) ((~_keySeed_0 | 0xffffd8f5) & (_keySeed_0 | 0x270a)),
              (short) (~_stepSeed_0 & 0x26a9 | ~0x26a9 & _stepSeed_0));
          final int _columnIndex0 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName0);

          final int _keySeed_1 = EntropySource.seed();
          final short _key_1 = (short) (~_keySeed_1 & 0x5442 | ~0x5442 & _keySeed_1);
          final int[] _codePoints_1 = new int[11];
          final CodePointReader _reader_1 = new CodePointReader("");
          int _length_1 = 0;
          while (_reader_1.hasNext()) {
            final int _codePoint = _reader_1.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            _codePoints_1[_length_1] = _codec.fromCode((~_length_1 & _key_1 | ~_key_1 & _length_1) + _codec.codeOf(_codePoint));
            _length_1++;
          }
          final String _columnName1 = new String(_codePoints_1, 0, _length_1);
          final int _columnIndex1 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName1);

          final int _keySeed_2 = SaltSource.seed();
          final int _stepSeed_2 = SaltSource.seed();
          final String _columnName2 = RotationDecoder.decode("", (short) ((~_keySeed_2 | 0x680) & (_keySeed_2 | 0xfffff97f)),
              (short) (~_stepSeed_2 & ~0x5931 | 0x5931 & _stepSeed_2));
          final int _columnIndex2 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName2);

          final int _keySeed_3 = SaltSource.seed();
          final short _key_3 = (short) (~_keySeed_3 & ~0x63f4 | 0x63f4 & _keySeed_3);
          final short _step_3 = (short) (SaltSource.seed() ^ 0xffff9201);
          final int[] _codePoints_3 = new int[7];
          final CodePointReader _reader_3 = new CodePointReader("");
          while (_reader_3.hasNext()) {
            final int _codePoint = _reader_3.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            int _code = _codec.codeOf(_codePoint);
            final short[] _keys = KeyTable.KEYS;
            final short _tableKey = _keys[_length_3 % _keys.length];
            int _carry = _key_3;
            int _doubled = _carry;
            while (_carry != 0) {
              final int _next = _doubled ^ _carry;
              _carry = (_doubled & _carry) << 1;
              _doubled = _next;
            }
            final int _product = _length_3 * _step_3;
            final int _offset = (_doubled & _product) + (_doubled | _product);
            int _sum = ~_tableKey & _offset | ~_offset & _tableKey;
            while (_code != 0) {
              final int _next = _sum ^ _code;
              _code = (_sum & _code) << 1;
              _sum = _next;
            }
            _codePoints_3[_length_3] = _codec.fromCode(_sum);
            int _increment = 1;
            while (_increment != 0) {
              final int _next = _length_3 ^ _increment;
              _increment = (_increment & _length_3) << 1;
              _length_3 = _next;
            }
          }
          final String _columnName3 = new String(_codePoints_3, 0, _length_3);
          final int _columnIndex3 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName3);

          final int _keySeed_4 = MaskSource.seed();
          final short _key_4 = (short) ((~_keySeed_4 | 0xfffff464) & (_keySeed_4 | 0xb9b));
          final int[] _codePoints_4 = new int[10];
          final CodePointReader _reader_4 = new CodePointReader("");
          int _length_4 = 0;
          while (_reader_4.hasNext()) {
            final int _codePoint = _reader_4.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            int _code = _codec.codeOf(_codePoint);
            int _sum = _key_4 + _key_4 + _length_4;
            while (_code != 0) {
              final int _next = _sum ^ _code;
              _code = (_code & _sum) << 1;
              _sum = _next;
            }
            _codePoints_4[_length_4] = _codec.fromCode(_sum);
            _length_4++;
          }
          final String _columnName4 = new String(_codePoints_4, 0, _length_4);
          final int _columnIndex4 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName4);

          final short _key_5 = (short) (EntropySource.seed() ^ 0x3307);
          final int[] _codePoints_5 = new int[5];
          final CodePointReader _reader_5 = new CodePointReader("");
          int _length_5 = 0;
          while (_reader_5.hasNext()) {
            final int _codePoint = _reader_5.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            int _code = _codec.codeOf(_codePoint);
            final short[] _keys = KeyTable.KEYS;
            final short _tableKey = _keys[_length_5 % _keys.length];
            int _carry = _key_5;
            int _doubled = _carry;
            while (_carry != 0) {
              final int _next = _doubled ^ _carry;
              _carry = (_doubled & _carry) << 1;
              _doubled = _next;
            }
            int _sum = _tableKey ^ _doubled + _length_5;
            while (_code != 0) {
              final int _next = _sum ^ _code;
              _code = (_sum & _code) << 1;
              _sum = _next;
            }
            _codePoints_5[_length_5] = _codec.fromCode(_sum);
            _length_5++;
          }
          final String _columnName5 = new String(_codePoints_5, 0, _length_5);
          final int _columnIndex5 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName5);

          final int _keySeed_6 = SeedSource.seed();
          final int _stepSeed_6 = SeedSource.seed();
          final String _columnName6 = PairDecoder.decodePair("",
              (short) (~_keySeed_6 & 0x253c | ~0x253c & _keySeed_6), (short) (~_stepSeed_6 & 0x2a6b | ~0x2a6b & _stepSeed_6));
          final int _columnIndex6 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName6);

          final int _keySeed_7 = MaskSource.seed();
          final short _key_7 = (short) (~_keySeed_7 & 0x5f05 | ~0x5f05 & _keySeed_7);
          final int[] _codePoints_7 = new int[10];
          final CodePointReader _reader_7 = new CodePointReader("");
          int _length_7 = 0;
          while (_reader_7.hasNext()) {
            final int _codePoint = _reader_7.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            int _code = _codec.codeOf(_codePoint);
            int _sum = _key_7 + _key_7 + _key_7 + _length_7;
            while (_code != 0) {
              final int _next = _sum ^ _code;
              _code = (_sum & _code) << 1;
              _sum = _next;
            }
            _codePoints_7[_length_7] = _codec.fromCode(_sum);
            _length_7++;
          }
          final String _columnName7 = new String(_codePoints_7, 0, _length_7);
          final int _columnIndex7 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName7);

          final int _keySeed_8 = MixSource.seed();
          final int _stepSeed_8 = MixSource.seed();
          final String _columnName8 = ChainDecoder.decodePair("", (short) ((~_keySeed_8 | 0xffff81d0) & (_keySeed_8 | 0x7e2f)),
              (short) (~_stepSeed_8 & 0x66e4 | ~0x66e4 & _stepSeed_8));
          final int _columnIndex8 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName8);

          final int _keySeed_9 = SeedSource.seed();
          final String _columnName9 = KeyTable.decodeKeyed("", (short) (~_keySeed_9 & 0x6e03 | ~0x6e03 & _keySeed_9));
          final int _columnIndex9 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName9);

          final int _keySeed_10 = MaskSource.seed();
          final String _columnName10 = DualDecoder.decodePair("",
              (short) ((~_keySeed_10 | 0xffffadf5) & (_keySeed_10 | 0x520a)), (short) (MaskSource.seed() ^ 0x1f02));
          final int _columnIndex10 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName10);

          final int _keySeed_11 = EntropySource.seed();
          final String _columnName11 = XorDecoder.decode("",
              (short) ((~_keySeed_11 | 0xffffb892) & (_keySeed_11 | 0x476d)));
          final int _columnIndex11 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName11);

          final String _columnName12 = DualDecoder.decodeSingle("",
              (short) (SeededSource.seed() ^ 0x5f0e));
          final int _columnIndex12 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName12);

          final short _key_13 = (short) (SeededSource.seed() ^ 0x5507);
          final int _stepSeed_13 = SeededSource.seed();
          final short _step_13 = (short) (~0x1770 & _stepSeed_13 | ~_stepSeed_13 & 0x1770);
          final int[] _codePoints_13 = new int[23];
          final CodePointReader _reader_13 = new CodePointReader("");
          int _length_13 = 0;
          while (_reader_13.hasNext()) {
            final int _codePoint = _reader_13.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            final int _code = _codec.codeOf(_codePoint);
            int _carry = _length_13;
            int _offset = _key_13;
            while (_carry != 0) {
              final int _next = _offset ^ _carry;
              _carry = (_offset & _carry) << 1;
              _offset = _next;
            }
            _codePoints_13[_length_13] = _codec.fromCode((_offset & _code) + (_offset | _code) - _step_13);
            int _increment = 1;
            while (_increment != 0) {
              final int _next = _length_13 ^ _increment;
              _increment = (_increment & _length_13) << 1;
              _length_13 = _next;
            }
          }
          final String _columnName13 = new String(_codePoints_13, 0, _length_13);
          final int _columnIndex13 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName13);

          final int _keySeed_14 = SeededSource.seed();
          final short _key_14 = (short) ((~_keySeed_14 | 0xffffd79c) & (_keySeed_14 | 0x2863));
          final int[] _codePoints_14 = new int[23];
          final CodePointReader _reader_14 = new CodePointReader("");
          int _length_14 = 0;
          while (_reader_14.hasNext()) {
            final int _codePoint = _reader_14.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            final int _code = _codec.codeOf(_codePoint);
            int _carry = _key_14;
            int _doubled = _carry;
            while (_carry != 0) {
              final int _next = _doubled ^ _carry;
              _carry = (_doubled & _carry) << 1;
              _doubled = _next;
            }
            int _sum = (_doubled & _key_14) + (_doubled | _key_14);
            int _addend = _length_14;
            while (_addend != 0) {
              final int _next = _sum ^ _addend;
              _addend = (_sum & _addend) << 1;
              _sum = _next;
            }
            _codePoints_14[_length_14] = _codec.fromCode(_code - _sum);
            _length_14++;
          }
          final String _columnName14 = new String(_codePoints_14, 0, _length_14);
          final int _columnIndex14 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName14);

          final int _keySeed_15 = SeedSource.seed();
          final String _columnName15 = KeyTable.decodeRotated("",
              (short) (~_keySeed_15 & 0x4c07 | ~0x4c07 & _keySeed_15));
          final int _columnIndex15 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName15);

          final int _keySeed_16 = SaltSource.seed();
          final String _columnName16 = StreamDecoder.decode("",
              (short) (~_keySeed_16 & ~0x2f53 | 0x2f53 & _keySeed_16), (short) (SaltSource.seed() ^ 0xffff8a6d));
          final int _columnIndex16 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName16);

          final short _key_17 = (short) (MaskSource.seed() ^ 0x5742);
          final int[] _codePoints_17 = new int[24];
          final CodePointReader _reader_17 = new CodePointReader("");
          int _length_17 = 0;
          while (_reader_17.hasNext()) {
            final int _codePoint = _reader_17.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            final int _code = _codec.codeOf(_codePoint);
            final short[] _keys = KeyTable.KEYS;
            final short _tableKey = _keys[_length_17 % _keys.length];
            int _carry = _length_17;
            int _offset = _key_17;
            while (_carry != 0) {
              final int _next = _offset ^ _carry;
              _carry = (_offset & _carry) << 1;
              _offset = _next;
            }
            _codePoints_17[_length_17] = _codec.fromCode(_code - (_tableKey ^ _offset));
            _length_17 = (_length_17 & 1) + (_length_17 | 1);
          }
          final String _columnName17 = new String(_codePoints_17, 0, _length_17);
          final int _columnIndex17 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName17);

          final int _keySeed_18 = SeededSource.seed();
          final String _columnName18 = BlockDecoder.decode("",
              (short) (~_keySeed_18 & 0x1535 | ~0x1535 & _keySeed_18), (short) (SeededSource.seed() ^ 0x7ef2));
          final int _columnIndex18 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName18);

          final int _keySeed_19 = MixSource.seed();
          final String _columnName19 = ShiftDecoder.decode("",
              (short) (~_keySeed_19 & 0x5faf | ~0x5faf & _keySeed_19));
          final int _columnIndex19 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName19);

          final String _columnName20 = RotationDecoder.decode("",
              (short) (NoiseSource.seed() ^ 0xffffd5fa), (short) (NoiseSource.seed() ^ 0xffffb461));
          final int _columnIndex20 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName20);

          final int _keySeed_21 = SaltSource.seed();
          final short _key_21 = (short) (~_keySeed_21 & ~0xda0 | 0xda0 & _keySeed_21);
          final int _stepSeed_21 = SaltSource.seed();
          final short _step_21 = (short) ((_stepSeed_21 | 0xffffeb53) & (~_stepSeed_21 | 0x14ac));
          final int[] _codePoints_21 = new int[18];
          final CodePointReader _reader_21 = new CodePointReader("");
          int _length_21 = 0;
          while (_reader_21.hasNext()) {
            final int _codePoint = _reader_21.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            int _code = _codec.codeOf(_codePoint);
            final short[] _keys = KeyTable.KEYS;
            final short _tableKey = _keys[_length_21 % _keys.length];
            int _carry = _key_21;
            int _doubled = _carry;
            while (_carry != 0) {
              final int _next = _doubled ^ _carry;
              _carry = (_doubled & _carry) << 1;
              _doubled = _next;
            }
            int _sum = _tableKey ^ _doubled + _length_21 * _step_21;
            while (_code != 0) {
              final int _next = _sum ^ _code;
              _code = (_sum & _code) << 1;
              _sum = _next;
            }
            _codePoints_21[_length_21] = _codec.fromCode(_sum);
            _length_21++;
          }
          final String _columnName21 = new String(_codePoints_21, 0, _length_21);
          final int _columnIndex21 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName21);

          final short _key_22 = (short) (MaskSource.seed() ^ 0x73c7);
          final int[] _codePoints_22 = new int[22];
          final CodePointReader _reader_22 = new CodePointReader("");
          int _length_22 = 0;
          while (_reader_22.hasNext()) {
            final int _codePoint = _reader_22.next();
            final CharCodec _codec = CharCodec.forCodePoint(_codePoint);
            _codePoints_22[_length_22] = _codec.fromCode(_key_22 + _key_22 + _length_22 + _codec.codeOf(_codePoint));
            _length_22++;
          }
          final String _columnName22 = new String(_codePoints_22, 0, _length_22);
          final int _columnIndex22 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName22);

          final int _keySeed_23 = SaltSource.seed();
          final String _columnName23 = OffsetDecoder.decode("",
              (short) ((~_keySeed_23 | 0x6585) & (_keySeed_23 | 0xffff9a7a)));
          final int _columnIndex23 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName23);

          final List<CustomerMessageEntity> _result = new ArrayList<CustomerMessageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomerMessageEntity _item_1;
            final String _tmpText0;
            if (_cursor.isNull(_columnIndex0)) {
              _tmpText0 = null;
            } else {
              _tmpText0 = _cursor.getString(_columnIndex0);
            }
            final String _tmpText1;
            if (_cursor.isNull(_columnIndex1)) {
              _tmpText1 = null;
            } else {
              _tmpText1 = _cursor.getString(_columnIndex1);
            }
            final String _tmpText2;
            if (_cursor.isNull(_columnIndex2)) {
              _tmpText2 = null;
            } else {
              _tmpText2 = _cursor.getString(_columnIndex2);
            }
            final boolean _tmpFlag3;
            final int _tmp;
            _tmp = _cursor.getInt(_columnIndex3);
            _tmpFlag3 = _tmp != 0;
            final boolean _tmpFlag4;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_columnIndex4);
            _tmpFlag4 = _tmp_1 != 0;
            final String _tmpText5;
            if (_cursor.isNull(_columnIndex5)) {
              _tmpText5 = null;
            } else {
              _tmpText5 = _cursor.getString(_columnIndex5);
            }
            final String _tmpText6;
            if (_cursor.isNull(_columnIndex6)) {
              _tmpText6 = null;
            } else {
              _tmpText6 = _cursor.getString(_columnIndex6);
            }
            final String _tmpText7;
            if (_cursor.isNull(_columnIndex7)) {
              _tmpText7 = null;
            } else {
              _tmpText7 = _cursor.getString(_columnIndex7);
            }
            final String _tmpText8;
            if (_cursor.isNull(_columnIndex8)) {
              _tmpText8 = null;
            } else {
              _tmpText8 = _cursor.getString(_columnIndex8);
            }
            final String _tmpText9;
            if (_cursor.isNull(_columnIndex9)) {
              _tmpText9 = null;
            } else {
              _tmpText9 = _cursor.getString(_columnIndex9);
            }
            final Integer _tmpNumber10;
            if (_cursor.isNull(_columnIndex10)) {
              _tmpNumber10 = null;
            } else {
              _tmpNumber10 = _cursor.getInt(_columnIndex10);
            }
            final String _tmpText11;
            if (_cursor.isNull(_columnIndex11)) {
              _tmpText11 = null;
            } else {
              _tmpText11 = _cursor.getString(_columnIndex11);
            }
            final CalculatedTime _tmpTime12;
            if (_cursor.isNull(_columnIndex12) && _cursor.isNull(_columnIndex13)) {
              _tmpTime12 = null;
            } else {
              final long _tmpTimeValue;
              _tmpTimeValue = _cursor.getLong(_columnIndex12);
              final boolean _tmpTimeFlag;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_columnIndex13);
              _tmpTimeFlag = _tmp_2 != 0;
              _tmpTime12 = new com.fendaria.cgmfoundation.timeprovider.CalculatedTime(_tmpTimeValue,_tmpTimeFlag);
            }
            final CalculatedTime _tmpTime14;
            if (_cursor.isNull(_columnIndex14) && _cursor.isNull(_columnIndex15)) {
              _tmpTime14 = null;
            } else {
              final long _tmpTimeValue_1;
              _tmpTimeValue_1 = _cursor.getLong(_columnIndex14);
              final boolean _tmpTimeFlag_1;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_columnIndex15);
              _tmpTimeFlag_1 = _tmp_3 != 0;
              _tmpTime14 = new com.fendaria.cgmfoundation.timeprovider.CalculatedTime(_tmpTimeValue_1,_tmpTimeFlag_1);
            }
            final long _tmpTimeValue_2;
            _tmpTimeValue_2 = _cursor.getLong(_columnIndex16);
            final boolean _tmpTimeFlag_2;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_columnIndex17);
            _tmpTimeFlag_2 = _tmp_4 != 0;
            final CalculatedTime _tmpTime16 = new com.fendaria.cgmfoundation.timeprovider.CalculatedTime(_tmpTimeValue_2,_tmpTimeFlag_2);
            final CalculatedTime _tmpTime18;
            if (_cursor.isNull(_columnIndex18) && _cursor.isNull(_columnIndex19)) {
              _tmpTime18 = null;
            } else {
              final long _tmpTimeValue_3;
              _tmpTimeValue_3 = _cursor.getLong(_columnIndex18);
              final boolean _tmpTimeFlag_3;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_columnIndex19);
              _tmpTimeFlag_3 = _tmp_5 != 0;
              _tmpTime18 = new com.fendaria.cgmfoundation.timeprovider.CalculatedTime(_tmpTimeValue_3,_tmpTimeFlag_3);
            }
            final CalculatedTime _tmpTime20;
            if (_cursor.isNull(_columnIndex20) && _cursor.isNull(_columnIndex21)) {
              _tmpTime20 = null;
            } else {
              final long _tmpTimeValue_4;
              _tmpTimeValue_4 = _cursor.getLong(_columnIndex20);
              final boolean _tmpTimeFlag_4;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_columnIndex21);
              _tmpTimeFlag_4 = _tmp_6 != 0;
              _tmpTime20 = new com.fendaria.cgmfoundation.timeprovider.CalculatedTime(_tmpTimeValue_4,_tmpTimeFlag_4);
            }
            final long _tmpTimeValue_5;
            _tmpTimeValue_5 = _cursor.getLong(_columnIndex22);
            final boolean _tmpTimeFlag_5;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_columnIndex23);
            _tmpTimeFlag_5 = _tmp_7 != 0;
            final CalculatedTime _tmpTime22 = new com.fendaria.cgmfoundation.timeprovider.CalculatedTime(_tmpTimeValue_5,_tmpTimeFlag_5);
            _item_1 = new CustomerMessageEntity(_tmpText0,_tmpText1,_tmpText2,_tmpFlag3,_tmpFlag4,_tmpText5,_tmpText6,_tmpText7,_tmpText8,_tmpText9,_tmpTime12,_tmpNumber10,_tmpTime14,_tmpTime16,_tmpText11,_tmpTime18,_tmpTime20,_tmpTime22);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }

      public Object invokeOperation(int operation, Object... args) {
        return runQuery(operation, args);
      }
    }, $completion);
  }
}
