/*
 * Runs one Room query and turns the first cursor row into a WorkoutActivityEntity, or returns null
 * when the query yields no row. callEntity and call both go through execute, which picks one of
 * two read paths from the method id and a runtime value; any other selector returns null without
 * touching the database. The two paths differ only in how they work out the column names at
 * runtime. Each path opens a transaction on the DAO's database, runs the held statement, and
 * resolves twenty-nine column indexes before reading anything. It then builds the entity, marks
 * the transaction successful, closes the cursor, releases the statement and ends the transaction.
 * Every throwable reaches the caller unchanged through rethrow.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime;
import com.fendaria.coresdk.cgmkit.health.enums.DistanceUnit;
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform;
import com.fendaria.coresdk.cgmkit.persistence.entities.WorkoutActivityEntity;
import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity;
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
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.RandomState;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.MethodNameDecoder;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.StringDecoderB2;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.concurrent.Callable;

/**
 * Implements the raw Callable, so call returns Object. A typed caller uses callEntity, which casts
 * the same execute result to WorkoutActivityEntity. One instance holds one DAO and one prepared
 * statement.
 */
public class WorkoutActivityCallable implements Callable {
   /**
    * Source of the database handle, read each time through _$$Nest$fget__db, and of the enum
    * converters used when the row is mapped. The same handle receives beginTransaction,
    * setTransactionSuccessful and endTransaction in that order.
    */
   public final WorkoutActivityDao_Impl dao;
   /**
    * Query run by DBUtil.query on either read path. Once the query has produced a cursor, both
    * paths call release on it after closing the cursor, whether the read worked or failed.
    */
   public final RoomSQLiteQuery statement;

   /**
    * Typed entry point: passes its own fixed method id to execute and casts the result. The cast
    * succeeds on null, so an empty result or an unmatched selector comes back as null and not as a
    * ClassCastException.
    */
   @Nullable
   public WorkoutActivityEntity callEntity() {
      return (WorkoutActivityEntity) execute(91904);
   }

   /**
    * Callable entry point with a different fixed id from callEntity. Which read path each id
    * reaches depends on the runtime divisor in execute, so the two entry points may take different
    * paths.
    */
   @Override
   @Nullable
   public Object call() {
      return execute(29350);
   }

   /**
    * Stores both collaborators and does no work. Nothing runs until call, callEntity or dispatch
    * is invoked.
    */
   public WorkoutActivityCallable(WorkoutActivityDao_Impl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   // Reads a single workout activity row inside a transaction; column names are decoded at runtime.
   private Object execute(int methodId, Object... args) {
      // This outer try catches everything thrown below, including the rethrows in the cleanup
      // blocks, and passes it to rethrow. Checked exceptions therefore leave call() without being
      // wrapped.
      try {
         // Chooses the path: methodId modulo (ValueCache.getValue() XOR a constant). Java's %
         // takes the sign of the dividend, so for the positive ids used by callEntity and call the
         // selector is zero or more. Only 1 and 328 do anything. A zero divisor throws
         // ArithmeticException, which the outer catch rethrows.
         int selector = methodId % (ValueCache.getValue() ^ 0xdaf37513);
         // Running write index for the seventh column name on the first path. It is declared here,
         // not beside its loop, so its value at the end of that loop is also the length passed to
         // new String.
         int position = 0;
         // Set on every route that reaches the end of the finished block, either to the mapped row
         // or to null. The return after the block can therefore read it without a default.
         WorkoutActivityEntity entity;
         // The success exit. A read path breaks out of this block only after closing the cursor
         // and releasing the statement. The code after the block then ends the transaction and
         // returns the entity. Every failure leaves by throwing from inside the block.
         finished: {
            // Selector 1 skips this branch and falls through to the second read path further down.
            // Selector 328 runs the first read path that follows. Any other selector returns null
            // straight away, before any transaction is opened.
            if (selector != 1) {
               if (selector != 328) {
                  return null;
               }
               // The transaction starts before the query. Every exit after this point, whether
               // success, query failure, column failure or close failure, must reach
               // endTransaction, and the blocks below are laid out to make sure it does.
               WorkoutActivityDao_Impl._$$Nest$fget__db(dao).beginTransaction();
               Cursor cursor;
               Throwable failure;
               try {
                  // Runs the statement without a cancellation signal. If the query itself throws,
                  // no cursor exists to close, so this handler only ends the transaction and
                  // rethrows. The statement is not released on this route.
                  cursor = DBUtil.query(WorkoutActivityDao_Impl._$$Nest$fget__db(dao), statement, false,
                        null);
               } catch (Throwable t) {
                  failure = t;
                  WorkoutActivityDao_Impl._$$Nest$fget__db(dao).endTransaction();
                  throw failure;
               }
               // Two seeds from StateRegisters feed the two short keys for the first column name.
               // Each key is a seed mixed with a constant through a bitwise identity: (~s | ~k) &
               // (s | k) equals s ^ k, so the first key is the low 16 bits of seed0 ^ 0x4f70.
               int seed0 = StateRegisters.computeSeed();
               int seed0b = StateRegisters.computeSeed();
               // The first column name comes back from CommandHelper.decodeString with the two
               // keys. The (short) casts keep only the low 16 bits of each mix before the call.
               String name0 = CommandHelper.decodeString("",
                     (short) ((~seed0 | 0xffffb08f) & (seed0 | 0x4f70)), (short) (~0x8e6 & seed0b | ~seed0b & 0x8e6));
               Throwable readFailure;
               // Any lookup failure for the first two columns breaks here with readFailure set.
               // Control then lands on the shared cleanup that closes the cursor, releases the
               // statement, ends the transaction and rethrows.
               columnsFailed: {
                  int columnIndex0;
                  try {
                     // Looks the name up on this cursor and throws IllegalArgumentException if the
                     // column is absent. Every index is resolved before moveToFirst, so a schema
                     // mismatch fails even when the query returns no rows.
                     columnIndex0 = CursorUtil.getColumnIndexOrThrow(cursor, name0);
                  } catch (Throwable t) {
                     readFailure = t;
                     break columnsFailed;
                  }
                  // The key is the low 16 bits of RandomSource2.nextInt2() ^ 0x7fe7, and
                  // CryptoUtils.decodeString returns the platform column's name from it.
                  String name1 = CryptoUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x7fe7));
                  int columnIndex1;
                  try {
                     columnIndex1 = CursorUtil.getColumnIndexOrThrow(cursor, name1);
                  } catch (Throwable t) {
                     readFailure = t;
                     break columnsFailed;
                  }
                  // (s | ~k) & (~s | k) keeps the seed bit wherever the constant bit is 1 and
                  // flips it wherever the constant bit is 0. It therefore equals ~(s ^ 0x68e0), an
                  // XNOR and not a plain XOR.
                  int seed2 = EntropySource.nextSecureInt();
                  short key2 = (short) ((seed2 | 0xffff971f) & (~seed2 | 0x68e0));
                  short key2b = (short) (EntropySource.nextSecureInt() ^ 0xffffc6a3);
                  // Holds at most 12 code points. The loop writes one slot per source code point,
                  // so a longer source would throw ArrayIndexOutOfBoundsException before the name
                  // is built.
                  int[] codes2 = new int[12];
                  StringCursor chars2 = new StringCursor("");
                  int length2 = 0;
                  while (chars2.hasNext()) {
                     int codePoint = chars2.next();
                     // CharacterSet.forCodePoint picks a set for each code point. toValue turns
                     // the point into a number and fromValue turns the shifted number back into a
                     // code point, so the shift is done on the set's own numbering.
                     CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                     // (a & b) + (a | b) equals a + b. So this is value - (key2 + index) + key2b:
                     // the first key, plus the position, is taken off and the second key is added.
                     // With key2 = 3, key2b = 5 and index 2, a value of 40 becomes 40.
                     int shifted = charSet.toValue(codePoint) - ((key2 & length2) + (key2 | length2));
                     codes2[length2] = charSet.fromValue((shifted & key2b) + (shifted | key2b));
                     length2++;
                  }
                  // Only the first length2 slots become the string, so the unused tail of the
                  // 12-slot buffer never reaches the lookup.
                  String name2 = new String(codes2, 0, length2);
                  // Second failure exit, covering columns 2 to 28 and the row mapping. It shares
                  // the cleanup below with columnsFailed, because the labels are nested and a
                  // break from either reaches the same close, release and rethrow code.
                  readFailed: {
                     int columnIndex2;
                     try {
                        columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, name2);
                     } catch (Throwable t) {
                        readFailure = t;
                        break readFailed;
                     }
                     int seed3 = StateRegisters.computeSeed();
                     // seed3 ^ 0x1a9d, written as (~s & k) | (~k & s), is the single key
                     // CipherStreamLoader.decodeText uses for the intensity column's name.
                     String name3 = CipherStreamLoader.decodeText("",
                           (short) (~seed3 & 0x1a9d | ~0x1a9d & seed3));
                     int columnIndex3;
                     try {
                        columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, name3);
                     } catch (Throwable t) {
                        readFailure = t;
                        break readFailed;
                     }
                     int seed4 = RandomSource.getCachedInt();
                     int seed4b = RandomSource.getCachedInt();
                     // Both keys here use the same XOR identity, one with 0x6f7b and one with
                     // 0x27b5, over two consecutive RandomSource.getCachedInt() results.
                     String name4 = ReflectiveDispatcher.decodeRange("",
                           (short) (~seed4 & 0x6f7b | ~0x6f7b & seed4), (short) (~seed4b & 0x27b5 | ~0x27b5 & seed4b));
                     int columnIndex4;
                     try {
                        columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, name4);
                     } catch (Throwable t) {
                        readFailure = t;
                        break readFailed;
                     }
                     int seed5 = MersenneTwister.nextInt();
                     int seed5b = MersenneTwister.nextInt();
                     // Two consecutive MersenneTwister.nextInt() values, XORed with 0x5473 and
                     // 0x6dec, give the two keys for this column's name.
                     String name5 = StringDecoderB2.decodeTagged("",
                           (short) (~seed5 & 0x5473 | ~0x5473 & seed5), (short) (~seed5b & 0x6dec | ~0x6dec & seed5b));
                     int columnIndex5;
                     try {
                        columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, name5);
                     } catch (Throwable t) {
                        readFailure = t;
                        break readFailed;
                     }
                     int seed6 = EntropySource.nextSecureInt();
                     // Same shape as the XNOR above: (~s | k) & (s | ~k) keeps the seed bits where
                     // 0x6e44 has a 1 and flips the rest, so the key is ~(seed6 ^ 0x6e44) cut to
                     // 16 bits.
                     String name6 = DiagnosticHelper.decodeWithKey("",
                           (short) ((~seed6 | 0x6e44) & (seed6 | 0xffff91bb)));
                     int columnIndex6;
                     try {
                        columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, name6);
                     } catch (Throwable t) {
                        readFailure = t;
                        break readFailed;
                     }
                     int seed7 = SeedTable.getCachedInt();
                     // Single key for the seventh name, seed7 ^ 0x45ea. The loop below also mixes
                     // in one entry of KeyTable.keys per position.
                     short key7 = (short) (~seed7 & 0x45ea | ~0x45ea & seed7);
                     int[] codes7 = new int[17];
                     StringCursor chars7 = new StringCursor("");
                     while (chars7.hasNext()) {
                        int codePoint = chars7.next();
                        CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                        int code = charSet.toValue(codePoint);
                        short[] table = KeyTable.keys;
                        // The index wraps modulo the table length, so a name longer than the table
                        // reuses the entries in order. With a four-entry table, position 5 uses
                        // entry 1.
                        short tableKey = table[position % table.length];
                        int offset = key7 + key7 + position;
                        // (t | o) & (~t | ~o) equals t ^ o, so the table entry is XORed with 2 *
                        // key7 + position. The result is then added to the character value through
                        // the a + b identity.
                        int mixed = (tableKey | offset) & (~tableKey | ~offset);
                        codes7[position] = charSet.fromValue((mixed & code) + (code | mixed));
                        // Adds 1 to position without the + operator: XOR adds without carry and
                        // the AND-shift carries into the next bit. From 3: next is 2 and the carry
                        // becomes 2, then next is 0 and the carry becomes 4, then position becomes
                        // 4 and the carry becomes 0.
                        int carry = 1;
                        while (carry != 0) {
                           int next = position ^ carry;
                           carry = (position & carry) << 1;
                           position = next;
                        }
                     }
                     // position has counted exactly the characters written, so it works as the
                     // length. It starts at 0 only because it is set once at method entry and used
                     // in no other loop.
                     String name7 = new String(codes7, 0, position);
                     int columnIndex7;
                     try {
                        columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, name7);
                     } catch (Throwable t) {
                        readFailure = t;
                        break readFailed;
                     }
                     int seed8 = RandomSource.getCachedInt();
                     // Both operands use complement masks: 0xfffff327 is ~0xcd8. The first key is
                     // therefore seed8 ^ 0xcd8. The second is a plain XOR of a fresh RandomSource
                     // value with 0x7e1c.
                     String name8 = CryptoUtils.decodeWide("", (short) ((~seed8 | 0xfffff327) & (seed8 | 0xcd8)),
                           (short) (RandomSource.getCachedInt() ^ 0x7e1c));
                     int columnIndex8;
                     try {
                        columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, name8);
                     } catch (Throwable t) {
                        readFailure = t;
                        break readFailed;
                     }
                     // One key serves the whole ninth name. The loops below turn it into three
                     // times the key, then add the index and the character value.
                     short key9 = (short) (SeedTable.getCachedInt() ^ 0x2ec3);
                     int[] codes9 = new int[13];
                     StringCursor chars9 = new StringCursor("");
                     int length9 = 0;
                     while (chars9.hasNext()) {
                        int codePoint = chars9.next();
                        CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                        int code = charSet.toValue(codePoint);
                        // The carry loop, started with sum and carry both set to key9, doubles it.
                        // Its first pass gives 0 with a carry of key9 << 1, and the next pass
                        // leaves 2 * key9. The following loop adds key9 again, giving 3 * key9.
                        int carry = key9;
                        int sum = carry;
                        while (carry != 0) {
                           int next = sum ^ carry;
                           carry = (sum & carry) << 1;
                           sum = next;
                        }
                        int step = 1;
                        int addend = key9;
                        while (addend != 0) {
                           int next = sum ^ addend;
                           addend = (sum & addend) << 1;
                           sum = next;
                        }
                        // Adds the index through the (a & b) + (a | b) identity, and the loop
                        // below adds the character value. With key9 = 2, index 1 and value 40,
                        // total = 6 + 1 + 40 = 47.
                        int total = (sum & length9) + (sum | length9);
                        while (code != 0) {
                           int next = total ^ code;
                           code = (total & code) << 1;
                           total = next;
                        }
                        // step starts at 1 here, and the loop after the store adds it to length9
                        // in the same carry-loop way, so the write index and the stored length
                        // move together.
                        codes9[length9] = charSet.fromValue(total);
                        while (step != 0) {
                           int next = length9 ^ step;
                           step = (step & length9) << 1;
                           length9 = next;
                        }
                     }
                     String name9 = new String(codes9, 0, length9);
                     int columnIndex9;
                     try {
                        columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, name9);
                     } catch (Throwable t) {
                        readFailure = t;
                        break readFailed;
                     }
                     int seed10 = RandomSource2.nextInt2();
                     // The first key is seed10 ^ 0x5b4f. The second comes from a second
                     // RandomSource2 draw XORed with 0x438e.
                     String name10 = DiagnosticHelper.decodePair("",
                           (short) (~seed10 & 0x5b4f | ~0x5b4f & seed10), (short) (RandomSource2.nextInt2() ^ 0x438e));
                     int columnIndex10;
                     try {
                        columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, name10);
                     } catch (Throwable t) {
                        readFailure = t;
                        break readFailed;
                     }
                     int seed11 = EntropySource.nextSecureInt();
                     // (~s & ~k) | (k & s) is true where both bits match, so the key is the XNOR
                     // ~(seed11 ^ 0x68ec).
                     short key11 = (short) (~seed11 & ~0x68ec | 0x68ec & seed11);
                     int[] codes11 = new int[19];
                     StringCursor chars11 = new StringCursor("");
                     int length11 = 0;
                     while (chars11.hasNext()) {
                        int codePoint = chars11.next();
                        CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                        // Takes off the key plus the position from each value. With key11 = 4, at
                        // index 0 a value of 50 becomes 46 and at index 1 it becomes 45.
                        codes11[length11] = charSet.fromValue(charSet.toValue(codePoint) - (key11 + length11));
                        length11++;
                     }
                     String name11 = new String(codes11, 0, length11);
                     int columnIndex11;
                     try {
                        columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, name11);
                     } catch (Throwable t) {
                        readFailure = t;
                        break readFailed;
                     }
                     int seed12 = RandomSource2.nextInt2();
                     int seed12b = RandomSource2.nextInt2();
                     // 0xfffffeb0 is ~0x14f, so the second operand is seed12b ^ 0x14f. The first
                     // is seed12 ^ 0xe1c through the and-or form.
                     String name12 = MethodNameDecoder.decodeMethodName("",
                           (short) (~seed12 & 0xe1c | ~0xe1c & seed12),
                           (short) ((~seed12b | 0xfffffeb0) & (seed12b | 0x14f)));
                     int columnIndex12;
                     try {
                        columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, name12);
                     } catch (Throwable t) {
                        readFailure = t;
                        break readFailed;
                     }
                     int seed13 = SeedTable.getCachedInt();
                     // 0xffffd58a is ~0x2a75, so the single key is seed13 ^ 0x2a75.
                     String name13 = CipherUtils.decodeOffset("",
                           (short) ((~seed13 | 0xffffd58a) & (seed13 | 0x2a75)));
                     int columnIndex13;
                     try {
                        columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, name13);
                     } catch (Throwable t) {
                        readFailure = t;
                        break readFailed;
                     }
                     int seed14 = RandomState.nextInt();
                     // XNOR key, ~(seed14 ^ 0x4904). The loop below adds the key and the index to
                     // each value, for example 30 + 7 + 2 = 39 at index 2 with key 7.
                     short key14 = (short) (~seed14 & ~0x4904 | 0x4904 & seed14);
                     int[] codes14 = new int[9];
                     StringCursor chars14 = new StringCursor("");
                     int length14 = 0;
                     while (chars14.hasNext()) {
                        int codePoint = chars14.next();
                        CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                        codes14[length14] = charSet.fromValue(key14 + length14 + charSet.toValue(codePoint));
                        // Same carry-loop increment as before. length14 ends equal to the number
                        // of characters written, which bounds the new String below.
                        int carry = 1;
                        while (carry != 0) {
                           int next = length14 ^ carry;
                           carry = (carry & length14) << 1;
                           length14 = next;
                        }
                     }
                     String name14 = new String(codes14, 0, length14);
                     int columnIndex14;
                     try {
                        columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, name14);
                     } catch (Throwable t) {
                        readFailure = t;
                        break readFailed;
                     }
                     int seed15 = MersenneTwister.nextInt();
                     short key15 = (short) (~seed15 & 0x2635 | ~0x2635 & seed15);
                     int seed15b = MersenneTwister.nextInt();
                     short key15b = (short) (~seed15b & 0x61c4 | ~0x61c4 & seed15b);
                     int[] codes15 = new int[11];
                     StringCursor chars15 = new StringCursor("");
                     int length15 = 0;
                     while (chars15.hasNext()) {
                        int codePoint = chars15.next();
                        CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                        int code = charSet.toValue(codePoint);
                        int carry = length15;
                        // Starting sum at key15 and carrying in length15 gives key15 + index. The
                        // store then adds the value and takes off the second key, so with keys 10
                        // and 4, index 3 and value 20 the result is 29.
                        int sum = key15;
                        while (carry != 0) {
                           int next = sum ^ carry;
                           carry = (sum & carry) << 1;
                           sum = next;
                        }
                        codes15[length15] = charSet.fromValue(sum + code - key15b);
                        length15++;
                     }
                     String name15 = new String(codes15, 0, length15);
                     int columnIndex15;
                     try {
                        columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, name15);
                     } catch (Throwable t) {
                        readFailure = t;
                        break readFailed;
                     }
                     int seed16 = SeedTable.getCachedInt();
                     // KeyTable.decodeTable takes one key here, seed16 ^ 0x33b8, drawn from
                     // SeedTable.
                     String name16 = KeyTable.decodeTable("", (short) (~seed16 & 0x33b8 | ~0x33b8 & seed16));
                     int columnIndex16;
                     try {
                        columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, name16);
                     } catch (Throwable t) {
                        readFailure = t;
                        break readFailed;
                     }
                     // The key is the low 16 bits of RandomSource.getCachedInt() ^ 0x5541.
                     // KeyTable.decodeKeyed returns the name of the seventeenth column.
                     String name17 = KeyTable.decodeKeyed("",
                           (short) (RandomSource.getCachedInt() ^ 0x5541));
                     int columnIndex17;
                     try {
                        columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, name17);
                     } catch (Throwable t) {
                        readFailure = t;
                        break readFailed;
                     }
                     int seed18 = RandomState.nextInt();
                     // 0xffff9d6d is ~0x6292, so the first key is the XNOR ~(seed18 ^ 0x6292). The
                     // second is a second RandomState draw XORed with 0xffff8b0f, of which only
                     // the low 16 bits survive the cast.
                     String name18 = CommandHelper.decodeString("", (short) ((~seed18 | 0x6292) & (seed18 | 0xffff9d6d)),
                           (short) (RandomState.nextInt() ^ 0xffff8b0f));
                     int columnIndex18;
                     try {
                        columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, name18);
                     } catch (Throwable t) {
                        readFailure = t;
                        break readFailed;
                     }
                     int seed19 = RandomSource2.nextInt2();
                     // The key for the nineteenth column is seed19 ^ 0x7dcf, computed in the
                     // and-or XOR form from a RandomSource2 draw.
                     String name19 = CryptoUtils.decodeString("",
                           (short) (~seed19 & 0x7dcf | ~0x7dcf & seed19));
                     int columnIndex19;
                     try {
                        columnIndex19 = CursorUtil.getColumnIndexOrThrow(cursor, name19);
                     } catch (Throwable t) {
                        readFailure = t;
                        break readFailed;
                     }
                     int seed20 = RandomSource.getCachedInt();
                     // 0xffffdcfb is ~0x2304, so (s | k) & (~s | ~k) reduces to seed20 ^ 0x2304.
                     short key20 = (short) ((seed20 | 0x2304) & (~seed20 | 0xffffdcfb));
                     short key20b = (short) (RandomSource.getCachedInt() ^ 0x7466);
                     int[] codes20 = new int[18];
                     StringCursor chars20 = new StringCursor("");
                     int length20 = 0;
                     while (chars20.hasNext()) {
                        int codePoint = chars20.next();
                        CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                        int code = charSet.toValue(codePoint);
                        int carry = length20;
                        int sum = key20;
                        while (carry != 0) {
                           int next = sum ^ carry;
                           carry = (sum & carry) << 1;
                           sum = next;
                        }
                        int step = 1;
                        // The carry loop has already formed key20 + index in sum. This takes that
                        // off the value and adds the second key, the reverse order of the
                        // fifteenth name's rule.
                        codes20[length20] = charSet.fromValue(code - sum + key20b);
                        while (step != 0) {
                           int next = length20 ^ step;
                           step = (step & length20) << 1;
                           length20 = next;
                        }
                     }
                     String name20 = new String(codes20, 0, length20);
                     int columnIndex20;
                     try {
                        columnIndex20 = CursorUtil.getColumnIndexOrThrow(cursor, name20);
                     } catch (Throwable t) {
                        readFailure = t;
                        break readFailed;
                     }
                     int seed21 = ValueCache.getValue();
                     // This key uses ValueCache, the same source that supplies the selector
                     // divisor. It is XORed here with 0x6fc7.
                     String name21 = CipherStreamLoader.decodeText("",
                           (short) (~seed21 & 0x6fc7 | ~0x6fc7 & seed21));
                     int columnIndex21;
                     try {
                        columnIndex21 = CursorUtil.getColumnIndexOrThrow(cursor, name21);
                     } catch (Throwable t) {
                        readFailure = t;
                        break readFailed;
                     }
                     short key22 = (short) (ValueCache.getValue() ^ 0x34ff);
                     int seed22 = ValueCache.getValue();
                     // 0xffffaa07 is ~0x55f8, so this second key is seed22 ^ 0x55f8. It is
                     // multiplied by the index in the loop.
                     short key22b = (short) ((~seed22 | 0xffffaa07) & (seed22 | 0x55f8));
                     int[] codes22 = new int[21];
                     StringCursor chars22 = new StringCursor("");
                     int length22 = 0;
                     while (chars22.hasNext()) {
                        int codePoint = chars22.next();
                        CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                        int code = charSet.toValue(codePoint);
                        int product = length22 * key22b;
                        // (~p & k) | (~k & p) is p ^ k. The offset is (index * key22b) XOR key22,
                        // added to the value. At index 0 the product is 0, so the first character
                        // is shifted by key22 alone.
                        codes22[length22] = charSet.fromValue((~product & key22 | ~key22 & product) + code);
                        length22++;
                     }
                     String name22 = new String(codes22, 0, length22);
                     int columnIndex22;
                     try {
                        columnIndex22 = CursorUtil.getColumnIndexOrThrow(cursor, name22);
                     } catch (Throwable t) {
                        readFailure = t;
                        break readFailed;
                     }
                     int seed23 = RandomSource2.nextInt2();
                     int seed23b = RandomSource2.nextInt2();
                     // 0xffffba28 is ~0x45d7, so the first key is seed23 ^ 0x45d7. The second is
                     // seed23b ^ 0x68f9.
                     String name23 = StringDecoderB2.decodeTagged("",
                           (short) ((~seed23 | 0xffffba28) & (seed23 | 0x45d7)),
                           (short) (~seed23b & 0x68f9 | ~0x68f9 & seed23b));
                     int columnIndex23;
                     try {
                        columnIndex23 = CursorUtil.getColumnIndexOrThrow(cursor, name23);
                     } catch (Throwable t) {
                        readFailure = t;
                        break readFailed;
                     }
                     // The single key is the low 16 bits of SeedTable.getCachedInt() ^ 0xbe8.
                     String name24 = DiagnosticHelper.decodeWithKey("", (short) (SeedTable.getCachedInt() ^ 0xbe8));
                     int columnIndex24;
                     try {
                        columnIndex24 = CursorUtil.getColumnIndexOrThrow(cursor, name24);
                     } catch (Throwable t) {
                        readFailure = t;
                        break readFailed;
                     }
                     int seed25 = StateRegisters.computeSeed();
                     // PayloadLoader.decodeField gets one key, seed25 ^ 0x5f93 from
                     // StateRegisters, and returns the name of the twenty-fifth column.
                     String name25 = PayloadLoader.decodeField("",
                           (short) (~seed25 & 0x5f93 | ~0x5f93 & seed25));
                     int columnIndex25;
                     try {
                        columnIndex25 = CursorUtil.getColumnIndexOrThrow(cursor, name25);
                     } catch (Throwable t) {
                        readFailure = t;
                        break readFailed;
                     }
                     int seed26 = SeedTable.getCachedInt();
                     // 0xffff9be0 is ~0x641f, so key26 = seed26 ^ 0x641f. key26b below is seed26b
                     // ^ 0x4f29.
                     short key26 = (short) ((~seed26 | 0xffff9be0) & (seed26 | 0x641f));
                     int seed26b = SeedTable.getCachedInt();
                     short key26b = (short) (~seed26b & 0x4f29 | ~0x4f29 & seed26b);
                     int[] codes26 = new int[24];
                     StringCursor chars26 = new StringCursor("");
                     int length26 = 0;
                     while (chars26.hasNext()) {
                        int codePoint = chars26.next();
                        CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                        int code = charSet.toValue(codePoint);
                        short[] table = KeyTable.keys;
                        short tableKey = table[length26 % table.length];
                        // sum starts as index * key26b and the loop adds key26. The store takes
                        // off sum XOR the wrapped table entry, so with sum = 9 and entry 3 the
                        // value drops by 10.
                        int sum = length26 * key26b;
                        int carry = key26;
                        while (carry != 0) {
                           int next = sum ^ carry;
                           carry = (sum & carry) << 1;
                           sum = next;
                        }
                        codes26[length26] = charSet.fromValue(code - (~tableKey & sum | ~sum & tableKey));
                        int step = 1;
                        while (step != 0) {
                           int next = length26 ^ step;
                           step = (step & length26) << 1;
                           length26 = next;
                        }
                     }
                     String name26 = new String(codes26, 0, length26);
                     int columnIndex26;
                     try {
                        columnIndex26 = CursorUtil.getColumnIndexOrThrow(cursor, name26);
                     } catch (Throwable t) {
                        readFailure = t;
                        break readFailed;
                     }
                     int seed27 = EntropySource.nextSecureInt();
                     // 0xffffd345 is ~0x2cba, and (~s | k) & (s | ~k) is the XNOR, so key27 =
                     // ~(seed27 ^ 0x2cba).
                     short key27 = (short) ((~seed27 | 0x2cba) & (seed27 | 0xffffd345));
                     int[] codes27 = new int[28];
                     StringCursor chars27 = new StringCursor("");
                     int length27 = 0;
                     while (chars27.hasNext()) {
                        int codePoint = chars27.next();
                        CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                        int code = charSet.toValue(codePoint);
                        // Starting both sum and carry at key27 doubles it, as in the ninth name.
                        // offset then adds key27 and the index, giving 3 * key27 + index, which is
                        // added to the value.
                        int carry = key27;
                        int sum = carry;
                        while (carry != 0) {
                           int next = sum ^ carry;
                           carry = (sum & carry) << 1;
                           sum = next;
                        }
                        int offset = (sum & key27) + (sum | key27) + length27;
                        codes27[length27] = charSet.fromValue((offset & code) + (offset | code));
                        int step = 1;
                        while (step != 0) {
                           int next = length27 ^ step;
                           step = (length27 & step) << 1;
                           length27 = next;
                        }
                     }
                     String name27 = new String(codes27, 0, length27);
                     int columnIndex27;
                     try {
                        columnIndex27 = CursorUtil.getColumnIndexOrThrow(cursor, name27);
                     } catch (Throwable t) {
                        readFailure = t;
                        break readFailed;
                     }
                     int seed28 = StateRegisters.computeSeed();
                     // Both keys are XORs of StateRegisters seeds, with 0x193d and 0x5918. The
                     // store takes both off, with the index added to the first.
                     short key28 = (short) (~seed28 & 0x193d | ~0x193d & seed28);
                     int seed28b = StateRegisters.computeSeed();
                     short key28b = (short) (~seed28b & 0x5918 | ~0x5918 & seed28b);
                     int[] codes28 = new int[28];
                     StringCursor chars28 = new StringCursor("");
                     int length28 = 0;
                     while (chars28.hasNext()) {
                        int codePoint = chars28.next();
                        CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                        codes28[length28] = charSet.fromValue(charSet.toValue(codePoint) - ((key28 & length28) + (key28 | length28)) - key28b);
                        // (n & 1) + (n | 1) equals n + 1 by the same sum identity. From 4: (0) +
                        // (5) = 5.
                        length28 = (length28 & 1) + (length28 | 1);
                     }
                     String name28 = new String(codes28, 0, length28);
                     try {
                        // The last lookup shares this try with the row mapping. A missing final
                        // column and a failure while reading the row both reach the same
                        // readFailed cleanup.
                        int columnIndex28 = CursorUtil.getColumnIndexOrThrow(cursor, name28);
                        // Only the first row is read. The query is expected to give at most one,
                        // and any extra rows are ignored. An empty cursor still leads to
                        // setTransactionSuccessful, with the result null.
                        if (cursor.moveToFirst()) {
                           String text0 = cursor.isNull(columnIndex0) ? null
                                 : cursor.getString(columnIndex0);
                           // Unlike the other nullable columns, this one has no isNull guard. The
                           // converter always receives whatever cursor.getString returns for the
                           // column.
                           SourcePlatform platform = WorkoutActivityDao_Impl._$$Nest$m__SourcePlatform_stringToEnum(dao,
                                 cursor.getString(columnIndex1));
                           String text2 = cursor.isNull(columnIndex2) ? null
                                 : cursor.getString(columnIndex2);
                           // Enum columns go through the DAO's own converters, and the converter
                           // is skipped on SQL NULL so the field stays null. The distance unit
                           // below follows the same rule.
                           ActivityIntensity intensity = cursor.isNull(columnIndex3) ? null
                                 : WorkoutActivityDao_Impl._$$Nest$m__ActivityIntensity_stringToEnum(dao,
                                 cursor.getString(columnIndex3));
                           // Non-null boolean stored as an integer: any non-zero value maps to
                           // true.
                           boolean flag4 = cursor.getInt(columnIndex4) != 0;
                           Float float5 = cursor.isNull(columnIndex5) ? null
                                 : Float.valueOf(cursor.getFloat(columnIndex5));
                           Float float6 = cursor.isNull(columnIndex6) ? null
                                 : Float.valueOf(cursor.getFloat(columnIndex6));
                           // The nullable boolean column is read in two steps. The Integer keeps
                           // SQL NULL apart from 0, and the Boolean is then null, true for
                           // non-zero or false for 0.
                           Integer rawFlag7;
                           if (cursor.isNull(columnIndex7)) {
                              rawFlag7 = null;
                           } else {
                              rawFlag7 = cursor.getInt(columnIndex7);
                           }
                           Boolean flag7 = rawFlag7 == null ? null : Boolean.valueOf(rawFlag7.intValue() != 0);
                           Float float8 = cursor.isNull(columnIndex8) ? null
                                 : Float.valueOf(cursor.getFloat(columnIndex8));
                           DistanceUnit unit = cursor.isNull(columnIndex9) ? null
                                 : WorkoutActivityDao_Impl._$$Nest$m__DistanceUnit_stringToEnum(dao,
                                 cursor.getString(columnIndex9));
                           String text10 = cursor.isNull(columnIndex10) ? null
                                 : cursor.getString(columnIndex10);
                           Integer int11 = cursor.isNull(columnIndex11) ? null
                                 : Integer.valueOf(cursor.getInt(columnIndex11));
                           Integer int12 = cursor.isNull(columnIndex12) ? null
                                 : Integer.valueOf(cursor.getInt(columnIndex12));
                           Integer int13 = cursor.isNull(columnIndex13) ? null
                                 : Integer.valueOf(cursor.getInt(columnIndex13));
                           String text14 = cursor.isNull(columnIndex14) ? null
                                 : cursor.getString(columnIndex14);
                           String text15 = cursor.isNull(columnIndex15) ? null
                                 : cursor.getString(columnIndex15);
                           String text16 = cursor.isNull(columnIndex16) ? null
                                 : cursor.getString(columnIndex16);
                           String text17 = cursor.isNull(columnIndex17) ? null
                                 : cursor.getString(columnIndex17);
                           String text18 = cursor.isNull(columnIndex18) ? null
                                 : cursor.getString(columnIndex18);
                           String text19 = cursor.isNull(columnIndex19) ? null
                                 : cursor.getString(columnIndex19);
                           // Each CalculatedTime is built from a pair of adjacent columns, a long
                           // value and an int flag: 21 with 22, 23 with 24, 25 with 26 and 27 with
                           // 28. None of the eight has a null check.
                           long millis21 = cursor.getLong(columnIndex21);
                           boolean flag22 = cursor.getInt(columnIndex22) != 0;
                           CalculatedTime time21 = new CalculatedTime(millis21, flag22);
                           long millis23 = cursor.getLong(columnIndex23);
                           boolean flag24 = cursor.getInt(columnIndex24) != 0;
                           CalculatedTime time23 = new CalculatedTime(millis23, flag24);
                           long millis25 = cursor.getLong(columnIndex25);
                           boolean flag26 = cursor.getInt(columnIndex26) != 0;
                           CalculatedTime time25 = new CalculatedTime(millis25, flag26);
                           long millis27 = cursor.getLong(columnIndex27);
                           boolean flag28 = cursor.getInt(columnIndex28) != 0;
                           CalculatedTime time27 = new CalculatedTime(millis27, flag28);
                           // The constructor order differs from the column order. The first two
                           // time pairs come fourth and fifth, before the intensity, and the other
                           // two come after the sixteenth text. Moving arguments here without
                           // checking the entity signature would swap fields silently.
                           entity = new WorkoutActivityEntity(text0, platform, text2, time21, time23, intensity, flag4, float5,
                                 float6, flag7, float8, unit, text10, int11, int12, int13, text14, text15, text16, time25,
                                 time27, text17, text18, text19);
                           // Column 20 is not a constructor argument. It is set afterwards as the
                           // record id, read with getInt.
                           entity.setDatabaseRecordId(cursor.getInt(columnIndex20));
                        } else {
                           entity = null;
                        }
                        // Runs only after the row has been mapped or found absent, so a mapping
                        // exception leaves the transaction unmarked and endTransaction then rolls
                        // it back.
                        WorkoutActivityDao_Impl._$$Nest$fget__db(dao).setTransactionSuccessful();
                     } catch (Throwable t) {
                        // Errors from the last lookup, from reading the row or from the converters
                        // are stored here, and the path leaves through the shared cleanup.
                        readFailure = t;
                        break readFailed;
                     }
                     try {
                        // The cursor is closed and the statement released before the transaction
                        // ends after the finished block. If either call throws, the handler ends
                        // the transaction itself and rethrows, so endTransaction is not skipped.
                        cursor.close();
                        statement.release();
                        break finished;
                     } catch (Throwable t) {
                        failure = t;
                        WorkoutActivityDao_Impl._$$Nest$fget__db(dao).endTransaction();
                        throw failure;
                     }
                  }
               }
               // Shared failure cleanup. The stored readFailure is thrown inside the try only so
               // that one catch picks up whichever throwable comes first: a close or release
               // error, or else readFailure. endTransaction then runs before it is rethrown.
               try {
                  cursor.close();
                  statement.release();
                  throw readFailure;
               } catch (Throwable t) {
                  failure = t;
               }
               WorkoutActivityDao_Impl._$$Nest$fget__db(dao).endTransaction();
               throw failure;
            }
            // Second read path, reached when the selector is 1. Its transaction, query and cleanup
            // order match the first path. Only the column-name computation differs.
            WorkoutActivityDao_Impl._$$Nest$fget__db(dao).beginTransaction();
            Cursor cursor;
            Throwable failure;
            try {
               cursor = DBUtil.query(WorkoutActivityDao_Impl._$$Nest$fget__db(dao), statement, false, null);
            } catch (Throwable t) {
               failure = t;
               WorkoutActivityDao_Impl._$$Nest$fget__db(dao).endTransaction();
               throw failure;
            }
            // key0 is the ValueCache value XOR 0xec. Its loop matches the first path's
            // seventh-name rule: the value plus (table entry XOR (2 * key0 + index)).
            short key0 = (short) (ValueCache.getValue() ^ 0xec);
            int[] codes0 = new int[9];
            StringCursor chars0 = new StringCursor("");
            int length0 = 0;
            while (chars0.hasNext()) {
               int codePoint = chars0.next();
               CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
               int code = charSet.toValue(codePoint);
               short[] table = KeyTable.keys;
               short tableKey = table[length0 % table.length];
               int doubled = key0 + key0;
               // doubled + index through the sum identity. With key0 = 5 at index 2, offset is 12,
               // and a table entry of 3 gives mixed = 15.
               int offset = (doubled & length0) + (doubled | length0);
               int mixed = (~tableKey | ~offset) & (tableKey | offset);
               codes0[length0] = charSet.fromValue((mixed & code) + (code | mixed));
               int carry = 1;
               while (carry != 0) {
                  int next = length0 ^ carry;
                  carry = (length0 & carry) << 1;
                  length0 = next;
               }
            }
            String name0 = new String(codes0, 0, length0);
            Throwable readFailure;
            columnsFailed: {
               int columnIndex0;
               try {
                  columnIndex0 = CursorUtil.getColumnIndexOrThrow(cursor, name0);
               } catch (Throwable t) {
                  readFailure = t;
                  break columnsFailed;
               }
               int seed1 = RandomSource.getCachedInt();
               // 0xffffff29 is ~0xd6 and 0xffff8528 is ~0x7ad7, so the two keys are seed1 ^ 0xd6
               // and seed1b ^ 0x7ad7.
               short key1 = (short) ((~seed1 | 0xffffff29) & (seed1 | 0xd6));
               int seed1b = RandomSource.getCachedInt();
               short key1b = (short) ((~seed1b | 0xffff8528) & (seed1b | 0x7ad7));
               int[] codes1 = new int[8];
               StringCursor chars1 = new StringCursor("");
               int length1 = 0;
               while (chars1.hasNext()) {
                  int codePoint = chars1.next();
                  CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                  int code = charSet.toValue(codePoint);
                  short[] table = KeyTable.keys;
                  short tableKey = table[length1 % table.length];
                  // The same rule as the first path's twenty-sixth name: value - (table entry XOR
                  // (index * key1b + key1)). At index 0 the product is zero, so only key1 and the
                  // first table entry apply.
                  int sum = length1 * key1b;
                  int carry = key1;
                  while (carry != 0) {
                     int next = sum ^ carry;
                     carry = (sum & carry) << 1;
                     sum = next;
                  }
                  codes1[length1] = charSet.fromValue(code - ((tableKey | sum) & (~tableKey | ~sum)));
                  // (n | 1) + (n & 1) is n + 1 for any n, written with the operands swapped.
                  length1 = (length1 | 1) + (length1 & 1);
               }
               String name1 = new String(codes1, 0, length1);
               readFailed: {
                  int columnIndex1;
                  try {
                     columnIndex1 = CursorUtil.getColumnIndexOrThrow(cursor, name1);
                  } catch (Throwable t) {
                     readFailure = t;
                     break readFailed;
                  }
                  // Single key from MersenneTwister XOR 0x2b29. The loops below turn it into 3 *
                  // key2 + index + value.
                  short key2 = (short) (MersenneTwister.nextInt() ^ 0x2b29);
                  int[] codes2 = new int[12];
                  StringCursor chars2 = new StringCursor("");
                  int length2 = 0;
                  while (chars2.hasNext()) {
                     int codePoint = chars2.next();
                     CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                     int code = charSet.toValue(codePoint);
                     // Doubling loop, then base adds key2 once more. With key2 = 4, index 1 and
                     // value 30, total = 12 + 1 + 30 = 43.
                     int carry = key2;
                     int sum = carry;
                     while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (carry & sum) << 1;
                        sum = next;
                     }
                     int base = (sum & key2) + (sum | key2);
                     int total = (base & length2) + (base | length2);
                     while (code != 0) {
                        int next = total ^ code;
                        code = (code & total) << 1;
                        total = next;
                     }
                     int step = 1;
                     codes2[length2] = charSet.fromValue(total);
                     while (step != 0) {
                        int next = length2 ^ step;
                        step = (length2 & step) << 1;
                        length2 = next;
                     }
                  }
                  String name2 = new String(codes2, 0, length2);
                  int columnIndex2;
                  try {
                     columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, name2);
                  } catch (Throwable t) {
                     readFailure = t;
                     break readFailed;
                  }
                  int seed3 = StateRegisters.computeSeed();
                  // 0xffff8b7a is ~0x7485, so key3 = seed3 ^ 0x7485. key3b is a plain XOR of a
                  // second seed with 0x25e4.
                  short key3 = (short) ((~seed3 | 0xffff8b7a) & (seed3 | 0x7485));
                  short key3b = (short) (StateRegisters.computeSeed() ^ 0x25e4);
                  int[] codes3 = new int[9];
                  StringCursor chars3 = new StringCursor("");
                  int length3 = 0;
                  while (chars3.hasNext()) {
                     int codePoint = chars3.next();
                     CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                     int code = charSet.toValue(codePoint);
                     int sum = key3;
                     int carry = length3;
                     while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                     }
                     int step = 1;
                     // sum holds key3 + index. Both it and key3b come off the value, so with keys
                     // 5 and 2, index 1 and value 20 the result is 12.
                     codes3[length3] = charSet.fromValue(code - sum - key3b);
                     while (step != 0) {
                        int next = length3 ^ step;
                        step = (length3 & step) << 1;
                        length3 = next;
                     }
                  }
                  String name3 = new String(codes3, 0, length3);
                  int columnIndex3;
                  try {
                     columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, name3);
                  } catch (Throwable t) {
                     readFailure = t;
                     break readFailed;
                  }
                  int seed4 = SeedTable.getCachedInt();
                  // seed4 ^ 0x6fd0 in the and-or form. The loop takes key4 + index off each value.
                  short key4 = (short) (~seed4 & 0x6fd0 | ~0x6fd0 & seed4);
                  int[] codes4 = new int[19];
                  StringCursor chars4 = new StringCursor("");
                  int length4 = 0;
                  while (chars4.hasNext()) {
                     int codePoint = chars4.next();
                     CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                     int code = charSet.toValue(codePoint);
                     int sum = key4;
                     int carry = length4;
                     while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                     }
                     codes4[length4] = charSet.fromValue(code - sum);
                     length4++;
                  }
                  String name4 = new String(codes4, 0, length4);
                  int columnIndex4;
                  try {
                     columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, name4);
                  } catch (Throwable t) {
                     readFailure = t;
                     break readFailed;
                  }
                  int seed5 = RandomSource2.nextInt2();
                  // 0xfffff18b is ~0xe74 and 0xffffe884 is ~0x177b, so the keys are seed5 ^ 0xe74
                  // and seed5b ^ 0x177b.
                  short key5 = (short) ((~seed5 | 0xfffff18b) & (seed5 | 0xe74));
                  int seed5b = RandomSource2.nextInt2();
                  short key5b = (short) ((~seed5b | 0xffffe884) & (seed5b | 0x177b));
                  int[] codes5 = new int[19];
                  StringCursor chars5 = new StringCursor("");
                  int length5 = 0;
                  while (chars5.hasNext()) {
                     int codePoint = chars5.next();
                     CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                     int code = charSet.toValue(codePoint);
                     int product = length5 * key5b;
                     // Takes off key5 XOR (index * key5b). With key5 = 6, key5b = 2 and index 3,
                     // product 6 XOR 6 is 0, so that character is left unchanged.
                     codes5[length5] = charSet.fromValue(code - (~key5 & product | ~product & key5));
                     int step = 1;
                     while (step != 0) {
                        int next = length5 ^ step;
                        step = (step & length5) << 1;
                        length5 = next;
                     }
                  }
                  String name5 = new String(codes5, 0, length5);
                  int columnIndex5;
                  try {
                     columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, name5);
                  } catch (Throwable t) {
                     readFailure = t;
                     break readFailed;
                  }
                  int seed6 = MersenneTwister.nextInt();
                  // key6 = seed6 ^ 0x2514. The store takes off key6 XOR index, not key6 + index,
                  // so index 1 with key6 = 6 removes 7 and index 2 removes 4.
                  short key6 = (short) (~seed6 & 0x2514 | ~0x2514 & seed6);
                  int[] codes6 = new int[16];
                  StringCursor chars6 = new StringCursor("");
                  int length6 = 0;
                  while (chars6.hasNext()) {
                     int codePoint = chars6.next();
                     CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                     codes6[length6] = charSet.fromValue(charSet.toValue(codePoint) - (~key6 & length6 | ~length6 & key6));
                     length6 = (length6 | 1) + (length6 & 1);
                  }
                  String name6 = new String(codes6, 0, length6);
                  int columnIndex6;
                  try {
                     columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, name6);
                  } catch (Throwable t) {
                     readFailure = t;
                     break readFailed;
                  }
                  // Low 16 bits of RandomSource.getCachedInt() ^ 0x3022. Each value then gets key7
                  // + index added, as the carry loop below builds it.
                  short key7 = (short) (RandomSource.getCachedInt() ^ 0x3022);
                  int[] codes7 = new int[17];
                  StringCursor chars7 = new StringCursor("");
                  int length7 = 0;
                  while (chars7.hasNext()) {
                     int codePoint = chars7.next();
                     CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                     int code = charSet.toValue(codePoint);
                     int sum = key7;
                     int carry = length7;
                     while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                     }
                     int step = 1;
                     codes7[length7] = charSet.fromValue(sum + code);
                     while (step != 0) {
                        int next = length7 ^ step;
                        step = (length7 & step) << 1;
                        length7 = next;
                     }
                  }
                  String name7 = new String(codes7, 0, length7);
                  int columnIndex7;
                  try {
                     columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, name7);
                  } catch (Throwable t) {
                     readFailure = t;
                     break readFailed;
                  }
                  int seed8 = RandomState.nextInt();
                  // 0xffffdcf3 is ~0x230c, so (~s | k) & (s | ~k) is the XNOR ~(seed8 ^ 0x230c).
                  // key8b on the next line is also an XNOR, with 0x629c.
                  short key8 = (short) ((~seed8 | 0x230c) & (seed8 | 0xffffdcf3));
                  int seed8b = RandomState.nextInt();
                  short key8b = (short) (~seed8b & ~0x629c | 0x629c & seed8b);
                  int[] codes8 = new int[8];
                  StringCursor chars8 = new StringCursor("");
                  int length8 = 0;
                  while (chars8.hasNext()) {
                     int codePoint = chars8.next();
                     CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                     int code = charSet.toValue(codePoint);
                     // sum starts at key8 + index and the carry loop adds the value. key8b then
                     // comes off, so with keys 3 and 1, index 2 and value 10 the result is 14.
                     int sum = key8 + length8;
                     while (code != 0) {
                        int next = sum ^ code;
                        code = (sum & code) << 1;
                        sum = next;
                     }
                     codes8[length8] = charSet.fromValue(sum - key8b);
                     length8 = (length8 | 1) + (length8 & 1);
                  }
                  String name8 = new String(codes8, 0, length8);
                  int columnIndex8;
                  try {
                     columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, name8);
                  } catch (Throwable t) {
                     readFailure = t;
                     break readFailed;
                  }
                  int seed9 = RandomState.nextInt();
                  // The key for the distance-unit column is the XNOR ~(seed9 ^ 0x6abb).
                  String name9 = KeyTable.decodeTable("", (short) (~seed9 & ~0x6abb | 0x6abb & seed9));
                  int columnIndex9;
                  try {
                     columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, name9);
                  } catch (Throwable t) {
                     readFailure = t;
                     break readFailed;
                  }
                  int seed10 = SeedTable.getCachedInt();
                  // KeyTable.decodeKeyed is given seed10 ^ 0x7814 here, a SeedTable draw mixed in
                  // the and-or XOR form.
                  String name10 = KeyTable.decodeKeyed("",
                        (short) (~seed10 & 0x7814 | ~0x7814 & seed10));
                  int columnIndex10;
                  try {
                     columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, name10);
                  } catch (Throwable t) {
                     readFailure = t;
                     break readFailed;
                  }
                  int seed11 = StateRegisters.computeSeed();
                  int seed11b = StateRegisters.computeSeed();
                  // 0xffffe058 is ~0x1fa7, so the first key is seed11 ^ 0x1fa7. The second is
                  // seed11b ^ 0xc34.
                  String name11 = CommandHelper.decodeString("",
                        (short) ((~seed11 | 0xffffe058) & (seed11 | 0x1fa7)), (short) (~seed11b & 0xc34 | ~0xc34 & seed11b));
                  int columnIndex11;
                  try {
                     columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, name11);
                  } catch (Throwable t) {
                     readFailure = t;
                     break readFailed;
                  }
                  // The single key is the low 16 bits of RandomSource.getCachedInt() ^ 0x688b.
                  String name12 = CryptoUtils.decodeString("",
                        (short) (RandomSource.getCachedInt() ^ 0x688b));
                  int columnIndex12;
                  try {
                     columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, name12);
                  } catch (Throwable t) {
                     readFailure = t;
                     break readFailed;
                  }
                  int seed13 = EntropySource.nextSecureInt();
                  // 0xffffa120 is ~0x5edf, and (s | ~k) & (~s | k) is the XNOR, so the first key
                  // is ~(seed13 ^ 0x5edf). The second is an XOR with 0xffff92ce, cut to 16 bits.
                  String name13 = ArchiveScanner.decodeMasked("", (short) ((seed13 | 0xffffa120) & (~seed13 | 0x5edf)),
                        (short) (EntropySource.nextSecureInt() ^ 0xffff92ce));
                  int columnIndex13;
                  try {
                     columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, name13);
                  } catch (Throwable t) {
                     readFailure = t;
                     break readFailed;
                  }
                  int seed14 = EntropySource.nextSecureInt();
                  // XNOR key, ~(seed14 ^ 0x7148). The loop adds (key14 XOR index) to each value
                  // through the carry loop.
                  short key14 = (short) (~seed14 & ~0x7148 | 0x7148 & seed14);
                  int[] codes14 = new int[9];
                  StringCursor chars14 = new StringCursor("");
                  int length14 = 0;
                  while (chars14.hasNext()) {
                     int codePoint = chars14.next();
                     CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                     int code = charSet.toValue(codePoint);
                     int sum = (key14 | length14) & (~key14 | ~length14);
                     while (code != 0) {
                        int next = sum ^ code;
                        code = (code & sum) << 1;
                        sum = next;
                     }
                     codes14[length14] = charSet.fromValue(sum);
                     length14++;
                  }
                  String name14 = new String(codes14, 0, length14);
                  int columnIndex14;
                  try {
                     columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, name14);
                  } catch (Throwable t) {
                     readFailure = t;
                     break readFailed;
                  }
                  // key15 is a plain XOR with 0xffff94fb, cut to 16 bits. 0xffffa5e4 is ~0x5a1b,
                  // making key15b the XNOR ~(seed15 ^ 0x5a1b).
                  short key15 = (short) (RandomState.nextInt() ^ 0xffff94fb);
                  int seed15 = RandomState.nextInt();
                  short key15b = (short) ((~seed15 | 0x5a1b) & (seed15 | 0xffffa5e4));
                  int[] codes15 = new int[11];
                  StringCursor chars15 = new StringCursor("");
                  int length15 = 0;
                  while (chars15.hasNext()) {
                     int codePoint = chars15.next();
                     CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                     int code = charSet.toValue(codePoint);
                     int product = length15 * key15b;
                     // (p | k) & (~p | ~k) is p ^ k, so each value gets (index * key15b) XOR key15
                     // added.
                     codes15[length15] = charSet.fromValue(((product | key15) & (~product | ~key15)) + code);
                     length15 = (length15 & 1) + (length15 | 1);
                  }
                  String name15 = new String(codes15, 0, length15);
                  int columnIndex15;
                  try {
                     columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, name15);
                  } catch (Throwable t) {
                     readFailure = t;
                     break readFailed;
                  }
                  short key16 = (short) (RandomSource.getCachedInt() ^ 0x168d);
                  int seed16 = RandomSource.getCachedInt();
                  // key16 is passed straight through. The second key is seed16 ^ 0x3fed.
                  String name16 = StringDecoderB2.decodeTagged("", key16,
                        (short) (~seed16 & 0x3fed | ~0x3fed & seed16));
                  int columnIndex16;
                  try {
                     columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, name16);
                  } catch (Throwable t) {
                     readFailure = t;
                     break readFailed;
                  }
                  int seed17 = SeedTable.getCachedInt();
                  short key17 = (short) (~seed17 & 0x118e | ~0x118e & seed17);
                  int[] codes17 = new int[16];
                  StringCursor chars17 = new StringCursor("");
                  int length17 = 0;
                  while (chars17.hasNext()) {
                     int codePoint = chars17.next();
                     CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                     int code = charSet.toValue(codePoint);
                     // 2 * key17, plus index through the first carry loop, plus the value through
                     // the second. With key17 = 3, index 2 and value 40 the result is 48.
                     int sum = key17 + key17;
                     int carry = length17;
                     while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                     }
                     while (code != 0) {
                        int next = sum ^ code;
                        code = (sum & code) << 1;
                        sum = next;
                     }
                     codes17[length17] = charSet.fromValue(sum);
                     length17 = (length17 & 1) + (length17 | 1);
                  }
                  String name17 = new String(codes17, 0, length17);
                  int columnIndex17;
                  try {
                     columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, name17);
                  } catch (Throwable t) {
                     readFailure = t;
                     break readFailed;
                  }
                  // A single key, StateRegisters.computeSeed() ^ 0x5806, goes to
                  // PayloadLoader.decodeField.
                  String name18 = PayloadLoader.decodeField("", (short) (StateRegisters.computeSeed() ^ 0x5806));
                  int columnIndex18;
                  try {
                     columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, name18);
                  } catch (Throwable t) {
                     readFailure = t;
                     break readFailed;
                  }
                  int seed19 = RandomSource2.nextInt2();
                  int seed19b = RandomSource2.nextInt2();
                  // 0xffffbcc8 is ~0x4337 and 0xffffd32d is ~0x2cd2, so the two keys are seed19 ^
                  // 0x4337 and seed19b ^ 0x2cd2.
                  String name19 = CryptoUtils.decodeWide("", (short) ((~seed19 | 0xffffbcc8) & (seed19 | 0x4337)),
                        (short) ((~seed19b | 0xffffd32d) & (seed19b | 0x2cd2)));
                  int columnIndex19;
                  try {
                     columnIndex19 = CursorUtil.getColumnIndexOrThrow(cursor, name19);
                  } catch (Throwable t) {
                     readFailure = t;
                     break readFailed;
                  }
                  int seed20 = MersenneTwister.nextInt();
                  // 0xffffa672 is ~0x598d, so key20 = seed20 ^ 0x598d.
                  short key20 = (short) ((~seed20 | 0xffffa672) & (seed20 | 0x598d));
                  int[] codes20 = new int[18];
                  StringCursor chars20 = new StringCursor("");
                  int length20 = 0;
                  while (chars20.hasNext()) {
                     int codePoint = chars20.next();
                     CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                     int code = charSet.toValue(codePoint);
                     int carry = key20;
                     int sum = carry;
                     while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                     }
                     // The doubling loop gives 2 * key20, and this line adds key20 and the index,
                     // so the value is raised by 3 * key20 + index.
                     int offset = sum + key20 + length20;
                     codes20[length20] = charSet.fromValue((offset & code) + (offset | code));
                     length20++;
                  }
                  String name20 = new String(codes20, 0, length20);
                  int columnIndex20;
                  try {
                     columnIndex20 = CursorUtil.getColumnIndexOrThrow(cursor, name20);
                  } catch (Throwable t) {
                     readFailure = t;
                     break readFailed;
                  }
                  // Two separate RandomSource draws, XORed with 0x65d5 and 0x7c55, give the keys
                  // for the twenty-first name.
                  String name21 = DiagnosticHelper.decodePair("",
                        (short) (RandomSource.getCachedInt() ^ 0x65d5), (short) (RandomSource.getCachedInt() ^ 0x7c55));
                  int columnIndex21;
                  try {
                     columnIndex21 = CursorUtil.getColumnIndexOrThrow(cursor, name21);
                  } catch (Throwable t) {
                     readFailure = t;
                     break readFailed;
                  }
                  short key22 = (short) (RandomSource2.nextInt2() ^ 0x6ae9);
                  int[] codes22 = new int[21];
                  StringCursor chars22 = new StringCursor("");
                  int length22 = 0;
                  while (chars22.hasNext()) {
                     int codePoint = chars22.next();
                     CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                     // Same rule as the first path's eleventh name: key plus position taken off
                     // each value.
                     codes22[length22] = charSet.fromValue(charSet.toValue(codePoint) - (key22 + length22));
                     length22++;
                  }
                  String name22 = new String(codes22, 0, length22);
                  int columnIndex22;
                  try {
                     columnIndex22 = CursorUtil.getColumnIndexOrThrow(cursor, name22);
                  } catch (Throwable t) {
                     readFailure = t;
                     break readFailed;
                  }
                  short key23 = (short) (StateRegisters.computeSeed() ^ 0x3509);
                  int seed23 = StateRegisters.computeSeed();
                  // key23 comes from a direct XOR with 0x3509. 0xffffa5a4 is ~0x5a5b, so the
                  // second key is seed23 ^ 0x5a5b.
                  String name23 = MethodNameDecoder.decodeMethodName("", key23,
                        (short) ((~seed23 | 0xffffa5a4) & (seed23 | 0x5a5b)));
                  int columnIndex23;
                  try {
                     columnIndex23 = CursorUtil.getColumnIndexOrThrow(cursor, name23);
                  } catch (Throwable t) {
                     readFailure = t;
                     break readFailed;
                  }
                  short key24 = (short) (StateRegisters.computeSeed() ^ 0x784c);
                  int[] codes24 = new int[19];
                  StringCursor chars24 = new StringCursor("");
                  int length24 = 0;
                  while (chars24.hasNext()) {
                     int codePoint = chars24.next();
                     CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                     // (k | i) & (~k | ~i) is k ^ i, so each value drops by key24 XOR index.
                     codes24[length24] = charSet.fromValue(charSet.toValue(codePoint) - ((key24 | length24) & (~key24 | ~length24)));
                     length24 = (length24 & 1) + (length24 | 1);
                  }
                  String name24 = new String(codes24, 0, length24);
                  int columnIndex24;
                  try {
                     columnIndex24 = CursorUtil.getColumnIndexOrThrow(cursor, name24);
                  } catch (Throwable t) {
                     readFailure = t;
                     break readFailed;
                  }
                  short key25 = (short) (MersenneTwister.nextInt() ^ 0x434);
                  int[] codes25 = new int[24];
                  StringCursor chars25 = new StringCursor("");
                  int length25 = 0;
                  while (chars25.hasNext()) {
                     int codePoint = chars25.next();
                     CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                     // key25 + index, through the sum identity, plus the value.
                     codes25[length25] = charSet.fromValue((key25 & length25) + (key25 | length25) + charSet.toValue(codePoint));
                     length25++;
                  }
                  String name25 = new String(codes25, 0, length25);
                  int columnIndex25;
                  try {
                     columnIndex25 = CursorUtil.getColumnIndexOrThrow(cursor, name25);
                  } catch (Throwable t) {
                     readFailure = t;
                     break readFailed;
                  }
                  int seed26 = EntropySource.nextSecureInt();
                  int seed26b = EntropySource.nextSecureInt();
                  // Both keys are XNORs, ~(seed26 ^ 0x2815) and ~(seed26b ^ 0x5d4e), each from its
                  // own EntropySource draw.
                  String name26 = ContextLocator.decodeContext("",
                        (short) (~seed26 & ~0x2815 | 0x2815 & seed26), (short) (~seed26b & ~0x5d4e | 0x5d4e & seed26b));
                  int columnIndex26;
                  try {
                     columnIndex26 = CursorUtil.getColumnIndexOrThrow(cursor, name26);
                  } catch (Throwable t) {
                     readFailure = t;
                     break readFailed;
                  }
                  int seed27 = EntropySource.nextSecureInt();
                  // XNOR key ~(seed27 ^ 0x753a). The two loops then build 3 * key27 + index, which
                  // is taken off each value.
                  short key27 = (short) (~seed27 & ~0x753a | 0x753a & seed27);
                  int[] codes27 = new int[28];
                  StringCursor chars27 = new StringCursor("");
                  int length27 = 0;
                  while (chars27.hasNext()) {
                     int codePoint = chars27.next();
                     CharacterSet charSet = CharacterSet.forCodePoint(codePoint);
                     int code = charSet.toValue(codePoint);
                     int sum = key27 + key27;
                     int carry = key27;
                     while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                     }
                     int addend = length27;
                     while (addend != 0) {
                        int next = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = next;
                     }
                     codes27[length27] = charSet.fromValue(code - sum);
                     length27++;
                  }
                  // Always true. It is used only when the last flag is mapped, where it makes that
                  // expression match the first path's non-zero test.
                  boolean defaultFlag = true;
                  String name27 = new String(codes27, 0, length27);
                  int columnIndex27;
                  try {
                     columnIndex27 = CursorUtil.getColumnIndexOrThrow(cursor, name27);
                  } catch (Throwable t) {
                     readFailure = t;
                     break readFailed;
                  }
                  int seed28 = EntropySource.nextSecureInt();
                  // The key for the last column name is the XNOR ~(seed28 ^ 0x59ea).
                  String name28 = KeyTable.decodeKeyed("",
                        (short) (~seed28 & ~0x59ea | 0x59ea & seed28));
                  try {
                     int columnIndex28 = CursorUtil.getColumnIndexOrThrow(cursor, name28);
                     if (cursor.moveToFirst()) {
                        String text0 = cursor.isNull(columnIndex0) ? null
                              : cursor.getString(columnIndex0);
                        SourcePlatform platform = WorkoutActivityDao_Impl._$$Nest$m__SourcePlatform_stringToEnum(dao,
                              cursor.getString(columnIndex1));
                        String text2 = cursor.isNull(columnIndex2) ? null
                              : cursor.getString(columnIndex2);
                        ActivityIntensity intensity = cursor.isNull(columnIndex3) ? null
                              : WorkoutActivityDao_Impl._$$Nest$m__ActivityIntensity_stringToEnum(dao,
                              cursor.getString(columnIndex3));
                        boolean flag4 = cursor.getInt(columnIndex4) != 0;
                        Float float5 = cursor.isNull(columnIndex5) ? null
                              : Float.valueOf(cursor.getFloat(columnIndex5));
                        Float float6 = cursor.isNull(columnIndex6) ? null
                              : Float.valueOf(cursor.getFloat(columnIndex6));
                        Integer rawFlag7;
                        if (cursor.isNull(columnIndex7)) {
                           rawFlag7 = null;
                        } else {
                           rawFlag7 = cursor.getInt(columnIndex7);
                        }
                        Boolean flag7 = rawFlag7 == null ? null : Boolean.valueOf(rawFlag7.intValue() != 0);
                        Float float8 = cursor.isNull(columnIndex8) ? null
                              : Float.valueOf(cursor.getFloat(columnIndex8));
                        DistanceUnit unit = cursor.isNull(columnIndex9) ? null
                              : WorkoutActivityDao_Impl._$$Nest$m__DistanceUnit_stringToEnum(dao,
                              cursor.getString(columnIndex9));
                        String text10 = cursor.isNull(columnIndex10) ? null
                              : cursor.getString(columnIndex10);
                        Integer int11 = cursor.isNull(columnIndex11) ? null
                              : Integer.valueOf(cursor.getInt(columnIndex11));
                        Integer int12 = cursor.isNull(columnIndex12) ? null
                              : Integer.valueOf(cursor.getInt(columnIndex12));
                        Integer int13 = cursor.isNull(columnIndex13) ? null
                              : Integer.valueOf(cursor.getInt(columnIndex13));
                        String text14 = cursor.isNull(columnIndex14) ? null
                              : cursor.getString(columnIndex14);
                        String text15 = cursor.isNull(columnIndex15) ? null
                              : cursor.getString(columnIndex15);
                        String text16 = cursor.isNull(columnIndex16) ? null
                              : cursor.getString(columnIndex16);
                        String text17 = cursor.isNull(columnIndex17) ? null
                              : cursor.getString(columnIndex17);
                        String text18 = cursor.isNull(columnIndex18) ? null
                              : cursor.getString(columnIndex18);
                        String text19 = cursor.isNull(columnIndex19) ? null
                              : cursor.getString(columnIndex19);
                        long millis21 = cursor.getLong(columnIndex21);
                        boolean flag22 = cursor.getInt(columnIndex22) != 0;
                        CalculatedTime time21 = new CalculatedTime(millis21, flag22);
                        long millis23 = cursor.getLong(columnIndex23);
                        boolean flag24 = cursor.getInt(columnIndex24) != 0;
                        CalculatedTime time23 = new CalculatedTime(millis23, flag24);
                        long millis25 = cursor.getLong(columnIndex25);
                        boolean flag26 = cursor.getInt(columnIndex26) != 0;
                        CalculatedTime time25 = new CalculatedTime(millis25, flag26);
                        long millis27 = cursor.getLong(columnIndex27);
                        // A zero column gives false, and anything else gives defaultFlag, which is
                        // true. So this is the same test as != 0 on the first path.
                        boolean flag28 = cursor.getInt(columnIndex28) == 0 ? false : defaultFlag;
                        CalculatedTime time27 = new CalculatedTime(millis27, flag28);
                        entity = new WorkoutActivityEntity(text0, platform, text2, time21, time23, intensity, flag4, float5,
                              float6, flag7, float8, unit, text10, int11, int12, int13, text14, text15, text16, time25, time27,
                              text17, text18, text19);
                        entity.setDatabaseRecordId(cursor.getInt(columnIndex20));
                     } else {
                        entity = null;
                     }
                     // As on the first path, the transaction is marked successful only after
                     // mapping finishes, and also when no row was found.
                     WorkoutActivityDao_Impl._$$Nest$fget__db(dao).setTransactionSuccessful();
                  } catch (Throwable t) {
                     readFailure = t;
                     break readFailed;
                  }
                  try {
                     cursor.close();
                     statement.release();
                     break finished;
                  } catch (Throwable t) {
                     failure = t;
                     WorkoutActivityDao_Impl._$$Nest$fget__db(dao).endTransaction();
                     throw failure;
                  }
               }
            }
            // Failure cleanup for the second path, in the same order as the first path's: close,
            // release, rethrow the first throwable, with endTransaction always run before it
            // leaves.
            try {
               cursor.close();
               statement.release();
               throw readFailure;
            } catch (Throwable t) {
               failure = t;
            }
            WorkoutActivityDao_Impl._$$Nest$fget__db(dao).endTransaction();
            throw failure;
         }
         // Reached only through break finished, after the cursor is closed and the statement
         // released. Ending the transaction here commits it, because setTransactionSuccessful has
         // already run.
         WorkoutActivityDao_Impl._$$Nest$fget__db(dao).endTransaction();
         return entity;
      } catch (Throwable unexpected) {
         // rethrow never returns. Writing throw here only satisfies the compiler's need for a
         // return or throw.
         throw rethrow(unexpected);
      }
   }

   /**
    * Exposes execute with any method id. Ids that do not give selector 1 or 328 return null, and
    * args is passed on without being read by either path.
    */
   public Object dispatch(int methodId, Object... args) {
      return execute(methodId, args);
   }

   /**
    * Generic sneaky throw: the cast to T is erased to Throwable, so the original exception, even a
    * checked one, is thrown unchanged and without a throws clause. The RuntimeException return
    * type lets callers write throw rethrow(x).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
