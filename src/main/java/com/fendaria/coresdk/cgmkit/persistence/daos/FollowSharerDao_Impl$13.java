/*
 * Reads at most one sharer row from the Room database of the outer follow-sharer DAO and maps it
 * into a SharerEntity, either through querySharer or when run as a Callable. Both entry points
 * pass an integer operation code to execute, which reduces it modulo a value derived from
 * ValueCache and then runs one of two equivalent query branches or returns null. Each branch runs
 * the captured statement on the outer DAO's database, finds seven column indexes from names built
 * at runtime, and reads the first row through the outer DAO's enum and type converters. The
 * finally block then closes the cursor and releases the statement, and any throwable is rethrown
 * unchanged.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.SubscriptionState;
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.FollowerPermissions;
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.FollowerRelationship;
import com.fendaria.coresdk.cgmkit.persistence.entities.SharerEntity;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.PayloadLoader;
import com.fendaria.sdkutils.reflect.CipherUtils;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.CipherStreamLoader;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.EnvironmentChecker;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.concurrent.Callable;

/**
 * Captures the outer DAO and one prepared query, so an instance runs that query against that DAO's
 * database and nothing else.
 */
public class FollowSharerDao_Impl$13 implements Callable {
    /**
     * Outer DAO that supplies the database handle and the Room type converter used when mapping
     * the row.
     */
    public final FollowSharerDao_Impl this$0;
    /**
     * Prepared statement that both branches execute; the finally blocks release it, so it is not
     * valid after a handled run.
     */
    public final RoomSQLiteQuery val$_statement;

    public FollowSharerDao_Impl$13(FollowSharerDao_Impl followSharerDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.this$0 = followSharerDao_Impl;
        this.val$_statement = roomSQLiteQuery;
    }

    /**
     * Typed entry point: passes operation code 1 to execute and casts the result, which is null
     * when no row matched or the selector fell outside the handled cases.
     */
    @Nullable
    public SharerEntity querySharer() {
        return (SharerEntity) execute(1, new Object[0]);
    }

    /**
     * Callable entry point used by Room's async callers; passes code 121253 to execute and returns
     * its result without casting.
     */
    @Override
    @Nullable
    public Object call() {
        return execute(121253, new Object[0]);
    }

    // Both handled selectors run the same single-row query; column names are decoded at runtime.
    private Object execute(int operation, Object... args) {
        // Any throwable from the query, column lookup or mapping is caught and rethrown unchanged
        // further down.
        try {
            // The divisor is ValueCache's value XORed with 0xdaf37513, so which branch an
            // operation code reaches depends on that runtime value; a divisor of zero would throw
            // ArithmeticException, which is then rethrown.
            int selector = operation % (ValueCache.getValue() ^ 0xdaf37513);
            // Selector 1 falls through to the second query block below; selector 328 runs the
            // block that follows; any other selector returns null without touching the database.
            if (selector != 1) {
                if (selector != 328) {
                    return null;
                }
                // DBUtil.query runs the statement with no cancellation signal, and the cursor must
                // be closed in the finally block whatever happens.
                Cursor cursor = DBUtil.query(FollowSharerDao_Impl._$$Nest$fget__db(this.this$0), this.val$_statement, false, null);
                try {
                    int firstKey = MersenneTwister.nextInt();
                    int secondKey = MersenneTwister.nextInt();
                    // Each mask expression of the form (~k | ~c) & (k | c) equals k XOR c; here
                    // 0xffff87d0 is ~0x782f, so seed 0 gives key 0x782f before the cast to short.
                    String firstStringColumn = CryptoUtils.decodeStringWithKeys("",
                            (short) ((~firstKey | 0xffff87d0) & (firstKey | 0x782f)),
                            (short) ((~secondKey | 0xffff9f98) & (secondKey | 0x6067)));
                    // getColumnIndexOrThrow throws IllegalArgumentException when the cursor has no
                    // column with the built name, which aborts the query and goes to the rethrow
                    // path.
                    int firstStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, firstStringColumn);

                    int secondStringSeed = SeedTable.getCachedInt();
                    // Same XOR identity: 0xfffff01e is ~0xfe1, so this key is the seed XOR 0xfe1,
                    // truncated to 16 bits.
                    short secondStringKey = (short) ((~secondStringSeed | 0xfffff01e) & (secondStringSeed | 0xfe1));
                    // The buffer holds four code points, so the source string must yield at most
                    // four characters or the store below throws ArrayIndexOutOfBoundsException.
                    int[] secondStringCodePoints = new int[4];
                    StringCursor secondStringCursor = new StringCursor("");
                    int secondStringLength = 0;
                    while (secondStringCursor.hasNext()) {
                        int character = secondStringCursor.nextChar();
                        CharacterSet characterSet = CharacterSet.forValue(character);
                        int offset = characterSet.offsetOf(character);
                        // The carry loop adds carry into sum with XOR and shifted AND, leaving sum
                        // equal to twice the key; for key 3 it goes sum 3 carry 3, then 0 and 6,
                        // then 6 and 0.
                        int carry = secondStringKey;
                        int sum = carry;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (carry & sum) << 1;
                            sum = partial;
                        }
                        // shift is three times the key, and (shift & len) + (shift | len) equals
                        // shift + len, so each code point is offset + 3 * key + position; key 3 at
                        // position 2 adds 11 to the offset.
                        int shift = sum + secondStringKey;
                        secondStringCodePoints[secondStringLength] = characterSet.toCodePoint((shift & secondStringLength) + (shift | secondStringLength) + offset);
                        secondStringLength++;
                    }
                    String secondStringColumn = new String(secondStringCodePoints, 0, secondStringLength);
                    int secondStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, secondStringColumn);

                    short stateKey = (short) (ValueCache.getValue() ^ 0x1559);
                    int stateSeed = ValueCache.getValue();
                    // This is the seed XOR 0xf56 written with AND and OR; it is subtracted from
                    // every character after the position term.
                    short stateMask = (short) (~stateSeed & 0xf56 | ~0xf56 & stateSeed);
                    int[] stateCodePoints = new int[18];
                    StringCursor stateCursor = new StringCursor("");
                    int stateLength = 0;
                    while (stateCursor.hasNext()) {
                        int character = stateCursor.nextChar();
                        CharacterSet characterSet = CharacterSet.forValue(character);
                        // Since (a & b) + (a | b) equals a + b, each code point is the character
                        // offset minus (stateKey + position) minus stateMask.
                        stateCodePoints[stateLength] = characterSet.toCodePoint(characterSet.offsetOf(character) - ((stateKey & stateLength) + (stateKey | stateLength)) - stateMask);
                        stateLength++;
                    }
                    String stateColumn = new String(stateCodePoints, 0, stateLength);
                    int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, stateColumn);

                    int flagSeed = MersenneTwister.nextInt();
                    short flagKey = (short) ((~flagSeed | 0xffffb132) & (flagSeed | 0x4ecd));
                    int[] flagCodePoints = new int[19];
                    StringCursor flagCursor = new StringCursor("");
                    int flagLength = 0;
                    while (flagCursor.hasNext()) {
                        int character = flagCursor.nextChar();
                        CharacterSet characterSet = CharacterSet.forValue(character);
                        // Each code point is the offset minus (flagKey + position); the carry loop
                        // that follows then adds one to flagLength, so flagLength of 3 becomes 4.
                        flagCodePoints[flagLength] = characterSet.toCodePoint(characterSet.offsetOf(character) - ((flagKey & flagLength) + (flagKey | flagLength)));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = flagLength ^ carry;
                            carry = (flagLength & carry) << 1;
                            flagLength = partial;
                        }
                    }
                    // flagLength counts only the characters written, so the string ignores unused
                    // slots of the 19-entry buffer.
                    String flagColumn = new String(flagCodePoints, 0, flagLength);
                    int flagIndex = CursorUtil.getColumnIndexOrThrow(cursor, flagColumn);

                    int thirdStringSeed = EntropySource.nextSecureInt();
                    int thirdStringSecondSeed = EntropySource.nextSecureInt();
                    String thirdStringColumn = SdkUtils.decodeSdkNameA("",
                            (short) (~thirdStringSeed & ~0x5cef | 0x5cef & thirdStringSeed),
                            (short) ((~thirdStringSecondSeed | 0x608a) & (thirdStringSecondSeed | 0xffff9f75)));
                    int thirdStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, thirdStringColumn);

                    String permissionsColumn = CipherUtils.decodeCipherName("", (short) (ValueCache.getValue() ^ 0x6f8b));
                    int permissionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, permissionsColumn);

                    // 0xffffca17 is ~0x35e8, so this key is the seed XOR 0x35e8 in the low 16
                    // bits.
                    int relationshipSeed = RandomSource2.getCachedInt();
                    String relationshipColumn = SdkUtils.decodeSdkNameB("",
                            (short) ((~relationshipSeed | 0xffffca17) & (relationshipSeed | 0x35e8)));
                    int relationshipIndex = CursorUtil.getColumnIndexOrThrow(cursor, relationshipColumn);

                    SharerEntity sharerEntity = null;
                    // An empty result leaves sharerEntity null; only the first row is read even if
                    // the query returns several.
                    if (cursor.moveToFirst()) {
                        String firstString = cursor.isNull(firstStringIndex) ? null : cursor.getString(firstStringIndex);
                        String secondString = cursor.isNull(secondStringIndex) ? null : cursor.getString(secondStringIndex);
                        // The state column is read without an isNull check and passed straight to
                        // the outer DAO's string-to-enum converter.
                        SubscriptionState subscriptionState = FollowSharerDao_Impl._$$Nest$m__SubscriptionState_stringToEnum(this.this$0, cursor.getString(stateIndex));
                        // Any nonzero integer in the flag column maps to true; zero maps to false.
                        boolean flag = cursor.getInt(flagIndex) != 0;
                        String thirdString = cursor.isNull(thirdStringIndex) ? null : cursor.getString(thirdStringIndex);
                        // Null permission and relationship columns are passed on as null Integer
                        // values, so the converter decides what a missing value becomes.
                        Integer permissionsValue = cursor.isNull(permissionsIndex) ? null : Integer.valueOf(cursor.getInt(permissionsIndex));
                        FollowerPermissions followerPermissions = FollowSharerDao_Impl._$$Nest$fget__roomTypeConverter(this.this$0).toFollowerPermissions(permissionsValue);
                        Integer relationshipValue = cursor.isNull(relationshipIndex) ? null : Integer.valueOf(cursor.getInt(relationshipIndex));
                        FollowerRelationship followerRelationship = FollowSharerDao_Impl._$$Nest$fget__roomTypeConverter(this.this$0).toFollowerRelationship(relationshipValue);
                        sharerEntity = new SharerEntity(firstString, secondString, subscriptionState, flag, thirdString, followerPermissions, followerRelationship);
                    }
                    return sharerEntity;
                } finally {
                    // Closing the cursor and then releasing the statement runs on success, on an
                    // empty result and on failure alike.
                    cursor.close();
                    this.val$_statement.release();
                }
            }
            // Same query and mapping as the block above; only the way the seven column names are
            // built differs.
            Cursor cursor = DBUtil.query(FollowSharerDao_Impl._$$Nest$fget__db(this.this$0), this.val$_statement, false, null);
            try {
                int firstStringSeed = EntropySource.nextSecureInt();
                String firstStringColumn = CryptoUtils.decodeStringWithKey("",
                        (short) (~firstStringSeed & ~0x77f | 0x77f & firstStringSeed));
                int firstStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, firstStringColumn);

                int secondStringSeed = ValueCache.getValue();
                // 0xffff873e is ~0x78c1, so this key is the seed XOR 0x78c1.
                short secondStringKey = (short) ((~secondStringSeed | 0xffff873e) & (secondStringSeed | 0x78c1));
                short secondStringShift = (short) (ValueCache.getValue() ^ 0x1380);
                int[] secondStringCodePoints = new int[4];
                StringCursor secondStringCursor = new StringCursor("");
                int secondStringLength = 0;
                while (secondStringCursor.hasNext()) {
                    int character = secondStringCursor.nextChar();
                    CharacterSet characterSet = CharacterSet.forValue(character);
                    // Each code point is the offset minus (key + position) plus secondStringShift;
                    // the loop below then adds one to the length.
                    secondStringCodePoints[secondStringLength] = characterSet.toCodePoint(characterSet.offsetOf(character) - (secondStringKey + secondStringLength) + secondStringShift);
                    int carry = 1;
                    while (carry != 0) {
                        int partial = secondStringLength ^ carry;
                        carry = (secondStringLength & carry) << 1;
                        secondStringLength = partial;
                    }
                }
                String secondStringColumn = new String(secondStringCodePoints, 0, secondStringLength);
                int secondStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, secondStringColumn);

                int stateSeed = RandomSource.getCachedInt();
                String stateColumn = CipherStreamLoader.decodeStreamName("",
                        (short) (~stateSeed & 0x3c91 | ~0x3c91 & stateSeed));
                int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, stateColumn);

                short flagKey = (short) (SeedTable.getCachedInt() ^ 0x729b);
                int flagSeed = SeedTable.getCachedInt();
                String flagColumn = ReflectiveDispatcher.decodeDispatchName("", flagKey,
                        (short) (~flagSeed & 0x2744 | ~0x2744 & flagSeed));
                int flagIndex = CursorUtil.getColumnIndexOrThrow(cursor, flagColumn);

                String thirdStringColumn = EnvironmentChecker.decodeCheckName("",
                        (short) (SeedTable.getCachedInt() ^ 0xe7d), (short) (SeedTable.getCachedInt() ^ 0x6f9a));
                int thirdStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, thirdStringColumn);

                int permissionsSeed = SeedTable.getCachedInt();
                // 0xffffd5c6 is ~0x2a39, so this key is the seed XOR 0x2a39.
                short permissionsKey = (short) ((~permissionsSeed | 0xffffd5c6) & (permissionsSeed | 0x2a39));
                int[] permissionsCodePoints = new int[11];
                StringCursor permissionsCursor = new StringCursor("");
                int permissionsLength = 0;
                while (permissionsCursor.hasNext()) {
                    int character = permissionsCursor.nextChar();
                    CharacterSet characterSet = CharacterSet.forValue(character);
                    int offset = characterSet.offsetOf(character);
                    // sum starts at 2 * key + position and the carry loop adds the offset, so key
                    // 5 at position 1 with offset 4 gives 15.
                    int sum = permissionsKey + permissionsKey + permissionsLength;
                    while (offset != 0) {
                        int partial = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = partial;
                    }
                    permissionsCodePoints[permissionsLength] = characterSet.toCodePoint(sum);
                    // (len | 1) + (len & 1) equals len + 1: len 2 gives 3 + 0, len 3 gives 3 + 1.
                    permissionsLength = (permissionsLength | 1) + (permissionsLength & 1);
                }
                String permissionsColumn = new String(permissionsCodePoints, 0, permissionsLength);
                int permissionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, permissionsColumn);

                int relationshipSeed = RandomSource.getCachedInt();
                String relationshipColumn = PayloadLoader.decodePayloadName("",
                        (short) ((~relationshipSeed | 0xffffd64e) & (relationshipSeed | 0x29b1)));
                int relationshipIndex = CursorUtil.getColumnIndexOrThrow(cursor, relationshipColumn);

                // Mapping matches the first branch field for field, so a change to SharerEntity's
                // constructor must be made in both places.
                SharerEntity sharerEntity = null;
                if (cursor.moveToFirst()) {
                    String firstString = cursor.isNull(firstStringIndex) ? null : cursor.getString(firstStringIndex);
                    String secondString = cursor.isNull(secondStringIndex) ? null : cursor.getString(secondStringIndex);
                    SubscriptionState subscriptionState = FollowSharerDao_Impl._$$Nest$m__SubscriptionState_stringToEnum(this.this$0, cursor.getString(stateIndex));
                    boolean flag = cursor.getInt(flagIndex) != 0;
                    String thirdString = cursor.isNull(thirdStringIndex) ? null : cursor.getString(thirdStringIndex);
                    Integer permissionsValue = cursor.isNull(permissionsIndex) ? null : Integer.valueOf(cursor.getInt(permissionsIndex));
                    FollowerPermissions followerPermissions = FollowSharerDao_Impl._$$Nest$fget__roomTypeConverter(this.this$0).toFollowerPermissions(permissionsValue);
                    Integer relationshipValue = cursor.isNull(relationshipIndex) ? null : Integer.valueOf(cursor.getInt(relationshipIndex));
                    FollowerRelationship followerRelationship = FollowSharerDao_Impl._$$Nest$fget__roomTypeConverter(this.this$0).toFollowerRelationship(relationshipValue);
                    sharerEntity = new SharerEntity(firstString, secondString, subscriptionState, flag, thirdString, followerPermissions, followerRelationship);
                }
                return sharerEntity;
            } finally {
                cursor.close();
                this.val$_statement.release();
            }
        } catch (Throwable throwable) {
            // The throw keyword lets the compiler see that this path ends; sneakyThrow itself
            // never returns, so checked exceptions from the query reach the caller undeclared.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Dispatches any operation code to execute; the selector derived from it picks the branch
     * exactly as for the two entry points above.
     */
    public Object invoke(int operation, Object... args) {
        return execute(operation, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable propagates as is
        // without being wrapped.
        throw (T) thrown;
    }
}
