/*
 * Implements AcmServiceDao over a Room database of key/value records: insert one record, look up a
 * value by key, delete by key, delete everything, insert a list, and read all rows. Most public
 * methods pass a fixed integer code to a private handle method, whose switch picks a case from the
 * remainder of that code divided by a value derived at runtime from ValueCache.getValue(). The
 * inner insertion adapter and the two shared delete statements use the same scheme for their SQL
 * text and binding. Query and column text is produced at runtime by decoding helpers keyed from
 * ValueCache, SeedTable, MersenneTwister, RandomSource and KeyTable. Each read or write first
 * asserts that no suspending transaction is active.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.coresdk.cgmkit.persistence.entities.AcmKeyValueRecordEntity;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.CipherUtils;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.QueryDecoder;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.SeedTable;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.TextCipher;
import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AcmServiceDao_Impl extends AcmServiceDao {
  // Database shared by every operation here; writes run between beginTransaction and
  // endTransaction so that a thrown exception rolls them back.
  public final RoomDatabase __db;

  // Adapter whose bind fills parameter 1 with the record key and parameter 2 with its value.
  public final EntityInsertionAdapter<AcmKeyValueRecordEntity> __insertionAdapterOfAcmKeyValueRecordEntity;

  // Reused single-key delete statement; each call acquires it and releases it in a finally block.
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reused delete statement with no parameters, acquired and released in the same way.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AcmServiceDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfAcmKeyValueRecordEntity = new EntityInsertionAdapter<AcmKeyValueRecordEntity>(db) {
      @Override
      @NonNull
      public String createQuery() {
        return (String) handle(415986);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @Nullable final AcmKeyValueRecordEntity value) {
        handle(478864, stmt, value);
      }

      // Routes an operation code to the binding or query text work.
      private Object handle(int i, Object... args) {
        // All codes passed in are positive, so the remainder is never negative; an XOR result of
        // zero would make the remainder throw ArithmeticException.
        switch(i%(ValueCache.getValue()^0xdaf37513)){
          case 1:
            {
              SupportSQLiteStatement stmt = (SupportSQLiteStatement)args[0];
              AcmKeyValueRecordEntity value = (AcmKeyValueRecordEntity)args[1];
              // bindString is never given null, so a null key or value is written as SQL NULL
              // through bindNull instead.
              if (value.getKey() == null) {
                stmt.bindNull(1);
              } else {
                stmt.bindString(1, value.getKey());
              }
              if (value.getValue() == null) {
                stmt.bindNull(2);
              } else {
                stmt.bindString(2, value.getValue());
              }
            }
            break;
          case 4:
            {
              int key = ValueCache.getValue();
              // The decoding key comes from ValueCache.getValue(), so the returned text depends on
              // that value at call time.
              return CipherUtils.decodeString("",(short)(key^0x6634));
            }
          case 3:
            {
              SupportSQLiteStatement stmt = (SupportSQLiteStatement)args[0];
              AcmKeyValueRecordEntity value = (AcmKeyValueRecordEntity)args[1];
              if (value.getKey() == null) {
                stmt.bindNull(1);
              } else {
                stmt.bindString(1, value.getKey());
              }
              if (value.getValue() == null) {
                stmt.bindNull(2);
              } else {
                stmt.bindString(2, value.getValue());
              }
            }
            break;
          default:
            return null;
        }
      // Both binding cases fall through to here, because bind discards the return value.
      return null;
    }

      public Object dispatch(int i, Object... args) {
        return handle(i, args);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        return (String) handle(411147);
      }

      private Object handle(int i, Object... args) {
        switch(i%(ValueCache.getValue()^0xdaf37513)){
          case 2:
            // Two separate SeedTable.getCachedInt() reads supply the two decoding keys.
            return DiagnosticHelper.decodeString("",(short)(SeedTable.getCachedInt()^0x25ec),(short)(SeedTable.getCachedInt()^0x72e3));
          default:
            return null;
        }
      }

      public Object dispatch(int i, Object... args) {
        return handle(i, args);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        return (String) handle(440169);
      }

      private Object handle(int i, Object... args) {
        switch(i%(ValueCache.getValue()^0xdaf37513)){
          case 2:
            // The key is taken from MersenneTwister.nextInt() at the moment the statement text is
            // first needed.
            return CryptoUtils.decodeString("",(short)(MersenneTwister.nextInt()^0x7798));
          default:
            return null;
        }
      }

      public Object dispatch(int i, Object... args) {
        return handle(i, args);
      }
    };
  }

  // Routes an operation code to the matching database operation.
  private Object handle(int i, Object... args) {
    switch(i%(ValueCache.getValue()^0xdaf37513)){
      case 4:
        {
          AcmKeyValueRecordEntity keyValueRecordEntity = (AcmKeyValueRecordEntity)args[0];
          this.__db.assertNotSuspendingTransaction();
          this.__db.beginTransaction();
          try {
            // The insert runs inside a transaction, and endTransaction in the finally block rolls
            // it back if insert throws before setTransactionSuccessful.
            this.__insertionAdapterOfAcmKeyValueRecordEntity.insert(keyValueRecordEntity);
            this.__db.setTransactionSuccessful();
          } finally {
            this.__db.endTransaction();
          }
        }
        break;
      case 3:
        {
          // Single caller argument, bound as the only query parameter below.
          final String __sql = (String)args[0];
          // Decodes the query text; each character is shifted back by the key plus its position.
          short shift = (short)(ValueCache.getValue()^0x17d9);
          // Fixed capacity: decoded text longer than 54 code points would throw
          // ArrayIndexOutOfBoundsException.
          int[] codePoints = new int[54];
          StringCursor textCursor = new StringCursor("");
          int length = 0;
          while (textCursor.hasNext()) {
            int codePoint = textCursor.next();
            CharacterSet characterSet = CharacterSet.forCharacter(codePoint);
            int index = characterSet.toIndex(codePoint);
            // Example: with shift s, the third character (length 2) at index k becomes fromIndex(k
            // - (s + 2)).
            codePoints[length] = characterSet.fromIndex(index - (shift + length));
            length++;
          }
          final String _sql = new String(codePoints, 0, length);
          // Acquires a pooled query with one argument slot, which is filled at index 1.
          final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
          int _argIndex = 1;
          if (__sql == null) {
            _statement.bindNull(_argIndex);
          } else {
            _statement.bindString(_argIndex, __sql);
          }
          this.__db.assertNotSuspendingTransaction();
          // The false argument asks DBUtil not to copy the cursor.
          final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
          try {
            final String _result;
            // Only column 0 of the first row is read; an empty result and an SQL NULL both give
            // null.
            if (_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getString(0);
              }
            } else {
              _result = null;
            }
            return _result;
          } finally {
            // Closing the cursor and releasing the pooled statement happen even when reading
            // throws.
            _cursor.close();
            _statement.release();
          }
        }
      case 1:
        {
          final String __sql = (String)args[0];
          this.__db.assertNotSuspendingTransaction();
          // The parameter is bound after acquire and before the transaction; the outer finally
          // returns the statement even if the update fails.
          final SupportSQLiteStatement _stmt = this.__preparedStmtOfDelete.acquire();
          int _argIndex = 1;
          if (__sql == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, __sql);
          }
          try {
            this.__db.beginTransaction();
            try {
              _stmt.executeUpdateDelete();
              this.__db.setTransactionSuccessful();
            } finally {
              this.__db.endTransaction();
            }
          } finally {
            this.__preparedStmtOfDelete.release(_stmt);
          }
        }
        break;
      case 2:
        // Same transaction pattern as the single-key delete, with no parameters to bind.
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        try {
          this.__db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
          } finally {
            this.__db.endTransaction();
          }
        } finally {
          this.__preparedStmtOfDeleteAll.release(_stmt);
        }
        break;
      default:
        // Case 3 returns from inside its block; the other matched cases break and reach the final
        // return null.
        return null;
    }
    return null;
  }

  @Override
  public void insert$phoenixsdk_production(final AcmKeyValueRecordEntity keyValueRecordEntity) {
    // Each public entry passes a fixed code, and the case it reaches depends on the runtime
    // divisor in handle.
    handle(415986, keyValueRecordEntity);
  }

  @Override
  public String getValue$phoenixsdk_production(final String key) {
    // The result of handle is cast to String, so any non-String result would throw
    // ClassCastException.
    return (String)handle(411148, key);
  }

  @Override
  public void delete$phoenixsdk_production(final String key) {
    handle(391798, key);
  }

  @Override
  public void deleteAll$phoenixsdk_production() {
    handle(159623);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No Room type converters are needed for this DAO.
    return Collections.emptyList();
  }

  @Override
  public void insertAll$phoenixsdk_production(final List<AcmKeyValueRecordEntity> list) {
    // The superclass call runs inside one transaction, which commits only if that call returns
    // normally; otherwise endTransaction rolls back.
    this.__db.beginTransaction();
    try {
      super.insertAll$phoenixsdk_production(list);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<AcmKeyValueRecordEntity> readAllRecords$phoenixsdk_production() {
    short queryKey = (short)(ValueCache.getValue()^0x53ce);
    int querySecondKey = ValueCache.getValue();
    // Query with zero parameters; its text is decoded from two ValueCache-derived keys.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(QueryDecoder.decode("",queryKey,(short)(querySecondKey^0x1f45)), 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    int keyColumnKey = RandomSource.nextInt();
    // The column name is decoded at runtime with a key from RandomSource.nextInt().
    final String keyColumn = TextCipher.decodeString("",(short)(keyColumnKey^0x3f3e));
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if the decoded name is not a column
      // of the result.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, keyColumn);
      int valueColumnKey = KeyTable.getKey();
      final String valueColumn = QueryDecoder.decodeString("",(short)(valueColumnKey^0x7e5));
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, valueColumn);
      // Sized to the row count so the list does not need to grow while it fills.
      final List<AcmKeyValueRecordEntity> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // A NULL column becomes a null field instead of going through getString.
        final String _tmpKey = _cursor.isNull(_cursorIndexOfKey) ? null : _cursor.getString(_cursorIndexOfKey);
        final String _tmpValue = _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue);
        _result.add(new AcmKeyValueRecordEntity(_tmpKey, _tmpValue));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Exposes the outer handle switch with the same code-and-arguments convention.
  public Object dispatch(int i, Object... args) {
    return handle(i, args);
  }
}
