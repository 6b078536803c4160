/*
 * Implements the key-count DAO on a Room database: the constructor builds one insertion adapter
 * and three shared SQL statements, and the suspend operations reuse them. Each public operation
 * passes a fixed selector and its arguments to a private dispatch. That dispatch reduces the
 * selector modulo a value derived from ValueCache.getValue() and runs the matching case; a
 * selector with no matching case returns null. Write cases run a callable through
 * CoroutinesRoom.execute inside a transaction, bind the key to a shared statement, execute it and
 * release it. The read case builds a one-argument query and returns the first column of the first
 * row, and the SQL text is built at run time by helper routines.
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
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyCount;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.CipherStreamLoader;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.SeedSource;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.StringDecoder;
import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Unchecked casts occur where the raw Continuation values taken from the argument arrays are
 * handed to CoroutinesRoom.execute.
 */
@SuppressWarnings("unchecked")
public final class KeyCountDao_Impl implements KeyCountDao {
  /**
   * Database that every operation runs against; it is passed to each statement holder so they
   * prepare their statements on it.
   */
  public final RoomDatabase __db;

  /**
   * Builds the insert statement for KeyCount rows and binds each entity's key and value into it;
   * used only by the insert path.
   */
  public final EntityInsertionAdapter<KeyCount> __insertionAdapterOfKeyCount;

  /**
   * Shared holders keep one compiled statement each, handed out by acquire() and returned by
   * release(), so repeated calls do not recompile the SQL.
   */
  public final SharedSQLiteStatement __preparedStmtOfIncrementKeyCount;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * All four statement holders are created eagerly, so each is ready before any DAO method runs.
   */
  public KeyCountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Room calls createQuery to get the insert SQL and bind once per entity, with the key at index
    // 1 and the value at index 2.
    this.__insertionAdapterOfKeyCount = new EntityInsertionAdapter<KeyCount>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The returned object is cast to String, so the case this selector reaches must yield the
        // SQL text; a null result would pass null on as the query.
        return (String) dispatch(270876);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final KeyCount value) {
        // The result of the dispatch is ignored because binding works only through side effects on
        // the statement.
        dispatch(391798, statement, value);
      }

      // Calls from createQuery and bind resolve here, not to the outer DAO dispatch, because the
      // anonymous class's own method shadows the outer one.
      private Object dispatch(int selector, Object... args){
        // Java's % takes the sign of the dividend, so these positive selectors never give a
        // negative remainder; the divisor must not be zero, or % throws ArithmeticException.
        switch (selector % (0xdaf37513 ^ ValueCache.getValue())) {
          // A null key binds SQL NULL, because bindString cannot take null; the value is bound as
          // a long.
          case 1: {
            SupportSQLiteStatement statement = (SupportSQLiteStatement) args[0];
            KeyCount value = (KeyCount) args[1];

                    if (value.getKey() == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, value.getKey());
                    }
                    statement.bindLong(2, value.getValue());
            return null;
          }
          // Same binding as case 1; either case leaves column 1 with the key or NULL and column 2
          // with the value.
          case 3: {
            SupportSQLiteStatement statement2 = (SupportSQLiteStatement) args[0];
            KeyCount value2 = (KeyCount) args[1];

                    if (value2.getKey() == null) {
                        statement2.bindNull(1);
                    } else {
                        statement2.bindString(1, value2.getKey());
                    }
                    statement2.bindLong(2, value2.getValue());
            return null;
          }
          // Builds the insert SQL text from two values drawn from consecutive
          // MersenneTwister.nextInt calls, taken in this order.
          case 4: {
            // The short cast keeps only the low 16 bits; for example, a draw of 0x12345678 gives
            // 0x5678 ^ 0x23c3 = 0x75bb.
            short first = (short) (MersenneTwister.nextInt() ^ 0x23c3);
            int seed = MersenneTwister.nextInt();
            // The expression (~seed & m) | (~m & seed) equals seed ^ m, truncated to 16 bits.
            return CipherStreamLoader.decode("",
            first,
            (short) (~seed & 0x767d | ~0x767d & seed));
          }
        }
        return null;
      }

      // Public entry that lets callers outside the class reach the private dispatch with any
      // selector.
      public Object invokeDispatch(int selector, Object... args) {
        return dispatch(selector, args);
      }
    };
    // Holds the increment statement; its one bound argument is the key, bound by the DAO's
    // increment path.
    this.__preparedStmtOfIncrementKeyCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return (String) dispatch(440169);
      }

      // Decodes the SQL text of this statement.
      private Object dispatch(int selector, Object... args){
        // The only case builds a string from code points by shifting each one back within its
        // character set.
        switch (selector % (0xdaf37513 ^ ValueCache.getValue())) {
          case 2: {
                int seed = SeedSource.nextInt();
                // With 0xffffc157 equal to ~0x3ea8, the expression is the bitwise complement of
                // seed ^ 0x3ea8, cut to 16 bits.
                short xorMask = (short) ((~seed | 0x3ea8) & (seed | 0xffffc157));
                // The buffer holds at most 74 code points, so the input text must be no longer
                // than that.
                int[] buf = new int[74];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.next();
                    CharacterSet cs1 = CharacterSet.forValue(cp);
                    int idx = cs1.offsetOf(cp);
                    short[] keys = KeyTable.values;
                    // Keys from KeyTable.values cycle by position; with a 4-entry table, position
                    // 5 uses entry 1.
                    short key = keys[count % keys.length];
                    // The expression (a & b) + (a | b) equals a + b, so keyXor is xorMask + count.
                    int keyXor = (xorMask & count) + (xorMask | count);
                    // The subtracted amount, (~key & keyXor) | (~keyXor & key), is key ^ keyXor;
                    // encode turns the shifted offset back into a code point of the same set.
                    buf[count] = cs1.encode(idx - (~key & keyXor | ~keyXor & key));
                    count++;
                }
                // Only the first count entries are used, so the string length equals the number of
                // code points read.
                return new String(buf, 0, count);
          }
        }
        return null;
      }

      public Object invokeDispatch(int selector, Object... args) {
        return dispatch(selector, args);
      }
    };
    // Holds the delete-by-key statement; the DAO's delete path binds the key at index 1.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return (String) dispatch(38698);
      }

      // Decodes the SQL text of this statement.
      private Object dispatch(int selector, Object... args){
        switch (selector % (0xdaf37513 ^ ValueCache.getValue())) {
          case 2: {
                int seed = EntropySource.nextInt();
                // As in the increment decoder, 0xffffd6fa is ~0x2905, so this is the complement of
                // seed ^ 0x2905 in 16 bits.
                short xorMask = (short) ((~seed | 0x2905) & (seed | 0xffffd6fa));
                int[] buf = new int[43];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.next();
                    CharacterSet cs1 = CharacterSet.forValue(cp);
                    // The subtracted amount equals xorMask + count, so each position shifts by a
                    // different amount.
                    buf[count] = cs1.encode(cs1.offsetOf(cp) - ((xorMask & count) + (xorMask | count)));
                    // (count | 1) + (count & 1) equals count + 1; for example, 2 gives 3 + 0 = 3
                    // and 3 gives 3 + 1 = 4.
                    count = (count | 1) + (count & 1);
                }
                // At most 43 code points fit in the buffer, and count gives the final length.
                return new String(buf, 0, count);
          }
        }
        return null;
      }

      public Object invokeDispatch(int selector, Object... args) {
        return dispatch(selector, args);
      }
    };
    // Holds the statement that takes no bound arguments and is run by the delete-all path.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return (String) dispatch(227341);
      }

      // Decodes the SQL text of this statement.
      private Object dispatch(int selector, Object... args){
        switch (selector % (0xdaf37513 ^ ValueCache.getValue())) {
          case 2: {
                int seed = StateRegisters.nextInt();
                // This is seed ^ 0x6493 in 16 bits, written as (~a & b) | (~b & a).
                short xorMask = (short) (~seed & 0x6493 | ~0x6493 & seed);
                // The second StateRegisters draw must follow the first; offsetMask is added
                // together with xorMask to every position.
                short offsetMask = (short) (StateRegisters.nextInt() ^ 0x2c6e);
                int[] buf = new int[22];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.next();
                    CharacterSet cs1 = CharacterSet.forValue(cp);
                    // Unlike the other two decoders, this one adds to the offset: xorMask +
                    // offsetMask + position.
                    buf[count] = cs1.encode(xorMask + count + cs1.offsetOf(cp) + offsetMask);
                    // Adds one to count without the + operator.
                    int carry = 1;
                    // Trace for count 3: sum 2 and carry 2, then sum 0 and carry 4, then sum 4 and
                    // carry 0, which leaves count at 4.
                    while (carry != 0) {
                        int sum = count ^ carry;
                        carry = (count & carry) << 1;
                        count = sum;
                    }
                }
                return new String(buf, 0, count);
          }
        }
        return null;
      }

      public Object invokeDispatch(int selector, Object... args) {
        return dispatch(selector, args);
      }
    };
  }

  /**
   * Returns an Object because the suspend function's result may be a suspension marker or Unit
   * from CoroutinesRoom.execute.
   */
  @Override
  public Object insert(final KeyCount keyCount, final Continuation<? super Unit> continuation) {
    return dispatch(341123, keyCount, continuation);
  }

  @Override
  public Object incrementKeyCount(final String key, final Continuation<? super Unit> continuation) {
    return dispatch(476505, key, continuation);
  }

  @Override
  public Object delete(final String key, final Continuation<? super Unit> continuation) {
      return dispatch(82883, key, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
      return dispatch(348928, continuation);
  }

  /**
   * The result resolves to an Integer, or null when no row matches or the stored column is NULL.
   */
  @Override
  public Object getValue(final String key, final Continuation<? super Integer> continuation) {
      return (Object) dispatch(428009, key, continuation);
  }

  @Override
  public Object insertOrIncrement(final String key,
      final Continuation<? super Unit> continuation) {
      return (Object) dispatch(481418, key, continuation);
  }

  /**
   * Room asks for this list; it is empty because no type converters are used in these queries.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Routes each DAO operation by a selector reduced with a runtime value.
  private Object dispatch(int selector, Object... args){
    // Each case reads its arguments by position, so the order of the arrays built in the public
    // methods must match what the case casts.
    switch (selector % (0xdaf37513 ^ ValueCache.getValue())) {
      // Runs the keyed delete in a transaction; key and continuation are captured by the callable.
      case 654: {
        String key = (String) args[0];
        Continuation continuation = (Continuation) args[1];

              // Passing true runs the callable inside Room's transaction handling; the returned
              // object is the suspend result.
              return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
                @Override
                @NonNull
                public Unit call() {
                    // The callable's dispatch reaches its own nested cases; its cast to Unit needs
                    // the chosen case to return Unit.INSTANCE.
                    return (Unit) dispatch(314406);
                }

                // Cases 1 and 328 have identical bodies, so either gives the same delete.
                private Object dispatch(int selector, Object... args) {
                    switch (selector % (0xdaf37513 ^ ValueCache.getValue())) {
                        case 1: {
                            // The acquired statement is shared, so it must go back through release
                            // in the finally block below before another caller can reuse it.
                            final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
                            int _argIndex = 1;
                            // A null key binds SQL NULL at index 1 instead of calling bindString.
                            if (key == null) {
                                _stmt.bindNull(_argIndex);
                            } else {
                                _stmt.bindString(_argIndex, key);
                            }
                            // Nested finally blocks close the transaction before the statement is
                            // released.
                            try {
                                __db.beginTransaction();
                                try {
                                    _stmt.executeUpdateDelete();
                                    // If executeUpdateDelete throws, this is skipped, so
                                    // endTransaction rolls the change back.
                                    __db.setTransactionSuccessful();
                                    return Unit.INSTANCE;
                                } finally {
                                    __db.endTransaction();
                                }
                            } finally {
                                // Release runs even when the update or the transaction throws.
                                __preparedStmtOfDelete.release(_stmt);
                            }
                        }
                        // Same steps as case 1: acquire, bind the key, execute in a transaction,
                        // then release.
                        case 328: {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
            int _argIndex = 1;
            if (key == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindString(_argIndex, key);
            }
            try {
              __db.beginTransaction();
              try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
              } finally {
                __db.endTransaction();
              }
            } finally {
              __preparedStmtOfDelete.release(_stmt);
            }
                        }
          }
          return null;
        }

                public Object invokeDispatch(int selector, Object... args) {
                    return dispatch(selector, args);
                }
      }, continuation);
      }
      // Deletes all rows through the shared delete-all statement, which binds no arguments.
      case 664: {
        Continuation continuation2 = (Continuation) args[0];

              // The callable is also run as a transaction; both inner cases give the same result.
              return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
                @Override
                @NonNull
                public Unit call() {
                    return (Unit) dispatch(440168);
                }

                private Object dispatch(int selector, Object... args) {
                    switch (selector % (0xdaf37513 ^ ValueCache.getValue())) {
                        case 1: {
                            SupportSQLiteStatement statement = __preparedStmtOfDeleteAll.acquire();
                            try {
                                __db.beginTransaction();
                                try {
                                    statement.executeUpdateDelete();
                                    __db.setTransactionSuccessful();
                                    return Unit.INSTANCE;
                                } finally {
                                    __db.endTransaction();
                                }
                            } finally {
                                __preparedStmtOfDeleteAll.release(statement);
                            }
                        }
                        case 328: {
                SupportSQLiteStatement statement = __preparedStmtOfDeleteAll.acquire();
            try {
              __db.beginTransaction();
              try {
                statement.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
              } finally {
                __db.endTransaction();
              }
            } finally {
              __preparedStmtOfDeleteAll.release(statement);
            }
                        }
          }
          return null;
        }

                public Object invokeDispatch(int selector, Object... args) {
                    return dispatch(selector, args);
                }
      }, continuation2);
      }
      // Reads one integer for a key; unlike the write paths it is not run inside a transaction.
      case 2353: {
        String key2 = (String) args[0];
        Continuation continuation3 = (Continuation) args[1];

              // Builds the query text at run time from a 16-bit value, taken as the low bits of
              // the RandomSource2 draw XORed with 0x7199.
              final String _sql = StringDecoder.decode("",
            (short)(RandomSource2.nextInt() ^ 0x7199));
                // Acquired with one argument slot to match the single bound key; the query comes
                // from Room's pool and goes back on release.
                final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
                int _argIndex = 1;
                if (key2 == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, key2);
                }
                // Created before the call so the coroutine can pass it on to Room's execute for
                // cancellation.
                final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
                // Passing false means no transaction wraps the read.
                return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
                    @Override
                    @Nullable
                    public Integer call() {
                        return (Integer) dispatch(67719);
                    }

                    private Object dispatch(int selector, Object... args) {
                        switch (selector % (0xdaf37513 ^ ValueCache.getValue())) {
                            case 1: {
                                // The cursor is opened on the database without copying its rows,
                                // so it must be closed after use.
                                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                                try {
                                    final Integer _result;
                                    // An empty result, with no first row, gives null instead of a
                                    // number.
                                    if (_cursor.moveToFirst()) {
                                        final Integer _tmp;
                                        // Only column 0 of the first row is read; a NULL there
                                        // also gives null.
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
                                    // Closing the cursor first and then releasing the query
                                    // returns both resources even when reading throws.
                                    _cursor.close();
                                    _statement.release();
                                }
                            }
                            case 328: {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
                  _statement.release();
                }
                            }
              }
              return null;
            }

                    public Object invokeDispatch(int selector, Object... args) {
                        return dispatch(selector, args);
                    }
          }, continuation3);
      }
      // Runs the increment statement for one key in a transaction, with the same acquire, bind,
      // execute and release order as the delete.
      case 2479: {
        String key = (String) args[0];
        Continuation continuation = (Continuation) args[1];

              return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
                @Override
                @NonNull
                public Unit call() {
                    return (Unit) dispatch(227340);
                }

                private Object dispatch(int selector, Object... args) {
                    switch (selector % (0xdaf37513 ^ ValueCache.getValue())) {
                        case 1: {
                            // The statement comes from the increment holder, so its SQL is the
                            // text produced by that holder's createQuery.
                            final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementKeyCount.acquire();
                            int _argIndex = 1;
                            if (key == null) {
                                _stmt.bindNull(_argIndex);
                            } else {
                                _stmt.bindString(_argIndex, key);
                            }
                            try {
                                __db.beginTransaction();
                                try {
                                    _stmt.executeUpdateDelete();
                                    __db.setTransactionSuccessful();
                                    return Unit.INSTANCE;
                                } finally {
                                    __db.endTransaction();
                                }
                            } finally {
                                __preparedStmtOfIncrementKeyCount.release(_stmt);
                            }
                        }
                        case 328: {
                final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementKeyCount.acquire();
            int _argIndex = 1;
            if (key == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindString(_argIndex, key);
            }
            try {
              __db.beginTransaction();
              try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
              } finally {
                __db.endTransaction();
              }
            } finally {
              __preparedStmtOfIncrementKeyCount.release(_stmt);
            }
                        }
          }
          return null;
        }

                public Object invokeDispatch(int selector, Object... args) {
                    return dispatch(selector, args);
                }
      }, continuation);
      }
      // Inserts one KeyCount entity through the insertion adapter inside a transaction.
      case 2533: {
        KeyCount keyCount2 = (KeyCount) args[0];
        Continuation continuation2 = (Continuation) args[1];

              return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
                @Override
                @NonNull
                public Unit call() {
                    return (Unit) dispatch(198318);
                }

                private Object dispatch(int selector, Object... args) {
                    switch (selector % (0xdaf37513 ^ ValueCache.getValue())) {
                        case 1: {
                            // The adapter insert runs between begin and end; a throw skips
                            // setTransactionSuccessful, so the insert is rolled back.
                            __db.beginTransaction();
                            try {
                                __insertionAdapterOfKeyCount.insert(keyCount2);
                                __db.setTransactionSuccessful();
                                return Unit.INSTANCE;
                            } finally {
                                __db.endTransaction();
                            }
                        }
                        case 328: {
                __db.beginTransaction();
            try {
              __insertionAdapterOfKeyCount.insert(keyCount2);
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              __db.endTransaction();
            }
                        }
          }
          return null;
        }

                public Object invokeDispatch(int selector, Object... args) {
                    return dispatch(selector, args);
                }
      }, continuation2);
      }
      // Delegates to the interface's default implementation, passing this DAO as the receiver that
      // body runs against.
      case 2555:
        return KeyCountDao.DefaultImpls.insertOrIncrement(this, (String) args[0], (Continuation) args[1]);
    }
    // Reached only for selectors whose remainder matches no case; callers then get null.
    return null;
  }

  // Reads one of the DAO's fields from the instance passed as the first argument.
  public static Object fieldFor(int selector, Object... args){
    // Selector remainders 1 to 5 map to the five fields; args[0] must be a KeyCountDao_Impl, or
    // the cast throws ClassCastException.
    switch (selector % (0xdaf37513 ^ ValueCache.getValue())) {
      case 1:
        Object field = ((KeyCountDao_Impl) args[0]).__db;
        return field;
      case 2:
        Object field2 = ((KeyCountDao_Impl) args[0]).__insertionAdapterOfKeyCount;
        return field2;
      case 3:
        Object field3 = ((KeyCountDao_Impl) args[0]).__preparedStmtOfDelete;
        return field3;
      case 4:
        Object field4 = ((KeyCountDao_Impl) args[0]).__preparedStmtOfDeleteAll;
        return field4;
      case 5:
        Object field5 = ((KeyCountDao_Impl) args[0]).__preparedStmtOfIncrementKeyCount;
        return field5;
    }
    return null;
  }

  /**
   * Public access to the outer dispatch; the selector goes through the same modulo as the public
   * DAO methods.
   */
  public Object invokeDispatch(int selector, Object... args) {
    return dispatch(selector, args);
  }
}
