/*
 * Runs a Room query against the database held by a TxCommRecordDao_Impl and maps the first result
 * row into a CommandStateEntity. The constructor stores the DAO and the prepared query. call(),
 * loadEntity() and dispatch() all forward to run(), which uses a selector to pick one of two
 * near-identical branches. Each branch opens a cursor, builds eight column names, resolves their
 * indexes, reads the first row if there is one, then closes the cursor and releases the query.
 * Throwables raised inside run() are rethrown unchecked, so call() declares no throws clause.
 */
package com.fendaria.sdkutils.reflect;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.coresdk.g6txkit.persistence.daos.TxCommRecordDao_Impl;
import com.fendaria.coresdk.g6txkit.persistence.entities.CommandStateEntity;
import com.fendaria.coresdk.transmitter.command.SensorCode;

import java.util.concurrent.Callable;

/**
 * Implements the raw Callable so that call() can return a plain Object. Room uses the prepared
 * query once, and run() releases it when the cursor closes.
 */
public class CommandStateQuery implements Callable {
   /**
    * Prepared query bound at construction. run() releases it after closing the cursor, and also in
    * each catch block that handles a failed column lookup or row read.
    */
   public final RoomSQLiteQuery query;
   /**
    * DAO whose database and type converter are fetched through static accessors on
    * TxCommRecordDao_Impl.
    */
   public final TxCommRecordDao_Impl dao;

   public CommandStateQuery(TxCommRecordDao_Impl dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   /**
    * Generic rethrow: the cast to T is erased, so the original Throwable propagates unchanged,
    * checked or not, while the compiler sees only a RuntimeException. The return type lets callers
    * write throw rethrow(e).
    */
   private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
      throw (T)thrown;
   }

   @Nullable
   @Override
   public Object call() {
      // Passes a fixed selector to run(). Which branch it reaches depends on the divisor that
      // run() computes, so the result can be null.
      return this.run(425984);
   }

   @Nullable
   public CommandStateEntity loadEntity() {
      // Casts run()'s result. Null means the query returned no row or the selector matched neither
      // working branch.
      return (CommandStateEntity)this.run(169296);
   }

   /**
    * Forwards the selector. run() never reads args in either branch.
    */
   public Object dispatch(int selector, Object... args) {
      return this.run(selector, args);
   }

   // Each branch runs the query and maps the first row; the column names are decoded at runtime.
   private Object run(int selector, Object... args) {
      try {
         // The branch is the selector's remainder modulo a value computed at runtime. Only
         // remainders 1 and 328 query the database; any other remainder returns null at once.
         // Java's % keeps the dividend's sign, so a negative selector gives a remainder of zero or
         // less and returns null. A zero divisor throws ArithmeticException, which run() rethrows.
         int branch = selector % (SaltSource.value() ^ 0xdaf37513);
         Cursor cursor;
         Object result;
         // Labelled blocks steer the exits: break found leaves with a built entity, which becomes
         // the result, and break done leaves with result already null. Both paths reach the shared
         // close and release at the end.
         done: {
            CommandStateEntity entity;
            found: {
               if (branch != 1) {
                  if (branch != 328) {
                     return null;
                  }
                  // The cursor is opened before any column lookup. From here on, each failed
                  // lookup closes it and releases the query before rethrowing.
                  cursor = DBUtil.query(TxCommRecordDao_Impl.databaseOf(this.dao), this.query, false, null);
                  int mask0 = MaskSource.value();
                  // Same form as BitwiseOps.xorNested, because 0xffffac92 is the complement of
                  // 0x536d: key0 is mask0 ^ 0x536d truncated to a short.
                  short key0 = (short)((~mask0 | 0xffffac92) & (mask0 | 0x536d));
                  short step0 = (short)(MaskSource.value() ^ 0x636);
                  // The buffer holds up to 10 code points; a longer source throws
                  // ArrayIndexOutOfBoundsException.
                  int[] chars0 = new int[10];
                  CharCursor source0 = new CharCursor("");
                  int length0 = 0;
                  // Each source character is mapped within its CharacterSet: the result is offset
                  // - (key0 + index) + step0. Example with key0 3, index 2, offset 10 and step0 1:
                  // sum 5, diff 5, decoded value 6.
                  while (source0.hasNext()) {
                     int c = source0.nextChar();
                     CharacterSet set = CharacterSet.forValue(c);
                     int offset = set.offsetOf(c);
                     int sum = key0;
                     int carry = length0;
                     // Adds carry into sum by repeated XOR and shifted AND. Example with sum 5 and
                     // carry 3: the loop gives 6 carry 2, then 4 carry 4, then 0 carry 8, then 8
                     // carry 0, so the result is 8.
                     while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (carry & sum) << 1;
                        sum = partial;
                     }
                     int diff = offset - sum;
                     // (diff & step0) + (diff | step0) equals diff + step0, because the shared
                     // bits are counted once in each term.
                     chars0[length0] = set.decodeChar((diff & step0) + (diff | step0));
                     int increment = 1;
                     // Increments length0 by one with the same carry loop. length0 is both the
                     // write index and the final length.
                     while (increment != 0) {
                        int partial = length0 ^ increment;
                        increment = (length0 & increment) << 1;
                        length0 = partial;
                     }
                  }
                  // Only the first length0 entries are used, so unused capacity is ignored.
                  String name0 = new String(chars0, 0, length0);
                  int column0;
                  // getColumnIndexOrThrow throws if the column is absent. Cleanup happens here
                  // because an exception skips the shared close and release at the end of run().
                  try {
                     column0 = CursorUtil.getColumnIndexOrThrow(cursor, name0);
                  } catch (Throwable e) {
                     cursor.close();
                     this.query.release();
                     throw e;
                  }
                  // The remaining names come from helper decoders or inline loops keyed by *Source
                  // values. Each name must match a column of the query's result, or the branch
                  // fails here.
                  String name1 = NameDecoder.decode("", (short)(SeedSource.value() ^ 0x2fa7));
                  int column1;
                  try {
                     column1 = CursorUtil.getColumnIndexOrThrow(cursor, name1);
                  } catch (Throwable e) {
                     cursor.close();
                     this.query.release();
                     throw e;
                  }
                  int salt2 = SaltSource.value();
                  int saltStep2 = SaltSource.value();
                  // Both keys are XORs: the first is salt2 ^ 0x226a written in xorNested form, the
                  // second is saltStep2 ^ 0x79c2 written in xorComplement form.
                  String name2 = LabelDecoder.decode("",
                        (short)((~salt2 | 0xffffdd95) & (salt2 | 0x226a)), (short)(~saltStep2 & 0x79c2 | ~0x79c2 & saltStep2));
                  int column2;
                  try {
                     column2 = CursorUtil.getColumnIndexOrThrow(cursor, name2);
                  } catch (Throwable e) {
                     cursor.close();
                     this.query.release();
                     throw e;
                  }
                  int nonce3 = NonceSource.value();
                  int nonceStep3 = NonceSource.value();
                  // Keys are nonce3 ^ 0x3e27 and nonceStep3 ^ 0x32da, in the same two XOR forms as
                  // above.
                  String name3 = TextDecoder.decode("",
                        (short)((~nonce3 | 0xffffc1d8) & (nonce3 | 0x3e27)), (short)(~nonceStep3 & 0x32da | ~0x32da & nonceStep3));
                  int column3;
                  try {
                     column3 = CursorUtil.getColumnIndexOrThrow(cursor, name3);
                  } catch (Throwable e) {
                     cursor.close();
                     this.query.release();
                     throw e;
                  }
                  int pad4 = PadSource.value();
                  // key4 is pad4 ^ 0x249d. In the loop each character becomes offset + 2*key4 +
                  // index, the offset being added through the carry loop.
                  short key4 = (short)(~pad4 & 0x249d | ~0x249d & pad4);
                  int[] chars4 = new int[11];
                  CharCursor source4 = new CharCursor("");
                  int length4 = 0;
                  while (source4.hasNext()) {
                     int c = source4.nextChar();
                     CharacterSet set = CharacterSet.forValue(c);
                     int carry = set.offsetOf(c);
                     int sum = key4 + key4 + length4;
                     while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                     }
                     chars4[length4] = set.decodeChar(sum);
                     // (n & 1) + (n | 1) equals n + 1. Example: 4 gives 0 + 5 = 5, and 5 gives 1 +
                     // 5 = 6.
                     length4 = (length4 & 1) + (length4 | 1);
                  }
                  String name4 = new String(chars4, 0, length4);
                  int column4;
                  try {
                     column4 = CursorUtil.getColumnIndexOrThrow(cursor, name4);
                  } catch (Throwable e) {
                     cursor.close();
                     this.query.release();
                     throw e;
                  }
                  // Each character becomes (KeyTable.keys[index % keys.length] ^ (2*key5 + index))
                  // + offset. The table key cycles with the index, and an empty table would make %
                  // throw ArithmeticException.
                  short key5 = (short)(SeedSource.value() ^ 0x6d0d);
                  int[] chars5 = new int[16];
                  CharCursor source5 = new CharCursor("");
                  int length5 = 0;
                  while (source5.hasNext()) {
                     int c = source5.nextChar();
                     CharacterSet set = CharacterSet.forValue(c);
                     int offset = set.offsetOf(c);
                     short[] keys = KeyTable.keys;
                     short tableKey = keys[length5 % keys.length];
                     // Starting sum and carry both at key5 makes this loop double it: the first
                     // pass leaves sum 0 and carry key5 << 1.
                     int carry = key5;
                     int sum = carry;
                     while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                     }
                     carry = length5;
                     while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                     }
                     int mixed = tableKey ^ sum;
                     chars5[length5] = set.decodeChar((mixed & offset) + (mixed | offset));
                     length5++;
                  }
                  String name5 = new String(chars5, 0, length5);
                  int column5;
                  try {
                     column5 = CursorUtil.getColumnIndexOrThrow(cursor, name5);
                  } catch (Throwable e) {
                     cursor.close();
                     this.query.release();
                     throw e;
                  }
                  int nonce6 = NonceSource.value();
                  // key6 is nonce6 ^ 0x6dfb and step6 is nonceStep6 ^ 0xcbf. Each character
                  // becomes offset - (tableKey ^ (index*step6 + key6)).
                  short key6 = (short)((~nonce6 | 0xffff9204) & (nonce6 | 0x6dfb));
                  int nonceStep6 = NonceSource.value();
                  short step6 = (short)(~nonceStep6 & 0xcbf | ~0xcbf & nonceStep6);
                  int[] chars6 = new int[26];
                  CharCursor source6 = new CharCursor("");
                  int length6 = 0;
                  while (source6.hasNext()) {
                     int c = source6.nextChar();
                     CharacterSet set = CharacterSet.forValue(c);
                     int offset = set.offsetOf(c);
                     short[] keys = KeyTable.keys;
                     short tableKey = keys[length6 % keys.length];
                     int sum = length6 * step6;
                     int carry = key6;
                     while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                     }
                     int increment = 1;
                     // The character is stored before length6 is incremented, so the current index
                     // is used both here and in the sum above.
                     chars6[length6] = set.decodeChar(offset - (tableKey ^ sum));
                     while (increment != 0) {
                        int partial = length6 ^ increment;
                        increment = (increment & length6) << 1;
                        length6 = partial;
                     }
                  }
                  String name6 = new String(chars6, 0, length6);
                  int column6;
                  try {
                     column6 = CursorUtil.getColumnIndexOrThrow(cursor, name6);
                  } catch (Throwable e) {
                     cursor.close();
                     this.query.release();
                     throw e;
                  }
                  int salt7 = SaltSource.value();
                  // key7 is salt7 ^ 0x2d69. Each character becomes offset + 3*key7 + index, built
                  // with two carry loops.
                  short key7 = (short)(~salt7 & 0x2d69 | ~0x2d69 & salt7);
                  int[] chars7 = new int[9];
                  CharCursor source7 = new CharCursor("");
                  int length7 = 0;
                  while (source7.hasNext()) {
                     int c = source7.nextChar();
                     CharacterSet set = CharacterSet.forValue(c);
                     int carry = set.offsetOf(c);
                     int sum = key7 + key7 + key7;
                     int step = length7;
                     while (step != 0) {
                        int partial = sum ^ step;
                        step = (sum & step) << 1;
                        sum = partial;
                     }
                     while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (carry & sum) << 1;
                        sum = partial;
                     }
                     chars7[length7] = set.decodeChar(sum);
                     length7 = (length7 | 1) + (length7 & 1);
                  }
                  String name7 = new String(chars7, 0, length7);
                  try {
                     // The record-id lookup shares one try with the row reads, so a failure while
                     // reading values gets the same cleanup.
                     int recordIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, name7);
                     // Only the first row is read. An empty result sets result to null and leaves
                     // through break done.
                     if (cursor.moveToFirst()) {
                        // Each nullable column is checked with isNull first, so SQL NULL stays
                        // null instead of becoming 0.
                        Long value0 = cursor.isNull(column0) ? null
                              : Long.valueOf(cursor.getLong(column0));
                        Integer raw1;
                        if (cursor.isNull(column1)) {
                           raw1 = null;
                        } else {
                           raw1 = cursor.getInt(column1);
                        }
                        // An integer maps to Boolean as nonzero for true and zero for false; null
                        // stays null.
                        Boolean flag1 = raw1 == null ? null : Boolean.valueOf(raw1.intValue() != 0);
                        Long value2 = cursor.isNull(column2) ? null
                              : Long.valueOf(cursor.getLong(column2));
                        Integer raw3;
                        if (cursor.isNull(column3)) {
                           raw3 = null;
                        } else {
                           raw3 = cursor.getInt(column3);
                        }
                        Boolean flag3 = raw3 == null ? null : Boolean.valueOf(raw3.intValue() != 0);
                        String code4 = cursor.isNull(column4) ? null
                              : cursor.getString(column4);
                        // The string column goes through the DAO's type converter to become a
                        // SensorCode, and a null string is passed along unchanged.
                        SensorCode code = TxCommRecordDao_Impl.getTypeConverter(this.dao).toSensorCode(code4);
                        Long value5 = cursor.isNull(column5) ? null
                              : Long.valueOf(cursor.getLong(column5));
                        Integer raw6;
                        if (cursor.isNull(column6)) {
                           raw6 = null;
                        } else {
                           raw6 = cursor.getInt(column6);
                        }
                        Boolean flag6 = raw6 == null ? null : Boolean.valueOf(raw6.intValue() != 0);
                        entity = new CommandStateEntity(value0, flag1, value2, flag3, code, value5, flag6);
                        // The record id is read without an isNull check, unlike the seven
                        // constructor columns.
                        entity.setRecordId(cursor.getLong(recordIdColumn));
                        break found;
                     }
                     result = null;
                     break done;
                  } catch (Throwable e) {
                     cursor.close();
                     this.query.release();
                     throw e;
                  }
               }
               // Branch 1 mirrors branch 328 with differently keyed name builders. flag6 is preset
               // to null because this branch assigns it only for a non-null column.
               RoomDatabase database = TxCommRecordDao_Impl.databaseOf(this.dao);
               RoomSQLiteQuery roomQuery = this.query;
               Boolean flag6 = null;
               result = null;
               cursor = DBUtil.query(database, roomQuery, false, null);
               // key0 is TweakSource ^ 0xffffb72d and step0 is the complement of tweak0 ^ 0x6bc7,
               // both truncated to shorts. Each character becomes offset - ((index*step0) ^ key0).
               short key0 = (short)(TweakSource.value() ^ 0xffffb72d);
               int tweak0 = TweakSource.value();
               short step0 = (short)(~tweak0 & ~0x6bc7 | 0x6bc7 & tweak0);
               int[] chars0 = new int[10];
               CharCursor source0 = new CharCursor("");
               int length0 = 0;
               while (source0.hasNext()) {
                  int c = source0.nextChar();
                  CharacterSet set = CharacterSet.forValue(c);
                  int offset = set.offsetOf(c);
                  int scaled = length0 * step0;
                  chars0[length0] = set.decodeChar(offset - (~scaled & key0 | ~key0 & scaled));
                  int increment = 1;
                  while (increment != 0) {
                     int partial = length0 ^ increment;
                     increment = (length0 & increment) << 1;
                     length0 = partial;
                  }
               }
               String name0 = new String(chars0, 0, length0);
               int column0;
               try {
                  column0 = CursorUtil.getColumnIndexOrThrow(cursor, name0);
               } catch (Throwable e) {
                  cursor.close();
                  this.query.release();
                  throw e;
               }
               // key1 is OffsetSource ^ 0x7b38. Each character becomes offset - (index ^ key1),
               // with the XOR written in xorComplement form.
               short key1 = (short)(OffsetSource.value() ^ 0x7b38);
               int[] chars1 = new int[20];
               CharCursor source1 = new CharCursor("");
               int length1 = 0;
               while (source1.hasNext()) {
                  int c = source1.nextChar();
                  CharacterSet set = CharacterSet.forValue(c);
                  chars1[length1] = set.decodeChar(set.offsetOf(c) - (~length1 & key1 | ~key1 & length1));
                  int increment = 1;
                  while (increment != 0) {
                     int partial = length1 ^ increment;
                     increment = (length1 & increment) << 1;
                     length1 = partial;
                  }
               }
               String name1 = new String(chars1, 0, length1);
               int column1;
               try {
                  column1 = CursorUtil.getColumnIndexOrThrow(cursor, name1);
               } catch (Throwable e) {
                  cursor.close();
                  this.query.release();
                  throw e;
               }
               int mask2 = MaskSource.value();
               // key2 is mask2 ^ 0x7269. Each character becomes offset + key2 + index, using the
               // (a & b) + (a | b) addition identity.
               short key2 = (short)((~mask2 | 0xffff8d96) & (mask2 | 0x7269));
               int[] chars2 = new int[9];
               CharCursor source2 = new CharCursor("");
               int length2 = 0;
               while (source2.hasNext()) {
                  int c = source2.nextChar();
                  CharacterSet set = CharacterSet.forValue(c);
                  int offset = set.offsetOf(c);
                  int shifted = key2 + length2;
                  chars2[length2] = set.decodeChar((shifted & offset) + (offset | shifted));
                  length2 = (length2 | 1) + (length2 & 1);
               }
               String name2 = new String(chars2, 0, length2);
               int column2;
               try {
                  column2 = CursorUtil.getColumnIndexOrThrow(cursor, name2);
               } catch (Throwable e) {
                  cursor.close();
                  this.query.release();
                  throw e;
               }
               int salt3 = SaltSource.value();
               // key3 is salt3 ^ 0x70ae and step3 is a second SaltSource value ^ 0x4667. Each
               // character becomes offset + key3 + index - step3.
               short key3 = (short)(~salt3 & 0x70ae | ~0x70ae & salt3);
               short step3 = (short)(SaltSource.value() ^ 0x4667);
               int[] chars3 = new int[19];
               CharCursor source3 = new CharCursor("");
               int length3 = 0;
               while (source3.hasNext()) {
                  int c = source3.nextChar();
                  CharacterSet set = CharacterSet.forValue(c);
                  int offset = set.offsetOf(c);
                  int shifted = (key3 & length3) + (key3 | length3);
                  chars3[length3] = set.decodeChar((shifted & offset) + (offset | shifted) - step3);
                  int increment = 1;
                  while (increment != 0) {
                     int partial = length3 ^ increment;
                     increment = (length3 & increment) << 1;
                     length3 = partial;
                  }
               }
               String name3 = new String(chars3, 0, length3);
               int column3;
               try {
                  column3 = CursorUtil.getColumnIndexOrThrow(cursor, name3);
               } catch (Throwable e) {
                  cursor.close();
                  this.query.release();
                  throw e;
               }
               // Decoded by KeyTable with a single OffsetSource-derived key.
               String name4 = KeyTable.decode("", (short)(OffsetSource.value() ^ 0x24ae));
               int column4;
               try {
                  column4 = CursorUtil.getColumnIndexOrThrow(cursor, name4);
               } catch (Throwable e) {
                  cursor.close();
                  this.query.release();
                  throw e;
               }
               int offsetKey5 = OffsetSource.value();
               // key5 is offsetKey5 ^ 0x589a. Each character becomes offset - (2*key5 + index).
               short key5 = (short)((~offsetKey5 | 0xffffa765) & (offsetKey5 | 0x589a));
               int[] chars5 = new int[16];
               CharCursor source5 = new CharCursor("");
               int length5 = 0;
               while (source5.hasNext()) {
                  int c = source5.nextChar();
                  CharacterSet set = CharacterSet.forValue(c);
                  int offset = set.offsetOf(c);
                  int doubled = key5 + key5;
                  chars5[length5] = set.decodeChar(offset - ((doubled & length5) + (doubled | length5)));
                  length5 = (length5 | 1) + (length5 & 1);
               }
               String name5 = new String(chars5, 0, length5);
               int column5;
               try {
                  column5 = CursorUtil.getColumnIndexOrThrow(cursor, name5);
               } catch (Throwable e) {
                  cursor.close();
                  this.query.release();
                  throw e;
               }
               int pad6 = PadSource.value();
               // Keys are pad6 ^ 0x2451 and a second PadSource value ^ 0x6634.
               String name6 = SymbolDecoder.decode("",
                     (short)(~pad6 & 0x2451 | ~0x2451 & pad6), (short)(PadSource.value() ^ 0x6634));
               int column6;
               try {
                  column6 = CursorUtil.getColumnIndexOrThrow(cursor, name6);
               } catch (Throwable e) {
                  cursor.close();
                  this.query.release();
                  throw e;
               }
               int salt7 = SaltSource.value();
               // Key is salt7 ^ 0x3ca0, written in xorComplement form.
               String name7 = TokenDecoder.decode("",
                     (short)(~salt7 & 0x3ca0 | ~0x3ca0 & salt7));
               try {
                  int recordIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, name7);
                  if (cursor.moveToFirst()) {
                     Long value0 = cursor.isNull(column0) ? null
                           : Long.valueOf(cursor.getLong(column0));
                     Integer raw1;
                     if (cursor.isNull(column1)) {
                        raw1 = null;
                     } else {
                        raw1 = cursor.getInt(column1);
                     }
                     Boolean flag1 = raw1 == null ? null : Boolean.valueOf(raw1.intValue() != 0);
                     Long value2 = cursor.isNull(column2) ? null
                           : Long.valueOf(cursor.getLong(column2));
                     Integer raw3;
                     if (cursor.isNull(column3)) {
                        raw3 = null;
                     } else {
                        raw3 = cursor.getInt(column3);
                     }
                     Boolean flag3 = raw3 == null ? null : Boolean.valueOf(raw3.intValue() != 0);
                     String code4 = cursor.isNull(column4) ? null
                           : cursor.getString(column4);
                     SensorCode code = TxCommRecordDao_Impl.getTypeConverter(this.dao).toSensorCode(code4);
                     Long value5 = cursor.isNull(column5) ? null
                           : Long.valueOf(cursor.getLong(column5));
                     Integer raw6;
                     if (cursor.isNull(column6)) {
                        raw6 = null;
                     } else {
                        raw6 = cursor.getInt(column6);
                     }
                     // Unlike branch 328, flag6 is assigned only here, so a NULL column leaves the
                     // preset null.
                     if (raw6 != null) {
                        flag6 = raw6.intValue() != 0;
                     }
                     entity = new CommandStateEntity(value0, flag1, value2, flag3, code, value5, flag6);
                     entity.setRecordId(cursor.getLong(recordIdColumn));
                     break found;
                  }
                  // No row: result was set to null before the cursor was opened.
                  break done;
               } catch (Throwable e) {
                  cursor.close();
                  this.query.release();
                  throw e;
               }
            }
            // Reached only through break found, after an entity has been built.
            result = entity;
         }
         // Shared cleanup for normal exits; exception paths close and release in their own catch
         // blocks.
         cursor.close();
         this.query.release();
         return result;
      } catch (Throwable thrown) {
         // rethrow never returns. The throw only satisfies the compiler's flow analysis while the
         // original Throwable propagates.
         throw rethrow(thrown);
      }
   }
}
