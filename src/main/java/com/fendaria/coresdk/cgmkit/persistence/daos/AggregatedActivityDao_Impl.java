/*
 * Stores and reads aggregated activity records through a Room database: each
 * AggregatedActivityEntity is flattened into twelve statement parameters on write, and each cursor
 * row is rebuilt from twelve named columns into the same entity type on read. Statement texts, the
 * observed table name and both enum-to-text mappings are built at run time by per-code-point
 * transforms keyed from static key() calls. The suspend methods run through CoroutinesRoom.execute
 * inside a transaction, the flow method through CoroutinesRoom.createFlow, and fetchAndDelete
 * through RoomDatabaseKt.withTransaction. The text each enumToString case yields must be one its
 * stringToEnum counterpart accepts, or reading a stored row back throws IllegalArgumentException.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime;
import com.fendaria.coresdk.cgmkit.health.enums.ActivityType;
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform;
import com.fendaria.coresdk.cgmkit.persistence.entities.AggregatedActivityEntity;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.PayloadLoader;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.CommandHelper;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.RandomState;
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

public final class AggregatedActivityDao_Impl implements AggregatedActivityDao {
  /**
   * Database every adapter, shared statement and query in this class runs against; it is also
   * handed out through the static accessor near the end of the class.
   */
  public final RoomDatabase __db;

  /**
   * Insertion adapter used by insert and insertAll; its bind fills twelve placeholders from one
   * entity.
   */
  public final EntityInsertionAdapter<AggregatedActivityEntity> __insertionAdapterOfAggregatedActivityEntity;

  /**
   * Second insertion adapter with the same bind layout as the first; only insertOrIgnore uses it,
   * through insertAndReturnIdsList, so its statement text decides how rows that clash are handled
   * and which ids come back.
   */
  public final EntityInsertionAdapter<AggregatedActivityEntity> __insertionAdapterOfAggregatedActivityEntity_1;

  /**
   * Update adapter used by update; unlike the insertion adapters it binds thirteen values, the
   * record id going to both 1 and 13.
   */
  public final EntityDeletionOrUpdateAdapter<AggregatedActivityEntity> __updateAdapterOfAggregatedActivityEntity;

  /**
   * Shared statement with one parameter, bound from delete's id argument.
   */
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Shared statement with one long parameter, bound from deleteActivityOlderThan's timestamp.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteActivityOlderThan;

  /**
   * Shared statement with no parameters, run by deleteAllActivities.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllActivities;

  /**
   * Builds all adapters and shared statements up front but calls none of the createQuery methods;
   * RoomDatabase asks for each statement's text when it first prepares that statement.
   */
  public AggregatedActivityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapters all capture __db, so each statement they prepare belongs to the
    // database passed to this constructor.
    this.__insertionAdapterOfAggregatedActivityEntity = new EntityInsertionAdapter<AggregatedActivityEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Query text is stored encoded and decoded on use
        return CryptoUtils.decode("", (short) (RandomSource.key() ^ 0x5744), (short) (RandomSource.key() ^ 0x39a9));
      }

      // Placeholder layout: 1 record id (null allowed), 2 activity type text, 3 platform text, 4
      // value, then four pairs of epoch time and certainty flag at 5/6, 7/8, 9/10 and 11/12 for
      // start, end, creation and last-updated times.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final AggregatedActivityEntity entity) {
        // Only the record id gets a null branch; the enum, value and time fields are read with no
        // null check, so an entity with a null type, platform or time throws here instead of
        // storing null.
        if (entity.getRecordId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getRecordId());
        }
        // The enum is turned into text by the private converter, so any ActivityType constant
        // without a case there makes this bind throw IllegalArgumentException.
        statement.bindString(2, __ActivityType_enumToString(entity.getActivityType()));
        statement.bindString(3, __SourcePlatform_enumToString(entity.getPlatform()));
        // getValue is widened to long for bindLong; the read side recovers it with getInt, so only
        // int-sized values make the round trip unchanged.
        statement.bindLong(4, entity.getValue());
        // The same unpacking repeats for all four times: epoch value first, then its certainty
        // flag.
        final CalculatedTime _tmp = entity.getStartTime();
        statement.bindLong(5, _tmp.getEpochTime());
        // SQLite has no boolean type, so certainty is stored as 1 for true and 0 for false; the
        // read side treats any nonzero integer as true.
        final int _tmp_1 = _tmp.isCertain() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final CalculatedTime _tmp_2 = entity.getEndTime();
        statement.bindLong(7, _tmp_2.getEpochTime());
        final int _tmp_3 = _tmp_2.isCertain() ? 1 : 0;
        statement.bindLong(8, _tmp_3);
        final CalculatedTime _tmp_4 = entity.getCreationTime();
        statement.bindLong(9, _tmp_4.getEpochTime());
        final int _tmp_5 = _tmp_4.isCertain() ? 1 : 0;
        statement.bindLong(10, _tmp_5);
        final CalculatedTime _tmp_6 = entity.getLastUpdatedTime();
        statement.bindLong(11, _tmp_6.getEpochTime());
        final int _tmp_7 = _tmp_6.isCertain() ? 1 : 0;
        statement.bindLong(12, _tmp_7);
      }
    };
    // Shares its bind body line for line with the first adapter; only createQuery differs, so a
    // change to the column layout must be made in both binds and in the update bind.
    this.__insertionAdapterOfAggregatedActivityEntity_1 = new EntityInsertionAdapter<AggregatedActivityEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The short cast keeps only the low 16 bits of the XOR, so only the low 16 bits of
        // StateRegisters.key() matter to the key passed on.
        return SdkUtils.decode("", (short) (StateRegisters.key() ^ 0x4edf));
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final AggregatedActivityEntity entity) {
        if (entity.getRecordId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getRecordId());
        }
        statement.bindString(2, __ActivityType_enumToString(entity.getActivityType()));
        statement.bindString(3, __SourcePlatform_enumToString(entity.getPlatform()));
        statement.bindLong(4, entity.getValue());
        final CalculatedTime _tmp = entity.getStartTime();
        statement.bindLong(5, _tmp.getEpochTime());
        final int _tmp_1 = _tmp.isCertain() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final CalculatedTime _tmp_2 = entity.getEndTime();
        statement.bindLong(7, _tmp_2.getEpochTime());
        final int _tmp_3 = _tmp_2.isCertain() ? 1 : 0;
        statement.bindLong(8, _tmp_3);
        final CalculatedTime _tmp_4 = entity.getCreationTime();
        statement.bindLong(9, _tmp_4.getEpochTime());
        final int _tmp_5 = _tmp_4.isCertain() ? 1 : 0;
        statement.bindLong(10, _tmp_5);
        final CalculatedTime _tmp_6 = entity.getLastUpdatedTime();
        statement.bindLong(11, _tmp_6.getEpochTime());
        final int _tmp_7 = _tmp_6.isCertain() ? 1 : 0;
        statement.bindLong(12, _tmp_7);
      }
    };
    // Used only by update through handle, which binds one entity and runs the statement once.
    this.__updateAdapterOfAggregatedActivityEntity = new EntityDeletionOrUpdateAdapter<AggregatedActivityEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // ~0x32e2 is the int 0xffffcd1d, so after the short cast the offset equals the key's low
        // 16 bits XOR 0xcd1d; the shift below is handled the same way with 0xb397.
        final short offset = (short) (RandomState.key() ^ ~0x32e2);
        final short shift = (short) (RandomState.key() ^ 0xffffb397);
        // Capacity for the rebuilt text; the source must yield no more than 366 code points or the
        // write below throws ArrayIndexOutOfBoundsException.
        final int[] chars = new int[366];
        final StringCursor reader = new StringCursor("");
        int length = 0;
        // StringCursor yields code points one at a time, so characters outside the Basic
        // Multilingual Plane arrive as single ints, not surrogate pairs.
        while (reader.hasNext()) {
          final int codePoint = reader.next();
          final CharacterSet charset = CharacterSet.forChar(codePoint);
          // Each code point is mapped into its character set's value space, moved by offset, shift
          // and its own position, then mapped back; for example at position 2 with offset 3, shift
          // 4 and a value of 10, fromValue receives 19.
          chars[length] = charset.fromValue(offset + length + charset.toValue(codePoint) + shift);
          length++;
        }
        // Builds the string from code points, reading only the first length entries so unused
        // capacity is left out.
        return new String(chars, 0, length);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final AggregatedActivityEntity entity) {
        if (entity.getRecordId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getRecordId());
        }
        statement.bindString(2, __ActivityType_enumToString(entity.getActivityType()));
        statement.bindString(3, __SourcePlatform_enumToString(entity.getPlatform()));
        statement.bindLong(4, entity.getValue());
        final CalculatedTime _tmp = entity.getStartTime();
        statement.bindLong(5, _tmp.getEpochTime());
        final int _tmp_1 = _tmp.isCertain() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final CalculatedTime _tmp_2 = entity.getEndTime();
        statement.bindLong(7, _tmp_2.getEpochTime());
        final int _tmp_3 = _tmp_2.isCertain() ? 1 : 0;
        statement.bindLong(8, _tmp_3);
        final CalculatedTime _tmp_4 = entity.getCreationTime();
        statement.bindLong(9, _tmp_4.getEpochTime());
        final int _tmp_5 = _tmp_4.isCertain() ? 1 : 0;
        statement.bindLong(10, _tmp_5);
        final CalculatedTime _tmp_6 = entity.getLastUpdatedTime();
        statement.bindLong(11, _tmp_6.getEpochTime());
        final int _tmp_7 = _tmp_6.isCertain() ? 1 : 0;
        statement.bindLong(12, _tmp_7);
        // The record id is bound a second time at index 13, so the update statement must hold
        // thirteen placeholders and the same id fills both its first and last one.
        if (entity.getRecordId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getRecordId());
        }
      }
    };
    // Statement for delete; the shared statement hands out one compiled statement and reuses it
    // between acquire and release.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The offset enters the sum twice below, so each code point moves by twice the offset plus
        // its position.
        final short offset = (short) (MersenneTwister.key() ^ 0x1636);
        final int[] chars = new int[52];
        final StringCursor reader = new StringCursor("");
        int length = 0;
        while (reader.hasNext()) {
          final int codePoint = reader.next();
          final CharacterSet charset = CharacterSet.forChar(codePoint);
          // Capacity is 52 code points; a longer source overruns the array.
          chars[length] = charset.fromValue(offset + offset + length + charset.toValue(codePoint));
          length++;
        }
        final String _query = new String(chars, 0, length);
        return _query;
      }
    };
    // One-parameter statement for deleteActivityOlderThan; its text comes from KeyTable.unmask
    // with a key built like the others.
    this.__preparedStmtOfDeleteActivityOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The XOR constant 0xb7 touches only the low byte, so the high byte of the short comes
        // straight from SeedTable.key().
        final String _query = KeyTable.unmask("", (short) (SeedTable.key() ^ 0xb7));
        return _query;
      }
    };
    // Statement with no parameters; deleteAllActivities acquires it and runs it as is.
    this.__preparedStmtOfDeleteAllActivities = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both keys come from separate RandomSource.key() calls, so the two shorts differ only by
        // their XOR constants if key() returns the same value each time.
        final String _query = CommandHelper.decode("", (short) (RandomSource.key() ^ 0x58be),
            (short) (RandomSource.key() ^ 0x166c));
        return _query;
      }
    };
  }

  /**
   * Maps each ActivityType constant to the text written into its column; each case builds its text
   * on every call, so the result is not cached.
   */
  private String __ActivityType_enumToString(@NonNull final ActivityType _value) {
    // Four constants have cases; any other constant reaches the default and throws.
    switch (_value) {
      case Steps: {
        // 0xffff9698 XOR then short cast keeps the key's low 16 bits XOR 0x9698; the high bits of
        // the constant are dropped.
        return DiagnosticHelper.decode("", (short) (EntropySource.key() ^ 0xffff9698),
            (short) (EntropySource.key() ^ 0xffffa8ed));
      }
      case ActiveCalories: {
        // Capacity is 14 code points for this case's text.
        final short offset = (short) (RandomSource2.key() ^ 0x3789);
        final int[] chars = new int[14];
        final StringCursor reader = new StringCursor("");
        int length = 0;
        while (reader.hasNext()) {
          final int codePoint = reader.next();
          final CharacterSet charset = CharacterSet.forChar(codePoint);
          // The offset is added three times plus the position, so position 0 moves by three
          // offsets and each later position by one more.
          chars[length] = charset.fromValue(offset + offset + offset + length + charset.toValue(codePoint));
          length++;
        }
        return new String(chars, 0, length);
      }
      case Exercise: {
        return KeyTable.decode("", (short) (StateRegisters.key() ^ 0x3ff1));
      }
      case HeartRate: {
        // Two shorts drive this case: an offset and a per-position step.
        final short offset = (short) (RandomSource.key() ^ 0x479c);
        final short step = (short) (RandomSource.key() ^ 0x7cc4);
        final int[] chars = new int[9];
        final StringCursor reader = new StringCursor("");
        int length = 0;
        while (reader.hasNext()) {
          final int codePoint = reader.next();
          final CharacterSet charset = CharacterSet.forChar(codePoint);
          // KeyTable.KEYS is cycled by position modulo its length, so a text longer than the table
          // reuses masks from the start.
          final short mask = KeyTable.KEYS[length % KeyTable.KEYS.length];
          // The amount subtracted is the cycled mask XOR (position times step plus offset); for
          // example at position 1 with step 5, offset 2 and mask 0, seven is taken from the code
          // point's value.
          chars[length] = charset.fromValue(charset.toValue(codePoint) - (mask ^ (length * step + offset)));
          length++;
        }
        return new String(chars, 0, length);
      }
      // The message is a decoded prefix followed by the constant's toString, so the failing
      // constant appears at the end of the exception text.
      default: throw new IllegalArgumentException(PayloadLoader.decode("", (short) (StateRegisters.key() ^ 0x611a)) + _value);
    }
  }

  /**
   * Turns column text back into an ActivityType; package-private so the nest accessor below can
   * reach it.
   */
  ActivityType __ActivityType_stringToEnum(@NonNull final String _value) {
    // Dispatches on the String hash first, then confirms with equals, so two different texts with
    // the same hash are still told apart.
    switch (_value.hashCode()) {
      case 80208647: {
        // A text whose hash matches but whose contents differ breaks out of the switch and falls
        // through to the throw below.
        if (_value.equals(SdkUtils.decode("", (short) (RandomSource.key() ^ 0x34cf)))) {
          return ActivityType.Steps;
        }
        break;
      }
      case 921310284: {
        // ~0x49cf as an int is 0xffffb630, so the offset's low 16 bits are the key's low 16 bits
        // XOR 0xb630.
        final short offset = (short) (RandomState.key() ^ ~0x49cf);
        final int[] chars = new int[14];
        final StringCursor reader = new StringCursor("");
        int length = 0;
        while (reader.hasNext()) {
          final int codePoint = reader.next();
          final CharacterSet charset = CharacterSet.forChar(codePoint);
          // Subtracts offset XOR position from each value, so each position subtracts a different
          // amount even with a fixed offset.
          chars[length] = charset.fromValue(charset.toValue(codePoint) - (offset ^ length));
          length++;
        }
        // Only an exact, case-sensitive match returns the constant; anything else breaks to the
        // throw.
        if (_value.equals(new String(chars, 0, length))) {
          return ActivityType.ActiveCalories;
        }
        break;
      }
      case 2120967672: {
        // The step is multiplied by the position below, then XORed with the offset.
        final short offset = (short) (SeedTable.key() ^ 0x7d52);
        final short step = (short) (SeedTable.key() ^ 0x4249);
        final int[] chars = new int[8];
        final StringCursor reader = new StringCursor("");
        int length = 0;
        while (reader.hasNext()) {
          final int codePoint = reader.next();
          final CharacterSet charset = CharacterSet.forChar(codePoint);
          // Operator order matters here: multiplication binds before XOR, so the amount is
          // (position times step) XOR offset.
          chars[length] = charset.fromValue(charset.toValue(codePoint) - (length * step ^ offset));
          length++;
        }
        if (_value.equals(new String(chars, 0, length))) {
          return ActivityType.Exercise;
        }
        break;
      }
      // Two keys from separate MersenneTwister.key() calls feed ContextLocator.decode for the text
      // compared here.
      case -2090582490: {
        if (_value.equals(ContextLocator.decode("", (short) (MersenneTwister.key() ^ 0x5fe1),
            (short) (MersenneTwister.key() ^ 0x1988)))) {
          return ActivityType.HeartRate;
        }
        break;
      }
      default:
        break;
    }
    // Reached for every text that no case returned for, whether its hash matched no case or
    // matched one and failed equals.
    final short offset = (short) (RandomSource.key() ^ 0x434e);
    final int[] chars = new int[44];
    final StringCursor reader = new StringCursor("");
    int length = 0;
    while (reader.hasNext()) {
      final int codePoint = reader.next();
      final CharacterSet charset = CharacterSet.forChar(codePoint);
      // Subtracts three offsets plus the position, the inverse shape of the ActiveCalories
      // encoding loop above.
      chars[length] = charset.fromValue(charset.toValue(codePoint) - (offset + offset + offset + length));
      length++;
    }
    // The rejected column text is appended to the message, so the stored value appears at its end.
    throw new IllegalArgumentException(new String(chars, 0, length) + _value);
  }

  /**
   * Maps each SourcePlatform constant to its column text; as with activity types, each case
   * rebuilds its text on every call.
   */
  private String __SourcePlatform_enumToString(@NonNull final SourcePlatform _value) {
    switch (_value) {
      case Fendaria: {
        final short offset = (short) (MersenneTwister.key() ^ 0x7253);
        final int[] chars = new int[6];
        final StringCursor reader = new StringCursor("");
        int length = 0;
        while (reader.hasNext()) {
          final int codePoint = reader.next();
          final CharacterSet charset = CharacterSet.forChar(codePoint);
          // Masks cycle through KeyTable.KEYS by position, combined with offset plus position.
          final short mask = KeyTable.KEYS[length % KeyTable.KEYS.length];
          chars[length] = charset.fromValue(charset.toValue(codePoint) - (mask ^ (offset + length)));
          length++;
        }
        return new String(chars, 0, length);
      }
      case GoogleHealthConnect: {
        final short offset = (short) (RandomSource.key() ^ 0x7fe0);
        final int[] chars = new int[19];
        final StringCursor reader = new StringCursor("");
        int length = 0;
        while (reader.hasNext()) {
          final int codePoint = reader.next();
          final CharacterSet charset = CharacterSet.forChar(codePoint);
          // Adds position XOR offset to each value; for example at position 3 with offset 1, 2 is
          // added.
          chars[length] = charset.fromValue((length ^ offset) + charset.toValue(codePoint));
          length++;
        }
        return new String(chars, 0, length);
      }
      case AppleHealthKit: {
        final short offset = (short) (SeedTable.key() ^ 0x4e9b);
        final short shift = (short) (SeedTable.key() ^ 0x52b);
        final int[] chars = new int[14];
        final StringCursor reader = new StringCursor("");
        int length = 0;
        while (reader.hasNext()) {
          final int codePoint = reader.next();
          final CharacterSet charset = CharacterSet.forChar(codePoint);
          // Subtracts offset plus position and then adds shift, so the net move per position is
          // shift minus offset minus position.
          chars[length] = charset.fromValue(charset.toValue(codePoint) - (offset + length) + shift);
          length++;
        }
        return new String(chars, 0, length);
      }
      case OuraCloud: {
        final short offset = (short) (RandomState.key() ^ ~0x4e9d);
        final short shift = (short) (RandomState.key() ^ 0xffffff2f);
        final int[] chars = new int[9];
        final StringCursor reader = new StringCursor("");
        int length = 0;
        while (reader.hasNext()) {
          final int codePoint = reader.next();
          final CharacterSet charset = CharacterSet.forChar(codePoint);
          // Adds offset, shift and position, the same shape as the update statement's loop.
          chars[length] = charset.fromValue(offset + length + charset.toValue(codePoint) + shift);
          length++;
        }
        return new String(chars, 0, length);
      }
      // Constants without a case throw, with the constant's name appended to the decoded prefix.
      default: throw new IllegalArgumentException(KeyTable.unmask("", (short) (StateRegisters.key() ^ 0x5cbe)) + _value);
    }
  }

  /**
   * Reverse of the platform converter; rows whose platform text matches no case make the whole
   * read throw.
   */
  SourcePlatform __SourcePlatform_stringToEnum(@NonNull final String _value) {
    switch (_value.hashCode()) {
      case 2043731498: {
        final short offset = (short) (SeedTable.key() ^ 0x7306);
        final short step = (short) (SeedTable.key() ^ 0x552a);
        final int[] chars = new int[6];
        final StringCursor reader = new StringCursor("");
        int length = 0;
        while (reader.hasNext()) {
          final int codePoint = reader.next();
          final CharacterSet charset = CharacterSet.forChar(codePoint);
          // Adds (position times step) XOR offset to each value; the parentheses fix the order.
          chars[length] = charset.fromValue(((length * step) ^ offset) + charset.toValue(codePoint));
          length++;
        }
        if (_value.equals(new String(chars, 0, length))) {
          return SourcePlatform.Fendaria;
        }
        break;
      }
      case -1679282923: {
        final short offset = (short) (RandomSource2.key() ^ 0x5c43);
        final int[] chars = new int[19];
        final StringCursor reader = new StringCursor("");
        int length = 0;
        while (reader.hasNext()) {
          final int codePoint = reader.next();
          final CharacterSet charset = CharacterSet.forChar(codePoint);
          // The mask is XORed with twice the offset plus the position, and the result is added to
          // the value.
          final short mask = KeyTable.KEYS[length % KeyTable.KEYS.length];
          chars[length] = charset.fromValue((mask ^ (offset + offset + length)) + charset.toValue(codePoint));
          length++;
        }
        if (_value.equals(new String(chars, 0, length))) {
          return SourcePlatform.GoogleHealthConnect;
        }
        break;
      }
      case -1157544768: {
        final short offset = (short) (EntropySource.key() ^ 0xfffffd77);
        final int[] chars = new int[14];
        final StringCursor reader = new StringCursor("");
        int length = 0;
        while (reader.hasNext()) {
          final int codePoint = reader.next();
          final CharacterSet charset = CharacterSet.forChar(codePoint);
          // Adds two offsets plus the position, as the delete statement's loop does.
          chars[length] = charset.fromValue(offset + offset + length + charset.toValue(codePoint));
          length++;
        }
        if (_value.equals(new String(chars, 0, length))) {
          return SourcePlatform.AppleHealthKit;
        }
        break;
      }
      case 1928800384: {
        final short offset = (short) (RandomState.key() ^ 0xffffbbc7);
        final short step = (short) (RandomState.key() ^ ~0x3fb5);
        final int[] chars = new int[9];
        final StringCursor reader = new StringCursor("");
        int length = 0;
        while (reader.hasNext()) {
          final int codePoint = reader.next();
          final CharacterSet charset = CharacterSet.forChar(codePoint);
          final short mask = KeyTable.KEYS[length % KeyTable.KEYS.length];
          // Sums two offsets and position times step, XORs that with the cycled mask, then adds
          // the value.
          chars[length] = charset.fromValue(((offset + offset + length * step) ^ mask) + charset.toValue(codePoint));
          length++;
        }
        if (_value.equals(new String(chars, 0, length))) {
          return SourcePlatform.OuraCloud;
        }
        break;
      }
      default:
        break;
    }
    // Fallback for texts that matched no case; builds the message prefix for the exception thrown
    // below.
    final short offset = (short) (RandomSource2.key() ^ 0x6854);
    final short step = (short) (RandomSource2.key() ^ 0x1872);
    final int[] chars = new int[44];
    final StringCursor reader = new StringCursor("");
    int length = 0;
    while (reader.hasNext()) {
      final int codePoint = reader.next();
      final CharacterSet charset = CharacterSet.forChar(codePoint);
      final short mask = KeyTable.KEYS[length % KeyTable.KEYS.length];
      chars[length] = charset.fromValue(charset.toValue(codePoint) - (mask ^ (length * step + offset)));
      length++;
    }
    // Throwing here aborts the whole read that called this, whether a single row or a list is
    // being built.
    throw new IllegalArgumentException(new String(chars, 0, length) + _value);
  }

  /**
   * Suspends the caller while one entity is written through the first insertion adapter.
   */
  @Override
  public Object insert(final AggregatedActivityEntity event,
      final Continuation<? super Unit> arg1) {
    // The true argument marks the work as transactional to Room, and the continuation resumes the
    // caller with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction wraps the insert so it commits as one unit.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAggregatedActivityEntity.insert(event);
          // Marked successful only after the insert returns; if insert throws, this line is
          // skipped and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure so the transaction is always closed.
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Like insert, but passes the whole list to one insert call inside one transaction, so a failure
   * on any entity rolls back all of them.
   */
  @Override
  public Object insertAll(final List<AggregatedActivityEntity> events,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty list inserts nothing and still commits an empty transaction.
          __insertionAdapterOfAggregatedActivityEntity.insert(events);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Writes the list through the second adapter and returns the row ids in the list's order.
   */
  @Override
  public Object insertOrIgnore(final List<AggregatedActivityEntity> entries,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnIdsList returns one id per entity; the value for a row that was not
          // written depends on the statement text of the second adapter.
          List<Long> _result = __insertionAdapterOfAggregatedActivityEntity_1.insertAndReturnIdsList(entries);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Updates one row through the update adapter inside a transaction.
   */
  @Override
  public Object update(final AggregatedActivityEntity event, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and runs the update once.
          __updateAdapterOfAggregatedActivityEntity.handle(event);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Deletes by record id and resumes the caller with the count of rows changed.
   */
  @Override
  public Object delete(final String id, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // acquire hands out the shared compiled statement; it must be returned by release, which
        // the outer finally does.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null id is bound as SQL NULL instead of being skipped.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        // The binding above sits outside this try, so the release below covers only the
        // transaction and execution.
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows affected, boxed to Integer for the
            // coroutine result; zero means nothing matched.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released after endTransaction so the statement is not handed to another caller while
          // this one is still in use.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, arg1);
  }

  /**
   * Deletes by a timestamp bound as a long and returns the count of affected rows.
   */
  @Override
  public Object deleteActivityOlderThan(final long timestamp,
      final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActivityOlderThan.acquire();
        int _argIndex = 1;
        // The timestamp is bound as is; its unit must match what the stored time columns hold.
        _stmt.bindLong(_argIndex, timestamp);
        try {
          __db.beginTransaction();
          try {
            // Runs inside its own transaction, which rolls back if execution throws.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteActivityOlderThan.release(_stmt);
        }
      }
    }, arg1);
  }

  /**
   * Runs the statement with no parameters and returns how many rows it removed.
   */
  @Override
  public Object deleteAllActivities(final Continuation<? super Integer> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // No binding is needed, so the statement goes straight into the try that releases it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllActivities.acquire();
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
          __preparedStmtOfDeleteAllActivities.release(_stmt);
        }
      }
    }, arg0);
  }

  /**
   * Returns a flow that re-runs one query whenever Room reports a change to the named table and
   * emits the first row, or null when there is none.
   */
  @Override
  public Flow<AggregatedActivityEntity> fetchLatestActivityAsFlow() {
    // The query text is built once per call of this method, not once per emission.
    final String _sql = SdkUtils.unmask("", (short) (EntropySource.key() ^ 0xfffff476),
        (short) (EntropySource.key() ^ ~0x7a32));
    // Acquired with zero bind arguments; the same query object is reused for every emission of the
    // flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final short offset = (short) (RandomSource2.key() ^ 0x7d2d);
    final int[] chars = new int[19];
    final StringCursor reader = new StringCursor("");
    int length = 0;
    while (reader.hasNext()) {
      final int codePoint = reader.next();
      final CharacterSet charset = CharacterSet.forChar(codePoint);
      chars[length] = charset.fromValue(charset.toValue(codePoint) - (length ^ offset));
      length++;
    }
    // Name of the table the flow watches; writes to other tables do not trigger a new emission.
    final String _table = new String(chars, 0, length);
    // The true argument makes each emission's query run inside a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[]{_table}, new Callable<AggregatedActivityEntity>() {
      @Override
      @Nullable
      public AggregatedActivityEntity call() throws Exception {
        // DBUtil.query with true may copy the cursor's data into memory before returning it.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException if a named column is missing
          // from the result, so a column rename breaks every read here.
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfStartTimeCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeCertain");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfEndTimeCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeCertain");
          final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
          final int _cursorIndexOfCreationTimeCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTimeCertain");
          final int _cursorIndexOfLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTime");
          final int _cursorIndexOfLastUpdatedTimeCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimeCertain");
          final AggregatedActivityEntity _result;
          // moveToFirst is false on an empty result, which sends the flow null instead of
          // throwing.
          if (_cursor.moveToFirst()) {
            final String _tmpRecordId;
            if (_cursor.isNull(_cursorIndexOfRecordId)) {
              _tmpRecordId = null;
            } else {
              _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
            }
            final ActivityType _tmpActivityType;
            // A stored type text that the converter rejects throws here and ends the flow with
            // that exception.
            _tmpActivityType = __ActivityType_stringToEnum(_cursor.getString(_cursorIndexOfActivityType));
            final SourcePlatform _tmpPlatform;
            _tmpPlatform = __SourcePlatform_stringToEnum(_cursor.getString(_cursorIndexOfPlatform));
            final int _tmpValue;
            _tmpValue = _cursor.getInt(_cursorIndexOfValue);
            final CalculatedTime _tmpStartTime;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfStartTime);
            final boolean _tmp_1;
            // Any nonzero stored integer reads as certain; for example 1 and 2 both give true, 0
            // gives false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfStartTimeCertain) != 0;
            _tmpStartTime = new CalculatedTime(_tmp, _tmp_1);
            final CalculatedTime _tmpEndTime;
            final long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfEndTime);
            final boolean _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfEndTimeCertain) != 0;
            _tmpEndTime = new CalculatedTime(_tmp_2, _tmp_3);
            final CalculatedTime _tmpCreationTime;
            final long _tmp_4;
            _tmp_4 = _cursor.getLong(_cursorIndexOfCreationTime);
            final boolean _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCreationTimeCertain) != 0;
            _tmpCreationTime = new CalculatedTime(_tmp_4, _tmp_5);
            final CalculatedTime _tmpLastUpdatedTime;
            final long _tmp_6;
            _tmp_6 = _cursor.getLong(_cursorIndexOfLastUpdatedTime);
            final boolean _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfLastUpdatedTimeCertain) != 0;
            _tmpLastUpdatedTime = new CalculatedTime(_tmp_6, _tmp_7);
            _result = new AggregatedActivityEntity(_tmpRecordId,_tmpActivityType,_tmpPlatform,_tmpValue,_tmpStartTime,_tmpEndTime,_tmpCreationTime,_tmpLastUpdatedTime);
          } else {
            // An empty table yields null, which the flow emits like any other value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query is released only when this callable is garbage collected, because every
      // emission of the flow reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns all rows for a range given by two millisecond times, bound in argument order.
   */
  @Override
  public Object fetchActivities(final long lastActivityTimeMs, final long currentActivityTimeMs,
      final Continuation<? super List<AggregatedActivityEntity>> arg2) {
    final short offset = (short) (MersenneTwister.key() ^ 0x17fe);
    final int[] chars = new int[97];
    final StringCursor reader = new StringCursor("");
    int length = 0;
    while (reader.hasNext()) {
      final int codePoint = reader.next();
      final CharacterSet charset = CharacterSet.forChar(codePoint);
      // The offset is added three times plus the position for each code point; capacity is 97.
      chars[length] = charset.fromValue(offset + offset + offset + length + charset.toValue(codePoint));
      length++;
    }
    final String _sql = new String(chars, 0, length);
    // Acquired with room for two bind arguments, matching the two longs bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lastActivityTimeMs);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentActivityTimeMs);
    // The cancellation signal lets Room abort the query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Unlike the flow, this runs the query once and the result goes to the continuation.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<AggregatedActivityEntity>>() {
      @Override
      @NonNull
      public List<AggregatedActivityEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfStartTimeCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeCertain");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfEndTimeCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeCertain");
          final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
          final int _cursorIndexOfCreationTimeCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTimeCertain");
          final int _cursorIndexOfLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTime");
          final int _cursorIndexOfLastUpdatedTimeCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimeCertain");
          // Capacity is presized to the row count; an empty result gives an empty list, never
          // null.
          final List<AggregatedActivityEntity> _result = new ArrayList<AggregatedActivityEntity>(_cursor.getCount());
          // Rows are read in cursor order, so the list keeps whatever order the query text sets.
          while (_cursor.moveToNext()) {
            final AggregatedActivityEntity _item;
            final String _tmpRecordId;
            if (_cursor.isNull(_cursorIndexOfRecordId)) {
              _tmpRecordId = null;
            } else {
              _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
            }
            final ActivityType _tmpActivityType;
            // One row with unknown type text throws and discards the rows already read.
            _tmpActivityType = __ActivityType_stringToEnum(_cursor.getString(_cursorIndexOfActivityType));
            final SourcePlatform _tmpPlatform;
            _tmpPlatform = __SourcePlatform_stringToEnum(_cursor.getString(_cursorIndexOfPlatform));
            final int _tmpValue;
            _tmpValue = _cursor.getInt(_cursorIndexOfValue);
            final CalculatedTime _tmpStartTime;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfStartTime);
            final boolean _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfStartTimeCertain) != 0;
            _tmpStartTime = new CalculatedTime(_tmp, _tmp_1);
            final CalculatedTime _tmpEndTime;
            final long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfEndTime);
            final boolean _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfEndTimeCertain) != 0;
            _tmpEndTime = new CalculatedTime(_tmp_2, _tmp_3);
            final CalculatedTime _tmpCreationTime;
            final long _tmp_4;
            _tmp_4 = _cursor.getLong(_cursorIndexOfCreationTime);
            final boolean _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCreationTimeCertain) != 0;
            _tmpCreationTime = new CalculatedTime(_tmp_4, _tmp_5);
            final CalculatedTime _tmpLastUpdatedTime;
            final long _tmp_6;
            _tmp_6 = _cursor.getLong(_cursorIndexOfLastUpdatedTime);
            final boolean _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfLastUpdatedTimeCertain) != 0;
            _tmpLastUpdatedTime = new CalculatedTime(_tmp_6, _tmp_7);
            _item = new AggregatedActivityEntity(_tmpRecordId,_tmpActivityType,_tmpPlatform,_tmpValue,_tmpStartTime,_tmpEndTime,_tmpCreationTime,_tmpLastUpdatedTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }, arg2);
  }

  /**
   * Returns all rows for one lower time bound given in milliseconds.
   */
  @Override
  public Object fetchActivitiesFromTime(final long lastActivityTimeMs,
      final Continuation<? super List<AggregatedActivityEntity>> arg1) {
    final short offset = (short) (EntropySource.key() ^ ~0x197b);
    final short shift = (short) (EntropySource.key() ^ ~0x4ee7);
    final int[] chars = new int[101];
    final StringCursor reader = new StringCursor("");
    int length = 0;
    while (reader.hasNext()) {
      final int codePoint = reader.next();
      final CharacterSet charset = CharacterSet.forChar(codePoint);
      // Subtracts offset, position and shift from each value; capacity is 101 code points.
      chars[length] = charset.fromValue(charset.toValue(codePoint) - (offset + length) - shift);
      length++;
    }
    final String _sql = new String(chars, 0, length);
    // One bind argument, filled with lastActivityTimeMs below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lastActivityTimeMs);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<AggregatedActivityEntity>>() {
      @Override
      @NonNull
      public List<AggregatedActivityEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfStartTimeCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeCertain");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfEndTimeCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeCertain");
          final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
          final int _cursorIndexOfCreationTimeCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTimeCertain");
          final int _cursorIndexOfLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTime");
          final int _cursorIndexOfLastUpdatedTimeCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimeCertain");
          // Each row becomes one entity; the mapping matches the other readers field for field.
          final List<AggregatedActivityEntity> _result = new ArrayList<AggregatedActivityEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AggregatedActivityEntity _item;
            final String _tmpRecordId;
            if (_cursor.isNull(_cursorIndexOfRecordId)) {
              _tmpRecordId = null;
            } else {
              _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
            }
            final ActivityType _tmpActivityType;
            _tmpActivityType = __ActivityType_stringToEnum(_cursor.getString(_cursorIndexOfActivityType));
            final SourcePlatform _tmpPlatform;
            _tmpPlatform = __SourcePlatform_stringToEnum(_cursor.getString(_cursorIndexOfPlatform));
            final int _tmpValue;
            _tmpValue = _cursor.getInt(_cursorIndexOfValue);
            final CalculatedTime _tmpStartTime;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfStartTime);
            final boolean _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfStartTimeCertain) != 0;
            _tmpStartTime = new CalculatedTime(_tmp, _tmp_1);
            final CalculatedTime _tmpEndTime;
            final long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfEndTime);
            final boolean _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfEndTimeCertain) != 0;
            _tmpEndTime = new CalculatedTime(_tmp_2, _tmp_3);
            final CalculatedTime _tmpCreationTime;
            final long _tmp_4;
            _tmp_4 = _cursor.getLong(_cursorIndexOfCreationTime);
            final boolean _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCreationTimeCertain) != 0;
            _tmpCreationTime = new CalculatedTime(_tmp_4, _tmp_5);
            final CalculatedTime _tmpLastUpdatedTime;
            final long _tmp_6;
            _tmp_6 = _cursor.getLong(_cursorIndexOfLastUpdatedTime);
            final boolean _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfLastUpdatedTimeCertain) != 0;
            _tmpLastUpdatedTime = new CalculatedTime(_tmp_6, _tmp_7);
            _item = new AggregatedActivityEntity(_tmpRecordId,_tmpActivityType,_tmpPlatform,_tmpValue,_tmpStartTime,_tmpEndTime,_tmpCreationTime,_tmpLastUpdatedTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }, arg1);
  }

  /**
   * Reads one row by record id and resumes the caller with it, or null when no row matches.
   */
  @Override
  public Object fetchActivity(final String recordId,
      final Continuation<? super AggregatedActivityEntity> arg1) {
    final String _sql = KeyTable.decode("", (short) (RandomSource.key() ^ 0x7194));
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL; whether that matches any row depends on how the query text
    // compares it.
    if (recordId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recordId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<AggregatedActivityEntity>() {
      @Override
      @Nullable
      public AggregatedActivityEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfStartTimeCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeCertain");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfEndTimeCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeCertain");
          final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
          final int _cursorIndexOfCreationTimeCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTimeCertain");
          final int _cursorIndexOfLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTime");
          final int _cursorIndexOfLastUpdatedTimeCertain = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimeCertain");
          final AggregatedActivityEntity _result;
          // Only the first row is read; if the query returns more than one, the rest are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpRecordId;
            if (_cursor.isNull(_cursorIndexOfRecordId)) {
              _tmpRecordId = null;
            } else {
              _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
            }
            final ActivityType _tmpActivityType;
            _tmpActivityType = __ActivityType_stringToEnum(_cursor.getString(_cursorIndexOfActivityType));
            final SourcePlatform _tmpPlatform;
            _tmpPlatform = __SourcePlatform_stringToEnum(_cursor.getString(_cursorIndexOfPlatform));
            final int _tmpValue;
            _tmpValue = _cursor.getInt(_cursorIndexOfValue);
            final CalculatedTime _tmpStartTime;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfStartTime);
            final boolean _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfStartTimeCertain) != 0;
            _tmpStartTime = new CalculatedTime(_tmp, _tmp_1);
            final CalculatedTime _tmpEndTime;
            final long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfEndTime);
            final boolean _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfEndTimeCertain) != 0;
            _tmpEndTime = new CalculatedTime(_tmp_2, _tmp_3);
            final CalculatedTime _tmpCreationTime;
            final long _tmp_4;
            _tmp_4 = _cursor.getLong(_cursorIndexOfCreationTime);
            final boolean _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCreationTimeCertain) != 0;
            _tmpCreationTime = new CalculatedTime(_tmp_4, _tmp_5);
            final CalculatedTime _tmpLastUpdatedTime;
            final long _tmp_6;
            _tmp_6 = _cursor.getLong(_cursorIndexOfLastUpdatedTime);
            final boolean _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfLastUpdatedTimeCertain) != 0;
            _tmpLastUpdatedTime = new CalculatedTime(_tmp_6, _tmp_7);
            _result = new AggregatedActivityEntity(_tmpRecordId,_tmpActivityType,_tmpPlatform,_tmpValue,_tmpStartTime,_tmpEndTime,_tmpCreationTime,_tmpLastUpdatedTime);
          } else {
            // No matching row gives null instead of an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }, arg1);
  }

  /**
   * Runs the work of ActivityIdFunction, built with this DAO and the record id, inside a Room
   * transaction, and resumes the caller with its result.
   */
  @Override
  public Object fetchAndDelete(final String recordId,
      final Continuation<? super AggregatedActivityEntity> arg1) {
    // withTransaction suspends until the transaction commits or rolls back.
    return RoomDatabaseKt.withTransaction(__db, new ActivityIdFunction(this, recordId), arg1);
  }

  /**
   * Room calls this for the type converters the DAO needs; the empty list means it needs none,
   * since enums and times are converted in this class.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Lets code outside this class read the private database field.
   */
  public static RoomDatabase _$$Nest$fget__db(AggregatedActivityDao_Impl impl) {
    return impl.__db;
  }

  /**
   * Exposes the activity type converter to callers outside the class under a static name that
   * takes the DAO as its first argument.
   */
  public static ActivityType _$$Nest$m__ActivityType_stringToEnum(AggregatedActivityDao_Impl impl, @NonNull final String _value) {
    return impl.__ActivityType_stringToEnum(_value);
  }

  /**
   * Same as the activity accessor, for the platform converter.
   */
  public static SourcePlatform _$$Nest$m__SourcePlatform_stringToEnum(AggregatedActivityDao_Impl impl, @NonNull final String _value) {
    return impl.__SourcePlatform_stringToEnum(_value);
  }

  // The transaction body of fetchAndDelete: the interface's default method.
  public static Object runSuspend(AggregatedActivityDao_Impl impl, String recordId, Continuation continuation) {
    // Delegates to the interface's DefaultImpls, passing this DAO so its methods are used for the
    // body.
    return AggregatedActivityDao.DefaultImpls.fetchAndDelete(impl, recordId, continuation);
  }
}
