/*
 * Reads pen dose rows for one prepared Room query inside a database transaction and maps each row
 * to a PenDoseEntity. call() passes a fixed selector to dispatch, which does the read only when
 * that selector's remainder against a runtime value matches; queryDoses does the same read without
 * that check. Both begin a transaction and open a cursor. They then rebuild forty column names at
 * run time and resolve each to an index, read every row into a list, mark the transaction
 * successful, close the cursor, release the statement and end the transaction. A failure after the
 * cursor opens closes it, releases the statement, ends the transaction and rethrows.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.RecordStatus;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseCalculation;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseTimeConfidence;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseUnit;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.InjectionSite;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.MedicationType;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.TemperatureUnit;
import com.fendaria.coresdk.cgmkit.persistence.entities.PenDoseEntity;
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.PayloadLoader;
import com.fendaria.sdkutils.reflect.CipherUtils;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.CommandHelper;
import com.fendaria.sdkutils.reflect.TxStateHelper;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.CipherStreamLoader;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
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
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable holding the outer DAO and one prepared query, both set by the constructor. Every read
 * path reaches the database, the enum converters and the type converter through the outer DAO's
 * nest accessors. It never reaches them through state of its own.
 */
public class PenDoseDao_Impl$17 implements Callable {
    /**
     * Outer DAO instance. Each call to its _$$Nest$fget__db accessor fetches the RoomDatabase
     * anew, so the begin, success and end transaction calls all go to whatever that accessor
     * returns at that moment.
     */
    public final PenDoseDao_Impl this$0;
    /**
     * Prepared query run against the database. It is released right after the cursor closes, on
     * both the success and the failure path, once a cursor has been opened.
     */
    public final RoomSQLiteQuery val$_statement;

    /**
     * Callable entry point. It declares no checked exception because rethrow lets any throwable
     * escape without one. It returns Object, so callers get the row list untyped, or null when
     * dispatch's selector check does not match.
     */
    @Override
    @NonNull
    public Object call() {
        // The selector is a fixed literal, so whether the read happens depends only on the runtime
        // value that dispatch divides it by.
        return dispatch(285711);
    }

    /**
     * Performs the same transaction, column lookup and row mapping as dispatch, with no selector
     * check. Its column names are rebuilt with different keys and formulas per column, but the
     * index order 0 to 39 and the entity constructor order are identical.
     */
    @NonNull
    public List<PenDoseEntity> queryDoses() {
        try {
            // The transaction starts before the cursor opens, so every later exit must reach
            // endTransaction. The catch below, the success path and the shared failure path each
            // call it exactly once.
            PenDoseDao_Impl._$$Nest$fget__db(this$0).beginTransaction();
            int length8;
            Cursor cursor;
            Throwable error;
            try {
                RoomDatabase database = PenDoseDao_Impl._$$Nest$fget__db(this$0);
                RoomSQLiteQuery query = val$_statement;
                // Assigned here, ahead of the query, so that length8 is definitely assigned where
                // the codes8 loop uses it far below. The catch path always rethrows, so the
                // compiler accepts it as set.
                length8 = 0;
                // The false argument asks Room not to copy the cursor into memory, and the null
                // argument passes no cancellation signal, so the returned cursor reads straight
                // from the database.
                cursor = DBUtil.query(database, query, false, null);
            } catch (Throwable caught) {
                error = caught;
                // No cursor exists yet when the query itself fails, so only the transaction needs
                // ending before the throwable propagates.
                PenDoseDao_Impl._$$Nest$fget__db(this$0).endTransaction();
                throw error;
            }
            int raw0 = ValueCache.current();
            // The ~a & k | ~k & a form equals a ^ k, and the short cast keeps the low 16 bits,
            // sign-extended in later int arithmetic. For example raw0 = 0x0003 gives 0x41c1.
            short key0 = (short) (~raw0 & 0x41c2 | ~0x41c2 & raw0);
            // The array capacity bounds the rebuilt name. A name longer than seven code points
            // would throw ArrayIndexOutOfBoundsException on the write below.
            int[] codes0 = new int[7];
            StringCursor reader0 = new StringCursor("");
            int length0 = 0;
            // Each code point is mapped to a value through the CharacterSet chosen for that point,
            // shifted, and mapped back through the same CharacterSet before being stored at its
            // position.
            while (reader0.hasNext()) {
                int point = reader0.next();
                CharacterSet charset = CharacterSet.forCodePoint(point);
                int code = charset.toValue(point);
                // sum starts at 2*key0, and the carry loop below adds key0 again bit by bit,
                // giving 3*key0. With key0 = 3: sum 6, carry 3 gives 5 and carry 4, then 1 and
                // carry 8, then 9 and carry 0. That is 9.
                int sum = key0 + key0;
                int carry = key0;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // (a & b) + (a | b) equals a + b, so the shift is 3*key0 plus the position. For
                // example sum 6 at position 2 gives 2 + 6 = 8.
                int shift = (sum & length0) + (sum | length0);
                // The stored value is the original value plus the shift, again written as (a & b)
                // + (a | b). So a value of 100 at shift 8 becomes 108.
                codes0[length0] = charset.fromValue((shift & code) + (code | shift));
                // The position advances by one, since (n | 1) + (n & 1) equals n + 1. Position 2
                // gives 3 + 0 = 3, and position 3 gives 3 + 1 = 4.
                length0 = (length0 | 1) + (length0 & 1);
            }
            // Builds the name from the first length0 code points only. Unused slots of the
            // fixed-size array are ignored.
            String columnName0 = new String(codes0, 0, length0);
            Throwable failure;
            // A failure to find column 0 breaks out of this block straight to the shared cleanup
            // at the bottom, skipping every later lookup and the row loop.
            firstColumn: {
                int columnIndex0;
                try {
                    // Room's getColumnIndexOrThrow throws IllegalArgumentException when the cursor
                    // has no column with this name. The catch keeps that throwable in failure for
                    // the cleanup path.
                    columnIndex0 = CursorUtil.getColumnIndexOrThrow(cursor, columnName0);
                } catch (Throwable caught) {
                    failure = caught;
                    break firstColumn;
                }
                // seed1 and key1 each XOR a fresh SeedTable.current() result with a different
                // constant. They come from two separate calls.
                short seed1 = (short) (SeedTable.current() ^ 0x65bb);
                int raw1 = SeedTable.current();
                short key1 = (short) (~raw1 & 0x78d5 | ~0x78d5 & raw1);
                int[] codes1 = new int[14];
                StringCursor reader1 = new StringCursor("");
                int length1 = 0;
                while (reader1.hasNext()) {
                    int point = reader1.next();
                    CharacterSet charset = CharacterSet.forCodePoint(point);
                    // The stored value is the original minus (seed1 + position) minus key1, with
                    // the first term in (a & b) + (a | b) form. With seed1 4 at position 1, that
                    // is 5 plus key1 subtracted.
                    codes1[length1] = charset.fromValue(charset.toValue(point) - ((seed1 & length1) + (seed1 | length1)) - key1);
                    // The carry loop adds one to length1 after the write, so each point lands at
                    // its own index. Starting from 3: 2 with carry 2, then 0 with carry 4, then 4.
                    int carry = 1;
                    while (carry != 0) {
                        int next = length1 ^ carry;
                        carry = (length1 & carry) << 1;
                        length1 = next;
                    }
                }
                String columnName1 = new String(codes1, 0, length1);
                // Failures of columns 1 to 36 all break out of this block and land in the same
                // cleanup as column 0.
                middleColumns: {
                    int columnIndex1;
                    try {
                        columnIndex1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName1);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    int raw2 = RandomState.current();
                    // ~a & ~k | k & a is XNOR, equal to ~(a ^ k). For example raw2 = 0 gives
                    // ~0x6b8c, whose low 16 bits 0x9473 read as the short -27533.
                    short key2 = (short) (~raw2 & ~0x6b8c | 0x6b8c & raw2);
                    int[] codes2 = new int[18];
                    StringCursor reader2 = new StringCursor("");
                    int length2 = 0;
                    while (reader2.hasNext()) {
                        int point = reader2.next();
                        CharacterSet charset = CharacterSet.forCodePoint(point);
                        // Subtracts key2 plus the position from each value. With key2 10, a value
                        // of 100 at position 2 becomes 88.
                        codes2[length2] = charset.fromValue(charset.toValue(point) - (key2 + length2));
                        int carry = 1;
                        while (carry != 0) {
                            int next = length2 ^ carry;
                            carry = (length2 & carry) << 1;
                            length2 = next;
                        }
                    }
                    String columnName2 = new String(codes2, 0, length2);
                    int columnIndex2;
                    try {
                        columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName2);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    int raw3 = RandomState.current();
                    int raw3Next = RandomState.current();
                    // The name comes from a helper that takes text and two short keys. Only its
                    // result is used, as the lookup name for column 3.
                    String columnName3 = SdkUtils.decodeWithKeys("",
                            (short) ((~raw3 | 0x74f0) & (raw3 | 0xffff8b0f)), (short) ((~raw3Next | 0x3866) & (raw3Next | 0xffffc799)));
                    int columnIndex3;
                    try {
                        columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName3);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    int raw4 = SeedTable.current();
                    // The single key is XNOR of raw4 with 0x2fc5, written with the complement
                    // constant 0xffffd03a on the other side.
                    String columnName4 = CipherUtils.decode("",
                            (short) ((~raw4 | 0xffffd03a) & (raw4 | 0x2fc5)));
                    int columnIndex4;
                    try {
                        columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName4);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    int raw5 = ValueCache.current();
                    // Same XNOR form. 0xffff8d8b is the complement of 0x7274, so key5 equals
                    // ~(raw5 ^ 0x7274) in its low 16 bits.
                    short key5 = (short) ((~raw5 | 0xffff8d8b) & (raw5 | 0x7274));
                    int[] codes5 = new int[23];
                    StringCursor reader5 = new StringCursor("");
                    int length5 = 0;
                    while (reader5.hasNext()) {
                        int point = reader5.next();
                        CharacterSet charset = CharacterSet.forCodePoint(point);
                        int code = charset.toValue(point);
                        // Adds key5 plus the position to each value. With key5 10 at position 2, a
                        // value of 100 becomes 112. The index then advances by one through (n & 1)
                        // + (n | 1).
                        int shift = key5 + length5;
                        codes5[length5] = charset.fromValue((shift & code) + (shift | code));
                        length5 = (length5 & 1) + (length5 | 1);
                    }
                    String columnName5 = new String(codes5, 0, length5);
                    int columnIndex5;
                    try {
                        columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, columnName5);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    int raw6 = EntropySource.current();
                    int raw6Next = EntropySource.current();
                    String columnName6 = ContextLocator.decodeWithKeys("", (short) ((~raw6 | 0x13f7) & (raw6 | 0xffffec08)),
                            (short) ((~raw6Next | 0x5f2c) & (raw6Next | 0xffffa0d3)));
                    int columnIndex6;
                    try {
                        columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, columnName6);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    int raw7 = SeedTable.current();
                    String columnName7 = KeyTable.decode("",
                            (short) ((~raw7 | 0xffffb7a7) & (raw7 | 0x4858)));
                    int columnIndex7;
                    try {
                        columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, columnName7);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    int raw8 = RandomState.current();
                    // XNOR of raw8 with 0x676, in the ~a & ~k | k & a form, truncated to a short.
                    short key8 = (short) (~raw8 & ~0x676 | 0x676 & raw8);
                    int[] codes8 = new int[12];
                    StringCursor reader8 = new StringCursor("");
                    // This loop writes at length8, the variable zeroed before the query, not a
                    // local declared here. So the name starts at index 0 like the others.
                    while (reader8.hasNext()) {
                        int point = reader8.next();
                        CharacterSet charset = CharacterSet.forCodePoint(point);
                        int code = charset.toValue(point);
                        int doubled = key8 + key8;
                        // Subtracts 2*key8 plus the position. With key8 5 at position 3, a value
                        // of 100 becomes 100 - 13 = 87.
                        codes8[length8] = charset.fromValue(code - ((doubled & length8) + (doubled | length8)));
                        length8++;
                    }
                    String columnName8 = new String(codes8, 0, length8);
                    int columnIndex8;
                    try {
                        columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, columnName8);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    // seed9 and key9 come from two ValueCache reads. key9 uses the XOR form ~a & k
                    // | ~k & a with 0x765.
                    short seed9 = (short) (ValueCache.current() ^ 0x3eab);
                    int raw9 = ValueCache.current();
                    String columnName9 = CommandHelper.decodeWithKeys("", seed9,
                            (short) (~raw9 & 0x765 | ~0x765 & raw9));
                    int columnIndex9;
                    try {
                        columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, columnName9);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    // The int constant is sign-extended, but only the low 16 bits survive the
                    // short cast. So the key is the low half of the read XOR 0xb9e4.
                    String columnName10 = CryptoUtils.decode("", (short) (EntropySource.current() ^ 0xffffb9e4));
                    int columnIndex10;
                    try {
                        columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, columnName10);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    int raw11 = EntropySource.current();
                    // XNOR of raw11 with 0x3d7, since 0xfffffc28 is its complement.
                    short seed11 = (short) ((~raw11 | 0x3d7) & (raw11 | 0xfffffc28));
                    int raw11Next = EntropySource.current();
                    // 0x33df & a | ~a & ~0x33df is XNOR again, the same as ~(raw11Next ^ 0x33df).
                    short key11 = (short) (0x33df & raw11Next | ~raw11Next & ~0x33df);
                    int[] codes11 = new int[16];
                    StringCursor reader11 = new StringCursor("");
                    int length11 = 0;
                    while (reader11.hasNext()) {
                        int point = reader11.next();
                        CharacterSet charset = CharacterSet.forCodePoint(point);
                        int code = charset.toValue(point);
                        // The carry loop computes seed11 plus the position. With seed11 7 at
                        // position 2 the sum is 9.
                        int carry = length11;
                        int sum = seed11;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        int step = 1;
                        // The value minus that sum plus key11 is written before length11 advances,
                        // so the write uses the current position.
                        codes11[length11] = charset.fromValue(code - sum + key11);
                        while (step != 0) {
                            int next = length11 ^ step;
                            step = (step & length11) << 1;
                            length11 = next;
                        }
                    }
                    String columnName11 = new String(codes11, 0, length11);
                    int columnIndex11;
                    try {
                        columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, columnName11);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    // Single-key name; the key is the low 16 bits of the EntropySource read XOR
                    // 0xbdc1.
                    String columnName12 = CipherStreamLoader.decode("", (short) (EntropySource.current() ^ 0xffffbdc1));
                    int columnIndex12;
                    try {
                        columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, columnName12);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    short seed13 = (short) (RandomSource2.current() ^ 0x56a8);
                    int raw13 = RandomSource2.current();
                    short key13 = (short) (~raw13 & 0x7c86 | ~0x7c86 & raw13);
                    int[] codes13 = new int[19];
                    StringCursor reader13 = new StringCursor("");
                    int length13 = 0;
                    while (reader13.hasNext()) {
                        int point = reader13.next();
                        CharacterSet charset = CharacterSet.forCodePoint(point);
                        int code = charset.toValue(point);
                        // Multiplication binds before XOR, so the shift is (position * key13) ^
                        // seed13. Position 2, key13 3 and seed13 1 give 6 ^ 1 = 7.
                        int shift = length13 * key13 ^ seed13;
                        // Adds that shift to the value. A value of 100 with shift 7 becomes 107.
                        codes13[length13] = charset.fromValue((shift & code) + (shift | code));
                        length13 = (length13 | 1) + (length13 & 1);
                    }
                    String columnName13 = new String(codes13, 0, length13);
                    int columnIndex13;
                    try {
                        columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, columnName13);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    int raw14 = EntropySource.current();
                    int raw14Next = EntropySource.current();
                    // Two keys: the first is XNOR with 0x516e, and the second is XNOR with 0x1481,
                    // its partner constant 0xffffeb7e being the complement.
                    String columnName14 = EnvironmentChecker.decodeWithKeys("",
                            (short) (~raw14 & ~0x516e | 0x516e & raw14), (short) ((~raw14Next | 0x1481) & (raw14Next | 0xffffeb7e)));
                    int columnIndex14;
                    try {
                        columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, columnName14);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    short key15 = (short) (SeedTable.current() ^ 0x5fce);
                    int[] codes15 = new int[9];
                    StringCursor reader15 = new StringCursor("");
                    int length15 = 0;
                    while (reader15.hasNext()) {
                        int point = reader15.next();
                        CharacterSet charset = CharacterSet.forCodePoint(point);
                        int code = charset.toValue(point);
                        // With carry and sum both starting at key15, the first loop doubles it.
                        // key15 5 ends as sum 10.
                        int carry = key15;
                        int sum = carry;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // The second loop adds the position to 2*key15, so position 3 with key15 5
                        // gives 13.
                        int offset = length15;
                        while (offset != 0) {
                            int next = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = next;
                        }
                        // Adds 2*key15 plus the position to each value, then the index advances by
                        // plain increment.
                        codes15[length15] = charset.fromValue(sum + code);
                        length15++;
                    }
                    String columnName15 = new String(codes15, 0, length15);
                    int columnIndex15;
                    try {
                        columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, columnName15);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    short key16 = (short) (SeedTable.current() ^ 0x2d7f);
                    int[] codes16 = new int[14];
                    StringCursor reader16 = new StringCursor("");
                    int length16 = 0;
                    while (reader16.hasNext()) {
                        int point = reader16.next();
                        CharacterSet charset = CharacterSet.forCodePoint(point);
                        int code = charset.toValue(point);
                        // KeyTable.table is read afresh on each character and indexed cyclically
                        // by position modulo its length. A table of five entries at position 7
                        // uses entry 2. An empty table would make the modulo throw
                        // ArithmeticException.
                        short[] table = KeyTable.table;
                        short tableValue = table[length16 % table.length];
                        int doubled = key16 + key16;
                        // The shift is 2*key16 plus the position, in (a & b) + (a | b) form.
                        int shift = (doubled & length16) + (doubled | length16);
                        // ~a & b | ~b & a is XOR, so sum is the table entry XOR the shift.
                        int sum = ~tableValue & shift | ~shift & tableValue;
                        // The carry loop adds the value to sum, consuming code until no carry
                        // remains. Sum 6 plus code 100 ends at 106.
                        while (code != 0) {
                            int next = sum ^ code;
                            code = (sum & code) << 1;
                            sum = next;
                        }
                        codes16[length16] = charset.fromValue(sum);
                        length16 = (length16 & 1) + (length16 | 1);
                    }
                    String columnName16 = new String(codes16, 0, length16);
                    int columnIndex16;
                    try {
                        columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, columnName16);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    short seed17 = (short) (SeedTable.current() ^ 0x3447);
                    int raw17 = SeedTable.current();
                    String columnName17 = CryptoUtils.decodeWithKeys("", seed17,
                            (short) (~raw17 & 0x7789 | ~0x7789 & raw17));
                    int columnIndex17;
                    try {
                        columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, columnName17);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    short key18 = (short) (StateRegisters.current() ^ 0x22e3);
                    int[] codes18 = new int[15];
                    StringCursor reader18 = new StringCursor("");
                    int length18 = 0;
                    while (reader18.hasNext()) {
                        int point = reader18.next();
                        CharacterSet charset = CharacterSet.forCodePoint(point);
                        int code = charset.toValue(point);
                        // The first loop doubles key18. key18 4 gives 8.
                        int carry = key18;
                        int doubled = carry;
                        while (carry != 0) {
                            int next = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = next;
                        }
                        // 2*key18 + key18 + position is 3*key18 plus the position. The next loop
                        // adds the value. key18 4 at position 1 turns 100 into 113.
                        int sum = doubled + key18 + length18;
                        while (code != 0) {
                            int next = sum ^ code;
                            code = (code & sum) << 1;
                            sum = next;
                        }
                        codes18[length18] = charset.fromValue(sum);
                        length18 = (length18 & 1) + (length18 | 1);
                    }
                    String columnName18 = new String(codes18, 0, length18);
                    int columnIndex18;
                    try {
                        columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, columnName18);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    int raw19 = ValueCache.current();
                    // XNOR of raw19 with 0x478e. key19 is XNOR of the next read with 0x3c50.
                    short seed19 = (short) ((~raw19 | 0xffffb871) & (raw19 | 0x478e));
                    int raw19Next = ValueCache.current();
                    short key19 = (short) ((~raw19Next | 0xffffc3af) & (raw19Next | 0x3c50));
                    int[] codes19 = new int[10];
                    StringCursor reader19 = new StringCursor("");
                    int length19 = 0;
                    while (reader19.hasNext()) {
                        int point = reader19.next();
                        CharacterSet charset = CharacterSet.forCodePoint(point);
                        // Subtracts (seed19 + position) and key19. seed19 3 and key19 2 at
                        // position 1 turn 100 into 94.
                        codes19[length19] = charset.fromValue(charset.toValue(point) - (seed19 + length19) - key19);
                        length19 = (length19 | 1) + (length19 & 1);
                    }
                    String columnName19 = new String(codes19, 0, length19);
                    int columnIndex19;
                    try {
                        columnIndex19 = CursorUtil.getColumnIndexOrThrow(cursor, columnName19);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    int raw20 = RandomState.current();
                    // The name comes from KeyTable.unmask with one XNOR-derived key (constant
                    // 0x5ea6).
                    String columnName20 = KeyTable.unmask("",
                            (short) ((~raw20 | 0x5ea6) & (raw20 | 0xffffa159)));
                    int columnIndex20;
                    try {
                        columnIndex20 = CursorUtil.getColumnIndexOrThrow(cursor, columnName20);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    short seed21 = (short) (RandomSource.current() ^ 0x43e1);
                    int raw21 = RandomSource.current();
                    short key21 = (short) ((~raw21 | 0xffff9070) & (raw21 | 0x6f8f));
                    // Largest buffer in this method, at forty-one slots. Longer rebuilt text would
                    // overflow it.
                    int[] codes21 = new int[41];
                    StringCursor reader21 = new StringCursor("");
                    int length21 = 0;
                    while (reader21.hasNext()) {
                        int point = reader21.next();
                        CharacterSet charset = CharacterSet.forCodePoint(point);
                        // Subtracts (position * key21) ^ seed21. Position 2, key21 3 and seed21 1
                        // subtract 7.
                        codes21[length21] = charset.fromValue(charset.toValue(point) - (length21 * key21 ^ seed21));
                        length21 = (length21 | 1) + (length21 & 1);
                    }
                    String columnName21 = new String(codes21, 0, length21);
                    int columnIndex21;
                    try {
                        columnIndex21 = CursorUtil.getColumnIndexOrThrow(cursor, columnName21);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    // Single key, the low half of MersenneTwister.current() XOR 0x1650.
                    String columnName22 = CipherUtils.decode("", (short) (MersenneTwister.current() ^ 0x1650));
                    int columnIndex22;
                    try {
                        columnIndex22 = CursorUtil.getColumnIndexOrThrow(cursor, columnName22);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    int raw23 = RandomState.current();
                    // Single key, XNOR of raw23 with 0x5d04.
                    String columnName23 = SdkUtils.decode("",
                            (short) ((~raw23 | 0x5d04) & (raw23 | 0xffffa2fb)));
                    int columnIndex23;
                    try {
                        columnIndex23 = CursorUtil.getColumnIndexOrThrow(cursor, columnName23);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    int raw24 = RandomSource.current();
                    int raw24Next = RandomSource.current();
                    // Two keys: XNOR with 0x385e on raw24, and XOR with 0x5e21 on the next read.
                    String columnName24 = ContextLocator.decodeWithKeys("", (short) ((~raw24 | 0xffffc7a1) & (raw24 | 0x385e)),
                            (short) (~raw24Next & 0x5e21 | ~0x5e21 & raw24Next));
                    int columnIndex24;
                    try {
                        columnIndex24 = CursorUtil.getColumnIndexOrThrow(cursor, columnName24);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    int raw25 = EntropySource.current();
                    // Single key, XNOR of raw25 with 0x28a3.
                    String columnName25 = KeyTable.decode("", (short) ((~raw25 | 0x28a3) & (raw25 | 0xffffd75c)));
                    int columnIndex25;
                    try {
                        columnIndex25 = CursorUtil.getColumnIndexOrThrow(cursor, columnName25);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    int raw26 = SeedTable.current();
                    // ~k & a | ~a & k is XOR, so key26 is raw26 ^ 0x3786 in its low 16 bits.
                    short key26 = (short) (~0x3786 & raw26 | ~raw26 & 0x3786);
                    int[] codes26 = new int[13];
                    StringCursor reader26 = new StringCursor("");
                    int length26 = 0;
                    while (reader26.hasNext()) {
                        int point = reader26.next();
                        CharacterSet charset = CharacterSet.forCodePoint(point);
                        int code = charset.toValue(point);
                        int doubled = key26 + key26;
                        // Subtracts 2*key26 plus the position, the same formula as column 8 but
                        // with its own key.
                        codes26[length26] = charset.fromValue(code - ((doubled & length26) + (doubled | length26)));
                        length26++;
                    }
                    String columnName26 = new String(codes26, 0, length26);
                    int columnIndex26;
                    try {
                        columnIndex26 = CursorUtil.getColumnIndexOrThrow(cursor, columnName26);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    short seed27 = (short) (ValueCache.current() ^ 0x19ba);
                    int raw27 = ValueCache.current();
                    short key27 = (short) ((~raw27 | 0xffffe4f5) & (raw27 | 0x1b0a));
                    int[] codes27 = new int[11];
                    StringCursor reader27 = new StringCursor("");
                    int length27 = 0;
                    while (reader27.hasNext()) {
                        int point = reader27.next();
                        CharacterSet charset = CharacterSet.forCodePoint(point);
                        // The intermediate is seed27 plus the position plus the value.
                        int shifted = (seed27 & length27) + (seed27 | length27) + charset.toValue(point);
                        // key27 is then added in (a & b) + (a | b) form. seed27 2, key27 3 at
                        // position 1 turn 100 into 106.
                        codes27[length27] = charset.fromValue((shifted & key27) + (shifted | key27));
                        int carry = 1;
                        while (carry != 0) {
                            int next = length27 ^ carry;
                            carry = (carry & length27) << 1;
                            length27 = next;
                        }
                    }
                    String columnName27 = new String(codes27, 0, length27);
                    int columnIndex27;
                    try {
                        columnIndex27 = CursorUtil.getColumnIndexOrThrow(cursor, columnName27);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    short key28 = (short) (ValueCache.current() ^ 0x717e);
                    int[] codes28 = new int[21];
                    StringCursor reader28 = new StringCursor("");
                    int length28 = 0;
                    while (reader28.hasNext()) {
                        int point = reader28.next();
                        CharacterSet charset = CharacterSet.forCodePoint(point);
                        int code = charset.toValue(point);
                        short[] table = KeyTable.table;
                        // Cyclic table entry for this position. The same modulo rule and
                        // empty-table exception apply as in column 16.
                        short tableValue = table[length28 % table.length];
                        int shift = key28 + length28;
                        // Subtracts the table entry XOR (key28 + position). Entry 1 with key28 +
                        // position 6 subtracts 7.
                        codes28[length28] = charset.fromValue(code - (~tableValue & shift | ~shift & tableValue));
                        length28++;
                    }
                    String columnName28 = new String(codes28, 0, length28);
                    int columnIndex28;
                    try {
                        columnIndex28 = CursorUtil.getColumnIndexOrThrow(cursor, columnName28);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    short seed29 = (short) (RandomSource.current() ^ 0x3957);
                    int raw29 = RandomSource.current();
                    short key29 = (short) ((~raw29 | 0xffffad4e) & (raw29 | 0x52b1));
                    int[] codes29 = new int[23];
                    StringCursor reader29 = new StringCursor("");
                    int length29 = 0;
                    while (reader29.hasNext()) {
                        int point = reader29.next();
                        CharacterSet charset = CharacterSet.forCodePoint(point);
                        int code = charset.toValue(point);
                        // The carry loop gives seed29 plus the position.
                        int carry = length29;
                        int sum = seed29;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // difference is the value minus that sum. key29 is then added, so seed29
                        // 2, key29 5 at position 1 turn 100 into 102.
                        int difference = code - sum;
                        codes29[length29] = charset.fromValue((difference & key29) + (difference | key29));
                        int step = 1;
                        while (step != 0) {
                            int next = length29 ^ step;
                            step = (step & length29) << 1;
                            length29 = next;
                        }
                    }
                    String columnName29 = new String(codes29, 0, length29);
                    int columnIndex29;
                    try {
                        columnIndex29 = CursorUtil.getColumnIndexOrThrow(cursor, columnName29);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    int raw30 = MersenneTwister.current();
                    // Single key, XNOR of raw30 with 0x5be2.
                    String columnName30 = CipherStreamLoader.decode("",
                            (short) ((~raw30 | 0xffffa41d) & (raw30 | 0x5be2)));
                    int columnIndex30;
                    try {
                        columnIndex30 = CursorUtil.getColumnIndexOrThrow(cursor, columnName30);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    int raw31 = StateRegisters.current();
                    // seed31 and key31 are XORs of two StateRegisters reads with 0x4bdf and
                    // 0x4591.
                    short seed31 = (short) (~raw31 & 0x4bdf | ~0x4bdf & raw31);
                    int raw31Next = StateRegisters.current();
                    short key31 = (short) (~raw31Next & 0x4591 | ~0x4591 & raw31Next);
                    int[] codes31 = new int[11];
                    StringCursor reader31 = new StringCursor("");
                    int length31 = 0;
                    while (reader31.hasNext()) {
                        int point = reader31.next();
                        CharacterSet charset = CharacterSet.forCodePoint(point);
                        // Adds (position * key31) ^ seed31 to the value. Position 2, key31 3 and
                        // seed31 1 add 7.
                        codes31[length31] = charset.fromValue((length31 * key31 ^ seed31) + charset.toValue(point));
                        int carry = 1;
                        while (carry != 0) {
                            int next = length31 ^ carry;
                            carry = (carry & length31) << 1;
                            length31 = next;
                        }
                    }
                    String columnName31 = new String(codes31, 0, length31);
                    int columnIndex31;
                    try {
                        columnIndex31 = CursorUtil.getColumnIndexOrThrow(cursor, columnName31);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    short seed32 = (short) (RandomSource2.current() ^ 0x3801);
                    short key32 = (short) (RandomSource2.current() ^ 0x1b2e);
                    int[] codes32 = new int[16];
                    StringCursor reader32 = new StringCursor("");
                    int length32 = 0;
                    while (reader32.hasNext()) {
                        int point = reader32.next();
                        CharacterSet charset = CharacterSet.forCodePoint(point);
                        int code = charset.toValue(point);
                        short[] table = KeyTable.table;
                        short tableValue = table[length32 % table.length];
                        // The shift is the table entry XOR (2*seed32 + position*key32). Addition
                        // binds before XOR, so the sum is taken first.
                        int doubled = seed32 + seed32;
                        int product = length32 * key32;
                        // seed32 1, key32 2 at position 3 give 2 + 6 = 8. With table entry 1 the
                        // shift is 9.
                        int shift = tableValue ^ (doubled & product) + (doubled | product);
                        // The shift is added to the value. The index advances by one through (n &
                        // 1) + (n | 1).
                        codes32[length32] = charset.fromValue((shift & code) + (shift | code));
                        length32 = (length32 & 1) + (length32 | 1);
                    }
                    String columnName32 = new String(codes32, 0, length32);
                    int columnIndex32;
                    try {
                        columnIndex32 = CursorUtil.getColumnIndexOrThrow(cursor, columnName32);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    int raw33 = RandomState.current();
                    // Single key, XNOR of raw33 with 0x1fdf.
                    String columnName33 = DiagnosticHelper.decode("", (short) (~raw33 & ~0x1fdf | 0x1fdf & raw33));
                    int columnIndex33;
                    try {
                        columnIndex33 = CursorUtil.getColumnIndexOrThrow(cursor, columnName33);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    String columnName34 = PayloadLoader.decode("",
                            (short) (RandomState.current() ^ 0xfffff89a));
                    int columnIndex34;
                    try {
                        columnIndex34 = CursorUtil.getColumnIndexOrThrow(cursor, columnName34);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    int raw35 = SeedTable.current();
                    int raw35Next = SeedTable.current();
                    // Two keys from two SeedTable reads, XORed with 0x356a and 0x1dd2.
                    String columnName35 = CryptoUtils.decodeWithKeys("",
                            (short) (~raw35 & 0x356a | ~0x356a & raw35), (short) (~raw35Next & 0x1dd2 | ~0x1dd2 & raw35Next));
                    int columnIndex35;
                    try {
                        columnIndex35 = CursorUtil.getColumnIndexOrThrow(cursor, columnName35);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    // Single key, the low half of RandomState.current() XOR 0xd595.
                    String columnName36 = TxStateHelper.decode("", (short) (RandomState.current() ^ 0xffffd595));
                    int columnIndex36;
                    try {
                        columnIndex36 = CursorUtil.getColumnIndexOrThrow(cursor, columnName36);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    short seed37 = (short) (RandomSource.current() ^ 0x5eb9);
                    int raw37 = RandomSource.current();
                    short key37 = (short) ((~raw37 | 0xffffe2d9) & (raw37 | 0x1d26));
                    int[] codes37 = new int[9];
                    StringCursor reader37 = new StringCursor("");
                    int length37 = 0;
                    while (reader37.hasNext()) {
                        int point = reader37.next();
                        CharacterSet charset = CharacterSet.forCodePoint(point);
                        // Subtracts (seed37 + position) and key37, the same formula as column 19.
                        codes37[length37] = charset.fromValue(charset.toValue(point) - (seed37 + length37) - key37);
                        int carry = 1;
                        while (carry != 0) {
                            int next = length37 ^ carry;
                            carry = (carry & length37) << 1;
                            length37 = next;
                        }
                    }
                    String columnName37 = new String(codes37, 0, length37);
                    // From column 37 on, lookup failures and any throwable from the row loop break
                    // out of this innermost block to the shared cleanup.
                    lastColumns: {
                        int columnIndex37;
                        try {
                            columnIndex37 = CursorUtil.getColumnIndexOrThrow(cursor, columnName37);
                        } catch (Throwable caught) {
                            failure = caught;
                            break lastColumns;
                        }
                        int raw38 = RandomState.current();
                        short key38 = (short) ((~raw38 | 0x394e) & (raw38 | 0xffffc6b1));
                        int[] codes38 = new int[8];
                        StringCursor reader38 = new StringCursor("");
                        int length38 = 0;
                        while (reader38.hasNext()) {
                            int point = reader38.next();
                            CharacterSet charset = CharacterSet.forCodePoint(point);
                            // Subtracts key38 plus the position.
                            codes38[length38] = charset.fromValue(charset.toValue(point) - (key38 + length38));
                            length38 = (length38 | 1) + (length38 & 1);
                        }
                        // flag3 lives outside the row loop, so it is reset to false after each
                        // entity. Without the reset, one true row would make every later row true.
                        boolean flag3 = false;
                        String columnName38 = new String(codes38, 0, length38);
                        int columnIndex38;
                        try {
                            columnIndex38 = CursorUtil.getColumnIndexOrThrow(cursor, columnName38);
                        } catch (Throwable caught) {
                            failure = caught;
                            break lastColumns;
                        }
                        int raw39 = RandomState.current();
                        int raw39Next = RandomState.current();
                        // Two keys: XNOR with 0x475d and XNOR with 0x4c70.
                        String columnName39 = SdkUtils.decodeWithKeys("",
                                (short) (~raw39 & ~0x475d | 0x475d & raw39), (short) ((~raw39Next | 0x4c70) & (raw39Next | 0xffffb38f)));
                        List<PenDoseEntity> list;
                        try {
                            // Column 39's lookup shares the try with the row loop, so its failure,
                            // a read error and a converter error all take the same cleanup path.
                            int columnIndex39 = CursorUtil.getColumnIndexOrThrow(cursor, columnName39);
                            // The list is presized to the cursor's row count. An empty result
                            // yields an empty list, not null.
                            list = new ArrayList<>(cursor.getCount());
                            // moveToNext starts from before the first row and returns false after
                            // the last, so each row is read exactly once.
                            while (cursor.moveToNext()) {
                                // Nullable text columns are checked with isNull first, so SQL NULL
                                // becomes a Java null rather than whatever getString would return.
                                String text0 = cursor.isNull(columnIndex0) ? null
                                        : cursor.getString(columnIndex0);
                                String text1 = cursor.isNull(columnIndex1) ? null
                                        : cursor.getString(columnIndex1);
                                // Non-nullable numeric columns are read directly. A NULL there
                                // would read as 0 through SQLite's conversion.
                                long long2 = cursor.getLong(columnIndex2);
                                // Integer 0 means false and anything else true, the same rule as
                                // the direct boolean reads below.
                                if (cursor.getInt(columnIndex3) != 0) {
                                    flag3 = true;
                                }
                                String text4 = cursor.isNull(columnIndex4) ? null
                                        : cursor.getString(columnIndex4);
                                String text5 = cursor.isNull(columnIndex5) ? null
                                        : cursor.getString(columnIndex5);
                                String text6 = cursor.isNull(columnIndex6) ? null
                                        : cursor.getString(columnIndex6);
                                // This enum column has no isNull guard. The string goes to the
                                // DAO's converter exactly as read, and the same holds for columns
                                // 11, 14, 15, 24 and 26.
                                PenManufacturer manufacturer = PenDoseDao_Impl._$$Nest$m__PenManufacturer_stringToEnum(this$0,
                                        cursor.getString(columnIndex7));
                                String text8 = cursor.isNull(columnIndex8) ? null
                                        : cursor.getString(columnIndex8);
                                String text9 = cursor.isNull(columnIndex9) ? null
                                        : cursor.getString(columnIndex9);
                                // Nullable REAL columns are boxed into Double so that NULL stays
                                // distinguishable from 0.0.
                                Double double10 = cursor.isNull(columnIndex10) ? null
                                        : Double.valueOf(cursor.getDouble(columnIndex10));
                                DoseCalculation calculation = PenDoseDao_Impl._$$Nest$m__DoseCalculation_stringToEnum(this$0,
                                        cursor.getString(columnIndex11));
                                long long12 = cursor.getLong(columnIndex12);
                                boolean flag13 = cursor.getInt(columnIndex13) != 0;
                                DoseTimeConfidence confidence = PenDoseDao_Impl._$$Nest$m__DoseTimeConfidence_stringToEnum(this$0,
                                        cursor.getString(columnIndex14));
                                DoseUnit unit = PenDoseDao_Impl._$$Nest$m__DoseUnit_stringToEnum(this$0,
                                        cursor.getString(columnIndex15));
                                // Injection site is guarded: NULL skips the converter and yields a
                                // null site. Temperature unit at column 32 follows the same
                                // pattern.
                                InjectionSite site = cursor.isNull(columnIndex16) ? null
                                        : PenDoseDao_Impl._$$Nest$m__InjectionSite_stringToEnum(this$0,
                                        cursor.getString(columnIndex16));
                                boolean flag17 = cursor.getInt(columnIndex17) != 0;
                                boolean flag18 = cursor.getInt(columnIndex18) != 0;
                                String text19 = cursor.isNull(columnIndex19) ? null
                                        : cursor.getString(columnIndex19);
                                Long long20 = cursor.isNull(columnIndex20) ? null
                                        : Long.valueOf(cursor.getLong(columnIndex20));
                                boolean flag21 = cursor.getInt(columnIndex21) != 0;
                                String text22 = cursor.isNull(columnIndex22) ? null
                                        : cursor.getString(columnIndex22);
                                Double double23 = cursor.isNull(columnIndex23) ? null
                                        : Double.valueOf(cursor.getDouble(columnIndex23));
                                MedicationType type = PenDoseDao_Impl._$$Nest$m__MedicationType_stringToEnum(this$0,
                                        cursor.getString(columnIndex24));
                                String text25 = cursor.isNull(columnIndex25) ? null
                                        : cursor.getString(columnIndex25);
                                RecordStatus status = PenDoseDao_Impl._$$Nest$m__RecordStatus_stringToEnum(this$0,
                                        cursor.getString(columnIndex26));
                                long long27 = cursor.getLong(columnIndex27);
                                boolean flag28 = cursor.getInt(columnIndex28) != 0;
                                long long29 = cursor.getLong(columnIndex29);
                                boolean flag30 = cursor.getInt(columnIndex30) != 0;
                                Double double31 = cursor.isNull(columnIndex31) ? null
                                        : Double.valueOf(cursor.getDouble(columnIndex31));
                                TemperatureUnit temperatureUnit = cursor.isNull(columnIndex32) ? null
                                        : PenDoseDao_Impl._$$Nest$m__TemperatureUnit_stringToEnum(this$0,
                                        cursor.getString(columnIndex32));
                                // The insulin column is read as a nullable Integer and handed to
                                // the DAO's room type converter. That converter gets null for a
                                // NULL column.
                                Integer insulinTypeValue = cursor.isNull(columnIndex33) ? null
                                        : Integer.valueOf(cursor.getInt(columnIndex33));
                                InsulinActionType insulinType = PenDoseDao_Impl._$$Nest$fget__roomTypeConverter(this$0)
                                        .toInsulinType(insulinTypeValue);
                                boolean flag34 = cursor.getInt(columnIndex34) != 0;
                                String text35 = cursor.isNull(columnIndex35) ? null
                                        : cursor.getString(columnIndex35);
                                int int36 = cursor.getInt(columnIndex36);
                                String text37 = cursor.isNull(columnIndex37) ? null
                                        : cursor.getString(columnIndex37);
                                int int38 = cursor.getInt(columnIndex38);
                                int int39 = cursor.getInt(columnIndex39);
                                // Constructor arguments follow column indexes 0 through 39 in
                                // order, so a column added or moved must change both the lookup
                                // sequence and this call.
                                list.add(new PenDoseEntity(text0, text1, long2, flag3, text4, text5, text6, manufacturer, text8, text9, double10,
                                        calculation, long12, flag13, confidence, unit, site, flag17, flag18, text19, long20, flag21, text22, double23, type,
                                        text25, status, long27, flag28, long29, flag30, double31, temperatureUnit, insulinType, flag34, text35, int36, text37, int38, int39));
                                // Clears the one flag that is set conditionally, so the next row
                                // starts from false.
                                flag3 = false;
                            }
                            // Marked successful only after every row has been mapped. A throwable
                            // during mapping leaves the transaction unmarked when endTransaction
                            // runs.
                            PenDoseDao_Impl._$$Nest$fget__db(this$0).setTransactionSuccessful();
                        } catch (Throwable caught) {
                            failure = caught;
                            break lastColumns;
                        }
                        try {
                            // The cursor closes before the statement is released, since the cursor
                            // reads through that statement.
                            cursor.close();
                            val$_statement.release();
                        } catch (Throwable caught) {
                            error = caught;
                            // A failure while closing or releasing still ends the transaction
                            // before propagating.
                            PenDoseDao_Impl._$$Nest$fget__db(this$0).endTransaction();
                            throw error;
                        }
                        // The transaction ends on the success path only after the cursor is
                        // closed, then the built list is returned.
                        PenDoseDao_Impl._$$Nest$fget__db(this$0).endTransaction();
                        return list;
                    }
                }
            }
            // Shared cleanup for every break above. failure is thrown inside the try so one catch
            // holds either it or an earlier close or release throwable.
            try {
                cursor.close();
                val$_statement.release();
                throw failure;
            } catch (Throwable caught) {
                error = caught;
            }
            // The transaction ends last, after the cursor and statement are dealt with, and the
            // captured throwable is rethrown.
            PenDoseDao_Impl._$$Nest$fget__db(this$0).endTransaction();
            throw error;
        } catch (Throwable undeclared) {
            // Checked and unchecked throwables alike pass through rethrow unchanged, which lets
            // the method declare none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Stores the outer DAO and the prepared query. Neither is checked for null here; a null DAO
     * fails at the first nest accessor call.
     */
    public PenDoseDao_Impl$17(PenDoseDao_Impl impl, RoomSQLiteQuery query) {
        this$0 = impl;
        val$_statement = query;
    }

    // Runs the query only when the selector matches the runtime key; otherwise returns null.
    private Object dispatch(int selector, Object... args) {
        try {
            // Java's % keeps the dividend's sign, so with a positive selector the remainder lies
            // between 0 and the divisor's magnitude minus one; for example 10 % -7 is 3. A zero
            // divisor throws ArithmeticException, which reaches rethrow at the outer catch.
            if (selector % (ValueCache.current() ^ 0xdaf37513) != 328) {
                return null;
            }
            // From here on the flow matches queryDoses: transaction, query, forty name lookups,
            // row mapping and the same cleanup order.
            PenDoseDao_Impl._$$Nest$fget__db(this$0).beginTransaction();
            int length7;
            Cursor cursor;
            Throwable error;
            try {
                RoomDatabase database = PenDoseDao_Impl._$$Nest$fget__db(this$0);
                RoomSQLiteQuery query = val$_statement;
                // Same definite-assignment reason as length8 above: length7 is used by the column
                // 7 loop far below.
                length7 = 0;
                cursor = DBUtil.query(database, query, false, null);
            } catch (Throwable caught) {
                error = caught;
                PenDoseDao_Impl._$$Nest$fget__db(this$0).endTransaction();
                throw error;
            }
            int raw0 = ValueCache.current();
            int raw0Next = ValueCache.current();
            // Two keys from two ValueCache reads, XORed with 0x778c and 0x4362.
            String columnName0 = EnvironmentChecker.decodeWithKeys("", (short) (~raw0 & 0x778c | ~0x778c & raw0),
                    (short) (~raw0Next & 0x4362 | ~0x4362 & raw0Next));
            Throwable failure;
            firstColumn: {
                int columnIndex0;
                try {
                    columnIndex0 = CursorUtil.getColumnIndexOrThrow(cursor, columnName0);
                } catch (Throwable caught) {
                    failure = caught;
                    break firstColumn;
                }
                short key1 = (short) (RandomSource.current() ^ 0x1009);
                int[] codes1 = new int[14];
                StringCursor reader1 = new StringCursor("");
                int length1 = 0;
                // An explicit break replaces the loop condition. step is reset to 1 each round
                // before the check.
                while (true) {
                    boolean more = reader1.hasNext();
                    int step = 1;
                    if (!more) {
                        break;
                    }
                    int point = reader1.next();
                    CharacterSet charset = CharacterSet.forCodePoint(point);
                    int code = charset.toValue(point);
                    // The carry loop doubles key1, so key1 4 becomes 8.
                    int carry = key1;
                    int doubled = carry;
                    while (carry != 0) {
                        int next = doubled ^ carry;
                        carry = (carry & doubled) << 1;
                        doubled = next;
                    }
                    // The shift is 2*key1 plus the position, and the next line adds it to the
                    // value. key1 4 at position 2 turns 100 into 110.
                    int shift = (doubled & length1) + (doubled | length1);
                    codes1[length1] = charset.fromValue((shift & code) + (code | shift));
                    // Advances length1 by one after the write.
                    while (step != 0) {
                        int next = length1 ^ step;
                        step = (length1 & step) << 1;
                        length1 = next;
                    }
                }
                String columnName1 = new String(codes1, 0, length1);
                middleColumns: {
                    int columnIndex1;
                    try {
                        columnIndex1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName1);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    int raw2 = RandomSource2.current();
                    // XNOR of raw2 with 0x3a94, since 0xffffc56b is its complement.
                    short key2 = (short) ((~raw2 | 0xffffc56b) & (raw2 | 0x3a94));
                    int[] codes2 = new int[18];
                    StringCursor reader2 = new StringCursor("");
                    int length2 = 0;
                    while (reader2.hasNext()) {
                        int point = reader2.next();
                        CharacterSet charset = CharacterSet.forCodePoint(point);
                        int code = charset.toValue(point);
                        short[] table = KeyTable.table;
                        short tableValue = table[length2 % table.length];
                        int doubled = key2 + key2;
                        int shift = (doubled & length2) + (doubled | length2);
                        // Adds the table entry XOR (2*key2 + position). Entry 1 with 2*key2 +
                        // position 6 adds 7.
                        codes2[length2] = charset.fromValue((~tableValue & shift | ~shift & tableValue) + code);
                        length2++;
                    }
                    String columnName2 = new String(codes2, 0, length2);
                    int columnIndex2;
                    try {
                        columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName2);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    int raw3 = RandomSource2.current();
                    int raw3Next = RandomSource2.current();
                    // Two keys, XNOR with 0x7a65 and XNOR with 0x4eac, from two RandomSource2
                    // reads.
                    String columnName3 = CryptoUtils.decodeWithKeys("",
                            (short) ((~raw3 | 0xffff859a) & (raw3 | 0x7a65)), (short) ((~raw3Next | 0xffffb153) & (raw3Next | 0x4eac)));
                    int columnIndex3;
                    try {
                        columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName3);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    short key4 = (short) (MersenneTwister.current() ^ 0x731d);
                    int[] codes4 = new int[23];
                    StringCursor reader4 = new StringCursor("");
                    int length4 = 0;
                    while (reader4.hasNext()) {
                        int point = reader4.next();
                        CharacterSet charset = CharacterSet.forCodePoint(point);
                        int code = charset.toValue(point);
                        // The sum starts at 3*key4 and the first loop adds the position.
                        int sum = key4 + key4 + key4;
                        int carry = length4;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // The second loop adds the value, so key4 2 at position 1 turns 100 into
                        // 107.
                        while (code != 0) {
                            int next = sum ^ code;
                            code = (sum & code) << 1;
                            sum = next;
                        }
                        codes4[length4] = charset.fromValue(sum);
                        int step = 1;
                        while (step != 0) {
                            int next = length4 ^ step;
                            step = (step & length4) << 1;
                            length4 = next;
                        }
                    }
                    String columnName4 = new String(codes4, 0, length4);
                    int columnIndex4;
                    try {
                        columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName4);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    int raw5 = RandomState.current();
                    int raw5Next = RandomState.current();
                    // Two keys: XNOR with 0x2136 on raw5, and XNOR with 0xadf on the next read.
                    String columnName5 = DiagnosticHelper.decodeWithKeys("",
                            (short) (~raw5 & ~0x2136 | 0x2136 & raw5), (short) ((~raw5Next | 0xadf) & (raw5Next | 0xfffff520)));
                    int columnIndex5;
                    try {
                        columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, columnName5);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    short key6 = (short) (SeedTable.current() ^ 0x44b9);
                    int[] codes6 = new int[9];
                    StringCursor reader6 = new StringCursor("");
                    int length6 = 0;
                    while (reader6.hasNext()) {
                        int point = reader6.next();
                        CharacterSet charset = CharacterSet.forCodePoint(point);
                        // Subtracts key6 plus the position, then advances by plain increment.
                        codes6[length6] = charset.fromValue(charset.toValue(point) - (key6 + length6));
                        length6++;
                    }
                    String columnName6 = new String(codes6, 0, length6);
                    int columnIndex6;
                    try {
                        columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, columnName6);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    int raw7 = EntropySource.current();
                    // XNOR of raw7 with 0x1637; key7 is XNOR of the next read with 0x439d.
                    short seed7 = (short) ((~raw7 | 0x1637) & (raw7 | 0xffffe9c8));
                    int raw7Next = EntropySource.current();
                    short key7 = (short) (~raw7Next & ~0x439d | 0x439d & raw7Next);
                    int[] codes7 = new int[19];
                    StringCursor reader7 = new StringCursor("");
                    while (reader7.hasNext()) {
                        int point = reader7.next();
                        CharacterSet charset = CharacterSet.forCodePoint(point);
                        int code = charset.toValue(point);
                        // Uses the method-level length7, zeroed before the query, as the position.
                        int product = length7 * key7;
                        // Subtracts seed7 XOR (position * key7). seed7 1 at position 2 with key7 3
                        // subtracts 7.
                        codes7[length7] = charset.fromValue(code - (~seed7 & product | ~product & seed7));
                        length7 = (length7 & 1) + (length7 | 1);
                    }
                    String columnName7 = new String(codes7, 0, length7);
                    int columnIndex7;
                    try {
                        columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, columnName7);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    int raw8 = SeedTable.current();
                    // Single key, XNOR of raw8 with 0x6105.
                    String columnName8 = CipherUtils.decode("",
                            (short) ((~raw8 | 0xffff9efa) & (raw8 | 0x6105)));
                    int columnIndex8;
                    try {
                        columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, columnName8);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    short key9 = (short) (RandomSource.current() ^ 0x7452);
                    int[] codes9 = new int[23];
                    StringCursor reader9 = new StringCursor("");
                    int length9 = 0;
                    while (reader9.hasNext()) {
                        int point = reader9.next();
                        CharacterSet charset = CharacterSet.forCodePoint(point);
                        int code = charset.toValue(point);
                        // Adds key9 plus the position to the value, both sums in (a & b) + (a | b)
                        // form.
                        int shift = (key9 & length9) + (key9 | length9);
                        codes9[length9] = charset.fromValue((shift & code) + (shift | code));
                        length9 = (length9 | 1) + (length9 & 1);
                    }
                    String columnName9 = new String(codes9, 0, length9);
                    int columnIndex9;
                    try {
                        columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, columnName9);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    int raw10 = RandomState.current();
                    // The second key is computed inline from a further RandomState read XOR
                    // 0xaba6.
                    String columnName10 = ContextLocator.decodeWithKeys("",
                            (short) (~raw10 & ~0x4a38 | 0x4a38 & raw10), (short) (RandomState.current() ^ 0xffffaba6));
                    int columnIndex10;
                    try {
                        columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, columnName10);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    // Single key, the low half of ValueCache.current() XOR 0x4e46.
                    String columnName11 = KeyTable.decode("",
                            (short) (ValueCache.current() ^ 0x4e46));
                    int columnIndex11;
                    try {
                        columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, columnName11);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    short key12 = (short) (MersenneTwister.current() ^ 0x5d75);
                    int[] codes12 = new int[9];
                    StringCursor reader12 = new StringCursor("");
                    int length12 = 0;
                    while (reader12.hasNext()) {
                        int point = reader12.next();
                        CharacterSet charset = CharacterSet.forCodePoint(point);
                        int code = charset.toValue(point);
                        // The sum starts at 2*key12 and the carry loop adds the position.
                        int sum = key12 + key12;
                        int carry = length12;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        int step = 1;
                        // Subtracts that sum before length12 advances. key12 5 at position 1 turns
                        // 100 into 89.
                        codes12[length12] = charset.fromValue(code - sum);
                        while (step != 0) {
                            int next = length12 ^ step;
                            step = (step & length12) << 1;
                            length12 = next;
                        }
                    }
                    String columnName12 = new String(codes12, 0, length12);
                    int columnIndex12;
                    try {
                        columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, columnName12);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    int raw13 = SeedTable.current();
                    // XNOR with 0x5682 for seed13 and XNOR with 0x6a75 for key13, from two
                    // SeedTable reads.
                    short seed13 = (short) ((~raw13 | 0xffffa97d) & (raw13 | 0x5682));
                    int raw13Next = SeedTable.current();
                    short key13 = (short) ((~raw13Next | 0xffff958a) & (raw13Next | 0x6a75));
                    int[] codes13 = new int[19];
                    StringCursor reader13 = new StringCursor("");
                    int length13 = 0;
                    while (reader13.hasNext()) {
                        int point = reader13.next();
                        CharacterSet charset = CharacterSet.forCodePoint(point);
                        int code = charset.toValue(point);
                        // seed13 plus the position, then plus the value through the second carry
                        // loop.
                        int carry = length13;
                        int sum = seed13;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        while (code != 0) {
                            int next = sum ^ code;
                            code = (sum & code) << 1;
                            sum = next;
                        }
                        // key13 is added last. seed13 2, key13 3 at position 1 turn 100 into 106.
                        codes13[length13] = charset.fromValue((sum & key13) + (sum | key13));
                        length13 = (length13 | 1) + (length13 & 1);
                    }
                    String columnName13 = new String(codes13, 0, length13);
                    int columnIndex13;
                    try {
                        columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, columnName13);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    // Single key, the low half of the EntropySource read XOR 0xcb76.
                    short key14 = (short) (EntropySource.current() ^ 0xffffcb76);
                    int[] codes14 = new int[20];
                    StringCursor reader14 = new StringCursor("");
                    int length14 = 0;
                    while (reader14.hasNext()) {
                        int point = reader14.next();
                        CharacterSet charset = CharacterSet.forCodePoint(point);
                        int code = charset.toValue(point);
                        short[] table = KeyTable.table;
                        short tableValue = table[length14 % table.length];
                        int carry = length14;
                        int sum = key14;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // Subtracts the table entry XOR (key14 + position), where the carry loop
                        // above computed that sum.
                        codes14[length14] = charset.fromValue(code - (tableValue ^ sum));
                        length14++;
                    }
                    String columnName14 = new String(codes14, 0, length14);
                    int columnIndex14;
                    try {
                        columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, columnName14);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    int raw15 = MersenneTwister.current();
                    // XNOR with 0x58f8 for seed15 and XNOR with 0x54c9 for key15.
                    short seed15 = (short) ((~raw15 | 0xffffa707) & (raw15 | 0x58f8));
                    int raw15Next = MersenneTwister.current();
                    short key15 = (short) ((~raw15Next | 0xffffab36) & (raw15Next | 0x54c9));
                    int[] codes15 = new int[9];
                    StringCursor reader15 = new StringCursor("");
                    int length15 = 0;
                    while (reader15.hasNext()) {
                        int point = reader15.next();
                        CharacterSet charset = CharacterSet.forCodePoint(point);
                        // The value minus (seed15 + position); key15 is added on the next line.
                        int difference = charset.toValue(point) - (seed15 + length15);
                        codes15[length15] = charset.fromValue((difference & key15) + (difference | key15));
                        int step = 1;
                        while (step != 0) {
                            int next = length15 ^ step;
                            step = (step & length15) << 1;
                            length15 = next;
                        }
                    }
                    String columnName15 = new String(codes15, 0, length15);
                    int columnIndex15;
                    try {
                        columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, columnName15);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    // Single key, the low half of RandomState.current() XOR 0xaf27.
                    short key16 = (short) (RandomState.current() ^ 0xffffaf27);
                    int[] codes16 = new int[14];
                    StringCursor reader16 = new StringCursor("");
                    int length16 = 0;
                    while (reader16.hasNext()) {
                        int point = reader16.next();
                        CharacterSet charset = CharacterSet.forCodePoint(point);
                        // ~k & n | ~n & k is key16 XOR the position, added to the value. key16 5
                        // at position 3 adds 6.
                        codes16[length16] = charset.fromValue((~key16 & length16 | ~length16 & key16) + charset.toValue(point));
                        length16 = (length16 & 1) + (length16 | 1);
                    }
                    String columnName16 = new String(codes16, 0, length16);
                    int columnIndex16;
                    try {
                        columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, columnName16);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    short seed17 = (short) (SeedTable.current() ^ 0x1eaf);
                    int raw17 = SeedTable.current();
                    // Name from ReflectiveDispatcher with seed17 and an XOR-derived second key
                    // (0x3eab).
                    String columnName17 = ReflectiveDispatcher.decodeWithKeys("", seed17,
                            (short) (~raw17 & 0x3eab | ~0x3eab & raw17));
                    int columnIndex17;
                    try {
                        columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, columnName17);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    short seed18 = (short) (ValueCache.current() ^ 0x26c3);
                    int raw18 = ValueCache.current();
                    short key18 = (short) ((~raw18 | 0xffffbb6d) & (raw18 | 0x4492));
                    int[] codes18 = new int[15];
                    StringCursor reader18 = new StringCursor("");
                    int length18 = 0;
                    while (reader18.hasNext()) {
                        int point = reader18.next();
                        CharacterSet charset = CharacterSet.forCodePoint(point);
                        int code = charset.toValue(point);
                        short[] table = KeyTable.table;
                        short tableValue = table[length18 % table.length];
                        // The shift is 2*seed18 plus position*key18.
                        int shift = seed18 + seed18 + length18 * key18;
                        // (a | b) & (~a | ~b) is XOR, so the table entry XOR the shift is added to
                        // the value.
                        codes18[length18] = charset.fromValue(((tableValue | shift) & (~tableValue | ~shift)) + code);
                        length18 = (length18 & 1) + (length18 | 1);
                    }
                    String columnName18 = new String(codes18, 0, length18);
                    int columnIndex18;
                    try {
                        columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, columnName18);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    int raw19 = RandomSource2.current();
                    // Single key, XNOR of raw19 with 0x315.
                    String columnName19 = DiagnosticHelper.decode("",
                            (short) ((~raw19 | 0xfffffcea) & (raw19 | 0x315)));
                    int columnIndex19;
                    try {
                        columnIndex19 = CursorUtil.getColumnIndexOrThrow(cursor, columnName19);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    int raw20 = RandomSource2.current();
                    // Single key, XNOR of raw20 with 0x539d.
                    String columnName20 = PayloadLoader.decode("",
                            (short) ((~raw20 | 0xffffac62) & (raw20 | 0x539d)));
                    int columnIndex20;
                    try {
                        columnIndex20 = CursorUtil.getColumnIndexOrThrow(cursor, columnName20);
                    } catch (Throwable caught) {
                        failure = caught;
                        break middleColumns;
                    }
                    int raw21 = SeedTable.current();
                    short seed21 = (short) ((~raw21 | 0xffffe87b) & (raw21 | 0x1784));
                    short key21 = (short) (SeedTable.current() ^ 0x24b);
                    int[] codes21 = new int[41];
                    StringCursor reader21 = new StringCursor("");
                    int length21 = 0;
                    while (reader21.hasNext()) {
                        int point = reader21.next();
                        CharacterSet charset = CharacterSet.forCodePoint(point);
                        int code = charset.toValue(point);
                        short[] table = KeyTable.table;
                        short tableValue = table[length21 % table.length];
                        // position*key21 + seed21. For example position 2, key21 3 and seed21 1
                        // give 7.
                        int shift = length21 * key21 + seed21;
                        // Subtracts the table entry XOR that value, then length21 advances by the
                        // carry loop.
                        codes21[length21] = charset.fromValue(code - (~tableValue & shift | ~shift & tableValue));
                        int step = 1;
                        while (step != 0) {
                            int next = length21 ^ step;
                            step = (step & length21) << 1;
                            length21 = next;
                        }
                    }
                    String columnName21 = new String(codes21, 0, length21);
                    // As in queryDoses, failures from column 21 onward and from the row loop break
                    // here to the shared cleanup.
                    lastColumns: {
                        int columnIndex21;
                        try {
                            columnIndex21 = CursorUtil.getColumnIndexOrThrow(cursor, columnName21);
                        } catch (Throwable caught) {
                            failure = caught;
                            break lastColumns;
                        }
                        int raw22 = SeedTable.current();
                        short key22 = (short) (~raw22 & 0x17c7 | ~0x17c7 & raw22);
                        int[] codes22 = new int[15];
                        StringCursor reader22 = new StringCursor("");
                        int length22 = 0;
                        while (reader22.hasNext()) {
                            int point = reader22.next();
                            CharacterSet charset = CharacterSet.forCodePoint(point);
                            int code = charset.toValue(point);
                            int doubled = key22 + key22;
                            // (2*key22 & key22) + (2*key22 | key22) is 3*key22, plus the position
                            // and the value. key22 2 at position 1 turns 100 into 107.
                            codes22[length22] = charset.fromValue((doubled & key22) + (doubled | key22) + length22 + code);
                            length22++;
                        }
                        String columnName22 = new String(codes22, 0, length22);
                        int columnIndex22;
                        try {
                            columnIndex22 = CursorUtil.getColumnIndexOrThrow(cursor, columnName22);
                        } catch (Throwable caught) {
                            failure = caught;
                            break lastColumns;
                        }
                        short seed23 = (short) (RandomSource2.current() ^ 0x5ff8);
                        short key23 = (short) (RandomSource2.current() ^ 0x74da);
                        int[] codes23 = new int[20];
                        StringCursor reader23 = new StringCursor("");
                        int length23 = 0;
                        while (reader23.hasNext()) {
                            int point = reader23.next();
                            CharacterSet charset = CharacterSet.forCodePoint(point);
                            // Subtracts (seed23 + position) and then key23.
                            codes23[length23] = charset.fromValue(charset.toValue(point) - (seed23 + length23) - key23);
                            length23 = (length23 | 1) + (length23 & 1);
                        }
                        String columnName23 = new String(codes23, 0, length23);
                        int columnIndex23;
                        try {
                            columnIndex23 = CursorUtil.getColumnIndexOrThrow(cursor, columnName23);
                        } catch (Throwable caught) {
                            failure = caught;
                            break lastColumns;
                        }
                        int raw24 = MersenneTwister.current();
                        // Single key, XNOR of raw24 with 0x7c33.
                        String columnName24 = KeyTable.unmask("",
                                (short) ((~raw24 | 0xffff83cc) & (raw24 | 0x7c33)));
                        int columnIndex24;
                        try {
                            columnIndex24 = CursorUtil.getColumnIndexOrThrow(cursor, columnName24);
                        } catch (Throwable caught) {
                            failure = caught;
                            break lastColumns;
                        }
                        int raw25 = RandomSource.current();
                        short seed25 = (short) ((~raw25 | 0xffffae72) & (raw25 | 0x518d));
                        int raw25Next = RandomSource.current();
                        short key25 = (short) (~raw25Next & 0x6670 | ~0x6670 & raw25Next);
                        int[] codes25 = new int[9];
                        StringCursor reader25 = new StringCursor("");
                        int length25 = 0;
                        while (reader25.hasNext()) {
                            int point = reader25.next();
                            CharacterSet charset = CharacterSet.forCodePoint(point);
                            int code = charset.toValue(point);
                            int product = length25 * key25;
                            // (a | b) & (~a | ~b) is XOR, so this subtracts (position * key25) ^
                            // seed25.
                            codes25[length25] = charset.fromValue(code - ((product | seed25) & (~product | ~seed25)));
                            length25++;
                        }
                        String columnName25 = new String(codes25, 0, length25);
                        int columnIndex25;
                        try {
                            columnIndex25 = CursorUtil.getColumnIndexOrThrow(cursor, columnName25);
                        } catch (Throwable caught) {
                            failure = caught;
                            break lastColumns;
                        }
                        int raw26 = MersenneTwister.current();
                        // Single key, raw26 XOR 0x5cde.
                        String columnName26 = CipherUtils.decode("", (short) (~raw26 & 0x5cde | ~0x5cde & raw26));
                        int columnIndex26;
                        try {
                            columnIndex26 = CursorUtil.getColumnIndexOrThrow(cursor, columnName26);
                        } catch (Throwable caught) {
                            failure = caught;
                            break lastColumns;
                        }
                        int raw27 = RandomSource2.current();
                        short key27 = (short) (~raw27 & 0x529e | ~0x529e & raw27);
                        int[] codes27 = new int[11];
                        StringCursor reader27 = new StringCursor("");
                        int length27 = 0;
                        while (reader27.hasNext()) {
                            int point = reader27.next();
                            CharacterSet charset = CharacterSet.forCodePoint(point);
                            int code = charset.toValue(point);
                            // key27 plus the position, then plus the value through the second
                            // loop. key27 3 at position 2 turns 100 into 105.
                            int carry = length27;
                            int sum = key27;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            while (code != 0) {
                                int next = sum ^ code;
                                code = (code & sum) << 1;
                                sum = next;
                            }
                            codes27[length27] = charset.fromValue(sum);
                            length27++;
                        }
                        String columnName27 = new String(codes27, 0, length27);
                        int columnIndex27;
                        try {
                            columnIndex27 = CursorUtil.getColumnIndexOrThrow(cursor, columnName27);
                        } catch (Throwable caught) {
                            failure = caught;
                            break lastColumns;
                        }
                        int raw28 = SeedTable.current();
                        short seed28 = (short) (~raw28 & 0x36a3 | ~0x36a3 & raw28);
                        int raw28Next = SeedTable.current();
                        short key28 = (short) ((~raw28Next | 0xffffa10b) & (raw28Next | 0x5ef4));
                        int[] codes28 = new int[21];
                        StringCursor reader28 = new StringCursor("");
                        int length28 = 0;
                        while (reader28.hasNext()) {
                            int point = reader28.next();
                            CharacterSet charset = CharacterSet.forCodePoint(point);
                            // Adds seed28 and the position, then subtracts key28. seed28 4, key28
                            // 1 at position 2 turn 100 into 105.
                            codes28[length28] = charset.fromValue(seed28 + length28 + charset.toValue(point) - key28);
                            length28 = (length28 | 1) + (length28 & 1);
                        }
                        String columnName28 = new String(codes28, 0, length28);
                        int columnIndex28;
                        try {
                            columnIndex28 = CursorUtil.getColumnIndexOrThrow(cursor, columnName28);
                        } catch (Throwable caught) {
                            failure = caught;
                            break lastColumns;
                        }
                        int raw29 = ValueCache.current();
                        short key29 = (short) ((~raw29 | 0xffffc4eb) & (raw29 | 0x3b14));
                        int[] codes29 = new int[23];
                        StringCursor reader29 = new StringCursor("");
                        int length29 = 0;
                        while (reader29.hasNext()) {
                            int point = reader29.next();
                            CharacterSet charset = CharacterSet.forCodePoint(point);
                            int code = charset.toValue(point);
                            // The first loop doubles key29. Adding key29 again gives 3*key29, and
                            // the second loop adds the position.
                            int carry = key29;
                            int doubled = carry;
                            while (carry != 0) {
                                int next = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = next;
                            }
                            int sum = doubled + key29;
                            int offset = length29;
                            while (offset != 0) {
                                int next = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = next;
                            }
                            // Subtracts 3*key29 plus the position. key29 2 at position 1 turns 100
                            // into 93.
                            codes29[length29] = charset.fromValue(code - sum);
                            length29 = (length29 | 1) + (length29 & 1);
                        }
                        String columnName29 = new String(codes29, 0, length29);
                        int columnIndex29;
                        try {
                            columnIndex29 = CursorUtil.getColumnIndexOrThrow(cursor, columnName29);
                        } catch (Throwable caught) {
                            failure = caught;
                            break lastColumns;
                        }
                        int raw30 = SeedTable.current();
                        // Single key via KeyTable.unscramble, XNOR of raw30 with 0x7e8.
                        String columnName30 = KeyTable.unscramble("",
                                (short) ((~raw30 | 0xfffff817) & (raw30 | 0x7e8)));
                        int columnIndex30;
                        try {
                            columnIndex30 = CursorUtil.getColumnIndexOrThrow(cursor, columnName30);
                        } catch (Throwable caught) {
                            failure = caught;
                            break lastColumns;
                        }
                        int raw31 = MersenneTwister.current();
                        short seed31 = (short) (~raw31 & 0x3415 | ~0x3415 & raw31);
                        int raw31Next = MersenneTwister.current();
                        short key31 = (short) (~raw31Next & 0x145f | ~0x145f & raw31Next);
                        int[] codes31 = new int[11];
                        StringCursor reader31 = new StringCursor("");
                        int length31 = 0;
                        while (reader31.hasNext()) {
                            int point = reader31.next();
                            CharacterSet charset = CharacterSet.forCodePoint(point);
                            // Adds seed31, the position and key31 to the value, all four terms
                            // summed.
                            codes31[length31] = charset.fromValue(seed31 + length31 + charset.toValue(point) + key31);
                            length31 = (length31 | 1) + (length31 & 1);
                        }
                        String columnName31 = new String(codes31, 0, length31);
                        int columnIndex31;
                        try {
                            columnIndex31 = CursorUtil.getColumnIndexOrThrow(cursor, columnName31);
                        } catch (Throwable caught) {
                            failure = caught;
                            break lastColumns;
                        }
                        int raw32 = RandomSource2.current();
                        short key32 = (short) (~raw32 & 0x4d | ~0x4d & raw32);
                        int[] codes32 = new int[16];
                        StringCursor reader32 = new StringCursor("");
                        int length32 = 0;
                        while (reader32.hasNext()) {
                            int point = reader32.next();
                            CharacterSet charset = CharacterSet.forCodePoint(point);
                            int code = charset.toValue(point);
                            short[] table = KeyTable.table;
                            // Subtracts the table entry XOR (key32 + position). Addition binds
                            // before XOR, so the sum is taken first.
                            codes32[length32] = charset.fromValue(code - (table[length32 % table.length] ^ (key32 & length32) + (key32 | length32)));
                            int step = 1;
                            while (step != 0) {
                                int next = length32 ^ step;
                                step = (step & length32) << 1;
                                length32 = next;
                            }
                        }
                        String columnName32 = new String(codes32, 0, length32);
                        int columnIndex32;
                        try {
                            columnIndex32 = CursorUtil.getColumnIndexOrThrow(cursor, columnName32);
                        } catch (Throwable caught) {
                            failure = caught;
                            break lastColumns;
                        }
                        int raw33 = RandomSource.current();
                        short seed33 = (short) (~raw33 & 0x52be | ~0x52be & raw33);
                        short key33 = (short) (RandomSource.current() ^ 0x54fc);
                        int[] codes33 = new int[11];
                        StringCursor reader33 = new StringCursor("");
                        int length33 = 0;
                        while (reader33.hasNext()) {
                            int point = reader33.next();
                            CharacterSet charset = CharacterSet.forCodePoint(point);
                            // Subtracts (seed33 + position) and then adds key33.
                            codes33[length33] = charset.fromValue(charset.toValue(point) - (seed33 + length33) + key33);
                            length33++;
                        }
                        String columnName33 = new String(codes33, 0, length33);
                        int columnIndex33;
                        try {
                            columnIndex33 = CursorUtil.getColumnIndexOrThrow(cursor, columnName33);
                        } catch (Throwable caught) {
                            failure = caught;
                            break lastColumns;
                        }
                        int raw34 = RandomState.current();
                        short key34 = (short) ((~raw34 | 0x5bd6) & (raw34 | 0xffffa429));
                        int[] codes34 = new int[21];
                        StringCursor reader34 = new StringCursor("");
                        int length34 = 0;
                        while (reader34.hasNext()) {
                            int point = reader34.next();
                            CharacterSet charset = CharacterSet.forCodePoint(point);
                            // Adds key34 XOR the position to the value.
                            codes34[length34] = charset.fromValue((key34 ^ length34) + charset.toValue(point));
                            length34++;
                        }
                        String columnName34 = new String(codes34, 0, length34);
                        int columnIndex34;
                        try {
                            columnIndex34 = CursorUtil.getColumnIndexOrThrow(cursor, columnName34);
                        } catch (Throwable caught) {
                            failure = caught;
                            break lastColumns;
                        }
                        short seed35 = (short) (RandomState.current() ^ 0xfffff3a0);
                        int raw35 = RandomState.current();
                        // Name from ReflectiveDispatcher with seed35 and an XNOR-derived key
                        // (0x1ab3).
                        String columnName35 = ReflectiveDispatcher.decodeWithKeys("", seed35,
                                (short) ((~raw35 | 0x1ab3) & (raw35 | 0xffffe54c)));
                        int columnIndex35;
                        try {
                            columnIndex35 = CursorUtil.getColumnIndexOrThrow(cursor, columnName35);
                        } catch (Throwable caught) {
                            failure = caught;
                            break lastColumns;
                        }
                        int raw36 = RandomSource2.current();
                        short seed36 = (short) (~raw36 & 0x625b | ~0x625b & raw36);
                        int raw36Next = RandomSource2.current();
                        short key36 = (short) ((~raw36Next | 0xffffe138) & (raw36Next | 0x1ec7));
                        int[] codes36 = new int[16];
                        StringCursor reader36 = new StringCursor("");
                        int length36 = 0;
                        while (reader36.hasNext()) {
                            int point = reader36.next();
                            CharacterSet charset = CharacterSet.forCodePoint(point);
                            int code = charset.toValue(point);
                            short[] table = KeyTable.table;
                            short tableValue = table[length36 % table.length];
                            // 2*seed36 plus position*key36, XORed with the table entry on the next
                            // line, then added to the value.
                            int shift = seed36 + seed36 + length36 * key36;
                            int mixed = ~tableValue & shift | ~shift & tableValue;
                            codes36[length36] = charset.fromValue((mixed & code) + (mixed | code));
                            length36++;
                        }
                        String columnName36 = new String(codes36, 0, length36);
                        int columnIndex36;
                        try {
                            columnIndex36 = CursorUtil.getColumnIndexOrThrow(cursor, columnName36);
                        } catch (Throwable caught) {
                            failure = caught;
                            break lastColumns;
                        }
                        int raw37 = StateRegisters.current();
                        short key37 = (short) ((~raw37 | 0xffffd80d) & (raw37 | 0x27f2));
                        int[] codes37 = new int[9];
                        StringCursor reader37 = new StringCursor("");
                        int length37 = 0;
                        while (reader37.hasNext()) {
                            int point = reader37.next();
                            CharacterSet charset = CharacterSet.forCodePoint(point);
                            int code = charset.toValue(point);
                            // The loop doubles key37. The write adds 2*key37, the position and the
                            // value.
                            int carry = key37;
                            int doubled = carry;
                            while (carry != 0) {
                                int next = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = next;
                            }
                            codes37[length37] = charset.fromValue((doubled & length37) + (doubled | length37) + code);
                            int step = 1;
                            while (step != 0) {
                                int next = length37 ^ step;
                                step = (length37 & step) << 1;
                                length37 = next;
                            }
                        }
                        String columnName37 = new String(codes37, 0, length37);
                        int columnIndex37;
                        try {
                            columnIndex37 = CursorUtil.getColumnIndexOrThrow(cursor, columnName37);
                        } catch (Throwable caught) {
                            failure = caught;
                            break lastColumns;
                        }
                        // Single key, the low half of StateRegisters.current() XOR 0x7311.
                        String columnName38 = PayloadLoader.decode("", (short) (StateRegisters.current() ^ 0x7311));
                        int columnIndex38;
                        try {
                            columnIndex38 = CursorUtil.getColumnIndexOrThrow(cursor, columnName38);
                        } catch (Throwable caught) {
                            failure = caught;
                            break lastColumns;
                        }
                        int raw39 = SeedTable.current();
                        short seed39 = (short) ((~raw39 | 0xffffd127) & (raw39 | 0x2ed8));
                        int raw39Next = SeedTable.current();
                        short key39 = (short) (~raw39Next & 0x7825 | ~0x7825 & raw39Next);
                        int[] codes39 = new int[18];
                        StringCursor reader39 = new StringCursor("");
                        int length39 = 0;
                        while (reader39.hasNext()) {
                            int point = reader39.next();
                            CharacterSet charset = CharacterSet.forCodePoint(point);
                            int code = charset.toValue(point);
                            short[] table = KeyTable.table;
                            short tableValue = table[length39 % table.length];
                            // position*key39 plus seed39, summed by the carry loop.
                            int sum = length39 * key39;
                            int carry = seed39;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            // Subtracts the table entry XOR that sum, using the (a | b) & (~a |
                            // ~b) XOR form.
                            codes39[length39] = charset.fromValue(code - ((tableValue | sum) & (~tableValue | ~sum)));
                            length39++;
                        }
                        // Same per-row reset rule for flag3 as in queryDoses.
                        boolean flag3 = false;
                        String columnName39 = new String(codes39, 0, length39);
                        // The list is raw-typed here, but it only ever holds PenDoseEntity
                        // instances built below.
                        List list;
                        try {
                            // Column 39's lookup shares this try with the row loop, so they share
                            // one failure path.
                            int columnIndex39 = CursorUtil.getColumnIndexOrThrow(cursor, columnName39);
                            list = new ArrayList<>(cursor.getCount());
                            while (cursor.moveToNext()) {
                                String text0 = cursor.isNull(columnIndex0) ? null
                                        : cursor.getString(columnIndex0);
                                String text1 = cursor.isNull(columnIndex1) ? null
                                        : cursor.getString(columnIndex1);
                                long long2 = cursor.getLong(columnIndex2);
                                if (cursor.getInt(columnIndex3) != 0) {
                                    flag3 = true;
                                }
                                String text4 = cursor.isNull(columnIndex4) ? null
                                        : cursor.getString(columnIndex4);
                                String text5 = cursor.isNull(columnIndex5) ? null
                                        : cursor.getString(columnIndex5);
                                String text6 = cursor.isNull(columnIndex6) ? null
                                        : cursor.getString(columnIndex6);
                                PenManufacturer manufacturer = PenDoseDao_Impl._$$Nest$m__PenManufacturer_stringToEnum(this$0,
                                        cursor.getString(columnIndex7));
                                String text8 = cursor.isNull(columnIndex8) ? null
                                        : cursor.getString(columnIndex8);
                                String text9 = cursor.isNull(columnIndex9) ? null
                                        : cursor.getString(columnIndex9);
                                Double double10 = cursor.isNull(columnIndex10) ? null
                                        : Double.valueOf(cursor.getDouble(columnIndex10));
                                DoseCalculation calculation = PenDoseDao_Impl._$$Nest$m__DoseCalculation_stringToEnum(this$0,
                                        cursor.getString(columnIndex11));
                                long long12 = cursor.getLong(columnIndex12);
                                boolean flag13 = cursor.getInt(columnIndex13) != 0;
                                DoseTimeConfidence confidence = PenDoseDao_Impl._$$Nest$m__DoseTimeConfidence_stringToEnum(this$0,
                                        cursor.getString(columnIndex14));
                                DoseUnit unit = PenDoseDao_Impl._$$Nest$m__DoseUnit_stringToEnum(this$0,
                                        cursor.getString(columnIndex15));
                                InjectionSite site = cursor.isNull(columnIndex16) ? null
                                        : PenDoseDao_Impl._$$Nest$m__InjectionSite_stringToEnum(this$0,
                                        cursor.getString(columnIndex16));
                                boolean flag17 = cursor.getInt(columnIndex17) != 0;
                                boolean flag18 = cursor.getInt(columnIndex18) != 0;
                                String text19 = cursor.isNull(columnIndex19) ? null
                                        : cursor.getString(columnIndex19);
                                Long long20 = cursor.isNull(columnIndex20) ? null
                                        : Long.valueOf(cursor.getLong(columnIndex20));
                                boolean flag21 = cursor.getInt(columnIndex21) != 0;
                                String text22 = cursor.isNull(columnIndex22) ? null
                                        : cursor.getString(columnIndex22);
                                Double double23 = cursor.isNull(columnIndex23) ? null
                                        : Double.valueOf(cursor.getDouble(columnIndex23));
                                MedicationType type = PenDoseDao_Impl._$$Nest$m__MedicationType_stringToEnum(this$0,
                                        cursor.getString(columnIndex24));
                                String text25 = cursor.isNull(columnIndex25) ? null
                                        : cursor.getString(columnIndex25);
                                RecordStatus status = PenDoseDao_Impl._$$Nest$m__RecordStatus_stringToEnum(this$0,
                                        cursor.getString(columnIndex26));
                                long long27 = cursor.getLong(columnIndex27);
                                boolean flag28 = cursor.getInt(columnIndex28) != 0;
                                long long29 = cursor.getLong(columnIndex29);
                                boolean flag30 = cursor.getInt(columnIndex30) != 0;
                                Double double31 = cursor.isNull(columnIndex31) ? null
                                        : Double.valueOf(cursor.getDouble(columnIndex31));
                                TemperatureUnit temperatureUnit = cursor.isNull(columnIndex32) ? null
                                        : PenDoseDao_Impl._$$Nest$m__TemperatureUnit_stringToEnum(this$0,
                                        cursor.getString(columnIndex32));
                                Integer insulinTypeValue = cursor.isNull(columnIndex33) ? null
                                        : Integer.valueOf(cursor.getInt(columnIndex33));
                                InsulinActionType insulinType = PenDoseDao_Impl._$$Nest$fget__roomTypeConverter(this$0)
                                        .toInsulinType(insulinTypeValue);
                                boolean flag34 = cursor.getInt(columnIndex34) != 0;
                                String text35 = cursor.isNull(columnIndex35) ? null
                                        : cursor.getString(columnIndex35);
                                int int36 = cursor.getInt(columnIndex36);
                                String text37 = cursor.isNull(columnIndex37) ? null
                                        : cursor.getString(columnIndex37);
                                int int38 = cursor.getInt(columnIndex38);
                                int int39 = cursor.getInt(columnIndex39);
                                // Same forty-argument order as the column indexes 0 to 39.
                                list.add(new PenDoseEntity(text0, text1, long2, flag3, text4, text5, text6, manufacturer, text8, text9, double10,
                                        calculation, long12, flag13, confidence, unit, site, flag17, flag18, text19, long20, flag21, text22, double23, type,
                                        text25, status, long27, flag28, long29, flag30, double31, temperatureUnit, insulinType, flag34, text35, int36, text37, int38, int39));
                                flag3 = false;
                            }
                            // Success is marked only after the last row, so endTransaction commits
                            // only a fully read result.
                            PenDoseDao_Impl._$$Nest$fget__db(this$0).setTransactionSuccessful();
                        } catch (Throwable caught) {
                            failure = caught;
                            break lastColumns;
                        }
                        try {
                            // Close the cursor before releasing the statement, as on the
                            // queryDoses path.
                            cursor.close();
                            val$_statement.release();
                        } catch (Throwable caught) {
                            error = caught;
                            PenDoseDao_Impl._$$Nest$fget__db(this$0).endTransaction();
                            throw error;
                        }
                        // The transaction ends after cleanup, then the list is returned to call()
                        // or invokeDispatch as Object.
                        PenDoseDao_Impl._$$Nest$fget__db(this$0).endTransaction();
                        return list;
                    }
                }
            }
            // Shared cleanup: closes, releases and throws failure within one try so a single catch
            // captures whichever throwable came last.
            try {
                cursor.close();
                val$_statement.release();
                throw failure;
            } catch (Throwable caught) {
                error = caught;
            }
            // Ends the transaction without success, so nothing read under it is marked successful,
            // then rethrows.
            PenDoseDao_Impl._$$Nest$fget__db(this$0).endTransaction();
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Public pass-through taking any selector, so the same remainder check decides between the
     * list and null.
     */
    public Object invokeDispatch(int selector, Object... args) {
        return dispatch(selector, args);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it neither converts nor checks. The throwable
        // leaves exactly as given, and the RuntimeException return type lets callers write throw
        // rethrow(x).
        throw (T) thrown;
    }
}
