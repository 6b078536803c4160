/*
 * Runs a prepared Room statement against the DAO's database and turns the first result row into a
 * CustomerMessageEntity, or into null when the result has no row. queryEntity() and call() each
 * pass a fixed selector to one private dispatch method, and invoke() passes a selector chosen by
 * the caller. Each query branch first builds twenty-four column names, either through keyed
 * code-point arithmetic or through helper decode calls, and resolves every name to a cursor index.
 * Only after that does it read the row. The cursor is closed and the statement released in a
 * finally block, and any throwable leaves unchanged through sneakyThrow.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime;
import com.fendaria.coresdk.cgmkit.persistence.entities.CustomerMessageEntity;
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
import com.fendaria.sdkutils.reflect.CipherStreamLoader;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.RandomGenerator;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.EnvironmentChecker;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.concurrent.Callable;

/**
 * Reads the first customer message row returned by the bound statement.
 */
public class CustomerMessageQuery implements Callable {
  /**
   * Enclosing DAO. Both query branches read its __db field as the database to query, so it must be
   * set before any selector reaches them.
   */
  public final CustomerMessageDao_Impl this$0;
  /**
   * Statement handed over by the DAO. Both query branches call release() on it in their finally
   * blocks, so after a query branch finishes this object no longer holds the statement.
   */
  public final RoomSQLiteQuery val$_statement;

  /**
   * Stores the DAO and its statement without running any query. The work happens later, when
   * call(), queryEntity() or invoke() reaches dispatch.
   */
  public CustomerMessageQuery(CustomerMessageDao_Impl dao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
    this.this$0 = dao_Impl;
    this.val$_statement = roomSQLiteQuery;
  }

  /**
   * Casts the result of dispatch to the entity type. A null result from an empty cursor or from
   * the default case passes the cast unchanged. An entity is returned only when the selector lands
   * on one of the two query branches.
   */
  @Nullable
  public CustomerMessageEntity queryEntity() {
    return (CustomerMessageEntity) dispatch(145111);
  }

  /**
   * Callable entry point, which Room-style callers use to run the query off the calling thread. It
   * declares no checked exceptions, yet database errors still reach the caller because dispatch
   * rethrows them through sneakyThrow.
   */
  @Override
  @Nullable
  public Object call() {
    return dispatch(377614);
  }

  // The selector picks one of two query bodies; any other selector yields null.
  private Object dispatch(int selector, Object... args) {
    // The try covers the divisor computation as well as both query bodies. A failure anywhere,
    // including an ArithmeticException from a zero divisor, is routed through the same rethrow.
    try {
      // The branch depends on the selector's remainder modulo a value built from
      // ValueCache.nextInt(). In Java the remainder takes the sign of the dividend, so both fixed
      // selectors give remainders of zero or more. A remainder of 328 is only possible when the
      // divisor's magnitude exceeds 328.
      switch (selector % (ValueCache.nextInt() ^ 0xdaf37513)) {
        // This branch resolves all column indices first and then maps at most one row. The mapping
        // it uses is identical to the one in case 1.
        case 328: {
          // The query runs with no cancellation signal. The cursor it returns belongs to this
          // block and is closed in the finally below.
          Cursor cursor = DBUtil.query(this.this$0.__db, this.val$_statement, false, null);
          try {
            // In ~s & m | ~m & s, each bit is kept from s where m is 0 and flipped where m is 1,
            // so the expression equals s ^ m. For example s = 6 and m = 3 give 1 | 4 = 5, and 6 ^
            // 3 = 5.
            int seed0 = RandomSource.getCachedInt();
            short key0a = (short) (~seed0 & 0x407f | ~0x407f & seed0);
            // The short cast keeps only the low 16 bits. The key is sign-extended back to int when
            // it takes part in the arithmetic below.
            short key0b = (short) (RandomSource.getCachedInt() ^ 0x5fc5);
            // The array holds at most 10 code points. The name derived below must fit that
            // capacity, or the indexed store throws ArrayIndexOutOfBoundsException.
            int[] codePoints0 = new int[10];
            StringCursor reader0 = new StringCursor("");
            int length0 = 0;
            // The loop consumes one code point per pass. CharacterSet picks a mapping for that
            // code point, the value is shifted by a key that depends on the position, and the
            // result is mapped back into the same character set at the current index.
            while (reader0.hasNext()) {
              int codePoint = reader0.nextCodePoint();
              CharacterSet charset = CharacterSet.forValue(codePoint);
              int shifted = charset.toValue(codePoint) - (key0a + length0);
              // (x & k) + (x | k) equals x + k, because the AND counts the shared bits that the OR
              // counts only once. For example x = 5 and k = 3 give 1 + 7 = 8.
              codePoints0[length0] = charset.mapChar((shifted & key0b) + (shifted | key0b));
              length0++;
            }
            // Builds the name from exactly the code points written so far, so any unused slots at
            // the end of the array are ignored.
            String name0 = new String(codePoints0, 0, length0);
            // getColumnIndexOrThrow throws IllegalArgumentException when the cursor lacks the
            // column. Because every lookup runs before moveToFirst, a missing column fails the
            // call even when the result has no rows.
            int column0 = CursorUtil.getColumnIndexOrThrow(cursor, name0);

            int seed1 = EntropySource.nextInt();
            // 0xffffe50f is the bitwise complement of 0x1af0. The form (~s | m) & (s | ~m) is
            // therefore bitwise XNOR and equals seed1 ^ 0xffffe50f.
            short key1 = (short) ((~seed1 | 0x1af0) & (seed1 | 0xffffe50f));
            int[] codePoints1 = new int[11];
            StringCursor reader1 = new StringCursor("");
            int length1 = 0;
            while (reader1.hasNext()) {
              int codePoint = reader1.nextCodePoint();
              CharacterSet charset = CharacterSet.forValue(codePoint);
              // ~i & k | ~k & i is i ^ k. The character's value is raised by the index XORed with
              // key1.
              codePoints1[length1] = charset.mapChar((~length1 & key1 | ~key1 & length1) + charset.toValue(codePoint));
              // The carry loop adds 1 to length1 without using +. For example 3 becomes 2 with
              // carry 2, then 0 with carry 4, then 4 with carry 0.
              int carry = 1;
              while (carry != 0) {
                int next = length1 ^ carry;
                carry = (carry & length1) << 1;
                length1 = next;
              }
            }
            String name1 = new String(codePoints1, 0, length1);
            int column1 = CursorUtil.getColumnIndexOrThrow(cursor, name1);

            int seed2a = EntropySource.nextInt();
            int seed2b = EntropySource.nextInt();
            // Two keys, each taken from its own EntropySource.nextInt() call, feed the helper
            // decoder instead of an inline loop. Argument order decides which call's value becomes
            // the first key.
            String name2 = ReflectiveDispatcher.decodeName("", (short) ((~seed2a | 0x2f79) & (seed2a | 0xffffd086)),
                (short) (~seed2b & ~0x2531 | 0x2531 & seed2b));
            int column2 = CursorUtil.getColumnIndexOrThrow(cursor, name2);

            int seed3a = MersenneTwister.nextInt();
            // (~s | a) & (s | b), with b the complement of a, equals s ^ b. So key3a is seed3a ^
            // 0x3b21, and the next key is seed3b ^ 0x3232.
            short key3a = (short) ((~seed3a | 0xffffc4de) & (seed3a | 0x3b21));
            int seed3b = MersenneTwister.nextInt();
            short key3b = (short) ((~seed3b | 0xffffcdcd) & (seed3b | 0x3232));
            int[] codePoints3 = new int[7];
            StringCursor reader3 = new StringCursor("");
            int length3 = 0;
            while (reader3.hasNext()) {
              int codePoint = reader3.nextCodePoint();
              CharacterSet charset = CharacterSet.forValue(codePoint);
              int value = charset.toValue(codePoint);
              short[] keys = KeyTable.keys;
              // The table key cycles through KeyTable.keys by position. The table must be
              // non-empty, because a zero length would make the modulo throw.
              short tableKey = keys[length3 % keys.length];
              int doubled = key3a + key3a;
              int scaled = length3 * key3b;
              // This uses the same AND-plus-OR addition, so offset is 2*key3a + index*key3b. For
              // example key3a = 2, index = 3 and key3b = 5 give (4 & 15) + (4 | 15) = 4 + 15 = 19.
              int offset = (doubled & scaled) + (doubled | scaled);
              // The position's table key is XORed with the offset, and the result is added to the
              // character's value before mapping.
              codePoints3[length3] = charset.mapChar((~tableKey & offset | ~offset & tableKey) + value);
              length3++;
            }
            String name3 = new String(codePoints3, 0, length3);
            int column3 = CursorUtil.getColumnIndexOrThrow(cursor, name3);

            int seed4 = EntropySource.nextInt();
            // ~s & ~m | m & s is XNOR, so the key passed here is seed4 ^ ~0x7a23, truncated to 16
            // bits.
            String name4 = DiagnosticHelper.decode("", (short) (~seed4 & ~0x7a23 | 0x7a23 & seed4));
            int column4 = CursorUtil.getColumnIndexOrThrow(cursor, name4);

            // Only the low 16 bits of the XOR survive the short cast. The high bits of 0xffffba10
            // flip only bits that the cast discards.
            String name5 = PayloadLoader.decode("", (short) (RandomGenerator.nextInt() ^ 0xffffba10));
            int column5 = CursorUtil.getColumnIndexOrThrow(cursor, name5);

            int seed6a = RandomSource2.fetchInt();
            short key6a = (short) (~seed6a & 0x4401 | ~0x4401 & seed6a);
            int seed6b = RandomSource2.fetchInt();
            short key6b = (short) ((~seed6b | 0xffffb8bc) & (seed6b | 0x4743));
            int[] codePoints6 = new int[11];
            StringCursor reader6 = new StringCursor("");
            int length6 = 0;
            while (reader6.hasNext()) {
              int codePoint = reader6.nextCodePoint();
              CharacterSet charset = CharacterSet.forValue(codePoint);
              int value = charset.toValue(codePoint);
              short[] keys = KeyTable.keys;
              short tableKey = keys[length6 % keys.length];
              // The carry-add loop below adds key6a to index*key6b. For example offset 6 plus
              // addend 3 gives 5 carry 4, then 1 carry 8, then 9.
              int offset = length6 * key6b;
              int addend = key6a;
              while (addend != 0) {
                int next = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = next;
              }
              // (t | o) & (~t | ~o) is t ^ o. The character's value is lowered by the table key
              // XORed with the offset.
              codePoints6[length6] = charset.mapChar(value - ((tableKey | offset) & (~tableKey | ~offset)));
              // Runs the same carry-based increment of length6, after the store so the current
              // slot is filled first.
              int carry = 1;
              while (carry != 0) {
                int next = length6 ^ carry;
                carry = (carry & length6) << 1;
                length6 = next;
              }
            }
            String name6 = new String(codePoints6, 0, length6);
            int column6 = CursorUtil.getColumnIndexOrThrow(cursor, name6);

            int seed7 = ValueCache.nextInt();
            String name7 = TxStateHelper.decode("", (short) (~seed7 & 0x3a28 | ~0x3a28 & seed7));
            int column7 = CursorUtil.getColumnIndexOrThrow(cursor, name7);

            // The two fetchInt() calls are evaluated left to right, so the first value feeds the
            // first key.
            String name8 = DiagnosticHelper.decodeWithKey("", (short) (RandomSource2.fetchInt() ^ 0x7ab1),
                (short) (RandomSource2.fetchInt() ^ 0x2f60));
            int column8 = CursorUtil.getColumnIndexOrThrow(cursor, name8);

            int seed9 = ValueCache.nextInt();
            // By the same complement rule, key9 equals seed9 ^ 0x17b.
            short key9 = (short) ((~seed9 | 0xfffffe84) & (seed9 | 0x17b));
            int[] codePoints9 = new int[12];
            StringCursor reader9 = new StringCursor("");
            int length9 = 0;
            while (reader9.hasNext()) {
              int codePoint = reader9.nextCodePoint();
              CharacterSet charset = CharacterSet.forValue(codePoint);
              // The value is lowered by key9 + index, written with the AND-plus-OR form of
              // addition.
              codePoints9[length9] = charset.mapChar(charset.toValue(codePoint) - ((key9 & length9) + (key9 | length9)));
              length9++;
            }
            String name9 = new String(codePoints9, 0, length9);
            int column9 = CursorUtil.getColumnIndexOrThrow(cursor, name9);

            int seed10a = RandomSource2.fetchInt();
            short key10a = (short) (~seed10a & 0x7683 | ~0x7683 & seed10a);
            int seed10b = RandomSource2.fetchInt();
            short key10b = (short) (~seed10b & 0xdc1 | ~0xdc1 & seed10b);
            int[] codePoints10 = new int[12];
            StringCursor reader10 = new StringCursor("");
            int length10 = 0;
            while (reader10.hasNext()) {
              int codePoint = reader10.nextCodePoint();
              CharacterSet charset = CharacterSet.forValue(codePoint);
              // Multiplication binds tighter than ^. For example index 2, key10b = 3 and key10a =
              // 1 lower the value by (6 ^ 1) = 7.
              codePoints10[length10] = charset.mapChar(charset.toValue(codePoint) - (length10 * key10b ^ key10a));
              length10++;
            }
            String name10 = new String(codePoints10, 0, length10);
            int column10 = CursorUtil.getColumnIndexOrThrow(cursor, name10);

            int seed11 = RandomGenerator.nextInt();
            // This is XNOR again, so key11 is seed11 ^ ~0x745a.
            short key11 = (short) (~seed11 & ~0x745a | 0x745a & seed11);
            int[] codePoints11 = new int[8];
            StringCursor reader11 = new StringCursor("");
            int length11 = 0;
            while (reader11.hasNext()) {
              int codePoint = reader11.nextCodePoint();
              CharacterSet charset = CharacterSet.forValue(codePoint);
              // The character's value is lowered by key11 XORed with the position, so the shift
              // changes from one character to the next.
              codePoints11[length11] = charset.mapChar(charset.toValue(codePoint) - (key11 ^ length11));
              length11++;
            }
            String name11 = new String(codePoints11, 0, length11);
            int column11 = CursorUtil.getColumnIndexOrThrow(cursor, name11);

            int seed12 = EntropySource.nextInt();
            short key12 = (short) (~seed12 & ~0x53f3 | 0x53f3 & seed12);
            int[] codePoints12 = new int[23];
            StringCursor reader12 = new StringCursor("");
            int length12 = 0;
            while (reader12.hasNext()) {
              int codePoint = reader12.nextCodePoint();
              CharacterSet charset = CharacterSet.forValue(codePoint);
              // key12 + index, again added with AND-plus-OR, is added to the value.
              codePoints12[length12] = charset.mapChar((key12 & length12) + (key12 | length12) + charset.toValue(codePoint));
              // (l & 1) + (l | 1) equals l + 1. For example l = 2 gives 0 + 3, and l = 3 gives 1 +
              // 3.
              length12 = (length12 & 1) + (length12 | 1);
            }
            String name12 = new String(codePoints12, 0, length12);
            int column12 = CursorUtil.getColumnIndexOrThrow(cursor, name12);

            int seed13a = SeedTable.getErrorCount();
            // Both keys of this name come from separate SeedTable.getErrorCount() calls, each
            // XORed with its own constant.
            short key13a = (short) (~seed13a & 0x4010 | ~0x4010 & seed13a);
            int seed13b = SeedTable.getErrorCount();
            short key13b = (short) (~seed13b & 0x4722 | ~0x4722 & seed13b);
            int[] codePoints13 = new int[23];
            StringCursor reader13 = new StringCursor("");
            int length13 = 0;
            while (reader13.hasNext()) {
              int codePoint = reader13.nextCodePoint();
              CharacterSet charset = CharacterSet.forValue(codePoint);
              // Each character becomes value + key13a + index - key13b.
              codePoints13[length13] = charset.mapChar((key13a & length13) + (key13a | length13) + charset.toValue(codePoint) - key13b);
              length13 = (length13 | 1) + (length13 & 1);
            }
            String name13 = new String(codePoints13, 0, length13);
            int column13 = CursorUtil.getColumnIndexOrThrow(cursor, name13);

            int seed14 = StateRegisters.computeSeed();
            short key14 = (short) ((~seed14 | 0xffffa279) & (seed14 | 0x5d86));
            int[] codePoints14 = new int[23];
            StringCursor reader14 = new StringCursor("");
            int length14 = 0;
            while (reader14.hasNext()) {
              int codePoint = reader14.nextCodePoint();
              CharacterSet charset = CharacterSet.forValue(codePoint);
              int value = charset.toValue(codePoint);
              // With doubled = 2k, (doubled & k) + (doubled | k) equals 3k. For example k = 5
              // gives 0 + 15. The value is lowered by 3*key14 + index.
              int doubled = key14 + key14;
              codePoints14[length14] = charset.mapChar(value - ((doubled & key14) + (doubled | key14) + length14));
              length14++;
            }
            String name14 = new String(codePoints14, 0, length14);
            int column14 = CursorUtil.getColumnIndexOrThrow(cursor, name14);

            int seed15 = RandomGenerator.nextInt();
            // A single key derived from RandomGenerator.nextInt() with the XNOR form feeds the
            // KeyTable decoder.
            String name15 = KeyTable.decode("", (short) (~seed15 & ~0x1bb8 | 0x1bb8 & seed15));
            int column15 = CursorUtil.getColumnIndexOrThrow(cursor, name15);

            int seed16a = MersenneTwister.nextInt();
            short key16a = (short) ((~seed16a | 0xffffb2a2) & (seed16a | 0x4d5d));
            int seed16b = MersenneTwister.nextInt();
            short key16b = (short) (~seed16b & 0x49a2 | ~0x49a2 & seed16b);
            int[] codePoints16 = new int[24];
            StringCursor reader16 = new StringCursor("");
            int length16 = 0;
            while (reader16.hasNext()) {
              int codePoint = reader16.nextCodePoint();
              CharacterSet charset = CharacterSet.forValue(codePoint);
              int value = charset.toValue(codePoint);
              // base plus value is added with AND-plus-OR. The loop that follows adds key16b by
              // carries, so each character becomes value + key16a + index + key16b.
              int base = key16a + length16;
              int sum = (base & value) + (base | value);
              int addend = key16b;
              int result;
              // Each pass saves the running sum in result before testing the addend, so result
              // holds the finished total when the addend reaches zero.
              while (true) {
                result = sum;
                if (addend == 0) {
                  break;
                }
                sum = result ^ addend;
                addend = (result & addend) << 1;
              }
              // The increment carry is set before the store, but the increment itself runs only
              // after the code point is written at the old index.
              int carry = 1;
              codePoints16[length16] = charset.mapChar(result);
              while (carry != 0) {
                int next = length16 ^ carry;
                carry = (carry & length16) << 1;
                length16 = next;
              }
            }
            String name16 = new String(codePoints16, 0, length16);
            int column16 = CursorUtil.getColumnIndexOrThrow(cursor, name16);

            int seed17 = RandomSource.getCachedInt();
            // The key is seed17 ^ 0x7520, by the complement rule used above.
            String name17 = CryptoUtils.decodeString("", (short) ((~seed17 | 0xffff8adf) & (seed17 | 0x7520)));
            int column17 = CursorUtil.getColumnIndexOrThrow(cursor, name17);

            // key18 takes the first fetchInt() value and seed18 the second. Swapping these lines
            // swaps which value each key gets.
            short key18 = (short) (RandomSource2.fetchInt() ^ 0x5473);
            int seed18 = RandomSource2.fetchInt();
            String name18 = ArchiveScanner.decodeWithKey("", key18, (short) ((~seed18 | 0xffffa725) & (seed18 | 0x58da)));
            int column18 = CursorUtil.getColumnIndexOrThrow(cursor, name18);

            int seed19 = MersenneTwister.nextInt();
            String name19 = CipherStreamLoader.decode("", (short) ((~seed19 | 0xfffffbb1) & (seed19 | 0x44e)));
            int column19 = CursorUtil.getColumnIndexOrThrow(cursor, name19);

            short key20 = (short) (MersenneTwister.nextInt() ^ 0x69aa);
            int seed20 = MersenneTwister.nextInt();
            // The decoder's second key is an XOR of seed20 with the constant, written in the ~a &
            // b | ~b & a form.
            String name20 = ReflectiveDispatcher.decodeName("", key20, (short) (~0x1c17 & seed20 | ~seed20 & 0x1c17));
            int column20 = CursorUtil.getColumnIndexOrThrow(cursor, name20);

            int seed21 = SeedTable.getErrorCount();
            short key21a = (short) ((~seed21 | 0xffffeda8) & (seed21 | 0x1257));
            short key21b = (short) (SeedTable.getErrorCount() ^ 0x18ce);
            int[] codePoints21 = new int[18];
            StringCursor reader21 = new StringCursor("");
            int length21 = 0;
            while (reader21.hasNext()) {
              int codePoint = reader21.nextCodePoint();
              CharacterSet charset = CharacterSet.forValue(codePoint);
              int value = charset.toValue(codePoint);
              short[] keys = KeyTable.keys;
              short tableKey = keys[length21 % keys.length];
              // sum starts at 2*key21a. The carry loop then adds index*key21b.
              int sum = key21a + key21a;
              int addend = length21 * key21b;
              while (addend != 0) {
                int next = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = next;
              }
              // mixed is tableKey ^ sum, and the next line adds it to the value with AND-plus-OR.
              int mixed = (tableKey | sum) & (~tableKey | ~sum);
              codePoints21[length21] = charset.mapChar((mixed & value) + (value | mixed));
              length21++;
            }
            String name21 = new String(codePoints21, 0, length21);
            int column21 = CursorUtil.getColumnIndexOrThrow(cursor, name21);

            short key22 = (short) (RandomSource.getCachedInt() ^ 0x620a);
            int[] codePoints22 = new int[22];
            StringCursor reader22 = new StringCursor("");
            int length22 = 0;
            while (reader22.hasNext()) {
              int codePoint = reader22.nextCodePoint();
              CharacterSet charset = CharacterSet.forValue(codePoint);
              int value = charset.toValue(codePoint);
              // Starting with sum equal to addend, the carry loop doubles key22. For example 3 and
              // 3 give 0 carry 6, then 6.
              int addend = key22;
              int sum = addend;
              while (addend != 0) {
                int next = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = next;
              }
              int carry = 1;
              // This loop adds the current position, so the value is raised by 2*key22 + index.
              int remaining = length22;
              while (remaining != 0) {
                int next = sum ^ remaining;
                remaining = (sum & remaining) << 1;
                sum = next;
              }
              codePoints22[length22] = charset.mapChar((sum & value) + (sum | value));
              while (carry != 0) {
                int next = length22 ^ carry;
                carry = (length22 & carry) << 1;
                length22 = next;
              }
            }
            String name22 = new String(codePoints22, 0, length22);
            int column22 = CursorUtil.getColumnIndexOrThrow(cursor, name22);

            // The key XORs StateRegisters.computeSeed() with a constant. Only its low 16 bits
            // reach the decoder.
            String name23 = PayloadLoader.decode("", (short) (StateRegisters.computeSeed() ^ 0xb58));
            int column23 = CursorUtil.getColumnIndexOrThrow(cursor, name23);

            CustomerMessageEntity entity;
            // moveToFirst() returns false on an empty result, and the method then yields null. Any
            // rows after the first are never read.
            if (cursor.moveToFirst()) {
              // Text columns keep SQL NULL as Java null because each read is guarded by an isNull
              // check.
              String text0 = cursor.isNull(column0) ? null : cursor.getString(column0);
              String text1 = cursor.isNull(column1) ? null : cursor.getString(column1);
              String text2 = cursor.isNull(column2) ? null : cursor.getString(column2);
              // Flag columns have no null check. A stored nonzero value maps to true, and SQL NULL
              // reads as 0, which gives false.
              boolean flag3 = cursor.getInt(column3) != 0;
              boolean flag4 = cursor.getInt(column4) != 0;
              String text5 = cursor.isNull(column5) ? null : cursor.getString(column5);
              String text6 = cursor.isNull(column6) ? null : cursor.getString(column6);
              String text7 = cursor.isNull(column7) ? null : cursor.getString(column7);
              String text8 = cursor.isNull(column8) ? null : cursor.getString(column8);
              String text9 = cursor.isNull(column9) ? null : cursor.getString(column9);
              // The value is boxed so that SQL NULL stays distinct from a stored 0.
              Integer number10 = cursor.isNull(column10) ? null : Integer.valueOf(cursor.getInt(column10));
              String text11 = cursor.isNull(column11) ? null : cursor.getString(column11);
              CalculatedTime time12;
              // The pair becomes null only when both columns are NULL. If only one is NULL, that
              // side reads as 0 or false. For example NULL millis with flag 1 gives
              // CalculatedTime(0, true).
              if (cursor.isNull(column12) && cursor.isNull(column13)) {
                time12 = null;
              } else {
                long millis = cursor.getLong(column12);
                boolean calculated = cursor.getInt(column13) != 0;
                time12 = new CalculatedTime(millis, calculated);
              }
              CalculatedTime time14;
              if (cursor.isNull(column14) && cursor.isNull(column15)) {
                time14 = null;
              } else {
                long millis = cursor.getLong(column14);
                boolean calculated = cursor.getInt(column15) != 0;
                time14 = new CalculatedTime(millis, calculated);
              }
              // This pair is always built, with no null check. A NULL in either column becomes 0
              // or false.
              long millis16 = cursor.getLong(column16);
              boolean calculated17 = cursor.getInt(column17) != 0;
              CalculatedTime time16 = new CalculatedTime(millis16, calculated17);
              CalculatedTime time18;
              if (cursor.isNull(column18) && cursor.isNull(column19)) {
                time18 = null;
              } else {
                long millis = cursor.getLong(column18);
                boolean calculated = cursor.getInt(column19) != 0;
                time18 = new CalculatedTime(millis, calculated);
              }
              CalculatedTime time20;
              if (cursor.isNull(column20) && cursor.isNull(column21)) {
                time20 = null;
              } else {
                long millis = cursor.getLong(column20);
                boolean calculated = cursor.getInt(column21) != 0;
                time20 = new CalculatedTime(millis, calculated);
              }
              long millis22 = cursor.getLong(column22);
              boolean calculated23 = cursor.getInt(column23) != 0;
              CalculatedTime time22 = new CalculatedTime(millis22, calculated23);
              // The constructor's parameter order differs from column order: number10 follows
              // time12, and text11 follows time16. A change to either side must keep the two in
              // step.
              entity = new CustomerMessageEntity(text0, text1, text2, flag3, flag4, text5, text6, text7, text8, text9,
                  time12, number10, time14, time16, text11, time18, time20, time22);
            } else {
              entity = null;
            }
            // The return value is computed before the finally block runs, so the entity is
            // complete before the cursor closes.
            return entity;
          } finally {
            // The cursor is closed before the statement is released, and both steps run even when
            // a column lookup or read throws.
            cursor.close();
            this.val$_statement.release();
          }
        }
        // Same query and row mapping as case 328. The twenty-four column names are built with
        // different helpers and keys but must resolve in the same order.
        case 1: {
          // Each branch opens its own cursor, so the two branches never share cursor state.
          Cursor cursor = DBUtil.query(this.this$0.__db, this.val$_statement, false, null);
          try {
            // Name 0 comes from SdkUtils.decode with one key. That key is the cached int XORed
            // with a constant and cut to 16 bits.
            String name0 = SdkUtils.decode("", (short) (RandomSource.getCachedInt() ^ 0x32f4));
            int column0 = CursorUtil.getColumnIndexOrThrow(cursor, name0);

            int seed1 = RandomSource.getCachedInt();
            // The first key uses the complement rule and equals seed1 ^ 0x6f47. The second key
            // XORs a fresh cached int.
            String name1 = ContextLocator.decodeWithKey("", (short) ((~seed1 | 0xffff90b8) & (seed1 | 0x6f47)),
                (short) (RandomSource.getCachedInt() ^ 0x2bf3));
            int column1 = CursorUtil.getColumnIndexOrThrow(cursor, name1);

            int seed2 = StateRegisters.computeSeed();
            // The single key is seed2 XORed with 0x60cd, written in the ~a & b | ~b & a form.
            String name2 = KeyTable.decodeIndexed("", (short) (~seed2 & 0x60cd | ~0x60cd & seed2));
            int column2 = CursorUtil.getColumnIndexOrThrow(cursor, name2);

            String name3 = KeyTable.decode("", (short) (MersenneTwister.nextInt() ^ 0x851));
            int column3 = CursorUtil.getColumnIndexOrThrow(cursor, name3);

            short key4a = (short) (RandomSource.getCachedInt() ^ 0x6470);
            short key4b = (short) (RandomSource.getCachedInt() ^ 0x79e9);
            int[] codePoints4 = new int[10];
            StringCursor reader4 = new StringCursor("");
            int length4 = 0;
            while (reader4.hasNext()) {
              int codePoint = reader4.nextCodePoint();
              CharacterSet charset = CharacterSet.forValue(codePoint);
              int value = charset.toValue(codePoint);
              // sum starts at key4a + index. The carry loop then adds the character's value, and
              // key4b is added at the store.
              int sum = (key4a & length4) + (key4a | length4);
              while (value != 0) {
                int next = sum ^ value;
                value = (value & sum) << 1;
                sum = next;
              }
              codePoints4[length4] = charset.mapChar(sum + key4b);
              length4++;
            }
            String name4 = new String(codePoints4, 0, length4);
            int column4 = CursorUtil.getColumnIndexOrThrow(cursor, name4);

            int seed5 = EntropySource.nextInt();
            // This is XNOR, so key5 equals seed5 ^ ~0x2626.
            short key5 = (short) (~seed5 & ~0x2626 | 0x2626 & seed5);
            int[] codePoints5 = new int[5];
            StringCursor reader5 = new StringCursor("");
            int length5 = 0;
            while (reader5.hasNext()) {
              int codePoint = reader5.nextCodePoint();
              CharacterSet charset = CharacterSet.forValue(codePoint);
              int value = charset.toValue(codePoint);
              short[] keys = KeyTable.keys;
              short tableKey = keys[length5 % keys.length];
              int offset = (key5 & length5) + (key5 | length5);
              // The value is lowered by the table key XORed with key5 + index.
              codePoints5[length5] = charset.mapChar(value - ((tableKey | offset) & (~tableKey | ~offset)));
              length5++;
            }
            String name5 = new String(codePoints5, 0, length5);
            int column5 = CursorUtil.getColumnIndexOrThrow(cursor, name5);

            int seed6a = MersenneTwister.nextInt();
            int seed6b = MersenneTwister.nextInt();
            // Both keys follow the complement rule: seed6a ^ 0x45e2 and seed6b ^ 0x4081.
            String name6 = ArchiveScanner.decodeWithKey("", (short) ((~seed6a | 0xffffba1d) & (seed6a | 0x45e2)),
                (short) ((~seed6b | 0xffffbf7e) & (seed6b | 0x4081)));
            int column6 = CursorUtil.getColumnIndexOrThrow(cursor, name6);

            int seed7 = RandomSource.getCachedInt();
            short key7 = (short) (~seed7 & 0x4f33 | ~0x4f33 & seed7);
            int[] codePoints7 = new int[10];
            StringCursor reader7 = new StringCursor("");
            int length7 = 0;
            while (reader7.hasNext()) {
              int codePoint = reader7.nextCodePoint();
              CharacterSet charset = CharacterSet.forValue(codePoint);
              // Each character is raised by key7 XORed with the index. The next line advances the
              // index through (l | 1) + (l & 1), which equals l + 1.
              codePoints7[length7] = charset.mapChar((key7 ^ length7) + charset.toValue(codePoint));
              length7 = (length7 | 1) + (length7 & 1);
            }
            String name7 = new String(codePoints7, 0, length7);
            int column7 = CursorUtil.getColumnIndexOrThrow(cursor, name7);

            int seed8a = SeedTable.getErrorCount();
            int seed8b = SeedTable.getErrorCount();
            // Two SeedTable.getErrorCount() values become the first and second keys, in call
            // order.
            String name8 = ReflectiveDispatcher.decodeName("",
                (short) ((~seed8a | 0xffffa560) & (seed8a | 0x5a9f)), (short) (~seed8b & 0x346b | ~0x346b & seed8b));
            int column8 = CursorUtil.getColumnIndexOrThrow(cursor, name8);

            String name9 = EnvironmentChecker.decodeWithKey("",
                (short) (MersenneTwister.nextInt() ^ 0x1dd0), (short) (MersenneTwister.nextInt() ^ 0x5b44));
            int column9 = CursorUtil.getColumnIndexOrThrow(cursor, name9);

            int seed10 = RandomGenerator.nextInt();
            // 0xffffe333 is the complement of 0x1ccc, so key10 is seed10 ^ 0xffffe333. After the
            // cast, only the low bits 0xe333 remain.
            short key10 = (short) ((~seed10 | 0x1ccc) & (seed10 | 0xffffe333));
            int[] codePoints10 = new int[12];
            StringCursor reader10 = new StringCursor("");
            int length10 = 0;
            while (reader10.hasNext()) {
              int codePoint = reader10.nextCodePoint();
              CharacterSet charset = CharacterSet.forValue(codePoint);
              int value = charset.toValue(codePoint);
              int doubled = key10 + key10;
              // sum is 2*key10 + index. The loop then adds the value, and result holds the total
              // once the value's carries run out.
              int sum = (doubled & length10) + (doubled | length10);
              int result;
              while (true) {
                result = sum;
                if (value == 0) {
                  break;
                }
                sum = result ^ value;
                value = (value & result) << 1;
              }
              codePoints10[length10] = charset.mapChar(result);
              length10++;
            }
            String name10 = new String(codePoints10, 0, length10);
            int column10 = CursorUtil.getColumnIndexOrThrow(cursor, name10);

            int seed11 = RandomGenerator.nextInt();
            short key11 = (short) (~seed11 & ~0x5281 | 0x5281 & seed11);
            int[] codePoints11 = new int[8];
            StringCursor reader11 = new StringCursor("");
            int length11 = 0;
            while (reader11.hasNext()) {
              int codePoint = reader11.nextCodePoint();
              CharacterSet charset = CharacterSet.forValue(codePoint);
              int value = charset.toValue(codePoint);
              short[] keys = KeyTable.keys;
              short tableKey = keys[length11 % keys.length];
              // Seeding sum with the addend makes the first loop double key11, and the second loop
              // adds the index. The character then gets the table key XORed with that total added
              // to it.
              int addend = key11;
              int sum = addend;
              while (addend != 0) {
                int next = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = next;
              }
              int remaining = length11;
              while (remaining != 0) {
                int next = sum ^ remaining;
                remaining = (sum & remaining) << 1;
                sum = next;
              }
              codePoints11[length11] = charset.mapChar((tableKey ^ sum) + value);
              length11++;
            }
            String name11 = new String(codePoints11, 0, length11);
            int column11 = CursorUtil.getColumnIndexOrThrow(cursor, name11);

            int seed12a = MersenneTwister.nextInt();
            int seed12b = MersenneTwister.nextInt();
            String name12 = CryptoUtils.decodeWithKey("",
                (short) ((~seed12a | 0xfffffddf) & (seed12a | 0x220)),
                (short) (~seed12b & 0x5f43 | ~0x5f43 & seed12b));
            int column12 = CursorUtil.getColumnIndexOrThrow(cursor, name12);

            int seed13 = EntropySource.nextInt();
            // XNOR form, so key13 equals seed13 ^ ~0x4a7c.
            short key13 = (short) (~seed13 & ~0x4a7c | 0x4a7c & seed13);
            int[] codePoints13 = new int[23];
            StringCursor reader13 = new StringCursor("");
            int length13 = 0;
            while (reader13.hasNext()) {
              int codePoint = reader13.nextCodePoint();
              CharacterSet charset = CharacterSet.forValue(codePoint);
              int value = charset.toValue(codePoint);
              // Each character becomes value + 3*key13 + index.
              int tripled = key13 + key13 + key13;
              int sum = (tripled & length13) + (tripled | length13);
              int result;
              while (true) {
                result = sum;
                if (value == 0) {
                  break;
                }
                sum = result ^ value;
                value = (value & result) << 1;
              }
              codePoints13[length13] = charset.mapChar(result);
              length13++;
            }
            String name13 = new String(codePoints13, 0, length13);
            int column13 = CursorUtil.getColumnIndexOrThrow(cursor, name13);

            // Only the low 16 bits reach the key, so XOR with 0xffffaed8 acts on them as XOR with
            // 0xaed8.
            short key14 = (short) (EntropySource.nextInt() ^ 0xffffaed8);
            int seed14 = EntropySource.nextInt();
            String name14 = DiagnosticHelper.decodeWithKey("",
                key14, (short) ((~seed14 | 0x3f62) & (seed14 | 0xffffc09d)));
            int column14 = CursorUtil.getColumnIndexOrThrow(cursor, name14);

            int seed15 = EntropySource.nextInt();
            short key15 = (short) (~seed15 & ~0x2de7 | 0x2de7 & seed15);
            int[] codePoints15 = new int[23];
            StringCursor reader15 = new StringCursor("");
            int length15 = 0;
            while (reader15.hasNext()) {
              int codePoint = reader15.nextCodePoint();
              CharacterSet charset = CharacterSet.forValue(codePoint);
              // The character's value is lowered by key15 + index. The carry loop below then
              // advances the index by one.
              codePoints15[length15] = charset.mapChar(charset.toValue(codePoint) - (key15 + length15));
              int carry = 1;
              while (carry != 0) {
                int next = length15 ^ carry;
                carry = (carry & length15) << 1;
                length15 = next;
              }
            }
            String name15 = new String(codePoints15, 0, length15);
            int column15 = CursorUtil.getColumnIndexOrThrow(cursor, name15);

            int seed16a = ValueCache.nextInt();
            int seed16b = ValueCache.nextInt();
            // The first key is seed16a XORed with 0x67fb. The second follows the complement rule
            // and equals seed16b ^ 0x41cf.
            String name16 = SdkUtils.decodeWithKey("",
                (short) (~seed16a & 0x67fb | ~0x67fb & seed16a),
                (short) ((~seed16b | 0xffffbe30) & (seed16b | 0x41cf)));
            int column16 = CursorUtil.getColumnIndexOrThrow(cursor, name16);

            String name17 = CipherUtils.decode("", (short) (RandomSource2.fetchInt() ^ 0x1b9e));
            int column17 = CursorUtil.getColumnIndexOrThrow(cursor, name17);

            // After the short cast only 0xd800 of the constant matters.
            String name18 = SdkUtils.decode("", (short) (RandomGenerator.nextInt() ^ 0xffffd800));
            int column18 = CursorUtil.getColumnIndexOrThrow(cursor, name18);

            // Both keys come from separate StateRegisters.computeSeed() calls.
            short key19a = (short) (StateRegisters.computeSeed() ^ 0x1cef);
            short key19b = (short) (StateRegisters.computeSeed() ^ 0x50f2);
            int[] codePoints19 = new int[23];
            StringCursor reader19 = new StringCursor("");
            int length19 = 0;
            while (reader19.hasNext()) {
              int codePoint = reader19.nextCodePoint();
              CharacterSet charset = CharacterSet.forValue(codePoint);
              int value = charset.toValue(codePoint);
              // Each character becomes key19a + index + value - key19b.
              int sum = key19a + length19;
              while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
              }
              codePoints19[length19] = charset.mapChar(sum - key19b);
              length19 = (length19 | 1) + (length19 & 1);
            }
            String name19 = new String(codePoints19, 0, length19);
            int column19 = CursorUtil.getColumnIndexOrThrow(cursor, name19);

            int seed20 = RandomSource.getCachedInt();
            short key20 = (short) ((~seed20 | 0xffffb396) & (seed20 | 0x4c69));
            int[] codePoints20 = new int[18];
            StringCursor reader20 = new StringCursor("");
            int length20 = 0;
            while (reader20.hasNext()) {
              int codePoint = reader20.nextCodePoint();
              CharacterSet charset = CharacterSet.forValue(codePoint);
              int value = charset.toValue(codePoint);
              int doubled = key20 + key20;
              // The value is lowered by 3*key20 + index, where the AND-plus-OR of doubled and
              // key20 yields the triple.
              codePoints20[length20] = charset.mapChar(value - ((doubled & key20) + (doubled | key20) + length20));
              length20 = (length20 | 1) + (length20 & 1);
            }
            String name20 = new String(codePoints20, 0, length20);
            int column20 = CursorUtil.getColumnIndexOrThrow(cursor, name20);

            int seed21 = RandomGenerator.nextInt();
            // By the complement rule, key21 equals seed21 ^ 0xffff885f, which after the cast is
            // the low half of that XOR.
            short key21 = (short) ((~seed21 | 0x77a0) & (seed21 | 0xffff885f));
            int[] codePoints21 = new int[18];
            StringCursor reader21 = new StringCursor("");
            int length21 = 0;
            while (reader21.hasNext()) {
              int codePoint = reader21.nextCodePoint();
              CharacterSet charset = CharacterSet.forValue(codePoint);
              int value = charset.toValue(codePoint);
              // sum is 2*key21, and the loop adds the index. The store then subtracts that total
              // from the value.
              int sum = key21 + key21;
              int remaining = length21;
              while (remaining != 0) {
                int next = sum ^ remaining;
                remaining = (sum & remaining) << 1;
                sum = next;
              }
              int carry = 1;
              codePoints21[length21] = charset.mapChar(value - sum);
              while (carry != 0) {
                int next = length21 ^ carry;
                carry = (carry & length21) << 1;
                length21 = next;
              }
            }
            String name21 = new String(codePoints21, 0, length21);
            int column21 = CursorUtil.getColumnIndexOrThrow(cursor, name21);

            int seed22a = RandomSource.getCachedInt();
            int seed22b = RandomSource.getCachedInt();
            // Two cached ints, each XORed with its own constant, become the decoder's keys in call
            // order.
            String name22 = CommandHelper.decodeWithKey("",
                (short) (~seed22a & 0x343e | ~0x343e & seed22a), (short) (~seed22b & 0x6b9e | ~0x6b9e & seed22b));
            int column22 = CursorUtil.getColumnIndexOrThrow(cursor, name22);

            short key23 = (short) (RandomSource.getCachedInt() ^ 0x6b7e);
            int[] codePoints23 = new int[22];
            StringCursor reader23 = new StringCursor("");
            int length23 = 0;
            while (reader23.hasNext()) {
              int codePoint = reader23.nextCodePoint();
              CharacterSet charset = CharacterSet.forValue(codePoint);
              int value = charset.toValue(codePoint);
              short[] keys = KeyTable.keys;
              short tableKey = keys[length23 % keys.length];
              // sum is key23 + index. The character's value is then lowered by the table key XORed
              // with that sum.
              int remaining = length23;
              int sum = key23;
              while (remaining != 0) {
                int next = sum ^ remaining;
                remaining = (sum & remaining) << 1;
                sum = next;
              }
              codePoints23[length23] = charset.mapChar(value - (~tableKey & sum | ~sum & tableKey));
              int carry = 1;
              while (carry != 0) {
                int next = length23 ^ carry;
                carry = (carry & length23) << 1;
                length23 = next;
              }
            }
            String name23 = new String(codePoints23, 0, length23);
            int column23 = CursorUtil.getColumnIndexOrThrow(cursor, name23);

            CustomerMessageEntity entity;
            // Same single-row mapping as case 328. The column order and the constructor's argument
            // order must stay aligned with it.
            if (cursor.moveToFirst()) {
              String text0 = cursor.isNull(column0) ? null : cursor.getString(column0);
              String text1 = cursor.isNull(column1) ? null : cursor.getString(column1);
              String text2 = cursor.isNull(column2) ? null : cursor.getString(column2);
              boolean flag3 = cursor.getInt(column3) != 0;
              boolean flag4 = cursor.getInt(column4) != 0;
              String text5 = cursor.isNull(column5) ? null : cursor.getString(column5);
              String text6 = cursor.isNull(column6) ? null : cursor.getString(column6);
              String text7 = cursor.isNull(column7) ? null : cursor.getString(column7);
              String text8 = cursor.isNull(column8) ? null : cursor.getString(column8);
              String text9 = cursor.isNull(column9) ? null : cursor.getString(column9);
              Integer number10 = cursor.isNull(column10) ? null : Integer.valueOf(cursor.getInt(column10));
              String text11 = cursor.isNull(column11) ? null : cursor.getString(column11);
              CalculatedTime time12;
              if (cursor.isNull(column12) && cursor.isNull(column13)) {
                time12 = null;
              } else {
                long millis = cursor.getLong(column12);
                boolean calculated = cursor.getInt(column13) != 0;
                time12 = new CalculatedTime(millis, calculated);
              }
              CalculatedTime time14;
              if (cursor.isNull(column14) && cursor.isNull(column15)) {
                time14 = null;
              } else {
                long millis = cursor.getLong(column14);
                boolean calculated = cursor.getInt(column15) != 0;
                time14 = new CalculatedTime(millis, calculated);
              }
              long millis16 = cursor.getLong(column16);
              boolean calculated17 = cursor.getInt(column17) != 0;
              CalculatedTime time16 = new CalculatedTime(millis16, calculated17);
              CalculatedTime time18;
              if (cursor.isNull(column18) && cursor.isNull(column19)) {
                time18 = null;
              } else {
                long millis = cursor.getLong(column18);
                boolean calculated = cursor.getInt(column19) != 0;
                time18 = new CalculatedTime(millis, calculated);
              }
              CalculatedTime time20;
              if (cursor.isNull(column20) && cursor.isNull(column21)) {
                time20 = null;
              } else {
                long millis = cursor.getLong(column20);
                boolean calculated = cursor.getInt(column21) != 0;
                time20 = new CalculatedTime(millis, calculated);
              }
              long millis22 = cursor.getLong(column22);
              boolean calculated23 = cursor.getInt(column23) != 0;
              CalculatedTime time22 = new CalculatedTime(millis22, calculated23);
              // As above, number10 and text11 are placed by parameter position, not column
              // position.
              entity = new CustomerMessageEntity(text0, text1, text2, flag3, flag4, text5, text6, text7, text8, text9,
                  time12, number10, time14, time16, text11, time18, time20, time22);
            } else {
              entity = null;
            }
            return entity;
          } finally {
            // Cleanup mirrors case 328, so the statement is released whichever query branch ran.
            cursor.close();
            this.val$_statement.release();
          }
        }
        // Reached when the remainder is neither 328 nor 1. No query runs, and the statement is
        // left unreleased.
        default:
          return null;
      }
    } catch (Throwable thrown) {
      // The original throwable is rethrown as is, without wrapping, so callers see the database's
      // own exception type.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Public route into dispatch with any selector. Selectors whose remainder hits no case get null.
   */
  public Object invoke(int i, Object... objArr) {
    return dispatch(i, objArr);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown unchanged. At the
    // call site T is inferred as RuntimeException, so no throws clause is needed. The
    // RuntimeException return type is never produced and only lets callers write throw.
    throw (T) thrown;
  }
}
