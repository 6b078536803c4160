/*
 * Implements CertificateMetadataDao on a Room database. The constructor builds an insertion
 * adapter over that database, and every DAO call is routed through dispatchOperation with an int
 * code. A write runs CertificateMetadataInsertTask in a transaction through
 * CoroutinesRoom.execute. A one-shot read acquires a RoomSQLiteQuery and runs
 * CertificateMetadataSingleQuery with a cancellation signal. readMetadata returns a Flow from
 * CoroutinesRoom.createFlow, which reruns CertificateMetadataFlowQuery whenever the named table
 * changes. Each dispatcher picks its branch by the remainder of the code modulo a value XORed with
 * ValueCache at runtime, and returns null when no case matches.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.coresdk.cgmkit.persistence.entities.CertificateMetadataEntity;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.CipherUtils;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CertificateMetadataDao_Impl implements CertificateMetadataDao {
    // The database used by this DAO and by its three task classes; they read it directly as
    // dao.__db, so it has to stay public.
    public final RoomDatabase __db;
    // Writes one entity through Room's generated insert statement; CertificateMetadataInsertTask
    // calls insert on it inside a transaction.
    public final EntityInsertionAdapter<CertificateMetadataEntity> __insertionAdapterOfCertificateMetadataEntity;

    // Reads one of the DAO's fields, selected by the operation code.
    public static Object dispatchField(int i, Object... thatInput) {
        // The first vararg must be a CertificateMetadataDao_Impl, otherwise the cast throws
        // ClassCastException; a remainder other than 1 or 2 yields null.
        switch (i % (0xdaf37513 ^ ValueCache.getValue())) {
            case 1:
                return ((CertificateMetadataDao_Impl) thatInput[0]).__db;
            case 2:
                return ((CertificateMetadataDao_Impl) thatInput[0]).__insertionAdapterOfCertificateMetadataEntity;
        }
        return null;
    }

  public CertificateMetadataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Room calls createQuery for the insert SQL and then bind for each entity; the order of the
    // bound parameters must match the placeholders of that SQL.
    this.__insertionAdapterOfCertificateMetadataEntity = new EntityInsertionAdapter<CertificateMetadataEntity>(__db) {
      @Override
      public void bind(@NonNull SupportSQLiteStatement data, @Nullable CertificateMetadataEntity data2) {
          // Arguments are passed as statement then entity, because dispatchBind reads x[0] as the
          // statement and x[1] as the entity.
          dispatchBind(304732, data, data2);
      }

      private Object dispatchBind(int nextInt, Object... x) {
          switch (nextInt % (0xdaf37513 ^ ValueCache.getValue())) {
              // Binds the seven parameters in order: device key alias and user key alias as
              // strings, the hardware id as a blob, the three nullable Long times, and the id. A
              // null alias or a null time becomes SQL NULL.
              case 1: {
                  SupportSQLiteStatement statement = (SupportSQLiteStatement) x[0];
                  CertificateMetadataEntity entity = (CertificateMetadataEntity) x[1];
                  if (entity.getDeviceKeyAlias() == null) {
                      statement.bindNull(1);
                  } else {
                      statement.bindString(1, entity.getDeviceKeyAlias());
                  }
                  if (entity.getUserKeyAlias() == null) {
                      statement.bindNull(2);
                  } else {
                      statement.bindString(2, entity.getUserKeyAlias());
                  }
                  // The UUID is stored as bytes; both query classes turn it back with
                  // UUIDUtil.convertByteToUUID.
                  statement.bindBlob(3, UUIDUtil.convertUUIDToByte(entity.getHardwareId()));
                  if (entity.getLoadingTime() == null) {
                      statement.bindNull(4);
                  } else {
                      statement.bindLong(4, entity.getLoadingTime());
                  }
                  if (entity.getLastDeviceCertRequestTime() == null) {
                      statement.bindNull(5);
                  } else {
                      statement.bindLong(5, entity.getLastDeviceCertRequestTime());
                  }
                  // The test is inverted compared with the neighbouring checks, but the outcome is
                  // the same: a non-null value is bound as a long and null as SQL NULL.
                  if (entity.getLastUserCertRequestTime() != null) {
                      statement.bindLong(6, entity.getLastUserCertRequestTime());
                  } else {
                      statement.bindNull(6);
                  }
                  // The id is a primitive long and is bound last, as parameter 7.
                  statement.bindLong(7, entity.getId());
                  return null;
              }
              // Binds exactly as case 1 does, so either remainder gives the same statement.
              case 3: {
                  SupportSQLiteStatement statement = (SupportSQLiteStatement) x[0];
                  CertificateMetadataEntity entity = (CertificateMetadataEntity) x[1];
                  if (entity.getDeviceKeyAlias() == null) {
                      statement.bindNull(1);
                  } else {
                      statement.bindString(1, entity.getDeviceKeyAlias());
                  }
                  if (entity.getUserKeyAlias() == null) {
                      statement.bindNull(2);
                  } else {
                      statement.bindString(2, entity.getUserKeyAlias());
                  }
                  statement.bindBlob(3, UUIDUtil.convertUUIDToByte(entity.getHardwareId()));
                  if (entity.getLoadingTime() == null) {
                      statement.bindNull(4);
                  } else {
                      statement.bindLong(4, entity.getLoadingTime());
                  }
                  if (entity.getLastDeviceCertRequestTime() == null) {
                      statement.bindNull(5);
                  } else {
                      statement.bindLong(5, entity.getLastDeviceCertRequestTime());
                  }
                  if (entity.getLastUserCertRequestTime() != null) {
                      statement.bindLong(6, entity.getLastUserCertRequestTime());
                  } else {
                      statement.bindNull(6);
                  }
                  statement.bindLong(7, entity.getId());
                  return null;
              }
              case 4: {
                  // Decodes the protected literal code point by code point.
                  short key = (short) (SeedTable.getCachedInt() ^ 0x6922);
                  // The array caps the result at 202 code points; a longer input would throw
                  // ArrayIndexOutOfBoundsException.
                  int[] codePoints = new int[202];
                  StringCursor chars = new StringCursor("");
                  int index = 0;
                  while (chars.hasNext()) {
                      int codePoint = chars.next();
                      CharacterSet charset = CharacterSet.of(codePoint);
                      // Each code point moves down within its CharacterSet by key*3 plus its
                      // position. For example, if key*3 were 6, the code point at index 2 would
                      // move down by 8 places.
                      codePoints[index] = charset.fromIndex(charset.toIndex(codePoint) - (key * 3 + index));
                      index++;
                  }
                  return new String(codePoints, 0, index);
              }
              default:
                  return null;
          }
      }

      @Override
      @NonNull
      public String createQuery() {
          // The SQL text is whatever dispatchBind returns for this code, cast to String.
          return (String) dispatchBind(270876);
      }

      public Object invokeDispatch(int i, Object... thatInput) {
          // Lets callers run any dispatchBind branch by code, without going through bind or
          // createQuery.
          return dispatchBind(i, thatInput);
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
      // This DAO needs no type converters; UUIDs are converted inline through UUIDUtil.
      return Collections.emptyList();
  }

  @Override
  public Object writeCertificateMetadata(final CertificateMetadataEntity __entity,
      final Continuation<? super Unit> continuation) {
      // The entity goes first and the continuation second, matching how case 4796 reads x[0] and
      // x[1].
      return dispatchOperation(386919, __entity, continuation);
  }

  @Override
  public Flow<CertificateMetadataEntity> readMetadata() {
     // The Flow comes from the createFlow branch; the cast is unchecked, hence the class-level
     // suppression.
     return (Flow<CertificateMetadataEntity>) dispatchOperation(376221);
  }

  @Override
  public Object readCertificateMetadata(final Continuation<? super CertificateMetadataEntity> continuation) {
     // Suspends until the single-row read finishes; the continuation is the only argument.
     return dispatchOperation(482587, continuation);
  }

    private Object dispatchOperation(int nextInt, Object... x) {
      switch (nextInt % (0xdaf37513 ^ ValueCache.getValue())) {
        // One-shot read outside a transaction (false). The cancellation signal lets a cancelled
        // coroutine abort the query. CertificateMetadataSingleQuery releases the statement when it
        // finishes.
        case 3724: {
            final Continuation _continuation = (Continuation) x[0];
            short key = (short) (RandomSource2.getValue() ^ 0x167);
            short step = (short) (RandomSource2.getValue() ^ 0x35a9);
            int[] codePoints = new int[42];
            StringCursor chars = new StringCursor("");
            int index = 0;
            while (chars.hasNext()) {
                int codePoint = chars.next();
                CharacterSet charset = CharacterSet.of(codePoint);
                // Java evaluates * before ^, so the shift is (index*step) XOR key; at index 3 the
                // code point moves down by (3*step)^key.
                codePoints[index] = charset.fromIndex(charset.toIndex(codePoint) - (index * step ^ key));
                index++;
            }
            // The query is acquired with 0 bind arguments, so its SQL must contain no
            // placeholders.
            final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(new String(codePoints, 0, index), 0);
            final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
            return CoroutinesRoom.execute(__db, false, _cancellationSignal,
                    new CertificateMetadataSingleQuery(CertificateMetadataDao_Impl.this, _statement), _continuation);
        }
        // Builds the observed query once and reuses it on every Flow emission. For that reason
        // CertificateMetadataFlowQuery does not release it after each call.
        case 3772: {
            int seed = SeedTable.getCachedInt();
            final RoomSQLiteQuery _statement_1 = RoomSQLiteQuery.acquire(CipherUtils.decode("", (short) (seed ^ 0xb7d)), 0);
            final RoomDatabase database = __db;
            short key = (short) (MersenneTwister.nextInt() ^ 0x59e9);
            int[] codePoints = new int[20];
            StringCursor chars = new StringCursor("");
            int index = 0;
            while (chars.hasNext()) {
                int codePoint = chars.next();
                CharacterSet charset = CharacterSet.of(codePoint);
                // Unlike the other loops, this one shifts each code point up by key plus its
                // position.
                codePoints[index] = charset.fromIndex(key + index + charset.toIndex(codePoint));
                index++;
            }
            // The single-element array names the table Room watches for invalidation; a change to
            // that table re-runs the flow query.
            return CoroutinesRoom.createFlow(database, false, new String[]{new String(codePoints, 0, index)},
                    new CertificateMetadataFlowQuery(CertificateMetadataDao_Impl.this, _statement_1));
        }
        case 4796:
            // Runs inside a transaction (true); x[0] must be the entity and x[1] the continuation.
            return CoroutinesRoom.execute(__db, true, new CertificateMetadataInsertTask(CertificateMetadataDao_Impl.this, (CertificateMetadataEntity) x[0]), (Continuation) x[1]);
    }
    return null;
  }

public Object invokeDispatch(int z, Object... thatInput) {
    // Lets callers run any dispatchOperation branch by code, without going through the DAO
    // methods.
    return dispatchOperation(z, thatInput);
  }
}
