/*
 * Implements the key-value DAO on top of Room: writes go through one insertion adapter and three
 * shared delete statements, and reads use one-off RoomSQLiteQuery objects. Every public DAO method
 * and every adapter callback forwards an integer code and its arguments to a private dispatch
 * method. That method reduces the code modulo a runtime value and picks a branch that does the
 * real work. Suspending operations run through CoroutinesRoom.execute, and the single-key observer
 * is built with CoroutinesRoom.createFlow. SQL text and column names are assembled per call from
 * character offsets and 16-bit keys taken from helper sources.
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

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.CodeDecoder;
import com.fendaria.sdkutils.reflect.CommandHelper;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.GlyphDecoder;
import com.fendaria.sdkutils.reflect.IntSource;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.MaskDecoder;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.SeedTable;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.SymbolDecoder;
import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KeyValueDAO_Impl implements KeyValueDAO {
  // Database shared by every branch below; all transactions begin and end on this instance, and
  // every statement and query is bound to it.
  public final RoomDatabase __db;

  // Writes a KeyValue as six bound columns; the insert branch of the outer dispatch uses it inside
  // its own transaction.
  public final EntityInsertionAdapter<KeyValue> __insertionAdapterOfKeyValue;

  // Reusable delete statement with one placeholder, bound to the key (or NULL) before each run.
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable delete statement with no placeholders; it runs as-is.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable delete statement with no placeholders, used by the branch that clears keys other than
  // internal ones.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllNonInternalKeys;

  // Builds the adapter and the three shared statements once per DAO, so later calls reuse compiled
  // statements instead of preparing new ones.
  public KeyValueDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeyValue = new EntityInsertionAdapter<KeyValue>(__db) {
      // Reduced value 4 returns the insert SQL text; 1 and 3 bind a row; any other value returns
      // null.
      private Object dispatch(int i, Object... objArr) {
        // Every dispatch in this file uses the same reduction, so the branch reached depends on a
        // value read at runtime, not on the literal code alone.
        int intValue = i % (ValueCache.getValue() ^ 0xdaf37513);
        String str = null;
        if (intValue != 1) {
          if (intValue != 3) {
            if (intValue != 4) {
              return null;
            }
            int nextInt2 = RandomSource2.nextInt2();
            int nextInt22 = RandomSource2.nextInt2();
            // The expression (~a & m) | (~m & a) equals a ^ m, so each key passed to decodeString
            // is a random-source value XORed with a fixed 16-bit mask.
            return CommandHelper.decodeString("", (short) ((~nextInt2 & 0x7de2) | (~0x7de2 & nextInt2)), (short) ((~nextInt22 & 0x5c5f) | (~0x5c5f & nextInt22)));
                    }
                    // The argument order is statement first, entity second, as bind passes them;
                    // reversing them would fail the casts with ClassCastException.
                    SupportSQLiteStatement supportSQLiteStatement = (SupportSQLiteStatement) objArr[0];
                    KeyValue keyValue = (KeyValue) objArr[1];
                    // A null key is bound as SQL NULL instead of calling bindString with null.
                    if (keyValue.getKey() == null) {
                        supportSQLiteStatement.bindNull(1);
                    } else {
                        supportSQLiteStatement.bindString(1, keyValue.getKey());
                    }
                    if (keyValue.getValue() != null) {
                        supportSQLiteStatement.bindString(2, keyValue.getValue());
                    } else {
                        supportSQLiteStatement.bindNull(2);
                    }
                    // Placeholder positions 1 to 6 must match the column order of the insert text
                    // from createQuery, or values land in the wrong columns.
                    supportSQLiteStatement.bindLong(3, keyValue.getLastUpdateTime());
                    supportSQLiteStatement.bindLong(4, keyValue.getLastSyncTime());
                    // Booleans are stored as 1 or 0; the read branch turns them back with != 0.
                    supportSQLiteStatement.bindLong(5, keyValue.getLastUpdateTimeCertainty() ? 1L : 0L);
                    supportSQLiteStatement.bindLong(6, keyValue.getLastSyncTimeCertainty() ? 1L : 0L);
                    // str is never assigned, so the bind branches return null; bind discards the
                    // result anyway.
                    return str;
                }
                // Same binding as the branch above, for the other reduced value that maps to
                // binding.
                SupportSQLiteStatement supportSQLiteStatement2 = (SupportSQLiteStatement) objArr[0];
                KeyValue keyValue2 = (KeyValue) objArr[1];
                if (keyValue2.getKey() == null) {
                    supportSQLiteStatement2.bindNull(1);
                } else {
                    supportSQLiteStatement2.bindString(1, keyValue2.getKey());
                }
                if (keyValue2.getValue() != null) {
                    supportSQLiteStatement2.bindString(2, keyValue2.getValue());
                } else {
                    supportSQLiteStatement2.bindNull(2);
                }
                supportSQLiteStatement2.bindLong(3, keyValue2.getLastUpdateTime());
                supportSQLiteStatement2.bindLong(4, keyValue2.getLastSyncTime());
                supportSQLiteStatement2.bindLong(5, keyValue2.getLastUpdateTimeCertainty() ? 1L : 0L);
                supportSQLiteStatement2.bindLong(6, keyValue2.getLastSyncTimeCertainty() ? 1L : 0L);
                return str;
            }

            @Override
            @NonNull
            public String createQuery() {
                // The result is cast to String, so the code must reduce to the SQL-text branch; a
                // null result would break the @NonNull contract.
                return (String) dispatch(377290, new Object[0]);
            }

            public void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @Nullable KeyValue keyValue) {
                // Passes the statement and entity positionally so the binding branch can read them
                // as objArr[0] and objArr[1].
                dispatch(120926, supportSQLiteStatement, keyValue);
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            private Object dispatch(int i, Object... objArr) {
                // Only reduced value 2 produces SQL; any other value yields null, which
                // createQuery would return despite @NonNull.
                if (i % (ValueCache.getValue() ^ 0xdaf37513) != 2) {
                    return null;
                }
                int nextInt2 = RandomSource2.nextInt2();
                // With 0xffffb29b equal to ~0x4d64 in 16 bits, (~a | ~m) & (a | m) is a ^ m, so s
                // is the random value XORed with 0x4d64.
                short s = (short) ((~nextInt2 | 0xffffb29b) & (nextInt2 | 0x4d64));
                // The buffer holds at most 43 characters; longer text would throw
                // ArrayIndexOutOfBoundsException.
                int[] iArr = new int[43];
                StringCursor stringCursor = new StringCursor("");
                int i2 = 0;
                while (stringCursor.hasNext()) {
                    int next = stringCursor.next();
                    CharacterSet forValue = CharacterSet.forValue(next);
                    // Each character is mapped to its offset inside its CharacterSet, shifted down
                    // by its index plus the key, and mapped back to a character.
                    iArr[i2] = forValue.decodeChar(forValue.offsetOf(next) - (i2 + s));
                    // Adds 1 to i2 by carry propagation: XOR gives the sum bits and the shifted
                    // AND gives the carries. For i2 = 3: (2, carry 2), then (0, carry 4), then (4,
                    // carry 0), so i2 becomes 4.
                    int i3 = 1;
                    while (i3 != 0) {
                        int i4 = i2 ^ i3;
                        i3 = (i2 & i3) << 1;
                        i2 = i4;
                    }
                }
                // i2 is both the write index and the count, so only the filled prefix of the
                // buffer becomes the SQL text.
                return new String(iArr, 0, i2);
            }

            @Override
            @NonNull
            public String createQuery() {
                return (String) dispatch(304733, new Object[0]);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            private Object dispatch(int i, Object... objArr) {
                if (i % (ValueCache.getValue() ^ 0xdaf37513) != 2) {
                    return null;
                }
                // The first key is a plain XOR with 21843; the second uses the (~a & m) | (~m & a)
                // form, which is a ^ 21537.
                short nextInt2 = (short) (RandomSource2.nextInt2() ^ 21843);
                int nextInt22 = RandomSource2.nextInt2();
                short s = (short) ((~nextInt22 & 21537) | (~21537 & nextInt22));
                int[] iArr = new int[22];
                StringCursor stringCursor = new StringCursor("");
                int i2 = 0;
                while (stringCursor.hasNext()) {
                    int next = stringCursor.next();
                    CharacterSet forValue = CharacterSet.forValue(next);
                    int offsetOf = forValue.offsetOf(next);
                    // The shift for position i2 is (i2 * s) XOR nextInt2. For i2 = 0 the product
                    // is 0, so the first character is shifted by nextInt2 alone.
                    int i3 = i2 * s;
                    iArr[i2] = forValue.decodeChar(offsetOf - ((~i3 & nextInt2) | (~nextInt2 & i3)));
                    i2++;
                }
                return new String(iArr, 0, i2);
            }

            @Override
            @NonNull
            public String createQuery() {
                return (String) dispatch(299896, new Object[0]);
            }
        };
        this.__preparedStmtOfDeleteAllNonInternalKeys = new SharedSQLiteStatement(__db) {
            private Object dispatch(int i, Object... objArr) {
                if (i % (ValueCache.getValue() ^ 0xdaf37513) != 2) {
                    return null;
                }
                int nextInt2 = RandomSource2.nextInt2();
                int nextInt22 = RandomSource2.nextInt2();
                // Both masks pair a value with its 16-bit complement (0x299c/0xffffd663,
                // 0x7234/0xffff8dcb), so each key is the random value XORed with 0x299c or 0x7234.
                return CryptoUtils.decodeStringPair("", (short) ((~nextInt2 | 0xffffd663) & (nextInt2 | 0x299c)), (short) ((~nextInt22 | 0xffff8dcb) & (nextInt22 | 0x7234)));
            }

            @Override
            @NonNull
            public String createQuery() {
                return (String) dispatch(67720, new Object[0]);
            }
        };
    }

    @Override
    public Object insert(KeyValue keyValue, Continuation<? super Unit> continuation) {
        // Suspending insert; the continuation travels as the last argument so the insert branch
        // can pass it to CoroutinesRoom.execute.
        return dispatch(263733, keyValue, continuation);
    }

    @Override
    public Object delete(String str, Continuation<? super Unit> continuation) {
        // The key may be null; the delete branch then binds SQL NULL.
        return dispatch(363429, str, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<KeyValue>> continuation) {
        // The continuation is the only argument, so the read-all branch takes it from objArr[0].
        return dispatch(223671, continuation);
    }

    @Override
    public Object getValue(String str, Continuation<? super String> continuation) {
        return dispatch(466705, str, continuation);
    }

    @Override
    public Flow<String> getFlowValue(String str) {
        // Not suspending; the matching branch returns a cold Flow from createFlow, and the cast
        // fails if the code reaches a branch returning something else.
        return (Flow) dispatch(248281, str);
    }

    @Override
    public Object deleteAllNonInternalKeys(Continuation<? super Unit> continuation) {
        // Forwards only the continuation; the branch runs the shared statement with no bound
        // arguments.
        return dispatch(436007, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return dispatch(465016, continuation);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // The DAO declares no type converters; every column maps to String, long or int directly.
        return Collections.emptyList();
    }

    // Exposes the dispatcher with an arbitrary code, so callers outside this class can reach any
    // branch by supplying a matching code.
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    // Selects the DAO operation from the reduced code; queries and column names are decoded at runtime.
    private Object dispatch(int i, final Object... objArr) {
        // The reduced value picks one of seven branches; 2535 is checked last, and any unmatched
        // value returns null.
        int value = i % (ValueCache.getValue() ^ 0xdaf37513);
        if (value == 654) {
            // Delete-by-key branch: objArr holds the key, then the continuation.
            final String str3 = (String) objArr[0];
            Continuation<? super Unit> continuation5 = (Continuation<? super Unit>) objArr[1];
            // Passing true runs the callable on Room's transaction executor, so it does not
            // interleave with other writes from coroutines.
            return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
                private Object dispatch(int i2, Object... objArr2) {
                    // Values 1 and 328 run identical delete code; anything else returns null,
                    // which call would hand back despite @NonNull.
                    int intValue = i2 % (ValueCache.getValue() ^ 0xdaf37513);
                    Unit unit = null;
                    if (intValue != 1) {
                        if (intValue != 328) {
                            return null;
                        }
                        // The shared statement is acquired per run and released in the outer
                        // finally, so a failed execute still returns it for reuse.
                        SupportSQLiteStatement acquire = __preparedStmtOfDelete.acquire();
                        if (str3 == null) {
                            acquire.bindNull(1);
                        } else {
                            acquire.bindString(1, str3);
                        }
                        try {
                            // setTransactionSuccessful is only reached if the delete does not
                            // throw; endTransaction then commits, and it rolls back otherwise.
                            __db.beginTransaction();
                            try {
                                acquire.executeUpdateDelete();
                                __db.setTransactionSuccessful();
                                unit = Unit.INSTANCE;
                                return unit;
                            } finally {
                                __db.endTransaction();
                            }
                        } finally {
                            __preparedStmtOfDelete.release(acquire);
                        }
                    } else {
                        SupportSQLiteStatement acquire2 = __preparedStmtOfDelete.acquire();
                        if (str3 == null) {
                            acquire2.bindNull(1);
                        } else {
                            acquire2.bindString(1, str3);
                        }
                        try {
                            __db.beginTransaction();
                            try {
                                acquire2.executeUpdateDelete();
                                __db.setTransactionSuccessful();
                                unit = Unit.INSTANCE;
                                return unit;
                            } finally {
                                __db.endTransaction();
                            }
                        } finally {
                            __preparedStmtOfDelete.release(acquire2);
                        }
                    }
                }

                @Override
                @NonNull
                public Unit call() {
                    return (Unit) dispatch(149948, new Object[0]);
                }
            }, continuation5);
        }
        // Delete-all branch; the callable accepts reduced value 1 or 328, and there is nothing to
        // bind.
        if (value == 664) {
            Continuation<? super Unit> continuation = (Continuation<? super Unit>) objArr[0];
            return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
                private Object dispatch(int i, Object... objArr) {
                    int intValue = i % (ValueCache.getValue() ^ 0xdaf37513);
                    if (intValue != 1 && intValue != 328) {
                        return null;
                    }
                    SupportSQLiteStatement acquire = __preparedStmtOfDeleteAll.acquire();
                    try {
                        __db.beginTransaction();
                        try {
                            // The affected-row count from executeUpdateDelete is discarded;
                            // callers only get Unit.
                            acquire.executeUpdateDelete();
                            __db.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            __db.endTransaction();
                        }
                    } finally {
                        __preparedStmtOfDeleteAll.release(acquire);
                    }
                }

                @Override
                @NonNull
                public Unit call() {
                    return (Unit) dispatch(406309, new Object[0]);
                }
            }, continuation);
        }
        // Same transaction and release pattern as delete-all, but it runs the statement that
        // clears keys other than internal ones.
        if (value == 677) {
            Continuation<? super Unit> continuation5 = (Continuation<? super Unit>) objArr[0];
            return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
                private Object dispatch(int i2, Object... objArr2) {
                    int intValue = i2 % (ValueCache.getValue() ^ 0xdaf37513);
                    Unit unit = null;
                    if (intValue != 1) {
                        if (intValue != 328) {
                            return null;
                        }
                        SupportSQLiteStatement acquire = __preparedStmtOfDeleteAllNonInternalKeys.acquire();
                        try {
                            __db.beginTransaction();
                            try {
                                acquire.executeUpdateDelete();
                                __db.setTransactionSuccessful();
                                unit = Unit.INSTANCE;
                                return unit;
                            } finally {
                                __db.endTransaction();
                            }
                        } finally {
                            __preparedStmtOfDeleteAllNonInternalKeys.release(acquire);
                        }
                    } else {
                        SupportSQLiteStatement acquire2 = __preparedStmtOfDeleteAllNonInternalKeys.acquire();
                        try {
                            __db.beginTransaction();
                            try {
                                acquire2.executeUpdateDelete();
                                __db.setTransactionSuccessful();
                                unit = Unit.INSTANCE;
                                return unit;
                            } finally {
                                __db.endTransaction();
                            }
                        } finally {
                            __preparedStmtOfDeleteAllNonInternalKeys.release(acquire2);
                        }
                    }
                }

                @Override
                @NonNull
                public Unit call() {
                    return (Unit) dispatch(309569, new Object[0]);
                }
            }, continuation5);
        }
        // Read-all branch: builds the SELECT text, then reads every row into KeyValue objects.
        if (value == 1169) {
            Continuation<? super List<KeyValue>> continuation4 = (Continuation<? super List<KeyValue>>) objArr[0];
            // The key is the state-register seed XORed with 18846; each character is shifted back
            // by twice the key plus its index.
            short computeSeed = (short) (StateRegisters.computeSeed() ^ 18846);
            int[] iArr3 = new int[24];
            StringCursor stringCursor3 = new StringCursor("");
            int i4 = 0;
            while (stringCursor3.hasNext()) {
                int next3 = stringCursor3.next();
                CharacterSet forValue3 = CharacterSet.forValue(next3);
                iArr3[i4] = forValue3.decodeChar(forValue3.offsetOf(next3) - (computeSeed + computeSeed + i4));
                int i5 = 1;
                while (i5 != 0) {
                    int i6 = i4 ^ i5;
                    i5 = (i4 & i5) << 1;
                    i4 = i6;
                }
            }
            // The query has zero bind arguments, so nothing is bound before it runs.
            final RoomSQLiteQuery acquire3 = RoomSQLiteQuery.acquire(new String(iArr3, 0, i4), 0);
            // The signal lets cancelling the calling coroutine cancel the running SQLite query.
            CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
            // Passing false runs outside a transaction; a plain read needs none.
            return CoroutinesRoom.execute(__db, false, createCancellationSignal, new Callable<List<KeyValue>>() {
                private Object dispatch(int i2, Object... objArr2) {
                    // Only reduced value 328 reads; any other value returns null, which would
                    // reach the caller as a null list.
                    if (i2 % (ValueCache.getValue() ^ 0xdaf37513) != 328) {
                        return null;
                    }
                    // Passing false for maybeCopy reads straight from the database cursor without
                    // copying it first.
                    Cursor query = DBUtil.query(__db, acquire3, false, null);
                    try {
                        short s = (short) (ValueCache.getValue() ^ 0x122f);
                        int seed = ValueCache.getValue();
                        short s1 = (short) ((~seed & 0x2c95) | (~0x2c95 & seed));
                        int[] iArr = new int[10];
                        StringCursor stringCursor = new StringCursor("");
                        int i3 = 0;
                        while (stringCursor.hasNext()) {
                            int next = stringCursor.next();
                            CharacterSet forValue = CharacterSet.forValue(next);
                            // (s & i3) + (s | i3) equals s + i3, so each offset drops by s plus
                            // the index and then gains s1. For s = 5 and i3 = 2: (0) + (7) = 7.
                            int offsetOf = forValue.offsetOf(next) - ((s & i3) + (s | i3));
                            iArr[i3] = forValue.decodeChar(offsetOf + s1);
                            i3++;
                        }
                        // getColumnIndexOrThrow throws IllegalArgumentException if the name is
                        // absent, so a column-name mismatch fails the whole read instead of
                        // yielding defaults.
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, new String(iArr, 0, i3));

                        int seed1 = SeedTable.getCachedInt();
                        // The key is the cached seed XORed with 0x22b8, since 0xffffdd47 is its
                        // 16-bit complement.
                        String valueColumn = SymbolDecoder.decode("", (short) ((~seed1 | 0xffffdd47) & (seed1 | 0x22b8)));
                        int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(query, valueColumn);

                        int seed2 = IntSource.next();
                        int seed3 = IntSource.next();
                        // Both keys are IntSource values XORed with fixed masks; the resulting
                        // name gives the third column index.
                        String updateTimeColumn = MaskDecoder.decode("", (short) ((~seed2 & 0x6522) | (~0x6522 & seed2)),
                                (short) ((~seed3 & 0x2f61) | (~0x2f61 & seed3)));
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, updateTimeColumn);

                        int seed4 = EntropySource.nextSecureInt();
                        // (~a & ~m) | (m & a) is the complement of a ^ m, so s5 is ~(seed4 ^
                        // 0x71af); s6 has the same form with 0x243a.
                        short s5 = (short) ((~seed4 & ~0x71af) | (0x71af & seed4));
                        int seed5 = EntropySource.nextSecureInt();
                        short s6 = (short) ((~seed5 | 0x243a) & (seed5 | 0xffffdbc5));
                        int[] iArr1 = new int[14];
                        StringCursor stringCursor1 = new StringCursor("");
                        int i4 = 0;
                        while (stringCursor1.hasNext()) {
                            int next = stringCursor1.next();
                            CharacterSet forValue = CharacterSet.forValue(next);
                            int offsetOf = forValue.offsetOf(next);
                            short[] table = KeyTable.VALUES;
                            short tableEntry = table[i4 % table.length];
                            // Position i4 is shifted by a KeyTable entry XORed with 2*s5 + i4*s6,
                            // and the table wraps by modulo. With a four-entry table, index 5 uses
                            // entry 1.
                            int mask = s5 + s5 + i4 * s6;
                            iArr1[i4] = forValue.decodeChar((tableEntry ^ mask) + offsetOf);
                            i4++;
                        }
                        // The fourth column is read below as the last sync time.
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, new String(iArr1, 0, i4));

                        String updateCertaintyColumn = CodeDecoder.decode("", (short) (IntSource.next() ^ 0x4e33));
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, updateCertaintyColumn);

                        int seed6 = RandomSource2.nextInt2();
                        String syncCertaintyColumn = GlyphDecoder.decode("", (short) ((~seed6 & 0x29e8) | (~0x29e8 & seed6)));
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, syncCertaintyColumn);

                        // Sizing the list to the cursor count avoids regrowth while rows are
                        // added.
                        List<KeyValue> list = new ArrayList<>(query.getCount());
                        while (query.moveToNext()) {
                            // SQL NULL in the key or value column becomes a null String in the
                            // entity.
                            String key = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                            String keyValueValue = query.isNull(columnIndexOrThrow1) ? null : query.getString(columnIndexOrThrow1);
                            KeyValue record = new KeyValue(key, keyValueValue);
                            // The two timestamps are read with getLong from the third and fourth
                            // resolved columns; NULL there would come back as 0.
                            record.setLastUpdateTime(query.getLong(columnIndexOrThrow2));
                            record.setLastSyncTime(query.getLong(columnIndexOrThrow3));
                            // Non-zero integers become true, matching the 1/0 written by the
                            // insertion adapter.
                            record.setLastUpdateTimeCertainty(query.getInt(columnIndexOrThrow4) != 0);
                            record.setLastSyncTimeCertainty(query.getInt(columnIndexOrThrow5) != 0);
                            list.add(record);
                        }
                        return list;
                    } finally {
                        // Closing the cursor and releasing the query in finally covers failed
                        // column lookups too; the query is single-use, so releasing it here is
                        // final.
                        query.close();
                        acquire3.release();
                    }
                }

                @Override
                @NonNull
                public List<KeyValue> call() {
                    return (List<KeyValue>) dispatch(266363, new Object[0]);
                }
            }, continuation4);
        }
        if (value == 1594) {
            final String str2 = (String) objArr[0];
            // Two keys from the cached seed: one is added to each offset with its index, the other
            // is added afterwards.
            short cachedInt = (short) (SeedTable.getCachedInt() ^ 0x3add);
            short cachedInt2 = (short) (SeedTable.getCachedInt() ^ 0x3381);
            int[] iArr2 = new int[56];
            StringCursor stringCursor2 = new StringCursor("");
            int i3 = 0;
            while (stringCursor2.hasNext()) {
                int next2 = stringCursor2.next();
                CharacterSet forValue2 = CharacterSet.forValue(next2);
                int offsetOf2 = forValue2.offsetOf(next2);
                // The inner loop adds offsetOf2 to i4 by repeated XOR and carry. For i4 = 5 and
                // offset 3: (6, carry 2), (4, carry 4), (0, carry 8), (8, carry 0), giving 8.
                int i4 = cachedInt + i3;
                while (offsetOf2 != 0) {
                    int i5 = i4 ^ offsetOf2;
                    offsetOf2 = (i4 & offsetOf2) << 1;
                    i4 = i5;
                }
                iArr2[i3] = forValue2.decodeChar(i4 + cachedInt2);
                i3++;
            }
            // One bind argument: the key, or SQL NULL when it is null.
            final RoomSQLiteQuery acquire2 = RoomSQLiteQuery.acquire(new String(iArr2, 0, i3), 1);
            if (str2 == null) {
                acquire2.bindNull(1);
            } else {
                acquire2.bindString(1, str2);
            }
            RoomDatabase roomDatabase = __db;
            String[] strArr = new String[1];
            int nextInt2 = RandomSource2.nextInt2();
            // createFlow re-runs the callable whenever Room's invalidation tracker reports a
            // change to a table named in this array, so the name must match the queried table.
            strArr[0] = CryptoUtils.decodeString("", (short) ((~nextInt2 & 0x1146) | (~0x1146 & nextInt2)));
            // Returns a cold Flow at once without a continuation; the query runs on collection and
            // again after each invalidation.
            return CoroutinesRoom.createFlow(roomDatabase, false, strArr, new Callable<String>() {
                private Object dispatch(int i2, Object... objArr2) {
                    String str = null;
                    int intValue = i2 % (ValueCache.getValue() ^ 0xdaf37513);
                    // Values 1 and 328 read the first column of the first row; no row or a NULL
                    // value gives null.
                    if (intValue == 1) {
                        Cursor query = DBUtil.query(__db, acquire2, false, null);
                        try {
                            if (query.moveToFirst() && !query.isNull(0)) {
                                str = query.getString(0);
                            }
                            return str;
                        } finally {
                            // Only the cursor is closed here; the query stays acquired because the
                            // flow can run it again on each table change.
                            query.close();
                        }
                    } else if (intValue != 3) {
                        if (intValue != 328) {
                            return null;
                        }
                        Cursor query2 = DBUtil.query(__db, acquire2, false, null);
                        try {
                            if (query2.moveToFirst() && !query2.isNull(0)) {
                                str = query2.getString(0);
                            }
                            return str;
                        } finally {
                            query2.close();
                        }
                    } else {
                        // Reduced value 3 releases the shared query; this is the only release path
                        // for this branch's query.
                        acquire2.release();
                        return null;
                    }
                }

                @Override
                @Nullable
                public String call() {
                    return (String) dispatch(19349, new Object[0]);
                }

                @Override
                public void finalize() {
                    // Releasing in finalize ties the query's lifetime to this callable, so it is
                    // returned only once the flow's callable is garbage-collected.
                    dispatch(183809, new Object[0]);
                }
            });
        }
        if (value == 2353) {
            String str = (String) objArr[0];
            Continuation<? super String> continuation2 = (Continuation<? super String>) objArr[1];
            int nextSecureInt = EntropySource.nextSecureInt();
            // 0xffffbdb1 is the 16-bit complement of 0x424e, so (~a | m) & (a | ~m) equals ~(a ^
            // m); s2 has the same complemented-XOR form with 14800.
            short s = (short) ((~nextSecureInt | 0x424e) & (nextSecureInt | 0xffffbdb1));
            int nextSecureInt2 = EntropySource.nextSecureInt();
            short s2 = (short) ((~nextSecureInt2 & ~14800) | (14800 & nextSecureInt2));
            int[] iArr = new int[56];
            StringCursor stringCursor = new StringCursor("");
            int i2 = 0;
            while (stringCursor.hasNext()) {
                int next = stringCursor.next();
                CharacterSet forValue = CharacterSet.forValue(next);
                int offsetOf = forValue.offsetOf(next) - (s + i2);
                // (x & s2) + (x | s2) equals x + s2, so each character is shifted down by s plus
                // its index and up by s2.
                iArr[i2] = forValue.decodeChar((offsetOf & s2) + (offsetOf | s2));
                // (i2 | 1) + (i2 & 1) equals i2 + 1: for i2 = 2 it is 3 + 0 = 3; for i2 = 3 it is
                // 3 + 1 = 4.
                i2 = (i2 | 1) + (i2 & 1);
            }
            final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(new String(iArr, 0, i2), 1);
            if (str == null) {
                acquire.bindNull(1);
            } else {
                acquire.bindString(1, str);
            }
            CancellationSignal createCancellationSignal2 = DBUtil.createCancellationSignal();
            // A one-shot read outside a transaction and cancellable through the signal; the query
            // is released in finally after its single run.
            return CoroutinesRoom.execute(__db, false, createCancellationSignal2, new Callable<String>() {
                private Object dispatch(int i2, Object... objArr2) {
                    String str = null;
                    int intValue = i2 % (ValueCache.getValue() ^ 0xdaf37513);
                    if (intValue != 1) {
                        if (intValue != 328) {
                            return null;
                        }
                        Cursor query = DBUtil.query(__db, acquire, false, null);
                        try {
                            if (query.moveToFirst() && !query.isNull(0)) {
                                str = query.getString(0);
                            }
                            return str;
                        } finally {
                            query.close();
                            acquire.release();
                        }
                    } else {
                        Cursor query2 = DBUtil.query(__db, acquire, false, null);
                        try {
                            if (query2.moveToFirst() && !query2.isNull(0)) {
                                str = query2.getString(0);
                            }
                            return str;
                        } finally {
                            query2.close();
                            acquire.release();
                        }
                    }
                }

                @Override
                @Nullable
                public String call() {
                    return (String) dispatch(43534, new Object[0]);
                }
            }, continuation2);
        }
        // Any reduced value not matched above ends here with null; only 2535 reaches the insert
        // branch.
        if (value != 2535) {
            return null;
        }
        // Insert branch: objArr holds the entity, then the continuation.
        final KeyValue keyValue = (KeyValue) objArr[0];
        Continuation<? super Unit> continuation = (Continuation<? super Unit>) objArr[1];
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            private Object dispatch(int i2, Object... objArr2) {
                int intValue = i2 % (ValueCache.getValue() ^ 0xdaf37513);
                Unit unit = null;
                if (intValue != 1) {
                    if (intValue != 328) {
                        return null;
                    }
                    // The explicit transaction wraps the adapter insert so a failed insert rolls
                    // back before endTransaction.
                    __db.beginTransaction();
                    try {
                        // The adapter acquires its statement, fills it through bind, executes the
                        // insert, and releases the statement.
                        __insertionAdapterOfKeyValue.insert(keyValue);
                        __db.setTransactionSuccessful();
                        unit = Unit.INSTANCE;
                        return unit;
                    } finally {
                        __db.endTransaction();
                    }
                } else {
                    __db.beginTransaction();
                    try {
                        __insertionAdapterOfKeyValue.insert(keyValue);
                        __db.setTransactionSuccessful();
                        unit = Unit.INSTANCE;
                        return unit;
                    } finally {
                        __db.endTransaction();
                    }
                }
            }

            @Override
            @NonNull
            public Unit call() {
                return (Unit) dispatch(333754, new Object[0]);
            }
        }, continuation);
    }
}
