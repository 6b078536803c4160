/*
 * Runs a Room query over communication records and returns one TxCommRecordWithSensorReading per
 * row, pairing the row's entity with the sensor readings tied to its record id. queryRecords and
 * dispatchCase follow the same path. Each opens a transaction on the DAO's database, runs the
 * query and resolves 18 column indexes from names built at runtime. It then gathers the distinct
 * record ids into a LongSparseArray, lets the DAO fill that map with related readings, rewinds the
 * cursor and builds an entity from each row. call and dispatch both go through dispatchCase, which
 * returns null unless its int argument passes a remainder check. Each run releases the query in
 * its finally block.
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
 * Raw Callable whose call result is either a List of TxCommRecordWithSensorReading or null,
 * depending on the guard in dispatchCase.
 */
public class TxCommRecordWithSensorReadingCallable implements Callable {
    /**
     * Prepared Room statement run by each query pass; it is released in the inner finally block
     * once the cursor is closed.
     */
    public final RoomSQLiteQuery query;
    /**
     * Source of the database handle (databaseOf), the column type converters (getTypeConverter)
     * and the relationship loader (fetchSensorReadingsRelationship) used while mapping rows.
     */
    public final TxCommRecordDao_Impl dao;

    /**
     * Stores the DAO and query as given, with no checks; neither is used until call, dispatch or
     * queryRecords runs.
     */
    public TxCommRecordWithSensorReadingCallable(TxCommRecordDao_Impl dao1, RoomSQLiteQuery query1) {
        this.dao = dao1;
        this.query = query1;
    }

    /**
     * Returns whatever dispatchCase yields for the fixed selector, so the result is null whenever
     * the remainder check inside dispatchCase does not match.
     */
    @Override
    @NonNull
    public Object call() throws Exception {
        // The selector is decimal 338918; dispatchCase tests it with a modulus whose divisor comes
        // from ValueCache at run time.
        return dispatchCase(338918);
    }

    /**
     * Variant with no guard that runs the query straight away and returns a typed list; its
     * column-name keys and decoders differ from those in dispatchCase, but rows map the same way.
     */
    @NonNull
    public List<TxCommRecordWithSensorReading> queryRecords() throws Exception {
        // The transaction spans the main query and the relationship load, so the records and the
        // readings fetched for them come from one transaction; the outer finally always ends it.
        TxCommRecordDao_Impl.databaseOf(dao).beginTransaction();
        try {
            // No cancellation signal is passed, so this read cannot be cancelled from here.
            Cursor cursor = DBUtil.query(TxCommRecordDao_Impl.databaseOf(dao), query, true, null);
            try {
                // Column names are decoded at runtime.
                int mask0 = XorShiftRandom.nextInt();
                // Each column name is produced by a decoder call or a loop and then resolved to an
                // index right away; the indexes are fixed for the whole cursor.
                String col = SdkUtils.decodeName("", (short) (mask0 ^ 0xffffc6b8));
                // getColumnIndexOrThrow throws IllegalArgumentException when the name is not in
                // the result set, so a column mismatch fails here, before any row is read.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, col);
                int mask1 = XorShiftRandom.nextInt();
                short s1 = (short) (mask1 ^ 0xffffb092);
                short s2 = (short) (XorShiftRandom.nextInt() ^ 0xffffae9d);
                // The array size caps how many characters this name can have; new String(cArr, 0,
                // i2) below keeps only the filled slots, so unused capacity is dropped.
                int[] cArr = new int[15];
                StringCursor stringVar = new StringCursor("");
                int i2 = 0;
                while (stringVar.hasNext()) {
                    int nextChar = stringVar.nextChar();
                    // The CharacterSet is chosen per character, so mixed-class input is handled
                    // one code point at a time, each within its own set.
                    CharacterSet forValue = CharacterSet.forValue(nextChar);
                    int offsetOf = forValue.offsetOf(nextChar);
                    // The offset of the character inside its set is shifted by s1 plus the
                    // position minus s2, and toCharCode maps the shifted offset back to a code
                    // point in that set.
                    cArr[i2] = forValue.toCharCode(s1 + i2 + offsetOf - s2);
                    i2++;
                }
                String col2 = new String(cArr, 0, i2);
                // This index feeds the second entity argument, read as a primitive long.
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, col2);
                short s4 = (short) (RandomSource.getCachedInt() ^ 0x1c6e);
                int[] cArr2 = new int[25];
                StringCursor stringVar2 = new StringCursor("");
                int i4 = 0;
                while (stringVar2.hasNext()) {
                    int nextChar2 = stringVar2.nextChar();
                    CharacterSet forValue2 = CharacterSet.forValue(nextChar2);
                    int offsetOf2 = forValue2.offsetOf(nextChar2);
                    // Here the shift subtracts three times s4 plus the position from the offset,
                    // so it grows by one per character.
                    cArr2[i4] = forValue2.toCharCode(offsetOf2 - (s4 + s4 + s4 + i4));
                    i4++;
                }
                String col3 = new String(cArr2, 0, i4);
                // This column holds the first integer flag, turned into a boolean per row.
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, col3);
                int mask2 = SeedTable.getCachedInt();
                String col4 = KeyTable.decodeKey("", (short) (mask2 ^ 0x2948));
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, col4);
                int mask3 = XorShiftRandom.nextInt();
                short s7 = (short) (mask3 ^ 0xffffaf4d);
                short s8 = (short) (XorShiftRandom.nextInt() ^ 0xffffea3d);
                int[] cArr3 = new int[23];
                StringCursor stringVar3 = new StringCursor("");
                int i7 = 0;
                while (stringVar3.hasNext()) {
                    int nextChar3 = stringVar3.nextChar();
                    CharacterSet forValue3 = CharacterSet.forValue(nextChar3);
                    int offsetOf3 = forValue3.offsetOf(nextChar3);
                    cArr3[i7] = forValue3.toCharCode(s7 + i7 + offsetOf3 + s8);
                    i7++;
                }
                String col5 = new String(cArr3, 0, i7);
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, col5);
                int mask4 = SeedTable.getCachedInt();
                String col6 = CryptoUtils.decodeString("", (short) (mask4 ^ 0xe7d));
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, col6);
                // Takes two keys, each built from its own SeedTable read, unlike the single-key
                // decoders above.
                String col7 = LabelDecoder.decode("", (short) (SeedTable.getCachedInt() ^ 0x5cee),
                        (short) (SeedTable.getCachedInt() ^ 0x217c));
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, col7);
                int mask5 = EntropySource.getValue();
                short s12 = (short) (mask5 ^ 0xffffe513);
                int[] cArr4 = new int[26];
                StringCursor stringVar4 = new StringCursor("");
                int i10 = 0;
                while (stringVar4.hasNext()) {
                    int nextChar4 = stringVar4.nextChar();
                    CharacterSet forValue4 = CharacterSet.forValue(nextChar4);
                    // The position is XORed with s12 before the offset is added, so the shift does
                    // not grow in a straight line with the index.
                    cArr4[i10] = forValue4.toCharCode((i10 ^ s12) + forValue4.offsetOf(nextChar4));
                    i10++;
                }
                String col8 = new String(cArr4, 0, i10);
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, col8);
                int mask6 = ValueCache.getValue();
                short s14 = (short) (mask6 ^ 0x7f97);
                short s15 = (short) (ValueCache.getValue() ^ 0x214d);
                int[] cArr5 = new int[15];
                StringCursor stringVar5 = new StringCursor("");
                int i11 = 0;
                while (stringVar5.hasNext()) {
                    int nextChar5 = stringVar5.nextChar();
                    CharacterSet forValue5 = CharacterSet.forValue(nextChar5);
                    int offsetOf5 = forValue5.offsetOf(nextChar5);
                    // The position is multiplied by s15 and XORed with s14, so each character gets
                    // its own shift.
                    cArr5[i11] = forValue5.toCharCode((i11 * s15 ^ s14) + offsetOf5);
                    i11++;
                }
                String col9 = new String(cArr5, 0, i11);
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, col9);
                short s17 = (short) (RandomSource.getCachedInt() ^ 0x6488);
                int mask7 = RandomSource.getCachedInt();
                // s17 is taken before mask7, so RandomSource is read in that order for the two
                // keys.
                String col10 = StringDecoderB2.decodeAlias("", s17, (short) (mask7 ^ 0x67c5));
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, col10);
                short s19 = (short) (RandomSource.getCachedInt() ^ 0x28f0);
                int[] cArr6 = new int[10];
                StringCursor stringVar6 = new StringCursor("");
                int i13 = 0;
                while (stringVar6.hasNext()) {
                    int nextChar6 = stringVar6.nextChar();
                    CharacterSet forValue6 = CharacterSet.forValue(nextChar6);
                    int offsetOf6 = forValue6.offsetOf(nextChar6);
                    // The shift is twice s19 plus the position plus the offset.
                    cArr6[i13] = forValue6.toCharCode(s19 + s19 + i13 + offsetOf6);
                    i13++;
                }
                String col11 = new String(cArr6, 0, i13);
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, col11);
                int mask8 = MersenneTwister.nextInt();
                String col12 = PayloadLoader.decodeValue("", (short) (mask8 ^ 0x3567));
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, col12);
                int mask9 = ValueCache.getValue();
                short s22 = (short) (mask9 ^ 0x4fab);
                int mask10 = ValueCache.getValue();
                short s23 = (short) (mask10 ^ 0x4aad);
                int[] cArr7 = new int[12];
                StringCursor stringVar7 = new StringCursor("");
                int i17 = 0;
                while (stringVar7.hasNext()) {
                    int nextChar7 = stringVar7.nextChar();
                    CharacterSet forValue7 = CharacterSet.forValue(nextChar7);
                    int offsetOf7 = forValue7.offsetOf(nextChar7);
                    // Shifts come from the KeyTable.SHIFTS table and cycle with the modulus; for
                    // example, with a 4-entry table position 5 uses entry 1.
                    short[] shifts = KeyTable.SHIFTS;
                    // The table entry is XORed with the position times s23 plus s22; Java gives *
                    // and + higher precedence than ^, so this is shifts[k] ^ ((i17 * s23) + s22).
                    cArr7[i17] = forValue7.toCharCode(offsetOf7 - (shifts[i17 % shifts.length] ^ i17 * s23 + s22));
                    i17++;
                }
                String col13 = new String(cArr7, 0, i17);
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, col13);
                int mask11 = MersenneTwister.nextInt();
                short s25 = (short) (mask11 ^ 0x441);
                int[] cArr8 = new int[14];
                StringCursor stringVar8 = new StringCursor("");
                int i19 = 0;
                while (stringVar8.hasNext()) {
                    int nextChar8 = stringVar8.nextChar();
                    CharacterSet forValue8 = CharacterSet.forValue(nextChar8);
                    int offsetOf8 = forValue8.offsetOf(nextChar8);
                    cArr8[i19] = forValue8.toCharCode(s25 + s25 + s25 + i19 + offsetOf8);
                    i19++;
                }
                String col14 = new String(cArr8, 0, i19);
                int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, col14);
                short s27 = (short) (XorShiftRandom.nextInt() ^ 0xffffa97d);
                int mask12 = XorShiftRandom.nextInt();
                short s28 = (short) (mask12 ^ 0xffffd24f);
                int[] cArr9 = new int[18];
                StringCursor stringVar9 = new StringCursor("");
                int i21 = 0;
                while (stringVar9.hasNext()) {
                    int nextChar9 = stringVar9.nextChar();
                    CharacterSet forValue9 = CharacterSet.forValue(nextChar9);
                    int offsetOf9 = forValue9.offsetOf(nextChar9);
                    // Both the position-based term and s28 are subtracted from the offset.
                    cArr9[i21] = forValue9.toCharCode(offsetOf9 - (s27 + i21) - s28);
                    i21++;
                }
                String col15 = new String(cArr9, 0, i21);
                int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, col15);
                int mask13 = MersenneTwister.nextInt();
                short s30 = (short) (mask13 ^ 0x4061);
                int[] cArr10 = new int[23];
                StringCursor stringVar10 = new StringCursor("");
                int i23 = 0;
                while (stringVar10.hasNext()) {
                    int nextChar10 = stringVar10.nextChar();
                    CharacterSet forValue10 = CharacterSet.forValue(nextChar10);
                    cArr10[i23] = forValue10.toCharCode(forValue10.offsetOf(nextChar10) - (s30 + i23));
                    i23++;
                }
                String col16 = new String(cArr10, 0, i23);
                int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, col16);
                int mask14 = EntropySource.getValue();
                short s32 = (short) (mask14 ^ 0xffffa9d9);
                int mask15 = EntropySource.getValue();
                short s33 = (short) (mask15 ^ 0xffffa5b5);
                int[] cArr11 = new int[13];
                StringCursor stringVar11 = new StringCursor("");
                int i26 = 0;
                while (stringVar11.hasNext()) {
                    int nextChar11 = stringVar11.nextChar();
                    CharacterSet forValue11 = CharacterSet.forValue(nextChar11);
                    int offsetOf11 = forValue11.offsetOf(nextChar11);
                    // Same form as the shift used for the ninth column, but with its own keys read
                    // from EntropySource.
                    cArr11[i26] = forValue11.toCharCode(offsetOf11 - (i26 * s33 ^ s32));
                    i26++;
                }
                String col17 = new String(cArr11, 0, i26);
                int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, col17);
                short s35 = (short) (SeedTable.getCachedInt() ^ 0x22cb);
                int[] cArr12 = new int[9];
                StringCursor stringVar12 = new StringCursor("");
                int i27 = 0;
                while (stringVar12.hasNext()) {
                    int nextChar12 = stringVar12.nextChar();
                    CharacterSet forValue12 = CharacterSet.forValue(nextChar12);
                    // The last column resolved is the one used as the record id, both as the map
                    // key and for setRecordId.
                    cArr12[i27] = forValue12.toCharCode(forValue12.offsetOf(nextChar12) - (s35 ^ i27));
                    i27++;
                }
                String col18 = new String(cArr12, 0, i27);
                int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, col18);
                // Maps each record id to a list that fetchSensorReadingsRelationship fills; a
                // repeated id keeps its first list because of the containsKey check.
                LongSparseArray sparseArrayVar = new LongSparseArray();
                // First pass over the cursor only gathers keys; no entity is built here.
                while (cursor.moveToNext()) {
                    long j = cursor.getLong(columnIndexOrThrow18);
                    if (!sparseArrayVar.containsKey(j)) {
                        sparseArrayVar.put(j, new ArrayList());
                    }
                }
                // Rewinds to before the first row so the second moveToNext loop starts again at
                // row 0; without it the build loop would see no rows.
                cursor.moveToPosition(-1);
                // Must run after every key is in the map and before entities are built, since each
                // entity takes its list from this map.
                TxCommRecordDao_Impl.fetchSensorReadingsRelationship(dao, sparseArrayVar);
                // The size is preset to the row count, which is also the number of entities added.
                List<TxCommRecordWithSensorReading> arrayList = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Nullable text columns are checked with isNull so SQL NULL becomes a Java
                    // null rather than going through getString.
                    String str2 = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                    long j2 = cursor.getLong(columnIndexOrThrow2);
                    // Any nonzero int becomes true; for example 2 maps to true and 0 to false.
                    boolean z2 = cursor.getInt(columnIndexOrThrow3) != 0;
                    long j3 = cursor.getLong(columnIndexOrThrow4);
                    boolean z3 = cursor.getInt(columnIndexOrThrow5) != 0;
                    // Nullable numeric columns are boxed, so a NULL cell stays distinct from a
                    // stored 0.
                    Long valueOf = cursor.isNull(columnIndexOrThrow6) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow6));
                    Long valueOf2 = cursor.isNull(columnIndexOrThrow7) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow7));
                    Integer valueOf3 = cursor.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow8));
                    // Three states: NULL gives null, 0 gives false, and any other value gives
                    // true.
                    Boolean valueOf4 = valueOf3 == null ? null : Boolean.valueOf(valueOf3.intValue() != 0);
                    String string57 = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                    // The converter gets the raw string, null included, and builds the diagnostic
                    // list from it.
                    List<G6Diagnostic> fromString1 = TxCommRecordDao_Impl.getTypeConverter(dao).toListDiagnosticData(string57);
                    // The cell is read as a short and narrowed to a byte, so only the low 8 bits
                    // survive; for example 300 becomes 44 (300 minus 256) and 200 becomes -56.
                    Byte valueOf5 = cursor.isNull(columnIndexOrThrow10) ? null : Byte.valueOf((byte) cursor.getShort(columnIndexOrThrow10));
                    // The status code is built from the boxed byte, which is null when the cell is
                    // NULL.
                    G6TransmitterStatusCode status = TxCommRecordDao_Impl.getTypeConverter(dao).toG6TransmitterStatusCode(valueOf5);
                    String string58 = cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11);
                    List<G6CommunicationError> fromString2 = TxCommRecordDao_Impl.getTypeConverter(dao).toListG6CommunicationError(string58);
                    String string59 = cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12);
                    List<G6AuthenticationError> fromString3 = TxCommRecordDao_Impl.getTypeConverter(dao).toListG6AuthenticationError(string59);
                    String string60 = cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13);
                    // Battery information is rebuilt from its stored string by the same converter.
                    G6BatteryStatus batteryInfo = TxCommRecordDao_Impl.getTypeConverter(dao).toBatteryInfo(string60);
                    Integer valueOf6 = cursor.isNull(columnIndexOrThrow14) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow14));
                    // Same three-state mapping as the earlier nullable flag: null, false for 0,
                    // true otherwise.
                    Boolean valueOf7 = valueOf6 == null ? null : Boolean.valueOf(valueOf6.intValue() != 0);
                    String string61 = cursor.isNull(columnIndexOrThrow15) ? null : cursor.getString(columnIndexOrThrow15);
                    G6CalibrationBounds g6CalibrationBounds = TxCommRecordDao_Impl.getTypeConverter(dao).toG6CalibrationBounds(string61);
                    String string62 = cursor.isNull(columnIndexOrThrow16) ? null : cursor.getString(columnIndexOrThrow16);
                    // The command result is stored as text and converted back here.
                    CommandResult commandResult = TxCommRecordDao_Impl.getTypeConverter(dao).toCommandResult(string62);
                    String string63 = cursor.isNull(columnIndexOrThrow17) ? null : cursor.getString(columnIndexOrThrow17);
                    TxCommState txCommState = TxCommRecordDao_Impl.getTypeConverter(dao).toTxCommState(string63);
                    // Arguments go in column order one through seventeen; the record id column is
                    // not passed here and is set separately below.
                    TxCommRecordEntity txCommRecordEntity = new TxCommRecordEntity(
                            str2,
                            j2,
                            z2,
                            j3,
                            z3,
                            valueOf,
                            valueOf2,
                            valueOf4,
                            fromString1,
                            status,
                            fromString2,
                            fromString3,
                            batteryInfo,
                            valueOf7,
                            g6CalibrationBounds,
                            commandResult,
                            txCommState);
                    // The id is read from the same column used as the map key, so entity id and
                    // reading lookup stay in step.
                    txCommRecordEntity.setRecordId(cursor.getLong(columnIndexOrThrow18));
                    // Each id in the cursor was added as a key in the first pass, so this lookup
                    // finds the list built for this row's id; rows sharing an id share one list
                    // object.
                    ArrayList arrayList2 = (ArrayList) sparseArrayVar.get(cursor.getLong(columnIndexOrThrow18));
                    arrayList.add(new TxCommRecordWithSensorReading(txCommRecordEntity, arrayList2));
                }
                // Marks the transaction successful only after every row has mapped; if any step
                // throws before this, endTransaction ends it without that mark and it is rolled
                // back.
                TxCommRecordDao_Impl.databaseOf(dao).setTransactionSuccessful();
                return arrayList;
            } finally {
                // The cursor is closed before the query is released, on both normal return and
                // exception.
                cursor.close();
                query.release();
            }
        } finally {
            // Runs last, after the cursor and query cleanup, so the transaction ends even if
            // closing them throws.
            TxCommRecordDao_Impl.databaseOf(dao).endTransaction();
        }
    }

    /**
     * The body runs only when switchVar % (ValueCache.getValue() ^ 0xdaf37513) equals 0x148, which
     * is 328; otherwise it returns null without touching the database.
     */
    private Object dispatchCase(int switchVar, Object... objs) throws Exception {
        // Java's % takes the sign of the dividend, so a negative switchVar cannot give 328; a zero
        // divisor throws ArithmeticException.
        if (switchVar % (ValueCache.getValue() ^ 0xdaf37513) != 0x148) {
            return null;
        }
        // Past the guard, the transaction, cursor and cleanup steps match queryRecords step for
        // step.
        TxCommRecordDao_Impl.databaseOf(dao).beginTransaction();
        try {
            Cursor cursor = DBUtil.query(TxCommRecordDao_Impl.databaseOf(dao), query, true, null);
            try {
                // Column names are decoded at runtime.
                int i7 = ValueCache.getValue();
                // Column names in this method come from different decoder calls and keys than in
                // queryRecords; the resulting index order must match the entity arguments below.
                String col = SdkUtils.decodeName("", (short) (i7 ^ 0x3ae9));
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, col);
                int mask2 = RandomSource.getCachedInt();
                // Two keys drawn one after the other from RandomSource, so the order of these
                // reads matters.
                String col2 = ContextLocator.decodeSlot("", (short) (mask2 ^ 0x1532), (short) (RandomSource.getCachedInt() ^ 0x5c79));
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, col2);
                short s2 = (short) (RandomSource2.nextInt() ^ 0x1fde);
                int[] cArr = new int[25];
                StringCursor stringVar = new StringCursor("");
                int i2 = 0;
                while (stringVar.hasNext()) {
                    int nextChar = stringVar.nextChar();
                    CharacterSet forValue = CharacterSet.forValue(nextChar);
                    int offsetOf = forValue.offsetOf(nextChar);
                    // Subtracts three times s2 plus the position from each offset, the same form
                    // as the third column in queryRecords.
                    cArr[i2] = forValue.toCharCode(offsetOf - (s2 + s2 + s2 + i2));
                    i2++;
                }
                String col3 = new String(cArr, 0, i2);
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, col3);
                short s4 = (short) (SeedTable.getCachedInt() ^ 0x544d);
                // The key is computed into s4 first and then passed on its own.
                String col4 = KeyTable.decodeKey("", s4);
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, col4);
                int i9 = ValueCache.getValue();
                int i10 = ValueCache.getValue();
                // Both ValueCache reads happen before the call, i9 first and then i10.
                String col5 = CommandHelper.decodeString("", (short) (i9 ^ 0x2200), (short) (i10 ^ 0x706));
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, col5);
                int mask4 = RandomSource.getCachedInt();
                String col6 = CryptoUtils.decodeString("", (short) (mask4 ^ 0x8f5));
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, col6);
                int mask5 = EntropySource.getValue();
                short s6 = (short) (mask5 ^ 0xffff8a15);
                int mask6 = EntropySource.getValue();
                short s8 = (short) (mask6 ^ 0xffffdc46);
                int[] cArr2 = new int[16];
                StringCursor stringVar2 = new StringCursor("");
                int i12 = 0;
                while (stringVar2.hasNext()) {
                    int nextChar2 = stringVar2.nextChar();
                    CharacterSet forValue2 = CharacterSet.forValue(nextChar2);
                    // The position-based term is subtracted and s8 is added back to each offset.
                    cArr2[i12] = forValue2.toCharCode(forValue2.offsetOf(nextChar2) - (s6 + i12) + s8);
                    i12++;
                }
                String col7 = new String(cArr2, 0, i12);
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, col7);
                short s10 = (short) (RandomSource.getCachedInt() ^ 0x4f30);
                int[] cArr3 = new int[26];
                StringCursor stringVar3 = new StringCursor("");
                int i17 = 0;
                while (stringVar3.hasNext()) {
                    int nextChar3 = stringVar3.nextChar();
                    CharacterSet forValue3 = CharacterSet.forValue(nextChar3);
                    int offsetOf2 = forValue3.offsetOf(nextChar3);
                    // s10 is XORed with the position before the offset is added.
                    cArr3[i17] = forValue3.toCharCode((s10 ^ i17) + offsetOf2);
                    i17++;
                }
                String col8 = new String(cArr3, 0, i17);
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, col8);
                int mask7 = EntropySource.getValue();
                int mask8 = EntropySource.getValue();
                // Both EntropySource reads are taken in order before decoding.
                String col9 = ReflectiveDispatcher.decodeTable("", (short) (mask7 ^ 0xffffad10), (short) (mask8 ^ 0xfffff878));
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, col9);
                String col10 = StringDecoderB2.decodeAlias("", (short) (RandomSource.getCachedInt() ^ 0x3097), (short) (RandomSource.getCachedInt() ^ 0x7993));
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, col10);
                String col11 = DiagnosticHelper.decodeWithKey("", (short) (SeedTable.getCachedInt() ^ 0x5cd8));
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, col11);
                int mask11 = RandomSource2.nextInt();
                String col12 = PayloadLoader.decodeValue("", (short) (mask11 ^ 0x6f8f));
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, col12);
                short s14 = (short) (RandomSource2.nextInt() ^ 0x4810);
                int mask13 = RandomSource2.nextInt();
                // s14 is read before mask13, which fixes the order of the two RandomSource2
                // values.
                String col13 = CryptoUtils.decodePair("", s14, (short) (mask13 ^ 0x77bb));
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, col13);
                // The key for this loop comes from StateRegisters rather than one of the random
                // sources.
                int mask14 = StateRegisters.computeSeed();
                short s16 = (short) (mask14 ^ 0x72cf);
                int[] iArr = new int[14];
                StringCursor stringVar4 = new StringCursor("");
                int r16 = 0;
                while (stringVar4.hasNext()) {
                    int nextChar4 = stringVar4.nextChar();
                    CharacterSet forValue4 = CharacterSet.forValue(nextChar4);
                    int offsetOf3 = forValue4.offsetOf(nextChar4);
                    // Three times s16 plus the position is added to the offset.
                    iArr[r16] = forValue4.toCharCode(s16 + s16 + s16 + r16 + offsetOf3);
                    r16++;
                }
                String col14 = new String(iArr, 0, r16);
                int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, col14);
                String col15 = DiagnosticHelper.decodeSplit("", (short) (ValueCache.getValue() ^ 0x104a), (short) (ValueCache.getValue() ^ 0x2255));
                int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, col15);
                String col16 = KeyTable.decodeAlternate("", (short) (MersenneTwister.nextInt() ^ 0x5d9c));
                int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, col16);
                int mask17 = XorShiftRandom.nextInt();
                short s18 = (short) (mask17 ^ 0xffffab32);
                int mask18 = XorShiftRandom.nextInt();
                short s20 = (short) (mask18 ^ 0xffffc519);
                int[] cArr4 = new int[13];
                StringCursor stringVar5 = new StringCursor("");
                int i31 = 0;
                while (stringVar5.hasNext()) {
                    int nextChar5 = stringVar5.nextChar();
                    CharacterSet forValue5 = CharacterSet.forValue(nextChar5);
                    int offsetOf4 = forValue5.offsetOf(nextChar5);
                    // The position times s20 is XORed with s18, and the result is subtracted from
                    // the offset.
                    cArr4[i31] = forValue5.toCharCode(offsetOf4 - (i31 * s20 ^ s18));
                    i31++;
                }
                String col17 = new String(cArr4, 0, i31);
                int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, col17);
                short s22 = (short) (EntropySource.getValue() ^ 0xffffcb86);
                int[] cArr5 = new int[9];
                StringCursor stringVar6 = new StringCursor("");
                int i36 = 0;
                while (stringVar6.hasNext()) {
                    int nextChar6 = stringVar6.nextChar();
                    CharacterSet forValue6 = CharacterSet.forValue(nextChar6);
                    // This name resolves the record id column, used both for grouping and for
                    // setRecordId.
                    cArr5[i36] = forValue6.toCharCode(forValue6.offsetOf(nextChar6) - (s22 ^ i36));
                    i36++;
                }
                String col18 = new String(cArr5, 0, i36);
                int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, col18);
                // Distinct record ids become keys with empty lists; a repeated id is skipped.
                LongSparseArray sparseArrayVar = new LongSparseArray();
                while (cursor.moveToNext()) {
                    long j = cursor.getLong(columnIndexOrThrow18);
                    if (!sparseArrayVar.containsKey(j)) {
                        sparseArrayVar.put(j, new ArrayList());
                    }
                }
                // Returns the cursor to position -1 so the build loop can walk the rows a second
                // time.
                cursor.moveToPosition(-1);
                // Fills the map's lists before any entity is created; reordering these steps would
                // hand entities empty lists.
                TxCommRecordDao_Impl.fetchSensorReadingsRelationship(dao, sparseArrayVar);
                // Raw ArrayList presized to the row count; call and dispatch return it as Object.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String str2 = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                    long j2 = cursor.getLong(columnIndexOrThrow2);
                    boolean z2 = cursor.getInt(columnIndexOrThrow3) != 0;
                    long j3 = cursor.getLong(columnIndexOrThrow4);
                    boolean z3 = cursor.getInt(columnIndexOrThrow5) != 0;
                    Long valueOf = cursor.isNull(columnIndexOrThrow6) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow6));
                    Long valueOf2 = cursor.isNull(columnIndexOrThrow7) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow7));
                    Integer valueOf3 = cursor.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow8));
                    // NULL stays null, 0 becomes false and other values become true.
                    Boolean valueOf4 = valueOf3 == null ? null : Boolean.valueOf(valueOf3.intValue() != 0);
                    String string57 = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                    List<G6Diagnostic> fromString1 = TxCommRecordDao_Impl.getTypeConverter(dao).toListDiagnosticData(string57);
                    // The short value is cut to its low byte before conversion; 300 turns into 44.
                    Byte valueOf5 = cursor.isNull(columnIndexOrThrow10) ? null : Byte.valueOf((byte) cursor.getShort(columnIndexOrThrow10));
                    G6TransmitterStatusCode status = TxCommRecordDao_Impl.getTypeConverter(dao).toG6TransmitterStatusCode(valueOf5);
                    String string58 = cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11);
                    List<G6CommunicationError> fromString2 = TxCommRecordDao_Impl.getTypeConverter(dao).toListG6CommunicationError(string58);
                    String string59 = cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12);
                    List<G6AuthenticationError> fromString3 = TxCommRecordDao_Impl.getTypeConverter(dao).toListG6AuthenticationError(string59);
                    String string60 = cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13);
                    G6BatteryStatus batteryInfo = TxCommRecordDao_Impl.getTypeConverter(dao).toBatteryInfo(string60);
                    Integer valueOf6 = cursor.isNull(columnIndexOrThrow14) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow14));
                    Boolean valueOf7 = valueOf6 == null ? null : Boolean.valueOf(valueOf6.intValue() != 0);
                    String string61 = cursor.isNull(columnIndexOrThrow15) ? null : cursor.getString(columnIndexOrThrow15);
                    G6CalibrationBounds g6CalibrationBounds = TxCommRecordDao_Impl.getTypeConverter(dao).toG6CalibrationBounds(string61);
                    String string62 = cursor.isNull(columnIndexOrThrow16) ? null : cursor.getString(columnIndexOrThrow16);
                    CommandResult commandResult = TxCommRecordDao_Impl.getTypeConverter(dao).toCommandResult(string62);
                    String string63 = cursor.isNull(columnIndexOrThrow17) ? null : cursor.getString(columnIndexOrThrow17);
                    TxCommState txCommState = TxCommRecordDao_Impl.getTypeConverter(dao).toTxCommState(string63);
                    // The order of the seventeen arguments follows the column indexes resolved
                    // above.
                    TxCommRecordEntity txCommRecordEntity = new TxCommRecordEntity(
                            str2,
                            j2,
                            z2,
                            j3,
                            z3,
                            valueOf,
                            valueOf2,
                            valueOf4,
                            fromString1,
                            status,
                            fromString2,
                            fromString3,
                            batteryInfo,
                            valueOf7,
                            g6CalibrationBounds,
                            commandResult,
                            txCommState);
                    // Set after construction, from the same column that keyed the reading map.
                    txCommRecordEntity.setRecordId(cursor.getLong(columnIndexOrThrow18));
                    // Rows with the same id get the same list instance from the map.
                    ArrayList arrayList2 = (ArrayList) sparseArrayVar.get(cursor.getLong(columnIndexOrThrow18));
                    arrayList.add(new TxCommRecordWithSensorReading(txCommRecordEntity, arrayList2));
                }
                // Success is marked only once every row is built, so a failure part way through
                // leaves the transaction to be rolled back by endTransaction.
                TxCommRecordDao_Impl.databaseOf(dao).setTransactionSuccessful();
                return arrayList;
            } finally {
                // Cleanup runs whether mapping succeeds or throws.
                cursor.close();
                query.release();
            }
        } finally {
            // Ends the transaction last, after the inner cleanup has finished.
            TxCommRecordDao_Impl.databaseOf(dao).endTransaction();
        }
    }

    /**
     * Public entry that passes the selector and extra arguments to dispatchCase and returns the
     * mapped list, or null when the remainder check fails.
     */
    public Object dispatch(int i, Object... objArr) throws Exception {
        return dispatchCase(i, objArr);
    }
}
