/*
 * Loads all rows of a prepared Room query into a list of NutritionEventEntity objects inside one
 * database transaction. The class keeps the DAO implementation, from which it reads the database,
 * and the prepared statement it runs. call() goes through dispatch with a fixed selector. Both
 * dispatch and runQuery open a transaction, run the statement, and resolve twenty-four column
 * indices from names they build at runtime. They then walk the cursor and build one entity per
 * row. Each path closes the cursor and releases the statement before it ends the transaction.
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
import com.fendaria.coresdk.cgmkit.persistence.entities.NutritionEventEntity;
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.enums.MealType;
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
 * Declared as a raw Callable, so call() returns Object: the entity list when dispatch accepts its
 * selector, and null otherwise.
 */
public class NutritionEventCallable implements Callable {
    /**
     * DAO implementation that supplies the database through _$$Nest$fget__db and the converters
     * that turn stored text into MealType and SourcePlatform values.
     */
    public final NutritionEventDao_Impl this$0;
    /**
     * Prepared query run by both loading paths. Their finally blocks release it back to Room, so
     * one instance serves a single run of the statement.
     */
    public final RoomSQLiteQuery val$_statement;

    /**
     * Only stores the two references. No query runs until call(), runQuery() or invoke() is
     * reached.
     */
    public NutritionEventCallable(NutritionEventDao_Impl impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.this$0 = impl;
        this.val$_statement = roomSQLiteQuery;
    }

    /**
     * The caller receives the entity list only if the fixed selector passes dispatch's remainder
     * test. Otherwise it receives null.
     */
    @Override
    @NonNull
    public Object call() {
        // 29350 goes through the same gate as any selector given to invoke; nothing here bypasses
        // the remainder check.
        return dispatch(29350);
    }

    /**
     * Performs the same load and row mapping as dispatch, with no selector test, and builds its
     * column names through different key arithmetic. It either returns a list, which is empty when
     * the cursor has no rows, or throws.
     */
    @NonNull
    public List<NutritionEventEntity> runQuery() {
        // The database comes from the owning DAO. beginTransaction must follow immediately so that
        // the outer finally's endTransaction always has a matching begin.
        RoomDatabase roomDatabase = NutritionEventDao_Impl._$$Nest$fget__db(this.this$0);
        // The transaction covers the whole cursor walk. If any step throws before
        // setTransactionSuccessful, endTransaction in the outer finally rolls it back.
        roomDatabase.beginTransaction();
        try {
            // Passing false skips copying the cursor, and null supplies no cancellation signal.
            // The cursor is closed in the inner finally whatever happens below.
            Cursor query = DBUtil.query(roomDatabase, this.val$_statement, false, null);
            try {
                // Column names are decoded at runtime.
                short key = (short) (EntropySource.seed() ^ 0xffffba5b);
                short step = (short) (EntropySource.seed() ^ 0xffffa0ac);
                // Capacity is eight code points. The source must yield at most eight characters,
                // or the write into codes throws ArrayIndexOutOfBoundsException.
                int[] codes = new int[8];
                StringCursor chars = new StringCursor("");
                int length = 0;
                // Each character becomes an offset within its CharacterSet. The loop shifts that
                // offset back by the table entry XOR (position times step plus key) and maps it
                // back into the same set. For example, with step 3 and key 10, position 2
                // subtracts its table entry XOR 16.
                while (chars.hasNext()) {
                    int ch = chars.nextChar();
                    CharacterSet set = CharacterSet.forValue(ch);
                    int offset = set.offsetOf(ch);
                    // The index is taken modulo the table length, so entries repeat once the
                    // position passes the end of KeyTable.keys.
                    short mask = KeyTable.keys[length % KeyTable.keys.length];
                    codes[length] = set.mapCharAt(offset - (mask ^ (length * step + key)));
                    length++;
                }
                // new String(int[], int, int) reads codes as Unicode code points.
                // getColumnIndexOrThrow throws IllegalArgumentException when the cursor lacks the
                // named column, so a wrong name stops the load before any row is read.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, new String(codes, 0, length));

                // This name comes from one helper call with one seed-derived short, not from an
                // inline loop. It feeds the MealType column.
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query,
                        TxStateHelper.decode("", (short) (RandomSource2.seed() ^ 0x6085)));

                // Both key3 and bias3 are subtracted along with the position. With key3 5 and
                // bias3 2, position 4 moves back by 11.
                short key3 = (short) (EntropySource.seed() ^ 0xffff819d);
                short bias3 = (short) (EntropySource.seed() ^ 0xfffffc2b);
                int[] codes3 = new int[9];
                StringCursor chars3 = new StringCursor("");
                int length3 = 0;
                while (chars3.hasNext()) {
                    int ch = chars3.nextChar();
                    CharacterSet set = CharacterSet.forValue(ch);
                    codes3[length3] = set.mapCharAt(set.offsetOf(ch) - (key3 + length3) - bias3);
                    length3++;
                }
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, new String(codes3, 0, length3));

                // This loop uses a single key and no table. Each character moves back by key4 plus
                // its position, so position 3 moves back by key4 plus 3.
                short key4 = (short) (SeedTable.seed() ^ 0x58e0);
                int[] codes4 = new int[5];
                StringCursor chars4 = new StringCursor("");
                int length4 = 0;
                while (chars4.hasNext()) {
                    int ch = chars4.nextChar();
                    CharacterSet set = CharacterSet.forValue(ch);
                    codes4[length4] = set.mapCharAt(set.offsetOf(ch) - (key4 + length4));
                    length4++;
                }
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, new String(codes4, 0, length4));

                // The shift is key5 XOR (position times step5). With key5 6 and step5 4, position
                // 1 subtracts 6 ^ 4 = 2, and position 2 subtracts 6 ^ 8 = 14.
                short key5 = (short) (MersenneTwister.seed() ^ 0x343f);
                short step5 = (short) (MersenneTwister.seed() ^ 0x681b);
                int[] codes5 = new int[11];
                StringCursor chars5 = new StringCursor("");
                int length5 = 0;
                while (chars5.hasNext()) {
                    int ch = chars5.nextChar();
                    CharacterSet set = CharacterSet.forValue(ch);
                    int offset = set.offsetOf(ch);
                    codes5[length5] = set.mapCharAt(offset - (key5 ^ (length5 * step5)));
                    length5++;
                }
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, new String(codes5, 0, length5));

                // Names 6 and 7 each come from one helper call keyed by one seed-derived short.
                // Both feed nullable Float columns.
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query,
                        CipherUtils.decode("", (short) (MersenneTwister.seed() ^ 0x708d)));

                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query,
                        SdkUtils.decode("", (short) (RandomSource.seed() ^ 0x4e50)));

                // key8 and a second StateRegisters-derived short are both passed to
                // ContextLocator.decode.
                short key8 = (short) (StateRegisters.seed() ^ 0x714a);
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query,
                        ContextLocator.decode("", key8, (short) (StateRegisters.seed() ^ 0x7d69)));

                short key9 = (short) (StateRegisters.seed() ^ 0x6f7d);
                int[] codes9 = new int[5];
                StringCursor chars9 = new StringCursor("");
                int length9 = 0;
                while (chars9.hasNext()) {
                    int ch = chars9.nextChar();
                    CharacterSet set = CharacterSet.forValue(ch);
                    int offset = set.offsetOf(ch);
                    // key9 is counted three times before the position is added. With key9 7,
                    // position 2 subtracts 23.
                    codes9[length9] = set.mapCharAt(offset - (key9 + key9 + key9 + length9));
                    length9++;
                }
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, new String(codes9, 0, length9));

                // This index feeds the SourcePlatform conversion, which the row loop runs without
                // a NULL check.
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query,
                        KeyTable.decodeString("", (short) (ValueCache.seed() ^ 0x4a7e)));

                // This index feeds a nullable text field and is read only when its value is not
                // NULL.
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query,
                        CommandHelper.decode("", (short) (ValueCache.seed() ^ 0x5cb4),
                                (short) (ValueCache.seed() ^ 0x202b)));

                short key12 = (short) (RandomStateSource.seed() ^ 0xffffe535);
                int[] codes12 = new int[11];
                StringCursor chars12 = new StringCursor("");
                int length12 = 0;
                while (chars12.hasNext()) {
                    int ch = chars12.nextChar();
                    CharacterSet set = CharacterSet.forValue(ch);
                    int offset = set.offsetOf(ch);
                    short mask = KeyTable.keys[length12 % KeyTable.keys.length];
                    // The subtracted amount is the table entry XOR (key12 plus position). With
                    // key12 1, position 3 uses the entry XOR 4.
                    codes12[length12] = set.mapCharAt(offset - (mask ^ (key12 + length12)));
                    length12++;
                }
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, new String(codes12, 0, length12));

                short key13 = (short) (EntropySource.seed() ^ 0xffffb90c);
                short bias13 = (short) (EntropySource.seed() ^ 0xffff8b65);
                int[] codes13 = new int[14];
                StringCursor chars13 = new StringCursor("");
                int length13 = 0;
                while (chars13.hasNext()) {
                    int ch = chars13.nextChar();
                    CharacterSet set = CharacterSet.forValue(ch);
                    // Unlike name 3, bias13 is added rather than subtracted. With key13 5, bias13
                    // 2 and position 1, the offset moves by -6 + 2 = -4.
                    codes13[length13] = set.mapCharAt(set.offsetOf(ch) - (key13 + length13) + bias13);
                    length13++;
                }
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, new String(codes13, 0, length13));

                int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query,
                        CipherStreamLoader.decode("", (short) (MersenneTwister.seed() ^ 0x456f)));

                short key15 = (short) (RandomStateSource.seed() ^ 0xffff852b);
                short step15 = (short) (RandomStateSource.seed() ^ 0xffff9caa);
                int[] codes15 = new int[10];
                StringCursor chars15 = new StringCursor("");
                int length15 = 0;
                while (chars15.hasNext()) {
                    int ch = chars15.nextChar();
                    CharacterSet set = CharacterSet.forValue(ch);
                    int offset = set.offsetOf(ch);
                    // The shift is added here and equals (position times step15) XOR key15. With
                    // step15 2 and key15 1, position 3 adds 6 ^ 1 = 7.
                    codes15[length15] = set.mapCharAt(offset + ((length15 * step15) ^ key15));
                    length15++;
                }
                int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, new String(codes15, 0, length15));

                // Index 16 is not passed to the entity constructor. It is read only after
                // construction, to set the database record id.
                int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query,
                        EnvironmentChecker.decode("", (short) (RandomStateSource.seed() ^ 0xffffd25a),
                                (short) (RandomStateSource.seed() ^ 0xffffdd0e)));

                short key17 = (short) (EntropySource.seed() ^ 0xffffe245);
                int[] codes17 = new int[21];
                StringCursor chars17 = new StringCursor("");
                int length17 = 0;
                while (chars17.hasNext()) {
                    int ch = chars17.nextChar();
                    CharacterSet set = CharacterSet.forValue(ch);
                    int offset = set.offsetOf(ch);
                    // Adds twice key17 plus the position. The capacity of 21 bounds this name's
                    // length.
                    codes17[length17] = set.mapCharAt(offset + key17 + key17 + length17);
                    length17++;
                }
                int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, new String(codes17, 0, length17));

                short key18 = (short) (RandomSource.seed() ^ 0x7c5d);
                int[] codes18 = new int[21];
                StringCursor chars18 = new StringCursor("");
                int length18 = 0;
                while (chars18.hasNext()) {
                    int ch = chars18.nextChar();
                    CharacterSet set = CharacterSet.forValue(ch);
                    int offset = set.offsetOf(ch);
                    short mask = KeyTable.keys[length18 % KeyTable.keys.length];
                    // Adds (twice key18 plus position) XOR the cycling table entry.
                    codes18[length18] = set.mapCharAt(offset + ((key18 + key18 + length18) ^ mask));
                    length18++;
                }
                int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, new String(codes18, 0, length18));

                short key19 = (short) (RandomStateSource.seed() ^ 0xffff889f);
                short step19 = (short) (RandomStateSource.seed() ^ 0xffffa919);
                int[] codes19 = new int[19];
                StringCursor chars19 = new StringCursor("");
                int length19 = 0;
                while (chars19.hasNext()) {
                    int ch = chars19.nextChar();
                    CharacterSet set = CharacterSet.forValue(ch);
                    int offset = set.offsetOf(ch);
                    short mask = KeyTable.keys[length19 % KeyTable.keys.length];
                    // Uses the same formula as the first name but with its own key and step.
                    // Indices 19 and 20 together form the one nullable time value.
                    codes19[length19] = set.mapCharAt(offset - (mask ^ (length19 * step19 + key19)));
                    length19++;
                }
                int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, new String(codes19, 0, length19));

                int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query,
                        TxStateHelper.decode("", (short) (RandomSource2.seed() ^ 0x79b9)));

                short key21 = (short) (RandomStateSource.seed() ^ 0xffff9578);
                short bias21 = (short) (RandomStateSource.seed() ^ 0xffffe362);
                int[] codes21 = new int[24];
                StringCursor chars21 = new StringCursor("");
                int length21 = 0;
                while (chars21.hasNext()) {
                    int ch = chars21.nextChar();
                    CharacterSet set = CharacterSet.forValue(ch);
                    // Uses the same subtract-key-position-and-bias form as name 3, with a capacity
                    // of 24.
                    codes21[length21] = set.mapCharAt(set.offsetOf(ch) - (key21 + length21) - bias21);
                    length21++;
                }
                int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, new String(codes21, 0, length21));

                // Indices 21 and 22 give the third time value, and indices 23 and 24 give the
                // fourth. Both are built for every row.
                int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query,
                        KeyTable.decodeText("", (short) (SeedTable.seed() ^ 0x4f7b)));

                int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query,
                        SdkUtils.decodeTwoKeys("", (short) (RandomStateSource.seed() ^ 0xffff834a),
                                (short) (RandomStateSource.seed() ^ 0xfffffca1)));

                int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query,
                        CipherUtils.decode("", (short) (EntropySource.seed() ^ 0xffffa10c)));

                // Presizing to getCount() avoids regrowth while rows are added. An empty result
                // gives an empty list of capacity 0.
                List<NutritionEventEntity> list = new ArrayList<>(query.getCount());
                // A fresh cursor sits before the first row. moveToNext therefore visits each row
                // once and returns false after the last one.
                while (query.moveToNext()) {
                    // For nullable text columns, SQL NULL becomes Java null instead of being
                    // passed to getString.
                    String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                    // The MealType converter runs only for non-NULL text, so a NULL column yields
                    // a null meal type without a converter call.
                    MealType __MealType_stringToEnum = query.isNull(columnIndexOrThrow2) ? null
                            : NutritionEventDao_Impl._$$Nest$m__MealType_stringToEnum(this.this$0,
                            query.getString(columnIndexOrThrow2));
                    String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                    // Values are boxed as Float so that NULL stays null rather than being read as
                    // 0.
                    Float valueOf = query.isNull(columnIndexOrThrow4) ? null : Float.valueOf(query.getFloat(columnIndexOrThrow4));
                    Float valueOf2 = query.isNull(columnIndexOrThrow5) ? null : Float.valueOf(query.getFloat(columnIndexOrThrow5));
                    Float valueOf3 = query.isNull(columnIndexOrThrow6) ? null : Float.valueOf(query.getFloat(columnIndexOrThrow6));
                    Float valueOf4 = query.isNull(columnIndexOrThrow7) ? null : Float.valueOf(query.getFloat(columnIndexOrThrow7));
                    Float valueOf5 = query.isNull(columnIndexOrThrow8) ? null : Float.valueOf(query.getFloat(columnIndexOrThrow8));
                    Float valueOf6 = query.isNull(columnIndexOrThrow9) ? null : Float.valueOf(query.getFloat(columnIndexOrThrow9));
                    // Unlike the fields around it, this column goes to the SourcePlatform
                    // converter without any NULL check.
                    SourcePlatform __SourcePlatform_stringToEnum = NutritionEventDao_Impl._$$Nest$m__SourcePlatform_stringToEnum(
                            this.this$0, query.getString(columnIndexOrThrow10));
                    String string3 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                    String string4 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                    String string5 = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                    String string6 = query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14);
                    String string7 = query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15);
                    // Always built: the long from column 17, plus a flag that is true for any
                    // non-zero int in column 18. For example, 1 or -1 give true and 0 gives false.
                    CalculatedTime calculatedTime = new CalculatedTime(query.getLong(columnIndexOrThrow17), query.getInt(columnIndexOrThrow18) != 0);
                    // Null only when both of its columns are NULL. If either holds a value, both
                    // are read and a CalculatedTime is built.
                    CalculatedTime calculatedTime2 = query.isNull(columnIndexOrThrow19) && query.isNull(columnIndexOrThrow20) ? null
                            : new CalculatedTime(query.getLong(columnIndexOrThrow19), query.getInt(columnIndexOrThrow20) != 0);
                    CalculatedTime calculatedTime3 = new CalculatedTime(query.getLong(columnIndexOrThrow21), query.getInt(columnIndexOrThrow22) != 0);
                    CalculatedTime calculatedTime4 = new CalculatedTime(query.getLong(columnIndexOrThrow23), query.getInt(columnIndexOrThrow24) != 0);
                    // Argument order differs from index order. The time from indices 17 and 18 is
                    // the second argument, the time from 23 and 24 is the eighteenth, and the text
                    // from index 15 comes last.
                    NutritionEventEntity nutritionEventEntity = new NutritionEventEntity(string, calculatedTime, calculatedTime2,
                            calculatedTime3, __MealType_stringToEnum, string2, valueOf, valueOf2, valueOf3, valueOf4, valueOf5,
                            valueOf6, __SourcePlatform_stringToEnum, string3, string4, string5, string6, calculatedTime4, string7);
                    // The record id comes from index 16 after construction, because the
                    // constructor call does not carry it.
                    nutritionEventEntity.setDatabaseRecordId(query.getInt(columnIndexOrThrow16));
                    list.add(nutritionEventEntity);
                }
                // Marked only after every row maps, so an exception on any row leaves it unset and
                // the transaction is rolled back.
                roomDatabase.setTransactionSuccessful();
                // Returning inside the try still runs both finally blocks: the cursor closes, the
                // statement is released, and then the transaction ends.
                return list;
            } finally {
                query.close();
                // Runs even when mapping throws. Once released, Room's query pool can reuse the
                // statement, so this instance should not run it again.
                this.val$_statement.release();
            }
        } finally {
            // Runs last, after the inner finally, and ends the transaction whether or not it was
            // marked successful.
            roomDatabase.endTransaction();
        }
    }

    /**
     * Performs the same load as runQuery but behind a selector gate. It returns null unless the
     * selector modulo (ValueCache.seed() ^ 0xdaf37513) equals 328, and only then touches the
     * database.
     */
    private Object dispatch(int selector, Object... args) {
        // Java's % keeps the dividend's sign, so a negative selector gives a remainder of zero or
        // below and always returns null before any transaction starts.
        if (selector % (ValueCache.seed() ^ 0xdaf37513) != 328) {
            return null;
        }
        // From here, the transaction and cursor handling match runQuery: begin, query, mapping,
        // then the same two finally blocks.
        RoomDatabase roomDatabase = NutritionEventDao_Impl._$$Nest$fget__db(this.this$0);
        roomDatabase.beginTransaction();
        try {
            Cursor query = DBUtil.query(roomDatabase, this.val$_statement, false, null);
            try {
                // Subtracts key plus the position and adds bias back. With key 4, bias 1 and
                // position 2, the offset moves by -6 + 1 = -5.
                short key = (short) (ValueCache.seed() ^ 0x7930);
                short bias = (short) (ValueCache.seed() ^ 0x58d6);
                int[] codes = new int[8];
                StringCursor chars = new StringCursor("");
                int length = 0;
                while (chars.hasNext()) {
                    int ch = chars.nextChar();
                    CharacterSet set = CharacterSet.forValue(ch);
                    codes[length] = set.mapCharAt(set.offsetOf(ch) - (key + length) + bias);
                    length++;
                }
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, new String(codes, 0, length));

                short key2 = (short) (SeedTable.seed() ^ 0x38cb);
                int[] codes2 = new int[9];
                StringCursor chars2 = new StringCursor("");
                int length2 = 0;
                while (chars2.hasNext()) {
                    int ch = chars2.nextChar();
                    CharacterSet set = CharacterSet.forValue(ch);
                    int offset = set.offsetOf(ch);
                    // Adds the position XOR key2. With key2 8, position 3 adds 3 ^ 8 = 11.
                    codes2[length2] = set.mapCharAt(offset + (length2 ^ key2));
                    length2++;
                }
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, new String(codes2, 0, length2));

                // The MealType index here comes from a two-key helper call instead of a loop. Its
                // role in the row mapping is unchanged.
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query,
                        ReflectiveDispatcher.decode("", (short) (ValueCache.seed() ^ 0x351b),
                                (short) (ValueCache.seed() ^ 0x5911)));

                short key4 = (short) (ValueCache.seed() ^ 0x65b4);
                short step4 = (short) (ValueCache.seed() ^ 0x583b);
                int[] codes4 = new int[5];
                StringCursor chars4 = new StringCursor("");
                int length4 = 0;
                while (chars4.hasNext()) {
                    int ch = chars4.nextChar();
                    CharacterSet set = CharacterSet.forValue(ch);
                    int offset = set.offsetOf(ch);
                    short mask = KeyTable.keys[length4 % KeyTable.keys.length];
                    // Adds the table entry XOR (twice key4 plus position times step4). With key4 3
                    // and step4 2, position 1 uses the entry XOR 8.
                    codes4[length4] = set.mapCharAt(offset + (mask ^ (key4 + key4 + length4 * step4)));
                    length4++;
                }
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, new String(codes4, 0, length4));

                short key5 = (short) (SeedTable.seed() ^ 0x254a);
                int[] codes5 = new int[11];
                StringCursor chars5 = new StringCursor("");
                int length5 = 0;
                while (chars5.hasNext()) {
                    int ch = chars5.nextChar();
                    CharacterSet set = CharacterSet.forValue(ch);
                    int offset = set.offsetOf(ch);
                    // Adds twice key5 plus the position. There is no table lookup in this loop.
                    codes5[length5] = set.mapCharAt(offset + key5 + key5 + length5);
                    length5++;
                }
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, new String(codes5, 0, length5));

                short key6 = (short) (SeedTable.seed() ^ 0x55ca);
                int[] codes6 = new int[9];
                StringCursor chars6 = new StringCursor("");
                int length6 = 0;
                while (chars6.hasNext()) {
                    int ch = chars6.nextChar();
                    CharacterSet set = CharacterSet.forValue(ch);
                    int offset = set.offsetOf(ch);
                    short mask = KeyTable.keys[length6 % KeyTable.keys.length];
                    // Adds the table entry XOR (twice key6 plus position).
                    codes6[length6] = set.mapCharAt(offset + (mask ^ (key6 + key6 + length6)));
                    length6++;
                }
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, new String(codes6, 0, length6));

                short key7 = (short) (StateRegisters.seed() ^ 0x5588);
                short step7 = (short) (StateRegisters.seed() ^ 0x309d);
                int[] codes7 = new int[7];
                StringCursor chars7 = new StringCursor("");
                int length7 = 0;
                while (chars7.hasNext()) {
                    int ch = chars7.nextChar();
                    CharacterSet set = CharacterSet.forValue(ch);
                    int offset = set.offsetOf(ch);
                    short mask = KeyTable.keys[length7 % KeyTable.keys.length];
                    // Subtracts the table entry XOR (position times step7 plus key7). This is the
                    // same form as the first name in runQuery.
                    codes7[length7] = set.mapCharAt(offset - (mask ^ (length7 * step7 + key7)));
                    length7++;
                }
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, new String(codes7, 0, length7));

                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query,
                        TxStateHelper.decode("", (short) (StateRegisters.seed() ^ 0x446b)));

                short key9 = (short) (MersenneTwister.seed() ^ 0x73cb);
                short bias9 = (short) (MersenneTwister.seed() ^ 0x2f46);
                int[] codes9 = new int[5];
                StringCursor chars9 = new StringCursor("");
                int length9 = 0;
                while (chars9.hasNext()) {
                    int ch = chars9.nextChar();
                    CharacterSet set = CharacterSet.forValue(ch);
                    // Subtracts key9, bias9 and the position. The capacity is five code points.
                    codes9[length9] = set.mapCharAt(set.offsetOf(ch) - (key9 + length9) - bias9);
                    length9++;
                }
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, new String(codes9, 0, length9));

                short key10 = (short) (RandomSource.seed() ^ 0x7537);
                int[] codes10 = new int[15];
                StringCursor chars10 = new StringCursor("");
                int length10 = 0;
                while (chars10.hasNext()) {
                    int ch = chars10.nextChar();
                    CharacterSet set = CharacterSet.forValue(ch);
                    // Subtracts key10 plus the position. This index feeds the SourcePlatform
                    // conversion.
                    codes10[length10] = set.mapCharAt(set.offsetOf(ch) - (key10 + length10));
                    length10++;
                }
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, new String(codes10, 0, length10));

                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query,
                        SdkUtils.decodeTwoKeys("", (short) (RandomSource2.seed() ^ 0x3c8f),
                                (short) (RandomSource2.seed() ^ 0x36da)));

                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query,
                        CipherUtils.decode("", (short) (StateRegisters.seed() ^ 0x1906)));

                short key13 = (short) (RandomSource2.seed() ^ 0x10d0);
                int[] codes13 = new int[14];
                StringCursor chars13 = new StringCursor("");
                int length13 = 0;
                while (chars13.hasNext()) {
                    int ch = chars13.nextChar();
                    CharacterSet set = CharacterSet.forValue(ch);
                    int offset = set.offsetOf(ch);
                    codes13[length13] = set.mapCharAt(key13 + length13 + offset);
                    length13++;
                }
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, new String(codes13, 0, length13));

                // Names 14 through 19 each come from one helper call keyed by one or two
                // seed-derived shorts. Any mismatch still surfaces as getColumnIndexOrThrow's
                // exception.
                int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query,
                        ContextLocator.decode("", (short) (RandomSource2.seed() ^ 0x46d7),
                                (short) (RandomSource2.seed() ^ 0x52b2)));

                int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query,
                        KeyTable.decodeName("", (short) (EntropySource.seed() ^ 0xffffc79b)));

                int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query,
                        KeyTable.decodeString("", (short) (EntropySource.seed() ^ 0xffffd951)));

                int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query,
                        CommandHelper.decode("", (short) (RandomSource2.seed() ^ 0x3aa3),
                                (short) (RandomSource2.seed() ^ 0x2346)));

                int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query,
                        CryptoUtils.decode("", (short) (StateRegisters.seed() ^ 0x7ec0)));

                int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query,
                        ArchiveScanner.decode("", (short) (SeedTable.seed() ^ 0x7645),
                                (short) (SeedTable.seed() ^ 0x6c41)));

                short key20 = (short) (StateRegisters.seed() ^ 0x7f09);
                int[] codes20 = new int[19];
                StringCursor chars20 = new StringCursor("");
                int length20 = 0;
                while (chars20.hasNext()) {
                    int ch = chars20.nextChar();
                    CharacterSet set = CharacterSet.forValue(ch);
                    // Adds key20 XOR the position. With key20 16, position 3 adds 19.
                    codes20[length20] = set.mapCharAt((key20 ^ length20) + set.offsetOf(ch));
                    length20++;
                }
                int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, new String(codes20, 0, length20));

                int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query,
                        ReflectiveDispatcher.decode("", (short) (RandomSource.seed() ^ 0x6a69),
                                (short) (RandomSource.seed() ^ 0x672a)));

                int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query,
                        EnvironmentChecker.decode("", (short) (SeedTable.seed() ^ 0x2a64),
                                (short) (SeedTable.seed() ^ 0x76bd)));

                // Indices 23 and 24 supply the fourth time value, which is built for every row
                // from a long and a non-zero test.
                int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query,
                        DiagnosticHelper.decode("", (short) (ValueCache.seed() ^ 0x648e)));

                int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query,
                        PayloadLoader.decode("", (short) (SeedTable.seed() ^ 0xa3d)));

                // The row mapping from here matches runQuery step for step, reading the same
                // twenty-four indices in the same roles.
                List<NutritionEventEntity> list = new ArrayList<>(query.getCount());
                while (query.moveToNext()) {
                    // NULL text in nullable columns becomes null rather than going through
                    // getString.
                    String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                    MealType __MealType_stringToEnum = query.isNull(columnIndexOrThrow2) ? null
                            : NutritionEventDao_Impl._$$Nest$m__MealType_stringToEnum(this.this$0,
                            query.getString(columnIndexOrThrow2));
                    String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                    // Float boxing keeps SQL NULL distinct from a stored 0.
                    Float valueOf = query.isNull(columnIndexOrThrow4) ? null : Float.valueOf(query.getFloat(columnIndexOrThrow4));
                    Float valueOf2 = query.isNull(columnIndexOrThrow5) ? null : Float.valueOf(query.getFloat(columnIndexOrThrow5));
                    Float valueOf3 = query.isNull(columnIndexOrThrow6) ? null : Float.valueOf(query.getFloat(columnIndexOrThrow6));
                    Float valueOf4 = query.isNull(columnIndexOrThrow7) ? null : Float.valueOf(query.getFloat(columnIndexOrThrow7));
                    Float valueOf5 = query.isNull(columnIndexOrThrow8) ? null : Float.valueOf(query.getFloat(columnIndexOrThrow8));
                    Float valueOf6 = query.isNull(columnIndexOrThrow9) ? null : Float.valueOf(query.getFloat(columnIndexOrThrow9));
                    // This converter call has no NULL check, as in runQuery.
                    SourcePlatform __SourcePlatform_stringToEnum = NutritionEventDao_Impl._$$Nest$m__SourcePlatform_stringToEnum(
                            this.this$0, query.getString(columnIndexOrThrow10));
                    String string3 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                    String string4 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                    String string5 = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                    String string6 = query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14);
                    String string7 = query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15);
                    // The first time value is always built, and a non-zero int in column 18 sets
                    // its flag.
                    CalculatedTime calculatedTime = new CalculatedTime(query.getLong(columnIndexOrThrow17), query.getInt(columnIndexOrThrow18) != 0);
                    // Null only when both columns are NULL. Otherwise a CalculatedTime is built
                    // from both.
                    CalculatedTime calculatedTime2 = query.isNull(columnIndexOrThrow19) && query.isNull(columnIndexOrThrow20) ? null
                            : new CalculatedTime(query.getLong(columnIndexOrThrow19), query.getInt(columnIndexOrThrow20) != 0);
                    CalculatedTime calculatedTime3 = new CalculatedTime(query.getLong(columnIndexOrThrow21), query.getInt(columnIndexOrThrow22) != 0);
                    CalculatedTime calculatedTime4 = new CalculatedTime(query.getLong(columnIndexOrThrow23), query.getInt(columnIndexOrThrow24) != 0);
                    // Uses the same constructor argument order as runQuery, so the time from
                    // indices 23 and 24 lands eighteenth and the text from index 15 lands last.
                    NutritionEventEntity nutritionEventEntity = new NutritionEventEntity(string, calculatedTime, calculatedTime2,
                            calculatedTime3, __MealType_stringToEnum, string2, valueOf, valueOf2, valueOf3, valueOf4, valueOf5,
                            valueOf6, __SourcePlatform_stringToEnum, string3, string4, string5, string6, calculatedTime4, string7);
                    // The record id comes from index 16 and is applied after construction.
                    nutritionEventEntity.setDatabaseRecordId(query.getInt(columnIndexOrThrow16));
                    list.add(nutritionEventEntity);
                }
                // Set only after all rows succeed, so a failure on any row ends the transaction
                // unsuccessfully.
                roomDatabase.setTransactionSuccessful();
                return list;
            } finally {
                query.close();
                // Released even on failure, so this instance's statement is not reused after this
                // run.
                this.val$_statement.release();
            }
        } finally {
            // Ends the transaction after the cursor is closed and the statement is released.
            roomDatabase.endTransaction();
        }
    }

    /**
     * Passes any caller-chosen selector and arguments to dispatch. It returns the entity list when
     * the selector passes the remainder test, and null otherwise.
     */
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
