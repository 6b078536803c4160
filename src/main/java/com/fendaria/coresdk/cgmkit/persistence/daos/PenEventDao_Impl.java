/*
 * Implements the PenEventDao contract on a Room database: it inserts PenEventEntity rows inside a
 * transaction, deletes rows through four reusable SharedSQLiteStatement objects, and reads rows
 * back as a single entity, a list or a Flow. Apart from persistPenEvents, each DAO method packs
 * its arguments into an Object array and passes them, with a numeric key, to the private dispatch
 * method. Dispatch picks a switch case from the key's remainder modulo a value derived from
 * ValueCache.getValue(). SQL text, table names and enum labels are built at run time, either by
 * per-character loops over StringCursor and CharacterSet or by static helper calls on the
 * sdkutils.reflect classes. Enum columns pass through private converter methods, which can also be
 * reached through the static dispatchField accessors.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.coresdk.cgmkit.pendataservice.enums.MedicationType;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer;
import com.fendaria.coresdk.cgmkit.persistence.entities.PenEventEntity;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.CipherUtils;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.CipherStreamLoader;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.RandomState;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.EnvironmentChecker;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Suppresses the unchecked warnings from casting Object array elements back to generic
 * Continuation types and from creating the insertion adapter as a raw EntityInsertionAdapter, as
 * well as deprecation warnings from the Room helpers it calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PenEventDao_Impl implements PenEventDao {
  // The single database handle shared by the insertion adapter, all four shared statements and
  // every query callable. Each transaction, query and flow in this class runs against it, so it is
  // assigned first in the constructor, before any adapter that captures it is built.
  public final RoomDatabase __db;

  // Holds the compiled insert statement for PenEventEntity. Its createQuery supplies the SQL text
  // and its bind methods fill 22 positional parameters per entity. persistPenEvents is the only
  // method here that uses it.
  public final EntityInsertionAdapter<PenEventEntity> __insertionAdapterOfPenEventEntity;

  // Reusable delete statement whose single parameter is bound with a long by dispatch case 720.
  // Callers must acquire it before binding and release it after the transaction ends, so that the
  // next acquire can reuse it.
  public final SharedSQLiteStatement __preparedStmtOfDeletePenEventsOlderThan;

  // Reusable delete statement whose single parameter is bound by case 719 either as a nullable
  // String or as SQL NULL.
  public final SharedSQLiteStatement __preparedStmtOfDeletePenEvents;

  // Reusable delete statement whose single parameter is bound by case 718 with the text that
  // __PenManufacturer_enumToString produces for a manufacturer, not with the enum's own name.
  public final SharedSQLiteStatement __preparedStmtOfDeletePenEvents_1;

  // Reusable delete statement with no parameters. Case 680 executes it as it is and returns the
  // affected row count.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllPenEvents;

  // Builds the adapter and the four shared statements as anonymous subclasses that capture __db.
  // No SQL is run here: Room calls each createQuery only when it needs to compile that statement,
  // so the text-building code runs then and not during construction.
  public PenEventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter is created as a raw type, so its abstract bind erases to
    // bind(SupportSQLiteStatement, Object). Room's insert path therefore calls the Object overload
    // below, and the PenEventEntity overload is an ordinary extra method.
    this.__insertionAdapterOfPenEventEntity = new EntityInsertionAdapter(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Room calls this to get the insert SQL. The cast is to String, so the selected case must
        // return text. Cases 1 and 3 return null after binding, and any remainder that matches no
        // case also yields null.
        return (String)dispatch2(48374);
      }

      // Typed overload that forwards to dispatch2 with its own key. Whether it reaches a binding
      // case depends on that key's remainder, just as for the Object overload.
      public void bind(@NonNull SupportSQLiteStatement statement, @Nullable PenEventEntity value) {
        dispatch2(270873, statement, value);
      }

      // Private switch shared by createQuery and both bind overloads. Cases 1 and 3 contain the
      // same 22-parameter binding. Case 4 builds a string of up to 494 code points. The key passed
      // in, reduced by the modulus below, decides which of these runs.
      private Object dispatch2(int field, Object... args) {
        // The divisor is ValueCache.getValue() XORed with a constant. If that divisor is zero,
        // Java's % throws ArithmeticException. With a positive key the remainder is never
        // negative, even for a negative divisor, because it takes the sign of the dividend: 10 %
        // -3 is 1.
        switch (field % (ValueCache.getValue() ^ 0xdaf37513)) {
          case 1:
          {
            // args[0] must be a SupportSQLiteStatement and args[1] a PenEventEntity, or the casts
            // throw ClassCastException. A null value passes the cast but fails at the first getter
            // call below.
            SupportSQLiteStatement statement = ((SupportSQLiteStatement) args[0]);
            PenEventEntity value = ((PenEventEntity) args[1]);
            // SQLite parameter positions are 1-based, and each position must match the order of
            // the placeholders in the insert SQL. Nullable text columns are bound with bindNull
            // when the getter returns null, because bindString does not accept null.
            if (value.getDeviceID() == null) {
              statement.bindNull(1);
            } else {
              statement.bindString(1, value.getDeviceID());
            }
            if (value.getEventName() == null) {
              statement.bindNull(2);
            } else {
              statement.bindString(2, value.getEventName());
            }
            if (value.getEventDescription() == null) {
              statement.bindNull(3);
            } else {
              statement.bindString(3, value.getEventDescription());
            }
            // The event type has no null check. It goes straight to the converter, whose switch on
            // the enum throws NullPointerException for null, so every inserted entity needs a
            // non-null event type.
            String _tmp = PenEventDao_Impl._$$Nest$m__PenEventType_enumToString(PenEventDao_Impl.this, value.getEventType());
            statement.bindString(4, _tmp);
            if (value.getMedication() == null) {
              statement.bindNull(5);
            } else {
              statement.bindString(5, value.getMedication());
            }
            if (value.getMedicationLong() == null) {
              statement.bindNull(6);
            } else {
              statement.bindString(6, value.getMedicationLong());
            }
            // Medication type is the one enum column checked for null before conversion. A null
            // value is stored as SQL NULL, and the read paths map a NULL column back to a null
            // MedicationType.
            if (value.getMedicationType() == null) {
              statement.bindNull(7);
            } else {
              String _tmp_1 = PenEventDao_Impl._$$Nest$m__MedicationType_enumToString(PenEventDao_Impl.this, value.getMedicationType());
              statement.bindString(7, _tmp_1);
            }
            // The manufacturer, like the event type, is converted without a null check. A null
            // manufacturer makes the converter's enum switch throw before the later parameters are
            // bound.
            String _tmp_2 = PenEventDao_Impl._$$Nest$m__PenManufacturer_enumToString(PenEventDao_Impl.this, value.getDeviceManufacturer());
            statement.bindString(8, _tmp_2);
            if (value.getDeviceModel() == null) {
              statement.bindNull(9);
            } else {
              statement.bindString(9, value.getDeviceModel());
            }
            if (value.getDeviceFirmwareVersion() == null) {
              statement.bindNull(10);
            } else {
              statement.bindString(10, value.getDeviceFirmwareVersion());
            }
            if (value.getDeviceHardwareVersion() == null) {
              statement.bindNull(11);
            } else {
              statement.bindString(11, value.getDeviceHardwareVersion());
            }
            if (value.getDeviceSoftwareVersion() == null) {
              statement.bindNull(12);
            } else {
              statement.bindString(12, value.getDeviceSoftwareVersion());
            }
            // Event time is a primitive long, so it cannot be null and is bound directly.
            statement.bindLong(13, value.getEventTime());
            // Booleans are stored as integers: true becomes 1 and false becomes 0. The read paths
            // treat any non-zero stored value as true, so a stored 2 also reads back as true.
            final int _tmp_3 = value.getEventTimeCertainty() ? 1 : 0;
            statement.bindLong(14, _tmp_3);
            // Communication time is a boxed Long and may be null. That is why it gets a bindNull
            // branch, while the primitive times at positions 13 and 17 do not.
            if (value.getCommunicationTime() == null) {
              statement.bindNull(15);
            } else {
              statement.bindLong(15, value.getCommunicationTime());
            }
            final int _tmp_4 = value.getCommunicationTimeCertainty() ? 1 : 0;
            statement.bindLong(16, _tmp_4);
            statement.bindLong(17, value.getRecordedTime());
            final int _tmp_5 = value.getRecordedTimeCertainty() ? 1 : 0;
            statement.bindLong(18, _tmp_5);
            if (value.getMetaData() == null) {
              statement.bindNull(19);
            } else {
              statement.bindString(19, value.getMetaData());
            }
            if (value.getDoseID() == null) {
              statement.bindNull(20);
            } else {
              statement.bindString(20, value.getDoseID());
            }
            if (value.getManufacturerInfo() == null) {
              statement.bindNull(21);
            } else {
              statement.bindString(21, value.getManufacturerInfo());
            }
            // Position 22 is the last parameter. The adapter binds exactly 22 values, so the
            // insert SQL must declare the same number of placeholders.
            if (value.getRecordID() == null) {
              statement.bindNull(22);
            } else {
              statement.bindString(22, value.getRecordID());
            }
            // Binding has no result, so the case returns null. The caller, bind, ignores the
            // return value.
            return null;
          }
          case 3:
          {
            // This case repeats the case 1 binding exactly, so a key whose remainder is 1 or 3
            // binds the entity in the same way.
            SupportSQLiteStatement statement = ((SupportSQLiteStatement) args[0]);
            PenEventEntity value = ((PenEventEntity) args[1]);
            if (value.getDeviceID() == null) {
              statement.bindNull(1);
            } else {
              statement.bindString(1, value.getDeviceID());
            }
            if (value.getEventName() == null) {
              statement.bindNull(2);
            } else {
              statement.bindString(2, value.getEventName());
            }
            if (value.getEventDescription() == null) {
              statement.bindNull(3);
            } else {
              statement.bindString(3, value.getEventDescription());
            }
            // As in case 1, the event type goes through the same outer converter with no null
            // guard.
            String _tmp = PenEventDao_Impl._$$Nest$m__PenEventType_enumToString(PenEventDao_Impl.this, value.getEventType());
            statement.bindString(4, _tmp);
            if (value.getMedication() == null) {
              statement.bindNull(5);
            } else {
              statement.bindString(5, value.getMedication());
            }
            if (value.getMedicationLong() == null) {
              statement.bindNull(6);
            } else {
              statement.bindString(6, value.getMedicationLong());
            }
            if (value.getMedicationType() == null) {
              statement.bindNull(7);
            } else {
              String _tmp_1 = PenEventDao_Impl._$$Nest$m__MedicationType_enumToString(PenEventDao_Impl.this, value.getMedicationType());
              statement.bindString(7, _tmp_1);
            }
            String _tmp_2 = PenEventDao_Impl._$$Nest$m__PenManufacturer_enumToString(PenEventDao_Impl.this, value.getDeviceManufacturer());
            statement.bindString(8, _tmp_2);
            if (value.getDeviceModel() == null) {
              statement.bindNull(9);
            } else {
              statement.bindString(9, value.getDeviceModel());
            }
            if (value.getDeviceFirmwareVersion() == null) {
              statement.bindNull(10);
            } else {
              statement.bindString(10, value.getDeviceFirmwareVersion());
            }
            if (value.getDeviceHardwareVersion() == null) {
              statement.bindNull(11);
            } else {
              statement.bindString(11, value.getDeviceHardwareVersion());
            }
            if (value.getDeviceSoftwareVersion() == null) {
              statement.bindNull(12);
            } else {
              statement.bindString(12, value.getDeviceSoftwareVersion());
            }
            statement.bindLong(13, value.getEventTime());
            final int _tmp_3 = value.getEventTimeCertainty() ? 1 : 0;
            statement.bindLong(14, _tmp_3);
            if (value.getCommunicationTime() == null) {
              statement.bindNull(15);
            } else {
              statement.bindLong(15, value.getCommunicationTime());
            }
            final int _tmp_4 = value.getCommunicationTimeCertainty() ? 1 : 0;
            statement.bindLong(16, _tmp_4);
            statement.bindLong(17, value.getRecordedTime());
            final int _tmp_5 = value.getRecordedTimeCertainty() ? 1 : 0;
            statement.bindLong(18, _tmp_5);
            if (value.getMetaData() == null) {
              statement.bindNull(19);
            } else {
              statement.bindString(19, value.getMetaData());
            }
            if (value.getDoseID() == null) {
              statement.bindNull(20);
            } else {
              statement.bindString(20, value.getDoseID());
            }
            if (value.getManufacturerInfo() == null) {
              statement.bindNull(21);
            } else {
              statement.bindString(21, value.getManufacturerInfo());
            }
            if (value.getRecordID() == null) {
              statement.bindNull(22);
            } else {
              statement.bindString(22, value.getRecordID());
            }
            // Same null return as case 1; only the bound statement matters to the caller.
            return null;

          }
          case 4:
          {
            // Both values are RandomSource2.getValue() XORed with a constant and then cast to
            // short. The cast keeps the low 16 bits with sign extension, so (short) 0x8001 is
            // -32767 and later arithmetic can work with a negative key.
            short key = (short) (RandomSource2.getValue() ^ 0x4d53);
            short offset = (short) (RandomSource2.getValue() ^ 0x7929);
            // The output buffer holds at most 494 code points. If the cursor yields more units,
            // the write to codes[index] throws ArrayIndexOutOfBoundsException.
            int[] codes = new int[494];
            // Each loop step reads one unit from the StringCursor and writes one code point. The
            // number of units read therefore becomes the length of the returned string.
            StringCursor reader = new StringCursor("");
            int index = 0;
            while (reader.hasNext()) {
              int unit = reader.next();
              // CharacterSet.forCode picks a CharacterSet for each unit separately. The shift is
              // applied in that set's index space through toIndex and fromIndex, and the result is
              // mapped back through the same set.
              CharacterSet charset = CharacterSet.forCode(unit);
              // (key & index) + (key | index) equals key + index, because the AND counts the
              // shared bits that the OR counts only once. With key 3 and index 5, 3 & 5 is 1 and 3
              // | 5 is 7, giving 8. The unit's index is lowered by key + index and raised by
              // offset.
              codes[index] = charset.fromIndex(charset.toIndex(unit) - ((key & index) + (key | index)) + offset);
              // This loop adds 1 to index by carry propagation. For index 3: next = 2 and bit = 2,
              // then next = 0 and bit = 4, then next = 4 and bit = 0, which ends the loop with
              // index 4.
              int bit = 1;
              while (bit != 0) {
                int next = index ^ bit;
                bit = (index & bit) << 1;
                index = next;
              }
            }
            // String(int[], int, int) reads its ints as code points. It throws
            // IllegalArgumentException if any mapped value is not a valid code point, and it uses
            // only the first index entries.
            return new String(codes, 0, index);
          }
        }
        // Remainders that match no case fall through to null.
        return null;
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement statement, @Nullable Object value) {
        // The erased override that Room's insert path calls. It forwards the entity as an Object
        // to dispatch2 under a different key from the typed overload.
        dispatch2(246690, statement, value);
      }

      // Public entry point that forwards any key and arguments to dispatch2.
      public Object invoke(int field, Object... args) {
        return dispatch2(field, args);
      }
    };
    // Shared statement for the delete that case 720 binds with one long.
    this.__preparedStmtOfDeletePenEventsOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Room calls this once it needs the compiled statement, and the text must come from case 2
        // below.
        return (String)dispatch(203156);
      }

      private Object dispatch(int field, Object... args) {
        switch (field % (ValueCache.getValue() ^ 0xdaf37513)) {
          case 2:
          {
            // ~seed & 0x4115 | ~0x4115 & seed keeps the bits where exactly one operand has a 1,
            // which makes it seed ^ 0x4115, truncated to short.
            int seed = RandomSource2.getValue();
            short key = (short) (~seed & 0x4115 | ~0x4115 & seed);
            // Capacity of 42 code points; a longer cursor would overflow it.
            int[] codes = new int[42];
            StringCursor reader = new StringCursor("");
            int index = 0;
            while (reader.hasNext()) {
              int unit = reader.next();
              CharacterSet charset = CharacterSet.forCode(unit);
              int code = charset.toIndex(unit);
              // The KeyTable.keys entries are used in turn as index grows, by index % keys.length.
              // An empty array would make that remainder throw ArithmeticException.
              short[] keys = KeyTable.keys;
              // + binds tighter than ^, so the subtracted amount is keys[i] ^ (key + index), not
              // (keys[i] ^ key) + index. With keys[i] 6, key 1 and index 2, that is 6 ^ 3 = 5.
              codes[index] = charset.fromIndex(code - (keys[index % keys.length] ^ (key & index) + (key | index)));
              int bit = 1;
              while (bit != 0) {
                int next = index ^ bit;
                bit = (index & bit) << 1;
                index = next;
              }
            }
            return new String(codes, 0, index);
          }
        }
        return null;
      }

      public Object invoke(int field, Object... args) {
        return dispatch(field, args);
      }
    };
    // Shared statement for the single-parameter delete bound by case 719 with a nullable String.
    this.__preparedStmtOfDeletePenEvents = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return (String)dispatch(169297);
      }

      private Object dispatch(int field, Object... args) {
        switch (field % (ValueCache.getValue() ^ 0xdaf37513)) {
          case 2:
          {
            // Unlike the other statements, this key is seeded from StateRegisters.getValue(). The
            // expression is again seed ^ 0x2801 truncated to short.
            int seed = StateRegisters.getValue();
            short key = (short) (~seed & 0x2801 | ~0x2801 & seed);
            int[] codes = new int[41];
            StringCursor reader = new StringCursor("");
            int index = 0;
            while (reader.hasNext()) {
              int unit = reader.next();
              CharacterSet charset = CharacterSet.forCode(unit);
              int code = charset.toIndex(unit);
              short[] keys = KeyTable.keys;
              // mask is the key-table entry for this position. ~mask & shift | ~shift & mask is
              // mask ^ shift, and the unit's index is lowered by it.
              short mask = keys[index % keys.length];
              int shift = (key & index) + (key | index);
              codes[index] = charset.fromIndex(code - (~mask & shift | ~shift & mask));
              // Here the position advances with a plain increment; the result is the same as the
              // carry loops used elsewhere.
              index++;
            }
            return new String(codes, 0, index);
          }
        }
        return null;
      }

      public Object invoke(int field, Object... args) {
        return dispatch(field, args);
      }
    };
    // Shared statement for the delete that case 718 binds with converted manufacturer text.
    this.__preparedStmtOfDeletePenEvents_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return (String)dispatch(227341);
      }

      private Object dispatch(int field, Object... args) {
        switch (field % (ValueCache.getValue() ^ 0xdaf37513)) {
          case 2:
          {
            int seed = ValueCache.getValue();
            // 0xffffb4e6 is ~0x4b19 in 32 bits, since 0x4b19 + 0xb4e6 = 0xffff. (~seed | ~C) &
            // (seed | C) is therefore seed ^ 0x4b19. The offset line below follows the same
            // pattern with 0x6815.
            short key = (short) ((~seed | 0xffffb4e6) & (seed | 0x4b19));
            int offsetSeed = ValueCache.getValue();
            short offset = (short) ((~offsetSeed | 0xffff97ea) & (offsetSeed | 0x6815));
            int[] codes = new int[51];
            StringCursor reader = new StringCursor("");
            int index = 0;
            while (reader.hasNext()) {
              int unit = reader.next();
              CharacterSet charset = CharacterSet.forCode(unit);
              // The unit's index is lowered by key + index, using the same AND-plus-OR identity as
              // above, and then (shifted & offset) + (shifted | offset) adds offset back.
              int shifted = charset.toIndex(unit) - ((key & index) + (key | index));
              codes[index] = charset.fromIndex((shifted & offset) + (shifted | offset));
              index++;
            }
            return new String(codes, 0, index);
          }
        }
        return null;
      }

      public Object invoke(int field, Object... args) {
        return dispatch(field, args);
      }
    };
    // Shared statement for the parameterless delete executed by case 680.
    this.__preparedStmtOfDeleteAllPenEvents = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return (String)dispatch(241852);
      }

      private Object dispatch(int field, Object... args) {
        switch (field % (ValueCache.getValue() ^ 0xdaf37513)) {
          case 2:
          {
            int seed = StateRegisters.getValue();
            // The text comes from a single CipherUtils.decode call, given
            // StateRegisters.getValue() ^ 0x56ad truncated to short, with no per-character loop in
            // this class.
            return CipherUtils.decode("", (short) (~seed & 0x56ad | ~0x56ad & seed));
          }
        }
        return null;
      }

      public Object invoke(int field, Object... args) {
        return dispatch(field, args);
      }
    };
  }

  // Inserts the given entities and suspends until Room returns their row ids. The work runs
  // through CoroutinesRoom.execute instead of the shared dispatch, with its own callable and key.
  @Override
  public Object persistPenEvents(final List<PenEventEntity> penEvents,
      final Continuation<? super List<Long>> $completion) {
    // The second argument true asks CoroutinesRoom to run the callable as a transaction. The
    // explicit begin and end below nest inside that.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // The callable's result is whatever dispatch2 returns for this key, cast to List<Long>.
        return (List<Long>)dispatch2(377614);
      }

      private Object dispatch2(int field, Object... args) {
        switch (field % (ValueCache.getValue() ^ 0xdaf37513)) {
          // Only this case performs the insert; other remainders return null.
          case 328:
          {
            // Begin, mark successful, end is the SQLite transaction pattern. If
            // insertAndReturnIdsList throws, setTransactionSuccessful is skipped and
            // endTransaction rolls back every row of the batch, so the list is stored either whole
            // or not at all.
            __db.beginTransaction();
            try {
              // Returns one row id per entity, in the same order as penEvents. An empty list
              // inserts nothing and yields an empty id list.
              final List<Long> _result = __insertionAdapterOfPenEventEntity.insertAndReturnIdsList(penEvents);
              __db.setTransactionSuccessful();
              return _result;
            } finally {
              // Runs on both success and failure, so the transaction is closed even when the
              // insert throws.
              __db.endTransaction();
            }

          }
        }
        // Keys that reach no case make call return null.
        return null;
      }

      // Public entry that forwards to this callable's private dispatch2.
      public Object invoke(int field, Object... args) {
        return dispatch2(field, args);
      }
    }, $completion);
  }

  // The long is boxed to Long in the varargs array. The dispatch case that reads this shape is
  // 720, which unboxes args[0] with a (Long) cast and reads the continuation from args[1].
  @Override
  public Object deletePenEventsOlderThan(final long timestamp,
      final Continuation<? super Integer> $completion) {
    return (Object)dispatch(373169, timestamp, $completion);
  }

  // Packs a String and a continuation. Case 719 reads that shape, binding the String or SQL NULL
  // into the serial delete.
  @Override
  public Object deletePenEvents(final String deviceSerial,
      final Continuation<? super Integer> $completion) {
    return (Object)dispatch(276428, deviceSerial, $completion);
  }

  // Packs a PenManufacturer and a continuation, the shape that case 718 casts back before binding
  // the converted manufacturer text.
  @Override
  public Object deletePenEvents(final PenManufacturer manufacturer,
      final Continuation<? super Integer> $completion) {
    return (Object)dispatch(111969, manufacturer, $completion);
  }

  // Packs only the continuation, matching case 680, which reads it from args[0].
  @Override
  public Object deleteAllPenEvents(final Continuation<? super Integer> $completion) {
    return (Object)dispatch(271552, $completion);
  }

  // Packs a String and a continuation. Case 992 reads this shape and binds the String, or NULL, as
  // the single query argument.
  @Override
  public Object fetchPenEvent(final String recordID,
      final Continuation<? super PenEventEntity> $completion) {
    return (Object)dispatch(358930, recordID, $completion);
  }

  // Packs only the continuation, matching case 969, which returns the first row of its query or
  // null.
  @Override
  public Object fetchLatestPenEvent(final Continuation<? super PenEventEntity> $completion) {
    return (Object)dispatch(15480, $completion);
  }

  // Not a suspend call: dispatch returns a Flow directly. Case 970 builds one from a query with no
  // arguments and a one-element table-name array.
  @Override
  public Flow<PenEventEntity> fetchLatestPenEventAsFlow() {
    return (Flow<PenEventEntity>)dispatch(25155);
  }

  // Both longs are boxed and passed in order. Case 993 unboxes args[0] as the first bound
  // parameter and args[1] as the second, so swapping them changes which value fills which
  // placeholder.
  @Override
  public Object fetchPenEvents(final long fromTimestamp, final long toTimestamp,
      final Continuation<? super List<PenEventEntity>> $completion) {
    return (Object)dispatch(25178, fromTimestamp, toTimestamp, $completion);
  }

  // Packs one boxed long and a continuation; case 994 reads that shape and binds the long as the
  // query's single argument.
  @Override
  public Object fetchPenEvents(final long timestamp,
      final Continuation<? super List<PenEventEntity>> $completion) {
    return (Object)dispatch(475020, timestamp, $completion);
  }

  // Packs a String and a continuation, the shape read by case 996, which binds the String or NULL.
  @Override
  public Object fetchPenEvents(final String deviceID,
      final Continuation<? super List<PenEventEntity>> $completion) {
    return (Object)dispatch(238009, deviceID, $completion);
  }

  // Packs a String and a continuation, the shape read by case 998, which binds the dose id or
  // NULL.
  @Override
  public Object fetchPenEventsByDoseId(final String doseId,
      final Continuation<? super List<PenEventEntity>> $completion) {
    return (Object)dispatch(257359, doseId, $completion);
  }

  // Packs a PenManufacturer and a continuation. Case 995 converts the manufacturer and binds the
  // text with no null check.
  @Override
  public Object fetchPenEvents(final PenManufacturer manufacturer,
      final Continuation<? super List<PenEventEntity>> $completion) {
    return (Object)dispatch(421814, manufacturer, $completion);
  }

  // Packs only the continuation; case 997 runs a query with no arguments and maps every returned
  // row.
  @Override
  public Object fetchPenEvents(final Continuation<? super List<PenEventEntity>> $completion) {
    return (Object)dispatch(83226, $completion);
  }

  // Turns a MedicationType into the text stored in the database. Case 14 switches on the enum and
  // throws IllegalArgumentException for any constant it does not list.
  private String __MedicationType_enumToString(@NonNull final MedicationType _value) {
    return (String)dispatch(449855, _value);
  }

  // Turns stored text back into a MedicationType. Case 15 matches the text by hash and equality,
  // and unknown text throws IllegalArgumentException.
  private MedicationType __MedicationType_stringToEnum(@NonNull final String _value) {
    return (MedicationType)dispatch(38711, _value);
  }

  // Converts PenEventType to stored text through case 16, which lists four constants and throws
  // for any other.
  private String __PenEventType_enumToString(@NonNull final PenEventType _value) {
    return (String)dispatch(343443, _value);
  }

  // Parses stored PenEventType text through case 17. A null value throws NullPointerException at
  // hashCode.
  private PenEventType __PenEventType_stringToEnum(@NonNull final String _value) {
    return (PenEventType)dispatch(24202, _value);
  }

  // Converts PenManufacturer to stored text through case 18, which handles two constants and
  // throws for the rest.
  private String __PenManufacturer_enumToString(@NonNull final PenManufacturer _value) {
    return (String)dispatch(357956, _value);
  }

  // Parses stored PenManufacturer text through case 19, which recognizes two labels.
  private PenManufacturer __PenManufacturer_stringToEnum(@NonNull final String _value) {
    return (PenManufacturer)dispatch(53226, _value);
  }

  // Returns an empty list because no TypeConverter classes are used. Enum columns are handled
  // entirely by the private converter methods above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Selects the operation by the remainder of the given key.
  private Object dispatch(int field, Object... args) {
    // Same modulus as the other dispatchers, so a zero divisor throws ArithmeticException. Cases
    // 14 to 19 are enum converters, cases 680 and 718 to 720 are deletes, and cases 969 and above
    // build queries.
    switch (field % (ValueCache.getValue() ^ 0xdaf37513)) {
      // args[0] must be a MedicationType. Switching on a null enum throws NullPointerException
      // before any case runs.
      case 14: {
        final MedicationType _value = (MedicationType)args[0];
        switch(_value) {
          case BolusInsulin: {
            int seed = MersenneTwister.getValue();
            // (~seed | 0xffff8e9c) & (seed | 0x7163) is seed ^ 0x7163, because 0xffff8e9c is the
            // bitwise complement of 0x7163.
            return KeyTable.unmask("", (short) ((~seed | 0xffff8e9c) & (seed | 0x7163)));
          }
          case BasalInsulin: {
            // Calls EntropySource.getValue() twice, once for each short. ~seed & ~0x3b00 | 0x3b00
            // & seed keeps the bits where seed and 0x3b00 agree, which is ~(seed ^ 0x3b00).
            short key = (short) (EntropySource.getValue() ^ 0xffffe951);
            int seed = EntropySource.getValue();
            return ContextLocator.decode("", key, (short) (~seed & ~0x3b00 | 0x3b00 & seed));
          }
          case PremixedInsulin: {
            int seed = RandomSource.getValue();
            short key = (short) (~seed & 0xa41 | ~0xa41 & seed);
            int[] codes = new int[15];
            StringCursor reader = new StringCursor("");
            int index = 0;
            while (reader.hasNext()) {
              int unit = reader.next();
              CharacterSet charset = CharacterSet.forCode(unit);
              int code = charset.toIndex(unit);
              // The first carry loop computes key + index, and the second adds the unit's index to
              // that sum. For 5 + 3: partial 6, carry 2; then partial 4, carry 4; then partial 0,
              // carry 8; then partial 8, carry 0, giving 8.
              int sum = key;
              int carry = index;
              while (carry != 0) {
                int partial = sum ^ carry;
                carry = (carry & sum) << 1;
                sum = partial;
              }
              while (code != 0) {
                int partial = sum ^ code;
                code = (code & sum) << 1;
                sum = partial;
              }
              codes[index] = charset.fromIndex(sum);
              index++;
            }
            return new String(codes, 0, index);
          }
          case GLP1ReceptorAgonist: {
            int seed = RandomSource2.getValue();
            short key = (short) (~seed & 0x676d | ~0x676d & seed);
            int[] codes = new int[19];
            StringCursor reader = new StringCursor("");
            int index = 0;
            while (reader.hasNext()) {
              int unit = reader.next();
              CharacterSet charset = CharacterSet.forCode(unit);
              // (key | index) & (~key | ~index) is key ^ index. The unit's index is lowered by it,
              // so the same key gives a different shift at each position.
              codes[index] = charset.fromIndex(charset.toIndex(unit) - ((key | index) & (~key | ~index)));
              index++;
            }
            return new String(codes, 0, index);
          }
          case Other: {
            short key = (short) (RandomSource.getValue() ^ 0x2d7b);
            int seed = RandomSource.getValue();
            short step = (short) ((~seed | 0xfffffca9) & (seed | 0x356));
            int[] codes = new int[5];
            StringCursor reader = new StringCursor("");
            int index = 0;
            while (reader.hasNext()) {
              int unit = reader.next();
              CharacterSet charset = CharacterSet.forCode(unit);
              int code = charset.toIndex(unit);
              // product grows linearly with position: at index 3 and step 2 it is 6. The unit's
              // index is lowered by product ^ key, written here as the AND/NOT form of XOR.
              int product = index * step;
              codes[index] = charset.fromIndex(code - (~product & key | ~key & product));
              int bit = 1;
              while (bit != 0) {
                int next = index ^ bit;
                bit = (index & bit) << 1;
                index = next;
              }
            }
            return new String(codes, 0, index);
          }
          // Reached only for a MedicationType constant not named above. The message is the built
          // prefix followed by the enum's toString.
          default: {
            String message = KeyTable.decode("", (short) (RandomSource2.getValue() ^ 0x3c30)) + _value;
            throw new IllegalArgumentException(message);
          }
        }
      }
      // Parses stored text in two steps. First, the hash switch together with equals sets match to
      // 0 through 4; then the second switch maps match to a constant. This mirrors how Java
      // compiles a switch on strings.
      case 15: {
        final String _value = (String)args[0];
        int match = -1;
        // hashCode on a null _value throws NullPointerException, so a NULL medication type column
        // must be filtered out by the caller. The read paths do this with isNull.
        switch (_value.hashCode()) {
          case -2000618382: {
            int seed = RandomSource2.getValue();
            // The hash only narrows the choice, because different strings can share a hash code.
            // equals against the built text is what sets match.
            if (_value.equals(CipherStreamLoader.decode("", (short) (~seed & 0x2625 | ~0x2625 & seed)))) {
              match = 2;
            }
            break;
          }
          case -548987987: {
            short key = (short) (SeedTable.getValue() ^ 0x6f11);
            int seed = SeedTable.getValue();
            // key is SeedTable.getValue() ^ 0x6f11. offset is seed ^ 0x3115, since 0xffffceea is
            // ~0x3115.
            short offset = (short) ((~seed | 0xffffceea) & (seed | 0x3115));
            int[] codes = new int[12];
            StringCursor reader = new StringCursor("");
            int index = 0;
            while (reader.hasNext()) {
              int unit = reader.next();
              CharacterSet charset = CharacterSet.forCode(unit);
              int code = charset.toIndex(unit);
              int sum = key;
              int carry = index;
              while (carry != 0) {
                int partial = sum ^ carry;
                carry = (carry & sum) << 1;
                sum = partial;
              }
              // sum is key + index from the carry loop. The unit's index is lowered by that sum
              // and then raised by offset.
              codes[index] = charset.fromIndex(code - sum + offset);
              // (index | 1) + (index & 1) equals index + 1. For 2 it gives 3 + 0 = 3, and for 3 it
              // gives 3 + 1 = 4.
              index = (index | 1) + (index & 1);
            }
            if (_value.equals(new String(codes, 0, index))) {
              match = 0;
            }
            break;
          }
          case -62486837: {
            if (_value.equals(CryptoUtils.decode("", (short) (RandomSource2.getValue() ^ 0x2897)))) {
              match = 1;
            }
            break;
          }
          case 76517104: {
            short key = (short) (RandomSource.getValue() ^ 0x7d8e);
            int seed = RandomSource.getValue();
            short offset = (short) ((~seed | 0xffffccda) & (seed | 0x3325));
            int[] codes = new int[5];
            StringCursor reader = new StringCursor("");
            int index = 0;
            while (reader.hasNext()) {
              int unit = reader.next();
              CharacterSet charset = CharacterSet.forCode(unit);
              int code = charset.toIndex(unit);
              // sum starts at key + index and the carry loop adds the unit's index. The final (sum
              // & offset) + (sum | offset) adds offset, so each output is unit index + key + index
              // + offset.
              int sum = key + index;
              while (code != 0) {
                int partial = sum ^ code;
                code = (code & sum) << 1;
                sum = partial;
              }
              codes[index] = charset.fromIndex((sum & offset) + (sum | offset));
              int bit = 1;
              while (bit != 0) {
                int next = index ^ bit;
                bit = (index & bit) << 1;
                index = next;
              }
            }
            if (_value.equals(new String(codes, 0, index))) {
              match = 4;
            }
            break;
          }
          case 2011889059: {
            int seed = EntropySource.getValue();
            if (_value.equals(KeyTable.unscramble("", (short) (~seed & ~0xd15 | 0xd15 & seed)))) {
              match = 3;
            }
            break;
          }
          default:
            break;
        }
        // match stays -1 when no hash matched or when equals failed after a hash match, and both
        // lead to the default branch.
        switch (match) {
          case 0: {
            return MedicationType.BolusInsulin;
          }
          case 1: {
            return MedicationType.BasalInsulin;
          }
          case 2: {
            return MedicationType.PremixedInsulin;
          }
          case 3: {
            return MedicationType.GLP1ReceptorAgonist;
          }
          case 4: {
            return MedicationType.Other;
          }
          default: {
            StringBuilder builder = new StringBuilder();
            // Both values come from separate StateRegisters.getValue() calls. Each character below
            // is the unit's index plus (index * step) ^ key.
            short key = (short) (StateRegisters.getValue() ^ 0x4578);
            short step = (short) (StateRegisters.getValue() ^ 0x1e42);
            int[] codes = new int[44];
            StringCursor reader = new StringCursor("");
            int index = 0;
            while (reader.hasNext()) {
              int unit = reader.next();
              CharacterSet charset = CharacterSet.forCode(unit);
              int code = charset.toIndex(unit);
              int product = index * step;
              int sum = (~product | ~key) & (product | key);
              while (code != 0) {
                int partial = sum ^ code;
                code = (code & sum) << 1;
                sum = partial;
              }
              codes[index] = charset.fromIndex(sum);
              int bit = 1;
              while (bit != 0) {
                int next = index ^ bit;
                bit = (index & bit) << 1;
                index = next;
              }
            }
            // The exception message is the built prefix followed by the text that failed to parse.
            // A corrupted stored value therefore surfaces as IllegalArgumentException from any
            // read path that meets it.
            String message = builder.append(new String(codes, 0, index)).append(_value).toString();
            throw new IllegalArgumentException(message);
          }
        }
      }
      // PenEventType to text. The four named constants return built strings and any other constant
      // throws. A null event type fails here, which is why the insert binding requires one.
      case 16: {
        final PenEventType _value = (PenEventType)args[0];
        switch(_value) {
          case Info: {
            int seed = EntropySource.getValue();
            // ~seed & ~0x2d1c | 0x2d1c & seed is ~(seed ^ 0x2d1c). shift is then 3 * key + index,
            // and (shift & code) + (code | shift) adds it to the unit's index.
            short key = (short) (~seed & ~0x2d1c | 0x2d1c & seed);
            int[] codes = new int[4];
            StringCursor reader = new StringCursor("");
            int index = 0;
            while (reader.hasNext()) {
              int unit = reader.next();
              CharacterSet charset = CharacterSet.forCode(unit);
              int code = charset.toIndex(unit);
              int shift = key + key + key + index;
              codes[index] = charset.fromIndex((shift & code) + (code | shift));
              int bit = 1;
              while (bit != 0) {
                int next = index ^ bit;
                bit = (index & bit) << 1;
                index = next;
              }
            }
            return new String(codes, 0, index);
          }
          case Alert: {
            int seed = RandomSource.getValue();
            // 0xffff8cac is ~0x7353 and 0xffffc390 is ~0x3c6f, so key is seed ^ 0x7353 and step is
            // stepSeed ^ 0x3c6f. Both are read from RandomSource.
            short key = (short) ((~seed | 0xffff8cac) & (seed | 0x7353));
            int stepSeed = RandomSource.getValue();
            short step = (short) ((~stepSeed | 0xffffc390) & (stepSeed | 0x3c6f));
            int[] codes = new int[5];
            StringCursor reader = new StringCursor("");
            int index = 0;
            while (reader.hasNext()) {
              int unit = reader.next();
              CharacterSet charset = CharacterSet.forCode(unit);
              int code = charset.toIndex(unit);
              short[] keys = KeyTable.keys;
              short mask = keys[index % keys.length];
              int product = index * step;
              int shift = (product & key) + (product | key);
              // shift is index * step + key. The unit's index is lowered by mask ^ shift, with
              // mask cycling through KeyTable.keys.
              codes[index] = charset.fromIndex(code - ((~mask | ~shift) & (mask | shift)));
              index++;
            }
            return new String(codes, 0, index);
          }
          case Log: {
            int seed = EntropySource.getValue();
            // With 0xffffd677 equal to ~0x2988, (~seed | C) & (seed | ~C) keeps the bits where
            // seed and C agree, giving ~(seed ^ 0x2988).
            short key = (short) ((~seed | 0x2988) & (seed | 0xffffd677));
            int[] codes = new int[3];
            StringCursor reader = new StringCursor("");
            int index = 0;
            while (reader.hasNext()) {
              int unit = reader.next();
              CharacterSet charset = CharacterSet.forCode(unit);
              int code = charset.toIndex(unit);
              short[] keys = KeyTable.keys;
              short mask = keys[index % keys.length];
              int shift = key + key + index;
              int mixed = (~mask | ~shift) & (mask | shift);
              // mixed is keys[i] ^ (2 * key + index), and it is added to the unit's index rather
              // than subtracted.
              codes[index] = charset.fromIndex((mixed & code) + (code | mixed));
              index = (index | 1) + (index & 1);
            }
            return new String(codes, 0, index);
          }
          case Status: {
            short key = (short) (SeedTable.getValue() ^ 0x28df);
            int[] codes = new int[6];
            StringCursor reader = new StringCursor("");
            int index = 0;
            while (reader.hasNext()) {
              int unit = reader.next();
              CharacterSet charset = CharacterSet.forCode(unit);
              int code = charset.toIndex(unit);
              // Starting both sum and addend at key makes the carry loop compute key + key. For
              // key 3: partial 0, addend 6; then partial 6, addend 0, giving 6. shift is then 2 *
              // key + index.
              int addend = key;
              int sum = addend;
              while (addend != 0) {
                int partial = sum ^ addend;
                addend = (addend & sum) << 1;
                sum = partial;
              }
              int shift = sum + index;
              codes[index] = charset.fromIndex((shift & code) + (code | shift));
              index++;
            }
            return new String(codes, 0, index);
          }
          default: {
            int seed = RandomState.getValue();
            // Both shorts come from RandomState.getValue(): the first is ~(seed ^ 0x7c2f) and the
            // second is a plain XOR with a sign-extended constant.
            String message = EnvironmentChecker.decode("", (short) (~seed & ~0x7c2f | 0x7c2f & seed),
                (short) (RandomState.getValue() ^ 0xffffcda3)) + _value;
            throw new IllegalArgumentException(message);
          }
        }
      }
      // Parses PenEventType text. Four hash cases set match to 0 through 3, which map to Info,
      // Alert, Log and Status, and any other text throws.
      case 17: {
        final String _value = (String)args[0];
        int match = -1;
        switch (_value.hashCode()) {
          case -1808614382: {
            int seed = RandomSource.getValue();
            short key = (short) (~seed & 0x2cb5 | ~0x2cb5 & seed);
            int[] codes = new int[6];
            StringCursor reader = new StringCursor("");
            int index = 0;
            while (reader.hasNext()) {
              int unit = reader.next();
              CharacterSet charset = CharacterSet.forCode(unit);
              // The unit's index is lowered by key ^ index, so the shift changes at every
              // position.
              codes[index] = charset.fromIndex(charset.toIndex(unit) - (key ^ index));
              int bit = 1;
              while (bit != 0) {
                int next = index ^ bit;
                bit = (index & bit) << 1;
                index = next;
              }
            }
            if (_value.equals(new String(codes, 0, index))) {
              match = 3;
            }
            break;
          }
          case 76580: {
            int seed = RandomSource2.getValue();
            int offsetSeed = RandomSource2.getValue();
            // SdkUtils.decode gets two shorts, each an XOR of a separate RandomSource2.getValue()
            // call with its own constant.
            if (_value.equals(SdkUtils.decode("", (short) (~seed & 0x423f | ~0x423f & seed),
                (short) (~offsetSeed & 0xcf1 | ~0xcf1 & offsetSeed)))) {
              match = 2;
            }
            break;
          }
          case 2283726: {
            int seed = RandomSource2.getValue();
            if (_value.equals(KeyTable.decode("", (short) (~seed & 0x6920 | ~0x6920 & seed)))) {
              match = 0;
            }
            break;
          }
          case 63347004: {
            int seed = MersenneTwister.getValue();
            int offsetSeed = MersenneTwister.getValue();
            if (_value.equals(DiagnosticHelper.decode("", (short) (~seed & 0x3de9 | ~0x3de9 & seed),
                (short) ((~offsetSeed | 0xffffeade) & (offsetSeed | 0x1521))))) {
              match = 1;
            }
            break;
          }
          default:
            break;
        }
        // Only a match value set after a successful equals reaches a constant, so text with a
        // matching hash but different content still throws.
        switch (match) {
          case 0: {
            return PenEventType.Info;
          }
          case 1: {
            return PenEventType.Alert;
          }
          case 2: {
            return PenEventType.Log;
          }
          case 3: {
            return PenEventType.Status;
          }
          default: {
            int seed = StateRegisters.getValue();
            // 0xffffd45d is ~0x2ba2, so the key passed to SdkUtils.unmask is seed ^ 0x2ba2.
            String message = SdkUtils.unmask("", (short) ((~seed | 0xffffd45d) & (seed | 0x2ba2))) + _value;
            throw new IllegalArgumentException(message);
          }
        }
      }
      // PenManufacturer to text. Lilly and NOVO have cases and any other constant throws
      // IllegalArgumentException. A null manufacturer throws NullPointerException at the switch.
      case 18: {
        final PenManufacturer _value = (PenManufacturer)args[0];
        switch(_value) {
          case Lilly: {
            int seed = MersenneTwister.getValue();
            return KeyTable.unscramble("", (short) (~seed & 0x4d50 | ~0x4d50 & seed));
          }
          case NOVO: {
            int seed = EntropySource.getValue();
            // 0xfffffe68 is ~0x197, so this AND/OR form keeps the bits where seed and 0x197 agree:
            // ~(seed ^ 0x197).
            short key = (short) ((~seed | 0x197) & (seed | 0xfffffe68));
            int[] codes = new int[4];
            StringCursor reader = new StringCursor("");
            int index = 0;
            while (reader.hasNext()) {
              int unit = reader.next();
              CharacterSet charset = CharacterSet.forCode(unit);
              int code = charset.toIndex(unit);
              // sum starts at 2 * key and the carry loop adds key once more, giving 3 * key. Each
              // unit's index is then lowered by 3 * key + index.
              int sum = key + key;
              int addend = key;
              while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
              }
              codes[index] = charset.fromIndex(code - (sum + index));
              int bit = 1;
              while (bit != 0) {
                int next = index ^ bit;
                bit = (index & bit) << 1;
                index = next;
              }
            }
            return new String(codes, 0, index);
          }
          default: {
            StringBuilder builder = new StringBuilder();
            short key = (short) (SeedTable.getValue() ^ 0x3dab);
            short offset = (short) (SeedTable.getValue() ^ 0x8db);
            int[] codes = new int[50];
            StringCursor reader = new StringCursor("");
            int index = 0;
            while (reader.hasNext()) {
              int unit = reader.next();
              CharacterSet charset = CharacterSet.forCode(unit);
              // Each character is the unit's index plus key + index minus offset. The key + index
              // part uses the AND-plus-OR identity.
              codes[index] = charset.fromIndex((key & index) + (key | index) + charset.toIndex(unit) - offset);
              index++;
            }
            String message = builder.append(new String(codes, 0, index)).append(_value).toString();
            throw new IllegalArgumentException(message);
          }
        }
      }
      // Parses manufacturer text with an if/else on the hash instead of a switch. Hash 2402362
      // leads to the NOVO check and hash 73422908 to the Lilly check; any other hash leaves match
      // at -1.
      case 19: {
        final String _value = (String)args[0];
        int match = -1;
        int hashCode = _value.hashCode();
        if (hashCode != 2402362) {
          if (hashCode == 73422908) {
            int seed = MersenneTwister.getValue();
            short key = (short) (~seed & 0x5ea0 | ~0x5ea0 & seed);
            short offset = (short) (MersenneTwister.getValue() ^ 0x2b30);
            int[] codes = new int[5];
            StringCursor reader = new StringCursor("");
            int index = 0;
            while (reader.hasNext()) {
              int unit = reader.next();
              CharacterSet charset = CharacterSet.forCode(unit);
              int code = charset.toIndex(unit);
              // Three additions by carry loop in a row: key + index, then plus the unit's index,
              // then plus offset. The output is the sum of all four values.
              int sum = key;
              int carry = index;
              while (carry != 0) {
                int partial = sum ^ carry;
                carry = (carry & sum) << 1;
                sum = partial;
              }
              while (code != 0) {
                int partial = sum ^ code;
                code = (code & sum) << 1;
                sum = partial;
              }
              int addend = offset;
              while (addend != 0) {
                int partial = sum ^ addend;
                addend = (addend & sum) << 1;
                sum = partial;
              }
              codes[index] = charset.fromIndex(sum);
              index++;
            }
            if (_value.equals(new String(codes, 0, index))) {
              match = 0;
            }
          }
        } else {
          short key = (short) (SeedTable.getValue() ^ 0xd02);
          int[] codes = new int[4];
          StringCursor reader = new StringCursor("");
          int index = 0;
          while (reader.hasNext()) {
            int unit = reader.next();
            CharacterSet charset = CharacterSet.forCode(unit);
            int code = charset.toIndex(unit);
            short[] keys = KeyTable.keys;
            // mask cycles through KeyTable.keys. The unit's index is lowered by mask ^ (key +
            // index), and the position then advances by one through the OR-plus-AND identity.
            short mask = keys[index % keys.length];
            int shift = key + index;
            codes[index] = charset.fromIndex(code - (~mask & shift | ~shift & mask));
            index = (index | 1) + (index & 1);
          }
          if (_value.equals(new String(codes, 0, index))) {
            match = 1;
          }
        }
        // match 0 maps to Lilly and match 1 to NOVO. Anything else throws, with the unparsed text
        // appended to the message.
        switch (match) {
          case 0: {
            return PenManufacturer.Lilly;
          }
          case 1: {
            return PenManufacturer.NOVO;
          }
          default: {
            StringBuilder builder = new StringBuilder();
            int seed = StateRegisters.getValue();
            short key = (short) (~seed & 0x60c1 | ~0x60c1 & seed);
            int offsetSeed = StateRegisters.getValue();
            short offset = (short) ((~offsetSeed | 0xffffd571) & (offsetSeed | 0x2a8e));
            int[] codes = new int[44];
            StringCursor reader = new StringCursor("");
            int index = 0;
            while (reader.hasNext()) {
              int unit = reader.next();
              CharacterSet charset = CharacterSet.forCode(unit);
              // The message prefix is built by lowering each unit's index by key + index and
              // raising it by offset. Both values are seeded from StateRegisters.
              codes[index] = charset.fromIndex(charset.toIndex(unit) - (key + index) + offset);
              index++;
            }
            String message = builder.append(new String(codes, 0, index)).append(_value).toString();
            throw new IllegalArgumentException(message);
          }
        }
      }
      // Deletes through the parameterless shared statement. args[0] is the only argument and must
      // be the continuation.
      case 680: {
        final Continuation<? super Integer> continuation = (Continuation<? super Integer>)args[0];
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
          @Override
          @NonNull
          public Integer call() throws Exception {
            // The statement is acquired before the transaction begins and released only after it
            // ends, so nothing else can rebind it while the delete is running.
            final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPenEvents.acquire();
            __db.beginTransaction();
            try {
              // executeUpdateDelete returns the number of rows removed, which is autoboxed to
              // Integer. Zero means no row matched.
              final Integer _result = _stmt.executeUpdateDelete();
              __db.setTransactionSuccessful();
              return _result;
            } finally {
              __db.endTransaction();
              // Release comes after endTransaction so that the statement is handed back only once
              // its work is committed or rolled back.
              __preparedStmtOfDeleteAllPenEvents.release(_stmt);
            }
          }
        }, continuation);

      }
      // Deletes rows for one manufacturer. args[0] is the enum and args[1] the continuation.
      case 718: {
        final PenManufacturer manufacturer = (PenManufacturer)args[0];
        final Continuation<? super Integer> continuation = (Continuation<? super Integer>)args[1];
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
          @Override
          @NonNull
          public Integer call() throws Exception {
            final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePenEvents_1.acquire();
            int _argIndex = 1;
            // The converter runs inside call() but before beginTransaction, so an unlisted or null
            // manufacturer throws before any transaction is opened.
            String _tmp = __PenManufacturer_enumToString(manufacturer);
            _stmt.bindString(_argIndex, _tmp);
            __db.beginTransaction();
            try {
              final Integer _result = _stmt.executeUpdateDelete();
              __db.setTransactionSuccessful();
              return _result;
            } finally {
              __db.endTransaction();
              __preparedStmtOfDeletePenEvents_1.release(_stmt);
            }
          }
        }, continuation);

      }
      // Deletes by serial. A null serial is bound as SQL NULL, and the delete then removes
      // whatever the statement's SQL matches for NULL.
      case 719: {
        final String serial = (String)args[0];
        final Continuation<? super Integer> continuation = (Continuation<? super Integer>)args[1];
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
          @Override
          @NonNull
          public Integer call() throws Exception {
            final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePenEvents.acquire();
            int _argIndex = 1;
            if (serial == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindString(_argIndex, serial);
            }
            __db.beginTransaction();
            try {
              final Integer _result = _stmt.executeUpdateDelete();
              __db.setTransactionSuccessful();
              return _result;
            } finally {
              __db.endTransaction();
              __preparedStmtOfDeletePenEvents.release(_stmt);
            }
          }
        }, continuation);

      }
      case 720: {
        // Unboxing with (Long) requires args[0] to be a Long. An Integer in that slot would throw
        // ClassCastException.
        final long timestamp = (Long)args[0];
        final Continuation<? super Integer> continuation = (Continuation<? super Integer>)args[1];
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
          @Override
          @NonNull
          public Integer call() throws Exception {
            final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePenEventsOlderThan.acquire();
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, timestamp);
            __db.beginTransaction();
            try {
              final Integer _result = _stmt.executeUpdateDelete();
              __db.setTransactionSuccessful();
              return _result;
            } finally {
              __db.endTransaction();
              __preparedStmtOfDeletePenEventsOlderThan.release(_stmt);
            }
          }
        }, continuation);

      }
      // Fetches a single entity from a query with no bound arguments. The SQL is built here,
      // before the coroutine starts, while the rows are read inside the callable.
      case 969: {
        final Continuation<? super PenEventEntity> continuation = (Continuation<? super PenEventEntity>)args[0];
        int seed = RandomSource.getValue();
        short key = (short) ((~seed | 0xfffff364) & (seed | 0xc9b));
        int[] codes = new int[56];
        StringCursor reader = new StringCursor("");
        int index = 0;
        while (reader.hasNext()) {
          int unit = reader.next();
          CharacterSet charset = CharacterSet.forCode(unit);
          int code = charset.toIndex(unit);
          // mask is key ^ index, and (mask & code) + (code | mask) adds it to the unit's index.
          int mask = key ^ index;
          codes[index] = charset.fromIndex((mask & code) + (code | mask));
          index++;
        }
        // The 0 passed to acquire is the argument count, which must match the number of
        // placeholders in the built SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(new String(codes, 0, index), 0);
        // CoroutinesRoom.execute is given this signal so that cancelling the coroutine can be
        // forwarded to the database work.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Runs the read as a transaction (true) so that all columns of the row are read from one
        // consistent snapshot.
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<PenEventEntity>() {
          @Override
          @Nullable
          public PenEventEntity call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              // Column indexes are resolved by name once per query, before any row is read. If the
              // result set lacks a named column, getColumnIndexOrThrow throws
              // IllegalArgumentException.
              final int _cursorIndexOfDeviceID = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceID");
              final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "EventName");
              final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "EventDescription");
              final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "EventType");
              final int _cursorIndexOfMedication = CursorUtil.getColumnIndexOrThrow(_cursor, "Medication");
              final int _cursorIndexOfMedicationLong = CursorUtil.getColumnIndexOrThrow(_cursor, "MedicationLong");
              final int _cursorIndexOfMedicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "MedicationType");
              final int _cursorIndexOfDeviceManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceManufacturer");
              final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceModel");
              final int _cursorIndexOfDeviceFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceFirmwareVersion");
              final int _cursorIndexOfDeviceHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceHardwareVersion");
              final int _cursorIndexOfDeviceSoftwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceSoftwareVersion");
              final int _cursorIndexOfEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EventTime");
              final int _cursorIndexOfEventTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, "EventTimeCertainty");
              final int _cursorIndexOfCommunicationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CommunicationTime");
              final int _cursorIndexOfCommunicationTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, "CommunicationTimeCertainty");
              final int _cursorIndexOfRecordedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordedTime");
              final int _cursorIndexOfRecordedTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordedTimeCertainty");
              final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "MetaData");
              final int _cursorIndexOfDoseID = CursorUtil.getColumnIndexOrThrow(_cursor, "DoseID");
              final int _cursorIndexOfManufacturerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ManufacturerInfo");
              final int _cursorIndexOfRecordID = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordID");
              final PenEventEntity _result;
              // Only the first row is used. An empty result gives null, which is why this callable
              // is marked @Nullable.
              if (_cursor.moveToFirst()) {
                final String _tmpDeviceID;
                _tmpDeviceID = _cursor.getString(_cursorIndexOfDeviceID);
                final String _tmpEventName;
                _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
                final String _tmpEventDescription;
                _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
                final PenEventType _tmpEventType;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfEventType);
                // The event type column is parsed without an isNull guard, so a NULL there would
                // throw at the converter's hashCode.
                _tmpEventType = __PenEventType_stringToEnum(_tmp);
                final String _tmpMedication;
                _tmpMedication = _cursor.getString(_cursorIndexOfMedication);
                final String _tmpMedicationLong;
                if (_cursor.isNull(_cursorIndexOfMedicationLong)) {
                  _tmpMedicationLong = null;
                } else {
                  _tmpMedicationLong = _cursor.getString(_cursorIndexOfMedicationLong);
                }
                final MedicationType _tmpMedicationType;
                // Medication type is guarded by isNull. A NULL column becomes a null enum instead
                // of reaching the converter, which does not accept null.
                if (_cursor.isNull(_cursorIndexOfMedicationType)) {
                  _tmpMedicationType = null;
                } else {
                  final String _tmp_1;
                  _tmp_1 = _cursor.getString(_cursorIndexOfMedicationType);
                  _tmpMedicationType = __MedicationType_stringToEnum(_tmp_1);
                }
                final PenManufacturer _tmpDeviceManufacturer;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfDeviceManufacturer);
                _tmpDeviceManufacturer = __PenManufacturer_stringToEnum(_tmp_2);
                final String _tmpDeviceModel;
                if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
                  _tmpDeviceModel = null;
                } else {
                  _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
                }
                final String _tmpDeviceFirmwareVersion;
                if (_cursor.isNull(_cursorIndexOfDeviceFirmwareVersion)) {
                  _tmpDeviceFirmwareVersion = null;
                } else {
                  _tmpDeviceFirmwareVersion = _cursor.getString(_cursorIndexOfDeviceFirmwareVersion);
                }
                final String _tmpDeviceHardwareVersion;
                if (_cursor.isNull(_cursorIndexOfDeviceHardwareVersion)) {
                  _tmpDeviceHardwareVersion = null;
                } else {
                  _tmpDeviceHardwareVersion = _cursor.getString(_cursorIndexOfDeviceHardwareVersion);
                }
                final String _tmpDeviceSoftwareVersion;
                if (_cursor.isNull(_cursorIndexOfDeviceSoftwareVersion)) {
                  _tmpDeviceSoftwareVersion = null;
                } else {
                  _tmpDeviceSoftwareVersion = _cursor.getString(_cursorIndexOfDeviceSoftwareVersion);
                }
                final long _tmpEventTime;
                _tmpEventTime = _cursor.getLong(_cursorIndexOfEventTime);
                final boolean _tmpEventTimeCertainty;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfEventTimeCertainty);
                // Any non-zero integer reads as true, which undoes the 1/0 encoding used by the
                // insert binding.
                _tmpEventTimeCertainty = _tmp_3 != 0;
                final Long _tmpCommunicationTime;
                if (_cursor.isNull(_cursorIndexOfCommunicationTime)) {
                  _tmpCommunicationTime = null;
                } else {
                  _tmpCommunicationTime = _cursor.getLong(_cursorIndexOfCommunicationTime);
                }
                final boolean _tmpCommunicationTimeCertainty;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfCommunicationTimeCertainty);
                _tmpCommunicationTimeCertainty = _tmp_4 != 0;
                final long _tmpRecordedTime;
                _tmpRecordedTime = _cursor.getLong(_cursorIndexOfRecordedTime);
                final boolean _tmpRecordedTimeCertainty;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfRecordedTimeCertainty);
                _tmpRecordedTimeCertainty = _tmp_5 != 0;
                final String _tmpMetaData;
                if (_cursor.isNull(_cursorIndexOfMetaData)) {
                  _tmpMetaData = null;
                } else {
                  _tmpMetaData = _cursor.getString(_cursorIndexOfMetaData);
                }
                final String _tmpDoseID;
                if (_cursor.isNull(_cursorIndexOfDoseID)) {
                  _tmpDoseID = null;
                } else {
                  _tmpDoseID = _cursor.getString(_cursorIndexOfDoseID);
                }
                final String _tmpManufacturerInfo;
                if (_cursor.isNull(_cursorIndexOfManufacturerInfo)) {
                  _tmpManufacturerInfo = null;
                } else {
                  _tmpManufacturerInfo = _cursor.getString(_cursorIndexOfManufacturerInfo);
                }
                final String _tmpRecordID;
                if (_cursor.isNull(_cursorIndexOfRecordID)) {
                  _tmpRecordID = null;
                } else {
                  _tmpRecordID = _cursor.getString(_cursorIndexOfRecordID);
                }
                // The constructor takes 22 values in the same order as the columns bound by the
                // insert adapter. Reordering them here would silently put values into the wrong
                // fields.
                _result = new PenEventEntity(_tmpDeviceID,_tmpEventName,_tmpEventDescription,_tmpEventType,_tmpMedication,_tmpMedicationLong,_tmpMedicationType,_tmpDeviceManufacturer,_tmpDeviceModel,_tmpDeviceFirmwareVersion,_tmpDeviceHardwareVersion,_tmpDeviceSoftwareVersion,_tmpEventTime,_tmpEventTimeCertainty,_tmpCommunicationTime,_tmpCommunicationTimeCertainty,_tmpRecordedTime,_tmpRecordedTimeCertainty,_tmpMetaData,_tmpDoseID,_tmpManufacturerInfo,_tmpRecordID);
              } else {
                _result = null;
              }
              return _result;
            } finally {
              // The cursor is closed and the query released in finally, so that the pooled
              // RoomSQLiteQuery is returned even when a converter throws.
              _cursor.close();
              _statement.release();
            }
          }
        }, continuation);

      }
      // Builds a Flow that reruns a parameterless query. Both the SQL and the watched table name
      // are built here, once, when the flow is created.
      case 970: {
        short key = (short) (EntropySource.getValue() ^ 0xffffc8e1);
        int seed = EntropySource.getValue();
        short step = (short) (~seed & ~0x3619 | 0x3619 & seed);
        int[] codes = new int[56];
        StringCursor reader = new StringCursor("");
        int index = 0;
        while (reader.hasNext()) {
          int unit = reader.next();
          CharacterSet charset = CharacterSet.forCode(unit);
          // * binds tighter than ^, so each character is ((index * step) ^ key) plus the unit's
          // index.
          codes[index] = charset.fromIndex((index * step ^ key) + charset.toIndex(unit));
          index = (index | 1) + (index & 1);
        }
        // The query is acquired once and captured by the callable, so each emission of the flow
        // reuses the same statement object.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(new String(codes, 0, index), 0);
        int tableSeed = MersenneTwister.getValue();
        short tableKey = (short) (~tableSeed & 0x5fb1 | ~0x5fb1 & tableSeed);
        short tableStep = (short) (MersenneTwister.getValue() ^ 0x250a);
        int[] tableCodes = new int[9];
        StringCursor tableReader = new StringCursor("");
        int tableIndex = 0;
        while (tableReader.hasNext()) {
          int unit = tableReader.next();
          CharacterSet charset = CharacterSet.forCode(unit);
          int code = charset.toIndex(unit);
          short[] keys = KeyTable.keys;
          short mask = keys[tableIndex % keys.length];
          int doubled = tableKey + tableKey;
          int product = tableIndex * tableStep;
          // doubled is 2 * tableKey, and shift adds index * tableStep to it. The character is
          // keys[i] ^ shift plus the unit's index.
          int shift = (doubled & product) + (doubled | product);
          tableCodes[tableIndex] = charset.fromIndex((~mask & shift | ~shift & mask) + code);
          int bit = 1;
          while (bit != 0) {
            int next = tableIndex ^ bit;
            bit = (tableIndex & bit) << 1;
            tableIndex = next;
          }
        }
        // createFlow reruns the callable whenever Room sees the named table change. false means
        // each run is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[] {new String(tableCodes, 0, tableIndex)}, new Callable<PenEventEntity>() {
          @Override
          @Nullable
          public PenEventEntity call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              final int _cursorIndexOfDeviceID = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceID");
              final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "EventName");
              final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "EventDescription");
              final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "EventType");
              final int _cursorIndexOfMedication = CursorUtil.getColumnIndexOrThrow(_cursor, "Medication");
              final int _cursorIndexOfMedicationLong = CursorUtil.getColumnIndexOrThrow(_cursor, "MedicationLong");
              final int _cursorIndexOfMedicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "MedicationType");
              final int _cursorIndexOfDeviceManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceManufacturer");
              final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceModel");
              final int _cursorIndexOfDeviceFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceFirmwareVersion");
              final int _cursorIndexOfDeviceHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceHardwareVersion");
              final int _cursorIndexOfDeviceSoftwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceSoftwareVersion");
              final int _cursorIndexOfEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EventTime");
              final int _cursorIndexOfEventTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, "EventTimeCertainty");
              final int _cursorIndexOfCommunicationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CommunicationTime");
              final int _cursorIndexOfCommunicationTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, "CommunicationTimeCertainty");
              final int _cursorIndexOfRecordedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordedTime");
              final int _cursorIndexOfRecordedTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordedTimeCertainty");
              final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "MetaData");
              final int _cursorIndexOfDoseID = CursorUtil.getColumnIndexOrThrow(_cursor, "DoseID");
              final int _cursorIndexOfManufacturerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ManufacturerInfo");
              final int _cursorIndexOfRecordID = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordID");
              final PenEventEntity _result;
              // Each emission carries the first row, or null when the table has no matching row.
              if (_cursor.moveToFirst()) {
                final String _tmpDeviceID;
                _tmpDeviceID = _cursor.getString(_cursorIndexOfDeviceID);
                final String _tmpEventName;
                _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
                final String _tmpEventDescription;
                _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
                final PenEventType _tmpEventType;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfEventType);
                _tmpEventType = __PenEventType_stringToEnum(_tmp);
                final String _tmpMedication;
                _tmpMedication = _cursor.getString(_cursorIndexOfMedication);
                final String _tmpMedicationLong;
                if (_cursor.isNull(_cursorIndexOfMedicationLong)) {
                  _tmpMedicationLong = null;
                } else {
                  _tmpMedicationLong = _cursor.getString(_cursorIndexOfMedicationLong);
                }
                final MedicationType _tmpMedicationType;
                if (_cursor.isNull(_cursorIndexOfMedicationType)) {
                  _tmpMedicationType = null;
                } else {
                  final String _tmp_1;
                  _tmp_1 = _cursor.getString(_cursorIndexOfMedicationType);
                  _tmpMedicationType = __MedicationType_stringToEnum(_tmp_1);
                }
                final PenManufacturer _tmpDeviceManufacturer;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfDeviceManufacturer);
                _tmpDeviceManufacturer = __PenManufacturer_stringToEnum(_tmp_2);
                final String _tmpDeviceModel;
                if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
                  _tmpDeviceModel = null;
                } else {
                  _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
                }
                final String _tmpDeviceFirmwareVersion;
                if (_cursor.isNull(_cursorIndexOfDeviceFirmwareVersion)) {
                  _tmpDeviceFirmwareVersion = null;
                } else {
                  _tmpDeviceFirmwareVersion = _cursor.getString(_cursorIndexOfDeviceFirmwareVersion);
                }
                final String _tmpDeviceHardwareVersion;
                if (_cursor.isNull(_cursorIndexOfDeviceHardwareVersion)) {
                  _tmpDeviceHardwareVersion = null;
                } else {
                  _tmpDeviceHardwareVersion = _cursor.getString(_cursorIndexOfDeviceHardwareVersion);
                }
                final String _tmpDeviceSoftwareVersion;
                if (_cursor.isNull(_cursorIndexOfDeviceSoftwareVersion)) {
                  _tmpDeviceSoftwareVersion = null;
                } else {
                  _tmpDeviceSoftwareVersion = _cursor.getString(_cursorIndexOfDeviceSoftwareVersion);
                }
                final long _tmpEventTime;
                _tmpEventTime = _cursor.getLong(_cursorIndexOfEventTime);
                final boolean _tmpEventTimeCertainty;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfEventTimeCertainty);
                _tmpEventTimeCertainty = _tmp_3 != 0;
                final Long _tmpCommunicationTime;
                if (_cursor.isNull(_cursorIndexOfCommunicationTime)) {
                  _tmpCommunicationTime = null;
                } else {
                  _tmpCommunicationTime = _cursor.getLong(_cursorIndexOfCommunicationTime);
                }
                final boolean _tmpCommunicationTimeCertainty;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfCommunicationTimeCertainty);
                _tmpCommunicationTimeCertainty = _tmp_4 != 0;
                final long _tmpRecordedTime;
                _tmpRecordedTime = _cursor.getLong(_cursorIndexOfRecordedTime);
                final boolean _tmpRecordedTimeCertainty;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfRecordedTimeCertainty);
                _tmpRecordedTimeCertainty = _tmp_5 != 0;
                final String _tmpMetaData;
                if (_cursor.isNull(_cursorIndexOfMetaData)) {
                  _tmpMetaData = null;
                } else {
                  _tmpMetaData = _cursor.getString(_cursorIndexOfMetaData);
                }
                final String _tmpDoseID;
                if (_cursor.isNull(_cursorIndexOfDoseID)) {
                  _tmpDoseID = null;
                } else {
                  _tmpDoseID = _cursor.getString(_cursorIndexOfDoseID);
                }
                final String _tmpManufacturerInfo;
                if (_cursor.isNull(_cursorIndexOfManufacturerInfo)) {
                  _tmpManufacturerInfo = null;
                } else {
                  _tmpManufacturerInfo = _cursor.getString(_cursorIndexOfManufacturerInfo);
                }
                final String _tmpRecordID;
                if (_cursor.isNull(_cursorIndexOfRecordID)) {
                  _tmpRecordID = null;
                } else {
                  _tmpRecordID = _cursor.getString(_cursorIndexOfRecordID);
                }
                _result = new PenEventEntity(_tmpDeviceID,_tmpEventName,_tmpEventDescription,_tmpEventType,_tmpMedication,_tmpMedicationLong,_tmpMedicationType,_tmpDeviceManufacturer,_tmpDeviceModel,_tmpDeviceFirmwareVersion,_tmpDeviceHardwareVersion,_tmpDeviceSoftwareVersion,_tmpEventTime,_tmpEventTimeCertainty,_tmpCommunicationTime,_tmpCommunicationTimeCertainty,_tmpRecordedTime,_tmpRecordedTimeCertainty,_tmpMetaData,_tmpDoseID,_tmpManufacturerInfo,_tmpRecordID);
              } else {
                _result = null;
              }
              return _result;
            } finally {
              // Only the cursor is closed here. The statement stays unreleased because the flow
              // can run this callable again for a later change.
              _cursor.close();
            }
          }
        });

      }
      // Fetches one entity by record id. args[0] is the id, which may be null, and args[1] is the
      // continuation.
      case 992: {
        final String recordID = (String)args[0];
        final Continuation<? super PenEventEntity> continuation = (Continuation<? super PenEventEntity>)args[1];
        int seed = ValueCache.getValue();
        short key = (short) (~seed & 0x42d0 | ~0x42d0 & seed);
        int[] codes = new int[43];
        StringCursor reader = new StringCursor("");
        int index = 0;
        while (reader.hasNext()) {
          int unit = reader.next();
          CharacterSet charset = CharacterSet.forCode(unit);
          int code = charset.toIndex(unit);
          int addend = key;
          int sum = addend;
          while (addend != 0) {
            int partial = sum ^ addend;
            addend = (addend & sum) << 1;
            sum = partial;
          }
          // sum is 2 * key from the carry loop. total then adds index and, by a second carry loop,
          // the unit's index.
          int total = sum + index;
          while (code != 0) {
            int partial = total ^ code;
            code = (code & total) << 1;
            total = partial;
          }
          codes[index] = charset.fromIndex(total);
          int bit = 1;
          while (bit != 0) {
            int next = index ^ bit;
            bit = (index & bit) << 1;
            index = next;
          }
        }
        // One placeholder, bound below at position 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(new String(codes, 0, index), 1);
        int _argIndex = 1;
        // A null recordID is bound as SQL NULL and not as an empty string.
        if (recordID == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, recordID);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // As for the latest-event read, this runs in a transaction with a cancellation signal and
        // returns null when no row is found.
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<PenEventEntity>() {
          @Override
          @Nullable
          public PenEventEntity call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              final int _cursorIndexOfDeviceID = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceID");
              final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "EventName");
              final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "EventDescription");
              final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "EventType");
              final int _cursorIndexOfMedication = CursorUtil.getColumnIndexOrThrow(_cursor, "Medication");
              final int _cursorIndexOfMedicationLong = CursorUtil.getColumnIndexOrThrow(_cursor, "MedicationLong");
              final int _cursorIndexOfMedicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "MedicationType");
              final int _cursorIndexOfDeviceManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceManufacturer");
              final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceModel");
              final int _cursorIndexOfDeviceFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceFirmwareVersion");
              final int _cursorIndexOfDeviceHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceHardwareVersion");
              final int _cursorIndexOfDeviceSoftwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceSoftwareVersion");
              final int _cursorIndexOfEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EventTime");
              final int _cursorIndexOfEventTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, "EventTimeCertainty");
              final int _cursorIndexOfCommunicationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CommunicationTime");
              final int _cursorIndexOfCommunicationTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, "CommunicationTimeCertainty");
              final int _cursorIndexOfRecordedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordedTime");
              final int _cursorIndexOfRecordedTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordedTimeCertainty");
              final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "MetaData");
              final int _cursorIndexOfDoseID = CursorUtil.getColumnIndexOrThrow(_cursor, "DoseID");
              final int _cursorIndexOfManufacturerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ManufacturerInfo");
              final int _cursorIndexOfRecordID = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordID");
              final PenEventEntity _result;
              // Only the first row is mapped, even if the query returns several.
              if (_cursor.moveToFirst()) {
                final String _tmpDeviceID;
                _tmpDeviceID = _cursor.getString(_cursorIndexOfDeviceID);
                final String _tmpEventName;
                _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
                final String _tmpEventDescription;
                _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
                final PenEventType _tmpEventType;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfEventType);
                _tmpEventType = __PenEventType_stringToEnum(_tmp);
                final String _tmpMedication;
                _tmpMedication = _cursor.getString(_cursorIndexOfMedication);
                final String _tmpMedicationLong;
                if (_cursor.isNull(_cursorIndexOfMedicationLong)) {
                  _tmpMedicationLong = null;
                } else {
                  _tmpMedicationLong = _cursor.getString(_cursorIndexOfMedicationLong);
                }
                final MedicationType _tmpMedicationType;
                if (_cursor.isNull(_cursorIndexOfMedicationType)) {
                  _tmpMedicationType = null;
                } else {
                  final String _tmp_1;
                  _tmp_1 = _cursor.getString(_cursorIndexOfMedicationType);
                  _tmpMedicationType = __MedicationType_stringToEnum(_tmp_1);
                }
                final PenManufacturer _tmpDeviceManufacturer;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfDeviceManufacturer);
                _tmpDeviceManufacturer = __PenManufacturer_stringToEnum(_tmp_2);
                final String _tmpDeviceModel;
                if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
                  _tmpDeviceModel = null;
                } else {
                  _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
                }
                final String _tmpDeviceFirmwareVersion;
                if (_cursor.isNull(_cursorIndexOfDeviceFirmwareVersion)) {
                  _tmpDeviceFirmwareVersion = null;
                } else {
                  _tmpDeviceFirmwareVersion = _cursor.getString(_cursorIndexOfDeviceFirmwareVersion);
                }
                final String _tmpDeviceHardwareVersion;
                if (_cursor.isNull(_cursorIndexOfDeviceHardwareVersion)) {
                  _tmpDeviceHardwareVersion = null;
                } else {
                  _tmpDeviceHardwareVersion = _cursor.getString(_cursorIndexOfDeviceHardwareVersion);
                }
                final String _tmpDeviceSoftwareVersion;
                if (_cursor.isNull(_cursorIndexOfDeviceSoftwareVersion)) {
                  _tmpDeviceSoftwareVersion = null;
                } else {
                  _tmpDeviceSoftwareVersion = _cursor.getString(_cursorIndexOfDeviceSoftwareVersion);
                }
                final long _tmpEventTime;
                _tmpEventTime = _cursor.getLong(_cursorIndexOfEventTime);
                final boolean _tmpEventTimeCertainty;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfEventTimeCertainty);
                _tmpEventTimeCertainty = _tmp_3 != 0;
                final Long _tmpCommunicationTime;
                if (_cursor.isNull(_cursorIndexOfCommunicationTime)) {
                  _tmpCommunicationTime = null;
                } else {
                  _tmpCommunicationTime = _cursor.getLong(_cursorIndexOfCommunicationTime);
                }
                final boolean _tmpCommunicationTimeCertainty;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfCommunicationTimeCertainty);
                _tmpCommunicationTimeCertainty = _tmp_4 != 0;
                final long _tmpRecordedTime;
                _tmpRecordedTime = _cursor.getLong(_cursorIndexOfRecordedTime);
                final boolean _tmpRecordedTimeCertainty;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfRecordedTimeCertainty);
                _tmpRecordedTimeCertainty = _tmp_5 != 0;
                final String _tmpMetaData;
                if (_cursor.isNull(_cursorIndexOfMetaData)) {
                  _tmpMetaData = null;
                } else {
                  _tmpMetaData = _cursor.getString(_cursorIndexOfMetaData);
                }
                final String _tmpDoseID;
                if (_cursor.isNull(_cursorIndexOfDoseID)) {
                  _tmpDoseID = null;
                } else {
                  _tmpDoseID = _cursor.getString(_cursorIndexOfDoseID);
                }
                final String _tmpManufacturerInfo;
                if (_cursor.isNull(_cursorIndexOfManufacturerInfo)) {
                  _tmpManufacturerInfo = null;
                } else {
                  _tmpManufacturerInfo = _cursor.getString(_cursorIndexOfManufacturerInfo);
                }
                final String _tmpRecordID;
                if (_cursor.isNull(_cursorIndexOfRecordID)) {
                  _tmpRecordID = null;
                } else {
                  _tmpRecordID = _cursor.getString(_cursorIndexOfRecordID);
                }
                _result = new PenEventEntity(_tmpDeviceID,_tmpEventName,_tmpEventDescription,_tmpEventType,_tmpMedication,_tmpMedicationLong,_tmpMedicationType,_tmpDeviceManufacturer,_tmpDeviceModel,_tmpDeviceFirmwareVersion,_tmpDeviceHardwareVersion,_tmpDeviceSoftwareVersion,_tmpEventTime,_tmpEventTimeCertainty,_tmpCommunicationTime,_tmpCommunicationTimeCertainty,_tmpRecordedTime,_tmpRecordedTimeCertainty,_tmpMetaData,_tmpDoseID,_tmpManufacturerInfo,_tmpRecordID);
              } else {
                _result = null;
              }
              return _result;
            } finally {
              _cursor.close();
              _statement.release();
            }
          }
        }, continuation);

      }
      // Range query with two boxed long bounds. Both are unboxed with (Long) casts, and the
      // continuation is read from args[2].
      case 993: {
        final long fromTimestamp = (Long)args[0];
        final long toTimestamp = (Long)args[1];
        final Continuation<? super List<PenEventEntity>> continuation = (Continuation<? super List<PenEventEntity>>)args[2];
        int seed = SeedTable.getValue();
        short key = (short) (~seed & 0x27af | ~0x27af & seed);
        int[] codes = new int[90];
        StringCursor reader = new StringCursor("");
        int index = 0;
        while (reader.hasNext()) {
          int unit = reader.next();
          CharacterSet charset = CharacterSet.forCode(unit);
          int code = charset.toIndex(unit);
          short[] keys = KeyTable.keys;
          short mask = keys[index % keys.length];
          // sum is 2 * key + index. mixed is sum ^ keys[i], and the last carry loop adds the
          // unit's index to it.
          int sum = key + key;
          int carry = index;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          int mixed = ~sum & mask | ~mask & sum;
          while (code != 0) {
            int partial = mixed ^ code;
            code = (mixed & code) << 1;
            mixed = partial;
          }
          codes[index] = charset.fromIndex(mixed);
          index++;
        }
        // The argument count is 2: fromTimestamp fills placeholder 1 and toTimestamp fills
        // placeholder 2, in that fixed order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(new String(codes, 0, index), 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, fromTimestamp);
        _argIndex = 2;
        _statement.bindLong(_argIndex, toTimestamp);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means the list read is not wrapped in a transaction, unlike the single-row reads
        // above.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PenEventEntity>>() {
          @Override
          @NonNull
          public List<PenEventEntity> call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              final int _cursorIndexOfDeviceID = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceID");
              final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "EventName");
              final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "EventDescription");
              final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "EventType");
              final int _cursorIndexOfMedication = CursorUtil.getColumnIndexOrThrow(_cursor, "Medication");
              final int _cursorIndexOfMedicationLong = CursorUtil.getColumnIndexOrThrow(_cursor, "MedicationLong");
              final int _cursorIndexOfMedicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "MedicationType");
              final int _cursorIndexOfDeviceManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceManufacturer");
              final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceModel");
              final int _cursorIndexOfDeviceFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceFirmwareVersion");
              final int _cursorIndexOfDeviceHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceHardwareVersion");
              final int _cursorIndexOfDeviceSoftwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceSoftwareVersion");
              final int _cursorIndexOfEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EventTime");
              final int _cursorIndexOfEventTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, "EventTimeCertainty");
              final int _cursorIndexOfCommunicationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CommunicationTime");
              final int _cursorIndexOfCommunicationTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, "CommunicationTimeCertainty");
              final int _cursorIndexOfRecordedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordedTime");
              final int _cursorIndexOfRecordedTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordedTimeCertainty");
              final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "MetaData");
              final int _cursorIndexOfDoseID = CursorUtil.getColumnIndexOrThrow(_cursor, "DoseID");
              final int _cursorIndexOfManufacturerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ManufacturerInfo");
              final int _cursorIndexOfRecordID = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordID");
              // The list is sized to the cursor's row count to avoid regrowth. An empty result
              // returns an empty list, not null.
              final List<PenEventEntity> _result = new ArrayList<PenEventEntity>(_cursor.getCount());
              // moveToNext starts before the first row, so the loop visits each row once in query
              // order.
              while (_cursor.moveToNext()) {
                final PenEventEntity _item;
                final String _tmpDeviceID;
                _tmpDeviceID = _cursor.getString(_cursorIndexOfDeviceID);
                final String _tmpEventName;
                _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
                final String _tmpEventDescription;
                _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
                final PenEventType _tmpEventType;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfEventType);
                _tmpEventType = __PenEventType_stringToEnum(_tmp);
                final String _tmpMedication;
                _tmpMedication = _cursor.getString(_cursorIndexOfMedication);
                final String _tmpMedicationLong;
                if (_cursor.isNull(_cursorIndexOfMedicationLong)) {
                  _tmpMedicationLong = null;
                } else {
                  _tmpMedicationLong = _cursor.getString(_cursorIndexOfMedicationLong);
                }
                final MedicationType _tmpMedicationType;
                if (_cursor.isNull(_cursorIndexOfMedicationType)) {
                  _tmpMedicationType = null;
                } else {
                  final String _tmp_1;
                  _tmp_1 = _cursor.getString(_cursorIndexOfMedicationType);
                  _tmpMedicationType = __MedicationType_stringToEnum(_tmp_1);
                }
                final PenManufacturer _tmpDeviceManufacturer;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfDeviceManufacturer);
                _tmpDeviceManufacturer = __PenManufacturer_stringToEnum(_tmp_2);
                final String _tmpDeviceModel;
                if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
                  _tmpDeviceModel = null;
                } else {
                  _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
                }
                final String _tmpDeviceFirmwareVersion;
                if (_cursor.isNull(_cursorIndexOfDeviceFirmwareVersion)) {
                  _tmpDeviceFirmwareVersion = null;
                } else {
                  _tmpDeviceFirmwareVersion = _cursor.getString(_cursorIndexOfDeviceFirmwareVersion);
                }
                final String _tmpDeviceHardwareVersion;
                if (_cursor.isNull(_cursorIndexOfDeviceHardwareVersion)) {
                  _tmpDeviceHardwareVersion = null;
                } else {
                  _tmpDeviceHardwareVersion = _cursor.getString(_cursorIndexOfDeviceHardwareVersion);
                }
                final String _tmpDeviceSoftwareVersion;
                if (_cursor.isNull(_cursorIndexOfDeviceSoftwareVersion)) {
                  _tmpDeviceSoftwareVersion = null;
                } else {
                  _tmpDeviceSoftwareVersion = _cursor.getString(_cursorIndexOfDeviceSoftwareVersion);
                }
                final long _tmpEventTime;
                _tmpEventTime = _cursor.getLong(_cursorIndexOfEventTime);
                final boolean _tmpEventTimeCertainty;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfEventTimeCertainty);
                _tmpEventTimeCertainty = _tmp_3 != 0;
                final Long _tmpCommunicationTime;
                if (_cursor.isNull(_cursorIndexOfCommunicationTime)) {
                  _tmpCommunicationTime = null;
                } else {
                  _tmpCommunicationTime = _cursor.getLong(_cursorIndexOfCommunicationTime);
                }
                final boolean _tmpCommunicationTimeCertainty;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfCommunicationTimeCertainty);
                _tmpCommunicationTimeCertainty = _tmp_4 != 0;
                final long _tmpRecordedTime;
                _tmpRecordedTime = _cursor.getLong(_cursorIndexOfRecordedTime);
                final boolean _tmpRecordedTimeCertainty;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfRecordedTimeCertainty);
                _tmpRecordedTimeCertainty = _tmp_5 != 0;
                final String _tmpMetaData;
                if (_cursor.isNull(_cursorIndexOfMetaData)) {
                  _tmpMetaData = null;
                } else {
                  _tmpMetaData = _cursor.getString(_cursorIndexOfMetaData);
                }
                final String _tmpDoseID;
                if (_cursor.isNull(_cursorIndexOfDoseID)) {
                  _tmpDoseID = null;
                } else {
                  _tmpDoseID = _cursor.getString(_cursorIndexOfDoseID);
                }
                final String _tmpManufacturerInfo;
                if (_cursor.isNull(_cursorIndexOfManufacturerInfo)) {
                  _tmpManufacturerInfo = null;
                } else {
                  _tmpManufacturerInfo = _cursor.getString(_cursorIndexOfManufacturerInfo);
                }
                final String _tmpRecordID;
                if (_cursor.isNull(_cursorIndexOfRecordID)) {
                  _tmpRecordID = null;
                } else {
                  _tmpRecordID = _cursor.getString(_cursorIndexOfRecordID);
                }
                _item = new PenEventEntity(_tmpDeviceID,_tmpEventName,_tmpEventDescription,_tmpEventType,_tmpMedication,_tmpMedicationLong,_tmpMedicationType,_tmpDeviceManufacturer,_tmpDeviceModel,_tmpDeviceFirmwareVersion,_tmpDeviceHardwareVersion,_tmpDeviceSoftwareVersion,_tmpEventTime,_tmpEventTimeCertainty,_tmpCommunicationTime,_tmpCommunicationTimeCertainty,_tmpRecordedTime,_tmpRecordedTimeCertainty,_tmpMetaData,_tmpDoseID,_tmpManufacturerInfo,_tmpRecordID);
                // Rows are appended in cursor order, so the list keeps whatever order the SQL
                // specifies.
                _result.add(_item);
              }
              return _result;
            } finally {
              _cursor.close();
              _statement.release();
            }
          }
        }, continuation);

      }
      // Query with a single boxed long argument. Unlike the range and device queries, it runs
      // inside a transaction.
      case 994: {
        final long timestamp = (Long)args[0];
        final Continuation<? super List<PenEventEntity>> continuation = (Continuation<? super List<PenEventEntity>>)args[1];
        int seed = MersenneTwister.getValue();
        // Both shorts come from separate MersenneTwister.getValue() calls. The first is seed ^
        // 0x77ea, since 0xffff8815 is ~0x77ea.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(CryptoUtils.unmask("",
            (short) ((~seed | 0xffff8815) & (seed | 0x77ea)),
            (short) (MersenneTwister.getValue() ^ 0x6b23)), 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, timestamp);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // true here, so the whole list is read inside one transaction.
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<PenEventEntity>>() {
          @Override
          @NonNull
          public List<PenEventEntity> call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              final int _cursorIndexOfDeviceID = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceID");
              final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "EventName");
              final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "EventDescription");
              final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "EventType");
              final int _cursorIndexOfMedication = CursorUtil.getColumnIndexOrThrow(_cursor, "Medication");
              final int _cursorIndexOfMedicationLong = CursorUtil.getColumnIndexOrThrow(_cursor, "MedicationLong");
              final int _cursorIndexOfMedicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "MedicationType");
              final int _cursorIndexOfDeviceManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceManufacturer");
              final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceModel");
              final int _cursorIndexOfDeviceFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceFirmwareVersion");
              final int _cursorIndexOfDeviceHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceHardwareVersion");
              final int _cursorIndexOfDeviceSoftwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceSoftwareVersion");
              final int _cursorIndexOfEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EventTime");
              final int _cursorIndexOfEventTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, "EventTimeCertainty");
              final int _cursorIndexOfCommunicationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CommunicationTime");
              final int _cursorIndexOfCommunicationTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, "CommunicationTimeCertainty");
              final int _cursorIndexOfRecordedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordedTime");
              final int _cursorIndexOfRecordedTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordedTimeCertainty");
              final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "MetaData");
              final int _cursorIndexOfDoseID = CursorUtil.getColumnIndexOrThrow(_cursor, "DoseID");
              final int _cursorIndexOfManufacturerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ManufacturerInfo");
              final int _cursorIndexOfRecordID = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordID");
              // The list is presized from getCount, as in the other list reads.
              final List<PenEventEntity> _result = new ArrayList<PenEventEntity>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                final PenEventEntity _item;
                final String _tmpDeviceID;
                _tmpDeviceID = _cursor.getString(_cursorIndexOfDeviceID);
                final String _tmpEventName;
                _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
                final String _tmpEventDescription;
                _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
                final PenEventType _tmpEventType;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfEventType);
                _tmpEventType = __PenEventType_stringToEnum(_tmp);
                final String _tmpMedication;
                _tmpMedication = _cursor.getString(_cursorIndexOfMedication);
                final String _tmpMedicationLong;
                if (_cursor.isNull(_cursorIndexOfMedicationLong)) {
                  _tmpMedicationLong = null;
                } else {
                  _tmpMedicationLong = _cursor.getString(_cursorIndexOfMedicationLong);
                }
                final MedicationType _tmpMedicationType;
                if (_cursor.isNull(_cursorIndexOfMedicationType)) {
                  _tmpMedicationType = null;
                } else {
                  final String _tmp_1;
                  _tmp_1 = _cursor.getString(_cursorIndexOfMedicationType);
                  _tmpMedicationType = __MedicationType_stringToEnum(_tmp_1);
                }
                final PenManufacturer _tmpDeviceManufacturer;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfDeviceManufacturer);
                _tmpDeviceManufacturer = __PenManufacturer_stringToEnum(_tmp_2);
                final String _tmpDeviceModel;
                if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
                  _tmpDeviceModel = null;
                } else {
                  _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
                }
                final String _tmpDeviceFirmwareVersion;
                if (_cursor.isNull(_cursorIndexOfDeviceFirmwareVersion)) {
                  _tmpDeviceFirmwareVersion = null;
                } else {
                  _tmpDeviceFirmwareVersion = _cursor.getString(_cursorIndexOfDeviceFirmwareVersion);
                }
                final String _tmpDeviceHardwareVersion;
                if (_cursor.isNull(_cursorIndexOfDeviceHardwareVersion)) {
                  _tmpDeviceHardwareVersion = null;
                } else {
                  _tmpDeviceHardwareVersion = _cursor.getString(_cursorIndexOfDeviceHardwareVersion);
                }
                final String _tmpDeviceSoftwareVersion;
                if (_cursor.isNull(_cursorIndexOfDeviceSoftwareVersion)) {
                  _tmpDeviceSoftwareVersion = null;
                } else {
                  _tmpDeviceSoftwareVersion = _cursor.getString(_cursorIndexOfDeviceSoftwareVersion);
                }
                final long _tmpEventTime;
                _tmpEventTime = _cursor.getLong(_cursorIndexOfEventTime);
                final boolean _tmpEventTimeCertainty;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfEventTimeCertainty);
                _tmpEventTimeCertainty = _tmp_3 != 0;
                final Long _tmpCommunicationTime;
                if (_cursor.isNull(_cursorIndexOfCommunicationTime)) {
                  _tmpCommunicationTime = null;
                } else {
                  _tmpCommunicationTime = _cursor.getLong(_cursorIndexOfCommunicationTime);
                }
                final boolean _tmpCommunicationTimeCertainty;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfCommunicationTimeCertainty);
                _tmpCommunicationTimeCertainty = _tmp_4 != 0;
                final long _tmpRecordedTime;
                _tmpRecordedTime = _cursor.getLong(_cursorIndexOfRecordedTime);
                final boolean _tmpRecordedTimeCertainty;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfRecordedTimeCertainty);
                _tmpRecordedTimeCertainty = _tmp_5 != 0;
                final String _tmpMetaData;
                if (_cursor.isNull(_cursorIndexOfMetaData)) {
                  _tmpMetaData = null;
                } else {
                  _tmpMetaData = _cursor.getString(_cursorIndexOfMetaData);
                }
                final String _tmpDoseID;
                if (_cursor.isNull(_cursorIndexOfDoseID)) {
                  _tmpDoseID = null;
                } else {
                  _tmpDoseID = _cursor.getString(_cursorIndexOfDoseID);
                }
                final String _tmpManufacturerInfo;
                if (_cursor.isNull(_cursorIndexOfManufacturerInfo)) {
                  _tmpManufacturerInfo = null;
                } else {
                  _tmpManufacturerInfo = _cursor.getString(_cursorIndexOfManufacturerInfo);
                }
                final String _tmpRecordID;
                if (_cursor.isNull(_cursorIndexOfRecordID)) {
                  _tmpRecordID = null;
                } else {
                  _tmpRecordID = _cursor.getString(_cursorIndexOfRecordID);
                }
                _item = new PenEventEntity(_tmpDeviceID,_tmpEventName,_tmpEventDescription,_tmpEventType,_tmpMedication,_tmpMedicationLong,_tmpMedicationType,_tmpDeviceManufacturer,_tmpDeviceModel,_tmpDeviceFirmwareVersion,_tmpDeviceHardwareVersion,_tmpDeviceSoftwareVersion,_tmpEventTime,_tmpEventTimeCertainty,_tmpCommunicationTime,_tmpCommunicationTimeCertainty,_tmpRecordedTime,_tmpRecordedTimeCertainty,_tmpMetaData,_tmpDoseID,_tmpManufacturerInfo,_tmpRecordID);
                _result.add(_item);
              }
              return _result;
            } finally {
              _cursor.close();
              _statement.release();
            }
          }
        }, continuation);

      }
      // Lists rows for one manufacturer. The enum is converted before the coroutine runs, so a bad
      // value throws to the caller immediately.
      case 995: {
        final PenManufacturer manufacturer = (PenManufacturer)args[0];
        final Continuation<? super List<PenEventEntity>> continuation = (Continuation<? super List<PenEventEntity>>)args[1];
        int seed = StateRegisters.getValue();
        short key = (short) ((~seed | 0xffffbc15) & (seed | 0x43ea));
        int[] codes = new int[53];
        StringCursor reader = new StringCursor("");
        int index = 0;
        while (reader.hasNext()) {
          int unit = reader.next();
          CharacterSet charset = CharacterSet.forCode(unit);
          int code = charset.toIndex(unit);
          int doubled = key + key;
          // doubled plus key is 3 * key, and the carry loop adds index. Each character is that
          // total plus the unit's index.
          int sum = (doubled & key) + (doubled | key);
          int carry = index;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (carry & sum) << 1;
            sum = partial;
          }
          codes[index] = charset.fromIndex(sum + code);
          int bit = 1;
          while (bit != 0) {
            int next = index ^ bit;
            bit = (index & bit) << 1;
            index = next;
          }
        }
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(new String(codes, 0, index), 1);
        // The converted text is bound directly. A null manufacturer throws NullPointerException in
        // the converter's switch before any query runs.
        _statement.bindString(1, __PenManufacturer_enumToString(manufacturer));
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Not wrapped in a transaction (false).
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PenEventEntity>>() {
          @Override
          @NonNull
          public List<PenEventEntity> call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              final int _cursorIndexOfDeviceID = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceID");
              final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "EventName");
              final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "EventDescription");
              final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "EventType");
              final int _cursorIndexOfMedication = CursorUtil.getColumnIndexOrThrow(_cursor, "Medication");
              final int _cursorIndexOfMedicationLong = CursorUtil.getColumnIndexOrThrow(_cursor, "MedicationLong");
              final int _cursorIndexOfMedicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "MedicationType");
              final int _cursorIndexOfDeviceManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceManufacturer");
              final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceModel");
              final int _cursorIndexOfDeviceFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceFirmwareVersion");
              final int _cursorIndexOfDeviceHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceHardwareVersion");
              final int _cursorIndexOfDeviceSoftwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceSoftwareVersion");
              final int _cursorIndexOfEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EventTime");
              final int _cursorIndexOfEventTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, "EventTimeCertainty");
              final int _cursorIndexOfCommunicationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CommunicationTime");
              final int _cursorIndexOfCommunicationTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, "CommunicationTimeCertainty");
              final int _cursorIndexOfRecordedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordedTime");
              final int _cursorIndexOfRecordedTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordedTimeCertainty");
              final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "MetaData");
              final int _cursorIndexOfDoseID = CursorUtil.getColumnIndexOrThrow(_cursor, "DoseID");
              final int _cursorIndexOfManufacturerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ManufacturerInfo");
              final int _cursorIndexOfRecordID = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordID");
              final List<PenEventEntity> _result = new ArrayList<PenEventEntity>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                final PenEventEntity _item;
                final String _tmpDeviceID;
                _tmpDeviceID = _cursor.getString(_cursorIndexOfDeviceID);
                final String _tmpEventName;
                _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
                final String _tmpEventDescription;
                _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
                final PenEventType _tmpEventType;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfEventType);
                _tmpEventType = __PenEventType_stringToEnum(_tmp);
                final String _tmpMedication;
                _tmpMedication = _cursor.getString(_cursorIndexOfMedication);
                final String _tmpMedicationLong;
                if (_cursor.isNull(_cursorIndexOfMedicationLong)) {
                  _tmpMedicationLong = null;
                } else {
                  _tmpMedicationLong = _cursor.getString(_cursorIndexOfMedicationLong);
                }
                final MedicationType _tmpMedicationType;
                if (_cursor.isNull(_cursorIndexOfMedicationType)) {
                  _tmpMedicationType = null;
                } else {
                  final String _tmp_1;
                  _tmp_1 = _cursor.getString(_cursorIndexOfMedicationType);
                  _tmpMedicationType = __MedicationType_stringToEnum(_tmp_1);
                }
                final PenManufacturer _tmpDeviceManufacturer;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfDeviceManufacturer);
                _tmpDeviceManufacturer = __PenManufacturer_stringToEnum(_tmp_2);
                final String _tmpDeviceModel;
                if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
                  _tmpDeviceModel = null;
                } else {
                  _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
                }
                final String _tmpDeviceFirmwareVersion;
                if (_cursor.isNull(_cursorIndexOfDeviceFirmwareVersion)) {
                  _tmpDeviceFirmwareVersion = null;
                } else {
                  _tmpDeviceFirmwareVersion = _cursor.getString(_cursorIndexOfDeviceFirmwareVersion);
                }
                final String _tmpDeviceHardwareVersion;
                if (_cursor.isNull(_cursorIndexOfDeviceHardwareVersion)) {
                  _tmpDeviceHardwareVersion = null;
                } else {
                  _tmpDeviceHardwareVersion = _cursor.getString(_cursorIndexOfDeviceHardwareVersion);
                }
                final String _tmpDeviceSoftwareVersion;
                if (_cursor.isNull(_cursorIndexOfDeviceSoftwareVersion)) {
                  _tmpDeviceSoftwareVersion = null;
                } else {
                  _tmpDeviceSoftwareVersion = _cursor.getString(_cursorIndexOfDeviceSoftwareVersion);
                }
                final long _tmpEventTime;
                _tmpEventTime = _cursor.getLong(_cursorIndexOfEventTime);
                final boolean _tmpEventTimeCertainty;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfEventTimeCertainty);
                _tmpEventTimeCertainty = _tmp_3 != 0;
                final Long _tmpCommunicationTime;
                if (_cursor.isNull(_cursorIndexOfCommunicationTime)) {
                  _tmpCommunicationTime = null;
                } else {
                  _tmpCommunicationTime = _cursor.getLong(_cursorIndexOfCommunicationTime);
                }
                final boolean _tmpCommunicationTimeCertainty;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfCommunicationTimeCertainty);
                _tmpCommunicationTimeCertainty = _tmp_4 != 0;
                final long _tmpRecordedTime;
                _tmpRecordedTime = _cursor.getLong(_cursorIndexOfRecordedTime);
                final boolean _tmpRecordedTimeCertainty;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfRecordedTimeCertainty);
                _tmpRecordedTimeCertainty = _tmp_5 != 0;
                final String _tmpMetaData;
                if (_cursor.isNull(_cursorIndexOfMetaData)) {
                  _tmpMetaData = null;
                } else {
                  _tmpMetaData = _cursor.getString(_cursorIndexOfMetaData);
                }
                final String _tmpDoseID;
                if (_cursor.isNull(_cursorIndexOfDoseID)) {
                  _tmpDoseID = null;
                } else {
                  _tmpDoseID = _cursor.getString(_cursorIndexOfDoseID);
                }
                final String _tmpManufacturerInfo;
                if (_cursor.isNull(_cursorIndexOfManufacturerInfo)) {
                  _tmpManufacturerInfo = null;
                } else {
                  _tmpManufacturerInfo = _cursor.getString(_cursorIndexOfManufacturerInfo);
                }
                final String _tmpRecordID;
                if (_cursor.isNull(_cursorIndexOfRecordID)) {
                  _tmpRecordID = null;
                } else {
                  _tmpRecordID = _cursor.getString(_cursorIndexOfRecordID);
                }
                _item = new PenEventEntity(_tmpDeviceID,_tmpEventName,_tmpEventDescription,_tmpEventType,_tmpMedication,_tmpMedicationLong,_tmpMedicationType,_tmpDeviceManufacturer,_tmpDeviceModel,_tmpDeviceFirmwareVersion,_tmpDeviceHardwareVersion,_tmpDeviceSoftwareVersion,_tmpEventTime,_tmpEventTimeCertainty,_tmpCommunicationTime,_tmpCommunicationTimeCertainty,_tmpRecordedTime,_tmpRecordedTimeCertainty,_tmpMetaData,_tmpDoseID,_tmpManufacturerInfo,_tmpRecordID);
                _result.add(_item);
              }
              return _result;
            } finally {
              _cursor.close();
              _statement.release();
            }
          }
        }, continuation);

      }
      // Lists rows for one device id. A null id is bound as SQL NULL.
      case 996: {
        final String deviceID = (String)args[0];
        final Continuation<? super List<PenEventEntity>> continuation = (Continuation<? super List<PenEventEntity>>)args[1];
        int seed = MersenneTwister.getValue();
        // 0xffffffe8 is ~0x17, so key is seed ^ 0x17. The offset line is seed ^ 0x2e6e in its
        // XOR-by-AND/OR form.
        short key = (short) ((~seed | 0xffffffe8) & (seed | 0x17));
        int offsetSeed = MersenneTwister.getValue();
        short offset = (short) (~offsetSeed & 0x2e6e | ~0x2e6e & offsetSeed);
        int[] codes = new int[43];
        StringCursor reader = new StringCursor("");
        int index = 0;
        while (reader.hasNext()) {
          int unit = reader.next();
          CharacterSet charset = CharacterSet.forCode(unit);
          // Each character is the unit's index minus (key + index) minus offset.
          codes[index] = charset.fromIndex(charset.toIndex(unit) - (key + index) - offset);
          // Advances by one through the OR-plus-AND identity: for index 5, (5 | 1) + (5 & 1) = 5 +
          // 1 = 6.
          index = (index | 1) + (index & 1);
        }
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(new String(codes, 0, index), 1);
        int _argIndex = 1;
        if (deviceID == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, deviceID);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Not wrapped in a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PenEventEntity>>() {
          @Override
          @NonNull
          public List<PenEventEntity> call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              final int _cursorIndexOfDeviceID = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceID");
              final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "EventName");
              final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "EventDescription");
              final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "EventType");
              final int _cursorIndexOfMedication = CursorUtil.getColumnIndexOrThrow(_cursor, "Medication");
              final int _cursorIndexOfMedicationLong = CursorUtil.getColumnIndexOrThrow(_cursor, "MedicationLong");
              final int _cursorIndexOfMedicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "MedicationType");
              final int _cursorIndexOfDeviceManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceManufacturer");
              final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceModel");
              final int _cursorIndexOfDeviceFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceFirmwareVersion");
              final int _cursorIndexOfDeviceHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceHardwareVersion");
              final int _cursorIndexOfDeviceSoftwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceSoftwareVersion");
              final int _cursorIndexOfEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EventTime");
              final int _cursorIndexOfEventTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, "EventTimeCertainty");
              final int _cursorIndexOfCommunicationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CommunicationTime");
              final int _cursorIndexOfCommunicationTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, "CommunicationTimeCertainty");
              final int _cursorIndexOfRecordedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordedTime");
              final int _cursorIndexOfRecordedTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordedTimeCertainty");
              final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "MetaData");
              final int _cursorIndexOfDoseID = CursorUtil.getColumnIndexOrThrow(_cursor, "DoseID");
              final int _cursorIndexOfManufacturerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ManufacturerInfo");
              final int _cursorIndexOfRecordID = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordID");
              final List<PenEventEntity> _result = new ArrayList<PenEventEntity>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                final PenEventEntity _item;
                final String _tmpDeviceID;
                _tmpDeviceID = _cursor.getString(_cursorIndexOfDeviceID);
                final String _tmpEventName;
                _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
                final String _tmpEventDescription;
                _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
                final PenEventType _tmpEventType;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfEventType);
                _tmpEventType = __PenEventType_stringToEnum(_tmp);
                final String _tmpMedication;
                _tmpMedication = _cursor.getString(_cursorIndexOfMedication);
                final String _tmpMedicationLong;
                if (_cursor.isNull(_cursorIndexOfMedicationLong)) {
                  _tmpMedicationLong = null;
                } else {
                  _tmpMedicationLong = _cursor.getString(_cursorIndexOfMedicationLong);
                }
                final MedicationType _tmpMedicationType;
                if (_cursor.isNull(_cursorIndexOfMedicationType)) {
                  _tmpMedicationType = null;
                } else {
                  final String _tmp_1;
                  _tmp_1 = _cursor.getString(_cursorIndexOfMedicationType);
                  _tmpMedicationType = __MedicationType_stringToEnum(_tmp_1);
                }
                final PenManufacturer _tmpDeviceManufacturer;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfDeviceManufacturer);
                _tmpDeviceManufacturer = __PenManufacturer_stringToEnum(_tmp_2);
                final String _tmpDeviceModel;
                if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
                  _tmpDeviceModel = null;
                } else {
                  _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
                }
                final String _tmpDeviceFirmwareVersion;
                if (_cursor.isNull(_cursorIndexOfDeviceFirmwareVersion)) {
                  _tmpDeviceFirmwareVersion = null;
                } else {
                  _tmpDeviceFirmwareVersion = _cursor.getString(_cursorIndexOfDeviceFirmwareVersion);
                }
                final String _tmpDeviceHardwareVersion;
                if (_cursor.isNull(_cursorIndexOfDeviceHardwareVersion)) {
                  _tmpDeviceHardwareVersion = null;
                } else {
                  _tmpDeviceHardwareVersion = _cursor.getString(_cursorIndexOfDeviceHardwareVersion);
                }
                final String _tmpDeviceSoftwareVersion;
                if (_cursor.isNull(_cursorIndexOfDeviceSoftwareVersion)) {
                  _tmpDeviceSoftwareVersion = null;
                } else {
                  _tmpDeviceSoftwareVersion = _cursor.getString(_cursorIndexOfDeviceSoftwareVersion);
                }
                final long _tmpEventTime;
                _tmpEventTime = _cursor.getLong(_cursorIndexOfEventTime);
                final boolean _tmpEventTimeCertainty;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfEventTimeCertainty);
                _tmpEventTimeCertainty = _tmp_3 != 0;
                final Long _tmpCommunicationTime;
                if (_cursor.isNull(_cursorIndexOfCommunicationTime)) {
                  _tmpCommunicationTime = null;
                } else {
                  _tmpCommunicationTime = _cursor.getLong(_cursorIndexOfCommunicationTime);
                }
                final boolean _tmpCommunicationTimeCertainty;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfCommunicationTimeCertainty);
                _tmpCommunicationTimeCertainty = _tmp_4 != 0;
                final long _tmpRecordedTime;
                _tmpRecordedTime = _cursor.getLong(_cursorIndexOfRecordedTime);
                final boolean _tmpRecordedTimeCertainty;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfRecordedTimeCertainty);
                _tmpRecordedTimeCertainty = _tmp_5 != 0;
                final String _tmpMetaData;
                if (_cursor.isNull(_cursorIndexOfMetaData)) {
                  _tmpMetaData = null;
                } else {
                  _tmpMetaData = _cursor.getString(_cursorIndexOfMetaData);
                }
                final String _tmpDoseID;
                if (_cursor.isNull(_cursorIndexOfDoseID)) {
                  _tmpDoseID = null;
                } else {
                  _tmpDoseID = _cursor.getString(_cursorIndexOfDoseID);
                }
                final String _tmpManufacturerInfo;
                if (_cursor.isNull(_cursorIndexOfManufacturerInfo)) {
                  _tmpManufacturerInfo = null;
                } else {
                  _tmpManufacturerInfo = _cursor.getString(_cursorIndexOfManufacturerInfo);
                }
                final String _tmpRecordID;
                if (_cursor.isNull(_cursorIndexOfRecordID)) {
                  _tmpRecordID = null;
                } else {
                  _tmpRecordID = _cursor.getString(_cursorIndexOfRecordID);
                }
                _item = new PenEventEntity(_tmpDeviceID,_tmpEventName,_tmpEventDescription,_tmpEventType,_tmpMedication,_tmpMedicationLong,_tmpMedicationType,_tmpDeviceManufacturer,_tmpDeviceModel,_tmpDeviceFirmwareVersion,_tmpDeviceHardwareVersion,_tmpDeviceSoftwareVersion,_tmpEventTime,_tmpEventTimeCertainty,_tmpCommunicationTime,_tmpCommunicationTimeCertainty,_tmpRecordedTime,_tmpRecordedTimeCertainty,_tmpMetaData,_tmpDoseID,_tmpManufacturerInfo,_tmpRecordID);
                _result.add(_item);
              }
              return _result;
            } finally {
              _cursor.close();
              _statement.release();
            }
          }
        }, continuation);

      }
      // Lists every row of a query that has no arguments. args[0] must be the continuation.
      case 997: {
        final Continuation<? super List<PenEventEntity>> continuation = (Continuation<? super List<PenEventEntity>>)args[0];
        // The SQL comes from KeyTable.decode, given EntropySource.getValue() XORed with a
        // sign-extended constant. The argument count is 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(KeyTable.decode("",
            (short) (EntropySource.getValue() ^ 0xffffacf2)), 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Runs inside a transaction (true), so the whole list comes from one snapshot.
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<PenEventEntity>>() {
          @Override
          @NonNull
          public List<PenEventEntity> call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              final int _cursorIndexOfDeviceID = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceID");
              final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "EventName");
              final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "EventDescription");
              final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "EventType");
              final int _cursorIndexOfMedication = CursorUtil.getColumnIndexOrThrow(_cursor, "Medication");
              final int _cursorIndexOfMedicationLong = CursorUtil.getColumnIndexOrThrow(_cursor, "MedicationLong");
              final int _cursorIndexOfMedicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "MedicationType");
              final int _cursorIndexOfDeviceManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceManufacturer");
              final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceModel");
              final int _cursorIndexOfDeviceFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceFirmwareVersion");
              final int _cursorIndexOfDeviceHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceHardwareVersion");
              final int _cursorIndexOfDeviceSoftwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceSoftwareVersion");
              final int _cursorIndexOfEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EventTime");
              final int _cursorIndexOfEventTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, "EventTimeCertainty");
              final int _cursorIndexOfCommunicationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CommunicationTime");
              final int _cursorIndexOfCommunicationTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, "CommunicationTimeCertainty");
              final int _cursorIndexOfRecordedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordedTime");
              final int _cursorIndexOfRecordedTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordedTimeCertainty");
              final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "MetaData");
              final int _cursorIndexOfDoseID = CursorUtil.getColumnIndexOrThrow(_cursor, "DoseID");
              final int _cursorIndexOfManufacturerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ManufacturerInfo");
              final int _cursorIndexOfRecordID = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordID");
              final List<PenEventEntity> _result = new ArrayList<PenEventEntity>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                final PenEventEntity _item;
                final String _tmpDeviceID;
                _tmpDeviceID = _cursor.getString(_cursorIndexOfDeviceID);
                final String _tmpEventName;
                _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
                final String _tmpEventDescription;
                _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
                final PenEventType _tmpEventType;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfEventType);
                _tmpEventType = __PenEventType_stringToEnum(_tmp);
                final String _tmpMedication;
                _tmpMedication = _cursor.getString(_cursorIndexOfMedication);
                final String _tmpMedicationLong;
                if (_cursor.isNull(_cursorIndexOfMedicationLong)) {
                  _tmpMedicationLong = null;
                } else {
                  _tmpMedicationLong = _cursor.getString(_cursorIndexOfMedicationLong);
                }
                final MedicationType _tmpMedicationType;
                if (_cursor.isNull(_cursorIndexOfMedicationType)) {
                  _tmpMedicationType = null;
                } else {
                  final String _tmp_1;
                  _tmp_1 = _cursor.getString(_cursorIndexOfMedicationType);
                  _tmpMedicationType = __MedicationType_stringToEnum(_tmp_1);
                }
                final PenManufacturer _tmpDeviceManufacturer;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfDeviceManufacturer);
                _tmpDeviceManufacturer = __PenManufacturer_stringToEnum(_tmp_2);
                final String _tmpDeviceModel;
                if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
                  _tmpDeviceModel = null;
                } else {
                  _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
                }
                final String _tmpDeviceFirmwareVersion;
                if (_cursor.isNull(_cursorIndexOfDeviceFirmwareVersion)) {
                  _tmpDeviceFirmwareVersion = null;
                } else {
                  _tmpDeviceFirmwareVersion = _cursor.getString(_cursorIndexOfDeviceFirmwareVersion);
                }
                final String _tmpDeviceHardwareVersion;
                if (_cursor.isNull(_cursorIndexOfDeviceHardwareVersion)) {
                  _tmpDeviceHardwareVersion = null;
                } else {
                  _tmpDeviceHardwareVersion = _cursor.getString(_cursorIndexOfDeviceHardwareVersion);
                }
                final String _tmpDeviceSoftwareVersion;
                if (_cursor.isNull(_cursorIndexOfDeviceSoftwareVersion)) {
                  _tmpDeviceSoftwareVersion = null;
                } else {
                  _tmpDeviceSoftwareVersion = _cursor.getString(_cursorIndexOfDeviceSoftwareVersion);
                }
                final long _tmpEventTime;
                _tmpEventTime = _cursor.getLong(_cursorIndexOfEventTime);
                final boolean _tmpEventTimeCertainty;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfEventTimeCertainty);
                _tmpEventTimeCertainty = _tmp_3 != 0;
                final Long _tmpCommunicationTime;
                if (_cursor.isNull(_cursorIndexOfCommunicationTime)) {
                  _tmpCommunicationTime = null;
                } else {
                  _tmpCommunicationTime = _cursor.getLong(_cursorIndexOfCommunicationTime);
                }
                final boolean _tmpCommunicationTimeCertainty;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfCommunicationTimeCertainty);
                _tmpCommunicationTimeCertainty = _tmp_4 != 0;
                final long _tmpRecordedTime;
                _tmpRecordedTime = _cursor.getLong(_cursorIndexOfRecordedTime);
                final boolean _tmpRecordedTimeCertainty;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfRecordedTimeCertainty);
                _tmpRecordedTimeCertainty = _tmp_5 != 0;
                final String _tmpMetaData;
                if (_cursor.isNull(_cursorIndexOfMetaData)) {
                  _tmpMetaData = null;
                } else {
                  _tmpMetaData = _cursor.getString(_cursorIndexOfMetaData);
                }
                final String _tmpDoseID;
                if (_cursor.isNull(_cursorIndexOfDoseID)) {
                  _tmpDoseID = null;
                } else {
                  _tmpDoseID = _cursor.getString(_cursorIndexOfDoseID);
                }
                final String _tmpManufacturerInfo;
                if (_cursor.isNull(_cursorIndexOfManufacturerInfo)) {
                  _tmpManufacturerInfo = null;
                } else {
                  _tmpManufacturerInfo = _cursor.getString(_cursorIndexOfManufacturerInfo);
                }
                final String _tmpRecordID;
                if (_cursor.isNull(_cursorIndexOfRecordID)) {
                  _tmpRecordID = null;
                } else {
                  _tmpRecordID = _cursor.getString(_cursorIndexOfRecordID);
                }
                _item = new PenEventEntity(_tmpDeviceID,_tmpEventName,_tmpEventDescription,_tmpEventType,_tmpMedication,_tmpMedicationLong,_tmpMedicationType,_tmpDeviceManufacturer,_tmpDeviceModel,_tmpDeviceFirmwareVersion,_tmpDeviceHardwareVersion,_tmpDeviceSoftwareVersion,_tmpEventTime,_tmpEventTimeCertainty,_tmpCommunicationTime,_tmpCommunicationTimeCertainty,_tmpRecordedTime,_tmpRecordedTimeCertainty,_tmpMetaData,_tmpDoseID,_tmpManufacturerInfo,_tmpRecordID);
                _result.add(_item);
              }
              return _result;
            } finally {
              _cursor.close();
              _statement.release();
            }
          }
        }, continuation);

      }
      // Lists rows for one dose id; a null id is bound as SQL NULL.
      case 998: {
        final String doseId = (String)args[0];
        final Continuation<? super List<PenEventEntity>> continuation = (Continuation<? super List<PenEventEntity>>)args[1];
        // SdkUtils.decode gets two shorts, each from its own EntropySource.getValue() call. The
        // acquired query expects exactly one argument.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SdkUtils.decode("",
            (short) (EntropySource.getValue() ^ 0xffffbdbb),
            (short) (EntropySource.getValue() ^ 0xffff88e4)), 1);
        int _argIndex = 1;
        if (doseId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, doseId);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Not wrapped in a transaction (false), like the other filtered list reads except the
        // single-timestamp one.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PenEventEntity>>() {
          @Override
          @NonNull
          public List<PenEventEntity> call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              final int _cursorIndexOfDeviceID = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceID");
              final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "EventName");
              final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "EventDescription");
              final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "EventType");
              final int _cursorIndexOfMedication = CursorUtil.getColumnIndexOrThrow(_cursor, "Medication");
              final int _cursorIndexOfMedicationLong = CursorUtil.getColumnIndexOrThrow(_cursor, "MedicationLong");
              final int _cursorIndexOfMedicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "MedicationType");
              final int _cursorIndexOfDeviceManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceManufacturer");
              final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceModel");
              final int _cursorIndexOfDeviceFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceFirmwareVersion");
              final int _cursorIndexOfDeviceHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceHardwareVersion");
              final int _cursorIndexOfDeviceSoftwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceSoftwareVersion");
              final int _cursorIndexOfEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EventTime");
              final int _cursorIndexOfEventTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, "EventTimeCertainty");
              final int _cursorIndexOfCommunicationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CommunicationTime");
              final int _cursorIndexOfCommunicationTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, "CommunicationTimeCertainty");
              final int _cursorIndexOfRecordedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordedTime");
              final int _cursorIndexOfRecordedTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordedTimeCertainty");
              final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "MetaData");
              final int _cursorIndexOfDoseID = CursorUtil.getColumnIndexOrThrow(_cursor, "DoseID");
              final int _cursorIndexOfManufacturerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ManufacturerInfo");
              final int _cursorIndexOfRecordID = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordID");
              final List<PenEventEntity> _result = new ArrayList<PenEventEntity>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                final PenEventEntity _item;
                final String _tmpDeviceID;
                _tmpDeviceID = _cursor.getString(_cursorIndexOfDeviceID);
                final String _tmpEventName;
                _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
                final String _tmpEventDescription;
                _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
                final PenEventType _tmpEventType;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfEventType);
                _tmpEventType = __PenEventType_stringToEnum(_tmp);
                final String _tmpMedication;
                _tmpMedication = _cursor.getString(_cursorIndexOfMedication);
                final String _tmpMedicationLong;
                if (_cursor.isNull(_cursorIndexOfMedicationLong)) {
                  _tmpMedicationLong = null;
                } else {
                  _tmpMedicationLong = _cursor.getString(_cursorIndexOfMedicationLong);
                }
                final MedicationType _tmpMedicationType;
                if (_cursor.isNull(_cursorIndexOfMedicationType)) {
                  _tmpMedicationType = null;
                } else {
                  final String _tmp_1;
                  _tmp_1 = _cursor.getString(_cursorIndexOfMedicationType);
                  _tmpMedicationType = __MedicationType_stringToEnum(_tmp_1);
                }
                final PenManufacturer _tmpDeviceManufacturer;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfDeviceManufacturer);
                _tmpDeviceManufacturer = __PenManufacturer_stringToEnum(_tmp_2);
                final String _tmpDeviceModel;
                if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
                  _tmpDeviceModel = null;
                } else {
                  _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
                }
                final String _tmpDeviceFirmwareVersion;
                if (_cursor.isNull(_cursorIndexOfDeviceFirmwareVersion)) {
                  _tmpDeviceFirmwareVersion = null;
                } else {
                  _tmpDeviceFirmwareVersion = _cursor.getString(_cursorIndexOfDeviceFirmwareVersion);
                }
                final String _tmpDeviceHardwareVersion;
                if (_cursor.isNull(_cursorIndexOfDeviceHardwareVersion)) {
                  _tmpDeviceHardwareVersion = null;
                } else {
                  _tmpDeviceHardwareVersion = _cursor.getString(_cursorIndexOfDeviceHardwareVersion);
                }
                final String _tmpDeviceSoftwareVersion;
                if (_cursor.isNull(_cursorIndexOfDeviceSoftwareVersion)) {
                  _tmpDeviceSoftwareVersion = null;
                } else {
                  _tmpDeviceSoftwareVersion = _cursor.getString(_cursorIndexOfDeviceSoftwareVersion);
                }
                final long _tmpEventTime;
                _tmpEventTime = _cursor.getLong(_cursorIndexOfEventTime);
                final boolean _tmpEventTimeCertainty;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfEventTimeCertainty);
                _tmpEventTimeCertainty = _tmp_3 != 0;
                final Long _tmpCommunicationTime;
                if (_cursor.isNull(_cursorIndexOfCommunicationTime)) {
                  _tmpCommunicationTime = null;
                } else {
                  _tmpCommunicationTime = _cursor.getLong(_cursorIndexOfCommunicationTime);
                }
                final boolean _tmpCommunicationTimeCertainty;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfCommunicationTimeCertainty);
                _tmpCommunicationTimeCertainty = _tmp_4 != 0;
                final long _tmpRecordedTime;
                _tmpRecordedTime = _cursor.getLong(_cursorIndexOfRecordedTime);
                final boolean _tmpRecordedTimeCertainty;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfRecordedTimeCertainty);
                _tmpRecordedTimeCertainty = _tmp_5 != 0;
                final String _tmpMetaData;
                if (_cursor.isNull(_cursorIndexOfMetaData)) {
                  _tmpMetaData = null;
                } else {
                  _tmpMetaData = _cursor.getString(_cursorIndexOfMetaData);
                }
                final String _tmpDoseID;
                if (_cursor.isNull(_cursorIndexOfDoseID)) {
                  _tmpDoseID = null;
                } else {
                  _tmpDoseID = _cursor.getString(_cursorIndexOfDoseID);
                }
                final String _tmpManufacturerInfo;
                if (_cursor.isNull(_cursorIndexOfManufacturerInfo)) {
                  _tmpManufacturerInfo = null;
                } else {
                  _tmpManufacturerInfo = _cursor.getString(_cursorIndexOfManufacturerInfo);
                }
                final String _tmpRecordID;
                if (_cursor.isNull(_cursorIndexOfRecordID)) {
                  _tmpRecordID = null;
                } else {
                  _tmpRecordID = _cursor.getString(_cursorIndexOfRecordID);
                }
                _item = new PenEventEntity(_tmpDeviceID,_tmpEventName,_tmpEventDescription,_tmpEventType,_tmpMedication,_tmpMedicationLong,_tmpMedicationType,_tmpDeviceManufacturer,_tmpDeviceModel,_tmpDeviceFirmwareVersion,_tmpDeviceHardwareVersion,_tmpDeviceSoftwareVersion,_tmpEventTime,_tmpEventTimeCertainty,_tmpCommunicationTime,_tmpCommunicationTimeCertainty,_tmpRecordedTime,_tmpRecordedTimeCertainty,_tmpMetaData,_tmpDoseID,_tmpManufacturerInfo,_tmpRecordID);
                _result.add(_item);
              }
              return _result;
            } finally {
              _cursor.close();
              _statement.release();
            }
          }
        }, continuation);

      }
    }
    // A key whose remainder matches none of the cases returns null, which the public wrappers then
    // cast and hand back.
    return null;
  }

  // Static accessor that reads a field of, or calls a converter on, the PenEventDao_Impl passed as
  // args[0]. Cases 1 to 6 return fields and cases 7 to 12 call converters with args[1].
  public static Object dispatchField(int field, Object... args) {
    // The same ValueCache-based modulus decides the case, so a zero divisor throws
    // ArithmeticException here too.
    switch (field % (ValueCache.getValue() ^ 0xdaf37513)) {
      case 1:
        return ((PenEventDao_Impl) args[0]).__db;
      case 2:
        return ((PenEventDao_Impl) args[0]).__insertionAdapterOfPenEventEntity;
      case 3:
        return ((PenEventDao_Impl) args[0]).__preparedStmtOfDeleteAllPenEvents;
      case 4:
        return ((PenEventDao_Impl) args[0]).__preparedStmtOfDeletePenEvents;
      case 5:
        return ((PenEventDao_Impl) args[0]).__preparedStmtOfDeletePenEventsOlderThan;
      case 6:
        return ((PenEventDao_Impl) args[0]).__preparedStmtOfDeletePenEvents_1;
      case 7:
        // args[1] must match the converter's parameter type, or the cast throws ClassCastException
        // before the converter runs.
        return ((PenEventDao_Impl) args[0]).__MedicationType_enumToString((MedicationType) args[1]);
      case 8:
        return ((PenEventDao_Impl) args[0]).__MedicationType_stringToEnum((String) args[1]);
      case 9:
        return ((PenEventDao_Impl) args[0]).__PenEventType_enumToString((PenEventType) args[1]);
      case 10:
        return ((PenEventDao_Impl) args[0]).__PenEventType_stringToEnum((String) args[1]);
      case 11:
        return ((PenEventDao_Impl) args[0]).__PenManufacturer_enumToString((PenManufacturer) args[1]);
      case 12:
        return ((PenEventDao_Impl) args[0]).__PenManufacturer_stringToEnum((String) args[1]);
    }
    return null;
  }

  // Static getter for __db that goes through dispatchField. The result depends on the key's
  // remainder selecting case 1.
  public static RoomDatabase _$$Nest$fget__db(PenEventDao_Impl impl) {
    return (RoomDatabase) dispatchField(222503, impl);
  }

  // Returns the insertion adapter through dispatchField; the cast is to the raw
  // EntityInsertionAdapter type.
  public static EntityInsertionAdapter _$$Nest$fget__insertionAdapterOfPenEventEntity(PenEventDao_Impl impl) {
    return (EntityInsertionAdapter) dispatchField(391799, impl);
  }

  public static SharedSQLiteStatement _$$Nest$fget__preparedStmtOfDeleteAllPenEvents(PenEventDao_Impl impl) {
    return (SharedSQLiteStatement) dispatchField(241853, impl);
  }

  public static SharedSQLiteStatement _$$Nest$fget__preparedStmtOfDeletePenEvents(PenEventDao_Impl impl) {
    return (SharedSQLiteStatement) dispatchField(91907, impl);
  }

  public static SharedSQLiteStatement _$$Nest$fget__preparedStmtOfDeletePenEventsOlderThan(PenEventDao_Impl impl) {
    return (SharedSQLiteStatement) dispatchField(382128, impl);
  }

  public static SharedSQLiteStatement _$$Nest$fget__preparedStmtOfDeletePenEvents_1(PenEventDao_Impl impl) {
    return (SharedSQLiteStatement) dispatchField(357944, impl);
  }

  // Forwards to dispatchField with key 7. The insert binding uses this wrapper for the medication
  // type column.
  public static String _$$Nest$m__MedicationType_enumToString(PenEventDao_Impl impl, MedicationType type) {
    return (String) dispatchField(7, impl, type);
  }

  public static MedicationType _$$Nest$m__MedicationType_stringToEnum(PenEventDao_Impl impl, String value) {
    return (MedicationType) dispatchField(304739, impl, value);
  }

  // The insert binding uses this wrapper to convert the event type before binding position 4.
  public static String _$$Nest$m__PenEventType_enumToString(PenEventDao_Impl impl, PenEventType type) {
    return (String) dispatchField(149956, impl, type);
  }

  public static PenEventType _$$Nest$m__PenEventType_stringToEnum(PenEventDao_Impl impl, String value) {
    return (PenEventType) dispatchField(241860, impl, value);
  }

  // The insert binding uses this wrapper to convert the manufacturer before binding position 8.
  public static String _$$Nest$m__PenManufacturer_enumToString(PenEventDao_Impl impl, PenManufacturer manufacturer) {
    return (String) dispatchField(48381, impl, manufacturer);
  }

  public static PenManufacturer _$$Nest$m__PenManufacturer_stringToEnum(PenEventDao_Impl impl, String value) {
    return (PenManufacturer) dispatchField(241862, impl, value);
  }

  // Public entry that forwards any key and arguments to the private dispatch.
  public Object invoke(int field, Object... args) {
    return dispatch(field, args);
  }

  // Reads __db directly, with no key or modulus involved.
  public static RoomDatabase getDb(PenEventDao_Impl impl) {
    return impl.__db;
  }
}
