/*
 * Reads all rows of a prepared Room query into a list of SleepEventEntity objects, and runs as a
 * Callable. call passes a fixed selector to step, which returns null unless that selector passes a
 * check against a runtime value from ValueCache. When the check passes, step runs the query,
 * builds each column name at runtime, resolves its index, and maps every row into an entity
 * holding four CalculatedTime values, a long, five strings and a record id. queryList reads the
 * same fields the same way with no selector check, though it builds its names with different
 * steps. A failed column lookup or row read closes the cursor and releases the statement before
 * the error is rethrown unchanged through rethrow.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime;
import com.fendaria.coresdk.cgmkit.persistence.entities.SleepEventEntity;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.PayloadLoader;
import com.fendaria.sdkutils.reflect.CipherUtils;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.ArchiveScanner;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.CommandHelper;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.CipherStreamLoader;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.SeededRandom;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.EnvironmentChecker;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds the DAO and its query so that call, dispatch or queryList can run the query later, on
 * whichever thread invokes them.
 */
public class SleepEventDao_Impl$15 implements Callable {
   /**
    * The owning DAO; it is used only to reach its RoomDatabase through _$$Nest$fget__db.
    */
   public final SleepEventDao_Impl this$0;
   /**
    * The query that both read paths run, then release on success and on any lookup or row-read
    * failure.
    */
   public final RoomSQLiteQuery val$_statement;

   public SleepEventDao_Impl$15(SleepEventDao_Impl impl, RoomSQLiteQuery query) {
      this.this$0 = impl;
      this.val$_statement = query;
   }

   @Override
   @NonNull
   public Object call() {
      // Passes a fixed selector to step. If step's check rejects it, call returns null instead of
      // a list, so callers must handle a null result.
      return this.step(353429);
   }

   @NonNull
   public List<SleepEventEntity> queryList() {
      try {
         // Gets the database from the owning DAO through _$$Nest$fget__db.
         RoomDatabase database = SleepEventDao_Impl._$$Nest$fget__db(this.this$0);
         RoomSQLiteQuery query = this.val$_statement;
         // Position counter for the firstTime name loop further down; it is declared here but only
         // read and advanced in that loop, starting at zero.
         int firstTimeLength = 0;
         // The false argument asks Room not to copy the result into a memory-backed cursor, and
         // null passes no cancellation signal.
         Cursor cursor = DBUtil.query(database, query, false, null);
         // Column names are decoded at runtime
         int firstStringSeed = RandomSource.getCachedInt();
         int firstStringMaskSeed = RandomSource.getCachedInt();
         // Each short key is a seed XORed with a constant: (~s | 0xffffd313) & (s | 0x2cec) keeps
         // a bit only where s and 0x2cec differ, because 0xd313 and 0x2cec are bit complements in
         // the low 16 bits. For example, s = 0x0001 gives 0x2ced.
         String firstStringColumnName = CryptoUtils.decodeStringPair("", (short) ((~firstStringSeed | 0xffffd313) & (firstStringSeed | 0x2cec)),
               (short) ((~firstStringMaskSeed | 0xffff8bec) & (firstStringMaskSeed | 0x7413)));
         int firstStringColumn;
         Throwable error;
         try {
            // This first lookup sits before the lookup label, so it closes the cursor and releases
            // the statement inline before rethrowing. Later lookups share the cleanup after the
            // lookup block.
            firstStringColumn = CursorUtil.getColumnIndexOrThrow(cursor, firstStringColumnName);
         } catch (Throwable caught) {
            error = caught;
            cursor.close();
            this.val$_statement.release();
            throw error;
         }
         // The key is the generator value XOR 0x2022, narrowed to its low 16 bits as a short, so
         // it may be negative.
         short longValueKey = (short) (RandomSource2.nextInt2() ^ 0x2022);
         // The fixed array size caps the built name at 15 characters; a longer source would throw
         // ArrayIndexOutOfBoundsException before any lookup.
         int[] longValueCodes = new int[15];
         StringCursor longValueChars = new StringCursor("");
         int longValueLength = 0;
         while (longValueChars.hasNext()) {
            int code = longValueChars.next();
            CharacterSet charset = CharacterSet.of(code);
            int value = charset.toValue(code);
            // Starts from three times the key. The carry loop then adds the position, taking XOR
            // as the partial sum and AND shifted left as the carry. For example, sum 5 and carry 3
            // go to 6/2, then 4/4, then 0/8, then 8/0, ending at 8.
            int sum = longValueKey + longValueKey + longValueKey;
            int carry = longValueLength;
            while (carry != 0) {
               int partial = sum ^ carry;
               carry = (sum & carry) << 1;
               sum = partial;
            }
            // Each character value is shifted by 3*key + position and mapped back through the same
            // CharacterSet it came from.
            longValueCodes[longValueLength] = charset.fromValue(sum + value);
            longValueLength++;
         }
         String longValueColumnName = new String(longValueCodes, 0, longValueLength);
         // Any lookup in this block that fails breaks out with error set and reaches the shared
         // close, release and rethrow at the end of the method.
         lookup: {
            int longValueColumn;
            try {
               longValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, longValueColumnName);
            } catch (Throwable caught) {
               error = caught;
               break lookup;
            }
            short secondStringKey = (short) (SeedTable.getCachedInt() ^ 0x1069);
            int secondStringSeed = SeedTable.getCachedInt();
            // Because 0xe6cc and 0x1933 are complements in the low 16 bits, this equals the seed
            // XOR 0x1933.
            short secondStringMask = (short) ((~secondStringSeed | 0xffffe6cc) & (secondStringSeed | 0x1933));
            int[] secondStringCodes = new int[8];
            StringCursor secondStringChars = new StringCursor("");
            int secondStringLength = 0;
            while (secondStringChars.hasNext()) {
               int code = secondStringChars.next();
               CharacterSet charset = CharacterSet.of(code);
               // Each value drops the key plus the position, then the mask.
               secondStringCodes[secondStringLength] = charset.fromValue(charset.toValue(code) - (secondStringKey + secondStringLength) - secondStringMask);
               // (n | 1) + (n & 1) equals n + 1: n = 2 gives 3 + 0, and n = 3 gives 3 + 1.
               secondStringLength = (secondStringLength | 1) + (secondStringLength & 1);
            }
            String secondStringColumnName = new String(secondStringCodes, 0, secondStringLength);
            int secondStringColumn;
            try {
               secondStringColumn = CursorUtil.getColumnIndexOrThrow(cursor, secondStringColumnName);
            } catch (Throwable caught) {
               error = caught;
               break lookup;
            }
            int thirdStringSeed = MersenneTwister.nextInt();
            String thirdStringColumnName = KeyTable.decodeFirst("", (short) ((~thirdStringSeed | 0xffffd61f) & (thirdStringSeed | 0x29e0)));
            int thirdStringColumn;
            try {
               thirdStringColumn = CursorUtil.getColumnIndexOrThrow(cursor, thirdStringColumnName);
            } catch (Throwable caught) {
               error = caught;
               break lookup;
            }
            int fourthStringSeed = SeedTable.getCachedInt();
            // Both this key and the mask below are seed XOR constant, in the same complement-pair
            // form.
            short fourthStringKey = (short) ((~fourthStringSeed | 0xffffb286) & (fourthStringSeed | 0x4d79));
            int fourthStringMaskSeed = SeedTable.getCachedInt();
            short fourthStringMask = (short) ((~fourthStringMaskSeed | 0xffff8128) & (fourthStringMaskSeed | 0x7ed7));
            int[] fourthStringCodes = new int[19];
            StringCursor fourthStringChars = new StringCursor("");
            int fourthStringLength = 0;
            while (fourthStringChars.hasNext()) {
               int code = fourthStringChars.next();
               CharacterSet charset = CharacterSet.of(code);
               // Multiplication binds before XOR, so each value drops (position * mask) ^ key,
               // which changes with every character.
               fourthStringCodes[fourthStringLength] = charset.fromValue(charset.toValue(code) - (fourthStringLength * fourthStringMask ^ fourthStringKey));
               fourthStringLength++;
            }
            String fourthStringColumnName = new String(fourthStringCodes, 0, fourthStringLength);
            int fourthStringColumn;
            try {
               fourthStringColumn = CursorUtil.getColumnIndexOrThrow(cursor, fourthStringColumnName);
            } catch (Throwable caught) {
               error = caught;
               break lookup;
            }
            int fifthStringSeed = SeededRandom.getValue();
            // ~s & ~0xc5f | 0xc5f & s sets a bit where s and 0xc5f agree, which is the complement
            // of s XOR 0xc5f. For example, s = 0 gives 0xf3a0 as a short.
            String fifthStringColumnName = CipherUtils.decode("", (short) (~fifthStringSeed & ~0xc5f | 0xc5f & fifthStringSeed));
            int fifthStringColumn;
            try {
               fifthStringColumn = CursorUtil.getColumnIndexOrThrow(cursor, fifthStringColumnName);
            } catch (Throwable caught) {
               error = caught;
               break lookup;
            }
            String databaseRecordIdColumnName = SdkUtils.decode("", (short) (MersenneTwister.nextInt() ^ 0x64c8));
            int databaseRecordIdColumn;
            try {
               databaseRecordIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, databaseRecordIdColumnName);
            } catch (Throwable caught) {
               error = caught;
               break lookup;
            }
            short firstTimeKey = (short) (RandomSource.getCachedInt() ^ 0x223b);
            int firstTimeSeed = RandomSource.getCachedInt();
            // ~s & 0x180d | ~0x180d & s is the seed XOR 0x180d.
            short firstTimeMask = (short) (~firstTimeSeed & 0x180d | ~0x180d & firstTimeSeed);
            int[] firstTimeCodes = new int[24];
            StringCursor firstTimeChars = new StringCursor("");
            // Uses firstTimeLength from the top of the method as its position counter.
            while (firstTimeChars.hasNext()) {
               int code = firstTimeChars.next();
               CharacterSet charset = CharacterSet.of(code);
               int value = charset.toValue(code);
               int carry = firstTimeLength;
               int sum = firstTimeKey;
               while (carry != 0) {
                  int partial = sum ^ carry;
                  carry = (sum & carry) << 1;
                  sum = partial;
               }
               // (sum & value) + (sum | value) equals sum + value, so each character gains key +
               // position and then drops the mask. For example, sum 6 and value 3 give 2 + 7 = 9.
               firstTimeCodes[firstTimeLength] = charset.fromValue((sum & value) + (sum | value) - firstTimeMask);
               firstTimeLength = (firstTimeLength & 1) + (firstTimeLength | 1);
            }
            String firstTimeColumnName = new String(firstTimeCodes, 0, firstTimeLength);
            int firstTimeColumn;
            try {
               firstTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, firstTimeColumnName);
            } catch (Throwable caught) {
               error = caught;
               break lookup;
            }
            String firstTimeFlagColumnName = KeyTable.decodeAlternate("", (short) (ValueCache.getValue() ^ 0x1ea8));
            int firstTimeFlagColumn;
            try {
               firstTimeFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, firstTimeFlagColumnName);
            } catch (Throwable caught) {
               error = caught;
               break lookup;
            }
            int secondTimeSeed = MersenneTwister.nextInt();
            // This is the seed XOR 0x6148.
            short secondTimeKey = (short) (~secondTimeSeed & 0x6148 | ~0x6148 & secondTimeSeed);
            int[] secondTimeCodes = new int[28];
            StringCursor secondTimeChars = new StringCursor("");
            int secondTimeLength = 0;
            while (secondTimeChars.hasNext()) {
               int code = secondTimeChars.next();
               CharacterSet charset = CharacterSet.of(code);
               // Each value drops twice the key plus the position.
               secondTimeCodes[secondTimeLength] = charset.fromValue(charset.toValue(code) - (secondTimeKey + secondTimeKey + secondTimeLength));
               secondTimeLength = (secondTimeLength | 1) + (secondTimeLength & 1);
            }
            String secondTimeColumnName = new String(secondTimeCodes, 0, secondTimeLength);
            int secondTimeColumn;
            try {
               secondTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, secondTimeColumnName);
            } catch (Throwable caught) {
               error = caught;
               break lookup;
            }
            int secondTimeFlagSeed = SeedTable.getCachedInt();
            int secondTimeFlagMaskSeed = SeedTable.getCachedInt();
            String secondTimeFlagColumnName = CommandHelper.decode("",
                  (short) (~secondTimeFlagSeed & 0x3449 | ~0x3449 & secondTimeFlagSeed), (short) (~secondTimeFlagMaskSeed & 0x4bf2 | ~0x4bf2 & secondTimeFlagMaskSeed));
            int secondTimeFlagColumn;
            try {
               secondTimeFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, secondTimeFlagColumnName);
            } catch (Throwable caught) {
               error = caught;
               break lookup;
            }
            int thirdTimeSeed = RandomSource.getCachedInt();
            String thirdTimeColumnName = CryptoUtils.decodeString("",
                  (short) ((~thirdTimeSeed | 0xffff8090) & (thirdTimeSeed | 0x7f6f)));
            int thirdTimeColumn;
            try {
               thirdTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, thirdTimeColumnName);
            } catch (Throwable caught) {
               error = caught;
               break lookup;
            }
            int thirdTimeFlagSeed = EntropySource.get();
            int thirdTimeFlagMaskSeed = EntropySource.get();
            // Because 0x5e06 and 0xa1f9 are complements, the first key keeps a bit where s matches
            // 0x5e06, giving the complement of s XOR 0x5e06. The second key is likewise the
            // complement of the mask seed XOR 0x610.
            String thirdTimeFlagColumnName = ArchiveScanner.decode("", (short) ((~thirdTimeFlagSeed | 0x5e06) & (thirdTimeFlagSeed | 0xffffa1f9)),
                  (short) (0x610 & thirdTimeFlagMaskSeed | ~thirdTimeFlagMaskSeed & ~0x610));
            int thirdTimeFlagColumn;
            try {
               thirdTimeFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, thirdTimeFlagColumnName);
            } catch (Throwable caught) {
               error = caught;
               break lookup;
            }
            int fourthTimeSeed = EntropySource.get();
            String fourthTimeColumnName = CipherStreamLoader.decode("",
                  (short) ((~fourthTimeSeed | 0x75a7) & (fourthTimeSeed | 0xffff8a58)));
            int fourthTimeColumn;
            try {
               fourthTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, fourthTimeColumnName);
            } catch (Throwable caught) {
               error = caught;
               break lookup;
            }
            short fourthTimeFlagKey = (short) (ValueCache.getValue() ^ 0x5a5c);
            int fourthTimeFlagSeed = ValueCache.getValue();
            short fourthTimeFlagMask = (short) ((~fourthTimeFlagSeed | 0xfffff1b5) & (fourthTimeFlagSeed | 0xe4a));
            int[] fourthTimeFlagCodes = new int[19];
            StringCursor fourthTimeFlagChars = new StringCursor("");
            int fourthTimeFlagLength = 0;
            while (fourthTimeFlagChars.hasNext()) {
               int code = fourthTimeFlagChars.next();
               CharacterSet charset = CharacterSet.of(code);
               int value = charset.toValue(code);
               // Starts from (position * mask) ^ key, then the carry loop adds the character value
               // into it, consuming value down to zero.
               int sum = fourthTimeFlagLength * fourthTimeFlagMask ^ fourthTimeFlagKey;
               while (value != 0) {
                  int partial = sum ^ value;
                  value = (sum & value) << 1;
                  sum = partial;
               }
               fourthTimeFlagCodes[fourthTimeFlagLength] = charset.fromValue(sum);
               fourthTimeFlagLength = (fourthTimeFlagLength & 1) + (fourthTimeFlagLength | 1);
            }
            // Flag kept outside the row loop. It is only ever set to true, on a nonzero column, so
            // the reset after each row stops one row's true from carrying into the next row.
            boolean firstTimeFlag = false;
            String fourthTimeFlagColumnName = new String(fourthTimeFlagCodes, 0, fourthTimeFlagLength);
            // A failure while reading rows breaks out of read, then falls out of the lookup block
            // to the shared cleanup.
            read: {
               List<SleepEventEntity> list;
               try {
                  // The last lookup shares its try with the row loop, so its failure takes the
                  // same path as a row-read failure.
                  int fourthTimeFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, fourthTimeFlagColumnName);
                  // Presizes the list to the row count. With no rows the list stays empty and is
                  // still returned.
                  list = new ArrayList<>(cursor.getCount());
                  while (cursor.moveToNext()) {
                     // Text columns are checked for null before reading; the numeric and flag
                     // columns are read directly.
                     String firstString = cursor.isNull(firstStringColumn) ? null : cursor.getString(firstStringColumn);
                     long longValue = cursor.getLong(longValueColumn);
                     String secondString = cursor.isNull(secondStringColumn) ? null
                           : cursor.getString(secondStringColumn);
                     String thirdString = cursor.isNull(thirdStringColumn) ? null
                           : cursor.getString(thirdStringColumn);
                     String fourthString = cursor.isNull(fourthStringColumn) ? null
                           : cursor.getString(fourthStringColumn);
                     String fifthString = cursor.isNull(fifthStringColumn) ? null
                           : cursor.getString(fifthStringColumn);
                     long firstTimeValue = cursor.getLong(firstTimeColumn);
                     // Any nonzero integer, such as 2 or -1, counts as true.
                     if (cursor.getInt(firstTimeFlagColumn) != 0) {
                        firstTimeFlag = true;
                     }
                     CalculatedTime firstTime = new CalculatedTime(firstTimeValue, firstTimeFlag);
                     long secondTimeValue = cursor.getLong(secondTimeColumn);
                     boolean secondTimeFlag = cursor.getInt(secondTimeFlagColumn) != 0;
                     CalculatedTime secondTime = new CalculatedTime(secondTimeValue, secondTimeFlag);
                     long thirdTimeValue = cursor.getLong(thirdTimeColumn);
                     boolean thirdTimeFlag = cursor.getInt(thirdTimeFlagColumn) != 0;
                     CalculatedTime thirdTime = new CalculatedTime(thirdTimeValue, thirdTimeFlag);
                     long fourthTimeValue = cursor.getLong(fourthTimeColumn);
                     boolean fourthTimeFlag = cursor.getInt(fourthTimeFlagColumn) != 0;
                     CalculatedTime fourthTime = new CalculatedTime(fourthTimeValue, fourthTimeFlag);
                     // The constructor order differs from the read order: one string and the four
                     // times come first, the long is sixth, and the other four strings follow.
                     SleepEventEntity entity = new SleepEventEntity(firstString, firstTime, secondTime, thirdTime, fourthTime, longValue, secondString, thirdString,
                           fourthString, fifthString);
                     // The record id is set after construction and read as an int.
                     entity.setDatabaseRecordId(cursor.getInt(databaseRecordIdColumn));
                     list.add(entity);
                     firstTimeFlag = false;
                  }
               } catch (Throwable caught) {
                  error = caught;
                  break read;
               }
               // On success the cursor is closed and the statement released before the list is
               // returned.
               cursor.close();
               this.val$_statement.release();
               return list;
            }
         }
         // Reached only by a break from lookup or read, with error already set.
         cursor.close();
         this.val$_statement.release();
         throw error;
      } catch (Throwable thrown) {
         // Errors from here, including those already rethrown after cleanup, leave through rethrow
         // without any wrapping.
         throw rethrow(thrown);
      }
   }

   // Runs the query only when the selector matches the runtime key
   private Object step(int selector, Object... args) {
      // args is ignored. The remainder of selector divided by (ValueCache.getValue() ^ 0xdaf37513)
      // must equal 328. Java keeps the dividend's sign in a remainder, so a negative selector
      // never matches, and a zero divisor throws ArithmeticException, which the outer catch
      // rethrows.
      try {
         if (selector % (ValueCache.getValue() ^ 0xdaf37513) != 328) {
            // A rejected selector returns null without touching the database.
            return null;
         }
         RoomDatabase database = SleepEventDao_Impl._$$Nest$fget__db(this.this$0);
         RoomSQLiteQuery query = this.val$_statement;
         // Position counter for the firstTime name loop below, starting at zero.
         int firstTimeLength = 0;
         Cursor cursor = DBUtil.query(database, query, false, null);
         int firstStringSeed = MersenneTwister.nextInt();
         // 0xaf3c and 0x50c3 are complements in the low 16 bits, so the key is the seed XOR
         // 0x50c3.
         short firstStringKey = (short) ((~firstStringSeed | 0xffffaf3c) & (firstStringSeed | 0x50c3));
         int[] firstStringCodes = new int[8];
         StringCursor firstStringChars = new StringCursor("");
         int firstStringLength = 0;
         while (firstStringChars.hasNext()) {
            int code = firstStringChars.next();
            CharacterSet charset = CharacterSet.of(code);
            // Each value drops the key plus the position.
            firstStringCodes[firstStringLength] = charset.fromValue(charset.toValue(code) - (firstStringKey + firstStringLength));
            firstStringLength = (firstStringLength | 1) + (firstStringLength & 1);
         }
         String firstStringColumnName = new String(firstStringCodes, 0, firstStringLength);
         int firstStringColumn;
         Throwable error;
         // The first three lookups sit before the lookup label, so each one closes the cursor and
         // releases the statement inline before rethrowing.
         try {
            firstStringColumn = CursorUtil.getColumnIndexOrThrow(cursor, firstStringColumnName);
         } catch (Throwable caught) {
            error = caught;
            cursor.close();
            this.val$_statement.release();
            throw error;
         }
         int longValueSeed = RandomSource.getCachedInt();
         // The first key is the seed XOR 0x45ed and the second is a fresh generator value XOR
         // 0x6e57; both are narrowed to shorts.
         String longValueColumnName = SdkUtils.decodePair("",
               (short) (~longValueSeed & 0x45ed | ~0x45ed & longValueSeed), (short) (RandomSource.getCachedInt() ^ 0x6e57));
         int longValueColumn;
         try {
            longValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, longValueColumnName);
         } catch (Throwable caught) {
            error = caught;
            cursor.close();
            this.val$_statement.release();
            throw error;
         }
         int secondStringSeed = SeedTable.getCachedInt();
         // This is the seed XOR 0x76da, by the same complement-pair form used above.
         String secondStringColumnName = CipherUtils.decode("", (short) ((~secondStringSeed | 0xffff8925) & (secondStringSeed | 0x76da)));
         int secondStringColumn;
         try {
            secondStringColumn = CursorUtil.getColumnIndexOrThrow(cursor, secondStringColumnName);
         } catch (Throwable caught) {
            error = caught;
            cursor.close();
            this.val$_statement.release();
            throw error;
         }
         int thirdStringSeed = RandomSource2.nextInt2();
         // This is the seed XOR 0x1eb0.
         short thirdStringKey = (short) (~thirdStringSeed & 0x1eb0 | ~0x1eb0 & thirdStringSeed);
         int[] thirdStringCodes = new int[16];
         StringCursor thirdStringChars = new StringCursor("");
         int thirdStringLength = 0;
         while (thirdStringChars.hasNext()) {
            int code = thirdStringChars.next();
            CharacterSet charset = CharacterSet.of(code);
            int value = charset.toValue(code);
            int sum = thirdStringKey;
            int carry = thirdStringLength;
            while (carry != 0) {
               int partial = sum ^ carry;
               carry = (carry & sum) << 1;
               sum = partial;
            }
            // Adds the key plus the position, summed by the carry loop, to the character value.
            thirdStringCodes[thirdStringLength] = charset.fromValue(sum + value);
            thirdStringLength = (thirdStringLength | 1) + (thirdStringLength & 1);
         }
         String thirdStringColumnName = new String(thirdStringCodes, 0, thirdStringLength);
         // From here on, a failed lookup breaks out with error set and reaches the shared cleanup
         // after this block.
         lookup: {
            int thirdStringColumn;
            try {
               thirdStringColumn = CursorUtil.getColumnIndexOrThrow(cursor, thirdStringColumnName);
            } catch (Throwable caught) {
               error = caught;
               break lookup;
            }
            short fourthStringKey = (short) (MersenneTwister.nextInt() ^ 0x1fd9);
            int fourthStringSeed = MersenneTwister.nextInt();
            // The mask is the seed XOR 0x5ce9, and the key above is a generator value XOR 0x1fd9.
            short fourthStringMask = (short) ((~fourthStringSeed | 0xffffa316) & (fourthStringSeed | 0x5ce9));
            int[] fourthStringCodes = new int[19];
            StringCursor fourthStringChars = new StringCursor("");
            int fourthStringLength = 0;
            while (fourthStringChars.hasNext()) {
               int code = fourthStringChars.next();
               CharacterSet charset = CharacterSet.of(code);
               int value = charset.toValue(code);
               int shifted = fourthStringKey + fourthStringLength;
               // Stores key + position + value minus the mask, written with the identity (a & b) +
               // (a | b) = a + b.
               fourthStringCodes[fourthStringLength] = charset.fromValue((shifted & value) + (shifted | value) - fourthStringMask);
               // Carry loop that adds 1 to the position. For example, 3 goes to partial 2 with
               // carry 2, then partial 0 with carry 4, then ends at 4.
               int carry = 1;
               while (carry != 0) {
                  int partial = fourthStringLength ^ carry;
                  carry = (fourthStringLength & carry) << 1;
                  fourthStringLength = partial;
               }
            }
            String fourthStringColumnName = new String(fourthStringCodes, 0, fourthStringLength);
            int fourthStringColumn;
            try {
               fourthStringColumn = CursorUtil.getColumnIndexOrThrow(cursor, fourthStringColumnName);
            } catch (Throwable caught) {
               error = caught;
               break lookup;
            }
            int fifthStringSeed = SeedTable.getCachedInt();
            // This is the seed XOR 0x4423.
            short fifthStringKey = (short) ((~fifthStringSeed | 0xffffbbdc) & (fifthStringSeed | 0x4423));
            int[] fifthStringCodes = new int[9];
            StringCursor fifthStringChars = new StringCursor("");
            int fifthStringLength = 0;
            while (fifthStringChars.hasNext()) {
               int code = fifthStringChars.next();
               CharacterSet charset = CharacterSet.of(code);
               int value = charset.toValue(code);
               // sum starts at the key and this loop adds the key again, doubling it; the next
               // loop adds the key a third time, giving 3*key. For example, key 5 gives 15.
               int addend = fifthStringKey;
               int sum = addend;
               while (addend != 0) {
                  int partial = sum ^ addend;
                  addend = (sum & addend) << 1;
                  sum = partial;
               }
               int secondAddend = fifthStringKey;
               while (secondAddend != 0) {
                  int partial = sum ^ secondAddend;
                  secondAddend = (sum & secondAddend) << 1;
                  sum = partial;
               }
               // Each value drops 3*key + position.
               fifthStringCodes[fifthStringLength] = charset.fromValue(value - ((sum & fifthStringLength) + (sum | fifthStringLength)));
               fifthStringLength = (fifthStringLength | 1) + (fifthStringLength & 1);
            }
            String fifthStringColumnName = new String(fifthStringCodes, 0, fifthStringLength);
            int fifthStringColumn;
            try {
               fifthStringColumn = CursorUtil.getColumnIndexOrThrow(cursor, fifthStringColumnName);
            } catch (Throwable caught) {
               error = caught;
               break lookup;
            }
            int databaseRecordIdSeed = SeededRandom.getValue();
            // ~s & ~0x2a48 | 0x2a48 & s is the complement of the seed XOR 0x2a48.
            short databaseRecordIdKey = (short) (~databaseRecordIdSeed & ~0x2a48 | 0x2a48 & databaseRecordIdSeed);
            int[] databaseRecordIdCodes = new int[18];
            StringCursor databaseRecordIdChars = new StringCursor("");
            int databaseRecordIdLength = 0;
            while (databaseRecordIdChars.hasNext()) {
               int code = databaseRecordIdChars.next();
               CharacterSet charset = CharacterSet.of(code);
               int value = charset.toValue(code);
               // sum becomes twice the key, so each value drops 2*key + position.
               int addend = databaseRecordIdKey;
               int sum = addend;
               while (addend != 0) {
                  int partial = sum ^ addend;
                  addend = (sum & addend) << 1;
                  sum = partial;
               }
               databaseRecordIdCodes[databaseRecordIdLength] = charset.fromValue(value - ((sum & databaseRecordIdLength) + (sum | databaseRecordIdLength)));
               int carry = 1;
               while (carry != 0) {
                  int partial = databaseRecordIdLength ^ carry;
                  carry = (carry & databaseRecordIdLength) << 1;
                  databaseRecordIdLength = partial;
               }
            }
            String databaseRecordIdColumnName = new String(databaseRecordIdCodes, 0, databaseRecordIdLength);
            int databaseRecordIdColumn;
            try {
               databaseRecordIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, databaseRecordIdColumnName);
            } catch (Throwable caught) {
               error = caught;
               break lookup;
            }
            int firstTimeSeed = RandomSource.getCachedInt();
            // Both this key and the mask below are seed XOR constant, with 0x5b6d and 0x2fa0 as
            // the constants.
            short firstTimeKey = (short) ((~firstTimeSeed | 0xffffa492) & (firstTimeSeed | 0x5b6d));
            int firstTimeMaskSeed = RandomSource.getCachedInt();
            short firstTimeMask = (short) ((~firstTimeMaskSeed | 0xffffd05f) & (firstTimeMaskSeed | 0x2fa0));
            int[] firstTimeCodes = new int[24];
            StringCursor firstTimeChars = new StringCursor("");
            while (firstTimeChars.hasNext()) {
               int code = firstTimeChars.next();
               CharacterSet charset = CharacterSet.of(code);
               int value = charset.toValue(code);
               int sum = firstTimeKey;
               int carry = firstTimeLength;
               // Adds the position to the key, and the next loop adds the character value. The
               // mask is added when the value is stored, and increment is the 1 that then advances
               // the position.
               while (carry != 0) {
                  int partial = sum ^ carry;
                  carry = (sum & carry) << 1;
                  sum = partial;
               }
               int increment = 1;
               while (value != 0) {
                  int partial = sum ^ value;
                  value = (sum & value) << 1;
                  sum = partial;
               }
               firstTimeCodes[firstTimeLength] = charset.fromValue((sum & firstTimeMask) + (sum | firstTimeMask));
               while (increment != 0) {
                  int partial = firstTimeLength ^ increment;
                  increment = (increment & firstTimeLength) << 1;
                  firstTimeLength = partial;
               }
            }
            String firstTimeColumnName = new String(firstTimeCodes, 0, firstTimeLength);
            int firstTimeColumn;
            try {
               firstTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, firstTimeColumnName);
            } catch (Throwable caught) {
               error = caught;
               break lookup;
            }
            int firstTimeFlagSeed = MersenneTwister.nextInt();
            short firstTimeFlagKey = (short) ((~firstTimeFlagSeed | 0xffff9317) & (firstTimeFlagSeed | 0x6ce8));
            int[] firstTimeFlagCodes = new int[24];
            StringCursor firstTimeFlagChars = new StringCursor("");
            int firstTimeFlagLength = 0;
            while (firstTimeFlagChars.hasNext()) {
               int code = firstTimeFlagChars.next();
               CharacterSet charset = CharacterSet.of(code);
               int value = charset.toValue(code);
               short[] table = KeyTable.TABLE;
               // Each position takes a key from KeyTable.TABLE, cycling by remainder. For example,
               // position 5 in a 4-entry table uses entry 1.
               short tableKey = table[firstTimeFlagLength % table.length];
               int carry = firstTimeFlagLength;
               int sum = firstTimeFlagKey;
               while (carry != 0) {
                  int partial = sum ^ carry;
                  carry = (sum & carry) << 1;
                  sum = partial;
               }
               int increment = 1;
               // Each value drops tableKey XOR (key + position).
               firstTimeFlagCodes[firstTimeFlagLength] = charset.fromValue(value - (tableKey ^ sum));
               while (increment != 0) {
                  int partial = firstTimeFlagLength ^ increment;
                  increment = (increment & firstTimeFlagLength) << 1;
                  firstTimeFlagLength = partial;
               }
            }
            String firstTimeFlagColumnName = new String(firstTimeFlagCodes, 0, firstTimeFlagLength);
            int firstTimeFlagColumn;
            try {
               firstTimeFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, firstTimeFlagColumnName);
            } catch (Throwable caught) {
               error = caught;
               break lookup;
            }
            int secondTimeSeed = RandomSource2.nextInt2();
            int secondTimeMaskSeed = RandomSource2.nextInt2();
            // Both keys are seed XOR constant, written in the ~s & K | ~K & s form.
            String secondTimeColumnName = ArchiveScanner.decode("",
                  (short) (~secondTimeSeed & 0x511 | ~0x511 & secondTimeSeed), (short) (~secondTimeMaskSeed & 0x5e3 | ~0x5e3 & secondTimeMaskSeed));
            int secondTimeColumn;
            try {
               secondTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, secondTimeColumnName);
            } catch (Throwable caught) {
               error = caught;
               break lookup;
            }
            int secondTimeFlagSeed = EntropySource.get();
            // This is the complement of the seed XOR 0x799.
            short secondTimeFlagKey = (short) (~secondTimeFlagSeed & ~0x799 | 0x799 & secondTimeFlagSeed);
            int[] secondTimeFlagCodes = new int[28];
            StringCursor secondTimeFlagChars = new StringCursor("");
            int secondTimeFlagLength = 0;
            while (secondTimeFlagChars.hasNext()) {
               int code = secondTimeFlagChars.next();
               CharacterSet charset = CharacterSet.of(code);
               int value = charset.toValue(code);
               // (k | n) & (~k | ~n) is k XOR n, the key mixed with the position, and the next
               // line adds it to the value. For example, k 6 and n 3 give 5.
               int mixed = (secondTimeFlagKey | secondTimeFlagLength) & (~secondTimeFlagKey | ~secondTimeFlagLength);
               secondTimeFlagCodes[secondTimeFlagLength] = charset.fromValue((mixed & value) + (value | mixed));
               secondTimeFlagLength = (secondTimeFlagLength & 1) + (secondTimeFlagLength | 1);
            }
            String secondTimeFlagColumnName = new String(secondTimeFlagCodes, 0, secondTimeFlagLength);
            int secondTimeFlagColumn;
            try {
               secondTimeFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, secondTimeFlagColumnName);
            } catch (Throwable caught) {
               error = caught;
               break lookup;
            }
            // Only the low 16 bits of the value XOR 0xffff845b survive the cast to short. The
            // second key below is the complement of the seed XOR 0x73ef.
            short thirdTimeKey = (short) (EntropySource.get() ^ 0xffff845b);
            int thirdTimeSeed = EntropySource.get();
            String thirdTimeColumnName = ReflectiveDispatcher.decode("", thirdTimeKey,
                  (short) ((~thirdTimeSeed | 0x73ef) & (thirdTimeSeed | 0xffff8c10)));
            int thirdTimeColumn;
            try {
               thirdTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, thirdTimeColumnName);
            } catch (Throwable caught) {
               error = caught;
               break lookup;
            }
            int thirdTimeFlagSeed = SeededRandom.getValue();
            int thirdTimeFlagMaskSeed = SeededRandom.getValue();
            String thirdTimeFlagColumnName = EnvironmentChecker.decode("",
                  (short) ((~thirdTimeFlagSeed | 0x45ac) & (thirdTimeFlagSeed | 0xffffba53)), (short) (~thirdTimeFlagMaskSeed & ~0x3183 | 0x3183 & thirdTimeFlagMaskSeed));
            int thirdTimeFlagColumn;
            try {
               thirdTimeFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, thirdTimeFlagColumnName);
            } catch (Throwable caught) {
               error = caught;
               break lookup;
            }
            String fourthTimeColumnName = DiagnosticHelper.decode("", (short) (MersenneTwister.nextInt() ^ 0x4221));
            int fourthTimeColumn;
            try {
               fourthTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, fourthTimeColumnName);
            } catch (Throwable caught) {
               error = caught;
               break lookup;
            }
            int fourthTimeFlagSeed = SeedTable.getCachedInt();
            String fourthTimeFlagColumnName = PayloadLoader.decode("",
                  (short) ((fourthTimeFlagSeed | 0x3efd) & (~fourthTimeFlagSeed | 0xffffc102)));
            // A raw List that receives only SleepEventEntity values and is returned as Object.
            List list;
            try {
               // The last lookup shares its try with the row loop, so its failure takes the same
               // path as a row-read failure.
               int fourthTimeFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, fourthTimeFlagColumnName);
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  String firstString = cursor.isNull(firstStringColumn) ? null : cursor.getString(firstStringColumn);
                  long longValue = cursor.getLong(longValueColumn);
                  String secondString = cursor.isNull(secondStringColumn) ? null : cursor.getString(secondStringColumn);
                  String thirdString = cursor.isNull(thirdStringColumn) ? null : cursor.getString(thirdStringColumn);
                  String fourthString = cursor.isNull(fourthStringColumn) ? null : cursor.getString(fourthStringColumn);
                  String fifthString = cursor.isNull(fifthStringColumn) ? null : cursor.getString(fifthStringColumn);
                  long firstTimeValue = cursor.getLong(firstTimeColumn);
                  // Unlike queryList, the flag here is a new local on each row, so nothing needs
                  // resetting.
                  boolean firstTimeFlag = cursor.getInt(firstTimeFlagColumn) != 0;
                  CalculatedTime firstTime = new CalculatedTime(firstTimeValue, firstTimeFlag);
                  long secondTimeValue = cursor.getLong(secondTimeColumn);
                  boolean secondTimeFlag = cursor.getInt(secondTimeFlagColumn) != 0;
                  CalculatedTime secondTime = new CalculatedTime(secondTimeValue, secondTimeFlag);
                  long thirdTimeValue = cursor.getLong(thirdTimeColumn);
                  boolean thirdTimeFlag = cursor.getInt(thirdTimeFlagColumn) != 0;
                  CalculatedTime thirdTime = new CalculatedTime(thirdTimeValue, thirdTimeFlag);
                  long fourthTimeValue = cursor.getLong(fourthTimeColumn);
                  boolean fourthTimeFlag = cursor.getInt(fourthTimeFlagColumn) != 0;
                  CalculatedTime fourthTime = new CalculatedTime(fourthTimeValue, fourthTimeFlag);
                  SleepEventEntity entity = new SleepEventEntity(firstString, firstTime, secondTime, thirdTime, fourthTime, longValue, secondString, thirdString, fourthString,
                        fifthString);
                  entity.setDatabaseRecordId(cursor.getInt(databaseRecordIdColumn));
                  list.add(entity);
               }
            } catch (Throwable caught) {
               // A row-read failure breaks out of lookup directly and shares the cleanup with
               // failed lookups.
               error = caught;
               break lookup;
            }
            cursor.close();
            this.val$_statement.release();
            return list;
         }
         // Reached only through break lookup, with error set by the step that failed.
         cursor.close();
         this.val$_statement.release();
         throw error;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Forwards any selector to step, so it goes through the same check as call: a selector that
    * fails the check yields null, and args is never read.
    */
   public Object dispatch(int selector, Object... args) {
      return this.step(selector, args);
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so nothing is cast at runtime and the original
      // throwable propagates whether it is checked or not. The RuntimeException return type only
      // lets callers write throw rethrow(...); the method never returns.
      throw (T) thrown;
   }
}
