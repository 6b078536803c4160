/*
 * Runs a prepared Room query against the owning DAO's database and turns at most the first result
 * row into a PenDoseEntity, giving null when the cursor has no rows. Both loadEntity() and call()
 * pass a fixed selector to dispatch. dispatch reduces the selector modulo a value built from
 * ValueCache.seed(): on remainder 328 it does the work itself, and on any other remainder it hands
 * the remainder to dispatchFallback, which does the same work only on remainder 1 and otherwise
 * returns null. Each working path builds forty column names at run time from CharacterSet offsets
 * and seed-derived keys, resolves each to a cursor index, then reads one row. On every exit the
 * cursor is closed and the shared statement released, and any throwable leaves unwrapped through
 * rethrow.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.RecordStatus;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseCalculation;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseTimeConfidence;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseUnit;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.InjectionSite;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.MedicationType;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.TemperatureUnit;
import com.fendaria.coresdk.cgmkit.persistence.entities.PenDoseEntity;
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType;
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
import com.fendaria.sdkutils.reflect.RandomNumberGenerator;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.EnvironmentChecker;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.concurrent.Callable;

/**
 * A Callable that yields a single PenDoseEntity or null. It holds the owning DAO and the query to
 * run, both fixed when it is constructed, and exposes three entry points (loadEntity, call,
 * invoke) that all end in dispatch.
 */
public class PenDoseDao_Impl$26 implements Callable {
  /**
   * The query that both working paths execute. Each attempt that opens a cursor ends by closing
   * the cursor and then calling release() on this statement, on success and on failure alike.
   */
  public final RoomSQLiteQuery val$_statement;

  /**
   * The owning DAO. It supplies the RoomDatabase through its accessor, the string-to-enum
   * converters for the enum columns, and the room type converter that turns the insulin type code
   * into an InsulinActionType.
   */
  public final PenDoseDao_Impl this$0;

  @Nullable
  public PenDoseEntity loadEntity() {
    // Casts whatever dispatch returns for this fixed selector to PenDoseEntity. The result is null
    // when the query matched no row, or when the selector reduces to a remainder that neither
    // dispatch nor dispatchFallback accepts.
    return (PenDoseEntity) dispatch(396635);
  }

  @Override
  @Nullable
  public Object call() {
    // Returns the untyped result of dispatch for a different fixed selector than loadEntity uses.
    // Which routine does the work, if any, depends only on the remainder computed in dispatch.
    return dispatch(266363);
  }

  /**
   * Stores both references as given, with no null checks. Nothing runs until one of the entry
   * points calls dispatch.
   */
  public PenDoseDao_Impl$26(PenDoseDao_Impl dao, RoomSQLiteQuery statement) {
    this.this$0 = dao;
    this.val$_statement = statement;
  }

  /**
   * Second copy of the query-and-map routine. dispatch passes its already reduced key here as the
   * selector. This method reduces it again by the same modulus and continues only on remainder 1.
   * Any other value returns null before the cursor is opened, so neither the cursor nor the
   * statement is touched in that case. Its column-name transforms differ from those in dispatch,
   * but the cursor reads and the entity construction are the same.
   */
  private Object dispatchFallback(int selector, Object... args) {
    try {
      // Java's % takes the sign of the dividend, so a negative selector can never leave remainder
      // 1 and ends in a null return. A divisor of zero throws ArithmeticException, which the outer
      // catch rethrows unchanged.
      int key = selector % (ValueCache.seed() ^ 0xdaf37513);
      if (key != 1) return null;
      // The cursor is opened before any name is resolved, so from here on every exit must close it
      // and release the statement. The false argument tells DBUtil not to copy the cursor, and the
      // null means no cancellation signal is passed.
      Cursor cursor = DBUtil.query(PenDoseDao_Impl._$$Nest$fget__db(this$0), val$_statement, false, null);
      // column names are decoded at run time
      short key0 = (short) (RandomNumberGenerator.seed() ^ 0xffffe8a5);
      int seed0 = RandomNumberGenerator.seed();
      // (~s | c) & (s | ~c) equals s XOR ~c. Here the second constant is exactly the complement of
      // 0xfa9, so key0b is seed0 XOR 0xfffff056, cut to 16 bits.
      short key0b = (short) ((~seed0 | 0xfa9) & (seed0 | 0xfffff056));
      // Room for seven code points. The loop writes one entry per input character, so an input
      // longer than seven characters would throw ArrayIndexOutOfBoundsException.
      int[] codes0 = new int[7];
      StringCursor reader0 = new StringCursor("");
      int length0 = 0;
      // Per character: getOffset turns the code point into an int within its CharacterSet, the int
      // is shifted by an index-dependent key, and toChar maps the result back into a code point of
      // the same set.
      while (reader0.hasNext()) {
        int codePoint = reader0.nextChar();
        CharacterSet charSet = CharacterSet.fromChar(codePoint);
        int offset = charSet.getOffset(codePoint);
        // (a & b) + (a | b) always equals a + b, so sum starts as key0 + length0. For example,
        // key0 = 6 at index 2 gives (6 & 2) + (6 | 2) = 2 + 6 = 8.
        int sum = (key0 & length0) + (key0 | length0);
        // Carry loop that adds offset to sum. XOR gives the carry-free sum and the shifted AND
        // gives the carries, and this repeats until no carry is left. Tracing sum 5 and offset 3,
        // the pairs (sum, offset) go (6, 2), (4, 4), (0, 8), (8, 0), ending at 8.
        while (offset != 0) {
          int partial = sum ^ offset;
          offset = (offset & sum) << 1;
          sum = partial;
        }
        // Each code point becomes toChar(offset + key0 + index - key0b), computed within the
        // CharacterSet that getOffset used.
        codes0[length0] = charSet.toChar(sum - key0b);
        length0++;
      }
      // Only the first length0 entries are used, so unused slots of the buffer never become part
      // of the name.
      String columnName0 = new String(codes0, 0, length0);
      int columnIndex0;
      Throwable e;
      // The first lookup does its own cleanup because the failure label below does not yet enclose
      // it. A missing column makes Room's getColumnIndexOrThrow throw; the handler then closes the
      // cursor, releases the statement and rethrows that error.
      try {
        columnIndex0 = CursorUtil.getColumnIndexOrThrow(cursor, columnName0);
      } catch (Throwable t) {
        e = t;
        cursor.close();
        val$_statement.release();
        throw e;
      }
      // Key for the second name; only the low 16 bits of the XOR are kept.
      short key1 = (short) (MersenneTwister.seed() ^ 0x7b66);
      int[] codes1 = new int[14];
      StringCursor reader1 = new StringCursor("");
      int length1 = 0;
      while (reader1.hasNext()) {
        int codePoint = reader1.nextChar();
        CharacterSet charSet = CharacterSet.fromChar(codePoint);
        int offset = charSet.getOffset(codePoint);
        // Sum starts at key1 and this loop adds key1 to it, giving 2 × key1. The next loop adds
        // key1 once more, giving 3 × key1.
        int addend = key1;
        int sum = addend;
        while (addend != 0) {
          int partial = sum ^ addend;
          addend = (addend & sum) << 1;
          sum = partial;
        }
        int addend2 = key1;
        while (addend2 != 0) {
          int partial = sum ^ addend2;
          addend2 = (addend2 & sum) << 1;
          sum = partial;
        }
        // Adding the index makes sum equal to 3 × key1 + length1. For key1 = 4 at index 2 that is
        // 14.
        int addend3 = length1;
        while (addend3 != 0) {
          int partial = sum ^ addend3;
          addend3 = (addend3 & sum) << 1;
          sum = partial;
        }
        // Unlike the first name, the whole sum is subtracted from the offset here, not added.
        codes1[length1] = charSet.toChar(offset - sum);
        // Carry loop adding 1, which advances the index. From 3 it steps through (2, 2), (0, 4),
        // (4, 0) and ends at 4.
        int increment = 1;
        while (increment != 0) {
          int partial = length1 ^ increment;
          increment = (length1 & increment) << 1;
          length1 = partial;
        }
      }
      String columnName1 = new String(codes1, 0, length1);
      // Every later lookup failure stores its throwable in e and breaks out of this block. Control
      // then reaches the shared cleanup after the block, which closes the cursor, releases the
      // statement and rethrows e.
      failure: {
        int columnIndex1;
        try {
          columnIndex1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName1);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        int seed2 = MersenneTwister.seed();
        // (~s & c | ~c & s) is s XOR c, so key2 is seed2 XOR 0x2b85 cut to 16 bits.
        short key2 = (short) (~seed2 & 0x2b85 | ~0x2b85 & seed2);
        int[] codes2 = new int[18];
        StringCursor reader2 = new StringCursor("");
        int length2 = 0;
        while (reader2.hasNext()) {
          int codePoint = reader2.nextChar();
          CharacterSet charSet = CharacterSet.fromChar(codePoint);
          // Subtracts 2 × key2 + index from the offset, so at index 0 only the doubled key is
          // taken off.
          codes2[length2] = charSet.toChar(charSet.getOffset(codePoint) - (key2 + key2 + length2));
          // (n | 1) + (n & 1) equals n + 1. For 4 it is 5 + 0; for 5 it is 5 + 1.
          length2 = (length2 | 1) + (length2 & 1);
        }
        String columnName2 = new String(codes2, 0, length2);
        int columnIndex2;
        try {
          columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName2);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        int seed3 = EntropySource.seed();
        int seed3b = EntropySource.seed();
        // This name comes from a helper that takes the input and two 16-bit keys instead of an
        // inline loop. The first mask is seed3 XOR ~0x118d, and ~s & ~c | c & s in the second key
        // equals s XOR ~0x2eb.
        String columnName3 = CommandHelper.decodeWithKeys("",
            (short) ((~seed3 | 0x118d) & (seed3 | 0xffffee72)), (short) (~seed3b & ~0x2eb | 0x2eb & seed3b));
        int columnIndex3;
        try {
          columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName3);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        int seed4 = StateRegisters.seed();
        // Single-key helper. (~s | c) & (s | ~c) with c = 0xffffb8b6 equals seed4 XOR 0x4749, the
        // complement of c.
        String columnName4 = CryptoUtils.decode("",
            (short) ((~seed4 | 0xffffb8b6) & (seed4 | 0x4749)));
        int columnIndex4;
        try {
          columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName4);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        int seed5 = EntropySource.seed();
        int seed5b = EntropySource.seed();
        // Two seed reads give the two keys: the first is seed5 XOR ~0x53a1, and the second is
        // seed5b XOR ~0x1a70.
        String columnName5 = ArchiveScanner.decodeWithKeys("", (short) (~seed5 & ~0x53a1 | 0x53a1 & seed5),
            (short) ((~seed5b | 0x1a70) & (seed5b | 0xffffe58f)));
        int columnIndex5;
        try {
          columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, columnName5);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        int seed6 = RandomSource.seed();
        // key6 is seed6 XOR 0x60, cut to 16 bits.
        short key6 = (short) (~seed6 & 0x60 | ~0x60 & seed6);
        int[] codes6 = new int[9];
        StringCursor reader6 = new StringCursor("");
        int length6 = 0;
        while (reader6.hasNext()) {
          int codePoint = reader6.nextChar();
          CharacterSet charSet = CharacterSet.fromChar(codePoint);
          int offset = charSet.getOffset(codePoint);
          // mixed is key6 XOR index, and the next line adds it to offset through the (a & b) + (a
          // | b) identity. For key 12 at index 5, 12 ^ 5 = 9 is added.
          int mixed = key6 ^ length6;
          codes6[length6] = charSet.toChar((mixed & offset) + (mixed | offset));
          // (n & 1) + (n | 1) is also n + 1. For 6 it is 0 + 7.
          length6 = (length6 & 1) + (length6 | 1);
        }
        String columnName6 = new String(codes6, 0, length6);
        int columnIndex6;
        try {
          columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, columnName6);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        int seed7 = RandomSource2.seed();
        int seed7b = RandomSource2.seed();
        // The two keys are seed7 XOR 0x1319 and seed7b XOR ~0xffffbc06 (that is, seed7b XOR
        // 0x43f9), each cut to 16 bits.
        String columnName7 = ReflectiveDispatcher.decodeWithKeys("",
            (short) (~seed7 & 0x1319 | ~0x1319 & seed7), (short) ((~seed7b | 0xffffbc06) & (seed7b | 0x43f9)));
        int columnIndex7;
        try {
          columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, columnName7);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        int seed8 = ValueCache.seed();
        int seed8b = ValueCache.seed();
        // Both keys come from ValueCache.seed(), the same source whose value also sets the
        // selector modulus at the top of this method.
        String columnName8 = EnvironmentChecker.decodeWithKeys("", (short) (~seed8 & 0x7d40 | ~0x7d40 & seed8),
            (short) ((~seed8b | 0xffffa237) & (seed8b | 0x5dc8)));
        int columnIndex8;
        try {
          columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, columnName8);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        int seed9 = RandomSource.seed();
        short key9 = (short) (~seed9 & 0x3914 | ~0x3914 & seed9);
        int[] codes9 = new int[23];
        StringCursor reader9 = new StringCursor("");
        int length9 = 0;
        while (reader9.hasNext()) {
          int codePoint = reader9.nextChar();
          CharacterSet charSet = CharacterSet.fromChar(codePoint);
          int offset = charSet.getOffset(codePoint);
          // start is 2 × key9 + index, written through the (a & b) + (a | b) identity.
          int doubled = key9 + key9;
          int start = (doubled & length9) + (doubled | length9);
          int sum;
          // Loop with its exit in the middle: sum takes start on each pass, and the loop stops
          // once offset carries nothing more, so sum ends as start + offset.
          while (true) {
            sum = start;
            if (offset == 0) {
              break;
            }
            start = sum ^ offset;
            offset = (offset & sum) << 1;
          }
          // The stored code point is toChar(2 × key9 + index + offset); unlike most names here,
          // nothing is subtracted.
          codes9[length9] = charSet.toChar(sum);
          length9++;
        }
        String columnName9 = new String(codes9, 0, length9);
        int columnIndex9;
        try {
          columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, columnName9);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        int seed10 = SeedTable.seed();
        // Single-key helper whose key is seed10 XOR 0x5972, the complement of the first constant.
        String columnName10 = PayloadLoader.decode("", (short) ((~seed10 | 0xffffa68d) & (seed10 | 0x5972)));
        int columnIndex10;
        try {
          columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, columnName10);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        int seed11 = SeedTable.seed();
        int seed11b = SeedTable.seed();
        // Both keys are plain XORs of SeedTable seeds with 0x1d61 and 0x15dd.
        String columnName11 = CryptoUtils.decodeWithKeys("", (short) (~seed11 & 0x1d61 | ~0x1d61 & seed11),
            (short) (~seed11b & 0x15dd | ~0x15dd & seed11b));
        int columnIndex11;
        try {
          columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, columnName11);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        int seed12 = RandomSource.seed();
        // The key is seed12 XOR 0x2859, by the same complement rule as the other (~s | c) & (s |
        // ~c) masks.
        String columnName12 = TxStateHelper.decode("", (short) ((~seed12 | 0xffffd7a6) & (seed12 | 0x2859)));
        int columnIndex12;
        try {
          columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, columnName12);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        int seed13 = StateRegisters.seed();
        int seed13b = StateRegisters.seed();
        // (s | c) & (~s | ~c) is s XOR c, so the first key is seed13 XOR 0xb74. The second key is
        // seed13b XOR 0x1e64.
        String columnName13 = DiagnosticHelper.decodeWithKeys("",
            (short) ((seed13 | 0xb74) & (~seed13 | 0xfffff48b)), (short) (~0x1e64 & seed13b | ~seed13b & 0x1e64));
        int columnIndex13;
        try {
          columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, columnName13);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        int seed14 = StateRegisters.seed();
        // The key is seed14 XOR 0x3e11, the complement of the first constant.
        String columnName14 = KeyTable.decode("",
            (short) ((~seed14 | 0xffffc1ee) & (seed14 | 0x3e11)));
        int columnIndex14;
        try {
          columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, columnName14);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        int seed15 = EntropySource.seed();
        // 0x2d80 & s | ~s & ~0x2d80 keeps the bits where s and the constant agree, which is s XOR
        // ~0x2d80.
        short key15 = (short) (0x2d80 & seed15 | ~seed15 & ~0x2d80);
        short key15b = (short) (EntropySource.seed() ^ 0xffff9ec1);
        int[] codes15 = new int[9];
        StringCursor reader15 = new StringCursor("");
        int length15 = 0;
        while (reader15.hasNext()) {
          int codePoint = reader15.nextChar();
          CharacterSet charSet = CharacterSet.fromChar(codePoint);
          int offset = charSet.getOffset(codePoint);
          // product is index × key15b, and (p | k) & (~p | ~k) is p XOR key15. The code point is
          // offset minus that XOR; at index 0 the product is 0, so only key15 is subtracted.
          int product = length15 * key15b;
          codes15[length15] = charSet.toChar(offset - ((product | key15) & (~product | ~key15)));
          int increment = 1;
          while (increment != 0) {
            int partial = length15 ^ increment;
            increment = (length15 & increment) << 1;
            length15 = partial;
          }
        }
        String columnName15 = new String(codes15, 0, length15);
        int columnIndex15;
        try {
          columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, columnName15);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        // The key is the low 16 bits of the RandomNumberGenerator seed XOR 0xfffff14f.
        String columnName16 = CipherUtils.decode("", (short) (RandomNumberGenerator.seed() ^ 0xfffff14f));
        int columnIndex16;
        try {
          columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, columnName16);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        int seed17 = EntropySource.seed();
        // The key is seed17 XOR ~0x625e, which is the second constant.
        String columnName17 = SdkUtils.decode("", (short) ((~seed17 | 0x625e) & (seed17 | 0xffff9da1)));
        int columnIndex17;
        try {
          columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, columnName17);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        int seed18 = EntropySource.seed();
        int seed18b = EntropySource.seed();
        String columnName18 = ContextLocator.decodeWithKeys("",
            (short) (~seed18 & ~0x8f9 | 0x8f9 & seed18), (short) ((~seed18b | 0x4217) & (seed18b | 0xffffbde8)));
        int columnIndex18;
        try {
          columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, columnName18);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        int seed19 = EntropySource.seed();
        // KeyTable offers both decode and decodeSecondary; this name uses the secondary one, with
        // key seed19 XOR ~0x600f.
        String columnName19 = KeyTable.decodeSecondary("", (short) ((~seed19 | 0x600f) & (seed19 | 0xffff9ff0)));
        int columnIndex19;
        try {
          columnIndex19 = CursorUtil.getColumnIndexOrThrow(cursor, columnName19);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        int seed20 = RandomNumberGenerator.seed();
        short key20 = (short) ((~seed20 | 0x5133) & (seed20 | 0xffffaecc));
        int[] codes20 = new int[31];
        StringCursor reader20 = new StringCursor("");
        int length20 = 0;
        while (reader20.hasNext()) {
          int codePoint = reader20.nextChar();
          CharacterSet charSet = CharacterSet.fromChar(codePoint);
          int offset = charSet.getOffset(codePoint);
          // sum starts at key20 and the loop adds key20 again, giving 2 × key20. The code point is
          // then offset - (2 × key20 + index).
          int addend = key20;
          int sum = addend;
          while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
          }
          codes20[length20] = charSet.toChar(offset - (sum + length20));
          length20++;
        }
        String columnName20 = new String(codes20, 0, length20);
        int columnIndex20;
        try {
          columnIndex20 = CursorUtil.getColumnIndexOrThrow(cursor, columnName20);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        String columnName21 = CommandHelper.decodeWithKeys("",
            (short) (EntropySource.seed() ^ 0xffff9246), (short) (EntropySource.seed() ^ 0xffffc1c3));
        int columnIndex21;
        try {
          columnIndex21 = CursorUtil.getColumnIndexOrThrow(cursor, columnName21);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        int seed22 = SeedTable.seed();
        String columnName22 = CryptoUtils.decode("",
            (short) ((~seed22 | 0xffff95a1) & (seed22 | 0x6a5e)));
        int columnIndex22;
        try {
          columnIndex22 = CursorUtil.getColumnIndexOrThrow(cursor, columnName22);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        int seed23 = RandomSource2.seed();
        short key23 = (short) (~0x3b74 & seed23 | ~seed23 & 0x3b74);
        short key23b = (short) (RandomSource2.seed() ^ 0x728e);
        int[] codes23 = new int[20];
        StringCursor reader23 = new StringCursor("");
        int length23 = 0;
        while (reader23.hasNext()) {
          int codePoint = reader23.nextChar();
          CharacterSet charSet = CharacterSet.fromChar(codePoint);
          // Subtracts key23 + index, then the carry loop adds key23b. For offset 50, key23 10,
          // index 3 and key23b 4, the result is 50 - 13 + 4 = 41.
          int sum = charSet.getOffset(codePoint) - (key23 + length23);
          int addend = key23b;
          while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
          }
          codes23[length23] = charSet.toChar(sum);
          length23 = (length23 | 1) + (length23 & 1);
        }
        String columnName23 = new String(codes23, 0, length23);
        int columnIndex23;
        try {
          columnIndex23 = CursorUtil.getColumnIndexOrThrow(cursor, columnName23);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        short key24 = (short) (SeedTable.seed() ^ 0x3cf7);
        int[] codes24 = new int[15];
        StringCursor reader24 = new StringCursor("");
        int length24 = 0;
        while (reader24.hasNext()) {
          int codePoint = reader24.nextChar();
          CharacterSet charSet = CharacterSet.fromChar(codePoint);
          // (~k & i | ~i & k) is key24 XOR index, and that value is added to the offset.
          codes24[length24] = charSet.toChar((~key24 & length24 | ~length24 & key24) + charSet.getOffset(codePoint));
          length24 = (length24 & 1) + (length24 | 1);
        }
        String columnName24 = new String(codes24, 0, length24);
        int columnIndex24;
        try {
          columnIndex24 = CursorUtil.getColumnIndexOrThrow(cursor, columnName24);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        int seed25 = RandomSource.seed();
        short key25 = (short) (~seed25 & 0x3f1 | ~0x3f1 & seed25);
        int seed25b = RandomSource.seed();
        short key25b = (short) ((~seed25b | 0xffff967b) & (seed25b | 0x6984));
        int[] codes25 = new int[9];
        StringCursor reader25 = new StringCursor("");
        int length25 = 0;
        while (reader25.hasNext()) {
          int codePoint = reader25.nextChar();
          CharacterSet charSet = CharacterSet.fromChar(codePoint);
          int offset = charSet.getOffset(codePoint);
          // Multiplication binds tighter than XOR, so mixed is (index × key25b) XOR key25, and the
          // next line adds it to offset.
          int mixed = length25 * key25b ^ key25;
          codes25[length25] = charSet.toChar((mixed & offset) + (mixed | offset));
          int increment = 1;
          while (increment != 0) {
            int partial = length25 ^ increment;
            increment = (increment & length25) << 1;
            length25 = partial;
          }
        }
        String columnName25 = new String(codes25, 0, length25);
        int columnIndex25;
        try {
          columnIndex25 = CursorUtil.getColumnIndexOrThrow(cursor, columnName25);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        short key26 = (short) (RandomNumberGenerator.seed() ^ 0xffffe2ca);
        int seed26 = RandomNumberGenerator.seed();
        // key26 is computed before the seed26 read that feeds the second key, so the two keys use
        // separate RandomNumberGenerator reads.
        String columnName26 = EnvironmentChecker.decodeWithKeys("", key26,
            (short) (~seed26 & ~0x4e5d | 0x4e5d & seed26));
        int columnIndex26;
        try {
          columnIndex26 = CursorUtil.getColumnIndexOrThrow(cursor, columnName26);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        int seed27 = RandomSource2.seed();
        short key27 = (short) (~seed27 & 0x3b53 | ~0x3b53 & seed27);
        int[] codes27 = new int[11];
        StringCursor reader27 = new StringCursor("");
        int length27 = 0;
        while (reader27.hasNext()) {
          int codePoint = reader27.nextChar();
          CharacterSet charSet = CharacterSet.fromChar(codePoint);
          int offset = charSet.getOffset(codePoint);
          // sum starts as 2 × key27 + index, and the loop below adds offset.
          int sum = key27 + key27 + length27;
          while (offset != 0) {
            int partial = sum ^ offset;
            offset = (offset & sum) << 1;
            sum = partial;
          }
          codes27[length27] = charSet.toChar(sum);
          length27 = (length27 & 1) + (length27 | 1);
        }
        String columnName27 = new String(codes27, 0, length27);
        int columnIndex27;
        try {
          columnIndex27 = CursorUtil.getColumnIndexOrThrow(cursor, columnName27);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        int seed28 = EntropySource.seed();
        short key28 = (short) (~seed28 & ~0x6884 | 0x6884 & seed28);
        int[] codes28 = new int[21];
        StringCursor reader28 = new StringCursor("");
        int length28 = 0;
        while (reader28.hasNext()) {
          int codePoint = reader28.nextChar();
          CharacterSet charSet = CharacterSet.fromChar(codePoint);
          int offset = charSet.getOffset(codePoint);
          // KeyTable.keys is indexed by index modulo its length, so its entries repeat for names
          // longer than the table.
          short[] table = KeyTable.keys;
          short tableKey = table[length28 % table.length];
          int doubled = key28 + key28;
          // Addition binds tighter than XOR, so this is offset + (tableKey XOR (2 × key28 +
          // index)).
          codes28[length28] = charSet.toChar((tableKey ^ (doubled & length28) + (doubled | length28)) + offset);
          int increment = 1;
          while (increment != 0) {
            int partial = length28 ^ increment;
            increment = (length28 & increment) << 1;
            length28 = partial;
          }
        }
        String columnName28 = new String(codes28, 0, length28);
        int columnIndex28;
        try {
          columnIndex28 = CursorUtil.getColumnIndexOrThrow(cursor, columnName28);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        short key29 = (short) (ValueCache.seed() ^ 0x3523);
        int seed29 = ValueCache.seed();
        short key29b = (short) ((~seed29 | 0xffffa484) & (seed29 | 0x5b7b));
        int[] codes29 = new int[23];
        StringCursor reader29 = new StringCursor("");
        int length29 = 0;
        while (reader29.hasNext()) {
          int codePoint = reader29.nextChar();
          CharacterSet charSet = CharacterSet.fromChar(codePoint);
          int offset = charSet.getOffset(codePoint);
          short[] table = KeyTable.keys;
          short tableKey = table[length29 % table.length];
          int product = length29 * key29b;
          // offset - (tableKey XOR (index × key29b + key29)). The table entry is picked by index
          // modulo the table length.
          codes29[length29] = charSet.toChar(offset - (tableKey ^ (product & key29) + (product | key29)));
          length29 = (length29 & 1) + (length29 | 1);
        }
        String columnName29 = new String(codes29, 0, length29);
        int columnIndex29;
        try {
          columnIndex29 = CursorUtil.getColumnIndexOrThrow(cursor, columnName29);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        int seed30 = RandomSource2.seed();
        // The key is seed30 XOR 0x3f9c, the complement of the first constant.
        String columnName30 = TxStateHelper.decode("",
            (short) ((~seed30 | 0xffffc063) & (seed30 | 0x3f9c)));
        int columnIndex30;
        try {
          columnIndex30 = CursorUtil.getColumnIndexOrThrow(cursor, columnName30);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        int seed31 = RandomSource.seed();
        String columnName31 = DiagnosticHelper.decodeWithKeys("", (short) ((~seed31 | 0xffff9b51) & (seed31 | 0x64ae)),
            (short) (RandomSource.seed() ^ 0x6dab));
        int columnIndex31;
        try {
          columnIndex31 = CursorUtil.getColumnIndexOrThrow(cursor, columnName31);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        int seed32 = RandomSource.seed();
        // The key is seed32 XOR 0x3401.
        String columnName32 = KeyTable.decode("", (short) (~seed32 & 0x3401 | ~0x3401 & seed32));
        int columnIndex32;
        try {
          columnIndex32 = CursorUtil.getColumnIndexOrThrow(cursor, columnName32);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        short key33 = (short) (StateRegisters.seed() ^ 0x604d);
        int seed33 = StateRegisters.seed();
        // key33 comes from one StateRegisters read and the second key from another, XORed with
        // 0x604d and 0x3cda respectively.
        String columnName33 = SdkUtils.decodeWithKeys("", key33, (short) (~seed33 & 0x3cda | ~0x3cda & seed33));
        int columnIndex33;
        try {
          columnIndex33 = CursorUtil.getColumnIndexOrThrow(cursor, columnName33);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        int seed34 = RandomNumberGenerator.seed();
        short key34 = (short) (~seed34 & ~0x435e | 0x435e & seed34);
        int[] codes34 = new int[21];
        StringCursor reader34 = new StringCursor("");
        int length34 = 0;
        while (reader34.hasNext()) {
          int codePoint = reader34.nextChar();
          CharacterSet charSet = CharacterSet.fromChar(codePoint);
          // Subtracts key34 XOR index from the offset, using the same ~a & b | ~b & a form as
          // other names.
          codes34[length34] = charSet.toChar(charSet.getOffset(codePoint) - (~key34 & length34 | ~length34 & key34));
          length34++;
        }
        String columnName34 = new String(codes34, 0, length34);
        // Inner label used by the remaining lookups and by the row read. Breaking out of it also
        // leaves the enclosing block, so both labels lead to the same cleanup.
        lateFailure: {
          int columnIndex34;
          try {
            columnIndex34 = CursorUtil.getColumnIndexOrThrow(cursor, columnName34);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          String columnName35 = SdkUtils.decode("",
              (short) (EntropySource.seed() ^ 0xffff9ac4));
          int columnIndex35;
          try {
            columnIndex35 = CursorUtil.getColumnIndexOrThrow(cursor, columnName35);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          int seed36 = EntropySource.seed();
          int seed36b = EntropySource.seed();
          String columnName36 = ContextLocator.decodeWithKeys("", (short) ((~seed36 | 0x6982) & (seed36 | 0xffff967d)),
              (short) ((~seed36b | 0x5ac3) & (seed36b | 0xffffa53c)));
          int columnIndex36;
          try {
            columnIndex36 = CursorUtil.getColumnIndexOrThrow(cursor, columnName36);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          int seed37 = RandomSource2.seed();
          // Secondary KeyTable helper again, with key seed37 XOR 0x25a6.
          String columnName37 = KeyTable.decodeSecondary("", (short) (~seed37 & 0x25a6 | ~0x25a6 & seed37));
          int columnIndex37;
          try {
            columnIndex37 = CursorUtil.getColumnIndexOrThrow(cursor, columnName37);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          int seed38 = RandomSource2.seed();
          short key38 = (short) ((~seed38 | 0xffffd8ae) & (seed38 | 0x2751));
          int[] codes38 = new int[8];
          StringCursor reader38 = new StringCursor("");
          int length38 = 0;
          while (reader38.hasNext()) {
            int codePoint = reader38.nextChar();
            CharacterSet charSet = CharacterSet.fromChar(codePoint);
            // Subtracts 2 × key38 + index, the same transform the third name used.
            codes38[length38] = charSet.toChar(charSet.getOffset(codePoint) - (key38 + key38 + length38));
            length38 = (length38 | 1) + (length38 & 1);
          }
          // Constant false, used only as the else branch when value34 is read.
          boolean fallback = false;
          String columnName38 = new String(codes38, 0, length38);
          int columnIndex38;
          try {
            columnIndex38 = CursorUtil.getColumnIndexOrThrow(cursor, columnName38);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          int seed39 = EntropySource.seed();
          // The first key is seed39 XOR ~0xd6f; the second reads EntropySource again.
          String columnName39 = CommandHelper.decodeWithKeys("",
              (short) (~seed39 & ~0xd6f | 0xd6f & seed39), (short) (EntropySource.seed() ^ 0xffffc921));
          PenDoseEntity entity;
          try {
            // The last lookup shares a try with the row read, so a failure in either one goes
            // through the same break to cleanup.
            int columnIndex39 = CursorUtil.getColumnIndexOrThrow(cursor, columnName39);
            // Only the first row is read. moveToFirst returns false for an empty result, which
            // makes the callable yield null instead of an entity.
            if (cursor.moveToFirst()) {
              // Nullable text columns check isNull before getString, so an SQL NULL becomes a Java
              // null.
              String value0 = cursor.isNull(columnIndex0) ? null : cursor.getString(columnIndex0);
              String value1 = cursor.isNull(columnIndex1) ? null : cursor.getString(columnIndex1);
              // Primitive long, int and boolean columns are read without an isNull check. Booleans
              // are stored as integers, and any non-zero value reads as true.
              long value2 = cursor.getLong(columnIndex2);
              boolean value3 = cursor.getInt(columnIndex3) != 0;
              String value4 = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
              String value5 = cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5);
              String value6 = cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6);
              // Enum columns go through the DAO's string-to-enum helpers. Only injection site and
              // temperature unit are checked for NULL first; the others pass getString's result
              // straight to the converter.
              PenManufacturer manufacturer = PenDoseDao_Impl._$$Nest$m__PenManufacturer_stringToEnum(this$0,
                  cursor.getString(columnIndex7));
              String value8 = cursor.isNull(columnIndex8) ? null : cursor.getString(columnIndex8);
              String value9 = cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9);
              // Nullable numeric columns are boxed, so a NULL stays null rather than turning into
              // 0.
              Double value10 = cursor.isNull(columnIndex10) ? null
                  : Double.valueOf(cursor.getDouble(columnIndex10));
              DoseCalculation calculation = PenDoseDao_Impl._$$Nest$m__DoseCalculation_stringToEnum(this$0,
                  cursor.getString(columnIndex11));
              long value12 = cursor.getLong(columnIndex12);
              boolean value13 = cursor.getInt(columnIndex13) != 0;
              DoseTimeConfidence confidence = PenDoseDao_Impl._$$Nest$m__DoseTimeConfidence_stringToEnum(this$0,
                  cursor.getString(columnIndex14));
              DoseUnit doseUnit = PenDoseDao_Impl._$$Nest$m__DoseUnit_stringToEnum(this$0,
                  cursor.getString(columnIndex15));
              InjectionSite injectionSite = cursor.isNull(columnIndex16) ? null
                  : PenDoseDao_Impl._$$Nest$m__InjectionSite_stringToEnum(this$0,
                  cursor.getString(columnIndex16));
              boolean value17 = cursor.getInt(columnIndex17) != 0;
              boolean value18 = cursor.getInt(columnIndex18) != 0;
              String value19 = cursor.isNull(columnIndex19) ? null : cursor.getString(columnIndex19);
              Long value20 = cursor.isNull(columnIndex20) ? null
                  : Long.valueOf(cursor.getLong(columnIndex20));
              boolean value21 = cursor.getInt(columnIndex21) != 0;
              String value22 = cursor.isNull(columnIndex22) ? null : cursor.getString(columnIndex22);
              Double value23 = cursor.isNull(columnIndex23) ? null
                  : Double.valueOf(cursor.getDouble(columnIndex23));
              MedicationType medicationType = PenDoseDao_Impl._$$Nest$m__MedicationType_stringToEnum(this$0,
                  cursor.getString(columnIndex24));
              String value25 = cursor.isNull(columnIndex25) ? null : cursor.getString(columnIndex25);
              RecordStatus recordStatus = PenDoseDao_Impl._$$Nest$m__RecordStatus_stringToEnum(this$0,
                  cursor.getString(columnIndex26));
              long value27 = cursor.getLong(columnIndex27);
              boolean value28 = cursor.getInt(columnIndex28) != 0;
              long value29 = cursor.getLong(columnIndex29);
              boolean value30 = cursor.getInt(columnIndex30) != 0;
              Double value31 = cursor.isNull(columnIndex31) ? null
                  : Double.valueOf(cursor.getDouble(columnIndex31));
              TemperatureUnit temperatureUnit = cursor.isNull(columnIndex32) ? null
                  : PenDoseDao_Impl._$$Nest$m__TemperatureUnit_stringToEnum(this$0,
                  cursor.getString(columnIndex32));
              // The insulin type is read as a nullable Integer. A NULL code reaches the converter
              // as null, and the converter's result replaces the raw code in the entity.
              Integer insulinTypeCode = cursor.isNull(columnIndex33) ? null
                  : Integer.valueOf(cursor.getInt(columnIndex33));
              InsulinActionType insulinActionType = PenDoseDao_Impl._$$Nest$fget__roomTypeConverter(this$0)
                  .toInsulinType(insulinTypeCode);
              // Because fallback is false, this equals getInt != 0.
              boolean value34 = cursor.getInt(columnIndex34) != 0 ? true : fallback;
              String value35 = cursor.isNull(columnIndex35) ? null : cursor.getString(columnIndex35);
              int value36 = cursor.getInt(columnIndex36);
              String value37 = cursor.isNull(columnIndex37) ? null : cursor.getString(columnIndex37);
              int value38 = cursor.getInt(columnIndex38);
              int value39 = cursor.getInt(columnIndex39);
              // Constructor arguments follow column order 0 to 39, with converted enum and
              // insulin-type values in place of their raw columns. Reordering the name blocks
              // would change which column feeds which argument.
              entity = new PenDoseEntity(value0, value1, value2, value3, value4, value5, value6, manufacturer,
                  value8, value9, value10, calculation, value12, value13, confidence, doseUnit, injectionSite,
                  value17, value18, value19, value20, value21, value22, value23, medicationType, value25,
                  recordStatus, value27, value28, value29, value30, value31, temperatureUnit, insulinActionType,
                  value34, value35, value36, value37, value38, value39);
            } else {
              entity = null;
            }
          } catch (Throwable t) {
            // A throw while reading or converting the row also goes to the shared cleanup, so the
            // cursor is still closed and the statement released.
            e = t;
            break lateFailure;
          }
          // The success path closes the cursor before releasing the statement, the same order the
          // failure path uses.
          cursor.close();
          val$_statement.release();
          return entity;
        }
      }
      // Shared failure cleanup, reached from either label. Every break sets e just before it, so e
      // always holds the throwable that caused the exit.
      cursor.close();
      val$_statement.release();
      throw e;
    } catch (Throwable undeclared) {
      // Sends any throwable, checked or not, through rethrow, so it leaves unchanged even though
      // the method declares no exceptions.
      throw rethrow(undeclared);
    }
  }

  /**
   * Main routine, reached by loadEntity, call and invoke. It reduces the selector by the same
   * modulus as dispatchFallback and runs the query itself only on remainder 328. Any other
   * remainder is passed to dispatchFallback as its new selector, together with args, which neither
   * method reads.
   */
  private Object dispatch(int selector, Object... args) {
    try {
      // A divisor of zero throws ArithmeticException, which the outer catch rethrows. A negative
      // selector gives a remainder of zero or below, which is never 328.
      int key = selector % (ValueCache.seed() ^ 0xdaf37513);
      if (key != 328) return dispatchFallback(key, args);
      RoomDatabase database = PenDoseDao_Impl._$$Nest$fget__db(this$0);
      RoomSQLiteQuery query = val$_statement;
      // The index for the fifth name's loop is declared here, ahead of the query. It changes only
      // inside that loop.
      int length4 = 0;
      // As in the fallback, the cursor is opened without copying and without a cancellation
      // signal, before any column name exists.
      Cursor cursor = DBUtil.query(database, query, false, null);
      // column names are decoded at run time
      String columnName0 = CryptoUtils.decode("", (short) (RandomSource2.seed() ^ 0x7f4e));
      int columnIndex0;
      Throwable e;
      try {
        // As in the fallback, the first lookup cleans up by itself because the failure label
        // starts after it.
        columnIndex0 = CursorUtil.getColumnIndexOrThrow(cursor, columnName0);
      } catch (Throwable t) {
        e = t;
        cursor.close();
        val$_statement.release();
        throw e;
      }
      int seed1 = RandomSource.seed();
      // (~s | c) & (s | ~c) with c = 0xffffe5b4 equals s XOR 0x1a4b, the complement of c.
      short key1 = (short) ((~seed1 | 0xffffe5b4) & (seed1 | 0x1a4b));
      int seed1b = RandomSource.seed();
      short key1b = (short) ((~seed1b | 0xffff9f6d) & (seed1b | 0x6092));
      int[] codes1 = new int[14];
      StringCursor reader1 = new StringCursor("");
      int length1 = 0;
      while (reader1.hasNext()) {
        int codePoint = reader1.nextChar();
        CharacterSet charSet = CharacterSet.fromChar(codePoint);
        // Computes offset - (key1 + index) + key1b, with the carry loop doing the final addition.
        // For offset 40, key1 7, index 2 and key1b 3 this gives 34.
        int sum = charSet.getOffset(codePoint) - (key1 + length1);
        int addend = key1b;
        while (addend != 0) {
          int partial = sum ^ addend;
          addend = (sum & addend) << 1;
          sum = partial;
        }
        codes1[length1] = charSet.toChar(sum);
        length1++;
      }
      String columnName1 = new String(codes1, 0, length1);
      failure: {
        int columnIndex1;
        try {
          columnIndex1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName1);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        int seed2 = SeedTable.seed();
        // CipherStreamLoader's helper builds this name; its key is seed2 XOR 0x4303.
        String columnName2 = CipherStreamLoader.decode("",
            (short) (~seed2 & 0x4303 | ~0x4303 & seed2));
        int columnIndex2;
        try {
          columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName2);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        short key3 = (short) (MersenneTwister.seed() ^ 0x7bbc);
        int seed3 = MersenneTwister.seed();
        short key3b = (short) ((~seed3 | 0xffffa42a) & (seed3 | 0x5bd5));
        int[] codes3 = new int[28];
        StringCursor reader3 = new StringCursor("");
        int length3 = 0;
        while (reader3.hasNext()) {
          int codePoint = reader3.nextChar();
          CharacterSet charSet = CharacterSet.fromChar(codePoint);
          int offset = charSet.getOffset(codePoint);
          // (index × key3b) XOR key3, written as ~p & k | ~k & p, is added to offset. At index 0
          // the product is 0, so it is just key3 + offset.
          int product = length3 * key3b;
          codes3[length3] = charSet.toChar((~product & key3 | ~key3 & product) + offset);
          length3++;
        }
        String columnName3 = new String(codes3, 0, length3);
        int columnIndex3;
        try {
          columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName3);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        short key4 = (short) (MersenneTwister.seed() ^ 0x3454);
        short key4b = (short) (MersenneTwister.seed() ^ 0x3fbc);
        int[] codes4 = new int[23];
        StringCursor reader4 = new StringCursor("");
        while (reader4.hasNext()) {
          int codePoint = reader4.nextChar();
          CharacterSet charSet = CharacterSet.fromChar(codePoint);
          int offset = charSet.getOffset(codePoint);
          short[] table = KeyTable.keys;
          short tableKey = table[length4 % table.length];
          // sum starts at key4 and the loop adds key4 again, giving 2 × key4.
          int addend = key4;
          int sum = addend;
          while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
          }
          int product = length4 * key4b;
          // total = 2 × key4 + index × key4b.
          int total = (sum & product) + (sum | product);
          // mixed is tableKey XOR total, and the following loop adds offset to it.
          int mixed = ~tableKey & total | ~total & tableKey;
          while (offset != 0) {
            int partial = mixed ^ offset;
            offset = (mixed & offset) << 1;
            mixed = partial;
          }
          codes4[length4] = charSet.toChar(mixed);
          length4++;
        }
        String columnName4 = new String(codes4, 0, length4);
        int columnIndex4;
        try {
          columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName4);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        // The key is the low 16 bits of the StateRegisters seed XOR 0x4229.
        String columnName5 = DiagnosticHelper.decode("", (short) (StateRegisters.seed() ^ 0x4229));
        int columnIndex5;
        try {
          columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, columnName5);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        int seed6 = StateRegisters.seed();
        // The key is seed6 XOR 0x6b7, the complement of the first constant.
        String columnName6 = PayloadLoader.decode("", (short) ((~seed6 | 0xfffff948) & (seed6 | 0x6b7)));
        int columnIndex6;
        try {
          columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, columnName6);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        int seed7 = StateRegisters.seed();
        short key7 = (short) ((~seed7 | 0xffffff23) & (seed7 | 0xdc));
        short key7b = (short) (StateRegisters.seed() ^ 0x4226);
        int[] codes7 = new int[19];
        StringCursor reader7 = new StringCursor("");
        int length7 = 0;
        while (reader7.hasNext()) {
          int codePoint = reader7.nextChar();
          CharacterSet charSet = CharacterSet.fromChar(codePoint);
          int offset = charSet.getOffset(codePoint);
          short[] table = KeyTable.keys;
          short tableKey = table[length7 % table.length];
          int product = length7 * key7b;
          // total = index × key7b + key7, and the code point is offset minus (tableKey XOR total).
          int total = (product & key7) + (product | key7);
          codes7[length7] = charSet.toChar(offset - ((tableKey | total) & (~tableKey | ~total)));
          length7++;
        }
        String columnName7 = new String(codes7, 0, length7);
        int columnIndex7;
        try {
          columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, columnName7);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        // The key is the low 16 bits of the RandomSource seed XOR 0x349a.
        String columnName8 = TxStateHelper.decode("", (short) (RandomSource.seed() ^ 0x349a));
        int columnIndex8;
        try {
          columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, columnName8);
        } catch (Throwable t) {
          e = t;
          break failure;
        }
        short key9 = (short) (SeedTable.seed() ^ 0x3995);
        int seed9 = SeedTable.seed();
        short key9b = (short) (~seed9 & 0x3fe1 | ~0x3fe1 & seed9);
        int[] codes9 = new int[23];
        StringCursor reader9 = new StringCursor("");
        int length9 = 0;
        while (reader9.hasNext()) {
          int codePoint = reader9.nextChar();
          CharacterSet charSet = CharacterSet.fromChar(codePoint);
          // offset - (key9 + index) - key9b. For example, 60 - (5 + 1) - 2 = 52.
          codes9[length9] = charSet.toChar(charSet.getOffset(codePoint) - (key9 + length9) - key9b);
          int increment = 1;
          while (increment != 0) {
            int partial = length9 ^ increment;
            increment = (increment & length9) << 1;
            length9 = partial;
          }
        }
        String columnName9 = new String(codes9, 0, length9);
        // Inner label for the second half of the lookups and the row read; it leads to the same
        // cleanup as the outer label.
        lateFailure: {
          int columnIndex9;
          try {
            columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, columnName9);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          String columnName10 = KeyTable.decode("",
              (short) (StateRegisters.seed() ^ 0x7f07));
          int columnIndex10;
          try {
            columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, columnName10);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          int seed11 = MersenneTwister.seed();
          int seed11b = MersenneTwister.seed();
          // Both keys are plain XORs of separate MersenneTwister reads with 0xa4b and 0x3c40.
          String columnName11 = SdkUtils.decodeWithKeys("",
              (short) (~seed11 & 0xa4b | ~0xa4b & seed11), (short) (~seed11b & 0x3c40 | ~0x3c40 & seed11b));
          int columnIndex11;
          try {
            columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, columnName11);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          String columnName12 = CipherUtils.decode("", (short) (RandomNumberGenerator.seed() ^ 0xffffdd33));
          int columnIndex12;
          try {
            columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, columnName12);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          int seed13 = SeedTable.seed();
          short key13 = (short) (~seed13 & 0x645d | ~0x645d & seed13);
          int[] codes13 = new int[19];
          StringCursor reader13 = new StringCursor("");
          int length13 = 0;
          while (reader13.hasNext()) {
            int codePoint = reader13.nextChar();
            CharacterSet charSet = CharacterSet.fromChar(codePoint);
            int offset = charSet.getOffset(codePoint);
            // The first carry loop makes sum = key13 + index, and the second adds offset to it.
            int addend = length13;
            int sum = key13;
            while (addend != 0) {
              int partial = sum ^ addend;
              addend = (sum & addend) << 1;
              sum = partial;
            }
            while (offset != 0) {
              int partial = sum ^ offset;
              offset = (sum & offset) << 1;
              sum = partial;
            }
            codes13[length13] = charSet.toChar(sum);
            length13++;
          }
          String columnName13 = new String(codes13, 0, length13);
          int columnIndex13;
          try {
            columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, columnName13);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          int seed14 = StateRegisters.seed();
          int seed14b = StateRegisters.seed();
          // Both masks use the complement rule, giving seed14 XOR 0x724e and seed14b XOR 0x21ba.
          String columnName14 = ContextLocator.decodeWithKeys("",
              (short) ((~seed14 | 0xffff8db1) & (seed14 | 0x724e)),
              (short) ((~seed14b | 0xffffde45) & (seed14b | 0x21ba)));
          int columnIndex14;
          try {
            columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, columnName14);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          // Secondary KeyTable helper, keyed by the low 16 bits of the RandomNumberGenerator seed
          // XOR 0xffff88ac.
          String columnName15 = KeyTable.decodeSecondary("", (short) (RandomNumberGenerator.seed() ^ 0xffff88ac));
          int columnIndex15;
          try {
            columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, columnName15);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          int seed16 = MersenneTwister.seed();
          short key16 = (short) (~seed16 & 0x1348 | ~0x1348 & seed16);
          int[] codes16 = new int[14];
          StringCursor reader16 = new StringCursor("");
          int length16 = 0;
          while (reader16.hasNext()) {
            int codePoint = reader16.nextChar();
            CharacterSet charSet = CharacterSet.fromChar(codePoint);
            // Subtracts 2 × key16 + index, then the carry loop below adds 1 to the index.
            codes16[length16] = charSet.toChar(charSet.getOffset(codePoint) - (key16 + key16 + length16));
            int increment = 1;
            while (increment != 0) {
              int partial = length16 ^ increment;
              increment = (increment & length16) << 1;
              length16 = partial;
            }
          }
          String columnName16 = new String(codes16, 0, length16);
          int columnIndex16;
          try {
            columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, columnName16);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          int seed17 = MersenneTwister.seed();
          int seed17b = MersenneTwister.seed();
          // The first key is seed17 XOR 0x3d32, and the second is seed17b XOR 0x4137.
          String columnName17 = CommandHelper.decodeWithKeys("",
              (short) (~seed17 & 0x3d32 | ~0x3d32 & seed17), (short) ((~seed17b | 0xffffbec8) & (seed17b | 0x4137)));
          int columnIndex17;
          try {
            columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, columnName17);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          short key18 = (short) (RandomSource.seed() ^ 0x351f);
          int[] codes18 = new int[15];
          StringCursor reader18 = new StringCursor("");
          int length18 = 0;
          while (reader18.hasNext()) {
            int codePoint = reader18.nextChar();
            CharacterSet charSet = CharacterSet.fromChar(codePoint);
            int offset = charSet.getOffset(codePoint);
            short[] table = KeyTable.keys;
            short tableKey = table[length18 % table.length];
            // shifted = key18 + index. ~t & s | ~s & t is tableKey XOR shifted, which is
            // subtracted from offset.
            int shifted = key18 + length18;
            codes18[length18] = charSet.toChar(offset - (~tableKey & shifted | ~shifted & tableKey));
            length18++;
          }
          String columnName18 = new String(codes18, 0, length18);
          int columnIndex18;
          try {
            columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, columnName18);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          int seed19 = StateRegisters.seed();
          short key19 = (short) (~seed19 & 0x10ed | ~0x10ed & seed19);
          int seed19b = StateRegisters.seed();
          short key19b = (short) ((~seed19b | 0xffffdcbb) & (seed19b | 0x2344));
          int[] codes19 = new int[10];
          StringCursor reader19 = new StringCursor("");
          int length19 = 0;
          while (reader19.hasNext()) {
            int codePoint = reader19.nextChar();
            CharacterSet charSet = CharacterSet.fromChar(codePoint);
            // offset - (key19 + index), to which the carry loop then adds key19b.
            int sum = charSet.getOffset(codePoint) - ((key19 & length19) + (key19 | length19));
            int addend = key19b;
            while (addend != 0) {
              int partial = sum ^ addend;
              addend = (sum & addend) << 1;
              sum = partial;
            }
            // increment is set before the code point is stored but is used only by the loop after
            // it, which adds 1 to the index.
            int increment = 1;
            codes19[length19] = charSet.toChar(sum);
            while (increment != 0) {
              int partial = length19 ^ increment;
              increment = (increment & length19) << 1;
              length19 = partial;
            }
          }
          String columnName19 = new String(codes19, 0, length19);
          int columnIndex19;
          try {
            columnIndex19 = CursorUtil.getColumnIndexOrThrow(cursor, columnName19);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          short key20 = (short) (StateRegisters.seed() ^ 0x4063);
          int[] codes20 = new int[31];
          StringCursor reader20 = new StringCursor("");
          int length20 = 0;
          while (reader20.hasNext()) {
            int codePoint = reader20.nextChar();
            CharacterSet charSet = CharacterSet.fromChar(codePoint);
            int offset = charSet.getOffset(codePoint);
            // key20 XOR index, added to offset through the (a & b) + (a | b) identity.
            int mixed = ~key20 & length20 | ~length20 & key20;
            codes20[length20] = charSet.toChar((mixed & offset) + (mixed | offset));
            length20 = (length20 & 1) + (length20 | 1);
          }
          String columnName20 = new String(codes20, 0, length20);
          int columnIndex20;
          try {
            columnIndex20 = CursorUtil.getColumnIndexOrThrow(cursor, columnName20);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          int seed21 = StateRegisters.seed();
          short key21 = (short) ((~seed21 | 0xffffb426) & (seed21 | 0x4bd9));
          int seed21b = StateRegisters.seed();
          short key21b = (short) (~seed21b & 0x3293 | ~0x3293 & seed21b);
          int[] codes21 = new int[41];
          StringCursor reader21 = new StringCursor("");
          int length21 = 0;
          while (reader21.hasNext()) {
            int codePoint = reader21.nextChar();
            CharacterSet charSet = CharacterSet.fromChar(codePoint);
            int offset = charSet.getOffset(codePoint);
            // (index × key21b) XOR key21, written as (p | k) & (~p | ~k), added to offset. The
            // 41-entry buffer is the largest in this path.
            int product = length21 * key21b;
            codes21[length21] = charSet.toChar(((product | key21) & (~product | ~key21)) + offset);
            length21 = (length21 & 1) + (length21 | 1);
          }
          String columnName21 = new String(codes21, 0, length21);
          int columnIndex21;
          try {
            columnIndex21 = CursorUtil.getColumnIndexOrThrow(cursor, columnName21);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          int seed22 = ValueCache.seed();
          String columnName22 = EnvironmentChecker.decodeWithKeys("",
              (short) (~seed22 & 0x6ed1 | ~0x6ed1 & seed22), (short) (ValueCache.seed() ^ 0x857));
          int columnIndex22;
          try {
            columnIndex22 = CursorUtil.getColumnIndexOrThrow(cursor, columnName22);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          int seed23 = RandomSource.seed();
          short key23 = (short) (~seed23 & 0x7ef4 | ~0x7ef4 & seed23);
          int[] codes23 = new int[20];
          StringCursor reader23 = new StringCursor("");
          int length23 = 0;
          while (reader23.hasNext()) {
            int codePoint = reader23.nextChar();
            CharacterSet charSet = CharacterSet.fromChar(codePoint);
            int offset = charSet.getOffset(codePoint);
            int doubled = key23 + key23;
            // shifted = 2 × key23 + index, and the next line adds offset to it.
            int shifted = (doubled & length23) + (doubled | length23);
            codes23[length23] = charSet.toChar((shifted & offset) + (shifted | offset));
            length23++;
          }
          String columnName23 = new String(codes23, 0, length23);
          int columnIndex23;
          try {
            columnIndex23 = CursorUtil.getColumnIndexOrThrow(cursor, columnName23);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          int seed24 = RandomSource.seed();
          String columnName24 = PayloadLoader.decode("",
              (short) ((~seed24 | 0xffffe5b4) & (seed24 | 0x1a4b)));
          int columnIndex24;
          try {
            columnIndex24 = CursorUtil.getColumnIndexOrThrow(cursor, columnName24);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          int seed25 = EntropySource.seed();
          int seed25b = EntropySource.seed();
          // Both keys use the agreement form ~s & ~c | c & s, giving seed25 XOR ~0x779b and
          // seed25b XOR ~0x56c.
          String columnName25 = CryptoUtils.decodeWithKeys("", (short) (~seed25 & ~0x779b | 0x779b & seed25),
              (short) (~seed25b & ~0x56c | 0x56c & seed25b));
          int columnIndex25;
          try {
            columnIndex25 = CursorUtil.getColumnIndexOrThrow(cursor, columnName25);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          String columnName26 = TxStateHelper.decode("", (short) (MersenneTwister.seed() ^ 0x3285));
          int columnIndex26;
          try {
            columnIndex26 = CursorUtil.getColumnIndexOrThrow(cursor, columnName26);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          int seed27 = SeedTable.seed();
          short key27 = (short) (~0x194f & seed27 | ~seed27 & 0x194f);
          int seed27b = SeedTable.seed();
          // (s | c) & (~s | ~c) with the second constant equal to ~0x78cf is seed27b XOR 0x78cf.
          short key27b = (short) ((seed27b | 0x78cf) & (~seed27b | 0xffff8730));
          int[] codes27 = new int[11];
          StringCursor reader27 = new StringCursor("");
          int length27 = 0;
          while (reader27.hasNext()) {
            int codePoint = reader27.nextChar();
            CharacterSet charSet = CharacterSet.fromChar(codePoint);
            int offset = charSet.getOffset(codePoint);
            // sum = key27 + index, and the code point is offset - sum - key27b.
            int addend = length27;
            int sum = key27;
            while (addend != 0) {
              int partial = sum ^ addend;
              addend = (sum & addend) << 1;
              sum = partial;
            }
            codes27[length27] = charSet.toChar(offset - sum - key27b);
            length27 = (length27 | 1) + (length27 & 1);
          }
          String columnName27 = new String(codes27, 0, length27);
          int columnIndex27;
          try {
            columnIndex27 = CursorUtil.getColumnIndexOrThrow(cursor, columnName27);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          int seed28 = StateRegisters.seed();
          // The key is seed28 XOR 0x1496, the complement of the first constant.
          String columnName28 = KeyTable.decode("", (short) ((~seed28 | 0xffffeb69) & (seed28 | 0x1496)));
          int columnIndex28;
          try {
            columnIndex28 = CursorUtil.getColumnIndexOrThrow(cursor, columnName28);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          int seed29 = RandomSource2.seed();
          short key29 = (short) (~seed29 & 0x2aa8 | ~0x2aa8 & seed29);
          int seed29b = RandomSource2.seed();
          short key29b = (short) ((~seed29b | 0xffffe7cc) & (seed29b | 0x1833));
          int[] codes29 = new int[23];
          StringCursor reader29 = new StringCursor("");
          int length29 = 0;
          while (reader29.hasNext()) {
            int codePoint = reader29.nextChar();
            CharacterSet charSet = CharacterSet.fromChar(codePoint);
            int offset = charSet.getOffset(codePoint);
            int product = length29 * key29b;
            // offset - ((index × key29b) XOR key29).
            codes29[length29] = charSet.toChar(offset - (~product & key29 | ~key29 & product));
            int increment = 1;
            while (increment != 0) {
              int partial = length29 ^ increment;
              increment = (increment & length29) << 1;
              length29 = partial;
            }
          }
          String columnName29 = new String(codes29, 0, length29);
          int columnIndex29;
          try {
            columnIndex29 = CursorUtil.getColumnIndexOrThrow(cursor, columnName29);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          int seed30 = SeedTable.seed();
          String columnName30 = CipherUtils.decode("",
              (short) ((~seed30 | 0xffffb0d5) & (seed30 | 0x4f2a)));
          int columnIndex30;
          try {
            columnIndex30 = CursorUtil.getColumnIndexOrThrow(cursor, columnName30);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          int seed31 = ValueCache.seed();
          short key31 = (short) ((~seed31 | 0xffffddba) & (seed31 | 0x2245));
          int[] codes31 = new int[11];
          StringCursor reader31 = new StringCursor("");
          int length31 = 0;
          while (reader31.hasNext()) {
            int codePoint = reader31.nextChar();
            CharacterSet charSet = CharacterSet.fromChar(codePoint);
            int offset = charSet.getOffset(codePoint);
            // shifted = key31 + index, then added to offset, so the code point is key31 + index +
            // offset.
            int shifted = key31 + length31;
            codes31[length31] = charSet.toChar((shifted & offset) + (shifted | offset));
            int increment = 1;
            while (increment != 0) {
              int partial = length31 ^ increment;
              increment = (increment & length31) << 1;
              length31 = partial;
            }
          }
          String columnName31 = new String(codes31, 0, length31);
          int columnIndex31;
          try {
            columnIndex31 = CursorUtil.getColumnIndexOrThrow(cursor, columnName31);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          short key32 = (short) (RandomSource.seed() ^ 0x5ad8);
          int seed32 = RandomSource.seed();
          short key32b = (short) (~seed32 & 0x11fe | ~0x11fe & seed32);
          int[] codes32 = new int[16];
          StringCursor reader32 = new StringCursor("");
          int length32 = 0;
          while (reader32.hasNext()) {
            int codePoint = reader32.nextChar();
            CharacterSet charSet = CharacterSet.fromChar(codePoint);
            int offset = charSet.getOffset(codePoint);
            // sum starts at key32 + index, the loop adds offset, and key32b is subtracted
            // afterwards.
            int sum = key32 + length32;
            while (offset != 0) {
              int partial = sum ^ offset;
              offset = (sum & offset) << 1;
              sum = partial;
            }
            codes32[length32] = charSet.toChar(sum - key32b);
            length32 = (length32 | 1) + (length32 & 1);
          }
          String columnName32 = new String(codes32, 0, length32);
          int columnIndex32;
          try {
            columnIndex32 = CursorUtil.getColumnIndexOrThrow(cursor, columnName32);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          int seed33 = SeedTable.seed();
          // Secondary KeyTable helper, keyed by seed33 XOR 0x5596.
          String columnName33 = KeyTable.decodeSecondary("", (short) (~seed33 & 0x5596 | ~0x5596 & seed33));
          int columnIndex33;
          try {
            columnIndex33 = CursorUtil.getColumnIndexOrThrow(cursor, columnName33);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          short key34 = (short) (SeedTable.seed() ^ 0x4024);
          int[] codes34 = new int[21];
          StringCursor reader34 = new StringCursor("");
          int length34 = 0;
          while (reader34.hasNext()) {
            int codePoint = reader34.nextChar();
            CharacterSet charSet = CharacterSet.fromChar(codePoint);
            int offset = charSet.getOffset(codePoint);
            int doubled = key34 + key34;
            // offset - (2 × key34 + index), with the sum written through the (a & b) + (a | b)
            // identity.
            codes34[length34] = charSet.toChar(offset - ((doubled & length34) + (doubled | length34)));
            int increment = 1;
            while (increment != 0) {
              int partial = length34 ^ increment;
              increment = (increment & length34) << 1;
              length34 = partial;
            }
          }
          String columnName34 = new String(codes34, 0, length34);
          int columnIndex34;
          try {
            columnIndex34 = CursorUtil.getColumnIndexOrThrow(cursor, columnName34);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          int seed35 = SeedTable.seed();
          short key35 = (short) ((~seed35 | 0xffffd55c) & (seed35 | 0x2aa3));
          int seed35b = SeedTable.seed();
          short key35b = (short) ((~seed35b | 0xffffec7f) & (seed35b | 0x1380));
          int[] codes35 = new int[17];
          StringCursor reader35 = new StringCursor("");
          int length35 = 0;
          while (reader35.hasNext()) {
            int codePoint = reader35.nextChar();
            CharacterSet charSet = CharacterSet.fromChar(codePoint);
            int offset = charSet.getOffset(codePoint);
            int shifted = key35 + length35;
            // start = key35 + index + offset. The loop below adds key35b and exits once no carry
            // is left.
            int start = (shifted & offset) + (shifted | offset);
            int addend = key35b;
            int sum;
            while (true) {
              sum = start;
              if (addend == 0) {
                break;
              }
              start = sum ^ addend;
              addend = (sum & addend) << 1;
            }
            codes35[length35] = charSet.toChar(sum);
            length35 = (length35 | 1) + (length35 & 1);
          }
          String columnName35 = new String(codes35, 0, length35);
          int columnIndex35;
          try {
            columnIndex35 = CursorUtil.getColumnIndexOrThrow(cursor, columnName35);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          int seed36 = RandomSource2.seed();
          short key36 = (short) (~seed36 & 0x7689 | ~0x7689 & seed36);
          int[] codes36 = new int[16];
          StringCursor reader36 = new StringCursor("");
          int length36 = 0;
          while (reader36.hasNext()) {
            int codePoint = reader36.nextChar();
            CharacterSet charSet = CharacterSet.fromChar(codePoint);
            int offset = charSet.getOffset(codePoint);
            short[] table = KeyTable.keys;
            short tableKey = table[length36 % table.length];
            // sum = key36 + index. ((~a | ~b) & (b | a)) is a XOR b, so the code point is offset -
            // (sum XOR tableKey).
            int addend = length36;
            int sum = key36;
            while (addend != 0) {
              int partial = sum ^ addend;
              addend = (sum & addend) << 1;
              sum = partial;
            }
            codes36[length36] = charSet.toChar(offset - ((~sum | ~tableKey) & (tableKey | sum)));
            int increment = 1;
            while (increment != 0) {
              int partial = length36 ^ increment;
              increment = (length36 & increment) << 1;
              length36 = partial;
            }
          }
          String columnName36 = new String(codes36, 0, length36);
          int columnIndex36;
          try {
            columnIndex36 = CursorUtil.getColumnIndexOrThrow(cursor, columnName36);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          int seed37 = EntropySource.seed();
          short key37 = (short) (~seed37 & ~0x65e1 | 0x65e1 & seed37);
          int seed37b = EntropySource.seed();
          short key37b = (short) ((~seed37b | 0x47c0) & (seed37b | 0xffffb83f));
          int[] codes37 = new int[9];
          StringCursor reader37 = new StringCursor("");
          int length37 = 0;
          while (reader37.hasNext()) {
            int codePoint = reader37.nextChar();
            CharacterSet charSet = CharacterSet.fromChar(codePoint);
            // offset - (key37 + index) + key37b. For offset 30, key37 4, index 1 and key37b 2 this
            // is 27.
            codes37[length37] = charSet.toChar(charSet.getOffset(codePoint) - ((key37 & length37) + (key37 | length37)) + key37b);
            length37 = (length37 & 1) + (length37 | 1);
          }
          // Constant false, used only as the else branch when value34 is read below.
          boolean fallback = false;
          String columnName37 = new String(codes37, 0, length37);
          int columnIndex37;
          try {
            columnIndex37 = CursorUtil.getColumnIndexOrThrow(cursor, columnName37);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          // CipherStreamLoader's helper again, keyed by the low 16 bits of the ValueCache seed XOR
          // 0x46cc.
          String columnName38 = CipherStreamLoader.decode("", (short) (ValueCache.seed() ^ 0x46cc));
          int columnIndex38;
          try {
            columnIndex38 = CursorUtil.getColumnIndexOrThrow(cursor, columnName38);
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          int seed39 = SeedTable.seed();
          int seed39b = SeedTable.seed();
          // The first key is seed39 XOR 0x7661, and the second is seed39b XOR 0x4913.
          String columnName39 = ReflectiveDispatcher.decodeWithKeys("",
              (short) ((~seed39 | 0xffff899e) & (seed39 | 0x7661)), (short) (~seed39b & 0x4913 | ~0x4913 & seed39b));
          PenDoseEntity entity;
          try {
            // As in the fallback, the last lookup shares its try with the row read, so either
            // failure reaches the shared cleanup.
            int columnIndex39 = CursorUtil.getColumnIndexOrThrow(cursor, columnName39);
            // The mapping below reads the same columns the same way as the fallback. An empty
            // result gives null, and only the first row is read.
            if (cursor.moveToFirst()) {
              String value0 = cursor.isNull(columnIndex0) ? null : cursor.getString(columnIndex0);
              String value1 = cursor.isNull(columnIndex1) ? null : cursor.getString(columnIndex1);
              long value2 = cursor.getLong(columnIndex2);
              boolean value3 = cursor.getInt(columnIndex3) != 0;
              String value4 = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
              String value5 = cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5);
              String value6 = cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6);
              PenManufacturer manufacturer = PenDoseDao_Impl._$$Nest$m__PenManufacturer_stringToEnum(this$0,
                  cursor.getString(columnIndex7));
              String value8 = cursor.isNull(columnIndex8) ? null : cursor.getString(columnIndex8);
              String value9 = cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9);
              Double value10 = cursor.isNull(columnIndex10) ? null
                  : Double.valueOf(cursor.getDouble(columnIndex10));
              DoseCalculation calculation = PenDoseDao_Impl._$$Nest$m__DoseCalculation_stringToEnum(this$0,
                  cursor.getString(columnIndex11));
              long value12 = cursor.getLong(columnIndex12);
              boolean value13 = cursor.getInt(columnIndex13) != 0;
              DoseTimeConfidence confidence = PenDoseDao_Impl._$$Nest$m__DoseTimeConfidence_stringToEnum(this$0,
                  cursor.getString(columnIndex14));
              DoseUnit doseUnit = PenDoseDao_Impl._$$Nest$m__DoseUnit_stringToEnum(this$0,
                  cursor.getString(columnIndex15));
              // Injection site is one of only two enum columns checked for NULL before conversion;
              // the other is temperature unit.
              InjectionSite injectionSite = cursor.isNull(columnIndex16) ? null
                  : PenDoseDao_Impl._$$Nest$m__InjectionSite_stringToEnum(this$0,
                  cursor.getString(columnIndex16));
              boolean value17 = cursor.getInt(columnIndex17) != 0;
              boolean value18 = cursor.getInt(columnIndex18) != 0;
              String value19 = cursor.isNull(columnIndex19) ? null : cursor.getString(columnIndex19);
              Long value20 = cursor.isNull(columnIndex20) ? null
                  : Long.valueOf(cursor.getLong(columnIndex20));
              boolean value21 = cursor.getInt(columnIndex21) != 0;
              String value22 = cursor.isNull(columnIndex22) ? null : cursor.getString(columnIndex22);
              Double value23 = cursor.isNull(columnIndex23) ? null
                  : Double.valueOf(cursor.getDouble(columnIndex23));
              MedicationType medicationType = PenDoseDao_Impl._$$Nest$m__MedicationType_stringToEnum(this$0,
                  cursor.getString(columnIndex24));
              String value25 = cursor.isNull(columnIndex25) ? null : cursor.getString(columnIndex25);
              RecordStatus recordStatus = PenDoseDao_Impl._$$Nest$m__RecordStatus_stringToEnum(this$0,
                  cursor.getString(columnIndex26));
              long value27 = cursor.getLong(columnIndex27);
              boolean value28 = cursor.getInt(columnIndex28) != 0;
              long value29 = cursor.getLong(columnIndex29);
              boolean value30 = cursor.getInt(columnIndex30) != 0;
              Double value31 = cursor.isNull(columnIndex31) ? null
                  : Double.valueOf(cursor.getDouble(columnIndex31));
              TemperatureUnit temperatureUnit = cursor.isNull(columnIndex32) ? null
                  : PenDoseDao_Impl._$$Nest$m__TemperatureUnit_stringToEnum(this$0,
                  cursor.getString(columnIndex32));
              // A NULL insulin code is passed to the room type converter as null, and the
              // converter's result goes into the entity.
              Integer insulinTypeCode = cursor.isNull(columnIndex33) ? null
                  : Integer.valueOf(cursor.getInt(columnIndex33));
              InsulinActionType insulinActionType = PenDoseDao_Impl._$$Nest$fget__roomTypeConverter(this$0)
                  .toInsulinType(insulinTypeCode);
              // With fallback false, this is getInt != 0.
              boolean value34 = cursor.getInt(columnIndex34) != 0 ? true : fallback;
              String value35 = cursor.isNull(columnIndex35) ? null : cursor.getString(columnIndex35);
              int value36 = cursor.getInt(columnIndex36);
              String value37 = cursor.isNull(columnIndex37) ? null : cursor.getString(columnIndex37);
              int value38 = cursor.getInt(columnIndex38);
              int value39 = cursor.getInt(columnIndex39);
              // Argument order must match column order 0 to 39 exactly, as in the fallback's
              // constructor call.
              entity = new PenDoseEntity(value0, value1, value2, value3, value4, value5, value6, manufacturer,
                  value8, value9, value10, calculation, value12, value13, confidence, doseUnit, injectionSite,
                  value17, value18, value19, value20, value21, value22, value23, medicationType, value25,
                  recordStatus, value27, value28, value29, value30, value31, temperatureUnit, insulinActionType,
                  value34, value35, value36, value37, value38, value39);
            } else {
              entity = null;
            }
          } catch (Throwable t) {
            e = t;
            break lateFailure;
          }
          // On success the cursor is closed first and the statement released second, before the
          // entity or null is returned.
          cursor.close();
          val$_statement.release();
          return entity;
        }
      }
      // Failure cleanup shared by both labels: close, release, then rethrow the stored throwable.
      cursor.close();
      val$_statement.release();
      throw e;
    } catch (Throwable undeclared) {
      // Lets a checked throwable leave unwrapped, through the same rethrow helper the fallback
      // uses.
      throw rethrow(undeclared);
    }
  }

  public Object invoke(int selector, Object... args) {
    // Public entry for any selector. Unlike loadEntity and call, it forwards the caller's args,
    // though neither routine reads them.
    return dispatch(selector, args);
  }

  // rethrows any throwable without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to the inferred type T lets a checked throwable escape without being
    // declared or wrapped. The RuntimeException return type only lets callers write throw
    // rethrow(...); the method never actually returns.
    throw (T) thrown;
  }
}
