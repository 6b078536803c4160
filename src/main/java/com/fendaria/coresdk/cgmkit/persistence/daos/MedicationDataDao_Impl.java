/*
 * Implements MedicationDataDao on Room. The constructor builds an insertion adapter and a shared
 * delete statement over one RoomDatabase, and static getters hand these fields to the query
 * callables through fieldDispatch. Writes run in transactions. Reads acquire a pooled
 * RoomSQLiteQuery, bind any arguments in order, and hand it with a cancellation signal to a
 * callable that maps rows and releases the query. Public methods call daoDispatch, which picks a
 * branch by the remainder of a code against a runtime value; unmatched codes return null.
 * Populating delegates to the interface's default logic inside withTransaction.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.coresdk.cgmkit.persistence.MedicationDataRoomConverters;
import com.fendaria.coresdk.cgmkit.persistence.entities.MedicationDataEntity;
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationDeliveryType;
import com.fendaria.sdkutils.reflect.AdapterSeed;
import com.fendaria.sdkutils.reflect.CharCodec;
import com.fendaria.sdkutils.reflect.CodePointReader;
import com.fendaria.sdkutils.reflect.CountSeed;
import com.fendaria.sdkutils.reflect.DispatchSeed;
import com.fendaria.sdkutils.reflect.FilterSeed;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.QuerySeed;
import com.fendaria.sdkutils.reflect.QueryTextDecoder;
import com.fendaria.sdkutils.reflect.StatementSeed;
import com.fendaria.sdkutils.reflect.StatementTextDecoder;
import com.fendaria.sdkutils.reflect.TextDecoder;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MedicationDataDao_Impl implements MedicationDataDao {
  // Database shared by every operation here. The insertion adapter and the delete statement are
  // created against it.
  public final RoomDatabase __db;

  // Binds entities to the six parameters of its insert text and runs inserts in bulk.
  public final EntityInsertionAdapter<MedicationDataEntity> __insertionAdapterOfMedicationDataEntity;

  // One compiled delete statement, pooled and reused across calls. Callers acquire it and must
  // release it.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllMedications;

  // Single converter instance, reached by the query callables through the field getter.
  public final MedicationDataRoomConverters __medicationDataRoomConverters = new MedicationDataRoomConverters();

  // Static bridge that lets the function object call the private populate helper.
  public static Object $r8$lambda$colfJPg9pGao8LpoO3DzbBncTc8(MedicationDataDao_Impl impl, List list,
      Continuation continuation) {
    return impl._lambda$populateMedications$0(list, continuation);
  }

  // These getters read fields through fieldDispatch. A code whose remainder matches no branch
  // returns null, and the cast then yields null.
  public static RoomDatabase _$$Nest$fget__db(MedicationDataDao_Impl impl) {
    return (RoomDatabase) fieldDispatch(430495, impl);
  }

  public static EntityInsertionAdapter _$$Nest$fget__insertionAdapterOfMedicationDataEntity(MedicationDataDao_Impl impl) {
    return (EntityInsertionAdapter) fieldDispatch(106417, impl);
  }

  public static MedicationDataRoomConverters _$$Nest$fget__medicationDataRoomConverters(MedicationDataDao_Impl impl) {
    return (MedicationDataRoomConverters) fieldDispatch(251528, impl);
  }

  public static SharedSQLiteStatement _$$Nest$fget__preparedStmtOfDeleteAllMedications(MedicationDataDao_Impl impl) {
    return (SharedSQLiteStatement) fieldDispatch(4842, impl);
  }

  // The adapter and the delete statement each receive the same database and build their SQL text
  // lazily through createQuery.
  public MedicationDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedicationDataEntity = new EntityInsertionAdapter(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return (String) adapterDispatch(87070);
      }

      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final MedicationDataEntity entity) {
        adapterDispatch(164459, statement, entity);
      }

      // Calls are routed by the remainder of the code against the runtime key.
      private Object adapterDispatch(int field, Object... args) {
        // Both binding branches do the same work; the text branch returns the decoded insert SQL.
        switch(field % (DispatchSeed.value() ^ 0xdaf37513)) {
          case 3: {
              final SupportSQLiteProgram statement = (SupportSQLiteStatement) args[0];
              final MedicationDataEntity entity = (MedicationDataEntity) args[1];
              // A null brand name binds SQL NULL at parameter 1. Positions 1 to 6 follow the
              // column order of the insert text.
              if (entity.getBrandName() == null) {
                statement.bindNull(1);
              } else {
                statement.bindString(1, entity.getBrandName());
              }
              // The flag is stored as 1 for true and 0 for false.
              final int _tmp_1 = entity.isCurated() ? 1 : 0;
              statement.bindLong(2, _tmp_1);
              MedicationDataDao_Impl._$$Nest$fget__medicationDataRoomConverters(MedicationDataDao_Impl.this);
              final MedicationDeliveryType deliveryType = entity.getDeliveryType();
              final String _tmp_2;
              // A null delivery type binds NULL at parameter 3. Otherwise its getType text is
              // stored.
              if (deliveryType != null) {
                _tmp_2 = deliveryType.getType();
              } else {
                _tmp_2 = null;
              }
              if (_tmp_2 == null) {
                statement.bindNull(3);
              } else {
                statement.bindString(3, _tmp_2);
              }
              if (entity.getGenericName() == null) {
                statement.bindNull(4);
              } else {
                statement.bindString(4, entity.getGenericName());
              }
              if (entity.getDose() == null) {
                statement.bindNull(5);
              } else {
                statement.bindString(5, entity.getDose());
              }
              // The id is always bound as a long at position 6, with no null case.
              statement.bindLong(6, entity.getId());
              return null;
            }
          case 1: {
              final SupportSQLiteProgram statement = (SupportSQLiteStatement) args[0];
              final MedicationDataEntity entity = (MedicationDataEntity) args[1];
              if (entity.getBrandName() == null) {
                statement.bindNull(1);
              } else {
                statement.bindString(1, entity.getBrandName());
              }
              final int _tmp_4 = entity.isCurated() ? 1 : 0;
              statement.bindLong(2, _tmp_4);
              MedicationDataDao_Impl._$$Nest$fget__medicationDataRoomConverters(MedicationDataDao_Impl.this);
              final MedicationDeliveryType deliveryType = entity.getDeliveryType();
              final String _tmp_5;
              if (deliveryType != null) {
                _tmp_5 = deliveryType.getType();
              } else {
                _tmp_5 = null;
              }
              if (_tmp_5 == null) {
                statement.bindNull(3);
              } else {
                statement.bindString(3, _tmp_5);
              }
              if (entity.getGenericName() == null) {
                statement.bindNull(4);
              } else {
                statement.bindString(4, entity.getGenericName());
              }
              if (entity.getDose() == null) {
                statement.bindNull(5);
              } else {
                statement.bindString(5, entity.getDose());
              }
              statement.bindLong(6, entity.getId());
              return null;
            }
          case 4: {
              // Decodes the insert statement text.
              final short key = (short) (AdapterSeed.value() ^ 0x48c6);
              // The decoded insert text can hold at most 126 code points.
              final int[] codes = new int[126];
              final CodePointReader reader = new CodePointReader("");
              int length = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharCodec codec = CharCodec.of(codePoint);
                final int value = codec.toCode(codePoint);
                // Each code gains the key XORed with its index. For example, key 6 at index 3 adds
                // 6 XOR 3, which is 5.
                codes[length] = codec.fromCode(value + (key ^ length));
                length++;
              }
              return new String(codes, 0, length);
            }
          default: {
              return null;
            }
        }
      }

      // The untyped bind override used by Room routes the statement and the entity through the
      // same dispatcher as the typed bind.
      @Override
      public void bind(@NonNull SupportSQLiteStatement statement, @Nullable Object object) {
        adapterDispatch(9677, statement, object);
      }

      public Object dispatch(int field, Object... args) {
        return adapterDispatch(field, args);
      }
    };
    // The delete text is decoded lazily through statementDispatch when Room first compiles the
    // statement.
    this.__preparedStmtOfDeleteAllMedications = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return (String) statementDispatch(111253);
      }

      private Object statementDispatch(int field, Object... args) {
        switch(field % (DispatchSeed.value() ^ 0xdaf37513)) {
          case 2: {
              return StatementTextDecoder.decode("", (short) (StatementSeed.value() ^ 0x4be8));
            }
          default: {
              return null;
            }
        }
      }

      public Object dispatch(int field, Object... args) {
        return statementDispatch(field, args);
      }
    };
  }

  // No custom type converters are required from Room for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs the interface's default populate logic against this DAO. It is called from within
  // withTransaction.
  private Object _lambda$populateMedications$0(List list, Continuation continuation) {
    return MedicationDataDao.DefaultImpls.populateMedications(this, list, continuation);
  }

  // Static so the separate callable classes can reach the fields. args[0] must be a
  // MedicationDataDao_Impl.
  public static Object fieldDispatch(int field, Object... args) {
    switch(field % (DispatchSeed.value() ^ 0xdaf37513)) {
      case 2: {
          return ((MedicationDataDao_Impl) args[0]).__db;
        }
      case 3: {
          return ((MedicationDataDao_Impl) args[0]).__insertionAdapterOfMedicationDataEntity;
        }
      case 4: {
          return ((MedicationDataDao_Impl) args[0])
        .__medicationDataRoomConverters;
        }
      case 5: {
          return ((MedicationDataDao_Impl) args[0]).__preparedStmtOfDeleteAllMedications;
        }
      default: {
          return null;
        }
    }
  }

  @Override
  public Object insert(final List<MedicationDataEntity> medicationDataEntities,
      final Continuation<? super Unit> continuation) {
    // The true flag makes Room run the callable inside a transaction context. The callable also
    // opens its own transaction around the bulk insert.
    return CoroutinesRoom.execute(__db, true, new Callable() {
      @Override
      @NonNull
      public Object call() {
        return insertDispatch(435658);
      }

      @NonNull
      public Unit callUnit() {
        return (Unit) insertDispatch(469190);
      }

      private Object insertDispatch(int field, Object... args) {
        switch(field % (DispatchSeed.value() ^ 0xdaf37513)) {
          case 328: {
              // begin, insert, mark success, end: if insert throws, success is never set and
              // endTransaction rolls back every row.
              MedicationDataDao_Impl._$$Nest$fget__db(MedicationDataDao_Impl.this).beginTransaction();
              try {
                MedicationDataDao_Impl._$$Nest$fget__insertionAdapterOfMedicationDataEntity(MedicationDataDao_Impl.this)
                    .insert(medicationDataEntities);
                MedicationDataDao_Impl._$$Nest$fget__db(MedicationDataDao_Impl.this).setTransactionSuccessful();
                return Unit.INSTANCE;
              } finally {
                MedicationDataDao_Impl._$$Nest$fget__db(MedicationDataDao_Impl.this).endTransaction();
              }
            }
          case 1: {
              MedicationDataDao_Impl._$$Nest$fget__db(MedicationDataDao_Impl.this).beginTransaction();
              try {
                MedicationDataDao_Impl._$$Nest$fget__insertionAdapterOfMedicationDataEntity(MedicationDataDao_Impl.this)
                    .insert(medicationDataEntities);
                MedicationDataDao_Impl._$$Nest$fget__db(MedicationDataDao_Impl.this).setTransactionSuccessful();
                return Unit.INSTANCE;
              } finally {
                MedicationDataDao_Impl._$$Nest$fget__db(MedicationDataDao_Impl.this).endTransaction();
              }
            }
          default: {
              return null;
            }
        }
      }

      public Object dispatch(int field, Object... args) {
        return insertDispatch(field, args);
      }
    }, continuation);
  }

  @Override
  public Object deleteAllMedications(final Continuation<? super Unit> continuation) {
    // Delegates to daoDispatch with the continuation as args[0].
    return daoDispatch(358614, continuation);
  }

  @Override
  public Object populateMedications(final List<MedicationDataEntity> medicationDataEntities,
      final Continuation<? super Boolean> continuation) {
    // withTransaction runs the populate logic in one transaction, so its steps commit together or
    // not at all.
    return RoomDatabaseKt.withTransaction(__db,
        new MedicationDataDao_Impl$$ExternalSyntheticLambda0(this, medicationDataEntities), continuation);
  }

  @Override
  public Object selectDosesWithBrandName(final String brandName,
      final Continuation<? super List<MedicationDataEntity>> continuation) {
    // The argument order (brand name, then continuation) must match what the receiving branch
    // casts.
    return daoDispatch(391009, brandName, continuation);
  }

  @Override
  public Object selectDosesWithBrandNameAndGenericName(final String brandName,
      final String genericName,
      final Continuation<? super List<MedicationDataEntity>> continuation) {
    // args[0] is the brand name, args[1] the generic name and args[2] the continuation.
    return daoDispatch(323292, brandName, genericName, continuation);
  }

  @Override
  public Object getCountOfRecord(final Continuation<? super Integer> continuation) {
    return daoDispatch(378675, continuation);
  }

  public Object dispatch(int field, Object... args) {
    return daoDispatch(field, args);
  }

  private Object daoDispatch(int field, Object... args) {
    switch(field % (DispatchSeed.value() ^ 0xdaf37513)) {
      case 676: {
          final Continuation continuation = (Continuation) args[0];
          // The delete runs with the transaction flag set. The callable handles statement acquire
          // and release itself.
          return CoroutinesRoom.execute(__db, true, new MedicationDataDao_Impl$4(this), continuation);
        }
      case 1389: {
          final Continuation continuation = (Continuation) args[0];
          final String _sql = QueryTextDecoder.decode("", (short) (CountSeed.value() ^ 0x4dd6));
          // Zero bind arguments. The count callable releases this pooled query after reading.
          final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
          // The signal lets Room cancel the read when the calling coroutine is cancelled.
          final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
          return CoroutinesRoom.execute(__db, false, _cancellationSignal,
              new MedicationDataDao_Impl$7(this, _statement), continuation);
        }
      case 4049: {
          final String brandName = (String) args[0];
          final Continuation continuation = (Continuation) args[1];
          final String _sql = TextDecoder.decode("", (short) (FilterSeed.value() ^ 0xa40));
          // One placeholder. A null brand name binds SQL NULL at position 1.
          final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
          int _argIndex = 1;
          if (brandName == null) {
            _statement.bindNull(_argIndex);
          } else {
            _statement.bindString(_argIndex, brandName);
          }
          final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
          return CoroutinesRoom.execute(__db, false, _cancellationSignal,
              new MedicationDataDao_Impl$5(this, _statement), continuation);
        }
      case 4050: {
          final String brandName = (String) args[0];
          final String genericName = (String) args[1];
          final Continuation continuation = (Continuation) args[2];
          // Decodes the query text.
          final short offset = (short) ~(QuerySeed.value() ^ 0x4568);
          final short multiplier = (short) ~(QuerySeed.value() ^ 0x32f5);
          // The query text is limited to 67 code points.
          final int[] codes = new int[67];
          final CodePointReader reader = new CodePointReader("");
          int length = 0;
          while (reader.hasNext()) {
            final int codePoint = reader.next();
            final CharCodec codec = CharCodec.of(codePoint);
            final int value = codec.toCode(codePoint);
            final short[] keys = KeyTable.KEYS;
            final short tableKey = keys[length % keys.length];
            // Subtracts the wrapping table key XORed with (index times multiplier plus offset).
            // For example, with multiplier 2, offset 1, index 4 and table key 3, the code drops by
            // 3 XOR 9, which is 10.
            codes[length] = codec.fromCode(value - (tableKey ^ (length * multiplier + offset)));
            length++;
          }
          final String _sql = new String(codes, 0, length);
          // Two placeholders, bound in order: brand name at 1 and generic name at 2. Each null
          // binds SQL NULL.
          final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
          int _argIndex = 1;
          if (brandName == null) {
            _statement.bindNull(_argIndex);
          } else {
            _statement.bindString(_argIndex, brandName);
          }
          _argIndex = 2;
          if (genericName == null) {
            _statement.bindNull(_argIndex);
          } else {
            _statement.bindString(_argIndex, genericName);
          }
          final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
          // Reads pass false for the transaction flag. The $6 callable closes the cursor and
          // releases this query.
          return CoroutinesRoom.execute(__db, false, _cancellationSignal,
              new MedicationDataDao_Impl$6(this, _statement), continuation);
        }
      default: {
          return null;
        }
    }
  }
}
