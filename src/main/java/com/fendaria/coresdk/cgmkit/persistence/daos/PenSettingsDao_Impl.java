/*
 * Stores, updates, deletes and reads pen settings rows through Room, and converts the pen
 * manufacturer enum to and from the string kept in the database. Every public DAO method packs its
 * arguments into an Object array and passes an opcode to dispatchOperation, which reduces the
 * opcode modulo a runtime value and runs the matching case. Write cases run a callable inside a
 * transaction through CoroutinesRoom.execute. Query cases bind parameters to a RoomSQLiteQuery and
 * run a cursor callable with a cancellation signal, and one case returns a Flow watching a table.
 * The constructor builds the insert and update adapters and three shared statements, each
 * producing its SQL text and bindings through its own opcode switch.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer;
import com.fendaria.coresdk.cgmkit.persistence.RoomTypeConverter;
import com.fendaria.coresdk.cgmkit.persistence.entities.PenSettingsEntity;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.ArchiveScanner;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.CipherStreamLoader;
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.CounterSource;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Covers the raw adapter types below and unchecked casts such as the Flow result of
 * fetchLatestPenSettingsAsFlow.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PenSettingsDao_Impl implements PenSettingsDao {
  // Database that every execute, createFlow and adapter call in this class runs against; it is set
  // once in the constructor.
  public final RoomDatabase __db;

  // Insert adapter; it binds 20 column values per entity in the fixed order set by its insertBind
  // switch.
  public final EntityInsertionAdapter<PenSettingsEntity> __insertionAdapterOfPenSettingsEntity;

  // Converts the entity's action type to a nullable Integer for column 20 in both adapters.
  public final RoomTypeConverter __roomTypeConverter = new RoomTypeConverter();

  // Update adapter; it binds the same 20 column values as the insert adapter, then the device ID
  // again as parameter 21.
  public final EntityDeletionOrUpdateAdapter<PenSettingsEntity> __updateAdapterOfPenSettingsEntity;

  // Shared statements are compiled once by Room and reused across calls, so createQuery below runs
  // when Room first needs the statement.
  public final SharedSQLiteStatement __preparedStmtOfDeletePenSetting;

  public final SharedSQLiteStatement __preparedStmtOfDeletePenSetting_1;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllPenSettings;

  // Runs the operation selected by the opcode once it is reduced against a runtime key.
  private Object dispatchOperation(int opcode, Object... args) {
    // ValueCache.getValue() XOR the constant is the divisor; a zero divisor would make % throw
    // ArithmeticException. With the positive opcodes passed in this class the remainder is never
    // negative, because Java's % takes the sign of the dividend.
    int caseValue = opcode % (ValueCache.getValue() ^ 0xdaf37513);
    // A remainder with no case falls to default, which returns null instead of throwing.
    switch (caseValue) {
      case 11: {
        // Switching on a null enum throws NullPointerException, so this case requires a non-null
        // manufacturer, matching the @NonNull parameter of the caller.
        PenManufacturer manufacturer = (PenManufacturer)args[0];
        switch (manufacturer) {
          case Lilly: {
            int seed = CounterSource.nextInt();
            // (~seed | 0x7737) & (seed | 0xffff88c8) equals ~(seed ^ 0x7737), since 0xffff88c8 is
            // the complement of 0x7737; the short cast keeps the low 16 bits.
            return CipherStreamLoader.decodeType("", (short)((~seed | 0x7737) & (seed | 0xffff88c8)));
          }
          case NOVO: {
            // Both values come from SeedTable.getCachedInt, read twice and XORed with different
            // constants, so the shift and the added operand are separate.
            short polySeed = (short)(SeedTable.getCachedInt() ^ 0x2074);
            short operand = (short)(SeedTable.getCachedInt() ^ 0x32fa);

            // The output buffer holds 4 code points; a source longer than that would make the
            // store below throw ArrayIndexOutOfBoundsException.
            int[] polyEncoded = new int[4];
            StringCursor chars = new StringCursor("");
            int polyIdx = 0;
            while (chars.hasNext()) {
                  int char1 = chars.nextChar();
                  CharacterSet type = CharacterSet.forValue(char1);
                  // Subtracts polySeed plus the position from the character's offset in its set;
                  // (a & b) + (a | b) equals a + b, for example 5 and 3 give 1 + 7 = 8.
                  int result1 = type.offsetOf(char1) - ((polySeed & polyIdx) + (polySeed | polyIdx));
                  // Adds operand back with the same identity, then maps the shifted offset to a
                  // code point through the same CharacterSet.
                  polyEncoded[polyIdx] = type.encodeChar((result1 & operand) + (result1 | operand));
                  // (i | 1) + (i & 1) equals i + 1: for i = 2 it is 3 + 0, for i = 3 it is 3 + 1 =
                  // 4.
                  polyIdx = ((polyIdx | 1)+(polyIdx & 1));
            }

            // polyIdx ends equal to the number of characters read, so only the filled part of the
            // buffer becomes the string.
            return new String(polyEncoded, 0, polyIdx);
          }
          // Any manufacturer other than the two handled above reaches here and makes the
          // conversion fail with an exception.
          default: {
            StringBuilder builder = new StringBuilder();
            short polySeed1 = (short)(RandomSource.getCachedInt() ^ 0x78ff);

            // This buffer holds up to 50 code points for the message prefix.
            int[] polyEncoded1 = new int[50];
            StringCursor chars1 = new StringCursor("");
            int polyIdx1 = 0;
            while (chars1.hasNext()) {
                  int char2 = chars1.nextChar();
                  CharacterSet type1 = CharacterSet.forValue(char2);
                  int index1 = type1.offsetOf(char2);
                  short[] keys = KeyTable.keys;
                  // Key index wraps with % keys.length, so positions past the table length reuse
                  // keys from the start; an empty key table would throw ArithmeticException.
                  short key1 = keys[polyIdx1 % keys.length];
                  int result2 = ((polySeed1 & polyIdx1)+(polySeed1 | polyIdx1));
                  // (~key & r | ~r & key) is key ^ r, with r = polySeed1 + position from the line
                  // above; that XOR is subtracted from the offset.
                  polyEncoded1[polyIdx1] = type1.encodeChar(index1 - (~key1 & result2 | ~result2 & key1));
                  polyIdx1 = ((polyIdx1 | 1)+(polyIdx1 & 1));
            }

            // The message is the built prefix followed by the manufacturer's toString, so the
            // exception names the value that had no mapping.
            throw new IllegalArgumentException(builder.append(new String(polyEncoded1, 0, polyIdx1)).append(manufacturer).toString());
          }
        }
      }

      // Reverse conversion from a stored string: match stays 0 for the first accepted string,
      // becomes 1 for the second and -1 for anything else.
      case 12: {
        String value = (String)args[0];
        int match = 0;
        // Switching on hashCode first and confirming with equals below keeps a different string
        // with the same hash from being accepted.
        int hashCode = value.hashCode();
        if (hashCode != 2402362) {
          if (hashCode == 73422908) {
            int seedA = StateRegisters.computeSeed();
            // ~seedA & 0x25e0 | ~0x25e0 & seedA is seedA ^ 0x25e0; the next line applies the same
            // XOR form with 0xf3b.
            short polySeed2 = (short)(~seedA & 0x25e0 | ~0x25e0 & seedA);
            int seedB = StateRegisters.computeSeed();
            short operand2 = (short)(~seedB & 0xf3b | ~0xf3b & seedB);

            int[] polyEncoded2 = new int[5];
            StringCursor chars2 = new StringCursor("");
            int polyIdx2 = 0;
            while (chars2.hasNext()) {
                  int char3 = chars2.nextChar();
                  CharacterSet type2 = CharacterSet.forValue(char3);
                  int index2 = type2.offsetOf(char3);

                  int product = (polyIdx2*operand2);
                  // Same XOR form: product ^ polySeed2, where product is position times operand2;
                  // the result is then added to the character offset.
                  int result4 = ((~product & polySeed2) | (~polySeed2 & product));
                  polyEncoded2[polyIdx2] = type2.encodeChar((result4 & index2) + (index2 | result4));
                  polyIdx2++;
            }

            // A hash hit with unequal text leaves match at -1, which ends in the
            // IllegalArgumentException below.
            if (!value.equals(new String(polyEncoded2, 0, polyIdx2))) {
              match = -1;
            }
          } else {
            match = -1;
          }
        } else {
          // XOR with 0xffffe7c0 then the short cast equals XOR with 0xe7c0 on the low 16 bits; a
          // result of 0x8000 or more becomes negative, for example 0xe7c0 itself is -6208.
          short polySeed3 = (short)(CounterSource.nextInt() ^ 0xffffe7c0);
          int seedC = CounterSource.nextInt();
          // ~seedC & ~0x4813 | 0x4813 & seedC sets a bit where seedC and 0x4813 agree, which is
          // ~(seedC ^ 0x4813).
          short operand3 = (short)(~seedC & ~0x4813 | 0x4813 & seedC);

          int[] polyEncoded3 = new int[4];
          StringCursor chars3 = new StringCursor("");
          int polyIdx3 = 0;
          while (chars3.hasNext()) {
                int char4 = chars3.nextChar();
                CharacterSet type3 = CharacterSet.forValue(char4);
                int index3 = type3.offsetOf(char4);
                short[] keys = KeyTable.keys;
                short key2 = keys[polyIdx3 % keys.length];
                // The loop adds carry into doubled bit by bit: sum holds the carry-free bits,
                // carry the shifted overlaps. Starting with both at polySeed3 it ends with twice
                // polySeed3; for 3 it goes 3,3 to 0,6 to 6,0.
                int carry = polySeed3;
                int doubled = carry;
                while (carry != 0) {
                  int sum = doubled ^ carry;
                  carry = (carry & doubled) << 1;
                  doubled = sum;
                }
                int product = (polyIdx3*operand3);
                // result5 = doubled + product, that is 2 * polySeed3 + position * operand3.
                int result5 = ((doubled & product)+(product | doubled));
                // (~a | ~b) & (a | b) is a ^ b, so the key XOR result5 is added to the character
                // offset.
                polyEncoded3[polyIdx3] = type3.encodeChar(((~key2 | ~result5)&(key2 | result5)) + index3);
                // The carry loop adds step to polyIdx3, which increments it by one; the loop stops
                // once no carry remains.
                int step = 1;
                while (step != 0) {
                  int sum = polyIdx3 ^ step;
                  step = (polyIdx3 & step) << 1;
                  polyIdx3 = sum;
                }
          }

          if (value.equals(new String(polyEncoded3, 0, polyIdx3))) {
            match = 1;
          } else {
            match = -1;
          }
        }
        // match 0 returns Lilly, 1 returns NOVO and -1 throws, so a value neither branch accepts
        // is never turned into an enum.
        if (match != 0) {
          if (match != 1) {
            int seed = SeedTable.getCachedInt();
            // (~seed | 0xffffde28) & (seed | 0x21d7) equals seed ^ 0x21d7, since 0xffffde28 is
            // ~0x21d7; the rejected value is appended to the message.
            String message = DiagnosticHelper.decodeWithKey("", (short)((~seed | 0xffffde28) & (seed | 0x21d7))) + value;
            throw new IllegalArgumentException(message);
          }
          return PenManufacturer.NOVO;
        }
        return PenManufacturer.Lilly;
      }

      // Runs a write callable in a transaction; true is Room's inTransaction flag, and the call
      // suspends on the given continuation.
      case 681: {
        Continuation continuation = (Continuation)args[0];
        return CoroutinesRoom.execute(__db, true, new PenSettingsDao_Impl$10(this), continuation);
      }

      case 971: {
        int seed = MersenneTwister.nextInt();
        // (~seed | 0xffffd97e) & (seed | 0x2681) equals seed ^ 0x2681, the complement pair giving
        // a plain XOR.
        short polySeed = (short)((~seed | 0xffffd97e) & (seed | 0x2681));

        // Builds the query text into a 73-slot buffer; the query declares zero bind arguments when
        // acquired below.
        int[] queryChars = new int[73];
        StringCursor chars = new StringCursor("");
        int queryIdx = 0;
        while (chars.hasNext()) {
              int char1 = chars.nextChar();
              CharacterSet type = CharacterSet.forValue(char1);
              int index = type.offsetOf(char1);
              short[] keys = KeyTable.keys;
              short key = keys[queryIdx % keys.length];
              // offset starts at 2 * polySeed and the carry loop adds the position to it, so
              // position 4 with polySeed 10 gives offset 24.
              int offset = polySeed + polySeed;
              int carry = queryIdx;
              while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
              }
              // The key XOR offset is then added to the character's offset by the following carry
              // loop, which stops when no carry bit remains.
              int result = key ^ offset;
              while (index != 0) {
                int sum = result ^ index;
                index = (index & result) << 1;
                result = sum;
              }
              queryChars[queryIdx] = type.encodeChar(result);
              queryIdx = ((queryIdx | 1)+(queryIdx & 1));
        }

        // acquire takes the SQL text and the argument count; 0 means nothing is bound before the
        // callable reads the cursor.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(new String(queryChars, 0, queryIdx), 0);
        RoomDatabase database = __db;
        int seedA = StateRegisters.computeSeed();
        // Both lines use the complement-pair form, giving seedA ^ 0x5a52 and seedB ^ 0x158e as the
        // table seed and step.
        short tableSeed = (short)((~seedA | 0xffffa5ad) & (seedA | 0x5a52));
        int seedB = StateRegisters.computeSeed();
        short tableStep = (short)((~seedB | 0xffffea71) & (seedB | 0x158e));

        // The second string built here is the table name the Flow observes; it holds up to 12 code
        // points.
        int[] tableChars = new int[12];
        StringCursor tableCursor = new StringCursor("");
        int tableIdx = 0;
        while (tableCursor.hasNext()) {
              int char2 = tableCursor.nextChar();
              CharacterSet type2 = CharacterSet.forValue(char2);
              int index2 = type2.offsetOf(char2);
              short[] keys = KeyTable.keys;
              short key2 = keys[tableIdx % keys.length];
              int product = tableIdx * tableStep;
              // result2 = position * tableStep + tableSeed; the XOR with the key on the next line
              // is subtracted from the offset.
              int result2 = ((product & tableSeed)+(product | tableSeed));
              tableChars[tableIdx] = type2.encodeChar(index2 - ((~key2 | ~result2)&(key2 | result2)));
              int step = 1;
              while (step != 0) {
                int sum = tableIdx ^ step;
                step = (tableIdx & step) << 1;
                tableIdx = sum;
              }
        }

        // createFlow reruns the query callable when Room reports a change to the named table;
        // false means the read is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(database, false, new String[]{new String(tableChars, 0, tableIdx)}, new PenSettingsDao_Impl$11(this, _statement));
      }

      case 981: {
        // Unboxes the timestamp, so a null first argument would throw NullPointerException here.
        long timestamp = (Long)args[0];
        Continuation continuation = (Continuation)args[1];
        short polySeed = (short)(RandomSource.getCachedInt() ^ 0x250e);

        int[] queryChars = new int[100];
        StringCursor chars = new StringCursor("");
        int queryIdx = 0;
        while (chars.hasNext()) {
              int char1 = chars.nextChar();
              CharacterSet type = CharacterSet.forValue(char1);
              int index = type.offsetOf(char1);
              // Doubles polySeed through the carry loop, then tripled = doubled + polySeed and
              // result = 3 * polySeed + position; with polySeed 2 at position 5 that is 11.
              int carry = polySeed;
              int doubled = carry;
              while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (carry & doubled) << 1;
                doubled = sum;
              }
              int tripled = ((doubled & polySeed)+(doubled | polySeed));
              int result = ((tripled & queryIdx)+(tripled | queryIdx));
              queryChars[queryIdx] = type.encodeChar((result & index)+(index | result));
              queryIdx++;
        }

        // One bind argument is declared; bind indexes start at 1, so the timestamp goes to
        // parameter 1.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(new String(queryChars, 0, queryIdx), 1);
        _statement.bindLong(1, timestamp);
        // The cancellation signal lets Room stop the query if the coroutine is cancelled; reads
        // use false so they are not run in a transaction.
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new PenSettingsQueryCallable(this, _statement), continuation);
      }

      case 999: {
        PenManufacturer manufacturer = (PenManufacturer)args[0];
        Continuation continuation = (Continuation)args[1];
        short polySeed = (short)(SeedTable.getCachedInt() ^ 0x59b6);
        int seed = SeedTable.getCachedInt();
        // (~seed | 0xffff83dd) & (seed | 0x7c22) equals seed ^ 0x7c22, the second shift applied to
        // every character.
        short offset = (short)((~seed | 0xffff83dd) & (seed | 0x7c22));

        int[] queryChars = new int[56];
        StringCursor chars = new StringCursor("");
        int queryIdx = 0;
        while (chars.hasNext()) {
              int char1 = chars.nextChar();
              CharacterSet type = CharacterSet.forValue(char1);
              // Subtracts polySeed plus the position, then offset, from each character's offset in
              // its set.
              queryChars[queryIdx] = type.encodeChar(type.offsetOf(char1) - (polySeed + queryIdx) - offset);
              int step = 1;
              while (step != 0) {
                int sum = queryIdx ^ step;
                step = (queryIdx & step) << 1;
                queryIdx = sum;
              }
        }

        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(new String(queryChars, 0, queryIdx), 1);
        // The manufacturer is bound as its string form, so the query matches rows written by the
        // adapters, which store the same conversion in column 7.
        _statement.bindString(1, __PenManufacturer_enumToString(manufacturer));
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Runs the query off the caller's thread and resumes the continuation with whatever the
        // callable reads from the cursor.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new PenSettingsDao_Impl$14(this, _statement), continuation);
      }

      // Passes the entity to a transactional callable; the adapters built in the constructor hold
      // the binding for insert and update.
      case 2538: {
        PenSettingsEntity entity = (PenSettingsEntity)args[0];
        Continuation continuation = (Continuation)args[1];
        return CoroutinesRoom.execute(__db, true, new PenSettingsDao_Impl$6(this, entity), continuation);
      }

      // Same shape as the case above with a different callable, again inside a transaction.
      case 4620: {
        PenSettingsEntity entity = (PenSettingsEntity)args[0];
        Continuation continuation = (Continuation)args[1];
        return CoroutinesRoom.execute(__db, true, new PenSettingsDao_Impl$7(this, entity), continuation);
      }

      // Write by manufacturer; the manufacturer object goes to the callable unconverted.
      case 721: {
        PenManufacturer manufacturer = (PenManufacturer)args[0];
        Continuation continuation = (Continuation)args[1];
        return CoroutinesRoom.execute(__db, true, new PenSettingsDao_Impl$9(this, manufacturer), continuation);
      }

      // Write keyed by a string argument, run in a transaction like the other write cases.
      case 722: {
        String value = (String)args[0];
        Continuation continuation = (Continuation)args[1];
        return CoroutinesRoom.execute(__db, true, new PenSettingsDao_Impl$8(this, value), continuation);
      }

      case 1003: {
        String value = (String)args[0];
        Continuation continuation = (Continuation)args[1];
        int seed = EntropySource.nextSecureInt();
        // ~seed & ~0x6972 | 0x6972 & seed equals ~(seed ^ 0x6972), a bitwise XNOR with the
        // constant.
        short polySeed = (short)(~seed & ~0x6972 | 0x6972 & seed);

        int[] queryChars = new int[54];
        StringCursor chars = new StringCursor("");
        int queryIdx = 0;
        while (chars.hasNext()) {
              int char1 = chars.nextChar();
              CharacterSet type = CharacterSet.forValue(char1);
              // Each character is shifted back by polySeed plus its position.
              queryChars[queryIdx] = type.encodeChar(type.offsetOf(char1) - (polySeed + queryIdx));
              int step = 1;
              while (step != 0) {
                int sum = queryIdx ^ step;
                step = (queryIdx & step) << 1;
                queryIdx = sum;
              }
        }

        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(new String(queryChars, 0, queryIdx), 1);
        // A null string is bound as SQL NULL instead of being passed to bindString.
        if (value == null) {
          _statement.bindNull(1);
        } else {
          _statement.bindString(1, value);
        }
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Reads a single entity row through the callable with cancellation support.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new PenSettingsEntityCallable(this, _statement), continuation);
      }

      case 1004: {
        String value = (String)args[0];
        Continuation continuation = (Continuation)args[1];
        int seedA = EntropySource.nextSecureInt();
        // (~seedA | 0x5cc9) & (seedA | 0xffffa336) equals ~(seedA ^ 0x5cc9); the next line is
        // ~(seedB ^ 0x2d4a) by the agree-bits form.
        short polySeed = (short)((~seedA | 0x5cc9) & (seedA | 0xffffa336));
        int seedB = EntropySource.nextSecureInt();
        short operand = (short)(~seedB & ~0x2d4a | 0x2d4a & seedB);

        int[] queryChars = new int[53];
        StringCursor chars = new StringCursor("");
        int queryIdx = 0;
        while (chars.hasNext()) {
              int char1 = chars.nextChar();
              CharacterSet type = CharacterSet.forValue(char1);
              int index = type.offsetOf(char1);
              int product = queryIdx * operand;
              // Subtracts (position * operand) ^ polySeed from the character offset; at position 0
              // the product is 0, so only polySeed is subtracted.
              queryChars[queryIdx] = type.encodeChar(index - (~product & polySeed | ~polySeed & product));
              queryIdx = ((queryIdx | 1)+(queryIdx & 1));
        }

        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(new String(queryChars, 0, queryIdx), 1);
        // Null handling matches the previous case: SQL NULL for a null string, otherwise the
        // string itself at parameter 1.
        if (value == null) {
          _statement.bindNull(1);
        } else {
          _statement.bindString(1, value);
        }
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new PenSettingsDao_Impl$13(this, _statement), continuation);
      }

        // Unmatched opcodes return null, so callers that cast the result receive null rather than
        // an exception.
        default:
        return null;
    }
  }

  // The adapters and statements are anonymous subclasses bound to the given database; none of them
  // runs SQL until Room uses it.
  public PenSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPenSettingsEntity = new EntityInsertionAdapter(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Returns the insert SQL built by the opcode switch; a null result would break the
        // @NonNull contract declared here.
        return (String)insertBind(454682);
      }

      // Opcodes 1 and 3 bind an entity, opcode 4 builds the insert statement text.
      private Object insertBind(int opcode, Object... args) {
        // Uses the same runtime divisor as dispatchOperation, so the opcode constants in this
        // class depend on that value.
        int caseValue = opcode % (ValueCache.getValue() ^ 0xdaf37513);
        switch (caseValue) {
          case 4: {
            // Two ValueCache reads, XORed with different constants, give the subtracted shift and
            // the added operand.
            short polySeed2 = (short)(ValueCache.getValue() ^ 0x2212);
            short operand = (short)(ValueCache.getValue() ^ 0x7150);

              // The insert text can reach 499 code points, large enough for the 20 columns bound
              // below.
              int[] queryChars = new int[499];
              StringCursor chars = new StringCursor("");
              int queryIdx = 0;
              while (chars.hasNext()) {
                  int char1 = chars.nextChar();
                  CharacterSet type = CharacterSet.forValue(char1);
                  // Subtracts polySeed2 plus the position, then the carry loop adds operand back;
                  // for offset 50, polySeed2 3, position 2 and operand 1 the result is 46.
                  int result = type.offsetOf(char1) - (polySeed2 + queryIdx);
                  int carry = operand;
                  while (carry != 0) {
                    int sum = result ^ carry;
                    carry = (result & carry) << 1;
                    result = sum;
                  }
                  queryChars[queryIdx] = type.encodeChar(result);
                  queryIdx++;
              }

              return new String(queryChars, 0, queryIdx);
          }
          default: {
            return null;
          }
          case 1: {
              SupportSQLiteStatement stmt = (SupportSQLiteStatement)args[0];
              PenSettingsEntity entity = (PenSettingsEntity)args[1];
              // Each nullable text field is bound as SQL NULL when absent, otherwise as a string
              // at its fixed position.
              if(entity.getDeviceID() == null) {
                      stmt.bindNull(1);
                  }
                  else {
                      stmt.bindString(1,entity.getDeviceID());
                  }
              if(entity.getPenName() == null) {
                      stmt.bindNull(2);
                  }
                  else {
                      stmt.bindString(2,entity.getPenName());
                  }
              if(entity.getBatteryStatus() == null) {
                      stmt.bindNull(3);
                  }
                  else {
                      stmt.bindString(3,entity.getBatteryStatus());
                  }
              if(entity.getDeviceFirmwareVersion() == null) {
                      stmt.bindNull(4);
                  }
                  else {
                      stmt.bindString(4,entity.getDeviceFirmwareVersion());
                  }
              if(entity.getDeviceHardwareVersion() == null) {
                      stmt.bindNull(5);
                  }
                  else {
                      stmt.bindString(5,entity.getDeviceHardwareVersion());
                  }
              if(entity.getDeviceSoftwareVersion() == null) {
                      stmt.bindNull(6);
                  }
                  else {
                      stmt.bindString(6,entity.getDeviceSoftwareVersion());
                  }
              // Column 7 has no null branch; the conversion rejects a null manufacturer by
              // throwing inside its enum switch.
              stmt.bindString(7,__PenManufacturer_enumToString(entity.getDeviceManufacturer()));
              if(entity.getDeviceModel() == null) {
                      stmt.bindNull(8);
                  }
                  else {
                      stmt.bindString(8,entity.getDeviceModel());
                  }
              if(entity.getManufacturerInfo() == null) {
                      stmt.bindNull(9);
                  }
                  else {
                      stmt.bindString(9,entity.getManufacturerInfo());
                  }
              // A nullable Boolean maps to 1, 0 or SQL NULL, so the stored column keeps three
              // states.
              final Integer _tmp;
              if(entity.getPrimeDetection() == null) {
                  _tmp = null;
                  } else {
                  _tmp = (entity.getPrimeDetection().booleanValue()?1:0);
                  }
              if(_tmp == null) {
                      stmt.bindNull(10);
                  }
                  else {
                      stmt.bindLong(10,(long)_tmp);
                  }
              if(entity.getPrimeMaximumUnits() == null) {
                      stmt.bindNull(11);
                  }
                  else {
                      stmt.bindDouble(11,entity.getPrimeMaximumUnits());
                  }
              if(entity.getPrimeMaximumTimeGapInMinutes() == null) {
                      stmt.bindNull(12);
                  }
                  else {
                      stmt.bindLong(12,entity.getPrimeMaximumTimeGapInMinutes());
                  }
              if(entity.getPrimeAlgorithmVersion() == null) {
                      stmt.bindNull(13);
                  }
                  else {
                      stmt.bindString(13,entity.getPrimeAlgorithmVersion());
                  }
              // appSyncTime is bound with no null check, so the entity's getter supplies a
              // primitive-compatible value.
              stmt.bindLong(14,entity.getAppSyncTime());
              final int _tmp_1;
              // A primitive boolean becomes 1 or 0 and is always bound, unlike the nullable
              // primeDetection.
              _tmp_1 = entity.getAppSyncTimeCertainty()?1:0;
              stmt.bindLong(15,_tmp_1);
              if(entity.getRecordLastUpdatedTime() == null) {
                      stmt.bindNull(16);
                  }
                  else {
                      stmt.bindLong(16,entity.getRecordLastUpdatedTime());
                  }
              final Integer _tmp_2;
              // Auto-unboxing of the getter's result means a null there would throw
              // NullPointerException before binding.
              _tmp_2 = entity.getRecordLastUpdatedTimeCertainty()?1:0;
              stmt.bindLong(17,_tmp_2);
              if(entity.getMedication() == null) {
                      stmt.bindNull(18);
                  }
                  else {
                      stmt.bindString(18,entity.getMedication());
                  }
              if(entity.getPenColor() == null) {
                      stmt.bindNull(19);
                  }
                  else {
                      stmt.bindString(19,entity.getPenColor());
                  }
              final Integer _tmp_3;
                  // The converter result is boxed; a null result binds SQL NULL at column 20.
                  _tmp_3=__roomTypeConverter.fromInsulinType(entity.getActionType());
              if(_tmp_3 == null) {
                      stmt.bindNull(20);
                  }
                  else {
                      stmt.bindLong(20,_tmp_3);
                  }
              // Binding cases return null; only the SQL-text case returns a value.
              return null;
          }

          // Repeats the binding of the previous case at the same positions 1 to 20, so a column
          // change must be made in both cases.
          case 3: {
              SupportSQLiteStatement stmt = (SupportSQLiteStatement)args[0];
              PenSettingsEntity entity = (PenSettingsEntity)args[1];
              if(entity.getDeviceID() == null) {
                      stmt.bindNull(1);
                  }
                  else {
                      stmt.bindString(1,entity.getDeviceID());
                  }
              if(entity.getPenName() == null) {
                      stmt.bindNull(2);
                  }
                  else {
                      stmt.bindString(2,entity.getPenName());
                  }
              if(entity.getBatteryStatus() == null) {
                      stmt.bindNull(3);
                  }
                  else {
                      stmt.bindString(3,entity.getBatteryStatus());
                  }
              if(entity.getDeviceFirmwareVersion() == null) {
                      stmt.bindNull(4);
                  }
                  else {
                      stmt.bindString(4,entity.getDeviceFirmwareVersion());
                  }
              if(entity.getDeviceHardwareVersion() == null) {
                      stmt.bindNull(5);
                  }
                  else {
                      stmt.bindString(5,entity.getDeviceHardwareVersion());
                  }
              if(entity.getDeviceSoftwareVersion() == null) {
                      stmt.bindNull(6);
                  }
                  else {
                      stmt.bindString(6,entity.getDeviceSoftwareVersion());
                  }
              stmt.bindString(7,__PenManufacturer_enumToString(entity.getDeviceManufacturer()));
              if(entity.getDeviceModel() == null) {
                      stmt.bindNull(8);
                  }
                  else {
                      stmt.bindString(8,entity.getDeviceModel());
                  }
              if(entity.getManufacturerInfo() == null) {
                      stmt.bindNull(9);
                  }
                  else {
                      stmt.bindString(9,entity.getManufacturerInfo());
                  }
              final Integer _tmp;
              if(entity.getPrimeDetection() == null) {
                  _tmp = null;
                  } else {
                  _tmp = (entity.getPrimeDetection().booleanValue()?1:0);
                  }
              if(_tmp == null) {
                      stmt.bindNull(10);
                  }
                  else {
                      stmt.bindLong(10,(long)_tmp);
                  }
              if(entity.getPrimeMaximumUnits() == null) {
                      stmt.bindNull(11);
                  }
                  else {
                      stmt.bindDouble(11,entity.getPrimeMaximumUnits());
                  }
              if(entity.getPrimeMaximumTimeGapInMinutes() == null) {
                      stmt.bindNull(12);
                  }
                  else {
                      stmt.bindLong(12,entity.getPrimeMaximumTimeGapInMinutes());
                  }
              if(entity.getPrimeAlgorithmVersion() == null) {
                      stmt.bindNull(13);
                  }
                  else {
                      stmt.bindString(13,entity.getPrimeAlgorithmVersion());
                  }
              stmt.bindLong(14,entity.getAppSyncTime());
              final int _tmp_1;
              _tmp_1 = entity.getAppSyncTimeCertainty()?1:0;
              stmt.bindLong(15,_tmp_1);
              if(entity.getRecordLastUpdatedTime() == null) {
                      stmt.bindNull(16);
                  }
                  else {
                      stmt.bindLong(16,entity.getRecordLastUpdatedTime());
                  }
              final Integer _tmp_2;
              _tmp_2 = entity.getRecordLastUpdatedTimeCertainty()?1:0;
              stmt.bindLong(17,_tmp_2);
              if(entity.getMedication() == null) {
                      stmt.bindNull(18);
                  }
                  else {
                      stmt.bindString(18,entity.getMedication());
                  }
              if(entity.getPenColor() == null) {
                      stmt.bindNull(19);
                  }
                  else {
                      stmt.bindString(19,entity.getPenColor());
                  }
              final Integer _tmp_3;
                  _tmp_3=__roomTypeConverter.fromInsulinType(entity.getActionType());
              if(_tmp_3 == null) {
                      stmt.bindNull(20);
                  }
                  else {
                      stmt.bindLong(20,_tmp_3);
                  }
              return null;
          }

        }
      }

      // Exposes insertBind to outside callers with any opcode; its result depends on the same
      // remainder rules.
      public Object dispatch(int opcode, Object... args) {
        return insertBind(opcode, args);
      }

      // Typed overload; Room calls the raw bind below through the adapter's erased signature.
      public void bind(@NonNull final SupportSQLiteStatement statement, @Nullable final PenSettingsEntity entity) {
        insertBind(430494, new Object[]{statement, entity});
      }

      // Room passes the entity as Object; the binding case casts it back to PenSettingsEntity.
      @Override
      public void bind(@NonNull SupportSQLiteStatement statement, @Nullable Object entity) {
        insertBind(140276, new Object[]{statement, entity});
      }
    };
    // Update adapter; Room executes its statement once per entity passed to the update callable.
    this.__updateAdapterOfPenSettingsEntity = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Returns the update SQL, built by an ArchiveScanner helper from two SeedTable-derived
        // shorts.
        return (String)updateBind(169299);
      }

      // Opcodes 1 and 3 bind an entity, opcode 4 builds the update statement text.
      private Object updateBind(int opcode, Object... args) {
        // Opcodes are reduced with the same runtime divisor as the other switches in this class.
        int caseValue = opcode % (ValueCache.getValue() ^ 0xdaf37513);
        switch (caseValue) {
          case 4: {
            return ArchiveScanner.decode("", (short)(SeedTable.getCachedInt() ^ 0x2114), (short)(SeedTable.getCachedInt() ^ 0x1e7c));
          }
          default: {
            return null;
          }
          case 1: {
              SupportSQLiteStatement stmt = (SupportSQLiteStatement)args[0];
              PenSettingsEntity entity = (PenSettingsEntity)args[1];
              if(entity.getDeviceID() == null) {
                      stmt.bindNull(1);
                  }
                  else {
                      stmt.bindString(1,entity.getDeviceID());
                  }
              if(entity.getPenName() == null) {
                      stmt.bindNull(2);
                  }
                  else {
                      stmt.bindString(2,entity.getPenName());
                  }
              if(entity.getBatteryStatus() == null) {
                      stmt.bindNull(3);
                  }
                  else {
                      stmt.bindString(3,entity.getBatteryStatus());
                  }
              if(entity.getDeviceFirmwareVersion() == null) {
                      stmt.bindNull(4);
                  }
                  else {
                      stmt.bindString(4,entity.getDeviceFirmwareVersion());
                  }
              if(entity.getDeviceHardwareVersion() == null) {
                      stmt.bindNull(5);
                  }
                  else {
                      stmt.bindString(5,entity.getDeviceHardwareVersion());
                  }
              if(entity.getDeviceSoftwareVersion() == null) {
                      stmt.bindNull(6);
                  }
                  else {
                      stmt.bindString(6,entity.getDeviceSoftwareVersion());
                  }
              // As in the insert adapter, column 7 is the manufacturer string and cannot be null.
              stmt.bindString(7,__PenManufacturer_enumToString(entity.getDeviceManufacturer()));
              if(entity.getDeviceModel() == null) {
                      stmt.bindNull(8);
                  }
                  else {
                      stmt.bindString(8,entity.getDeviceModel());
                  }
              if(entity.getManufacturerInfo() == null) {
                      stmt.bindNull(9);
                  }
                  else {
                      stmt.bindString(9,entity.getManufacturerInfo());
                  }
              // Same three-state Boolean mapping as in the insert adapter, bound at position 10.
              final Integer _tmp_4;
              if(entity.getPrimeDetection() == null) {
                  _tmp_4 = null;
                  } else {
                  _tmp_4 = (entity.getPrimeDetection().booleanValue()?1:0);
                  }
              if(_tmp_4 == null) {
                      stmt.bindNull(10);
                  }
                  else {
                      stmt.bindLong(10,(long)_tmp_4);
                  }
              if(entity.getPrimeMaximumUnits() == null) {
                      stmt.bindNull(11);
                  }
                  else {
                      stmt.bindDouble(11,entity.getPrimeMaximumUnits());
                  }
              if(entity.getPrimeMaximumTimeGapInMinutes() == null) {
                      stmt.bindNull(12);
                  }
                  else {
                      stmt.bindLong(12,entity.getPrimeMaximumTimeGapInMinutes());
                  }
              if(entity.getPrimeAlgorithmVersion() == null) {
                      stmt.bindNull(13);
                  }
                  else {
                      stmt.bindString(13,entity.getPrimeAlgorithmVersion());
                  }
              stmt.bindLong(14,entity.getAppSyncTime());
              final int _tmp_5;
              _tmp_5 = entity.getAppSyncTimeCertainty()?1:0;
              stmt.bindLong(15,_tmp_5);
              if(entity.getRecordLastUpdatedTime() == null) {
                      stmt.bindNull(16);
                  }
                  else {
                      stmt.bindLong(16,entity.getRecordLastUpdatedTime());
                  }
              final Integer _tmp_6;
              _tmp_6 = entity.getRecordLastUpdatedTimeCertainty()?1:0;
              stmt.bindLong(17,_tmp_6);
              if(entity.getMedication() == null) {
                      stmt.bindNull(18);
                  }
                  else {
                      stmt.bindString(18,entity.getMedication());
                  }
              if(entity.getPenColor() == null) {
                      stmt.bindNull(19);
                  }
                  else {
                      stmt.bindString(19,entity.getPenColor());
                  }
              final Integer _tmp_7;
                  _tmp_7=__roomTypeConverter.fromInsulinType(entity.getActionType());
              if(_tmp_7 == null) {
                      stmt.bindNull(20);
                  }
                  else {
                      stmt.bindLong(20,_tmp_7);
                  }
              // The device ID is bound a second time at position 21, after all 20 column values,
              // so the update text must carry 21 placeholders.
              if(entity.getDeviceID() == null) {
                      stmt.bindNull(21);
                  }
                  else {
                      stmt.bindString(21,entity.getDeviceID());
                  }
              return null;
          }

          // Identical to the previous case, including the trailing device ID at position 21.
          case 3: {
              SupportSQLiteStatement stmt = (SupportSQLiteStatement)args[0];
              PenSettingsEntity entity = (PenSettingsEntity)args[1];
              if(entity.getDeviceID() == null) {
                      stmt.bindNull(1);
                  }
                  else {
                      stmt.bindString(1,entity.getDeviceID());
                  }
              if(entity.getPenName() == null) {
                      stmt.bindNull(2);
                  }
                  else {
                      stmt.bindString(2,entity.getPenName());
                  }
              if(entity.getBatteryStatus() == null) {
                      stmt.bindNull(3);
                  }
                  else {
                      stmt.bindString(3,entity.getBatteryStatus());
                  }
              if(entity.getDeviceFirmwareVersion() == null) {
                      stmt.bindNull(4);
                  }
                  else {
                      stmt.bindString(4,entity.getDeviceFirmwareVersion());
                  }
              if(entity.getDeviceHardwareVersion() == null) {
                      stmt.bindNull(5);
                  }
                  else {
                      stmt.bindString(5,entity.getDeviceHardwareVersion());
                  }
              if(entity.getDeviceSoftwareVersion() == null) {
                      stmt.bindNull(6);
                  }
                  else {
                      stmt.bindString(6,entity.getDeviceSoftwareVersion());
                  }
              stmt.bindString(7,__PenManufacturer_enumToString(entity.getDeviceManufacturer()));
              if(entity.getDeviceModel() == null) {
                      stmt.bindNull(8);
                  }
                  else {
                      stmt.bindString(8,entity.getDeviceModel());
                  }
              if(entity.getManufacturerInfo() == null) {
                      stmt.bindNull(9);
                  }
                  else {
                      stmt.bindString(9,entity.getManufacturerInfo());
                  }
              final Integer _tmp_8;
              if(entity.getPrimeDetection() == null) {
                  _tmp_8 = null;
                  } else {
                  _tmp_8 = (entity.getPrimeDetection().booleanValue()?1:0);
                  }
              if(_tmp_8 == null) {
                      stmt.bindNull(10);
                  }
                  else {
                      stmt.bindLong(10,(long)_tmp_8);
                  }
              if(entity.getPrimeMaximumUnits() == null) {
                      stmt.bindNull(11);
                  }
                  else {
                      stmt.bindDouble(11,entity.getPrimeMaximumUnits());
                  }
              if(entity.getPrimeMaximumTimeGapInMinutes() == null) {
                      stmt.bindNull(12);
                  }
                  else {
                      stmt.bindLong(12,entity.getPrimeMaximumTimeGapInMinutes());
                  }
              if(entity.getPrimeAlgorithmVersion() == null) {
                      stmt.bindNull(13);
                  }
                  else {
                      stmt.bindString(13,entity.getPrimeAlgorithmVersion());
                  }
              stmt.bindLong(14,entity.getAppSyncTime());
              final int _tmp_9;
              _tmp_9 = entity.getAppSyncTimeCertainty()?1:0;
              stmt.bindLong(15,_tmp_9);
              if(entity.getRecordLastUpdatedTime() == null) {
                      stmt.bindNull(16);
                  }
                  else {
                      stmt.bindLong(16,entity.getRecordLastUpdatedTime());
                  }
              final Integer _tmp_10;
              _tmp_10 = entity.getRecordLastUpdatedTimeCertainty()?1:0;
              stmt.bindLong(17,_tmp_10);
              if(entity.getMedication() == null) {
                      stmt.bindNull(18);
                  }
                  else {
                      stmt.bindString(18,entity.getMedication());
                  }
              if(entity.getPenColor() == null) {
                      stmt.bindNull(19);
                  }
                  else {
                      stmt.bindString(19,entity.getPenColor());
                  }
              final Integer _tmp_11;
                  _tmp_11=__roomTypeConverter.fromInsulinType(entity.getActionType());
              if(_tmp_11 == null) {
                      stmt.bindNull(20);
                  }
                  else {
                      stmt.bindLong(20,_tmp_11);
                  }
              if(entity.getDeviceID() == null) {
                      stmt.bindNull(21);
                  }
                  else {
                      stmt.bindString(21,entity.getDeviceID());
                  }
              return null;
          }

        }
      }

      // Exposes updateBind with any opcode; unmatched remainders return null.
      public Object dispatch(int opcode, Object... args) {
        return updateBind(opcode, args);
      }

      // Typed overload of bind, routed to the same switch with its own opcode.
      public void bind(@NonNull final SupportSQLiteStatement statement, @Nullable final PenSettingsEntity entity) {
        updateBind(149948, new Object[]{statement, entity});
      }

      // The erased bind Room calls; the entity arrives as Object and is cast inside the switch.
      @Override
      public void bind(@NonNull SupportSQLiteStatement statement, @Nullable Object entity) {
        updateBind(319245, new Object[]{statement, entity});
      }
    };
    // Shared statement whose SQL takes no bound values here; parameters, if any, are set by
    // whoever acquires it.
    this.__preparedStmtOfDeletePenSetting = new SharedSQLiteStatement(__db) {
      // Opcode 2 builds the statement text.
      private Object deleteQuery(int opcode, Object... args) {
        int caseValue = opcode % (ValueCache.getValue() ^ 0xdaf37513);
        switch (caseValue) {
          case 2: {
            int seed = EntropySource.nextSecureInt();
            // (~seed | 0x226) & (seed | 0xfffffdd9) equals ~(seed ^ 0x226), a bitwise XNOR.
            short polySeed = (short)((~seed | 0x226) & (seed | 0xfffffdd9));

            int[] queryChars = new int[44];
            StringCursor chars = new StringCursor("");
            int queryIdx = 0;
            while (chars.hasNext()) {
                  int char1 = chars.nextChar();
                  CharacterSet type = CharacterSet.forValue(char1);
                  // Subtracts position ^ polySeed from each offset; at position 0 that is just
                  // polySeed.
                  queryChars[queryIdx] = type.encodeChar(type.offsetOf(char1) - (~queryIdx & polySeed | ~polySeed & queryIdx));
                  queryIdx++;
            }

            return new String(queryChars, 0, queryIdx);
          }
          default: {
            return null;
          }
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // Room calls createQuery when it first needs the compiled statement; a null here would
        // break the @NonNull return.
        return (String)deleteQuery(449843);
      }

      public Object dispatch(int opcode, Object... args) {
        return deleteQuery(opcode, args);
      }
    };
    // Second shared delete statement, with its SQL built in a 54-slot buffer.
    this.__preparedStmtOfDeletePenSetting_1 = new SharedSQLiteStatement(__db) {
      // Opcode 2 builds the statement text.
      private Object deleteOneQuery(int opcode, Object... args) {
        int caseValue = opcode % (ValueCache.getValue() ^ 0xdaf37513);
        switch (caseValue) {
          case 2: {
            int seedA = MersenneTwister.nextInt();
            // Gives seedA ^ 0x13ae by the complement-pair form, and the next line gives seedB ^
            // 0x216e.
            short polySeed = (short)((~seedA | 0xffffec51) & (seedA | 0x13ae));
            int seedB = MersenneTwister.nextInt();
            short operand = (short)(~seedB & 0x216e | ~0x216e & seedB);

            int[] queryChars = new int[54];
            StringCursor chars = new StringCursor("");
            int queryIdx = 0;
            while (chars.hasNext()) {
                  int char1 = chars.nextChar();
                  CharacterSet type = CharacterSet.forValue(char1);
                  int index = type.offsetOf(char1);
                  short[] keys = KeyTable.keys;
                  short key = keys[queryIdx % keys.length];
                  int doubled = polySeed + polySeed;
                  int product = queryIdx * operand;
                  // sum = 2 * polySeed + position * operand; it is XORed with the key and the
                  // result added to the character offset.
                  int sum = (doubled & product) + (doubled | product);
                  int result = ~key & sum | ~sum & key;
                  queryChars[queryIdx] = type.encodeChar((result & index) + (index | result));
                  queryIdx++;
            }

            return new String(queryChars, 0, queryIdx);
          }
          default: {
            return null;
          }
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return (String)deleteOneQuery(116090);
      }

      public Object dispatch(int opcode, Object... args) {
        return deleteOneQuery(opcode, args);
      }
    };
    // Shared statement for removing all rows; its text comes from a single helper call.
    this.__preparedStmtOfDeleteAllPenSettings = new SharedSQLiteStatement(__db) {
      // Opcode 2 builds the statement text.
      private Object deleteAllQuery(int opcode, Object... args) {
        int caseValue = opcode % (ValueCache.getValue() ^ 0xdaf37513);
        switch (caseValue) {
          case 2: {
            // Two MersenneTwister draws, each XORed with its constant, supply the two shorts the
            // helper takes.
            return ReflectiveDispatcher.decodeField("", (short)(MersenneTwister.nextInt() ^ 0x5c9f), (short)(MersenneTwister.nextInt() ^ 0x48eb));
          }
          default: {
            return null;
          }
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return (String)deleteAllQuery(48372);
      }

      public Object dispatch(int opcode, Object... args) {
        return deleteAllQuery(opcode, args);
      }
    };
  }

  // Returns the manufacturer's stored string; the unmapped-manufacturer case throws
  // IllegalArgumentException instead of returning.
  private String __PenManufacturer_enumToString(@NonNull final PenManufacturer _value) {
    return (String)dispatchOperation(188654, new Object[]{_value});
  }

  // Package-private inverse of the method above; an unknown string throws IllegalArgumentException
  // with the value appended.
  PenManufacturer __PenManufacturer_stringToEnum(@NonNull final String _value) {
    return (PenManufacturer)dispatchOperation(227351, new Object[]{_value});
  }

  // Suspending Room method: the result is Unit or a suspension marker, depending on whether the
  // callable finishes at once.
  @Override
  public Object insert(final PenSettingsEntity penSettings,
      final Continuation<? super Unit> continuation) {
    return dispatchOperation(41234, new Object[]{penSettings, continuation});
  }

  // Update goes through the same dispatcher; the update adapter built above binds positions 1 to
  // 21.
  @Override
  public Object update(final PenSettingsEntity penSettings,
      final Continuation<? super Unit> continuation) {
    return dispatchOperation(154567, new Object[]{penSettings, continuation});
  }

  // Delete by manufacturer object; the conversion to its stored string is left to the dispatched
  // case.
  @Override
  public Object deletePenSetting(final PenManufacturer manfPenManufacturer,
      final Continuation<? super Unit> continuation) {
    return dispatchOperation(465073, new Object[]{manfPenManufacturer, continuation});
  }

  // Overload taking a pen name string; the two delete methods differ only by parameter type.
  @Override
  public Object deletePenSetting(final String penName, final Continuation<? super Unit> continuation) {
    return dispatchOperation(407030, new Object[]{penName, continuation});
  }

  // Only the continuation is passed, so the dispatched case reads nothing else from args.
  @Override
  public Object deleteAllPenSettings(final Continuation<? super Unit> continuation) {
    return dispatchOperation(92584, new Object[]{continuation});
  }

  // Query by manufacturer; the dispatched case binds the converted string as parameter 1.
  @Override
  public Object fetchPenSettings(final PenManufacturer manfPenManufacturer,
      final Continuation<? super List<PenSettingsEntity>> continuation) {
    return dispatchOperation(349263, new Object[]{manfPenManufacturer, continuation});
  }

  // Not suspending: it returns the Flow at once, and the query runs on collection and again when
  // the watched table changes.
  @Override
  public Flow<PenSettingsEntity> fetchLatestPenSettingsAsFlow() {
    return (Flow<PenSettingsEntity>)(dispatchOperation(97711, new Object[0]));
  }

  // Null pen names are allowed and are bound as SQL NULL.
  @Override
  public Object fetchPenSettingsForPenName(final String penName,
      final Continuation<? super PenSettingsEntity> continuation) {
    return dispatchOperation(470193, new Object[]{penName, continuation});
  }

  // Null device IDs are bound as SQL NULL, like pen names.
  @Override
  public Object fetchPenSettingsForDeviceId(final String deviceID,
      final Continuation<? super PenSettingsEntity> continuation) {
    return dispatchOperation(446007, new Object[]{deviceID, continuation});
  }

  // The long is boxed into args and unboxed again in the dispatched case.
  @Override
  public Object fetchMostUpdatedPenSettings(final long timestamp,
      final Continuation<? super List<PenSettingsEntity>> continuation) {
    return dispatchOperation(117069, new Object[]{timestamp, continuation});
  }

  // The DAO uses its own RoomTypeConverter field, so no converter classes need to be supplied; the
  // list is immutable.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Public entry to dispatchOperation with any opcode and arguments; unmatched remainders return
  // null.
  public Object dispatch(int opcode, Object... args) {
    return dispatchOperation(opcode, args);
  }

  // Static accessors route through accessField, so reaching a field or helper depends on the
  // token's remainder matching the intended case.
  public static RoomDatabase _$$Nest$fget__db(PenSettingsDao_Impl impl) {
    return (RoomDatabase)accessField(174133, impl);
  }

  public static EntityInsertionAdapter _$$Nest$fget__insertionAdapterOfPenSettingsEntity(PenSettingsDao_Impl impl) {
    return (EntityInsertionAdapter)accessField(246689, impl);
  }

  public static SharedSQLiteStatement _$$Nest$fget__preparedStmtOfDeleteAllPenSettings(PenSettingsDao_Impl impl) {
    return (SharedSQLiteStatement)accessField(111254, impl);
  }

  public static SharedSQLiteStatement _$$Nest$fget__preparedStmtOfDeletePenSetting(PenSettingsDao_Impl impl) {
    return (SharedSQLiteStatement)accessField(386964, impl);
  }

  public static SharedSQLiteStatement _$$Nest$fget__preparedStmtOfDeletePenSetting_1(PenSettingsDao_Impl impl) {
    return (SharedSQLiteStatement)accessField(449846, impl);
  }

  public static RoomTypeConverter _$$Nest$fget__roomTypeConverter(PenSettingsDao_Impl impl) {
    return (RoomTypeConverter)accessField(396640, impl);
  }

  public static EntityDeletionOrUpdateAdapter _$$Nest$fget__updateAdapterOfPenSettingsEntity(PenSettingsDao_Impl impl) {
    return (EntityDeletionOrUpdateAdapter)accessField(372456, impl);
  }

  // Passes the manufacturer after the instance, the order accessField expects for its conversion
  // cases.
  public static String _$$Nest$m__PenManufacturer_enumToString(PenSettingsDao_Impl impl, PenManufacturer manufacturer) {
    return (String)accessField(474034, impl, manufacturer);
  }

  public static PenManufacturer _$$Nest$m__PenManufacturer_stringToEnum(PenSettingsDao_Impl impl, String value) {
    return (PenManufacturer)accessField(449850, impl, value);
  }

  // Reads a member of the given instance selected by the token.
  public static Object accessField(int token, Object... args) {
    Object result;
    // Reduces the token with the same runtime divisor used by the dispatch switches.
    switch (token % (ValueCache.getValue() ^ 0xdaf37513)) {
      case 1: result = ((PenSettingsDao_Impl)args[0]).__db;
      break;

      case 2: result = ((PenSettingsDao_Impl)args[0]).__insertionAdapterOfPenSettingsEntity;
      break;

      case 3: result = ((PenSettingsDao_Impl)args[0]).__preparedStmtOfDeleteAllPenSettings;
      break;

      case 4: result = ((PenSettingsDao_Impl)args[0]).__preparedStmtOfDeletePenSetting;
      break;

      case 5: result = ((PenSettingsDao_Impl)args[0]).__preparedStmtOfDeletePenSetting_1;
      break;

      case 6: result = ((PenSettingsDao_Impl)args[0]).__roomTypeConverter;
      break;

      case 7: result = ((PenSettingsDao_Impl)args[0]).__updateAdapterOfPenSettingsEntity;
      break;

      case 8: result = ((PenSettingsDao_Impl)args[0]).__PenManufacturer_enumToString((PenManufacturer)args[1]);
      break;

      case 9: result = ((PenSettingsDao_Impl)args[0]).__PenManufacturer_stringToEnum((String)args[1]);
      break;

      // Unknown tokens return null, and the casting static accessors pass that null to their
      // callers.
      default:
        return null;
    }
    return result;
  }
}
