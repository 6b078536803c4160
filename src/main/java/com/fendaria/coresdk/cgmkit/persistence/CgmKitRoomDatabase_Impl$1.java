/*
 * Supplies the Room open-helper delegate for CgmKitRoomDatabase_Impl, routing its six lifecycle
 * overrides through one dispatch method, each with its own fixed integer. dispatch reduces that
 * integer by a modulus read from ValueCache. It then either handles the case itself, for example
 * running one statement plus the onOpen callbacks or dropping FTS sync triggers, or passes it to
 * handleOtherSelectors, which runs long series of statements and then the onDestructiveMigration
 * or onCreate callbacks. Every statement text is built at run time, either by a per-character loop
 * that shifts code points through a CharacterSet using keys derived from seed sources, or by a
 * static helper given such keys. The owning database object, held in both this$0 and owner,
 * supplies the callback list and the access$ hooks.
 */
package com.fendaria.coresdk.cgmkit.persistence;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.PayloadLoader;
import com.fendaria.sdkutils.reflect.CipherUtils;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.ArchiveScanner;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.CommandHelper;
import com.fendaria.sdkutils.reflect.TxStateHelper;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.StringDecoder;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.RandomState;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.EnvironmentChecker;
import com.fendaria.sdkutils.reflect.SeedTable;
import com.fendaria.sdkutils.reflect.CipherStreamLoader;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;

/**
 * Extends RoomOpenHelper.Delegate, so RoomOpenHelper calls these overrides while creating, opening
 * and migrating the database; the class keeps no state beyond its two references to the owning
 * database object.
 */
public class CgmKitRoomDatabase_Impl$1 extends RoomOpenHelper.Delegate {
   /**
    * Reference to the enclosing database object, read only by handleOtherSelectors to fetch
    * callbacks(); the constructor sets it to the same instance as owner.
    */
   public final CgmKitRoomDatabase_Impl this$0;

   /**
    * The version is handed to the Delegate superclass, which RoomOpenHelper uses as the schema
    * version of this database.
    */
   public CgmKitRoomDatabase_Impl$1(CgmKitRoomDatabase_Impl impl, int version) {
      // Java requires the superclass call first, so both reference fields are still null while the
      // superclass constructor runs.
      super(version);
      this.this$0 = impl;
      // The lifecycle dispatcher (joined from another slice) names the same database owner.
      this.owner = impl;
   }

   // The selector picks the step: 2 and 3 execute decoded SQL statements,
   // 3 then notifies the destructive-migration callbacks and 4 the onCreate callbacks.
   private Object handleOtherSelectors(int id, Object... args) {
      // Java's % keeps the sign of the dividend, so a non-negative id gives a selector below the
      // modulus's magnitude even when the modulus is negative, e.g. 13 % -5 = 3; a modulus of zero
      // throws ArithmeticException. When dispatch forwards an already-reduced selector and
      // ValueCache.getValue() returns the same value again, this second reduction leaves it
      // unchanged, e.g. 3 % 8 = 3.
      int selector = id % (ValueCache.getValue() ^ 0xdaf37513);
      // Only selectors 2, 3 and 4 do any work; every other value reaches the early return of null
      // and args is not touched.
      if (selector != 2) {
         if (selector != 3) {
            if (selector != 4) {
               return null;
            }
            // args must hold at least one element, and its first entry must be a
            // SupportSQLiteDatabase; otherwise the index or the cast throws before any callback
            // runs.
            SupportSQLiteDatabase database = (SupportSQLiteDatabase) args[0];
            // callbacks() may return null, and then no callback runs; each element is cast to
            // RoomDatabase.Callback inside the loop, so a foreign element would throw
            // ClassCastException after the earlier callbacks have already run.
            List list = this.this$0.callbacks();
            if (list != null) {
               for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                  // Callbacks run in list order and each receives the same database; an exception
                  // from one stops the rest.
                  callback.onCreate(database);
               }
            }
         } else {
            SupportSQLiteDatabase database = (SupportSQLiteDatabase) args[0];
            // The key is the low 16 bits of seed ^ 0xc67, because the ~a & b | ~b & a form is
            // plain XOR; the short cast sign-extends when the key is used in int arithmetic, e.g.
            // 0x8001 becomes -32767.
            int seed = ValueCache.getValue();
            short key = (short) (~seed & 0xc67 | ~0xc67 & seed);
            // step multiplies the character index, so each position gets its own shift; it is read
            // from ValueCache after key, and that call order decides which result feeds which
            // variable.
            short step = (short) (ValueCache.getValue() ^ 0x6c13);
            // Each statement is decoded character by character before it is executed.
            int[] codePoints = new int[46];
            // count both indexes codePoints and counts the characters, so a decoded text longer
            // than the 46 slots would make the store throw ArrayIndexOutOfBoundsException.
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
               int code = cursor.next();
               // offsetOf turns the code point into an int that the key arithmetic shifts, and
               // mapValue of the same set turns the shifted int back into the stored code point.
               CharacterSet charSet = CharacterSet.forValue(code);
               int offset = charSet.offsetOf(code);
               int scaled = count * step;
               // The shifted value is ((count * step) ^ key) + offset; with key 5, step 3 and
               // count 2 that is (6 ^ 5) + offset = 3 + offset.
               codePoints[count] = charSet.mapValue((~scaled & key | ~key & scaled) + offset);
               // (count | 1) + (count & 1) equals count + 1 for non-negative count: 2 gives 3 + 0
               // = 3, and 3 gives 3 + 1 = 4.
               count = (count | 1) + (count & 1);
            }
            // Only the first count entries form the statement, so unused slots at the end of the
            // array are ignored. execSQL runs one statement and throws on an SQL error, which ends
            // this branch before the later statements and the destructive-migration callbacks.
            database.execSQL(new String(codePoints, 0, count));
            seed = RandomSource2.nextInt2();
            // This ~ and | form equals seed ^ 0x32b0, because 0xffffcd4f is the complement of
            // 0x32b0 in 32 bits; each statement gets a freshly derived key and step.
            key = (short) ((~seed | 0xffffcd4f) & (seed | 0x32b0));
            seed = RandomSource2.nextInt2();
            step = (short) (~seed & 0x3d72 | ~0x3d72 & seed);
            codePoints = new int[42];
            cursor = new StringCursor("");
            count = 0;
            while (cursor.hasNext()) {
               int code = cursor.next();
               CharacterSet charSet = CharacterSet.forValue(code);
               int offset = charSet.offsetOf(code);
               short[] table = KeyTable.keys;
               // KeyTable.keys is indexed cyclically, so a table of length 4 gives index 1 at
               // count 5; the table is read again for each character rather than cached.
               short mask = table[count % table.length];
               int doubled = key + key;
               int scaled = count * step;
               // sum is 2 * key + count * step, written as (a & b) + (a | b), which equals a + b:
               // for 6 and 3 that is 2 + 7 = 9.
               int sum = (doubled & scaled) + (doubled | scaled);
               // (mask | sum) & (~mask | ~sum) is mask ^ sum.
               int value = (mask | sum) & (~mask | ~sum);
               // The loop adds offset to value without the + operator: XOR gives the sum without
               // carries, and the shifted AND gives the carries, repeated until no carry is left.
               // For 5 and 3 this gives 6 with carry 2, then 4 with carry 4, then 0 with carry 8,
               // then 8, which is 5 + 3.
               while (offset != 0) {
                  int partial = value ^ offset;
                  offset = (offset & value) << 1;
                  value = partial;
               }
               codePoints[count] = charSet.mapValue(value);
               count++;
            }
            database.execSQL(new String(codePoints, 0, count));
            // Some statements come from static helpers instead of inline loops; each helper gets a
            // key derived like the inline ones, here MersenneTwister.nextInt() ^ 0x68a0, and its
            // returned text goes to execSQL unchanged.
            seed = MersenneTwister.nextInt();
            database.execSQL(DiagnosticHelper.decodeWithKey("",
                  (short) (~seed & 0x68a0 | ~0x68a0 & seed)));
            // Here the key alone, with no step, shifts each character.
            key = (short) (StateRegisters.computeSeed() ^ 0x1bc1);
            codePoints = new int[36];
            cursor = new StringCursor("");
            count = 0;
            while (cursor.hasNext()) {
               int code = cursor.next();
               CharacterSet charSet = CharacterSet.forValue(code);
               int offset = charSet.offsetOf(code);
               short[] table = KeyTable.keys;
               short mask = table[count % table.length];
               int doubled = key + key;
               // sum is 2 * key + count, so the shift of consecutive characters differs by one
               // before the mask is XORed in.
               int sum = (doubled & count) + (doubled | count);
               int value = (~mask | ~sum) & (mask | sum);
               while (offset != 0) {
                  int partial = value ^ offset;
                  offset = (offset & value) << 1;
                  value = partial;
               }
               codePoints[count] = charSet.mapValue(value);
               count = (count | 1) + (count & 1);
            }
            database.execSQL(new String(codePoints, 0, count));
            seed = RandomSource.getCachedInt();
            key = (short) (~seed & 0x235f | ~0x235f & seed);
            step = (short) (RandomSource.getCachedInt() ^ 0x16df);
            codePoints = new int[39];
            cursor = new StringCursor("");
            count = 0;
            while (cursor.hasNext()) {
               int code = cursor.next();
               CharacterSet charSet = CharacterSet.forValue(code);
               int offset = charSet.offsetOf(code);
               short[] table = KeyTable.keys;
               short mask = table[count % table.length];
               int scaled = count * step;
               int sum = (scaled & key) + (scaled | key);
               // Unlike the additive loops, this one subtracts: the code point becomes
               // mapValue(offset - (mask ^ (count * step + key))). With mask 1, step 2, key 4 and
               // count 3 that is offset - (1 ^ 10) = offset - 11.
               codePoints[count] = charSet.mapValue(offset - (~mask & sum | ~sum & mask));
               // count is incremented only after its old value has served as index and multiplier;
               // the carry loop adds 1, so 3 becomes 2 with carry 2, then 0 with carry 4, then 4.
               int carry = 1;
               while (carry != 0) {
                  int partial = count ^ carry;
                  carry = (carry & count) << 1;
                  count = partial;
               }
            }
            database.execSQL(new String(codePoints, 0, count));
            // TxStateHelper.decodeText receives RandomSource.getCachedInt() ^ 0xcbf cut to 16
            // bits; the order of the execSQL calls here is the order in which the statements reach
            // the database.
            database.execSQL(TxStateHelper.decodeText("",
                  (short) (RandomSource.getCachedInt() ^ 0xcbf)));
            seed = ValueCache.getValue();
            key = (short) ((~seed | 0xffffa4fe) & (seed | 0x5b01));
            seed = ValueCache.getValue();
            // 0xfffff235 is the complement of 0xdca, so step is the low 16 bits of seed ^ 0xdca.
            step = (short) ((~seed | 0xfffff235) & (seed | 0xdca));
            codePoints = new int[34];
            cursor = new StringCursor("");
            count = 0;
            while (cursor.hasNext()) {
               int code = cursor.next();
               CharacterSet charSet = CharacterSet.forValue(code);
               int offset = charSet.offsetOf(code);
               // value starts at key and the loop adds count, giving key + count.
               int value = key;
               int addend = count;
               while (addend != 0) {
                  int partial = value ^ addend;
                  addend = (addend & value) << 1;
                  value = partial;
               }
               // The result is offset - (key + count) - step; with key 7, count 2 and step 1 that
               // is offset - 10.
               codePoints[count] = charSet.mapValue(offset - value - step);
               count++;
            }
            database.execSQL(new String(codePoints, 0, count));
            seed = ValueCache.getValue();
            database.execSQL(KeyTable.decode("",
                  (short) ((~seed | 0xffffc62a) & (seed | 0x39d5))));
            seed = RandomState.nextInt();
            // With the constant inside the complement, this equals ~(seed ^ 0x13ae), the bitwise
            // inverse of the plain XOR form; step on the next lines has the same inverted shape.
            key = (short) (~seed & ~0x13ae | 0x13ae & seed);
            seed = RandomState.nextInt();
            step = (short) ((~seed | 0x6a98) & (seed | 0xffff9567));
            codePoints = new int[45];
            cursor = new StringCursor("");
            count = 0;
            while (cursor.hasNext()) {
               int code = cursor.next();
               CharacterSet charSet = CharacterSet.forValue(code);
               // Multiplication binds tighter than ^, so this subtracts (count * step) ^ key; with
               // step 3, key 1 and count 2 the shift is 6 ^ 1 = 7.
               codePoints[count] = charSet.mapValue(charSet.offsetOf(code) - (count * step ^ key));
               count++;
            }
            database.execSQL(new String(codePoints, 0, count));
            seed = RandomSource2.nextInt2();
            // CipherUtils.decodeCipher here and SdkUtils.decodeMethod below each run their
            // statement right after the previous one; a helper that returns text which is not one
            // valid statement makes execSQL throw at that point.
            database.execSQL(CipherUtils.decodeCipher("",
                  (short) ((~seed | 0xffffbcb1) & (seed | 0x434e))));
            seed = SeedTable.getCachedInt();
            database.execSQL(SdkUtils.decodeMethod("",
                  (short) ((~seed | 0xffffa10c) & (seed | 0x5ef3))));
            seed = RandomSource.getCachedInt();
            key = (short) (~seed & 0x52e8 | ~0x52e8 & seed);
            step = (short) (RandomSource.getCachedInt() ^ 0x3994);
            codePoints = new int[43];
            cursor = new StringCursor("");
            count = 0;
            while (cursor.hasNext()) {
               int code = cursor.next();
               CharacterSet charSet = CharacterSet.forValue(code);
               int offset = charSet.offsetOf(code);
               int value = key;
               int addend = count;
               while (addend != 0) {
                  int partial = value ^ addend;
                  addend = (addend & value) << 1;
                  value = partial;
               }
               // (value & offset) + (offset | value) is value + offset, so the stored code point
               // is mapValue(key + count + offset - step).
               codePoints[count] = charSet.mapValue((value & offset) + (offset | value) - step);
               count = (count | 1) + (count & 1);
            }
            database.execSQL(new String(codePoints, 0, count));
            seed = RandomSource2.nextInt2();
            key = (short) (~seed & 0x4aa5 | ~0x4aa5 & seed);
            codePoints = new int[31];
            cursor = new StringCursor("");
            count = 0;
            while (cursor.hasNext()) {
               int code = cursor.next();
               CharacterSet charSet = CharacterSet.forValue(code);
               int offset = charSet.offsetOf(code);
               // value starts at 3 * key and the loop adds count; with key 2 and count 4 the shift
               // subtracted is 6 + 4 = 10.
               int value = key + key + key;
               int addend = count;
               while (addend != 0) {
                  int partial = value ^ addend;
                  addend = (value & addend) << 1;
                  value = partial;
               }
               codePoints[count] = charSet.mapValue(offset - value);
               count++;
            }
            database.execSQL(new String(codePoints, 0, count));
            key = (short) (SeedTable.getCachedInt() ^ 0x184e);
            codePoints = new int[33];
            cursor = new StringCursor("");
            count = 0;
            while (cursor.hasNext()) {
               int code = cursor.next();
               CharacterSet charSet = CharacterSet.forValue(code);
               int offset = charSet.offsetOf(code);
               // value and addend both start at key, so the first XOR clears value and the carry
               // becomes 2 * key; the loop therefore doubles key, e.g. 3 gives 0 with carry 6,
               // then 6.
               int addend = key;
               int value = addend;
               while (addend != 0) {
                  int partial = value ^ addend;
                  addend = (addend & value) << 1;
                  value = partial;
               }
               // The shift is 2 * key + count, subtracted from offset.
               codePoints[count] = charSet.mapValue(offset - (value + count));
               count = (count | 1) + (count & 1);
            }
            database.execSQL(new String(codePoints, 0, count));
            seed = ValueCache.getValue();
            key = (short) (~seed & 0x5250 | ~0x5250 & seed);
            step = (short) (ValueCache.getValue() ^ 0x578a);
            codePoints = new int[47];
            cursor = new StringCursor("");
            count = 0;
            while (cursor.hasNext()) {
               int code = cursor.next();
               CharacterSet charSet = CharacterSet.forValue(code);
               int offset = charSet.offsetOf(code);
               int value = key;
               int addend = count;
               while (addend != 0) {
                  int partial = value ^ addend;
                  addend = (value & addend) << 1;
                  value = partial;
               }
               // Here the shift is added: mapValue(key + count + offset + step).
               codePoints[count] = charSet.mapValue(value + offset + step);
               count = (count | 1) + (count & 1);
            }
            database.execSQL(new String(codePoints, 0, count));
            seed = ValueCache.getValue();
            key = (short) (~seed & 0x3895 | ~0x3895 & seed);
            codePoints = new int[43];
            cursor = new StringCursor("");
            count = 0;
            while (cursor.hasNext()) {
               int code = cursor.next();
               CharacterSet charSet = CharacterSet.forValue(code);
               int offset = charSet.offsetOf(code);
               short[] table = KeyTable.keys;
               short mask = table[count % table.length];
               int sum = (key & count) + (key | count);
               // The subtracted amount is mask ^ (key + count), so the table entry varies the
               // shift per position even though key is fixed.
               codePoints[count] = charSet.mapValue(offset - ((~mask | ~sum) & (mask | sum)));
               count++;
            }
            database.execSQL(new String(codePoints, 0, count));
            seed = SeedTable.getCachedInt();
            key = (short) (~seed & 0xf01 | ~0xf01 & seed);
            step = (short) (SeedTable.getCachedInt() ^ 0x7086);
            codePoints = new int[39];
            cursor = new StringCursor("");
            count = 0;
            while (cursor.hasNext()) {
               int code = cursor.next();
               CharacterSet charSet = CharacterSet.forValue(code);
               int offset = charSet.offsetOf(code);
               int value = key;
               int addend = count;
               while (addend != 0) {
                  int partial = value ^ addend;
                  addend = (addend & value) << 1;
                  value = partial;
               }
               // This computes (offset - (key + count)) + step, with the step added in the (a & b)
               // + (a | b) form; with offset 20, key 5, count 1 and step 2 that is 20 - 6 + 2 =
               // 16.
               int difference = offset - value;
               codePoints[count] = charSet.mapValue((difference & step) + (difference | step));
               count = (count | 1) + (count & 1);
            }
            database.execSQL(new String(codePoints, 0, count));
            key = (short) (SeedTable.getCachedInt() ^ 0x7bcf);
            codePoints = new int[31];
            cursor = new StringCursor("");
            count = 0;
            while (cursor.hasNext()) {
               int code = cursor.next();
               CharacterSet charSet = CharacterSet.forValue(code);
               int offset = charSet.offsetOf(code);
               // Count is XORed in rather than added: key 6 and count 3 give 5, and the loop then
               // adds offset to that.
               int value = key ^ count;
               while (offset != 0) {
                  int partial = value ^ offset;
                  offset = (offset & value) << 1;
                  value = partial;
               }
               codePoints[count] = charSet.mapValue(value);
               count = (count | 1) + (count & 1);
            }
            database.execSQL(new String(codePoints, 0, count));
            key = (short) (RandomSource.getCachedInt() ^ 0x6a9b);
            seed = RandomSource.getCachedInt();
            step = (short) ((~seed | 0xffffa4e1) & (seed | 0x5b1e));
            codePoints = new int[35];
            cursor = new StringCursor("");
            count = 0;
            while (cursor.hasNext()) {
               int code = cursor.next();
               CharacterSet charSet = CharacterSet.forValue(code);
               int offset = charSet.offsetOf(code);
               // mixed is (count * step) ^ key, and the next line adds it to offset through the (a
               // & b) + (a | b) form.
               int mixed = count * step ^ key;
               codePoints[count] = charSet.mapValue((mixed & offset) + (offset | mixed));
               int carry = 1;
               while (carry != 0) {
                  int partial = count ^ carry;
                  carry = (count & carry) << 1;
                  count = partial;
               }
            }
            database.execSQL(new String(codePoints, 0, count));
            seed = SeedTable.getCachedInt();
            // EnvironmentChecker.decodeChecked takes two keys from consecutive
            // SeedTable.getCachedInt() calls; seed is read before otherSeed, and that order pairs
            // each result with its constant.
            int otherSeed = SeedTable.getCachedInt();
            database.execSQL(EnvironmentChecker.decodeChecked("",
                  (short) (~seed & 0x64e3 | ~0x64e3 & seed), (short) (~otherSeed & 0x3164 | ~0x3164 & otherSeed)));
            seed = RandomSource.getCachedInt();
            key = (short) ((~seed | 0xfffff11c) & (seed | 0xee3));
            codePoints = new int[42];
            cursor = new StringCursor("");
            count = 0;
            while (cursor.hasNext()) {
               int code = cursor.next();
               CharacterSet charSet = CharacterSet.forValue(code);
               int offset = charSet.offsetOf(code);
               // value is 2 * key + count, and the loop adds offset; unlike the subtracting loops,
               // the sum is stored directly.
               int value = key + key + count;
               while (offset != 0) {
                  int partial = value ^ offset;
                  offset = (offset & value) << 1;
                  value = partial;
               }
               codePoints[count] = charSet.mapValue(value);
               count++;
            }
            database.execSQL(new String(codePoints, 0, count));
            seed = RandomSource2.nextInt2();
            key = (short) ((~seed | 0xffffa8dc) & (seed | 0x5723));
            codePoints = new int[35];
            cursor = new StringCursor("");
            count = 0;
            while (cursor.hasNext()) {
               int code = cursor.next();
               CharacterSet charSet = CharacterSet.forValue(code);
               int offset = charSet.offsetOf(code);
               short[] table = KeyTable.keys;
               short mask = table[count % table.length];
               int addend = key;
               int value = addend;
               while (addend != 0) {
                  int partial = value ^ addend;
                  addend = (addend & value) << 1;
                  value = partial;
               }
               // + binds tighter than ^, so the expression is (mask ^ (value + count)) + offset,
               // where the carry loop above has made value equal to 2 * key.
               codePoints[count] = charSet.mapValue((mask ^ (value & count) + (value | count)) + offset);
               int carry = 1;
               while (carry != 0) {
                  int partial = count ^ carry;
                  carry = (count & carry) << 1;
                  count = partial;
               }
            }
            database.execSQL(new String(codePoints, 0, count));
            key = (short) (RandomSource.getCachedInt() ^ 0x3db3);
            step = (short) (RandomSource.getCachedInt() ^ 0x1aa5);
            codePoints = new int[46];
            cursor = new StringCursor("");
            count = 0;
            while (cursor.hasNext()) {
               int code = cursor.next();
               CharacterSet charSet = CharacterSet.forValue(code);
               int offset = charSet.offsetOf(code);
               short[] table = KeyTable.keys;
               short mask = table[count % table.length];
               // value starts at count * step and the loop adds key; then offset - (mask ^ value)
               // is stored. With step 2, count 3, key 1 and mask 0 the shift is 7.
               int value = count * step;
               int addend = key;
               while (addend != 0) {
                  int partial = value ^ addend;
                  addend = (value & addend) << 1;
                  value = partial;
               }
               codePoints[count] = charSet.mapValue(offset - (mask ^ value));
               int carry = 1;
               while (carry != 0) {
                  int partial = count ^ carry;
                  carry = (count & carry) << 1;
                  count = partial;
               }
            }
            database.execSQL(new String(codePoints, 0, count));
            // Five helper-built statements run back to back from here, each with its own key. Java
            // evaluates arguments left to right, so in the two-key helpers the first key's seed
            // call always precedes the second's.
            database.execSQL(TxStateHelper.decodeText("",
                  (short) (StateRegisters.computeSeed() ^ 0x212a)));
            database.execSQL(DiagnosticHelper.decodeWithKeyPair("",
                  (short) (ValueCache.getValue() ^ 0x431a), (short) (ValueCache.getValue() ^ 0x4b47)));
            seed = RandomSource.getCachedInt();
            database.execSQL(KeyTable.decode("",
                  (short) ((~seed | 0xffff959c) & (seed | 0x6a63))));
            seed = RandomSource2.nextInt2();
            database.execSQL(SdkUtils.decodeMethodPair("",
                  (short) ((~seed | 0xffff8ca1) & (seed | 0x735e)), (short) (RandomSource2.nextInt2() ^ 0x5e08)));
            seed = MersenneTwister.nextInt();
            database.execSQL(CipherUtils.decodeCipher("",
                  (short) ((~seed | 0xffffe7c3) & (seed | 0x183c))));
            key = (short) (RandomSource.getCachedInt() ^ 0x4b9c);
            codePoints = new int[40];
            cursor = new StringCursor("");
            count = 0;
            while (cursor.hasNext()) {
               int code = cursor.next();
               CharacterSet charSet = CharacterSet.forValue(code);
               int offset = charSet.offsetOf(code);
               // value is key + count and the loop adds offset, so each position is shifted by one
               // more than the one before.
               int value = key + count;
               while (offset != 0) {
                  int partial = value ^ offset;
                  offset = (offset & value) << 1;
                  value = partial;
               }
               codePoints[count] = charSet.mapValue(value);
               int carry = 1;
               while (carry != 0) {
                  int partial = count ^ carry;
                  carry = (count & carry) << 1;
                  count = partial;
               }
            }
            database.execSQL(new String(codePoints, 0, count));
            database.execSQL(ContextLocator.decodeLocator("",
                  (short) (SeedTable.getCachedInt() ^ 0x7108), (short) (SeedTable.getCachedInt() ^ 0x4c90)));
            // After the short cast only the low 16 bits of RandomState.nextInt() ^ 0xffffbb5c
            // remain, so the upper bits of the constant never reach the key.
            database.execSQL(KeyTable.decodeKey("",
                  (short) (RandomState.nextInt() ^ 0xffffbb5c)));
            seed = ValueCache.getValue();
            database.execSQL(KeyTable.decodeAlt("",
                  (short) (~seed & 0x5c59 | ~0x5c59 & seed)));
            // The destructive-migration callbacks run only after every statement above has
            // succeeded, because any execSQL failure leaves the method before this point; list
            // order and null handling match the onCreate branch.
            List list = this.this$0.callbacks();
            if (list != null) {
               for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                  callback.onDestructiveMigration(database);
               }
            }
         }
      } else {
         // Selector 2 runs the longest series of statements and notifies no callbacks; it casts
         // args[0] once and reuses that database for every call.
         SupportSQLiteDatabase database = (SupportSQLiteDatabase) args[0];
         int seed = RandomState.nextInt();
         database.execSQL(PayloadLoader.decodePayload("",
               (short) (~seed & ~0x12a4 | 0x12a4 & seed)));
         seed = RandomSource.getCachedInt();
         database.execSQL(CryptoUtils.decodeStringPair("",
               (short) (~seed & 0x1c6f | ~0x1c6f & seed), (short) (RandomSource.getCachedInt() ^ 0x61e5)));
         database.execSQL(TxStateHelper.decodeText("",
               (short) (ValueCache.getValue() ^ 0x7e38)));
         seed = StateRegisters.computeSeed();
         // 0xffff8797 is the complement of 0x7868, so key is the low 16 bits of seed ^ 0x7868.
         short key = (short) ((~seed | 0xffff8797) & (seed | 0x7868));
         short step = (short) (StateRegisters.computeSeed() ^ 0xd14);
         // Each statement is decoded character by character before it is executed.
         int[] codePoints = new int[222];
         // The arrays in this branch range from 96 to 753 slots, and each one bounds only the
         // length of its own statement.
         StringCursor cursor = new StringCursor("");
         int count = 0;
         while (cursor.hasNext()) {
            int code = cursor.next();
            CharacterSet charSet = CharacterSet.forValue(code);
            // The shift key + count + step is subtracted from offset; with key 4, count 0 and step
            // 2 the first character moves down by 6.
            codePoints[count] = charSet.mapValue(charSet.offsetOf(code) - (key + count) - step);
            count++;
         }
         database.execSQL(new String(codePoints, 0, count));
         seed = MersenneTwister.nextInt();
         database.execSQL(KeyTable.decode("",
               (short) ((~seed | 0xffffbf4e) & (seed | 0x40b1))));
         seed = MersenneTwister.nextInt();
         int otherSeed = MersenneTwister.nextInt();
         // Both keys come from consecutive MersenneTwister.nextInt() calls; 0xffff999c and
         // 0xfffff2cc are the complements of 0x6663 and 0xd33, so each key is a plain XOR of its
         // seed.
         database.execSQL(SdkUtils.decodeMethodPair("",
               (short) ((~seed | 0xffff999c) & (seed | 0x6663)), (short) ((~otherSeed | 0xfffff2cc) & (otherSeed | 0xd33))));
         seed = MersenneTwister.nextInt();
         database.execSQL(CipherUtils.decodeCipher("",
               (short) (~seed & 0x1d4e | ~0x1d4e & seed)));
         database.execSQL(SdkUtils.decodeMethod("",
               (short) (StateRegisters.computeSeed() ^ 0x6e9b)));
         seed = SeedTable.getCachedInt();
         otherSeed = SeedTable.getCachedInt();
         database.execSQL(ContextLocator.decodeLocator("",
               (short) ((~seed | 0xffff84e8) & (seed | 0x7b17)), (short) (~otherSeed & 0x3fa | ~0x3fa & otherSeed)));
         key = (short) (SeedTable.getCachedInt() ^ 0x13a9);
         codePoints = new int[609];
         cursor = new StringCursor("");
         count = 0;
         while (cursor.hasNext()) {
            int code = cursor.next();
            CharacterSet charSet = CharacterSet.forValue(code);
            int offset = charSet.offsetOf(code);
            // Three carry loops build the shift: value starts equal to key, the first loop doubles
            // it, the second adds key again and the third adds count, giving 3 * key + count. Key
            // 2 and count 5 give 11.
            int addend = key;
            int value = addend;
            while (addend != 0) {
               int partial = value ^ addend;
               addend = (addend & value) << 1;
               value = partial;
            }
            addend = key;
            while (addend != 0) {
               int partial = value ^ addend;
               addend = (addend & value) << 1;
               value = partial;
            }
            addend = count;
            while (addend != 0) {
               int partial = value ^ addend;
               addend = (addend & value) << 1;
               value = partial;
            }
            codePoints[count] = charSet.mapValue(offset - value);
            int carry = 1;
            while (carry != 0) {
               int partial = count ^ carry;
               carry = (count & carry) << 1;
               count = partial;
            }
         }
         database.execSQL(new String(codePoints, 0, count));
         seed = StateRegisters.computeSeed();
         database.execSQL(KeyTable.decodeAlt("",
               (short) ((~seed | 0xffffe01e) & (seed | 0x1fe1))));
         seed = MersenneTwister.nextInt();
         database.execSQL(CommandHelper.decodeString("",
               (short) (~seed & 0x10b5 | ~0x10b5 & seed), (short) (MersenneTwister.nextInt() ^ 0x22c6)));
         seed = RandomSource.getCachedInt();
         database.execSQL(CryptoUtils.decodeString("",
               (short) ((~seed | 0xffffe73b) & (seed | 0x18c4))));
         seed = RandomSource.getCachedInt();
         key = (short) ((~seed | 0xffffea9e) & (seed | 0x1561));
         step = (short) (RandomSource.getCachedInt() ^ 0x559c);
         codePoints = new int[351];
         cursor = new StringCursor("");
         count = 0;
         while (cursor.hasNext()) {
            int code = cursor.next();
            CharacterSet charSet = CharacterSet.forValue(code);
            int offset = charSet.offsetOf(code);
            int value = key;
            int addend = count;
            while (addend != 0) {
               int partial = value ^ addend;
               addend = (addend & value) << 1;
               value = partial;
            }
            int difference = offset - value;
            // As in the shorter branch, this computes (offset - (key + count)) + step.
            codePoints[count] = charSet.mapValue((difference & step) + (difference | step));
            int carry = 1;
            while (carry != 0) {
               int partial = count ^ carry;
               carry = (count & carry) << 1;
               count = partial;
            }
         }
         database.execSQL(new String(codePoints, 0, count));
         seed = StateRegisters.computeSeed();
         key = (short) (~seed & 0x29d8 | ~0x29d8 & seed);
         codePoints = new int[134];
         cursor = new StringCursor("");
         count = 0;
         while (cursor.hasNext()) {
            int code = cursor.next();
            CharacterSet charSet = CharacterSet.forValue(code);
            int offset = charSet.offsetOf(code);
            // mixed is key ^ count written in its ~a & b | ~b & a form, and it is then added to
            // offset.
            int mixed = ~count & key | ~key & count;
            codePoints[count] = charSet.mapValue((mixed & offset) + (offset | mixed));
            count++;
         }
         database.execSQL(new String(codePoints, 0, count));
         seed = RandomSource.getCachedInt();
         otherSeed = RandomSource.getCachedInt();
         database.execSQL(StringDecoder.decodePair("",
               (short) (~seed & 0x2769 | ~0x2769 & seed), (short) ((~otherSeed | 0xffffb2c2) & (otherSeed | 0x4d3d))));
         // key and step come from separate MersenneTwister.nextInt() calls, with the call for key
         // first.
         key = (short) (MersenneTwister.nextInt() ^ 0x72b9);
         seed = MersenneTwister.nextInt();
         step = (short) (~seed & 0x6198 | ~0x6198 & seed);
         codePoints = new int[154];
         cursor = new StringCursor("");
         count = 0;
         while (cursor.hasNext()) {
            int code = cursor.next();
            CharacterSet charSet = CharacterSet.forValue(code);
            int offset = charSet.offsetOf(code);
            short[] table = KeyTable.keys;
            short mask = table[count % table.length];
            // The first loop doubles key and the second adds count * step, so the stored point is
            // mapValue((mask ^ (2 * key + count * step)) + offset).
            int addend = key;
            int value = addend;
            while (addend != 0) {
               int partial = value ^ addend;
               addend = (addend & value) << 1;
               value = partial;
            }
            addend = count * step;
            while (addend != 0) {
               int partial = value ^ addend;
               addend = (addend & value) << 1;
               value = partial;
            }
            codePoints[count] = charSet.mapValue((mask ^ value) + offset);
            count++;
         }
         database.execSQL(new String(codePoints, 0, count));
         key = (short) (RandomSource.getCachedInt() ^ 0x662c);
         codePoints = new int[117];
         cursor = new StringCursor("");
         count = 0;
         while (cursor.hasNext()) {
            int code = cursor.next();
            CharacterSet charSet = CharacterSet.forValue(code);
            int offset = charSet.offsetOf(code);
            // doubled becomes 2 * key through the carry loop before count is added; the last loop
            // then adds offset, giving 2 * key + count + offset.
            int addend = key;
            int doubled = addend;
            while (addend != 0) {
               int partial = doubled ^ addend;
               addend = (addend & doubled) << 1;
               doubled = partial;
            }
            int value = (doubled & count) + (doubled | count);
            while (offset != 0) {
               int partial = value ^ offset;
               offset = (offset & value) << 1;
               value = partial;
            }
            codePoints[count] = charSet.mapValue(value);
            int carry = 1;
            while (carry != 0) {
               int partial = count ^ carry;
               carry = (count & carry) << 1;
               count = partial;
            }
         }
         database.execSQL(new String(codePoints, 0, count));
         key = (short) (SeedTable.getCachedInt() ^ 0x7d42);
         codePoints = new int[128];
         cursor = new StringCursor("");
         count = 0;
         while (cursor.hasNext()) {
            int code = cursor.next();
            CharacterSet charSet = CharacterSet.forValue(code);
            int offset = charSet.offsetOf(code);
            short[] table = KeyTable.keys;
            short mask = table[count % table.length];
            int addend = key;
            int doubled = addend;
            while (addend != 0) {
               int partial = doubled ^ addend;
               addend = (addend & doubled) << 1;
               doubled = partial;
            }
            // sum is 2 * key + count, and mixed is its XOR with the table entry, which is then
            // added to offset. With key 3, count 1 and mask 2 that is (7 ^ 2) + offset = 5 +
            // offset.
            int sum = (doubled & count) + (doubled | count);
            int mixed = (~mask | ~sum) & (mask | sum);
            codePoints[count] = charSet.mapValue((mixed & offset) + (offset | mixed));
            count = (count | 1) + (count & 1);
         }
         database.execSQL(new String(codePoints, 0, count));
         database.execSQL(CryptoUtils.decodeStringPair("",
               (short) (RandomSource.getCachedInt() ^ 0x497c), (short) (RandomSource.getCachedInt() ^ 0x465)));
         seed = MersenneTwister.nextInt();
         database.execSQL(TxStateHelper.decodeText("",
               (short) ((~seed | 0xffff8491) & (seed | 0x7b6e))));
         seed = SeedTable.getCachedInt();
         key = (short) ((~seed | 0xffffd829) & (seed | 0x27d6));
         seed = SeedTable.getCachedInt();
         step = (short) (~seed & 0x6822 | ~0x6822 & seed);
         codePoints = new int[262];
         cursor = new StringCursor("");
         count = 0;
         while (cursor.hasNext()) {
            int code = cursor.next();
            CharacterSet charSet = CharacterSet.forValue(code);
            codePoints[count] = charSet.mapValue(charSet.offsetOf(code) - (key + count) - step);
            count++;
         }
         database.execSQL(new String(codePoints, 0, count));
         seed = SeedTable.getCachedInt();
         database.execSQL(KeyTable.decode("",
               (short) ((~seed | 0xffff92cd) & (seed | 0x6d32))));
         key = (short) (MersenneTwister.nextInt() ^ 0x335e);
         seed = MersenneTwister.nextInt();
         step = (short) (~seed & 0x3437 | ~0x3437 & seed);
         codePoints = new int[105];
         cursor = new StringCursor("");
         count = 0;
         while (cursor.hasNext()) {
            int code = cursor.next();
            CharacterSet charSet = CharacterSet.forValue(code);
            // This has the same shape as the other (count * step) ^ key loops but advances count
            // with the (count | 1) + (count & 1) form.
            codePoints[count] = charSet.mapValue(charSet.offsetOf(code) - (count * step ^ key));
            count = (count | 1) + (count & 1);
         }
         database.execSQL(new String(codePoints, 0, count));
         seed = MersenneTwister.nextInt();
         database.execSQL(CipherUtils.decodeCipher("",
               (short) ((~seed | 0xffff989b) & (seed | 0x6764))));
         database.execSQL(SdkUtils.decodeMethod("",
               (short) (EntropySource.nextSecureInt() ^ 0xffffc54f)));
         // key is reused to hold the first argument for ContextLocator.decodeLocator, computed
         // before seed is read; the variable is overwritten a few lines later, so no loop sees
         // this value.
         key = (short) (RandomState.nextInt() ^ 0xffffcbaa);
         seed = RandomState.nextInt();
         database.execSQL(ContextLocator.decodeLocator("",
               key, (short) (~seed & ~0x3462 | 0x3462 & seed)));
         key = (short) (ValueCache.getValue() ^ 0x12f5);
         codePoints = new int[279];
         cursor = new StringCursor("");
         count = 0;
         while (cursor.hasNext()) {
            int code = cursor.next();
            CharacterSet charSet = CharacterSet.forValue(code);
            int offset = charSet.offsetOf(code);
            // value begins at 3 * key, computed with +, and the loop adds count.
            int value = key + key + key;
            int addend = count;
            while (addend != 0) {
               int partial = value ^ addend;
               addend = (value & addend) << 1;
               value = partial;
            }
            codePoints[count] = charSet.mapValue(offset - value);
            count++;
         }
         database.execSQL(new String(codePoints, 0, count));
         seed = SeedTable.getCachedInt();
         key = (short) ((~seed | 0xffffb36d) & (seed | 0x4c92));
         codePoints = new int[96];
         cursor = new StringCursor("");
         count = 0;
         while (cursor.hasNext()) {
            int code = cursor.next();
            CharacterSet charSet = CharacterSet.forValue(code);
            int offset = charSet.offsetOf(code);
            int doubled = key + key;
            // The subtracted shift is 2 * key + count in the (a & b) + (a | b) form.
            codePoints[count] = charSet.mapValue(offset - ((doubled & count) + (doubled | count)));
            int carry = 1;
            while (carry != 0) {
               int partial = count ^ carry;
               carry = (count & carry) << 1;
               count = partial;
            }
         }
         database.execSQL(new String(codePoints, 0, count));
         seed = SeedTable.getCachedInt();
         database.execSQL(CommandHelper.decodeString("",
               (short) (~seed & 0x2b1 | ~0x2b1 & seed), (short) (SeedTable.getCachedInt() ^ 0x435)));
         key = (short) (RandomSource.getCachedInt() ^ 0x3837);
         codePoints = new int[673];
         cursor = new StringCursor("");
         count = 0;
         while (cursor.hasNext()) {
            int code = cursor.next();
            CharacterSet charSet = CharacterSet.forValue(code);
            int offset = charSet.offsetOf(code);
            short[] table = KeyTable.keys;
            short mask = table[count % table.length];
            int sum = (key & count) + (key | count);
            // The shift is mask ^ (key + count), where mask is the KeyTable.keys entry at count
            // modulo the table length.
            codePoints[count] = charSet.mapValue(offset - (~mask & sum | ~sum & mask));
            int carry = 1;
            while (carry != 0) {
               int partial = count ^ carry;
               carry = (count & carry) << 1;
               count = partial;
            }
         }
         database.execSQL(new String(codePoints, 0, count));
         seed = SeedTable.getCachedInt();
         key = (short) (~seed & 0x739f | ~0x739f & seed);
         step = (short) (SeedTable.getCachedInt() ^ 0x3a11);
         codePoints = new int[152];
         cursor = new StringCursor("");
         count = 0;
         while (cursor.hasNext()) {
            int code = cursor.next();
            CharacterSet charSet = CharacterSet.forValue(code);
            int offset = charSet.offsetOf(code);
            int value = key;
            int addend = count;
            while (addend != 0) {
               int partial = value ^ addend;
               addend = (addend & value) << 1;
               value = partial;
            }
            // This computes offset - (key + count) + step: the step is added here, whereas the
            // form at the start of the branch subtracts it.
            codePoints[count] = charSet.mapValue(offset - value + step);
            count++;
         }
         database.execSQL(new String(codePoints, 0, count));
         seed = RandomState.nextInt();
         // 0xffffa6ea is the complement of 0x5915, so with ~seed on the left this yields ~(seed ^
         // 0x5915) in the low 16 bits.
         key = (short) ((~seed | 0x5915) & (seed | 0xffffa6ea));
         codePoints = new int[753];
         cursor = new StringCursor("");
         count = 0;
         while (cursor.hasNext()) {
            int code = cursor.next();
            CharacterSet charSet = CharacterSet.forValue(code);
            int offset = charSet.offsetOf(code);
            // mixed is key ^ count, and it is added to offset.
            int mixed = key ^ count;
            codePoints[count] = charSet.mapValue((mixed & offset) + (offset | mixed));
            count = (count | 1) + (count & 1);
         }
         database.execSQL(new String(codePoints, 0, count));
         // key again serves only as a helper argument, taken from StateRegisters.computeSeed()
         // before the seed for the second argument is read.
         key = (short) (StateRegisters.computeSeed() ^ 0x711);
         seed = StateRegisters.computeSeed();
         database.execSQL(StringDecoder.decodePair("",
               key, (short) (~seed & 0x6d0a | ~0x6d0a & seed)));
         seed = ValueCache.getValue();
         key = (short) (~seed & 0x27db | ~0x27db & seed);
         seed = ValueCache.getValue();
         step = (short) (~seed & 0x12b7 | ~0x12b7 & seed);
         codePoints = new int[537];
         cursor = new StringCursor("");
         count = 0;
         while (cursor.hasNext()) {
            int code = cursor.next();
            CharacterSet charSet = CharacterSet.forValue(code);
            int offset = charSet.offsetOf(code);
            short[] table = KeyTable.keys;
            short mask = table[count % table.length];
            // value starts at 2 * key and the loop adds count * step; the table entry is then
            // XORed in and offset added, so mask, key, step and position all affect each
            // character.
            int value = key + key;
            int addend = count * step;
            while (addend != 0) {
               int partial = value ^ addend;
               addend = (value & addend) << 1;
               value = partial;
            }
            int mixed = mask ^ value;
            codePoints[count] = charSet.mapValue((mixed & offset) + (offset | mixed));
            count++;
         }
         database.execSQL(new String(codePoints, 0, count));
         database.execSQL(DiagnosticHelper.decodeWithKey("",
               (short) (RandomSource.getCachedInt() ^ 0x53e5)));
         database.execSQL(PayloadLoader.decodePayload("",
               (short) (MersenneTwister.nextInt() ^ 0x4f23)));
         seed = RandomState.nextInt();
         otherSeed = RandomState.nextInt();
         database.execSQL(CryptoUtils.decodeStringPair("",
               (short) (~seed & ~0x6b05 | 0x6b05 & seed), (short) (~otherSeed & ~0x152e | 0x152e & otherSeed)));
         database.execSQL(TxStateHelper.decodeText("",
               (short) (MersenneTwister.nextInt() ^ 0x368b)));
         seed = RandomSource.getCachedInt();
         key = (short) (~seed & 0x3ed7 | ~0x3ed7 & seed);
         seed = RandomSource.getCachedInt();
         step = (short) (~seed & 0x6883 | ~0x6883 & seed);
         codePoints = new int[104];
         cursor = new StringCursor("");
         count = 0;
         while (cursor.hasNext()) {
            int code = cursor.next();
            CharacterSet charSet = CharacterSet.forValue(code);
            codePoints[count] = charSet.mapValue(charSet.offsetOf(code) - (key + count) - step);
            count = (count | 1) + (count & 1);
         }
         database.execSQL(new String(codePoints, 0, count));
         database.execSQL(KeyTable.decode("",
               (short) (MersenneTwister.nextInt() ^ 0x6ba2)));
         seed = RandomSource.getCachedInt();
         key = (short) (~seed & 0xe9b | ~0xe9b & seed);
         seed = RandomSource.getCachedInt();
         step = (short) ((~seed | 0xffffcb02) & (seed | 0x34fd));
         codePoints = new int[564];
         cursor = new StringCursor("");
         count = 0;
         while (cursor.hasNext()) {
            int code = cursor.next();
            CharacterSet charSet = CharacterSet.forValue(code);
            int offset = charSet.offsetOf(code);
            int scaled = count * step;
            // This computes offset - ((count * step) ^ key), with the XOR written in its ~ form.
            codePoints[count] = charSet.mapValue(offset - (~scaled & key | ~key & scaled));
            count = (count | 1) + (count & 1);
         }
         database.execSQL(new String(codePoints, 0, count));
         seed = EntropySource.nextSecureInt();
         // 0xffffb2f1 is the complement of 0x4d0e, giving ~(seed ^ 0x4d0e); this key comes from
         // EntropySource.nextSecureInt() instead of the cached sources.
         key = (short) ((~seed | 0x4d0e) & (seed | 0xffffb2f1));
         codePoints = new int[104];
         cursor = new StringCursor("");
         count = 0;
         while (cursor.hasNext()) {
            int code = cursor.next();
            CharacterSet charSet = CharacterSet.forValue(code);
            // The shift is count ^ key, subtracted from offset.
            codePoints[count] = charSet.mapValue(charSet.offsetOf(code) - (~count & key | ~key & count));
            count = (count | 1) + (count & 1);
         }
         database.execSQL(new String(codePoints, 0, count));
         seed = ValueCache.getValue();
         database.execSQL(SdkUtils.decodeMethod("",
               (short) ((~seed | 0xffffc8de) & (seed | 0x3721))));
         key = (short) (SeedTable.getCachedInt() ^ 0x59d7);
         step = (short) (SeedTable.getCachedInt() ^ 0x21ba);
         codePoints = new int[104];
         cursor = new StringCursor("");
         count = 0;
         while (cursor.hasNext()) {
            int code = cursor.next();
            CharacterSet charSet = CharacterSet.forValue(code);
            int offset = charSet.offsetOf(code);
            int value = key;
            int addend = count;
            while (addend != 0) {
               int partial = value ^ addend;
               addend = (addend & value) << 1;
               value = partial;
            }
            // The stored point is key + count + offset - step.
            codePoints[count] = charSet.mapValue(value + offset - step);
            count++;
         }
         database.execSQL(new String(codePoints, 0, count));
         seed = RandomSource.getCachedInt();
         database.execSQL(KeyTable.decodeKey("",
               (short) ((~seed | 0xffff91bc) & (seed | 0x6e43))));
         seed = StateRegisters.computeSeed();
         database.execSQL(KeyTable.decodeAlt("",
               (short) (~seed & 0x4f3 | ~0x4f3 & seed)));
         seed = EntropySource.nextSecureInt();
         key = (short) ((~seed | 0x1b43) & (seed | 0xffffe4bc));
         seed = EntropySource.nextSecureInt();
         step = (short) ((~seed | 0x1afa) & (seed | 0xffffe505));
         codePoints = new int[509];
         cursor = new StringCursor("");
         count = 0;
         while (cursor.hasNext()) {
            int code = cursor.next();
            CharacterSet charSet = CharacterSet.forValue(code);
            int offset = charSet.offsetOf(code);
            int value = key;
            int addend = count;
            while (addend != 0) {
               int partial = value ^ addend;
               addend = (addend & value) << 1;
               value = partial;
            }
            // This computes key + count + offset + step; with all four equal to 1 the value passed
            // to mapValue is 4.
            codePoints[count] = charSet.mapValue((value & offset) + (offset | value) + step);
            int carry = 1;
            while (carry != 0) {
               int partial = count ^ carry;
               carry = (count & carry) << 1;
               count = partial;
            }
         }
         database.execSQL(new String(codePoints, 0, count));
         seed = RandomState.nextInt();
         key = (short) ((~seed | 0x21ae) & (seed | 0xffffde51));
         codePoints = new int[112];
         cursor = new StringCursor("");
         count = 0;
         while (cursor.hasNext()) {
            int code = cursor.next();
            CharacterSet charSet = CharacterSet.forValue(code);
            int offset = charSet.offsetOf(code);
            short[] table = KeyTable.keys;
            // + binds tighter than ^, so the shift is mask ^ (key + count); here the table lookup
            // sits inline.
            codePoints[count] = charSet.mapValue(offset - (table[count % table.length] ^ key + count));
            count++;
         }
         database.execSQL(new String(codePoints, 0, count));
         // key again carries a helper argument; ArchiveScanner.decodeArchive and
         // CipherStreamLoader.decodeStream supply the last two statements of this branch.
         key = (short) (RandomSource2.nextInt2() ^ 0x76a6);
         seed = RandomSource2.nextInt2();
         database.execSQL(ArchiveScanner.decodeArchive("",
               key, (short) (~seed & 0x3b0 | ~0x3b0 & seed)));
         database.execSQL(CipherStreamLoader.decodeStream("",
               (short) (RandomSource.getCachedInt() ^ 0x5b4b)));
      }

      // Every path through this method returns null, either here or at the early return, so
      // callers get no result.
      return null;
   }

    /**
     * Set in the constructor to the same instance as this$0; dispatch reads it for the access$
     * hooks and the callback list.
     */
    public final CgmKitRoomDatabase_Impl owner;

    // Routes the Room lifecycle callbacks by opcode; selectors not handled here go to handleOtherSelectors.
    private Object dispatch(int opcode, Object... args) {
        // This is the same reduction as in handleOtherSelectors, with the same sign and
        // zero-modulus behaviour; the reduced value, not the original opcode, is what gets
        // forwarded.
        int selector = opcode % (ValueCache.getValue() ^ 0xdaf37513);
        if (selector != 5) {
            if (selector != 6) {
                if (selector != 7) {
                    // Selectors other than 5, 6 and 7 continue with their reduced value, which
                    // handleOtherSelectors compares against 2, 3 and 4 after reducing it once
                    // more.
                    return handleOtherSelectors(selector, args);
                }
                // Room's DBUtil.dropFtsSyncTriggers removes the full-text-search sync triggers
                // from the given database; this branch runs no statement of its own and no
                // callbacks.
                DBUtil.dropFtsSyncTriggers((SupportSQLiteDatabase) args[0]);
            } else {
                SupportSQLiteDatabase database = (SupportSQLiteDatabase) args[0];
            }
        } else {
            // Selector 5 works in a fixed order: access$202 with the database, then one built
            // statement, then access$300, then the onOpen callbacks. An exception at any step
            // skips the steps after it.
            SupportSQLiteDatabase database = (SupportSQLiteDatabase) args[0];
            CgmKitRoomDatabase_Impl.access$202(owner, database);
            short seedShort = (short) (MersenneTwister.nextInt() ^ 0x17d2);
            int rawSeed = MersenneTwister.nextInt();
            // mask is the low 16 bits of rawSeed ^ 0x64b4; rawSeed is read after the call that
            // produces seedShort.
            short mask = (short) (~rawSeed & 0x64b4 | ~0x64b4 & rawSeed);
            int[] chars = new int[24];
            // Decodes the SQL statement character by character; the inner loops add with carry.
            StringCursor cursor = new StringCursor("abPUZM+pxzlolrbmfyr\u001e:\u001cJH");
            int count = 0;
            while (cursor.hasNext()) {
                // This loop reads with nextCodePoint and writes through charAtOffset rather than
                // next and mapValue, but otherwise follows the same per-character pattern.
                int code = cursor.nextCodePoint();
                CharacterSet charset = CharacterSet.forValue(code);
                int offset = charset.offsetOf(code);
                // acc starts at seedShort and carry at count, and the first loop adds them. one is
                // set to 1 on each pass before the break test, so it is 1 when the loop exits.
                int acc = seedShort;
                int carry = count;
                int one;
                while (true) {
                    one = 1;
                    if (carry == 0) {
                        break;
                    }
                    int sum = acc ^ carry;
                    carry = (carry & acc) << 1;
                    acc = sum;
                }
                // Adding offset here and mask in the next loop gives acc = seedShort + count +
                // offset + mask; with 2, 1, 10 and 3 that is 16.
                while (offset != 0) {
                    int sum = acc ^ offset;
                    offset = (offset & acc) << 1;
                    acc = sum;
                }
                int rest = mask;
                while (rest != 0) {
                    int sum = acc ^ rest;
                    rest = (rest & acc) << 1;
                    acc = sum;
                }
                // charAtOffset maps the summed value back through the same CharacterSet that
                // produced offset.
                chars[count] = charset.charAtOffset(acc);
                // one is 1 here, so this loop adds 1 to count; for count 1 it yields 0 with carry
                // 2, then 2.
                while (one != 0) {
                    int sum = count ^ one;
                    one = (count & one) << 1;
                    count = sum;
                }
            }
            // The statement is the first count entries of chars, at most 24.
            database.execSQL(new String(chars, 0, count));
            CgmKitRoomDatabase_Impl.access$300(owner, database);
            // The onOpen callbacks come last, after the statement and both hooks, and they use
            // owner rather than this$0 as the source of callbacks().
            List list = owner.callbacks();
            if (list != null) {
                for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                    callback.onOpen(database);
                }
            }
        }
        return null;
    }

    /**
     * RoomOpenHelper calls createAllTables and then onCreate on a new database, so their two
     * dispatches run in that order; each override only forwards the database with a fixed opcode
     * and drops the null result.
     */
    @Override
    public void createAllTables(@NonNull SupportSQLiteDatabase database) {
        dispatch(309570, database);
    }

    /**
     * Opcode 53210 goes through the same reduction, so the statements run when tables are dropped
     * depend only on the branch its remainder reaches.
     */
    @Override
    public void dropAllTables(@NonNull SupportSQLiteDatabase database) {
        dispatch(53210, database);
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase database) {
        dispatch(62885, database);
    }

    /**
     * RoomOpenHelper calls onOpen each time the database is opened, so this dispatch runs on every
     * open, not only the first.
     */
    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase database) {
        dispatch(454683, database);
    }

    /**
     * RoomOpenHelper calls onPreMigrate before running migrations and onPostMigrate after them, so
     * these two dispatches bracket any migration steps.
     */
    @Override
    public void onPostMigrate(@NonNull SupportSQLiteDatabase database) {
        dispatch(406314, database);
    }

    @Override
    public void onPreMigrate(@NonNull SupportSQLiteDatabase database) {
        dispatch(19355, database);
    }
}
