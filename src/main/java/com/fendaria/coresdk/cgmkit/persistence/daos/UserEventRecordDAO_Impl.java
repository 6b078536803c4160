/*
 * Reads, inserts and deletes UserEventRecord rows in a Room database, mapping each result row into
 * a UserEventRecord and handing results back through coroutine continuations or as Flows. Most
 * overridden DAO methods pass an integer code and their arguments to a private dispatch method,
 * which picks a switch case from the code's remainder modulo a value derived at run time from
 * ValueCache, so each method's code has to land on the case written for it. SQL text, column names
 * and table names are built at run time by code-point transforms keyed by helper-supplied values.
 * Each query path acquires a pooled RoomSQLiteQuery, binds arguments by 1-based index, runs under
 * CoroutinesRoom.execute or createFlow, and closes its cursor and releases its statement before
 * its transaction ends. All paths share one database, two insertion adapters, two shared
 * statements and one type converter.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.fendaria.coresdk.cgmkit.persistence.RoomTypeConverter;
import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState;
import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord;
import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity;
import com.fendaria.coresdk.cgmkit.persistence.model.EventType;
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.CipherUtils;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.CommandHelper;
import com.fendaria.sdkutils.reflect.RandomSource;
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

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import com.fendaria.sdkutils.reflect.PayloadLoader;
import com.fendaria.sdkutils.reflect.ArchiveScanner;
import com.fendaria.sdkutils.reflect.TxStateHelper;
import com.fendaria.sdkutils.reflect.CipherStreamLoader;
import com.fendaria.sdkutils.reflect.EnvironmentChecker;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.fendaria.sdkutils.reflect.SeedSource;
import androidx.room.RoomDatabaseKt;
import com.fendaria.sdkutils.reflect.SeededRandom;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

/**
 * The unchecked warnings come from raw Callable and Object results that callers cast to List or
 * Flow; the deprecation warnings come from the Room helper calls used throughout the class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserEventRecordDAO_Impl implements UserEventRecordDAO {
  // Every query, transaction, adapter and flow in the class runs against this database, which the
  // constructor receives. The static getters at the end of the class also hand it out, so other
  // code can start queries on the same instance.
  public final RoomDatabase __db;

  // First insertion adapter. Its SQL comes from case 4 of its own dispatch, and its bind writes
  // one entity into 22 positional parameters. The adapter is built in the constructor and then
  // never replaced.
  public final EntityInsertionAdapter<UserEventRecord> __insertionAdapterOfUserEventRecord;

  // Second insertion adapter. It uses the same 22-parameter binding layout as the first, but its
  // SQL comes from its own case 4. insertOrIgnore uses it to insert a whole list and collect the
  // row IDs.
  public final EntityInsertionAdapter<UserEventRecord> __insertionAdapterOfUserEventRecord_1;

  // Reusable statement whose SQL comes from case 2 of its own dispatch. Room compiles that SQL
  // once and reuses the compiled statement while no other caller holds it.
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement built like the delete statement above, with its SQL produced by its own
  // case 2.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // A single converter is created with each DAO instead of being supplied by Room, which is why
  // getRequiredConverters returns an empty list. Every read path uses it to turn stored strings
  // and integers back into UUIDs and enum values, and the adapters use it for the reverse
  // direction.
  public final RoomTypeConverter __roomTypeConverter = new RoomTypeConverter();

  // The long is autoboxed to a Long, and dispatch receives it before the continuation. The case
  // that handles this code must therefore read a Long from index 0 and a Continuation from index
  // 1, or its casts throw ClassCastException.
  @Override
  public Object getEvents(final long p0, final Continuation<? super List<UserEventRecord>> p1) {
    // The query for this overload is run through the class's code-keyed dispatcher.
    return dispatch(262740, p0, p1);
  }

  // Builds a query with one placeholder for each list element plus two more for the bounds, binds
  // every value, and runs the read inside a transaction on Room's executor. The list of records
  // comes back through the continuation.
  @Override
  public Object getEvents(final List<Integer> eventIDs, final long from, final long to,
      final Continuation<? super List<UserEventRecord>> p3) {
    // The SQL is put together piece by piece: a prefix, the run of placeholders, then the
    // fragments that follow it. The order of these appends fixes the order of the ? markers, and
    // the binding below depends on that order.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Both keys come from MersenneTwister.key(), each XORed with its own constant and cut to 16
    // bits before ContextLocator.decode turns them into the opening fragment.
    _stringBuilder.append(ContextLocator.decode("", (short) (MersenneTwister.key() ^ 0x3dc4),
        (short) (MersenneTwister.key() ^ 0x4392)));
    // This one count decides both how many placeholders are written and where the two bounds are
    // bound. An empty list writes no placeholders, and the bounds then move to indices 1 and 2.
    final int _inputSize = eventIDs.size();
    // Room's helper appends _inputSize question marks separated by commas. For three IDs it
    // appends ?,?,?, which matches the three bindings made by the loop below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The key is narrowed to a short here, but the arithmetic in the loop widens it back to int.
    // With a key of 30000, three times the key is 90000 and does not wrap at 16 bits.
    short _shift = (short) (MersenneTwister.key() ^ 0x1291);
    // The output array holds at most 20 code points. If the input were longer, the store would
    // throw ArrayIndexOutOfBoundsException before the string is built.
    int[] _chars = new int[20];
    StringCursor _reader = new StringCursor("");
    int _length = 0;
    // Each code point is turned into its charset value, shifted by an amount that depends on its
    // position, and turned back through the same charset. The position counter also serves as the
    // output length.
    while (_reader.hasNext()) {
      final int codePoint = _reader.next();
      final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
      final int value = charset.toValue(codePoint);
      // The shift is three times the key plus the position. With a key of 2 at position 1, a value
      // of 50 becomes 50 - (6 + 1) = 43.
      _chars[_length] = charset.fromValue(value - (_shift + _shift + _shift + _length));
      _length++;
    }
    // Only the first _length slots were filled, so the string is built from that range alone and
    // the unused tail of the array is left out.
    _stringBuilder.append(new String(_chars, 0, _length));
    // The cast keeps only the low 16 bits, so the upper ffff of the constant has no effect.
    // (short)(k ^ 0xffffc21d) is the same as (short)(k ^ 0xc21d).
    _shift = (short) (EntropySource.key() ^ 0xffffc21d);
    // One slot is enough for this fragment, so the loop can write at most one code point.
    _chars = new int[1];
    _reader = new StringCursor("");
    _length = 0;
    while (_reader.hasNext()) {
      final int codePoint = _reader.next();
      final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
      // Here the subtracted amount is twice the key plus the position. With a key of 4 at position
      // 0, a value of 20 becomes 20 - 8 = 12.
      _chars[_length] = charset.fromValue(charset.toValue(codePoint) - (_shift + _shift + _length));
      _length++;
    }
    // The separator is kept in a variable because it is appended twice, once here and again after
    // the next fragment.
    final String _separator = new String(_chars, 0, _length);
    _stringBuilder.append(_separator);
    // This fragment uses two keys. Both are taken from MersenneTwister.key() and XORed with
    // different constants, so they usually differ.
    _shift = (short) (MersenneTwister.key() ^ 0x5bcf);
    final short _step = (short) (MersenneTwister.key() ^ 0x2ef4);
    _chars = new int[19];
    _reader = new StringCursor("");
    _length = 0;
    while (_reader.hasNext()) {
      final int codePoint = _reader.next();
      final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
      final int value = charset.toValue(codePoint);
      // The transform adds instead of subtracting. With a shift of 3, a step of 5 at position 2
      // and a value of 10, the output is 3 + 2 + 10 + 5 = 20.
      _chars[_length] = charset.fromValue(_shift + _length + value + _step);
      _length++;
    }
    // The same separator follows the second fragment, so the text between the fragments is
    // identical on both sides.
    _stringBuilder.append(new String(_chars, 0, _length)).append(_separator);
    // The last fragment comes from CryptoUtils.decode. toString then fixes the SQL, and it no
    // longer changes after this point.
    final String _sql = _stringBuilder.append(CryptoUtils.decode("", (short) (RandomSource.key() ^ 0xd30))).toString();
    // Each list element takes one argument and the two bounds take two more. Three IDs give 2 + 3
    // = 5 arguments, and that count must match the number of ? markers in the SQL.
    final int _argCount = 2 + _inputSize;
    // acquire takes a query object from Room's shared pool. It has to be released once the read is
    // done, which the callable does in its finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements are bound from index 1 in list order. A null Integer binds SQL NULL, and any other
    // value is unboxed and widened to a long.
    for (Integer _item : eventIDs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Arguments are numbered from 1. With three IDs the placeholders use 1 to 3, so from goes to
    // index 4, just after the last list value.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, from);
    // to takes the last index, 2 + _inputSize, which equals _argCount. No bound index is left out
    // and none goes past the acquired count.
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, to);
    // The signal goes to CoroutinesRoom.execute so that cancelling the calling coroutine can
    // cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing true makes Room run the callable inside a transaction on its transaction executor
    // and suspend the caller until it finishes. Because the Callable is raw, call returns Object
    // and the interface's declared type is applied by the caller.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable() {
      @Override
      @NonNull
      public Object call() {
        // The result is whatever runQuery returns: the mapped list when the code check passes, or
        // null otherwise.
        return runQuery(295385);
      }

      // Maps rows exactly as runQuery does but skips the code check. It resolves the same columns
      // through a different set of decode routines and transforms.
      @NonNull
      public List<UserEventRecord> readEvents() {
        // This transaction is nested inside the one execute opens. If anything throws before
        // setTransactionSuccessful, endTransaction in the finally block rolls the work back.
        __db.beginTransaction();
        try {
          // With maybeCopy set to false the cursor is read directly and not copied into memory.
          // The null signal means this call does not watch for cancellation itself; only execute
          // does.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // These locals are reused by each decode loop below. Every loop resets _length to 0
            // and replaces the array, so nothing carries over from one column name to the next.
            short _shift;
            short _step;
            int[] _chars;
            StringCursor _reader;
            int _length;
            // getColumnIndexOrThrow throws IllegalArgumentException when the cursor has no column
            // with the given name. Looking up every index before the row loop means a missing
            // column fails before any record is built.
            final int _cursorIndexOfDeviceSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor,
                CryptoUtils.decode("", (short) (MersenneTwister.key() ^ 0x5641)));
            // Both keys come from EntropySource.key(), each XORed with its own constant. They are
            // recomputed for every column name rather than shared between names.
            _shift = (short) (EntropySource.key() ^ 0xffffd849);
            _step = (short) (EntropySource.key() ^ 0xffff8c12);
            _chars = new int[11];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              // Subtracts the key plus the position, then adds the step. With a key of 5, a step
              // of 2 at position 3 and a value of 40, the result is 40 - 8 + 2 = 34.
              _chars[_length] = charset.fromValue(value - (_shift + _length) + _step);
              _length++;
            }
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            _shift = (short) (RandomState.key() ^ 0xffffa645);
            _chars = new int[23];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              // Adds the key XORed with the position. With a key of 0x10 at position 3, the amount
              // added is 0x13.
              _chars[_length] = charset.fromValue((_shift ^ _length) + value);
              _length++;
            }
            final int _cursorIndexOfCalibrationState = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            _shift = (short) (RandomSource.key() ^ 0x3f18);
            _step = (short) (RandomSource.key() ^ 0xeb7);
            _chars = new int[14];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              // Adds the position times the step, XORed with the key. With a step of 2 and a key
              // of 1 at position 3, the amount added is (6 ^ 1) = 7.
              _chars[_length] = charset.fromValue(((_length * _step) ^ _shift) + value);
              _length++;
            }
            final int _cursorIndexOfGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            _shift = (short) (RandomState.key() ^ 0xffffe532);
            _step = (short) (RandomState.key() ^ 0xffffd370);
            _chars = new int[18];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              // The key table is read cyclically through the position modulo its length. With four
              // entries, position 5 uses entry 1.
              final short[] keys = KeyTable.KEYS;
              // The mask mixes the table entry with twice the key plus the position times the
              // step. Because the table index wraps, names longer than the table keep reusing its
              // entries.
              final int mask = keys[_length % keys.length] ^ (_shift + _shift + _length * _step);
              _chars[_length] = charset.fromValue(mask + value);
              _length++;
            }
            final int _cursorIndexOfInsulinType = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            // This index uses DiagnosticHelper.decode with a single key from MersenneTwister.key()
            // instead of an inline loop.
            final int _cursorIndexOfInsulinAmount = CursorUtil.getColumnIndexOrThrow(_cursor,
                DiagnosticHelper.decode("", (short) (MersenneTwister.key() ^ 0x1cf7)));
            _shift = (short) (SeedTable.key() ^ 0x7256);
            _chars = new int[22];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              final short[] keys = KeyTable.KEYS;
              // The mask is the cyclic table entry XORed with twice the key plus the position.
              // There is no step term here, so the mask changes by one per position before the
              // XOR.
              final int mask = keys[_length % keys.length] ^ (_shift + _shift + _length);
              _chars[_length] = charset.fromValue(mask + value);
              _length++;
            }
            final int _cursorIndexOfCarbAmount = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            _shift = (short) (RandomState.key() ^ 0xffffea31);
            _step = (short) (RandomState.key() ^ 0xffffaa3a);
            _chars = new int[23];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              final short[] keys = KeyTable.KEYS;
              final int mask = keys[_length % keys.length] ^ (_length * _step + _shift);
              _chars[_length] = charset.fromValue(value - mask);
              _length++;
            }
            final int _cursorIndexOfMinutesAgo = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            _shift = (short) (EntropySource.key() ^ 0xffffdc86);
            _chars = new int[24];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              // Adds three times the key plus the position. With a key of 1 at position 2, the
              // amount added is 5.
              _chars[_length] = charset.fromValue((_shift + _shift + _shift + _length) + value);
              _length++;
            }
            final int _cursorIndexOfActivityIntensity = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            // decodePair receives two keys, both derived from RandomSource2.key() with different
            // constants.
            final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor,
                DiagnosticHelper.decodePair("", (short) (RandomSource2.key() ^ 0x4cce),
                    (short) (RandomSource2.key() ^ 0x60a6)));
            // KeyTable.decode gets a key from ValueCache.key(). ValueCache also supplies the
            // divisor used by the dispatch checks, but here it is used only as a key source.
            final int _cursorIndexOfActivityDurationMinutes = CursorUtil.getColumnIndexOrThrow(_cursor,
                KeyTable.decode("", (short) (ValueCache.key() ^ 0x38dc)));
            _shift = (short) (RandomSource.key() ^ 0x585d);
            _step = (short) (RandomSource.key() ^ 0x5a27);
            _chars = new int[20];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              // Subtracts the position times the step, XORed with the key. With a step of 3 and a
              // key of 2 at position 1, the amount subtracted is (3 ^ 2) = 1.
              _chars[_length] = charset.fromValue(value - ((_length * _step) ^ _shift));
              _length++;
            }
            final int _cursorIndexOfIsDurationSpecified = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            // These three indices each come from a different helper, with keys drawn from
            // ValueCache, RandomState and MersenneTwister.
            final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor,
                CipherUtils.decode("", (short) (ValueCache.key() ^ 0x59b1)));
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor,
                SdkUtils.decode("", (short) (RandomState.key() ^ 0xffffda6b)));
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor,
                ContextLocator.decode("", (short) (MersenneTwister.key() ^ 0x6cc2),
                    (short) (MersenneTwister.key() ^ 0x2e7)));
            _shift = (short) (ValueCache.key() ^ 0x752d);
            _chars = new int[8];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              // The output array holds eight slots, so this name can be at most eight code points
              // long. The transform is the same three-times-key-plus-position subtraction used for
              // the first fragment.
              _chars[_length] = charset.fromValue(value - (_shift + _shift + _shift + _length));
              _length++;
            }
            final int _cursorIndexOfEventID = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            // KeyTable.unmask resolves this name from a single key derived from RandomState.key().
            final int _cursorIndexOfLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor,
                KeyTable.unmask("", (short) (RandomState.key() ^ 0xffffd363)));
            _shift = (short) (ValueCache.key() ^ 0x59e4);
            _step = (short) (ValueCache.key() ^ 0x1cb9);
            _chars = new int[33];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              // Adds the key, the position and the step to each value. The 33-slot array makes
              // this one of the longer names resolved here.
              _chars[_length] = charset.fromValue(_shift + _length + value + _step);
              _length++;
            }
            final int _cursorIndexOfIsLastUpdatedTimeSet = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            // A helper call resolves this index, using a key from StateRegisters.key().
            final int _cursorIndexOfCalibrationProcessedDate = CursorUtil.getColumnIndexOrThrow(_cursor,
                CryptoUtils.decode("", (short) (StateRegisters.key() ^ 0xb6)));
            _shift = (short) (MersenneTwister.key() ^ 0x77e1);
            _step = (short) (MersenneTwister.key() ^ 0x5f1b);
            _chars = new int[42];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              // Same subtract-then-add shape as the earlier step transform, with a 42-slot buffer
              // for a longer name.
              _chars[_length] = charset.fromValue(value - (_shift + _length) + _step);
              _length++;
            }
            final int _cursorIndexOfIsCalibrationProcessedSet = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            _shift = (short) (RandomState.key() ^ 0xffff9dac);
            _chars = new int[35];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              // Same XOR-with-position addition as earlier, this time writing into 35 slots.
              _chars[_length] = charset.fromValue((_shift ^ _length) + value);
              _length++;
            }
            final int _cursorIndexOfCalibrationAcknowledgedDate = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            // ReflectiveDispatcher.decode resolves the last column name, using two keys from
            // RandomSource2.key().
            final int _cursorIndexOfIsCalibrationAcknowledgedSet = CursorUtil.getColumnIndexOrThrow(_cursor,
                ReflectiveDispatcher.decode("", (short) (RandomSource2.key() ^ 0x5b4e),
                    (short) (RandomSource2.key() ^ 0x27b4)));
            // The list is sized from getCount, so it does not grow while rows are added. An empty
            // cursor gives an empty list, never null.
            final List<UserEventRecord> _result = new ArrayList<UserEventRecord>(_cursor.getCount());
            // moveToNext starts before the first row and returns false after the last, so each row
            // is visited exactly once.
            while (_cursor.moveToNext()) {
              final String _tmp;
              // A NULL column reaches the converter as null. Whatever the converter returns for
              // that, null or a value, goes into the record as is.
              _tmp = _cursor.isNull(_cursorIndexOfDeviceSerialNumber) ? null : _cursor.getString(_cursorIndexOfDeviceSerialNumber);
              final UUID _tmpDeviceSerialNumber = __roomTypeConverter.toUUID(_tmp);
              // There is no NULL check for this column. A NULL stored here does not become null,
              // and what comes back depends on the cursor implementation.
              final double _tmpTimestamp = _cursor.getDouble(_cursorIndexOfTimestamp);
              final int _tmpCalibrationState;
              _tmpCalibrationState = _cursor.getInt(_cursorIndexOfCalibrationState);
              // The stored integer is passed to the converter, which picks the enum value.
              // Integers the converter does not handle behave however it defines.
              final CalibrationState _tmpCalibrationState_1 = __roomTypeConverter.toCalibrationState(_tmpCalibrationState);
              final Double _tmpGlucoseValue;
              // The check keeps NULL separate from 0.0, so a record can show that no value was
              // stored.
              if (_cursor.isNull(_cursorIndexOfGlucoseValue)) {
                _tmpGlucoseValue = null;
              } else {
                _tmpGlucoseValue = _cursor.getDouble(_cursorIndexOfGlucoseValue);
              }
              final Integer _tmpInsulinType;
              if (_cursor.isNull(_cursorIndexOfInsulinType)) {
                _tmpInsulinType = null;
              } else {
                _tmpInsulinType = _cursor.getInt(_cursorIndexOfInsulinType);
              }
              // The Integer can be null, and the converter receives that null unchanged when the
              // column was NULL.
              final InsulinActionType _tmpInsulinType_1 = __roomTypeConverter.toInsulinType(_tmpInsulinType);
              // These two numeric columns are read with no NULL check, like the timestamp above.
              final double _tmpInsulinAmount = _cursor.getDouble(_cursorIndexOfInsulinAmount);
              final int _tmpCarbAmount;
              _tmpCarbAmount = _cursor.getInt(_cursorIndexOfCarbAmount);
              final int _tmpMinutesAgo;
              _tmpMinutesAgo = _cursor.getInt(_cursorIndexOfMinutesAgo);
              final ActivityIntensity _tmpActivityIntensity;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfActivityIntensity);
              // The integer column is turned into an ActivityIntensity by the converter before it
              // goes into the record.
              _tmpActivityIntensity = __roomTypeConverter.toActivityIntensity(_tmp_1);
              final String _tmpActivityName;
              if (_cursor.isNull(_cursorIndexOfActivityName)) {
                _tmpActivityName = null;
              } else {
                _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
              }
              final long _tmpActivityDurationMinutes;
              // This column is read as a long, although the neighbouring numeric columns are read
              // as ints.
              _tmpActivityDurationMinutes = _cursor.getLong(_cursorIndexOfActivityDurationMinutes);
              final boolean _tmpIsDurationSpecified;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDurationSpecified);
              // Any non-zero value counts as true, so a stored 2 reads as true just like 1. The
              // adapters only ever write 0 or 1.
              _tmpIsDurationSpecified = _tmp_2 != 0;
              final EventType _tmpEventType;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfEventType);
              // The event type is stored as an integer, and the converter maps it to EventType
              // before the record is built.
              _tmpEventType = __roomTypeConverter.toEventType(_tmp_3);
              final String _tmpNote;
              // The two text columns keep NULL as null, just like the nullable string read
              // earlier.
              if (_cursor.isNull(_cursorIndexOfNote)) {
                _tmpNote = null;
              } else {
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
              }
              final String _tmpSource;
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
              }
              // The constructor arguments follow the same order as bind positions 1 to 15 in the
              // insertion adapters, so a column written at position k comes back as constructor
              // argument k.
              final UserEventRecord _item = new UserEventRecord(_tmpDeviceSerialNumber,_tmpTimestamp,_tmpCalibrationState_1,_tmpGlucoseValue,_tmpInsulinType_1,_tmpInsulinAmount,_tmpCarbAmount,_tmpMinutesAgo,_tmpActivityIntensity,_tmpActivityName,_tmpActivityDurationMinutes,_tmpIsDurationSpecified,_tmpEventType,_tmpNote,_tmpSource);
              // The event ID and the later fields are not constructor arguments. They are set
              // afterwards and match bind positions 16 to 22.
              _item.setEventID(_cursor.getLong(_cursorIndexOfEventID));
              _item.setLastUpdatedTime(_cursor.getLong(_cursorIndexOfLastUpdatedTime));
              final boolean _tmpIsLastUpdatedTimeSet;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsLastUpdatedTimeSet);
              _tmpIsLastUpdatedTimeSet = _tmp_4 != 0;
              // The stored 0 or 1 becomes a boolean and is passed to the certainty setter for the
              // last-updated time.
              _item.setLastUpdatedTimeCertainty(_tmpIsLastUpdatedTimeSet);
              // Nullable Long: NULL stays null, and any other value is read as a long and boxed.
              final Long _tmpCalibrationProcessedDate;
              if (_cursor.isNull(_cursorIndexOfCalibrationProcessedDate)) {
                _tmpCalibrationProcessedDate = null;
              } else {
                _tmpCalibrationProcessedDate = _cursor.getLong(_cursorIndexOfCalibrationProcessedDate);
              }
              _item.setCalibrationProcessedDate(_tmpCalibrationProcessedDate);
              final boolean _tmpIsCalibrationProcessedSet;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsCalibrationProcessedSet);
              _tmpIsCalibrationProcessedSet = _tmp_5 != 0;
              // The flag is set separately from the date, so a null date can come with either flag
              // value.
              _item.setCalibrationProcessedDateCertainty(_tmpIsCalibrationProcessedSet);
              final Long _tmpCalibrationAcknowledgedDate;
              if (_cursor.isNull(_cursorIndexOfCalibrationAcknowledgedDate)) {
                _tmpCalibrationAcknowledgedDate = null;
              } else {
                _tmpCalibrationAcknowledgedDate = _cursor.getLong(_cursorIndexOfCalibrationAcknowledgedDate);
              }
              _item.setCalibrationAcknowledgedDate(_tmpCalibrationAcknowledgedDate);
              final boolean _tmpIsCalibrationAcknowledgedSet;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsCalibrationAcknowledgedSet);
              _tmpIsCalibrationAcknowledgedSet = _tmp_6 != 0;
              // The last of the 22 values is set, which completes the record before it is added to
              // the list.
              _item.setCalibrationAcknowledgedDateCertainty(_tmpIsCalibrationAcknowledgedSet);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row has been mapped. An
            // exception from a converter or the cursor leaves it unmarked, and endTransaction then
            // rolls it back.
            __db.setTransactionSuccessful();
            // The return value is computed first. Then the inner finally closes the cursor and
            // releases the statement, and the outer finally ends the transaction.
            return _result;
          } finally {
            _cursor.close();
            // Releasing the statement sends it back to the pool, so the statement must not be used
            // again after this point. This callable therefore fits a single run.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Main read path for this overload. It resolves every column index by a decoded name, then
      // maps each row into a UserEventRecord inside a transaction. The args parameter is never
      // read.
      private Object runQuery(int code, Object... args) {
        // Only the expected dispatch code runs the query; any other code yields null.
        if (code % (ValueCache.key() ^ 0xdaf37513) != 328) {
          return null;
        }
        // The transaction, cursor and cleanup sequence match readEvents. The only differences are
        // the code check above and the way the column names are produced.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            short _shift;
            short _step;
            int[] _chars;
            StringCursor _reader;
            int _length;
            // The first seven names below come mostly from helper calls, each given one or two
            // keys from a different key source.
            final int _cursorIndexOfDeviceSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor,
                ContextLocator.decode("", (short) (RandomSource2.key() ^ 0x1469),
                    (short) (RandomSource2.key() ^ 0x5952)));
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor,
                KeyTable.unscramble("", (short) (RandomState.key() ^ 0xffffa0bf)));
            final int _cursorIndexOfCalibrationState = CursorUtil.getColumnIndexOrThrow(_cursor,
                KeyTable.unmask("", (short) (RandomState.key() ^ 0xffff8462)));
            final int _cursorIndexOfGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor,
                CommandHelper.decode("", (short) (RandomState.key() ^ 0xffffba9e),
                    (short) (RandomState.key() ^ 0xffffe0f6)));
            final int _cursorIndexOfInsulinType = CursorUtil.getColumnIndexOrThrow(_cursor,
                CryptoUtils.decode("", (short) (MersenneTwister.key() ^ 0x6393)));
            _shift = (short) (RandomSource2.key() ^ 0x7c88);
            _step = (short) (RandomSource2.key() ^ 0x343a);
            _chars = new int[19];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              // Subtracts the key plus the position, then adds the step. With a key of 1, a step
              // of 4 at position 2 and a value of 30, the result is 30 - 3 + 4 = 31.
              _chars[_length] = charset.fromValue(value - (_shift + _length) + _step);
              _length++;
            }
            final int _cursorIndexOfInsulinAmount = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            _shift = (short) (EntropySource.key() ^ 0xfffff513);
            _chars = new int[22];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              // Adds the key XORed with the position. The key comes from EntropySource.key(), and
              // up to 22 code points are written.
              _chars[_length] = charset.fromValue((_shift ^ _length) + value);
              _length++;
            }
            final int _cursorIndexOfCarbAmount = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            // This name comes from two keys, both derived from StateRegisters.key() with different
            // constants.
            final int _cursorIndexOfMinutesAgo = CursorUtil.getColumnIndexOrThrow(_cursor,
                ReflectiveDispatcher.decode("", (short) (StateRegisters.key() ^ 0x128b),
                    (short) (StateRegisters.key() ^ 0x104e)));
            _shift = (short) (RandomState.key() ^ 0xfffff870);
            _step = (short) (RandomState.key() ^ 0xffffd9d7);
            _chars = new int[24];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              final short[] keys = KeyTable.KEYS;
              // Table-mixed mask: the cyclic entry XORed with twice the key plus the position
              // times the step. Position 0 always uses the first table entry.
              final int mask = keys[_length % keys.length] ^ (_shift + _shift + _length * _step);
              _chars[_length] = charset.fromValue(mask + value);
              _length++;
            }
            final int _cursorIndexOfActivityIntensity = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            _shift = (short) (RandomState.key() ^ 0xffff9d00);
            _chars = new int[22];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              // Adds twice the key plus the position. With a key of 3 at position 4, the amount
              // added is 10.
              _chars[_length] = charset.fromValue((_shift + _shift + _length) + value);
              _length++;
            }
            final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            _shift = (short) (SeedTable.key() ^ 0x71ea);
            _chars = new int[10];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              final short[] keys = KeyTable.KEYS;
              // Same table mask without a step term, capped at ten code points.
              final int mask = keys[_length % keys.length] ^ (_shift + _shift + _length);
              _chars[_length] = charset.fromValue(mask + value);
              _length++;
            }
            final int _cursorIndexOfActivityDurationMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            // CryptoUtils.decodePair resolves this index from two keys taken from
            // EntropySource.key().
            final int _cursorIndexOfIsDurationSpecified = CursorUtil.getColumnIndexOrThrow(_cursor,
                CryptoUtils.decodePair("", (short) (EntropySource.key() ^ 0xffffb3e2),
                    (short) (EntropySource.key() ^ 0xffffef2e)));
            _shift = (short) (RandomSource.key() ^ 0x9f0);
            _chars = new int[10];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              // Adds three times the key plus the position, writing at most ten code points.
              _chars[_length] = charset.fromValue((_shift + _shift + _shift + _length) + value);
              _length++;
            }
            final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            _shift = (short) (SeedTable.key() ^ 0x41f);
            _step = (short) (SeedTable.key() ^ 0x4aab);
            _chars = new int[10];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              // Subtracts the key plus the position, and then subtracts the step as well. With a
              // key of 2, a step of 1 at position 0 and a value of 9, the result is 9 - 2 - 1 = 6.
              _chars[_length] = charset.fromValue(value - (_shift + _length) - _step);
              _length++;
            }
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            // KeyTable.decode resolves the next name from a key derived from StateRegisters.key().
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor,
                KeyTable.decode("", (short) (StateRegisters.key() ^ 0x7a51)));
            _shift = (short) (RandomSource2.key() ^ 0x2ee9);
            _step = (short) (RandomSource2.key() ^ 0x4a4d);
            _chars = new int[8];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              // Subtracts the position times the step, XORed with the key, for a name of up to
              // eight code points.
              _chars[_length] = charset.fromValue(value - ((_length * _step) ^ _shift));
              _length++;
            }
            final int _cursorIndexOfEventID = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            // These three indices come from helper calls with keys from EntropySource, RandomState
            // and RandomSource2.
            final int _cursorIndexOfLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor,
                CipherUtils.decode("", (short) (EntropySource.key() ^ 0xffffda8b)));
            final int _cursorIndexOfIsLastUpdatedTimeSet = CursorUtil.getColumnIndexOrThrow(_cursor,
                SdkUtils.decode("", (short) (RandomState.key() ^ 0xffff8456)));
            final int _cursorIndexOfCalibrationProcessedDate = CursorUtil.getColumnIndexOrThrow(_cursor,
                ContextLocator.decode("", (short) (RandomSource2.key() ^ 0x4ed3),
                    (short) (RandomSource2.key() ^ 0x6b99)));
            _shift = (short) (RandomState.key() ^ 0xffffa7c1);
            _chars = new int[42];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              // Subtracts three times the key plus the position, writing up to 42 code points.
              _chars[_length] = charset.fromValue(value - (_shift + _shift + _shift + _length));
              _length++;
            }
            final int _cursorIndexOfIsCalibrationProcessedSet = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            // KeyTable.unmask resolves this index from a single StateRegisters key.
            final int _cursorIndexOfCalibrationAcknowledgedDate = CursorUtil.getColumnIndexOrThrow(_cursor,
                KeyTable.unmask("", (short) (StateRegisters.key() ^ 0x2e38)));
            _shift = (short) (ValueCache.key() ^ 0x40a2);
            _step = (short) (ValueCache.key() ^ 0x7d89);
            _chars = new int[45];
            _reader = new StringCursor("");
            _length = 0;
            while (_reader.hasNext()) {
              final int codePoint = _reader.next();
              final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
              final int value = charset.toValue(codePoint);
              // Adds the key, the position and the step. At 45 slots this buffer is the largest
              // used for a column name.
              _chars[_length] = charset.fromValue(_shift + _length + value + _step);
              _length++;
            }
            final int _cursorIndexOfIsCalibrationAcknowledgedSet = CursorUtil.getColumnIndexOrThrow(_cursor, new String(_chars, 0, _length));
            // The row mapping below matches readEvents column for column, so a change to the
            // column list has to be made in both places.
            final List<UserEventRecord> _result = new ArrayList<UserEventRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmp;
              // Same handling as before: a NULL text column is passed to the UUID converter as
              // null.
              _tmp = _cursor.isNull(_cursorIndexOfDeviceSerialNumber) ? null : _cursor.getString(_cursorIndexOfDeviceSerialNumber);
              final UUID _tmpDeviceSerialNumber = __roomTypeConverter.toUUID(_tmp);
              // Read with no NULL check, like the other primitive columns.
              final double _tmpTimestamp = _cursor.getDouble(_cursorIndexOfTimestamp);
              final int _tmpCalibrationState;
              _tmpCalibrationState = _cursor.getInt(_cursorIndexOfCalibrationState);
              final CalibrationState _tmpCalibrationState_1 = __roomTypeConverter.toCalibrationState(_tmpCalibrationState);
              final Double _tmpGlucoseValue;
              if (_cursor.isNull(_cursorIndexOfGlucoseValue)) {
                _tmpGlucoseValue = null;
              } else {
                _tmpGlucoseValue = _cursor.getDouble(_cursorIndexOfGlucoseValue);
              }
              final Integer _tmpInsulinType;
              if (_cursor.isNull(_cursorIndexOfInsulinType)) {
                _tmpInsulinType = null;
              } else {
                _tmpInsulinType = _cursor.getInt(_cursorIndexOfInsulinType);
              }
              final InsulinActionType _tmpInsulinType_1 = __roomTypeConverter.toInsulinType(_tmpInsulinType);
              // The double and the two int columns below are read directly, with no NULL check.
              final double _tmpInsulinAmount = _cursor.getDouble(_cursorIndexOfInsulinAmount);
              final int _tmpCarbAmount;
              _tmpCarbAmount = _cursor.getInt(_cursorIndexOfCarbAmount);
              final int _tmpMinutesAgo;
              _tmpMinutesAgo = _cursor.getInt(_cursorIndexOfMinutesAgo);
              final ActivityIntensity _tmpActivityIntensity;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfActivityIntensity);
              _tmpActivityIntensity = __roomTypeConverter.toActivityIntensity(_tmp_1);
              final String _tmpActivityName;
              if (_cursor.isNull(_cursorIndexOfActivityName)) {
                _tmpActivityName = null;
              } else {
                _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
              }
              final long _tmpActivityDurationMinutes;
              _tmpActivityDurationMinutes = _cursor.getLong(_cursorIndexOfActivityDurationMinutes);
              final boolean _tmpIsDurationSpecified;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDurationSpecified);
              // Non-zero means true, matching how the adapters write 1 for true.
              _tmpIsDurationSpecified = _tmp_2 != 0;
              final EventType _tmpEventType;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfEventType);
              _tmpEventType = __roomTypeConverter.toEventType(_tmp_3);
              final String _tmpNote;
              if (_cursor.isNull(_cursorIndexOfNote)) {
                _tmpNote = null;
              } else {
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
              }
              final String _tmpSource;
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
              }
              // The arguments follow bind positions 1 to 15, the same as in readEvents.
              final UserEventRecord _item = new UserEventRecord(_tmpDeviceSerialNumber,_tmpTimestamp,_tmpCalibrationState_1,_tmpGlucoseValue,_tmpInsulinType_1,_tmpInsulinAmount,_tmpCarbAmount,_tmpMinutesAgo,_tmpActivityIntensity,_tmpActivityName,_tmpActivityDurationMinutes,_tmpIsDurationSpecified,_tmpEventType,_tmpNote,_tmpSource);
              // The event ID and the last-updated time are set with setters after the record is
              // constructed.
              _item.setEventID(_cursor.getLong(_cursorIndexOfEventID));
              _item.setLastUpdatedTime(_cursor.getLong(_cursorIndexOfLastUpdatedTime));
              final boolean _tmpIsLastUpdatedTimeSet;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsLastUpdatedTimeSet);
              _tmpIsLastUpdatedTimeSet = _tmp_4 != 0;
              _item.setLastUpdatedTimeCertainty(_tmpIsLastUpdatedTimeSet);
              final Long _tmpCalibrationProcessedDate;
              if (_cursor.isNull(_cursorIndexOfCalibrationProcessedDate)) {
                _tmpCalibrationProcessedDate = null;
              } else {
                _tmpCalibrationProcessedDate = _cursor.getLong(_cursorIndexOfCalibrationProcessedDate);
              }
              _item.setCalibrationProcessedDate(_tmpCalibrationProcessedDate);
              final boolean _tmpIsCalibrationProcessedSet;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsCalibrationProcessedSet);
              _tmpIsCalibrationProcessedSet = _tmp_5 != 0;
              _item.setCalibrationProcessedDateCertainty(_tmpIsCalibrationProcessedSet);
              final Long _tmpCalibrationAcknowledgedDate;
              if (_cursor.isNull(_cursorIndexOfCalibrationAcknowledgedDate)) {
                _tmpCalibrationAcknowledgedDate = null;
              } else {
                _tmpCalibrationAcknowledgedDate = _cursor.getLong(_cursorIndexOfCalibrationAcknowledgedDate);
              }
              _item.setCalibrationAcknowledgedDate(_tmpCalibrationAcknowledgedDate);
              final boolean _tmpIsCalibrationAcknowledgedSet;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsCalibrationAcknowledgedSet);
              _tmpIsCalibrationAcknowledgedSet = _tmp_6 != 0;
              _item.setCalibrationAcknowledgedDateCertainty(_tmpIsCalibrationAcknowledgedSet);
              _result.add(_item);
            }
            // The commit is marked only after the last row has been added to the list.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The statement goes back to the pool here, whether or not mapping succeeded.
            _statement.release();
          }
        } finally {
          // endTransaction always runs. It commits only if the transaction was marked successful
          // above.
          __db.endTransaction();
        }
      }

      // Entry point that accepts any code and goes straight to runQuery, so the same code check
      // applies.
      public Object invoke(int code, Object... args) {
        return runQuery(code, args);
      }
    }, p3);
  }

  // Only the continuation is passed, so the handling case must read it from index 0.
  @Override
  public Object getEvents(final Continuation<? super List<UserEventRecord>> $completion) {
    return dispatch(373996, $completion);
  }

  // Builds a query with one placeholder for each element plus one for the time value, runs it in a
  // transaction, and returns the mapped records through the continuation.
  @Override
  public Object getEvents(final List<Integer> eventType, final long lastUpdatedTime,
      final Continuation<? super List<UserEventRecord>> $completion) {
    // SQL fragments and column names are stored encoded and decoded at run time
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Here the keys are complemented before the cast. (short)~(x ^ c) keeps the low 16 bits of the
    // bitwise complement, which is the same as XORing with ~c.
    _stringBuilder.append(ArchiveScanner.decode("", (short) ~(RandomState.seed() ^ 0x3ea3),
        (short) ~(RandomState.seed() ^ 0x25ad)));
    // The placeholder count comes from the list size, and so does the index of the final time
    // argument.
    final int _inputSize = eventType.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    {
      // Each block below builds one fragment in its own scope, so key, chars, reader and n never
      // leak from one fragment into the next.
      final short key = (short) (ValueCache.seed() ^ 0x7a3);
      final int[] chars = new int[20];
      final StringCursor reader = new StringCursor("");
      int n = 0;
      while (reader.hasNext()) {
        final int codePoint = reader.next();
        final CharacterSet charset = CharacterSet.of(codePoint);
        // Adds the key XORed with the position. With a key of 8 at position 1, the amount added is
        // 9.
        chars[n] = charset.fromValue((key ^ n) + charset.toValue(codePoint));
        n++;
      }
      _stringBuilder.append(new String(chars, 0, n));
    }
    {
      final short key = (short) (SeedTable.seed() ^ 0x2b92);
      final short shift = (short) (SeedTable.seed() ^ 0x7d83);
      // One slot, like the separator in the other list query.
      final int[] chars = new int[1];
      final StringCursor reader = new StringCursor("");
      int n = 0;
      while (reader.hasNext()) {
        final int codePoint = reader.next();
        final CharacterSet charset = CharacterSet.of(codePoint);
        // Adds the position times the step, XORed with the key. At position 0 this is just the
        // key.
        chars[n] = charset.fromValue(((n * shift) ^ key) + charset.toValue(codePoint));
        n++;
      }
      _stringBuilder.append(new String(chars, 0, n));
    }
    {
      final short key = (short) (ValueCache.seed() ^ 0x2490);
      final short shift = (short) (ValueCache.seed() ^ 0x486d);
      final int[] chars = new int[23];
      final StringCursor reader = new StringCursor("");
      int n = 0;
      while (reader.hasNext()) {
        final int codePoint = reader.next();
        final CharacterSet charset = CharacterSet.of(codePoint);
        // The cyclic table entry is XORed with twice the key plus the position times the step, and
        // the result is added to the value.
        chars[n] = charset.fromValue((KeyTable.KEYS[n % KeyTable.KEYS.length] ^ (key + key + n * shift))
            + charset.toValue(codePoint));
        n++;
      }
      _stringBuilder.append(new String(chars, 0, n));
    }
    // There is no trailing fragment here. The SQL is complete after the prefix, the placeholders
    // and three appended pieces.
    final String _sql = _stringBuilder.toString();
    // One argument per element plus one for the time. Two event types give 3 arguments, and the
    // time is bound at index 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements are bound in list order starting at index 1, and a null element binds NULL.
    for (Integer _item : eventType) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    // The time goes into the final slot, right after the last list value.
    _statement.bindLong(_argIndex, lastUpdatedTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Typed Callable, so the value returned by call already has the List type that execute
    // delivers.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<UserEventRecord>>() {
      @Override
      @NonNull
      public List<UserEventRecord> call() throws Exception {
        // The cast does not check null, so a failed code check returns null to the caller without
        // an exception.
        return (List<UserEventRecord>) runQuery(430821);
      }

      // Same mapping as runQuery below, but with no code check and different name transforms.
      @NonNull
      public List<UserEventRecord> queryEvents() {
        __db.beginTransaction();
        try {
          // The cursor is opened inside the transaction and closed before it ends, which keeps the
          // whole read inside one consistent snapshot.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfMObjectUid;
            {
              final short key = (short) (RandomSource2.seed() ^ 0x7e05);
              final int[] chars = new int[4];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                // Subtracts three times the key plus the position, into a buffer of four slots.
                chars[n] = charset.fromValue(charset.toValue(codePoint) - (key + key + key + n));
                n++;
              }
              _cursorIndexOfMObjectUid = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfMUserAgeAtEvent;
            {
              final short key = (short) (RandomState.seed() ^ 0xffff8f8e);
              final int[] chars = new int[11];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                // Subtracts twice the key plus the position. With a key of 5 at position 2, the
                // amount subtracted is 12.
                chars[n] = charset.fromValue(charset.toValue(codePoint) - (key + key + n));
                n++;
              }
              _cursorIndexOfMUserAgeAtEvent = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfMCalibrationState;
            {
              final short key = (short) (ValueCache.seed() ^ 6);
              final short shift = (short) (ValueCache.seed() ^ 0x3784);
              final int[] chars = new int[23];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                // Adds the key, the position and the step to each value.
                chars[n] = charset.fromValue(key + n + charset.toValue(codePoint) + shift);
                n++;
              }
              _cursorIndexOfMCalibrationState = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfMCalibrationValue = CursorUtil.getColumnIndexOrThrow(_cursor,
                CryptoUtils.decode("", (short) (RandomSource2.seed() ^ 0x373c)));
            final int _cursorIndexOfMInsulinType = CursorUtil.getColumnIndexOrThrow(_cursor,
                ArchiveScanner.decode("", (short) (StateRegisters.seed() ^ 0x78fb),
                    (short) (StateRegisters.seed() ^ 0x43bb)));
            final int _cursorIndexOfMInsulinDelivery;
            {
              final short key = (short) (RandomSource2.seed() ^ 0x36de);
              final int[] chars = new int[19];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                // Adds the key XORed with the position.
                chars[n] = charset.fromValue((key ^ n) + charset.toValue(codePoint));
                n++;
              }
              _cursorIndexOfMInsulinDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfMCarbQuantity;
            {
              // Both keys are complemented after the XOR, and only then cut to 16 bits.
              final short key = (short) ~(EntropySource.seed() ^ 0x37e7);
              final short shift = (short) ~(EntropySource.seed() ^ 0x4077);
              final int[] chars = new int[22];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                // Adds the position times the step, XORed with the key.
                chars[n] = charset.fromValue(((n * shift) ^ key) + charset.toValue(codePoint));
                n++;
              }
              _cursorIndexOfMCarbQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            // EnvironmentChecker.decode resolves this index from two MersenneTwister keys.
            final int _cursorIndexOfMExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor,
                EnvironmentChecker.decode("", (short) (MersenneTwister.seed() ^ 0x1106),
                    (short) (MersenneTwister.seed() ^ 0x5274)));
            final int _cursorIndexOfMActivityIntensity = CursorUtil.getColumnIndexOrThrow(_cursor,
                DiagnosticHelper.decode("", (short) ~(RandomState.seed() ^ 0x2dc4)));
            final int _cursorIndexOfMNote;
            {
              final short key = (short) (ValueCache.seed() ^ 0x266f);
              final int[] chars = new int[22];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                // Adds the cyclic table entry XORed with twice the key plus the position.
                chars[n] = charset.fromValue((KeyTable.KEYS[n % KeyTable.KEYS.length] ^ (key + key + n))
                    + charset.toValue(codePoint));
                n++;
              }
              _cursorIndexOfMNote = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfMEventTime;
            {
              final short key = (short) ~(EntropySource.seed() ^ 0xfaf);
              final short shift = (short) ~(EntropySource.seed() ^ 0x6493);
              final int[] chars = new int[10];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                // Subtracts the cyclic table entry XORed with the position times the step plus the
                // key.
                chars[n] = charset.fromValue(charset.toValue(codePoint)
                    - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ (n * shift + key)));
                n++;
              }
              _cursorIndexOfMEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfMEventTimeCertainty;
            {
              final short key = (short) (ValueCache.seed() ^ 0x5064);
              final int[] chars = new int[20];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                // Adds three times the key plus the position.
                chars[n] = charset.fromValue(key + key + key + n + charset.toValue(codePoint));
                n++;
              }
              _cursorIndexOfMEventTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfMEventType;
            {
              final short key = (short) (StateRegisters.seed() ^ 0x1d6b);
              final short shift = (short) (StateRegisters.seed() ^ 0x6deb);
              final int[] chars = new int[10];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                // Subtracts the key plus the position, then subtracts the step.
                chars[n] = charset.fromValue(charset.toValue(codePoint) - (key + n) - shift);
                n++;
              }
              _cursorIndexOfMEventType = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfMOnBoardingSerialNumber;
            {
              final short key = (short) (RandomSource.seed() ^ 0x47e5);
              final int[] chars = new int[10];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                // Subtracts the key plus the position, with no second key.
                chars[n] = charset.fromValue(charset.toValue(codePoint) - (key + n));
                n++;
              }
              _cursorIndexOfMOnBoardingSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfMTransmitterGeneration;
            {
              final short key = (short) (StateRegisters.seed() ^ 0x228e);
              final short shift = (short) (StateRegisters.seed() ^ 0x1505);
              final int[] chars = new int[9];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                // Subtracts the position times the step, XORed with the key.
                chars[n] = charset.fromValue(charset.toValue(codePoint) - ((n * shift) ^ key));
                n++;
              }
              _cursorIndexOfMTransmitterGeneration = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfEventID;
            {
              final short key = (short) (ValueCache.seed() ^ 0x10ba);
              final int[] chars = new int[8];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                // Subtracts the key XORed with the position. With a key of 6 at position 1, the
                // amount subtracted is 7.
                chars[n] = charset.fromValue(charset.toValue(codePoint) - (key ^ n));
                n++;
              }
              _cursorIndexOfEventID = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor,
                SdkUtils.decode("", (short) (StateRegisters.seed() ^ 0x7916)));
            final int _cursorIndexOfLastUpdatedTimeCertainty;
            {
              final short key = (short) ~(RandomState.seed() ^ 0x23e0);
              final short shift = (short) ~(RandomState.seed() ^ 0x7e7);
              final int[] chars = new int[33];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                // Adds the key and the position to the value, then subtracts the step.
                chars[n] = charset.fromValue(key + n + charset.toValue(codePoint) - shift);
                n++;
              }
              _cursorIndexOfLastUpdatedTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfCalibrationProcessedDate = CursorUtil.getColumnIndexOrThrow(_cursor,
                KeyTable.decode("", (short) (RandomSource.seed() ^ 0x4175)));
            final int _cursorIndexOfCalibrationProcessedDateCertainty = CursorUtil.getColumnIndexOrThrow(_cursor,
                KeyTable.unscramble("", (short) ~(RandomState.seed() ^ 0x1716)));
            final int _cursorIndexOfCalibrationAcknowledgedDate = CursorUtil.getColumnIndexOrThrow(_cursor,
                CommandHelper.decode("", (short) (StateRegisters.seed() ^ 0xc45),
                    (short) (StateRegisters.seed() ^ 0x135c)));
            final int _cursorIndexOfCalibrationAcknowledgedDateCertainty;
            {
              final short key = (short) (RandomSource2.seed() ^ 0x1cd7);
              final int[] chars = new int[45];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                // Subtracts the key plus the position, XORed with the cyclic table entry.
                chars[n] = charset.fromValue(charset.toValue(codePoint)
                    - ((key + n) ^ KeyTable.KEYS[n % KeyTable.KEYS.length]));
                n++;
              }
              _cursorIndexOfCalibrationAcknowledgedDateCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            // The list is pre-sized from the row count, and an empty result gives an empty list.
            final List<UserEventRecord> _result = new ArrayList<UserEventRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final UserEventRecord _item;
              final String _tmp;
              // The NULL check runs before getString, so the converter gets null for a NULL
              // column.
              if (_cursor.isNull(_cursorIndexOfMObjectUid)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfMObjectUid);
              }
              final UUID _tmpMObjectUid;
              _tmpMObjectUid = __roomTypeConverter.toUUID(_tmp);
              final double _tmpMUserAgeAtEvent;
              // Read as a double with no NULL check, like the other primitive fields.
              _tmpMUserAgeAtEvent = _cursor.getDouble(_cursorIndexOfMUserAgeAtEvent);
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfMCalibrationState);
              final CalibrationState _tmpMCalibrationState;
              _tmpMCalibrationState = __roomTypeConverter.toCalibrationState(_tmp_1);
              final Double _tmpMCalibrationValue;
              // The nullable Double keeps NULL separate from zero.
              if (_cursor.isNull(_cursorIndexOfMCalibrationValue)) {
                _tmpMCalibrationValue = null;
              } else {
                _tmpMCalibrationValue = _cursor.getDouble(_cursorIndexOfMCalibrationValue);
              }
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfMInsulinType)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfMInsulinType);
              }
              final InsulinActionType _tmpMInsulinType;
              _tmpMInsulinType = __roomTypeConverter.toInsulinType(_tmp_2);
              final double _tmpMInsulinDelivery;
              // The next three numeric fields are read directly, as one double and two ints.
              _tmpMInsulinDelivery = _cursor.getDouble(_cursorIndexOfMInsulinDelivery);
              final int _tmpMCarbQuantity;
              _tmpMCarbQuantity = _cursor.getInt(_cursorIndexOfMCarbQuantity);
              final int _tmpMExerciseDuration;
              _tmpMExerciseDuration = _cursor.getInt(_cursorIndexOfMExerciseDuration);
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfMActivityIntensity);
              final ActivityIntensity _tmpMActivityIntensity;
              _tmpMActivityIntensity = __roomTypeConverter.toActivityIntensity(_tmp_3);
              final String _tmpMNote;
              if (_cursor.isNull(_cursorIndexOfMNote)) {
                _tmpMNote = null;
              } else {
                _tmpMNote = _cursor.getString(_cursorIndexOfMNote);
              }
              final long _tmpMEventTime;
              // Read as a long, and it becomes constructor argument 11.
              _tmpMEventTime = _cursor.getLong(_cursorIndexOfMEventTime);
              final boolean _tmpMEventTimeCertainty;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfMEventTimeCertainty);
              // Non-zero means true.
              _tmpMEventTimeCertainty = _tmp_4 != 0;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfMEventType);
              final EventType _tmpMEventType;
              _tmpMEventType = __roomTypeConverter.toEventType(_tmp_5);
              final String _tmpMOnBoardingSerialNumber;
              if (_cursor.isNull(_cursorIndexOfMOnBoardingSerialNumber)) {
                _tmpMOnBoardingSerialNumber = null;
              } else {
                _tmpMOnBoardingSerialNumber = _cursor.getString(_cursorIndexOfMOnBoardingSerialNumber);
              }
              final String _tmpMTransmitterGeneration;
              if (_cursor.isNull(_cursorIndexOfMTransmitterGeneration)) {
                _tmpMTransmitterGeneration = null;
              } else {
                _tmpMTransmitterGeneration = _cursor.getString(_cursorIndexOfMTransmitterGeneration);
              }
              // The 15 constructor arguments follow bind positions 1 to 15 of the insertion
              // adapters.
              _item = new UserEventRecord(_tmpMObjectUid,_tmpMUserAgeAtEvent,_tmpMCalibrationState,_tmpMCalibrationValue,_tmpMInsulinType,_tmpMInsulinDelivery,_tmpMCarbQuantity,_tmpMExerciseDuration,_tmpMActivityIntensity,_tmpMNote,_tmpMEventTime,_tmpMEventTimeCertainty,_tmpMEventType,_tmpMOnBoardingSerialNumber,_tmpMTransmitterGeneration);
              final long _tmpEventID;
              _tmpEventID = _cursor.getLong(_cursorIndexOfEventID);
              // The remaining seven fields are applied with setters, in bind order 16 to 22.
              _item.setEventID(_tmpEventID);
              final long _tmpLastUpdatedTime;
              _tmpLastUpdatedTime = _cursor.getLong(_cursorIndexOfLastUpdatedTime);
              _item.setLastUpdatedTime(_tmpLastUpdatedTime);
              final boolean _tmpLastUpdatedTimeCertainty;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfLastUpdatedTimeCertainty);
              _tmpLastUpdatedTimeCertainty = _tmp_6 != 0;
              // Any non-zero stored value turns the certainty flag on.
              _item.setLastUpdatedTimeCertainty(_tmpLastUpdatedTimeCertainty);
              final Long _tmpCalibrationProcessedDate;
              if (_cursor.isNull(_cursorIndexOfCalibrationProcessedDate)) {
                _tmpCalibrationProcessedDate = null;
              } else {
                _tmpCalibrationProcessedDate = _cursor.getLong(_cursorIndexOfCalibrationProcessedDate);
              }
              _item.setCalibrationProcessedDate(_tmpCalibrationProcessedDate);
              final boolean _tmpCalibrationProcessedDateCertainty;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfCalibrationProcessedDateCertainty);
              _tmpCalibrationProcessedDateCertainty = _tmp_7 != 0;
              _item.setCalibrationProcessedDateCertainty(_tmpCalibrationProcessedDateCertainty);
              final Long _tmpCalibrationAcknowledgedDate;
              if (_cursor.isNull(_cursorIndexOfCalibrationAcknowledgedDate)) {
                _tmpCalibrationAcknowledgedDate = null;
              } else {
                _tmpCalibrationAcknowledgedDate = _cursor.getLong(_cursorIndexOfCalibrationAcknowledgedDate);
              }
              _item.setCalibrationAcknowledgedDate(_tmpCalibrationAcknowledgedDate);
              final boolean _tmpCalibrationAcknowledgedDateCertainty;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfCalibrationAcknowledgedDateCertainty);
              _tmpCalibrationAcknowledgedDateCertainty = _tmp_8 != 0;
              _item.setCalibrationAcknowledgedDateCertainty(_tmpCalibrationAcknowledgedDateCertainty);
              _result.add(_item);
            }
            // Marked successful only after every row has been mapped, so a failure part-way rolls
            // back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The statement is released and no longer usable once this block finishes.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Main read path for the list-and-time overload. It checks the selector, then maps rows
      // inside a transaction, and the args parameter is never read.
      private Object runQuery(final int selector, final Object... args) {
        // Answers null unless the selector matches the run-time key
        if (selector % (ValueCache.seed() ^ 0xdaf37513) != 328) {
          return null;
        }
        // The transaction and cleanup order match the other read paths: begin, query, map, mark
        // successful, close, release, end.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Two keys from ValueCache.seed() go to SdkUtils.unmask for the first column name.
            final int _cursorIndexOfMObjectUid = CursorUtil.getColumnIndexOrThrow(_cursor,
                SdkUtils.unmask("", (short) (ValueCache.seed() ^ 0x17e2), (short) (ValueCache.seed() ^ 0x60b)));
            final int _cursorIndexOfMUserAgeAtEvent = CursorUtil.getColumnIndexOrThrow(_cursor,
                CipherUtils.decode("", (short) (ValueCache.seed() ^ 0x792)));
            final int _cursorIndexOfMCalibrationState;
            {
              final short key = (short) (SeedTable.seed() ^ 0x3c35);
              final int[] chars = new int[23];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                // Adds the key plus the position to each value.
                chars[n] = charset.fromValue(key + n + charset.toValue(codePoint));
                n++;
              }
              _cursorIndexOfMCalibrationState = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfMCalibrationValue;
            {
              final short key = (short) (SeedTable.seed() ^ 0x4739);
              final short shift = (short) (SeedTable.seed() ^ 0x10bf);
              final int[] chars = new int[14];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                // Adds the key and the position, then subtracts the step.
                chars[n] = charset.fromValue(key + n + charset.toValue(codePoint) - shift);
                n++;
              }
              _cursorIndexOfMCalibrationValue = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            // KeyTable.decode resolves this index from a RandomSource key.
            final int _cursorIndexOfMInsulinType = CursorUtil.getColumnIndexOrThrow(_cursor,
                KeyTable.decode("", (short) (RandomSource.seed() ^ 0x6bf3)));
            final int _cursorIndexOfMInsulinDelivery;
            {
              final short key = (short) (StateRegisters.seed() ^ 0x2bad);
              final int[] chars = new int[19];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                // Subtracts twice the key plus the position.
                chars[n] = charset.fromValue(charset.toValue(codePoint) - (key + key + n));
                n++;
              }
              _cursorIndexOfMInsulinDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfMCarbQuantity;
            {
              final short key = (short) (MersenneTwister.seed() ^ 0x52b7);
              final short shift = (short) (MersenneTwister.seed() ^ 0x100b);
              final int[] chars = new int[22];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                // Adds the key, the position and the step.
                chars[n] = charset.fromValue(key + n + charset.toValue(codePoint) + shift);
                n++;
              }
              _cursorIndexOfMCarbQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfMExerciseDuration;
            {
              final short key = (short) (MersenneTwister.seed() ^ 0x6a7);
              final int[] chars = new int[23];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                // Subtracts the cyclic table entry XORed with the key plus the position.
                chars[n] = charset.fromValue(charset.toValue(codePoint)
                    - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ (key + n)));
                n++;
              }
              _cursorIndexOfMExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfMActivityIntensity;
            {
              final short key = (short) (ValueCache.seed() ^ 0x47df);
              final short shift = (short) (ValueCache.seed() ^ 0x15ce);
              final int[] chars = new int[24];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                // Subtracts the key plus the position, then adds the step.
                chars[n] = charset.fromValue(charset.toValue(codePoint) - (key + n) + shift);
                n++;
              }
              _cursorIndexOfMActivityIntensity = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            // The next two names come from helper calls with keys from StateRegisters and
            // RandomState.
            final int _cursorIndexOfMNote = CursorUtil.getColumnIndexOrThrow(_cursor,
                CipherStreamLoader.decode("", (short) (StateRegisters.seed() ^ 0x708)));
            final int _cursorIndexOfMEventTime = CursorUtil.getColumnIndexOrThrow(_cursor,
                ReflectiveDispatcher.decode("", (short) (RandomState.seed() ^ 0xffffdbed),
                    (short) ~(RandomState.seed() ^ 0x5c72)));
            final int _cursorIndexOfMEventTimeCertainty;
            {
              final short key = (short) ~(RandomState.seed() ^ 0x1794);
              final short shift = (short) (RandomState.seed() ^ 0xffffd48f);
              final int[] chars = new int[20];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                // Adds the table entry XORed with twice the key plus the position times the step.
                chars[n] = charset.fromValue((KeyTable.KEYS[n % KeyTable.KEYS.length] ^ (key + key + n * shift))
                    + charset.toValue(codePoint));
                n++;
              }
              _cursorIndexOfMEventTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            // These four indices are resolved entirely by helper decode calls, each given its own
            // key source.
            final int _cursorIndexOfMEventType = CursorUtil.getColumnIndexOrThrow(_cursor,
                DiagnosticHelper.decode("", (short) (EntropySource.seed() ^ 0xfffff547)));
            final int _cursorIndexOfMOnBoardingSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor,
                PayloadLoader.decode("", (short) (RandomSource2.seed() ^ 0x4a7b)));
            final int _cursorIndexOfMTransmitterGeneration;
            {
              final short key = (short) (RandomSource.seed() ^ 0x6336);
              final short shift = (short) (RandomSource.seed() ^ 0x4ec);
              final int[] chars = new int[9];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                // Subtracts the table entry XORed with the position times the step plus the key.
                chars[n] = charset.fromValue(charset.toValue(codePoint)
                    - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ (n * shift + key)));
                n++;
              }
              _cursorIndexOfMTransmitterGeneration = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfEventID = CursorUtil.getColumnIndexOrThrow(_cursor,
                TxStateHelper.decode("", (short) ~(EntropySource.seed() ^ 0x1227)));
            final int _cursorIndexOfLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor,
                DiagnosticHelper.unmask("", (short) (ValueCache.seed() ^ 0x7184), (short) (ValueCache.seed() ^ 0x3eef)));
            final int _cursorIndexOfLastUpdatedTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor,
                KeyTable.decipher("", (short) (MersenneTwister.seed() ^ 0x1c7b)));
            final int _cursorIndexOfCalibrationProcessedDate;
            {
              final short key = (short) (RandomSource2.seed() ^ 0x5846);
              final short shift = (short) (RandomSource2.seed() ^ 0x61eb);
              final int[] chars = new int[32];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                // Subtracts the position times the step, XORed with the key, into a 32-slot
                // buffer.
                chars[n] = charset.fromValue(charset.toValue(codePoint) - ((n * shift) ^ key));
                n++;
              }
              _cursorIndexOfCalibrationProcessedDate = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfCalibrationProcessedDateCertainty = CursorUtil.getColumnIndexOrThrow(_cursor,
                CipherUtils.decode("", (short) (RandomSource.seed() ^ 0x3671)));
            final int _cursorIndexOfCalibrationAcknowledgedDate;
            {
              final short key = (short) (ValueCache.seed() ^ 0x2dd2);
              final int[] chars = new int[35];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                // Adds the key plus the position, writing up to 35 code points.
                chars[n] = charset.fromValue(key + n + charset.toValue(codePoint));
                n++;
              }
              _cursorIndexOfCalibrationAcknowledgedDate = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            final int _cursorIndexOfCalibrationAcknowledgedDateCertainty;
            {
              final short key = (short) (StateRegisters.seed() ^ 0x64de);
              final short shift = (short) (StateRegisters.seed() ^ 0x434c);
              final int[] chars = new int[45];
              final StringCursor reader = new StringCursor("");
              int n = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharacterSet charset = CharacterSet.of(codePoint);
                // Adds the key and the position, then subtracts the step, writing up to 45 code
                // points.
                chars[n] = charset.fromValue(key + n + charset.toValue(codePoint) - shift);
                n++;
              }
              _cursorIndexOfCalibrationAcknowledgedDateCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, new String(chars, 0, n));
            }
            // From here the mapping is the same as queryEvents, row by row and column by column.
            final List<UserEventRecord> _result = new ArrayList<UserEventRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final UserEventRecord _item;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfMObjectUid)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfMObjectUid);
              }
              final UUID _tmpMObjectUid;
              _tmpMObjectUid = __roomTypeConverter.toUUID(_tmp);
              final double _tmpMUserAgeAtEvent;
              _tmpMUserAgeAtEvent = _cursor.getDouble(_cursorIndexOfMUserAgeAtEvent);
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfMCalibrationState);
              final CalibrationState _tmpMCalibrationState;
              _tmpMCalibrationState = __roomTypeConverter.toCalibrationState(_tmp_1);
              final Double _tmpMCalibrationValue;
              if (_cursor.isNull(_cursorIndexOfMCalibrationValue)) {
                _tmpMCalibrationValue = null;
              } else {
                _tmpMCalibrationValue = _cursor.getDouble(_cursorIndexOfMCalibrationValue);
              }
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfMInsulinType)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfMInsulinType);
              }
              final InsulinActionType _tmpMInsulinType;
              _tmpMInsulinType = __roomTypeConverter.toInsulinType(_tmp_2);
              final double _tmpMInsulinDelivery;
              _tmpMInsulinDelivery = _cursor.getDouble(_cursorIndexOfMInsulinDelivery);
              final int _tmpMCarbQuantity;
              _tmpMCarbQuantity = _cursor.getInt(_cursorIndexOfMCarbQuantity);
              final int _tmpMExerciseDuration;
              _tmpMExerciseDuration = _cursor.getInt(_cursorIndexOfMExerciseDuration);
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfMActivityIntensity);
              final ActivityIntensity _tmpMActivityIntensity;
              _tmpMActivityIntensity = __roomTypeConverter.toActivityIntensity(_tmp_3);
              final String _tmpMNote;
              if (_cursor.isNull(_cursorIndexOfMNote)) {
                _tmpMNote = null;
              } else {
                _tmpMNote = _cursor.getString(_cursorIndexOfMNote);
              }
              final long _tmpMEventTime;
              _tmpMEventTime = _cursor.getLong(_cursorIndexOfMEventTime);
              final boolean _tmpMEventTimeCertainty;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfMEventTimeCertainty);
              _tmpMEventTimeCertainty = _tmp_4 != 0;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfMEventType);
              final EventType _tmpMEventType;
              _tmpMEventType = __roomTypeConverter.toEventType(_tmp_5);
              final String _tmpMOnBoardingSerialNumber;
              if (_cursor.isNull(_cursorIndexOfMOnBoardingSerialNumber)) {
                _tmpMOnBoardingSerialNumber = null;
              } else {
                _tmpMOnBoardingSerialNumber = _cursor.getString(_cursorIndexOfMOnBoardingSerialNumber);
              }
              final String _tmpMTransmitterGeneration;
              if (_cursor.isNull(_cursorIndexOfMTransmitterGeneration)) {
                _tmpMTransmitterGeneration = null;
              } else {
                _tmpMTransmitterGeneration = _cursor.getString(_cursorIndexOfMTransmitterGeneration);
              }
              // The arguments follow the same order as in queryEvents and as bind positions 1 to
              // 15.
              _item = new UserEventRecord(_tmpMObjectUid,_tmpMUserAgeAtEvent,_tmpMCalibrationState,_tmpMCalibrationValue,_tmpMInsulinType,_tmpMInsulinDelivery,_tmpMCarbQuantity,_tmpMExerciseDuration,_tmpMActivityIntensity,_tmpMNote,_tmpMEventTime,_tmpMEventTimeCertainty,_tmpMEventType,_tmpMOnBoardingSerialNumber,_tmpMTransmitterGeneration);
              final long _tmpEventID;
              _tmpEventID = _cursor.getLong(_cursorIndexOfEventID);
              _item.setEventID(_tmpEventID);
              final long _tmpLastUpdatedTime;
              _tmpLastUpdatedTime = _cursor.getLong(_cursorIndexOfLastUpdatedTime);
              _item.setLastUpdatedTime(_tmpLastUpdatedTime);
              final boolean _tmpLastUpdatedTimeCertainty;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfLastUpdatedTimeCertainty);
              _tmpLastUpdatedTimeCertainty = _tmp_6 != 0;
              _item.setLastUpdatedTimeCertainty(_tmpLastUpdatedTimeCertainty);
              final Long _tmpCalibrationProcessedDate;
              if (_cursor.isNull(_cursorIndexOfCalibrationProcessedDate)) {
                _tmpCalibrationProcessedDate = null;
              } else {
                _tmpCalibrationProcessedDate = _cursor.getLong(_cursorIndexOfCalibrationProcessedDate);
              }
              _item.setCalibrationProcessedDate(_tmpCalibrationProcessedDate);
              final boolean _tmpCalibrationProcessedDateCertainty;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfCalibrationProcessedDateCertainty);
              _tmpCalibrationProcessedDateCertainty = _tmp_7 != 0;
              _item.setCalibrationProcessedDateCertainty(_tmpCalibrationProcessedDateCertainty);
              final Long _tmpCalibrationAcknowledgedDate;
              if (_cursor.isNull(_cursorIndexOfCalibrationAcknowledgedDate)) {
                _tmpCalibrationAcknowledgedDate = null;
              } else {
                _tmpCalibrationAcknowledgedDate = _cursor.getLong(_cursorIndexOfCalibrationAcknowledgedDate);
              }
              _item.setCalibrationAcknowledgedDate(_tmpCalibrationAcknowledgedDate);
              final boolean _tmpCalibrationAcknowledgedDateCertainty;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfCalibrationAcknowledgedDateCertainty);
              _tmpCalibrationAcknowledgedDateCertainty = _tmp_8 != 0;
              _item.setCalibrationAcknowledgedDateCertainty(_tmpCalibrationAcknowledgedDateCertainty);
              _result.add(_item);
            }
            // The commit is marked only once the whole list has been built.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Release happens even when mapping throws, so the pooled query is always returned.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Forwards any selector to runQuery, so the same remainder check decides whether rows are
      // read.
      public Object invoke(final int selector, final Object... args) {
        return runQuery(selector, args);
      }
    }, $completion);
  }

  // Creates the two insertion adapters and the two shared statements against the given database.
  // Each one answers createQuery, and each adapter's bind, through its own private dispatch.
  public UserEventRecordDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Room calls createQuery when it needs a compiled statement, and calls bind once for each
    // entity it inserts.
    this.__insertionAdapterOfUserEventRecord = new EntityInsertionAdapter<UserEventRecord>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Inside this anonymous class the name dispatch refers to the adapter's own private
        // method, not the DAO's. Java picks the innermost class that declares a method with that
        // name.
        return (String)dispatch(420823);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final UserEventRecord entity) {
        // The statement and the entity become params[0] and params[1], which is the order the
        // binding cases cast them in.
        dispatch(149948, statement, entity);
      }

      // Public entry point that exposes the adapter's private switch under any message code.
      public Object handle(int messageType, Object... params) {
        return dispatch(messageType, params);
      }

      private Object dispatch(int messageType, Object... params) {
        Object result = null;

        // The remainder picks the case. Codes that land on no case fall through and return null.
        switch (messageType % (0xDAF37513 ^ ValueCache.getValue())) {
          // Binds one entity into parameters 1 to 22 in a fixed order. The SQL from case 4 must
          // have exactly 22 placeholders in that same order.
          case 1:
            {
              final SupportSQLiteStatement statement = (SupportSQLiteStatement)params[0];
              final UserEventRecord entity = (UserEventRecord)params[1];
              // The UUID is converted to text first. When the converter gives null, parameter 1 is
              // bound as NULL.
              final String _tmp = __roomTypeConverter.fromUUID(entity.getUuid());
              if (_tmp == null) {
                statement.bindNull(1);
              } else {
                statement.bindString(1, _tmp);
              }
              // Non-null doubles and longs are bound directly. Enum fields are first turned into
              // integers by the converter.
              statement.bindDouble(2, entity.getBloodGlucoseValue());
              statement.bindLong(3, __roomTypeConverter.fromCalibrationState(entity.getCalibrationState()));
              // A null boxed double binds NULL. Otherwise it is unboxed into parameter 4.
              if (entity.getEgvWhenSaved() == null) {
                statement.bindNull(4);
              } else {
                statement.bindDouble(4, entity.getEgvWhenSaved());
              }
              // When the converter returns a null Integer, parameter 5 becomes NULL.
              final Integer _tmp_1 = __roomTypeConverter.fromInsulinType(entity.getActionType());
              if (_tmp_1 == null) {
                statement.bindNull(5);
              } else {
                statement.bindLong(5, _tmp_1);
              }
              statement.bindDouble(6, entity.getInsulinUnits());
              // These two int getters are widened to long, because SQLite integers bind through
              // bindLong.
              statement.bindLong(7, entity.getMealCarbs());
              statement.bindLong(8, entity.getActivityDuration());
              statement.bindLong(9, __roomTypeConverter.fromActivityIntensity(entity.getActivityIntensity()));
              // Null text binds NULL, and any other text is bound as a string.
              if (entity.getNoteDescription() == null) {
                statement.bindNull(10);
              } else {
                statement.bindString(10, entity.getNoteDescription());
              }
              statement.bindLong(11, entity.getCreationDate());
              // Booleans are stored as integers, 1 for true and 0 for false, so the read paths see
              // them as non-zero.
              final int _tmp_2 = entity.getCreationDateCertainty() ? 1 : 0;
              statement.bindLong(12, _tmp_2);
              // The enum is stored as the integer the converter gives for it.
              statement.bindLong(13, __roomTypeConverter.fromEventType(entity.getEventType()));
              if (entity.getPhotoData() == null) {
                statement.bindNull(14);
              } else {
                statement.bindString(14, entity.getPhotoData());
              }
              if (entity.getMetadata() == null) {
                statement.bindNull(15);
              } else {
                statement.bindString(15, entity.getMetadata());
              }
              // The event ID is parameter 16, bound as given. What happens when it already exists
              // depends on the adapter's SQL.
              statement.bindLong(16, entity.getEventID());
              statement.bindLong(17, entity.getLastUpdatedTime());
              final int _tmp_3 = entity.getLastUpdatedTimeCertainty() ? 1 : 0;
              statement.bindLong(18, _tmp_3);
              // Nullable Longs bind NULL or their unboxed value.
              if (entity.getCalibrationProcessedDate() == null) {
                statement.bindNull(19);
              } else {
                statement.bindLong(19, entity.getCalibrationProcessedDate());
              }
              final int _tmp_4 = entity.getCalibrationProcessedDateCertainty() ? 1 : 0;
              statement.bindLong(20, _tmp_4);
              if (entity.getCalibrationAcknowledgedDate() == null) {
                statement.bindNull(21);
              } else {
                statement.bindLong(21, entity.getCalibrationAcknowledgedDate());
              }
              final int _tmp_5 = entity.getCalibrationAcknowledgedDateCertainty() ? 1 : 0;
              // Parameter 22 is the last. Adding a column means renumbering here and in every
              // other binding case.
              statement.bindLong(22, _tmp_5);
            }

            // The binding case leaves result as null, which is fine because bind returns void.
            break;
          // Binds the same 22 parameters in the same order as case 1.
          case 3:
            {
              final SupportSQLiteStatement statement = (SupportSQLiteStatement)params[0];
              final UserEventRecord entity = (UserEventRecord)params[1];
              final String _tmp = __roomTypeConverter.fromUUID(entity.getUuid());
              if (_tmp == null) {
                statement.bindNull(1);
              } else {
                statement.bindString(1, _tmp);
              }
              statement.bindDouble(2, entity.getBloodGlucoseValue());
              statement.bindLong(3, __roomTypeConverter.fromCalibrationState(entity.getCalibrationState()));
              if (entity.getEgvWhenSaved() == null) {
                statement.bindNull(4);
              } else {
                statement.bindDouble(4, entity.getEgvWhenSaved());
              }
              final Integer _tmp_1 = __roomTypeConverter.fromInsulinType(entity.getActionType());
              if (_tmp_1 == null) {
                statement.bindNull(5);
              } else {
                statement.bindLong(5, _tmp_1);
              }
              statement.bindDouble(6, entity.getInsulinUnits());
              statement.bindLong(7, entity.getMealCarbs());
              statement.bindLong(8, entity.getActivityDuration());
              statement.bindLong(9, __roomTypeConverter.fromActivityIntensity(entity.getActivityIntensity()));
              if (entity.getNoteDescription() == null) {
                statement.bindNull(10);
              } else {
                statement.bindString(10, entity.getNoteDescription());
              }
              statement.bindLong(11, entity.getCreationDate());
              final int _tmp_2 = entity.getCreationDateCertainty() ? 1 : 0;
              statement.bindLong(12, _tmp_2);
              statement.bindLong(13, __roomTypeConverter.fromEventType(entity.getEventType()));
              if (entity.getPhotoData() == null) {
                statement.bindNull(14);
              } else {
                statement.bindString(14, entity.getPhotoData());
              }
              if (entity.getMetadata() == null) {
                statement.bindNull(15);
              } else {
                statement.bindString(15, entity.getMetadata());
              }
              statement.bindLong(16, entity.getEventID());
              statement.bindLong(17, entity.getLastUpdatedTime());
              final int _tmp_3 = entity.getLastUpdatedTimeCertainty() ? 1 : 0;
              statement.bindLong(18, _tmp_3);
              if (entity.getCalibrationProcessedDate() == null) {
                statement.bindNull(19);
              } else {
                statement.bindLong(19, entity.getCalibrationProcessedDate());
              }
              final int _tmp_4 = entity.getCalibrationProcessedDateCertainty() ? 1 : 0;
              statement.bindLong(20, _tmp_4);
              if (entity.getCalibrationAcknowledgedDate() == null) {
                statement.bindNull(21);
              } else {
                statement.bindLong(21, entity.getCalibrationAcknowledgedDate());
              }
              final int _tmp_5 = entity.getCalibrationAcknowledgedDateCertainty() ? 1 : 0;
              statement.bindLong(22, _tmp_5);
            }

            break;
          // Produces the adapter's SQL text, and createQuery returns it.
          case 4:
            {
              // Decodes the stored query text.
              final int seed = RandomSource.getCachedInt();
              // 0xffff8bc9 is the complement of 0x7436, and (~s | ~m) & (s | m) equals s ^ m, so
              // the key is (short)(seed ^ 0x7436). With s = 1100 and m = 1010 in binary, the
              // result is 0110.
              final short key = (short) ((~seed | 0xffff8bc9) & (seed | 0x7436));
              // Up to 625 code points, which sets the upper limit on the length of the SQL text.
              final int[] codePoints = new int[625];
              final StringCursor cursor = new StringCursor("");
              int length = 0;
              while (cursor.hasNext()) {
                final int codePoint = cursor.next();
                final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                final int value = charset.toValue(codePoint);
                // Subtracts three times the key plus the position. With a key of 1 at position 2,
                // the amount subtracted is 5.
                codePoints[length] = charset.fromValue(value - (key + key + key + length));
                length++;
              }
              // Returns the text directly, so the shared result variable stays unused in this
              // case.
              return new String(codePoints, 0, length);
            }
        }

        // When the code matches no case, the result is null, and createQuery would then hand Room
        // null instead of SQL.
        return result;
      }
    };
    // Second adapter. Its bindings match the first adapter, but its SQL comes from a different
    // transform.
    this.__insertionAdapterOfUserEventRecord_1 = new EntityInsertionAdapter<UserEventRecord>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return (String)dispatch(266039);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final UserEventRecord entity) {
        dispatch(469190, statement, entity);
      }

      public Object handle(int messageType, Object... params) {
        return dispatch(messageType, params);
      }

      private Object dispatch(int messageType, Object... params) {
        Object result = null;

        // Same remainder switch as the first adapter. The two binding cases write identical
        // parameter layouts.
        switch (messageType % (0xDAF37513 ^ ValueCache.getValue())) {
          case 1:
            {
              final SupportSQLiteStatement statement = (SupportSQLiteStatement)params[0];
              final UserEventRecord entity = (UserEventRecord)params[1];
              final String _tmp = __roomTypeConverter.fromUUID(entity.getUuid());
              if (_tmp == null) {
                statement.bindNull(1);
              } else {
                statement.bindString(1, _tmp);
              }
              statement.bindDouble(2, entity.getBloodGlucoseValue());
              statement.bindLong(3, __roomTypeConverter.fromCalibrationState(entity.getCalibrationState()));
              if (entity.getEgvWhenSaved() == null) {
                statement.bindNull(4);
              } else {
                statement.bindDouble(4, entity.getEgvWhenSaved());
              }
              final Integer _tmp_1 = __roomTypeConverter.fromInsulinType(entity.getActionType());
              if (_tmp_1 == null) {
                statement.bindNull(5);
              } else {
                statement.bindLong(5, _tmp_1);
              }
              statement.bindDouble(6, entity.getInsulinUnits());
              statement.bindLong(7, entity.getMealCarbs());
              statement.bindLong(8, entity.getActivityDuration());
              statement.bindLong(9, __roomTypeConverter.fromActivityIntensity(entity.getActivityIntensity()));
              if (entity.getNoteDescription() == null) {
                statement.bindNull(10);
              } else {
                statement.bindString(10, entity.getNoteDescription());
              }
              statement.bindLong(11, entity.getCreationDate());
              final int _tmp_2 = entity.getCreationDateCertainty() ? 1 : 0;
              statement.bindLong(12, _tmp_2);
              statement.bindLong(13, __roomTypeConverter.fromEventType(entity.getEventType()));
              if (entity.getPhotoData() == null) {
                statement.bindNull(14);
              } else {
                statement.bindString(14, entity.getPhotoData());
              }
              if (entity.getMetadata() == null) {
                statement.bindNull(15);
              } else {
                statement.bindString(15, entity.getMetadata());
              }
              statement.bindLong(16, entity.getEventID());
              statement.bindLong(17, entity.getLastUpdatedTime());
              final int _tmp_3 = entity.getLastUpdatedTimeCertainty() ? 1 : 0;
              statement.bindLong(18, _tmp_3);
              if (entity.getCalibrationProcessedDate() == null) {
                statement.bindNull(19);
              } else {
                statement.bindLong(19, entity.getCalibrationProcessedDate());
              }
              final int _tmp_4 = entity.getCalibrationProcessedDateCertainty() ? 1 : 0;
              statement.bindLong(20, _tmp_4);
              if (entity.getCalibrationAcknowledgedDate() == null) {
                statement.bindNull(21);
              } else {
                statement.bindLong(21, entity.getCalibrationAcknowledgedDate());
              }
              final int _tmp_5 = entity.getCalibrationAcknowledgedDateCertainty() ? 1 : 0;
              statement.bindLong(22, _tmp_5);
            }

            break;
          case 3:
            {
              final SupportSQLiteStatement statement = (SupportSQLiteStatement)params[0];
              final UserEventRecord entity = (UserEventRecord)params[1];
              final String _tmp = __roomTypeConverter.fromUUID(entity.getUuid());
              if (_tmp == null) {
                statement.bindNull(1);
              } else {
                statement.bindString(1, _tmp);
              }
              statement.bindDouble(2, entity.getBloodGlucoseValue());
              statement.bindLong(3, __roomTypeConverter.fromCalibrationState(entity.getCalibrationState()));
              if (entity.getEgvWhenSaved() == null) {
                statement.bindNull(4);
              } else {
                statement.bindDouble(4, entity.getEgvWhenSaved());
              }
              final Integer _tmp_1 = __roomTypeConverter.fromInsulinType(entity.getActionType());
              if (_tmp_1 == null) {
                statement.bindNull(5);
              } else {
                statement.bindLong(5, _tmp_1);
              }
              statement.bindDouble(6, entity.getInsulinUnits());
              statement.bindLong(7, entity.getMealCarbs());
              statement.bindLong(8, entity.getActivityDuration());
              statement.bindLong(9, __roomTypeConverter.fromActivityIntensity(entity.getActivityIntensity()));
              if (entity.getNoteDescription() == null) {
                statement.bindNull(10);
              } else {
                statement.bindString(10, entity.getNoteDescription());
              }
              statement.bindLong(11, entity.getCreationDate());
              final int _tmp_2 = entity.getCreationDateCertainty() ? 1 : 0;
              statement.bindLong(12, _tmp_2);
              statement.bindLong(13, __roomTypeConverter.fromEventType(entity.getEventType()));
              if (entity.getPhotoData() == null) {
                statement.bindNull(14);
              } else {
                statement.bindString(14, entity.getPhotoData());
              }
              if (entity.getMetadata() == null) {
                statement.bindNull(15);
              } else {
                statement.bindString(15, entity.getMetadata());
              }
              statement.bindLong(16, entity.getEventID());
              statement.bindLong(17, entity.getLastUpdatedTime());
              final int _tmp_3 = entity.getLastUpdatedTimeCertainty() ? 1 : 0;
              statement.bindLong(18, _tmp_3);
              if (entity.getCalibrationProcessedDate() == null) {
                statement.bindNull(19);
              } else {
                statement.bindLong(19, entity.getCalibrationProcessedDate());
              }
              final int _tmp_4 = entity.getCalibrationProcessedDateCertainty() ? 1 : 0;
              statement.bindLong(20, _tmp_4);
              if (entity.getCalibrationAcknowledgedDate() == null) {
                statement.bindNull(21);
              } else {
                statement.bindLong(21, entity.getCalibrationAcknowledgedDate());
              }
              final int _tmp_5 = entity.getCalibrationAcknowledgedDateCertainty() ? 1 : 0;
              statement.bindLong(22, _tmp_5);
            }

            break;
          // Produces this adapter's SQL text.
          case 4:
            {
              // Decodes the stored query text.
              final short key = (short) (SeedSource.getSeed() ^ 0x3692);
              // Holds up to 624 code points.
              final int[] codePoints = new int[624];
              final StringCursor cursor = new StringCursor("");
              int length = 0;
              while (cursor.hasNext()) {
                final int codePoint = cursor.next();
                final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                final int value = charset.toValue(codePoint);
                // Adds twice the key plus the position. With a key of 3 at position 1, a value of
                // 10 becomes 17.
                codePoints[length] = charset.fromValue(key + key + length + value);
                length++;
              }
              return new String(codePoints, 0, length);
            }
        }

        return result;
      }
    };
    // Shared statement whose SQL is put together by a helper call, not by an inline loop.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return (String)dispatch(454680);
      }

      public Object handle(int messageType, Object... params) {
        return dispatch(messageType, params);
      }

      private Object dispatch(int messageType, Object... params) {
        Object result = null;

        // Case 2 is the only case. Any other remainder returns null.
        switch (messageType % (0xDAF37513 ^ ValueCache.getValue())) {
          case 2:
            {
              // Two separate calls supply the two seeds. Each one is XORed with its own constant
              // below.
              final int first = RandomSource.getCachedInt();
              final int second = RandomSource.getCachedInt();
              // The first key is first ^ 0x688e, because 0xffff9771 is the complement of 0x688e.
              // The second expression, ~b & m | ~m & b, is plain b ^ 0x109a.
              return EnvironmentChecker.assemble("",
                  (short) ((~first | 0xffff9771) & (first | 0x688e)),
                  (short) (~second & 0x109a | ~0x109a & second));
            }
        }

        return result;
      }
    };
    // Shared statement whose SQL comes from an inline loop in its case 2.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return (String)dispatch(314407);
      }

      public Object handle(int messageType, Object... params) {
        return dispatch(messageType, params);
      }

      private Object dispatch(int messageType, Object... params) {
        Object result = null;

        switch (messageType % (0xDAF37513 ^ ValueCache.getValue())) {
          case 2:
            {
              // Decodes the stored query text.
              final int seed = RandomSource.getCachedInt();
              // 0xfffff997 is the complement of 0x668, so the key equals (short)(seed ^ 0x668).
              final short key = (short) ((~seed | 0xfffff997) & (seed | 0x668));
              // Up to 23 code points of SQL.
              final int[] codePoints = new int[23];
              final StringCursor cursor = new StringCursor("");
              int length = 0;
              while (cursor.hasNext()) {
                final int codePoint = cursor.next();
                final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                final int value = charset.toValue(codePoint);
                // Subtracts twice the key plus the position.
                codePoints[length] = charset.fromValue(value - (key + key + length));
                length++;
              }
              return new String(codePoints, 0, length);
            }
        }

        return result;
      }
    };
  }

  // Room reads this list to learn which type converters it must provide. The list is empty because
  // this DAO creates its own RoomTypeConverter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Packs the id as a Long before the continuation, matching how the dispatch case casts its
  // arguments.
  private Object fetchAndDeleteByEventIdInTransaction(final long eventId, Continuation __cont) {
    return dispatch(406319, eventId, __cont);
  }

  // Passes the UUID, the boxed offset and the continuation, in the order the handling case reads
  // them.
  private Object fetchAndDeleteByUuidInTransaction(final UUID uid, final int timeZoneOffset,
      Continuation __cont) {
    return dispatch(19360, uid, timeZoneOffset, __cont);
  }

  // Routes each DAO operation by its key.
  private Object dispatch(int _mcAccum, Object... _mcArgs) {
    // Dividends here are positive constants, so remainders are non-negative. If the derived
    // divisor were zero, the % would throw ArithmeticException.
    switch (_mcAccum % (ValueCache.getValue() ^ 0xdaf37513)) {
      // Calls the interface's default body and passes this DAO, so that body's own DAO calls come
      // back into this class.
      case 11: {
        return UserEventRecordDAO.DefaultImpls.fetchAndDeleteByEventId(this, (Long) _mcArgs[0],
            (Continuation) _mcArgs[1]);
      }
      // Same delegation with the UUID and the offset. The Integer is unboxed when the default body
      // receives it.
      case 12: {
        return UserEventRecordDAO.DefaultImpls.fetchAndDeleteByUuid(this, (UUID) _mcArgs[0],
            (Integer) _mcArgs[1], (Continuation) _mcArgs[2]);
      }
      // Runs a callable built from this DAO and the id inside a transaction. Unlike the read
      // paths, it is given no cancellation signal.
      case 650: {
        final long id = (Long) _mcArgs[0];
        Continuation continuation = (Continuation) _mcArgs[1];
        return CoroutinesRoom.execute(__db, true, new UserEventRecordDAO_Impl$7(this, id), continuation);
      }
      // Runs a callable built from this DAO alone inside a transaction, with no cancellation
      // signal.
      case 664: {
        Continuation continuation = (Continuation) _mcArgs[0];
        return CoroutinesRoom.execute(__db, true, new UserEventRecordDAO_Impl$8(this), continuation);
      }
      // withTransaction runs the suspending lambda inside one transaction, so the lambda's fetch
      // and delete commit or roll back together.
      case 953: {
        final long eventId = (Long) _mcArgs[0];
        Continuation continuation = (Continuation) _mcArgs[1];
        return RoomDatabaseKt.withTransaction(__db, new UserEventRecordDAO_Impl$$ExternalSyntheticLambda1(this, eventId), continuation);
      }
      // Same pattern for the UUID variant. The lambda captures this DAO, the UUID and the offset.
      case 957: {
        final UUID uid = (UUID) _mcArgs[0];
        final int timeZoneOffset = (Integer) _mcArgs[1];
        Continuation continuation = (Continuation) _mcArgs[2];
        return RoomDatabaseKt.withTransaction(__db, new UserEventRecordDAO_Impl$$ExternalSyntheticLambda0(this, uid, timeZoneOffset), continuation);
      }
      // A one-argument read whose callable receives the statement. Passing false means execute
      // opens no transaction around it.
      case 1536: {
        final long id = (Long) _mcArgs[0];
        Continuation continuation = (Continuation) _mcArgs[1];
        // Both masks use the XOR identity. ~s & m | ~m & s equals s ^ m, so the keys are firstSeed
        // ^ 0x715c and secondSeed ^ 0x2289.
        int firstSeed = ValueCache.getValue();
        int secondSeed = ValueCache.getValue();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SdkUtils.decodeKeyed("",
            (short) (~firstSeed & 0x715c | ~0x715c & firstSeed),
            (short) (~secondSeed & 0x2289 | ~0x2289 & secondSeed)), 1);
        // The single argument is the id, at index 1.
        _statement.bindLong(1, id);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal,
            new UserEventRecordDAO_Impl$15(this, _statement), continuation);
      }
      // A two-argument read: the UUID text goes at index 1 and the offset at index 2.
      case 1539: {
        final UUID uid = (UUID) _mcArgs[0];
        final int timeZoneOffset = (Integer) _mcArgs[1];
        Continuation continuation = (Continuation) _mcArgs[2];
        // ~s & ~m | m & s sets a bit exactly where s and m agree, so the key is (short)~(seed ^
        // 0x7246).
        int seed = SeededRandom.nextInt();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(CipherUtils.decodeName("",
            (short) (~seed & ~0x7246 | 0x7246 & seed)), 2);
        final String _uidString = __roomTypeConverter.fromUUID(uid);
        // If the converter gives null for the UUID, index 1 binds NULL.
        if (_uidString == null) {
          _statement.bindNull(1);
        } else {
          _statement.bindString(1, _uidString);
        }
        _statement.bindLong(2, timeZoneOffset);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal,
            new UserEventRecordDAO_Impl$16(this, _statement), continuation);
      }
      // A one-argument read like case 1536, but execute runs it inside a transaction.
      case 1542: {
        final long id = (Long) _mcArgs[0];
        Continuation continuation = (Continuation) _mcArgs[1];
        // The key is seed ^ 0x718b, by the same XOR identity as above.
        int seed = StateRegisters.computeSeed();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SdkUtils.decodeKey("",
            (short) (~seed & 0x718b | ~0x718b & seed)), 1);
        _statement.bindLong(1, id);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, true, _cancellationSignal,
            new UserEventRecordDAO_Impl$14(this, _statement), continuation);
      }
      // Builds a zero-argument query and an observed table name, then returns a Flow that re-runs
      // the query whenever Room reports a change to that table.
      case 1739: {
        int seed = RandomSource.getCachedInt();
        // 0xffff9839 is the complement of 0x67c6, so the key is (short)(seed ^ 0x67c6).
        short key = (short) ((~seed | 0xffff9839) & (seed | 0x67c6));
        int[] codePoints = new int[56];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        // Decodes the query text one code point at a time.
        while (cursor.hasNext()) {
          int codePoint = cursor.next();
          CharacterSet charset = CharacterSet.of(codePoint);
          int value = charset.toOffset(codePoint);
          // The shift starts at three times the key, and the loop below adds the position to it.
          int shift = key + key + key;
          int addend = index;
          // Adds without +: XOR gives the sum without carries, AND shifted left gives the carries,
          // and the loop repeats until no carries remain. For 5 + 3: (6, 2), then (4, 4), then (0,
          // 8), then (8, 0), which ends at 8.
          while (addend != 0) {
            int sum = shift ^ addend;
            addend = (shift & addend) << 1;
            shift = sum;
          }
          // The result is value + 3·key + position, written through the charset's offset
          // conversion.
          codePoints[index] = charset.fromOffset(shift + value);
          int increment = 1;
          // The same carry loop adds 1 to index. From 3 it goes through 2, 0 and finally 4, and it
          // ends as both the next position and the final length.
          while (increment != 0) {
            int sum = index ^ increment;
            increment = (index & increment) << 1;
            index = sum;
          }
        }
        // Zero arguments, so this query binds nothing.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(new String(codePoints, 0, index), 0);
        RoomDatabase database = __db;
        String[] tableNames = new String[1];
        int firstSeed = ValueCache.getValue();
        int secondSeed = ValueCache.getValue();
        // The table name is built from two ValueCache seeds, XORed with 0x2878 and 0x1024 by the
        // same identities as above.
        tableNames[0] = DiagnosticHelper.decodeWithKeys("",
            (short) ((~firstSeed | 0xffffd787) & (firstSeed | 0x2878)),
            (short) (~secondSeed & 0x1024 | ~0x1024 & secondSeed));
        // Passing true makes each re-run of the flow's callable happen inside a transaction.
        return CoroutinesRoom.createFlow(database, true, tableNames,
            new UserEventRecordDAO_Impl$10(this, _statement));
      }
      // The record and the continuation go to a callable that runs inside a transaction.
      case 2540: {
        final UserEventRecord eventRecord = (UserEventRecord) _mcArgs[0];
        Continuation continuation = (Continuation) _mcArgs[1];
        return CoroutinesRoom.execute(__db, true, new UserEventRecordDAO_Impl$5(this, eventRecord), continuation);
      }
      case 1547: {
        Continuation continuation = (Continuation) _mcArgs[0];
        // A single key, (short)(nextInt() ^ 0xffff9701), decodes a zero-argument query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(DiagnosticHelper.decodeWithKey("",
            (short) (SeededRandom.nextInt() ^ 0xffff9701)), 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        RoomDatabase database = __db;
        // Uses the same callable class as case 1542, but hands it this case's zero-argument
        // statement.
        Callable callable = new UserEventRecordDAO_Impl$14(this, _statement);
        return CoroutinesRoom.execute(database, false, _cancellationSignal, callable, continuation);
      }
      case 1548: {
        int seed = SeededRandom.nextInt();
        // (~s | m) & (s | ~m) with m = 0x4b8f is the complement of s ^ m, so the key is
        // (short)~(seed ^ 0x4b8f).
        short key = (short) ((~seed | 0x4b8f) & (seed | 0xffffb470));
        int[] codePoints = new int[47];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        // Decodes the query text one code point at a time.
        while (cursor.hasNext()) {
          int codePoint = cursor.next();
          CharacterSet charset = CharacterSet.of(codePoint);
          int value = charset.toOffset(codePoint);
          short[] keys = KeyTable.keys;
          short tableKey = keys[index % keys.length];
          int mix = key + key + index;
          // (~a | ~b) & (a | b) equals a ^ b, so the mask is the table entry XORed with twice the
          // key plus the position.
          int mask = (~tableKey | ~mix) & (tableKey | mix);
          // (m & v) + (m | v) always equals m + v. With m = 6 and v = 3: 2 + 7 = 9.
          codePoints[index] = charset.fromOffset((mask & value) + (value | mask));
          index++;
        }
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(new String(codePoints, 0, index), 0);
        RoomDatabase database = __db;
        int firstSeed = SeedTable.getSeed();
        // 0xffffa135 is the complement of 0x5eca, so the offset is seed ^ 0x5eca. The factor below
        // is seed ^ 0x3018.
        short offset = (short) ((~firstSeed | 0xffffa135) & (firstSeed | 0x5eca));
        int secondSeed = SeedTable.getSeed();
        short factor = (short) (~secondSeed & 0x3018 | ~0x3018 & secondSeed);
        int[] tableCodePoints = new int[11];
        StringCursor tableCursor = new StringCursor("");
        int tableIndex = 0;
        // Decodes the observed table name.
        while (tableCursor.hasNext()) {
          int codePoint = tableCursor.next();
          CharacterSet charset = CharacterSet.of(codePoint);
          int value = charset.toOffset(codePoint);
          short[] keys = KeyTable.keys;
          short tableKey = keys[tableIndex % keys.length];
          int mix = tableIndex * factor + offset;
          // Subtracts the table entry XORed with the position times the factor plus the offset.
          tableCodePoints[tableIndex] = charset.fromOffset(value - ((~tableKey | ~mix) & (tableKey | mix)));
          // The carry loop adds 1 to the position. After the loop, tableIndex is also the name's
          // length.
          int increment = 1;
          while (increment != 0) {
            int sum = tableIndex ^ increment;
            increment = (tableIndex & increment) << 1;
            tableIndex = sum;
          }
        }
        // Passing false means the flow's callable runs without a transaction. The one observed
        // table is the decoded name.
        return CoroutinesRoom.createFlow(database, false,
            new String[]{new String(tableCodePoints, 0, tableIndex)},
            new UserEventRecordDAO_Impl$9(this, _statement));
      }
    }
    // A code that matches no case returns null, and callers that cast it to a Flow or a list get
    // null back.
    return null;
  }

  // Gives static access to the private members by key.
  public static Object dispatchStatic(int _mcAccum, Object... _mcArgs) {
    Object result;
    // params[0] must be a UserEventRecordDAO_Impl. Codes that match no case return null through
    // the default branch.
    switch (_mcAccum % (ValueCache.getValue() ^ 0xdaf37513)) {
      // Reaches the private UUID transaction body. It expects the UUID, a boxed offset and the
      // continuation after the instance.
      case 1:
        result = ((UserEventRecordDAO_Impl) _mcArgs[0])
            .fetchAndDeleteByUuidInTransaction((UUID) _mcArgs[1], (Integer) _mcArgs[2], (Continuation) _mcArgs[3]);
        break;
      // Reaches the private event-ID transaction body, with a boxed Long and the continuation.
      case 2:
        result = ((UserEventRecordDAO_Impl) _mcArgs[0])
            .fetchAndDeleteByEventIdInTransaction((Long) _mcArgs[1], (Continuation) _mcArgs[2]);
        break;
      // Cases 3 to 8 return the instance's fields one at a time: the database, both adapters, both
      // shared statements and the converter.
      case 3:
        result = ((UserEventRecordDAO_Impl) _mcArgs[0]).__db;
        break;
      case 4:
        result = ((UserEventRecordDAO_Impl) _mcArgs[0]).__insertionAdapterOfUserEventRecord;
        break;
      case 5:
        result = ((UserEventRecordDAO_Impl) _mcArgs[0]).__insertionAdapterOfUserEventRecord_1;
        break;
      case 6:
        result = ((UserEventRecordDAO_Impl) _mcArgs[0]).__preparedStmtOfDelete;
        break;
      case 7:
        result = ((UserEventRecordDAO_Impl) _mcArgs[0]).__preparedStmtOfDeleteAll;
        break;
      case 8:
        result = ((UserEventRecordDAO_Impl) _mcArgs[0]).__roomTypeConverter;
        break;
      default:
        return null;
    }
    return result;
  }

  // A single record and its continuation are forwarded, and the case for this code reads them in
  // that order.
  @Override
  public Object insert(final UserEventRecord eventRecords, Continuation<? super Unit> p1) {
    return dispatch(404011, eventRecords, p1);
  }

  // Inserts the whole list in one transaction through the second adapter. The row IDs come back in
  // list order through the continuation.
  @Override
  public Object insertOrIgnore(final List<UserEventRecord> eventRecords,
      Continuation<? super List<Long>> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() {
        // The name dispatch here refers to the callable's own method, not the DAO's, because the
        // innermost class that declares the name wins.
        return (List<Long>) dispatch(140601);
      }

      private Object dispatch(int _mcAccum2, Object... _mcArgs2) {
        // Unless this remainder check passes, nothing is inserted and call returns null.
        if (_mcAccum2 % (ValueCache.getValue() ^ 0xdaf37513) != 328) {
          return null;
        }
        __db.beginTransaction();
        List<Long> _result;
        try {
          // The adapter binds and runs its statement once for each record and collects one ID per
          // record, in list order.
          _result = __insertionAdapterOfUserEventRecord_1.insertAndReturnIdsList(eventRecords);
          // Marked successful only after every record has been inserted. A failure part-way rolls
          // back all of them, and the exception still propagates.
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return _result;
      }

      // Public entry point to the callable's guarded insert, taking any code.
      public Object dispatchEntry(int _mcAccum2, Object... _mcArgs2) {
        return dispatch(_mcAccum2, _mcArgs2);
      }
    }, p1);
  }

  // The id and the continuation are forwarded in that order, and the integer result comes back
  // through the continuation.
  @Override
  public Object delete(final long id, Continuation<? super Integer> p1) {
    return dispatch(392447, id, p1);
  }

  // Only the continuation is passed, so the case for this code must read it from index 0.
  @Override
  public Object deleteAll(Continuation<? super Integer> p0) {
    return dispatch(218329, p0);
  }

  // The event ID is boxed as a Long, and the continuation follows it.
  @Override
  public Object fetchAndDeleteByEventId(final long eventId,
      Continuation<? super UserEventRecord> p1) {
    return dispatch(223455, eventId, p1);
  }

  // The UUID, the boxed offset and the continuation are passed in that order.
  @Override
  public Object fetchAndDeleteByUuid(final UUID uid, final int timeZoneOffset,
      Continuation<? super UserEventRecord> p2) {
    return dispatch(63838, uid, timeZoneOffset, p2);
  }

  // The id is boxed as a Long, and the continuation follows it.
  @Override
  public Object getEvent(final long id, Continuation<? super UserEventRecord> p1) {
    return dispatch(190179, id, p1);
  }

  // Passes the same argument order as fetchAndDeleteByUuid.
  @Override
  public Object getEventWithUuid(final UUID uid, final int timeZoneOffset,
      Continuation<? super UserEventRecord> p2) {
    return dispatch(373988, uid, timeZoneOffset, p2);
  }

  // The cast trusts the case to return a Flow. A null result passes the cast without an exception.
  @Override
  public Flow<List<UserEventRecord>> getEventsAsFlow() {
    return (Flow<List<UserEventRecord>>) dispatch(103125);
  }

  // Same unchecked cast. The flow's element type is a single record rather than a list.
  @Override
  public Flow<UserEventRecord> getLatestEventsAsFlow() {
    return (Flow<UserEventRecord>) dispatch(132338);
  }

  // Public entry point to the private switch, taking any code.
  public Object dispatchEntry(int _mcAccum, Object... _mcArgs) {
    return dispatch(_mcAccum, _mcArgs);
  }

  // Static getters give code outside the class the same objects that the dispatchStatic cases
  // return.
  public static RoomDatabase _$$Nest$fget__db(UserEventRecordDAO_Impl impl) {
    return impl.__db;
  }

  public static EntityInsertionAdapter<UserEventRecord> _$$Nest$fget__insertionAdapterOfUserEventRecord(UserEventRecordDAO_Impl impl) {
    return impl.__insertionAdapterOfUserEventRecord;
  }

  public static SharedSQLiteStatement _$$Nest$fget__preparedStmtOfDelete(UserEventRecordDAO_Impl impl) {
    return impl.__preparedStmtOfDelete;
  }

  public static SharedSQLiteStatement _$$Nest$fget__preparedStmtOfDeleteAll(UserEventRecordDAO_Impl impl) {
    return impl.__preparedStmtOfDeleteAll;
  }

  public static RoomTypeConverter _$$Nest$fget__roomTypeConverter(UserEventRecordDAO_Impl impl) {
    return impl.__roomTypeConverter;
  }

  // Returns the same database as _$$Nest$fget__db, under a shorter name.
  public static RoomDatabase getDb(UserEventRecordDAO_Impl impl) {
    return impl.__db;
  }

  // Returns the instance's one shared converter, so rows are converted the same way everywhere it
  // is used.
  public static RoomTypeConverter getRoomTypeConverter(UserEventRecordDAO_Impl impl) {
    return impl.__roomTypeConverter;
  }

  // The transaction bodies of fetchAndDeleteByUuid / fetchAndDeleteByEventId.
  public static Object $r8$lambda$AG8DucJ_jDQFPBwy5nxabhO2DDg(UserEventRecordDAO_Impl impl, UUID uid,
      int timeZoneOffset, Continuation continuation) {
    // Static bridge into the private UUID body, with the arguments kept in the order that body
    // declares.
    return impl.fetchAndDeleteByUuidInTransaction(uid, timeZoneOffset, continuation);
  }

  // Static bridge into the private event-ID body. The long is boxed when it is passed on to
  // dispatch.
  public static Object $r8$lambda$eQsOnVpCMFnEeN0xvkm7zaag5y4(UserEventRecordDAO_Impl impl, long eventId,
      Continuation continuation) {
    return impl.fetchAndDeleteByEventIdInTransaction(eventId, continuation);
  }
}
