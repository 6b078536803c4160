/*
 * Stores and reads KeyTime records, each a string key paired with a Date, in a Room-backed SQLite
 * table, and offers suspend-style insert, delete by key, delete all and lookup by key. Each public
 * method passes a fixed code to one private dispatcher, whose switch on that code's remainder
 * picks a branch. The branch wraps the work in a Callable and hands it to CoroutinesRoom.execute
 * with the caller's Continuation. Writes reuse the insertion adapter or the two shared delete
 * statements built in the constructor, inside a database transaction. The lookup binds a
 * one-argument query, reads at most the first row and turns the stored long timestamp back into a
 * Date through the shared RoomTypeConverter.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.coresdk.cgmkit.persistence.RoomTypeConverter;
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyTime;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.CipherUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.StateGenerator;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.StringDecoder;
import com.fendaria.sdkutils.reflect.TextDecoder;
import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class KeyTimeDAO_Impl implements KeyTimeDAO {
  /**
   * Every operation runs against this database, and each write begins and ends its own transaction
   * on it.
   */
  public final RoomDatabase __db;

  /**
   * Turns a Date into a Long when binding and a Long back into a Date when reading. Whenever the
   * converted value is null, the column is bound as SQL NULL instead.
   */
  public final RoomTypeConverter __roomTypeConverter = new RoomTypeConverter();

  /**
   * Supplies the insert SQL through createQuery and fills its two parameters through bind: the key
   * goes in slot 1 and the timestamp in slot 2.
   */
  public final EntityInsertionAdapter<KeyTime> __insertionAdapterOfKeyTime;

  /**
   * Compiled statement shared across calls through acquire and release. The delete-by-key branch
   * binds the key to its single parameter.
   */
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Shared statement for deleting every row, which takes no parameters.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public KeyTimeDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeyTime = new EntityInsertionAdapter<KeyTime>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The SQL text comes from bindOrQuery. Only a code whose remainder selects the decoding
        // branch yields a String; the binding branches return null.
        return (String)bindOrQuery(386964
        );
      }

      private Object bindOrQuery(int a1, Object... a3) {
        // The divisor is a runtime value from ValueCache XORed with a constant, so which case a
        // given code reaches depends on that value. Cases 1 and 3 bind identically, and any
        // unmatched remainder returns null.
        switch (a1 % (ValueCache.getValue() ^ 0xdaf37513)) {
          case 1:
            final SupportSQLiteStatement stmt = (SupportSQLiteStatement) a3[0];
            final KeyTime value = (KeyTime) a3[1];
            // A null key is bound as NULL rather than passed to bindString.
            if (value.getKey() == null) {
              stmt.bindNull(1);
            } else {
              stmt.bindString(1, value.getKey());
            }

            // The converted timestamp is checked for null before binding, because bindLong takes a
            // primitive long and unboxing null would throw.
            final Long _tmp = __roomTypeConverter.dateToTimestamp(value.getValue());
            if (_tmp == null) {
              stmt.bindNull(2);
            } else {
              stmt.bindLong(2, _tmp);
            }

            return null;
          case 3:
            final SupportSQLiteStatement stmt0 = (SupportSQLiteStatement) a3[0];
            final KeyTime value0 = (KeyTime) a3[1];
            if (value0.getKey() == null) {
              stmt0.bindNull(1);
            } else {
              stmt0.bindString(1, value0.getKey());
            }

            final Long _tmp0 = __roomTypeConverter.dateToTimestamp(value0.getValue());
            if (_tmp0 == null) {
              stmt0.bindNull(2);
            } else {
              stmt0.bindLong(2, _tmp0);
            }

            return null;
          case 4:
            // The insert SQL is rebuilt by CipherUtils from the literal and a key derived from
            // MersenneTwister.
            return CipherUtils.decodeName("", (short)(MersenneTwister.nextInt() ^ 22549));
            default:
        }
        return null;
      }
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @Nullable final KeyTime value) {
          // The statement and entity are passed in this order because the binding branches read
          // them by position, as a3[0] and a3[1].
          bindOrQuery(406309
          , stmt, value);
          return;

      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return (String)buildDeleteQuery(
        24187
        );
      }

      private Object buildDeleteQuery(int a1, Object... a3) {
        switch (a1 % (ValueCache.getValue() ^ 0xdaf37513)) {
          case 2:
            // The delete-by-key SQL is rebuilt by StringDecoder with a key derived from
            // RandomSource.
            return StringDecoder.decode("", (short)(RandomSource.getCachedInt() ^ 23877));
            default:
        }
        return null;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return (String)buildDeleteAllQuery(348266
        );
      }

      private Object buildDeleteAllQuery(int a1, Object... a3) {
        switch (a1 % (ValueCache.getValue() ^ 0xdaf37513)) {
          case 2:
            // The per-call shift key is the bitwise complement of the generator output XORed with
            // a constant, truncated to a short.
            short b0 = (short)~(StateGenerator.nextInt() ^ 508);

            StringCursor plainI = new StringCursor("");
            int index = 0;
            // The array length caps the rebuilt SQL at 20 code points.
            int[] sb = new int[20];
            while (plainI.hasNext()) {
              int c1 = plainI.nextChar();
              CharacterSet c0 = CharacterSet.forValue(c1);
              int atI = c0.offsetOf(c1);
              // XORing the key with the position varies the shift along the string. For a key of
              // 6, position 0 adds 6, position 1 adds 7 and position 2 adds 4.
              sb[index] = c0.shift(atI + (b0 ^ index));
              index++;
            }
            return new String(sb, 0, index);
            default:
        }
        return null;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Reports that this DAO needs no converter classes supplied by the database. It builds its own
    // RoomTypeConverter directly.
    return Collections.emptyList();
  }

  // Runs the DAO operation selected by the operation code.
  private Object runDaoOperation(int a1, Object... a3) {
    // The same remainder rule as the helper switches decides the branch. Each matched branch
    // returns the result of CoroutinesRoom.execute, so no case falls through to the next.
    switch (a1 % (ValueCache.getValue() ^ 0xdaf37513)) {
      case 654:
        final String key = (String) a3[0];
        kotlin.coroutines.Continuation $completion = (Continuation) a3[1];
        // The true flag tells Room the Callable performs a write, and the Continuation resumes
        // with Unit when it finishes.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
          @Override
          @NonNull
          public Unit call() {
            return (Unit)deleteByKey(
            1
            );

          }

          private Object deleteByKey(int a1, Object... a3) {
            switch (a1 % (ValueCache.getValue() ^ 0xdaf37513)) {
              case 1:
                // The shared statement is acquired and bound before the transaction starts. The
                // outer finally releases it even if the delete throws, so later calls can reuse
                // it.
                final SupportSQLiteStatement stmt = __preparedStmtOfDelete.acquire();
                if (key == null) {
                  stmt.bindNull(1);
                } else {
                  stmt.bindString(1, key);
                }

                try {
                  // setTransactionSuccessful must run before endTransaction for the delete to
                  // commit. If executeUpdateDelete throws, endTransaction runs without it and the
                  // change is rolled back.
                  __db.beginTransaction();
                  try {
                    stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                  } finally {
                    __db.endTransaction();
                  }
                } finally {
                  __preparedStmtOfDelete.release(stmt);
                }
                // This case repeats the case-1 work. Case 1 either returns or throws inside its
                // try blocks, so it never falls into this one.
                case 328:
                  final SupportSQLiteStatement stmt0 = __preparedStmtOfDelete.acquire();
                  if (key == null) {
                    stmt0.bindNull(1);
                  } else {
                    stmt0.bindString(1, key);
                  }

                  try {
                    __db.beginTransaction();
                    try {
                      stmt0.executeUpdateDelete();
                      __db.setTransactionSuccessful();
                      return Unit.INSTANCE;
                    } finally {
                      __db.endTransaction();
                    }
                  } finally {
                    __preparedStmtOfDelete.release(stmt0);
                  }
                  default:
            }
            return null;
          }
        }, $completion);
      case 664:
        kotlin.coroutines.Continuation $completion0 = (Continuation) a3[0];
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
          @Override
          @NonNull
          public Unit call() {
            return (Unit)deleteAllRows(
            440495
            );

          }

          private Object deleteAllRows(int a1, Object... a3) {
            switch (a1 % (ValueCache.getValue() ^ 0xdaf37513)) {
              case 1:
                // This statement has no parameters, so it is executed straight after acquisition.
                final SupportSQLiteStatement stmt = __preparedStmtOfDeleteAll.acquire();
                try {
                  __db.beginTransaction();
                  try {
                    stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                  } finally {
                    __db.endTransaction();
                  }
                } finally {
                  __preparedStmtOfDeleteAll.release(stmt);
                }
                // Same work as case 1. The earlier case ends in a return or an exception, so there
                // is no fall-through.
                case 328:
                  final SupportSQLiteStatement stmt0 = __preparedStmtOfDeleteAll.acquire();
                  try {
                    __db.beginTransaction();
                    try {
                      stmt0.executeUpdateDelete();
                      __db.setTransactionSuccessful();
                      return Unit.INSTANCE;
                    } finally {
                      __db.endTransaction();
                    }
                  } finally {
                    __preparedStmtOfDeleteAll.release(stmt0);
                  }
                  default:
            }
            return null;
          }
        }, $completion0);
      case 2353:
        final String key0 = (String) a3[0];
        kotlin.coroutines.Continuation $completion1 = (Continuation) a3[1];
        // Two keys from MersenneTwister combine into one shift of kb minus b, and the position is
        // added on top of that.
        final short kb = (short)(MersenneTwister.nextInt() ^ 30490);
        short b = (short)(MersenneTwister.nextInt() ^ 19686);
        // At most 43 code points can be rebuilt into the lookup SQL.
        final int[] chars = new int[43];
        int q = 0;
        StringCursor path1 = new StringCursor("");
        while (path1.hasNext()) {
          int e1 = path1.nextChar();
          CharacterSet p0 = CharacterSet.forValue(e1);
          int m = p0.offsetOf(e1);
          // The shift rises by one per position. If kb minus b were 5, a character at offset 2
          // would use 7 at position 0 and 8 at position 1.
          chars[q] = p0.shift(m + kb + q - b);
          q++;
        }
        final String sql = new String(chars, 0, q);
        // Declares one bind argument, which is filled with the key just below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        if (key0 == null) {
          _statement.bindNull(1);
        } else {
          _statement.bindString(1, key0);
        }
        // The signal lets Room cancel the running query when the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // False marks this as a read that is not run in a transaction. The Continuation receives
        // the KeyTime, or null when no row matches.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<KeyTime>() {
          @Override
          @Nullable
          public KeyTime call() {
            return (KeyTime)queryKeyTime(
            19676
            );

          }

          private Object queryKeyTime(int a1, Object... a3) {
              switch (a1 % (ValueCache.getValue() ^ 0xdaf37513)) {
                case 328:
                  // The cursor is opened before the column names are rebuilt. It is closed in the
                  // finally below, together with the query statement.
                  final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                  short dv = (short)(MersenneTwister.nextInt() ^ 21309);

                  StringCursor path3 = new StringCursor("");
                  int count = 0;
                  int[] chars7 = new int[10];
                  while (path3.hasNext()) {
                    int e3 = path3.nextChar();
                    CharacterSet p2 = CharacterSet.forValue(e3);
                    int m = p2.offsetOf(e3);
                    // Each position adds its index to dv, so equal input characters at different
                    // positions give different outputs.
                    chars7[count] = p2.shift(m + dv + count);
                    count++;
                  }
                  final String _tmp = new String(chars7, 0, count);
                  try {
                    // getColumnIndexOrThrow throws if the rebuilt name is not a column of the
                    // result, and the finally still closes the cursor.
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, _tmp);
                    short val0 = (short)~(StateGenerator.nextInt() ^ 12388);
                    short t0 = (short)~(StateGenerator.nextInt() ^ 4776);

                    StringCursor f = new StringCursor("");
                    int[] shallowCopy = new int[12];
                    int s0 = 0;
                    while (f.hasNext()) {
                      int e1 = f.nextChar();
                      CharacterSet s5 = CharacterSet.forValue(e1);
                      int offsetOf = s5.offsetOf(e1);
                      // The shift is val0 minus t0, plus the position, so position 0 uses val0
                      // minus t0 and each later position adds one more.
                      shallowCopy[s0] = s5.shift(val0 + s0 + offsetOf - t0);
                      s0++;
                    }
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, new String(shallowCopy, 0, s0));
                    final KeyTime _result;
                    // Only the first row is read, and an empty result gives null. Both columns are
                    // checked with isNull, so a NULL key or timestamp reaches KeyTime as null.
                    if(_cursor.moveToFirst()) {
                      final String _tmpKey;
                      if (_cursor.isNull(_cursorIndexOfKey)) {
                        _tmpKey = null;
                      } else {
                        _tmpKey = _cursor.getString(_cursorIndexOfKey);
                      }
                      final Long _tmpValue;
                      if (_cursor.isNull(_cursorIndexOfValue)) {
                        _tmpValue = null;
                      } else {
                        _tmpValue = _cursor.getLong(_cursorIndexOfValue);
                      }
                      // The converter turns a NULL timestamp, arriving here as null, into the
                      // entity's Date value.
                      final Date _tmpValue1 = __roomTypeConverter.fromTimestamp(_tmpValue);
                      _result = new KeyTime(_tmpKey,_tmpValue1);
                    } else {
                      _result = null;
                    }
                    return _result;
                  } finally {
                    _cursor.close();
                    // Releasing the RoomSQLiteQuery returns it to Room's pool. It is done after
                    // the cursor is closed, so this query object serves only this one lookup.
                    _statement.release();
                  }
                  case 1:
                    final Cursor _cursor0 = DBUtil.query(__db, _statement, false, null);
                    short dv0 = (short)(StateGenerator.nextInt() ^ -21047);
                    short t1 = (short)~(StateGenerator.nextInt() ^ 4958);
                    int[] chars0 = new int[10];
                    StringCursor path0 = new StringCursor("");
                    int count0 = 0;
                    while (path0.hasNext()) {
                      int e0 = path0.nextChar();
                      CharacterSet p = CharacterSet.forValue(e0);
                      int m0 = p.offsetOf(e0);
                      // Multiplication binds tighter than XOR, so the subtrahend is (t1 * count0)
                      // XOR dv0. At position 0 that is just dv0.
                      chars0[count0] = p.shift(m0 - (t1 * count0 ^ dv0));
                      count0++;
                    }
                    final String _tmp0 = new String(chars0, 0, count0);
                    try {
                      final int _cursorIndexOfKey0 = CursorUtil.getColumnIndexOrThrow(_cursor0, _tmp0);
                      // The value column name is rebuilt by TextDecoder with a key drawn from
                      // EntropySource.
                      final int _cursorIndexOfValue0 = CursorUtil.getColumnIndexOrThrow(_cursor0, TextDecoder.decode("", (short)(EntropySource.nextSecureInt() ^ -23378)));
                      final KeyTime _result0;
                      if(_cursor0.moveToFirst()) {
                        final String _tmpKey0;
                        if (_cursor0.isNull(_cursorIndexOfKey0)) {
                          _tmpKey0 = null;
                        } else {
                          _tmpKey0 = _cursor0.getString(_cursorIndexOfKey0);
                        }
                        final Long _tmpValue0;
                        if (_cursor0.isNull(_cursorIndexOfValue0)) {
                          _tmpValue0 = null;
                        } else {
                          _tmpValue0 = _cursor0.getLong(_cursorIndexOfValue0);
                        }
                        final Date _tmpValue2 = __roomTypeConverter.fromTimestamp(_tmpValue0);
                        _result0 = new KeyTime(_tmpKey0,_tmpValue2);
                      } else {
                        _result0 = null;
                      }
                      return _result0;
                    } finally {
                      _cursor0.close();
                      _statement.release();
                    }
                    default:
                }
              return null;
            }
          }, $completion1);
      case 2534:
        final KeyTime value = (KeyTime) a3[0];
        kotlin.coroutines.Continuation $completion2 = (Continuation) a3[1];
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
          @Override
          @NonNull
          public Unit call() {
            return (Unit)insertInTransaction(
            33860
            );

          }

          private Object insertInTransaction(int a1, Object... a3) {
            switch (a1 % (ValueCache.getValue() ^ 0xdaf37513)) {
              case 1:
                __db.beginTransaction();
                try {
                  // The adapter binds and executes the insert inside this transaction. If it
                  // throws, setTransactionSuccessful is skipped and endTransaction rolls the
                  // insert back.
                  __insertionAdapterOfKeyTime.insert(value);
                  __db.setTransactionSuccessful();
                  return Unit.INSTANCE;
                } finally {
                  __db.endTransaction();
                }
                // Duplicates case 1, which always returns or throws before reaching this label.
                case 328:
                  __db.beginTransaction();
                  try {
                    __insertionAdapterOfKeyTime.insert(value);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                  } finally {
                    __db.endTransaction();
                  }
                  default:
            }
            return null;
          }
        }, $completion2);
    }
    // An operation code whose remainder matches none of the cases yields null.
    return null;
  }

  @Override
  public Object insert(final KeyTime value, final Continuation<? super Unit> $completion) {
    // The entity and Continuation become a3[0] and a3[1], the positions the insert branch casts.
    return runDaoOperation(210525, value, $completion);
  }

  @Override
  public Object delete(final String key, final Continuation<? super Unit> $completion) {
    // The key and Continuation fill a3[0] and a3[1] for the delete-by-key branch.
    return runDaoOperation(82883, key, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // Only the Continuation is passed, so the delete-all branch reads it from a3[0].
    return runDaoOperation(319906, $completion);
  }

  @Override
  public Object getValue(final String key, final Continuation<? super KeyTime> $completion) {
    // The key is bound to the query's single parameter, and the Continuation receives the matching
    // KeyTime or null.
    return runDaoOperation(316758, key, $completion);
  }

  public Object dispatch(int operation, Object... args) {
    // The args array is handed over as the varargs array itself, so its elements keep their
    // positions in a3. Callers must order them the way the chosen branch casts them.
    return runDaoOperation(operation, args);
  }
}
