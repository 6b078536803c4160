/*
 * Runs one Room query inside a database transaction and turns the first row of the result into a
 * TxCommRecordWithSensorReading, together with its list of related sensor readings. callForReading
 * and call follow the same path: begin a transaction, open a cursor, and find each column's index
 * from a name built at runtime. A first pass over every row collects keys into a LongSparseArray,
 * and the DAO then fills those keys' lists. The first row is read through the DAO's type
 * converter, the transaction is marked successful, the cursor is closed and the transaction ends.
 * dispatch picks one of these actions from a numeric code, and finalize releases the query.
 */
package com.fendaria.sdkutils.reflect;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.coresdk.g6txkit.persistence.daos.TxCommRecordDao_Impl;
import com.fendaria.coresdk.g6txkit.persistence.entities.TxCommRecordEntity;
import com.fendaria.coresdk.g6txkit.persistence.entities.TxCommRecordWithSensorReading;
import com.fendaria.coresdk.g6txkit.txservice.models.CommandResult;
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommState;
import com.fendaria.coresdk.transmitter.G6BatteryStatus;
import com.fendaria.coresdk.transmitter.G6CalibrationBounds;
import com.fendaria.coresdk.transmitter.G6CommunicationError;
import com.fendaria.coresdk.transmitter.auth.G6AuthenticationError;
import com.fendaria.coresdk.transmitter.command.G6Diagnostic;
import com.fendaria.coresdk.transmitter.command.G6TransmitterStatusCode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable whose result is null when the query returns no rows, and otherwise is the entity built
 * from the first row with its related readings attached.
 */
public class TxCommRecordReadingCallable implements Callable<TxCommRecordWithSensorReading> {
    /**
     * The Room query executed by both read methods; it is released in finalize and in dispatch
     * case 3, and once released it must not be run again.
     */
    public final RoomSQLiteQuery query;
    /**
     * Source of the database, the type converter and the relationship fetcher, all reached through
     * static accessors on the DAO class.
     */
    public final TxCommRecordDao_Impl dao;

    /**
     * Only stores both references; running the query is left to call, callForReading or dispatch.
     */
    public TxCommRecordReadingCallable(TxCommRecordDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.query = roomSQLiteQuery;
    }

    /**
     * Produces the same kind of result as call and maps the same fields in the same order; only
     * the steps that build the column names differ.
     */
    @Nullable
    public TxCommRecordWithSensorReading callForReading() throws Exception {
        // The transaction opens before the cursor, so the row read and the later relationship
        // fetch share one transaction; the outer finally always ends it.
        TxCommRecordDao_Impl.databaseOf(dao).beginTransaction();
        try {
            // The null argument means no cancellation signal; true lets Room copy the cursor's
            // contents before they are read.
            Cursor query = DBUtil.query(TxCommRecordDao_Impl.databaseOf(dao), this.query, true, null);
            // The cursor gets its own try so it is closed in the inner finally, which runs before
            // the outer finally ends the transaction.
            try {
                // Column names are stored scrambled and decoded at runtime.
                int stringColumn = CursorUtil.getColumnIndexOrThrow(query, TextDecoder.decode("", (short) ~(MaskSeed.value() ^ 0x4725), (short) (MaskSeed.value() ^ 0xffff95de)));

                // Each block below builds one column name the same way: a short key comes from a
                // seed XORed with a constant, every code point is shifted by an amount that
                // depends on the key and its position, and the result is collected in codes.
                short key = (short) (ShiftSeed.value() ^ 0x31f0);
                // The array size is the most characters this name can hold; a longer input would
                // overflow it and throw ArrayIndexOutOfBoundsException.
                int[] codes = new int[15];
                CodePointReader reader = new CodePointReader("");
                // length is both the count of characters written so far and the position term used
                // in each shift.
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // The code point is subtracted by three times the key plus its position; for
                    // example, with key 2 the first character is shifted by 6 and the second by 7.
                    codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (key + key + key + length));
                    length++;
                }
                // getColumnIndexOrThrow throws IllegalArgumentException when the column is absent,
                // so the exception skips setTransactionSuccessful and the transaction is rolled
                // back.
                int recordId = CursorUtil.getColumnIndexOrThrow(query, new String(codes, 0, length));

                // Same pattern, but with a different seed and constant, so this name uses its own
                // key.
                key = (short) (DispatchSeed.value() ^ 0x7bec);
                codes = new int[25];
                reader = new CodePointReader("");
                length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // The shift here is twice the key plus the position, one key term fewer than
                    // the block above.
                    codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (key + key + length));
                    length++;
                }
                int isLinked = CursorUtil.getColumnIndexOrThrow(query, new String(codes, 0, length));

                int timestamp = CursorUtil.getColumnIndexOrThrow(query, NameDecoder.decode("", (short) (OffsetSeed.value() ^ 0x54a3), (short) (OffsetSeed.value() ^ 0x3950)));

                key = (short) (BiasSeed.value() ^ 0x5087);
                codes = new int[23];
                reader = new CodePointReader("");
                length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // The shared key table is cycled by position; with a four-entry table,
                    // position 5 uses entry 1.
                    short tableKey = KeyTable.keys[length % KeyTable.keys.length];
                    // The shift is the table entry XORed with key plus position, so the amount
                    // changes non-linearly from one character to the next.
                    codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (tableKey ^ (key + length)));
                    length++;
                }
                int isCurrentStatus = CursorUtil.getColumnIndexOrThrow(query, new String(codes, 0, length));

                int matchColumn = CursorUtil.getColumnIndexOrThrow(query, LabelDecoder.decode("", (short) (SaltSeed.value() ^ 0x12d4), (short) (SaltSeed.value() ^ 0x165b)));

                key = (short) (DispatchSeed.value() ^ 0x6018);
                codes = new int[16];
                reader = new CodePointReader("");
                length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // This block adds rather than subtracts, and the amount is the position XORed
                    // with the key.
                    codes[length] = mapper.fromCode(mapper.toCode(codePoint) + (length ^ key));
                    length++;
                }
                int errorStatusBase = CursorUtil.getColumnIndexOrThrow(query, new String(codes, 0, length));

                int transmitterId = CursorUtil.getColumnIndexOrThrow(query, FieldDecoder.decode("", (short) (BiasSeed.value() ^ 0x31c8), (short) (BiasSeed.value() ^ 0x465)));

                key = (short) (BiasSeed.value() ^ 0x2289);
                // step multiplies the position, so later characters move by growing amounts before
                // the XOR with the table entry.
                short step = (short) (BiasSeed.value() ^ 0x7011);
                codes = new int[15];
                reader = new CodePointReader("");
                length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    short tableKey = KeyTable.keys[length % KeyTable.keys.length];
                    // The table entry is XORed with twice the key plus position times step, and
                    // the result is added to the code.
                    codes[length] = mapper.fromCode(mapper.toCode(codePoint) + (tableKey ^ (key + key + length * step)));
                    length++;
                }
                int sensorSessionId = CursorUtil.getColumnIndexOrThrow(query, new String(codes, 0, length));

                // decodeSimple takes a single key, while most other decoder calls here take two.
                int calibrationId = CursorUtil.getColumnIndexOrThrow(query, ColumnDecoder.decodeSimple("", (short) (PadSeed.value() ^ 0x714c)));

                // Same table-cycled pattern as above, but the shift is added and starts from twice
                // this block's key.
                key = (short) (PadSeed.value() ^ 0x1eae);
                codes = new int[10];
                reader = new CodePointReader("");
                length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    short tableKey = KeyTable.keys[length % KeyTable.keys.length];
                    // The table entry XORed with twice the key plus the position is added to the
                    // mapped code.
                    codes[length] = mapper.fromCode((tableKey ^ (key + key + length)) + mapper.toCode(codePoint));
                    length++;
                }
                int isNoise = CursorUtil.getColumnIndexOrThrow(query, new String(codes, 0, length));

                // Both key and step are the bitwise complement of a seed XOR, then truncated to 16
                // bits by the short cast.
                key = (short) ~(NonceSeed.value() ^ 0x47bf);
                step = (short) ~(NonceSeed.value() ^ 0x51fb);
                codes = new int[10];
                reader = new CodePointReader("");
                length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    short tableKey = KeyTable.keys[length % KeyTable.keys.length];
                    // The amount subtracted is the table entry XORed with position times step plus
                    // key.
                    codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (tableKey ^ (length * step + key)));
                    length++;
                }
                int isIgnored2 = CursorUtil.getColumnIndexOrThrow(query, new String(codes, 0, length));

                int windowStartRaw = CursorUtil.getColumnIndexOrThrow(query, TokenDecoder.decode("", (short) (OffsetSeed.value() ^ 0x31d3)));

                key = (short) (OffsetSeed.value() ^ 0x1c55);
                // The key is kept in a variable only to be passed as the first of the decoder's
                // two arguments.
                int windowStartFiltered = CursorUtil.getColumnIndexOrThrow(query, ColumnDecoder.decode("", key, (short) (OffsetSeed.value() ^ 0x700e)));

                key = (short) (PadSeed.value() ^ 0x4a20);
                codes = new int[18];
                reader = new CodePointReader("");
                length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // The simplest shift in this method: key plus position is subtracted; for
                    // example, key 5 at position 3 subtracts 8.
                    codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (key + length));
                    length++;
                }
                int windowEndRaw = CursorUtil.getColumnIndexOrThrow(query, new String(codes, 0, length));

                key = (short) (DispatchSeed.value() ^ 0x5511);
                step = (short) (DispatchSeed.value() ^ 0x4f28);
                codes = new int[23];
                reader = new CodePointReader("");
                length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Position times step is XORed with the key before it is subtracted, so the
                    // step takes effect before the XOR.
                    codes[length] = mapper.fromCode(mapper.toCode(codePoint) - ((length * step) ^ key));
                    length++;
                }
                int windowEndFiltered = CursorUtil.getColumnIndexOrThrow(query, new String(codes, 0, length));

                key = (short) (MaskSeed.value() ^ 0xffff9a10);
                codes = new int[13];
                reader = new CodePointReader("");
                length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // The key XORed with the position is subtracted; with key 4, positions 0 to 3
                    // give 4, 5, 6 and 7.
                    codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (key ^ length));
                    length++;
                }
                int windowDuration = CursorUtil.getColumnIndexOrThrow(query, new String(codes, 0, length));

                key = (short) (PadSeed.value() ^ 0x261a);
                codes = new int[9];
                reader = new CodePointReader("");
                length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Key and position are added directly to the mapped code, without grouping.
                    codes[length] = mapper.fromCode(mapper.toCode(codePoint) + key + length);
                    length++;
                }
                // This column's value is used three times: as the relationship key, as the record
                // id and as the lookup key for the readings list.
                int currentMillis = CursorUtil.getColumnIndexOrThrow(query, new String(codes, 0, length));

                // Maps each distinct key from that column to the list of readings the DAO will
                // fill; it is a raw type, so the later get is cast to ArrayList.
                LongSparseArray longSparseArray = new LongSparseArray<>();
                // The first pass covers every row, not just the first, so the relationship fetch
                // sees every key in the result; the containsKey check keeps one empty list per key
                // even when the same key repeats.
                while (query.moveToNext()) {
                    long key2 = query.getLong(currentMillis);
                    if (!longSparseArray.containsKey(key2)) {
                        longSparseArray.put(key2, new ArrayList<>());
                    }
                }
                // Puts the cursor back before the first row after the full scan, ready for the
                // mapping step.
                query.moveToPosition(-1);
                // It must run after every key is collected and before the result is built, so the
                // list attached to the result is already filled.
                TxCommRecordDao_Impl.fetchSensorReadingsRelationship(this.dao, longSparseArray);
                // Stays null when the cursor has no rows, which is the method's empty result.
                TxCommRecordWithSensorReading txCommRecordWithSensorReading = null;
                // Only the first row is turned into a result, even when the query returns more
                // rows.
                if (query.moveToFirst()) {
                    // Nullable text is guarded with isNull, so a SQL NULL becomes a Java null and
                    // not a default value.
                    String string = query.isNull(stringColumn) ? null : query.getString(stringColumn);
                    long timestamp2 = query.getLong(recordId);
                    // An integer column is read as a boolean: 0 gives false and any other value,
                    // such as 1 or 2, gives true.
                    boolean recordId2 = query.getInt(isLinked) != 0;
                    long lastUpdateMillis = query.getLong(timestamp);
                    boolean z = query.getInt(isCurrentStatus) != 0;
                    // Boxed Long values keep SQL NULL apart from 0, which a plain getLong could
                    // not do.
                    Long match = query.isNull(matchColumn) ? null : Long.valueOf(query.getLong(matchColumn));
                    Long isValid = query.isNull(errorStatusBase) ? null : Long.valueOf(query.getLong(errorStatusBase));
                    // The integer is boxed first so that a NULL column yields a null Boolean
                    // rather than false.
                    Integer num = query.isNull(transmitterId) ? null : Integer.valueOf(query.getInt(transmitterId));
                    Boolean parsedValue;
                    // This gives three possible states: null when the column is NULL, false for 0
                    // and true for any other value.
                    if (num == null) {
                        parsedValue = null;
                    } else {
                        parsedValue = Boolean.valueOf(num.intValue() != 0);
                    }
                    String str2 = query.isNull(sensorSessionId) ? null : query.getString(sensorSessionId);
                    // The stored string is handed to the DAO's converter as is, including null;
                    // what null produces is up to the converter.
                    List<G6Diagnostic> localFilteredG6DataToDownload = TxCommRecordDao_Impl.getTypeConverter(this.dao).toListDiagnosticData(str2);
                    // The value is read as a short and narrowed to a byte, so values outside -128
                    // to 127 wrap; for example, 300 becomes 44.
                    Byte detectedUuids = query.isNull(calibrationId) ? null : Byte.valueOf((byte) query.getShort(calibrationId));
                    G6TransmitterStatusCode toG6TransmitterStatusCode = TxCommRecordDao_Impl.getTypeConverter(this.dao).toG6TransmitterStatusCode(detectedUuids);
                    String string2 = query.isNull(isNoise) ? null : query.getString(isNoise);
                    List<G6CommunicationError> targetServices = TxCommRecordDao_Impl.getTypeConverter(this.dao).toListG6CommunicationError(string2);
                    String string3 = query.isNull(isIgnored2) ? null : query.getString(isIgnored2);
                    List<G6AuthenticationError> list = TxCommRecordDao_Impl.getTypeConverter(this.dao).toListG6AuthenticationError(string3);
                    String string4 = query.isNull(windowStartRaw) ? null : query.getString(windowStartRaw);
                    G6BatteryStatus batteryInfo = TxCommRecordDao_Impl.getTypeConverter(this.dao).toBatteryInfo(string4);
                    // This follows the same three-state nullable boolean pattern as the earlier
                    // one.
                    Integer num2 = query.isNull(windowStartFiltered) ? null : Integer.valueOf(query.getInt(windowStartFiltered));
                    Boolean filtered;
                    if (num2 == null) {
                        filtered = null;
                    } else {
                        filtered = Boolean.valueOf(num2.intValue() != 0);
                    }
                    String str6 = query.isNull(windowEndRaw) ? null : query.getString(windowEndRaw);
                    G6CalibrationBounds g6CalibrationBounds = TxCommRecordDao_Impl.getTypeConverter(this.dao).toG6CalibrationBounds(str6);
                    String json = query.isNull(windowEndFiltered) ? null : query.getString(windowEndFiltered);
                    CommandResult commandResult = TxCommRecordDao_Impl.getTypeConverter(this.dao).toCommandResult(json);
                    String json2 = query.isNull(windowDuration) ? null : query.getString(windowDuration);
                    TxCommState txCommState = TxCommRecordDao_Impl.getTypeConverter(this.dao).toTxCommState(json2);
                    // The 17 arguments are positional and must follow the constructor's parameter
                    // order; two adjacent arguments of the same type could be swapped without a
                    // compile error.
                    TxCommRecordEntity txCommRecordEntity2 = new TxCommRecordEntity(string, timestamp2, recordId2, lastUpdateMillis, z, match, isValid, parsedValue, localFilteredG6DataToDownload, toG6TransmitterStatusCode, targetServices, list, batteryInfo, filtered, g6CalibrationBounds, commandResult, txCommState);
                    // The record id is set after construction from the same column that keyed the
                    // relationship map.
                    txCommRecordEntity2.setRecordId(query.getLong(currentMillis));
                    // Looking up by the same key returns the list the DAO filled for this row.
                    txCommRecordWithSensorReading = new TxCommRecordWithSensorReading(txCommRecordEntity2, (ArrayList) longSparseArray.get(query.getLong(currentMillis)));
                }
                // Success is marked only after the whole row has been mapped; an exception thrown
                // earlier skips this, and endTransaction then rolls back.
                TxCommRecordDao_Impl.databaseOf(this.dao).setTransactionSuccessful();
                // The return value is computed before either finally runs, so the cursor closes
                // and then the transaction ends after the value is fixed.
                return txCommRecordWithSensorReading;
            } finally {
                // Runs on both success and failure, so the cursor never outlives this call.
                query.close();
            }

        } finally {
            // Ends the transaction whether or not the body succeeded; it commits only if
            // setTransactionSuccessful was reached.
            TxCommRecordDao_Impl.databaseOf(this.dao).endTransaction();
        }
    }

    /**
     * The Callable entry point; its transaction, cursor and mapping steps match callForReading,
     * and only the column-name steps differ.
     */
    @Override
    @Nullable
    public TxCommRecordWithSensorReading call() throws Exception {
        // As in callForReading, the transaction starts before the cursor is opened.
        TxCommRecordDao_Impl.databaseOf(dao).beginTransaction();
        try {
            Cursor query = DBUtil.query(TxCommRecordDao_Impl.databaseOf(dao), this.query, true, null);
            try {
                // Column names are stored scrambled and decoded at runtime.
                short key = (short) (OffsetSeed.value() ^ 0x2175);
                // step is subtracted in this block, unlike the blocks where it multiplies the
                // position.
                short step = (short) (OffsetSeed.value() ^ 0x2557);
                int[] codes = new int[5];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // The amount is key plus position minus step; for example, key 10 and step 3
                    // at position 2 add 9.
                    codes[length] = mapper.fromCode(mapper.toCode(codePoint) + key + length - step);
                    length++;
                }
                int stringColumn = CursorUtil.getColumnIndexOrThrow(query, new String(codes, 0, length));

                key = (short) (OffsetSeed.value() ^ 0x27ea);
                codes = new int[15];
                reader = new CodePointReader("");
                length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (key + key + key + length));
                    length++;
                }
                int recordId = CursorUtil.getColumnIndexOrThrow(query, new String(codes, 0, length));

                // A single-key helper on KeyTable builds this name, and the next block returns to
                // the inline loop.
                int isLinked = CursorUtil.getColumnIndexOrThrow(query, KeyTable.decode("", (short) (DispatchSeed.value() ^ 0x12df)));

                key = (short) (SaltSeed.value() ^ 0xbd4);
                step = (short) (SaltSeed.value() ^ 0x323d);
                codes = new int[13];
                reader = new CodePointReader("");
                length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Key, position and step are all added here; none are subtracted.
                    codes[length] = mapper.fromCode(mapper.toCode(codePoint) + key + length + step);
                    length++;
                }
                int timestamp = CursorUtil.getColumnIndexOrThrow(query, new String(codes, 0, length));

                int isCurrentStatus = CursorUtil.getColumnIndexOrThrow(query, KeyDecoder.decodeSimple("", (short) ~(NonceSeed.value() ^ 0x2416)));
                int matchColumn = CursorUtil.getColumnIndexOrThrow(query, LabelDecoder.decode("", (short) (DispatchSeed.value() ^ 0x3dea), (short) (DispatchSeed.value() ^ 0x32d2)));
                int errorStatusBase = CursorUtil.getColumnIndexOrThrow(query, SymbolDecoder.decode("", (short) (DispatchSeed.value() ^ 0x5f)));

                key = (short) (PadSeed.value() ^ 0x1bcb);
                step = (short) (PadSeed.value() ^ 0x2b22);
                codes = new int[26];
                reader = new CodePointReader("");
                length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Position times step XORed with the key is added, which mirrors the
                    // subtracting form used later for windowEndFiltered.
                    codes[length] = mapper.fromCode(((length * step) ^ key) + mapper.toCode(codePoint));
                    length++;
                }
                int transmitterId = CursorUtil.getColumnIndexOrThrow(query, new String(codes, 0, length));

                int sensorSessionId = CursorUtil.getColumnIndexOrThrow(query, WordDecoder.decode("", (short) (ShiftSeed.value() ^ 0x6ddb), (short) (ShiftSeed.value() ^ 0x7b39)));

                key = (short) (ShiftSeed.value() ^ 0x6a12);
                codes = new int[15];
                reader = new CodePointReader("");
                length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Twice the key plus the position is added to the mapped code.
                    codes[length] = mapper.fromCode(key + key + length + mapper.toCode(codePoint));
                    length++;
                }
                int calibrationId = CursorUtil.getColumnIndexOrThrow(query, new String(codes, 0, length));

                key = (short) (OffsetSeed.value() ^ 0x659a);
                codes = new int[10];
                reader = new CodePointReader("");
                length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    short tableKey = KeyTable.keys[length % KeyTable.keys.length];
                    // This uses the same table-cycled additive form as the isNoise block in
                    // callForReading, but with its own key.
                    codes[length] = mapper.fromCode((tableKey ^ (key + key + length)) + mapper.toCode(codePoint));
                    length++;
                }
                int isNoise = CursorUtil.getColumnIndexOrThrow(query, new String(codes, 0, length));

                int isIgnored2 = CursorUtil.getColumnIndexOrThrow(query, KeyDecoder.decode("", (short) ~(NonceSeed.value() ^ 0x44a4), (short) (NonceSeed.value() ^ 0xffff811d)));

                // The constant is sign-extended to an int before the XOR, and the short cast keeps
                // only its low 16 bits.
                key = (short) (MaskSeed.value() ^ 0xffff9843);
                codes = new int[12];
                reader = new CodePointReader("");
                length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Three times the key plus the position is added; this is the additive mirror
                    // of the recordId shift.
                    codes[length] = mapper.fromCode(key + key + key + length + mapper.toCode(codePoint));
                    length++;
                }
                int windowStartRaw = CursorUtil.getColumnIndexOrThrow(query, new String(codes, 0, length));

                int windowStartFiltered = CursorUtil.getColumnIndexOrThrow(query, ColumnDecoder.decode("", (short) ~(NonceSeed.value() ^ 0x5814), (short) ~(NonceSeed.value() ^ 0x6511)));
                int windowEndRaw = CursorUtil.getColumnIndexOrThrow(query, KeyTable.unscramble("", (short) (BiasSeed.value() ^ 0x5c22)));

                key = (short) (SaltSeed.value() ^ 0x2346);
                step = (short) (SaltSeed.value() ^ 0x7a0c);
                codes = new int[23];
                reader = new CodePointReader("");
                length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Position times step is XORed with the key and the result is subtracted.
                    codes[length] = mapper.fromCode(mapper.toCode(codePoint) - ((length * step) ^ key));
                    length++;
                }
                int windowEndFiltered = CursorUtil.getColumnIndexOrThrow(query, new String(codes, 0, length));

                int windowDuration = CursorUtil.getColumnIndexOrThrow(query, PhraseDecoder.decode("", (short) ~(MaskSeed.value() ^ 0x4606)));
                int currentMillis = CursorUtil.getColumnIndexOrThrow(query, EntryDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffb5c4)));
                // As before, keys from the currentMillis column are collected so the readings for
                // every row can be fetched in one call.
                LongSparseArray longSparseArray = new LongSparseArray<>();
                while (query.moveToNext()) {
                    long key2 = query.getLong(currentMillis);
                    if (!longSparseArray.containsKey(key2)) {
                        longSparseArray.put(key2, new ArrayList<>());
                    }
                }
                query.moveToPosition(-1);
                // This fills the lists in place; if it is skipped, the result would carry an empty
                // list.
                TxCommRecordDao_Impl.fetchSensorReadingsRelationship(dao, longSparseArray);
                TxCommRecordWithSensorReading txCommRecordWithSensorReading = null;
                // If there are no rows, the result stays null and the transaction is still marked
                // successful.
                if (query.moveToFirst()) {
                    String string = query.isNull(stringColumn) ? null : query.getString(stringColumn);
                    long timestamp2 = query.getLong(recordId);
                    boolean recordId2 = query.getInt(isLinked) != 0;
                    long lastUpdateMillis = query.getLong(timestamp);
                    boolean z = query.getInt(isCurrentStatus) != 0;
                    Long match = query.isNull(matchColumn) ? null : Long.valueOf(query.getLong(matchColumn));
                    Long isValid = query.isNull(errorStatusBase) ? null : Long.valueOf(query.getLong(errorStatusBase));
                    Integer num = query.isNull(transmitterId) ? null : Integer.valueOf(query.getInt(transmitterId));
                    Boolean parsedValue;
                    if (num == null) {
                        parsedValue = null;
                    } else {
                        parsedValue = Boolean.valueOf(num.intValue() != 0);
                    }
                    String str2 = query.isNull(sensorSessionId) ? null : query.getString(sensorSessionId);
                    List<G6Diagnostic> localFilteredG6DataToDownload = TxCommRecordDao_Impl.getTypeConverter(dao).toListDiagnosticData(str2);
                    // The byte narrowing applies here as well, so large stored values wrap before
                    // they reach the converter.
                    Byte detectedUuids = query.isNull(calibrationId) ? null : Byte.valueOf((byte) query.getShort(calibrationId));
                    G6TransmitterStatusCode toG6TransmitterStatusCode = TxCommRecordDao_Impl.getTypeConverter(dao).toG6TransmitterStatusCode(detectedUuids);
                    String string2 = query.isNull(isNoise) ? null : query.getString(isNoise);
                    List<G6CommunicationError> targetServices = TxCommRecordDao_Impl.getTypeConverter(dao).toListG6CommunicationError(string2);
                    String string3 = query.isNull(isIgnored2) ? null : query.getString(isIgnored2);
                    List<G6AuthenticationError> list = TxCommRecordDao_Impl.getTypeConverter(dao).toListG6AuthenticationError(string3);
                    String string4 = query.isNull(windowStartRaw) ? null : query.getString(windowStartRaw);
                    G6BatteryStatus batteryInfo = TxCommRecordDao_Impl.getTypeConverter(dao).toBatteryInfo(string4);
                    Integer num2 = query.isNull(windowStartFiltered) ? null : Integer.valueOf(query.getInt(windowStartFiltered));
                    Boolean filtered;
                    if (num2 == null) {
                        filtered = null;
                    } else {
                        filtered = Boolean.valueOf(num2.intValue() != 0);
                    }
                    String str6 = query.isNull(windowEndRaw) ? null : query.getString(windowEndRaw);
                    G6CalibrationBounds g6CalibrationBounds = TxCommRecordDao_Impl.getTypeConverter(dao).toG6CalibrationBounds(str6);
                    String json = query.isNull(windowEndFiltered) ? null : query.getString(windowEndFiltered);
                    CommandResult commandResult = TxCommRecordDao_Impl.getTypeConverter(dao).toCommandResult(json);
                    String json2 = query.isNull(windowDuration) ? null : query.getString(windowDuration);
                    TxCommState txCommState = TxCommRecordDao_Impl.getTypeConverter(dao).toTxCommState(json2);
                    // The positional order must match the entity constructor, exactly as in
                    // callForReading.
                    TxCommRecordEntity txCommRecordEntity2 = new TxCommRecordEntity(string, timestamp2, recordId2, lastUpdateMillis, z, match, isValid, parsedValue, localFilteredG6DataToDownload, toG6TransmitterStatusCode, targetServices, list, batteryInfo, filtered, g6CalibrationBounds, commandResult, txCommState);
                    txCommRecordEntity2.setRecordId(query.getLong(currentMillis));
                    txCommRecordWithSensorReading = new TxCommRecordWithSensorReading(txCommRecordEntity2, (ArrayList) longSparseArray.get(query.getLong(currentMillis)));
                }
                // This is reached only when every column was found and every converter returned
                // without throwing.
                TxCommRecordDao_Impl.databaseOf(dao).setTransactionSuccessful();
                return txCommRecordWithSensorReading;
            } finally {
                query.close();
            }

        } finally {
            TxCommRecordDao_Impl.databaseOf(dao).endTransaction();
        }
    }

    /**
     * Runs only when the garbage collector finalizes this object, so when the query is released is
     * not predictable.
     */
    @Override
    public void finalize() {
        this.query.release();
    }

    /**
     * The code is reduced modulo a seed-derived value before matching, so several codes map to
     * each case; because Java's % keeps the sign of the dividend, a negative code gives a zero or
     * negative remainder and falls to default.
     */
    public Object dispatch(int code, Object... args) throws Exception {
        // A divisor of zero would throw ArithmeticException before any case is chosen.
        switch (code % (DispatchSeed.value() ^ 0xdaf37513)) {
            case 1:
                // Returns the result of call, which may be null when there are no rows.
                return call();
            case 3:
                // Releases the query immediately and returns null; after this, neither read method
                // should run on this instance.
                query.release();
                return null;
            case 328:
                // Returns the result of callForReading, which has the same shape as the result of
                // call.
                return callForReading();
            default:
                // Any other remainder does nothing and returns null, which cannot be told apart
                // from an empty query result.
                return null;
        }
    }
}
