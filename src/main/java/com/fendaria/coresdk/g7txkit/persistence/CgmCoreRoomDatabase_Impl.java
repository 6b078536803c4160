/*
 * Room database implementation for two DAOs, in which every public override forwards a fixed
 * numeric id to dispatch, and dispatchInternal picks a case from the remainder of that id against
 * a divisor computed at run time. The cases build the SQLite open helper, build the invalidation
 * tracker, wipe all tables in one transaction, and lazily create each DAO. The required converter
 * and auto-migration specs are also built there. Decoded strings feed the SQL statements, the
 * table names and the schema hashes. The two static access methods let an open-helper delegate set
 * mDatabase and start invalidation tracking through dispatchStatic.
 */
package com.fendaria.coresdk.g7txkit.persistence;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fendaria.coresdk.g7txkit.persistence.daos.TxControllerCacheDao;
import com.fendaria.coresdk.g7txkit.persistence.daos.TxControllerCacheDao_Impl;
import com.fendaria.coresdk.g7txkit.persistence.daos.TxServiceRecordDao;
import com.fendaria.coresdk.g7txkit.persistence.daos.TxServiceRecordDao_Impl;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.ArchiveScanner;
import com.fendaria.sdkutils.reflect.TxStateHelper;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.RandomState;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.MethodNameDecoder;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final generated database class. State is the two lazily created DAO fields plus what
 * RoomDatabase holds, such as mDatabase and mCallbacks.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CgmCoreRoomDatabase_Impl extends CgmCoreRoomDatabase {
  // Written once under the monitor of this instance and read without it. Being volatile means a
  // reader that sees non-null also sees a fully constructed DAO.
  public volatile TxControllerCacheDao _txControllerCacheDao;

  // Same lazy, volatile pattern as the controller-cache DAO field, guarded by the same monitor.
  public volatile TxServiceRecordDao _txServiceRecordDao;

  // Sets mDatabase on behalf of outside code, since RoomDatabase keeps that field protected. It
  // returns whatever dispatchStatic returns for this id, cast to the database type.
  public static SupportSQLiteDatabase access$202(CgmCoreRoomDatabase_Impl impl, SupportSQLiteDatabase database) {
    return (SupportSQLiteDatabase) dispatchStatic(304739, impl, database);
  }

  // Hands invalidation-tracker setup for a freshly opened database to dispatchStatic. It returns
  // nothing.
  public static void access$300(CgmCoreRoomDatabase_Impl impl, SupportSQLiteDatabase database) {
    dispatchStatic(478872, impl, database);
  }

  // Static call routing: index 8 stores the opened database, index 9 initializes the invalidation tracker.
  public static Object dispatchStatic(int id, Object... args) {
    // The divisor is only known at run time, so which case runs depends on it. Any remainder with
    // no case returns null silently, with no error.
    switch (id % (RandomSource2.getCachedInt() ^ 0xdaf37513)) {
      case 8: {
        CgmCoreRoomDatabase_Impl impl = (CgmCoreRoomDatabase_Impl) args[0];
        SupportSQLiteDatabase database = (SupportSQLiteDatabase) args[1];
        // Writing mDatabase here is what lets RoomDatabase methods reach the open connection
        // afterwards.
        impl.mDatabase = database;
        return database;
      }
      // Passing the database in lets the tracker install its triggers on the exact connection just
      // opened.
      case 9:
        ((CgmCoreRoomDatabase_Impl) args[0]).internalInitInvalidationTracker((SupportSQLiteDatabase) args[1]);
        return null;
      default:
        return null;
    }
  }

  // Room calls this once during init with the builder's configuration. The helper itself is built
  // in dispatchInternal.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    return (SupportSQLiteOpenHelper) dispatch(362788, configuration);
  }

  // Room calls this during init. Only the tables listed in the built tracker raise change
  // notifications.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    return (InvalidationTracker) dispatch(357950);
  }

  // Deletes data from every table. It must be called off the main thread, because dispatchInternal
  // asserts that before doing any work.
  @Override
  public void clearAllTables() {
    dispatch(440178);
  }

  // The spec map is ignored, because the single auto-migration needs no user-supplied spec.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // Room applies this migration when an on-disk database sits at schema version 6 and must reach
    // 7.
    _autoMigrations.add(new CgmCoreRoomDatabase_AutoMigration_6_7_Impl());
    return _autoMigrations;
  }

  // The unchecked cast relies on dispatch returning a Set for this id.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return (Set<Class<? extends AutoMigrationSpec>>) dispatch(280561);
  }

  // Room checks this map against the converters registered on the builder. Each DAO mapped to an
  // empty list means no converter has to be supplied.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    return (Map<Class<?>, List<Class<?>>>) dispatch(188659);
  }

  // Returns the cached DAO instance, creating it on first use.
  @Override
  public TxControllerCacheDao getTxControllerCacheDao$phoenixsdk_production() {
    return (TxControllerCacheDao) dispatch(38697);
  }

  // Same lazy accessor, for the service-record DAO.
  @Override
  public TxServiceRecordDao getTxServiceRecordDao$phoenixsdk_production() {
    return (TxServiceRecordDao) dispatch(14513);
  }

  // Routes a call id to its implementation; unknown indices go to the superclass.
  private Object dispatchInternal(int id, Object... args) {
    // Dispatch is the shared entry point, and this remainder selects the case. Ids whose remainder
    // has no case fall to default and yield null.
    int index = id % (RandomSource2.getCachedInt() ^ 0xdaf37513);
    switch (index) {
      case 1:
        // This fast path takes no lock once the field is set, so repeated DAO lookups do not
        // contend.
        if (_txControllerCacheDao != null) {
          return _txControllerCacheDao;
        }
        synchronized (this) {
          // Re-checking under the lock stops two threads that both saw null from each building a
          // DAO. Exactly one instance is ever stored.
          if (_txControllerCacheDao == null) {
            _txControllerCacheDao = new TxControllerCacheDao_Impl(this);
          }
          return _txControllerCacheDao;
        }
      case 2:
        if (_txServiceRecordDao != null) {
          return _txServiceRecordDao;
        }
        synchronized (this) {
          if (_txServiceRecordDao == null) {
            _txServiceRecordDao = new TxServiceRecordDao_Impl(this);
          }
          return _txServiceRecordDao;
        }
      // Clears all tables. Every statement runs inside one transaction, so a failure in any of
      // them rolls back all earlier deletes.
      case 11: {
        // Throws if called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        // Opening the writable database here may trigger creation or migration before any
        // statement runs.
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();

        // Statement text is derived from these keys before the try block. A failure in derivation
        // therefore happens before any transaction is opened.
        short outsideKey = (short) (EntropySource.getCachedInt() ^ 0xffff9e82);
        int outsideSeed = EntropySource.getCachedInt();
        String outsideTransactionSql = MethodNameDecoder.decode("", outsideKey,
            (short) ((~outsideSeed | 0x35db) & (outsideSeed | 0xffffca24)));

        int querySeed = ValueCache.getCachedInt();
        // The expression (~s & m | ~m & s) is s XOR m, so this key is just querySeed XOR 0xd31.
        short queryKey = (short) (~querySeed & 0xd31 | ~0xd31 & querySeed);
        int[] queryChars = new int[27];
        StringCursor queryCursor = new StringCursor("");
        int queryLength = 0;
        while (queryCursor.hasNext()) {
          int c = queryCursor.next();
          CharacterSet charset = CharacterSet.forCodePoint(c);
          // Each code point is shifted within its character set by an amount that changes with
          // position. At index 3 the shift is queryKey ^ 3.
          queryChars[queryLength] = charset.toCodePoint(charset.getValue(c) - (queryKey ^ queryLength));
          queryLength++;
        }
        String cleanupQuery = new String(queryChars, 0, queryLength);

        int discardedSeed = MersenneTwister.getCachedInt();
        short discardedKey = (short) (~discardedSeed & 0x5716 | ~0x5716 & discardedSeed);
        int[] discardedChars = new int[26];
        StringCursor discardedCursor = new StringCursor("");
        int discardedLength = 0;
        while (discardedCursor.hasNext()) {
          int c = discardedCursor.next();
          CharacterSet charset = CharacterSet.forCodePoint(c);
          discardedChars[discardedLength] = charset.toCodePoint(charset.getValue(c) + (discardedKey + discardedLength));
          discardedLength++;
        }
        // Runs the derivation without keeping the result.
        new String(discardedChars, 0, discardedLength);

        try {
          // Starting the transaction through RoomDatabase rather than db also lets the
          // invalidation tracker see the writes.
          super.beginTransaction();
          String firstStatement = KeyTable.decode("", (short) (RandomSource.getCachedInt() ^ 0x620e));
          // Statements run in the order written. Changing that order can break steps that depend
          // on earlier ones.
          db.execSQL(firstStatement);

          int secondSeed = RandomSource.getCachedInt();
          short secondKey = (short) (~secondSeed & 0x5287 | ~0x5287 & secondSeed);
          int[] secondChars = new int[33];
          StringCursor secondCursor = new StringCursor("");
          int secondLength = 0;
          while (secondCursor.hasNext()) {
            int c = secondCursor.next();
            CharacterSet charset = CharacterSet.forCodePoint(c);
            secondChars[secondLength] = charset.toCodePoint(charset.getValue(c) - (secondKey + secondKey + secondLength));
            secondLength++;
          }
          String secondStatement = new String(secondChars, 0, secondLength);
          db.execSQL(secondStatement);

          short thirdKey = (short) (StateRegisters.getCachedInt() ^ 0x69d6);
          short thirdOffset = (short) (StateRegisters.getCachedInt() ^ 0x21f3);
          int[] thirdChars = new int[31];
          StringCursor thirdCursor = new StringCursor("");
          int thirdLength = 0;
          while (thirdCursor.hasNext()) {
            int c = thirdCursor.next();
            CharacterSet charset = CharacterSet.forCodePoint(c);
            thirdChars[thirdLength] = charset.toCodePoint(charset.getValue(c) + (thirdKey + thirdLength) + thirdOffset);
            thirdLength++;
          }
          String thirdStatement = new String(thirdChars, 0, thirdLength);
          db.execSQL(thirdStatement);

          int fourthSeed = RandomSource2.getCachedInt();
          String fourthStatement = CryptoUtils.decodeString("",
              (short) ((~fourthSeed | 0xffff8619) & (fourthSeed | 0x79e6)));
          db.execSQL(fourthStatement);

          short fifthKey = (short) (RandomState.getCachedInt() ^ 0xffffbc9e);
          int fifthSeed = RandomState.getCachedInt();
          String fifthStatement = ArchiveScanner.decode("", fifthKey,
              (short) ((~fifthSeed | 0x1c7f) & (fifthSeed | 0xffffe380)));
          db.execSQL(fifthStatement);

          short sixthKey = (short) (RandomSource.getCachedInt() ^ 0x4cc2);
          int[] sixthChars = new int[32];
          StringCursor sixthCursor = new StringCursor("");
          int sixthLength = 0;
          while (sixthCursor.hasNext()) {
            int c = sixthCursor.next();
            CharacterSet charset = CharacterSet.forCodePoint(c);
            sixthChars[sixthLength] = charset.toCodePoint((sixthKey ^ sixthLength) + charset.getValue(c));
            sixthLength++;
          }
          String sixthStatement = new String(sixthChars, 0, sixthLength);
          db.execSQL(sixthStatement);
          // Without this call, endTransaction rolls back everything executed above.
          super.setTransactionSuccessful();
        } finally {
          // Runs even when a statement throws, so the connection is never left holding an open
          // transaction.
          super.endTransaction();
          // The returned cursor is closed at once, so only the query's side effect matters.
          db.query(cleanupQuery).close();
          // This statement runs only once no transaction is open. If a caller had wrapped this
          // call in its own transaction, it is skipped.
          if (!db.inTransaction()) {
            db.execSQL(outsideTransactionSql);
          }
        }
        return null;
      }
      // Builds the invalidation tracker over the five derived table names, with no shadow-table
      // mappings and no views.
      case 12: {
        HashMap<String, String> shadowTables = new HashMap<String, String>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);

        int firstSeed = EntropySource.getCachedInt();
        // (~s | A) & (s | B), where A and B are bitwise complements in the low 16 bits, equals s
        // XOR ~A. Here that is firstSeed XOR 0xdc05 once cut to a short.
        short firstKey = (short) ((~firstSeed | 0x23fa) & (firstSeed | 0xffffdc05));
        short firstStep = (short) (EntropySource.getCachedInt() ^ 0xffffc94c);
        int[] firstChars = new int[14];
        StringCursor firstCursor = new StringCursor("");
        int firstLength = 0;
        while (firstCursor.hasNext()) {
          int c = firstCursor.next();
          CharacterSet charset = CharacterSet.forCodePoint(c);
          // The shift grows by firstStep per index: firstKey at index 0, and firstStep ^ firstKey
          // at index 1.
          firstChars[firstLength] = charset.toCodePoint(((firstLength * firstStep) ^ firstKey) + charset.getValue(c));
          firstLength++;
        }
        String firstTable = new String(firstChars, 0, firstLength);

        short secondKey = (short) (EntropySource.getCachedInt() ^ 0xffffade3);
        short secondStep = (short) (EntropySource.getCachedInt() ^ 0xffffae36);
        int[] secondChars = new int[18];
        StringCursor secondCursor = new StringCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
          int c = secondCursor.next();
          CharacterSet charset = CharacterSet.forCodePoint(c);
          // The table mask repeats every keys.length characters. With a length of 4, index 5 uses
          // keys[1].
          short[] keys = KeyTable.KEYS;
          short mask = keys[secondLength % keys.length];
          secondChars[secondLength] = charset.toCodePoint(
              ((secondKey + secondKey + secondLength * secondStep) ^ mask) + charset.getValue(c));
          secondLength++;
        }
        String secondTable = new String(secondChars, 0, secondLength);

        short thirdKey = (short) (MersenneTwister.getCachedInt() ^ 0x2d8a);
        int[] thirdChars = new int[19];
        StringCursor thirdCursor = new StringCursor("");
        int thirdLength = 0;
        while (thirdCursor.hasNext()) {
          int c = thirdCursor.next();
          CharacterSet charset = CharacterSet.forCodePoint(c);
          thirdChars[thirdLength] = charset.toCodePoint(thirdKey + thirdKey + thirdLength + charset.getValue(c));
          thirdLength++;
        }
        String thirdTable = new String(thirdChars, 0, thirdLength);

        short fourthKey = (short) (SeedTable.getCachedInt() ^ 0x62de);
        int[] fourthChars = new int[17];
        StringCursor fourthCursor = new StringCursor("");
        int fourthLength = 0;
        while (fourthCursor.hasNext()) {
          int c = fourthCursor.next();
          CharacterSet charset = CharacterSet.forCodePoint(c);
          short[] keys = KeyTable.KEYS;
          short mask = keys[fourthLength % keys.length];
          fourthChars[fourthLength] = charset.toCodePoint(
              ((fourthKey + fourthKey + fourthLength) ^ mask) + charset.getValue(c));
          fourthLength++;
        }
        String fourthTable = new String(fourthChars, 0, fourthLength);

        int fifthSeed = EntropySource.getCachedInt();
        short fifthKey = (short) ((~fifthSeed | 0x1d) & (fifthSeed | 0xffffffe2));
        short fifthStep = (short) (EntropySource.getCachedInt() ^ 0xffff915b);
        int[] fifthChars = new int[17];
        StringCursor fifthCursor = new StringCursor("");
        int fifthLength = 0;
        while (fifthCursor.hasNext()) {
          int c = fifthCursor.next();
          CharacterSet charset = CharacterSet.forCodePoint(c);
          short[] keys = KeyTable.KEYS;
          short mask = keys[fifthLength % keys.length];
          fifthChars[fifthLength] = charset.toCodePoint(
              charset.getValue(c) - (mask ^ (fifthLength * fifthStep + fifthKey)));
          fifthLength++;
        }
        String fifthTable = new String(fifthChars, 0, fifthLength);

        // The order of this array decides each table's index inside the tracker. Observers are
        // resolved by name, though, so reordering changes only those internal indices.
        String[] tableNames = {thirdTable, fourthTable, fifthTable, firstTable, secondTable};
        // Empty maps mean no table is tracked through a shadow table and no view maps onto base
        // tables.
        return new InvalidationTracker(this, shadowTables, viewTables, tableNames);
      }
      // Builds the SQLite open helper. Room calls this once while the database is being
      // initialized.
      case 13: {
        DatabaseConfiguration configuration = (DatabaseConfiguration) args[0];
        CgmCoreRoomDatabase_Impl$1 delegate = new CgmCoreRoomDatabase_Impl$1(this, 8);
        int hashSeed = ValueCache.getCachedInt();
        // On open, RoomOpenHelper compares the identity hash with the one stored in the database
        // file. A mismatch makes Room raise an error about a changed schema.
        String identityHash = TxStateHelper.decode("", (short) (~hashSeed & 0x3cc | ~0x3cc & hashSeed));
        int legacySeed = SeedTable.getCachedInt();
        short legacyKey = (short) ((~legacySeed | 0xffffad4e) & (legacySeed | 0x52b1));
        int legacyOffsetSeed = SeedTable.getCachedInt();
        short legacyOffset = (short) (~legacyOffsetSeed & 0x2431 | ~0x2431 & legacyOffsetSeed);
        int[] legacyChars = new int[32];
        StringCursor legacyCursor = new StringCursor("");
        int legacyLength = 0;
        while (legacyCursor.hasNext()) {
          int c = legacyCursor.next();
          CharacterSet charset = CharacterSet.forCodePoint(c);
          legacyChars[legacyLength] = charset.toCodePoint(charset.getValue(c) - (legacyKey + legacyLength) - legacyOffset);
          legacyLength++;
        }
        // This second hash is also accepted by RoomOpenHelper when matching the stored identity,
        // so files created under it still open.
        String legacyHash = new String(legacyChars, 0, legacyLength);
        // RoomOpenHelper acts as the SQLite callback. It dispatches create, upgrade and open
        // events to the delegate and runs migrations.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, delegate, identityHash, legacyHash);
        // The name comes straight from the configuration. A null name gives an in-memory database.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration
            .builder(configuration.context)
            .name(configuration.name)
            .callback(openHelper)
            .build();
        // The factory chosen on the Room builder makes the actual helper. Connections are not
        // opened until first use.
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
      }
      // Empty spec set: no auto-migration needs a spec object from the builder.
      case 15:
        return new HashSet();
      // Raw map type: each DAO interface maps to the converter classes it requires.
      case 16:
        HashMap typeConverters = new HashMap();

        // An empty list means this DAO requires no type converter.
        typeConverters.put(TxControllerCacheDao.class, Collections.emptyList());

        typeConverters.put(TxServiceRecordDao.class, Collections.emptyList());

        return typeConverters;
      default:
        return null;
    }
  }

  // The open helper delegate (CgmCoreRoomDatabase_Impl$1) reads the callbacks here: RoomDatabase keeps them protected
  List<? extends RoomDatabase.Callback> callbacks() {
    // The list may be null when the builder registered no callbacks, so readers must handle that.
    return mCallbacks;
  }

  // Public entry that instance overrides route through. It forwards the id and arguments
  // unchanged, and any id with no case yields null.
  public Object dispatch(int id, Object... args) {
    return dispatchInternal(id, args);
  }
}
