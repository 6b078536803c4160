/*
 * Runs a query that the caller has already bound, on the owner's database, and maps each result
 * row into an EventLoggerRecordEntity list. queryDispatch first resolves six column indices by
 * name, so a missing column throws before any row is read. It then walks the cursor once, row by
 * row. The finally block closes the cursor and releases the query whether mapping succeeds or
 * throws. A remainder other than 328 returns null, and call passes that on as the result.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.coresdk.cgmkit.persistence.entities.EventLoggerRecordEntity;
import com.fendaria.sdkutils.reflect.CharCodec;
import com.fendaria.sdkutils.reflect.DispatchKey;
import com.fendaria.sdkutils.reflect.IntStateSource;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.LabelDecoder;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class EventLoggerDao_Impl$6 implements Callable {
  private Object queryDispatch(int i, Object... p) {
    switch (i % (DispatchKey.value() ^ 0xdaf37513)){
      case 328: {
        // False asks Room not to copy the cursor into memory, and null supplies no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(owner.__db, roomQuery, false, null);
        try {
          // the column names are decoded at run time
          String columnName;
          int[] codePoints;
          StringCursor reader;
          int index;

          // The first column name subtracts, from each source code point's value, a table key
          // XORed with index*typeStep+typeSeed. The array has room for four code points, and index
          // counts how many were written, so the String uses only those.
          final short typeSeed = (short) (RandomSource.value() ^ 0xffffeaa5);
          final short typeStep = (short) (RandomSource.value() ^ 0xffff95d3);
          codePoints = new int[4];
          reader = new StringCursor("");
          index = 0;
          while (reader.hasNext()) {
            final int codePoint = reader.next();
            final CharCodec codec = CharCodec.forCodePoint(codePoint);
            final int value = codec.toValue(codePoint);
            final short[] keys = KeyTable.TABLE;
            final short key = keys[index % keys.length];
            codePoints[index] = codec.fromValue(value - (key ^ (index * typeStep + typeSeed)));
            index++;
          }
          columnName = new String(codePoints, 0, index);
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, columnName);

          // The second name adds three times subTypeSeed plus the position to each value, with
          // room for eight code points.
          final short subTypeSeed = (short) (ValueCache.value() ^ 0xffff9e0a);
          codePoints = new int[8];
          reader = new StringCursor("");
          index = 0;
          while (reader.hasNext()) {
            final int codePoint = reader.next();
            final CharCodec codec = CharCodec.forCodePoint(codePoint);
            final int value = codec.toValue(codePoint);
            codePoints[index] = codec.fromValue(subTypeSeed + subTypeSeed + subTypeSeed + index + value);
            index++;
          }
          columnName = new String(codePoints, 0, index);
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, columnName);

          // The third name subtracts timeSeed plus the position, then timeOffset, from each value,
          // with room for four code points.
          final short timeSeed = (short) (RandomSource.value() ^ 0xffffba15);
          final short timeOffset = (short) (RandomSource.value() ^ 0xffff9c30);
          codePoints = new int[4];
          reader = new StringCursor("");
          index = 0;
          while (reader.hasNext()) {
            final int codePoint = reader.next();
            final CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (timeSeed + index) - timeOffset);
            index++;
          }
          columnName = new String(codePoints, 0, index);
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, columnName);

          // The fourth and sixth names each come from one library call instead of an inline loop.
          columnName = KeyTable.unmask("", (short) (StateRegisters.value() ^ 0x4fd5));
          final int _cursorIndexOfTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, columnName);

          // The fifth name subtracts (index*moreInfoStep) XOR moreInfoSeed from each value, with
          // room for nine code points.
          final short moreInfoSeed = (short) (IntStateSource.value() ^ 0x343e);
          final short moreInfoStep = (short) (IntStateSource.value() ^ 0x588c);
          codePoints = new int[9];
          reader = new StringCursor("");
          index = 0;
          while (reader.hasNext()) {
            final int codePoint = reader.next();
            final CharCodec codec = CharCodec.forCodePoint(codePoint);
            final int value = codec.toValue(codePoint);
            codePoints[index] = codec.fromValue(value - ((index * moreInfoStep) ^ moreInfoSeed));
            index++;
          }
          columnName = new String(codePoints, 0, index);
          final int _cursorIndexOfMoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, columnName);

          columnName = LabelDecoder.decode("", (short) (ValueCache.value() ^ 0xffffacaf));
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, columnName);

          // Presizing with the cursor's row count means the list never has to grow while rows are
          // added.
          final List<EventLoggerRecordEntity> _result = new ArrayList<EventLoggerRecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EventLoggerRecordEntity _item;
            final String _tmpType;
            // A NULL in any of the three text columns stays null in the entity rather than
            // becoming an empty string.
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpSub_type;
            if (_cursor.isNull(_cursorIndexOfSubType)) {
              _tmpSub_type = null;
            } else {
              _tmpSub_type = _cursor.getString(_cursorIndexOfSubType);
            }
            final long _tmpTime;
            // The time and the record id are read with getLong without a null check.
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final boolean _tmpTime_certainty;
            final int _tmp;
            // The flag is stored as an integer, and any nonzero value maps to true: 0 gives false,
            // while 1 or 5 give true.
            _tmp = _cursor.getInt(_cursorIndexOfTimeCertainty);
            _tmpTime_certainty = _tmp != 0;
            final String _tmpMore_info;
            if (_cursor.isNull(_cursorIndexOfMoreInfo)) {
              _tmpMore_info = null;
            } else {
              _tmpMore_info = _cursor.getString(_cursorIndexOfMoreInfo);
            }
            _item = new EventLoggerRecordEntity(_tmpType,_tmpSub_type,_tmpTime,_tmpTime_certainty,_tmpMore_info);
            // The record id is not a constructor argument, so it is applied afterwards through
            // setRecordId.
            final long _tmpRecordId;
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            _item.setRecordId(_tmpRecordId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          roomQuery.release();
        }
      }
      default:
        return null;
    }
  }

  /**
   * Nullable because queryDispatch returns null when the remainder matches no label.
   */
  @Nullable
  @Override
  public List<EventLoggerRecordEntity> call() {
    return ((List<EventLoggerRecordEntity>) (queryDispatch(392125))) ;
  }

  public final EventLoggerDao_Impl owner;

  /**
   * Bound by the caller before construction and released in queryDispatch's finally block, so the
   * caller must not use it after the query runs.
   */
  public final RoomSQLiteQuery roomQuery;

  public EventLoggerDao_Impl$6(final EventLoggerDao_Impl owner,
      final RoomSQLiteQuery roomQuery) {
    this.owner = owner;
    this.roomQuery = roomQuery;
  }

  public Object dispatchEntry(int x, Object... p) {
    return queryDispatch(x, p);
  }
}
