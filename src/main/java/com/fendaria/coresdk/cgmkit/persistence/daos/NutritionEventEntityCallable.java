/*
 * Runs a prepared Room query on the DAO's database and turns the first row of the result, if there
 * is one, into a NutritionEventEntity, or returns null when the query yields no row. All public
 * entry points (call, callEntity and invoke) go through dispatch, which picks a branch from the
 * remainder of its state argument. Two branches run the same row mapping but build their column
 * names through different helper calls and per-character shift loops, and any other remainder
 * returns null. Each branch resolves all twenty-four column indexes before it moves the cursor, so
 * one missing column fails the call before any value is read. A branch that runs a query closes
 * the cursor and releases the shared statement in a finally block.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.Nullable;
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
import com.fendaria.sdkutils.reflect.CipherStreamLoader;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.SeedSource;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.EnvironmentChecker;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.concurrent.Callable;

/**
 * Implements the raw Callable, so call returns Object, and callers that want the typed result use
 * callEntity. An instance holds one statement and releases it after a query branch runs, so each
 * instance serves a single query execution.
 */
public class NutritionEventEntityCallable implements Callable {
    /**
     * Gives the branches access to the DAO's database through a nest accessor and to its
     * string-to-enum converters for MealType and SourcePlatform. Both branches read it on every
     * query, so it must be non-null before dispatch runs.
     */
    public final NutritionEventDao_Impl dao;
    /**
     * Query with its arguments already bound, passed straight to DBUtil.query. This callable owns
     * it once a query branch starts, because the finally block releases it whether mapping
     * succeeds or throws.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores both references as given, with no null checks. A null dao or statement only surfaces
     * when a query branch dereferences it, and the exception then goes out through rethrow.
     */
    public NutritionEventEntityCallable(NutritionEventDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.statement = roomSQLiteQuery;
    }

    // Both query paths decode their column names at run time before reading the first row.
    private Object dispatch(int state, Object... args) {
        // Every throwable from the query, the column lookups or the mapping reaches the catch
        // below and goes out unchanged through rethrow. Checked exceptions therefore escape
        // without a throws clause, and the caller sees the original exception type rather than a
        // wrapper.
        try {
            // Set by whichever branch runs, to either the mapped row or null, and returned from
            // inside that branch's try block.
            NutritionEventEntity nutritionEventEntity;
            // The branch is the remainder of state divided by a value taken from ValueCache and
            // mixed with a constant. Java's remainder keeps the sign of the dividend, so a
            // negative state never matches case 1 or 328 and falls to default. For instance, were
            // the divisor 1000, state 1001 would select case 1 and state 2328 would select case
            // 328. A zero divisor would raise ArithmeticException, which goes out through the
            // catch.
            switch (state % (ValueCache.getValue() ^ 0xdaf37513)) {
                case 1: {
                    // Runs the statement with maybeCopy false and no cancellation signal, so the
                    // cursor reads the live query result. The nest accessor reads the DAO's
                    // private database field.
                    Cursor cursor = DBUtil.query(NutritionEventDao_Impl._$$Nest$fget__db(this.dao), this.statement, false, null);
                    try {
                        // getColumnIndexOrThrow throws IllegalArgumentException when the result
                        // set has no column of that name. Every column is resolved this way, so a
                        // schema mismatch fails here rather than yielding -1 indexes that would
                        // break the reads later.
                        int columnIndexOrThrow0 = CursorUtil.getColumnIndexOrThrow(cursor, TxStateHelper.decodeTxField("", (short) (RandomSource2.nextInt() ^ 0x6185)));
                        int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, DiagnosticHelper.decodeWithKeys("", (short) (RandomSource.getCachedInt() ^ 0x6dc4), (short) (RandomSource.getCachedInt() ^ 0x4a52)));

                        // Base shift for this name's loop, taken from RandomSource's cached int
                        // and mixed with a constant.
                        short mask2 = (short) (RandomSource.getCachedInt() ^ 0x7791);
                        // The array size caps the built name at nine code points. A longer source
                        // would overrun the array with ArrayIndexOutOfBoundsException, which the
                        // catch rethrows.
                        int[] codePoints2 = new int[9];
                        StringCursor source2 = new StringCursor("");
                        int length2 = 0;
                        // Each code point is mapped to a value in its own CharacterSet, lowered by
                        // mask plus its position, and mapped back in that set. With mask 5, the
                        // code point at index 3 is shifted down by 8.
                        while (source2.hasNext()) {
                            int codePoint = source2.next();
                            CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                            codePoints2[length2] = charset.fromValue(charset.toValue(codePoint) - (mask2 + length2));
                            length2++;
                        }
                        // Only the first length entries are turned into the string, so unused
                        // array slots play no part in the name.
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codePoints2, 0, length2));

                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, SdkUtils.decode("", (short) ~(SeedSource.nextInt() ^ 0x60f8), (short) (SeedSource.nextInt() ^ 0xffff9c01)));

                        // The bitwise NOT is applied after the XOR, and the result is then cut to
                        // a short.
                        short mask4 = (short) ~(EntropySource.nextSecureInt() ^ 0x3bfe);
                        int[] codePoints4 = new int[11];
                        StringCursor source4 = new StringCursor("");
                        int length4 = 0;
                        while (source4.hasNext()) {
                            int codePoint = source4.next();
                            CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                            // This loop shifts by index XOR mask rather than by a sum. With mask
                            // 8, index 3 subtracts 11, and index 8 subtracts 0.
                            codePoints4[length4] = charset.fromValue(charset.toValue(codePoint) - (length4 ^ mask4));
                            length4++;
                        }
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codePoints4, 0, length4));

                        short mask5 = (short) ~(SeedSource.nextInt() ^ 0x23fc);
                        int[] codePoints5 = new int[9];
                        StringCursor source5 = new StringCursor("");
                        int length5 = 0;
                        while (source5.hasNext()) {
                            int codePoint = source5.next();
                            CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                            int value = charset.toValue(codePoint);
                            // Same shape as the earlier loops, but this one adds the
                            // position-dependent amount instead of subtracting it.
                            codePoints5[length5] = charset.fromValue(mask5 + length5 + value);
                            length5++;
                        }
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codePoints5, 0, length5));

                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, ContextLocator.decode("", (short) ~(SeedSource.nextInt() ^ 0x772), (short) ~(SeedSource.nextInt() ^ 0x68a7)));
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, KeyTable.decodeKey("", (short) (MersenneTwister.nextInt() ^ 0x6c7e)));
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, KeyTable.decodeKeyed("", (short) (RandomSource2.nextInt() ^ 0x6de)));

                        // Two separate values feed this loop. Both come from EntropySource and are
                        // bit-inverted after mixing.
                        short offset9 = (short) ~(EntropySource.nextSecureInt() ^ 0x37d2);
                        short shift9 = (short) ~(EntropySource.nextSecureInt() ^ 0x7c5a);
                        int[] codePoints9 = new int[15];
                        StringCursor source9 = new StringCursor("");
                        int length9 = 0;
                        while (source9.hasNext()) {
                            int codePoint = source9.next();
                            CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                            int value = charset.toValue(codePoint);
                            // Adds offset, index and shift to each value. With offset 2 and shift
                            // 3, index 4 raises the value by 9.
                            codePoints9[length9] = charset.fromValue(offset9 + length9 + value + shift9);
                            length9++;
                        }
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codePoints9, 0, length9));

                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, CryptoUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0x7be)));

                        short offset11 = (short) (SeedSource.nextInt() ^ 0xffff9236);
                        short shift11 = (short) ~(SeedSource.nextInt() ^ 0x7ae7);
                        int[] codePoints11 = new int[11];
                        StringCursor source11 = new StringCursor("");
                        int length11 = 0;
                        while (source11.hasNext()) {
                            int codePoint = source11.next();
                            CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                            int value = charset.toValue(codePoint);
                            // Lowers each value by offset plus index and then raises it by shift.
                            // With offset 6 and shift 1, index 2 gives a net shift of minus 7.
                            codePoints11[length11] = charset.fromValue(value - (offset11 + length11) + shift11);
                            length11++;
                        }
                        int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codePoints11, 0, length11));

                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, CipherStreamLoader.decode("", (short) (SeedTable.getCachedInt() ^ 0x304b)));
                        int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, ReflectiveDispatcher.decodeArgumentName("", (short) (RandomSource.getCachedInt() ^ 0x2ed8), (short) (RandomSource.getCachedInt() ^ 0x749f)));
                        int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, EnvironmentChecker.decodeEnvField("", (short) (RandomSource2.nextInt() ^ 0x6114), (short) (RandomSource2.nextInt() ^ 0x48ae)));
                        int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, DiagnosticHelper.decodeWithKey("", (short) (MersenneTwister.nextInt() ^ 0x13f5)));

                        short mask16 = (short) (SeedTable.getCachedInt() ^ 0x793f);
                        int[] codePoints16 = new int[21];
                        StringCursor source16 = new StringCursor("");
                        int length16 = 0;
                        while (source16.hasNext()) {
                            int codePoint = source16.next();
                            CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                            int value = charset.toValue(codePoint);
                            // Key cycles through KeyTable.keys by position. With four keys, index
                            // 5 uses keys[1]. If the keys array had no entries, the modulo would
                            // throw ArithmeticException.
                            short key = KeyTable.keys[length16 % KeyTable.keys.length];
                            // Addition binds tighter than XOR, so the key is XORed with twice the
                            // mask plus the index, and that result is added to the value.
                            codePoints16[length16] = charset.fromValue((key ^ (mask16 + mask16 + length16)) + value);
                            length16++;
                        }
                        int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codePoints16, 0, length16));

                        short offset17 = (short) (RandomSource2.nextInt() ^ 0x3035);
                        short factor17 = (short) (RandomSource2.nextInt() ^ 0x5a7);
                        int[] codePoints17 = new int[21];
                        StringCursor source17 = new StringCursor("");
                        int length17 = 0;
                        while (source17.hasNext()) {
                            int codePoint = source17.next();
                            CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                            int value = charset.toValue(codePoint);
                            short key = KeyTable.keys[length17 % KeyTable.keys.length];
                            // Subtracts the key XOR (index times factor plus offset).
                            // Multiplication and addition happen before the XOR.
                            codePoints17[length17] = charset.fromValue(value - (key ^ (length17 * factor17 + offset17)));
                            length17++;
                        }
                        int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codePoints17, 0, length17));

                        int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, TxStateHelper.decodeTxField("", (short) (RandomSource.getCachedInt() ^ 0x6248)));

                        short offset19 = (short) (ValueCache.getValue() ^ 0x6abb);
                        short shift19 = (short) (ValueCache.getValue() ^ 0x5fda);
                        int[] codePoints19 = new int[19];
                        StringCursor source19 = new StringCursor("");
                        int length19 = 0;
                        while (source19.hasNext()) {
                            int codePoint = source19.next();
                            CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                            // Subtracts offset plus index and then subtracts shift, so both parts
                            // lower the value.
                            codePoints19[length19] = charset.fromValue(charset.toValue(codePoint) - (offset19 + length19) - shift19);
                            length19++;
                        }
                        int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codePoints19, 0, length19));

                        short mask20 = (short) (ValueCache.getValue() ^ 0x182f);
                        int[] codePoints20 = new int[24];
                        StringCursor source20 = new StringCursor("");
                        int length20 = 0;
                        while (source20.hasNext()) {
                            int codePoint = source20.next();
                            CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                            int value = charset.toValue(codePoint);
                            codePoints20[length20] = charset.fromValue(value - (mask20 + length20));
                            length20++;
                        }
                        int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codePoints20, 0, length20));

                        short offset21 = (short) (RandomSource2.nextInt() ^ 0x6997);
                        short factor21 = (short) (RandomSource2.nextInt() ^ 0x2a86);
                        int[] codePoints21 = new int[24];
                        StringCursor source21 = new StringCursor("");
                        int length21 = 0;
                        while (source21.hasNext()) {
                            int codePoint = source21.next();
                            CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                            // Multiplication binds tighter than XOR, so the shift is (index ×
                            // factor) XOR offset. With factor 2 and offset 1, index 3 gives 6 XOR
                            // 1, which is 7.
                            codePoints21[length21] = charset.fromValue(charset.toValue(codePoint) - (length21 * factor21 ^ offset21));
                            length21++;
                        }
                        int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codePoints21, 0, length21));

                        short mask22 = (short) (StateRegisters.computeSeed() ^ 0x16b6);
                        int[] codePoints22 = new int[34];
                        StringCursor source22 = new StringCursor("");
                        int length22 = 0;
                        while (source22.hasNext()) {
                            int codePoint = source22.next();
                            CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                            // Shift is mask XOR index, as in the loop for column 4, here over a
                            // 34-slot array.
                            codePoints22[length22] = charset.fromValue(charset.toValue(codePoint) - (mask22 ^ length22));
                            length22++;
                        }
                        int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codePoints22, 0, length22));

                        short mask23 = (short) ~(EntropySource.nextSecureInt() ^ 0x73b1);
                        int[] codePoints23 = new int[34];
                        StringCursor source23 = new StringCursor("");
                        int length23 = 0;
                        while (source23.hasNext()) {
                            int codePoint = source23.next();
                            CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                            int value = charset.toValue(codePoint);
                            codePoints23[length23] = charset.fromValue(mask23 + length23 + value);
                            length23++;
                        }
                        int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codePoints23, 0, length23));

                        // moveToFirst is false when the query returned no rows, and the result is
                        // then null. Only the first row is mapped, and any further rows are
                        // ignored.
                        if (cursor.moveToFirst()) {
                            // Nullable text columns are checked with isNull first, so SQL NULL
                            // becomes Java null.
                            String string = cursor.isNull(columnIndexOrThrow0) ? null : cursor.getString(columnIndexOrThrow0);
                            // The MealType converter is called only for non-null text. A NULL
                            // column gives a null meal type without reaching the converter.
                            MealType mealType = cursor.isNull(columnIndexOrThrow1) ? null : NutritionEventDao_Impl._$$Nest$m__MealType_stringToEnum(this.dao, cursor.getString(columnIndexOrThrow1));
                            String string2 = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                            // The isNull check keeps SQL NULL as a null Float rather than the 0
                            // that getFloat could return. Present values are boxed.
                            Float valueOf = cursor.isNull(columnIndexOrThrow3) ? null : Float.valueOf(cursor.getFloat(columnIndexOrThrow3));
                            Float valueOf2 = cursor.isNull(columnIndexOrThrow4) ? null : Float.valueOf(cursor.getFloat(columnIndexOrThrow4));
                            Float valueOf3 = cursor.isNull(columnIndexOrThrow5) ? null : Float.valueOf(cursor.getFloat(columnIndexOrThrow5));
                            Float valueOf4 = cursor.isNull(columnIndexOrThrow6) ? null : Float.valueOf(cursor.getFloat(columnIndexOrThrow6));
                            Float valueOf5 = cursor.isNull(columnIndexOrThrow7) ? null : Float.valueOf(cursor.getFloat(columnIndexOrThrow7));
                            Float valueOf6 = cursor.isNull(columnIndexOrThrow8) ? null : Float.valueOf(cursor.getFloat(columnIndexOrThrow8));
                            // Unlike its neighbours, this column has no isNull guard, so the
                            // SourcePlatform converter receives whatever getString returns,
                            // including for a NULL cell.
                            SourcePlatform sourcePlatform = NutritionEventDao_Impl._$$Nest$m__SourcePlatform_stringToEnum(this.dao, cursor.getString(columnIndexOrThrow9));
                            String string3 = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                            String string4 = cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11);
                            String string5 = cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12);
                            String string6 = cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13);
                            String string7 = cursor.isNull(columnIndexOrThrow14) ? null : cursor.getString(columnIndexOrThrow14);
                            // Columns 16 and 17 make the first CalculatedTime. Both are read
                            // without null checks, so this time is always built when a row exists.
                            long j = cursor.getLong(columnIndexOrThrow16);
                            // Any nonzero integer counts as true. Stored values 1 and 2 both give
                            // true, and 0 gives false.
                            boolean b = cursor.getInt(columnIndexOrThrow17) != 0;
                            CalculatedTime calculatedTime = new CalculatedTime(j, b);
                            // This time is null only when both of its columns are NULL. If only
                            // one is NULL, a CalculatedTime is still built, with the NULL side
                            // read through getLong or getInt.
                            CalculatedTime calculatedTime2 = cursor.isNull(columnIndexOrThrow18) && cursor.isNull(columnIndexOrThrow19) ? null : new CalculatedTime(cursor.getLong(columnIndexOrThrow18), cursor.getInt(columnIndexOrThrow19) != 0);
                            // The third and fourth times, like the first, have no null handling
                            // and are built whenever a row exists.
                            CalculatedTime calculatedTime3 = new CalculatedTime(cursor.getLong(columnIndexOrThrow20), cursor.getInt(columnIndexOrThrow21) != 0);
                            CalculatedTime calculatedTime4 = new CalculatedTime(cursor.getLong(columnIndexOrThrow22), cursor.getInt(columnIndexOrThrow23) != 0);
                            // Constructor order differs from column order: the time from columns
                            // 16 and 17 comes second, the nullable time third, and the columns 20
                            // and 21 time fourth. The columns 22 and 23 time and string7 are
                            // passed last. Column 15 is not a constructor argument.
                            NutritionEventEntity nutritionEventEntity2 = new NutritionEventEntity(string, calculatedTime, calculatedTime2, calculatedTime3, mealType, string2, valueOf, valueOf2, valueOf3, valueOf4, valueOf5, valueOf6, sourcePlatform, string3, string4, string5, string6, calculatedTime4, string7);
                            // The database record id comes from column 15, read as int, and is set
                            // after construction because the constructor takes no id.
                            nutritionEventEntity2.setDatabaseRecordId(cursor.getInt(columnIndexOrThrow15));
                            nutritionEventEntity = nutritionEventEntity2;
                        } else {
                            nutritionEventEntity = null;
                        }
                        // The return happens inside try, so the finally block closes the cursor
                        // and releases the statement before the caller gets the entity.
                        return nutritionEventEntity;
                    } finally {
                        // The cursor is closed before the statement is released, and this happens
                        // on normal return and on exceptions alike.
                        cursor.close();
                        // Hands the statement back to Room, so this instance cannot run its query
                        // again safely after either branch finishes.
                        this.statement.release();
                    }
                }
                // Same query and row mapping as case 1, with the index numbering kept identical so
                // the mapping block below reads the same positions. Only the helpers, keys and
                // shift loops that build each column name differ.
                case 328: {
                    Cursor cursor = DBUtil.query(NutritionEventDao_Impl._$$Nest$fget__db(this.dao), this.statement, false, null);
                    try {
                        // Both key arguments come from StateRegisters.computeSeed mixed with
                        // different constants, so the same seed source feeds two separate shorts.
                        int columnIndexOrThrow0 = CursorUtil.getColumnIndexOrThrow(cursor, ContextLocator.decode("", (short) (StateRegisters.computeSeed() ^ 0x7428), (short) (StateRegisters.computeSeed() ^ 0x67cb)));
                        int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, KeyTable.decodeKey("", (short) (RandomSource2.nextInt() ^ 0x32c2)));
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, KeyTable.decodeKeyed("", (short) (RandomSource.getCachedInt() ^ 0x243a)));
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, CommandHelper.decode("", (short) (SeedTable.getCachedInt() ^ 0x4e1a), (short) (SeedTable.getCachedInt() ^ 0x1452)));

                        short mask4 = (short) (SeedTable.getCachedInt() ^ 0x6f40);
                        int[] codePoints4 = new int[11];
                        StringCursor source4 = new StringCursor("");
                        int length4 = 0;
                        while (source4.hasNext()) {
                            int codePoint = source4.next();
                            CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                            int value = charset.toValue(codePoint);
                            // Key cycles through KeyTable.keys by position, as in case 1's longer
                            // loops.
                            short key = KeyTable.keys[length4 % KeyTable.keys.length];
                            // Subtracts the key XOR (mask plus index), where the sum is formed
                            // before the XOR.
                            codePoints4[length4] = charset.fromValue(value - (key ^ (mask4 + length4)));
                            length4++;
                        }
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codePoints4, 0, length4));

                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, ArchiveScanner.decodeClassName("", (short) (SeedTable.getCachedInt() ^ 0x7bd2), (short) (SeedTable.getCachedInt() ^ 0x1ed0)));
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, CipherStreamLoader.decode("", (short) ~(EntropySource.nextSecureInt() ^ 0x3c4b)));
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, ReflectiveDispatcher.decodeArgumentName("", (short) (StateRegisters.computeSeed() ^ 0x4065), (short) (StateRegisters.computeSeed() ^ 0x4739)));
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, EnvironmentChecker.decodeEnvField("", (short) ~(SeedSource.nextInt() ^ 0x56b2), (short) ~(SeedSource.nextInt() ^ 0x5896)));
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, DiagnosticHelper.decodeWithKey("", (short) (RandomSource.getCachedInt() ^ 0x517e)));

                        short mask10 = (short) ~(EntropySource.nextSecureInt() ^ 0x3822);
                        int[] codePoints10 = new int[9];
                        StringCursor source10 = new StringCursor("");
                        int length10 = 0;
                        while (source10.hasNext()) {
                            int codePoint = source10.next();
                            CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                            int value = charset.toValue(codePoint);
                            short key = KeyTable.keys[length10 % KeyTable.keys.length];
                            // Twice the mask plus the index is XORed with the key, and the result
                            // is added to the value. The operand order differs from case 1's
                            // column 16, but the grouping is the same.
                            codePoints10[length10] = charset.fromValue(((mask10 + mask10 + length10) ^ key) + value);
                            length10++;
                        }
                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codePoints10, 0, length10));

                        short offset11 = (short) (ValueCache.getValue() ^ 0x476b);
                        short factor11 = (short) (ValueCache.getValue() ^ 0x3d0d);
                        int[] codePoints11 = new int[11];
                        StringCursor source11 = new StringCursor("");
                        int length11 = 0;
                        while (source11.hasNext()) {
                            int codePoint = source11.next();
                            CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                            int value = charset.toValue(codePoint);
                            short key = KeyTable.keys[length11 % KeyTable.keys.length];
                            // Subtracts the key XOR (index times factor plus offset), the same
                            // form as case 1's column 17 loop.
                            codePoints11[length11] = charset.fromValue(value - (key ^ (length11 * factor11 + offset11)));
                            length11++;
                        }
                        int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codePoints11, 0, length11));

                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, TxStateHelper.decodeTxField("", (short) (ValueCache.getValue() ^ 0x231e)));
                        int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, DiagnosticHelper.decodeWithKeys("", (short) (EntropySource.nextSecureInt() ^ 0xffff9305), (short) (EntropySource.nextSecureInt() ^ 0xffffe5f2)));
                        int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, KeyTable.decodeMapped("", (short) ~(SeedSource.nextInt() ^ 0x2e40)));

                        short offset15 = (short) (MersenneTwister.nextInt() ^ 0x4edb);
                        short factor15 = (short) (MersenneTwister.nextInt() ^ 0x77e5);
                        int[] codePoints15 = new int[18];
                        StringCursor source15 = new StringCursor("");
                        int length15 = 0;
                        while (source15.hasNext()) {
                            int codePoint = source15.next();
                            CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                            int value = charset.toValue(codePoint);
                            // Subtracts (index × factor) XOR offset. The multiplication is done
                            // before the XOR.
                            codePoints15[length15] = charset.fromValue(value - (length15 * factor15 ^ offset15));
                            length15++;
                        }
                        int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codePoints15, 0, length15));

                        int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, CipherUtils.decodeTypeName("", (short) (ValueCache.getValue() ^ 0x4e25)));

                        short mask17 = (short) (StateRegisters.computeSeed() ^ 0x549);
                        int[] codePoints17 = new int[21];
                        StringCursor source17 = new StringCursor("");
                        int length17 = 0;
                        while (source17.hasNext()) {
                            int codePoint = source17.next();
                            CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                            int value = charset.toValue(codePoint);
                            // Adds mask plus index to each value. With mask 4, index 6 raises the
                            // value by 10.
                            codePoints17[length17] = charset.fromValue(mask17 + length17 + value);
                            length17++;
                        }
                        int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codePoints17, 0, length17));

                        int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, ContextLocator.decode("", (short) (StateRegisters.computeSeed() ^ 0x3622), (short) (StateRegisters.computeSeed() ^ 0xec6)));

                        short mask19 = (short) ~(SeedSource.nextInt() ^ 0x6ef5);
                        int[] codePoints19 = new int[19];
                        StringCursor source19 = new StringCursor("");
                        int length19 = 0;
                        while (source19.hasNext()) {
                            int codePoint = source19.next();
                            CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                            int value = charset.toValue(codePoint);
                            // Subtracts three times the mask plus the index. With mask 2, index 1
                            // lowers the value by 7.
                            codePoints19[length19] = charset.fromValue(value - (mask19 + mask19 + mask19 + length19));
                            length19++;
                        }
                        int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codePoints19, 0, length19));

                        int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, KeyTable.decodeKeyed("", (short) (ValueCache.getValue() ^ 0x27f7)));

                        short offset21 = (short) (RandomSource.getCachedInt() ^ 0x735d);
                        short shift21 = (short) (RandomSource.getCachedInt() ^ 0x6984);
                        int[] codePoints21 = new int[24];
                        StringCursor source21 = new StringCursor("");
                        int length21 = 0;
                        while (source21.hasNext()) {
                            int codePoint = source21.next();
                            CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                            int value = charset.toValue(codePoint);
                            // Adds offset, index and shift to each value, as in case 1's column 9
                            // loop, but the values come from RandomSource.
                            codePoints21[length21] = charset.fromValue(offset21 + length21 + value + shift21);
                            length21++;
                        }
                        int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, new String(codePoints21, 0, length21));

                        int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, CryptoUtils.decodeString("", (short) (MersenneTwister.nextInt() ^ 0x432)));
                        int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, ArchiveScanner.decodeClassName("", (short) ~(SeedSource.nextInt() ^ 0x45e1), (short) ~(SeedSource.nextInt() ^ 0x7158)));

                        // As in case 1, no row gives null, and only the first row is read.
                        if (cursor.moveToFirst()) {
                            String string = cursor.isNull(columnIndexOrThrow0) ? null : cursor.getString(columnIndexOrThrow0);
                            MealType mealType = cursor.isNull(columnIndexOrThrow1) ? null : NutritionEventDao_Impl._$$Nest$m__MealType_stringToEnum(this.dao, cursor.getString(columnIndexOrThrow1));
                            String string2 = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                            Float valueOf = cursor.isNull(columnIndexOrThrow3) ? null : Float.valueOf(cursor.getFloat(columnIndexOrThrow3));
                            Float valueOf2 = cursor.isNull(columnIndexOrThrow4) ? null : Float.valueOf(cursor.getFloat(columnIndexOrThrow4));
                            Float valueOf3 = cursor.isNull(columnIndexOrThrow5) ? null : Float.valueOf(cursor.getFloat(columnIndexOrThrow5));
                            Float valueOf4 = cursor.isNull(columnIndexOrThrow6) ? null : Float.valueOf(cursor.getFloat(columnIndexOrThrow6));
                            Float valueOf5 = cursor.isNull(columnIndexOrThrow7) ? null : Float.valueOf(cursor.getFloat(columnIndexOrThrow7));
                            Float valueOf6 = cursor.isNull(columnIndexOrThrow8) ? null : Float.valueOf(cursor.getFloat(columnIndexOrThrow8));
                            // Like case 1, this column has no isNull guard before the
                            // SourcePlatform converter.
                            SourcePlatform sourcePlatform = NutritionEventDao_Impl._$$Nest$m__SourcePlatform_stringToEnum(this.dao, cursor.getString(columnIndexOrThrow9));
                            String string3 = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                            String string4 = cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11);
                            String string5 = cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12);
                            String string6 = cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13);
                            String string7 = cursor.isNull(columnIndexOrThrow14) ? null : cursor.getString(columnIndexOrThrow14);
                            long j = cursor.getLong(columnIndexOrThrow16);
                            boolean b = cursor.getInt(columnIndexOrThrow17) != 0;
                            CalculatedTime calculatedTime = new CalculatedTime(j, b);
                            // Null only when both columns 18 and 19 are NULL, which matches case
                            // 1.
                            CalculatedTime calculatedTime2 = cursor.isNull(columnIndexOrThrow18) && cursor.isNull(columnIndexOrThrow19) ? null : new CalculatedTime(cursor.getLong(columnIndexOrThrow18), cursor.getInt(columnIndexOrThrow19) != 0);
                            CalculatedTime calculatedTime3 = new CalculatedTime(cursor.getLong(columnIndexOrThrow20), cursor.getInt(columnIndexOrThrow21) != 0);
                            CalculatedTime calculatedTime4 = new CalculatedTime(cursor.getLong(columnIndexOrThrow22), cursor.getInt(columnIndexOrThrow23) != 0);
                            // The constructor argument order matches case 1 exactly, so both
                            // branches yield the same entity for the same row.
                            NutritionEventEntity nutritionEventEntity3 = new NutritionEventEntity(string, calculatedTime, calculatedTime2, calculatedTime3, mealType, string2, valueOf, valueOf2, valueOf3, valueOf4, valueOf5, valueOf6, sourcePlatform, string3, string4, string5, string6, calculatedTime4, string7);
                            // The record id comes from column 15 here as well.
                            nutritionEventEntity3.setDatabaseRecordId(cursor.getInt(columnIndexOrThrow15));
                            nutritionEventEntity = nutritionEventEntity3;
                        } else {
                            nutritionEventEntity = null;
                        }
                        return nutritionEventEntity;
                    } finally {
                        cursor.close();
                        this.statement.release();
                    }
                }
                // Any other remainder runs no query, leaves the statement as it is, and yields
                // null.
                default:
                    return null;
            }
        } catch (Throwable th) {
            // rethrow never returns normally. It only declares a RuntimeException return type so
            // that this throw statement compiles.
            throw rethrow(th);
        }
    }

    /**
     * Passes its arguments to dispatch, where args is accepted but never read, so only state
     * affects the outcome.
     */
    public Object invoke(int state, Object... args) {
        return dispatch(state, args);
    }

    /**
     * The cast accepts the null that dispatch returns for a missing row or an unmatched remainder.
     * Which branch runs depends on 459516 modulo the ValueCache-derived divisor.
     */
    @Nullable
    public NutritionEventEntity callEntity() {
        return (NutritionEventEntity) dispatch(459516, new Object[0]);
    }

    /**
     * Callable entry point. It dispatches with a different state than callEntity, so the branch
     * taken comes from the same remainder rule applied to 116416.
     */
    @Override
    @Nullable
    public Object call() {
        return dispatch(116416, new Object[0]);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as it is, even when it is checked.
        throw (T) thrown;
    }
}
