/*
 * Reads the rows returned by a prepared single-argument query into MedicationDataEntity objects.
 * Each read builds six column names from encoded text, resolves them to cursor indexes, and maps
 * every row field by field, with the delivery type going through the DAO's converter. The cursor
 * and the pooled query are both released in a finally block. call routes through
 * brandQueryDispatch, whose matching branch repeats the work of callList using different decoders
 * for the same six names. Any other remainder returns null without touching the query.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.coresdk.cgmkit.persistence.entities.MedicationDataEntity;
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationDeliveryType;
import com.fendaria.sdkutils.reflect.AdapterSeed;
import com.fendaria.sdkutils.reflect.CharCodec;
import com.fendaria.sdkutils.reflect.CodePointReader;
import com.fendaria.sdkutils.reflect.ColumnSeed;
import com.fendaria.sdkutils.reflect.ColumnTextDecoder;
import com.fendaria.sdkutils.reflect.CountSeed;
import com.fendaria.sdkutils.reflect.CursorSeed;
import com.fendaria.sdkutils.reflect.DispatchSeed;
import com.fendaria.sdkutils.reflect.FieldNameDecoder;
import com.fendaria.sdkutils.reflect.FilterSeed;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.LabelDecoder;
import com.fendaria.sdkutils.reflect.NameDecoder;
import com.fendaria.sdkutils.reflect.PairKeyDecoder;
import com.fendaria.sdkutils.reflect.StatementSeed;
import com.fendaria.sdkutils.reflect.StatementTextDecoder;
import com.fendaria.sdkutils.reflect.TextDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class MedicationDataDao_Impl$5 implements Callable {
  /**
   * Bound query received from the DAO. It is released after a single read, so an instance must not
   * be run twice.
   */
  public final RoomSQLiteQuery statement;

  public final MedicationDataDao_Impl impl;

  @NonNull
  public List<MedicationDataEntity> callList() {
    // The query runs before any column name is built. The false flag skips Room's cursor copying,
    // and the null argument passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(MedicationDataDao_Impl._$$Nest$fget__db(impl), this.statement, false, null);
    // Column names are decoded before the cursor is read.
    final String brandNameColumn;
    {
      // The bitwise NOT and the short casts keep only 16 bits of each derived key, so seed values
      // above the short range wrap.
      final short offset = (short) ~(ColumnSeed.value() ^ 0x7154);
      final short multiplier = (short) ~(ColumnSeed.value() ^ 0x4c0f);
      // At most 10 code points fit here. Only the filled prefix, up to length, becomes the string.
      final int[] codes = new int[10];
      final CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        final int codePoint = reader.next();
        // For each code point, the codec's code is shifted down by a table key XORed with (index
        // times multiplier plus offset), then mapped back to a code point. The table index wraps,
        // so with a four-key table, position 5 reuses key 1.
        final CharCodec codec = CharCodec.of(codePoint);
        final int value = codec.toCode(codePoint);
        final short[] keys = KeyTable.KEYS;
        final short tableKey = keys[length % keys.length];
        codes[length] = codec.fromCode(value - (tableKey ^ (length * multiplier + offset)));
        length++;
      }
      brandNameColumn = new String(codes, 0, length);
    }
    // The remaining names come from shared decoder helpers, each given a 16-bit key derived from a
    // different seed.
    final String curatedColumn = ColumnTextDecoder.decode("", (short) (AdapterSeed.value() ^ 0x1b4f));
    final String deliveryTypeColumn;
    {
      final short key = (short) (CursorSeed.value() ^ 0x7406);
      final short shift = (short) (CursorSeed.value() ^ 0x7066);
      final int[] codes = new int[13];
      final CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        final int codePoint = reader.next();
        final CharCodec codec = CharCodec.of(codePoint);
        // Here each position subtracts (key + index) and then shift. For example, key 4 and shift
        // 2 at index 3 lower the code by 9.
        codes[length] = codec.fromCode(codec.toCode(codePoint) - (key + length) - shift);
        length++;
      }
      deliveryTypeColumn = new String(codes, 0, length);
    }
    final String genericNameColumn = KeyTable.decode("", (short) (CountSeed.value() ^ 0x413e));
    final String doseColumn = StatementTextDecoder.decodeTwoKeys("", (short) (StatementSeed.value() ^ 0x178b),
        (short) (StatementSeed.value() ^ 0x6c41));
    final String idColumn = LabelDecoder.decode("", (short) (FilterSeed.value() ^ 0x5536));
    try {
      // getColumnIndexOrThrow fails when a decoded name is absent from the result set. Because
      // this sits inside the try, the finally still closes the cursor and releases the query.
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, brandNameColumn);
      final int _cursorIndexOfCurated = CursorUtil.getColumnIndexOrThrow(_cursor, curatedColumn);
      final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, deliveryTypeColumn);
      final int _cursorIndexOfGenericName = CursorUtil.getColumnIndexOrThrow(_cursor, genericNameColumn);
      final int _cursorIndexOfDose = CursorUtil.getColumnIndexOrThrow(_cursor, doseColumn);
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, idColumn);
      // The list is presized to the cursor's row count, so filling it does not grow the backing
      // array.
      final List<MedicationDataEntity> _result = new ArrayList<MedicationDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpBrandName;
        // The text columns keep SQL NULL as Java null rather than an empty string.
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        final boolean _tmpCurated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCurated);
        // Any nonzero stored value reads as true. For example, 1 or 2 give true, and only 0 gives
        // false.
        _tmpCurated = _tmp != 0;
        final MedicationDeliveryType _tmpDeliveryType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDeliveryType);
        }
        // The raw text, possibly null, is turned into the enum by the DAO's converter instance.
        _tmpDeliveryType = MedicationDataDao_Impl._$$Nest$fget__medicationDataRoomConverters(this.impl)
            .toMedicationDeliveryType(_tmp_1);
        final String _tmpGenericName;
        if (_cursor.isNull(_cursorIndexOfGenericName)) {
          _tmpGenericName = null;
        } else {
          _tmpGenericName = _cursor.getString(_cursorIndexOfGenericName);
        }
        final String _tmpDose;
        if (_cursor.isNull(_cursorIndexOfDose)) {
          _tmpDose = null;
        } else {
          _tmpDose = _cursor.getString(_cursorIndexOfDose);
        }
        final int _tmpId;
        // The id is read without a null check, unlike the text columns.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final MedicationDataEntity _item;
        _item = new MedicationDataEntity(_tmpBrandName,_tmpCurated,_tmpDeliveryType,_tmpGenericName,_tmpDose,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      statement.release();
    }
  }

  public MedicationDataDao_Impl$5(MedicationDataDao_Impl impl, RoomSQLiteQuery statement) {
    this.impl = impl;
    this.statement = statement;
  }

  @NonNull
  @Override
  public Object call() {
    return brandQueryDispatch(440495);
  }

  private Object brandQueryDispatch(int field, Object... args) {
    // The same six fields are mapped as in callList, but each name is built by a different decoder
    // keyed from other seeds.
    switch(field % (DispatchSeed.value() ^ 0xdaf37513)) {
      case 328: {
          final Cursor _cursor = DBUtil.query(MedicationDataDao_Impl._$$Nest$fget__db(impl), this.statement, false, null);
          // Column names are decoded before the cursor is read.
          final String brandNameColumn;
          {
            final short key = (short) (DispatchSeed.value() ^ 0x14d6);
            final short shift = (short) (DispatchSeed.value() ^ 0x1b20);
            final int[] codes = new int[10];
            final CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
              final int codePoint = reader.next();
              final CharCodec codec = CharCodec.of(codePoint);
              final int value = codec.toCode(codePoint);
              // Each position subtracts (key + index) and then adds shift back. For example, key 5
              // and shift 2 at index 1 lower the code by 4.
              codes[length] = codec.fromCode(value - (key + length) + shift);
              length++;
            }
            brandNameColumn = new String(codes, 0, length);
          }
          final String curatedColumn = NameDecoder.decode("", (short) (CursorSeed.value() ^ 0x410f));
          final String deliveryTypeColumn = FieldNameDecoder.decode("", (short) (ColumnSeed.value() ^ 0xffffb465),
              (short) ~(ColumnSeed.value() ^ 0x658f));
          final String genericNameColumn = PairKeyDecoder.decode("", (short) ~(ColumnSeed.value() ^ 0x2c6e),
              (short) ~(ColumnSeed.value() ^ 0xfe4));
          final String doseColumn;
          {
            final short key = (short) (CursorSeed.value() ^ 0x64cc);
            // Room for only 4 code points.
            final int[] codes = new int[4];
            final CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
              final int codePoint = reader.next();
              final CharCodec codec = CharCodec.of(codePoint);
              final int value = codec.toCode(codePoint);
              // Adds twice the key plus the index to each code. For example, key 3 at index 2
              // raises the code by 8.
              codes[length] = codec.fromCode((key + key + length) + value);
              length++;
            }
            doseColumn = new String(codes, 0, length);
          }
          final String idColumn = TextDecoder.decode("", (short) (DispatchSeed.value() ^ 0x1bc4));
          try {
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, brandNameColumn);
            final int _cursorIndexOfCurated = CursorUtil.getColumnIndexOrThrow(_cursor, curatedColumn);
            final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, deliveryTypeColumn);
            final int _cursorIndexOfGenericName = CursorUtil.getColumnIndexOrThrow(_cursor, genericNameColumn);
            final int _cursorIndexOfDose = CursorUtil.getColumnIndexOrThrow(_cursor, doseColumn);
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, idColumn);
            // Presized to the row count. An empty result returns an empty list, not null.
            final List<MedicationDataEntity> _result = new ArrayList<MedicationDataEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final String _tmpBrandName;
              if (_cursor.isNull(_cursorIndexOfBrandName)) {
                _tmpBrandName = null;
              } else {
                _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
              }
              final boolean _tmpCurated;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfCurated);
              // Zero maps to false and every other integer maps to true.
              _tmpCurated = _tmp != 0;
              final MedicationDeliveryType _tmpDeliveryType;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfDeliveryType);
              }
              _tmpDeliveryType = MedicationDataDao_Impl._$$Nest$fget__medicationDataRoomConverters(this.impl)
                  .toMedicationDeliveryType(_tmp_1);
              final String _tmpGenericName;
              if (_cursor.isNull(_cursorIndexOfGenericName)) {
                _tmpGenericName = null;
              } else {
                _tmpGenericName = _cursor.getString(_cursorIndexOfGenericName);
              }
              final String _tmpDose;
              if (_cursor.isNull(_cursorIndexOfDose)) {
                _tmpDose = null;
              } else {
                _tmpDose = _cursor.getString(_cursorIndexOfDose);
              }
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final MedicationDataEntity _item;
              _item = new MedicationDataEntity(_tmpBrandName,_tmpCurated,_tmpDeliveryType,_tmpGenericName,_tmpDose,_tmpId);
              _result.add(_item);
            }
            return _result;
          } finally {
            // Both releases run on success and on any failure inside the try.
            _cursor.close();
            statement.release();
          }
        }
      default: {
          return null;
        }
    }
  }

  public Object dispatch(int field, Object... args) {
    return brandQueryDispatch(field, args);
  }
}
