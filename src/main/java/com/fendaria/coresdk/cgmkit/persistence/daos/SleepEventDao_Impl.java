/*
 * Implements SleepEventDao on a Room database: it inserts sleep event entities, deletes them,
 * reads them back and exposes a Flow of events. Many interface methods pass a selector and their
 * arguments to dispatchSuspendCall. That method takes the remainder against a run-time divisor and
 * picks a case, which builds a RoomSQLiteQuery and hands a callback to CoroutinesRoom. List
 * methods build their SQL in place, with one placeholder per element. Statement text and column
 * names are assembled at run time by character loops keyed from helper classes. Writes pair
 * beginTransaction with endTransaction on the shared __db, while inline readers bind first, query
 * under a cancellation signal and release the pooled query once the cursor closes.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.fendaria.coresdk.cgmkit.persistence.entities.SleepEventEntity;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.PayloadLoader;
import com.fendaria.sdkutils.reflect.ArchiveScanner;
import com.fendaria.sdkutils.reflect.CommandHelper;
import com.fendaria.sdkutils.reflect.TxStateHelper;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
import com.fendaria.sdkutils.reflect.CipherStreamLoader;
import com.fendaria.sdkutils.reflect.RandomGenerator;
import com.fendaria.sdkutils.reflect.MethodNameDecoder;
import com.fendaria.sdkutils.reflect.SeedTable;
import java.util.ArrayList;
import androidx.annotation.Nullable;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.ShortStringDecoder;
import com.fendaria.sdkutils.reflect.StringDecoder;
import androidx.room.RoomDatabaseKt;
import com.fendaria.sdkutils.reflect.StateSource;
import com.fendaria.sdkutils.reflect.SdkUtils;
import java.util.Collections;
import com.fendaria.sdkutils.reflect.CharMapper;
import com.fendaria.sdkutils.reflect.CipherTable;
import com.fendaria.sdkutils.reflect.CodePointIterator;
import com.fendaria.sdkutils.reflect.ColumnKeys;
import com.fendaria.sdkutils.reflect.DispatchKeys;
import com.fendaria.sdkutils.reflect.GlyphDecoder;
import com.fendaria.sdkutils.reflect.IndexKeys;
import com.fendaria.sdkutils.reflect.LabelDecoder;
import com.fendaria.sdkutils.reflect.MaskKeys;
import com.fendaria.sdkutils.reflect.NameDecoder;
import com.fendaria.sdkutils.reflect.OffsetKeys;
import com.fendaria.sdkutils.reflect.PhraseDecoder;
import com.fendaria.sdkutils.reflect.QueryKeys;
import com.fendaria.sdkutils.reflect.SeedKeys;
import com.fendaria.sdkutils.reflect.ShiftKeys;
import com.fendaria.sdkutils.reflect.SymbolDecoder;
import com.fendaria.sdkutils.reflect.TermDecoder;
import com.fendaria.sdkutils.reflect.TextDecoder;
import com.fendaria.sdkutils.reflect.TokenDecoder;
import com.fendaria.sdkutils.reflect.WordDecoder;
import com.fendaria.sdkutils.reflect.BaseSeed;
import com.fendaria.sdkutils.reflect.CharDecoder;
import com.fendaria.sdkutils.reflect.CycleSeed;
import com.fendaria.sdkutils.reflect.KeySeed;
import com.fendaria.sdkutils.reflect.MaskSeed;
import com.fendaria.sdkutils.reflect.OffsetSeed;
import com.fendaria.sdkutils.reflect.PivotSeed;
import com.fendaria.sdkutils.reflect.SaltSeed;
import com.fendaria.sdkutils.reflect.ShiftSeed;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

/**
 * One instance serves one RoomDatabase: the constructor creates every insertion adapter and shared
 * statement once, and later calls reuse them. Most inner dispatch methods take the remainder of a
 * fixed selector modulo a value fetched at run time and run only the case that remainder names;
 * any other remainder makes them return null.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SleepEventDao_Impl implements SleepEventDao {
  // Database handle that every statement, query and transaction here goes through; the adapters
  // and shared statements are built on this same instance, so their work joins whatever
  // transaction __db has open on the calling thread.
  public final RoomDatabase __db;

  // Adapter used by insert; Room calls its bind once per entity, filling fifteen parameters, and
  // compiles the text its createQuery returns.
  public final EntityInsertionAdapter<SleepEventEntity> __insertionAdapterOfSleepEventEntity;

  // Adapter used by insertOrIgnore through insertAndReturnIdsList, which reports one row id per
  // entity in list order; its bind fills the same fifteen positions as the first adapter.
  public final EntityInsertionAdapter<SleepEventEntity> __insertionAdapterOfSleepEventEntity_1;

  // Shared statements built in the constructor; Room compiles the text of each createQuery once
  // and reuses the compiled statement between acquire and release. The static _$$Nest$fget readers
  // and dispatchGetter hand them out.
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final SharedSQLiteStatement __preparedStmtOfDelete_1;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // The cut-off is boxed into args[0] and the continuation into args[1], the positions from which
  // every one-long case of dispatchSuspendCall reads.
  @Override
  public Object delete(long eventCutOffTimestamp,
      Continuation<? super Integer> $completion) {
    return dispatchSuspendCall(208641, eventCutOffTimestamp, $completion);
  }

  // Start and end are boxed as args[0] and args[1], with the continuation third; cases 1541 and
  // 1551 bind args[0] to parameter 1 and args[1] to parameter 2, so swapping them here would swap
  // the bound times.
  @Override
  public Object getEvents(long startTimeInclusive, long endTimeExclusive,
      Continuation<? super List<SleepEventEntity>> $completion) {
    return dispatchSuspendCall(54748, startTimeInclusive, endTimeExclusive, $completion);
  }

  // Same argument shape as the two-time getEvents; only the selector constant differs, so the
  // remainder, not the argument list, decides which query runs.
  @Override
  public Object getEventsForDisplay(long startTimeInclusive, long endTimeExclusive,
      Continuation<? super List<SleepEventEntity>> $completion) {
    return dispatchSuspendCall(6388, startTimeInclusive, endTimeExclusive, $completion);
  }

  // A String id and the continuation; cases 654, 1537 and 1538 read a String from args[0], and the
  // latter two bind a null id as SQL NULL.
  @Override
  public Object delete(String recordId, Continuation<? super Integer> $completion) {
    return dispatchSuspendCall(290874, recordId, $completion);
  }

  @Override
  public Object getEvents(long startTimeInclusive,
      Continuation<? super List<SleepEventEntity>> $completion) {
    return dispatchSuspendCall(267577, startTimeInclusive, $completion);
  }

  @Override
  public Object getEventsForDisplay(long startTimeInclusive,
      Continuation<? super List<SleepEventEntity>> $completion) {
    return dispatchSuspendCall(132151, startTimeInclusive, $completion);
  }

  // Deletes by a list of record ids on Room's transaction executor (inTransaction true). The
  // statement carries one placeholder per id, so it is compiled on every call instead of being
  // shared.
  @Override
  public Object delete(final List<String> recordIds, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable() {
      // Runs the same dispatch under a different selector and casts the result; an unmatched
      // remainder returns null, which passes through the Integer cast.
      @NonNull
      public Integer callForCount() {
        return (Integer) dispatch(299895);
      }

      // Entry point that CoroutinesRoom invokes; because the selector is a constant, the branch
      // taken depends only on the run-time divisor.
      @Override
      @NonNull
      public Object call() {
        return dispatch(450169);
      }

      // Both branches decode the same DELETE statement text, bind the record ids
      // and run it in a transaction; the selector picks the branch.
      private Object dispatch(int selector, Object... args) {
        // Java's % keeps the sign of the dividend, so this positive selector gives a remainder
        // from zero up to one less than the divisor's magnitude; only remainders 1 and 328 build
        // and run a statement.
        int branch = selector % (ValueCache.seed() ^ 0xdaf37513);
        // SQLite parameters are numbered from 1; the index advances once per list element whether
        // the element is bound as a string or as NULL, so each id stays at its own ? position.
        int bindIndex = 1;
        Integer deleted;
        if (branch != 1) {
          if (branch != 328) {
            // This return comes before beginTransaction, so an unmatched remainder opens no
            // transaction and never reaches the endTransaction at the end.
            return null;
          }
          StringBuilder builder = StringUtil.newStringBuilder();
          // Both seeds are read into locals before the call, which fixes that the first read
          // becomes the first key and the second read the second.
          int firstSeed = EntropySource.seed();
          int secondSeed = EntropySource.seed();
          builder.append(CryptoUtils.decode("",
              (short) (firstSeed ^ 0xfffff15a), (short) (secondSeed ^ 0xffff9761)));
          // Appends one ? per id, comma separated: three ids give ?,?,? and three bindings below,
          // while an empty list appends nothing and leaves nothing to bind.
          StringUtil.appendPlaceholders(builder, recordIds.size());
          // The short cast keeps only the low 16 bits of the XOR, so the mask lies in
          // -32768..32767 whatever the seed is.
          short mask = (short) (StateRegisters.seed() ^ 0x3ed6);
          int[] codes = new int[1];
          StringCursor cursor = new StringCursor("");
          int length = 0;
          while (cursor.hasNext()) {
            // Each character is turned into its position within its CharacterSet, moved forward by
            // three masks plus its own index, and turned back; with mask 2, the character at index
            // 1 moves by 2+2+2+1 = 7 positions.
            int current = cursor.next();
            CharacterSet charSet = CharacterSet.of(current);
            int code = charSet.codeOf(current);
            int doubled = mask + mask;
            codes[length] = charSet.charFor(doubled + mask + length + code);
            length++;
          }
          // new String(int[], 0, length) reads the array as code points and keeps only the first
          // length entries, so unwritten slots never reach the SQL.
          String sql = builder.append(new String(codes, 0, length)).toString();
          // Compiled per call because the placeholder count follows the list size; one shared
          // compiled statement could not serve lists of different lengths.
          SupportSQLiteStatement statement = __db.compileStatement(sql);
          for (String recordId : recordIds) {
            if (recordId == null) {
              // A null id is bound as SQL NULL rather than skipped, so the positions of later ids
              // do not shift.
              statement.bindNull(bindIndex);
            } else {
              statement.bindString(bindIndex, recordId);
            }
            bindIndex++;
          }
          // Room's order is begin, mark successful, end: if setTransactionSuccessful is not
          // reached, endTransaction rolls the delete back.
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed, boxed to Integer and
            // returned as the coroutine's result.
            deleted = statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
          } catch (Throwable e) {
            __db.endTransaction();
            throw e;
          }
        } else {
          // Remainder 1: the prefix comes from DiagnosticHelper with one key, and the suffix loop
          // draws on a repeating KeyTable.values entry instead of a plain mask sum.
          StringBuilder builder = StringUtil.newStringBuilder();
          builder.append(DiagnosticHelper.decode("",
              (short) (EntropySource.seed() ^ 0xffff8edf)));
          StringUtil.appendPlaceholders(builder, recordIds.size());
          short mask = (short) (ValueCache.seed() ^ 0x4708);
          int[] codes = new int[1];
          StringCursor cursor = new StringCursor("");
          int length = 0;
          while (cursor.hasNext()) {
            int current = cursor.next();
            CharacterSet charSet = CharacterSet.of(current);
            int code = charSet.codeOf(current);
            // KeyTable.values repeats by index modulo its length; the shift is (2*mask + index)
            // XOR that entry, e.g. mask 3, index 2 and entry 5 give (6+2)^5 = 13.
            short[] keys = KeyTable.values;
            short key = keys[length % keys.length];
            int shifted = (mask + mask + length) ^ key;
            codes[length] = charSet.charFor(shifted + code);
            length++;
          }
          String sql = builder.append(new String(codes, 0, length)).toString();
          SupportSQLiteStatement statement = __db.compileStatement(sql);
          int argIndex = 1;
          for (String recordId : recordIds) {
            if (recordId == null) {
              statement.bindNull(argIndex);
            } else {
              statement.bindString(argIndex, recordId);
            }
            argIndex++;
          }
          __db.beginTransaction();
          try {
            deleted = statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
          } catch (Throwable e) {
            __db.endTransaction();
            throw e;
          }
        }
        // Reached only after a successful update in either branch; it closes the transaction that
        // setTransactionSuccessful marked for commit.
        __db.endTransaction();
        // Row count from whichever branch ran; CoroutinesRoom resumes the caller with it.
        return deleted;
      }

      // Forwards to dispatch with any selector, not just the fixed constants of call and
      // callForCount.
      public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
      }
    }, $completion);
  }

  // Reads events for a list of values. The query is acquired and bound here, before
  // CoroutinesRoom.execute, so the callback owns it and releases it in its finally after reading.
  @Override
  public Object getEvents(@NonNull final List<String> values,
      @NonNull final Continuation<? super List<SleepEventEntity>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    final int prefixSeed = RandomSource.getCachedInt();
    final int prefixSeed2 = RandomSource.getCachedInt();
    // The two prefix keys come from two RandomSource reads in order; each short cast keeps the low
    // 16 bits of its XOR.
    _stringBuilder.append(ArchiveScanner.decodeArchiveName("",
        (short) (prefixSeed ^ 0x17b6), (short) (prefixSeed2 ^ 0x77ad)));
    final int _inputSize = values.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The closing text follows the placeholders, so the statement reads prefix, then ?,?,..., then
    // suffix.
    _stringBuilder.append(CipherStreamLoader.decodeCipherName("", (short) (StateRegisters.computeSeed() ^ 0x5613)));
    final String _sql = _stringBuilder.toString();
    // Only the list elements are parameters, so the argument count equals the list size: five
    // values give a query that takes five bindings.
    final int _argCount = 0 +_inputSize;
    // Takes a query object from Room's shared pool sized for _argCount bindings; release() in the
    // callback's finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each element gets the next ? in list order; null values are bound as SQL NULL so later
    // values keep their positions.
    for (String _item : values) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The signal lets Room cancel the running query when the calling coroutine is cancelled;
    // inTransaction false means the read opens no transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable() {
      @Override
      @NonNull
      public Object call() throws Exception {
        // Passes 328 as its own selector; since dispatch compares the remainder with 328, the
        // query runs only when the divisor's magnitude exceeds 328 and leaves 328 unchanged.
        return dispatch(328);
      }

      // Alternative reader with the same row mapping as dispatch; every column index is resolved
      // before the first row, so a missing column fails before any entity is built.
      @NonNull
      public List<SleepEventEntity> queryEvents() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column names are decoded at run time.
          final short base = (short) (StateRegisters.computeSeed() ^ 0x51ca);
          final short step = (short) (StateRegisters.computeSeed() ^ 0x2f87);
          final int[] codes = new int[8];
          final StringCursor source = new StringCursor("");
          int length = 0;
          while (source.hasNext()) {
            final int code = source.nextChar();
            final CharacterSet charSet = CharacterSet.forValue(code);
            final int offset = charSet.offsetOf(code);
            final short key = KeyTable.keys[length % KeyTable.keys.length];
            final int mixed = key ^ (base + base + length * step);
            codes[length] = charSet.encodeChar(mixed + offset);
            length++;
          }
          final String _columnName = new String(codes, 0, length);
          // getColumnIndexOrThrow throws IllegalArgumentException when the name is not a column of
          // the result, so a wrong name fails here instead of reading the wrong column.
          final int _cursorIndexOfFirstText = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName);
          // The helper decoders take one or two 16-bit keys; each key is a fresh run-time value
          // XORed with a constant and cut to short.
          final String _columnName_1 = DiagnosticHelper.decodeWithKey("", (short) (SeedTable.getCachedInt() ^ 0x22f2));
          final int _cursorIndexOfLongValue = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_1);
          // The ~ applies after the XOR, flipping every bit before the short cast keeps the low
          // 16.
          final String _columnName_2 = PayloadLoader.decodePayloadName("", (short) ~(RandomGenerator.nextInt() ^ 0x68f6));
          final int _cursorIndexOfSecondText = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_2);
          final int seed3 = RandomSource.getCachedInt();
          final int seed3b = RandomSource.getCachedInt();
          final String _columnName_3 = CryptoUtils.decodeCipherKey("", (short) (seed3 ^ 0x63c), (short) (seed3b ^ 0xd92));
          final int _cursorIndexOfThirdText = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_3);
          final String _columnName_4 = TxStateHelper.decodeTxField("", (short) (RandomSource2.nextInt2() ^ 0x58c3));
          final int _cursorIndexOfFourthText = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_4);
          final short key5 = (short) (EntropySource.nextSecureInt() ^ 0xffff9553);
          final short key5b = (short) ~(EntropySource.nextSecureInt() ^ 0xf61);
          final String _columnName_5 = DiagnosticHelper.decodeDiagnostic("", key5, key5b);
          final int _cursorIndexOfFifthText = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_5);
          // Character i moves back by base + i, e.g. base 10 moves the third character (i = 2)
          // back 12 positions.
          final short base6 = (short) (ValueCache.getValue() ^ 0x321f);
          final int[] codes6 = new int[18];
          final StringCursor source6 = new StringCursor("");
          int length6 = 0;
          while (source6.hasNext()) {
            final int code = source6.nextChar();
            final CharacterSet charSet = CharacterSet.forValue(code);
            codes6[length6] = charSet.encodeChar(charSet.offsetOf(code) - (base6 + length6));
            length6++;
          }
          final String _columnName_6 = new String(codes6, 0, length6);
          final int _cursorIndexOfDatabaseRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_6);
          // Character i moves back by (i*step) XOR key; at i = 0 the product is 0, so the first
          // character moves back by the key alone.
          final short key7 = (short) (ValueCache.getValue() ^ 0x2739);
          final short step7 = (short) (ValueCache.getValue() ^ 0x5ec0);
          final int[] codes7 = new int[24];
          final StringCursor source7 = new StringCursor("");
          int length7 = 0;
          while (source7.hasNext()) {
            final int code = source7.nextChar();
            final CharacterSet charSet = CharacterSet.forValue(code);
            final int offset = charSet.offsetOf(code);
            codes7[length7] = charSet.encodeChar(offset - ((length7 * step7) ^ key7));
            length7++;
          }
          final String _columnName_7 = new String(codes7, 0, length7);
          final int _cursorIndexOfFirstTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_7);
          // Character i moves back by key XOR i: with key 8, i = 3 gives 11 and i = 8 gives 0.
          final short key8 = (short) (EntropySource.nextSecureInt() ^ 0xffffc236);
          final int[] codes8 = new int[24];
          final StringCursor source8 = new StringCursor("");
          int length8 = 0;
          while (source8.hasNext()) {
            final int code = source8.nextChar();
            final CharacterSet charSet = CharacterSet.forValue(code);
            codes8[length8] = charSet.encodeChar(charSet.offsetOf(code) - (key8 ^ length8));
            length8++;
          }
          final String _columnName_8 = new String(codes8, 0, length8);
          final int _cursorIndexOfFirstTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_8);
          // Character i moves forward by base + i.
          final short base9 = (short) (SeedTable.getCachedInt() ^ 0x17d4);
          final int[] codes9 = new int[28];
          final StringCursor source9 = new StringCursor("");
          int length9 = 0;
          while (source9.hasNext()) {
            final int code = source9.nextChar();
            final CharacterSet charSet = CharacterSet.forValue(code);
            final int offset = charSet.offsetOf(code);
            codes9[length9] = charSet.encodeChar(base9 + length9 + offset);
            length9++;
          }
          final String _columnName_9 = new String(codes9, 0, length9);
          final int _cursorIndexOfSecondTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_9);
          // Character i moves forward by base + i and then back by shift; the shorts are promoted
          // to int, so the sum does not wrap at 16 bits.
          final short base10 = (short) (RandomSource.getCachedInt() ^ 0x5282);
          final short shift10 = (short) (RandomSource.getCachedInt() ^ 0x2fd6);
          final int[] codes10 = new int[28];
          final StringCursor source10 = new StringCursor("");
          int length10 = 0;
          while (source10.hasNext()) {
            final int code = source10.nextChar();
            final CharacterSet charSet = CharacterSet.forValue(code);
            final int offset = charSet.offsetOf(code);
            codes10[length10] = charSet.encodeChar(base10 + length10 + offset - shift10);
            length10++;
          }
          final String _columnName_10 = new String(codes10, 0, length10);
          final int _cursorIndexOfSecondTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_10);
          // Character i moves back by three times the base plus i; base 4 at i = 1 gives 13.
          final short base11 = (short) (RandomSource.getCachedInt() ^ 0x79b0);
          final int[] codes11 = new int[21];
          final StringCursor source11 = new StringCursor("");
          int length11 = 0;
          while (source11.hasNext()) {
            final int code = source11.nextChar();
            final CharacterSet charSet = CharacterSet.forValue(code);
            final int offset = charSet.offsetOf(code);
            codes11[length11] = charSet.encodeChar(offset - (base11 + base11 + base11 + length11));
            length11++;
          }
          final String _columnName_11 = new String(codes11, 0, length11);
          final int _cursorIndexOfThirdTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_11);
          // Single-key lookup; ValueCache supplies the run-time part of the key.
          final String _columnName_12 = KeyTable.decodeEntry("", (short) (ValueCache.getValue() ^ 0x1b1e));
          final int _cursorIndexOfThirdTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_12);
          // The two RandomGenerator reads are taken in order: the complemented one becomes the
          // first key and the plain XOR the second.
          final short key13 = (short) ~(RandomGenerator.nextInt() ^ 0x46d9);
          final String _columnName_13 = CommandHelper.decodeString("", key13, (short) (RandomGenerator.nextInt() ^ 0xffffc55a));
          final int _cursorIndexOfFourthTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_13);
          // Character i moves back by KeyTable.keys[i mod length] XOR (base + i); the table entry
          // repeats every keys.length characters.
          final short base14 = (short) (RandomSource2.nextInt2() ^ 0x7309);
          final int[] codes14 = new int[19];
          final StringCursor source14 = new StringCursor("");
          int length14 = 0;
          while (source14.hasNext()) {
            final int code = source14.nextChar();
            final CharacterSet charSet = CharacterSet.forValue(code);
            final int offset = charSet.offsetOf(code);
            final short key = KeyTable.keys[length14 % KeyTable.keys.length];
            codes14[length14] = charSet.encodeChar(offset - (key ^ (base14 + length14)));
            length14++;
          }
          final String _columnName_14 = new String(codes14, 0, length14);
          final int _cursorIndexOfFourthTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_14);
          // Sizing the list by getCount avoids regrowth; an empty result gives an empty list,
          // never null.
          final List<SleepEventEntity> _result_1 = new ArrayList<SleepEventEntity>(_cursor.getCount());
          // The cursor starts before the first row and moveToNext returns false after the last,
          // which ends the loop.
          while(_cursor.moveToNext()) {
            _result_1.add(readEntity(_cursor, _cursorIndexOfFirstText, _cursorIndexOfLongValue,
                _cursorIndexOfSecondText, _cursorIndexOfThirdText, _cursorIndexOfFourthText,
                _cursorIndexOfFifthText, _cursorIndexOfDatabaseRecordId, _cursorIndexOfFirstTimeValue,
                _cursorIndexOfFirstTimeFlag, _cursorIndexOfSecondTimeValue, _cursorIndexOfSecondTimeFlag,
                _cursorIndexOfThirdTimeValue, _cursorIndexOfThirdTimeFlag, _cursorIndexOfFourthTimeValue,
                _cursorIndexOfFourthTimeFlag));
          }
          return _result_1;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }

      // Runs the query only for the expected selector.
      private Object dispatch(int selector, Object... args) throws Exception {
        // For a positive selector the remainder equals 328 only when the divisor's magnitude
        // exceeds 328; the check comes before DBUtil.query, so no cursor is opened otherwise.
        if (selector % (ValueCache.getValue() ^ 0xdaf37513) != 328) {
          return null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Character i moves back by keys[i mod length] XOR (i*step + base), the same shape as in
          // queryEvents but with RandomSource seeds.
          final short base = (short) (RandomSource.getCachedInt() ^ 0x3c39);
          final short step = (short) (RandomSource.getCachedInt() ^ 0x2321);
          final int[] codes = new int[8];
          final StringCursor source = new StringCursor("");
          int length = 0;
          while (source.hasNext()) {
            final int code = source.nextChar();
            final CharacterSet charSet = CharacterSet.forValue(code);
            final int offset = charSet.offsetOf(code);
            final short key = KeyTable.keys[length % KeyTable.keys.length];
            codes[length] = charSet.encodeChar(offset - (key ^ (length * step + base)));
            length++;
          }
          final String _columnName = new String(codes, 0, length);
          final int _cursorIndexOfFirstText = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName);
          // TxStateHelper receives one key mixed from ValueCache.
          final String _columnName_1 = TxStateHelper.decodeTxField("", (short) (ValueCache.getValue() ^ 0x39dc));
          final int _cursorIndexOfLongValue = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_1);
          // Character i moves back by base + i and then by shift, i.e. by base + i + shift in
          // total.
          final short base2 = (short) (RandomSource2.nextInt2() ^ 0xa23);
          final short shift2 = (short) (RandomSource2.nextInt2() ^ 0x2b25);
          final int[] codes2 = new int[8];
          final StringCursor source2 = new StringCursor("");
          int length2 = 0;
          while (source2.hasNext()) {
            final int code = source2.nextChar();
            final CharacterSet charSet = CharacterSet.forValue(code);
            codes2[length2] = charSet.encodeChar(charSet.offsetOf(code) - (base2 + length2) - shift2);
            length2++;
          }
          final String _columnName_2 = new String(codes2, 0, length2);
          final int _cursorIndexOfSecondText = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_2);
          // Character i moves back by base + i; the high bits of the constant are dropped by the
          // short cast.
          final short base3 = (short) (EntropySource.nextSecureInt() ^ 0xffff9ad5);
          final int[] codes3 = new int[16];
          final StringCursor source3 = new StringCursor("");
          int length3 = 0;
          while (source3.hasNext()) {
            final int code = source3.nextChar();
            final CharacterSet charSet = CharacterSet.forValue(code);
            codes3[length3] = charSet.encodeChar(charSet.offsetOf(code) - (base3 + length3));
            length3++;
          }
          final String _columnName_3 = new String(codes3, 0, length3);
          final int _cursorIndexOfThirdText = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_3);
          // Two MersenneTwister reads, in order, become the decoder's two keys.
          final short key4 = (short) (MersenneTwister.nextInt() ^ 0x802);
          final short key4b = (short) (MersenneTwister.nextInt() ^ 0x52e5);
          final String _columnName_4 = MethodNameDecoder.decodeName("", key4, key4b);
          final int _cursorIndexOfFourthText = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_4);
          // Character i moves back by key XOR i.
          final short key5 = (short) (ValueCache.getValue() ^ 0x6a19);
          final int[] codes5 = new int[9];
          final StringCursor source5 = new StringCursor("");
          int length5 = 0;
          while (source5.hasNext()) {
            final int code = source5.nextChar();
            final CharacterSet charSet = CharacterSet.forValue(code);
            codes5[length5] = charSet.encodeChar(charSet.offsetOf(code) - (key5 ^ length5));
            length5++;
          }
          final String _columnName_5 = new String(codes5, 0, length5);
          final int _cursorIndexOfFifthText = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_5);
          // Character i moves forward by base + i.
          final short base6 = (short) (MersenneTwister.nextInt() ^ 0x5014);
          final int[] codes6 = new int[18];
          final StringCursor source6 = new StringCursor("");
          int length6 = 0;
          while (source6.hasNext()) {
            final int code = source6.nextChar();
            final CharacterSet charSet = CharacterSet.forValue(code);
            final int offset = charSet.offsetOf(code);
            codes6[length6] = charSet.encodeChar(base6 + length6 + offset);
            length6++;
          }
          final String _columnName_6 = new String(codes6, 0, length6);
          final int _cursorIndexOfDatabaseRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_6);
          // Character i moves forward by base + i, less the shift.
          final short base7 = (short) (RandomGenerator.nextInt() ^ 0xffffa2b9);
          final short shift7 = (short) (RandomGenerator.nextInt() ^ 0xfffff05c);
          final int[] codes7 = new int[24];
          final StringCursor source7 = new StringCursor("");
          int length7 = 0;
          while (source7.hasNext()) {
            final int code = source7.nextChar();
            final CharacterSet charSet = CharacterSet.forValue(code);
            codes7[length7] = charSet.encodeChar(base7 + length7 + charSet.offsetOf(code) - shift7);
            length7++;
          }
          final String _columnName_7 = new String(codes7, 0, length7);
          final int _cursorIndexOfFirstTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_7);
          // tripled depends only on key8, so every character moves back by 3*key8 + i; key 2 at i
          // = 4 gives 10.
          final short key8 = (short) ~(EntropySource.nextSecureInt() ^ 0x2d59);
          final int[] codes8 = new int[24];
          final StringCursor source8 = new StringCursor("");
          int length8 = 0;
          while (source8.hasNext()) {
            final int code = source8.nextChar();
            final CharacterSet charSet = CharacterSet.forValue(code);
            final int offset = charSet.offsetOf(code);
            final int tripled = key8 + key8 + key8;
            codes8[length8] = charSet.encodeChar(offset - (tripled + length8));
            length8++;
          }
          final String _columnName_8 = new String(codes8, 0, length8);
          final int _cursorIndexOfFirstTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_8);
          // StateRegisters supplies the single key for KeyTable.decodeEntry.
          final String _columnName_9 = KeyTable.decodeEntry("", (short) (StateRegisters.computeSeed() ^ 0x361));
          final int _cursorIndexOfSecondTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_9);
          // Character i moves forward by base + i + shift; here the shift is added, unlike the
          // other two-key loops that subtract it.
          final short base10 = (short) (RandomSource.getCachedInt() ^ 0x802);
          final short shift10 = (short) (RandomSource.getCachedInt() ^ 0x1887);
          final int[] codes10 = new int[28];
          final StringCursor source10 = new StringCursor("");
          int length10 = 0;
          while (source10.hasNext()) {
            final int code = source10.nextChar();
            final CharacterSet charSet = CharacterSet.forValue(code);
            final int offset = charSet.offsetOf(code);
            codes10[length10] = charSet.encodeChar(base10 + length10 + offset + shift10);
            length10++;
          }
          final String _columnName_10 = new String(codes10, 0, length10);
          final int _cursorIndexOfSecondTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_10);
          // Character i moves back by KeyTable.keys[i mod length] XOR (base + i).
          final short base11 = (short) (StateRegisters.computeSeed() ^ 0x3b6d);
          final int[] codes11 = new int[21];
          final StringCursor source11 = new StringCursor("");
          int length11 = 0;
          while (source11.hasNext()) {
            final int code = source11.nextChar();
            final CharacterSet charSet = CharacterSet.forValue(code);
            final int offset = charSet.offsetOf(code);
            final short key = KeyTable.keys[length11 % KeyTable.keys.length];
            codes11[length11] = charSet.encodeChar(offset - (key ^ (base11 + length11)));
            length11++;
          }
          final String _columnName_11 = new String(codes11, 0, length11);
          final int _cursorIndexOfThirdTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_11);
          // Java evaluates arguments left to right, so the read held in seed12 becomes the first
          // key and the later SeedTable read the second.
          final int seed12 = SeedTable.getCachedInt();
          final String _columnName_12 = ArchiveScanner.decodeArchiveName("",
              (short) (seed12 ^ 0x50fd), (short) (SeedTable.getCachedInt() ^ 0x3674));
          final int _cursorIndexOfThirdTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_12);
          final String _columnName_13 = CipherStreamLoader.decodeCipherName("", (short) (RandomSource.getCachedInt() ^ 0x52c2));
          final int _cursorIndexOfFourthTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_13);
          final int seed14 = ValueCache.getValue();
          final String _columnName_14 = ReflectiveDispatcher.decodeName("",
              (short) (seed14 ^ 0x4a53), (short) (ValueCache.getValue() ^ 0x963));
          final int _cursorIndexOfFourthTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, _columnName_14);
          // Rows map through readEntity with the fifteen indexes resolved above, in the order its
          // parameters list them.
          final List<SleepEventEntity> _result_1 = new ArrayList<SleepEventEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result_1.add(readEntity(_cursor, _cursorIndexOfFirstText, _cursorIndexOfLongValue,
                _cursorIndexOfSecondText, _cursorIndexOfThirdText, _cursorIndexOfFourthText,
                _cursorIndexOfFifthText, _cursorIndexOfDatabaseRecordId, _cursorIndexOfFirstTimeValue,
                _cursorIndexOfFirstTimeFlag, _cursorIndexOfSecondTimeValue, _cursorIndexOfSecondTimeFlag,
                _cursorIndexOfThirdTimeValue, _cursorIndexOfThirdTimeFlag, _cursorIndexOfFourthTimeValue,
                _cursorIndexOfFourthTimeFlag));
          }
          return _result_1;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }

      // Builds one entity from the row the cursor is on; the caller must already have moved onto a
      // row. The five text columns are tested with isNull so SQL NULL becomes Java null, while the
      // long, the time values and the flags are read without such a test.
      private SleepEventEntity readEntity(Cursor _cursor, int _cursorIndexOfFirstText, int _cursorIndexOfLongValue,
          int _cursorIndexOfSecondText, int _cursorIndexOfThirdText, int _cursorIndexOfFourthText,
          int _cursorIndexOfFifthText, int _cursorIndexOfDatabaseRecordId, int _cursorIndexOfFirstTimeValue,
          int _cursorIndexOfFirstTimeFlag, int _cursorIndexOfSecondTimeValue, int _cursorIndexOfSecondTimeFlag,
          int _cursorIndexOfThirdTimeValue, int _cursorIndexOfThirdTimeFlag, int _cursorIndexOfFourthTimeValue,
          int _cursorIndexOfFourthTimeFlag) {
        final String _tmpFirstText;
        if (_cursor.isNull(_cursorIndexOfFirstText)) {
          _tmpFirstText = null;
        } else {
          _tmpFirstText = _cursor.getString(_cursorIndexOfFirstText);
        }
        final long _tmpLongValue;
        // The long column goes into a primitive long, which the constructor takes sixth.
        _tmpLongValue = _cursor.getLong(_cursorIndexOfLongValue);
        final String _tmpSecondText;
        if (_cursor.isNull(_cursorIndexOfSecondText)) {
          _tmpSecondText = null;
        } else {
          _tmpSecondText = _cursor.getString(_cursorIndexOfSecondText);
        }
        final String _tmpThirdText;
        if (_cursor.isNull(_cursorIndexOfThirdText)) {
          _tmpThirdText = null;
        } else {
          _tmpThirdText = _cursor.getString(_cursorIndexOfThirdText);
        }
        final String _tmpFourthText;
        if (_cursor.isNull(_cursorIndexOfFourthText)) {
          _tmpFourthText = null;
        } else {
          _tmpFourthText = _cursor.getString(_cursorIndexOfFourthText);
        }
        final String _tmpFifthText;
        if (_cursor.isNull(_cursorIndexOfFifthText)) {
          _tmpFifthText = null;
        } else {
          _tmpFifthText = _cursor.getString(_cursorIndexOfFifthText);
        }
        // Each CalculatedTime is rebuilt from two columns, a long value and an int flag where any
        // nonzero value means true, so a stored 1 gives true and 0 gives false, matching the 1L or
        // 0L the adapters bind.
        final CalculatedTime _tmpFirstTime;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfFirstTimeValue);
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFirstTimeFlag) != 0;
        _tmpFirstTime = new CalculatedTime(_tmp, _tmp_1);
        final CalculatedTime _tmpSecondTime;
        final long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfSecondTimeValue);
        final boolean _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSecondTimeFlag) != 0;
        _tmpSecondTime = new CalculatedTime(_tmp_2, _tmp_3);
        final CalculatedTime _tmpThirdTime;
        final long _tmp_4;
        _tmp_4 = _cursor.getLong(_cursorIndexOfThirdTimeValue);
        final boolean _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfThirdTimeFlag) != 0;
        _tmpThirdTime = new CalculatedTime(_tmp_4, _tmp_5);
        final CalculatedTime _tmpFourthTime;
        final long _tmp_6;
        _tmp_6 = _cursor.getLong(_cursorIndexOfFourthTimeValue);
        final boolean _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfFourthTimeFlag) != 0;
        _tmpFourthTime = new CalculatedTime(_tmp_6, _tmp_7);
        // Constructor order is the first text, the four times, the long, then the other four
        // texts; reading order from the cursor does not matter, but these arguments must keep this
        // order.
        final SleepEventEntity _item_1 = new SleepEventEntity(_tmpFirstText, _tmpFirstTime, _tmpSecondTime, _tmpThirdTime, _tmpFourthTime, _tmpLongValue, _tmpSecondText, _tmpThirdText, _tmpFourthText, _tmpFifthText);
        // The record id is not a constructor argument, so it is set afterwards; it is read with
        // getInt to match the int the setter takes.
        final int _tmpDatabaseRecordId;
        _tmpDatabaseRecordId = _cursor.getInt(_cursorIndexOfDatabaseRecordId);
        _item_1.setDatabaseRecordId(_tmpDatabaseRecordId);
        return _item_1;
      }

      // Forwards to dispatch with any selector.
      public Object invoke(int selector, Object... args) throws Exception {
        return dispatch(selector, args);
      }
    }, continuation);
  }

  // Builds the two insertion adapters and three shared statements on the given database; none
  // compiles SQL here, because Room calls createQuery only when a statement is first needed.
  public SleepEventDao_Impl(@NonNull RoomDatabase roomDatabase) {
    this.__db = roomDatabase;
    this.__insertionAdapterOfSleepEventEntity = new EntityInsertionAdapter<SleepEventEntity>(roomDatabase) {
      // Selects the action by the remainder of the key: 1 and 3 bind an entity, 4 builds the query.
      private Object dispatch(int i, Object... objArr) {
        // createQuery and bind pass different selectors, so each must reduce to its own case; any
        // other remainder returns null.
        switch (i % (ValueCache.getValue() ^ 0xdaf37513)) {
          case 1:
            // args[0] is the statement and args[1] the entity, in the order bind passes them.
            SupportSQLiteStatement supportSQLiteStatement = (SupportSQLiteStatement) objArr[0];
            SleepEventEntity sleepEventEntity = (SleepEventEntity) objArr[1];
            // Nullable text fields are bound as SQL NULL at fixed positions, so parameter n always
            // lines up with the nth column of the insert text.
            if (sleepEventEntity.getEventId() == null) {
              supportSQLiteStatement.bindNull(1);
            } else {
              supportSQLiteStatement.bindString(1, sleepEventEntity.getEventId());
            }
            // The asleep duration is a primitive long and needs no null check.
            supportSQLiteStatement.bindLong(2, sleepEventEntity.getAsleepDuration());
            if (sleepEventEntity.getMetadata() == null) {
              supportSQLiteStatement.bindNull(3);
            } else {
              supportSQLiteStatement.bindString(3, sleepEventEntity.getMetadata());
            }
            if (sleepEventEntity.getSourceRecordId() == null) {
              supportSQLiteStatement.bindNull(4);
            } else {
              supportSQLiteStatement.bindString(4, sleepEventEntity.getSourceRecordId());
            }
            if (sleepEventEntity.getProcessedRecordId() == null) {
              supportSQLiteStatement.bindNull(5);
            } else {
              supportSQLiteStatement.bindString(5, sleepEventEntity.getProcessedRecordId());
            }
            if (sleepEventEntity.getSourceId() == null) {
              supportSQLiteStatement.bindNull(6);
            } else {
              supportSQLiteStatement.bindString(6, sleepEventEntity.getSourceId());
            }
            // Parameter 7 carries the database record id, which the read side sets after
            // construction.
            supportSQLiteStatement.bindLong(7, sleepEventEntity.getDatabaseRecordId());
            // Each CalculatedTime fills two consecutive parameters, its epoch time and then its
            // certainty as 1 or 0: a certain time t binds (t, 1), an uncertain one (t, 0).
            // Positions 8 to 15 hold creation, last updated, start and end times in that order.
            CalculatedTime creationTime = sleepEventEntity.getCreationTime();
            supportSQLiteStatement.bindLong(8, creationTime.getEpochTime());
            supportSQLiteStatement.bindLong(9, creationTime.isCertain() ? 1L : 0L);
            CalculatedTime lastUpdatedTime = sleepEventEntity.getLastUpdatedTime();
            supportSQLiteStatement.bindLong(10, lastUpdatedTime.getEpochTime());
            supportSQLiteStatement.bindLong(11, lastUpdatedTime.isCertain() ? 1L : 0L);
            CalculatedTime startTime = sleepEventEntity.getStartTime();
            supportSQLiteStatement.bindLong(12, startTime.getEpochTime());
            supportSQLiteStatement.bindLong(13, startTime.isCertain() ? 1L : 0L);
            CalculatedTime endTime = sleepEventEntity.getEndTime();
            supportSQLiteStatement.bindLong(14, endTime.getEpochTime());
            supportSQLiteStatement.bindLong(15, endTime.isCertain() ? 1L : 0L);
            return null;
          // Same fifteen bindings as case 1, position for position, so either remainder produces
          // the same bound row.
          case 3:
            SupportSQLiteStatement supportSQLiteStatement2 = (SupportSQLiteStatement) objArr[0];
            SleepEventEntity sleepEventEntity2 = (SleepEventEntity) objArr[1];
            if (sleepEventEntity2.getEventId() == null) {
              supportSQLiteStatement2.bindNull(1);
            } else {
              supportSQLiteStatement2.bindString(1, sleepEventEntity2.getEventId());
            }
            supportSQLiteStatement2.bindLong(2, sleepEventEntity2.getAsleepDuration());
            if (sleepEventEntity2.getMetadata() == null) {
              supportSQLiteStatement2.bindNull(3);
            } else {
              supportSQLiteStatement2.bindString(3, sleepEventEntity2.getMetadata());
            }
            if (sleepEventEntity2.getSourceRecordId() == null) {
              supportSQLiteStatement2.bindNull(4);
            } else {
              supportSQLiteStatement2.bindString(4, sleepEventEntity2.getSourceRecordId());
            }
            if (sleepEventEntity2.getProcessedRecordId() == null) {
              supportSQLiteStatement2.bindNull(5);
            } else {
              supportSQLiteStatement2.bindString(5, sleepEventEntity2.getProcessedRecordId());
            }
            if (sleepEventEntity2.getSourceId() == null) {
              supportSQLiteStatement2.bindNull(6);
            } else {
              supportSQLiteStatement2.bindString(6, sleepEventEntity2.getSourceId());
            }
            supportSQLiteStatement2.bindLong(7, sleepEventEntity2.getDatabaseRecordId());
            CalculatedTime creationTime2 = sleepEventEntity2.getCreationTime();
            supportSQLiteStatement2.bindLong(8, creationTime2.getEpochTime());
            supportSQLiteStatement2.bindLong(9, creationTime2.isCertain() ? 1L : 0L);
            CalculatedTime lastUpdatedTime2 = sleepEventEntity2.getLastUpdatedTime();
            supportSQLiteStatement2.bindLong(10, lastUpdatedTime2.getEpochTime());
            supportSQLiteStatement2.bindLong(11, lastUpdatedTime2.isCertain() ? 1L : 0L);
            CalculatedTime startTime2 = sleepEventEntity2.getStartTime();
            supportSQLiteStatement2.bindLong(12, startTime2.getEpochTime());
            supportSQLiteStatement2.bindLong(13, startTime2.isCertain() ? 1L : 0L);
            CalculatedTime endTime2 = sleepEventEntity2.getEndTime();
            supportSQLiteStatement2.bindLong(14, endTime2.getEpochTime());
            supportSQLiteStatement2.bindLong(15, endTime2.isCertain() ? 1L : 0L);
            return null;
          case 4:
            // key is read before seed; (~seed | 0x1aca) & (seed | 0xffffe535) equals seed XOR
            // 0xffffe535, since the two constants are bitwise complements, and the cast keeps 16
            // bits.
            short key = (short) (EntropySource.nextValue() ^ 0xffffd967);
            int seed = EntropySource.nextValue();
            return StringDecoder.decode("",
                key, (short) ((~seed | 0x1aca) & (seed | 0xffffe535)));
          default:
            return null;
        }
      }

      @Override // androidx.room.SharedSQLiteStatement
      @NonNull
      public String createQuery() {
        // Room calls this when it first needs the compiled insert; an empty array is passed
        // because case 4 reads no arguments.
        return (String) dispatch(449845, new Object[0]);
      }

      @Override // androidx.room.EntityInsertionAdapter
      public void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @Nullable SleepEventEntity sleepEventEntity) {
        // Room calls this once per entity while inserting; it passes the statement and the entity
        // so case 1 or 3 can read them by position.
        dispatch(275710, supportSQLiteStatement, sleepEventEntity);
      }

      public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
      }
    };
    // Second adapter, used by insertOrIgnore; its bind repeats the fifteen positions of the first,
    // and only the source of its query text differs, ShortStringDecoder keyed from StateRegisters.
    this.__insertionAdapterOfSleepEventEntity_1 = new EntityInsertionAdapter<SleepEventEntity>(roomDatabase) {
      // Selects the action by the remainder of the key: 1 and 3 bind an entity, 4 builds the query.
      private Object dispatch(int i, Object... objArr) {
        switch (i % (ValueCache.getValue() ^ 0xdaf37513)) {
          case 1:
            SupportSQLiteStatement supportSQLiteStatement = (SupportSQLiteStatement) objArr[0];
            SleepEventEntity sleepEventEntity = (SleepEventEntity) objArr[1];
            if (sleepEventEntity.getEventId() == null) {
              supportSQLiteStatement.bindNull(1);
            } else {
              supportSQLiteStatement.bindString(1, sleepEventEntity.getEventId());
            }
            supportSQLiteStatement.bindLong(2, sleepEventEntity.getAsleepDuration());
            if (sleepEventEntity.getMetadata() == null) {
              supportSQLiteStatement.bindNull(3);
            } else {
              supportSQLiteStatement.bindString(3, sleepEventEntity.getMetadata());
            }
            if (sleepEventEntity.getSourceRecordId() == null) {
              supportSQLiteStatement.bindNull(4);
            } else {
              supportSQLiteStatement.bindString(4, sleepEventEntity.getSourceRecordId());
            }
            if (sleepEventEntity.getProcessedRecordId() == null) {
              supportSQLiteStatement.bindNull(5);
            } else {
              supportSQLiteStatement.bindString(5, sleepEventEntity.getProcessedRecordId());
            }
            if (sleepEventEntity.getSourceId() == null) {
              supportSQLiteStatement.bindNull(6);
            } else {
              supportSQLiteStatement.bindString(6, sleepEventEntity.getSourceId());
            }
            supportSQLiteStatement.bindLong(7, sleepEventEntity.getDatabaseRecordId());
            CalculatedTime creationTime = sleepEventEntity.getCreationTime();
            supportSQLiteStatement.bindLong(8, creationTime.getEpochTime());
            supportSQLiteStatement.bindLong(9, creationTime.isCertain() ? 1L : 0L);
            CalculatedTime lastUpdatedTime = sleepEventEntity.getLastUpdatedTime();
            supportSQLiteStatement.bindLong(10, lastUpdatedTime.getEpochTime());
            supportSQLiteStatement.bindLong(11, lastUpdatedTime.isCertain() ? 1L : 0L);
            CalculatedTime startTime = sleepEventEntity.getStartTime();
            supportSQLiteStatement.bindLong(12, startTime.getEpochTime());
            supportSQLiteStatement.bindLong(13, startTime.isCertain() ? 1L : 0L);
            CalculatedTime endTime = sleepEventEntity.getEndTime();
            supportSQLiteStatement.bindLong(14, endTime.getEpochTime());
            supportSQLiteStatement.bindLong(15, endTime.isCertain() ? 1L : 0L);
            return null;
          case 3:
            SupportSQLiteStatement supportSQLiteStatement2 = (SupportSQLiteStatement) objArr[0];
            SleepEventEntity sleepEventEntity2 = (SleepEventEntity) objArr[1];
            if (sleepEventEntity2.getEventId() == null) {
              supportSQLiteStatement2.bindNull(1);
            } else {
              supportSQLiteStatement2.bindString(1, sleepEventEntity2.getEventId());
            }
            supportSQLiteStatement2.bindLong(2, sleepEventEntity2.getAsleepDuration());
            if (sleepEventEntity2.getMetadata() == null) {
              supportSQLiteStatement2.bindNull(3);
            } else {
              supportSQLiteStatement2.bindString(3, sleepEventEntity2.getMetadata());
            }
            if (sleepEventEntity2.getSourceRecordId() == null) {
              supportSQLiteStatement2.bindNull(4);
            } else {
              supportSQLiteStatement2.bindString(4, sleepEventEntity2.getSourceRecordId());
            }
            if (sleepEventEntity2.getProcessedRecordId() == null) {
              supportSQLiteStatement2.bindNull(5);
            } else {
              supportSQLiteStatement2.bindString(5, sleepEventEntity2.getProcessedRecordId());
            }
            if (sleepEventEntity2.getSourceId() == null) {
              supportSQLiteStatement2.bindNull(6);
            } else {
              supportSQLiteStatement2.bindString(6, sleepEventEntity2.getSourceId());
            }
            supportSQLiteStatement2.bindLong(7, sleepEventEntity2.getDatabaseRecordId());
            CalculatedTime creationTime2 = sleepEventEntity2.getCreationTime();
            supportSQLiteStatement2.bindLong(8, creationTime2.getEpochTime());
            supportSQLiteStatement2.bindLong(9, creationTime2.isCertain() ? 1L : 0L);
            CalculatedTime lastUpdatedTime2 = sleepEventEntity2.getLastUpdatedTime();
            supportSQLiteStatement2.bindLong(10, lastUpdatedTime2.getEpochTime());
            supportSQLiteStatement2.bindLong(11, lastUpdatedTime2.isCertain() ? 1L : 0L);
            CalculatedTime startTime2 = sleepEventEntity2.getStartTime();
            supportSQLiteStatement2.bindLong(12, startTime2.getEpochTime());
            supportSQLiteStatement2.bindLong(13, startTime2.isCertain() ? 1L : 0L);
            CalculatedTime endTime2 = sleepEventEntity2.getEndTime();
            supportSQLiteStatement2.bindLong(14, endTime2.getEpochTime());
            supportSQLiteStatement2.bindLong(15, endTime2.isCertain() ? 1L : 0L);
            return null;
          case 4:
            // (~seed | 0xfffffbaa) & (seed | 0x455) equals seed XOR 0x455, since 0x455 is the
            // complement of the other constant; the cast keeps 16 bits.
            int seed = StateRegisters.computeSeed();
            return ShortStringDecoder.decode("",
                (short) ((~seed | 0xfffffbaa) & (seed | 0x455)));
          default:
            return null;
        }
      }

      @Override // androidx.room.SharedSQLiteStatement
      @NonNull
      public String createQuery() {
        // The empty argument array suits case 4, which reads none.
        return (String) dispatch(207995, new Object[0]);
      }

      @Override // androidx.room.EntityInsertionAdapter
      public void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @Nullable SleepEventEntity sleepEventEntity) {
        dispatch(227340, supportSQLiteStatement, sleepEventEntity);
      }

      public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
      }
    };
    // Statement whose text comes only from remainder 2; any other remainder hands createQuery
    // null.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(roomDatabase) {
      private Object dispatch(int i, Object... objArr) {
        if (i % (ValueCache.getValue() ^ 0xdaf37513) != 2) {
          return null;
        }
        // key is read before seed; the mixed second key equals seed XOR 0x2864, because that
        // constant is the complement of 0xffffd79b.
        short key = (short) (RandomSource2.nextInt2() ^ 0x210e);
        int seed = RandomSource2.nextInt2();
        return ContextLocator.buildConstant("",
            key, (short) ((~seed | 0xffffd79b) & (seed | 0x2864)));
      }

      @Override // androidx.room.SharedSQLiteStatement
      @NonNull
      public String createQuery() {
        return (String) dispatch(435332, new Object[0]);
      }

      public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(roomDatabase) {
      private Object dispatch(int i, Object... objArr) {
        if (i % (ValueCache.getValue() ^ 0xdaf37513) != 2) {
          return null;
        }
        int computeSeed = StateRegisters.computeSeed();
        // s equals computeSeed XOR 0x46a9 and s2 equals computeSeed2 XOR 0x31c1; both are XORs
        // written in longer bitwise form and cut to 16 bits.
        short s = (short) ((~computeSeed | 0xffffb956) & (computeSeed | 0x46a9));
        int computeSeed2 = StateRegisters.computeSeed();
        short s2 = (short) (~computeSeed2 & 0x31c1 | ~0x31c1 & computeSeed2);
        // Character i moves forward by KeyTable.values[i mod length] XOR (2*s + i*s2); with s 1,
        // s2 2, i 2 and entry 3 that is 3 ^ (2+4) = 5.
        int[] iArr = new int[48];
        StringCursor stringCursor = new StringCursor("");
        int i2 = 0;
        while (stringCursor.hasNext()) {
          int next = stringCursor.next();
          CharacterSet characterSet = CharacterSet.forValue(next);
          int offset = characterSet.offsetOf(next);
          short[] keys = KeyTable.values;
          short tableKey = keys[i2 % keys.length];
          iArr[i2] = characterSet.encode((tableKey ^ (s + s + i2 * s2)) + offset);
          i2++;
        }
        return new String(iArr, 0, i2);
      }

      @Override // androidx.room.SharedSQLiteStatement
      @NonNull
      public String createQuery() {
        return (String) dispatch(454680, new Object[0]);
      }

      public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
      }
    };
    // Statement behind __preparedStmtOfDeleteAll; like the other shared statements, it yields text
    // only for remainder 2.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
      private Object dispatch(int i, Object... objArr) {
        if (i % (ValueCache.getValue() ^ 0xdaf37513) != 2) {
          return null;
        }
        int cachedInt = RandomSource.getCachedInt();
        // s equals cachedInt XOR 0x50f3, cut to 16 bits.
        short s = (short) ((~cachedInt | 0xffffaf0c) & (cachedInt | 0x50f3));
        int[] iArr = new int[29];
        StringCursor stringCursor = new StringCursor("");
        int i2 = 0;
        while (stringCursor.hasNext()) {
          int next = stringCursor.next();
          CharacterSet characterSet = CharacterSet.forValue(next);
          int offset = characterSet.offsetOf(next);
          // Character i moves back by 3*s + i.
          iArr[i2] = characterSet.encode(offset - (s + s + s + i2));
          // (i & 1) + (i | 1) equals i + 1, since x & y plus x | y is x + y: i = 2 gives 0 + 3 = 3
          // and i = 3 gives 1 + 3 = 4.
          i2 = (i2 & 1) + (i2 | 1);
        }
        return new String(iArr, 0, i2);
      }

      @Override // androidx.room.SharedSQLiteStatement
      @NonNull
      public String createQuery() {
        return (String) dispatch(116090, new Object[0]);
      }

      public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
      }
    };
  }

  // Empty because the bind and read code splits each CalculatedTime into a long and a flag by
  // hand, so Room needs no type converter for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Calls the interface's default implementation with this DAO, so the queries that method makes
  // run through this class.
  private Object lambdaFetchAndDeleteByEventIds(List ids, Continuation continuation) {
    return SleepEventDao.DefaultImpls.fetchAndDeleteByEventIds(this, ids, continuation);
  }

  private Object lambdaFetchAndDeleteBySourceRecordIds(List sourceRecordIds, Continuation continuation) {
    return SleepEventDao.DefaultImpls.fetchAndDeleteBySourceRecordIds(this, sourceRecordIds, continuation);
  }

  // Forwards the cut-off under its own selector; case 14 is the only case that calls the interface
  // default fetchAndDeleteOlderThan.
  private Object lambdaFetchAndDeleteOlderThan(long olderThan, Continuation continuation) {
    return dispatchSuspendCall(91917, olderThan, continuation);
  }

  // Shared router for the suspend and Flow methods. Each case reads its arguments from fixed
  // positions, with the continuation last where one is used, and an unmatched remainder returns
  // null. Arguments that do not fit the chosen case's casts fail with ClassCastException or
  // ArrayIndexOutOfBoundsException.
  private Object dispatchSuspendCall(int selector, Object... args) {
    int index = selector % (ValueCache.nextInt() ^ 0xdaf37513);
    switch (index) {
      // The (Long) cast unboxes args[0] for the long parameter of the default method.
      case 14:
        return SleepEventDao.DefaultImpls.fetchAndDeleteOlderThan(this, (Long) args[0], (Continuation) args[1]);
      // Write path for one long: the transaction executor runs callback $8, built with this DAO
      // and the value.
      case 650: {
        long value = (Long) args[0];
        Continuation continuation = (Continuation) args[1];
        return CoroutinesRoom.execute(__db, true, new SleepEventDao_Impl$8(this, value), continuation);
      }
      case 654: {
        String value = (String) args[0];
        Continuation continuation = (Continuation) args[1];
        return CoroutinesRoom.execute(__db, true, new SleepEventDao_Impl$9(this, value), continuation);
      }
      // Reads only the continuation, so it fits callers that pass nothing else.
      case 664: {
        Continuation continuation = (Continuation) args[0];
        return CoroutinesRoom.execute(__db, true, new SleepEventDao_Impl$10(this), continuation);
      }
      // withTransaction runs the lambda, built with this DAO and the cut-off, as one suspending
      // transaction, so its work commits or rolls back as a whole.
      case 958: {
        long olderThan = (Long) args[0];
        Continuation continuation = (Continuation) args[1];
        return RoomDatabaseKt.withTransaction(__db,
            new SleepEventDao_Impl$$ExternalSyntheticLambda1(this, olderThan), continuation);
      }
      case 1764: {
        // Decode the obfuscated SQL text.
        short key = (short) ~(EntropySource.nextInt() ^ 0x5bc5);
        int[] codePoints = new int[82];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
          int encoded = cursor.next();
          CharacterSet charset = CharacterSet.forValue(encoded);
          int offset = charset.offsetOf(encoded);
          codePoints[length] = charset.toCodePoint(offset - (key + length));
          length++;
        }
        // The flow query takes no parameters, so its argument count is 0 and nothing is bound.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(new String(codePoints, 0, length), 0);
        RoomDatabase database = __db;
        // These table names tell Room which tables to watch for changes on behalf of the flow.
        String[] tableNames = new String[1];
        int tableKey = MersenneTwister.nextInt();
        tableNames[0] = SdkUtils.decodeString("",
            (short) (tableKey ^ 0x35b5), (short) (MersenneTwister.nextInt() ^ 0x2c82));
        // Emits the query result again whenever the observed table changes.
        return CoroutinesRoom.createFlow(database, true, tableNames,
            new SleepEventDao_Impl$11(this, query));
      }
      // One String parameter: character i moves back by 3*key + i, and a null value is bound as
      // SQL NULL.
      case 1537: {
        String value = (String) args[0];
        Continuation continuation = (Continuation) args[1];
        short key = (short) (RandomSource2.nextInt() ^ 0x12ea);
        int[] codePoints = new int[50];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
          int encoded = cursor.next();
          CharacterSet charset = CharacterSet.forValue(encoded);
          int offset = charset.offsetOf(encoded);
          codePoints[length] = charset.toCodePoint(offset - (key + key + key + length));
          length++;
        }
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(new String(codePoints, 0, length), 1);
        if (value == null) {
          query.bindNull(1);
        } else {
          query.bindString(1, value);
        }
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, signal, new SleepEventDao_Impl$12(this, query),
            continuation);
      }
      // Same shape as case 1537, but character i moves back by 2*key + i, so the two cases build
      // different statements for the same kind of argument.
      case 1538: {
        String value = (String) args[0];
        Continuation continuation = (Continuation) args[1];
        short key = (short) (RandomSource.nextInt() ^ 0x293e);
        int[] codePoints = new int[74];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
          int encoded = cursor.next();
          CharacterSet charset = CharacterSet.forValue(encoded);
          int offset = charset.offsetOf(encoded);
          codePoints[length] = charset.toCodePoint(offset - (key + key + length));
          length++;
        }
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(new String(codePoints, 0, length), 1);
        if (value == null) {
          query.bindNull(1);
        } else {
          query.bindString(1, value);
        }
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, signal, new SleepEventDao_Impl$13(this, query),
            continuation);
      }
      // Two longs bound to parameters 1 and 2 in argument order; the text comes from CommandHelper
      // with two StateRegisters keys read in order.
      case 1541: {
        long first = (Long) args[0];
        long second = (Long) args[1];
        Continuation continuation = (Continuation) args[2];
        int queryKey = StateRegisters.nextInt();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(CommandHelper.decodeString("",
            (short) (queryKey ^ 0x57f2),
            (short) (StateRegisters.nextInt() ^ 0xc05)), 2);
        query.bindLong(1, first);
        query.bindLong(2, second);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, signal, new SleepEventDao_Impl$14(this, query),
            continuation);
      }
      // One long parameter: character i moves back by KeyTable.keys[i mod length] XOR (key + i).
      case 1542: {
        long value = (Long) args[0];
        Continuation continuation = (Continuation) args[1];
        short key = (short) (StateSource.nextInt() ^ 0xffff81ea);
        int[] codePoints = new int[99];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
          int encoded = cursor.next();
          CharacterSet charset = CharacterSet.forValue(encoded);
          int offset = charset.offsetOf(encoded);
          short[] keys = KeyTable.keys;
          short tableKey = keys[length % keys.length];
          codePoints[length] = charset.toCodePoint(offset - (tableKey ^ (key + length)));
          length++;
        }
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(new String(codePoints, 0, length), 1);
        query.bindLong(1, value);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, signal, new SleepEventDao_Impl$15(this, query),
            continuation);
      }
      // Two longs: character i moves back by keys[i mod length] XOR (i*step + base); first binds
      // to 1 and second to 2.
      case 1551: {
        long first = (Long) args[0];
        long second = (Long) args[1];
        Continuation continuation = (Continuation) args[2];
        short base = (short) (RandomSource2.nextInt() ^ 0x2d8c);
        short step = (short) (RandomSource2.nextInt() ^ 0x32b);
        int[] codePoints = new int[162];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
          int encoded = cursor.next();
          CharacterSet charset = CharacterSet.forValue(encoded);
          int offset = charset.offsetOf(encoded);
          short[] keys = KeyTable.keys;
          short tableKey = keys[length % keys.length];
          codePoints[length] = charset.toCodePoint(offset - (tableKey ^ (length * step + base)));
          length++;
        }
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(new String(codePoints, 0, length), 2);
        query.bindLong(1, first);
        query.bindLong(2, second);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, signal, new SleepEventDao_Impl$17(this, query),
            continuation);
      }
      // One long, with the text from TxStateHelper; the ~ flips the XOR's bits before the short
      // cast.
      case 1552: {
        long value = (Long) args[0];
        Continuation continuation = (Continuation) args[1];
        int queryKey = EntropySource.nextInt();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(TxStateHelper.decodeString("",
            (short) ~(queryKey ^ 0x60c7)), 1);
        query.bindLong(1, value);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, signal, new SleepEventDao_Impl$18(this, query),
            continuation);
      }
      // Three longs: character i moves back by base + i and then by offsetKey. Binding does not
      // follow argument order: third goes to parameters 1 and 3, second to 2 and first to 4, so
      // the statement uses the third value twice.
      case 1553: {
        long first = (Long) args[0];
        long second = (Long) args[1];
        long third = (Long) args[2];
        Continuation continuation = (Continuation) args[3];
        short base = (short) (StateRegisters.nextInt() ^ 0x1a28);
        short offsetKey = (short) (StateRegisters.nextInt() ^ 0x2391);
        int[] codePoints = new int[172];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
          int encoded = cursor.next();
          CharacterSet charset = CharacterSet.forValue(encoded);
          codePoints[length] = charset.toCodePoint(charset.offsetOf(encoded) - (base + length) - offsetKey);
          length++;
        }
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(new String(codePoints, 0, length), 4);
        query.bindLong(1, third);
        query.bindLong(2, second);
        query.bindLong(3, third);
        query.bindLong(4, first);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, signal, new SleepEventDao_Impl$21(this, query),
            continuation);
      }
      // Any other remainder returns null, which the calling method returns unchanged as its own
      // result.
      default:
        return null;
    }
  }

  // Static reader keyed by remainder, with the DAO instance in args[0]: 1 forwards args[1] and
  // args[2] to lambdaFetchAndDeleteOlderThan, and 4 to 9 return fields. Note that 8 returns
  // __preparedStmtOfDeleteAll and 9 returns __preparedStmtOfDelete_1, which is not declaration
  // order.
  public static Object dispatchGetter(int selector, Object... args) {
    int index = selector % (ValueCache.nextInt() ^ 0xdaf37513);
    switch (index) {
      case 1:
        return ((SleepEventDao_Impl) args[0]).lambdaFetchAndDeleteOlderThan((Long) args[1],
            (Continuation) args[2]);
      case 4:
        return ((SleepEventDao_Impl) args[0]).__db;
      case 5:
        return ((SleepEventDao_Impl) args[0]).__insertionAdapterOfSleepEventEntity;
      case 6:
        return ((SleepEventDao_Impl) args[0]).__insertionAdapterOfSleepEventEntity_1;
      case 7:
        return ((SleepEventDao_Impl) args[0]).__preparedStmtOfDelete;
      case 8:
        return ((SleepEventDao_Impl) args[0]).__preparedStmtOfDeleteAll;
      case 9:
        return ((SleepEventDao_Impl) args[0]).__preparedStmtOfDelete_1;
      default:
        return null;
    }
  }

  @Override
  public Object getEventsOlderThan(final long olderThanTimestampInMillis,
      final Continuation<? super List<SleepEventEntity>> $completion) {
    // The statement of SleepEventDao.getEventsOlderThan; the cut-off is bound as its parameter.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
        "SELECT * FROM sleep_event_table WHERE start_time_epoch_time < ? ORDER BY start_time_epoch_time ASC", 1);
    // The cut-off fills the statement's single ? as a long.
    query.bindLong(1, olderThanTimestampInMillis);
    final CancellationSignal signal = DBUtil.createCancellationSignal();
    // Uses callback $15, the class that case 1542 of dispatchSuspendCall also pairs with a
    // one-long query.
    return CoroutinesRoom.execute(__db, false, signal, new SleepEventDao_Impl$15(this, query), $completion);
  }

  @Override
  public Object deleteAll(Continuation<? super Integer> $completion) {
    // Only the continuation is passed, the shape case 664 reads.
    return dispatchSuspendCall(49034, $completion);
  }

  @Override
  public Object deleteByEventIds(final List<String> eventIds, Continuation<? super Integer> $completion) {
    // Deletes by event ids on the transaction executor; the placeholder count follows the list
    // size, so the text is built on every call.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() {
        // Both entry points cast to Integer and differ only in selector, so the remainder decides
        // which text-building case runs.
        return (Integer) dispatch(324407);
      }

      @NonNull
      public Integer callAsInteger() {
        return (Integer) dispatch(169296);
      }

      // Builds the DELETE statement from decoded SQL fragments and runs it in a transaction.
      private Object dispatch(int i, Object... dispatcherArgs) {
        final String _sql;
        // Remainders 1 and 328 differ only in how the prefix and suffix are keyed; both continue
        // into the shared compile, bind and transaction steps. Other remainders return before
        // anything is compiled.
        switch (i % (ValueCache.getValue() ^ 0xdaf37513)) {
          case 1: {
            final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            final short prefixKey = (short) (RandomSource.getValue() ^ 0x495c);
            final int[] prefixCodePoints = new int[49];
            final StringCursor prefixCursor = new StringCursor("");
            int prefixLength = 0;
            while (prefixCursor.hasNext()) {
              final int codePoint = prefixCursor.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              // Prefix character i moves forward by key XOR i: key 6 at i = 3 gives 6 ^ 3 = 5.
              prefixCodePoints[prefixLength] = charset.fromValue((prefixKey ^ prefixLength) + value);
              prefixLength++;
            }
            _stringBuilder.append(new String(prefixCodePoints, 0, prefixLength));
            final int _inputSize = eventIds.size();
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            final int firstSeed = MersenneTwister.getValue();
            final int secondSeed = MersenneTwister.getValue();
            // The suffix uses two MersenneTwister keys, read in order into locals.
            _sql = _stringBuilder.append(ReflectiveDispatcher.decode("", (short) (firstSeed ^ 0x50ed),
                (short) (secondSeed ^ 0x6074))).toString();
            break;
          }

          case 328: {
            final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            final short prefixKey = (short) (SeedTable.getValue() ^ 0x4b16);
            final short prefixStep = (short) (SeedTable.getValue() ^ 0x2e98);
            final int[] prefixCodePoints = new int[49];
            final StringCursor prefixCursor = new StringCursor("");
            int prefixLength = 0;
            while (prefixCursor.hasNext()) {
              final int codePoint = prefixCursor.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              final short[] keys = KeyTable.KEYS;
              final short tableKey = keys[prefixLength % keys.length];
              // mask is KeyTable.KEYS[i mod length] XOR (2*key + i*step); with key 2, step 3, i 1
              // and entry 4 that is 4 ^ (4+3) = 3.
              final int mask = tableKey ^ (prefixKey + prefixKey + prefixLength * prefixStep);
              prefixCodePoints[prefixLength] = charset.fromValue(mask + value);
              prefixLength++;
            }
            _stringBuilder.append(new String(prefixCodePoints, 0, prefixLength));
            final int _inputSize = eventIds.size();
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            final short suffixKey = (short) (SeedTable.getValue() ^ 0x204a);
            final int[] suffixCodePoints = new int[1];
            final StringCursor suffixCursor = new StringCursor("");
            int suffixLength = 0;
            while (suffixCursor.hasNext()) {
              final int codePoint = suffixCursor.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              // Suffix character i moves forward by 2*key + i.
              suffixCodePoints[suffixLength] = charset.fromValue(suffixKey + suffixKey + suffixLength + value);
              suffixLength++;
            }
            _sql = _stringBuilder.append(new String(suffixCodePoints, 0, suffixLength)).toString();
            break;
          }

          default:
            return null;
        }

        // Both paths that reach here assign _sql, so the compile always gets the text of the
        // chosen case.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids bind to ? positions 1..n in list order, and a null id binds as SQL NULL.
        for (String _item : eventIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // finally always ends the transaction; if executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and Room rolls the delete back.
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }

      // Forwards to dispatch with any selector.
      public Object dispatchForward(int i, Object... dispatcherArgs) {
        return dispatch(i, dispatcherArgs);
      }
    }, $completion);
  }

  @Override
  public Object fetchAndDeleteByEventIds(final List<String> eventIds,
      Continuation<? super List<SleepEventEntity>> $completion) {
    // withTransaction runs the lambda, built from this DAO and the ids, as one suspending
    // transaction, so all of its work commits or none does.
    return RoomDatabaseKt.withTransaction(__db, new SleepEventDao_Impl$$ExternalSyntheticLambda0(this, eventIds), $completion);
  }

  @Override
  public Object fetchAndDeleteBySourceRecordIds(final List<String> sourceRecordIds,
      Continuation<? super List<SleepEventEntity>> $completion) {
    // Same pattern as fetchAndDeleteByEventIds, with the source record ids captured in the lambda.
    return RoomDatabaseKt.withTransaction(__db, new SleepEventDao_Impl$$ExternalSyntheticLambda2(this, sourceRecordIds), $completion);
  }

  @Override
  public Object fetchAndDeleteOlderThan(long cutoffMillis,
      Continuation<? super List<SleepEventEntity>> $completion) {
    // Forwards under a different selector from the one lambdaFetchAndDeleteOlderThan passes.
    return dispatchSuspendCall(83187, cutoffMillis, $completion);
  }

  @Override
  public Object getEvent(String eventId, Continuation<? super SleepEventEntity> $completion) {
    // A String id and the continuation; getEventForDisplay passes the same shape under another
    // selector.
    return dispatchSuspendCall(286920, eventId, $completion);
  }

  @Override
  public Object getEventForDisplay(String eventId,
      Continuation<? super SleepEventEntity> $completion) {
    return dispatchSuspendCall(398172, eventId, $completion);
  }

  // Reads events whose ids are in the list. The query is built and bound before execute, so the
  // callback owns it and releases it once its cursor closes.
  @Override
  public Object getEventsByIds(final List<String> iDs,
      final Continuation<? super List<SleepEventEntity>> __continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Both header keys are read in order from QueryKeys. The first mix equals headerKey XOR
    // 0xffffa46c, the second is the complement of headerKey2 XOR 0x774a, and each is cut to 16
    // bits.
    final int headerKey = QueryKeys.key();
    final int headerKey2 = QueryKeys.key();
    _stringBuilder.append(PhraseDecoder.decodeDual("",
        (short) ((~headerKey | 0x5b93) & (headerKey | 0xffffa46c)), (short) (~headerKey2 & ~0x774a | 0x774a & headerKey2)));
    final int _inputSize = iDs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The closing part of the query is decoded at run time.
    final short suffixBase = (short) (DispatchKeys.key() ^ 0x120c);
    final int suffixKey = DispatchKeys.key();
    // suffixStep equals suffixKey XOR 0x699f; _argIndex is declared here but first used by the
    // bind loop after the text is finished.
    final short suffixStep = (short) ((~suffixKey | 0xffff9660) & (suffixKey | 0x699f));
    int _argIndex = 1;
    final int[] suffixChars = new int[1];
    final CodePointIterator suffixIterator = new CodePointIterator("");
    int suffixLength = 0;
    while (suffixIterator.hasNext()) {
      int codePoint = suffixIterator.next();
      CharMapper mapper = CharMapper.forCodePoint(codePoint);
      int index = mapper.toIndex(codePoint);
      short[] shifts = CipherTable.SHIFTS;
      short shift = shifts[suffixLength % shifts.length];
      // The carry loop adds carry into sum without +: with both starting at the base, it doubles
      // it, e.g. base 3 passes through 0 and ends at 6.
      int carry = suffixBase;
      int sum = carry;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (carry & sum) << 1;
        sum = partial;
      }
      // offset is 2*base + i*step; mixed is SHIFTS[i mod length] XOR offset written with & and |,
      // and (mixed & index) + (index | mixed) equals mixed + index.
      int offset = sum + suffixLength * suffixStep;
      int mixed = ~shift & offset | ~offset & shift;
      suffixChars[suffixLength] = mapper.fromIndex((mixed & index) + (index | mixed));
      int increment = 1;
      // Adds 1 to suffixLength by the same carry method: 5 becomes 4 with carry 2, then 6 with
      // carry 0.
      while (increment != 0) {
        int partial = suffixLength ^ increment;
        increment = (suffixLength & increment) << 1;
        suffixLength = partial;
      }
    }
    final String _sql = _stringBuilder.append(new String(suffixChars, 0, suffixLength)).toString();
    // The argument count is the list size; nothing but the ids is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    for (String _item : iDs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // (a & 1) + (a | 1) equals a + 1; from 2 it gives 0 + 3 = 3.
      _argIndex = (_argIndex & 1) + (_argIndex | 1);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable() {
      @Override
      @NonNull
      public Object call() {
        // CoroutinesRoom calls this; the remainder of 53535 must be 328 for dispatch to read
        // anything.
        return dispatch(53535);
      }

      // Alternative reader with the same mapping as dispatch; every throwable, checked or not,
      // goes through sneakyThrow, so the method needs no throws clause.
      @NonNull
      public List<SleepEventEntity> readEvents() {
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column names are decoded at run time.
            short firstTextBase = (short) (OffsetKeys.key() ^ 0x127e);
            short firstTextStep = (short) (OffsetKeys.key() ^ 0x27f4);
            int[] firstTextChars = new int[8];
            CodePointIterator firstTextIterator = new CodePointIterator("");
            int firstTextLength = 0;
            while (firstTextIterator.hasNext()) {
              int codePoint = firstTextIterator.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              // Character i moves back by base + i and then by step.
              firstTextChars[firstTextLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (firstTextBase + firstTextLength) - firstTextStep);
              int increment = 1;
              while (increment != 0) {
                int partial = firstTextLength ^ increment;
                increment = (firstTextLength & increment) << 1;
                firstTextLength = partial;
              }
            }
            String firstTextColumn = new String(firstTextChars, 0, firstTextLength);
            final int _cursorIndexOfFirstText = CursorUtil.getColumnIndexOrThrow(_cursor, firstTextColumn);

            int longValueKey = DispatchKeys.key();
            // The base equals longValueKey XOR 0x2cf7; character i then moves back by base + i.
            short longValueBase = (short) (~longValueKey & 0x2cf7 | ~0x2cf7 & longValueKey);
            int[] longValueChars = new int[15];
            CodePointIterator longValueIterator = new CodePointIterator("");
            int longValueLength = 0;
            while (longValueIterator.hasNext()) {
              int codePoint = longValueIterator.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              longValueChars[longValueLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (longValueBase + longValueLength));
              longValueLength++;
            }
            String longValueColumn = new String(longValueChars, 0, longValueLength);
            final int _cursorIndexOfLongValue = CursorUtil.getColumnIndexOrThrow(_cursor, longValueColumn);

            int secondTextKey = ColumnKeys.key();
            // The base equals secondTextKey XOR 0xffffbe26, the constants being complements; the
            // amount subtracted is base XOR (i*step), written with & and |.
            short secondTextBase = (short) ((~secondTextKey | 0x41d9) & (secondTextKey | 0xffffbe26));
            short secondTextStep = (short) (ColumnKeys.key() ^ 0xffff8354);
            int[] secondTextChars = new int[8];
            CodePointIterator secondTextIterator = new CodePointIterator("");
            int secondTextLength = 0;
            while (secondTextIterator.hasNext()) {
              int codePoint = secondTextIterator.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              int index = mapper.toIndex(codePoint);
              int offset = secondTextLength * secondTextStep;
              secondTextChars[secondTextLength] = mapper.fromIndex(index - ((~secondTextBase | ~offset) & (offset | secondTextBase)));
              int increment = 1;
              while (increment != 0) {
                int partial = secondTextLength ^ increment;
                increment = (increment & secondTextLength) << 1;
                secondTextLength = partial;
              }
            }
            String secondTextColumn = new String(secondTextChars, 0, secondTextLength);
            final int _cursorIndexOfSecondText = CursorUtil.getColumnIndexOrThrow(_cursor, secondTextColumn);

            String thirdTextColumn = NameDecoder.decode("",
                (short) (ColumnKeys.key() ^ 0xffffec3d));
            final int _cursorIndexOfThirdText = CursorUtil.getColumnIndexOrThrow(_cursor, thirdTextColumn);

            int fourthTextKey = IndexKeys.key();
            String fourthTextColumn = TextDecoder.decode("",
                (short) ((~fourthTextKey | 0xffffd305) & (fourthTextKey | 0x2cfa)));
            final int _cursorIndexOfFourthText = CursorUtil.getColumnIndexOrThrow(_cursor, fourthTextColumn);

            int fifthTextKey = ColumnKeys.key();
            // The base is the complement of fifthTextKey XOR 0x3cd0; character i moves by base + i
            // - step, and (n | 1) + (n & 1) advances the length by one.
            short fifthTextBase = (short) (~fifthTextKey & ~0x3cd0 | 0x3cd0 & fifthTextKey);
            short fifthTextStep = (short) (ColumnKeys.key() ^ 0xffff872a);
            int[] fifthTextChars = new int[9];
            CodePointIterator fifthTextIterator = new CodePointIterator("");
            int fifthTextLength = 0;
            while (fifthTextIterator.hasNext()) {
              int codePoint = fifthTextIterator.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              fifthTextChars[fifthTextLength] = mapper.fromIndex(fifthTextBase + fifthTextLength + mapper.toIndex(codePoint) - fifthTextStep);
              fifthTextLength = (fifthTextLength | 1) + (fifthTextLength & 1);
            }
            String fifthTextColumn = new String(fifthTextChars, 0, fifthTextLength);
            final int _cursorIndexOfFifthText = CursorUtil.getColumnIndexOrThrow(_cursor, fifthTextColumn);

            int recordIdKey = ShiftKeys.key();
            // The base equals recordIdKey XOR 0x28f7. The carry loop starts from 2*base and adds
            // base, giving 3*base, and character i moves back by 3*base + i, e.g. base 2 at i = 1
            // moves back 7.
            short recordIdBase = (short) (~recordIdKey & 0x28f7 | ~0x28f7 & recordIdKey);
            int[] recordIdChars = new int[18];
            CodePointIterator recordIdIterator = new CodePointIterator("");
            int recordIdLength = 0;
            while (recordIdIterator.hasNext()) {
              int codePoint = recordIdIterator.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              int index = mapper.toIndex(codePoint);
              int sum = recordIdBase + recordIdBase;
              int carry = recordIdBase;
              while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
              }
              recordIdChars[recordIdLength] = mapper.fromIndex(index - ((sum & recordIdLength) + (sum | recordIdLength)));
              recordIdLength = (recordIdLength | 1) + (recordIdLength & 1);
            }
            String recordIdColumn = new String(recordIdChars, 0, recordIdLength);
            final int _cursorIndexOfDatabaseRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, recordIdColumn);

            int firstTimeKey = ColumnKeys.key();
            String firstTimeColumn = CipherTable.decode("",
                (short) (~firstTimeKey & ~0x39e | 0x39e & firstTimeKey));
            final int _cursorIndexOfFirstTime = CursorUtil.getColumnIndexOrThrow(_cursor, firstTimeColumn);

            int firstFlagKey = MaskKeys.key();
            // base and mask are XOR mixes of two MaskKeys reads. The carry loop adds the
            // character's index to base + i, then the mask is added, so the character moves
            // forward by base + i + mask.
            short firstFlagBase = (short) (~firstFlagKey & 0x5317 | ~0x5317 & firstFlagKey);
            int firstFlagKey2 = MaskKeys.key();
            short firstFlagMask = (short) (~firstFlagKey2 & 0x6597 | ~0x6597 & firstFlagKey2);
            int[] firstFlagChars = new int[24];
            CodePointIterator firstFlagIterator = new CodePointIterator("");
            int firstFlagLength = 0;
            while (firstFlagIterator.hasNext()) {
              int codePoint = firstFlagIterator.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              int carry = mapper.toIndex(codePoint);
              int sum = (firstFlagBase & firstFlagLength) + (firstFlagBase | firstFlagLength);
              while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
              }
              firstFlagChars[firstFlagLength] = mapper.fromIndex((sum & firstFlagMask) + (sum | firstFlagMask));
              firstFlagLength++;
            }
            String firstFlagColumn = new String(firstFlagChars, 0, firstFlagLength);
            final int _cursorIndexOfFirstTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, firstFlagColumn);

            int secondTimeKey = QueryKeys.key();
            String secondTimeColumn = GlyphDecoder.decode("",
                (short) (~secondTimeKey & ~0x6849 | 0x6849 & secondTimeKey));
            final int _cursorIndexOfSecondTime = CursorUtil.getColumnIndexOrThrow(_cursor, secondTimeColumn);

            short secondFlagBase = (short) (OffsetKeys.key() ^ 0x1e20);
            int secondFlagKey = OffsetKeys.key();
            // Character i moves back by base + i, and the carry loop then adds the step back on.
            short secondFlagStep = (short) (~secondFlagKey & 0x23d5 | ~0x23d5 & secondFlagKey);
            int[] secondFlagChars = new int[28];
            CodePointIterator secondFlagIterator = new CodePointIterator("");
            int secondFlagLength = 0;
            while (secondFlagIterator.hasNext()) {
              int codePoint = secondFlagIterator.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              int sum = mapper.toIndex(codePoint) - ((secondFlagBase & secondFlagLength) + (secondFlagBase | secondFlagLength));
              int carry = secondFlagStep;
              while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
              }
              int increment = 1;
              secondFlagChars[secondFlagLength] = mapper.fromIndex(sum);
              while (increment != 0) {
                int partial = secondFlagLength ^ increment;
                increment = (increment & secondFlagLength) << 1;
                secondFlagLength = partial;
              }
            }
            String secondFlagColumn = new String(secondFlagChars, 0, secondFlagLength);
            final int _cursorIndexOfSecondTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, secondFlagColumn);

            int thirdTimeKey = OffsetKeys.key();
            // The base equals thirdTimeKey XOR 0x1bb0; character i moves forward by base XOR i.
            short thirdTimeBase = (short) (~thirdTimeKey & 0x1bb0 | ~0x1bb0 & thirdTimeKey);
            int[] thirdTimeChars = new int[21];
            CodePointIterator thirdTimeIterator = new CodePointIterator("");
            int thirdTimeLength = 0;
            while (thirdTimeIterator.hasNext()) {
              int codePoint = thirdTimeIterator.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              thirdTimeChars[thirdTimeLength] = mapper.fromIndex((~thirdTimeLength & thirdTimeBase | ~thirdTimeBase & thirdTimeLength) + mapper.toIndex(codePoint));
              thirdTimeLength = (thirdTimeLength & 1) + (thirdTimeLength | 1);
            }
            String thirdTimeColumn = new String(thirdTimeChars, 0, thirdTimeLength);
            final int _cursorIndexOfThirdTime = CursorUtil.getColumnIndexOrThrow(_cursor, thirdTimeColumn);

            int thirdFlagKey = MaskKeys.key();
            // base equals thirdFlagKey XOR 0x7ac and step equals thirdFlagKey2 XOR 0x65db; sum
            // starts as base XOR (i*step), and the carry loop adds the character's index.
            short thirdFlagBase = (short) (~thirdFlagKey & 0x7ac | ~0x7ac & thirdFlagKey);
            int thirdFlagKey2 = MaskKeys.key();
            short thirdFlagStep = (short) ((~thirdFlagKey2 | 0xffff9a24) & (thirdFlagKey2 | 0x65db));
            int[] thirdFlagChars = new int[21];
            CodePointIterator thirdFlagIterator = new CodePointIterator("");
            int thirdFlagLength = 0;
            while (thirdFlagIterator.hasNext()) {
              int codePoint = thirdFlagIterator.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              int carry = mapper.toIndex(codePoint);
              int offset = thirdFlagLength * thirdFlagStep;
              int sum = (offset | thirdFlagBase) & (~thirdFlagBase | ~offset);
              while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
              }
              thirdFlagChars[thirdFlagLength] = mapper.fromIndex(sum);
              thirdFlagLength++;
            }
            String thirdFlagColumn = new String(thirdFlagChars, 0, thirdFlagLength);
            final int _cursorIndexOfThirdTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, thirdFlagColumn);

            // The first carry loop builds sum as 2*base and the second adds i*step; the character
            // then moves forward by SHIFTS[i mod length] XOR sum.
            short fourthTimeBase = (short) (DispatchKeys.key() ^ 0x67c6);
            short fourthTimeStep = (short) (DispatchKeys.key() ^ 0x2685);
            int[] fourthTimeChars = new int[19];
            CodePointIterator fourthTimeIterator = new CodePointIterator("");
            int fourthTimeLength = 0;
            while (fourthTimeIterator.hasNext()) {
              int codePoint = fourthTimeIterator.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              int index = mapper.toIndex(codePoint);
              short[] shifts = CipherTable.SHIFTS;
              short shift = shifts[fourthTimeLength % shifts.length];
              int carry = fourthTimeBase;
              int sum = carry;
              while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
              }
              int stepCarry = fourthTimeLength * fourthTimeStep;
              while (stepCarry != 0) {
                int partial = sum ^ stepCarry;
                stepCarry = (stepCarry & sum) << 1;
                sum = partial;
              }
              fourthTimeChars[fourthTimeLength] = mapper.fromIndex(((~shift | ~sum) & (shift | sum)) + index);
              fourthTimeLength++;
            }
            String fourthTimeColumn = new String(fourthTimeChars, 0, fourthTimeLength);
            final int _cursorIndexOfFourthTime = CursorUtil.getColumnIndexOrThrow(_cursor, fourthTimeColumn);

            int fourthFlagKey = ColumnKeys.key();
            // The base is the complement of fourthFlagKey XOR 0xa8e; character i moves forward by
            // 2*base + i.
            short fourthFlagBase = (short) (~fourthFlagKey & ~0xa8e | 0xa8e & fourthFlagKey);
            int[] fourthFlagChars = new int[19];
            CodePointIterator fourthFlagIterator = new CodePointIterator("");
            int fourthFlagLength = 0;
            while (fourthFlagIterator.hasNext()) {
              int codePoint = fourthFlagIterator.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              int index = mapper.toIndex(codePoint);
              int doubled = fourthFlagBase + fourthFlagBase;
              fourthFlagChars[fourthFlagLength] = mapper.fromIndex((doubled & fourthFlagLength) + (doubled | fourthFlagLength) + index);
              int increment = 1;
              while (increment != 0) {
                int partial = fourthFlagLength ^ increment;
                increment = (fourthFlagLength & increment) << 1;
                fourthFlagLength = partial;
              }
            }
            // Starts false, becomes true only for a row whose flag is nonzero, and is reset at the
            // end of each row, so each row's first time carries its own flag, never one left over
            // from an earlier row.
            boolean firstTimeFlag = false;
            String fourthFlagColumn = new String(fourthFlagChars, 0, fourthFlagLength);
            final int _cursorIndexOfFourthTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, fourthFlagColumn);

            final List<SleepEventEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpFirstText = _cursor.isNull(_cursorIndexOfFirstText) ? null
                  : _cursor.getString(_cursorIndexOfFirstText);
              final long _tmpLongValue = _cursor.getLong(_cursorIndexOfLongValue);
              final String _tmpSecondText = _cursor.isNull(_cursorIndexOfSecondText) ? null
                  : _cursor.getString(_cursorIndexOfSecondText);
              final String _tmpThirdText = _cursor.isNull(_cursorIndexOfThirdText) ? null
                  : _cursor.getString(_cursorIndexOfThirdText);
              final String _tmpFourthText = _cursor.isNull(_cursorIndexOfFourthText) ? null
                  : _cursor.getString(_cursorIndexOfFourthText);
              final String _tmpFifthText = _cursor.isNull(_cursorIndexOfFifthText) ? null
                  : _cursor.getString(_cursorIndexOfFifthText);
              final long _tmpFirstTimeValue = _cursor.getLong(_cursorIndexOfFirstTime);
              if (_cursor.getInt(_cursorIndexOfFirstTimeFlag) != 0) {
                firstTimeFlag = true;
              }
              final CalculatedTime _tmpFirstTime = new CalculatedTime(_tmpFirstTimeValue, firstTimeFlag);
              final long _tmpSecondTimeValue = _cursor.getLong(_cursorIndexOfSecondTime);
              final boolean _tmpSecondTimeFlag = _cursor.getInt(_cursorIndexOfSecondTimeFlag) != 0;
              final CalculatedTime _tmpSecondTime = new CalculatedTime(_tmpSecondTimeValue, _tmpSecondTimeFlag);
              final long _tmpThirdTimeValue = _cursor.getLong(_cursorIndexOfThirdTime);
              final boolean _tmpThirdTimeFlag = _cursor.getInt(_cursorIndexOfThirdTimeFlag) != 0;
              final CalculatedTime _tmpThirdTime = new CalculatedTime(_tmpThirdTimeValue, _tmpThirdTimeFlag);
              final long _tmpFourthTimeValue = _cursor.getLong(_cursorIndexOfFourthTime);
              final boolean _tmpFourthTimeFlag = _cursor.getInt(_cursorIndexOfFourthTimeFlag) != 0;
              final CalculatedTime _tmpFourthTime = new CalculatedTime(_tmpFourthTimeValue, _tmpFourthTimeFlag);
              final SleepEventEntity _item = new SleepEventEntity(_tmpFirstText, _tmpFirstTime, _tmpSecondTime,
                  _tmpThirdTime, _tmpFourthTime, _tmpLongValue, _tmpSecondText, _tmpThirdText, _tmpFourthText,
                  _tmpFifthText);
              _item.setDatabaseRecordId(_cursor.getInt(_cursorIndexOfDatabaseRecordId));
              _result.add(_item);
              firstTimeFlag = false;
            }
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } catch (Throwable thrown) {
          // Rethrows the original throwable unchanged; the throw in front only tells the compiler
          // that the path ends.
          throw sneakyThrow(thrown);
        }
      }

      // Runs the query only for the expected selector; any other selector yields null.
      private Object dispatch(int selector, Object... args) {
        try {
          // Here DispatchKeys is the source of the divisor; as elsewhere, a positive selector can
          // leave 328 only when the divisor's magnitude exceeds 328.
          if (selector % (DispatchKeys.key() ^ 0xdaf37513) != 328) {
            return null;
          }
          final RoomDatabase database = __db;
          final RoomSQLiteQuery query = _statement;
          final Cursor _cursor = DBUtil.query(database, query, false, null);
          try {
            // Column names are decoded at run time.
            String firstTextColumn = NameDecoder.decode("", (short) (IndexKeys.key() ^ 0x5702));
            final int _cursorIndexOfFirstText = CursorUtil.getColumnIndexOrThrow(_cursor, firstTextColumn);

            int longValueKey = MaskKeys.key();
            // The base equals longValueKey XOR 0x63eb; character i moves forward by base + i.
            short longValueBase = (short) ((~longValueKey | 0xffff9c14) & (longValueKey | 0x63eb));
            int[] longValueChars = new int[15];
            CodePointIterator longValueIterator = new CodePointIterator("");
            int longValueLength = 0;
            while (longValueIterator.hasNext()) {
              int codePoint = longValueIterator.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              longValueChars[longValueLength] = mapper.fromIndex(longValueBase + longValueLength + mapper.toIndex(codePoint));
              int increment = 1;
              while (increment != 0) {
                int partial = longValueLength ^ increment;
                increment = (longValueLength & increment) << 1;
                longValueLength = partial;
              }
            }
            String longValueColumn = new String(longValueChars, 0, longValueLength);
            final int _cursorIndexOfLongValue = CursorUtil.getColumnIndexOrThrow(_cursor, longValueColumn);

            int secondTextKey = IndexKeys.key();
            int secondTextKey2 = IndexKeys.key();
            // The two keys equal the IndexKeys reads XOR 0x666b and XOR 0x3976, in read order.
            String secondTextColumn = TermDecoder.decodeDual("", (short) ((~secondTextKey | 0xffff9994) & (secondTextKey | 0x666b)),
                (short) ((~secondTextKey2 | 0xffffc689) & (secondTextKey2 | 0x3976)));
            final int _cursorIndexOfSecondText = CursorUtil.getColumnIndexOrThrow(_cursor, secondTextColumn);

            int thirdTextKey = IndexKeys.key();
            // The base equals thirdTextKey XOR 0x7911; character i moves back by 3*base + i.
            short thirdTextBase = (short) ((~thirdTextKey | 0xffff86ee) & (thirdTextKey | 0x7911));
            int[] thirdTextChars = new int[16];
            CodePointIterator thirdTextIterator = new CodePointIterator("");
            int thirdTextLength = 0;
            while (thirdTextIterator.hasNext()) {
              int codePoint = thirdTextIterator.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              thirdTextChars[thirdTextLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (thirdTextBase + thirdTextBase + thirdTextBase + thirdTextLength));
              thirdTextLength = (thirdTextLength | 1) + (thirdTextLength & 1);
            }
            String thirdTextColumn = new String(thirdTextChars, 0, thirdTextLength);
            final int _cursorIndexOfThirdText = CursorUtil.getColumnIndexOrThrow(_cursor, thirdTextColumn);

            int fourthTextKey = QueryKeys.key();
            String fourthTextColumn = CipherTable.decode("", (short) (~fourthTextKey & ~0x63c | 0x63c & fourthTextKey));
            final int _cursorIndexOfFourthText = CursorUtil.getColumnIndexOrThrow(_cursor, fourthTextColumn);

            int fifthTextKey = DispatchKeys.key();
            String fifthTextColumn = TokenDecoder.decodeDual("",
                (short) (~fifthTextKey & 0x1b4f | ~0x1b4f & fifthTextKey), (short) (DispatchKeys.key() ^ 0x1b60));
            final int _cursorIndexOfFifthText = CursorUtil.getColumnIndexOrThrow(_cursor, fifthTextColumn);

            int recordIdKey = OffsetKeys.key();
            String recordIdColumn = GlyphDecoder.decode("",
                (short) (~recordIdKey & 0x410c | ~0x410c & recordIdKey));
            final int _cursorIndexOfDatabaseRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, recordIdColumn);

            int firstTimeKey = QueryKeys.key();
            // The base is the complement of firstTimeKey XOR 0x349f; character i moves back by
            // base + i and forward by mask, since each & | sum is plain addition.
            short firstTimeBase = (short) (~firstTimeKey & ~0x349f | 0x349f & firstTimeKey);
            short firstTimeMask = (short) (QueryKeys.key() ^ 0xffffddf1);
            int[] firstTimeChars = new int[24];
            CodePointIterator firstTimeIterator = new CodePointIterator("");
            int firstTimeLength = 0;
            while (firstTimeIterator.hasNext()) {
              int codePoint = firstTimeIterator.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              int offset = mapper.toIndex(codePoint) - ((firstTimeBase & firstTimeLength) + (firstTimeBase | firstTimeLength));
              firstTimeChars[firstTimeLength] = mapper.fromIndex((offset & firstTimeMask) + (offset | firstTimeMask));
              int increment = 1;
              while (increment != 0) {
                int partial = firstTimeLength ^ increment;
                increment = (increment & firstTimeLength) << 1;
                firstTimeLength = partial;
              }
            }
            String firstTimeColumn = new String(firstTimeChars, 0, firstTimeLength);
            final int _cursorIndexOfFirstTime = CursorUtil.getColumnIndexOrThrow(_cursor, firstTimeColumn);

            short firstFlagBase = (short) (ColumnKeys.key() ^ 0xffffc528);
            int[] firstFlagChars = new int[24];
            CodePointIterator firstFlagIterator = new CodePointIterator("");
            int firstFlagLength = 0;
            while (firstFlagIterator.hasNext()) {
              int codePoint = firstFlagIterator.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              // Character i moves forward by base XOR i.
              firstFlagChars[firstFlagLength] = mapper.fromIndex((~firstFlagBase & firstFlagLength | ~firstFlagLength & firstFlagBase) + mapper.toIndex(codePoint));
              int increment = 1;
              while (increment != 0) {
                int partial = firstFlagLength ^ increment;
                increment = (increment & firstFlagLength) << 1;
                firstFlagLength = partial;
              }
            }
            String firstFlagColumn = new String(firstFlagChars, 0, firstFlagLength);
            final int _cursorIndexOfFirstTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, firstFlagColumn);

            int secondTimeKey = MaskKeys.key();
            // base and step are XOR mixes of two MaskKeys reads; character i moves forward by base
            // XOR (i*step).
            short secondTimeBase = (short) (~secondTimeKey & 0x70b0 | ~0x70b0 & secondTimeKey);
            int secondTimeKey2 = MaskKeys.key();
            short secondTimeStep = (short) (~secondTimeKey2 & 0x5445 | ~0x5445 & secondTimeKey2);
            int[] secondTimeChars = new int[28];
            CodePointIterator secondTimeIterator = new CodePointIterator("");
            int secondTimeLength = 0;
            while (secondTimeIterator.hasNext()) {
              int codePoint = secondTimeIterator.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              int index = mapper.toIndex(codePoint);
              int offset = secondTimeLength * secondTimeStep;
              int mixed = ~secondTimeBase & offset | ~offset & secondTimeBase;
              secondTimeChars[secondTimeLength] = mapper.fromIndex((mixed & index) + (mixed | index));
              secondTimeLength++;
            }
            String secondTimeColumn = new String(secondTimeChars, 0, secondTimeLength);
            final int _cursorIndexOfSecondTime = CursorUtil.getColumnIndexOrThrow(_cursor, secondTimeColumn);

            short secondFlagBase = (short) (SeedKeys.key() ^ 0x1901);
            int secondFlagKey = SeedKeys.key();
            short secondFlagStep = (short) ((~secondFlagKey | 0xffffd674) & (secondFlagKey | 0x298b));
            int[] secondFlagChars = new int[28];
            CodePointIterator secondFlagIterator = new CodePointIterator("");
            int secondFlagLength = 0;
            while (secondFlagIterator.hasNext()) {
              int codePoint = secondFlagIterator.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              int index = mapper.toIndex(codePoint);
              short[] shifts = CipherTable.SHIFTS;
              short shift = shifts[secondFlagLength % shifts.length];
              // The carry loop makes sum 2*base. Because + binds tighter than ^, the character
              // moves forward by SHIFTS[i mod length] XOR (2*base + i*step).
              int carry = secondFlagBase;
              int sum = carry;
              while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
              }
              int offset = secondFlagLength * secondFlagStep;
              secondFlagChars[secondFlagLength] = mapper.fromIndex((shift ^ (sum & offset) + (sum | offset)) + index);
              secondFlagLength++;
            }
            String secondFlagColumn = new String(secondFlagChars, 0, secondFlagLength);
            final int _cursorIndexOfSecondTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, secondFlagColumn);

            String thirdTimeColumn = SymbolDecoder.decode("",
                (short) (QueryKeys.key() ^ 0xffff990d));
            final int _cursorIndexOfThirdTime = CursorUtil.getColumnIndexOrThrow(_cursor, thirdTimeColumn);

            String thirdFlagColumn = LabelDecoder.decode("",
                (short) (MaskKeys.key() ^ 0xa00));
            final int _cursorIndexOfThirdTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, thirdFlagColumn);

            int fourthTimeKey = OffsetKeys.key();
            int fourthTimeKey2 = OffsetKeys.key();
            // The keys equal the two OffsetKeys reads XOR 0xc5e and XOR 0x7115.
            String fourthTimeColumn = GlyphDecoder.decodeDual("",
                (short) ((~fourthTimeKey | 0xfffff3a1) & (fourthTimeKey | 0xc5e)),
                (short) ((~fourthTimeKey2 | 0xffff8eea) & (fourthTimeKey2 | 0x7115)));
            final int _cursorIndexOfFourthTime = CursorUtil.getColumnIndexOrThrow(_cursor, fourthTimeColumn);

            String fourthFlagColumn = WordDecoder.decode("", (short) (DispatchKeys.key() ^ 0x48a2));
            final int _cursorIndexOfFourthTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, fourthFlagColumn);

            final List<SleepEventEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpFirstText = _cursor.isNull(_cursorIndexOfFirstText) ? null
                  : _cursor.getString(_cursorIndexOfFirstText);
              final long _tmpLongValue = _cursor.getLong(_cursorIndexOfLongValue);
              final String _tmpSecondText = _cursor.isNull(_cursorIndexOfSecondText) ? null
                  : _cursor.getString(_cursorIndexOfSecondText);
              final String _tmpThirdText = _cursor.isNull(_cursorIndexOfThirdText) ? null
                  : _cursor.getString(_cursorIndexOfThirdText);
              final String _tmpFourthText = _cursor.isNull(_cursorIndexOfFourthText) ? null
                  : _cursor.getString(_cursorIndexOfFourthText);
              final String _tmpFifthText = _cursor.isNull(_cursorIndexOfFifthText) ? null
                  : _cursor.getString(_cursorIndexOfFifthText);
              final long _tmpFirstTimeValue = _cursor.getLong(_cursorIndexOfFirstTime);
              final boolean _tmpFirstTimeFlag = _cursor.getInt(_cursorIndexOfFirstTimeFlag) != 0;
              final CalculatedTime _tmpFirstTime = new CalculatedTime(_tmpFirstTimeValue, _tmpFirstTimeFlag);
              final long _tmpSecondTimeValue = _cursor.getLong(_cursorIndexOfSecondTime);
              final boolean _tmpSecondTimeFlag = _cursor.getInt(_cursorIndexOfSecondTimeFlag) != 0;
              final CalculatedTime _tmpSecondTime = new CalculatedTime(_tmpSecondTimeValue, _tmpSecondTimeFlag);
              final long _tmpThirdTimeValue = _cursor.getLong(_cursorIndexOfThirdTime);
              final boolean _tmpThirdTimeFlag = _cursor.getInt(_cursorIndexOfThirdTimeFlag) != 0;
              final CalculatedTime _tmpThirdTime = new CalculatedTime(_tmpThirdTimeValue, _tmpThirdTimeFlag);
              final long _tmpFourthTimeValue = _cursor.getLong(_cursorIndexOfFourthTime);
              final boolean _tmpFourthTimeFlag = _cursor.getInt(_cursorIndexOfFourthTimeFlag) != 0;
              final CalculatedTime _tmpFourthTime = new CalculatedTime(_tmpFourthTimeValue, _tmpFourthTimeFlag);
              final SleepEventEntity _item = new SleepEventEntity(_tmpFirstText, _tmpFirstTime, _tmpSecondTime,
                  _tmpThirdTime, _tmpFourthTime, _tmpLongValue, _tmpSecondText, _tmpThirdText, _tmpFourthText,
                  _tmpFifthText);
              _item.setDatabaseRecordId(_cursor.getInt(_cursorIndexOfDatabaseRecordId));
              _result.add(_item);
            }
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
      }

      // Rethrows any throwable without declaring it.
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site, so the compiler accepts throwing a checked exception
        // from a method that declares none; the cast is unchecked, and the original object is
        // thrown at run time.
        throw (T) thrown;
      }
    }, __continuation);
  }

  // Reads events whose processed record ids are in the list; the query is built and bound before
  // execute, with the prefix from StringDecoder keyed by BaseSeed.
  @Override
  public Object getEventsByProcessedRecordIds(final List<String> recordIds,
      final Continuation<? super List<SleepEventEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringDecoder.decode("", (short) (BaseSeed.value() ^ 0x173c)));
    final int _inputSize = recordIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The statement text is stored encoded and decoded on use.
    final short _suffixKey = (short) (ShiftSeed.value() ^ 0x30b);
    final int[] _suffixChars = new int[1];
    final StringCursor _suffixCursor = new StringCursor("");
    int _suffixLength = 0;
    while (_suffixCursor.hasNext()) {
      final int _codePoint = _suffixCursor.next();
      final CharacterSet _charset = CharacterSet.forCodePoint(_codePoint);
      final int _value = _charset.toValue(_codePoint);
      final short[] _keys = KeyTable.keys;
      final short _mask = _keys[_suffixLength % _keys.length];
      _suffixChars[_suffixLength] = _charset.fromValue(((_suffixKey + _suffixKey + _suffixLength) ^ _mask) + _value);
      _suffixLength++;
    }
    _stringBuilder.append(new String(_suffixChars, 0, _suffixLength));
    final String _sql = _stringBuilder.toString();
    // One binding per id, so the argument count equals the list size.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : recordIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SleepEventEntity>>() {
      @Override
      @NonNull
      public List<SleepEventEntity> call() {
        // CoroutinesRoom calls this; dispatch checks the remainder of 440495 against 328 using
        // BaseSeed.
        return (List<SleepEventEntity>) dispatch(440495);
      }

      // Alternative reader; instead of finally, it closes and releases in the catch before
      // rethrowing and again after the loop, so each path frees the cursor and query exactly once.
      @NonNull
      public List<SleepEventEntity> loadEvents() {
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          final List<SleepEventEntity> _result;
          try {
            // Column names are stored encoded and decoded on use.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", (short) (MaskSeed.value() ^ 0x2fa7), (short) (MaskSeed.value() ^ 0x5fe0)));
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, KeyTable.decode("", (short) (OffsetSeed.value() ^ 0xffffe461)));
            final int _cursorIndexOfFirstText = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode("", (short) (ShiftSeed.value() ^ 0x4856), (short) (ShiftSeed.value() ^ 0x3d7f)));

            // Character i moves back by key XOR i.
            final short _secondTextKey = (short) (SaltSeed.value() ^ 0xfffff17d);
            final int[] _secondTextChars = new int[16];
            final StringCursor _secondTextCursor = new StringCursor("");
            int _secondTextLength = 0;
            while (_secondTextCursor.hasNext()) {
              final int _codePoint = _secondTextCursor.next();
              final CharacterSet _charset = CharacterSet.forCodePoint(_codePoint);
              _secondTextChars[_secondTextLength] = _charset.fromValue(_charset.toValue(_codePoint) - (_secondTextKey ^ _secondTextLength));
              _secondTextLength++;
            }
            final int _cursorIndexOfSecondText = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_secondTextChars, 0, _secondTextLength));

            final int _cursorIndexOfThirdText = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode("", (short) (PivotSeed.value() ^ 0x64a5)));

            // Both keys are complemented XOR mixes of OffsetSeed reads; character i moves forward
            // by key + i - shift.
            final short _fourthTextKey = (short) ~(OffsetSeed.value() ^ 0x6198);
            final short _fourthTextShift = (short) ~(OffsetSeed.value() ^ 0x7277);
            final int[] _fourthTextChars = new int[9];
            final StringCursor _fourthTextCursor = new StringCursor("");
            int _fourthTextLength = 0;
            while (_fourthTextCursor.hasNext()) {
              final int _codePoint = _fourthTextCursor.next();
              final CharacterSet _charset = CharacterSet.forCodePoint(_codePoint);
              final int _value = _charset.toValue(_codePoint);
              _fourthTextChars[_fourthTextLength] = _charset.fromValue(_fourthTextKey + _fourthTextLength + _value - _fourthTextShift);
              _fourthTextLength++;
            }
            final int _cursorIndexOfFourthText = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_fourthTextChars, 0, _fourthTextLength));

            // Character i moves back by 3*key + i.
            final short _recordIdKey = (short) (PivotSeed.value() ^ 0x6283);
            final int[] _recordIdChars = new int[18];
            final StringCursor _recordIdCursor = new StringCursor("");
            int _recordIdLength = 0;
            while (_recordIdCursor.hasNext()) {
              final int _codePoint = _recordIdCursor.next();
              final CharacterSet _charset = CharacterSet.forCodePoint(_codePoint);
              final int _value = _charset.toValue(_codePoint);
              _recordIdChars[_recordIdLength] = _charset.fromValue(_value - (_recordIdKey + _recordIdKey + _recordIdKey + _recordIdLength));
              _recordIdLength++;
            }
            final int _cursorIndexOfDatabaseRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_recordIdChars, 0, _recordIdLength));

            final int _cursorIndexOfFirstTime = CursorUtil.getColumnIndexOrThrow(_cursor, KeyTable.unmask("", (short) (MaskSeed.value() ^ 0x69db)));

            // Character i moves forward by key + i + shift.
            final short _firstFlagKey = (short) (BaseSeed.value() ^ 0x5f24);
            final short _firstFlagShift = (short) (BaseSeed.value() ^ 0x614e);
            final int[] _firstFlagChars = new int[24];
            final StringCursor _firstFlagCursor = new StringCursor("");
            int _firstFlagLength = 0;
            while (_firstFlagCursor.hasNext()) {
              final int _codePoint = _firstFlagCursor.next();
              final CharacterSet _charset = CharacterSet.forCodePoint(_codePoint);
              final int _sum = _firstFlagKey + _firstFlagLength + _charset.toValue(_codePoint);
              _firstFlagChars[_firstFlagLength] = _charset.fromValue(_sum + _firstFlagShift);
              _firstFlagLength++;
            }
            final int _cursorIndexOfFirstTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_firstFlagChars, 0, _firstFlagLength));

            // Character i moves back by keys[i mod length] XOR (key + i).
            final short _secondTimeKey = (short) (MaskSeed.value() ^ 0x5c0);
            final int[] _secondTimeChars = new int[28];
            final StringCursor _secondTimeCursor = new StringCursor("");
            int _secondTimeLength = 0;
            while (_secondTimeCursor.hasNext()) {
              final int _codePoint = _secondTimeCursor.next();
              final CharacterSet _charset = CharacterSet.forCodePoint(_codePoint);
              final int _value = _charset.toValue(_codePoint);
              final short[] _keys = KeyTable.keys;
              final short _mask = _keys[_secondTimeLength % _keys.length];
              _secondTimeChars[_secondTimeLength] = _charset.fromValue(_value - (_mask ^ (_secondTimeKey + _secondTimeLength)));
              _secondTimeLength++;
            }
            final int _cursorIndexOfSecondTime = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_secondTimeChars, 0, _secondTimeLength));

            final int _cursorIndexOfSecondTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, CharDecoder.decode("", (short) ~(SaltSeed.value() ^ 0x9e6), (short) (SaltSeed.value() ^ 0xffffa503)));
            final int _cursorIndexOfThirdTime = CursorUtil.getColumnIndexOrThrow(_cursor, SymbolDecoder.decode("", (short) (ShiftSeed.value() ^ 0xcda)));
            final int _cursorIndexOfThirdTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, TokenDecoder.decode("", (short) (KeySeed.value() ^ 0x5cd7), (short) (KeySeed.value() ^ 0x247b)));

            // Character i moves forward by keys[i mod length] XOR (2*key + i*step).
            final short _fourthTimeKey = (short) (ShiftSeed.value() ^ 0x6b0f);
            final short _fourthTimeStep = (short) (ShiftSeed.value() ^ 0x59bd);
            final int[] _fourthTimeChars = new int[19];
            final StringCursor _fourthTimeCursor = new StringCursor("");
            int _fourthTimeLength = 0;
            while (_fourthTimeCursor.hasNext()) {
              final int _codePoint = _fourthTimeCursor.next();
              final CharacterSet _charset = CharacterSet.forCodePoint(_codePoint);
              final int _value = _charset.toValue(_codePoint);
              final short[] _keys = KeyTable.keys;
              final short _mask = _keys[_fourthTimeLength % _keys.length];
              _fourthTimeChars[_fourthTimeLength] = _charset.fromValue((_mask ^ (_fourthTimeKey + _fourthTimeKey + _fourthTimeLength * _fourthTimeStep)) + _value);
              _fourthTimeLength++;
            }
            final int _cursorIndexOfFourthTime = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_fourthTimeChars, 0, _fourthTimeLength));

            // Character i moves forward by 2*key + i.
            final short _fourthFlagKey = (short) (KeySeed.value() ^ 0x6e6e);
            final int[] _fourthFlagChars = new int[19];
            final StringCursor _fourthFlagCursor = new StringCursor("");
            int _fourthFlagLength = 0;
            while (_fourthFlagCursor.hasNext()) {
              final int _codePoint = _fourthFlagCursor.next();
              final CharacterSet _charset = CharacterSet.forCodePoint(_codePoint);
              final int _value = _charset.toValue(_codePoint);
              _fourthFlagChars[_fourthFlagLength] = _charset.fromValue(_fourthFlagKey + _fourthFlagKey + _fourthFlagLength + _value);
              _fourthFlagLength++;
            }
            final int _cursorIndexOfFourthTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_fourthFlagChars, 0, _fourthFlagLength));

            _result = new ArrayList<SleepEventEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final long _tmpValue;
              _tmpValue = _cursor.getLong(_cursorIndexOfValue);
              final String _tmpFirstText;
              if (_cursor.isNull(_cursorIndexOfFirstText)) {
                _tmpFirstText = null;
              } else {
                _tmpFirstText = _cursor.getString(_cursorIndexOfFirstText);
              }
              final String _tmpSecondText;
              if (_cursor.isNull(_cursorIndexOfSecondText)) {
                _tmpSecondText = null;
              } else {
                _tmpSecondText = _cursor.getString(_cursorIndexOfSecondText);
              }
              final String _tmpThirdText;
              if (_cursor.isNull(_cursorIndexOfThirdText)) {
                _tmpThirdText = null;
              } else {
                _tmpThirdText = _cursor.getString(_cursorIndexOfThirdText);
              }
              final String _tmpFourthText;
              if (_cursor.isNull(_cursorIndexOfFourthText)) {
                _tmpFourthText = null;
              } else {
                _tmpFourthText = _cursor.getString(_cursorIndexOfFourthText);
              }
              final long _tmpFirstTimeValue;
              _tmpFirstTimeValue = _cursor.getLong(_cursorIndexOfFirstTime);
              final boolean _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfFirstTimeFlag) != 0;
              final CalculatedTime _tmpFirstTime = new CalculatedTime(_tmpFirstTimeValue, _tmp);
              final long _tmpSecondTimeValue;
              _tmpSecondTimeValue = _cursor.getLong(_cursorIndexOfSecondTime);
              final boolean _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfSecondTimeFlag) != 0;
              final CalculatedTime _tmpSecondTime = new CalculatedTime(_tmpSecondTimeValue, _tmp_1);
              final long _tmpThirdTimeValue;
              _tmpThirdTimeValue = _cursor.getLong(_cursorIndexOfThirdTime);
              final boolean _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfThirdTimeFlag) != 0;
              final CalculatedTime _tmpThirdTime = new CalculatedTime(_tmpThirdTimeValue, _tmp_2);
              final long _tmpFourthTimeValue;
              _tmpFourthTimeValue = _cursor.getLong(_cursorIndexOfFourthTime);
              final boolean _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfFourthTimeFlag) != 0;
              final CalculatedTime _tmpFourthTime = new CalculatedTime(_tmpFourthTimeValue, _tmp_3);
              // Here the first text is named _tmpId and the long _tmpValue, but they go to the
              // same constructor positions as in the other readers.
              final SleepEventEntity _item_1 = new SleepEventEntity(_tmpId, _tmpFirstTime, _tmpSecondTime, _tmpThirdTime, _tmpFourthTime, _tmpValue, _tmpFirstText, _tmpSecondText, _tmpThirdText, _tmpFourthText);
              _item_1.setDatabaseRecordId(_cursor.getInt(_cursorIndexOfDatabaseRecordId));
              _result.add(_item_1);
            }
          } catch (Throwable _error) {
            // On any throwable the cursor and query are freed here before the rethrow; the normal
            // path frees them after the loop instead.
            _cursor.close();
            _statement.release();
            throw _error;
          }
          _cursor.close();
          _statement.release();
          return _result;
        } catch (Throwable _undeclared) {
          // Lets checked exceptions out of a method that declares none.
          throw rethrow(_undeclared);
        }
      }

      public Object invoke(int __op, Object... args) {
        return dispatch(__op, args);
      }

      private Object dispatch(int __op, Object... args) {
        try {
          // Only the routed operation code runs the query.
          if (__op % (BaseSeed.value() ^ 0xdaf37513) != 328) {
            return null;
          }
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          final List<SleepEventEntity> _result;
          try {
            // Column names are stored encoded and decoded on use.
            final short _idKey = (short) (ShiftSeed.value() ^ 0x77e1);
            final int[] _idChars = new int[8];
            final StringCursor _idCursor = new StringCursor("");
            int _idLength = 0;
            while (_idCursor.hasNext()) {
              final int _codePoint = _idCursor.next();
              final CharacterSet _charset = CharacterSet.forCodePoint(_codePoint);
              _idChars[_idLength] = _charset.fromValue(_charset.toValue(_codePoint) - (_idKey ^ _idLength));
              _idLength++;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_idChars, 0, _idLength));

            // Character i moves forward by key + i.
            final short _valueKey = (short) (BaseSeed.value() ^ 0x7dd0);
            final int[] _valueChars = new int[15];
            final StringCursor _valueCursor = new StringCursor("");
            int _valueLength = 0;
            while (_valueCursor.hasNext()) {
              final int _codePoint = _valueCursor.next();
              final CharacterSet _charset = CharacterSet.forCodePoint(_codePoint);
              final int _value = _charset.toValue(_codePoint);
              _valueChars[_valueLength] = _charset.fromValue(_valueKey + _valueLength + _value);
              _valueLength++;
            }
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_valueChars, 0, _valueLength));

            final int _cursorIndexOfFirstText = CursorUtil.getColumnIndexOrThrow(_cursor, LabelDecoder.decode("", (short) (ShiftSeed.value() ^ 0x46fb), (short) (ShiftSeed.value() ^ 0x1c70)));
            // The single key is a complemented XOR of an OffsetSeed read.
            final int _cursorIndexOfSecondText = CursorUtil.getColumnIndexOrThrow(_cursor, KeyTable.unscramble("", (short) ~(OffsetSeed.value() ^ 0x2e5f)));

            // Character i moves back by 2*key + i.
            final short _thirdTextKey = (short) (SaltSeed.value() ^ 0xfffff77d);
            final int[] _thirdTextChars = new int[19];
            final StringCursor _thirdTextCursor = new StringCursor("");
            int _thirdTextLength = 0;
            while (_thirdTextCursor.hasNext()) {
              final int _codePoint = _thirdTextCursor.next();
              final CharacterSet _charset = CharacterSet.forCodePoint(_codePoint);
              final int _value = _charset.toValue(_codePoint);
              _thirdTextChars[_thirdTextLength] = _charset.fromValue(_value - (_thirdTextKey + _thirdTextKey + _thirdTextLength));
              _thirdTextLength++;
            }
            final int _cursorIndexOfThirdText = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_thirdTextChars, 0, _thirdTextLength));

            // Character i moves forward by key + i + shift.
            final short _fourthTextKey = (short) (KeySeed.value() ^ 0x7537);
            final short _fourthTextShift = (short) (KeySeed.value() ^ 0x67ae);
            final int[] _fourthTextChars = new int[9];
            final StringCursor _fourthTextCursor = new StringCursor("");
            int _fourthTextLength = 0;
            while (_fourthTextCursor.hasNext()) {
              final int _codePoint = _fourthTextCursor.next();
              final CharacterSet _charset = CharacterSet.forCodePoint(_codePoint);
              final int _value = _charset.toValue(_codePoint);
              _fourthTextChars[_fourthTextLength] = _charset.fromValue(_fourthTextKey + _fourthTextLength + _value + _fourthTextShift);
              _fourthTextLength++;
            }
            final int _cursorIndexOfFourthText = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_fourthTextChars, 0, _fourthTextLength));

            // Character i moves back by keys[i mod length] XOR (key + i).
            final short _recordIdKey = (short) (CycleSeed.value() ^ 0x6665);
            final int[] _recordIdChars = new int[18];
            final StringCursor _recordIdCursor = new StringCursor("");
            int _recordIdLength = 0;
            while (_recordIdCursor.hasNext()) {
              final int _codePoint = _recordIdCursor.next();
              final CharacterSet _charset = CharacterSet.forCodePoint(_codePoint);
              final int _value = _charset.toValue(_codePoint);
              final short[] _keys = KeyTable.keys;
              final short _mask = _keys[_recordIdLength % _keys.length];
              _recordIdChars[_recordIdLength] = _charset.fromValue(_value - (_mask ^ (_recordIdKey + _recordIdLength)));
              _recordIdLength++;
            }
            final int _cursorIndexOfDatabaseRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_recordIdChars, 0, _recordIdLength));

            final int _cursorIndexOfFirstTime = CursorUtil.getColumnIndexOrThrow(_cursor, CharDecoder.decode("", (short) (CycleSeed.value() ^ 0x4b4b), (short) (CycleSeed.value() ^ 0x676f)));
            final int _cursorIndexOfFirstTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, SymbolDecoder.decode("", (short) (SaltSeed.value() ^ 0xffff8142)));
            final int _cursorIndexOfSecondTime = CursorUtil.getColumnIndexOrThrow(_cursor, TokenDecoder.decode("", (short) ~(OffsetSeed.value() ^ 0x436c), (short) ~(OffsetSeed.value() ^ 0x7140)));
            final int _cursorIndexOfSecondTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, WordDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffff944a), (short) ~(OffsetSeed.value() ^ 0x6861)));

            // Character i moves forward by 2*key + i.
            final short _thirdTimeKey = (short) (CycleSeed.value() ^ 0x44c7);
            final int[] _thirdTimeChars = new int[21];
            final StringCursor _thirdTimeCursor = new StringCursor("");
            int _thirdTimeLength = 0;
            while (_thirdTimeCursor.hasNext()) {
              final int _codePoint = _thirdTimeCursor.next();
              final CharacterSet _charset = CharacterSet.forCodePoint(_codePoint);
              final int _value = _charset.toValue(_codePoint);
              _thirdTimeChars[_thirdTimeLength] = _charset.fromValue(_thirdTimeKey + _thirdTimeKey + _thirdTimeLength + _value);
              _thirdTimeLength++;
            }
            final int _cursorIndexOfThirdTime = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_thirdTimeChars, 0, _thirdTimeLength));

            final int _cursorIndexOfThirdTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, PhraseDecoder.decode("", (short) (CycleSeed.value() ^ 0x4a84)));

            // Character i moves back by keys[i mod length] XOR (i*step + key).
            final short _fourthTimeKey = (short) (PivotSeed.value() ^ 0x435b);
            final short _fourthTimeStep = (short) (PivotSeed.value() ^ 0x21e);
            final int[] _fourthTimeChars = new int[19];
            final StringCursor _fourthTimeCursor = new StringCursor("");
            int _fourthTimeLength = 0;
            while (_fourthTimeCursor.hasNext()) {
              final int _codePoint = _fourthTimeCursor.next();
              final CharacterSet _charset = CharacterSet.forCodePoint(_codePoint);
              final int _value = _charset.toValue(_codePoint);
              final short[] _keys = KeyTable.keys;
              final short _mask = _keys[_fourthTimeLength % _keys.length];
              _fourthTimeChars[_fourthTimeLength] = _charset.fromValue(_value - (_mask ^ (_fourthTimeLength * _fourthTimeStep + _fourthTimeKey)));
              _fourthTimeLength++;
            }
            final int _cursorIndexOfFourthTime = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_fourthTimeChars, 0, _fourthTimeLength));

            // Character i moves forward by 3*key + i.
            final short _fourthFlagKey = (short) (CycleSeed.value() ^ 0x711);
            final int[] _fourthFlagChars = new int[19];
            final StringCursor _fourthFlagCursor = new StringCursor("");
            int _fourthFlagLength = 0;
            while (_fourthFlagCursor.hasNext()) {
              final int _codePoint = _fourthFlagCursor.next();
              final CharacterSet _charset = CharacterSet.forCodePoint(_codePoint);
              final int _value = _charset.toValue(_codePoint);
              _fourthFlagChars[_fourthFlagLength] = _charset.fromValue(_fourthFlagKey + _fourthFlagKey + _fourthFlagKey + _fourthFlagLength + _value);
              _fourthFlagLength++;
            }
            final int _cursorIndexOfFourthTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_fourthFlagChars, 0, _fourthFlagLength));

            _result = new ArrayList<SleepEventEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final long _tmpValue;
              _tmpValue = _cursor.getLong(_cursorIndexOfValue);
              final String _tmpFirstText;
              if (_cursor.isNull(_cursorIndexOfFirstText)) {
                _tmpFirstText = null;
              } else {
                _tmpFirstText = _cursor.getString(_cursorIndexOfFirstText);
              }
              final String _tmpSecondText;
              if (_cursor.isNull(_cursorIndexOfSecondText)) {
                _tmpSecondText = null;
              } else {
                _tmpSecondText = _cursor.getString(_cursorIndexOfSecondText);
              }
              final String _tmpThirdText;
              if (_cursor.isNull(_cursorIndexOfThirdText)) {
                _tmpThirdText = null;
              } else {
                _tmpThirdText = _cursor.getString(_cursorIndexOfThirdText);
              }
              final String _tmpFourthText;
              if (_cursor.isNull(_cursorIndexOfFourthText)) {
                _tmpFourthText = null;
              } else {
                _tmpFourthText = _cursor.getString(_cursorIndexOfFourthText);
              }
              final long _tmpFirstTimeValue;
              _tmpFirstTimeValue = _cursor.getLong(_cursorIndexOfFirstTime);
              final boolean _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfFirstTimeFlag) != 0;
              final CalculatedTime _tmpFirstTime = new CalculatedTime(_tmpFirstTimeValue, _tmp);
              final long _tmpSecondTimeValue;
              _tmpSecondTimeValue = _cursor.getLong(_cursorIndexOfSecondTime);
              final boolean _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfSecondTimeFlag) != 0;
              final CalculatedTime _tmpSecondTime = new CalculatedTime(_tmpSecondTimeValue, _tmp_1);
              final long _tmpThirdTimeValue;
              _tmpThirdTimeValue = _cursor.getLong(_cursorIndexOfThirdTime);
              final boolean _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfThirdTimeFlag) != 0;
              final CalculatedTime _tmpThirdTime = new CalculatedTime(_tmpThirdTimeValue, _tmp_2);
              final long _tmpFourthTimeValue;
              _tmpFourthTimeValue = _cursor.getLong(_cursorIndexOfFourthTime);
              final boolean _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfFourthTimeFlag) != 0;
              final CalculatedTime _tmpFourthTime = new CalculatedTime(_tmpFourthTimeValue, _tmp_3);
              final SleepEventEntity _item_1 = new SleepEventEntity(_tmpId, _tmpFirstTime, _tmpSecondTime, _tmpThirdTime, _tmpFourthTime, _tmpValue, _tmpFirstText, _tmpSecondText, _tmpThirdText, _tmpFourthText);
              _item_1.setDatabaseRecordId(_cursor.getInt(_cursorIndexOfDatabaseRecordId));
              _result.add(_item_1);
            }
          } catch (Throwable _error) {
            _cursor.close();
            _statement.release();
            throw _error;
          }
          _cursor.close();
          _statement.release();
          return _result;
        } catch (Throwable _undeclared) {
          throw rethrow(_undeclared);
        }
      }

      // Same unchecked-cast rethrow as sneakyThrow: the original throwable escapes without a
      // throws clause.
      private <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
      }
    }, $completion);
  }

  @Override
  public Object getEventsWithTolerance(final long groupId, final long tolerance, final long rangeBorderSampleNumber,
      final Continuation<? super List<SleepEventEntity>> $completion) {
    // Three longs and the continuation; case 1553 is the only case that reads three longs, and it
    // binds them out of argument order.
    return dispatchSuspendCall(161174, groupId, tolerance, rangeBorderSampleNumber, $completion);
  }

  @Override
  public Flow<SleepEventEntity> getLatestSleepEventsAsFlow() {
    // Passes no arguments; case 1764 is the only case that reads none, and it returns a Flow
    // rather than suspending. A remainder with no case makes this return null.
    return (Flow<SleepEventEntity>) dispatchSuspendCall(335517);
  }

  @Override
  public Object insert(final List<SleepEventEntity> sleepEvents,
      final Continuation<? super Unit> $completion) {
    // Inserts on the transaction executor; the adapter binds and executes once per entity inside
    // one transaction, so a failure part way leaves none of the list committed.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        return (Unit) dispatchInsert(353429);
      }

      @NonNull
      public Unit callUnit() {
        return (Unit) dispatchInsert(478864);
      }

      // Selectors 1 and 328 both run the same transactional insert.
      private Object dispatchInsert(int i, Object... objArr) {
        // In both cases finally ends the transaction, and an exception from insert skips
        // setTransactionSuccessful, so nothing is committed.
        switch (i % (ValueCache.getValue() ^ 0xdaf37513)) {
          case 1:
            __db.beginTransaction();
            try {
              __insertionAdapterOfSleepEventEntity.insert(sleepEvents);
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              __db.endTransaction();
            }
          case 328:
            __db.beginTransaction();
            try {
              __insertionAdapterOfSleepEventEntity.insert(sleepEvents);
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              __db.endTransaction();
            }
          default:
            return null;
        }
      }

      public Object invokeInsert(int i, Object... objArr) {
        return dispatchInsert(i, objArr);
      }
    }, $completion);
  }

  @Override
  public Object insertOrIgnore(final List<SleepEventEntity> sleepEvents,
      final Continuation<? super List<Long>> $completion) {
    // Inserts through the second adapter and returns the ids it reports, one per entity in list
    // order.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() {
        return (List<Long>) dispatchInsertOrIgnore(106742);
      }

      @NonNull
      public List<Long> callIds() {
        // Same transaction and insert as case 328 of dispatchInsertOrIgnore, without the selector
        // check.
        __db.beginTransaction();
        List<Long> _result;
        try {
          _result = __insertionAdapterOfSleepEventEntity_1.insertAndReturnIdsList(sleepEvents);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return _result;
      }

      private Object dispatchInsertOrIgnore(int i, Object... objArr) {
        // Only remainder 328 inserts; other remainders return null without opening a transaction.
        switch (i % (ValueCache.getValue() ^ 0xdaf37513)) {
          case 328:
            __db.beginTransaction();
            List<Long> _result;
            try {
              _result = __insertionAdapterOfSleepEventEntity_1.insertAndReturnIdsList(sleepEvents);
              __db.setTransactionSuccessful();
            } finally {
              __db.endTransaction();
            }
            return _result;
          default:
            return null;
        }
      }

      public Object invokeInsertOrIgnore(int i, Object... objArr) {
        return dispatchInsertOrIgnore(i, objArr);
      }
    }, $completion);
  }

  // Public entry to dispatchSuspendCall with any selector and arguments.
  public Object invoke(int i, Object... objArr) {
    return dispatchSuspendCall(i, objArr);
  }

  // Static field readers that take the instance as argument.
  public static RoomDatabase _$$Nest$fget__db(SleepEventDao_Impl impl) {
    return impl.__db;
  }

  public static SharedSQLiteStatement _$$Nest$fget__preparedStmtOfDelete(SleepEventDao_Impl impl) {
    return impl.__preparedStmtOfDelete;
  }

  public static SharedSQLiteStatement _$$Nest$fget__preparedStmtOfDeleteAll(SleepEventDao_Impl impl) {
    return impl.__preparedStmtOfDeleteAll;
  }

  public static SharedSQLiteStatement _$$Nest$fget__preparedStmtOfDelete_1(SleepEventDao_Impl impl) {
    return impl.__preparedStmtOfDelete_1;
  }

  // Returns the same field as _$$Nest$fget__db.
  public static RoomDatabase getDatabase(SleepEventDao_Impl impl) {
    return impl.__db;
  }

  // The transaction bodies the fetch-and-delete lambda classes call.
  public static Object $r8$lambda$VzPBCRSKYHqJMGifW16HO0hRTm0(SleepEventDao_Impl impl, List eventIds,
      Continuation continuation) {
    // Each static bridge forwards to the matching private lambda method, with the instance as
    // first argument and the continuation last.
    return impl.lambdaFetchAndDeleteByEventIds(eventIds, continuation);
  }

  public static Object $r8$lambda$E99z7CUF9Nw2nCO4B4tu2uerwxM(SleepEventDao_Impl impl, long olderThan,
      Continuation continuation) {
    return impl.lambdaFetchAndDeleteOlderThan(olderThan, continuation);
  }

  public static Object $r8$lambda$q5wqJbyA_ItyhqYd5jcOIf9GbQI(SleepEventDao_Impl impl, List sourceRecordIds,
      Continuation continuation) {
    return impl.lambdaFetchAndDeleteBySourceRecordIds(sourceRecordIds, continuation);
  }
}
