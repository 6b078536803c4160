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
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.RandomState;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.EnvironmentChecker;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

public final class CustomerMessageDao_Impl implements CustomerMessageDao {
  public final RoomDatabase __db;

  @Override
  public Object getCustomerMessages(final Long timestamp, final List<String> ids,
      final Boolean isRead, final Boolean isDismissed,
      final Continuation<? super List<CustomerMessageEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The query text is rebuilt from encoded parts.
    int seed = ValueCache.seed();
    short key = (short) ((~seed | 0xffff8765) & (seed | 0x789a));
    int[] chars = new int[41];
    StringCursor reader = new StringCursor("");
    int sharedIndex = 0;
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.nextCodePoint();
      CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
      int value = charSet.toValue(codePoint);
      int doubled = key + key;
      chars[length] = charSet.fromValue(value - ((doubled & length) + (doubled | length)));
      length++;
    }
    _stringBuilder.append(new String(chars, 0, length));
    int seed2 = RandomSource2.seed();
    int seed3 = RandomSource2.seed();
    String separator = CommandHelper.decode("", (short) (~seed2 & 0x43e3 | ~0x43e3 & seed2),
        (short) (~seed3 & 0x2120 | ~0x2120 & seed3));
    _stringBuilder.append(separator);
    int seed4 = ValueCache.seed();
    short key2 = (short) (~seed4 & 0xc6e | ~0xc6e & seed4);
    int[] chars2 = new int[38];
    StringCursor reader2 = new StringCursor("");
    int length2 = 0;
    while (reader2.hasNext()) {
      int codePoint = reader2.nextCodePoint();
      CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
      int value = charSet.toValue(codePoint);
      short[] keys = KeyTable.keys;
      short tableKey = keys[length2 % keys.length];
      int sum = key2;
      int addend = length2;
      while (addend != 0) {
        int partial = sum ^ addend;
        addend = (addend & sum) << 1;
        sum = partial;
      }
      chars2[length2] = charSet.fromValue(value - (~sum & tableKey | ~tableKey & sum));
      length2++;
    }
    _stringBuilder.append(new String(chars2, 0, length2));
    _stringBuilder.append(separator);
    short key3 = (short) (ValueCache.seed() ^ 0x43b5);
    int seed5 = ValueCache.seed();
    short key4 = (short) (~seed5 & 0x65ad | ~0x65ad & seed5);
    int[] chars3 = new int[6];
    StringCursor reader3 = new StringCursor("");
    int length3 = 0;
    while (reader3.hasNext()) {
      int codePoint = reader3.nextCodePoint();
      CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
      chars3[length3] = charSet.fromValue(charSet.toValue(codePoint) - (key3 + length3) + key4);
      length3 = (length3 | 1) + (length3 & 1);
    }
    _stringBuilder.append(new String(chars3, 0, length3));
    final int _inputSize = ids == null ? 1 : ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    int seed6 = StateRegisters.seed();
    _stringBuilder.append(CipherStreamLoader.decode("",
        (short) (~seed6 & 0x33ca | ~0x33ca & seed6)));
    final int _inputSize_1 = ids == null ? 1 : ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    int seed7 = MersenneTwister.seed();
    StringBuilder _sqlBuilder = _stringBuilder.append(ReflectiveDispatcher.decode("",
        (short) ((~seed7 | 0xffff952c) & (seed7 | 0x6ad3)), (short) (MersenneTwister.seed() ^ 0x503a))).append(separator);
    short key5 = (short) (SeedTable.seed() ^ 0x3311);
    short step5 = (short) (SeedTable.seed() ^ 0x764f);
    int[] chars4 = new int[22];
    StringCursor reader4 = new StringCursor("");
    while (reader4.hasNext()) {
      int codePoint = reader4.nextCodePoint();
      CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
      int value = charSet.toValue(codePoint);
      short[] keys = KeyTable.keys;
      short tableKey = keys[sharedIndex % keys.length];
      int doubled = key5 + key5;
      int scaled = sharedIndex * step5;
      int offset = (doubled & scaled) + (doubled | scaled);
      int sum = ~offset & tableKey | ~tableKey & offset;
      while (value != 0) {
        int partial = sum ^ value;
        value = (sum & value) << 1;
        sum = partial;
      }
      chars4[sharedIndex] = charSet.fromValue(sum);
      int carry = 1;
      while (carry != 0) {
        int partial = sharedIndex ^ carry;
        carry = (carry & sharedIndex) << 1;
        sharedIndex = partial;
      }
    }
    StringBuilder _sqlBuilder2 = _sqlBuilder.append(new String(chars4, 0, sharedIndex)).append(separator);
    int seed8 = MersenneTwister.seed();
    short key6 = (short) ((~seed8 | 0xffffdec4) & (seed8 | 0x213b));
    int[] chars5 = new int[7];
    StringCursor reader5 = new StringCursor("");
    int length5 = 0;
    while (reader5.hasNext()) {
      int codePoint = reader5.nextCodePoint();
      CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
      int value = charSet.toValue(codePoint);
      int addend = key6;
      int sum = addend;
      while (addend != 0) {
        int partial = sum ^ addend;
        addend = (addend & sum) << 1;
        sum = partial;
      }
      int offset = (sum & length5) + (sum | length5);
      chars5[length5] = charSet.fromValue((offset & value) + (value | offset));
      int carry = 1;
      while (carry != 0) {
        int partial = length5 ^ carry;
        carry = (length5 & carry) << 1;
        length5 = partial;
      }
    }
    StringBuilder _sqlBuilder3 = _sqlBuilder2.append(new String(chars5, 0, length5)).append(separator);
    int seed9 = RandomSource2.seed();
    StringBuilder _sqlBuilder4 = _sqlBuilder3.append(PayloadLoader.decode("",
        (short) (~seed9 & 0x2400 | ~0x2400 & seed9))).append(separator);
    int seed10 = RandomSource2.seed();
    short key7 = (short) ((~seed10 | 0xffffd7e5) & (seed10 | 0x281a));
    short step7 = (short) (RandomSource2.seed() ^ 0x60d8);
    int[] chars6 = new int[35];
    StringCursor reader6 = new StringCursor("");
    int length6 = 0;
    while (reader6.hasNext()) {
      int codePoint = reader6.nextCodePoint();
      CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
      int value = charSet.toValue(codePoint);
      short[] keys = KeyTable.keys;
      short tableKey = keys[length6 % keys.length];
      int sum = length6 * step7;
      int addend = key7;
      while (addend != 0) {
        int partial = sum ^ addend;
        addend = (sum & addend) << 1;
        sum = partial;
      }
      chars6[length6] = charSet.fromValue(value - ((~tableKey | ~sum) & (tableKey | sum)));
      int carry = 1;
      while (carry != 0) {
        int partial = length6 ^ carry;
        carry = (length6 & carry) << 1;
        length6 = partial;
      }
    }
    final String _sql = _sqlBuilder4.append(new String(chars6, 0, length6)).toString();
    final int _argOffset = (_inputSize & 6) + (_inputSize | 6);
    final int _argCount = _inputSize_1 + _argOffset;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (timestamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, timestamp);
    }
    _argIndex = 2;
    if (timestamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, timestamp);
    }
    _argIndex = 3;
    if (ids == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : ids) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    _argIndex = 3 + _inputSize;
    if (ids == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item_1 : ids) {
        if (_item_1 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item_1);
        }
        _argIndex++;
      }
    }
    _argIndex = 3 + _inputSize + _inputSize_1;
    final Integer _tmp;
    if (isRead == null) {
      _tmp = null;
    } else {
      _tmp = isRead ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 1 + _argIndex;
    final Integer _tmp_1;
    if (isRead == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = isRead ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 1 + _argIndex;
    final Integer _tmp_2;
    if (isDismissed == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = isDismissed ? 1 : 0;
    }
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 1 + _argIndex;
    final Integer _tmp_3;
    if (isDismissed == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = isDismissed ? 1 : 0;
    }
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable() {
      @Override
      @NonNull
      public Object call() {
        return invokeQuery(39024);
      }

      @NonNull
      public List<CustomerMessageEntity> loadMessages() {
        try {
          Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          int colSeed0 = RandomSource.seed();
          short colKey0 = (short) ((~colSeed0 | 0xffffc496) & (colSeed0 | 0x3b69));
          int[] colChars0 = new int[10];
          StringCursor colReader0 = new StringCursor("");
          int colLength0 = 0;
          while (true) {
            boolean hasMore = colReader0.hasNext();
            int carry = 1;
            if (!hasMore) {
              break;
            }
            int codePoint = colReader0.nextCodePoint();
            CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
            int value = charSet.toValue(codePoint);
            int offset = colKey0 + colLength0;
            colChars0[colLength0] = charSet.fromValue((offset & value) + (value | offset));
            while (carry != 0) {
              int partial = colLength0 ^ carry;
              carry = (colLength0 & carry) << 1;
              colLength0 = partial;
            }
          }
          String _columnName0 = new String(colChars0, 0, colLength0);
          int _columnIndex0;
          Throwable error;
          try {
            _columnIndex0 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName0);
          } catch (Throwable thrown) {
            error = thrown;
            _cursor.close();
            _statement.release();
            throw error;
          }
          int colSeed1 = RandomSource2.seed();
          int colSeed1b = RandomSource2.seed();
          String _columnName1 = ContextLocator.decode("", (short) (~colSeed1 & 0x4382 | ~0x4382 & colSeed1),
              (short) (~colSeed1b & 0x11dd | ~0x11dd & colSeed1b));
          int _columnIndex1;
          try {
            _columnIndex1 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName1);
          } catch (Throwable thrown) {
            error = thrown;
            _cursor.close();
            _statement.release();
            throw error;
          }
          int colSeed2 = MersenneTwister.seed();
          String _columnName2 = KeyTable.decode("", (short) (~colSeed2 & 0x2652 | ~0x2652 & colSeed2));
          int _columnIndex2;
          try {
            _columnIndex2 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName2);
          } catch (Throwable thrown) {
            error = thrown;
            _cursor.close();
            _statement.release();
            throw error;
          }
          String _columnName3 = KeyTable.unscramble("",
              (short) (MersenneTwister.seed() ^ 0x3bf7));
          int _columnIndex3;
          try {
            _columnIndex3 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName3);
          } catch (Throwable thrown) {
            error = thrown;
            _cursor.close();
            _statement.release();
            throw error;
          }
          short colKey4 = (short) (MersenneTwister.seed() ^ 0x2dd8);
          int colSeed4 = MersenneTwister.seed();
          short colStep4 = (short) ((~colSeed4 | 0xffffcb60) & (colSeed4 | 0x349f));
          int[] colChars4 = new int[10];
          StringCursor colReader4 = new StringCursor("");
          int colLength4 = 0;
          while (colReader4.hasNext()) {
            int codePoint = colReader4.nextCodePoint();
            CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
            int value = charSet.toValue(codePoint);
            int sum = colKey4;
            int addend = colLength4;
            while (addend != 0) {
              int partial = sum ^ addend;
              addend = (sum & addend) << 1;
              sum = partial;
            }
            while (value != 0) {
              int partial = sum ^ value;
              value = (sum & value) << 1;
              sum = partial;
            }
            colChars4[colLength4] = charSet.fromValue(sum + colStep4);
            int carry = 1;
            while (carry != 0) {
              int partial = colLength4 ^ carry;
              carry = (colLength4 & carry) << 1;
              colLength4 = partial;
            }
          }
          String _columnName4 = new String(colChars4, 0, colLength4);
          columnLookup: {
            int _columnIndex4;
            try {
              _columnIndex4 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName4);
            } catch (Throwable thrown) {
              error = thrown;
              break columnLookup;
            }
            int colSeed5 = MersenneTwister.seed();
            String _columnName5 = CryptoUtils.decode("", (short) (~colSeed5 & 0x2d05 | ~0x2d05 & colSeed5));
            int _columnIndex5;
            try {
              _columnIndex5 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName5);
            } catch (Throwable thrown) {
              error = thrown;
              break columnLookup;
            }
            int colSeed6 = StateRegisters.seed();
            String _columnName6 = ArchiveScanner.decode("", (short) (~colSeed6 & 0x40b5 | ~0x40b5 & colSeed6),
                (short) (StateRegisters.seed() ^ 0x1ef2));
            int _columnIndex6;
            try {
              _columnIndex6 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName6);
            } catch (Throwable thrown) {
              error = thrown;
              break columnLookup;
            }
            int colSeed7 = MersenneTwister.seed();
            String _columnName7 = CipherStreamLoader.decode("", (short) (~colSeed7 & 0x76de | ~0x76de & colSeed7));
            int _columnIndex7;
            try {
              _columnIndex7 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName7);
            } catch (Throwable thrown) {
              error = thrown;
              break columnLookup;
            }
            int colSeed8 = MersenneTwister.seed();
            String _columnName8 = ReflectiveDispatcher.decode("",
                (short) (~colSeed8 & 0x7c82 | ~0x7c82 & colSeed8), (short) (MersenneTwister.seed() ^ 0x3eec));
            int _columnIndex8;
            try {
              _columnIndex8 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName8);
            } catch (Throwable thrown) {
              error = thrown;
              break columnLookup;
            }
            short colKey9 = (short) (RandomSource.seed() ^ 0x4f7d);
            int colSeed9 = RandomSource.seed();
            String _columnName9 = EnvironmentChecker.decode("", colKey9,
                (short) (~0x7c87 & colSeed9 | ~colSeed9 & 0x7c87));
            int _columnIndex9;
            try {
              _columnIndex9 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName9);
            } catch (Throwable thrown) {
              error = thrown;
              break columnLookup;
            }
            int colSeed10 = SeedTable.seed();
            short colKey10 = (short) (~colSeed10 & 0x7470 | ~0x7470 & colSeed10);
            int[] colChars10 = new int[12];
            StringCursor colReader10 = new StringCursor("");
            int colLength10 = 0;
            while (colReader10.hasNext()) {
              int codePoint = colReader10.nextCodePoint();
              CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
              int value = charSet.toValue(codePoint);
              int addend = colKey10;
              int sum = addend;
              while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
              }
              colChars10[colLength10] = charSet.fromValue((sum & colLength10) + (sum | colLength10) + value);
              colLength10++;
            }
            String _columnName10 = new String(colChars10, 0, colLength10);
            int _columnIndex10;
            try {
              _columnIndex10 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName10);
            } catch (Throwable thrown) {
              error = thrown;
              break columnLookup;
            }
            short colKey11 = (short) (MersenneTwister.seed() ^ 0x341d);
            int[] colChars11 = new int[8];
            StringCursor colReader11 = new StringCursor("");
            int colLength11 = 0;
            while (colReader11.hasNext()) {
              int codePoint = colReader11.nextCodePoint();
              CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
              int value = charSet.toValue(codePoint);
              short[] keys = KeyTable.keys;
              short tableKey = keys[colLength11 % keys.length];
              int sum = colKey11 + colKey11;
              int addend = colLength11;
              while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
              }
              int mixed = ~tableKey & sum | ~sum & tableKey;
              colChars11[colLength11] = charSet.fromValue((mixed & value) + (value | mixed));
              int carry = 1;
              while (carry != 0) {
                int partial = colLength11 ^ carry;
                carry = (colLength11 & carry) << 1;
                colLength11 = partial;
              }
            }
            String _columnName11 = new String(colChars11, 0, colLength11);
            int _columnIndex11;
            try {
              _columnIndex11 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName11);
            } catch (Throwable thrown) {
              error = thrown;
              break columnLookup;
            }
            int colSeed12 = SeedTable.seed();
            int colSeed12b = SeedTable.seed();
            String _columnName12 = CryptoUtils.decodeKeyed("",
                (short) (~colSeed12 & 0x2425 | ~0x2425 & colSeed12), (short) ((~colSeed12b | 0xffff90ad) & (colSeed12b | 0x6f52)));
            int _columnIndex12;
            try {
              _columnIndex12 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName12);
            } catch (Throwable thrown) {
              error = thrown;
              break columnLookup;
            }
            int colSeed13 = RandomState.seed();
            short colKey13 = (short) ((~colSeed13 | 0x5532) & (colSeed13 | 0xffffaacd));
            int[] colChars13 = new int[23];
            StringCursor colReader13 = new StringCursor("");
            int colLength13 = 0;
            while (colReader13.hasNext()) {
              int codePoint = colReader13.nextCodePoint();
              CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
              int value = charSet.toValue(codePoint);
              int addend = colKey13;
              int sum = addend;
              while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
              }
              int total = sum + colKey13 + colLength13;
              while (value != 0) {
                int partial = total ^ value;
                value = (total & value) << 1;
                total = partial;
              }
              colChars13[colLength13] = charSet.fromValue(total);
              colLength13 = (colLength13 & 1) + (colLength13 | 1);
            }
            String _columnName13 = new String(colChars13, 0, colLength13);
            rowRead: {
              int _columnIndex13;
              try {
                _columnIndex13 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName13);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              int colSeed14 = SeedTable.seed();
              short colKey14 = (short) (~colSeed14 & 0x5d52 | ~0x5d52 & colSeed14);
              int colSeed14b = SeedTable.seed();
              short colStep14 = (short) ((~colSeed14b | 0xffff9abc) & (colSeed14b | 0x6543));
              int[] colChars14 = new int[23];
              StringCursor colReader14 = new StringCursor("");
              int colLength14 = 0;
              while (colReader14.hasNext()) {
                int codePoint = colReader14.nextCodePoint();
                CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                colChars14[colLength14] = charSet.fromValue(charSet.toValue(codePoint) - ((colKey14 & colLength14) + (colKey14 | colLength14)) - colStep14);
                colLength14++;
              }
              String _columnName14 = new String(colChars14, 0, colLength14);
              int _columnIndex14;
              try {
                _columnIndex14 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName14);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              String _columnName15 = KeyTable.unmask("",
                  (short) (MersenneTwister.seed() ^ 0x4301));
              int _columnIndex15;
              try {
                _columnIndex15 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName15);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              short colKey16 = (short) (MersenneTwister.seed() ^ 0x56ab);
              int colSeed16 = MersenneTwister.seed();
              short colStep16 = (short) ((~colSeed16 | 0xffffbfd6) & (colSeed16 | 0x4029));
              int[] colChars16 = new int[24];
              StringCursor colReader16 = new StringCursor("");
              int colLength16 = 0;
              while (colReader16.hasNext()) {
                int codePoint = colReader16.nextCodePoint();
                CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                int value = charSet.toValue(codePoint);
                int scaled = colLength16 * colStep16;
                colChars16[colLength16] = charSet.fromValue(value - ((scaled | colKey16) & (~scaled | ~colKey16)));
                colLength16++;
              }
              String _columnName16 = new String(colChars16, 0, colLength16);
              int _columnIndex16;
              try {
                _columnIndex16 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName16);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              String _columnName17 = CipherUtils.decode("",
                  (short) (RandomSource.seed() ^ 0x2b51));
              int _columnIndex17;
              try {
                _columnIndex17 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName17);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              short colKey18 = (short) (SeedTable.seed() ^ 0x59a1);
              int[] colChars18 = new int[23];
              StringCursor colReader18 = new StringCursor("");
              int colLength18 = 0;
              while (colReader18.hasNext()) {
                int codePoint = colReader18.nextCodePoint();
                CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                int value = charSet.toValue(codePoint);
                int sum = colKey18 + colLength18;
                while (value != 0) {
                  int partial = sum ^ value;
                  value = (sum & value) << 1;
                  sum = partial;
                }
                colChars18[colLength18] = charSet.fromValue(sum);
                colLength18 = (colLength18 & 1) + (colLength18 | 1);
              }
              String _columnName18 = new String(colChars18, 0, colLength18);
              int _columnIndex18;
              try {
                _columnIndex18 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName18);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              short colKey19 = (short) (SeedTable.seed() ^ 0x6c4d);
              int colSeed19 = SeedTable.seed();
              short colStep19 = (short) (~colSeed19 & 0x1dbf | ~0x1dbf & colSeed19);
              int[] colChars19 = new int[23];
              StringCursor colReader19 = new StringCursor("");
              int colLength19 = 0;
              while (colReader19.hasNext()) {
                int codePoint = colReader19.nextCodePoint();
                CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                int value = charSet.toValue(codePoint);
                int addend = colLength19;
                int sum = colKey19;
                while (addend != 0) {
                  int partial = sum ^ addend;
                  addend = (sum & addend) << 1;
                  sum = partial;
                }
                colChars19[colLength19] = charSet.fromValue(sum + value - colStep19);
                colLength19 = (colLength19 | 1) + (colLength19 & 1);
              }
              String _columnName19 = new String(colChars19, 0, colLength19);
              int _columnIndex19;
              try {
                _columnIndex19 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName19);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              int colSeed20 = StateRegisters.seed();
              String _columnName20 = KeyTable.decode("", (short) (~colSeed20 & 0x6912 | ~0x6912 & colSeed20));
              int _columnIndex20;
              try {
                _columnIndex20 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName20);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              int colSeed21 = RandomSource.seed();
              short colKey21 = (short) ((~colSeed21 | 0xffffe999) & (colSeed21 | 0x1666));
              int[] colChars21 = new int[18];
              StringCursor colReader21 = new StringCursor("");
              int colLength21 = 0;
              while (colReader21.hasNext()) {
                int codePoint = colReader21.nextCodePoint();
                CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                int value = charSet.toValue(codePoint);
                int sum = colKey21 + colKey21;
                int addend = colLength21;
                while (addend != 0) {
                  int partial = sum ^ addend;
                  addend = (sum & addend) << 1;
                  sum = partial;
                }
                int carry = 1;
                colChars21[colLength21] = charSet.fromValue(value - sum);
                while (carry != 0) {
                  int partial = colLength21 ^ carry;
                  carry = (carry & colLength21) << 1;
                  colLength21 = partial;
                }
              }
              String _columnName21 = new String(colChars21, 0, colLength21);
              int _columnIndex21;
              try {
                _columnIndex21 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName21);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              short colKey22 = (short) (StateRegisters.seed() ^ 0x3b27);
              int colSeed22 = StateRegisters.seed();
              short colStep22 = (short) (~colSeed22 & 0x6e5a | ~0x6e5a & colSeed22);
              int[] colChars22 = new int[22];
              StringCursor colReader22 = new StringCursor("");
              int colLength22 = 0;
              while (colReader22.hasNext()) {
                int codePoint = colReader22.nextCodePoint();
                CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                int value = charSet.toValue(codePoint);
                int sum = colKey22 + colLength22;
                while (value != 0) {
                  int partial = sum ^ value;
                  value = (sum & value) << 1;
                  sum = partial;
                }
                int addend = colStep22;
                while (addend != 0) {
                  int partial = sum ^ addend;
                  addend = (sum & addend) << 1;
                  sum = partial;
                }
                colChars22[colLength22] = charSet.fromValue(sum);
                colLength22 = (colLength22 | 1) + (colLength22 & 1);
              }
              String _columnName22 = new String(colChars22, 0, colLength22);
              int _columnIndex22;
              try {
                _columnIndex22 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName22);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              int colSeed23 = EntropySource.seed();
              short colKey23 = (short) (~colSeed23 & ~0x91a | 0x91a & colSeed23);
              int[] colChars23 = new int[22];
              StringCursor colReader23 = new StringCursor("");
              int colLength23 = 0;
              while (colReader23.hasNext()) {
                int codePoint = colReader23.nextCodePoint();
                CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                int value = charSet.toValue(codePoint);
                short[] keys = KeyTable.keys;
                short tableKey = keys[colLength23 % keys.length];
                int offset = colKey23 + colLength23;
                colChars23[colLength23] = charSet.fromValue(value - (~tableKey & offset | ~offset & tableKey));
                colLength23 = (colLength23 & 1) + (colLength23 | 1);
              }
              boolean _tmpFlag4 = false;
              String _columnName23 = new String(colChars23, 0, colLength23);
              List<CustomerMessageEntity> _result;
              try {
                int _columnIndex23 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName23);
                _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                  String _tmpString0 = _cursor.isNull(_columnIndex0) ? null
                      : _cursor.getString(_columnIndex0);
                  String _tmpString1 = _cursor.isNull(_columnIndex1) ? null
                      : _cursor.getString(_columnIndex1);
                  String _tmpString2 = _cursor.isNull(_columnIndex2) ? null
                      : _cursor.getString(_columnIndex2);
                  boolean _tmpFlag3 = _cursor.getInt(_columnIndex3) != 0;
                  if (_cursor.getInt(_columnIndex4) != 0) {
                    _tmpFlag4 = true;
                  }
                  String _tmpString5 = _cursor.isNull(_columnIndex5) ? null
                      : _cursor.getString(_columnIndex5);
                  String _tmpString6 = _cursor.isNull(_columnIndex6) ? null
                      : _cursor.getString(_columnIndex6);
                  String _tmpString7 = _cursor.isNull(_columnIndex7) ? null
                      : _cursor.getString(_columnIndex7);
                  String _tmpString8 = _cursor.isNull(_columnIndex8) ? null
                      : _cursor.getString(_columnIndex8);
                  String _tmpString9 = _cursor.isNull(_columnIndex9) ? null
                      : _cursor.getString(_columnIndex9);
                  Integer _tmpNumber10 = _cursor.isNull(_columnIndex10) ? null
                      : Integer.valueOf(_cursor.getInt(_columnIndex10));
                  String _tmpString11 = _cursor.isNull(_columnIndex11) ? null
                      : _cursor.getString(_columnIndex11);
                  CalculatedTime _tmpTime12;
                  if (_cursor.isNull(_columnIndex12) && _cursor.isNull(_columnIndex13)) {
                    _tmpTime12 = null;
                  } else {
                    long _tmpMillis = _cursor.getLong(_columnIndex12);
                    boolean _tmpFlag = _cursor.getInt(_columnIndex13) != 0;
                    _tmpTime12 = new CalculatedTime(_tmpMillis, _tmpFlag);
                  }
                  CalculatedTime _tmpTime14;
                  if (_cursor.isNull(_columnIndex14) && _cursor.isNull(_columnIndex15)) {
                    _tmpTime14 = null;
                  } else {
                    long _tmpMillis = _cursor.getLong(_columnIndex14);
                    boolean _tmpFlag = _cursor.getInt(_columnIndex15) != 0;
                    _tmpTime14 = new CalculatedTime(_tmpMillis, _tmpFlag);
                  }
                  long _tmpMillis16 = _cursor.getLong(_columnIndex16);
                  boolean _tmpFlag17 = _cursor.getInt(_columnIndex17) != 0;
                  CalculatedTime _tmpTime16 = new CalculatedTime(_tmpMillis16, _tmpFlag17);
                  CalculatedTime _tmpTime18;
                  if (_cursor.isNull(_columnIndex18) && _cursor.isNull(_columnIndex19)) {
                    _tmpTime18 = null;
                  } else {
                    long _tmpMillis = _cursor.getLong(_columnIndex18);
                    boolean _tmpFlag = _cursor.getInt(_columnIndex19) != 0;
                    _tmpTime18 = new CalculatedTime(_tmpMillis, _tmpFlag);
                  }
                  CalculatedTime _tmpTime20;
                  if (_cursor.isNull(_columnIndex20) && _cursor.isNull(_columnIndex21)) {
                    _tmpTime20 = null;
                  } else {
                    long _tmpMillis = _cursor.getLong(_columnIndex20);
                    boolean _tmpFlag = _cursor.getInt(_columnIndex21) != 0;
                    _tmpTime20 = new CalculatedTime(_tmpMillis, _tmpFlag);
                  }
                  long _tmpMillis22 = _cursor.getLong(_columnIndex22);
                  boolean _tmpFlag23 = _cursor.getInt(_columnIndex23) != 0;
                  CalculatedTime _tmpTime22 = new CalculatedTime(_tmpMillis22, _tmpFlag23);
                  _result.add(new CustomerMessageEntity(_tmpString0, _tmpString1, _tmpString2, _tmpFlag3, _tmpFlag4,
                      _tmpString5, _tmpString6, _tmpString7, _tmpString8, _tmpString9,
                      _tmpTime12, _tmpNumber10, _tmpTime14, _tmpTime16, _tmpString11, _tmpTime18, _tmpTime20, _tmpTime22));
                  _tmpFlag4 = false;
                }
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              _cursor.close();
              _statement.release();
              return _result;
            }
          }
          _cursor.close();
          _statement.release();
          throw error;
        } catch (Throwable undeclared) {
          throw sneakyThrow(undeclared);
        }
      }

      // Runs the query only when the selector matches; otherwise returns null.
      private Object invokeQuery(int selector, Object... args) {
        try {
          if (selector % (ValueCache.seed() ^ 0xdaf37513) != 328) {
            return null;
          }
          RoomDatabase database = __db;
          RoomSQLiteQuery query = _statement;
          int colLength6 = 0;
          Cursor _cursor = DBUtil.query(database, query, false, null);
          short colKey0 = (short) (RandomSource.seed() ^ 0x887);
          int colSeed0 = RandomSource.seed();
          String _columnName0 = CryptoUtils.decodeKeyed("", colKey0, (short) (~colSeed0 & 0x5f93 | ~0x5f93 & colSeed0));
          int _columnIndex0;
          Throwable error;
          try {
            _columnIndex0 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName0);
          } catch (Throwable thrown) {
            error = thrown;
            _cursor.close();
            _statement.release();
            throw error;
          }
          int colSeed1 = RandomState.seed();
          String _columnName1 = TxStateHelper.decode("",
              (short) ((~colSeed1 | 0x2a52) & (colSeed1 | 0xffffd5ad)));
          int _columnIndex1;
          try {
            _columnIndex1 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName1);
          } catch (Throwable thrown) {
            error = thrown;
            _cursor.close();
            _statement.release();
            throw error;
          }
          int colSeed2 = EntropySource.seed();
          int colSeed2b = EntropySource.seed();
          String _columnName2 = DiagnosticHelper.decodeKeyed("", (short) (~colSeed2 & ~0xf8d | 0xf8d & colSeed2),
              (short) (~colSeed2b & ~0x693d | 0x693d & colSeed2b));
          int _columnIndex2;
          try {
            _columnIndex2 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName2);
          } catch (Throwable thrown) {
            error = thrown;
            _cursor.close();
            _statement.release();
            throw error;
          }
          int colSeed3 = RandomSource.seed();
          short colKey3 = (short) (~colSeed3 & 0xf78 | ~0xf78 & colSeed3);
          int[] colChars3 = new int[7];
          StringCursor colReader3 = new StringCursor("");
          int colLength3 = 0;
          while (colReader3.hasNext()) {
            int codePoint = colReader3.nextCodePoint();
            CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
            int value = charSet.toValue(codePoint);
            int sum = colKey3;
            int addend = colLength3;
            while (addend != 0) {
              int partial = sum ^ addend;
              addend = (addend & sum) << 1;
              sum = partial;
            }
            colChars3[colLength3] = charSet.fromValue(value - sum);
            colLength3 = (colLength3 | 1) + (colLength3 & 1);
          }
          String _columnName3 = new String(colChars3, 0, colLength3);
          columnLookup: {
            int _columnIndex3;
            try {
              _columnIndex3 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName3);
            } catch (Throwable thrown) {
              error = thrown;
              break columnLookup;
            }
            short colKey4 = (short) (SeedTable.seed() ^ 0x7a47);
            int colSeed4 = SeedTable.seed();
            String _columnName4 = SdkUtils.decode("", colKey4,
                (short) ((~colSeed4 | 0xffffd290) & (colSeed4 | 0x2d6f)));
            int _columnIndex4;
            try {
              _columnIndex4 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName4);
            } catch (Throwable thrown) {
              error = thrown;
              break columnLookup;
            }
            String _columnName5 = CipherUtils.decode("", (short) (StateRegisters.seed() ^ 0x67d4));
            int _columnIndex5;
            try {
              _columnIndex5 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName5);
            } catch (Throwable thrown) {
              error = thrown;
              break columnLookup;
            }
            int colSeed6 = MersenneTwister.seed();
            short colKey6 = (short) (~colSeed6 & 0x4c90 | ~0x4c90 & colSeed6);
            int[] colChars6 = new int[11];
            StringCursor colReader6 = new StringCursor("");
            while (colReader6.hasNext()) {
              int codePoint = colReader6.nextCodePoint();
              CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
              int value = charSet.toValue(codePoint);
              int sum = (colKey6 & colLength6) + (colKey6 | colLength6);
              int total;
              while (true) {
                total = sum;
                if (value == 0) {
                  break;
                }
                sum = total ^ value;
                value = (total & value) << 1;
              }
              colChars6[colLength6] = charSet.fromValue(total);
              colLength6 = (colLength6 & 1) + (colLength6 | 1);
            }
            String _columnName6 = new String(colChars6, 0, colLength6);
            int _columnIndex6;
            try {
              _columnIndex6 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName6);
            } catch (Throwable thrown) {
              error = thrown;
              break columnLookup;
            }
            String _columnName7 = ContextLocator.decode("", (short) (RandomSource.seed() ^ 0x6282),
                (short) (RandomSource.seed() ^ 0x565f));
            int _columnIndex7;
            try {
              _columnIndex7 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName7);
            } catch (Throwable thrown) {
              error = thrown;
              break columnLookup;
            }
            int colSeed8 = EntropySource.seed();
            short colKey8 = (short) ((~colSeed8 | 0x5f34) & (colSeed8 | 0xffffa0cb));
            int[] colChars8 = new int[9];
            StringCursor colReader8 = new StringCursor("");
            int colLength8 = 0;
            while (colReader8.hasNext()) {
              int codePoint = colReader8.nextCodePoint();
              CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
              int value = charSet.toValue(codePoint);
              int addend = colKey8;
              int sum = addend;
              while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
              }
              colChars8[colLength8] = charSet.fromValue(value - ((sum & colKey8) + (sum | colKey8) + colLength8));
              colLength8 = (colLength8 | 1) + (colLength8 & 1);
            }
            String _columnName8 = new String(colChars8, 0, colLength8);
            int _columnIndex8;
            try {
              _columnIndex8 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName8);
            } catch (Throwable thrown) {
              error = thrown;
              break columnLookup;
            }
            int colSeed9 = SeedTable.seed();
            short colKey9 = (short) (~colSeed9 & 0x8ea | ~0x8ea & colSeed9);
            int[] colChars9 = new int[12];
            StringCursor colReader9 = new StringCursor("");
            int colLength9 = 0;
            while (colReader9.hasNext()) {
              int codePoint = colReader9.nextCodePoint();
              CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
              int value = charSet.toValue(codePoint);
              int sum = colKey9 + colKey9;
              int addend = colLength9;
              while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
              }
              colChars9[colLength9] = charSet.fromValue(value - sum);
              colLength9++;
            }
            String _columnName9 = new String(colChars9, 0, colLength9);
            int _columnIndex9;
            try {
              _columnIndex9 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName9);
            } catch (Throwable thrown) {
              error = thrown;
              break columnLookup;
            }
            int colSeed10 = ValueCache.seed();
            short colKey10 = (short) (~colSeed10 & 0x1143 | ~0x1143 & colSeed10);
            int colSeed10b = ValueCache.seed();
            short colStep10 = (short) ((~colSeed10b | 0xffffff79) & (colSeed10b | 0x86));
            int[] colChars10 = new int[12];
            StringCursor colReader10 = new StringCursor("");
            int colLength10 = 0;
            while (colReader10.hasNext()) {
              int codePoint = colReader10.nextCodePoint();
              CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
              int value = charSet.toValue(codePoint);
              int offset = colKey10 + colLength10;
              int total = (offset & value) + (offset | value);
              colChars10[colLength10] = charSet.fromValue((total & colStep10) + (total | colStep10));
              colLength10 = (colLength10 | 1) + (colLength10 & 1);
            }
            String _columnName10 = new String(colChars10, 0, colLength10);
            int _columnIndex10;
            try {
              _columnIndex10 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName10);
            } catch (Throwable thrown) {
              error = thrown;
              break columnLookup;
            }
            int colSeed11 = MersenneTwister.seed();
            short colKey11 = (short) (~colSeed11 & 0x6c42 | ~0x6c42 & colSeed11);
            int[] colChars11 = new int[8];
            StringCursor colReader11 = new StringCursor("");
            int colLength11 = 0;
            while (colReader11.hasNext()) {
              int codePoint = colReader11.nextCodePoint();
              CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
              int value = charSet.toValue(codePoint);
              short[] keys = KeyTable.keys;
              short tableKey = keys[colLength11 % keys.length];
              int addend = colLength11;
              int sum = colKey11;
              while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
              }
              colChars11[colLength11] = charSet.fromValue(value - ((~tableKey | ~sum) & (tableKey | sum)));
              colLength11++;
            }
            String _columnName11 = new String(colChars11, 0, colLength11);
            rowRead: {
              int _columnIndex11;
              try {
                _columnIndex11 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName11);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              short colKey12 = (short) (MersenneTwister.seed() ^ 0x7bf0);
              int colSeed12 = MersenneTwister.seed();
              String _columnName12 = ArchiveScanner.decode("", colKey12,
                  (short) (~colSeed12 & 0x717b | ~0x717b & colSeed12));
              int _columnIndex12;
              try {
                _columnIndex12 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName12);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              short colKey13 = (short) (SeedTable.seed() ^ 0x1e1e);
              int[] colChars13 = new int[23];
              StringCursor colReader13 = new StringCursor("");
              int colLength13 = 0;
              while (colReader13.hasNext()) {
                int codePoint = colReader13.nextCodePoint();
                CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                colChars13[colLength13] = charSet.fromValue(((colKey13 | colLength13) & (~colKey13 | ~colLength13)) + charSet.toValue(codePoint));
                colLength13 = (colLength13 & 1) + (colLength13 | 1);
              }
              String _columnName13 = new String(colChars13, 0, colLength13);
              int _columnIndex13;
              try {
                _columnIndex13 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName13);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              short colKey14 = (short) (EntropySource.seed() ^ 0xfffff1ec);
              int colSeed14 = EntropySource.seed();
              String _columnName14 = ReflectiveDispatcher.decode("", colKey14,
                  (short) ((~colSeed14 | 0x243a) & (colSeed14 | 0xffffdbc5)));
              int _columnIndex14;
              try {
                _columnIndex14 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName14);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              int colSeed15 = RandomState.seed();
              int colSeed15b = RandomState.seed();
              String _columnName15 = EnvironmentChecker.decode("",
                  (short) (~colSeed15 & ~0x6370 | 0x6370 & colSeed15),
                  (short) ((~colSeed15b | 0x495b) & (colSeed15b | 0xffffb6a4)));
              int _columnIndex15;
              try {
                _columnIndex15 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName15);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              int colSeed16 = SeedTable.seed();
              String _columnName16 = DiagnosticHelper.decode("",
                  (short) ((~colSeed16 | 0xffff935d) & (colSeed16 | 0x6ca2)));
              int _columnIndex16;
              try {
                _columnIndex16 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName16);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              int colSeed17 = RandomState.seed();
              String _columnName17 = PayloadLoader.decode("",
                  (short) ((~colSeed17 | 0x176b) & (colSeed17 | 0xffffe894)));
              int _columnIndex17;
              try {
                _columnIndex17 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName17);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              short colKey18 = (short) (ValueCache.seed() ^ 0x386b);
              short colStep18 = (short) (ValueCache.seed() ^ 0x46f5);
              int[] colChars18 = new int[23];
              StringCursor colReader18 = new StringCursor("");
              int colLength18 = 0;
              while (colReader18.hasNext()) {
                int codePoint = colReader18.nextCodePoint();
                CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                int value = charSet.toValue(codePoint);
                short[] keys = KeyTable.keys;
                short tableKey = keys[colLength18 % keys.length];
                int sum = colLength18 * colStep18;
                int addend = colKey18;
                while (addend != 0) {
                  int partial = sum ^ addend;
                  addend = (sum & addend) << 1;
                  sum = partial;
                }
                colChars18[colLength18] = charSet.fromValue(value - (~tableKey & sum | ~sum & tableKey));
                colLength18 = (colLength18 & 1) + (colLength18 | 1);
              }
              String _columnName18 = new String(colChars18, 0, colLength18);
              int _columnIndex18;
              try {
                _columnIndex18 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName18);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              int colSeed19 = StateRegisters.seed();
              String _columnName19 = TxStateHelper.decode("",
                  (short) (~colSeed19 & 0xe3e | ~0xe3e & colSeed19));
              int _columnIndex19;
              try {
                _columnIndex19 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName19);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              int colSeed20 = MersenneTwister.seed();
              int colSeed20b = MersenneTwister.seed();
              String _columnName20 = DiagnosticHelper.decodeKeyed("", (short) (~colSeed20 & 0x5bc4 | ~0x5bc4 & colSeed20),
                  (short) ((~colSeed20b | 0xffffc989) & (colSeed20b | 0x3676)));
              int _columnIndex20;
              try {
                _columnIndex20 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName20);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              int colSeed21 = RandomSource.seed();
              short colKey21 = (short) ((~colSeed21 | 0xffffadfd) & (colSeed21 | 0x5202));
              int[] colChars21 = new int[18];
              StringCursor colReader21 = new StringCursor("");
              int colLength21 = 0;
              while (colReader21.hasNext()) {
                int codePoint = colReader21.nextCodePoint();
                CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                int value = charSet.toValue(codePoint);
                int addend = colLength21;
                int sum = colKey21;
                while (addend != 0) {
                  int partial = sum ^ addend;
                  addend = (sum & addend) << 1;
                  sum = partial;
                }
                colChars21[colLength21] = charSet.fromValue(value - sum);
                colLength21++;
              }
              String _columnName21 = new String(colChars21, 0, colLength21);
              int _columnIndex21;
              try {
                _columnIndex21 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName21);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              String _columnName22 = SdkUtils.decode("",
                  (short) (StateRegisters.seed() ^ 0x2a57), (short) (StateRegisters.seed() ^ 0x5425));
              int _columnIndex22;
              try {
                _columnIndex22 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName22);
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              int colSeed23 = ValueCache.seed();
              String _columnName23 = CipherUtils.decode("",
                  (short) (~colSeed23 & 0x226f | ~0x226f & colSeed23));
              List _result;
              try {
                int _columnIndex23 = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName23);
                _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                  String _tmpString0 = _cursor.isNull(_columnIndex0) ? null
                      : _cursor.getString(_columnIndex0);
                  String _tmpString1 = _cursor.isNull(_columnIndex1) ? null
                      : _cursor.getString(_columnIndex1);
                  String _tmpString2 = _cursor.isNull(_columnIndex2) ? null
                      : _cursor.getString(_columnIndex2);
                  boolean _tmpFlag3 = _cursor.getInt(_columnIndex3) != 0;
                  boolean _tmpFlag4 = _cursor.getInt(_columnIndex4) != 0;
                  String _tmpString5 = _cursor.isNull(_columnIndex5) ? null
                      : _cursor.getString(_columnIndex5);
                  String _tmpString6 = _cursor.isNull(_columnIndex6) ? null
                      : _cursor.getString(_columnIndex6);
                  String _tmpString7 = _cursor.isNull(_columnIndex7) ? null
                      : _cursor.getString(_columnIndex7);
                  String _tmpString8 = _cursor.isNull(_columnIndex8) ? null
                      : _cursor.getString(_columnIndex8);
                  String _tmpString9 = _cursor.isNull(_columnIndex9) ? null
                      : _cursor.getString(_columnIndex9);
                  Integer _tmpNumber10 = _cursor.isNull(_columnIndex10) ? null
                      : Integer.valueOf(_cursor.getInt(_columnIndex10));
                  String _tmpString11 = _cursor.isNull(_columnIndex11) ? null
                      : _cursor.getString(_columnIndex11);
                  CalculatedTime _tmpTime12;
                  if (_cursor.isNull(_columnIndex12) && _cursor.isNull(_columnIndex13)) {
                    _tmpTime12 = null;
                  } else {
                    long _tmpMillis = _cursor.getLong(_columnIndex12);
                    boolean _tmpFlag = _cursor.getInt(_columnIndex13) != 0;
                    _tmpTime12 = new CalculatedTime(_tmpMillis, _tmpFlag);
                  }
                  CalculatedTime _tmpTime14;
                  if (_cursor.isNull(_columnIndex14) && _cursor.isNull(_columnIndex15)) {
                    _tmpTime14 = null;
                  } else {
                    long _tmpMillis = _cursor.getLong(_columnIndex14);
                    boolean _tmpFlag = _cursor.getInt(_columnIndex15) != 0;
                    _tmpTime14 = new CalculatedTime(_tmpMillis, _tmpFlag);
                  }
                  long _tmpMillis16 = _cursor.getLong(_columnIndex16);
                  boolean _tmpFlag17 = _cursor.getInt(_columnIndex17) != 0;
                  CalculatedTime _tmpTime16 = new CalculatedTime(_tmpMillis16, _tmpFlag17);
                  CalculatedTime _tmpTime18;
                  if (_cursor.isNull(_columnIndex18) && _cursor.isNull(_columnIndex19)) {
                    _tmpTime18 = null;
                  } else {
                    long _tmpMillis = _cursor.getLong(_columnIndex18);
                    boolean _tmpFlag = _cursor.getInt(_columnIndex19) != 0;
                    _tmpTime18 = new CalculatedTime(_tmpMillis, _tmpFlag);
                  }
                  CalculatedTime _tmpTime20;
                  if (_cursor.isNull(_columnIndex20) && _cursor.isNull(_columnIndex21)) {
                    _tmpTime20 = null;
                  } else {
                    long _tmpMillis = _cursor.getLong(_columnIndex20);
                    boolean _tmpFlag = _cursor.getInt(_columnIndex21) != 0;
                    _tmpTime20 = new CalculatedTime(_tmpMillis, _tmpFlag);
                  }
                  long _tmpMillis22 = _cursor.getLong(_columnIndex22);
                  boolean _tmpFlag23 = _cursor.getInt(_columnIndex23) != 0;
                  CalculatedTime _tmpTime22 = new CalculatedTime(_tmpMillis22, _tmpFlag23);
                  _result.add(new CustomerMessageEntity(_tmpString0, _tmpString1, _tmpString2, _tmpFlag3, _tmpFlag4,
                      _tmpString5, _tmpString6, _tmpString7, _tmpString8, _tmpString9,
                      _tmpTime12, _tmpNumber10, _tmpTime14, _tmpTime16, _tmpString11, _tmpTime18, _tmpTime20, _tmpTime22));
                }
              } catch (Throwable thrown) {
                error = thrown;
                break rowRead;
              }
              _cursor.close();
              _statement.release();
              return _result;
            }
          }
          _cursor.close();
          _statement.release();
          throw error;
        } catch (Throwable undeclared) {
          throw sneakyThrow(undeclared);
        }
      }

      public Object invoke(int selector, Object... args) {
        return invokeQuery(selector, args);
      }

      // Rethrows any throwable without declaring it.
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }, $completion);
  }

  @Override
  public Object getLatestServerMessage(
      final Continuation<? super CustomerMessageEntity> $completion) {
    return dispatch(379048, $completion);
  }

  @Override
  public Object getMessageByCampaignId(final String campaignId,
      final Continuation<? super CustomerMessageEntity> $completion) {
    return dispatch(219490, campaignId, $completion);
  }

  @Override
  public Object getMessageByMessageId(final String messageId,
      final Continuation<? super CustomerMessageEntity> $completion) {
    return dispatch(108240, messageId, $completion);
  }
}
