/*
 * Loads a list of records, each paired with its sensor readings, from a Room database inside one
 * transaction. call() and invoke() both go through dispatch, which does the load only when its
 * selector passes a remainder test and otherwise returns null; loadRecords() does the same load
 * directly and returns a typed list. A load begins a transaction, runs the stored query, resolves
 * every column index from a name computed at run time, collects the distinct record ids, lets the
 * DAO fill their sensor-reading lists, and then turns each row into an entity. On a failed lookup
 * or row conversion the cursor is closed, the query released and the transaction ended before the
 * error is rethrown. Any throwable leaving a load, checked or not, goes out through sneakyThrow
 * unchanged.
 */
package com.fendaria.sdkutils.reflect;

import android.database.Cursor;

import androidx.annotation.NonNull;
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
 * call() takes no arguments and is declared to return Object, so a caller must cast the result to
 * a list and must be ready for null when the selector test in dispatch fails.
 */
public class TxCommRecordQueryTask implements Callable {
    /**
     * Supplies the database for the transaction and the query, the type converter for every JSON
     * or coded column, and the sensor-reading lookup; all of these are reached through static
     * accessors on TxCommRecordDao_Impl that take this reference, not through instance methods.
     */
    public final TxCommRecordDao_Impl dao;
    /**
     * Released at the end of each run that gets past opening the cursor, after the cursor is
     * closed; a released RoomSQLiteQuery goes back to Room's shared pool, so one task instance
     * serves a single run.
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores both references as given, with no checks.
     */
    public TxCommRecordQueryTask(TxCommRecordDao_Impl impl, RoomSQLiteQuery query) {
        dao = impl;
        this.query = query;
    }

    /**
     * Passes a fixed selector and no extra arguments to dispatch, so the result is either the
     * record list or null, as the selector test there decides.
     */
    @Override
    @NonNull
    public Object call() {
        return dispatch(343755);
    }

    /**
     * Everything that can throw sits inside one outer try, including the selector test and every
     * column-name computation, so any throwable reaches the catch at the bottom and is rethrown by
     * sneakyThrow as is.
     */
    private Object dispatch(int selector, Object... args) {
        try {
            // Only the selector passed by call() runs the query.
            if (selector % (StateRandom.nextInt() ^ 0xdaf37513) != 328) {
                // A failed test returns here before any transaction or cursor exists, so this path
                // has nothing to clean up.
                return null;
            }
            // The transaction is opened before the query so that the main query and the later
            // sensor-reading fetch both run while it is open; each cleanup path below ends it
            // exactly once.
            TxCommRecordDao_Impl.databaseOf(dao).beginTransaction();
            // Set on every path that has a cursor by the time the rows are converted; it is the
            // first read through an index, so a broken cursor shows up in the row loop.
            Cursor cursor;
            // Holds the throwable that finally leaves the method after endTransaction has run,
            // whether it came from the query, a lookup, a row or closing the cursor.
            Throwable failure;
            try {
                // The true argument lets Room copy the result into memory and the null argument
                // means no cancellation signal is attached.
                cursor = DBUtil.query(TxCommRecordDao_Impl.databaseOf(dao), query, true, null);
            } catch (Throwable queryError) {
                failure = queryError;
                // No cursor exists yet when the query itself fails, so ending the transaction is
                // the only cleanup before the rethrow.
                TxCommRecordDao_Impl.databaseOf(dao).endTransaction();
                throw failure;
            }
            // Column names are kept encoded and decoded at run time.
            String columnName = CryptoUtils.decodeString("", (short) (SeedTable.value() ^ 0x49fb),
                    (short) (SeedTable.value() ^ 0x6503));
            // Set by whichever lookup or row step fails first; breaking out of either labeled
            // block jumps to the shared cleanup at the end, which closes the cursor, releases the
            // query and then throws it.
            Throwable readError;
            // Two nested labels are used because the first lookup happens before the read block
            // opens; break lookup and break read both land on the same cleanup after the blocks.
            lookup: {
                int columnIndexOrThrow;
                try {
                    // Each getColumnIndexOrThrow resolves a name to its position once, before any
                    // row is read, so the row loop can read by plain index; a name the result set
                    // lacks throws here and is caught just below.
                    columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, columnName);
                } catch (Throwable lookupError) {
                    readError = lookupError;
                    break lookup;
                }
                // key1 is cut to 16 bits by the short cast, and the loop below mixes it with each
                // character's position to shift that character.
                short key1 = (short) (RandomSource.getCachedInt() ^ 0x6fba);
                // Holds at most 15 code points, one per character read; new String(codes1, 0,
                // length1) afterwards uses only the filled prefix.
                int[] codes1 = new int[15];
                CharCursor reader1 = new CharCursor("");
                // Declared here, ahead of its own block, as the write position and final length
                // for columnName5 further down.
                int length5 = 0;
                int length1 = 0;
                while (reader1.hasNext()) {
                    int ch = reader1.readChar();
                    CharacterSet charSet = CharacterSet.forValue(ch);
                    int offset = charSet.offsetOf(ch);
                    int doubled = key1 + key1;
                    // (doubled & key1) + (doubled | key1) equals doubled + key1, because AND plus
                    // OR of two numbers is their sum, so sum starts at three times key1 plus the
                    // position; key1 = 4 at position 2 gives 8 & 4 = 0 and 8 | 4 = 12, then 12 + 2
                    // = 14.
                    int sum = (doubled & key1) + (doubled | key1) + length1;
                    // Adds offset to sum without the + operator: XOR gives the bits without carry,
                    // the shifted AND gives the carry, and the loop repeats until no carry is
                    // left; for sum = 5 and offset = 3 the pairs go 6 and 2, then 4 and 4, then 0
                    // and 8, ending with sum = 8.
                    while (offset != 0) {
                        int partial = sum ^ offset;
                        offset = (offset & sum) << 1;
                        sum = partial;
                    }
                    // encodeChar maps the shifted value back through the same CharacterSet that
                    // was picked for the input character, and the slot index is the position that
                    // fed the shift.
                    codes1[length1] = charSet.encodeChar(sum);
                    length1++;
                }
                // Built from code points with new String(int[], offset, count), so only the first
                // length1 entries of codes1 count.
                String columnName1 = new String(codes1, 0, length1);
                read: {
                    int columnIndexOrThrow1;
                    try {
                        columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName1);
                    } catch (Throwable lookupError) {
                        readError = lookupError;
                        break read;
                    }
                    // Two separate reads from SeedRing feed the two arguments below, and each is
                    // combined with its own constant.
                    int seed2 = SeedRing.value();
                    int seed2b = SeedRing.value();
                    // Both short arguments are a seed XORed with a constant written without ^: (~s
                    // | 0xffffb820) & (s | 0x47df) is s ^ 0x47df, since 0xffffb820 is the
                    // complement of 0x47df, and (~s & c) | (~c & s) is s ^ c; the short cast keeps
                    // the low 16 bits.
                    String columnName2 = PairCodec.decode("",
                            (short) ((~seed2 | 0xffffb820) & (seed2 | 0x47df)), (short) (~seed2b & 0x4e7d | ~0x4e7d & seed2b));
                    int columnIndexOrThrow2;
                    try {
                        columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName2);
                    } catch (Throwable lookupError) {
                        readError = lookupError;
                        break read;
                    }
                    // Each seed is read from its source just before its name is built; if a source
                    // can return a different value on each read, moving these calls around would
                    // change the names that come out.
                    String columnName3 = StringCodec.decode("", (short) (SeedState.value() ^ 0x10a1));
                    int columnIndexOrThrow3;
                    try {
                        columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName3);
                    } catch (Throwable lookupError) {
                        readError = lookupError;
                        break read;
                    }
                    // As with columnName2, two reads from the same source feed the two arguments.
                    int seed4 = SeedTable.value();
                    int seed4b = SeedTable.value();
                    // 0xfffff1a2 is the complement of 0xe5d, so the first argument is seed4 ^
                    // 0xe5d and the second is seed4b ^ 0x3ea6, each cut to 16 bits.
                    String columnName4 = NameCodec.decodePair("",
                            (short) ((~seed4 | 0xfffff1a2) & (seed4 | 0xe5d)), (short) (~seed4b & 0x3ea6 | ~0x3ea6 & seed4b));
                    int columnIndexOrThrow4;
                    try {
                        columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName4);
                    } catch (Throwable lookupError) {
                        readError = lookupError;
                        break read;
                    }
                    int seed5 = StateRandom.nextInt();
                    // 0xffffe2d2 is the complement of 0x1d2d, so key5 is seed5 ^ 0x1d2d in its low
                    // 16 bits.
                    short key5 = (short) ((~seed5 | 0xffffe2d2) & (seed5 | 0x1d2d));
                    // Holds at most 7 code points, written at position length5.
                    int[] codes5 = new int[7];
                    CharCursor reader5 = new CharCursor("");
                    while (reader5.hasNext()) {
                        int ch = reader5.readChar();
                        CharacterSet charSet = CharacterSet.forValue(ch);
                        // (key5 | length5) & (~key5 | ~length5) is key5 ^ length5, so each
                        // character's offset is lowered by the key XORed with its position; key5 =
                        // 6 at position 3 lowers it by 5.
                        codes5[length5] = charSet.encodeChar(charSet.offsetOf(ch) - ((key5 | length5) & (~key5 | ~length5)));
                        // This loop adds 1 to length5 by carries, moving the next character to the
                        // next slot; starting from 3, length5 goes 2, then 0, then 4, where the
                        // carry runs out.
                        int step = 1;
                        while (step != 0) {
                            int next = length5 ^ step;
                            step = (step & length5) << 1;
                            length5 = next;
                        }
                    }
                    // length5 doubles as the character count, so the string holds exactly the
                    // characters written.
                    String columnName5 = new String(codes5, 0, length5);
                    int columnIndexOrThrow5;
                    try {
                        columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, columnName5);
                    } catch (Throwable lookupError) {
                        readError = lookupError;
                        break read;
                    }
                    int seed6 = SeedState.value();
                    // 0xffffd098 is the complement of 0x2f67, so the key is seed6 ^ 0x2f67 cut to
                    // 16 bits.
                    String columnName6 = NameCodec.decode("",
                            (short) ((~seed6 | 0xffffd098) & (seed6 | 0x2f67)));
                    int columnIndexOrThrow6;
                    try {
                        columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, columnName6);
                    } catch (Throwable lookupError) {
                        readError = lookupError;
                        break read;
                    }
                    int seed7 = StateRegisters.computeSeed();
                    int seed7b = StateRegisters.computeSeed();
                    // The first argument is seed7 ^ 0x5597 and the second is seed7b ^ 0x4145,
                    // since 0xffffbeba is the complement of 0x4145.
                    String columnName7 = KeyCodec.decodePair("", (short) (~seed7 & 0x5597 | ~0x5597 & seed7),
                            (short) ((~seed7b | 0xffffbeba) & (seed7b | 0x4145)));
                    int columnIndexOrThrow7;
                    try {
                        columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, columnName7);
                    } catch (Throwable lookupError) {
                        readError = lookupError;
                        break read;
                    }
                    int seed8 = SeedTable.value();
                    // 0xffff83c3 is the complement of 0x7c3c, making the key seed8 ^ 0x7c3c.
                    String columnName8 = StringCodec.decodeMasked("",
                            (short) ((~seed8 | 0xffff83c3) & (seed8 | 0x7c3c)));
                    int columnIndexOrThrow8;
                    try {
                        columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, columnName8);
                    } catch (Throwable lookupError) {
                        readError = lookupError;
                        break read;
                    }
                    int seed9 = SeedStore.value();
                    // Here the constants sit the other way round, (~s | c) & (s | ~c), which keeps
                    // the bits where seed9 and 0x14ba agree, the same as seed9 ^ 0xffffeb45; after
                    // the short cast only the low 16 bits count.
                    String columnName9 = StringCodec.decodeShifted("",
                            (short) ((~seed9 | 0x14ba) & (seed9 | 0xffffeb45)));
                    int columnIndexOrThrow9;
                    try {
                        columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, columnName9);
                    } catch (Throwable lookupError) {
                        readError = lookupError;
                        break read;
                    }
                    int seed10 = StateRandom.nextInt();
                    int seed10b = StateRandom.nextInt();
                    // The first argument is seed10 ^ 0x223c and the second is seed10b ^ 0x434,
                    // both written with the AND and OR forms of XOR.
                    String columnName10 = TokenCodec.decode("",
                            (short) ((~seed10 | 0xffffddc3) & (seed10 | 0x223c)), (short) (~seed10b & 0x434 | ~0x434 & seed10b));
                    int columnIndexOrThrow10;
                    try {
                        columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, columnName10);
                    } catch (Throwable lookupError) {
                        readError = lookupError;
                        break read;
                    }
                    // The key is read and XORed inline with no named seed; the constant's upper
                    // bits fall away in the short cast.
                    String columnName11 = CryptoUtils.decodeWithKey("", (short) (SeedStore.value() ^ 0xffff8887));
                    int columnIndexOrThrow11;
                    try {
                        columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, columnName11);
                    } catch (Throwable lookupError) {
                        readError = lookupError;
                        break read;
                    }
                    int seed12 = SeedStore.value();
                    // 0xbb3 & s | ~s & ~0xbb3 keeps the bits where seed12 and 0xbb3 agree, the
                    // complement of their XOR; the second argument reads SeedStore again inline,
                    // so it can use a later value.
                    String columnName12 = FieldCodec.decodePair("", (short) (0xbb3 & seed12 | ~seed12 & ~0xbb3),
                            (short) (SeedStore.value() ^ 0xffffcdca));
                    int columnIndexOrThrow12;
                    try {
                        columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, columnName12);
                    } catch (Throwable lookupError) {
                        readError = lookupError;
                        break read;
                    }
                    int seed13 = RandomSource.getCachedInt();
                    // key13 is seed13 ^ 0x2037, written as (~s & c) | (~c & s).
                    short key13 = (short) (~seed13 & 0x2037 | ~0x2037 & seed13);
                    // Holds at most 14 code points.
                    int[] codes13 = new int[14];
                    CharCursor reader13 = new CharCursor("");
                    int length13 = 0;
                    while (reader13.hasNext()) {
                        int ch = reader13.readChar();
                        CharacterSet charSet = CharacterSet.forValue(ch);
                        // Each offset is raised by key13 XORed with the position; key13 = 5 at
                        // position 1 raises it by 4.
                        codes13[length13] = charSet.encodeChar((key13 ^ length13) + charSet.offsetOf(ch));
                        int step = 1;
                        while (step != 0) {
                            int next = length13 ^ step;
                            step = (step & length13) << 1;
                            length13 = next;
                        }
                    }
                    String columnName13 = new String(codes13, 0, length13);
                    int columnIndexOrThrow13;
                    try {
                        columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, columnName13);
                    } catch (Throwable lookupError) {
                        readError = lookupError;
                        break read;
                    }
                    int seed14 = SeedStore.value();
                    // (~s | c) & (s | ~c) keeps the bits where seed14 and 0x751e agree, so mask14
                    // is seed14 ^ 0xffff8ae1 in its low 16 bits.
                    short mask14 = (short) ((~seed14 | 0x751e) & (seed14 | 0xffff8ae1));
                    int seed14b = SeedStore.value();
                    // ~s & ~c | c & s is the complement of seed14b ^ 0x5732, cut to 16 bits.
                    short factor14 = (short) (~seed14b & ~0x5732 | 0x5732 & seed14b);
                    int[] codes14 = new int[18];
                    CharCursor reader14 = new CharCursor("");
                    int length14 = 0;
                    while (reader14.hasNext()) {
                        int ch = reader14.readChar();
                        CharacterSet charSet = CharacterSet.forValue(ch);
                        int offset = charSet.offsetOf(ch);
                        // scaled grows by factor14 per position and is XORed with mask14 before
                        // the offset is added; factor14 = 3 and mask14 = 1 at position 2 give 6 ^
                        // 1 = 7.
                        int scaled = length14 * factor14;
                        codes14[length14] = charSet.encodeChar(((scaled | mask14) & (~scaled | ~mask14)) + offset);
                        length14++;
                    }
                    String columnName14 = new String(codes14, 0, length14);
                    int columnIndexOrThrow14;
                    try {
                        columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, columnName14);
                    } catch (Throwable lookupError) {
                        readError = lookupError;
                        break read;
                    }
                    int seed15 = SeedState.value();
                    int seed15b = SeedState.value();
                    String columnName15 = LabelCodec.decodePair("",
                            (short) ((~seed15 | 0xffffbf74) & (seed15 | 0x408b)), (short) (~seed15b & 0x7f1e | ~0x7f1e & seed15b));
                    int columnIndexOrThrow15;
                    try {
                        columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, columnName15);
                    } catch (Throwable lookupError) {
                        readError = lookupError;
                        break read;
                    }
                    // key16 is SeedTable's value XORed with 0x632b and cut to 16 bits.
                    short key16 = (short) (SeedTable.value() ^ 0x632b);
                    int[] codes16 = new int[13];
                    CharCursor reader16 = new CharCursor("");
                    int length16 = 0;
                    while (reader16.hasNext()) {
                        int ch = reader16.readChar();
                        CharacterSet charSet = CharacterSet.forValue(ch);
                        int offset = charSet.offsetOf(ch);
                        // sum starts at twice key16 and the carry loop adds the position, so key16
                        // = 2 at position 3 gives 7.
                        int sum = key16 + key16;
                        int carry = length16;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // step is set up here, but the increment it drives only runs after the
                        // character is written, so the slot used is the position before the
                        // increment.
                        int step = 1;
                        // Adds the offset by carries, the same way the position was added just
                        // above.
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = partial;
                        }
                        codes16[length16] = charSet.encodeChar(sum);
                        while (step != 0) {
                            int next = length16 ^ step;
                            step = (step & length16) << 1;
                            length16 = next;
                        }
                    }
                    String columnName16 = new String(codes16, 0, length16);
                    int columnIndexOrThrow16;
                    try {
                        columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, columnName16);
                    } catch (Throwable lookupError) {
                        readError = lookupError;
                        break read;
                    }
                    // Names the column that holds the record id, read in both passes and set on
                    // every entity.
                    String columnName17 = SymbolCodec.decode("", (short) (SeedState.value() ^ 0x997));
                    List list;
                    try {
                        // Resolved inside the same try as the row loops, so a missing record-id
                        // column is handled like a failed row: the cleanup runs and the
                        // transaction is not marked successful.
                        int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, columnName17);
                        // Maps each distinct record id to an empty list; LongSparseArray keeps
                        // primitive long keys, and the containsKey check stops a repeated id from
                        // replacing a list that already exists.
                        LongSparseArray readings = new LongSparseArray<>();
                        // The first pass reads only the record-id column; it leaves the cursor
                        // after the last row.
                        while (cursor.moveToNext()) {
                            long recordId = cursor.getLong(columnIndexOrThrow17);
                            if (!readings.containsKey(recordId)) {
                                readings.put(recordId, new ArrayList<>());
                            }
                        }
                        // Rewinds to before the first row so the second loop's first moveToNext
                        // lands on row 0; without it the second loop would read nothing.
                        cursor.moveToPosition(-1);
                        // Called once, after all ids are collected and before any entity is built,
                        // with the same map the second pass reads back, so each row can find its
                        // readings by id.
                        TxCommRecordDao_Impl.fetchSensorReadingsRelationship(dao, readings);
                        // Sized to the row count: one result per row, including rows that share a
                        // record id.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Nullable columns are checked with isNull before reading; columns 1
                            // through 4 are read directly with no null check.
                            String stringValue = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                            long longValue = cursor.getLong(columnIndexOrThrow1);
                            // Integer columns become booleans as nonzero is true, so a stored 2
                            // reads as true and 0 as false.
                            boolean flag = cursor.getInt(columnIndexOrThrow2) != 0;
                            long secondLong = cursor.getLong(columnIndexOrThrow3);
                            boolean secondFlag = cursor.getInt(columnIndexOrThrow4) != 0;
                            Long optionalLong = cursor.isNull(columnIndexOrThrow5) ? null
                                    : Long.valueOf(cursor.getLong(columnIndexOrThrow5));
                            Long secondOptionalLong = cursor.isNull(columnIndexOrThrow6) ? null
                                    : Long.valueOf(cursor.getLong(columnIndexOrThrow6));
                            Integer flagValue;
                            // This column stays three-valued: NULL gives a null Boolean, otherwise
                            // nonzero gives true.
                            if (cursor.isNull(columnIndexOrThrow7)) {
                                flagValue = null;
                            } else {
                                flagValue = cursor.getInt(columnIndexOrThrow7);
                            }
                            Boolean optionalFlag = flagValue == null ? null : Boolean.valueOf(flagValue.intValue() != 0);
                            String diagnosticJson = cursor.isNull(columnIndexOrThrow8) ? null
                                    : cursor.getString(columnIndexOrThrow8);
                            // JSON text columns, NULL ones included, are handed to the DAO's type
                            // converter as read; what a null string turns into is up to that
                            // converter.
                            List<G6Diagnostic> diagnostics = TxCommRecordDao_Impl.getTypeConverter(dao).toListDiagnosticData(diagnosticJson);
                            // The stored value is read as a short and narrowed to a byte, keeping
                            // the low 8 bits, so 200 becomes -56 before the converter sees it.
                            Byte statusByte = cursor.isNull(columnIndexOrThrow9) ? null
                                    : Byte.valueOf((byte) cursor.getShort(columnIndexOrThrow9));
                            G6TransmitterStatusCode statusCode = TxCommRecordDao_Impl.getTypeConverter(dao)
                                    .toG6TransmitterStatusCode(statusByte);
                            String communicationErrorJson = cursor.isNull(columnIndexOrThrow10) ? null
                                    : cursor.getString(columnIndexOrThrow10);
                            List<G6CommunicationError> communicationErrors = TxCommRecordDao_Impl.getTypeConverter(dao)
                                    .toListG6CommunicationError(communicationErrorJson);
                            String authenticationErrorJson = cursor.isNull(columnIndexOrThrow11) ? null
                                    : cursor.getString(columnIndexOrThrow11);
                            List<G6AuthenticationError> authenticationErrors = TxCommRecordDao_Impl.getTypeConverter(dao)
                                    .toListG6AuthenticationError(authenticationErrorJson);
                            String batteryJson = cursor.isNull(columnIndexOrThrow12) ? null
                                    : cursor.getString(columnIndexOrThrow12);
                            G6BatteryStatus batteryStatus = TxCommRecordDao_Impl.getTypeConverter(dao).toBatteryInfo(batteryJson);
                            Integer secondFlagValue;
                            if (cursor.isNull(columnIndexOrThrow13)) {
                                secondFlagValue = null;
                            } else {
                                secondFlagValue = cursor.getInt(columnIndexOrThrow13);
                            }
                            Boolean secondOptionalFlag = secondFlagValue == null ? null : Boolean.valueOf(secondFlagValue.intValue() != 0);
                            String calibrationBoundsJson = cursor.isNull(columnIndexOrThrow14) ? null
                                    : cursor.getString(columnIndexOrThrow14);
                            G6CalibrationBounds calibrationBounds = TxCommRecordDao_Impl.getTypeConverter(dao).toG6CalibrationBounds(calibrationBoundsJson);
                            String commandResultJson = cursor.isNull(columnIndexOrThrow15) ? null
                                    : cursor.getString(columnIndexOrThrow15);
                            CommandResult commandResult = TxCommRecordDao_Impl.getTypeConverter(dao).toCommandResult(commandResultJson);
                            String txCommStateJson = cursor.isNull(columnIndexOrThrow16) ? null
                                    : cursor.getString(columnIndexOrThrow16);
                            TxCommState txCommState = TxCommRecordDao_Impl.getTypeConverter(dao).toTxCommState(txCommStateJson);
                            // Constructor arguments follow column indexes 0 through 16 in order,
                            // so adding or moving a column means changing the lookups, the reads
                            // and this call together.
                            TxCommRecordEntity entity = new TxCommRecordEntity(stringValue, longValue, flag, secondLong, secondFlag,
                                    optionalLong, secondOptionalLong, optionalFlag, diagnostics, statusCode, communicationErrors,
                                    authenticationErrors, batteryStatus, secondOptionalFlag, calibrationBounds, commandResult, txCommState);
                            // The record id is not a constructor argument and is set after
                            // construction from the same column the first pass used.
                            entity.setRecordId(cursor.getLong(columnIndexOrThrow17));
                            // Fetches the list registered for this id in the first pass, as
                            // fetchSensorReadingsRelationship left it; rows with the same id get
                            // the same list instance.
                            ArrayList sensorReadings = (ArrayList) readings.get(cursor.getLong(columnIndexOrThrow17));
                            list.add(new TxCommRecordWithSensorReading(entity, sensorReadings));
                        }
                        // Marked successful only after every row has converted; a throwable from
                        // any row skips this, so endTransaction in the cleanup rolls back.
                        TxCommRecordDao_Impl.databaseOf(dao).setTransactionSuccessful();
                    } catch (Throwable rowError) {
                        readError = rowError;
                        break read;
                    }
                    // On success the cursor is closed and the query released before the
                    // transaction ends; if either throws, the transaction, already marked
                    // successful, is still ended and that error is thrown instead of the list
                    // being returned.
                    try {
                        cursor.close();
                        query.release();
                    } catch (Throwable closeError) {
                        failure = closeError;
                        TxCommRecordDao_Impl.databaseOf(dao).endTransaction();
                        throw failure;
                    }
                    // Ends the transaction after it was marked successful, which commits it, and
                    // only then hands the list back.
                    TxCommRecordDao_Impl.databaseOf(dao).endTransaction();
                    return list;
                }
            }
            // Shared cleanup for failed lookups and rows: the throw of readError inside this try
            // lands in the catch just below, so failure becomes readError, or the close or release
            // error if one of those came first, in which case readError is dropped.
            try {
                cursor.close();
                query.release();
                throw readError;
            } catch (Throwable closeError) {
                failure = closeError;
            }
            // No setTransactionSuccessful ran on this path, so ending the transaction rolls back.
            TxCommRecordDao_Impl.databaseOf(dao).endTransaction();
            throw failure;
        } catch (Throwable throwable) {
            // Every throwable, checked ones included, is rethrown unchanged; writing it as a throw
            // lets the compiler treat this as the end of the method.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Does the same load as dispatch with no selector test and a typed List return; the
     * transaction handling, the two passes over the cursor and the cleanup match dispatch step for
     * step and only the arithmetic behind the column names differs, so a column change has to be
     * made in both methods.
     */
    @NonNull
    public List<TxCommRecordWithSensorReading> loadRecords() {
        try {
            // Opened before the query, as in dispatch, and ended exactly once on each cleanup path
            // below.
            TxCommRecordDao_Impl.databaseOf(dao).beginTransaction();
            Cursor cursor;
            Throwable failure;
            try {
                // Same call as in dispatch: in-memory copy allowed, no cancellation signal.
                cursor = DBUtil.query(TxCommRecordDao_Impl.databaseOf(dao), query, true, null);
            } catch (Throwable queryError) {
                failure = queryError;
                TxCommRecordDao_Impl.databaseOf(dao).endTransaction();
                throw failure;
            }
            // Column names are kept encoded and decoded at run time.
            String columnName = CryptoUtils.decodeString("", (short) (StateRegisters.computeSeed() ^ 0x64ab), (short) (StateRegisters.computeSeed() ^ 0x5fe4));
            // Filled by the first lookup or row step that fails, and thrown from the shared
            // cleanup at the end.
            Throwable readError;
            lookup: {
                int columnIndexOrThrow;
                try {
                    columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, columnName);
                } catch (Throwable lookupError) {
                    readError = lookupError;
                    break lookup;
                }
                int seed1 = RandomSource.getCachedInt();
                // key1 is seed1 ^ 0x27a4, written as (~s & c) | (~c & s) and cut to 16 bits.
                short key1 = (short) (~seed1 & 0x27a4 | ~0x27a4 & seed1);
                int[] codes1 = new int[15];
                CharCursor reader1 = new CharCursor("");
                int length1 = 0;
                while (reader1.hasNext()) {
                    int ch = reader1.readChar();
                    CharacterSet charSet = CharacterSet.forValue(ch);
                    int offset = charSet.offsetOf(ch);
                    // sum starts at twice key1 and the carry loop adds key1 again, so before the
                    // position is added it holds three times key1.
                    int sum = key1 + key1;
                    int carry = key1;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Adds the position by carries, giving three times key1 plus the position, the
                    // same shift as the first computed name in dispatch.
                    int indexCarry = length1;
                    while (indexCarry != 0) {
                        int partial = sum ^ indexCarry;
                        indexCarry = (sum & indexCarry) << 1;
                        sum = partial;
                    }
                    // (sum & offset) + (offset | sum) equals sum + offset, so key1 = 4 at position
                    // 2 with offset 10 gives 14 + 10 = 24.
                    codes1[length1] = charSet.encodeChar((sum & offset) + (offset | sum));
                    int step = 1;
                    while (step != 0) {
                        int next = length1 ^ step;
                        step = (length1 & step) << 1;
                        length1 = next;
                    }
                }
                String columnName1 = new String(codes1, 0, length1);
                read: {
                    int columnIndexOrThrow1;
                    try {
                        columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName1);
                    } catch (Throwable lookupError) {
                        readError = lookupError;
                        break read;
                    }
                    int seed2 = RandomSource.getCachedInt();
                    short key2 = (short) (~seed2 & 0x7de1 | ~0x7de1 & seed2);
                    int seed2b = RandomSource.getCachedInt();
                    // 0xfffff6df is the complement of 0x920, so subtrahend2 is seed2b ^ 0x920 in
                    // its low 16 bits.
                    short subtrahend2 = (short) ((~seed2b | 0xfffff6df) & (seed2b | 0x920));
                    // Holds at most 25 code points, the largest buffer among these names.
                    int[] codes2 = new int[25];
                    CharCursor reader2 = new CharCursor("");
                    int length2 = 0;
                    while (reader2.hasNext()) {
                        int ch = reader2.readChar();
                        CharacterSet charSet = CharacterSet.forValue(ch);
                        int offset = charSet.offsetOf(ch);
                        // sum becomes key2 plus the position, added by carries.
                        int sum = key2;
                        int carry = length2;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (carry & sum) << 1;
                            sum = partial;
                        }
                        // The offset is lowered by both sum and subtrahend2; key2 = 3 at position
                        // 1 with subtrahend2 = 2 and offset 20 gives 20 - 4 - 2 = 14.
                        codes2[length2] = charSet.encodeChar(offset - sum - subtrahend2);
                        int step = 1;
                        while (step != 0) {
                            int next = length2 ^ step;
                            step = (length2 & step) << 1;
                            length2 = next;
                        }
                    }
                    String columnName2 = new String(codes2, 0, length2);
                    int columnIndexOrThrow2;
                    try {
                        columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName2);
                    } catch (Throwable lookupError) {
                        readError = lookupError;
                        break read;
                    }
                    // The key is RandomSource's cached value XORed with 0x5b85, cut to 16 bits.
                    String columnName3 = StringCodec.decode("",
                            (short) (RandomSource.getCachedInt() ^ 0x5b85));
                    int columnIndexOrThrow3;
                    try {
                        columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName3);
                    } catch (Throwable lookupError) {
                        readError = lookupError;
                        break read;
                    }
                    // key4 is StateRandom's next value XORed with 0x2044; the second argument is a
                    // later StateRandom value XORed with 0x6022, since 0xffff9fdd is its
                    // complement.
                    short key4 = (short) (StateRandom.nextInt() ^ 0x2044);
                    int seed4 = StateRandom.nextInt();
                    String columnName4 = NameCodec.decodePair("", key4,
                            (short) ((~seed4 | 0xffff9fdd) & (seed4 | 0x6022)));
                    int columnIndexOrThrow4;
                    try {
                        columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName4);
                    } catch (Throwable lookupError) {
                        readError = lookupError;
                        break read;
                    }
                    int seed5 = SeedCounter.value();
                    // ~s & ~c | c & s is the complement of seed5 ^ 0xe7e.
                    String columnName5 = TextCodec.decode("", (short) (~seed5 & ~0xe7e | 0xe7e & seed5));
                    int columnIndexOrThrow5;
                    try {
                        columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, columnName5);
                    } catch (Throwable lookupError) {
                        readError = lookupError;
                        break read;
                    }
                    String columnName6 = NameCodec.decode("", (short) (RandomSource.getCachedInt() ^ 0x55a9));
                    int columnIndexOrThrow6;
                    try {
                        columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, columnName6);
                    } catch (Throwable lookupError) {
                        readError = lookupError;
                        break read;
                    }
                    // key7 is SeedTable's value XORed with 0x16ce; the second argument comes from
                    // a later SeedTable read XORed with 0x62, since 0xffffff9d is its complement.
                    short key7 = (short) (SeedTable.value() ^ 0x16ce);
                    int seed7 = SeedTable.value();
                    String columnName7 = KeyCodec.decodePair("", key7,
                            (short) ((~seed7 | 0xffffff9d) & (seed7 | 0x62)));
                    int columnIndexOrThrow7;
                    try {
                        columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, columnName7);
                    } catch (Throwable lookupError) {
                        readError = lookupError;
                        break read;
                    }
                    // (~s | c) & (s | ~c) keeps the bits where seed8 and 0x2367 agree, the same as
                    // seed8 ^ 0xffffdc98.
                    int seed8 = SeedCounter.value();
                    String columnName8 = StringCodec.decodeMasked("", (short) ((~seed8 | 0x2367) & (seed8 | 0xffffdc98)));
                    int columnIndexOrThrow8;
                    try {
                        columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, columnName8);
                    } catch (Throwable lookupError) {
                        readError = lookupError;
                        break read;
                    }
                    // The key is SeedRing's value XORed with 0x5d1e, cut to 16 bits.
                    String columnName9 = StringCodec.decodeShifted("", (short) (SeedRing.value() ^ 0x5d1e));
                    int columnIndexOrThrow9;
                    try {
                        columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, columnName9);
                    } catch (Throwable lookupError) {
                        readError = lookupError;
                        break read;
                    }
                    short key10 = (short) (SeedState.value() ^ 0x48f2);
                    int seed10 = SeedState.value();
                    // 0xffff9d2f is the complement of 0x62d0, so addend10 is seed10 ^ 0x62d0.
                    short addend10 = (short) ((~seed10 | 0xffff9d2f) & (seed10 | 0x62d0));
                    int[] codes10 = new int[10];
                    CharCursor reader10 = new CharCursor("");
                    int length10 = 0;
                    while (reader10.hasNext()) {
                        int ch = reader10.readChar();
                        CharacterSet charSet = CharacterSet.forValue(ch);
                        int offset = charSet.offsetOf(ch);
                        // base is key10 plus the position and sum adds the offset, both by the
                        // AND-plus-OR identity.
                        int base = (key10 & length10) + (key10 | length10);
                        int sum = (base & offset) + (base | offset);
                        // This loop adds addend10 by carries and leaves the total in result; key10
                        // = 2 at position 1 with offset 7 and addend10 = 4 gives 3, then 10, then
                        // 14.
                        int carry = addend10;
                        int result;
                        while (true) {
                            result = sum;
                            if (carry == 0) {
                                break;
                            }
                            sum = result ^ carry;
                            carry = (result & carry) << 1;
                        }
                        codes10[length10] = charSet.encodeChar(result);
                        // (length10 | 1) + (length10 & 1) is length10 + 1: for 4 it is 5 + 0 and
                        // for 5 it is 5 + 1.
                        length10 = (length10 | 1) + (length10 & 1);
                    }
                    String columnName10 = new String(codes10, 0, length10);
                    int columnIndexOrThrow10;
                    try {
                        columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, columnName10);
                    } catch (Throwable lookupError) {
                        readError = lookupError;
                        break read;
                    }
                    // The key is RandomSource's cached value XORed with 0x6362.
                    String columnName11 = CryptoUtils.decodeWithKey("", (short) (RandomSource.getCachedInt() ^ 0x6362));
                    int columnIndexOrThrow11;
                    try {
                        columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, columnName11);
                    } catch (Throwable lookupError) {
                        readError = lookupError;
                        break read;
                    }
                    // key12 is SeedStore's value XORed with 0xffff87de and cut to 16 bits; the
                    // second argument keeps the bits where a later SeedStore value and 0x2013
                    // agree.
                    short key12 = (short) (SeedStore.value() ^ 0xffff87de);
                    int seed12 = SeedStore.value();
                    String columnName12 = FieldCodec.decodePair("", key12, (short) ((~seed12 | 0x2013) & (seed12 | 0xffffdfec)));
                    int columnIndexOrThrow12;
                    try {
                        columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, columnName12);
                    } catch (Throwable lookupError) {
                        readError = lookupError;
                        break read;
                    }
                    int seed13 = StateRandom.nextInt();
                    // key13 is seed13 ^ 0x3146.
                    short key13 = (short) (~seed13 & 0x3146 | ~0x3146 & seed13);
                    int[] codes13 = new int[14];
                    CharCursor reader13 = new CharCursor("");
                    int length13 = 0;
                    while (reader13.hasNext()) {
                        int ch = reader13.readChar();
                        CharacterSet charSet = CharacterSet.forValue(ch);
                        int offset = charSet.offsetOf(ch);
                        // (key13 | length13) & (~key13 | ~length13) is key13 ^ length13; the loop
                        // below then adds the offset by carries.
                        int sum = (key13 | length13) & (~key13 | ~length13);
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (offset & sum) << 1;
                            sum = partial;
                        }
                        int step = 1;
                        codes13[length13] = charSet.encodeChar(sum);
                        while (step != 0) {
                            int next = length13 ^ step;
                            step = (step & length13) << 1;
                            length13 = next;
                        }
                    }
                    String columnName13 = new String(codes13, 0, length13);
                    int columnIndexOrThrow13;
                    try {
                        columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, columnName13);
                    } catch (Throwable lookupError) {
                        readError = lookupError;
                        break read;
                    }
                    int seed14 = SeedState.value();
                    // The first argument is seed14 ^ 0x159f; the second reads SeedState again
                    // inline and XORs it with 0x5b85.
                    String columnName14 = ColumnCodec.decodePair("",
                            (short) (~seed14 & 0x159f | ~0x159f & seed14), (short) (SeedState.value() ^ 0x5b85));
                    int columnIndexOrThrow14;
                    try {
                        columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, columnName14);
                    } catch (Throwable lookupError) {
                        readError = lookupError;
                        break read;
                    }
                    int seed15 = SeedTable.value();
                    int seed15b = SeedTable.value();
                    // The first argument is seed15 ^ 0x1cd6 and the second is seed15b ^ 0x6187,
                    // since 0xffff9e78 is the complement of 0x6187.
                    String columnName15 = LabelCodec.decodePair("",
                            (short) (~seed15 & 0x1cd6 | ~0x1cd6 & seed15), (short) ((~seed15b | 0xffff9e78) & (seed15b | 0x6187)));
                    int columnIndexOrThrow15;
                    try {
                        columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, columnName15);
                    } catch (Throwable lookupError) {
                        readError = lookupError;
                        break read;
                    }
                    int seed16 = SeedRing.value();
                    // key16 is seed16 ^ 0x5280, cut to 16 bits.
                    short key16 = (short) (~seed16 & 0x5280 | ~0x5280 & seed16);
                    int[] codes16 = new int[13];
                    CharCursor reader16 = new CharCursor("");
                    int length16 = 0;
                    while (reader16.hasNext()) {
                        int ch = reader16.readChar();
                        CharacterSet charSet = CharacterSet.forValue(ch);
                        int offset = charSet.offsetOf(ch);
                        // sum starts at twice key16 plus the position, and the loop adds the
                        // offset; key16 = 1 at position 3 with offset 5 gives 10.
                        int sum = key16 + key16 + length16;
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (offset & sum) << 1;
                            sum = partial;
                        }
                        codes16[length16] = charSet.encodeChar(sum);
                        length16 = (length16 | 1) + (length16 & 1);
                    }
                    String columnName16 = new String(codes16, 0, length16);
                    int columnIndexOrThrow16;
                    try {
                        columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, columnName16);
                    } catch (Throwable lookupError) {
                        readError = lookupError;
                        break read;
                    }
                    int seed17 = SeedRing.value();
                    // The record-id column's name comes from seed17 ^ 0x42e6.
                    String columnName17 = SymbolCodec.decode("",
                            (short) (~seed17 & 0x42e6 | ~0x42e6 & seed17));
                    // Typed here, unlike the raw List in dispatch, which is why this method can
                    // return List<TxCommRecordWithSensorReading> without a cast.
                    List<TxCommRecordWithSensorReading> list;
                    try {
                        int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, columnName17);
                        LongSparseArray readings = new LongSparseArray<>();
                        while (cursor.moveToNext()) {
                            long recordId = cursor.getLong(columnIndexOrThrow17);
                            if (!readings.containsKey(recordId)) {
                                readings.put(recordId, new ArrayList<>());
                            }
                        }
                        cursor.moveToPosition(-1);
                        TxCommRecordDao_Impl.fetchSensorReadingsRelationship(dao, readings);
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String stringValue = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                            long longValue = cursor.getLong(columnIndexOrThrow1);
                            boolean flag = cursor.getInt(columnIndexOrThrow2) != 0;
                            long secondLong = cursor.getLong(columnIndexOrThrow3);
                            boolean secondFlag = cursor.getInt(columnIndexOrThrow4) != 0;
                            Long optionalLong = cursor.isNull(columnIndexOrThrow5) ? null
                                    : Long.valueOf(cursor.getLong(columnIndexOrThrow5));
                            Long secondOptionalLong = cursor.isNull(columnIndexOrThrow6) ? null
                                    : Long.valueOf(cursor.getLong(columnIndexOrThrow6));
                            Integer flagValue;
                            if (cursor.isNull(columnIndexOrThrow7)) {
                                flagValue = null;
                            } else {
                                flagValue = cursor.getInt(columnIndexOrThrow7);
                            }
                            Boolean optionalFlag = flagValue == null ? null : Boolean.valueOf(flagValue.intValue() != 0);
                            String diagnosticJson = cursor.isNull(columnIndexOrThrow8) ? null
                                    : cursor.getString(columnIndexOrThrow8);
                            List<G6Diagnostic> diagnostics = TxCommRecordDao_Impl.getTypeConverter(dao).toListDiagnosticData(diagnosticJson);
                            Byte statusByte = cursor.isNull(columnIndexOrThrow9) ? null
                                    : Byte.valueOf((byte) cursor.getShort(columnIndexOrThrow9));
                            G6TransmitterStatusCode statusCode = TxCommRecordDao_Impl.getTypeConverter(dao)
                                    .toG6TransmitterStatusCode(statusByte);
                            String communicationErrorJson = cursor.isNull(columnIndexOrThrow10) ? null
                                    : cursor.getString(columnIndexOrThrow10);
                            List<G6CommunicationError> communicationErrors = TxCommRecordDao_Impl.getTypeConverter(dao)
                                    .toListG6CommunicationError(communicationErrorJson);
                            String authenticationErrorJson = cursor.isNull(columnIndexOrThrow11) ? null
                                    : cursor.getString(columnIndexOrThrow11);
                            List<G6AuthenticationError> authenticationErrors = TxCommRecordDao_Impl.getTypeConverter(dao)
                                    .toListG6AuthenticationError(authenticationErrorJson);
                            String batteryJson = cursor.isNull(columnIndexOrThrow12) ? null
                                    : cursor.getString(columnIndexOrThrow12);
                            G6BatteryStatus batteryStatus = TxCommRecordDao_Impl.getTypeConverter(dao).toBatteryInfo(batteryJson);
                            Integer secondFlagValue;
                            if (cursor.isNull(columnIndexOrThrow13)) {
                                secondFlagValue = null;
                            } else {
                                secondFlagValue = cursor.getInt(columnIndexOrThrow13);
                            }
                            Boolean secondOptionalFlag = secondFlagValue == null ? null : Boolean.valueOf(secondFlagValue.intValue() != 0);
                            String calibrationBoundsJson = cursor.isNull(columnIndexOrThrow14) ? null
                                    : cursor.getString(columnIndexOrThrow14);
                            G6CalibrationBounds calibrationBounds = TxCommRecordDao_Impl.getTypeConverter(dao).toG6CalibrationBounds(calibrationBoundsJson);
                            String commandResultJson = cursor.isNull(columnIndexOrThrow15) ? null
                                    : cursor.getString(columnIndexOrThrow15);
                            CommandResult commandResult = TxCommRecordDao_Impl.getTypeConverter(dao).toCommandResult(commandResultJson);
                            String txCommStateJson = cursor.isNull(columnIndexOrThrow16) ? null
                                    : cursor.getString(columnIndexOrThrow16);
                            TxCommState txCommState = TxCommRecordDao_Impl.getTypeConverter(dao).toTxCommState(txCommStateJson);
                            TxCommRecordEntity entity = new TxCommRecordEntity(stringValue, longValue, flag, secondLong, secondFlag,
                                    optionalLong, secondOptionalLong, optionalFlag, diagnostics, statusCode, communicationErrors,
                                    authenticationErrors, batteryStatus, secondOptionalFlag, calibrationBounds, commandResult, txCommState);
                            entity.setRecordId(cursor.getLong(columnIndexOrThrow17));
                            ArrayList sensorReadings = (ArrayList) readings.get(cursor.getLong(columnIndexOrThrow17));
                            list.add(new TxCommRecordWithSensorReading(entity, sensorReadings));
                        }
                        TxCommRecordDao_Impl.databaseOf(dao).setTransactionSuccessful();
                    } catch (Throwable rowError) {
                        readError = rowError;
                        break read;
                    }
                    try {
                        cursor.close();
                        query.release();
                    } catch (Throwable closeError) {
                        failure = closeError;
                        TxCommRecordDao_Impl.databaseOf(dao).endTransaction();
                        throw failure;
                    }
                    TxCommRecordDao_Impl.databaseOf(dao).endTransaction();
                    return list;
                }
            }
            try {
                cursor.close();
                query.release();
                throw readError;
            } catch (Throwable closeError) {
                failure = closeError;
            }
            TxCommRecordDao_Impl.databaseOf(dao).endTransaction();
            throw failure;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Public route into dispatch with a caller-chosen selector; a selector that fails the
     * remainder test yields null without touching the database, and any failure inside is rethrown
     * as is.
     */
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable propagates; the RuntimeException return type is never produced and
        // only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
