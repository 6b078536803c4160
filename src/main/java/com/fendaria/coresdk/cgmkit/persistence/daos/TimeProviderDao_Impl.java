/*
 * Stores and loads time-offset records for TimeProviderEntity through Room. Each row is a record
 * id plus four nullable long offsets; it can be read back as an entity, inserted or updated. Every
 * public DAO method and adapter callback passes an integer code to a private dispatch method. That
 * method runs the case picked by the code's remainder modulo a divisor derived at run time from
 * ValueCache, so which case a given code reaches is decided only at run time. Reads run outside a
 * transaction, while inserts and updates each open a transaction on the shared RoomDatabase and
 * hand the entity to an adapter, which takes its SQL from createQuery and its parameters from
 * bind.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.coresdk.cgmkit.persistence.entities.TimeProviderEntity;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.CommandHelper;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.RandomState;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.SeedTable;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TimeProviderDao_Impl extends TimeProviderDao {
  // The database that every read, insert and update runs against; both adapters are built on it
  // too, so their statements belong to it.
  public final RoomDatabase __db;

  // Insertion adapter that dispatch case 2 drives through insert(entity); its bind fills
  // placeholders 1 to 5 in entity order.
  public final EntityInsertionAdapter<TimeProviderEntity> __insertionAdapterOfTimeProviderEntity;

  // Update adapter that dispatch case 3 drives through handle(entity); its bind fills six
  // placeholders, with the record id again in the last.
  public final EntityDeletionOrUpdateAdapter<TimeProviderEntity> __updateAdapterOfTimeProviderEntity;

  // Both adapters are built here, before any dispatch call, because cases 2 and 3 dereference them
  // without a null check.
  public TimeProviderDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTimeProviderEntity = new EntityInsertionAdapter(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The String cast cannot fail, since every case of dispatchInsert returns either null or a
        // String.
        return (String)this.dispatchInsert(256365);
      }

      // Cases 1 and 3 bind the same five parameters, case 4 builds a string from a StringCursor,
      // and any other remainder returns null.
      private Object dispatchInsert(int fn, Object... __args) {
        String result = null;
        switch (fn % (ValueCache.getValue() ^ 0xdaf37513)) {
          case 1: {
            SupportSQLiteStatement statement = (SupportSQLiteStatement) __args[0];
            TimeProviderEntity entity = (TimeProviderEntity) __args[1];
            // Parameter 1 is a primitive long, so it is always bound. Parameters 2 to 5 are
            // nullable Longs: a null one binds SQL NULL, while passing it straight to bindLong
            // would unbox it and throw NullPointerException.
            statement.bindLong(1, entity.getRecord_id());
            if (entity.getPhoneTxTimeOffset() == null) {
              statement.bindNull(2);
            } else {
              statement.bindLong(2, entity.getPhoneTxTimeOffset());
            }
            if (entity.getRtcPhoneTimeOffset() == null) {
              statement.bindNull(3);
            } else {
              statement.bindLong(3, entity.getRtcPhoneTimeOffset());
            }
            if (entity.getPhoneServerTimeOffset() == null) {
              statement.bindNull(4);
            } else {
              statement.bindLong(4, entity.getPhoneServerTimeOffset());
            }
            if (entity.getRtcServerTimeOffset() == null) {
              statement.bindNull(5);
            } else {
              statement.bindLong(5, entity.getRtcServerTimeOffset());
            }
            return result;
          }
          // Binds exactly as case 1 does, so either remainder gives the same statement.
          case 3: {
            SupportSQLiteStatement statement = (SupportSQLiteStatement) __args[0];
            TimeProviderEntity entity = (TimeProviderEntity) __args[1];
            statement.bindLong(1, entity.getRecord_id());
            if (entity.getPhoneTxTimeOffset() == null) {
              statement.bindNull(2);
            } else {
              statement.bindLong(2, entity.getPhoneTxTimeOffset());
            }
            if (entity.getRtcPhoneTimeOffset() == null) {
              statement.bindNull(3);
            } else {
              statement.bindLong(3, entity.getRtcPhoneTimeOffset());
            }
            if (entity.getPhoneServerTimeOffset() == null) {
              statement.bindNull(4);
            } else {
              statement.bindLong(4, entity.getPhoneServerTimeOffset());
            }
            if (entity.getRtcServerTimeOffset() == null) {
              statement.bindNull(5);
            } else {
              statement.bindLong(5, entity.getRtcServerTimeOffset());
            }
            return result;
          }
          case 4: {
            // Decodes an obfuscated string
            int seed = SeedTable.getCachedInt();
            // The bit expression is seed XOR 0x7daa, and the short cast keeps its low 16 bits; a
            // seed of 0x0001 gives 0x7dab.
            short size = (short) ((~seed & 0x7daa) | (~0x7daa & seed));
            // Room for at most 167 code points; any more from the cursor would throw
            // ArrayIndexOutOfBoundsException.
            int[] codes = new int[167];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
              int cp = cursor.next();
              CharacterSet set = CharacterSet.forValue(cp);
              int val = set.offsetOf(cp);
              int x = size;
              int k = x;
              // adds size to itself without the + operator
              while (x != 0) {
                  // Carry loop trace with size 3: k=3, x=3 gives m=0, x=6, k=0, and then m=6, x=0,
                  // k=6, so k ends at 6.
                  int m = k ^ x;
                  x = (x & k) << 1;
                  k = m;
              }
              // (k & i) + (k | i) equals k + i; with k=6 and i=1 it is 0 + 7 = 7. The same
              // identity on the next line adds shift to val.
              int shift = (k & i) + (k | i);
              codes[i] = set.toChar((shift & val) + (val | shift));
              i++;
            }
            // Only the first i entries were filled, so the string is cut to that length.
            return new String(codes, 0, i);
          }
          default: {
            return null;
          }
        }
      }

      // This typed overload passes code 1 directly. The Object overload that Room calls passes
      // 459518, whose case depends on the runtime divisor.
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final TimeProviderEntity entity) {
        this.dispatchInsert(1, statement,entity);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @Nullable final Object entity) {
        this.dispatchInsert(459518, statement,entity);
      }

      // Lets outside code run any dispatchInsert case with any arguments.
      public Object invoke(int fn, Object... args) {
        return dispatchInsert(fn, args);
      }
    };
    this.__updateAdapterOfTimeProviderEntity = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // As with the insert adapter, every dispatchUpdate case returns null or a String, so the
        // cast holds.
        return (String)this.dispatchUpdate(169299);
      }

      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final TimeProviderEntity entity) {
        this.dispatchUpdate(24186, statement,entity);
      }

      // Cases 1 and 3 bind the same six parameters, case 4 builds a string, and any other
      // remainder returns null.
      private Object dispatchUpdate(int fn, Object... __args) {
        String result = null;
        switch (fn % (ValueCache.getValue() ^ 0xdaf37513)) {
          case 1: {
            SupportSQLiteStatement statement = (SupportSQLiteStatement) __args[0];
            TimeProviderEntity entity = (TimeProviderEntity) __args[1];
            statement.bindLong(1, entity.getRecord_id());
            if (entity.getPhoneTxTimeOffset() == null) {
              statement.bindNull(2);
            } else {
              statement.bindLong(2, entity.getPhoneTxTimeOffset());
            }
            if (entity.getRtcPhoneTimeOffset() == null) {
              statement.bindNull(3);
            } else {
              statement.bindLong(3, entity.getRtcPhoneTimeOffset());
            }
            if (entity.getPhoneServerTimeOffset() == null) {
              statement.bindNull(4);
            } else {
              statement.bindLong(4, entity.getPhoneServerTimeOffset());
            }
            if (entity.getRtcServerTimeOffset() == null) {
              statement.bindNull(5);
            } else {
              statement.bindLong(5, entity.getRtcServerTimeOffset());
            }
            // The record id is bound again as parameter 6, so the update SQL must have a sixth
            // placeholder for it.
            statement.bindLong(6, entity.getRecord_id());
            return result;
          }
          case 3: {
            SupportSQLiteStatement statement = (SupportSQLiteStatement) __args[0];
            TimeProviderEntity entity = (TimeProviderEntity) __args[1];
            statement.bindLong(1, entity.getRecord_id());
            if (entity.getPhoneTxTimeOffset() == null) {
              statement.bindNull(2);
            } else {
              statement.bindLong(2, entity.getPhoneTxTimeOffset());
            }
            if (entity.getRtcPhoneTimeOffset() == null) {
              statement.bindNull(3);
            } else {
              statement.bindLong(3, entity.getRtcPhoneTimeOffset());
            }
            if (entity.getPhoneServerTimeOffset() == null) {
              statement.bindNull(4);
            } else {
              statement.bindLong(4, entity.getPhoneServerTimeOffset());
            }
            if (entity.getRtcServerTimeOffset() == null) {
              statement.bindNull(5);
            } else {
              statement.bindLong(5, entity.getRtcServerTimeOffset());
            }
            statement.bindLong(6, entity.getRecord_id());
            return result;
          }
          case 4: {
            // Decodes an obfuscated string
            int seed = ValueCache.getValue();
            // This is seed XOR 0x3072 in the low 16 bits; a seed of 0 gives 0x3072.
            short size = (short) ((~seed & 0x3072) | (~0x3072 & seed));
            int[] codes = new int[176];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
              int cp = cursor.next();
              CharacterSet set = CharacterSet.forValue(cp);
              // (size & i) + (size | i) is size + i; with size 5 and i 2 it is 0 + 7, so 7 is
              // subtracted from the offset.
              codes[i] = set.toChar(set.offsetOf(cp) - ((size & i) + (size | i)));
              // (i | 1) + (i & 1) is i + 1; for i=2 it is 3 + 0, and for i=3 it is 3 + 1.
              i = (i | 1) + (i & 1);
            }
            return new String(codes, 0, i);
          }
          default: {
            return null;
          }
        }
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @Nullable final Object entity) {
        this.dispatchUpdate(391800, statement,entity);
      }

      public Object invoke(int fn, Object... args) {
        return dispatchUpdate(fn, args);
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Case 1 reads one entity, case 2 inserts and case 3 updates. Each returns null unless case 1
  // finds a row.
  private Object dispatch(int fn, Object... __args) {
    TimeProviderEntity _result = null;
    // A negative fn gives a negative remainder and falls to default, and a zero divisor would
    // throw ArithmeticException.
    switch (fn % (ValueCache.getValue() ^ 0xdaf37513)) {
      case 1: {
        int seed = ValueCache.getValue();
        String sql = SdkUtils.decode("", (short) ((~seed & 0x2c98) | (~0x2c98 & seed)));
        // The query takes no bind arguments; the statement goes back to Room's pool in the finally
        // block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        this.__db.assertNotSuspendingTransaction();
        // The cursor is read in place, with no copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        String columnName = ContextLocator.decode("", (short) (0x417c ^ StateRegisters.computeSeed()), (short) (0x3f49 ^ StateRegisters.computeSeed()));
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so a
          // schema mismatch fails before any row is read, and the finally block still closes the
          // cursor.
          final int _columnIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, columnName);
          columnName = KeyTable.decodeKey("", (short) (0x3509 ^ RandomSource.getCachedInt()));
          final int _cursorIndexOfPhoneTxTimeOffset = CursorUtil.getColumnIndexOrThrow(_cursor, columnName);
          // Decodes an obfuscated column name
          seed = StateRegisters.computeSeed();
          // ~0x994 is 0xfffff66b, so this is (~seed | ~c) & (seed | c), which is seed XOR 0x994
          // truncated to a short.
          short shift = (short) ((~seed | 0xfffff66b) & (seed | 0x994));
          int[] codes = new int[18];
          StringCursor chars = new StringCursor("");
          int i = 0;
          while (chars.hasNext()) {
            int cp = chars.next();
            CharacterSet set = CharacterSet.forValue(cp);
            int val = set.offsetOf(cp);
            int x = shift;
            int k = x;
            // adds shift to itself without the + operator
            while (x != 0) {
              int m = k ^ x;
              x = (x & k) << 1;
              k = m;
            }
            // Subtracts 2*shift + i, using the same sum identity as the adapters.
            codes[i] = set.toChar(val - ((k & i) + (k | i)));
            i++;
          }
          columnName = new String(codes, 0, i);
          final int _cursorIndexOfRtcPhoneTimeOffset = CursorUtil.getColumnIndexOrThrow(_cursor, columnName);
          columnName = CommandHelper.decodeString("", (short) (0xffffc6ae ^ RandomState.nextInt()), (short) (0xffff8e85 ^ RandomState.nextInt()));
          final int _cursorIndexOfPhoneServerTimeOffset = CursorUtil.getColumnIndexOrThrow(_cursor, columnName);
          // Decodes an obfuscated column name with the key table
          seed = ValueCache.getValue();
          // 0xffffe32a is ~0x1cd5, so shift is seed XOR 0x1cd5 in the low 16 bits.
          shift = (short) ((~seed | 0xffffe32a) & (seed | 0x1cd5));
          codes = new int[19];
          chars = new StringCursor("");
          i = 0;
          while (chars.hasNext()) {
            int cp = chars.next();
            CharacterSet set = CharacterSet.forValue(cp);
            int val = set.offsetOf(cp);
            short[] keys = KeyTable.keys;
            // The key cycles through KeyTable.keys by position; an empty table would make i % 0
            // throw ArithmeticException.
            short key = keys[i % keys.length];
            int k = shift;
            int x = i;
            // adds i to shift without the + operator
            while (x != 0) {
              int m = k ^ x;
              x = (k & x) << 1;
              k = m;
            }
            // (~k | ~key) & (key | k) is k XOR key, so each offset loses (shift + i) XOR key.
            codes[i] = set.toChar(val - ((~k | ~key) & (key | k)));
            // Same i + 1 identity as in the update adapter.
            i = (i & 1) + (i | 1);
          }
          columnName = new String(codes, 0, i);
          final int _cursorIndexOfRtcServerTimeOffset = CursorUtil.getColumnIndexOrThrow(_cursor, columnName);
          // Only the first row is used, and an empty result yields null rather than an exception.
          if (_cursor.moveToFirst()) {
            final long _tmpRecord_id;
            _tmpRecord_id = _cursor.getLong(_columnIndexOfRecordId);
            final Long _tmpPhoneTxTimeOffset;
            // Checking isNull first keeps a SQL NULL as a null Long instead of the number getLong
            // would return.
            if (_cursor.isNull(_cursorIndexOfPhoneTxTimeOffset)) {
              _tmpPhoneTxTimeOffset = null;
            } else {
              _tmpPhoneTxTimeOffset = _cursor.getLong(_cursorIndexOfPhoneTxTimeOffset);
            }
            final Long _tmpRtcPhoneTimeOffset;
            if (_cursor.isNull(_cursorIndexOfRtcPhoneTimeOffset)) {
              _tmpRtcPhoneTimeOffset = null;
            } else {
              _tmpRtcPhoneTimeOffset = _cursor.getLong(_cursorIndexOfRtcPhoneTimeOffset);
            }
            final Long _tmpPhoneServerTimeOffset;
            if (_cursor.isNull(_cursorIndexOfPhoneServerTimeOffset)) {
              _tmpPhoneServerTimeOffset = null;
            } else {
              _tmpPhoneServerTimeOffset = _cursor.getLong(_cursorIndexOfPhoneServerTimeOffset);
            }
            final Long _tmpRtcServerTimeOffset;
            if (_cursor.isNull(_cursorIndexOfRtcServerTimeOffset)) {
              _tmpRtcServerTimeOffset = null;
            } else {
              _tmpRtcServerTimeOffset = _cursor.getLong(_cursorIndexOfRtcServerTimeOffset);
            }
            // Constructor arguments follow the same order as bind positions 1 to 5, so a read
            // returns what a write stored.
            _result = new TimeProviderEntity(_tmpRecord_id,_tmpPhoneTxTimeOffset,_tmpRtcPhoneTimeOffset,_tmpPhoneServerTimeOffset,_tmpRtcServerTimeOffset);
          } else {
            _result = null;
          }
        } finally {
          // The cursor is closed and the statement released on success, on an empty result and on
          // an exception.
          _cursor.close();
          _statement.release();
        }
        return _result;
      }
      case 2: {
        TimeProviderEntity entity = (TimeProviderEntity) __args[0];
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
          this.__insertionAdapterOfTimeProviderEntity.insert(entity);
          // Set only after insert returns; if insert throws, endTransaction runs without it and
          // the insert is rolled back.
          this.__db.setTransactionSuccessful();
        } finally {
          this.__db.endTransaction();
        }
        return _result;
      }
      case 3: {
        TimeProviderEntity entity = (TimeProviderEntity) __args[0];
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
          // handle returns the count of rows changed, which is discarded, so updating an id with
          // no row fails silently.
          this.__updateAdapterOfTimeProviderEntity.handle(entity);
          this.__db.setTransactionSuccessful();
        } finally {
          // Always ends the transaction; it commits only if setTransactionSuccessful ran.
          this.__db.endTransaction();
        }
        return _result;
      }
      default: {
        return null;
      }
    }
  }

  @Override
  public TimeProviderEntity getTimeProviderEntity$phoenixsdk_production() {
    // The cast holds because dispatch returns only a TimeProviderEntity or null.
    return (TimeProviderEntity) dispatch(82230);
  }

  @Override
  public void insert$phoenixsdk_production(TimeProviderEntity entity) {
    // The dispatch result is ignored, so an insert that reaches the default case does nothing and
    // reports nothing.
    dispatch(401473, entity);
  }

  @Override
  public void update$phoenixsdk_production(TimeProviderEntity entity) {
    dispatch(266038, entity);
  }

  // Lets outside code run any dispatch case with any arguments; it skips the typed signatures, so
  // wrong argument types fail as ClassCastException inside the case.
  public Object invoke(int fn, Object... args) {
    return dispatch(fn, args);
  }
}
