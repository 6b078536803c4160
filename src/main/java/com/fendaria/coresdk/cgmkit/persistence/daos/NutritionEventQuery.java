/*
 * Runs a prepared Room query over a nutrition-event table inside a database transaction and turns
 * every result row into a NutritionEventEntity. The two query bodies share one flow: begin a
 * transaction, open a cursor for the stored statement, build each column name at run time and
 * resolve it to an index, map each row, then mark the transaction successful. readEntities runs
 * that flow directly. dispatch runs it only after a selector check, and call and dispatchCall both
 * reach it through dispatch. Both bodies close the cursor, release the statement and end the
 * transaction in finally blocks, so those steps run even when a lookup or a row mapping throws.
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
import com.fendaria.sdkutils.reflect.CipherUtils;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.ArchiveScanner;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.CommandHelper;
import com.fendaria.sdkutils.reflect.TxStateHelper;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.StateSource;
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
 * A Callable that reads rows through a DAO's database and returns them as a list. It implements
 * the raw Callable type, so call returns Object: either the entity list or null when the selector
 * check in dispatch fails.
 */
public class NutritionEventQuery implements Callable {
    /**
     * The DAO is used only through static helpers on NutritionEventDao_Impl. getDb supplies the
     * RoomDatabase for the transaction and the query, and the converters map stored text to
     * MealType and SourcePlatform.
     */
    public final NutritionEventDao_Impl dao;
    /**
     * The query to run. It is released in a finally block at the end of each run, which hands it
     * back to Room's statement pool, so it should not be run again through this instance
     * afterwards.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores both references as given. Nothing is checked here, so a null dao or statement
     * surfaces only when a query method first uses it.
     */
    public NutritionEventQuery(NutritionEventDao_Impl nutritionEventDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = nutritionEventDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    /**
     * Forwards a fixed selector to dispatch and returns its result unchanged: a List of
     * NutritionEventEntity when the selector check passes, otherwise null. The NonNull annotation
     * does not stop that null from being returned.
     */
    @Override // java.util.concurrent.Callable
    @NonNull
    public Object call() {
        return dispatch(392125);
    }

    /**
     * Runs the query without any selector check and returns one entity per row in cursor order. An
     * empty result yields an empty list, not null. A missing column makes getColumnIndexOrThrow
     * throw before any row is read.
     */
    @NonNull
    public List<NutritionEventEntity> readEntities() {
        // The transaction is opened before the cursor and closed in the outermost finally. An
        // exception between here and setTransactionSuccessful therefore ends the transaction
        // without marking it successful.
        NutritionEventDao_Impl.getDb(this.dao).beginTransaction();
        try {
            RoomDatabase database = NutritionEventDao_Impl.getDb(this.dao);
            // The false argument tells Room's DBUtil not to copy the cursor into memory, and the
            // null argument means no cancellation signal is used, so the cursor stays live against
            // the open transaction.
            Cursor cursor = DBUtil.query(database, this.statement, false, null);
            try {
                // Column names are stored encoded and decoded at run time.
                int seed = RandomSource2.nextInt();
                // The two keys are each a source value XORed with a constant, and the short cast
                // keeps only the low 16 bits. For example, 0x12345 cast to short becomes 0x2345.
                String columnName = DiagnosticHelper.decodeWithKeys("", (short) (seed ^ 0x7c8c),
                        (short) (RandomSource2.nextInt() ^ 0x7e1b));
                // CursorUtil.getColumnIndexOrThrow throws IllegalArgumentException when the cursor
                // has no column with this name. That exception passes through the finally blocks,
                // so the cursor is closed and the transaction is left unmarked.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                int seed1 = RandomSource.getCachedInt();
                short key1 = (short) (seed1 ^ 0x6bc0);
                // The buffer holds at most nine code points. A longer input would write past the
                // end of the array and throw inside the loop.
                int[] codes1 = new int[9];
                // StringCursor walks the literal one code point at a time. The CharacterSet chosen
                // for each code point turns it into a code in its own range and back again after
                // the shift.
                StringCursor chars1 = new StringCursor("");
                int length1 = 0;
                while (chars1.hasNext()) {
                    int codePoint = chars1.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    int code = charset.toCode(codePoint);
                    // Each position is shifted down by key1 plus its own index. With key1 = 3, the
                    // character at index 2 whose code is 20 becomes code 20 - (3 + 2) = 15.
                    codes1[length1] = charset.fromCode(code - (key1 + length1));
                    length1++;
                }
                // Only the first length1 entries are used, so unused slots in the nine-slot buffer
                // never reach the column name.
                String columnName1 = new String(codes1, 0, length1);
                int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName1);

                int seed2 = ValueCache.getCachedInt();
                String columnName2 = SdkUtils.decodeLabel("", (short) (seed2 ^ 0x1c88),
                        (short) (ValueCache.getCachedInt() ^ 0x43ae));
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName2);

                String columnName3 = CipherUtils.decodeText("", (short) (RandomSource.getCachedInt() ^ 0x1cea));
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName3);

                int seed4 = StateSource.nextInt();
                // The tilde flips every bit before the short cast. If seed4 ^ 0x21c5 were 5, the
                // key would be ~5 = -6.
                String columnName4 = SdkUtils.decodeSimple("", (short) ~(seed4 ^ 0x21c5));
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName4);

                int seed5 = RandomSource.getCachedInt();
                short key5 = (short) (seed5 ^ 0x54e6);
                int offsetSeed5 = RandomSource.getCachedInt();
                // A second 16-bit value from the same source acts as a fixed offset that is
                // subtracted from every position.
                short offset5 = (short) (offsetSeed5 ^ 0x4226);
                int[] codes5 = new int[9];
                StringCursor chars5 = new StringCursor("");
                int length5 = 0;
                while (chars5.hasNext()) {
                    int codePoint = chars5.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    int code = charset.toCode(codePoint);
                    // The shift is key5 + index - offset5. With key5 = 7, offset5 = 2, index 1 and
                    // code 10, the result is 10 + 7 + 1 - 2 = 16.
                    codes5[length5] = charset.fromCode(key5 + length5 + code - offset5);
                    length5++;
                }
                String columnName5 = new String(codes5, 0, length5);
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, columnName5);

                int seed6 = SeedTable.getCachedInt();
                short key6 = (short) (seed6 ^ 0x463b);
                int[] codes6 = new int[7];
                StringCursor chars6 = new StringCursor("");
                int length6 = 0;
                while (chars6.hasNext()) {
                    int codePoint = chars6.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    // The key is counted three times. With key6 = 2, index 1 and code 30, the
                    // result is 30 - (2 + 2 + 2 + 1) = 23.
                    codes6[length6] = charset.fromCode(charset.toCode(codePoint) - (key6 + key6 + key6 + length6));
                    length6++;
                }
                String columnName6 = new String(codes6, 0, length6);
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, columnName6);

                short key7 = (short) (ValueCache.getCachedInt() ^ 0x226f);
                int[] codes7 = new int[8];
                StringCursor chars7 = new StringCursor("");
                int length7 = 0;
                while (chars7.hasNext()) {
                    int codePoint = chars7.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    int code = charset.toCode(codePoint);
                    // The key is doubled. With key7 = 4, index 3 and code 50, the result is 50 -
                    // (4 + 4 + 3) = 39.
                    codes7[length7] = charset.fromCode(code - (key7 + key7 + length7));
                    length7++;
                }
                String columnName7 = new String(codes7, 0, length7);
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, columnName7);

                int seed8 = StateSource.nextInt();
                int secondSeed8 = StateSource.nextInt();
                String columnName8 = CommandHelper.decodeString("", (short) ~(seed8 ^ 0x24db),
                        (short) ~(secondSeed8 ^ 0x1625));
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, columnName8);

                int seed9 = RandomSource2.nextInt();
                // Only the low byte of the source value is altered by this XOR; the short cast
                // then drops everything above 16 bits.
                short key9 = (short) (seed9 ^ 0xfd);
                int[] codes9 = new int[15];
                StringCursor chars9 = new StringCursor("");
                int length9 = 0;
                while (chars9.hasNext()) {
                    int codePoint = chars9.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    int code = charset.toCode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    // KeyTable.KEYS is indexed cyclically. With a table of four entries, index 5
                    // reads keys[1].
                    short tableKey = keys[length9 % keys.length];
                    // The shift XORs the table entry with key9 + index. With tableKey = 6, key9 =
                    // 1, index 2 and code 12, the shift is 6 ^ 3 = 5, giving 7.
                    codes9[length9] = charset.fromCode(code - (tableKey ^ (key9 + length9)));
                    length9++;
                }
                String columnName9 = new String(codes9, 0, length9);
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, columnName9);

                int seed10 = MersenneTwister.nextInt();
                int secondSeed10 = MersenneTwister.nextInt();
                String columnName10 = ArchiveScanner.decodeEntry("", (short) (seed10 ^ 0x2f28),
                        (short) (secondSeed10 ^ 0x5bf0));
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, columnName10);

                int seed11 = SeedTable.getCachedInt();
                short key11 = (short) (seed11 ^ 0x4976);
                int[] codes11 = new int[11];
                StringCursor chars11 = new StringCursor("");
                int length11 = 0;
                while (chars11.hasNext()) {
                    int codePoint = chars11.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    int code = charset.toCode(codePoint);
                    // This loop adds instead of subtracting, and mixes the index in with XOR. With
                    // key11 = 4, index 1 and code 10, the result is (4 ^ 1) + 10 = 15.
                    codes11[length11] = charset.fromCode((key11 ^ length11) + code);
                    length11++;
                }
                String columnName11 = new String(codes11, 0, length11);
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, columnName11);

                int seed12 = ValueCache.getCachedInt();
                String columnName12 = ReflectiveDispatcher.decodeRange("", (short) (seed12 ^ 0x4a81),
                        (short) (ValueCache.getCachedInt() ^ 0x696a));
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, columnName12);

                int seed13 = EntropySource.nextSecureInt();
                short key13 = (short) ~(seed13 ^ 0x4d9f);
                // Only the low 16 bits of the constant survive the short cast, because the upper
                // bits of the XOR result are discarded.
                short step13 = (short) (EntropySource.nextSecureInt() ^ 0xffffec0c);
                int[] codes13 = new int[8];
                StringCursor chars13 = new StringCursor("");
                int length13 = 0;
                while (chars13.hasNext()) {
                    int codePoint = chars13.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    int code = charset.toCode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    short tableKey = keys[length13 % keys.length];
                    // The index is scaled by step13 before the XOR. With tableKey = 1, key13 = 2,
                    // step13 = 1 and index 3, the mask is 1 ^ (2 + 2 + 3) = 6, which is then added
                    // to the code.
                    int mask = tableKey ^ (key13 + key13 + length13 * step13);
                    codes13[length13] = charset.fromCode(mask + code);
                    length13++;
                }
                String columnName13 = new String(codes13, 0, length13);
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, columnName13);

                short key14 = (short) (RandomSource2.nextInt() ^ 0x61e7);
                int[] codes14 = new int[10];
                StringCursor chars14 = new StringCursor("");
                int length14 = 0;
                while (chars14.hasNext()) {
                    int codePoint = chars14.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    // With key14 = 2, index 1 and code 9, the result is 2 + 2 + 1 + 9 = 14.
                    codes14[length14] = charset.fromCode(key14 + key14 + length14 + charset.toCode(codePoint));
                    length14++;
                }
                String columnName14 = new String(codes14, 0, length14);
                int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, columnName14);

                int seed15 = SeedTable.getCachedInt();
                short key15 = (short) (seed15 ^ 0x4641);
                int[] codes15 = new int[18];
                StringCursor chars15 = new StringCursor("");
                int length15 = 0;
                while (chars15.hasNext()) {
                    int codePoint = chars15.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    int code = charset.toCode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    short tableKey = keys[length15 % keys.length];
                    // With tableKey = 3, key15 = 1 and index 0, the mask is 3 ^ 2 = 1, which is
                    // added to the code.
                    codes15[length15] = charset.fromCode((tableKey ^ (key15 + key15 + length15)) + code);
                    length15++;
                }
                String columnName15 = new String(codes15, 0, length15);
                int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, columnName15);

                int seed16 = RandomSource2.nextInt();
                int secondSeed16 = RandomSource2.nextInt();
                String columnName16 = CryptoUtils.decodeValue("", (short) (seed16 ^ 0x6ccc),
                        (short) (secondSeed16 ^ 0x7a62));
                int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, columnName16);

                int seed17 = ValueCache.getCachedInt();
                String columnName17 = TxStateHelper.decodeState("", (short) (seed17 ^ 0x314b));
                int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, columnName17);

                short key18 = (short) (StateRegisters.computeSeed() ^ 0x6ad);
                int offsetSeed18 = StateRegisters.computeSeed();
                short offset18 = (short) (offsetSeed18 ^ 0x60);
                int[] codes18 = new int[19];
                StringCursor chars18 = new StringCursor("");
                int length18 = 0;
                while (chars18.hasNext()) {
                    int codePoint = chars18.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    // Both the indexed key and the fixed offset are subtracted. With key18 = 2,
                    // index 1, offset18 = 4 and code 20, the result is 20 - 3 - 4 = 13.
                    codes18[length18] = charset.fromCode(charset.toCode(codePoint) - (key18 + length18) - offset18);
                    length18++;
                }
                String columnName18 = new String(codes18, 0, length18);
                int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, columnName18);

                int seed19 = RandomSource.getCachedInt();
                String columnName19 = KeyTable.decode("", (short) (seed19 ^ 0x19cf));
                int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, columnName19);

                int seed20 = SeedTable.getCachedInt();
                short key20 = (short) (seed20 ^ 0x154a);
                short step20 = (short) (SeedTable.getCachedInt() ^ 0x6b5e);
                int[] codes20 = new int[24];
                StringCursor chars20 = new StringCursor("");
                int length20 = 0;
                while (chars20.hasNext()) {
                    int codePoint = chars20.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    int code = charset.toCode(codePoint);
                    int product = length20 * step20;
                    // The product of index and step is XORed with the key. With index 2, step20 =
                    // 3 and key20 = 1, the shift is 6 ^ 1 = 7.
                    codes20[length20] = charset.fromCode(code - (product ^ key20));
                    length20++;
                }
                String columnName20 = new String(codes20, 0, length20);
                int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, columnName20);

                int seed21 = EntropySource.nextSecureInt();
                String columnName21 = CipherUtils.decodeText("", (short) ~(seed21 ^ 0x845));
                int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, columnName21);

                String columnName22 = SdkUtils.decodeSimple("", (short) (RandomSource2.nextInt() ^ 0x704e));
                int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, columnName22);

                int seed23 = ValueCache.getCachedInt();
                int secondSeed23 = ValueCache.getCachedInt();
                String columnName23 = ContextLocator.decodePrefs("", (short) (seed23 ^ 0xc24),
                        (short) (secondSeed23 ^ 0xac6));
                int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, columnName23);

                // The list is presized to the row count. If the query matches no rows the loop
                // body never runs, and the transaction is still marked successful with an empty
                // list.
                List<NutritionEventEntity> list = new ArrayList<>(cursor.getCount());
                // The cursor starts before the first row, so moveToNext both advances and reports
                // whether a row exists.
                while (cursor.moveToNext()) {
                    // Each nullable column is checked with isNull first, so a stored NULL becomes
                    // a Java null rather than being read through the typed getter.
                    String text = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                    // The MealType converter is reached only for non-null values; a NULL column
                    // yields a null MealType without calling it.
                    MealType mealType = cursor.isNull(columnIndexOrThrow1) ? null
                            : NutritionEventDao_Impl.stringToMealType(this.dao, cursor.getString(columnIndexOrThrow1));
                    String text1 = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                    // Float.valueOf boxes the value so that a NULL column and a stored 0.0 stay
                    // distinguishable.
                    Float amount = cursor.isNull(columnIndexOrThrow3) ? null
                            : Float.valueOf(cursor.getFloat(columnIndexOrThrow3));
                    Float amount1 = cursor.isNull(columnIndexOrThrow4) ? null
                            : Float.valueOf(cursor.getFloat(columnIndexOrThrow4));
                    Float amount2 = cursor.isNull(columnIndexOrThrow5) ? null
                            : Float.valueOf(cursor.getFloat(columnIndexOrThrow5));
                    Float amount3 = cursor.isNull(columnIndexOrThrow6) ? null
                            : Float.valueOf(cursor.getFloat(columnIndexOrThrow6));
                    Float amount4 = cursor.isNull(columnIndexOrThrow7) ? null
                            : Float.valueOf(cursor.getFloat(columnIndexOrThrow7));
                    Float amount5 = cursor.isNull(columnIndexOrThrow8) ? null
                            : Float.valueOf(cursor.getFloat(columnIndexOrThrow8));
                    // Unlike the other text columns, the platform column has no isNull check.
                    // Whatever getString returns is passed straight to the converter.
                    SourcePlatform platform = NutritionEventDao_Impl.stringToSourcePlatform(this.dao,
                            cursor.getString(columnIndexOrThrow9));
                    String text2 = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                    String text3 = cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11);
                    String text4 = cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12);
                    String text5 = cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13);
                    String text6 = cursor.isNull(columnIndexOrThrow14) ? null : cursor.getString(columnIndexOrThrow14);
                    // The first time value is always built, from a millisecond column and a flag
                    // column, with no null checks on either.
                    long millis = cursor.getLong(columnIndexOrThrow16);
                    // Any non-zero stored integer reads as true. For example, 1 or 7 gives true
                    // and only 0 gives false.
                    boolean flag = cursor.getInt(columnIndexOrThrow17) != 0;
                    CalculatedTime time = new CalculatedTime(millis, flag);
                    CalculatedTime time1;
                    // time1 is null only when both of its columns are NULL. If either holds a
                    // value, both columns are read and a CalculatedTime is built.
                    if (cursor.isNull(columnIndexOrThrow18) && cursor.isNull(columnIndexOrThrow19)) {
                        time1 = null;
                    } else {
                        long millis1 = cursor.getLong(columnIndexOrThrow18);
                        boolean flag1 = cursor.getInt(columnIndexOrThrow19) != 0;
                        time1 = new CalculatedTime(millis1, flag1);
                    }
                    long millis2 = cursor.getLong(columnIndexOrThrow20);
                    boolean flag2 = cursor.getInt(columnIndexOrThrow21) != 0;
                    CalculatedTime time2 = new CalculatedTime(millis2, flag2);
                    long millis3 = cursor.getLong(columnIndexOrThrow22);
                    boolean flag3 = cursor.getInt(columnIndexOrThrow23) != 0;
                    CalculatedTime time3 = new CalculatedTime(millis3, flag3);
                    // The constructor order differs from the column order: the four time values
                    // sit around the other fields, and time3 comes just before the last text
                    // field. A new column must be placed at its constructor position, not at its
                    // index.
                    NutritionEventEntity entity = new NutritionEventEntity(text, time, time1, time2, mealType, text1,
                            amount, amount1, amount2, amount3, amount4, amount5, platform, text2, text3, text4, text5,
                            time3, text6);
                    // The record id comes from column index 15, which is not a constructor
                    // argument, and is set after construction as an int.
                    entity.setDatabaseRecordId(cursor.getInt(columnIndexOrThrow15));
                    list.add(entity);
                }
                // The transaction is marked successful only after every row has been mapped. The
                // return value is produced before the finally blocks end the transaction.
                NutritionEventDao_Impl.getDb(this.dao).setTransactionSuccessful();
                return list;
            } finally {
                // The cursor is closed before the statement is released, and both happen whether
                // mapping finished or threw.
                cursor.close();
                this.statement.release();
            }
        } finally {
            // endTransaction always runs last. Whether the work counts as successful depends only
            // on whether setTransactionSuccessful was reached.
            NutritionEventDao_Impl.getDb(this.dao).endTransaction();
        }
    }

    /**
     * Runs the same query and row mapping as readEntities, with its own key derivations for the
     * column names, behind a selector check. The varargs are accepted but never read.
     */
    private Object dispatch(int selector, Object... args) {
        // The selector must leave a remainder of 328 when divided by a value derived at run time.
        // If that value were 1000, selector 1328 would pass and 1327 would return null. A derived
        // divisor of zero would throw ArithmeticException. Java's % takes the sign of the
        // selector, so a negative selector never gives 328.
        if (selector % (ValueCache.getCachedInt() ^ 0xdaf37513) != 328) {
            return null;
        }
        // From here on, the transaction, cursor and finally order match readEntities: begin,
        // query, resolve columns, map rows, mark successful, close, release, end.
        NutritionEventDao_Impl.getDb(this.dao).beginTransaction();
        try {
            RoomDatabase database = NutritionEventDao_Impl.getDb(this.dao);
            // As above, the cursor is not copied into memory and no cancellation signal is passed.
            Cursor cursor = DBUtil.query(database, this.statement, false, null);
            try {
                int seed = StateSource.nextInt();
                int secondSeed = StateSource.nextInt();
                String columnName = ReflectiveDispatcher.decodeRange("", (short) ~(seed ^ 0x74ab),
                        (short) ~(secondSeed ^ 0x16af));
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                short key1 = (short) (ValueCache.getCachedInt() ^ 0x575b);
                int seed1 = ValueCache.getCachedInt();
                // Here the first key is computed inline and passed directly, while the second is
                // cut to 16 bits from the following source value.
                String columnName1 = EnvironmentChecker.decodeName("", key1, (short) (seed1 ^ 0x2eb5));
                int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName1);

                short key2 = (short) (StateRegisters.computeSeed() ^ 0x3ce9);
                int[] codes2 = new int[9];
                StringCursor chars2 = new StringCursor("");
                int length2 = 0;
                while (chars2.hasNext()) {
                    int codePoint = chars2.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    int code = charset.toCode(codePoint);
                    // With key2 = 3, index 0 and code 5, the result is 3 + 3 + 0 + 5 = 11.
                    codes2[length2] = charset.fromCode(key2 + key2 + length2 + code);
                    length2++;
                }
                String columnName2 = new String(codes2, 0, length2);
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName2);

                int seed3 = RandomSource.getCachedInt();
                short key3 = (short) (seed3 ^ 0x724);
                // Only five slots, so the resulting name is limited to five code points.
                int[] codes3 = new int[5];
                StringCursor chars3 = new StringCursor("");
                int length3 = 0;
                while (chars3.hasNext()) {
                    int codePoint = chars3.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    int code = charset.toCode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    short tableKey = keys[length3 % keys.length];
                    // With tableKey = 2, key3 = 1 and index 1, the mask is 2 ^ 3 = 1, which is
                    // then added to the code.
                    int mask = tableKey ^ (key3 + key3 + length3);
                    codes3[length3] = charset.fromCode(mask + code);
                    length3++;
                }
                String columnName3 = new String(codes3, 0, length3);
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName3);

                int seed4 = RandomSource2.nextInt();
                String columnName4 = CryptoUtils.decodeValue("", (short) (seed4 ^ 0x5a55),
                        (short) (RandomSource2.nextInt() ^ 0x742c));
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName4);

                int seed5 = RandomSource.getCachedInt();
                String columnName5 = TxStateHelper.decodeState("", (short) (seed5 ^ 0x3e25));
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, columnName5);

                String columnName6 = DiagnosticHelper.decodeWithKeys("", (short) (ValueCache.getCachedInt() ^ 0x4b12),
                        (short) (ValueCache.getCachedInt() ^ 0x22d3));
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, columnName6);

                short key7 = (short) (SeedTable.getCachedInt() ^ 0x5a4e);
                int[] codes7 = new int[8];
                StringCursor chars7 = new StringCursor("");
                int length7 = 0;
                while (chars7.hasNext()) {
                    int codePoint = chars7.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    // With key7 = 5, index 2 and code 40, the result is 40 - 7 = 33.
                    codes7[length7] = charset.fromCode(charset.toCode(codePoint) - (key7 + length7));
                    length7++;
                }
                String columnName7 = new String(codes7, 0, length7);
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, columnName7);

                int seed8 = StateRegisters.computeSeed();
                short key8 = (short) (seed8 ^ 0x247d);
                int stepSeed8 = StateRegisters.computeSeed();
                short step8 = (short) (stepSeed8 ^ 0xcbe);
                int[] codes8 = new int[5];
                StringCursor chars8 = new StringCursor("");
                int length8 = 0;
                while (chars8.hasNext()) {
                    int codePoint = chars8.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    // Multiplication binds tighter than XOR, so the shift is (length8 * step8) ^
                    // key8. With index 2, step 4 and key 3, the shift is 8 ^ 3 = 11.
                    codes8[length8] = charset.fromCode(charset.toCode(codePoint) - (length8 * step8 ^ key8));
                    length8++;
                }
                String columnName8 = new String(codes8, 0, length8);
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, columnName8);

                int seed9 = MersenneTwister.nextInt();
                String columnName9 = CipherUtils.decodeText("", (short) (seed9 ^ 0x7ac8));
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, columnName9);

                int seed10 = MersenneTwister.nextInt();
                String columnName10 = SdkUtils.decodeSimple("", (short) (seed10 ^ 0x3a9a));
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, columnName10);

                short key11 = (short) (SeedTable.getCachedInt() ^ 0x5eae);
                int seed11 = SeedTable.getCachedInt();
                String columnName11 = ContextLocator.decodePrefs("", key11, (short) (seed11 ^ 0x484c));
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, columnName11);

                // The constant's high bits fall away in the short cast, leaving only the low 16
                // bits of the XOR as the key.
                String columnName12 = KeyTable.decodeVariant("", (short) (StateSource.nextInt() ^ 0xfffff3db));
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, columnName12);

                int seed13 = StateRegisters.computeSeed();
                short key13 = (short) (seed13 ^ 0x43c2);
                int[] codes13 = new int[8];
                StringCursor chars13 = new StringCursor("");
                int length13 = 0;
                while (chars13.hasNext()) {
                    int codePoint = chars13.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    int code = charset.toCode(codePoint);
                    // The key is doubled. With key13 = 1, index 2 and code 9, the result is 9 - 4
                    // = 5.
                    codes13[length13] = charset.fromCode(code - (key13 + key13 + length13));
                    length13++;
                }
                String columnName13 = new String(codes13, 0, length13);
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, columnName13);

                short key14 = (short) (RandomSource.getCachedInt() ^ 0x7ebf);
                int offsetSeed14 = RandomSource.getCachedInt();
                short offset14 = (short) (offsetSeed14 ^ 0x1e9e);
                int[] codes14 = new int[10];
                StringCursor chars14 = new StringCursor("");
                int length14 = 0;
                while (chars14.hasNext()) {
                    int codePoint = chars14.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    int code = charset.toCode(codePoint);
                    // Here both the key and the offset are added. With key14 = 1, index 1,
                    // offset14 = 2 and code 3, the result is 7.
                    codes14[length14] = charset.fromCode(key14 + length14 + code + offset14);
                    length14++;
                }
                String columnName14 = new String(codes14, 0, length14);
                int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, columnName14);

                int seed15 = StateSource.nextInt();
                String columnName15 = CryptoUtils.decodeSingle("", (short) ~(seed15 ^ 0x5d82));
                int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, columnName15);

                int seed16 = SeedTable.getCachedInt();
                int secondSeed16 = SeedTable.getCachedInt();
                String columnName16 = ArchiveScanner.decodeEntry("", (short) (seed16 ^ 0x5d48),
                        (short) (secondSeed16 ^ 0x42ed));
                int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, columnName16);

                short key17 = (short) (SeedTable.getCachedInt() ^ 0x4ac);
                // Twenty-one slots cap this name at twenty-one code points.
                int[] codes17 = new int[21];
                StringCursor chars17 = new StringCursor("");
                int length17 = 0;
                while (chars17.hasNext()) {
                    int codePoint = chars17.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    int code = charset.toCode(codePoint);
                    // With key17 = 6, index 3 and code 10, the result is (6 ^ 3) + 10 = 15.
                    codes17[length17] = charset.fromCode((key17 ^ length17) + code);
                    length17++;
                }
                String columnName17 = new String(codes17, 0, length17);
                int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, columnName17);

                int seed18 = SeedTable.getCachedInt();
                int secondSeed18 = SeedTable.getCachedInt();
                String columnName18 = ReflectiveDispatcher.decodeRange("", (short) (seed18 ^ 0x48b2),
                        (short) (secondSeed18 ^ 0x61a3));
                int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, columnName18);

                short key19 = (short) (SeedTable.getCachedInt() ^ 0x54ef);
                int seed19 = SeedTable.getCachedInt();
                String columnName19 = EnvironmentChecker.decodeName("", key19, (short) (seed19 ^ 0x5ffc));
                int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, columnName19);

                int seed20 = StateSource.nextInt();
                String columnName20 = DiagnosticHelper.decodeWithKey("", (short) ~(seed20 ^ 0x347));
                int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, columnName20);

                int seed21 = StateSource.nextInt();
                short key21 = (short) ~(seed21 ^ 0x19cf);
                int[] codes21 = new int[24];
                StringCursor chars21 = new StringCursor("");
                int length21 = 0;
                while (chars21.hasNext()) {
                    int codePoint = chars21.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    int code = charset.toCode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    short tableKey = keys[length21 % keys.length];
                    // The table entry is chosen by index modulo the table length, so for names
                    // longer than the table its entries repeat.
                    codes21[length21] = charset.fromCode((tableKey ^ (key21 + key21 + length21)) + code);
                    length21++;
                }
                String columnName21 = new String(codes21, 0, length21);
                int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, columnName21);

                int seed22 = RandomSource2.nextInt();
                int secondSeed22 = RandomSource2.nextInt();
                String columnName22 = CryptoUtils.decodeValue("", (short) (seed22 ^ 0x4de2),
                        (short) (secondSeed22 ^ 0x49cf));
                int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, columnName22);

                int seed23 = EntropySource.nextSecureInt();
                short key23 = (short) ~(seed23 ^ 0x35ab);
                // The largest buffer in this method, allowing a name of up to thirty-four code
                // points.
                int[] codes23 = new int[34];
                StringCursor chars23 = new StringCursor("");
                int length23 = 0;
                while (chars23.hasNext()) {
                    int codePoint = chars23.next();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    int code = charset.toCode(codePoint);
                    // With key23 = 1, index 4 and code 2, the result is 1 + 1 + 1 + 4 + 2 = 9.
                    codes23[length23] = charset.fromCode(key23 + key23 + key23 + length23 + code);
                    length23++;
                }
                String columnName23 = new String(codes23, 0, length23);
                int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, columnName23);

                // The mapping below is the same as in readEntities. A change to one column's
                // handling must be made in both methods to keep them in step.
                List<NutritionEventEntity> list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    String text = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                    MealType mealType = cursor.isNull(columnIndexOrThrow1) ? null
                            : NutritionEventDao_Impl.stringToMealType(this.dao, cursor.getString(columnIndexOrThrow1));
                    String text1 = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                    Float amount = cursor.isNull(columnIndexOrThrow3) ? null
                            : Float.valueOf(cursor.getFloat(columnIndexOrThrow3));
                    Float amount1 = cursor.isNull(columnIndexOrThrow4) ? null
                            : Float.valueOf(cursor.getFloat(columnIndexOrThrow4));
                    Float amount2 = cursor.isNull(columnIndexOrThrow5) ? null
                            : Float.valueOf(cursor.getFloat(columnIndexOrThrow5));
                    Float amount3 = cursor.isNull(columnIndexOrThrow6) ? null
                            : Float.valueOf(cursor.getFloat(columnIndexOrThrow6));
                    Float amount4 = cursor.isNull(columnIndexOrThrow7) ? null
                            : Float.valueOf(cursor.getFloat(columnIndexOrThrow7));
                    Float amount5 = cursor.isNull(columnIndexOrThrow8) ? null
                            : Float.valueOf(cursor.getFloat(columnIndexOrThrow8));
                    // The platform column is again read without an isNull check before conversion.
                    SourcePlatform platform = NutritionEventDao_Impl.stringToSourcePlatform(this.dao,
                            cursor.getString(columnIndexOrThrow9));
                    String text2 = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                    String text3 = cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11);
                    String text4 = cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12);
                    String text5 = cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13);
                    String text6 = cursor.isNull(columnIndexOrThrow14) ? null : cursor.getString(columnIndexOrThrow14);
                    long millis = cursor.getLong(columnIndexOrThrow16);
                    boolean flag = cursor.getInt(columnIndexOrThrow17) != 0;
                    CalculatedTime time = new CalculatedTime(millis, flag);
                    CalculatedTime time1;
                    // As before, time1 is null only when both of its columns are NULL.
                    if (cursor.isNull(columnIndexOrThrow18) && cursor.isNull(columnIndexOrThrow19)) {
                        time1 = null;
                    } else {
                        long millis1 = cursor.getLong(columnIndexOrThrow18);
                        boolean flag1 = cursor.getInt(columnIndexOrThrow19) != 0;
                        time1 = new CalculatedTime(millis1, flag1);
                    }
                    long millis2 = cursor.getLong(columnIndexOrThrow20);
                    boolean flag2 = cursor.getInt(columnIndexOrThrow21) != 0;
                    CalculatedTime time2 = new CalculatedTime(millis2, flag2);
                    long millis3 = cursor.getLong(columnIndexOrThrow22);
                    boolean flag3 = cursor.getInt(columnIndexOrThrow23) != 0;
                    CalculatedTime time3 = new CalculatedTime(millis3, flag3);
                    // The argument order must match the entity constructor, which is not the
                    // column order.
                    NutritionEventEntity entity = new NutritionEventEntity(text, time, time1, time2, mealType, text1,
                            amount, amount1, amount2, amount3, amount4, amount5, platform, text2, text3, text4, text5,
                            time3, text6);
                    // The record id is applied after construction, from column 15.
                    entity.setDatabaseRecordId(cursor.getInt(columnIndexOrThrow15));
                    list.add(entity);
                }
                // The transaction is marked successful only once the loop has finished without
                // throwing.
                NutritionEventDao_Impl.getDb(this.dao).setTransactionSuccessful();
                return list;
            } finally {
                // The statement is released here, so a second run through this instance would use
                // a statement already handed back to the pool.
                cursor.close();
                this.statement.release();
            }
        } finally {
            // This always runs, whether the selector check passed and the work completed or
            // something threw partway.
            NutritionEventDao_Impl.getDb(this.dao).endTransaction();
        }
    }

    /**
     * Public entry that passes any selector and arguments to dispatch. It returns null whenever
     * the remainder check fails.
     */
    public Object dispatchCall(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
