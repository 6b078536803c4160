/*
 * Runs a prepared Room query and turns the first row of its cursor into a PenSettingsEntity,
 * returning null when the cursor has no row or the selector matches neither branch. callEntity,
 * call and invoke all pass a selector into execute, which reduces it to a dispatch value and takes
 * one of two branches that differ mainly in how the twenty column names are derived at runtime,
 * from per-character key arithmetic and from helper decoders. Each branch resolves every name to a
 * cursor index with CursorUtil before reading any value, then converts columns through the dao's
 * manufacturer and insulin-type converters and builds the entity. Labeled blocks send success, an
 * empty result and a lookup failure to exits that close the cursor and release the statement. Any
 * throwable leaving execute is rethrown unchanged through rethrow.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer;
import com.fendaria.coresdk.cgmkit.persistence.entities.PenSettingsEntity;
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.PayloadLoader;
import com.fendaria.sdkutils.reflect.CipherUtils;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.CipherStreamLoader;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.RandomState;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.concurrent.Callable;

// Reads a single pen settings row; the column names are decoded at runtime.
public class PenSettingsEntityCallable implements Callable {
  /**
   * Supplies the database handle passed to DBUtil.query and the two converters used while mapping
   * a row: __PenManufacturer_stringToEnum for columnIndex6 and __roomTypeConverter for
   * columnIndex19. Both branches read the same three members, so swapping the dao changes the
   * query target and the conversions together.
   */
  public final PenSettingsDao_Impl dao;

  /**
   * The prepared query that each branch runs once. The success, empty-result and lookup-failure
   * exits release it after closing the cursor, so after one run the instance holds a released
   * statement.
   */
  public final RoomSQLiteQuery statement;

  /**
   * Typed entry that casts whatever execute returns to PenSettingsEntity. A null result, from an
   * empty cursor or from a selector whose dispatch value is neither 1 nor 328, passes through the
   * cast as null. The constant passed here differs from the one call uses; which branch each
   * reaches depends on ValueCache.getValue at runtime.
   */
  @Nullable
  public PenSettingsEntity callEntity() {
    return (PenSettingsEntity)execute(169296);
  }

  /**
   * Callable entry returning the same Object that execute produces, a PenSettingsEntity or null.
   * Anything thrown inside, checked throwables included, leaves through rethrow rather than being
   * wrapped.
   */
  @Override
  @Nullable
  public Object call() {
    return execute(464680);
  }

  /**
   * Stores both references as given; nothing is checked here, so a null dao or statement only
   * surfaces when execute first dereferences it.
   */
  public PenSettingsEntityCallable(PenSettingsDao_Impl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  /**
   * Dispatches on selector, runs the query, resolves all twenty column indices, maps the first row
   * and cleans up. Control leaves the nested labeled blocks in three ways: breaking out of result
   * keeps the built entity, breaking out of empty or emptyRow leads to entity = null, and breaking
   * out of failure closes, releases and throws the recorded error. The success and empty paths
   * share the final close, release and return.
   */
  private Object execute(int selector, Object... args) {
    try {
      // The selector picks one of two equivalent query variants; anything else returns null.
      int dispatch = selector % (ValueCache.getValue() ^ 0xdaf37513);
      // Method-scoped counter used only as the write position while building the column 8 name in
      // the first branch; execute declares it anew, so it starts at 0 on each call.
      int decodedLength = 0;
      Cursor cursor;
      PenSettingsEntity entity;
      // Breaking out of this block skips the entity = null assignment and lands on the final
      // close, release and return of the built entity.
      result: {
        // Leaving this block, whether by falling out or by break empty or break emptyRow, reaches
        // entity = null, so an empty cursor returns null after cleanup.
        empty: {
          // Dispatch 1 skips this whole nested branch and runs the second branch further down; 328
          // runs this first branch; any other value returns before a query is made, so there is no
          // cursor to close.
          if (dispatch != 1) {
            if (dispatch != 328) {
              return null;
            }
            // Opens the cursor through Room's DBUtil with maybeCopy false and no cancellation
            // signal; from here on each handled exit closes it before releasing the statement.
            cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
            int column0Seed = MersenneTwister.nextInt();
            // ~s & 0x52 | ~0x52 & s is s XOR 0x52, truncated to 16 bits by the short cast; for a
            // seed of 0x13 the key is 0x13 ^ 0x52 = 0x41.
            short column0Key = (short) (~column0Seed & 0x52 | ~0x52 & column0Seed);
            int column0StepSeed = MersenneTwister.nextInt();
            // (~s | 0xffffb9c0) & (s | 0x463f) is s XOR 0x463f, because 0xffffb9c0 is the 32-bit
            // complement of 0x463f; a seed equal to 0x463f yields a step of 0.
            short column0Step = (short) ((~column0StepSeed | 0xffffb9c0) & (column0StepSeed | 0x463f));
            // The buffer holds at most 9 code points, which bounds the decoded name length; new
            // String later copies only the filled prefix.
            int[] column0Chars = new int[9];
            // StringCursor yields its input one code point at a time and hasNext drives the loop,
            // so the name gets exactly one output character per code point it yields.
            StringCursor column0Input = new StringCursor("");
            int column0Length = 0;
            // Each code point is classified by CharacterSet.forValue, turned into a position by
            // offsetOf, shifted, and mapped back with mapChar of the same set. The shift is
            // tableKey XOR (index * step + key): (p & k) + (p | k) equals p + k, and (t | s) & (~t
            // | ~s) equals t ^ s. For p = 6 and k = 3, (6 & 3) + (6 | 3) = 2 + 7 = 9.
            while (column0Input.hasNext()) {
              int codePoint = column0Input.next();
              CharacterSet charset = CharacterSet.forValue(codePoint);
              int offset = charset.offsetOf(codePoint);
              short[] keys = KeyTable.keys;
              // KeyTable.keys is indexed cyclically by output position, so a name longer than the
              // table reuses its entries from the start.
              short tableKey = keys[column0Length % keys.length];
              int product = column0Length * column0Step;
              int shift = (product & column0Key) + (product | column0Key);
              column0Chars[column0Length] = charset.mapChar(offset - ((tableKey | shift) & (~tableKey | ~shift)));
              column0Length++;
            }
            // Only the first column0Length code points become the name; unused buffer slots are
            // ignored.
            String column0Name = new String(column0Chars, 0, column0Length);
            int columnIndex0;
            Throwable error;
            // The failure label is not yet open here, so this first lookup closes the cursor and
            // releases the statement itself before rethrowing; CursorUtil.getColumnIndexOrThrow
            // throws when the cursor has no column of that name.
            try {
              columnIndex0 = CursorUtil.getColumnIndexOrThrow(cursor, column0Name);
            } catch (Throwable thrown) {
              error = thrown;
              cursor.close();
              this.statement.release();
              throw error;
            }
            // XORs the ValueCache value with 0x2a43 and keeps the low 16 bits.
            short column1Key = (short) (ValueCache.getValue() ^ 0x2a43);
            int[] column1Chars = new int[8];
            StringCursor column1Input = new StringCursor("");
            int column1Length = 0;
            while (column1Input.hasNext()) {
              int codePoint = column1Input.next();
              CharacterSet charset = CharacterSet.forValue(codePoint);
              int offset = charset.offsetOf(codePoint);
              // Starting from sum = 2 * key and carry = key, the loop adds without +: XOR gives
              // the sum ignoring carries, AND shifted left gives the carries, and it repeats until
              // no carry remains, leaving 3 * key. For key 5: sum 10 and carry 5 give partial 15
              // and carry 0, so the result is 15.
              int sum = column1Key + column1Key;
              int carry = column1Key;
              while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
              }
              // Adds the output position to 3 * key; the offset is then added the same way, so the
              // mapped position is offset + 3 * key + index.
              int shift = (sum & column1Length) + (sum | column1Length);
              column1Chars[column1Length] = charset.mapChar((shift & offset) + (offset | shift));
              // Increments the index with the same carry loop: from 3 it gives partial 2 with
              // increment 2, then partial 0 with increment 4, then partial 4 with increment 0,
              // ending at 4.
              int increment = 1;
              while (increment != 0) {
                int partial = column1Length ^ increment;
                increment = (column1Length & increment) << 1;
                column1Length = partial;
              }
            }
            String column1Name = new String(column1Chars, 0, column1Length);
            // Each failed lookup from column 1 onward, and any failure while reading the row, ends
            // up after this block, where the cursor is closed, the statement released and the
            // stored error thrown.
            failure: {
              int columnIndex1;
              try {
                columnIndex1 = CursorUtil.getColumnIndexOrThrow(cursor, column1Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              // Column 2's name comes from DiagnosticHelper.decodeWithSeeds with two 16-bit keys,
              // each a fresh ValueCache value XOR a constant, evaluated left to right.
              String column2Name = DiagnosticHelper.decodeWithSeeds("", (short) (ValueCache.getValue() ^ 0x4a18),
                  (short) (ValueCache.getValue() ^ 0x68a3));
              int columnIndex2;
              try {
                columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, column2Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              int column3Seed = RandomSource.getCachedInt();
              // XOR of the seed with 0x3976, since 0xffffc689 is its complement, kept to 16 bits.
              short column3Key = (short) ((~column3Seed | 0xffffc689) & (column3Seed | 0x3976));
              int[] column3Chars = new int[23];
              StringCursor column3Input = new StringCursor("");
              int column3Length = 0;
              while (column3Input.hasNext()) {
                int codePoint = column3Input.next();
                CharacterSet charset = CharacterSet.forValue(codePoint);
                int offset = charset.offsetOf(codePoint);
                // The carry loop computes key + index, which is subtracted from the offset; for
                // key 7 at index 2, a character at offset 20 maps to position 11.
                int sum = column3Key;
                int carry = column3Length;
                while (carry != 0) {
                  int partial = sum ^ carry;
                  carry = (sum & carry) << 1;
                  sum = partial;
                }
                column3Chars[column3Length] = charset.mapChar(offset - sum);
                column3Length++;
              }
              String column3Name = new String(column3Chars, 0, column3Length);
              int columnIndex3;
              try {
                columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, column3Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              // The first key is ~(s ^ 0x504): ~s & ~K | K & s keeps the bits where seed and
              // constant agree, so a seed equal to 0x504 gives all ones, -1 as a short. The second
              // key is a further secure value XOR a constant.
              int column4Seed = EntropySource.nextSecureInt();
              String column4Name = SdkUtils.decodeWithPair("",
                  (short) (~column4Seed & ~0x504 | 0x504 & column4Seed), (short) (EntropySource.nextSecureInt() ^ 0xfffff6ba));
              int columnIndex4;
              try {
                columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, column4Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              // Column 5 uses a single key, StateRegisters.computeSeed XOR 0x6b23.
              String column5Name = CipherUtils.decodeOne("", (short) (StateRegisters.computeSeed() ^ 0x6b23));
              int columnIndex5;
              try {
                columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, column5Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              int column6Seed = MersenneTwister.nextInt();
              // Plain XOR of the seed with 0x754b.
              String column6Name = SdkUtils.decodeSingle("",
                  (short) (~column6Seed & 0x754b | ~0x754b & column6Seed));
              int columnIndex6;
              try {
                columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, column6Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              // Two separate ValueCache reads, each XORed with its own constant, give the two keys
              // for ContextLocator.decodeRange.
              int column7Seed = ValueCache.getValue();
              int column7SecondSeed = ValueCache.getValue();
              String column7Name = ContextLocator.decodeRange("", (short) (~column7Seed & 0x625d | ~0x625d & column7Seed),
                  (short) (~column7SecondSeed & 0x6a5d | ~0x6a5d & column7SecondSeed));
              int columnIndex7;
              try {
                columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, column7Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              int column8Seed = RandomSource.getCachedInt();
              short column8Key = (short) (~column8Seed & 0x24f2 | ~0x24f2 & column8Seed);
              int[] column8Chars = new int[17];
              StringCursor column8Input = new StringCursor("");
              while (column8Input.hasNext()) {
                int codePoint = column8Input.next();
                CharacterSet charset = CharacterSet.forValue(codePoint);
                int offset = charset.offsetOf(codePoint);
                // doubled is 2 * key and (doubled & key) + (doubled | key) adds key once more, so
                // the subtracted shift is 3 * key + position; for key 4 at position 1: 8 + 4 + 1 =
                // 13.
                int doubled = column8Key + column8Key;
                column8Chars[decodedLength] = charset.mapChar(offset - ((doubled & column8Key) + (doubled | column8Key) + decodedLength));
                decodedLength++;
              }
              // Uses decodedLength as the count, the same counter that indexed the buffer in the
              // loop above.
              String column8Name = new String(column8Chars, 0, decodedLength);
              int columnIndex8;
              try {
                columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, column8Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              int column9Seed = RandomSource2.nextInt();
              // (~s | 0xffffb497) & (s | 0x4b68) is s XOR 0x4b68; the result keys
              // KeyTable.lookupKey.
              String column9Name = KeyTable.lookupKey("", (short) ((~column9Seed | 0xffffb497) & (column9Seed | 0x4b68)));
              int columnIndex9;
              try {
                columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, column9Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              int column10Seed = MersenneTwister.nextInt();
              // key is the seed XOR 0x669a; the shift below is a second draw XOR 0x13b6,
              // 0xffffec49 being that constant's complement.
              short column10Key = (short) (~column10Seed & 0x669a | ~0x669a & column10Seed);
              int column10ShiftSeed = MersenneTwister.nextInt();
              short column10Shift = (short) ((~column10ShiftSeed | 0xffffec49) & (column10ShiftSeed | 0x13b6));
              int[] column10Chars = new int[19];
              StringCursor column10Input = new StringCursor("");
              int column10Length = 0;
              while (column10Input.hasNext()) {
                int codePoint = column10Input.next();
                CharacterSet charset = CharacterSet.forValue(codePoint);
                int offset = charset.offsetOf(codePoint);
                // The first carry loop gives key + index, (sum & offset) + (sum | offset) adds the
                // offset, and the second carry loop adds the shift, so the mapped position is
                // offset + key + index + shift.
                int carry = column10Length;
                int sum = column10Key;
                while (carry != 0) {
                  int partial = sum ^ carry;
                  carry = (sum & carry) << 1;
                  sum = partial;
                }
                int increment = 1;
                int total = (sum & offset) + (sum | offset);
                int addend = column10Shift;
                while (addend != 0) {
                  int partial = total ^ addend;
                  addend = (total & addend) << 1;
                  total = partial;
                }
                column10Chars[column10Length] = charset.mapChar(total);
                while (increment != 0) {
                  int partial = column10Length ^ increment;
                  increment = (column10Length & increment) << 1;
                  column10Length = partial;
                }
              }
              String column10Name = new String(column10Chars, 0, column10Length);
              int columnIndex10;
              try {
                columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, column10Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              int column11Seed = RandomSource.getCachedInt();
              short column11Key = (short) (~column11Seed & 0x2f1c | ~0x2f1c & column11Seed);
              int[] column11Chars = new int[22];
              StringCursor column11Input = new StringCursor("");
              int column11Length = 0;
              while (column11Input.hasNext()) {
                int codePoint = column11Input.next();
                CharacterSet charset = CharacterSet.forValue(codePoint);
                int offset = charset.offsetOf(codePoint);
                short[] keys = KeyTable.keys;
                // The subtracted amount is keys[index % length] XOR (key + index): + binds tighter
                // than ^, and (k & i) + (k | i) equals k + i. For key 3 at index 1 with a table
                // entry of 6, that is 6 ^ 4 = 2.
                column11Chars[column11Length] = charset.mapChar(offset - (keys[column11Length % keys.length] ^ (column11Key & column11Length) + (column11Key | column11Length)));
                int increment = 1;
                while (increment != 0) {
                  int partial = column11Length ^ increment;
                  increment = (increment & column11Length) << 1;
                  column11Length = partial;
                }
              }
              String column11Name = new String(column11Chars, 0, column11Length);
              int columnIndex11;
              try {
                columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, column11Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              // Both keys come from separate StateRegisters.computeSeed calls, each XORed with its
              // own constant.
              short column12Key = (short) (StateRegisters.computeSeed() ^ 0x7114);
              short column12Shift = (short) (StateRegisters.computeSeed() ^ 0xdb6);
              int[] column12Chars = new int[23];
              StringCursor column12Input = new StringCursor("");
              int column12Length = 0;
              while (column12Input.hasNext()) {
                int codePoint = column12Input.next();
                CharacterSet charset = CharacterSet.forValue(codePoint);
                // Subtracts key + index from the offset, then (shifted & shift) + (shifted |
                // shift) adds the shift, giving offset - key - index + shift.
                int shifted = charset.offsetOf(codePoint) - (column12Key + column12Length);
                column12Chars[column12Length] = charset.mapChar((shifted & column12Shift) + (shifted | column12Shift));
                column12Length++;
              }
              String column12Name = new String(column12Chars, 0, column12Length);
              int columnIndex12;
              try {
                columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, column12Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              int column13Seed = RandomState.nextInt();
              // (~s | 0x2bfd) & (s | 0xffffd402) keeps the bits where seed and 0x2bfd agree, which
              // is ~(s ^ 0x2bfd).
              String column13Name = CipherStreamLoader.decode("",
                  (short) ((~column13Seed | 0x2bfd) & (column13Seed | 0xffffd402)));
              int columnIndex13;
              try {
                columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, column13Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              short column14Key = (short) (MersenneTwister.nextInt() ^ 0x5051);
              int column14StepSeed = MersenneTwister.nextInt();
              // XOR of the second draw with 0x8b0, 0xfffff74f being its complement.
              short column14Step = (short) ((~column14StepSeed | 0xfffff74f) & (column14StepSeed | 0x8b0));
              int[] column14Chars = new int[23];
              StringCursor column14Input = new StringCursor("");
              int column14Length = 0;
              while (column14Input.hasNext()) {
                int codePoint = column14Input.next();
                CharacterSet charset = CharacterSet.forValue(codePoint);
                int offset = charset.offsetOf(codePoint);
                // * binds tighter than ^, so this is (index * step) XOR key; the offset is then
                // added. (len | 1) + (len & 1) is len + 1: from 4 it gives 5 + 0, from 5 it gives
                // 5 + 1.
                int shift = column14Length * column14Step ^ column14Key;
                column14Chars[column14Length] = charset.mapChar((shift & offset) + (shift | offset));
                column14Length = (column14Length | 1) + (column14Length & 1);
              }
              String column14Name = new String(column14Chars, 0, column14Length);
              int columnIndex14;
              try {
                columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, column14Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              int column15Seed = EntropySource.nextSecureInt();
              // The key is ~(s ^ 0xdd9); the step is ~(s ^ 0x44f0), 0xffffbb0f being the
              // complement of 0x44f0.
              short column15Key = (short) (~column15Seed & ~0xdd9 | 0xdd9 & column15Seed);
              int column15StepSeed = EntropySource.nextSecureInt();
              short column15Step = (short) ((~column15StepSeed | 0x44f0) & (column15StepSeed | 0xffffbb0f));
              int[] column15Chars = new int[24];
              StringCursor column15Input = new StringCursor("");
              int column15Length = 0;
              while (column15Input.hasNext()) {
                int codePoint = column15Input.next();
                CharacterSet charset = CharacterSet.forValue(codePoint);
                int offset = charset.offsetOf(codePoint);
                short[] keys = KeyTable.keys;
                short tableKey = keys[column15Length % keys.length];
                int doubled = column15Key + column15Key;
                int product = column15Length * column15Step;
                // + binds tighter than ^, so sum = tableKey XOR (2 * key + index * step); the
                // carry loop then adds the offset, using offset itself as its carry variable.
                int sum = tableKey ^ (doubled & product) + (doubled | product);
                while (offset != 0) {
                  int partial = sum ^ offset;
                  offset = (sum & offset) << 1;
                  sum = partial;
                }
                column15Chars[column15Length] = charset.mapChar(sum);
                column15Length++;
              }
              String column15Name = new String(column15Chars, 0, column15Length);
              int columnIndex15;
              try {
                columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, column15Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              // The short cast keeps only the low 16 bits, so the key is the low half of the draw
              // XOR 0xad4e.
              short column16Key = (short) (RandomState.nextInt() ^ 0xffffad4e);
              int[] column16Chars = new int[34];
              StringCursor column16Input = new StringCursor("");
              int column16Length = 0;
              while (column16Input.hasNext()) {
                int codePoint = column16Input.next();
                CharacterSet charset = CharacterSet.forValue(codePoint);
                int offset = charset.offsetOf(codePoint);
                // carry and sum both start at key, so the loop doubles it: key 6 gives 6 ^ 6 = 0
                // with carry 12, then 12. The shift is then 2 * key + index.
                int carry = column16Key;
                int sum = carry;
                while (carry != 0) {
                  int partial = sum ^ carry;
                  carry = (sum & carry) << 1;
                  sum = partial;
                }
                int shift = sum + column16Length;
                column16Chars[column16Length] = charset.mapChar((shift & offset) + (shift | offset));
                column16Length = (column16Length | 1) + (column16Length & 1);
              }
              String column16Name = new String(column16Chars, 0, column16Length);
              int columnIndex16;
              try {
                columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, column16Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              // Column 17's name comes from PayloadLoader.decodeName with one key,
              // SeedTable.getSeed XOR 0x5806.
              String column17Name = PayloadLoader.decodeName("",
                  (short) (SeedTable.getSeed() ^ 0x5806));
              int columnIndex17;
              try {
                columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, column17Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              int column18Seed = EntropySource.nextSecureInt();
              int column18SecondSeed = EntropySource.nextSecureInt();
              // The first key is ~(s ^ 0x50e0) through the (~s | K) & (s | ~K) form, the second
              // ~(s ^ 0x5ef0) through ~s & ~K | K & s; both seeds are drawn before the call.
              String column18Name = CryptoUtils.decodeTagged("",
                  (short) ((~column18Seed | 0x50e0) & (column18Seed | 0xffffaf1f)),
                  (short) (~column18SecondSeed & ~0x5ef0 | 0x5ef0 & column18SecondSeed));
              int columnIndex18;
              try {
                columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, column18Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              short column19Key = (short) (ValueCache.getValue() ^ 0x36dd);
              int[] column19Chars = new int[11];
              StringCursor column19Input = new StringCursor("");
              int column19Length = 0;
              while (column19Input.hasNext()) {
                int codePoint = column19Input.next();
                CharacterSet charset = CharacterSet.forValue(codePoint);
                int offset = charset.offsetOf(codePoint);
                // The doubling loop gives 2 * key; adding key and the index gives 3 * key + index,
                // and the second loop adds the offset. For key 2 at index 0 with offset 5, the
                // mapped position is 11.
                int carry = column19Key;
                int sum = carry;
                while (carry != 0) {
                  int partial = sum ^ carry;
                  carry = (sum & carry) << 1;
                  sum = partial;
                }
                int total = sum + column19Key + column19Length;
                while (offset != 0) {
                  int partial = total ^ offset;
                  offset = (offset & total) << 1;
                  total = partial;
                }
                column19Chars[column19Length] = charset.mapChar(total);
                column19Length++;
              }
              String column19Name = new String(column19Chars, 0, column19Length);
              // The column 19 lookup shares this try with the row read, so a missing column, a
              // cursor error, a converter exception or a constructor exception is caught below and
              // sent to the shared close, release and throw exit.
              try {
                int columnIndex19 = CursorUtil.getColumnIndexOrThrow(cursor, column19Name);
                // Only the first row is mapped; moveToFirst returns false on an empty cursor,
                // which leads to break empty and a null result.
                if (cursor.moveToFirst()) {
                  // Nullable columns are checked with isNull first, so SQL NULL becomes Java null
                  // rather than a type default.
                  String column0Value = cursor.isNull(columnIndex0) ? null
                      : cursor.getString(columnIndex0);
                  String column1Value = cursor.isNull(columnIndex1) ? null
                      : cursor.getString(columnIndex1);
                  String column2Value = cursor.isNull(columnIndex2) ? null
                      : cursor.getString(columnIndex2);
                  String column3Value = cursor.isNull(columnIndex3) ? null
                      : cursor.getString(columnIndex3);
                  String column4Value = cursor.isNull(columnIndex4) ? null
                      : cursor.getString(columnIndex4);
                  String column5Value = cursor.isNull(columnIndex5) ? null
                      : cursor.getString(columnIndex5);
                  // The manufacturer column is read without an isNull check and passed straight to
                  // the dao's string-to-enum converter.
                  PenManufacturer manufacturer = this.dao.__PenManufacturer_stringToEnum(
                      cursor.getString(columnIndex6));
                  String column7Value = cursor.isNull(columnIndex7) ? null
                      : cursor.getString(columnIndex7);
                  String column8Value = cursor.isNull(columnIndex8) ? null
                      : cursor.getString(columnIndex8);
                  // Column 9 is stored as an integer and exposed as Boolean: 0 gives false, any
                  // other value such as 2 gives true, and NULL stays null.
                  Integer column9Raw;
                  if (cursor.isNull(columnIndex9)) {
                    column9Raw = null;
                  } else {
                    column9Raw = cursor.getInt(columnIndex9);
                  }
                  Boolean column9Value = column9Raw == null ? null : Boolean.valueOf(column9Raw.intValue() != 0);
                  // The Double and Integer wrappers keep NULL distinct from 0.
                  Double column10Value = cursor.isNull(columnIndex10) ? null
                      : Double.valueOf(cursor.getDouble(columnIndex10));
                  Integer column11Value = cursor.isNull(columnIndex11) ? null
                      : Integer.valueOf(cursor.getInt(columnIndex11));
                  String column12Value = cursor.isNull(columnIndex12) ? null
                      : cursor.getString(columnIndex12);
                  // Columns 13, 14 and 16 go into primitives without an isNull check; 14 and 16
                  // become true for any non-zero integer.
                  long column13Value = cursor.getLong(columnIndex13);
                  boolean column14Value = cursor.getInt(columnIndex14) != 0;
                  Long column15Value = cursor.isNull(columnIndex15) ? null
                      : Long.valueOf(cursor.getLong(columnIndex15));
                  boolean column16Value = cursor.getInt(columnIndex16) != 0;
                  String column17Value = cursor.isNull(columnIndex17) ? null
                      : cursor.getString(columnIndex17);
                  String column18Value = cursor.isNull(columnIndex18) ? null
                      : cursor.getString(columnIndex18);
                  // Column 19 is read as a nullable Integer and handed to
                  // __roomTypeConverter.toInsulinType, whose result fills the last constructor
                  // argument.
                  Integer column19Value = cursor.isNull(columnIndex19) ? null
                      : Integer.valueOf(cursor.getInt(columnIndex19));
                  InsulinActionType insulinType = this.dao.__roomTypeConverter
                      .toInsulinType(column19Value);
                  // Arguments follow column index order 0 to 19, with the converted manufacturer
                  // in the seventh slot and the insulin type last; the order of the twenty lookups
                  // must stay aligned with this call.
                  entity = new PenSettingsEntity(column0Value, column1Value, column2Value, column3Value, column4Value,
                      column5Value, manufacturer, column7Value, column8Value, column9Value, column10Value,
                      column11Value, column12Value, column13Value, column14Value, column15Value, column16Value,
                      column17Value, column18Value, insulinType);
                  // Jumps past entity = null to the final close, release and return.
                  break result;
                }
                break empty;
              } catch (Throwable thrown) {
                error = thrown;
              }
            }
            // Closes the cursor before releasing the statement, then throws the stored error.
            cursor.close();
            this.statement.release();
            throw error;
          }
          // Second branch, reached when dispatch is 1: the same query, lookup order and row
          // mapping as the first, with different key sources and per-character arithmetic for each
          // name.
          cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
          int column0Seed = MersenneTwister.nextInt();
          // XOR of the seed with 0x5585.
          short column0Key = (short) (~column0Seed & 0x5585 | ~0x5585 & column0Seed);
          int[] column0Chars = new int[9];
          StringCursor column0Input = new StringCursor("");
          int column0Length = 0;
          while (column0Input.hasNext()) {
            int codePoint = column0Input.next();
            CharacterSet charset = CharacterSet.forValue(codePoint);
            int offset = charset.offsetOf(codePoint);
            // shift = 2 * key + index, then (shift & offset) + (offset | shift) adds the offset;
            // for key 1 at index 2 with offset 10, the mapped position is 14.
            int shift = column0Key + column0Key + column0Length;
            column0Chars[column0Length] = charset.mapChar((shift & offset) + (offset | shift));
            column0Length = (column0Length | 1) + (column0Length & 1);
          }
          String column0Name = new String(column0Chars, 0, column0Length);
          int columnIndex0;
          Throwable error;
          // As in the first branch, this lookup sits outside failure, so it closes and releases on
          // its own before rethrowing.
          try {
            columnIndex0 = CursorUtil.getColumnIndexOrThrow(cursor, column0Name);
          } catch (Throwable thrown) {
            error = thrown;
            cursor.close();
            this.statement.release();
            throw error;
          }
          // XOR with 0xffffc9f7; the short cast keeps the low 16 bits.
          short column1Key = (short) (RandomState.nextInt() ^ 0xffffc9f7);
          int[] column1Chars = new int[8];
          StringCursor column1Input = new StringCursor("");
          int column1Length = 0;
          while (column1Input.hasNext()) {
            int codePoint = column1Input.next();
            CharacterSet charset = CharacterSet.forValue(codePoint);
            int offset = charset.offsetOf(codePoint);
            short[] keys = KeyTable.keys;
            short tableKey = keys[column1Length % keys.length];
            // sum starts at 2 * key and the carry loop adds the index; the table entry is XORed in
            // through (~t | ~s) & (t | s), and the offset is added last.
            int sum = column1Key + column1Key;
            int carry = column1Length;
            while (carry != 0) {
              int partial = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = partial;
            }
            column1Chars[column1Length] = charset.mapChar(((~tableKey | ~sum) & (tableKey | sum)) + offset);
            column1Length++;
          }
          String column1Name = new String(column1Chars, 0, column1Length);
          // Breaking out of emptyRow skips the failure cleanup and reaches entity = null, matching
          // break empty in the first branch.
          emptyRow: {
            failure: {
              int columnIndex1;
              try {
                columnIndex1 = CursorUtil.getColumnIndexOrThrow(cursor, column1Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              int column2Seed = EntropySource.nextSecureInt();
              // The first key is ~(s ^ 0xd57); the second is a further secure value XOR
              // 0xffffa421, truncated to 16 bits.
              String column2Name = CryptoUtils.decodeTagged("",
                  (short) (~column2Seed & ~0xd57 | 0xd57 & column2Seed), (short) (EntropySource.nextSecureInt() ^ 0xffffa421));
              int columnIndex2;
              try {
                columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, column2Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              int column3Seed = SeedTable.getSeed();
              // XOR with 0x5662; the doubling loop then yields 2 * key, and the mapped position is
              // 3 * key + index + offset. For key 1 at index 0 with offset 4, that is 7.
              short column3Key = (short) ((~column3Seed | 0xffffa99d) & (column3Seed | 0x5662));
              int[] column3Chars = new int[23];
              StringCursor column3Input = new StringCursor("");
              int column3Length = 0;
              while (column3Input.hasNext()) {
                int codePoint = column3Input.next();
                CharacterSet charset = CharacterSet.forValue(codePoint);
                int offset = charset.offsetOf(codePoint);
                int carry = column3Key;
                int sum = carry;
                while (carry != 0) {
                  int partial = sum ^ carry;
                  carry = (carry & sum) << 1;
                  sum = partial;
                }
                int shift = sum + column3Key + column3Length;
                column3Chars[column3Length] = charset.mapChar((shift & offset) + (offset | shift));
                column3Length = (column3Length | 1) + (column3Length & 1);
              }
              String column3Name = new String(column3Chars, 0, column3Length);
              int columnIndex3;
              try {
                columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, column3Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              int column4Seed = MersenneTwister.nextInt();
              // key = s ^ 0x75eb and shift = s ^ 0x35b7, each from its own MersenneTwister draw.
              short column4Key = (short) ((~column4Seed | 0xffff8a14) & (column4Seed | 0x75eb));
              int column4ShiftSeed = MersenneTwister.nextInt();
              short column4Shift = (short) (~column4ShiftSeed & 0x35b7 | ~0x35b7 & column4ShiftSeed);
              int[] column4Chars = new int[23];
              StringCursor column4Input = new StringCursor("");
              int column4Length = 0;
              while (column4Input.hasNext()) {
                int codePoint = column4Input.next();
                CharacterSet charset = CharacterSet.forValue(codePoint);
                // The mapped position is offset - (key + index) - shift; (k & i) + (k | i) again
                // equals k + i.
                column4Chars[column4Length] = charset.mapChar(charset.offsetOf(codePoint) - ((column4Key & column4Length) + (column4Key | column4Length)) - column4Shift);
                int increment = 1;
                while (increment != 0) {
                  int partial = column4Length ^ increment;
                  increment = (column4Length & increment) << 1;
                  column4Length = partial;
                }
              }
              String column4Name = new String(column4Chars, 0, column4Length);
              int columnIndex4;
              try {
                columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, column4Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              int column5Seed = ValueCache.getValue();
              // XOR of the ValueCache value with 0x15b6; the mapped position is offset - (key +
              // index).
              short column5Key = (short) (~column5Seed & 0x15b6 | ~0x15b6 & column5Seed);
              int[] column5Chars = new int[23];
              StringCursor column5Input = new StringCursor("");
              int column5Length = 0;
              while (column5Input.hasNext()) {
                int codePoint = column5Input.next();
                CharacterSet charset = CharacterSet.forValue(codePoint);
                column5Chars[column5Length] = charset.mapChar(charset.offsetOf(codePoint) - (column5Key + column5Length));
                column5Length++;
              }
              String column5Name = new String(column5Chars, 0, column5Length);
              int columnIndex5;
              try {
                columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, column5Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              // key is a draw XOR 0x1016; the step is another draw XOR 0x643a.
              short column6Key = (short) (MersenneTwister.nextInt() ^ 0x1016);
              int column6StepSeed = MersenneTwister.nextInt();
              short column6Step = (short) (~column6StepSeed & 0x643a | ~0x643a & column6StepSeed);
              int[] column6Chars = new int[19];
              StringCursor column6Input = new StringCursor("");
              int column6Length = 0;
              while (column6Input.hasNext()) {
                int codePoint = column6Input.next();
                CharacterSet charset = CharacterSet.forValue(codePoint);
                int offset = charset.offsetOf(codePoint);
                int product = column6Length * column6Step;
                // ~p & k | ~k & p is p XOR k, so the subtracted amount is (index * step) XOR key.
                // Index 0 gives product 0, so the first character is shifted by the key alone.
                column6Chars[column6Length] = charset.mapChar(offset - (~product & column6Key | ~column6Key & product));
                column6Length = (column6Length & 1) + (column6Length | 1);
              }
              String column6Name = new String(column6Chars, 0, column6Length);
              int columnIndex6;
              try {
                columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, column6Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              short column7Key = (short) (SeedTable.getSeed() ^ 0x6cd2);
              int[] column7Chars = new int[12];
              StringCursor column7Input = new StringCursor("");
              int column7Length = 0;
              while (column7Input.hasNext()) {
                int codePoint = column7Input.next();
                CharacterSet charset = CharacterSet.forValue(codePoint);
                // Subtracts key XOR index from the offset: key 8 at index 3 subtracts 11, at index
                // 8 it subtracts 0.
                column7Chars[column7Length] = charset.mapChar(charset.offsetOf(codePoint) - (column7Key ^ column7Length));
                column7Length = (column7Length | 1) + (column7Length & 1);
              }
              String column7Name = new String(column7Chars, 0, column7Length);
              int columnIndex7;
              try {
                columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, column7Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              int column8Seed = StateRegisters.computeSeed();
              short column8Key = (short) (~column8Seed & 0x4f6b | ~0x4f6b & column8Seed);
              int[] column8Chars = new int[17];
              StringCursor column8Input = new StringCursor("");
              int column8Length = 0;
              while (column8Input.hasNext()) {
                int codePoint = column8Input.next();
                CharacterSet charset = CharacterSet.forValue(codePoint);
                // Adds key + index to the offset directly; the carry loop advances the index only
                // after the character is stored.
                column8Chars[column8Length] = charset.mapChar(column8Key + column8Length + charset.offsetOf(codePoint));
                int increment = 1;
                while (increment != 0) {
                  int partial = column8Length ^ increment;
                  increment = (column8Length & increment) << 1;
                  column8Length = partial;
                }
              }
              String column8Name = new String(column8Chars, 0, column8Length);
              int columnIndex8;
              try {
                columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, column8Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              int column9Seed = MersenneTwister.nextInt();
              // key = s ^ 0x24b5 and shift = s ^ 0x628e, 0xffff9d71 being that constant's
              // complement.
              short column9Key = (short) (~column9Seed & 0x24b5 | ~0x24b5 & column9Seed);
              int column9ShiftSeed = MersenneTwister.nextInt();
              short column9Shift = (short) ((~column9ShiftSeed | 0xffff9d71) & (column9ShiftSeed | 0x628e));
              int[] column9Chars = new int[15];
              StringCursor column9Input = new StringCursor("");
              int column9Length = 0;
              while (column9Input.hasNext()) {
                int codePoint = column9Input.next();
                CharacterSet charset = CharacterSet.forValue(codePoint);
                int offset = charset.offsetOf(codePoint);
                int carry = column9Length;
                int sum = column9Key;
                while (carry != 0) {
                  int partial = sum ^ carry;
                  carry = (sum & carry) << 1;
                  sum = partial;
                }
                // The carry loop gives key + index, the offset is added through (a & b) + (a | b),
                // and the shift is subtracted: offset + key + index - shift.
                column9Chars[column9Length] = charset.mapChar((sum & offset) + (sum | offset) - column9Shift);
                int increment = 1;
                while (increment != 0) {
                  int partial = column9Length ^ increment;
                  increment = (increment & column9Length) << 1;
                  column9Length = partial;
                }
              }
              String column9Name = new String(column9Chars, 0, column9Length);
              int columnIndex9;
              try {
                columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, column9Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              int column10Seed = RandomState.nextInt();
              // Column 10's name comes from KeyTable.lookupAlt with key ~(s ^ 0x43c7).
              String column10Name = KeyTable.lookupAlt("",
                  (short) ((~column10Seed | 0x43c7) & (column10Seed | 0xffffbc38)));
              int columnIndex10;
              try {
                columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, column10Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              int column11Seed = StateRegisters.computeSeed();
              // Column 11's name comes from KeyTable.lookupKey with key s ^ 0x51a0.
              String column11Name = KeyTable.lookupKey("",
                  (short) ((~column11Seed | 0xffffae5f) & (column11Seed | 0x51a0)));
              int columnIndex11;
              try {
                columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, column11Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              int column12Seed = EntropySource.nextSecureInt();
              // key = ~(s ^ 0x6215); the shift is a further secure draw XOR 0xffff81f6, kept to 16
              // bits.
              short column12Key = (short) ((~column12Seed | 0x6215) & (column12Seed | 0xffff9dea));
              short column12Shift = (short) (EntropySource.nextSecureInt() ^ 0xffff81f6);
              int[] column12Chars = new int[23];
              StringCursor column12Input = new StringCursor("");
              int column12Length = 0;
              while (column12Input.hasNext()) {
                int codePoint = column12Input.next();
                CharacterSet charset = CharacterSet.forValue(codePoint);
                // sum = key + index + offset, then the loop adds the shift; the index is
                // incremented only after the character is stored.
                int sum = column12Key + column12Length + charset.offsetOf(codePoint);
                int addend = column12Shift;
                while (addend != 0) {
                  int partial = sum ^ addend;
                  addend = (sum & addend) << 1;
                  sum = partial;
                }
                int increment = 1;
                column12Chars[column12Length] = charset.mapChar(sum);
                while (increment != 0) {
                  int partial = column12Length ^ increment;
                  increment = (increment & column12Length) << 1;
                  column12Length = partial;
                }
              }
              String column12Name = new String(column12Chars, 0, column12Length);
              int columnIndex12;
              try {
                columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, column12Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              int column13Seed = StateRegisters.computeSeed();
              // Column 13's name comes from CryptoUtils.decodeWithId with key s ^ 0xf87.
              String column13Name = CryptoUtils.decodeWithId("", (short) (~column13Seed & 0xf87 | ~0xf87 & column13Seed));
              int columnIndex13;
              try {
                columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, column13Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              // key = value ^ 0x24dc and shift = value ^ 0x6ca4, from two separate ValueCache
              // reads.
              short column14Key = (short) (ValueCache.getValue() ^ 0x24dc);
              int column14ShiftSeed = ValueCache.getValue();
              short column14Shift = (short) (~column14ShiftSeed & 0x6ca4 | ~0x6ca4 & column14ShiftSeed);
              int[] column14Chars = new int[23];
              StringCursor column14Input = new StringCursor("");
              int column14Length = 0;
              while (column14Input.hasNext()) {
                int codePoint = column14Input.next();
                CharacterSet charset = CharacterSet.forValue(codePoint);
                int offset = charset.offsetOf(codePoint);
                int carry = column14Length;
                int sum = column14Key;
                while (carry != 0) {
                  int partial = sum ^ carry;
                  carry = (sum & carry) << 1;
                  sum = partial;
                }
                int increment = 1;
                // The mapped position is offset - (key + index) + shift.
                column14Chars[column14Length] = charset.mapChar(offset - sum + column14Shift);
                while (increment != 0) {
                  int partial = column14Length ^ increment;
                  increment = (increment & column14Length) << 1;
                  column14Length = partial;
                }
              }
              String column14Name = new String(column14Chars, 0, column14Length);
              int columnIndex14;
              try {
                columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, column14Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              int column15Seed = StateRegisters.computeSeed();
              // Column 15's name comes from CipherStreamLoader.decode with key s ^ 0x3779.
              String column15Name = CipherStreamLoader.decode("",
                  (short) (~column15Seed & 0x3779 | ~0x3779 & column15Seed));
              int columnIndex15;
              try {
                columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, column15Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              int column16Seed = RandomState.nextInt();
              int column16SecondSeed = RandomState.nextInt();
              // The two keys are ~(s ^ 0x4ce9) and ~(s ^ 0x648b), from two RandomState draws taken
              // in order.
              String column16Name = ReflectiveDispatcher.decodeTriple("",
                  (short) ((~column16Seed | 0x4ce9) & (column16Seed | 0xffffb316)),
                  (short) (~column16SecondSeed & ~0x648b | 0x648b & column16SecondSeed));
              int columnIndex16;
              try {
                columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, column16Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              int column17Seed = RandomState.nextInt();
              // key = ~(s ^ 0x411f); the step is a further draw XOR 0xffffe452, kept to 16 bits.
              short column17Key = (short) (~column17Seed & ~0x411f | 0x411f & column17Seed);
              short column17Step = (short) (RandomState.nextInt() ^ 0xffffe452);
              int[] column17Chars = new int[10];
              StringCursor column17Input = new StringCursor("");
              int column17Length = 0;
              while (column17Input.hasNext()) {
                int codePoint = column17Input.next();
                CharacterSet charset = CharacterSet.forValue(codePoint);
                int offset = charset.offsetOf(codePoint);
                short[] keys = KeyTable.keys;
                short tableKey = keys[column17Length % keys.length];
                int carry = column17Key;
                int sum = carry;
                while (carry != 0) {
                  int partial = sum ^ carry;
                  carry = (sum & carry) << 1;
                  sum = partial;
                }
                int product = column17Length * column17Step;
                // Adds 2 * key to index * step; the table entry is XORed in and the offset is
                // added by the following loop.
                int shift = (sum & product) + (sum | product);
                int total = (tableKey | shift) & (~tableKey | ~shift);
                while (offset != 0) {
                  int partial = total ^ offset;
                  offset = (total & offset) << 1;
                  total = partial;
                }
                column17Chars[column17Length] = charset.mapChar(total);
                column17Length++;
              }
              String column17Name = new String(column17Chars, 0, column17Length);
              int columnIndex17;
              try {
                columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, column17Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              // Column 18's name comes from DiagnosticHelper.decodeWithKey with a RandomSource2
              // draw XOR 0x5335.
              String column18Name = DiagnosticHelper.decodeWithKey("",
                  (short) (RandomSource2.nextInt() ^ 0x5335));
              int columnIndex18;
              try {
                columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, column18Name);
              } catch (Throwable thrown) {
                error = thrown;
                break failure;
              }
              int column19Seed = StateRegisters.computeSeed();
              // key = s ^ 0x48e1; the mapped position is (tableKey XOR (2 * key + index)) +
              // offset, and (len & 1) + (len | 1) advances the index by one.
              short column19Key = (short) (~column19Seed & 0x48e1 | ~0x48e1 & column19Seed);
              int[] column19Chars = new int[11];
              StringCursor column19Input = new StringCursor("");
              int column19Length = 0;
              while (column19Input.hasNext()) {
                int codePoint = column19Input.next();
                CharacterSet charset = CharacterSet.forValue(codePoint);
                int offset = charset.offsetOf(codePoint);
                short[] keys = KeyTable.keys;
                short tableKey = keys[column19Length % keys.length];
                int sum = column19Key + column19Key;
                int carry = column19Length;
                while (carry != 0) {
                  int partial = sum ^ carry;
                  carry = (sum & carry) << 1;
                  sum = partial;
                }
                column19Chars[column19Length] = charset.mapChar((~tableKey & sum | ~sum & tableKey) + offset);
                column19Length = (column19Length & 1) + (column19Length | 1);
              }
              // defaultFlag stays false, so the column 16 read below is true exactly when the
              // stored integer is non-zero, as in the first branch.
              boolean defaultFlag = false;
              String column19Name = new String(column19Chars, 0, column19Length);
              // As in the first branch, the last lookup and the row read share one try, so any
              // failure here goes to the close, release and throw exit.
              try {
                int columnIndex19 = CursorUtil.getColumnIndexOrThrow(cursor, column19Name);
                // Only the first row is mapped; an empty cursor leads to break emptyRow and a null
                // result.
                if (cursor.moveToFirst()) {
                  String column0Value = cursor.isNull(columnIndex0) ? null
                      : cursor.getString(columnIndex0);
                  String column1Value = cursor.isNull(columnIndex1) ? null
                      : cursor.getString(columnIndex1);
                  String column2Value = cursor.isNull(columnIndex2) ? null
                      : cursor.getString(columnIndex2);
                  String column3Value = cursor.isNull(columnIndex3) ? null
                      : cursor.getString(columnIndex3);
                  String column4Value = cursor.isNull(columnIndex4) ? null
                      : cursor.getString(columnIndex4);
                  String column5Value = cursor.isNull(columnIndex5) ? null
                      : cursor.getString(columnIndex5);
                  PenManufacturer manufacturer = this.dao.__PenManufacturer_stringToEnum(
                      cursor.getString(columnIndex6));
                  String column7Value = cursor.isNull(columnIndex7) ? null
                      : cursor.getString(columnIndex7);
                  String column8Value = cursor.isNull(columnIndex8) ? null
                      : cursor.getString(columnIndex8);
                  Integer column9Raw;
                  if (cursor.isNull(columnIndex9)) {
                    column9Raw = null;
                  } else {
                    column9Raw = cursor.getInt(columnIndex9);
                  }
                  Boolean column9Value = column9Raw == null ? null : Boolean.valueOf(column9Raw.intValue() != 0);
                  Double column10Value = cursor.isNull(columnIndex10) ? null
                      : Double.valueOf(cursor.getDouble(columnIndex10));
                  Integer column11Value = cursor.isNull(columnIndex11) ? null
                      : Integer.valueOf(cursor.getInt(columnIndex11));
                  String column12Value = cursor.isNull(columnIndex12) ? null
                      : cursor.getString(columnIndex12);
                  long column13Value = cursor.getLong(columnIndex13);
                  boolean column14Value = cursor.getInt(columnIndex14) != 0;
                  Long column15Value = cursor.isNull(columnIndex15) ? null
                      : Long.valueOf(cursor.getLong(columnIndex15));
                  // Non-zero gives true and zero gives defaultFlag, which is false.
                  boolean column16Value = cursor.getInt(columnIndex16) != 0 ? true : defaultFlag;
                  String column17Value = cursor.isNull(columnIndex17) ? null
                      : cursor.getString(columnIndex17);
                  String column18Value = cursor.isNull(columnIndex18) ? null
                      : cursor.getString(columnIndex18);
                  Integer column19Value = cursor.isNull(columnIndex19) ? null
                      : Integer.valueOf(cursor.getInt(columnIndex19));
                  InsulinActionType insulinType = this.dao.__roomTypeConverter
                      .toInsulinType(column19Value);
                  // Same argument order as in the first branch: columns 0 to 19, with the
                  // manufacturer seventh and the insulin type last.
                  entity = new PenSettingsEntity(column0Value, column1Value, column2Value, column3Value, column4Value,
                      column5Value, manufacturer, column7Value, column8Value, column9Value, column10Value,
                      column11Value, column12Value, column13Value, column14Value, column15Value, column16Value,
                      column17Value, column18Value, insulinType);
                  break result;
                }
                // Leaves emptyRow so control reaches entity = null and the shared cleanup.
                break emptyRow;
              } catch (Throwable thrown) {
                error = thrown;
              }
            }
            cursor.close();
            this.statement.release();
            throw error;
          }
        }
        // Reached by both empty-result exits; the cleanup that follows then returns null.
        entity = null;
      }
      // Closes the cursor and then releases the statement for both a built entity and an empty
      // result.
      cursor.close();
      this.statement.release();
      return entity;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Public entry taking any selector: values whose dispatch is 1 or 328 run a branch, and any
   * other returns null without touching the database.
   */
  public Object invoke(int selector, Object... args) {
    return execute(selector, args);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so no cast happens at runtime and the original
    // throwable, checked or not, propagates. The RuntimeException return type lets callers write
    // throw rethrow(...), so the compiler treats that path as ending.
    throw (T) thrown;
  }
}
