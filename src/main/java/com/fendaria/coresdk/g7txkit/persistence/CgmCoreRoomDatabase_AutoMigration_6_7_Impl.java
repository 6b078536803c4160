/*
 * Performs a Room migration from schema version 6 to 7. migrate hands the database to dispatch,
 * which builds five SQL statements at runtime, runs them in order, and then calls the spec's
 * onPostMigrate. Three statements are rebuilt inline by shifting each character's offset within
 * its CharacterSet, and the last two come from KeyTable.decode and SdkUtils.decodeString. Every
 * key is a seed-source value xored with a constant, so the SQL produced depends on what those
 * sources return at call time.
 */
package com.fendaria.coresdk.g7txkit.persistence;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.RandomState;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.SeedTable;

public final class CgmCoreRoomDatabase_AutoMigration_6_7_Impl extends Migration {

    /**
     * This spec's onPostMigrate runs only after all five statements succeed; if any execSQL
     * throws, it is never reached.
     */
    public final AutoMigrationSpec callback = new CgmCoreRoomDatabase.TxControllerAutoMigrationFrom06to07();

    private Object dispatch(int i, Object... objArr) {
        // The migration body runs only when i modulo (ValueCache.getValue() xor 0xdaf37513) equals
        // 2. Otherwise nothing is executed and null is returned.
        if (i % (ValueCache.getValue() ^ 0xdaf37513) != 2) {
            return null;
        }
        SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) objArr[0];

        // Each SQL statement is decoded character by character before it is executed
        int seed1 = RandomSource2.nextInt2();
        short base1 = (short) (seed1 ^ 0x2b89);
        int seed2 = RandomSource2.nextInt2();
        short step1 = (short) (seed2 ^ 0x7259);
        // This is the fixed capacity for the decoded statement; input longer than 862 characters
        // would overflow the array.
        int[] codes1 = new int[862];
        StringCursor cursor1 = new StringCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int next = cursor1.next();
            CharacterSet charSet = CharacterSet.forValue(next);
            int offset = charSet.offsetOf(next);
            short[] keys = KeyTable.keys;
            short key = keys[length1 % keys.length];
            // The shift for position n is the KeyTable key (cycled by n) xor (n*step1 + base1).
            // For example, at n = 0 it is keys[0] xor base1.
            codes1[length1] = charSet.fromOffset(offset - (key ^ (length1 * step1 + base1)));
            length1++;
        }
        supportSQLiteDatabase.execSQL(new String(codes1, 0, length1));

        int seed3 = SeedTable.getCachedInt();
        short key2 = (short) (seed3 ^ 0x1cec);
        int[] codes2 = new int[1140];
        StringCursor cursor2 = new StringCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int next = cursor2.next();
            CharacterSet charSet = CharacterSet.forValue(next);
            int offset = charSet.offsetOf(next);
            // Adds three times key2 plus the position, so the character at position 2 moves by
            // 3*key2 + 2.
            codes2[length2] = charSet.fromOffset(key2 + key2 + key2 + length2 + offset);
            length2++;
        }
        supportSQLiteDatabase.execSQL(new String(codes2, 0, length2));

        int seed4 = SeedTable.getCachedInt();
        short base3 = (short) (seed4 ^ 0x88d);
        int seed5 = SeedTable.getCachedInt();
        short shift3 = (short) (seed5 ^ 0x567a);
        int[] codes3 = new int[32];
        StringCursor cursor3 = new StringCursor("");
        int length3 = 0;
        while (cursor3.hasNext()) {
            int next = cursor3.next();
            CharacterSet charSet = CharacterSet.forValue(next);
            int offset = charSet.offsetOf(next);
            // Subtracts base3 + position + shift3, so the character at position 0 moves back by
            // base3 + shift3.
            codes3[length3] = charSet.fromOffset(offset - (base3 + length3) - shift3);
            length3++;
        }
        supportSQLiteDatabase.execSQL(new String(codes3, 0, length3));

        int seed6 = MersenneTwister.nextInt();
        supportSQLiteDatabase.execSQL(KeyTable.decode("", (short) (seed6 ^ 0x5a9)));
        int seed7 = RandomState.nextInt();
        int seed8 = RandomState.nextInt();
        supportSQLiteDatabase.execSQL(SdkUtils.decodeString("", (short) ~(seed7 ^ 0x31d0), (short) ~(seed8 ^ 0x6e0e)));
        // Runs last, after every schema statement has executed.
        this.callback.onPostMigrate(supportSQLiteDatabase);
        return null;
    }

    public CgmCoreRoomDatabase_AutoMigration_6_7_Impl() {
        // Room applies this migration when upgrading a database from version 6 to 7.
        super(6, 7);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // The database arrives in dispatch as objArr[0]; whether anything executes depends on the
        // modulo check there.
        dispatch(130601, database);
    }

    public Object call(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
