/*
 * Implements the Room database for two DAOs: it builds the SQLite open helper, the invalidation
 * tracker and the required-spec and type-converter metadata, and it wipes every table in
 * clearAllTables. Almost every member forwards an int id to dispatch or dispatchStatic, which
 * reduce the id modulo a value read from ValueCache at run time and then run the matching case.
 * The SQL statements, table names and schema hashes are built at run time, one code point at a
 * time, from keys drawn from several random and state sources. The two volatile DAO fields are
 * shared state: each is filled lazily, at most once per instance, under the instance lock. The
 * static access helpers let the open-helper delegate set the inherited database handle, start the
 * invalidation tracker and read the callbacks.
 */
package com.fendaria.coresdk.g6txkit.persistence;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fendaria.coresdk.g6txkit.persistence.daos.TxCommRecordDao;
import com.fendaria.coresdk.g6txkit.persistence.daos.TxCommRecordDao_Impl;
import com.fendaria.coresdk.g6txkit.persistence.daos.TxControllerCacheDao;
import com.fendaria.coresdk.g6txkit.persistence.daos.TxControllerCacheDao_Impl;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.PayloadLoader;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.ArchiveScanner;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.CgmCoreOpenHelperDelegate;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import androidx.room.RoomDatabase;
import java.util.Map;
import java.util.Set;

public final class CgmCoreRoomDatabase_Impl extends CgmCoreRoomDatabase {
  /**
   * Volatile so that a thread reading it outside the lock in dispatch sees a fully built DAO once
   * another thread has stored it.
   */
  public volatile TxCommRecordDao _txCommRecordDao;

  public volatile TxControllerCacheDao _txControllerCacheDao;

  /**
   * Forwards to dispatchStatic; when the id lands on the assigning case, the inherited mDatabase
   * becomes database and the same object is returned, otherwise null comes back and nothing is
   * set.
   */
  public static SupportSQLiteDatabase access$202(CgmCoreRoomDatabase_Impl impl, SupportSQLiteDatabase database) {
      return (SupportSQLiteDatabase) dispatchStatic(145116, impl, database);
  }

  /**
   * Forwards to dispatchStatic; when the id lands on the tracker case, the invalidation tracker is
   * started against database.
   */
  public static void access$300(CgmCoreRoomDatabase_Impl impl, SupportSQLiteDatabase database) {
      dispatchStatic(435337, impl, database);
  }

  // The database's callbacks, read by the open-helper delegate (a protected field of RoomDatabase).
  public static List<? extends RoomDatabase.Callback> access$000(CgmCoreRoomDatabase_Impl impl) {
      return impl.mCallbacks;
  }

  // The member to run is picked by the id reduced modulo a runtime key.
  public static Object dispatchStatic(int id, Object... args) {
      SupportSQLiteDatabase database;
      // Java's % keeps the sign of the dividend, so these positive ids give a non-negative
      // selector below the key's magnitude; an id that lands on no case returns null without
      // reading args.
      switch (id % (ValueCache.getValue() ^ 0xdaf37513)) {
      case 6:
          CgmCoreRoomDatabase_Impl impl = (CgmCoreRoomDatabase_Impl) args[0];
          database = (SupportSQLiteDatabase) args[1];
          // Sets RoomDatabase's protected handle, so later inherited queries run on this opened
          // database.
          impl.mDatabase = database;
          return database;
      case 7:
          ((CgmCoreRoomDatabase_Impl) args[0]).internalInitInvalidationTracker((SupportSQLiteDatabase) args[1]);
          return null;
      default:
          return null;
      }
  }

  @Override
  public void clearAllTables() {
    // The result is discarded; only the side effects of the selected case matter here.
    dispatch(406317);
  }

  // The member to run is picked by the id reduced modulo a runtime key;
  // the SQL and table name strings are decoded on the fly.
  private Object dispatch(int id, Object... args) {
      try {
          // Same reduction as dispatchStatic, so which case an id reaches depends on the value
          // ValueCache returns.
          int selector = id % (ValueCache.getValue() ^ 0xdaf37513);
          Object result;
          switch (selector) {
          case 1:
              // Double-checked locking: the common path reads the volatile field without locking,
              // and the second null check inside synchronized stops two threads from each building
              // a DAO.
              if (_txCommRecordDao != null) {
                  result = _txCommRecordDao;
              } else {
                  synchronized (this) {
                      if (_txCommRecordDao == null) {
                          _txCommRecordDao = new TxCommRecordDao_Impl(this);
                      }
                      result = _txCommRecordDao;
                  }
              }
              break;
          case 2:
              if (_txControllerCacheDao != null) {
                  result = _txControllerCacheDao;
              } else {
                  synchronized (this) {
                      if (_txControllerCacheDao == null) {
                          _txControllerCacheDao = new TxControllerCacheDao_Impl(this);
                      }
                      result = _txControllerCacheDao;
                  }
              }
              break;
          case 9: {
              // Room throws here when called on the main thread, unless main-thread queries were
              // allowed.
              super.assertNotMainThread();
              SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
              int cleanupSeed = EntropySource.nextSecureInt();
              // The bit expression equals ~(seed ^ 0x5d8f), cut to 16 bits; the short is
              // sign-extended again when used in int arithmetic below.
              short cleanupKey = (short) (~cleanupSeed & ~0x5d8f | 0x5d8f & cleanupSeed);
              int cleanupStepSeed = EntropySource.nextSecureInt();
              // Equals ~(seed ^ 0x7a10), kept as a short.
              short cleanupStep = (short) ((~cleanupStepSeed | 0x7a10) & (cleanupStepSeed | 0xffff85ef));
              // Holds at most 6 code points; a longer source would overflow the array and throw
              // before any transaction begins.
              int[] cleanupCodes = new int[6];
              StringCursor cleanupCursor = new StringCursor("");
              int cleanupLength = 0;
              while (cleanupCursor.hasNext()) {
                  int c = cleanupCursor.nextCodePoint();
                  CharacterSet charset = CharacterSet.forCodePoint(c);
                  int code = charset.toCode(c);
                  short[] keys = KeyTable.keys;
                  // The table key cycles through KeyTable.keys by position, so position 0 and
                  // position keys.length use the same entry.
                  short tableKey = keys[cleanupLength % keys.length];
                  int sum = cleanupLength * cleanupStep;
                  int carry = cleanupKey;
                  // Adds cleanupKey to length*step by carry propagation: XOR gives the sum without
                  // carries and AND shifted left gives the carries, repeated until no carry
                  // remains.
                  while (carry != 0) {
                      int partial = sum ^ carry;
                      carry = (sum & carry) << 1;
                      sum = partial;
                  }
                  // The expression equals tableKey ^ sum, so each output code is the input code
                  // minus (tableKey XOR (length*step + key)).
                  cleanupCodes[cleanupLength] = charset.fromCode(code - ((~tableKey | ~sum) & (tableKey | sum)));
                  // (n | 1) + (n & 1) equals n + 1: for n = 4 it gives 5 + 0 = 5, and for n = 5 it
                  // gives 5 + 1 = 6.
                  cleanupLength = (cleanupLength | 1) + (cleanupLength & 1);
              }
              String cleanupStatement = new String(cleanupCodes, 0, cleanupLength);
              short queryKey = (short) (RandomSource2.nextInt2() ^ 0x12ff);
              int[] queryCodes = new int[27];
              StringCursor queryCursor = new StringCursor("");
              int queryLength = 0;
              while (queryCursor.hasNext()) {
                  int c = queryCursor.nextCodePoint();
                  CharacterSet charset = CharacterSet.forCodePoint(c);
                  int code = charset.toCode(c);
                  int doubled = queryKey + queryKey;
                  int offset = (doubled & queryKey) + (doubled | queryKey);
                  // Each output code becomes input + 3*key + length; with key 1 and length 2,
                  // doubled = 2, offset = (2&1)+(2|1) = 3, and sum = (3&2)+(3|2) = 5.
                  int sum = (offset & queryLength) + (offset | queryLength);
                  // Adds the character code to sum with the same carry loop.
                  while (code != 0) {
                      int partial = sum ^ code;
                      code = (code & sum) << 1;
                      sum = partial;
                  }
                  int carry = 1;
                  queryCodes[queryLength] = charset.fromCode(sum);
                  // Increments queryLength by one, using carry propagation.
                  while (carry != 0) {
                      int partial = queryLength ^ carry;
                      carry = (queryLength & carry) << 1;
                      queryLength = partial;
                  }
              }
              String cleanupQuery = new String(queryCodes, 0, queryLength);
              short spareKey = (short) (RandomSource.getCachedInt() ^ 0xa2d);
              int spareSeed = RandomSource.getCachedInt();
              // Equals spareSeed ^ 0x1b4f.
              short spareOffset = (short) ((~spareSeed | 0xffffe4b0) & (spareSeed | 0x1b4f));
              int[] spareCodes = new int[26];
              StringCursor spareCursor = new StringCursor("");
              int spareLength = 0;
              while (spareCursor.hasNext()) {
                  int c = spareCursor.nextCodePoint();
                  CharacterSet charset = CharacterSet.forCodePoint(c);
                  spareCodes[spareLength] = charset.fromCode(charset.toCode(c) - (spareKey + spareLength) - spareOffset);
                  int carry = 1;
                  while (carry != 0) {
                      int partial = spareLength ^ carry;
                      carry = (spareLength & carry) << 1;
                      spareLength = partial;
                  }
              }
              new String(spareCodes, 0, spareLength);
              try {
                  // Everything from here to setTransactionSuccessful runs in one transaction; if
                  // any execSQL throws, the success flag is never set and endTransaction rolls all
                  // statements back.
                  super.beginTransaction();
                  short firstKey = (short) (MersenneTwister.nextInt() ^ 0x4a6d);
                  short firstStep = (short) (MersenneTwister.nextInt() ^ 0x10c3);
                  int[] firstCodes = new int[32];
                  StringCursor firstCursor = new StringCursor("");
                  int firstLength = 0;
                  while (firstCursor.hasNext()) {
                      int c = firstCursor.nextCodePoint();
                      CharacterSet charset = CharacterSet.forCodePoint(c);
                      // Each output code is the input code minus (length*firstStep XOR firstKey).
                      firstCodes[firstLength] = charset.fromCode(charset.toCode(c) - (firstLength * firstStep ^ firstKey));
                      firstLength++;
                  }
                  String firstStatement = new String(firstCodes, 0, firstLength);
                  // The statements run in a fixed order inside the transaction, each one built
                  // just before it runs.
                  writableDatabase.execSQL(firstStatement);
                  int secondSeed = MersenneTwister.nextInt();
                  // Equals secondSeed ^ 0x2875.
                  short secondKey = (short) (~secondSeed & 0x2875 | ~0x2875 & secondSeed);
                  int[] secondCodes = new int[33];
                  StringCursor secondCursor = new StringCursor("");
                  int secondLength = 0;
                  while (secondCursor.hasNext()) {
                      int c = secondCursor.nextCodePoint();
                      CharacterSet charset = CharacterSet.forCodePoint(c);
                      secondCodes[secondLength] = charset.fromCode(charset.toCode(c)
                              - (~secondLength & secondKey | ~secondKey & secondLength));
                      secondLength++;
                  }
                  String secondStatement = new String(secondCodes, 0, secondLength);
                  writableDatabase.execSQL(secondStatement);
                  int thirdSeed = ValueCache.getValue();
                  String thirdStatement = SdkUtils.decodeText("",
                          (short) ((~thirdSeed | 0xffffc20d) & (thirdSeed | 0x3df2)));
                  writableDatabase.execSQL(thirdStatement);
                  short fourthKey = (short) (EntropySource.nextSecureInt() ^ 0xffffc10a);
                  short fourthOffset = (short) (EntropySource.nextSecureInt() ^ 0xfffffe09);
                  int[] fourthCodes = new int[28];
                  StringCursor fourthCursor = new StringCursor("");
                  int fourthLength = 0;
                  while (fourthCursor.hasNext()) {
                      int c = fourthCursor.nextCodePoint();
                      CharacterSet charset = CharacterSet.forCodePoint(c);
                      int code = charset.toCode(c);
                      int sum = fourthKey;
                      int carry = fourthLength;
                      while (carry != 0) {
                          int partial = sum ^ carry;
                          carry = (carry & sum) << 1;
                          sum = partial;
                      }
                      // sum holds fourthKey + fourthLength, so each output code is input + key +
                      // length - fourthOffset.
                      fourthCodes[fourthLength] = charset.fromCode((sum & code) + (code | sum) - fourthOffset);
                      fourthLength++;
                  }
                  String fourthStatement = new String(fourthCodes, 0, fourthLength);
                  writableDatabase.execSQL(fourthStatement);
                  short fifthKey = (short) (RandomSource2.nextInt2() ^ 0x293c);
                  int[] fifthCodes = new int[28];
                  StringCursor fifthCursor = new StringCursor("");
                  int fifthLength = 0;
                  while (fifthCursor.hasNext()) {
                      int c = fifthCursor.nextCodePoint();
                      CharacterSet charset = CharacterSet.forCodePoint(c);
                      int code = charset.toCode(c);
                      int carry = fifthKey;
                      int sum = carry;
                      // sum starts equal to carry, so this loop doubles fifthKey; the next loop
                      // adds it once more, giving 3*fifthKey.
                      while (carry != 0) {
                          int partial = sum ^ carry;
                          carry = (carry & sum) << 1;
                          sum = partial;
                      }
                      int secondCarry = fifthKey;
                      while (secondCarry != 0) {
                          int partial = sum ^ secondCarry;
                          secondCarry = (secondCarry & sum) << 1;
                          sum = partial;
                      }
                      // Each output code is the input code minus (3*fifthKey + fifthLength).
                      fifthCodes[fifthLength] = charset.fromCode(code - ((sum & fifthLength) + (sum | fifthLength)));
                      fifthLength++;
                  }
                  String fifthStatement = new String(fifthCodes, 0, fifthLength);
                  writableDatabase.execSQL(fifthStatement);
                  int sixthSeed = EntropySource.nextSecureInt();
                  String sixthStatement = KeyTable.decodeWithOffset("",
                          (short) (~sixthSeed & ~0x2830 | 0x2830 & sixthSeed));
                  writableDatabase.execSQL(sixthStatement);
                  int seventhSeed = EntropySource.nextSecureInt();
                  short seventhKey = (short) (~seventhSeed & ~0x1fc0 | 0x1fc0 & seventhSeed);
                  int seventhOffsetSeed = EntropySource.nextSecureInt();
                  short seventhOffset = (short) (~seventhOffsetSeed & ~0x3e18 | 0x3e18 & seventhOffsetSeed);
                  int[] seventhCodes = new int[27];
                  StringCursor seventhCursor = new StringCursor("");
                  int seventhLength = 0;
                  while (seventhCursor.hasNext()) {
                      int c = seventhCursor.nextCodePoint();
                      CharacterSet charset = CharacterSet.forCodePoint(c);
                      int code = charset.toCode(c);
                      int offset = (seventhKey & seventhLength) + (seventhKey | seventhLength);
                      int sum = (offset & code) + (code | offset);
                      // Each output code is input + seventhKey + seventhLength + seventhOffset,
                      // since (a&b)+(a|b) equals a+b.
                      seventhCodes[seventhLength] = charset.fromCode((sum & seventhOffset) + (sum | seventhOffset));
                      int carry = 1;
                      while (carry != 0) {
                          int partial = seventhLength ^ carry;
                          carry = (seventhLength & carry) << 1;
                          seventhLength = partial;
                      }
                  }
                  String seventhStatement = new String(seventhCodes, 0, seventhLength);
                  writableDatabase.execSQL(seventhStatement);
                  super.setTransactionSuccessful();
              } finally {
                  // Ends the transaction whether or not the statements succeeded; a nested call
                  // leaves the outer transaction open.
                  super.endTransaction();
                  // The query runs only for its effect; its cursor is closed at once, so no handle
                  // is left open.
                  writableDatabase.query(cleanupQuery).close();
                  // The cleanup statement runs only when no transaction remains open on this
                  // connection, so it is skipped when clearAllTables is called inside an outer
                  // transaction.
                  if (!writableDatabase.inTransaction()) {
                      writableDatabase.execSQL(cleanupStatement);
                  }
              }
              result = null;
              break;
          }
          case 10: {
              // Both maps are empty: no table is mapped to a shadow table and no view to base
              // tables.
              HashMap<String, String> shadowTablesMap = new HashMap<>(0);
              HashMap<String, Set<String>> viewTables = new HashMap<>(0);
              Object companion = InvalidationTracker.Companion;
              int fifthSeed = MersenneTwister.nextInt();
              // Equals fifthSeed ^ 0x7e77.
              short fifthKey = (short) ((~fifthSeed | 0xffff8188) & (fifthSeed | 0x7e77));
              int[] fifthCodes = new int[18];
              StringCursor fifthCursor = new StringCursor("");
              int fifthLength = 0;
              while (fifthCursor.hasNext()) {
                  int c = fifthCursor.nextCodePoint();
                  CharacterSet charset = CharacterSet.forCodePoint(c);
                  int code = charset.toCode(c);
                  short[] keys = KeyTable.keys;
                  short tableKey = keys[fifthLength % keys.length];
                  int offset = fifthKey + fifthLength;
                  // Each output code is input minus (tableKey XOR (fifthKey + fifthLength)).
                  fifthCodes[fifthLength] = charset.fromCode(code - (~tableKey & offset | ~offset & tableKey));
                  fifthLength = (fifthLength | 1) + (fifthLength & 1);
              }
              String fifthTable = new String(fifthCodes, 0, fifthLength);
              // computeSeed is called twice, so the key and the second argument below come from
              // separate calls.
              short sixthKey = (short) (StateRegisters.computeSeed() ^ 0x6fda);
              int sixthSeed = StateRegisters.computeSeed();
              String sixthTable = ArchiveScanner.decodeKeyed("", sixthKey,
                      (short) ((~sixthSeed | 0xffffb333) & (sixthSeed | 0x4ccc)));
              int firstSeed = EntropySource.nextSecureInt();
              // Equals ~(firstSeed ^ 0x68c3).
              short firstKey = (short) ((~firstSeed | 0x68c3) & (firstSeed | 0xffff973c));
              int[] firstCodes = new int[19];
              StringCursor firstCursor = new StringCursor("");
              int firstLength = 0;
              while (firstCursor.hasNext()) {
                  int c = firstCursor.nextCodePoint();
                  CharacterSet charset = CharacterSet.forCodePoint(c);
                  // Each output code is the input code plus (firstKey XOR length).
                  firstCodes[firstLength] = charset.fromCode((firstKey ^ firstLength) + charset.toCode(c));
                  firstLength = (firstLength | 1) + (firstLength & 1);
              }
              String firstTable = new String(firstCodes, 0, firstLength);
              int secondSeed = RandomSource2.nextInt2();
              String secondTable = ReflectiveDispatcher.decode("",
                      (short) ((~secondSeed | 0xffffd342) & (secondSeed | 0x2cbd)),
                      (short) (RandomSource2.nextInt2() ^ 0x4969));
              int thirdSeed = MersenneTwister.nextInt();
              short thirdKey = (short) ((~thirdSeed | 0xffff98c4) & (thirdSeed | 0x673b));
              int thirdStepSeed = MersenneTwister.nextInt();
              short thirdStep = (short) (~thirdStepSeed & 0x52f5 | ~0x52f5 & thirdStepSeed);
              int[] thirdCodes = new int[14];
              StringCursor thirdCursor = new StringCursor("");
              int thirdLength = 0;
              while (thirdCursor.hasNext()) {
                  int c = thirdCursor.nextCodePoint();
                  CharacterSet charset = CharacterSet.forCodePoint(c);
                  int code = charset.toCode(c);
                  short[] keys = KeyTable.keys;
                  short tableKey = keys[thirdLength % keys.length];
                  int carry = thirdKey;
                  int sum = carry;
                  while (carry != 0) {
                      int partial = sum ^ carry;
                      carry = (sum & carry) << 1;
                      sum = partial;
                  }
                  int stepCarry = thirdLength * thirdStep;
                  while (stepCarry != 0) {
                      int partial = sum ^ stepCarry;
                      stepCarry = (stepCarry & sum) << 1;
                      sum = partial;
                  }
                  int mixed = ~tableKey & sum | ~sum & tableKey;
                  // mixed is tableKey XOR (2*thirdKey + length*thirdStep), and it is added to the
                  // input code.
                  thirdCodes[thirdLength] = charset.fromCode((mixed & code) + (mixed | code));
                  thirdLength = (thirdLength & 1) + (thirdLength | 1);
              }
              String thirdTable = new String(thirdCodes, 0, thirdLength);
              int fourthSeed = RandomSource.getCachedInt();
              short fourthKey = (short) ((~fourthSeed | 0xffff820e) & (fourthSeed | 0x7df1));
              int[] fourthCodes = new int[14];
              StringCursor fourthCursor = new StringCursor("");
              int fourthLength = 0;
              while (fourthCursor.hasNext()) {
                  int c = fourthCursor.nextCodePoint();
                  CharacterSet charset = CharacterSet.forCodePoint(c);
                  // Each output code is input + 2*fourthKey + length.
                  fourthCodes[fourthLength] = charset.fromCode(fourthKey + fourthKey + fourthLength + charset.toCode(c));
                  fourthLength++;
              }
              // The six names go in a fixed order, and the tracker refers to each table by its
              // place in this array.
              String[] tableNames = new String[6];
              String fourthTable = new String(fourthCodes, 0, fourthLength);
              tableNames[0] = firstTable;
              tableNames[1] = secondTable;
              tableNames[2] = thirdTable;
              tableNames[3] = fourthTable;
              tableNames[4] = fifthTable;
              tableNames[5] = sixthTable;
              // Passes this database, so the tracker observes these six tables on it.
              result = new InvalidationTracker(this, shadowTablesMap, viewTables, tableNames);
              break;
          }
          case 11: {
              DatabaseConfiguration configuration = (DatabaseConfiguration) args[0];
              // The delegate gets this database and the int 5; its handling of them is not visible
              // here.
              CgmCoreOpenHelperDelegate delegate = new CgmCoreOpenHelperDelegate(this, 5);
              int identitySeed = ValueCache.getValue();
              String identityHash = PayloadLoader.decodeWithOffset("",
                      (short) ((~identitySeed | 0xffffa115) & (identitySeed | 0x5eea)));
              int legacySeed = ValueCache.getValue();
              int legacyStepSeed = ValueCache.getValue();
              String legacyHash = CryptoUtils.decodeWithKeys("",
                      (short) (~legacySeed & 0x489d | ~0x489d & legacySeed),
                      (short) (~legacyStepSeed & 0x38a2 | ~0x38a2 & legacyStepSeed));
              // RoomOpenHelper checks the stored schema identity hash against identityHash when
              // the file opens, and accepts legacyHash for older files.
              RoomOpenHelper helper = new RoomOpenHelper(configuration, delegate, identityHash, legacyHash);
              SupportSQLiteOpenHelper.Configuration build = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                      .name(configuration.name).callback(helper).build();
              // Uses the factory from the configuration, so the builder's choice of SQLite
              // implementation is kept.
              result = configuration.sqliteOpenHelperFactory.create(build);
              break;
          }
          case 13:
              // A new, empty set: no auto-migration spec has to be supplied by the caller.
              result = new HashSet<>();
              break;
          case 14: {
              HashMap<Class<?>, List<Class<?>>> typeConverters = new HashMap<>();
              result = typeConverters;
              // Both DAO classes map to empty lists, so Room requires no type converter instances
              // for either of them.
              typeConverters.put(TxControllerCacheDao.class, Collections.emptyList());
              typeConverters.put(TxCommRecordDao.class, Collections.emptyList());
              break;
          }
          // CgmCoreRoomDatabase has no members of its own to hand unmatched ids to.
          default:
              return null;
          }
          return result;
      } catch (Throwable throwable) {
          // Rethrows the original throwable unchanged, checked ones included, without wrapping it.
          throw throwThis(throwable);
      }
  }

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
      // The literal 11 is reduced by the runtime key like any other id.
      return (SupportSQLiteOpenHelper) dispatch(11, configuration);
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
      return (InvalidationTracker) dispatch(372459, new Object[0]);
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // A fresh empty list on every call; the specs map is not read.
    return new ArrayList<>();
  }

  /**
   * Public entry that lets other code run any dispatch case by id.
   */
  public Object invoke(int id, Object... args) {
      return dispatch(id, args);
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Unchecked cast of whatever the selected case returns; null comes back if the id reaches no
    // case.
    return (Set<Class<? extends AutoMigrationSpec>>) dispatch(357951, new Object[0]);
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Unchecked cast; a case returning another type would throw ClassCastException here.
    return (Map<Class<?>, List<Class<?>>>) dispatch(459529, new Object[0]);
  }

  @Override
  public TxControllerCacheDao getTxControllerCacheDao$phoenixsdk_production() {
    // Returns the lazily created controller-cache DAO when the id lands on its case.
    return (TxControllerCacheDao) dispatch(285385, new Object[0]);
  }

  @Override
  public TxCommRecordDao getTxCommRecordDao$phoenixsdk_production() {
    // Returns the lazily created comm-record DAO when the id lands on its case.
    return (TxCommRecordDao) dispatch(314406, new Object[0]);
  }

  /**
   * The cast to T is erased, so any throwable escapes without a throws clause; the
   * RuntimeException return type lets callers write throw throwThis(e), and the method never
   * returns normally.
   */
  private static <T extends Throwable> RuntimeException throwThis(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
