/*
 * Turns the rows of a prepared two-argument query into MedicationDataEntity objects. Six column
 * names are built from encoded text before the cursor is read. Each name is resolved once to an
 * index, and every row is then mapped with null-aware text reads, a nonzero test for the flag and
 * the DAO's converter for the delivery type. callList and the matching branch of
 * brandAndGenericQueryDispatch do the same mapping with different decoders. Both close the cursor
 * and release the pooled query in finally.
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
import com.fendaria.sdkutils.reflect.DispatchSeed;
import com.fendaria.sdkutils.reflect.DualKeyDecoder;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.MaskedDecoder;
import com.fendaria.sdkutils.reflect.NameDecoder;
import com.fendaria.sdkutils.reflect.PairKeyDecoder;
import com.fendaria.sdkutils.reflect.QuerySeed;
import com.fendaria.sdkutils.reflect.StatementSeed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class MedicationDataDao_Impl$6 implements Callable {
  /**
   * Holds the bound two-argument query. It is released at the end of a read, so each instance
   * serves one execution.
   */
  public final RoomSQLiteQuery statement;

  public final MedicationDataDao_Impl impl;

  @NonNull
  public List<MedicationDataEntity> callList() {
    // No cancellation signal is passed here, unlike the DAO's own execute call.
    final Cursor _cursor = DBUtil.query(MedicationDataDao_Impl._$$Nest$fget__db(impl), this.statement, false, null);
    // Column names are decoded before the cursor is read.
    final String brandNameColumn = PairKeyDecoder.decode("", (short) (AdapterSeed.value() ^ 0x387f),
        (short) (AdapterSeed.value() ^ 0x2d8f));
    final String curatedColumn;
    {
      final short key = (short) (CountSeed.value() ^ 0x343c);
      // Capacity 10. A longer source would overrun this array.
      final int[] codes = new int[10];
      final CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        final int codePoint = reader.next();
        final CharCodec codec = CharCodec.of(codePoint);
        final int value = codec.toCode(codePoint);
        // Each code gains twice the key plus its index. For example, key 2 at index 0 adds 4, and
        // at index 1 adds 5.
        codes[length] = codec.fromCode((key + key + length) + value);
        length++;
      }
      curatedColumn = new String(codes, 0, length);
    }
    final String deliveryTypeColumn;
    {
      final short key = (short) ~(ColumnSeed.value() ^ 0x7621);
      final int[] codes = new int[13];
      final CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        final int codePoint = reader.next();
        final CharCodec codec = CharCodec.of(codePoint);
        final int value = codec.toCode(codePoint);
        final short[] keys = KeyTable.KEYS;
        final short tableKey = keys[length % keys.length];
        // A wrapping table key is XORed with (2 times key + index) and added. For example, with
        // table key 1, key 3 and index 2, the increase is 1 XOR 8, which is 9.
        codes[length] = codec.fromCode((tableKey ^ (key + key + length)) + value);
        length++;
      }
      deliveryTypeColumn = new String(codes, 0, length);
    }
    final String genericNameColumn;
    {
      final short offset = (short) (StatementSeed.value() ^ 0x23cd);
      final short multiplier = (short) (StatementSeed.value() ^ 0x451);
      final int[] codes = new int[12];
      final CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        final int codePoint = reader.next();
        final CharCodec codec = CharCodec.of(codePoint);
        final int value = codec.toCode(codePoint);
        final short[] keys = KeyTable.KEYS;
        final short tableKey = keys[length % keys.length];
        // Subtracts the table key XORed with (index times multiplier plus offset). With multiplier
        // 2, offset 1 and index 3, the inner term is 7.
        codes[length] = codec.fromCode(value - (tableKey ^ (length * multiplier + offset)));
        length++;
      }
      genericNameColumn = new String(codes, 0, length);
    }
    final String doseColumn = ColumnTextDecoder.decode("", (short) (CountSeed.value() ^ 0x6b98));
    final String idColumn;
    {
      final short key = (short) (AdapterSeed.value() ^ 0x16df);
      final short shift = (short) (AdapterSeed.value() ^ 0x1b2f);
      // The id column name fits in at most 2 code points.
      final int[] codes = new int[2];
      final CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        final int codePoint = reader.next();
        final CharCodec codec = CharCodec.of(codePoint);
        // Lowers each code by (key + index) and then by shift. For example, key 1 and shift 1 at
        // index 1 subtract 3.
        codes[length] = codec.fromCode(codec.toCode(codePoint) - (key + length) - shift);
        length++;
      }
      idColumn = new String(codes, 0, length);
    }
    try {
      // A missing column throws here, after the try has begun, so cleanup still runs.
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, brandNameColumn);
      final int _cursorIndexOfCurated = CursorUtil.getColumnIndexOrThrow(_cursor, curatedColumn);
      final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, deliveryTypeColumn);
      final int _cursorIndexOfGenericName = CursorUtil.getColumnIndexOrThrow(_cursor, genericNameColumn);
      final int _cursorIndexOfDose = CursorUtil.getColumnIndexOrThrow(_cursor, doseColumn);
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, idColumn);
      // Sized from getCount, so the list never grows while rows are added.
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
        // A stored 0 becomes false, and any other value, such as 1, becomes true.
        _tmpCurated = _tmp != 0;
        final MedicationDeliveryType _tmpDeliveryType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDeliveryType);
        }
        // A null column reaches the converter as null, and the converter decides the enum result.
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
        // The id is read directly as an int, with no null branch.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final MedicationDataEntity _item;
        _item = new MedicationDataEntity(_tmpBrandName,_tmpCurated,_tmpDeliveryType,_tmpGenericName,_tmpDose,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query returns to Room's pool.
      _cursor.close();
      statement.release();
    }
  }

  public MedicationDataDao_Impl$6(MedicationDataDao_Impl impl, RoomSQLiteQuery statement) {
    this.impl = impl;
    this.statement = statement;
  }

  @NonNull
  @Override
  public Object call() {
    return brandAndGenericQueryDispatch(387288);
  }

  private Object brandAndGenericQueryDispatch(int field, Object... args) {
    // Selects by the remainder of the code against a runtime value. Only one remainder runs the
    // query, and the rest return null without releasing the statement.
    switch(field % (DispatchSeed.value() ^ 0xdaf37513)) {
      case 328: {
          final Cursor _cursor_1 = DBUtil.query(MedicationDataDao_Impl._$$Nest$fget__db(impl), this.statement, false, null);
          // Column names are decoded before the cursor is read.
          final String brandNameColumn = KeyTable.decodeWithTable("", (short) (DispatchSeed.value() ^ 0x559e));
          final String curatedColumn = MaskedDecoder.decode("", (short) (StatementSeed.value() ^ 0x6be9),
              (short) (StatementSeed.value() ^ 0x118));
          final String deliveryTypeColumn;
          {
            final short key = (short) ~(QuerySeed.value() ^ 0x125d);
            final int[] codes = new int[13];
            final CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
              final int codePoint = reader.next();
              final CharCodec codec = CharCodec.of(codePoint);
              final int value = codec.toCode(codePoint);
              final short[] keys = KeyTable.KEYS;
              final short tableKey = keys[length % keys.length];
              // The table key is XORed with (key + index) and subtracted from each code. For
              // example, table key 2, key 5 and index 1 give 2 XOR 6, which is 4.
              codes[length] = codec.fromCode(value - (tableKey ^ (key + length)));
              length++;
            }
            deliveryTypeColumn = new String(codes, 0, length);
          }
          final String genericNameColumn = DualKeyDecoder.decode("", (short) (DispatchSeed.value() ^ 0x2310),
              (short) (DispatchSeed.value() ^ 0x2df1));
          final String doseColumn = NameDecoder.decode("", (short) (CountSeed.value() ^ 0x1a8));
          final String idColumn;
          {
            final short key = (short) (StatementSeed.value() ^ 0x7825);
            final short multiplier = (short) (StatementSeed.value() ^ 0x60c0);
            // At most two code points for the id name.
            final int[] codes = new int[2];
            final CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
              final int codePoint = reader.next();
              final CharCodec codec = CharCodec.of(codePoint);
              final int value = codec.toCode(codePoint);
              // Adds (index times multiplier) XOR key. At index 0 this is just the key. With
              // multiplier 3 and key 1, index 1 adds 3 XOR 1, which is 2.
              codes[length] = codec.fromCode(((length * multiplier) ^ key) + value);
              length++;
            }
            idColumn = new String(codes, 0, length);
          }
          try {
            // Indexes are resolved once, before the row loop, so each row read is a plain
            // positional lookup.
            final int _cursorIndexOfBrandName_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, brandNameColumn);
            final int _cursorIndexOfCurated_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, curatedColumn);
            final int _cursorIndexOfDeliveryType_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, deliveryTypeColumn);
            final int _cursorIndexOfGenericName_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, genericNameColumn);
            final int _cursorIndexOfDose_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, doseColumn);
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, idColumn);
            final List<MedicationDataEntity> _result_1 = new ArrayList<MedicationDataEntity>(_cursor_1.getCount());
            while(_cursor_1.moveToNext()) {
              final String _tmpBrandName_1;
              if (_cursor_1.isNull(_cursorIndexOfBrandName_1)) {
                _tmpBrandName_1 = null;
              } else {
                _tmpBrandName_1 = _cursor_1.getString(_cursorIndexOfBrandName_1);
              }
              final boolean _tmpCurated_1;
              final int _tmp_2;
              _tmp_2 = _cursor_1.getInt(_cursorIndexOfCurated_1);
              // Zero reads as false, and any nonzero value reads as true.
              _tmpCurated_1 = _tmp_2 != 0;
              final MedicationDeliveryType _tmpDeliveryType_1;
              final String _tmp_3;
              if (_cursor_1.isNull(_cursorIndexOfDeliveryType_1)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor_1.getString(_cursorIndexOfDeliveryType_1);
              }
              _tmpDeliveryType_1 = MedicationDataDao_Impl._$$Nest$fget__medicationDataRoomConverters(this.impl)
                  .toMedicationDeliveryType(_tmp_3);
              final String _tmpGenericName_1;
              if (_cursor_1.isNull(_cursorIndexOfGenericName_1)) {
                _tmpGenericName_1 = null;
              } else {
                _tmpGenericName_1 = _cursor_1.getString(_cursorIndexOfGenericName_1);
              }
              final String _tmpDose_1;
              if (_cursor_1.isNull(_cursorIndexOfDose_1)) {
                _tmpDose_1 = null;
              } else {
                _tmpDose_1 = _cursor_1.getString(_cursorIndexOfDose_1);
              }
              final int _tmpId_1;
              // The id is read without checking for NULL.
              _tmpId_1 = _cursor_1.getInt(_cursorIndexOfId_1);
              final MedicationDataEntity _item_1;
              _item_1 = new MedicationDataEntity(_tmpBrandName_1,_tmpCurated_1,_tmpDeliveryType_1,_tmpGenericName_1,_tmpDose_1,_tmpId_1);
              _result_1.add(_item_1);
            }
            return _result_1;
          } finally {
            // The finally covers the whole mapping, so a failure on any row still closes the
            // cursor and releases the query.
            _cursor_1.close();
            statement.release();
          }
        }
      default: {
          return null;
        }
    }
  }

  public Object dispatch(int field, Object... args) {
    return brandAndGenericQueryDispatch(field, args);
  }
}
