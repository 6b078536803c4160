/*
 * Runs a prepared aggregate query and returns the integer in the first column of its first row, or
 * null. call and callCount both go through countDispatch, whose two matching branches are
 * identical. Any other remainder of the code yields null.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.fendaria.sdkutils.reflect.DispatchSeed;

import java.util.concurrent.Callable;

public class MedicationDataDao_Impl$7 implements Callable {
  public final RoomSQLiteQuery statement;

  public final MedicationDataDao_Impl impl;

  @Override
  @NonNull
  public Object call() {
    return countDispatch(479191);
  }

  @NonNull
  public Integer callCount() {
    return (Integer) countDispatch(217666);
  }

  public MedicationDataDao_Impl$7(MedicationDataDao_Impl impl, RoomSQLiteQuery statement) {
    this.impl = impl;
    this.statement = statement;
  }

  /**
   * Starting the cursor
   * and fetching the data
   * and finalizing the cursor.
   */
  private Object countDispatch(int field, Object... args) {
    switch(field % (DispatchSeed.value() ^ 0xdaf37513)) {
      case 1: {
          // No cancellation signal is passed here, and the false flag skips Room's cursor copying.
          final Cursor _cursor_1 = DBUtil.query(MedicationDataDao_Impl._$$Nest$fget__db(impl), this.statement, false, null);
          try {
            final Integer _result_1;
            // An empty result leaves the answer null instead of 0.
            if (_cursor_1.moveToFirst()) {
              final Integer _tmp_1;
              // A SQL NULL in the first column also yields null, so callers must handle null in
              // both cases.
              if (_cursor_1.isNull(0)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor_1.getInt(0);
              }
              _result_1 = _tmp_1;
            } else {
              _result_1 = null;
            }
            return _result_1;
          } finally {
            // The cursor is closed and the query returned to Room's pool, whichever path was
            // taken.
            _cursor_1.close();
            statement.release();
          }
        }
      case 328: {
          final Cursor _cursor = DBUtil.query(MedicationDataDao_Impl._$$Nest$fget__db(impl), this.statement, false, null);
          try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
              final Integer _tmp;
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              _result = _tmp;
            } else {
              _result = null;
            }
            return _result;
          } finally {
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
    return countDispatch(field, args);
  }
}
