package com.fendaria.coresdk.cgmkit.persistence;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.ValueCache;
import java.util.List;

public class CgmKitRoomDatabase_Impl$1 extends RoomOpenHelper.Delegate {
    public final CgmKitRoomDatabase_Impl owner;

    // Routes the Room lifecycle callbacks by opcode; selectors not handled here go to handleOtherSelectors.
    private Object dispatch(int opcode, Object... args) {
        // The selector depends on a value read at run time, so each opcode below reaches a branch
        // only through this remainder.
        int selector = opcode % (ValueCache.getValue() ^ 0xdaf37513);
        if (selector != 5) {
            if (selector != 6) {
                if (selector != 7) {
                    return handleOtherSelectors(selector, args);
                }
                DBUtil.dropFtsSyncTriggers((SupportSQLiteDatabase) args[0]);
            } else {
                SupportSQLiteDatabase database = (SupportSQLiteDatabase) args[0];
            }
        } else {
            SupportSQLiteDatabase database = (SupportSQLiteDatabase) args[0];
            // The owner must hold this database before the SQL and the callbacks run.
            CgmKitRoomDatabase_Impl.access$202(owner, database);
            short seedShort = (short) (MersenneTwister.nextInt() ^ 0x17d2);
            int rawSeed = MersenneTwister.nextInt();
            // This equals rawSeed XOR 0x64b4, cut to 16 bits and sign-extended when widened back
            // to int.
            short mask = (short) (~rawSeed & 0x64b4 | ~0x64b4 & rawSeed);
            // The cursor yields exactly 24 code points, so the buffer fills completely; a longer
            // string would throw ArrayIndexOutOfBoundsException.
            int[] chars = new int[24];
            // Decodes the SQL statement character by character; the inner loops add with carry.
            StringCursor cursor = new StringCursor("abPUZM+pxzlolrbmfyr\u001e:\u001cJH");
            int count = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextCodePoint();
                CharacterSet charset = CharacterSet.forValue(code);
                int offset = charset.offsetOf(code);
                int acc = seedShort;
                int carry = count;
                int one;
                while (true) {
                    one = 1;
                    if (carry == 0) {
                        break;
                    }
                    int sum = acc ^ carry;
                    // Shifting the carry left ends the loop within 32 rounds, and negative
                    // operands wrap as in ordinary int addition.
                    carry = (carry & acc) << 1;
                    acc = sum;
                }
                while (offset != 0) {
                    int sum = acc ^ offset;
                    offset = (offset & acc) << 1;
                    acc = sum;
                }
                int rest = mask;
                while (rest != 0) {
                    int sum = acc ^ rest;
                    rest = (rest & acc) << 1;
                    acc = sum;
                }
                chars[count] = charset.charAtOffset(acc);
                // Adds one to count, so each character's seed shifts with its position.
                while (one != 0) {
                    int sum = count ^ one;
                    one = (count & one) << 1;
                    count = sum;
                }
            }
            database.execSQL(new String(chars, 0, count));
            CgmKitRoomDatabase_Impl.access$300(owner, database);
            List list = owner.mCallbacks;
            // When no callbacks are registered, the list is null and this step is skipped.
            if (list != null) {
                for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                    callback.onOpen(database);
                }
            }
        }
        return null;
    }

    @Override
    public void createAllTables(@NonNull SupportSQLiteDatabase database) {
        dispatch(309570, database);
    }

    @Override
    public void dropAllTables(@NonNull SupportSQLiteDatabase database) {
        dispatch(53210, database);
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase database) {
        dispatch(62885, database);
    }

    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase database) {
        dispatch(454683, database);
    }

    @Override
    public void onPostMigrate(@NonNull SupportSQLiteDatabase database) {
        dispatch(406314, database);
    }

    @Override
    public void onPreMigrate(@NonNull SupportSQLiteDatabase database) {
        dispatch(19355, database);
    }
}
