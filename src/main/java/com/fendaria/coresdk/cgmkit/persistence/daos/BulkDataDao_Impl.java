/*
 * Implements the BulkDataDao contract over a Room database for stored bulk-data packages, each row
 * carrying a UUID string, post data, a last-update time with a certainty flag, a record id, a
 * route and a last error. The constructor builds one insertion adapter, one update adapter and
 * three shared statements, and each of them produces its SQL text in createQuery by calling its
 * own dispatch method with a fixed code. Most DAO overrides pass a code and their arguments to
 * execute, where the remainder of the code picks the operation. Writes run inside a transaction
 * that is marked successful only after the statement finishes. Reads look up cursor columns by
 * computed names and map the first row, or each row, back through the shared RoomTypeConverter,
 * and pooled statements and queries are released in finally blocks.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.BulkDataRoute;
import com.fendaria.coresdk.cgmkit.persistence.RoomTypeConverter;
import com.fendaria.coresdk.cgmkit.persistence.entities.BulkDataPackageEntity;
import com.fendaria.coresdk.cgmkit.persistence.entities.PackageUUIDAndError;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.StringDecoder;
import com.fendaria.sdkutils.reflect.ConstantKeyE;
import com.fendaria.sdkutils.reflect.BlockReader;
import com.fendaria.sdkutils.reflect.TypeNameDecoder;
import com.fendaria.sdkutils.reflect.CharDecoder;
import com.fendaria.sdkutils.reflect.StringDecoder5;
import com.fendaria.sdkutils.reflect.FallbackAction;
import com.fendaria.sdkutils.reflect.ConstantKeyD;
import com.fendaria.sdkutils.reflect.ConstructorNameDecoder;
import com.fendaria.sdkutils.reflect.IntSourceE;
import com.fendaria.sdkutils.reflect.ConstantKeyC;
import com.fendaria.sdkutils.reflect.StateSource;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.MethodNameDecoder;
import com.fendaria.sdkutils.reflect.IntSourceC;
import com.fendaria.sdkutils.reflect.CharCursor;
import com.fendaria.sdkutils.reflect.StringDecoderB2;
import com.fendaria.sdkutils.reflect.ConstantSourceD;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Concrete DAO whose operations, apart from getRequiredConverters and the two UUID-list queries,
 * go through execute. The inner adapters reach back into this instance through
 * getRoomTypeConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BulkDataDao_Impl extends BulkDataDao {
  // Database the adapters and shared statements are built against, and on which the operations
  // open their transactions and run their cursor queries.
  public final RoomDatabase __db;

  // Writes a full BulkDataPackageEntity. Its bind fills seven positional parameters in the order
  // uuid, postData, lastUpdateTime, certainty, recordId, route, lastError, so the placeholders in
  // its query text are filled in that order.
  public final EntityInsertionAdapter<BulkDataPackageEntity> __insertionAdapterOfBulkDataPackageEntity;

  // Converter shared by this DAO and its insertion adapter. A route is written as the long from
  // fromBulkDataRoute and read back from an int column through toBulkDataRoute, and UUIDs pass
  // through fromUUID and toUUID as strings.
  public final RoomTypeConverter __roomTypeConverter = new RoomTypeConverter();

  // Updates a row from a PackageUUIDAndError. It binds only uuid and lastError values, with uuid
  // in both the first and the third parameter position.
  public final EntityDeletionOrUpdateAdapter<PackageUUIDAndError> __updateAdapterOfPackageUUIDAndErrorAsBulkDataPackageEntity;

  // Reusable statement behind delete(String). Its single parameter takes the value passed to
  // delete, or SQL NULL.
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement behind pruneRecordOlderThan. Parameter 1 receives the threshold as a long.
  public final SharedSQLiteStatement __preparedStmtOfPruneRecordOlderThan;

  // Reusable statement behind deleteAllPackages; nothing is bound to it before it executes.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllPackages;

  // Hands the inner insertion adapter the converter through fieldDispatch with a fixed code. The
  // caller invokes fromBulkDataRoute on the result straight away, so it depends on this code
  // reaching the branch that returns the field.
  public static RoomTypeConverter getRoomTypeConverter(BulkDataDao_Impl impl) {
    return (RoomTypeConverter) fieldDispatch(449854, impl);
  }

  // Builds the adapters and statements once per DAO instance. Each anonymous class answers Room's
  // createQuery by calling its private dispatcher, and Room asks for that text when it compiles
  // the statement to bind against.
  public BulkDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Both bind overloads delegate to insertBindDispatch with their own code, one typed for the
    // entity and one for Room's erased Object callback.
    this.__insertionAdapterOfBulkDataPackageEntity = new EntityInsertionAdapter(__db) {
      public void bind(@NonNull SupportSQLiteStatement statement,
          @Nullable BulkDataPackageEntity entity) {
        insertBindDispatch(125763, statement, entity);
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement statement, @Nullable Object entity) {
        // Room's erased bind entry point. The Object is cast to BulkDataPackageEntity inside the
        // case the code selects.
        insertBindDispatch(125765, statement, entity);
      }

      // Routes call codes to the binding and query text of this adapter.
      private Object insertBindDispatch(int code, Object... args) {
        // The remainder of the code, taken modulo a divisor computed at run time from
        // ConstantKeyC, selects the case. A code that lands on no case returns null, and for a
        // bind call that means nothing is bound.
        switch (code % (ConstantKeyC.getValue() ^ 0xdaf37513)) {
            case 1: {
                SupportSQLiteStatement statement = (SupportSQLiteStatement) args[0];
                BulkDataPackageEntity entity = (BulkDataPackageEntity) args[1];
                // A nullable string is bound as SQL NULL explicitly instead of being handed to
                // bindString. The same guard repeats for postData and lastError.
                if (entity.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUuid());
                }
                if (entity.getPostData() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getPostData());
                }
                // Primitive fields bind directly. The certainty boolean becomes 1 or 0, and the
                // read paths turn any non-zero int back into true.
                statement.bindLong(3, entity.getLastUpdateTime());
                statement.bindLong(4, entity.getLastUpdateTimeCertainty() ? 1L : 0L);
                statement.bindLong(5, entity.getRecordId());
                // The route is stored as the long the converter returns for it. The outer
                // converter is reached through the static getRoomTypeConverter helper.
                statement.bindLong(6, BulkDataDao_Impl.getRoomTypeConverter(BulkDataDao_Impl.this)
                        .fromBulkDataRoute(entity.getRoute()));
                // lastError fills the last position, so both of its branches return null right
                // after binding position 7.
                if (entity.getLastError() == null) {
                    statement.bindNull(7);
                    return null;
                }
                statement.bindString(7, entity.getLastError());
                return null;
            }
            // Same seven-column binding as the case above, reached by the other bind code. Here
            // the certainty flag is an int literal that is widened to long.
            case 3: {
                SupportSQLiteStatement statement = (SupportSQLiteStatement) args[0];
                BulkDataPackageEntity entity = (BulkDataPackageEntity) args[1];
                if (entity.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUuid());
                }
                if (entity.getPostData() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getPostData());
                }
                statement.bindLong(3, entity.getLastUpdateTime());
                statement.bindLong(4, entity.getLastUpdateTimeCertainty() ? 1 : 0);
                statement.bindLong(5, entity.getRecordId());
                statement.bindLong(6, BulkDataDao_Impl.getRoomTypeConverter(BulkDataDao_Impl.this)
                        .fromBulkDataRoute(entity.getRoute()));
                if (entity.getLastError() == null) {
                    statement.bindNull(7);
                    return null;
                }
                statement.bindString(7, entity.getLastError());
                return null;
            }
            // Builds the insert SQL that createQuery returns. Each character from the cursor is
            // turned into an offset by its CharDecoder, combined with a mask of key XOR the
            // current index, and mapped back to a code point.
            case 4: {
                short key = (short) (ConstantKeyD.getCachedInt() ^ 0x1c9e);
                // The array caps the decoded text. length counts the code points written and
                // becomes the String length.
                int[] codes = new int[165];
                CharCursor chars = new CharCursor("");
                int length = 0;
                while (chars.hasNext()) {
                    int ch = chars.nextChar();
                    CharDecoder decoder = CharDecoder.forValue(ch);
                    int offset = decoder.offsetOf(ch);
                    int mask = key ^ length;
                    // (mask & offset) + (offset | mask) equals mask + offset, because the AND
                    // holds the bits both share and the OR the rest. With mask 6 and offset 3 it
                    // gives 2 + 7 = 9.
                    codes[length] = decoder.mapChar((mask & offset) + (offset | mask));
                    length++;
                }
                // The String constructor that takes an int array reads code points, and only the
                // filled prefix up to length.
                return new String(codes, 0, length);
            }
            default:
                return null;
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // The cast expects this fixed code to reach the case that builds the SQL text; any other
        // case would return null or nothing useful.
        return (String) insertBindDispatch(459519);
      }

      // Public entry to the same dispatcher, forwarding any code and arguments unchanged.
      public Object dispatch(int code, Object... args) {
        return insertBindDispatch(code, args);
      }
    };
    // Update adapter that takes PackageUUIDAndError values. execute hands them to it through
    // handle, and both bind overloads route to updateBindDispatch.
    this.__updateAdapterOfPackageUUIDAndErrorAsBulkDataPackageEntity = new EntityDeletionOrUpdateAdapter(__db) {
      public void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull PackageUUIDAndError entity) {
        updateBindDispatch(140274, statement, entity);
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement statement, @NonNull Object entity) {
        updateBindDispatch(140276, statement, entity);
      }

      // Routes call codes to the binding and query text of this adapter.
      private Object updateBindDispatch(int code, Object... args) {
        switch (code % (ConstantKeyC.getValue() ^ 0xdaf37513)) {
            case 1: {
                SupportSQLiteStatement statement = (SupportSQLiteStatement) args[0];
                // The casts follow the argument order used by the bind overloads: the statement
                // first, then the value object.
                PackageUUIDAndError packageUUIDAndError = (PackageUUIDAndError) args[1];
                if (packageUUIDAndError.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, packageUUIDAndError.getUuid());
                }
                if (packageUUIDAndError.getLastError() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, packageUUIDAndError.getLastError());
                }
                // The uuid is bound a second time, after lastError, so the query's third
                // placeholder receives the same uuid as the first.
                if (packageUUIDAndError.getUuid() == null) {
                    statement.bindNull(3);
                    return null;
                }
                statement.bindString(3, packageUUIDAndError.getUuid());
                return null;
            }
            // Repeats the three-parameter binding above for the other bind code.
            case 3: {
                SupportSQLiteStatement statement = (SupportSQLiteStatement) args[0];
                PackageUUIDAndError packageUUIDAndError = (PackageUUIDAndError) args[1];
                if (packageUUIDAndError.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, packageUUIDAndError.getUuid());
                }
                if (packageUUIDAndError.getLastError() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, packageUUIDAndError.getLastError());
                }
                if (packageUUIDAndError.getUuid() == null) {
                    statement.bindNull(3);
                    return null;
                }
                statement.bindString(3, packageUUIDAndError.getUuid());
                return null;
            }
            // Builds the update SQL. The first key is the ConstantKeyC value XOR 0x1927, written
            // as (~s & k) | (~k & s). With s 5 and k 3 that is 2 | 4 = 6, which is 5 ^ 3.
            case 4: {
                int seed = ConstantKeyC.getValue();
                short key = (short) (~seed & 0x1927 | ~0x1927 & seed);
                int seed2 = ConstantKeyC.getValue();
                // (~s | 0xffffc999) & (s | 0x3666) is also s XOR 0x3666, because 0xffffc999 is the
                // 32-bit complement of 0x3666.
                short key2 = (short) ((~seed2 | 0xffffc999) & (seed2 | 0x3666));
                int[] codes = new int[83];
                CharCursor chars = new CharCursor("");
                int length = 0;
                while (chars.hasNext()) {
                    int ch = chars.nextChar();
                    CharDecoder decoder = CharDecoder.forValue(ch);
                    int offset = decoder.offsetOf(ch);
                    int shift = key + length;
                    // sum starts as shift + offset in (a & b) + (a | b) form. The loop then adds
                    // key2 without using +: XOR adds without carries and the shifted AND carries,
                    // until no carry is left. For 5 plus 3 the pairs run 6/2, 4/4, 0/8, 8/0,
                    // ending at 8.
                    int sum = (shift & offset) + (offset | shift);
                    int carry = key2;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (carry & sum) << 1;
                        sum = partial;
                    }
                    codes[length] = decoder.mapChar(sum);
                    // (length | 1) + (length & 1) is length + 1. For 2 it is 3 + 0, and for 3 it
                    // is 3 + 1.
                    length = (length | 1) + (length & 1);
                }
                return new String(codes, 0, length);
            }
            default:
                return null;
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return (String) updateBindDispatch(420823);
      }

      public Object dispatch(int code, Object... args) {
        return updateBindDispatch(code, args);
      }
    };
    // Shared delete statement. createQuery decodes its SQL through FallbackAction.decodeString
    // with two keys taken from StateRegisters.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      private Object deleteDispatch(int code, Object... args) {
        switch (code % (ConstantKeyC.getValue() ^ 0xdaf37513)) {
            case 2: {
                // The first key is the register value XOR 0x250e, spelled out with AND, OR and
                // NOT. The second key XORs a separate read of the same source with another
                // constant.
                int seed = StateRegisters.getValue();
                return FallbackAction.decodeString("",
                        (short) (~seed & 0x250e | ~0x250e & seed), (short) (StateRegisters.getValue() ^ 0x17ea));
            }
            default:
                return null;
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return (String) deleteDispatch(58046);
      }

      public Object dispatch(int code, Object... args) {
        return deleteDispatch(code, args);
      }
    };
    // Shared prune statement. Its SQL is built character by character from a key based on
    // ConstantSourceD.
    this.__preparedStmtOfPruneRecordOlderThan = new SharedSQLiteStatement(__db) {
      private Object pruneDispatch(int code, Object... args) {
        switch (code % (ConstantKeyC.getValue() ^ 0xdaf37513)) {
            case 2: {
                short key = (short) (ConstantSourceD.getCachedInt() ^ 0x4f21);
                int[] codes = new int[58];
                CharCursor chars = new CharCursor("");
                int length = 0;
                while (chars.hasNext()) {
                    int ch = chars.nextChar();
                    CharDecoder decoder = CharDecoder.forValue(ch);
                    int offset = decoder.offsetOf(ch);
                    // sum starts at twice the key, and the carry loop adds the index. Each code
                    // point is therefore the offset minus (2 * key + index), so key 4 at index 3
                    // subtracts 11.
                    int sum = key + key;
                    int carry = length;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[length] = decoder.mapChar(offset - sum);
                    length++;
                }
                return new String(codes, 0, length);
            }
            default:
                return null;
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return (String) pruneDispatch(183808);
      }

      public Object dispatch(int code, Object... args) {
        return pruneDispatch(code, args);
      }
    };
    // Shared delete-all statement. Its SQL comes from two keys, each a read of StateSource XOR a
    // constant.
    this.__preparedStmtOfDeleteAllPackages = new SharedSQLiteStatement(__db) {
      private Object deleteAllDispatch(int code, Object... args) {
        switch (code % (ConstantKeyC.getValue() ^ 0xdaf37513)) {
            case 2: {
                short key = (short) (StateSource.getValue() ^ 0xffffe795);
                short key2 = (short) (StateSource.getValue() ^ 0xfffff2f8);
                int[] codes = new int[28];
                CharCursor chars = new CharCursor("");
                int length = 0;
                while (chars.hasNext()) {
                    int ch = chars.nextChar();
                    CharDecoder decoder = CharDecoder.forValue(ch);
                    // The per-character shift is (index * key2) XOR key, subtracted from the
                    // offset; Java applies * before ^. With key2 2, key 1 and index 3 the shift is
                    // 6 ^ 1 = 7.
                    codes[length] = decoder.mapChar(decoder.offsetOf(ch) - (length * key2 ^ key));
                    length++;
                }
                return new String(codes, 0, length);
            }
            default:
                return null;
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return (String) deleteAllDispatch(290222);
      }

      public Object dispatch(int code, Object... args) {
        return deleteAllDispatch(code, args);
      }
    };
  }

  // Reports no provided converters to Room. The converter this DAO uses is the instance it
  // constructs in its own field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Routes call codes to the DAO operations.
  private Object execute(int code, Object... args) {
    // Each case is one DAO operation, with its arguments cast from args in the order the matching
    // override passed them. A code whose remainder matches no case falls to default and returns
    // null.
    switch (code % (ConstantKeyC.getValue() ^ 0xdaf37513)) {
        // Binds the value, or NULL when it is null, before the transaction starts. The row count
        // from executeUpdateDelete is returned boxed for delete.
        case 1: {
            String value = (String) args[0];
            // Room's guard against running this blocking path while a suspending transaction is
            // open on the database.
            __db.assertNotSuspendingTransaction();
            SupportSQLiteStatement statement = __preparedStmtOfDelete.acquire();
            if (value == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, value);
            }
            try {
                // The nested try blocks fix the cleanup order. endTransaction runs first and rolls
                // back unless setTransactionSuccessful was reached, then the statement goes back
                // to its SharedSQLiteStatement, even when beginTransaction itself throws.
                __db.beginTransaction();
                try {
                    int deletedRows = statement.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    // Returning from inside the try still passes through both finally blocks
                    // before delete receives the count.
                    return deletedRows;
                } finally {
                    __db.endTransaction();
                }
            } finally {
                __preparedStmtOfDelete.release(statement);
            }
        }
        // Same transaction and release pattern with nothing bound. The affected-row count is
        // dropped and the case returns null.
        case 2: {
            __db.assertNotSuspendingTransaction();
            SupportSQLiteStatement statement = __preparedStmtOfDeleteAllPackages.acquire();
            try {
                __db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
            } finally {
                __preparedStmtOfDeleteAllPackages.release(statement);
            }
            return null;
        }
        // Looks up one package by UUID. The query text is assembled first, then the converted UUID
        // is bound, then each column index is resolved by name before the first row is read.
        case 3: {
            UUID uuid = (UUID) args[0];
            short queryKey = (short) (StateSource.getValue() ^ 0xffffd859);
            int[] queryCodes = new int[45];
            CharCursor queryChars = new CharCursor("");
            int queryLength = 0;
            while (queryChars.hasNext()) {
                int ch = queryChars.nextChar();
                CharDecoder decoder = CharDecoder.forValue(ch);
                int offset = decoder.offsetOf(ch);
                int doubled = queryKey + queryKey;
                // Each code point is the offset minus (2 * queryKey + index), with the sum written
                // in (a & b) + (a | b) form. The index then advances through (n | 1) + (n & 1).
                queryCodes[queryLength] = decoder.mapChar(offset - ((doubled & queryLength) + (doubled | queryLength)));
                queryLength = (queryLength | 1) + (queryLength & 1);
            }
            // Takes a query from Room's pool with one argument slot. The finally block below
            // releases it after the cursor closes.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(new String(queryCodes, 0, queryLength), 1);
            // The UUID goes through the converter to a string, and a null result binds SQL NULL in
            // slot 1.
            String uuidString = __roomTypeConverter.fromUUID(uuid);
            if (uuidString == null) {
                query.bindNull(1);
            } else {
                query.bindString(1, uuidString);
            }
            __db.assertNotSuspendingTransaction();
            // DBUtil.query with maybeCopy false returns the live cursor, and the null argument
            // means no cancellation signal.
            Cursor cursor = DBUtil.query(__db, query, false, null);
            try {
                // Each column index below is resolved from a name built here.
                // getColumnIndexOrThrow throws IllegalArgumentException when the cursor lacks that
                // column, so each name has to match a column the query selects.
                short uuidKey = (short) (ConstantKeyC.getValue() ^ 0x42ff);
                int uuidSeed = ConstantKeyC.getValue();
                short uuidKey2 = (short) (~uuidSeed & 0x743d | ~0x743d & uuidSeed);
                int[] uuidCodes = new int[4];
                CharCursor uuidChars = new CharCursor("");
                int uuidLength = 0;
                while (uuidChars.hasNext()) {
                    int ch = uuidChars.nextChar();
                    CharDecoder decoder = CharDecoder.forValue(ch);
                    int offset = decoder.offsetOf(ch);
                    // Three carry loops run per character. The first sets sum to uuidKey + index,
                    // the second adds the offset, and the third adds 1 to uuidLength bit by bit;
                    // uuidKey2 is then added with an ordinary +.
                    int sum = uuidKey;
                    int carry = uuidLength;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (carry & sum) << 1;
                        sum = partial;
                    }
                    int one = 1;
                    while (offset != 0) {
                        int partial = sum ^ offset;
                        offset = (offset & sum) << 1;
                        sum = partial;
                    }
                    uuidCodes[uuidLength] = decoder.mapChar(sum + uuidKey2);
                    while (one != 0) {
                        int partial = uuidLength ^ one;
                        one = (uuidLength & one) << 1;
                        uuidLength = partial;
                    }
                }
                String uuidColumn = new String(uuidCodes, 0, uuidLength);
                int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, uuidColumn);
                // The postData name comes from a helper decoder given a key of ConstantKeyD XOR a
                // constant, instead of an inline loop.
                String postDataColumn = StringDecoder.decodeString("", (short) (ConstantKeyD.getCachedInt() ^ 0x63));
                int postDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, postDataColumn);
                int updateTimeSeed = StateSource.getValue();
                // (~s & ~k) | (k & s) keeps the bits where s and k agree, so this key is the
                // complement of s XOR k. With s 5 and k 3 the low four bits give 1001, which is
                // ~0110.
                short updateTimeKey = (short) (~updateTimeSeed & ~0x4fe | 0x4fe & updateTimeSeed);
                short updateTimeKey2 = (short) (StateSource.getValue() ^ 0xffffb20e);
                int[] updateTimeCodes = new int[16];
                CharCursor updateTimeChars = new CharCursor("");
                int updateTimeLength = 0;
                while (updateTimeChars.hasNext()) {
                    int ch = updateTimeChars.nextChar();
                    CharDecoder decoder = CharDecoder.forValue(ch);
                    // Each code point is the offset minus (key + index), then plus key2, with both
                    // sums written in (a & b) + (a | b) form.
                    int shifted = decoder.offsetOf(ch) - ((updateTimeKey & updateTimeLength) + (updateTimeKey | updateTimeLength));
                    updateTimeCodes[updateTimeLength] = decoder.mapChar((shifted & updateTimeKey2) + (shifted | updateTimeKey2));
                    updateTimeLength++;
                }
                String updateTimeColumn = new String(updateTimeCodes, 0, updateTimeLength);
                int lastUpdateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, updateTimeColumn);
                String certaintyColumn = ConstructorNameDecoder.decodeName("",
                        (short) (IntSourceE.getValue() ^ 0x2c96));
                int certaintyIndex = CursorUtil.getColumnIndexOrThrow(cursor, certaintyColumn);
                int recordIdSeed = StateSource.getValue();
                short recordIdKey = (short) (~recordIdSeed & ~0x1881 | 0x1881 & recordIdSeed);
                int recordIdSeed2 = StateSource.getValue();
                short recordIdKey2 = (short) (~recordIdSeed2 & ~0x1f2f | 0x1f2f & recordIdSeed2);
                int[] recordIdCodes = new int[8];
                CharCursor recordIdChars = new CharCursor("");
                int recordIdLength = 0;
                while (recordIdChars.hasNext()) {
                    int ch = recordIdChars.nextChar();
                    CharDecoder decoder = CharDecoder.forValue(ch);
                    int offset = decoder.offsetOf(ch);
                    // Java evaluates index * key2 first and then XORs the product with key. The
                    // offset is added afterwards through the carry loop.
                    int sum = recordIdLength * recordIdKey2 ^ recordIdKey;
                    while (offset != 0) {
                        int partial = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = partial;
                    }
                    int one = 1;
                    recordIdCodes[recordIdLength] = decoder.mapChar(sum);
                    while (one != 0) {
                        int partial = recordIdLength ^ one;
                        one = (one & recordIdLength) << 1;
                        recordIdLength = partial;
                    }
                }
                String recordIdColumn = new String(recordIdCodes, 0, recordIdLength);
                int recordIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, recordIdColumn);
                int routeSeed = ConstantKeyE.getValue();
                short routeKey = (short) (~routeSeed & 0x31f6 | ~0x31f6 & routeSeed);
                short routeKey2 = (short) (ConstantKeyE.getValue() ^ 0x5e6e);
                int[] routeCodes = new int[5];
                CharCursor routeChars = new CharCursor("");
                int routeLength = 0;
                while (routeChars.hasNext()) {
                    int ch = routeChars.nextChar();
                    CharDecoder decoder = CharDecoder.forValue(ch);
                    int offset = decoder.offsetOf(ch);
                    // KEYS is indexed by position modulo its length, so an index past the end of
                    // the table wraps back to its start.
                    short[] keys = KeyTable.KEYS;
                    short tableKey = keys[routeLength % keys.length];
                    int doubled = routeKey + routeKey;
                    int scaled = routeLength * routeKey2;
                    // + binds tighter than ^, so the mask is tableKey XOR (2 * routeKey + index *
                    // routeKey2). The offset is then added in (a & b) + (a | b) form.
                    int mask = tableKey ^ (doubled & scaled) + (doubled | scaled);
                    routeCodes[routeLength] = decoder.mapChar((mask & offset) + (mask | offset));
                    routeLength++;
                }
                String routeColumn = new String(routeCodes, 0, routeLength);
                int routeIndex = CursorUtil.getColumnIndexOrThrow(cursor, routeColumn);
                int errorSeed = IntSourceC.getValue();
                String errorColumn = StringDecoder5.decodeWithKey("", (short) (~errorSeed & ~0x5a5a | 0x5a5a & errorSeed));
                int lastErrorIndex = CursorUtil.getColumnIndexOrThrow(cursor, errorColumn);
                // Only the first row is mapped. A query with no rows yields null to the caller of
                // fetch.
                if (cursor.moveToFirst()) {
                    String uuidValue = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                    String postData = cursor.isNull(postDataIndex) ? null : cursor.getString(postDataIndex);
                    // lastUpdateTime and recordId are read as primitives without the isNull check
                    // that the string columns get.
                    long lastUpdateTime = cursor.getLong(lastUpdateTimeIndex);
                    // Any non-zero stored int reads as true, matching the 1 or 0 written on
                    // insert.
                    boolean certainty = cursor.getInt(certaintyIndex) != 0;
                    long recordId = cursor.getLong(recordIdIndex);
                    int routeValue = cursor.getInt(routeIndex);
                    // The route is read as an int and converted back through the same converter
                    // that produced its stored value.
                    BulkDataRoute packageRoute = __roomTypeConverter.toBulkDataRoute(routeValue);
                    String lastError = cursor.isNull(lastErrorIndex) ? null : cursor.getString(lastErrorIndex);
                    return new BulkDataPackageEntity(uuidValue, postData, lastUpdateTime, certainty, recordId, packageRoute, lastError);
                }
                return null;
            } finally {
                // The cursor is closed before the query goes back to Room's pool.
                cursor.close();
                query.release();
            }
        }
        // Builds a query with no argument slots. It reads the first row's column 0 as a nullable
        // Long and column 1 as a nullable string, by position rather than by name.
        case 6: {
            int querySeed = IntSourceC.getValue();
            short queryKey = (short) (~querySeed & ~0x600d | 0x600d & querySeed);
            int[] queryCodes = new int[68];
            CharCursor queryChars = new CharCursor("");
            int queryLength = 0;
            while (queryChars.hasNext()) {
                int ch = queryChars.nextChar();
                CharDecoder decoder = CharDecoder.forValue(ch);
                int offset = decoder.offsetOf(ch);
                int doubled = queryKey + queryKey;
                // tripled is 2 * key + key, and sum then adds the index, so each code point is
                // offset + 3 * key + index. Key 2 at index 1 gives offset + 7.
                int tripled = (doubled & queryKey) + (doubled | queryKey);
                int sum = (tripled & queryLength) + (tripled | queryLength);
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (offset & sum) << 1;
                    sum = partial;
                }
                int one = 1;
                queryCodes[queryLength] = decoder.mapChar(sum);
                while (one != 0) {
                    int partial = queryLength ^ one;
                    one = (queryLength & one) << 1;
                    queryLength = partial;
                }
            }
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(new String(queryCodes, 0, queryLength), 0);
            __db.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(__db, query, false, null);
            try {
                if (cursor.moveToFirst()) {
                    Long longIndex = cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
                    String stringIndex = cursor.isNull(1) ? null : cursor.getString(1);
                    // Both values are wrapped even when they are individually null. The whole
                    // result is null only when the query returns no row.
                    return new BulkDataDao.BulkDataPackageIndexes(longIndex, stringIndex);
                }
                return null;
            } finally {
                cursor.close();
                query.release();
            }
        }
        // Runs the adapter's insert inside its own transaction. The adapter compiles its statement
        // from createQuery and binds through its seven-column case.
        case 7: {
            BulkDataPackageEntity entity = (BulkDataPackageEntity) args[0];
            __db.assertNotSuspendingTransaction();
            __db.beginTransaction();
            try {
                __insertionAdapterOfBulkDataPackageEntity.insert(entity);
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
            return null;
        }
        case 8: {
            // The threshold arrives boxed from pruneRecordOlderThan and is unboxed by the cast. It
            // is bound before the transaction opens, and the affected-row count is not returned.
            long threshold = (Long) args[0];
            __db.assertNotSuspendingTransaction();
            SupportSQLiteStatement statement = __preparedStmtOfPruneRecordOlderThan.acquire();
            statement.bindLong(1, threshold);
            try {
                __db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
            } finally {
                __preparedStmtOfPruneRecordOlderThan.release(statement);
            }
            return null;
        }
        // Binds the converted route as the only argument and maps the first row into an entity,
        // like fetch, but every column name comes from its own computation.
        case 9: {
            BulkDataRoute route = (BulkDataRoute) args[0];
            int querySeed = ConstantSourceD.getCachedInt();
            int querySeed2 = ConstantSourceD.getCachedInt();
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder5.decodeWithKeys("",
                    (short) ((~querySeed | 0xffff8fe3) & (querySeed | 0x701c)),
                    (short) (~querySeed2 & 0x58bb | ~0x58bb & querySeed2)), 1);
            query.bindLong(1, __roomTypeConverter.fromBulkDataRoute(route));
            __db.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(__db, query, false, null);
            try {
                int uuidSeed = StateRegisters.getValue();
                String uuidColumn = KeyTable.decodeString("", (short) ((~uuidSeed | 0xffffb8a1) & (uuidSeed | 0x475e)));
                int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, uuidColumn);
                int postDataSeed = ConstantKeyC.getValue();
                int postDataSeed2 = ConstantKeyC.getValue();
                String postDataColumn = MethodNameDecoder.decodeMethod("",
                        (short) (~postDataSeed & 0x15a | ~0x15a & postDataSeed),
                        (short) ((~postDataSeed2 | 0xffff90d9) & (postDataSeed2 | 0x6f26)));
                int postDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, postDataColumn);
                int updateTimeSeed = ConstantSourceD.getCachedInt();
                String updateTimeColumn = TypeNameDecoder.decodeName("",
                        (short) (~updateTimeSeed & 0x6a08 | ~0x6a08 & updateTimeSeed));
                int lastUpdateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, updateTimeColumn);
                short certaintyKey = (short) (ConstantKeyC.getValue() ^ 0x25b2);
                int[] certaintyCodes = new int[26];
                CharCursor certaintyChars = new CharCursor("");
                int certaintyLength = 0;
                while (certaintyChars.hasNext()) {
                    int ch = certaintyChars.nextChar();
                    CharDecoder decoder = CharDecoder.forValue(ch);
                    // Each code point is key + index + offset. With key 4, index 2 and offset 10
                    // that is (0 + 6) + 10 = 16.
                    certaintyCodes[certaintyLength] = decoder.mapChar(
                            (certaintyKey & certaintyLength) + (certaintyKey | certaintyLength) + decoder.offsetOf(ch));
                    certaintyLength++;
                }
                String certaintyColumn = new String(certaintyCodes, 0, certaintyLength);
                int certaintyIndex = CursorUtil.getColumnIndexOrThrow(cursor, certaintyColumn);
                short recordIdKey = (short) (IntSourceC.getValue() ^ 0xffffef73);
                int recordIdSeed = IntSourceC.getValue();
                // (~s | k) & (s | ~k) keeps the bits where s and k agree, giving the complement of
                // s XOR k. 0xffffc658 is the 32-bit complement of 0x39a7.
                short recordIdKey2 = (short) ((~recordIdSeed | 0x39a7) & (recordIdSeed | 0xffffc658));
                int[] recordIdCodes = new int[8];
                CharCursor recordIdChars = new CharCursor("");
                int recordIdLength = 0;
                while (recordIdChars.hasNext()) {
                    int ch = recordIdChars.nextChar();
                    CharDecoder decoder = CharDecoder.forValue(ch);
                    int offset = decoder.offsetOf(ch);
                    int sum = recordIdKey;
                    int carry = recordIdLength;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // sum is recordIdKey + index from the carry loop. Adding the offset in (a & b)
                    // + (a | b) form and subtracting recordIdKey2 gives the code point.
                    recordIdCodes[recordIdLength] = decoder.mapChar((sum & offset) + (sum | offset) - recordIdKey2);
                    int one = 1;
                    while (one != 0) {
                        int partial = recordIdLength ^ one;
                        one = (recordIdLength & one) << 1;
                        recordIdLength = partial;
                    }
                }
                String recordIdColumn = new String(recordIdCodes, 0, recordIdLength);
                int recordIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, recordIdColumn);
                int routeSeed = IntSourceC.getValue();
                short routeKey = (short) (~routeSeed & ~0x17ab | 0x17ab & routeSeed);
                int[] routeCodes = new int[5];
                CharCursor routeChars = new CharCursor("");
                int routeLength = 0;
                while (routeChars.hasNext()) {
                    int ch = routeChars.nextChar();
                    CharDecoder decoder = CharDecoder.forValue(ch);
                    int offset = decoder.offsetOf(ch);
                    // sum starts at the key and the first loop adds the key again, doubling it.
                    // The second loop adds it a third time, so the amount subtracted is 3 * key +
                    // index.
                    int addend = routeKey;
                    int sum = addend;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    int one = 1;
                    int addend2 = routeKey;
                    while (addend2 != 0) {
                        int partial = sum ^ addend2;
                        addend2 = (sum & addend2) << 1;
                        sum = partial;
                    }
                    routeCodes[routeLength] = decoder.mapChar(offset - (sum + routeLength));
                    while (one != 0) {
                        int partial = routeLength ^ one;
                        one = (routeLength & one) << 1;
                        routeLength = partial;
                    }
                }
                String routeColumn = new String(routeCodes, 0, routeLength);
                int routeIndex = CursorUtil.getColumnIndexOrThrow(cursor, routeColumn);
                int errorSeed = ConstantKeyC.getValue();
                short errorKey = (short) (~errorSeed & 0x33e1 | ~0x33e1 & errorSeed);
                int[] errorCodes = new int[10];
                CharCursor errorChars = new CharCursor("");
                int errorLength = 0;
                while (errorChars.hasNext()) {
                    int ch = errorChars.nextChar();
                    CharDecoder decoder = CharDecoder.forValue(ch);
                    int offset = decoder.offsetOf(ch);
                    int doubled = errorKey + errorKey;
                    // Each code point is the offset minus (2 * errorKey + index).
                    errorCodes[errorLength] = decoder.mapChar(offset - ((doubled & errorLength) + (doubled | errorLength)));
                    errorLength++;
                }
                String errorColumn = new String(errorCodes, 0, errorLength);
                int lastErrorIndex = CursorUtil.getColumnIndexOrThrow(cursor, errorColumn);
                // Returns null when no row matches the bound route.
                if (cursor.moveToFirst()) {
                    String uuidValue = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                    String postData = cursor.isNull(postDataIndex) ? null : cursor.getString(postDataIndex);
                    long lastUpdateTime = cursor.getLong(lastUpdateTimeIndex);
                    boolean certainty = cursor.getInt(certaintyIndex) != 0;
                    long recordId = cursor.getLong(recordIdIndex);
                    int routeValue = cursor.getInt(routeIndex);
                    BulkDataRoute packageRoute = __roomTypeConverter.toBulkDataRoute(routeValue);
                    String lastError = cursor.isNull(lastErrorIndex) ? null : cursor.getString(lastErrorIndex);
                    return new BulkDataPackageEntity(uuidValue, postData, lastUpdateTime, certainty, recordId, packageRoute, lastError);
                }
                return null;
            } finally {
                cursor.close();
                query.release();
            }
        }
        // Same shape as the previous case: the converted route is bound in slot 1, six names are
        // resolved, and the first row is mapped. Its SQL and column names come from other decoders
        // and keys.
        case 10: {
            BulkDataRoute route = (BulkDataRoute) args[0];
            int querySeed = ConstantSourceD.getCachedInt();
            int querySeed2 = ConstantSourceD.getCachedInt();
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(FallbackAction.decodeString("",
                    (short) ((~querySeed | 0xfffff8a7) & (querySeed | 0x758)),
                    (short) (~querySeed2 & 0x991 | ~0x991 & querySeed2)), 1);
            query.bindLong(1, __roomTypeConverter.fromBulkDataRoute(route));
            __db.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(__db, query, false, null);
            try {
                int uuidSeed = ConstantSourceD.getCachedInt();
                short uuidKey = (short) (~uuidSeed & 0x61b5 | ~0x61b5 & uuidSeed);
                int[] uuidCodes = new int[4];
                CharCursor uuidChars = new CharCursor("");
                int uuidLength = 0;
                while (uuidChars.hasNext()) {
                    int ch = uuidChars.nextChar();
                    CharDecoder decoder = CharDecoder.forValue(ch);
                    int offset = decoder.offsetOf(ch);
                    short[] keys = KeyTable.KEYS;
                    short tableKey = keys[uuidLength % keys.length];
                    int shifted = uuidKey + uuidLength;
                    // (t | s) & (~t | ~s) is t XOR s, so the amount subtracted is the table key
                    // XOR (uuidKey + index).
                    uuidCodes[uuidLength] = decoder.mapChar(offset - ((tableKey | shifted) & (~tableKey | ~shifted)));
                    int one = 1;
                    while (one != 0) {
                        int partial = uuidLength ^ one;
                        one = (uuidLength & one) << 1;
                        uuidLength = partial;
                    }
                }
                String uuidColumn = new String(uuidCodes, 0, uuidLength);
                int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, uuidColumn);
                int postDataSeed = StateRegisters.getValue();
                short postDataKey = (short) (~postDataSeed & 0x3a04 | ~0x3a04 & postDataSeed);
                short postDataKey2 = (short) (StateRegisters.getValue() ^ 0x7ae5);
                int[] postDataCodes = new int[9];
                CharCursor postDataChars = new CharCursor("");
                int postDataLength = 0;
                while (postDataChars.hasNext()) {
                    int ch = postDataChars.nextChar();
                    CharDecoder decoder = CharDecoder.forValue(ch);
                    // Each code point is the offset minus (key + index), and the carry loop then
                    // adds key2.
                    int sum = decoder.offsetOf(ch) - (postDataKey + postDataLength);
                    int carry = postDataKey2;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    postDataCodes[postDataLength] = decoder.mapChar(sum);
                    postDataLength++;
                }
                String postDataColumn = new String(postDataCodes, 0, postDataLength);
                int postDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, postDataColumn);
                int updateTimeSeed = IntSourceC.getValue();
                String updateTimeColumn = ConstructorNameDecoder.decodeName("",
                        (short) ((~updateTimeSeed | 0x57a2) & (updateTimeSeed | 0xffffa85d)));
                int lastUpdateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, updateTimeColumn);
                short certaintyKey = (short) (ConstantSourceD.getCachedInt() ^ 0x1963);
                int certaintySeed = ConstantSourceD.getCachedInt();
                short certaintyKey2 = (short) (~certaintySeed & 0xdd6 | ~0xdd6 & certaintySeed);
                int[] certaintyCodes = new int[26];
                CharCursor certaintyChars = new CharCursor("");
                int certaintyLength = 0;
                while (certaintyChars.hasNext()) {
                    int ch = certaintyChars.nextChar();
                    CharDecoder decoder = CharDecoder.forValue(ch);
                    int offset = decoder.offsetOf(ch);
                    // The mask is (index * key2) XOR key, and it is added to the offset in (a & b)
                    // + (a | b) form.
                    int mask = certaintyLength * certaintyKey2 ^ certaintyKey;
                    certaintyCodes[certaintyLength] = decoder.mapChar((mask & offset) + (mask | offset));
                    certaintyLength++;
                }
                String certaintyColumn = new String(certaintyCodes, 0, certaintyLength);
                int certaintyIndex = CursorUtil.getColumnIndexOrThrow(cursor, certaintyColumn);
                int recordIdSeed = ConstantKeyC.getValue();
                int recordIdSeed2 = ConstantKeyC.getValue();
                String recordIdColumn = StringDecoderB2.decodeString("",
                        (short) ((~recordIdSeed | 0xffffb1f9) & (recordIdSeed | 0x4e06)),
                        (short) (~recordIdSeed2 & 0x30da | ~0x30da & recordIdSeed2));
                int recordIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, recordIdColumn);
                String routeColumn = StringDecoder5.decodeWithKey("", (short) (IntSourceC.getValue() ^ 0xffff8c4f));
                int routeIndex = CursorUtil.getColumnIndexOrThrow(cursor, routeColumn);
                int errorSeed = ConstantKeyE.getValue();
                short errorKey = (short) (~errorSeed & 0xe12 | ~0xe12 & errorSeed);
                int[] errorCodes = new int[10];
                CharCursor errorChars = new CharCursor("");
                int errorLength = 0;
                while (errorChars.hasNext()) {
                    int ch = errorChars.nextChar();
                    CharDecoder decoder = CharDecoder.forValue(ch);
                    int offset = decoder.offsetOf(ch);
                    short[] keys = KeyTable.KEYS;
                    short tableKey = keys[errorLength % keys.length];
                    int doubled = errorKey + errorKey;
                    // sum starts as tableKey XOR (2 * errorKey + index), and the carry loop adds
                    // the offset.
                    int sum = tableKey ^ (doubled & errorLength) + (doubled | errorLength);
                    while (offset != 0) {
                        int partial = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = partial;
                    }
                    errorCodes[errorLength] = decoder.mapChar(sum);
                    errorLength++;
                }
                String errorColumn = new String(errorCodes, 0, errorLength);
                int lastErrorIndex = CursorUtil.getColumnIndexOrThrow(cursor, errorColumn);
                // The first row only; null when the route matches nothing.
                if (cursor.moveToFirst()) {
                    String uuidValue = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                    String postData = cursor.isNull(postDataIndex) ? null : cursor.getString(postDataIndex);
                    long lastUpdateTime = cursor.getLong(lastUpdateTimeIndex);
                    boolean certainty = cursor.getInt(certaintyIndex) != 0;
                    long recordId = cursor.getLong(recordIdIndex);
                    int routeValue = cursor.getInt(routeIndex);
                    BulkDataRoute packageRoute = __roomTypeConverter.toBulkDataRoute(routeValue);
                    String lastError = cursor.isNull(lastErrorIndex) ? null : cursor.getString(lastErrorIndex);
                    return new BulkDataPackageEntity(uuidValue, postData, lastUpdateTime, certainty, recordId, packageRoute, lastError);
                }
                return null;
            } finally {
                cursor.close();
                query.release();
            }
        }
        // handle binds through the update adapter and executes its statement inside this
        // transaction. The affected-row count it returns is discarded.
        case 11: {
            PackageUUIDAndError packageUUIDAndError = (PackageUUIDAndError) args[0];
            __db.assertNotSuspendingTransaction();
            __db.beginTransaction();
            try {
                __updateAdapterOfPackageUUIDAndErrorAsBulkDataPackageEntity.handle(packageUUIDAndError);
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
            return null;
        }
        default:
            return null;
    }
  }

  // Routes call codes to field reads used by the inner adapters.
  public static Object fieldDispatch(int code, Object... args) {
    // Returns the converter of the DAO in args[0] when the remainder of the code is 13, and null
    // for any other code. args[0] has to be a BulkDataDao_Impl or the cast throws.
    if (code % (ConstantKeyC.getValue() ^ 0xdaf37513) != 13) {
      return null;
    }
    return ((BulkDataDao_Impl) args[0]).__roomTypeConverter;
  }

  @Override
  public int delete(String value) {
    // Unboxes the Integer row count that the delete case returns.
    return (Integer) execute(87067, value);
  }

  @Override
  public void deleteAllPackages() {
    // The case returns null, and the result is ignored.
    execute(333755);
  }

  @Override
  public BulkDataPackageEntity fetch(UUID uuid) {
    // Null when no row carries this UUID's converted string.
    return (BulkDataPackageEntity) execute(333756, uuid);
  }

  // Runs directly rather than through execute. It binds the converted route, then collects column
  // 0 of every row through toUUID in cursor order, so no matching rows give an empty list rather
  // than null.
  @Override
  public List<UUID> fetchErrors(BulkDataRoute route) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(BlockReader.readBlock("",
        (short) (ConstantKeyE.getValue() ^ 0x37c0)), 1);
    query.bindLong(1, this.__roomTypeConverter.fromBulkDataRoute(route));
    this.__db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(this.__db, query, false, null);
    try {
        // The capacity comes from getCount, so the list does not grow while rows are added.
        List<UUID> result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // A NULL cell is passed to toUUID as null rather than skipped, so the list keeps one
            // entry per row.
            String uuidString = cursor.isNull(0) ? null : cursor.getString(0);
            result.add(this.__roomTypeConverter.toUUID(uuidString));
        }
        return result;
    } finally {
        cursor.close();
        query.release();
    }
  }

  // Same row-to-UUID mapping as fetchErrors. Only the query text differs, here from a two-key
  // decoder fed by StateRegisters.
  @Override
  public List<UUID> fetchNonErrors(BulkDataRoute route) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decodeTwoKeys("",
        (short) (StateRegisters.getValue() ^ 0x6730), (short) (StateRegisters.getValue() ^ 0x60f0)), 1);
    query.bindLong(1, this.__roomTypeConverter.fromBulkDataRoute(route));
    this.__db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(this.__db, query, false, null);
    try {
        List<UUID> result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            String uuidString = cursor.isNull(0) ? null : cursor.getString(0);
            result.add(this.__roomTypeConverter.toUUID(uuidString));
        }
        return result;
    } finally {
        cursor.close();
        query.release();
    }
  }

  @Override
  public BulkDataDao.BulkDataPackageIndexes getLatestPackageIndexes() {
    // Casts the result of the indexes case, which is null when the query returns no row.
    return (BulkDataDao.BulkDataPackageIndexes) execute(309574);
  }

  @Override
  public void insertOrUpdate(BulkDataPackageEntity bulkDataPackageEntity) {
    // Delegates to the insert case, which wraps the adapter's insert in a transaction.
    execute(295064, bulkDataPackageEntity);
  }

  @Override
  public void pruneRecordOlderThan(long threshold) {
    // The long is boxed into args and unboxed again in the prune case.
    execute(275717, threshold);
  }

  @Override
  public BulkDataPackageEntity readFirst(BulkDataRoute route) {
    // readFirst and readLast share one column mapping; they differ only in the SQL text each case
    // builds.
    return (BulkDataPackageEntity) execute(106423, route);
  }

  @Override
  public BulkDataPackageEntity readLast(BulkDataRoute route) {
    return (BulkDataPackageEntity) execute(357948, route);
  }

  @Override
  public void updateError(PackageUUIDAndError packageUUIDAndError) {
    // Delegates to the update case, which runs the update adapter inside a transaction.
    execute(130610, packageUUIDAndError);
  }

  // Public entry that forwards any code and arguments to execute, bypassing the typed overrides.
  public Object dispatch(int code, Object... args) {
    return execute(code, args);
  }
}
