/*
 * Implements the session key DAO over a Room database. Write, read and delete are each wrapped in
 * a Callable ($3, $5 and $4) and run through CoroutinesRoom, which suspends the caller's
 * continuation until the work finishes. The constructor builds the insertion adapter and the
 * shared delete statement, and those Callables reach them through this object's public fields.
 * Each public DAO method forwards to dispatchQuery with a call key whose remainder selects the
 * branch.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.coresdk.cgmkit.persistence.entities.SessionKeyDataEntity;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.SeedSource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionKeyDataDao_Impl implements SessionKeyDataDao {
  // The database that every Callable uses for its transactions and queries; it is set once in the
  // constructor.
  public final RoomDatabase __db;

  // Produces the insert SQL and binds an entity's six fields for the write Callable.
  public final EntityInsertionAdapter<SessionKeyDataEntity> __insertionAdapterOfSessionKeyDataEntity;

  // Reusable delete statement; each acquire must be paired with a release.
  public final SharedSQLiteStatement __preparedStmtOfDeleteSessionKeyData;

  public SessionKeyDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionKeyDataEntity = new EntityInsertionAdapter<SessionKeyDataEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return (String) dispatchAdapter(367616);
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @Nullable SessionKeyDataEntity value) {
        dispatchAdapter(430494, stmt, value);
      }

      public Object dispatch(int securityFlagA, Object... args) {
        return dispatchAdapter(securityFlagA, args);
      }

      // Runs the member selected by the remainder of the call key.
      private Object dispatchAdapter(int securityFlagA, Object... args) {
        // Remainders other than 1, 3 and 4 return null.
        int securityFlagB = securityFlagA % (ValueCache.getValue() ^ 0xDAF37513);
        switch (securityFlagB) {
          case 1:
          {
            final SupportSQLiteStatement stmt = (SupportSQLiteStatement) args[0];
            final SessionKeyDataEntity value = (SessionKeyDataEntity) args[1];
            // Bind positions 1 to 6 must follow the column order of the SQL from createQuery.
            // UUIDs are stored as byte arrays, and each nullable key binds NULL instead of a blob.
            stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getSessionId()));
            if (value.getSessionEncryptionKey() == null) {
              stmt.bindNull(2);
            } else {
              stmt.bindBlob(2, value.getSessionEncryptionKey());
            }
            if (value.getSessionDecryptionKey() == null) {
              stmt.bindNull(3);
            } else {
              stmt.bindBlob(3, value.getSessionDecryptionKey());
            }
            if (value.getSessionSigningKey() == null) {
              stmt.bindNull(4);
            } else {
              stmt.bindBlob(4, value.getSessionSigningKey());
            }
            stmt.bindBlob(5, UUIDUtil.convertUUIDToByte(value.getHardwareId()));
            stmt.bindLong(6, value.getId());
            return null;
          }
          // Same binding as case 1.
          case 3:
          {
            final SupportSQLiteStatement stmt = (SupportSQLiteStatement) args[0];
            final SessionKeyDataEntity value = (SessionKeyDataEntity) args[1];
            stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getSessionId()));
            if (value.getSessionEncryptionKey() == null) {
              stmt.bindNull(2);
            } else {
              stmt.bindBlob(2, value.getSessionEncryptionKey());
            }
            if (value.getSessionDecryptionKey() == null) {
              stmt.bindNull(3);
            } else {
              stmt.bindBlob(3, value.getSessionDecryptionKey());
            }
            if (value.getSessionSigningKey() == null) {
              stmt.bindNull(4);
            } else {
              stmt.bindBlob(4, value.getSessionSigningKey());
            }
            stmt.bindBlob(5, UUIDUtil.convertUUIDToByte(value.getHardwareId()));
            stmt.bindLong(6, value.getId());
            return null;
          }
          case 4:
          {
            final int seed = EntropySource.getValue();
            // Keeps the bits where seed and 0x567a agree, giving ~(seed ^ 0x567a) cut to a short.
            final short key = (short) (~seed & ~0x567a | 0x567a & seed);
            // Room for at most 168 code points.
            final int[] codes = new int[168];
            final StringCursor reader = new StringCursor("");
            int length = 0;
            while (reader.hasNext()) {
              int codePoint = reader.next();
              CharacterSet charset = CharacterSet.of(codePoint);
              int value = charset.toValue(codePoint);
              int carry = key;
              int doubled = carry;
              // Adds the key to itself by carry propagation.
              while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (carry & doubled) << 1;
                doubled = partial;
              }
              // Subtracts 2 * key + position from each value. For example, key 4 at position 1
              // takes away 8 + 1 = 9.
              codes[length] = charset.fromValue(value - (doubled + length));
              length++;
            }
            return new String(codes, 0, length);
          }
        }
        return null;
      }
    };
    this.__preparedStmtOfDeleteSessionKeyData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return (String) dispatchStatement(96742);
      }

      public Object dispatch(int securityFlagA, Object... args) {
        return dispatchStatement(securityFlagA, args);
      }

      private Object dispatchStatement(int securityFlagA, Object... args) {
        // Any remainder other than 2 returns null instead of SQL.
        if (securityFlagA % (ValueCache.getValue() ^ 0xDAF37513) != 2) {
          return null;
        }
        final int seed = EntropySource.getValue();
        // 0xffffac4a is the complement of 0x53b5, so the key is ~(seed ^ 0x53b5) cut to a short.
        return KeyTable.decode("",
            (short) ((~seed | 0x53b5) & (seed | 0xffffac4a)));
      }
    };
  }

  @Override
  public Object writeSessionKeyData(final SessionKeyDataEntity sessionKeyData,
      final Continuation<? super Unit> $completion) {
    // The entity comes before the continuation, and the write branch reads them as args[0] and
    // args[1].
    return dispatchQuery(406294, sessionKeyData, $completion);
  }

  @Override
  public Object readSessionKeyData(
      final Continuation<? super SessionKeyDataEntity> $completion) {
    return dispatchQuery(129549, $completion);
  }

  @Override
  public Object deleteSessionKeyData(final Continuation<? super Unit> $completion) {
    return dispatchQuery(179701, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list, so no type converters are declared; UUID columns go through UUIDUtil.
    return Collections.emptyList();
  }

  public Object dispatch(int securityFlagA, Object... args) {
    return dispatchQuery(securityFlagA, args);
  }

  // Runs the member selected by the remainder of the call key.
  private Object dispatchQuery(int securityFlagA, Object... args) {
    // Remainders 732, 3787 and 4823 select delete, read and write; any other remainder returns
    // null.
    int securityFlagB = securityFlagA % (ValueCache.getValue() ^ 0xDAF37513);
    switch (securityFlagB) {
      case 732:
      {
        final Continuation $completion = (Continuation) args[0];
        // true makes CoroutinesRoom run the Callable in a transaction, and the delete Callable
        // opens its own transaction inside it.
        return CoroutinesRoom.execute(__db, true, new SessionKeyDataDao_Impl$4(this), $completion);
      }
      case 3787:
      {
        final Continuation $completion = (Continuation) args[0];
        final int keySeed = SeedSource.getValue();
        // 0xffffd7e5 is the complement of 0x281a, so the key is ~(seed ^ 0x281a) cut to a short.
        final short key = (short) ((~keySeed | 0x281a) & (keySeed | 0xffffd7e5));
        final int factorSeed = SeedSource.getValue();
        final short factor = (short) (~factorSeed & ~0x20a2 | 0x20a2 & factorSeed);
        final int[] codes = new int[38];
        final StringCursor reader = new StringCursor("");
        int length = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharacterSet charset = CharacterSet.of(codePoint);
          int value = charset.toValue(codePoint);
          // * binds tighter than ^, so offset is (position * factor) ^ key. For example, position
          // 2, factor 3 and key 1 give 6 ^ 1 = 7.
          int offset = length * factor ^ key;
          codes[length] = charset.fromValue((offset & value) + (value | offset));
          length++;
        }
        final String _sql = new String(codes, 0, length);
        // The query has no bind arguments; the read Callable releases it once its cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false runs the read without a transaction, and the cancellation signal lets a cancelled
        // coroutine stop the query.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal,
            new SessionKeyDataDao_Impl$5(this, _statement), $completion);
      }
      case 4823:
      {
        final SessionKeyDataEntity sessionKeyData = (SessionKeyDataEntity) args[0];
        final Continuation $completion = (Continuation) args[1];
        // The write Callable opens its own transaction inside the one CoroutinesRoom starts.
        return CoroutinesRoom.execute(__db, true, new SessionKeyDataDao_Impl$3(this, sessionKeyData), $completion);
      }
    }
    return null;
  }

  // Returns one of the fields of the given instance, selected by the call key.
  public static Object dispatchField(int securityFlagA, Object... args) {
    // args[0] must be a SessionKeyDataDao_Impl; a remainder other than 1, 2 or 3 returns null.
    int securityFlagB = securityFlagA % (ValueCache.getValue() ^ 0xDAF37513);
    switch (securityFlagB) {
      case 1:
        return ((SessionKeyDataDao_Impl) args[0]).__db;
      case 2:
        return ((SessionKeyDataDao_Impl) args[0]).__insertionAdapterOfSessionKeyDataEntity;
      case 3:
        return ((SessionKeyDataDao_Impl) args[0]).__preparedStmtOfDeleteSessionKeyData;
    }
    return null;
  }
}
