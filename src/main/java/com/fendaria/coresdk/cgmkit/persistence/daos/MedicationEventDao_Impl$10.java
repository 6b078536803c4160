/*
 * Runs one Room SELECT against the outer DAO's database and turns each cursor row into a
 * MedicationEventEntity, returning them as a list. call() reaches the read through selectCall with
 * a fixed selector, dispatch forwards any selector, and callForList does the same read with no
 * selector check. Both read paths resolve eighteen column indexes from names built at run time,
 * then walk the rows and map each column into the entity constructor or a setter. On success, and
 * when a column lookup or row read fails, the cursor is closed and the stored statement released.
 * Throwables leave through sneakyRethrow.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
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
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.RandomStateSource;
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
 * Callable whose result is the list of entities read from val$_statement; call() returns it as a
 * plain Object, so callers must cast it, and it returns null when the selector check in selectCall
 * fails.
 */
public class MedicationEventDao_Impl$10 implements Callable {
    /**
     * Outer DAO instance; it supplies the RoomDatabase through _$$Nest$fget__db and the
     * string-to-enum converters for delivery type and source platform.
     */
    public final MedicationEventDao_Impl this$0;

    /**
     * Prepared SELECT run by both read paths; each read that completes or fails in a lookup ends
     * with release(), which returns it to Room's query pool.
     */
    public final RoomSQLiteQuery val$_statement;

    @NonNull
    @Override
    public Object call() {
        // Passes the fixed selector 251852 and no arguments; whether rows are read or null comes
        // back depends on the value ValueCache.getValue() yields at that moment, as tested at the
        // top of selectCall.
        return selectCall(251852, new Object[]{});
    }

    /**
     * Same read as selectCall without the selector gate: it opens the cursor, resolves eighteen
     * column indexes in a fixed order, then builds one entity per row.
     */
    @NonNull
    public List<MedicationEventEntity> callForList() {
        try {
            // The database comes from the outer DAO through its synthetic accessor; no transaction
            // is opened around the read.
            RoomDatabase database = MedicationEventDao_Impl._$$Nest$fget__db(this$0);
            RoomSQLiteQuery query = val$_statement;
            // Position counter for the columnName9 loop further down; it starts at zero and only
            // that loop advances it.
            int length9 = 0;
            // DBUtil.query with false and null runs the statement without copying the cursor and
            // without a cancellation signal.
            Cursor cursor = DBUtil.query(database, query, false, null);
            // Two successive ValueCache values; each is combined with its own fixed mask to form a
            // short argument below.
            int seed1 = ValueCache.getValue();
            int seed2 = ValueCache.getValue();
            // (~s & c | ~c & s) is s ^ c written out, so seed1 = 0x0f0f gives 0x0f0f ^ 0x0ac6 =
            // 0x05c9, and the cast keeps only the low 16 bits.
            String columnName = ArchiveScanner.decodeClassName("", (short) (~seed1 & 0xac6 | ~0xac6 & seed1),
                    (short) (~seed2 & 0x2a3a | ~0x2a3a & seed2));
            int columnIndexOrThrow;
            Throwable error;
            try {
                // getColumnIndexOrThrow throws IllegalArgumentException when the result set has no
                // such column; the cursor is already open, so the catch closes it and releases the
                // statement before rethrowing.
                columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, columnName);
            } catch (Throwable t) {
                error = t;
                cursor.close();
                val$_statement.release();
                throw error;
            }
            // The cast to short drops the upper half, so XOR with 0xffff9145 acts on the low 16
            // bits as XOR with 0x9145.
            String columnName1 = CipherStreamLoader.decodeConstructorName("", (short) (RandomStateSource.nextInt() ^ 0xffff9145));
            int columnIndexOrThrow1;
            try {
                columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName1);
            } catch (Throwable t) {
                error = t;
                cursor.close();
                val$_statement.release();
                throw error;
            }
            short mask2 = (short) (RandomSource2.nextInt2() ^ 0x7baf);
            int seed3 = RandomSource2.nextInt2();
            String columnName2 = ReflectiveDispatcher.decodeArgumentName("", mask2,
                    (short) ((~seed3 | 0xffffd16d) & (seed3 | 0x2e92)));
            int columnIndexOrThrow2;
            try {
                columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName2);
            } catch (Throwable t) {
                error = t;
                cursor.close();
                val$_statement.release();
                throw error;
            }
            int seed4 = ValueCache.getValue();
            int seed5 = ValueCache.getValue();
            // Both shorts use the same XNOR form and reduce to seed4 ^ 0x73c2 and seed5 ^ 0x04d6.
            String columnName3 = EnvironmentChecker.decodeEnvironmentName("", (short) ((~seed4 | 0xffff8c3d) & (seed4 | 0x73c2)),
                    (short) ((~seed5 | 0xfffffb29) & (seed5 | 0x4d6)));
            int columnIndexOrThrow3;
            try {
                columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName3);
            } catch (Throwable t) {
                error = t;
                cursor.close();
                val$_statement.release();
                throw error;
            }
            // mask4 holds the low 16 bits of nextSecureInt() ^ 0xa3ef.
            short mask4 = (short) (EntropySource.nextSecureInt() ^ 0xffffa3ef);
            // Code point buffer; new String below reads only the first length4 slots, so its size
            // caps this name at ten code points.
            int[] codes4 = new int[10];
            StringCursor reader4 = new StringCursor("");
            int length4 = 0;
            while (true) {
                boolean hasNext = reader4.hasNext();
                // carry is reset to 1 on every pass because the increment loop at the bottom
                // consumes it while adding one to length4.
                int carry = 1;
                if (!hasNext) {
                    break;
                }
                int codePoint = reader4.nextCodePoint();
                // forValue, offsetOf and toCodePoint are used as a pair: the shift is applied to
                // the offset and the result is turned back into a code point by the same
                // CharacterSet.
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                // Each offset is raised by 2 × mask4 plus the position: mask4 = 3 at position 2
                // adds 6 + 2 = 8.
                int sum = mask4 + mask4;
                int addend = length4;
                // Addition spelled out as xor plus shifted carry
                while (addend != 0) {
                    // For sum = 5 and addend = 3 the pairs (sum, addend) run (6, 2), (4, 4), (0,
                    // 8), (8, 0), ending at 8.
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                codes4[length4] = charSet.toCodePoint(sum + offset);
                // Adds carry to length4 with the same xor-and-carry scheme, so length4 advances by
                // exactly one per code point and doubles as the next slot index.
                while (carry != 0) {
                    int partial = length4 ^ carry;
                    carry = (length4 & carry) << 1;
                    length4 = partial;
                }
            }
            // Only the filled slots become the column name; unused buffer entries are ignored.
            String columnName4 = new String(codes4, 0, length4);
            // Every failure past this point leaves the block to close the cursor and rethrow
            lookup: {
                int columnIndexOrThrow4;
                try {
                    // From here a failed lookup stores the throwable and breaks out of the
                    // labelled block, whose tail closes, releases and rethrows once instead of
                    // repeating that per column.
                    columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName4);
                } catch (Throwable t) {
                    error = t;
                    break lookup;
                }
                int seed6 = SeedTable.getCachedInt();
                // (~s | 0xffffff1b) & (s | 0xe4) reduces to seed6 ^ 0x00e4.
                String columnName5 = PayloadLoader.decodeBlockName("",
                        (short) ((~seed6 | 0xffffff1b) & (seed6 | 0xe4)));
                int columnIndexOrThrow5;
                try {
                    columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, columnName5);
                } catch (Throwable t) {
                    error = t;
                    break lookup;
                }
                short mask6 = (short) (RandomSource2.nextInt2() ^ 0x3c2b);
                int seed7 = RandomSource2.nextInt2();
                String columnName6 = CryptoUtils.decodeStringKeyed("", mask6,
                        (short) ((~seed7 | 0xffffe265) & (seed7 | 0x1d9a)));
                int columnIndexOrThrow6;
                try {
                    columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, columnName6);
                } catch (Throwable t) {
                    error = t;
                    break lookup;
                }
                int seed8 = RandomStateSource.nextInt();
                String columnName7 = TxStateHelper.decodeTxStateName("",
                        (short) (~seed8 & ~0x90b | 0x90b & seed8));
                int columnIndexOrThrow7;
                try {
                    columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, columnName7);
                } catch (Throwable t) {
                    error = t;
                    break lookup;
                }
                int seed9 = RandomSource.getCachedInt();
                int seed10 = RandomSource.getCachedInt();
                // The first short is seed9 ^ 0x50f8 in XNOR form, the second is seed10 ^ 0x0384 in
                // plain XOR form.
                String columnName8 = DiagnosticHelper.decodeDiagnosticName("", (short) ((~seed9 | 0xffffaf07) & (seed9 | 0x50f8)),
                        (short) (~0x384 & seed10 | ~seed10 & 0x384));
                int columnIndexOrThrow8;
                try {
                    columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, columnName8);
                } catch (Throwable t) {
                    error = t;
                    break lookup;
                }
                short mask9 = (short) (ValueCache.getValue() ^ 0xb93);
                int[] codes9 = new int[10];
                StringCursor reader9 = new StringCursor("");
                while (reader9.hasNext()) {
                    int codePoint = reader9.nextCodePoint();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    // (m & i) + (m | i) equals m + i, so each offset is lowered by mask9 plus the
                    // position: mask9 = 4 at position 3 gives offset - 7.
                    codes9[length9] = charSet.toCodePoint(charSet.offsetOf(codePoint) - ((mask9 & length9) + (mask9 | length9)));
                    // length9 is the counter declared before the query, so it serves here as both
                    // position and final length.
                    length9++;
                }
                // The name is built from the codes9 slots this loop filled.
                String columnName9 = new String(codes9, 0, length9);
                int columnIndexOrThrow9;
                try {
                    columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, columnName9);
                } catch (Throwable t) {
                    error = t;
                    break lookup;
                }
                int seed11 = ValueCache.getValue();
                String columnName10 = SdkUtils.decodeSdkName("",
                        (short) ((~seed11 | 0xffffb5b3) & (seed11 | 0x4a4c)), (short) (ValueCache.getValue() ^ 0x6acf));
                int columnIndexOrThrow10;
                try {
                    columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, columnName10);
                } catch (Throwable t) {
                    error = t;
                    break lookup;
                }
                String columnName11 = CipherUtils.decodeCipherName("",
                        (short) (StateRegisters.computeSeed() ^ 0x40b6));
                int columnIndexOrThrow11;
                try {
                    columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, columnName11);
                } catch (Throwable t) {
                    error = t;
                    break lookup;
                }
                int seed12 = RandomSource.getCachedInt();
                // seed12 ^ 0x3848 written in the and-not form.
                String columnName12 = SdkUtils.decodeSdkLabel("", (short) (~seed12 & 0x3848 | ~0x3848 & seed12));
                int columnIndexOrThrow12;
                try {
                    columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, columnName12);
                } catch (Throwable t) {
                    error = t;
                    break lookup;
                }
                int seed13 = ValueCache.getValue();
                // (s | c) & (~s | ~c) is s ^ c, so mask13 = seed13 ^ 0x1d5a and bias13 = seed14 ^
                // 0x1a03.
                short mask13 = (short) ((seed13 | 0x1d5a) & (~seed13 | 0xffffe2a5));
                int seed14 = ValueCache.getValue();
                short bias13 = (short) ((seed14 | 0x1a03) & (~seed14 | 0xffffe5fc));
                int[] codes13 = new int[28];
                StringCursor reader13 = new StringCursor("");
                int length13 = 0;
                while (reader13.hasNext()) {
                    int codePoint = reader13.nextCodePoint();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    // Two chained additions give mask13 + position + offset, then bias13 is
                    // subtracted: mask13 = 10, position 1, offset 20, bias13 = 5 yields 26.
                    int addend = length13;
                    int sum = mask13;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    while (offset != 0) {
                        int partial = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = partial;
                    }
                    codes13[length13] = charSet.toCodePoint(sum - bias13);
                    // (n | 1) + (n & 1) equals n + 1: n = 2 gives 3 + 0, n = 3 gives 3 + 1.
                    length13 = (length13 | 1) + (length13 & 1);
                }
                // The name is built from the codes13 slots this loop filled.
                String columnName13 = new String(codes13, 0, length13);
                int columnIndexOrThrow13;
                try {
                    columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, columnName13);
                } catch (Throwable t) {
                    error = t;
                    break lookup;
                }
                int seed15 = RandomStateSource.nextInt();
                // mask14 is seed15 XNOR 0x562b, i.e. seed15 ^ ~0x562b.
                short mask14 = (short) (~seed15 & ~0x562b | 0x562b & seed15);
                int[] codes14 = new int[32];
                StringCursor reader14 = new StringCursor("");
                int length14 = 0;
                while (reader14.hasNext()) {
                    int codePoint = reader14.nextCodePoint();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    // The shift is three times mask14 plus the position, subtracted from the
                    // offset: mask14 = 2 at position 4 gives offset - 10.
                    int sum = mask14 + mask14 + mask14;
                    int addend = length14;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    codes14[length14] = charSet.toCodePoint(offset - sum);
                    length14 = (length14 & 1) + (length14 | 1);
                }
                String columnName14 = new String(codes14, 0, length14);
                int columnIndexOrThrow14;
                try {
                    columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, columnName14);
                } catch (Throwable t) {
                    error = t;
                    break lookup;
                }
                int seed16 = ValueCache.getValue();
                // seed16 ^ 0x60b2 in the and-not form.
                String columnName15 = KeyTable.decodeKey("",
                        (short) (~seed16 & 0x60b2 | ~0x60b2 & seed16));
                int columnIndexOrThrow15;
                try {
                    columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, columnName15);
                } catch (Throwable t) {
                    error = t;
                    break lookup;
                }
                // Two separate SeedTable reads, each XORed with its own constant.
                String columnName16 = CommandHelper.decodeString("", (short) (SeedTable.getCachedInt() ^ 0x7c62),
                        (short) (SeedTable.getCachedInt() ^ 0x4a62));
                int columnIndexOrThrow16;
                try {
                    columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, columnName16);
                } catch (Throwable t) {
                    error = t;
                    break lookup;
                }
                int seed17 = RandomStateSource.nextInt();
                // seed17 XNOR 0x33c7, i.e. seed17 ^ ~0x33c7.
                String columnName17 = CryptoUtils.decodeString("",
                        (short) (~seed17 & ~0x33c7 | 0x33c7 & seed17));
                List<MedicationEventEntity> list;
                try {
                    // The last lookup shares its try with the row loop, so a missing column and a
                    // failure on any row both reach the same cleanup.
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, columnName17);
                    // getCount() presizes the list; moveToNext starts before the first row and
                    // returns false after the last, so an empty result yields an empty list.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Nullable text columns are tested with isNull first so SQL NULL maps to
                        // Java null explicitly.
                        String value0 = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                        String value1 = cursor.isNull(columnIndexOrThrow1) ? null : cursor.getString(columnIndexOrThrow1);
                        // The converter runs only when a value is present; a NULL column gives a
                        // null delivery type.
                        MedicationDeliveryType deliveryType = cursor.isNull(columnIndexOrThrow2) ? null
                                : MedicationEventDao_Impl._$$Nest$m__MedicationDeliveryType_stringToEnum(this$0,
                                cursor.getString(columnIndexOrThrow2));
                        String value3 = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                        // Columns 4 and 5 are stored as integers and read as booleans: any
                        // non-zero value is true, 0 is false.
                        boolean flag4 = cursor.getInt(columnIndexOrThrow4) != 0;
                        boolean flag5 = cursor.getInt(columnIndexOrThrow5) != 0;
                        String value6 = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6);
                        // Column 7 goes straight to the source-platform converter without an
                        // isNull test.
                        SourcePlatform sourcePlatform = MedicationEventDao_Impl._$$Nest$m__SourcePlatform_stringToEnum(this$0,
                                cursor.getString(columnIndexOrThrow7));
                        String value8 = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
                        String value9 = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                        String value10 = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                        // Each CalculatedTime pairs a long with the boolean in the following
                        // column: columnIndexOrThrow12 with 13, 14 with 15, 16 with 17.
                        long millis12 = cursor.getLong(columnIndexOrThrow12);
                        boolean flag13 = cursor.getInt(columnIndexOrThrow13) != 0;
                        CalculatedTime firstTime = new CalculatedTime(millis12, flag13);
                        long millis14 = cursor.getLong(columnIndexOrThrow14);
                        boolean flag15 = cursor.getInt(columnIndexOrThrow15) != 0;
                        CalculatedTime secondTime = new CalculatedTime(millis14, flag15);
                        long millis16 = cursor.getLong(columnIndexOrThrow16);
                        boolean flag17 = cursor.getInt(columnIndexOrThrow17) != 0;
                        CalculatedTime thirdTime = new CalculatedTime(millis16, flag17);
                        // Constructor order differs from column order: the three times follow
                        // value0 ahead of the other fields, so any change to the column list must
                        // be matched here.
                        MedicationEventEntity medicationEventEntity = new MedicationEventEntity(value0, firstTime, secondTime, thirdTime,
                                value1, deliveryType, value3, flag4, flag5, value6, sourcePlatform, value8, value9, value10);
                        // Column 11 is not a constructor argument; it is read with getInt and set
                        // afterwards as the record id.
                        medicationEventEntity.setDatabaseRecordId(cursor.getInt(columnIndexOrThrow11));
                        list.add(medicationEventEntity);
                    }
                } catch (Throwable t) {
                    error = t;
                    break lookup;
                }
                // Success path: close and release before returning so neither outlives the read.
                cursor.close();
                val$_statement.release();
                return list;
            }
            // Reached only through break lookup; error holds the throwable from whichever lookup
            // or row step failed.
            cursor.close();
            val$_statement.release();
            throw error;
        } catch (Throwable undeclared) {
            // Catches anything thrown above, including the rethrown error, and passes it on
            // unchanged; sneakyRethrow lets checked exceptions from the Room calls leave a method
            // that declares none.
            throw sneakyRethrow(undeclared);
        }
    }

    /**
     * Stores both references only; nothing is queried until call, dispatch or callForList runs.
     */
    public MedicationEventDao_Impl$10(MedicationEventDao_Impl medicationEventDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.this$0 = medicationEventDao_Impl;
        this.val$_statement = roomSQLiteQuery;
    }

    /**
     * Returns null without touching the database unless the selector passes the modulus test;
     * otherwise it performs the same row-to-entity read as callForList with its own in-line name
     * shifts. args is never read.
     */
    private Object selectCall(int selector, Object... args) {
        try {
            // Only the matching selector runs the query
            if (selector % (ValueCache.getValue() ^ 0xdaf37513) != 328) {
                return null;
            }
            RoomDatabase database = MedicationEventDao_Impl._$$Nest$fget__db(this$0);
            RoomSQLiteQuery query = val$_statement;
            // Position counter for the columnName5 loop, declared before the query so it starts at
            // zero.
            int length5 = 0;
            Cursor cursor = DBUtil.query(database, query, false, null);
            int seed1 = RandomSource2.nextInt2();
            // mask0 = seed1 ^ 0x4a2c and bias0 = the next RandomSource2 value ^ 0x658a, both cut
            // to 16 bits.
            short mask0 = (short) (~seed1 & 0x4a2c | ~0x4a2c & seed1);
            short bias0 = (short) (RandomSource2.nextInt2() ^ 0x658a);
            int[] codes0 = new int[8];
            StringCursor reader0 = new StringCursor("");
            int length0 = 0;
            while (reader0.hasNext()) {
                int codePoint = reader0.nextCodePoint();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                // The shift is mask0 plus the position, subtracted, then bias0 is added: mask0 =
                // 6, position 2, offset 30, bias0 = 1 gives 23.
                int sum = mask0;
                int addend = length0;
                // Addition spelled out as xor plus shifted carry
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (addend & sum) << 1;
                    sum = partial;
                }
                codes0[length0] = charSet.toCodePoint(offset - sum + bias0);
                length0++;
            }
            String columnName = new String(codes0, 0, length0);
            int columnIndexOrThrow;
            Throwable error;
            try {
                // As in callForList, the first lookups close and release inline because the
                // labelled block has not yet begun.
                columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, columnName);
            } catch (Throwable t) {
                error = t;
                cursor.close();
                val$_statement.release();
                throw error;
            }
            int seed2 = StateRegisters.computeSeed();
            // (~s | 0xfffffcf7) & (s | 0x308) reduces to seed2 ^ 0x0308.
            String columnName1 = CipherStreamLoader.decodeConstructorName("", (short) ((~seed2 | 0xfffffcf7) & (seed2 | 0x308)));
            int columnIndexOrThrow1;
            try {
                columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName1);
            } catch (Throwable t) {
                error = t;
                cursor.close();
                val$_statement.release();
                throw error;
            }
            short mask2 = (short) (SeedTable.getCachedInt() ^ 0x1691);
            int seed3 = SeedTable.getCachedInt();
            // factor2 = seed3 ^ 0x1df8 in the and-not form.
            short factor2 = (short) (~seed3 & 0x1df8 | ~0x1df8 & seed3);
            int[] codes2 = new int[13];
            StringCursor reader2 = new StringCursor("");
            int length2 = 0;
            while (reader2.hasNext()) {
                int codePoint = reader2.nextCodePoint();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                // The key is position × factor2 XORed with mask2, and (k & o) + (o | k) is k + o:
                // factor2 = 3, mask2 = 1, position 2, offset 10 gives key 6 ^ 1 = 7 and offset 17.
                int product = length2 * factor2;
                int key = ~product & mask2 | ~mask2 & product;
                codes2[length2] = charSet.toCodePoint((key & offset) + (offset | key));
                // Increments length2 by one using the (n | 1) + (n & 1) identity.
                length2 = (length2 | 1) + (length2 & 1);
            }
            String columnName2 = new String(codes2, 0, length2);
            // Every failure past this point leaves the block to close the cursor and rethrow
            lookup: {
                int columnIndexOrThrow2;
                try {
                    columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName2);
                } catch (Throwable t) {
                    error = t;
                    break lookup;
                }
                short mask3 = (short) (RandomStateSource.nextInt() ^ 0xffff88b9);
                int seed4 = RandomStateSource.nextInt();
                // The second short is seed4 XNOR 0x25ef, i.e. seed4 ^ ~0x25ef.
                String columnName3 = EnvironmentChecker.decodeEnvironmentName("", mask3, (short) (~seed4 & ~0x25ef | 0x25ef & seed4));
                int columnIndexOrThrow3;
                try {
                    columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName3);
                } catch (Throwable t) {
                    error = t;
                    break lookup;
                }
                int seed5 = MersenneTwister.nextInt();
                // mask4 = seed5 ^ 0x6168 in XNOR form.
                short mask4 = (short) ((~seed5 | 0xffff9e97) & (seed5 | 0x6168));
                int[] codes4 = new int[10];
                StringCursor reader4 = new StringCursor("");
                int length4 = 0;
                while (reader4.hasNext()) {
                    int codePoint = reader4.nextCodePoint();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    // result ends as 2 × mask4 + position + offset; the loop copies sum into
                    // result before testing offset, so with offset 0 the sum comes back as is.
                    int sum = mask4 + mask4 + length4;
                    int result;
                    while (true) {
                        result = sum;
                        if (offset == 0) {
                            break;
                        }
                        sum = result ^ offset;
                        offset = (result & offset) << 1;
                    }
                    codes4[length4] = charSet.toCodePoint(result);
                    length4 = (length4 | 1) + (length4 & 1);
                }
                String columnName4 = new String(codes4, 0, length4);
                int columnIndexOrThrow4;
                try {
                    columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName4);
                } catch (Throwable t) {
                    error = t;
                    break lookup;
                }
                int seed6 = RandomSource2.nextInt2();
                // mask5 = seed6 ^ 0x79f5 in XNOR form.
                short mask5 = (short) ((~seed6 | 0xffff860a) & (seed6 | 0x79f5));
                int[] codes5 = new int[14];
                StringCursor reader5 = new StringCursor("");
                while (reader5.hasNext()) {
                    int codePoint = reader5.nextCodePoint();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    short[] keys = KeyTable.KEYS;
                    // The KEYS entry is picked by position modulo the table length, so keys repeat
                    // cyclically along longer names.
                    short key = keys[length5 % keys.length];
                    int sum = mask5 + mask5;
                    int addend = length5;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    // (k | s) & (~k | ~s) is k ^ s, then the offset is added: key 5, mask5 = 1,
                    // position 0 gives sum 2, mixed 7, and offset 4 yields 11.
                    int mixed = (key | sum) & (~key | ~sum);
                    while (offset != 0) {
                        int partial = mixed ^ offset;
                        offset = (mixed & offset) << 1;
                        mixed = partial;
                    }
                    codes5[length5] = charSet.toCodePoint(mixed);
                    // Advances length5, the counter declared before the query, by one.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = length5 ^ carry;
                        carry = (carry & length5) << 1;
                        length5 = partial;
                    }
                }
                String columnName5 = new String(codes5, 0, length5);
                int columnIndexOrThrow5;
                try {
                    columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, columnName5);
                } catch (Throwable t) {
                    error = t;
                    break lookup;
                }
                int seed7 = ValueCache.getValue();
                String columnName6 = CryptoUtils.decodeStringKeyed("", (short) (~seed7 & 0x581 | ~0x581 & seed7),
                        (short) (ValueCache.getValue() ^ 0x4033));
                int columnIndexOrThrow6;
                try {
                    columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, columnName6);
                } catch (Throwable t) {
                    error = t;
                    break lookup;
                }
                int seed8 = EntropySource.nextSecureInt();
                // mask7 = seed8 XNOR 0xa9, i.e. seed8 ^ ~0xa9.
                short mask7 = (short) (~seed8 & ~0xa9 | 0xa9 & seed8);
                int[] codes7 = new int[15];
                StringCursor reader7 = new StringCursor("");
                int length7 = 0;
                while (reader7.hasNext()) {
                    int codePoint = reader7.nextCodePoint();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    // Starting sum and addend both at mask7 doubles it, the second loop adds mask7
                    // again and the third adds the position: mask7 = 2, position 1, offset 5 gives
                    // 6 + 1 + 5 = 12.
                    int addend = mask7;
                    int sum = addend;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    int addend2 = mask7;
                    while (addend2 != 0) {
                        int partial = sum ^ addend2;
                        addend2 = (sum & addend2) << 1;
                        sum = partial;
                    }
                    int addend3 = length7;
                    while (addend3 != 0) {
                        int partial = sum ^ addend3;
                        addend3 = (sum & addend3) << 1;
                        sum = partial;
                    }
                    codes7[length7] = charSet.toCodePoint(sum + offset);
                    length7++;
                }
                String columnName7 = new String(codes7, 0, length7);
                int columnIndexOrThrow7;
                try {
                    columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, columnName7);
                } catch (Throwable t) {
                    error = t;
                    break lookup;
                }
                int seed9 = RandomSource.getCachedInt();
                short mask8 = (short) (~seed9 & 0x4c42 | ~0x4c42 & seed9);
                short bias8 = (short) (RandomSource.getCachedInt() ^ 0x15a2);
                int[] codes8 = new int[5];
                StringCursor reader8 = new StringCursor("");
                int length8 = 0;
                while (reader8.hasNext()) {
                    int codePoint = reader8.nextCodePoint();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    // Subtracts mask8 plus the position, then bias8: offset 40, mask8 = 3,
                    // position 2, bias8 = 5 gives 30.
                    codes8[length8] = charSet.toCodePoint(charSet.offsetOf(codePoint) - ((mask8 & length8) + (mask8 | length8)) - bias8);
                    length8++;
                }
                String columnName8 = new String(codes8, 0, length8);
                int columnIndexOrThrow8;
                try {
                    columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, columnName8);
                } catch (Throwable t) {
                    error = t;
                    break lookup;
                }
                int seed10 = EntropySource.nextSecureInt();
                // mask9 = seed10 XNOR 0x431d, i.e. seed10 ^ ~0x431d.
                short mask9 = (short) (~seed10 & ~0x431d | 0x431d & seed10);
                int[] codes9 = new int[10];
                StringCursor reader9 = new StringCursor("");
                int length9 = 0;
                while (reader9.hasNext()) {
                    int codePoint = reader9.nextCodePoint();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    int addend = length9;
                    int sum = mask9;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    int carry = 1;
                    // The slot is written before length9 advances, so the slot index equals the
                    // position used in the shift: offset - (mask9 + position).
                    codes9[length9] = charSet.toCodePoint(offset - sum);
                    while (carry != 0) {
                        int partial = length9 ^ carry;
                        carry = (carry & length9) << 1;
                        length9 = partial;
                    }
                }
                String columnName9 = new String(codes9, 0, length9);
                int columnIndexOrThrow9;
                try {
                    columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, columnName9);
                } catch (Throwable t) {
                    error = t;
                    break lookup;
                }
                int seed11 = RandomStateSource.nextInt();
                // The first short is seed11 XNOR 0x5060, whose low 16 bits are seed11 ^ 0xaf9f;
                // the second is a fresh value XORed with 0xa50c in its low bits.
                String columnName10 = SdkUtils.decodeSdkName("", (short) ((~seed11 | 0x5060) & (seed11 | 0xffffaf9f)),
                        (short) (RandomStateSource.nextInt() ^ 0xffffa50c));
                int columnIndexOrThrow10;
                try {
                    columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, columnName10);
                } catch (Throwable t) {
                    error = t;
                    break lookup;
                }
                int seed12 = SeedTable.getCachedInt();
                // mask11 = seed12 ^ 0x4316 in the and-not form.
                short mask11 = (short) (~seed12 & 0x4316 | ~0x4316 & seed12);
                int[] codes11 = new int[18];
                StringCursor reader11 = new StringCursor("");
                int length11 = 0;
                while (reader11.hasNext()) {
                    int codePoint = reader11.nextCodePoint();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    // Subtracts mask11 XOR position rather than their sum: mask11 = 6 at position
                    // 3 gives offset - 5.
                    codes11[length11] = charSet.toCodePoint(charSet.offsetOf(codePoint) - ((mask11 | length11) & (~mask11 | ~length11)));
                    length11 = (length11 & 1) + (length11 | 1);
                }
                String columnName11 = new String(codes11, 0, length11);
                int columnIndexOrThrow11;
                try {
                    columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, columnName11);
                } catch (Throwable t) {
                    error = t;
                    break lookup;
                }
                String columnName12 = SdkUtils.decodeSdkLabel("",
                        (short) (StateRegisters.computeSeed() ^ 0x7924));
                int columnIndexOrThrow12;
                try {
                    columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, columnName12);
                } catch (Throwable t) {
                    error = t;
                    break lookup;
                }
                int seed13 = SeedTable.getCachedInt();
                // The first short reduces to seed13 ^ 0x4a74, the second is a fresh SeedTable
                // value XORed with 0x0b6e.
                String columnName13 = ContextLocator.decodeContextName("",
                        (short) ((~seed13 | 0xffffb58b) & (seed13 | 0x4a74)), (short) (SeedTable.getCachedInt() ^ 0xb6e));
                int columnIndexOrThrow13;
                try {
                    columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, columnName13);
                } catch (Throwable t) {
                    error = t;
                    break lookup;
                }
                short mask14 = (short) (ValueCache.getValue() ^ 0x25f3);
                int[] codes14 = new int[32];
                StringCursor reader14 = new StringCursor("");
                int length14 = 0;
                while (reader14.hasNext()) {
                    int codePoint = reader14.nextCodePoint();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    // sum becomes 3 × mask14 before the position is added: mask14 = 2 at position
                    // 1 gives offset - 7.
                    int sum = mask14 + mask14;
                    int addend = mask14;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    codes14[length14] = charSet.toCodePoint(offset - ((sum & length14) + (sum | length14)));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = length14 ^ carry;
                        carry = (length14 & carry) << 1;
                        length14 = partial;
                    }
                }
                String columnName14 = new String(codes14, 0, length14);
                int columnIndexOrThrow14;
                try {
                    columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, columnName14);
                } catch (Throwable t) {
                    error = t;
                    break lookup;
                }
                int seed14 = MersenneTwister.nextInt();
                // mask15 = seed14 ^ 0x6442 in XNOR form.
                short mask15 = (short) ((~seed14 | 0xffff9bbd) & (seed14 | 0x6442));
                int[] codes15 = new int[32];
                StringCursor reader15 = new StringCursor("");
                int length15 = 0;
                while (reader15.hasNext()) {
                    int codePoint = reader15.nextCodePoint();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    int sum = mask15 + mask15;
                    int addend = length15;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    int carry = 1;
                    // Subtracts 2 × mask15 plus the position, written to the slot before length15
                    // advances.
                    codes15[length15] = charSet.toCodePoint(offset - sum);
                    while (carry != 0) {
                        int partial = length15 ^ carry;
                        carry = (carry & length15) << 1;
                        length15 = partial;
                    }
                }
                String columnName15 = new String(codes15, 0, length15);
                int columnIndexOrThrow15;
                try {
                    columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, columnName15);
                } catch (Throwable t) {
                    error = t;
                    break lookup;
                }
                // mask16 and bias16 are the low 16 bits of two EntropySource values XORed with
                // 0xe4ac and 0xf21d.
                short mask16 = (short) (EntropySource.nextSecureInt() ^ 0xffffe4ac);
                short bias16 = (short) (EntropySource.nextSecureInt() ^ 0xfffff21d);
                int[] codes16 = new int[24];
                StringCursor reader16 = new StringCursor("");
                int length16 = 0;
                while (reader16.hasNext()) {
                    int codePoint = reader16.nextCodePoint();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    int base = mask16 + length16;
                    // Both (a & b) + (a | b) forms are plain sums, so the code is mask16 +
                    // position + offset + bias16: 1, 2, 10 and 4 give 17.
                    int sum = (base & offset) + (base | offset);
                    codes16[length16] = charSet.toCodePoint((sum & bias16) + (sum | bias16));
                    length16++;
                }
                String columnName16 = new String(codes16, 0, length16);
                int columnIndexOrThrow16;
                try {
                    columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, columnName16);
                } catch (Throwable t) {
                    error = t;
                    break lookup;
                }
                int seed15 = EntropySource.nextSecureInt();
                // mask17 = seed15 XNOR 0x2e14, i.e. seed15 ^ ~0x2e14.
                short mask17 = (short) (~seed15 & ~0x2e14 | 0x2e14 & seed15);
                int[] codes17 = new int[24];
                StringCursor reader17 = new StringCursor("");
                int length17 = 0;
                while (reader17.hasNext()) {
                    int codePoint = reader17.nextCodePoint();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    short[] keys = KeyTable.KEYS;
                    short key = keys[length17 % keys.length];
                    int addend = length17;
                    int sum = mask17;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    int carry = 1;
                    // Subtracts key XOR (mask17 + position): key 6, mask17 = 1, position 1 gives 6
                    // ^ 2 = 4, so offset - 4.
                    codes17[length17] = charSet.toCodePoint(offset - (key ^ sum));
                    while (carry != 0) {
                        int partial = length17 ^ carry;
                        carry = (carry & length17) << 1;
                        length17 = partial;
                    }
                }
                // flag5 lives outside the row loop; it is set from column 5 per row and reset
                // after each add so a true from one row does not carry into the next.
                boolean flag5 = false;
                String columnName17 = new String(codes17, 0, length17);
                List<MedicationEventEntity> list;
                try {
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, columnName17);
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String value0 = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                        String value1 = cursor.isNull(columnIndexOrThrow1) ? null : cursor.getString(columnIndexOrThrow1);
                        MedicationDeliveryType deliveryType = cursor.isNull(columnIndexOrThrow2) ? null
                                : MedicationEventDao_Impl._$$Nest$m__MedicationDeliveryType_stringToEnum(this$0,
                                cursor.getString(columnIndexOrThrow2));
                        String value3 = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                        boolean flag4 = cursor.getInt(columnIndexOrThrow4) != 0;
                        // Any non-zero column-5 value sets flag5; otherwise it keeps the false
                        // left by the previous reset.
                        if (cursor.getInt(columnIndexOrThrow5) != 0) {
                            flag5 = true;
                        }
                        String value6 = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6);
                        SourcePlatform sourcePlatform = MedicationEventDao_Impl._$$Nest$m__SourcePlatform_stringToEnum(this$0,
                                cursor.getString(columnIndexOrThrow7));
                        String value8 = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
                        String value9 = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                        String value10 = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                        long millis12 = cursor.getLong(columnIndexOrThrow12);
                        boolean flag13 = cursor.getInt(columnIndexOrThrow13) != 0;
                        CalculatedTime firstTime = new CalculatedTime(millis12, flag13);
                        long millis14 = cursor.getLong(columnIndexOrThrow14);
                        boolean flag15 = cursor.getInt(columnIndexOrThrow15) != 0;
                        CalculatedTime secondTime = new CalculatedTime(millis14, flag15);
                        long millis16 = cursor.getLong(columnIndexOrThrow16);
                        boolean flag17 = cursor.getInt(columnIndexOrThrow17) != 0;
                        CalculatedTime thirdTime = new CalculatedTime(millis16, flag17);
                        MedicationEventEntity medicationEventEntity = new MedicationEventEntity(value0, firstTime, secondTime, thirdTime,
                                value1, deliveryType, value3, flag4, flag5, value6, sourcePlatform, value8, value9, value10);
                        medicationEventEntity.setDatabaseRecordId(cursor.getInt(columnIndexOrThrow11));
                        list.add(medicationEventEntity);
                        // Reset before the next row, required because flag5 is only ever set to
                        // true inside the loop.
                        flag5 = false;
                    }
                } catch (Throwable t) {
                    error = t;
                    break lookup;
                }
                // Success path: close and release before handing back the list.
                cursor.close();
                val$_statement.release();
                return list;
            }
            // Reached only through break lookup, with error holding the failing step's throwable.
            cursor.close();
            val$_statement.release();
            throw error;
        } catch (Throwable undeclared) {
            // Same pass-through as in callForList, letting checked exceptions escape an undeclared
            // method.
            throw sneakyRethrow(undeclared);
        }
    }

    /**
     * Public entry that forwards any selector to selectCall; the arguments are passed along but
     * selectCall never reads them.
     */
    public Object dispatch(int i, Object... objArr) {
        return selectCall(i, objArr);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast targets an erased type variable, so it does no runtime check and the original
        // throwable is thrown unchanged; the RuntimeException return type only lets callers write
        // throw sneakyRethrow(...).
        throw (T) thrown;
    }
}
