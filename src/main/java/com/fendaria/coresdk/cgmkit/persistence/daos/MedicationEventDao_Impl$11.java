/*
 * Loads medication event rows for one prepared Room query and turns each cursor row into a
 * MedicationEventEntity, returning them as a list. The enclosing DAO supplies the database handle
 * and the text-to-enum converters, and the captured RoomSQLiteQuery supplies the SQL; both arrive
 * through the constructor. call() and dispatch() both go through handle(), which first tests an
 * integer selector and returns null on a mismatch. On a match it opens a cursor, resolves every
 * column index from a name computed at runtime, builds one entity per row, and on every exit after
 * the cursor opens it closes the cursor and releases the statement. runQuery() does the same
 * mapping with no selector test, and any throwable from either path leaves through rethrow()
 * unchanged.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime;
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform;
import com.fendaria.coresdk.cgmkit.persistence.entities.MedicationEventEntity;
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationDeliveryType;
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
import com.fendaria.sdkutils.reflect.RandomState;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.EnvironmentChecker;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable bound to one DAO instance and one prepared statement. A run that opens a cursor
 * releases that statement when it ends, so each instance should be run once.
 */
public class MedicationEventDao_Impl$11 implements Callable {
    /**
     * Enclosing DAO, read only through its nest accessors: one returns the database handle, and
     * two convert stored text into MedicationDeliveryType and SourcePlatform values.
     */
    public final MedicationEventDao_Impl this$0;
    /**
     * Prepared query whose SQL and bindings decide which rows come back. It is released in the
     * finally blocks of runQuery and handle, always after the cursor has been closed.
     */
    public final RoomSQLiteQuery val$_statement;

    /**
     * Callable entry point that hands a fixed selector to handle. The result is the entity list
     * when that selector passes handle's test and null otherwise. Because the return type is the
     * raw Object, callers must cast it to List<MedicationEventEntity>.
     */
    @Override
    @NonNull
    public Object call() {
        return handle(406636);
    }

    /**
     * Same column lookup and row mapping as handle, but with no selector gate, so it always opens
     * a cursor. It returns a fresh ArrayList, which is empty when no rows match and is never null.
     */
    @NonNull
    public List<MedicationEventEntity> runQuery() {
        try {
            // DBUtil.query runs the statement against the DAO's database. False turns off Room's
            // copy-into-memory path, and the null argument means no cancellation signal is passed.
            Cursor _cursor = DBUtil.query(MedicationEventDao_Impl._$$Nest$fget__db(this$0), val$_statement, false, null);
            try {
                // Column names are decoded at runtime.
                int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor,
                        CryptoUtils.decodeString("", (short) (MersenneTwister.nextInt() ^ 0x2420)));
                // Every index is resolved before the first moveToNext. If a column is missing,
                // getColumnIndexOrThrow throws IllegalArgumentException before any entity is
                // built, and the finally block still closes the cursor.
                int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor,
                        ArchiveScanner.decodeString("", (short) (RandomSource2.nextInt() ^ 0x4bb1),
                                (short) (RandomSource2.nextInt() ^ 0x69a)));

                // The dose type column name is built in place. The key comes from StateRegisters,
                // and each code point is shifted inside its own CharacterSet by the key XOR its
                // position. Example: with key 5, the code point at position 2 gains 5 ^ 2 = 7 on
                // its value before fromValue maps it back to a code point.
                short doseTypeKey = (short) (StateRegisters.getCachedInt() ^ 0x77a9);
                // The capacity of 13 caps the name at 13 code points. A fourteenth would throw
                // ArrayIndexOutOfBoundsException.
                int[] doseTypeCodes = new int[13];
                StringCursor doseTypeReader = new StringCursor("");
                int doseTypeLength = 0;
                while (doseTypeReader.hasNext()) {
                    int codePoint = doseTypeReader.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    doseTypeCodes[doseTypeLength] = charset.fromValue(
                            charset.toValue(codePoint) + (doseTypeKey ^ doseTypeLength));
                    doseTypeLength++;
                }
                // Only the first doseTypeLength entries form the name, so any unused capacity at
                // the end of the array never reaches the column lookup.
                int _cursorIndexOfDoseType = CursorUtil.getColumnIndexOrThrow(_cursor,
                        new String(doseTypeCodes, 0, doseTypeLength));

                // The client id name comes from ReflectiveDispatcher with two keys, each the
                // complement of an EntropySource value XOR a constant.
                int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor,
                        ReflectiveDispatcher.decodeString("", (short) ~(EntropySource.nextSecureInt() ^ 0x4734),
                                (short) (EntropySource.nextSecureInt() ^ 0xffff8ecf)));

                // The automated-basal flag name uses a key, a step and a repeating mask from
                // KeyTable.keys. Position i picks keys[i % keys.length], so the mask cycles once
                // the name is longer than the table. Example: with a 4-entry table, position 5
                // takes keys[1] and adds keys[1] ^ (2*key + 5*step) to the value.
                short basalKey = (short) (ValueCache.getValue() ^ 0x685f);
                short basalStep = (short) (ValueCache.getValue() ^ 0x2007);
                int[] basalCodes = new int[10];
                StringCursor basalReader = new StringCursor("");
                int basalLength = 0;
                while (basalReader.hasNext()) {
                    int codePoint = basalReader.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    int value = charset.toValue(codePoint);
                    short[] keys = KeyTable.keys;
                    short mask = keys[basalLength % keys.length];
                    basalCodes[basalLength] = charset.fromValue(
                            value + (mask ^ (basalKey + basalKey + basalLength * basalStep)));
                    basalLength++;
                }
                int _cursorIndexOfIsAutomatedMedicationBasal = CursorUtil.getColumnIndexOrThrow(_cursor,
                        new String(basalCodes, 0, basalLength));

                // The deletion flag name shifts each value up by twice the key plus the position.
                // Example: with key 3, position 4 adds 3 + 3 + 4 = 10.
                short deletedKey = (short) (MersenneTwister.nextInt() ^ 0x32a7);
                int[] deletedCodes = new int[14];
                StringCursor deletedReader = new StringCursor("");
                int deletedLength = 0;
                while (deletedReader.hasNext()) {
                    int codePoint = deletedReader.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    int value = charset.toValue(codePoint);
                    deletedCodes[deletedLength] = charset.fromValue(deletedKey + deletedKey + deletedLength + value);
                    deletedLength++;
                }
                int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor,
                        new String(deletedCodes, 0, deletedLength));

                // The client note name comes from PayloadLoader with one key taken from
                // RandomState.
                int _cursorIndexOfClientNote = CursorUtil.getColumnIndexOrThrow(_cursor,
                        PayloadLoader.decodeString("", (short) (RandomState.nextInt() ^ 0xffffcfe5)));

                // The source name uses the same masked key-and-step shape as the basal name but
                // subtracts the shift. Example: with key 7 and step 2, position 3 subtracts mask ^
                // (3*2 + 7) = mask ^ 13.
                short sourceKey = (short) (StateRegisters.getCachedInt() ^ 0x5e27);
                short sourceStep = (short) (StateRegisters.getCachedInt() ^ 0x5e77);
                int[] sourceCodes = new int[15];
                StringCursor sourceReader = new StringCursor("");
                int sourceLength = 0;
                while (sourceReader.hasNext()) {
                    int codePoint = sourceReader.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    int value = charset.toValue(codePoint);
                    short[] keys = KeyTable.keys;
                    short mask = keys[sourceLength % keys.length];
                    sourceCodes[sourceLength] = charset.fromValue(
                            value - (mask ^ (sourceLength * sourceStep + sourceKey)));
                    sourceLength++;
                }
                int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor,
                        new String(sourceCodes, 0, sourceLength));

                // The health app UUID name shifts by three times the key plus the position. Its
                // capacity of 5 allows at most five code points.
                short healthAppUuidKey = (short) (ValueCache.getValue() ^ 0x61f5);
                int[] healthAppUuidCodes = new int[5];
                StringCursor healthAppUuidReader = new StringCursor("");
                int healthAppUuidLength = 0;
                while (healthAppUuidReader.hasNext()) {
                    int codePoint = healthAppUuidReader.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    int value = charset.toValue(codePoint);
                    healthAppUuidCodes[healthAppUuidLength] = charset.fromValue(
                            healthAppUuidKey + healthAppUuidKey + healthAppUuidKey + healthAppUuidLength + value);
                    healthAppUuidLength++;
                }
                int _cursorIndexOfHealthAppUuid = CursorUtil.getColumnIndexOrThrow(_cursor,
                        new String(healthAppUuidCodes, 0, healthAppUuidLength));

                // The client record id name comes from DiagnosticHelper with two keys, both taken
                // from RandomSource.
                int _cursorIndexOfClientRecordId = CursorUtil.getColumnIndexOrThrow(_cursor,
                        DiagnosticHelper.decodeString("", (short) (RandomSource.nextInt() ^ 0x113e),
                                (short) (RandomSource.nextInt() ^ 0x138a)));

                // The client-modified validity name subtracts the key plus the position. Example:
                // with key 4, position 2 subtracts 6.
                short clientModifiedKey = (short) (StateRegisters.getCachedInt() ^ 0x46e2);
                int[] clientModifiedCodes = new int[9];
                StringCursor clientModifiedReader = new StringCursor("");
                int clientModifiedLength = 0;
                while (clientModifiedReader.hasNext()) {
                    int codePoint = clientModifiedReader.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    int value = charset.toValue(codePoint);
                    clientModifiedCodes[clientModifiedLength] = charset.fromValue(
                            value - (clientModifiedKey + clientModifiedLength));
                    clientModifiedLength++;
                }
                int _cursorIndexOfClientModifiedDateTimeIsValid = CursorUtil.getColumnIndexOrThrow(_cursor,
                        new String(clientModifiedCodes, 0, clientModifiedLength));

                // The database record id name is resolved here with the others. Its value is
                // applied only after the entity is constructed.
                int _cursorIndexOfDatabaseRecordId = CursorUtil.getColumnIndexOrThrow(_cursor,
                        SdkUtils.decodeString("", (short) ~(RandomState.nextInt() ^ 0x4079),
                                (short) ~(RandomState.nextInt() ^ 0x2084)));

                // The event time name uses a key that is the complement of an EntropySource value
                // XOR a constant, and subtracts key XOR position from each value. Its capacity of
                // 28 is the longest bound before the logging time name.
                short eventDateTimeKey = (short) ~(EntropySource.nextSecureInt() ^ 0x5db2);
                int[] eventDateTimeCodes = new int[28];
                StringCursor eventDateTimeReader = new StringCursor("");
                int eventDateTimeLength = 0;
                while (eventDateTimeReader.hasNext()) {
                    int codePoint = eventDateTimeReader.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    eventDateTimeCodes[eventDateTimeLength] = charset.fromValue(
                            charset.toValue(codePoint) - (eventDateTimeKey ^ eventDateTimeLength));
                    eventDateTimeLength++;
                }
                int _cursorIndexOfEventDateTime = CursorUtil.getColumnIndexOrThrow(_cursor,
                        new String(eventDateTimeCodes, 0, eventDateTimeLength));

                // The event time validity name uses the single-key SdkUtils overload, seeded from
                // SeedTable.
                int _cursorIndexOfEventDateTimeIsValid = CursorUtil.getColumnIndexOrThrow(_cursor,
                        SdkUtils.decodeString("", (short) (SeedTable.getCachedInt() ^ 0x6dc)));

                // The logging time name adds the key and the position and then subtracts a second
                // offset. Example: with key 10 and offset 4, position 1 gains 10 + 1 - 4 = 7.
                short loggingDateTimeKey = (short) ~(RandomState.nextInt() ^ 0x2554);
                short loggingDateTimeOffset = (short) ~(RandomState.nextInt() ^ 0x6dd7);
                int[] loggingDateTimeCodes = new int[32];
                StringCursor loggingDateTimeReader = new StringCursor("");
                int loggingDateTimeLength = 0;
                while (loggingDateTimeReader.hasNext()) {
                    int codePoint = loggingDateTimeReader.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    loggingDateTimeCodes[loggingDateTimeLength] = charset.fromValue(
                            loggingDateTimeKey + loggingDateTimeLength + charset.toValue(codePoint) - loggingDateTimeOffset);
                    loggingDateTimeLength++;
                }
                int _cursorIndexOfLoggingDateTime = CursorUtil.getColumnIndexOrThrow(_cursor,
                        new String(loggingDateTimeCodes, 0, loggingDateTimeLength));

                // The logging time validity name comes from KeyTable with one key taken from
                // ValueCache.
                int _cursorIndexOfLoggingDateTimeIsValid = CursorUtil.getColumnIndexOrThrow(_cursor,
                        KeyTable.decodeString("", (short) (ValueCache.getValue() ^ 0x5c13)));

                // The modified time name subtracts twice the key plus the position. Example: with
                // key 6, position 3 subtracts 15.
                short modifiedDateTimeKey = (short) (StateRegisters.getCachedInt() ^ 0x45a2);
                int[] modifiedDateTimeCodes = new int[24];
                StringCursor modifiedDateTimeReader = new StringCursor("");
                int modifiedDateTimeLength = 0;
                while (modifiedDateTimeReader.hasNext()) {
                    int codePoint = modifiedDateTimeReader.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    modifiedDateTimeCodes[modifiedDateTimeLength] = charset.fromValue(
                            charset.toValue(codePoint) - (modifiedDateTimeKey + modifiedDateTimeKey + modifiedDateTimeLength));
                    modifiedDateTimeLength++;
                }
                int _cursorIndexOfModifiedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor,
                        new String(modifiedDateTimeCodes, 0, modifiedDateTimeLength));

                // The modified time validity name comes from CommandHelper with two keys taken
                // from RandomState.
                int _cursorIndexOfModifiedDateTimeIsValid = CursorUtil.getColumnIndexOrThrow(_cursor,
                        CommandHelper.decodeString("", (short) (RandomState.nextInt() ^ 0xffffbabf),
                                (short) (RandomState.nextInt() ^ 0xffffbddf)));

                // The list is presized to the cursor's row count, so appends never grow it. For
                // example, 3 rows give capacity 3, and 0 rows give an empty list.
                List<MedicationEventEntity> _result = new ArrayList<>(_cursor.getCount());
                // The cursor starts before the first row, and moveToNext returns false after the
                // last one, so each row is visited exactly once and an empty result skips the loop
                // entirely.
                while (_cursor.moveToNext()) {
                    String _tmpRecordId;
                    // Nullable text columns are tested with isNull first, so an SQL NULL becomes a
                    // Java null explicitly rather than depending on what getString returns for it.
                    if (_cursor.isNull(_cursorIndexOfRecordId)) {
                        _tmpRecordId = null;
                    } else {
                        _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
                    }
                    String _tmpProfileId;
                    if (_cursor.isNull(_cursorIndexOfProfileId)) {
                        _tmpProfileId = null;
                    } else {
                        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                    }
                    MedicationDeliveryType _tmpDoseType;
                    // A non-NULL dose type string goes through the DAO's converter. A NULL column
                    // skips the converter and leaves the field null.
                    if (_cursor.isNull(_cursorIndexOfDoseType)) {
                        _tmpDoseType = null;
                    } else {
                        _tmpDoseType = MedicationEventDao_Impl._$$Nest$m__MedicationDeliveryType_stringToEnum(this$0,
                                _cursor.getString(_cursorIndexOfDoseType));
                    }
                    String _tmpClientId;
                    if (_cursor.isNull(_cursorIndexOfClientId)) {
                        _tmpClientId = null;
                    } else {
                        _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                    }
                    boolean _tmpIsAutomatedMedicationBasal;
                    // Flags are stored as integers, and any nonzero value counts as true. So 1 and
                    // 2 both map to true, and only 0 maps to false.
                    _tmpIsAutomatedMedicationBasal = _cursor.getInt(_cursorIndexOfIsAutomatedMedicationBasal) != 0;
                    boolean _tmpIsDeleted;
                    _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
                    String _tmpClientNote;
                    if (_cursor.isNull(_cursorIndexOfClientNote)) {
                        _tmpClientNote = null;
                    } else {
                        _tmpClientNote = _cursor.getString(_cursorIndexOfClientNote);
                    }
                    final SourcePlatform _tmpHealthSource;
                    // Unlike the other text columns, the source column gets no isNull test, so the
                    // converter runs for every row and receives whatever getString returns.
                    _tmpHealthSource = MedicationEventDao_Impl._$$Nest$m__SourcePlatform_stringToEnum(this$0,
                            _cursor.getString(_cursorIndexOfSource));
                    final String _tmpHealthAppUuid;
                    if (_cursor.isNull(_cursorIndexOfHealthAppUuid)) {
                        _tmpHealthAppUuid = null;
                    } else {
                        _tmpHealthAppUuid = _cursor.getString(_cursorIndexOfHealthAppUuid);
                    }
                    String _tmpClientRecordId;
                    if (_cursor.isNull(_cursorIndexOfClientRecordId)) {
                        _tmpClientRecordId = null;
                    } else {
                        _tmpClientRecordId = _cursor.getString(_cursorIndexOfClientRecordId);
                    }
                    String _tmpClientModifiedDateTimeIsValid;
                    // This validity column is read as nullable text, not as the 0/1 integer flag
                    // used by the three timestamp validity columns below.
                    if (_cursor.isNull(_cursorIndexOfClientModifiedDateTimeIsValid)) {
                        _tmpClientModifiedDateTimeIsValid = null;
                    } else {
                        _tmpClientModifiedDateTimeIsValid = _cursor.getString(_cursorIndexOfClientModifiedDateTimeIsValid);
                    }
                    final CalculatedTime _tmpEventDateTimeDisplay;
                    final long _tmp;
                    _tmp = _cursor.getLong(_cursorIndexOfEventDateTime);
                    final boolean _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfEventDateTimeIsValid) != 0;
                    // Each CalculatedTime pairs a stored long with its validity flag from a
                    // companion column. All three are built before the entity, because its
                    // constructor takes the finished objects.
                    _tmpEventDateTimeDisplay = new CalculatedTime(_tmp, _tmp_1);
                    final CalculatedTime _tmpLoggingDateTime;
                    final long _tmp_2;
                    _tmp_2 = _cursor.getLong(_cursorIndexOfLoggingDateTime);
                    final boolean _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfLoggingDateTimeIsValid) != 0;
                    _tmpLoggingDateTime = new CalculatedTime(_tmp_2, _tmp_3);
                    final CalculatedTime _tmpModifiedDateTime;
                    final long _tmp_4;
                    _tmp_4 = _cursor.getLong(_cursorIndexOfModifiedDateTime);
                    final boolean _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfModifiedDateTimeIsValid) != 0;
                    _tmpModifiedDateTime = new CalculatedTime(_tmp_4, _tmp_5);
                    // The constructor argument order differs from the column order: the three
                    // times come right after the record id and ahead of the profile id. Any change
                    // to either side must keep the two in step.
                    MedicationEventEntity _item = new MedicationEventEntity(_tmpRecordId, _tmpEventDateTimeDisplay, _tmpLoggingDateTime, _tmpModifiedDateTime, _tmpProfileId, _tmpDoseType, _tmpClientId, _tmpIsAutomatedMedicationBasal, _tmpIsDeleted, _tmpClientNote, _tmpHealthSource, _tmpHealthAppUuid, _tmpClientRecordId, _tmpClientModifiedDateTimeIsValid);
                    final int _tmpDatabaseRecordId;
                    _tmpDatabaseRecordId = _cursor.getInt(_cursorIndexOfDatabaseRecordId);
                    // The database record id is not a constructor argument, so it is applied
                    // through the setter on the entity that was just built, before that entity is
                    // added to the list.
                    _item.setDatabaseRecordId(_tmpDatabaseRecordId);
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Whether the loop finished or threw, the cursor closes first and the statement is
                // released second.
                _cursor.close();
                val$_statement.release();
            }
        } catch (Throwable undeclared) {
            // The catch sits outside the inner finally, so cleanup has already run. The original
            // throwable then passes through rethrow unchanged, checked or not.
            throw rethrow(undeclared);
        }
    }

    /**
     * Captures the DAO and the statement in final fields, so an instance stays bound to that one
     * pair.
     */
    public MedicationEventDao_Impl$11(MedicationEventDao_Impl impl, RoomSQLiteQuery query) {
        this$0 = impl;
        val$_statement = query;
    }

    // Runs the query only for the matching selector; any other selector yields null.
    private Object handle(int selector, Object... args) {
        try {
            // The divisor is a ValueCache value XOR a constant, so whether a selector passes
            // depends on that value at call time; call() supplies 406636. On a mismatch, no cursor
            // is opened and the statement is not released.
            if (selector % (ValueCache.getValue() ^ 0xdaf37513) != 328) {
                return null;
            }
            // From here on, the same columns as runQuery are resolved, but most names come from
            // different key sources and decoders. A change to a column name therefore has to be
            // made in both methods.
            Cursor _cursor = DBUtil.query(MedicationEventDao_Impl._$$Nest$fget__db(this$0), val$_statement, false, null);
            try {
                // Column names are decoded at runtime.
                int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor,
                        CryptoUtils.decodeString("", (short) (RandomState.nextInt() ^ 0xffffa13e)));
                int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor,
                        ArchiveScanner.decodeString("", (short) ~(EntropySource.nextSecureInt() ^ 0x58d4),
                                (short) ~(EntropySource.nextSecureInt() ^ 0x70d7)));
                // Here the dose type name comes from CipherStreamLoader with one
                // MersenneTwister-based key, instead of the inline loop used in runQuery.
                int _cursorIndexOfDoseType = CursorUtil.getColumnIndexOrThrow(_cursor,
                        CipherStreamLoader.decodeString("", (short) (MersenneTwister.nextInt() ^ 0x53b4)));
                int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor,
                        ReflectiveDispatcher.decodeString("", (short) ~(EntropySource.nextSecureInt() ^ 0x4a11),
                                (short) ~(EntropySource.nextSecureInt() ^ 0x2c09)));
                // The automated-basal name comes from EnvironmentChecker with two keys taken from
                // RandomSource2.
                int _cursorIndexOfIsAutomatedMedicationBasal = CursorUtil.getColumnIndexOrThrow(_cursor,
                        EnvironmentChecker.decodeString("", (short) (RandomSource2.nextInt() ^ 0x576),
                                (short) (RandomSource2.nextInt() ^ 0x2e5a)));

                // The deletion flag name uses the same twice-key-plus-position shift as runQuery,
                // with the key taken from RandomState.
                short deletedKey = (short) (RandomState.nextInt() ^ 0xfffff23c);
                int[] deletedCodes = new int[14];
                StringCursor deletedReader = new StringCursor("");
                int deletedLength = 0;
                while (deletedReader.hasNext()) {
                    int codePoint = deletedReader.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    int value = charset.toValue(codePoint);
                    deletedCodes[deletedLength] = charset.fromValue(deletedKey + deletedKey + deletedLength + value);
                    deletedLength++;
                }
                int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor,
                        new String(deletedCodes, 0, deletedLength));

                // The client note name adds a cycling KeyTable mask XOR (twice the key plus the
                // position). Example: with key 2, position 1 adds keys[1] ^ 5.
                short clientNoteKey = (short) (RandomSource2.nextInt() ^ 0x4d9);
                int[] clientNoteCodes = new int[15];
                StringCursor clientNoteReader = new StringCursor("");
                int clientNoteLength = 0;
                while (clientNoteReader.hasNext()) {
                    int codePoint = clientNoteReader.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    int value = charset.toValue(codePoint);
                    short[] keys = KeyTable.keys;
                    short mask = keys[clientNoteLength % keys.length];
                    clientNoteCodes[clientNoteLength] = charset.fromValue(
                            (mask ^ (clientNoteKey + clientNoteKey + clientNoteLength)) + value);
                    clientNoteLength++;
                }
                int _cursorIndexOfClientNote = CursorUtil.getColumnIndexOrThrow(_cursor,
                        new String(clientNoteCodes, 0, clientNoteLength));

                // The source name uses the same masked subtraction as runQuery, with its key and
                // step drawn from MersenneTwister.
                short sourceKey = (short) (MersenneTwister.nextInt() ^ 0x6dd6);
                short sourceStep = (short) (MersenneTwister.nextInt() ^ 0x846);
                int[] sourceCodes = new int[15];
                StringCursor sourceReader = new StringCursor("");
                int sourceLength = 0;
                while (sourceReader.hasNext()) {
                    int codePoint = sourceReader.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    int value = charset.toValue(codePoint);
                    short[] keys = KeyTable.keys;
                    short mask = keys[sourceLength % keys.length];
                    sourceCodes[sourceLength] = charset.fromValue(
                            value - (mask ^ (sourceLength * sourceStep + sourceKey)));
                    sourceLength++;
                }
                int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor,
                        new String(sourceCodes, 0, sourceLength));

                int _cursorIndexOfHealthAppUuid = CursorUtil.getColumnIndexOrThrow(_cursor,
                        TxStateHelper.decodeString("", (short) (RandomSource2.nextInt() ^ 0x12ad)));

                // The client record id name subtracts the key plus the position and then an
                // offset. Example: with key 3 and offset 2, position 1 subtracts 4 + 2 = 6.
                short clientRecordIdKey = (short) (ValueCache.getValue() ^ 0x4b91);
                short clientRecordIdOffset = (short) (ValueCache.getValue() ^ 0x2e3f);
                int[] clientRecordIdCodes = new int[10];
                StringCursor clientRecordIdReader = new StringCursor("");
                int clientRecordIdLength = 0;
                while (clientRecordIdReader.hasNext()) {
                    int codePoint = clientRecordIdReader.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    int value = charset.toValue(codePoint);
                    clientRecordIdCodes[clientRecordIdLength] = charset.fromValue(
                            value - (clientRecordIdKey + clientRecordIdLength) - clientRecordIdOffset);
                    clientRecordIdLength++;
                }
                int _cursorIndexOfClientRecordId = CursorUtil.getColumnIndexOrThrow(_cursor,
                        new String(clientRecordIdCodes, 0, clientRecordIdLength));

                // The client-modified validity name uses the same key-plus-position subtraction as
                // runQuery, with the key from ValueCache.
                short clientModifiedKey = (short) (ValueCache.getValue() ^ 0x4749);
                int[] clientModifiedCodes = new int[9];
                StringCursor clientModifiedReader = new StringCursor("");
                int clientModifiedLength = 0;
                while (clientModifiedReader.hasNext()) {
                    int codePoint = clientModifiedReader.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    clientModifiedCodes[clientModifiedLength] = charset.fromValue(
                            charset.toValue(codePoint) - (clientModifiedKey + clientModifiedLength));
                    clientModifiedLength++;
                }
                int _cursorIndexOfClientModifiedDateTimeIsValid = CursorUtil.getColumnIndexOrThrow(_cursor,
                        new String(clientModifiedCodes, 0, clientModifiedLength));

                // The remaining names come from single-call decoders with keys from SeedTable,
                // RandomSource, RandomState and StateRegisters.
                int _cursorIndexOfDatabaseRecordId = CursorUtil.getColumnIndexOrThrow(_cursor,
                        SdkUtils.decodeString("", (short) (SeedTable.getCachedInt() ^ 0x48d5),
                                (short) (SeedTable.getCachedInt() ^ 0x317f)));
                int _cursorIndexOfEventDateTime = CursorUtil.getColumnIndexOrThrow(_cursor,
                        CipherUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0x1b34)));
                int _cursorIndexOfEventDateTimeIsValid = CursorUtil.getColumnIndexOrThrow(_cursor,
                        SdkUtils.decodeString("", (short) (SeedTable.getCachedInt() ^ 0x3698)));

                short loggingDateTimeKey = (short) ~(EntropySource.nextSecureInt() ^ 0x1f8a);
                short loggingDateTimeOffset = (short) ~(EntropySource.nextSecureInt() ^ 0x2993);
                int[] loggingDateTimeCodes = new int[32];
                StringCursor loggingDateTimeReader = new StringCursor("");
                int loggingDateTimeLength = 0;
                while (loggingDateTimeReader.hasNext()) {
                    int codePoint = loggingDateTimeReader.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    loggingDateTimeCodes[loggingDateTimeLength] = charset.fromValue(
                            loggingDateTimeKey + loggingDateTimeLength + charset.toValue(codePoint) - loggingDateTimeOffset);
                    loggingDateTimeLength++;
                }
                int _cursorIndexOfLoggingDateTime = CursorUtil.getColumnIndexOrThrow(_cursor,
                        new String(loggingDateTimeCodes, 0, loggingDateTimeLength));

                int _cursorIndexOfLoggingDateTimeIsValid = CursorUtil.getColumnIndexOrThrow(_cursor,
                        KeyTable.decodeString("", (short) (RandomSource.nextInt() ^ 0x5e3c)));
                // The modified time name uses the alternate KeyTable decoder with a complemented
                // RandomState key.
                int _cursorIndexOfModifiedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor,
                        KeyTable.decodeStringAlt("", (short) ~(RandomState.nextInt() ^ 0x2cad)));
                int _cursorIndexOfModifiedDateTimeIsValid = CursorUtil.getColumnIndexOrThrow(_cursor,
                        CommandHelper.decodeString("", (short) (StateRegisters.getCachedInt() ^ 0x3000),
                                (short) (StateRegisters.getCachedInt() ^ 0x37dd)));

                // The mapping below matches runQuery field for field, so a schema change has to be
                // applied to both loops.
                List<MedicationEventEntity> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    String _tmpRecordId;
                    if (_cursor.isNull(_cursorIndexOfRecordId)) {
                        _tmpRecordId = null;
                    } else {
                        _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
                    }
                    String _tmpProfileId;
                    if (_cursor.isNull(_cursorIndexOfProfileId)) {
                        _tmpProfileId = null;
                    } else {
                        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                    }
                    MedicationDeliveryType _tmpDoseType;
                    if (_cursor.isNull(_cursorIndexOfDoseType)) {
                        _tmpDoseType = null;
                    } else {
                        _tmpDoseType = MedicationEventDao_Impl._$$Nest$m__MedicationDeliveryType_stringToEnum(this$0,
                                _cursor.getString(_cursorIndexOfDoseType));
                    }
                    String _tmpClientId;
                    if (_cursor.isNull(_cursorIndexOfClientId)) {
                        _tmpClientId = null;
                    } else {
                        _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                    }
                    boolean _tmpIsAutomatedMedicationBasal;
                    _tmpIsAutomatedMedicationBasal = _cursor.getInt(_cursorIndexOfIsAutomatedMedicationBasal) != 0;
                    boolean _tmpIsDeleted;
                    _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
                    String _tmpClientNote;
                    if (_cursor.isNull(_cursorIndexOfClientNote)) {
                        _tmpClientNote = null;
                    } else {
                        _tmpClientNote = _cursor.getString(_cursorIndexOfClientNote);
                    }
                    final SourcePlatform _tmpHealthSource;
                    // As in runQuery, the source column reaches its converter with no null test.
                    _tmpHealthSource = MedicationEventDao_Impl._$$Nest$m__SourcePlatform_stringToEnum(this$0,
                            _cursor.getString(_cursorIndexOfSource));
                    final String _tmpHealthAppUuid;
                    if (_cursor.isNull(_cursorIndexOfHealthAppUuid)) {
                        _tmpHealthAppUuid = null;
                    } else {
                        _tmpHealthAppUuid = _cursor.getString(_cursorIndexOfHealthAppUuid);
                    }
                    String _tmpClientRecordId;
                    if (_cursor.isNull(_cursorIndexOfClientRecordId)) {
                        _tmpClientRecordId = null;
                    } else {
                        _tmpClientRecordId = _cursor.getString(_cursorIndexOfClientRecordId);
                    }
                    // This validity column stays nullable text here too, unlike the integer
                    // timestamp flags.
                    String _tmpClientModifiedDateTimeIsValid;
                    if (_cursor.isNull(_cursorIndexOfClientModifiedDateTimeIsValid)) {
                        _tmpClientModifiedDateTimeIsValid = null;
                    } else {
                        _tmpClientModifiedDateTimeIsValid = _cursor.getString(_cursorIndexOfClientModifiedDateTimeIsValid);
                    }
                    final CalculatedTime _tmpEventDateTimeDisplay;
                    final long _tmp;
                    _tmp = _cursor.getLong(_cursorIndexOfEventDateTime);
                    final boolean _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfEventDateTimeIsValid) != 0;
                    _tmpEventDateTimeDisplay = new CalculatedTime(_tmp, _tmp_1);
                    final CalculatedTime _tmpLoggingDateTime;
                    final long _tmp_2;
                    _tmp_2 = _cursor.getLong(_cursorIndexOfLoggingDateTime);
                    final boolean _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfLoggingDateTimeIsValid) != 0;
                    _tmpLoggingDateTime = new CalculatedTime(_tmp_2, _tmp_3);
                    final CalculatedTime _tmpModifiedDateTime;
                    final long _tmp_4;
                    _tmp_4 = _cursor.getLong(_cursorIndexOfModifiedDateTime);
                    final boolean _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfModifiedDateTimeIsValid) != 0;
                    _tmpModifiedDateTime = new CalculatedTime(_tmp_4, _tmp_5);
                    // The argument order matches runQuery's constructor call, with the times ahead
                    // of the profile id.
                    MedicationEventEntity _item = new MedicationEventEntity(_tmpRecordId, _tmpEventDateTimeDisplay, _tmpLoggingDateTime, _tmpModifiedDateTime, _tmpProfileId, _tmpDoseType, _tmpClientId, _tmpIsAutomatedMedicationBasal, _tmpIsDeleted, _tmpClientNote, _tmpHealthSource, _tmpHealthAppUuid, _tmpClientRecordId, _tmpClientModifiedDateTimeIsValid);
                    final int _tmpDatabaseRecordId;
                    _tmpDatabaseRecordId = _cursor.getInt(_cursorIndexOfDatabaseRecordId);
                    // The database record id is again set after construction, because the
                    // constructor does not take it.
                    _item.setDatabaseRecordId(_tmpDatabaseRecordId);
                    _result.add(_item);
                }
                // A matching selector always yields a non-null list, even when no rows came back.
                return _result;
            } finally {
                // Cleanup runs on both a normal return and an exception, but only once the
                // selector has passed and the cursor exists.
                _cursor.close();
                val$_statement.release();
            }
        } catch (Throwable undeclared) {
            // Failures from the query, the column lookup or a converter leave unchanged through
            // rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * Public pass-through to handle. Only the selector decides whether the query runs and a list
     * comes back; otherwise the result is null.
     */
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    /**
     * Lets any throwable leave a method that declares no checked exceptions. Type inference picks
     * an unchecked T at each call site, so the compiler requires no throws clause. The
     * RuntimeException return type lets callers write throw rethrow(x) so the branch is seen to
     * end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at run time, and the original
        // throwable is thrown as itself.
        throw (T) thrown;
    }
}
