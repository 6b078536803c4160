/*
 * Runs one bound Room query against the database held by a UserEventRecordDAO_Impl and turns every
 * result row into a UserEventRecord. call() passes a fixed selector to dispatch, whose case 328
 * opens a cursor, resolves every column index, then walks the rows; queryRecords does the same
 * work directly, without any selector. Each column name is computed at runtime, either by an
 * inline per-character loop or by a helper decoder, using 16-bit keys derived from seed() calls.
 * Numbers and text that Room stores are turned into UUID and enum values through the DAO's type
 * converter, and nullable columns are checked with isNull before reading. Whenever a query is
 * opened, the cursor is closed and the statement released in a finally block.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState;
import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord;
import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity;
import com.fendaria.coresdk.cgmkit.persistence.model.EventType;
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType;
import com.fendaria.sdkutils.reflect.CharCodec;
import com.fendaria.sdkutils.reflect.CipherUtils;
import com.fendaria.sdkutils.reflect.ColumnCodec;
import com.fendaria.sdkutils.reflect.CommandHelper;
import com.fendaria.sdkutils.reflect.FieldCodec;
import com.fendaria.sdkutils.reflect.KeyCodec;
import com.fendaria.sdkutils.reflect.KeyRegister;
import com.fendaria.sdkutils.reflect.KeyState;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.LabelCodec;
import com.fendaria.sdkutils.reflect.MaskSource;
import com.fendaria.sdkutils.reflect.NameCodec;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.SeedStore;
import com.fendaria.sdkutils.reflect.SeedTable;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.StateSource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.TextCodec;
import com.fendaria.sdkutils.reflect.TokenCodec;
import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * Callable wrapper around a single prepared RoomSQLiteQuery; the DAO supplies both the database
 * and the type converter, while this class owns only the row-to-record mapping.
 */
public class UserEventRecordQuery implements Callable {
    /**
     * Source of the database and the type converter, both reached through the DAO's nest accessors
     * each time they are needed.
     */
    public final UserEventRecordDAO_Impl _$userEventRecordDAO_Impl;
    /**
     * The bound query; it is released in the finally block of whichever path opens a cursor on it.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores both references without checks; a null DAO or statement only surfaces later, when a
     * query path dereferences it.
     */
    public UserEventRecordQuery(UserEventRecordDAO_Impl _$userEventRecordDAO_Impl, RoomSQLiteQuery statement) {
        this._$userEventRecordDAO_Impl = _$userEventRecordDAO_Impl;
        this.statement = statement;
    }

    /**
     * Callable entry point. It hands the fixed selector 309896 to dispatch, so the query runs only
     * when that selector's remainder against the runtime divisor equals 328; otherwise null comes
     * back.
     */
    @Override
    @NonNull
    public Object call() {
        return dispatch(309896);
    }

    /**
     * Runs the query without going through dispatch: it opens the cursor, resolves all column
     * indexes by name, then builds one UserEventRecord per row. Its name arithmetic differs from
     * the dispatch branch, but the row mapping is the same, so column changes must be made in both
     * places.
     */
    @NonNull
    public List<UserEventRecord> queryRecords() {
        // The false argument skips Room's optional cursor copy and null means no
        // CancellationSignal, so this call cannot be cancelled from outside once it starts.
        final Cursor _cursor = DBUtil.query(UserEventRecordDAO_Impl._$$Nest$fget__db(this._$userEventRecordDAO_Impl), statement, false, null);
        try {
            // Column names are stored encoded and decoded at runtime.
            final int _cursorIndexOfUuid;
            {
                // Each key is the seed XORed with a constant and cut to its low 16 bits by the
                // short cast; the other inline name blocks follow this pattern, some applying a
                // bitwise NOT first.
                final short keyBase = (short) (SeedTable.seed() ^ 0x1555);
                final short keyStep = (short) (SeedTable.seed() ^ 0x4b05);
                // codes holds one code point per input character, so it caps this name at 4
                // characters; n ends as the count actually written.
                final int[] codes = new int[4];
                final StringCursor chars = new StringCursor("");
                int n = 0;
                // StringCursor yields one character value at a time until the input is used up.
                while (chars.hasNext()) {
                    final int ch = chars.next();
                    final CharCodec codec = CharCodec.forChar(ch);
                    // Each character is turned into a number by its CharCodec, lowered by (n *
                    // keyStep) ^ keyBase, and mapped back. At position 0 the product is 0, so the
                    // shift is just keyBase; at position 1 it becomes keyStep ^ keyBase, so every
                    // position gets its own shift.
                    codes[n] = codec.fromValue(codec.toValue(ch) - ((n * keyStep) ^ keyBase));
                    n++;
                }
                // new String(int[], int, int) reads the array as code points and uses only the
                // first n, so unused slots never reach the name; getColumnIndexOrThrow then throws
                // IllegalArgumentException if no column has that name.
                _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, n));
            }
            // One-line lookups hand the same kind of work to a helper decoder, passing the input
            // and one seed-derived 16-bit key.
            final int _cursorIndexOfEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, CipherUtils.decodeName("", (short) (SeedStore.seed() ^ 0x16c1)));
            // Same lookup form with a different helper and seed source; the index is read later
            // with getInt and passed to toCalibrationState.
            final int _cursorIndexOfEventCalibrationState = CursorUtil.getColumnIndexOrThrow(_cursor, SdkUtils.decodeMethod("", (short) (StateRegisters.seed() ^ 0x7684)));
            final int _cursorIndexOfReferenceGlucose;
            {
                final short keyBase = (short) (SeedTable.seed() ^ 0x3175);
                final short keyOffset = (short) (SeedTable.seed() ^ 0x751e);
                // Capacity 14, so this name can hold at most 14 code points.
                final int[] codes = new int[14];
                final StringCursor chars = new StringCursor("");
                int n = 0;
                while (chars.hasNext()) {
                    final int ch = chars.next();
                    final CharCodec codec = CharCodec.forChar(ch);
                    // Here the shift is added: keyBase + n - keyOffset, so position 0 moves by
                    // keyBase - keyOffset and each later position by one more.
                    codes[n] = codec.fromValue(keyBase + n + codec.toValue(ch) - keyOffset);
                    n++;
                }
                _cursorIndexOfReferenceGlucose = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, n));
            }
            final int _cursorIndexOfInsulinType;
            {
                // The bitwise NOT flips every bit of seed ^ constant before the short cast, so key
                // is the complement of that value's low 16 bits.
                final short key = (short) ~(StateSource.seed() ^ 0x21e3);
                final int[] codes = new int[18];
                final StringCursor chars = new StringCursor("");
                int n = 0;
                while (chars.hasNext()) {
                    final int ch = chars.next();
                    final CharCodec codec = CharCodec.forChar(ch);
                    // The subtracted amount 3 * key + n is computed in int, so at n = 2 the
                    // character drops by 3 * key + 2; the sum is not wrapped back to 16 bits
                    // before use.
                    codes[n] = codec.fromValue(codec.toValue(ch) - (key + key + key + n));
                    n++;
                }
                _cursorIndexOfInsulinType = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, n));
            }
            // Helper-decoded lookup; the resulting index is read with getDouble and has no isNull
            // guard.
            final int _cursorIndexOfNumCarbohydrates = CursorUtil.getColumnIndexOrThrow(_cursor, KeyTable.decode("", (short) (SeedStore.seed() ^ 0x1af4)));
            // Two-key helper form: both keys come from the same KeyState seed, each XORed with its
            // own constant.
            final int _cursorIndexOfNumInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, CommandHelper.decodeString("", (short) (KeyState.seed() ^ 0x7275), (short) (KeyState.seed() ^ 0x542)));
            final int _cursorIndexOfEventValue;
            {
                // Single key shared by every position; only n and the cycled mask vary from one
                // character to the next.
                final short key = (short) (KeyState.seed() ^ 0x75b4);
                final int[] codes = new int[23];
                final StringCursor chars = new StringCursor("");
                int n = 0;
                while (chars.hasNext()) {
                    final int ch = chars.next();
                    final CharCodec codec = CharCodec.forChar(ch);
                    // mask cycles through KeyTable.KEYS and restarts at entry 0 once n reaches the
                    // table length; with a 5-entry table, position 7 would use entry 2.
                    final short mask = KeyTable.KEYS[n % KeyTable.KEYS.length];
                    // The cycled mask is XORed with key + n and the result is subtracted from the
                    // character value.
                    codes[n] = codec.fromValue(codec.toValue(ch) - (mask ^ (key + n)));
                    n++;
                }
                _cursorIndexOfEventValue = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, n));
            }
            // Two-key helper lookup; this index is read as an int and converted by
            // toActivityIntensity.
            final int _cursorIndexOfIntensityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, TextCodec.decode("", (short) (KeyRegister.seed() ^ 0x5c4a), (short) (KeyRegister.seed() ^ 0x2e5e)));
            final int _cursorIndexOfEventDetail;
            {
                final short key = (short) (StateRegisters.seed() ^ 0xcad);
                final int[] codes = new int[22];
                final StringCursor chars = new StringCursor("");
                int n = 0;
                while (chars.hasNext()) {
                    final int ch = chars.next();
                    final CharCodec codec = CharCodec.forChar(ch);
                    // key ^ n is added, so position 0 adds key unchanged, position 1 flips key's
                    // lowest bit, and position 2 flips the next bit.
                    codes[n] = codec.fromValue((key ^ n) + codec.toValue(ch));
                    n++;
                }
                _cursorIndexOfEventDetail = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, n));
            }
            final int _cursorIndexOfEventTimeOffsetSeconds;
            {
                final short keyBase = (short) (KeyRegister.seed() ^ 0x7575);
                final short keyStep = (short) (KeyRegister.seed() ^ 0x5315);
                // Capacity 10 limits this name to ten code points.
                final int[] codes = new int[10];
                final StringCursor chars = new StringCursor("");
                int n = 0;
                while (chars.hasNext()) {
                    final int ch = chars.next();
                    final CharCodec codec = CharCodec.forChar(ch);
                    // This block adds (n * keyStep) ^ keyBase, the opposite direction to the uuid
                    // block's subtraction with the same shape of shift.
                    codes[n] = codec.fromValue(((n * keyStep) ^ keyBase) + codec.toValue(ch));
                    n++;
                }
                _cursorIndexOfEventTimeOffsetSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, n));
            }
            final int _cursorIndexOfIsApproximatelyEventTime;
            {
                // Only the low 16 bits survive the short cast, so the leading ffff bits of
                // constants like 0xffff8e81 do not change the key.
                final short keyBase = (short) (MaskSource.seed() ^ 0xffff8e81);
                final short keyStep = (short) ~(MaskSource.seed() ^ 0xd58);
                final int[] codes = new int[20];
                final StringCursor chars = new StringCursor("");
                int n = 0;
                while (chars.hasNext()) {
                    final int ch = chars.next();
                    final CharCodec codec = CharCodec.forChar(ch);
                    final short mask = KeyTable.KEYS[n % KeyTable.KEYS.length];
                    // keyBase counts twice and keyStep once per position; that total is XORed with
                    // the cycled mask and then added to the character value.
                    codes[n] = codec.fromValue((mask ^ (keyBase + keyBase + n * keyStep)) + codec.toValue(ch));
                    n++;
                }
                _cursorIndexOfIsApproximatelyEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, n));
            }
            final int _cursorIndexOfEventType;
            {
                // Single XOR key, reused twice in the shift below.
                final short key = (short) (KeyState.seed() ^ 0x5674);
                final int[] codes = new int[10];
                final StringCursor chars = new StringCursor("");
                int n = 0;
                while (chars.hasNext()) {
                    final int ch = chars.next();
                    final CharCodec codec = CharCodec.forChar(ch);
                    // key + key + n is added, so position 0 moves by 2 * key and each later
                    // position by one more.
                    codes[n] = codec.fromValue(key + key + n + codec.toValue(ch));
                    n++;
                }
                _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, n));
            }
            // Helper-decoded lookup; the index is read as a nullable String.
            final int _cursorIndexOfUserComment = CursorUtil.getColumnIndexOrThrow(_cursor, NameCodec.decode("", (short) (MaskSource.seed() ^ 0xfffff69f)));
            final int _cursorIndexOfEventSensitivityJSON;
            {
                final short keyBase = (short) (StateSource.seed() ^ 0xffff9650);
                final short keyStep = (short) (StateSource.seed() ^ 0xffffe471);
                // Capacity 9, the smallest among these inline blocks apart from the uuid and
                // primary-key ones.
                final int[] codes = new int[9];
                final StringCursor chars = new StringCursor("");
                int n = 0;
                while (chars.hasNext()) {
                    final int ch = chars.next();
                    final CharCodec codec = CharCodec.forChar(ch);
                    final short mask = KeyTable.KEYS[n % KeyTable.KEYS.length];
                    // Mask cycles over KeyTable.KEYS, XORed with n * keyStep + keyBase, and the
                    // whole is subtracted.
                    codes[n] = codec.fromValue(codec.toValue(ch) - (mask ^ (n * keyStep + keyBase)));
                    n++;
                }
                _cursorIndexOfEventSensitivityJSON = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, n));
            }
            final int _cursorIndexOfEventPk;
            {
                // The constant is an int with high bits set; after the XOR only the low 16 bits
                // are kept as key.
                final short key = (short) (StateSource.seed() ^ 0xffffaae9);
                final int[] codes = new int[8];
                final StringCursor chars = new StringCursor("");
                int n = 0;
                while (chars.hasNext()) {
                    final int ch = chars.next();
                    final CharCodec codec = CharCodec.forChar(ch);
                    // Adds 3 * key + n, the additive mirror of the insulin block above.
                    codes[n] = codec.fromValue(key + key + key + n + codec.toValue(ch));
                    n++;
                }
                _cursorIndexOfEventPk = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, n));
            }
            final int _cursorIndexOfUpdatedTimeOffsetSeconds;
            {
                // keyBase and keyOffset both come from KeyState.seed(), so they differ only by
                // their constants.
                final short keyBase = (short) (KeyState.seed() ^ 0x77d1);
                final short keyOffset = (short) (KeyState.seed() ^ 0x7209);
                final int[] codes = new int[23];
                final StringCursor chars = new StringCursor("");
                int n = 0;
                while (chars.hasNext()) {
                    final int ch = chars.next();
                    final CharCodec codec = CharCodec.forChar(ch);
                    // Subtracting keyBase + n and then keyOffset removes keyBase + keyOffset + n
                    // in total, one more at each later position.
                    codes[n] = codec.fromValue(codec.toValue(ch) - (keyBase + n) - keyOffset);
                    n++;
                }
                _cursorIndexOfUpdatedTimeOffsetSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, n));
            }
            final int _cursorIndexOfIsApproximateUpdateTime;
            {
                // Complemented key; its capacity of 33 allows one of the longer names in this
                // method.
                final short key = (short) ~(MaskSource.seed() ^ 0x5eb9);
                final int[] codes = new int[33];
                final StringCursor chars = new StringCursor("");
                int n = 0;
                while (chars.hasNext()) {
                    final int ch = chars.next();
                    final CharCodec codec = CharCodec.forChar(ch);
                    // Subtracting key + n lowers position 0 by key and each later character by one
                    // more.
                    codes[n] = codec.fromValue(codec.toValue(ch) - (key + n));
                    n++;
                }
                _cursorIndexOfIsApproximateUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, n));
            }
            // Two-key helper lookup; this index feeds a nullable Long read further down.
            final int _cursorIndexOfCalibrationProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, SdkUtils.decodePair("", (short) (KeyState.seed() ^ 0x2038), (short) (KeyState.seed() ^ 0x5920)));
            // Single-key helper lookup for the processed-time flag, read later as an int and
            // turned into a boolean.
            final int _cursorIndexOfIsApproximateCalibrationProcessedTime = CursorUtil.getColumnIndexOrThrow(_cursor, CipherUtils.decodeName("", (short) (StateSource.seed() ^ 0xffff9c86)));
            final int _cursorIndexOfCalibrationAcknowledged;
            {
                final short key = (short) (KeyState.seed() ^ 0x1b60);
                // Capacity 35 allows the longest inline name in this method.
                final int[] codes = new int[35];
                final StringCursor chars = new StringCursor("");
                int n = 0;
                while (chars.hasNext()) {
                    final int ch = chars.next();
                    final CharCodec codec = CharCodec.forChar(ch);
                    // Adds key + n, so the shift grows by one per position starting from key.
                    codes[n] = codec.fromValue(key + n + codec.toValue(ch));
                    n++;
                }
                _cursorIndexOfCalibrationAcknowledged = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, n));
            }
            // Last index lookup. Every index is resolved before the first row is read, so a
            // missing column aborts the call before any record is built.
            final int _cursorIndexOfIsApproximateCalibrationAcknowledgedTime = CursorUtil.getColumnIndexOrThrow(_cursor, ColumnCodec.decode("", (short) (StateRegisters.seed() ^ 0x43a8), (short) (StateRegisters.seed() ^ 0x10e4)));
            // getCount presizes the list; with no rows the loop never runs and an empty list is
            // returned, not null.
            final List<UserEventRecord> _result = new ArrayList<>(_cursor.getCount());
            // The cursor starts before the first row and moveToNext returns false past the last,
            // so each row is visited exactly once.
            while (_cursor.moveToNext()) {
                final String _tmpUuid;
                // A NULL uuid stays null and is still handed to toUUID, which decides what a null
                // becomes.
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                // The converter is fetched through the DAO's nest accessor for every converted
                // value on every row.
                final UUID _tmpEventUuid = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this._$userEventRecordDAO_Impl).toUUID(_tmpUuid);
                final double _tmpEventTime;
                // Primitive reads have no isNull guard; what getDouble, getInt or getLong yield
                // for a NULL cell depends on the Cursor implementation.
                _tmpEventTime = _cursor.getDouble(_cursorIndexOfEventDate);
                final int _tmpCalibrationState;
                _tmpCalibrationState = _cursor.getInt(_cursorIndexOfEventCalibrationState);
                // The stored int is mapped to a CalibrationState by the converter; unknown codes
                // are handled there.
                final CalibrationState _tmpEventCalibrationState = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this._$userEventRecordDAO_Impl).toCalibrationState(_tmpCalibrationState);
                final Double _tmpReferenceGlucose;
                // Reference glucose is kept as a boxed Double so a NULL cell stays null instead of
                // becoming a number.
                if (_cursor.isNull(_cursorIndexOfReferenceGlucose)) {
                    _tmpReferenceGlucose = null;
                } else {
                    _tmpReferenceGlucose = _cursor.getDouble(_cursorIndexOfReferenceGlucose);
                }
                final Integer _tmpUserInputId;
                // The only int column read as a nullable Integer, so toInsulinType receives null
                // when the cell is NULL.
                if (_cursor.isNull(_cursorIndexOfInsulinType)) {
                    _tmpUserInputId = null;
                } else {
                    _tmpUserInputId = _cursor.getInt(_cursorIndexOfInsulinType);
                }
                final InsulinActionType _tmpEventInsulinType = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this._$userEventRecordDAO_Impl).toInsulinType(_tmpUserInputId);
                final double _tmpNumCarbohydrates;
                // Carbohydrates are read as a primitive double, so this column cannot carry null
                // into the record.
                _tmpNumCarbohydrates = _cursor.getDouble(_cursorIndexOfNumCarbohydrates);
                final int _tmpNumInsulin;
                // Insulin count and event value are plain ints with no null handling.
                _tmpNumInsulin = _cursor.getInt(_cursorIndexOfNumInsulin);
                final int _tmpEventValue;
                _tmpEventValue = _cursor.getInt(_cursorIndexOfEventValue);
                final int _tmpIntensityLevel;
                _tmpIntensityLevel = _cursor.getInt(_cursorIndexOfIntensityLevel);
                // The raw intensity int goes through the converter to an ActivityIntensity before
                // reaching the constructor.
                final ActivityIntensity _tmpEventIntensity = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this._$userEventRecordDAO_Impl).toActivityIntensity(_tmpIntensityLevel);
                final String _tmpEventDetails;
                if (_cursor.isNull(_cursorIndexOfEventDetail)) {
                    _tmpEventDetails = null;
                } else {
                    _tmpEventDetails = _cursor.getString(_cursorIndexOfEventDetail);
                }
                final long _tmpEventTimeOffsetSeconds;
                // Offset read as a long, so values beyond int range are kept intact.
                _tmpEventTimeOffsetSeconds = _cursor.getLong(_cursorIndexOfEventTimeOffsetSeconds);
                final boolean _tmpIsApproximatelyEventTime;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsApproximatelyEventTime);
                // SQLite has no boolean type, so the flag is stored as an integer and any nonzero
                // value counts as true: 1 or 2 give true, 0 gives false.
                _tmpIsApproximatelyEventTime = _tmp != 0;
                final int _tmpEventType;
                _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
                // The stored event type int is converted to EventType by the shared converter.
                final EventType _tmpInputEventType = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this._$userEventRecordDAO_Impl).toEventType(_tmpEventType);
                final String _tmpUserComment;
                if (_cursor.isNull(_cursorIndexOfUserComment)) {
                    _tmpUserComment = null;
                } else {
                    _tmpUserComment = _cursor.getString(_cursorIndexOfUserComment);
                }
                final String _tmpEventSensitivityJSON;
                if (_cursor.isNull(_cursorIndexOfEventSensitivityJSON)) {
                    _tmpEventSensitivityJSON = null;
                } else {
                    _tmpEventSensitivityJSON = _cursor.getString(_cursorIndexOfEventSensitivityJSON);
                }
                // The constructor takes fifteen values in a fixed order; same-typed arguments such
                // as the three Strings are matched only by position, so reordering them would
                // still compile but swap fields. The remaining columns are applied by setters
                // afterwards.
                final UserEventRecord _item = new UserEventRecord(_tmpEventUuid, _tmpEventTime, _tmpEventCalibrationState, _tmpReferenceGlucose, _tmpEventInsulinType, _tmpNumCarbohydrates, _tmpNumInsulin, _tmpEventValue, _tmpEventIntensity, _tmpEventDetails, _tmpEventTimeOffsetSeconds, _tmpIsApproximatelyEventTime, _tmpInputEventType, _tmpUserComment, _tmpEventSensitivityJSON);
                final long _tmpEventID;
                // The primary key is set after construction through setEventID rather than passed
                // to the constructor.
                _tmpEventID = _cursor.getLong(_cursorIndexOfEventPk);
                _item.setEventID(_tmpEventID);
                final long _tmpUpdatedTimeOffsetSeconds;
                _tmpUpdatedTimeOffsetSeconds = _cursor.getLong(_cursorIndexOfUpdatedTimeOffsetSeconds);
                // Last-updated offset is applied by setter, as are all values read after
                // construction.
                _item.setLastUpdatedTime(_tmpUpdatedTimeOffsetSeconds);
                final boolean _tmpIsApproximateUpdateTime;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsApproximateUpdateTime);
                // Same nonzero-means-true rule as the event-time flag.
                _tmpIsApproximateUpdateTime = _tmp_1 != 0;
                _item.setLastUpdatedTimeCertainty(_tmpIsApproximateUpdateTime);
                final Long _tmpCalibrationProcessedTimestampSeconds;
                // A NULL timestamp is kept as a null Long and passed on, so the record can tell a
                // missing value from 0.
                if (_cursor.isNull(_cursorIndexOfCalibrationProcessed)) {
                    _tmpCalibrationProcessedTimestampSeconds = null;
                } else {
                    _tmpCalibrationProcessedTimestampSeconds = _cursor.getLong(_cursorIndexOfCalibrationProcessed);
                }
                _item.setCalibrationProcessedDate(_tmpCalibrationProcessedTimestampSeconds);
                final boolean _tmpIsApproximateCalibrationProcessedTime;
                final int _tmp_2;
                // Certainty flag for the processed time; 0 gives false and any other value gives
                // true.
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsApproximateCalibrationProcessedTime);
                _tmpIsApproximateCalibrationProcessedTime = _tmp_2 != 0;
                _item.setCalibrationProcessedDateCertainty(_tmpIsApproximateCalibrationProcessedTime);
                final Long _tmpCalibrationAcknowledgedTimestampSeconds;
                // Same nullable Long handling as the processed timestamp above.
                if (_cursor.isNull(_cursorIndexOfCalibrationAcknowledged)) {
                    _tmpCalibrationAcknowledgedTimestampSeconds = null;
                } else {
                    _tmpCalibrationAcknowledgedTimestampSeconds = _cursor.getLong(_cursorIndexOfCalibrationAcknowledged);
                }
                _item.setCalibrationAcknowledgedDate(_tmpCalibrationAcknowledgedTimestampSeconds);
                final boolean _tmpIsApproximateCalibrationAcknowledgedTime;
                final int _tmp_3;
                // Final flag of the row; after this setter the record is complete and is added to
                // the list.
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsApproximateCalibrationAcknowledgedTime);
                _tmpIsApproximateCalibrationAcknowledgedTime = _tmp_3 != 0;
                _item.setCalibrationAcknowledgedDateCertainty(_tmpIsApproximateCalibrationAcknowledgedTime);
                // Records are appended in cursor order, so the list keeps whatever ordering the
                // query's SQL imposes.
                _result.add(_item);
            }
            // The list is returned only after every row is mapped; an exception from any read or
            // converter discards the partial list and still runs the finally block.
            return _result;
        } finally {
            // Closing the cursor and releasing the statement happen in finally, so both run on
            // success and on any exception thrown after the query opened.
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Chooses a branch from the remainder of selector divided by a seed-derived int: remainder 328
     * runs the query and returns the List, any other remainder returns null. The divisor is
     * recomputed from ValueCache.seed() on each call, and a divisor of zero makes % throw
     * ArithmeticException.
     */
    private Object dispatch(int selector, Object... args) {
        // Only the selector matching the runtime key runs the query.
        switch (selector % (ValueCache.seed() ^ 0xdaf37513)) {
            // Java's % takes the dividend's sign, so a negative selector gives a remainder of zero
            // or below and only non-negative selectors can reach this case.
            case 328:
                // This branch opens its own cursor on the same statement field that queryRecords
                // uses.
                final Cursor _cursor = DBUtil.query(UserEventRecordDAO_Impl._$$Nest$fget__db(_$userEventRecordDAO_Impl), statement, false, null);
                try {
                    // Column names are stored encoded and decoded at runtime.
                    final int _cursorIndexOfUuid;
                    {
                        // Keys come from SeedStore here, so the uuid name in this branch is
                        // reached by different arithmetic than in queryRecords.
                        final short keyBase = (short) (SeedStore.seed() ^ 0x532f);
                        final short keyStep = (short) (SeedStore.seed() ^ 0x2cb2);
                        final int[] codes = new int[4];
                        final StringCursor chars = new StringCursor("");
                        int n = 0;
                        while (chars.hasNext()) {
                            final int ch = chars.next();
                            final CharCodec codec = CharCodec.forChar(ch);
                            final short mask = KeyTable.KEYS[n % KeyTable.KEYS.length];
                            // Cycled mask XORed with n * keyStep + keyBase, subtracted from each
                            // character value.
                            codes[n] = codec.fromValue(codec.toValue(ch) - (mask ^ (n * keyStep + keyBase)));
                            n++;
                        }
                        _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, n));
                    }
                    // Single-key helper lookup whose key is complemented before the short cast.
                    final int _cursorIndexOfEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, FieldCodec.decode("", (short) ~(StateSource.seed() ^ 0x7f7)));
                    // Both keys for this helper are complemented, and both come from
                    // MaskSource.seed().
                    final int _cursorIndexOfEventCalibrationState = CursorUtil.getColumnIndexOrThrow(_cursor, LabelCodec.decode("", (short) ~(MaskSource.seed() ^ 0x6831), (short) ~(MaskSource.seed() ^ 0x2ac6)));
                    final int _cursorIndexOfReferenceGlucose;
                    {
                        final short key = (short) (KeyState.seed() ^ 0x6654);
                        final int[] codes = new int[14];
                        final StringCursor chars = new StringCursor("");
                        int n = 0;
                        while (chars.hasNext()) {
                            final int ch = chars.next();
                            final CharCodec codec = CharCodec.forChar(ch);
                            // Subtracting key + n lowers position 0 by key and each later
                            // character by one more.
                            codes[n] = codec.fromValue(codec.toValue(ch) - (key + n));
                            n++;
                        }
                        _cursorIndexOfReferenceGlucose = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, n));
                    }
                    // Two-key helper lookup; the index is later read as a nullable Integer for
                    // toInsulinType.
                    final int _cursorIndexOfInsulinType = CursorUtil.getColumnIndexOrThrow(_cursor, SdkUtils.decodePair("", (short) (SeedStore.seed() ^ 0x5bf1), (short) (SeedStore.seed() ^ 0x5cd2)));
                    // Helper lookup for carbohydrates, read later with getDouble and no null
                    // check.
                    final int _cursorIndexOfNumCarbohydrates = CursorUtil.getColumnIndexOrThrow(_cursor, CipherUtils.decodeName("", (short) (SeedTable.seed() ^ 0x63e0)));
                    final int _cursorIndexOfNumInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, SdkUtils.decodeMethod("", (short) (KeyState.seed() ^ 0x7156)));
                    final int _cursorIndexOfEventValue;
                    {
                        final short keyBase = (short) ~(StateSource.seed() ^ 0x1c47);
                        final short keyOffset = (short) ~(StateSource.seed() ^ 0x1aec);
                        final int[] codes = new int[23];
                        final StringCursor chars = new StringCursor("");
                        int n = 0;
                        while (chars.hasNext()) {
                            final int ch = chars.next();
                            final CharCodec codec = CharCodec.forChar(ch);
                            // Adds keyBase + n - keyOffset, with both keys complemented from the
                            // StateSource seed.
                            codes[n] = codec.fromValue(keyBase + n + codec.toValue(ch) - keyOffset);
                            n++;
                        }
                        _cursorIndexOfEventValue = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, n));
                    }
                    // Helper lookups for intensity, detail and time offset follow; each resolves
                    // one index and throws if the name is absent.
                    final int _cursorIndexOfIntensityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, KeyTable.unmask("", (short) (StateRegisters.seed() ^ 0x5a57)));
                    final int _cursorIndexOfEventDetail = CursorUtil.getColumnIndexOrThrow(_cursor, KeyTable.decode("", (short) (StateRegisters.seed() ^ 0x7d35)));
                    final int _cursorIndexOfEventTimeOffsetSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, CommandHelper.decodeString("", (short) ~(MaskSource.seed() ^ 0x4cb7), (short) ~(MaskSource.seed() ^ 0x3241)));
                    final int _cursorIndexOfIsApproximatelyEventTime;
                    {
                        final short key = (short) (SeedStore.seed() ^ 0x5aa3);
                        final int[] codes = new int[20];
                        final StringCursor chars = new StringCursor("");
                        int n = 0;
                        while (chars.hasNext()) {
                            final int ch = chars.next();
                            final CharCodec codec = CharCodec.forChar(ch);
                            final short mask = KeyTable.KEYS[n % KeyTable.KEYS.length];
                            // Cycled mask XORed with key + n, then subtracted from the character
                            // value.
                            codes[n] = codec.fromValue(codec.toValue(ch) - (mask ^ (key + n)));
                            n++;
                        }
                        _cursorIndexOfIsApproximatelyEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, n));
                    }
                    final int _cursorIndexOfEventType;
                    {
                        final short keyBase = (short) (KeyState.seed() ^ 0x7df3);
                        final short keyOffset = (short) (KeyState.seed() ^ 0x5434);
                        final int[] codes = new int[10];
                        final StringCursor chars = new StringCursor("");
                        int n = 0;
                        while (chars.hasNext()) {
                            final int ch = chars.next();
                            final CharCodec codec = CharCodec.forChar(ch);
                            // keyBase + n is subtracted and keyOffset added back, so the net shift
                            // at position n is keyOffset - keyBase - n.
                            codes[n] = codec.fromValue(codec.toValue(ch) - (keyBase + n) + keyOffset);
                            n++;
                        }
                        _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, n));
                    }
                    final int _cursorIndexOfUserComment;
                    {
                        final short key = (short) (ValueCache.seed() ^ 0x5d65);
                        final int[] codes = new int[10];
                        final StringCursor chars = new StringCursor("");
                        int n = 0;
                        while (chars.hasNext()) {
                            final int ch = chars.next();
                            final CharCodec codec = CharCodec.forChar(ch);
                            // key ^ n is added, the same per-position shift used for the detail
                            // column in queryRecords.
                            codes[n] = codec.fromValue((key ^ n) + codec.toValue(ch));
                            n++;
                        }
                        _cursorIndexOfUserComment = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, n));
                    }
                    final int _cursorIndexOfEventSensitivityJSON;
                    {
                        final short keyBase = (short) (KeyRegister.seed() ^ 0x63eb);
                        final short keyStep = (short) (KeyRegister.seed() ^ 0x6707);
                        final int[] codes = new int[9];
                        final StringCursor chars = new StringCursor("");
                        int n = 0;
                        while (chars.hasNext()) {
                            final int ch = chars.next();
                            final CharCodec codec = CharCodec.forChar(ch);
                            // Adds (n * keyStep) ^ keyBase, with both keys from
                            // KeyRegister.seed().
                            codes[n] = codec.fromValue(((n * keyStep) ^ keyBase) + codec.toValue(ch));
                            n++;
                        }
                        _cursorIndexOfEventSensitivityJSON = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, n));
                    }
                    // Two-key helper lookup for the primary-key column used by setEventID.
                    final int _cursorIndexOfEventPk = CursorUtil.getColumnIndexOrThrow(_cursor, KeyCodec.decode("", (short) (KeyState.seed() ^ 0x6743), (short) (KeyState.seed() ^ 0x4858)));
                    final int _cursorIndexOfUpdatedTimeOffsetSeconds;
                    {
                        final short key = (short) (SeedTable.seed() ^ 0x40b5);
                        final int[] codes = new int[23];
                        final StringCursor chars = new StringCursor("");
                        int n = 0;
                        while (chars.hasNext()) {
                            final int ch = chars.next();
                            final CharCodec codec = CharCodec.forChar(ch);
                            // Adds 2 * key + n, so position 0 moves by 2 * key.
                            codes[n] = codec.fromValue(key + key + n + codec.toValue(ch));
                            n++;
                        }
                        _cursorIndexOfUpdatedTimeOffsetSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, n));
                    }
                    final int _cursorIndexOfIsApproximateUpdateTime;
                    {
                        final short key = (short) (KeyRegister.seed() ^ 0x50c2);
                        final int[] codes = new int[33];
                        final StringCursor chars = new StringCursor("");
                        int n = 0;
                        while (chars.hasNext()) {
                            final int ch = chars.next();
                            final CharCodec codec = CharCodec.forChar(ch);
                            final short mask = KeyTable.KEYS[n % KeyTable.KEYS.length];
                            // Cycled mask XORed with 2 * key + n, and that sum is added to the
                            // character value.
                            codes[n] = codec.fromValue((mask ^ (key + key + n)) + codec.toValue(ch));
                            n++;
                        }
                        _cursorIndexOfIsApproximateUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, n));
                    }
                    // Two-key helper lookup; this index feeds the nullable processed timestamp.
                    final int _cursorIndexOfCalibrationProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, TokenCodec.decode("", (short) (StateRegisters.seed() ^ 0x5ca6), (short) (StateRegisters.seed() ^ 0x5b15)));
                    final int _cursorIndexOfIsApproximateCalibrationProcessedTime;
                    {
                        final short key = (short) ~(MaskSource.seed() ^ 0x6b4);
                        final int[] codes = new int[42];
                        final StringCursor chars = new StringCursor("");
                        int n = 0;
                        while (chars.hasNext()) {
                            final int ch = chars.next();
                            final CharCodec codec = CharCodec.forChar(ch);
                            // Adds 3 * key + n with a complemented key; capacity 42 allows one of
                            // the longest names here.
                            codes[n] = codec.fromValue(key + key + key + n + codec.toValue(ch));
                            n++;
                        }
                        _cursorIndexOfIsApproximateCalibrationProcessedTime = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, n));
                    }
                    // The first key is complemented while the second uses a plain XOR with an int
                    // constant whose high bits the short cast drops.
                    final int _cursorIndexOfCalibrationAcknowledged = CursorUtil.getColumnIndexOrThrow(_cursor, LabelCodec.decode("", (short) ~(StateSource.seed() ^ 0x2743), (short) (StateSource.seed() ^ 0xffffd7c7)));
                    final int _cursorIndexOfIsApproximateCalibrationAcknowledgedTime;
                    {
                        final short key = (short) (SeedStore.seed() ^ 0x707);
                        final int[] codes = new int[45];
                        final StringCursor chars = new StringCursor("");
                        int n = 0;
                        while (chars.hasNext()) {
                            final int ch = chars.next();
                            final CharCodec codec = CharCodec.forChar(ch);
                            // Subtracting key + n, with room for 45 code points, the largest
                            // capacity in this branch.
                            codes[n] = codec.fromValue(codec.toValue(ch) - (key + n));
                            n++;
                        }
                        _cursorIndexOfIsApproximateCalibrationAcknowledgedTime = CursorUtil.getColumnIndexOrThrow(_cursor, new String(codes, 0, n));
                    }
                    // From here rows are mapped exactly as in queryRecords, column by column, so
                    // any change to the record's columns must be made in both places.
                    final List<UserEventRecord> _result = new ArrayList<>(_cursor.getCount());
                    // Each moveToNext advances one row; the loop ends when the cursor passes the
                    // last row.
                    while (_cursor.moveToNext()) {
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        // A null uuid string is still passed to toUUID, as in queryRecords.
                        final UUID _tmpEventUuid = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(_$userEventRecordDAO_Impl).toUUID(_tmpUuid);
                        final double _tmpEventTime;
                        _tmpEventTime = _cursor.getDouble(_cursorIndexOfEventDate);
                        final int _tmpCalibrationState;
                        _tmpCalibrationState = _cursor.getInt(_cursorIndexOfEventCalibrationState);
                        // The calibration state int goes through the converter before the record
                        // is built.
                        final CalibrationState _tmpEventCalibrationState = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(_$userEventRecordDAO_Impl).toCalibrationState(_tmpCalibrationState);
                        final Double _tmpReferenceGlucose;
                        if (_cursor.isNull(_cursorIndexOfReferenceGlucose)) {
                            _tmpReferenceGlucose = null;
                        } else {
                            _tmpReferenceGlucose = _cursor.getDouble(_cursorIndexOfReferenceGlucose);
                        }
                        final Integer _tmpUserInputId;
                        if (_cursor.isNull(_cursorIndexOfInsulinType)) {
                            _tmpUserInputId = null;
                        } else {
                            _tmpUserInputId = _cursor.getInt(_cursorIndexOfInsulinType);
                        }
                        // toInsulinType receives null whenever the insulin column is NULL.
                        final InsulinActionType _tmpEventInsulinType = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(_$userEventRecordDAO_Impl).toInsulinType(_tmpUserInputId);
                        final double _tmpNumCarbohydrates;
                        _tmpNumCarbohydrates = _cursor.getDouble(_cursorIndexOfNumCarbohydrates);
                        final int _tmpNumInsulin;
                        _tmpNumInsulin = _cursor.getInt(_cursorIndexOfNumInsulin);
                        final int _tmpEventValue;
                        _tmpEventValue = _cursor.getInt(_cursorIndexOfEventValue);
                        final int _tmpIntensityLevel;
                        _tmpIntensityLevel = _cursor.getInt(_cursorIndexOfIntensityLevel);
                        final ActivityIntensity _tmpEventIntensity = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(_$userEventRecordDAO_Impl).toActivityIntensity(_tmpIntensityLevel);
                        final String _tmpEventDetails;
                        if (_cursor.isNull(_cursorIndexOfEventDetail)) {
                            _tmpEventDetails = null;
                        } else {
                            _tmpEventDetails = _cursor.getString(_cursorIndexOfEventDetail);
                        }
                        final long _tmpEventTimeOffsetSeconds;
                        _tmpEventTimeOffsetSeconds = _cursor.getLong(_cursorIndexOfEventTimeOffsetSeconds);
                        final boolean _tmpIsApproximatelyEventTime;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsApproximatelyEventTime);
                        // Nonzero means true here as well, so 0 is the only value that gives
                        // false.
                        _tmpIsApproximatelyEventTime = _tmp != 0;
                        final int _tmpEventType;
                        _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
                        final EventType _tmpInputEventType = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(_$userEventRecordDAO_Impl).toEventType(_tmpEventType);
                        final String _tmpUserComment;
                        if (_cursor.isNull(_cursorIndexOfUserComment)) {
                            _tmpUserComment = null;
                        } else {
                            _tmpUserComment = _cursor.getString(_cursorIndexOfUserComment);
                        }
                        final String _tmpEventSensitivityJSON;
                        if (_cursor.isNull(_cursorIndexOfEventSensitivityJSON)) {
                            _tmpEventSensitivityJSON = null;
                        } else {
                            _tmpEventSensitivityJSON = _cursor.getString(_cursorIndexOfEventSensitivityJSON);
                        }
                        // Same fifteen-argument constructor call and order as in queryRecords.
                        final UserEventRecord _item = new UserEventRecord(_tmpEventUuid, _tmpEventTime, _tmpEventCalibrationState, _tmpReferenceGlucose, _tmpEventInsulinType, _tmpNumCarbohydrates, _tmpNumInsulin, _tmpEventValue, _tmpEventIntensity, _tmpEventDetails, _tmpEventTimeOffsetSeconds, _tmpIsApproximatelyEventTime, _tmpInputEventType, _tmpUserComment, _tmpEventSensitivityJSON);
                        final long _tmpEventID;
                        _tmpEventID = _cursor.getLong(_cursorIndexOfEventPk);
                        // Primary key applied after construction, matching queryRecords.
                        _item.setEventID(_tmpEventID);
                        final long _tmpUpdatedTimeOffsetSeconds;
                        _tmpUpdatedTimeOffsetSeconds = _cursor.getLong(_cursorIndexOfUpdatedTimeOffsetSeconds);
                        _item.setLastUpdatedTime(_tmpUpdatedTimeOffsetSeconds);
                        final boolean _tmpIsApproximateUpdateTime;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsApproximateUpdateTime);
                        _tmpIsApproximateUpdateTime = _tmp_1 != 0;
                        // Update-time certainty set from the nonzero test above.
                        _item.setLastUpdatedTimeCertainty(_tmpIsApproximateUpdateTime);
                        final Long _tmpCalibrationProcessedTimestampSeconds;
                        if (_cursor.isNull(_cursorIndexOfCalibrationProcessed)) {
                            _tmpCalibrationProcessedTimestampSeconds = null;
                        } else {
                            // A NULL cell stays a null Long instead of defaulting to a number.
                            _tmpCalibrationProcessedTimestampSeconds = _cursor.getLong(_cursorIndexOfCalibrationProcessed);
                        }
                        _item.setCalibrationProcessedDate(_tmpCalibrationProcessedTimestampSeconds);
                        final boolean _tmpIsApproximateCalibrationProcessedTime;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsApproximateCalibrationProcessedTime);
                        _tmpIsApproximateCalibrationProcessedTime = _tmp_2 != 0;
                        // Processed-time certainty flag set by setter.
                        _item.setCalibrationProcessedDateCertainty(_tmpIsApproximateCalibrationProcessedTime);
                        final Long _tmpCalibrationAcknowledgedTimestampSeconds;
                        if (_cursor.isNull(_cursorIndexOfCalibrationAcknowledged)) {
                            _tmpCalibrationAcknowledgedTimestampSeconds = null;
                        } else {
                            _tmpCalibrationAcknowledgedTimestampSeconds = _cursor.getLong(_cursorIndexOfCalibrationAcknowledged);
                        }
                        // Acknowledged timestamp keeps null for a NULL cell, as the processed one
                        // does.
                        _item.setCalibrationAcknowledgedDate(_tmpCalibrationAcknowledgedTimestampSeconds);
                        final boolean _tmpIsApproximateCalibrationAcknowledgedTime;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsApproximateCalibrationAcknowledgedTime);
                        _tmpIsApproximateCalibrationAcknowledgedTime = _tmp_3 != 0;
                        // Last setter before the finished record joins the list.
                        _item.setCalibrationAcknowledgedDateCertainty(_tmpIsApproximateCalibrationAcknowledgedTime);
                        _result.add(_item);
                    }
                    // Returning from inside try still runs the finally block first, so the caller
                    // gets the list only after the cursor is closed and the statement released.
                    return _result;
                } finally {
                    // Both releases run whether mapping finished or threw.
                    _cursor.close();
                    statement.release();
                }
            // Any other remainder returns null without opening a cursor.
            default:
                return null;
        }
    }

    /**
     * Public entry that forwards any selector and arguments to dispatch, so outside code can reach
     * either the query branch or the null default.
     */
    public Object invoke(final int selector, final Object... args) {
        return dispatch(selector, args);
    }
}
