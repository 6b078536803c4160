/*
 * Stores and reads nutrition events in a Room database: an insertion adapter binds each entity
 * into 24 statement parameters, and readNutritionEvent rebuilds it from 24 cursor columns in the
 * same order. Meal type and source platform are stored as text through paired enum-to-text and
 * text-to-enum converters. Every SQL string, both enums' text forms and each error-message prefix
 * are produced at runtime by decode routines over seeded keys rather than written as literals.
 * Writes run on Room's coroutine executor inside an explicit begin, mark-successful, end
 * transaction. Reads acquire a RoomSQLiteQuery, bind its arguments, map rows and release it,
 * except the Flow query, which is released only when its callable is finalized.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime;
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform;
import com.fendaria.coresdk.cgmkit.persistence.entities.NutritionEventEntity;
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.enums.MealType;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.CipherUtils;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.CommandHelper;
import com.fendaria.sdkutils.reflect.TxStateHelper;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.AuxRandomSource;
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.StateRandom;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class NutritionEventDao_Impl implements NutritionEventDao {
  /**
   * The database that every adapter, shared statement and query in this class runs against; the
   * static accessors at the end also return it.
   */
  public final RoomDatabase __db;

  /**
   * Adapter used by insert for a single entity; its SQL comes from createQuery and its 24
   * placeholders are filled by bind.
   */
  public final EntityInsertionAdapter<NutritionEventEntity> __insertionAdapterOfNutritionEventEntity;

  /**
   * Second adapter with the same 24-parameter binding, used only by insertOrIgnore to insert a
   * list and collect the row id of each insert.
   */
  public final EntityInsertionAdapter<NutritionEventEntity> __insertionAdapterOfNutritionEventEntity_1;

  /**
   * Shared statement used by delete; it takes two parameters, the event id first and the platform
   * text second.
   */
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Shared statement without parameters, used by deleteAll.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * The constructor only builds the four statement holders; Room asks each one for its SQL through
   * createQuery when the statement is first needed, so a decoding problem shows up on first use.
   */
  public NutritionEventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNutritionEventEntity = new EntityInsertionAdapter<NutritionEventEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both shorts passed to the decoder come from separate SeedTable calls; ~seed & c | ~c &
        // seed is seed XOR c, e.g. seed 0b1100 and c 0b1010 give 0b0110.
        int seed = SeedTable.getSeed();
        return CryptoUtils.decode("",
            (short) (~seed & 0x14ea | ~0x14ea & seed), (short) (SeedTable.getSeed() ^ 0x1742));
      }

      // Parameters are 1-based and must stay in the order of readNutritionEvent's 0-based columns:
      // parameter n here is column n-1 there. Nullable fields bind SQL NULL instead of a value.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final NutritionEventEntity entity) {
        if (entity.getEventId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEventId());
        }
        if (entity.getMealType() == null) {
          statement.bindNull(2);
        } else {
          // The meal type is stored as the text __MealType_enumToString produces, so any change
          // there must still be accepted by __MealType_stringToEnum on read.
          statement.bindString(2, __MealType_enumToString(entity.getMealType()));
        }
        if (entity.getFoodItem() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFoodItem());
        }
        if (entity.getFiber() == null) {
          statement.bindNull(4);
        } else {
          // Nutrient values are bound as doubles; each Float from the getter is unboxed and
          // widened.
          statement.bindDouble(4, entity.getFiber());
        }
        if (entity.getCarbsTotal() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getCarbsTotal());
        }
        if (entity.getFatTotal() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getFatTotal());
        }
        if (entity.getProtein() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getProtein());
        }
        if (entity.getCalories() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getCalories());
        }
        if (entity.getSugar() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getSugar());
        }
        // The platform has no null check: it must be non-null, because a Java switch on a null
        // enum throws NullPointerException inside the converter.
        statement.bindString(10, __SourcePlatform_enumToString(entity.getSourcePlatform()));
        if (entity.getSourceId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSourceId());
        }
        if (entity.getSourceName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSourceName());
        }
        if (entity.getSourceVersion() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getSourceVersion());
        }
        if (entity.getMetadata() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getMetadata());
        }
        if (entity.getPhotoData() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getPhotoData());
        }
        // The record id is a primitive, so it is always bound, including its default value.
        statement.bindLong(16, entity.getDatabaseRecordId());
        final CalculatedTime _tmpStartTime = entity.getStartTime();
        // Each CalculatedTime fills two parameters, the epoch time and then its certainty flag as
        // 1 or 0. Start time, creation date and last-updated time must be non-null here.
        statement.bindLong(17, _tmpStartTime.getEpochTime());
        final int _tmp = _tmpStartTime.isCertain() ? 1 : 0;
        statement.bindLong(18, _tmp);
        final CalculatedTime _tmpEndTime = entity.getEndTime();
        // A missing end time sets both of its parameters to NULL; readNutritionEvent detects this
        // by checking only the epoch column.
        if (_tmpEndTime == null) {
          statement.bindNull(19);
          statement.bindNull(20);
        } else {
          statement.bindLong(19, _tmpEndTime.getEpochTime());
          final int _tmp_1 = _tmpEndTime.isCertain() ? 1 : 0;
          statement.bindLong(20, _tmp_1);
        }
        final CalculatedTime _tmpCreationDate = entity.getCreationDate();
        statement.bindLong(21, _tmpCreationDate.getEpochTime());
        final int _tmp_2 = _tmpCreationDate.isCertain() ? 1 : 0;
        statement.bindLong(22, _tmp_2);
        final CalculatedTime _tmpLastUpdatedTime = entity.getLastUpdatedTime();
        statement.bindLong(23, _tmpLastUpdatedTime.getEpochTime());
        final int _tmp_3 = _tmpLastUpdatedTime.isCertain() ? 1 : 0;
        statement.bindLong(24, _tmp_3);
      }
    };
    this.__insertionAdapterOfNutritionEventEntity_1 = new EntityInsertionAdapter<NutritionEventEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        int seed = SeedTable.getSeed();
        // key is seed XOR 0x3b12 and offset a second seed value XOR 0xc21; below, each character
        // gets key plus its index added and offset subtracted.
        short key = (short) (~seed & 0x3b12 | ~0x3b12 & seed);
        short offset = (short) (SeedTable.getSeed() ^ 0xc21);
        // The buffer caps the decoded length at 539 code points; new String uses only the filled
        // prefix, from 0 up to index.
        int[] codes = new int[539];
        StringCursor reader = new StringCursor("");
        int index = 0;
        // Decode the string one character at a time; the inner loops add by carry propagation.
        while (reader.hasNext()) {
          int ch = reader.next();
          CharacterSet charset = CharacterSet.of(ch);
          int value = charset.codeOf(ch);
          // This loop computes key + index without +: XOR adds without carry and AND shifted left
          // carries. For sum 5 and carry 3 the pairs run 6 and 2, 4 and 4, 0 and 8, then 8 and 0,
          // giving 8.
          int sum = key;
          int carry = index;
          while (carry != 0) {
            int next = sum ^ carry;
            carry = (carry & sum) << 1;
            sum = next;
          }
          // (sum & value) + (value | sum) equals sum + value, e.g. 6 and 3 give 2 + 7 = 9. The
          // result goes back through the same CharacterSet that produced the input code.
          codes[index] = charset.charOf((sum & value) + (value | sum) - offset);
          int one = 1;
          // Increments index by one using the same carry scheme, since 1 is the only addend.
          while (one != 0) {
            int next = index ^ one;
            one = (index & one) << 1;
            index = next;
          }
        }
        return new String(codes, 0, index);
      }

      // Identical to the first adapter's bind, so both adapters write the same column layout; a
      // change to one must be made to both and to readNutritionEvent.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final NutritionEventEntity entity) {
        if (entity.getEventId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEventId());
        }
        if (entity.getMealType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, __MealType_enumToString(entity.getMealType()));
        }
        if (entity.getFoodItem() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFoodItem());
        }
        if (entity.getFiber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getFiber());
        }
        if (entity.getCarbsTotal() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getCarbsTotal());
        }
        if (entity.getFatTotal() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getFatTotal());
        }
        if (entity.getProtein() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getProtein());
        }
        if (entity.getCalories() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getCalories());
        }
        if (entity.getSugar() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getSugar());
        }
        statement.bindString(10, __SourcePlatform_enumToString(entity.getSourcePlatform()));
        if (entity.getSourceId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSourceId());
        }
        if (entity.getSourceName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSourceName());
        }
        if (entity.getSourceVersion() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getSourceVersion());
        }
        if (entity.getMetadata() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getMetadata());
        }
        if (entity.getPhotoData() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getPhotoData());
        }
        statement.bindLong(16, entity.getDatabaseRecordId());
        final CalculatedTime _tmpStartTime = entity.getStartTime();
        statement.bindLong(17, _tmpStartTime.getEpochTime());
        final int _tmp = _tmpStartTime.isCertain() ? 1 : 0;
        statement.bindLong(18, _tmp);
        final CalculatedTime _tmpEndTime = entity.getEndTime();
        if (_tmpEndTime == null) {
          statement.bindNull(19);
          statement.bindNull(20);
        } else {
          statement.bindLong(19, _tmpEndTime.getEpochTime());
          final int _tmp_1 = _tmpEndTime.isCertain() ? 1 : 0;
          statement.bindLong(20, _tmp_1);
        }
        final CalculatedTime _tmpCreationDate = entity.getCreationDate();
        statement.bindLong(21, _tmpCreationDate.getEpochTime());
        final int _tmp_2 = _tmpCreationDate.isCertain() ? 1 : 0;
        statement.bindLong(22, _tmp_2);
        final CalculatedTime _tmpLastUpdatedTime = entity.getLastUpdatedTime();
        statement.bindLong(23, _tmpLastUpdatedTime.getEpochTime());
        final int _tmp_3 = _tmpLastUpdatedTime.isCertain() ? 1 : 0;
        statement.bindLong(24, _tmp_3);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        int seed = EntropySource.next();
        // ~seed & ~c | c & seed keeps the bits where seed and c agree, the complement of seed XOR
        // c.
        short key = (short) (~seed & ~0x2880 | 0x2880 & seed);
        int[] codes = new int[76];
        StringCursor reader = new StringCursor("");
        int index = 0;
        while (reader.hasNext()) {
          int ch = reader.next();
          CharacterSet charset = CharacterSet.of(ch);
          int value = charset.codeOf(ch);
          // mask is key XOR index, so each position gets its own amount, added to the code through
          // the (a & b) + (a | b) identity.
          int mask = key ^ index;
          codes[index] = charset.charOf((mask & value) + (value | mask));
          int one = 1;
          while (one != 0) {
            int next = index ^ one;
            one = (index & one) << 1;
            index = next;
          }
        }
        return new String(codes, 0, index);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        int seed = EntropySource.next();
        // Decoded by a helper with one key taken from a fresh EntropySource value.
        return TxStateHelper.decode("",
            (short) (~seed & ~0x5488 | 0x5488 & seed));
      }
    };
  }

  /**
   * Converts a meal type to its stored text, with one case per constant and each case decoding its
   * text under its own key scheme. The default, reachable only by a constant not listed here,
   * throws IllegalArgumentException with a decoded prefix followed by the value.
   */
  private String __MealType_enumToString(@NonNull final MealType _value) {
    switch (_value) {
      case Breakfast: {
        int seed = StateRandom.nextInt();
        // (~seed | c) & (seed | ~c) is the complement of seed XOR c; with c 0xe8c this equals seed
        // XOR 0xfffff173, and the cast keeps the low 16 bits.
        short key = (short) ((~seed | 0xe8c) & (seed | 0xfffff173));
        int[] codes = new int[9];
        StringCursor reader = new StringCursor("");
        int index = 0;
        while (reader.hasNext()) {
          int ch = reader.next();
          CharacterSet charset = CharacterSet.of(ch);
          int value = charset.codeOf(ch);
          short[] keys = KeyTable.KEYS;
          // The table entry cycles through KeyTable.KEYS by index modulo its length; with 4
          // entries, index 5 uses entry 1.
          short tableKey = keys[index % keys.length];
          int mix = key + key + index;
          // (~a | ~b) & (a | b) is a XOR b, here the table entry XOR (2 * key + index).
          int sum = (~tableKey | ~mix) & (tableKey | mix);
          // This loop adds the character code to sum by carry propagation, ending when no carry
          // remains.
          while (value != 0) {
            int next = sum ^ value;
            value = (value & sum) << 1;
            sum = next;
          }
          codes[index] = charset.charOf(sum);
          // (index | 1) + (index & 1) equals index + 1: index 2 gives 3 + 0 and index 3 gives 3 +
          // 1.
          index = (index | 1) + (index & 1);
        }
        return new String(codes, 0, index);
      }
      case Lunch: {
        // Decoded by a helper with one key derived from a MersenneTwister value.
        int seed = MersenneTwister.nextInt();
        return DiagnosticHelper.decode("",
            (short) ((~seed | 0xffffa8ae) & (seed | 0x5751)));
      }
      case Dinner: {
        // key and step come from two separate AuxRandomSource calls, so their order must stay as
        // written.
        short key = (short) (AuxRandomSource.nextValue() ^ 0x32d8);
        int seed = AuxRandomSource.nextValue();
        short step = (short) ((~seed | 0xffffe35d) & (seed | 0x1ca2));
        int[] codes = new int[6];
        StringCursor reader = new StringCursor("");
        int index = 0;
        while (reader.hasNext()) {
          int ch = reader.next();
          CharacterSet charset = CharacterSet.of(ch);
          int value = charset.codeOf(ch);
          short[] keys = KeyTable.KEYS;
          short tableKey = keys[index % keys.length];
          // carry and sum both start at key, so this loop doubles key: for key 3 it goes 0 and 6,
          // then 6 and 0.
          int carry = key;
          int sum = carry;
          while (carry != 0) {
            int next = sum ^ carry;
            carry = (carry & sum) << 1;
            sum = next;
          }
          // index * step is added next, so each position's amount grows in steps of step.
          int product = index * step;
          while (product != 0) {
            int next = sum ^ product;
            product = (product & sum) << 1;
            sum = next;
          }
          // The per-position amount is XORed with the table entry and then added to the input
          // code.
          codes[index] = charset.charOf((tableKey ^ sum) + value);
          index++;
        }
        return new String(codes, 0, index);
      }
      case Snack: {
        // key and step come from two StateRegisters reads; the per-position mask is (index * step)
        // XOR key.
        short key = (short) (StateRegisters.read() ^ 0x2a21);
        int seed = StateRegisters.read();
        short step = (short) (~seed & 0x5e6 | ~0x5e6 & seed);
        int[] codes = new int[5];
        StringCursor reader = new StringCursor("");
        int index = 0;
        while (reader.hasNext()) {
          int ch = reader.next();
          CharacterSet charset = CharacterSet.of(ch);
          int value = charset.codeOf(ch);
          int product = index * step;
          int mask = ~product & key | ~key & product;
          // The mask is added to the code through the (a & b) + (a | b) identity.
          codes[index] = charset.charOf((mask & value) + (value | mask));
          int one = 1;
          while (one != 0) {
            int next = index ^ one;
            one = (index & one) << 1;
            index = next;
          }
        }
        return new String(codes, 0, index);
      }
      case Unknown: {
        int seed = EntropySource.next();
        // Complement of seed XOR 0x2383; each position then adds key XOR index to its code.
        short key = (short) (~seed & ~0x2383 | 0x2383 & seed);
        int[] codes = new int[7];
        StringCursor reader = new StringCursor("");
        int index = 0;
        while (reader.hasNext()) {
          int ch = reader.next();
          CharacterSet charset = CharacterSet.of(ch);
          int value = charset.codeOf(ch);
          int mask = key ^ index;
          codes[index] = charset.charOf((mask & value) + (value | mask));
          index++;
        }
        return new String(codes, 0, index);
      }
      // Builds the error prefix: each code drops by key + index and gains offset, both sums
      // written as (a & b) + (a | b).
      default: {
        StringBuilder builder = new StringBuilder();
        int seed = RandomSource.getCachedInt();
        short key = (short) ((~seed | 0xffffcfe2) & (seed | 0x301d));
        int seed2 = RandomSource.getCachedInt();
        short offset = (short) ((~seed2 | 0xffffaee8) & (seed2 | 0x5117));
        int[] codes = new int[50];
        StringCursor reader = new StringCursor("");
        int index = 0;
        while (reader.hasNext()) {
          int ch = reader.next();
          CharacterSet charset = CharacterSet.of(ch);
          int shifted = charset.codeOf(ch) - ((key & index) + (key | index));
          codes[index] = charset.charOf((shifted & offset) + (shifted | offset));
          int one = 1;
          while (one != 0) {
            int next = index ^ one;
            one = (index & one) << 1;
            index = next;
          }
        }
        // The decoded text is only a message prefix; the enum constant's name is appended after
        // it.
        String message = builder.append(new String(codes, 0, index)).append(_value).toString();
        throw new IllegalArgumentException(message);
      }
    }
  }

  /**
   * Maps stored meal-type text back to MealType in two steps: the String hash picks one candidate,
   * and equals confirms it against that candidate's decoded text, since different strings can
   * share a hash. The resulting match number then selects the constant, and text that matches no
   * candidate throws IllegalArgumentException.
   */
  private MealType __MealType_stringToEnum(@NonNull final String _value) {
    // match starts at 0, the Breakfast code, and a hash case that does not assign it on success
    // relies on this default.
    int match = 0;
    switch (_value.hashCode()) {
      case 73782026: {
        short key = (short) (RandomSource.getCachedInt() ^ 0x71b);
        int seed = RandomSource.getCachedInt();
        if (_value.equals(SdkUtils.decode("", key,
            (short) ((~seed | 0xffffc698) & (seed | 0x3967))))) {
          match = 1;
          break;
        }
        match = -1;
        break;
      }
      case 80025646:
        if (_value.equals(KeyTable.decode("", (short) (AuxRandomSource.nextValue() ^ 0x27c7)))) {
          match = 3;
          break;
        }
        match = -1;
        break;
      // On a successful comparison this case leaves match at its initial 0, so the text maps to
      // Breakfast.
      case 106543547:
        if (_value.equals(DiagnosticHelper.decode("",
            (short) (ValueCache.getValue() ^ 0x285a),
            (short) (ValueCache.getValue() ^ 0x226c)))) {
          break;
        }
        match = -1;
        break;
      case 1379812394: {
        int seed = EntropySource.next();
        short key = (short) (~seed & ~0x78d3 | 0x78d3 & seed);
        int[] codes = new int[7];
        StringCursor reader = new StringCursor("");
        int index = 0;
        while (reader.hasNext()) {
          int ch = reader.next();
          CharacterSet charset = CharacterSet.of(ch);
          int value = charset.codeOf(ch);
          int carry = key;
          // sum starts at key and the next loops add key again and then index, so the code is
          // shifted by 3 * key + index; for key 2 and index 1 that is 7.
          int sum = carry;
          while (carry != 0) {
            int next = sum ^ carry;
            carry = (carry & sum) << 1;
            sum = next;
          }
          int keyCarry = key;
          while (keyCarry != 0) {
            int next = sum ^ keyCarry;
            keyCarry = (keyCarry & sum) << 1;
            sum = next;
          }
          int indexCarry = index;
          while (indexCarry != 0) {
            int next = sum ^ indexCarry;
            indexCarry = (indexCarry & sum) << 1;
            sum = next;
          }
          codes[index] = charset.charOf((sum & value) + (value | sum));
          index = (index | 1) + (index & 1);
        }
        if (_value.equals(new String(codes, 0, index))) {
          match = 4;
          break;
        }
        match = -1;
        break;
      }
      case 2047137938: {
        short key = (short) (SeedTable.getSeed() ^ 0x5597);
        short step = (short) (SeedTable.getSeed() ^ 0x34f7);
        int[] codes = new int[6];
        StringCursor reader = new StringCursor("");
        int index = 0;
        while (reader.hasNext()) {
          int ch = reader.next();
          CharacterSet charset = CharacterSet.of(ch);
          int value = charset.codeOf(ch);
          short[] keys = KeyTable.KEYS;
          // Each code drops by the table entry XOR (index * step + key); in Java + binds tighter
          // than ^, so the sum is formed first.
          codes[index] = charset.charOf(value
              - (keys[index % keys.length] ^ index * step + key));
          int one = 1;
          while (one != 0) {
            int next = index ^ one;
            one = (index & one) << 1;
            index = next;
          }
        }
        if (_value.equals(new String(codes, 0, index))) {
          match = 2;
          break;
        }
        match = -1;
        break;
      }
      default:
        match = -1;
        break;
    }
    // Match numbers 0 to 4 follow the order Breakfast, Lunch, Dinner, Snack, Unknown; -1 goes to
    // the throwing default.
    switch (match) {
      case 0:
        return MealType.Breakfast;
      case 1:
        return MealType.Lunch;
      case 2:
        return MealType.Dinner;
      case 3:
        return MealType.Snack;
      case 4:
        return MealType.Unknown;
      default: {
        int seed = StateRandom.nextInt();
        String message = CipherUtils.decode("",
            (short) (~seed & ~0x4397 | 0x4397 & seed)) + _value;
        throw new IllegalArgumentException(message);
      }
    }
  }

  /**
   * Package-private, unlike the other converters, so other code in this package can call it;
   * delete also uses it to bind its platform parameter.
   */
  String __SourcePlatform_enumToString(@NonNull final SourcePlatform _value) {
    switch (_value) {
      case GoogleHealthConnect: {
        // key is an EntropySource value XOR a constant; the second short is the complement of
        // another value XOR 0x10a.
        short key = (short) (EntropySource.next() ^ 0xffffea15);
        int seed = EntropySource.next();
        return CommandHelper.decode("",
            key, (short) (~seed & ~0x10a | 0x10a & seed));
      }
      case AppleHealthKit: {
        int seed = AuxRandomSource.nextValue();
        // A single key, another AuxRandomSource value XOR 0x233d, drives this decoder.
        return KeyTable.unscramble("",
            (short) (~seed & 0x233d | ~0x233d & seed));
      }
      case Fendaria: {
        int seed = RandomSource.getCachedInt();
        short key = (short) ((~seed | 0xffffa3d9) & (seed | 0x5c26));
        int[] codes = new int[6];
        StringCursor reader = new StringCursor("");
        int index = 0;
        while (reader.hasNext()) {
          int ch = reader.next();
          CharacterSet charset = CharacterSet.of(ch);
          int value = charset.codeOf(ch);
          // sum starts at 2 * key and the loop adds key once more, so each code drops by 3 * key +
          // index; for key 1 and index 2 that is 5.
          int sum = key + key;
          int carry = key;
          while (carry != 0) {
            int next = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = next;
          }
          codes[index] = charset.charOf(value - ((sum & index) + (sum | index)));
          index++;
        }
        return new String(codes, 0, index);
      }
      case OuraCloud: {
        int seed = SeedTable.getSeed();
        int seed2 = SeedTable.getSeed();
        return ContextLocator.decode("",
            (short) (~seed & 0x235a | ~0x235a & seed),
            (short) (~seed2 & 0x6ec2 | ~0x6ec2 & seed2));
      }
      // Unlisted platforms throw IllegalArgumentException with a decoded prefix followed by the
      // value.
      default: {
        int seed = RandomSource.getCachedInt();
        String message = SdkUtils.decode("",
            (short) ((~seed | 0xffffbbad) & (seed | 0x4452))) + _value;
        throw new IllegalArgumentException(message);
      }
    }
  }

  /**
   * Works like __MealType_stringToEnum, except that match starts at -1 and each hash case sets its
   * code only when equals succeeds, so all unmatched text reaches the throwing default.
   */
  private SourcePlatform __SourcePlatform_stringToEnum(@NonNull final String _value) {
    int match = -1;
    switch (_value.hashCode()) {
      case -1679282923: {
        int seed = RandomSource.getCachedInt();
        if (_value.equals(ReflectiveDispatcher.decode("",
            (short) (~seed & 0x161e | ~0x161e & seed),
            (short) (RandomSource.getCachedInt() ^ 0x6d04)))) {
          match = 0;
        }
        break;
      }
      case -1157544768: {
        short key = (short) (RandomSource.getCachedInt() ^ 0x6982);
        int[] codes = new int[14];
        StringCursor reader = new StringCursor("");
        int index = 0;
        while (reader.hasNext()) {
          int ch = reader.next();
          CharacterSet charset = CharacterSet.of(ch);
          int value = charset.codeOf(ch);
          int mask = key ^ index;
          codes[index] = charset.charOf((mask & value) + (value | mask));
          index++;
        }
        if (_value.equals(new String(codes, 0, index))) {
          match = 1;
        }
        break;
      }
      case 1928800384: {
        short key = (short) (RandomSource.getCachedInt() ^ 0x1ec4);
        int seed = RandomSource.getCachedInt();
        short offset = (short) ((~seed | 0xffffe52a) & (seed | 0x1ad5));
        int[] codes = new int[9];
        StringCursor reader = new StringCursor("");
        int index = 0;
        while (reader.hasNext()) {
          int ch = reader.next();
          CharacterSet charset = CharacterSet.of(ch);
          // Each code drops by key + index, written as (a & b) + (a | b), and then gains offset.
          codes[index] = charset.charOf(charset.codeOf(ch)
              - ((key & index) + (key | index)) + offset);
          index = (index | 1) + (index & 1);
        }
        if (_value.equals(new String(codes, 0, index))) {
          match = 3;
        }
        break;
      }
      case 2043731498: {
        int seed = StateRegisters.read();
        if (_value.equals(CryptoUtils.decode("",
            (short) ((~seed | 0xffffff79) & (seed | 0x86))))) {
          match = 2;
        }
        break;
      }
      default:
        break;
    }
    // Codes 0 to 3 follow the order in which __SourcePlatform_enumToString lists the platforms.
    switch (match) {
      case 0:
        return SourcePlatform.GoogleHealthConnect;
      case 1:
        return SourcePlatform.AppleHealthKit;
      case 2:
        return SourcePlatform.Fendaria;
      case 3:
        return SourcePlatform.OuraCloud;
      default: {
        StringBuilder builder = new StringBuilder();
        short key = (short) (AuxRandomSource.nextValue() ^ 0x5ecb);
        int seed = AuxRandomSource.nextValue();
        short step = (short) ((~seed | 0xffffc329) & (seed | 0x3cd6));
        int[] codes = new int[44];
        StringCursor reader = new StringCursor("");
        int index = 0;
        while (reader.hasNext()) {
          int ch = reader.next();
          CharacterSet charset = CharacterSet.of(ch);
          int value = charset.codeOf(ch);
          short[] keys = KeyTable.KEYS;
          short tableKey = keys[index % keys.length];
          // mix is 2 * key + index * step; the next line XORs it with the table entry and adds the
          // code.
          int mix = key + key + index * step;
          codes[index] = charset.charOf((~tableKey & mix | ~mix & tableKey) + value);
          index++;
        }
        String message = builder.append(new String(codes, 0, index)).append(_value).toString();
        throw new IllegalArgumentException(message);
      }
    }
  }

  /**
   * No type converters are needed, because this class converts its enums and CalculatedTime values
   * inline.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  // Columns are read in the same order as the insertion adapters bind them.
  private NutritionEventEntity readNutritionEvent(final Cursor cursor) {
    // Every nullable column is checked with isNull first, because getFloat returns 0 for NULL
    // rather than null.
    final String eventId = cursor.isNull(0) ? null : cursor.getString(0);
    // Stored meal-type text that matches no known text makes the whole read throw
    // IllegalArgumentException.
    final MealType mealType = cursor.isNull(1) ? null : __MealType_stringToEnum(cursor.getString(1));
    final String foodItem = cursor.isNull(2) ? null : cursor.getString(2);
    // Nutrients come back through getFloat, so values bound as doubles are read at float
    // precision.
    final Float fiber = cursor.isNull(3) ? null : cursor.getFloat(3);
    final Float carbsTotal = cursor.isNull(4) ? null : cursor.getFloat(4);
    final Float fatTotal = cursor.isNull(5) ? null : cursor.getFloat(5);
    final Float protein = cursor.isNull(6) ? null : cursor.getFloat(6);
    final Float calories = cursor.isNull(7) ? null : cursor.getFloat(7);
    final Float sugar = cursor.isNull(8) ? null : cursor.getFloat(8);
    // The platform column is read without an isNull check, matching bind, which always writes it.
    final SourcePlatform sourcePlatform = __SourcePlatform_stringToEnum(cursor.getString(9));
    final String sourceId = cursor.isNull(10) ? null : cursor.getString(10);
    final String sourceName = cursor.isNull(11) ? null : cursor.getString(11);
    final String sourceVersion = cursor.isNull(12) ? null : cursor.getString(12);
    final String metadata = cursor.isNull(13) ? null : cursor.getString(13);
    final String photoData = cursor.isNull(14) ? null : cursor.getString(14);
    final long databaseRecordId = cursor.getLong(15);
    // A certainty flag reads as true for any nonzero value, which covers bind's 1 or 0.
    final CalculatedTime startTime = new CalculatedTime(cursor.getLong(16), cursor.getInt(17) != 0);
    // Only the epoch column decides whether an end time exists; its certainty column is read only
    // when it does.
    final CalculatedTime endTime = cursor.isNull(18)
        ? null
        : new CalculatedTime(cursor.getLong(18), cursor.getInt(19) != 0);
    final CalculatedTime creationDate = new CalculatedTime(cursor.getLong(20), cursor.getInt(21) != 0);
    final CalculatedTime lastUpdatedTime = new CalculatedTime(cursor.getLong(22), cursor.getInt(23) != 0);
    // The constructor's argument order differs from the column order: the four times follow the
    // event id, and lastUpdatedTime comes before photoData.
    final NutritionEventEntity entity = new NutritionEventEntity(eventId, startTime, endTime, creationDate,
        mealType, foodItem, fiber, carbsTotal, fatTotal, protein, calories, sugar, sourcePlatform,
        sourceId, sourceName, sourceVersion, metadata, lastUpdatedTime, photoData);
    // The stored long is narrowed to int, so only its low 32 bits reach the entity.
    entity.setDatabaseRecordId((int) databaseRecordId);
    return entity;
  }

  /**
   * Runs on Room's coroutine executor and suspends until done; endTransaction in finally commits
   * only when setTransactionSuccessful was reached, so a failing insert rolls back.
   */
  @Override
  public Object insert(final NutritionEventEntity nutritionEvent,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNutritionEventEntity.insert(nutritionEvent);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts the whole list in one transaction and returns one row id per element in list order; an
   * exception on any element skips setTransactionSuccessful, so none of the list is committed.
   */
  @Override
  public Object insertOrIgnore(final List<NutritionEventEntity> eventRecords,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() {
        __db.beginTransaction();
        List<Long> list;
        try {
          list = __insertionAdapterOfNutritionEventEntity_1.insertAndReturnIdsList(eventRecords);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        // list is returned only after endTransaction, so callers receive ids of a committed batch.
        return list;
      }
    }, $completion);
  }

  /**
   * Deletes rows matching the event id and platform through the shared statement and returns the
   * affected row count.
   */
  @Override
  public Object delete(final String eventId, final SourcePlatform sourcePlatform,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() {
        // acquire hands out the shared compiled statement; the outer finally releases it even when
        // the update or the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        // A null event id binds SQL NULL in the first parameter.
        if (eventId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, eventId);
        }
        _stmt.bindString(2, __SourcePlatform_enumToString(sourcePlatform));
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Same pattern as delete but with no parameters; returns the number of rows removed.
   */
  @Override
  public Object deleteAll(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * withTransaction runs NutritionEventDaoLambda inside one suspending transaction, so the
   * database calls it makes commit together or not at all.
   */
  @Override
  public Object fetchAndDeleteByEventId(final String eventId, final SourcePlatform sourcePlatform,
      final Continuation<? super NutritionEventEntity> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new NutritionEventDaoLambda(this, eventId, sourcePlatform), $completion);
  }

  /**
   * Reads at most one entity by event id: the decoded SQL takes one argument, and only the
   * cursor's first row is mapped, with no row giving null.
   */
  @Override
  public Object getEvent(final String eventId,
      final Continuation<? super NutritionEventEntity> $completion) {
    int seed = AuxRandomSource.nextValue();
    short key = (short) ((~seed | 0xffff9f8a) & (seed | 0x6075));
    int[] codes = new int[54];
    StringCursor reader = new StringCursor("");
    int index = 0;
    while (reader.hasNext()) {
      int ch = reader.next();
      CharacterSet charset = CharacterSet.of(ch);
      int value = charset.codeOf(ch);
      int sum = key + key;
      int carry = index;
      while (carry != 0) {
        int next = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = next;
      }
      codes[index] = charset.charOf(sum + value);
      int one = 1;
      while (one != 0) {
        int next = index ^ one;
        one = (index & one) << 1;
        index = next;
      }
    }
    // The second argument to acquire is the placeholder count, one here for the event id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(new String(codes, 0, index), 1);
    if (eventId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, eventId);
    }
    // The cancellation signal lets Room cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction is false here, unlike the list queries, so this read runs without a wrapping
    // transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NutritionEventEntity>() {
      @Override
      @Nullable
      public NutritionEventEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final NutritionEventEntity _result;
          if (_cursor.moveToFirst()) {
            _result = readNutritionEvent(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cursor and query are released in finally, so each call decodes and acquires a fresh
          // query.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns a Flow that re-runs the decoded query each time Room reports a change to the observed
   * table and emits the first row, or null when there is none.
   */
  @Override
  public Flow<NutritionEventEntity> getLatestNutritionEventsAsFlow() {
    int seed = AuxRandomSource.nextValue();
    short key = (short) (~seed & 0x6b89 | ~0x6b89 & seed);
    int seed2 = AuxRandomSource.nextValue();
    short offset = (short) (~seed2 & 0x77dc | ~0x77dc & seed2);
    int[] codes = new int[92];
    StringCursor reader = new StringCursor("");
    int index = 0;
    while (reader.hasNext()) {
      int ch = reader.next();
      CharacterSet charset = CharacterSet.of(ch);
      codes[index] = charset.charOf(charset.codeOf(ch) - (key + index) - offset);
      index = (index | 1) + (index & 1);
    }
    // No placeholders, so the query acquires zero arguments and binds nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(new String(codes, 0, index), 0);
    // This second decoded string is the table name that createFlow watches for changes.
    short tableKey = (short) (MersenneTwister.nextInt() ^ 0x7929);
    int[] tableCodes = new int[21];
    StringCursor tableReader = new StringCursor("");
    int tableIndex = 0;
    while (tableReader.hasNext()) {
      int ch = tableReader.next();
      CharacterSet charset = CharacterSet.of(ch);
      int value = charset.codeOf(ch);
      int sum = tableKey;
      int carry = tableIndex;
      while (carry != 0) {
        int next = sum ^ carry;
        carry = (carry & sum) << 1;
        sum = next;
      }
      // Each code drops by tableKey + tableIndex, the sum built by the carry loop above.
      tableCodes[tableIndex] = charset.charOf(value - sum);
      tableIndex++;
    }
    // The tables array must name every table the query reads; a change to a table absent from it
    // would not trigger a new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[]{new String(tableCodes, 0, tableIndex)},
        new Callable<NutritionEventEntity>() {
          @Override
          @Nullable
          public NutritionEventEntity call() {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              final NutritionEventEntity _result;
              if (_cursor.moveToFirst()) {
                _result = readNutritionEvent(_cursor);
              } else {
                _result = null;
              }
              return _result;
            } finally {
              _cursor.close();
            }
          }

          // The query is released when the callable is finalized rather than after each run,
          // because the flow calls call() again on every change.
          @Override
          protected void finalize() {
            _statement.release();
          }
        });
  }

  /**
   * Returns every entity the decoded range query selects, with eventTimeFrom bound to the first
   * placeholder and eventTimeTo to the second; no rows give an empty list, not null.
   */
  @Override
  public Object getEvents(final long eventTimeFrom, final long eventTimeTo,
      final Continuation<? super List<NutritionEventEntity>> $completion) {
    int seed = AuxRandomSource.nextValue();
    short key = (short) ((~seed | 0xffff8431) & (seed | 0x7bce));
    int[] codes = new int[121];
    StringCursor reader = new StringCursor("");
    int index = 0;
    while (reader.hasNext()) {
      int ch = reader.next();
      CharacterSet charset = CharacterSet.of(ch);
      int value = charset.codeOf(ch);
      short[] keys = KeyTable.KEYS;
      short tableKey = keys[index % keys.length];
      int carry = key;
      int sum = carry;
      while (carry != 0) {
        int next = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = next;
      }
      // sum is 2 * key, and + binds tighter than ^, so the table entry is XORed with (2 * key +
      // index) before the code is added.
      codes[index] = charset.charOf((tableKey ^ sum + index) + value);
      int one = 1;
      while (one != 0) {
        int next = index ^ one;
        one = (one & index) << 1;
        index = next;
      }
    }
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(new String(codes, 0, index), 2);
    _statement.bindLong(1, eventTimeFrom);
    _statement.bindLong(2, eventTimeTo);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<NutritionEventEntity>>() {
      @Override
      @NonNull
      public List<NutritionEventEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the cursor's row count, and rows are added in cursor order.
          final List<NutritionEventEntity> _result = new ArrayList<NutritionEventEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readNutritionEvent(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Single-time variant: the decoded SQL takes one argument, bound to eventTime, and all matching
   * rows are returned in cursor order.
   */
  @Override
  public Object getEvents(final long eventTime,
      final Continuation<? super List<NutritionEventEntity>> $completion) {
    int seed = EntropySource.next();
    int seed2 = EntropySource.next();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(CryptoUtils.decode("",
        (short) ((~seed | 0x6c5a) & (seed | 0xffff93a5)),
        (short) (~seed2 & ~0x561c | 0x561c & seed2)), 1);
    _statement.bindLong(1, eventTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<NutritionEventEntity>>() {
      @Override
      @NonNull
      public List<NutritionEventEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<NutritionEventEntity> _result = new ArrayList<NutritionEventEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readNutritionEvent(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * No-argument variant: the decoded query has no placeholders and every returned row is mapped
   * into the list.
   */
  @Override
  public Object getEvents(final Continuation<? super List<NutritionEventEntity>> $completion) {
    int seed = StateRegisters.read();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(TxStateHelper.decode("",
        (short) ((~seed | 0xffffa0bb) & (seed | 0x5f44))), 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<NutritionEventEntity>>() {
      @Override
      @NonNull
      public List<NutritionEventEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<NutritionEventEntity> _result = new ArrayList<NutritionEventEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readNutritionEvent(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Static accessor for the database field; getDb returns the same object.
   */
  public static RoomDatabase _$$Nest$fget__db(NutritionEventDao_Impl impl) {
    return impl.__db;
  }

  /**
   * Static access to the private meal-type text converter through a given instance.
   */
  public static MealType _$$Nest$m__MealType_stringToEnum(NutritionEventDao_Impl impl, @NonNull final String _value) {
    return impl.__MealType_stringToEnum(_value);
  }

  /**
   * Static access to the private platform text converter through a given instance.
   */
  public static SourcePlatform _$$Nest$m__SourcePlatform_stringToEnum(NutritionEventDao_Impl impl, @NonNull final String _value) {
    return impl.__SourcePlatform_stringToEnum(_value);
  }

  public static RoomDatabase getDb(NutritionEventDao_Impl impl) {
    return impl.__db;
  }

  // The transaction body of fetchAndDeleteByEventId (NutritionEventDaoLambda): the interface's default method.
  public static Object deleteByEventId(NutritionEventDao_Impl impl, String eventId, SourcePlatform sourcePlatform,
      Continuation continuation) {
    // Calling DefaultImpls runs the interface's default body directly instead of dispatching to
    // this class's fetchAndDeleteByEventId, which would open another withTransaction around it.
    return NutritionEventDao.DefaultImpls.fetchAndDeleteByEventId(impl, eventId, sourcePlatform, continuation);
  }
}
