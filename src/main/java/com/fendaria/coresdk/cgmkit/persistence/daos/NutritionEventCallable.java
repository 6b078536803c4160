/*
 * Runs one prepared Room query inside a database transaction and turns each result row into a
 * NutritionEventEntity, collecting them into a list. The same work is reached two ways:
 * fetchEntities runs it directly, while call() and dispatch pass a numeric selector to
 * callInternal, whose switch runs the query for one remainder and returns null for any other. Each
 * run first resolves every column index it needs by a name built at runtime, then walks the cursor
 * once. Nullable columns are read behind isNull checks, and four CalculatedTime values are built
 * from pairs of value and flag columns. The DAO supplies the database and the string-to-enum
 * converters, and each query run closes its cursor and releases the statement in finally blocks
 * before the transaction ends.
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
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.ArchiveScanner;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.CommandHelper;
import com.fendaria.sdkutils.reflect.TxStateHelper;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.RandomSource3;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.MethodNameDecoder;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.EnvironmentChecker;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable holding one prepared statement and the DAO it belongs to. Both fields are set once in
 * the constructor and read by each query run.
 */
public class NutritionEventCallable implements Callable {
    /**
     * DAO whose static helpers supply the database through getDb and convert stored strings into
     * MealType and SourcePlatform values while rows are mapped.
     */
    public final NutritionEventDao_Impl dao;
    /**
     * Prepared query shared by both query paths. Each of them releases it in an inner finally
     * block, after the cursor is closed and before the transaction ends.
     */
    public final RoomSQLiteQuery val$_statement;

    public NutritionEventCallable(NutritionEventDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.val$_statement = statement;
    }

    /**
     * Passes the selector and any arguments straight to callInternal. The switch there looks only
     * at the selector, so the arguments do not change which branch runs.
     */
    public Object dispatch(int methodIndex, Object... args) {
        return callInternal(methodIndex, args);
    }

    /**
     * Satisfies Callable by sending the fixed selector 14839 to callInternal. Which branch runs
     * depends on 14839 modulo the runtime divisor computed there, and the default branch yields
     * null.
     */
    @Override
    @NonNull
    public Object call() {
        return callInternal(14839);
    }

    /**
     * Runs the query and maps every row to an entity, following the same steps as the query case
     * of callInternal but with its own key arithmetic for building the column names. Any failure,
     * such as a missing column or a converter that throws, skips the success mark, so
     * endTransaction rolls back. The finally blocks still close the cursor and release the
     * statement.
     */
    @NonNull
    public List<NutritionEventEntity> fetchEntities() {
        // The transaction opens before the query so the read and the success mark share one
        // transaction. It must stay paired with the endTransaction in the outer finally, or the
        // database is left inside an open transaction.
        NutritionEventDao_Impl.getDb(dao).beginTransaction();
        try {
            // The null last argument means no cancellation signal, so the query runs to completion
            // unless it throws. The cursor must be closed in the inner finally.
            Cursor cursor = DBUtil.query(NutritionEventDao_Impl.getDb(dao), val$_statement, false, null);
            try {
                // Column names are decoded at runtime from obfuscated literals.
                int seed = RandomSource3.nextInt();
                // Both 16-bit keys come from fresh RandomSource3 values. The first is the
                // complement of seed XOR 0x5c34, because (~s | m) & (s | ~m) keeps a bit exactly
                // where s and m agree. The second is the next value XOR 0xffffbda6. The short
                // casts keep only the low 16 bits, so seed 0 gives a first key of 0xa3cb.
                String columnName = MethodNameDecoder.decodeWide("", (short) ((~seed | 0x5c34) & (seed | 0xffffa3cb)),
                        (short) (RandomSource3.nextInt() ^ 0xffffbda6));
                // getColumnIndexOrThrow throws IllegalArgumentException when the name is absent
                // from the result set. That aborts the run before any row is read, and the finally
                // blocks still clean up.
                int firstStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                seed = RandomSource2.nextInt2();
                // (~seed | ~m) & (seed | m) keeps a bit where exactly one side has it, so the key
                // is seed XOR 0x15a0. For example, seed 0 gives 0x15a0 and seed 0x15a0 gives 0.
                short key = (short) ((~seed | 0xffffea5f) & (seed | 0x15a0));
                // The buffer holds at most 9 code points. If the reader yields a tenth code, the
                // store throws ArrayIndexOutOfBoundsException.
                int[] chars = new int[9];
                StringCursor reader = new StringCursor("");
                int index = 0;
                // Each code is placed in its CharacterSet, shifted by a position-dependent amount,
                // and mapped back through the same set. The number of characters produced equals
                // the number of codes read.
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharacterSet charSet = CharacterSet.forValue(code);
                    // (key | index) & (~key | ~index) is key XOR index, so the shift changes per
                    // position. With key 3, index 1 subtracts 2 from the offset and index 2
                    // subtracts 1.
                    chars[index] = charSet.toChar(charSet.offsetOf(code) - ((key | index) & (~key | ~index)));
                    index++;
                }
                // String(int[], offset, count) reads the entries as code points and copies only
                // the first index of them, so unused buffer slots do not reach the name.
                columnName = new String(chars, 0, index);
                int mealTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                // The single key is the next ValueCache value XOR 0x7d6, cut to 16 bits.
                columnName = MethodNameDecoder.decodeSingle("", (short) (ValueCache.getValue() ^ 0x7d6));
                int secondStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                seed = SeedTable.getCachedInt();
                int seed2 = SeedTable.getCachedInt();
                // Two successive cached ints are used. Since 0xffffd73f is ~0x28c0 and 0xfffff66e
                // is ~0x991, each (~s | ~m) & (s | m) form reduces to s XOR m.
                columnName = ContextLocator.decodeWide("", (short) ((~seed | 0xffffd73f) & (seed | 0x28c0)),
                        (short) ((~seed2 | 0xfffff66e) & (seed2 | 0x991)));
                int firstAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                seed = SeedTable.getCachedInt();
                // 0xffffb932 is ~0x46cd, so the key is the cached int XOR 0x46cd.
                columnName = KeyTable.decodeSingle("", (short) ((~seed | 0xffffb932) & (seed | 0x46cd)));
                int secondAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                seed = ValueCache.getValue();
                // 0xffffc4c3 is ~0x3b3c, so the key is seed XOR 0x3b3c.
                key = (short) ((~seed | 0xffffc4c3) & (seed | 0x3b3c));
                chars = new int[9];
                reader = new StringCursor("");
                index = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharacterSet charSet = CharacterSet.forValue(code);
                    int offset = charSet.offsetOf(code);
                    // The loop adds key to itself without the + operator. Each pass keeps the XOR
                    // as the partial sum and shifts the AND left as the carry until no carry
                    // remains. For key 3: 3^3=0 with carry 6, then 0^6=6 with carry 0, giving 6.
                    // It ends within 32 passes because the carry moves left until it leaves the
                    // int, and the result wraps like ordinary int addition.
                    int addend = key;
                    int sum = addend;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    // The shift is 2*key + index. With key 3 at index 1, the offset drops by 7.
                    chars[index] = charSet.toChar(offset - (sum + index));
                    // (index | 1) + (index & 1) equals index + 1, since (a|b)+(a&b) is a+b. Index
                    // 2 gives 3+0=3, and index 3 gives 3+1=4.
                    index = (index | 1) + (index & 1);
                }
                columnName = new String(chars, 0, index);
                int thirdAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                seed = EntropySource.nextSecureInt();
                seed2 = EntropySource.nextSecureInt();
                // ~s & ~m | m & s keeps the bits where s and m agree, so the first key is the
                // complement of seed XOR 0x38bc. 0xffffcbbd is ~0x3442, so the second key is the
                // complement of seed2 XOR 0x3442.
                columnName = CommandHelper.decodeWide("", (short) (~seed & ~0x38bc | 0x38bc & seed),
                        (short) ((~seed2 | 0x3442) & (seed2 | 0xffffcbbd)));
                int fourthAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                // The key is the next MersenneTwister value XOR 0x4119, cut to 16 bits.
                columnName = CryptoUtils.decodeString("", (short) (MersenneTwister.nextInt() ^ 0x4119));
                int fifthAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                seed = MersenneTwister.nextInt();
                // 0xffff89ab is ~0x7654, so key is seed XOR 0x7654. key2 uses the ~s & m | ~m & s
                // form, which is seed2 XOR 0x7535.
                key = (short) ((~seed | 0xffff89ab) & (seed | 0x7654));
                seed2 = MersenneTwister.nextInt();
                short key2 = (short) (~seed2 & 0x7535 | ~0x7535 & seed2);
                // Only five code points fit. A longer sequence throws on the store.
                chars = new int[5];
                reader = new StringCursor("");
                index = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharacterSet charSet = CharacterSet.forValue(code);
                    // (key & index) + (key | index) equals key + index, so the value is offset -
                    // key - index + key2. With key 2, key2 5 and index 1, the offset rises by 2.
                    chars[index] = charSet.toChar(charSet.offsetOf(code) - ((key & index) + (key | index)) + key2);
                    // The carry loop adds 1 to index. For index 3: 3^1=2 with carry 2, then 2^2=0
                    // with carry 4, then 0^4=4 with carry 0, giving 4.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                }
                columnName = new String(chars, 0, index);
                int sixthAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                seed = EntropySource.nextSecureInt();
                // The key is the complement of seed XOR 0x4a48, from the agreeing-bits form.
                key = (short) (~seed & ~0x4a48 | 0x4a48 & seed);
                chars = new int[15];
                reader = new StringCursor("");
                index = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharacterSet charSet = CharacterSet.forValue(code);
                    int offset = charSet.offsetOf(code);
                    // ~index & key | ~key & index is index XOR key.
                    int mixed = ~index & key | ~key & index;
                    // (mixed & offset) + (mixed | offset) equals mixed + offset, so this step adds
                    // the shift. With key 6 at index 2, the offset rises by 4.
                    chars[index] = charSet.toChar((mixed & offset) + (mixed | offset));
                    index++;
                }
                columnName = new String(chars, 0, index);
                // This index feeds the source platform read, which has no isNull guard.
                int sourcePlatformIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                seed = RandomSource2.nextInt2();
                key = (short) (~seed & 0x781a | ~0x781a & seed);
                // key is seed XOR 0x781a, and key2 is the next value XOR 0x55f1.
                key2 = (short) (RandomSource2.nextInt2() ^ 0x55f1);
                chars = new int[9];
                reader = new StringCursor("");
                index = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharacterSet charSet = CharacterSet.forValue(code);
                    int offset = charSet.offsetOf(code);
                    int product = index * key2;
                    // sum starts as (index * key2) XOR key. With key2 3, key 1 and index 2, that
                    // is 6^1=7.
                    int sum = (product | key) & (~key | ~product);
                    // This loop uses offset itself as the addend, so offset ends at zero and sum
                    // holds (index * key2 XOR key) + offset.
                    while (offset != 0) {
                        int partial = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = partial;
                    }
                    int carry = 1;
                    // The store uses index before the increment loop below runs, so each character
                    // lands at its own position.
                    chars[index] = charSet.toChar(sum);
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (carry & index) << 1;
                        index = partial;
                    }
                }
                columnName = new String(chars, 0, index);
                int thirdStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                // Each key is a fresh RandomSource3 value XOR a constant, cut to 16 bits.
                columnName = EnvironmentChecker.decodeWide("", (short) (RandomSource3.nextInt() ^ 0xffffa7cb),
                        (short) (RandomSource3.nextInt() ^ 0xffffa941));
                int fourthStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                seed = EntropySource.nextSecureInt();
                // The key is the complement of seed XOR 0x7f0f, from the agreeing-bits form.
                columnName = DiagnosticHelper.decodeWithKey("", (short) (~seed & ~0x7f0f | 0x7f0f & seed));
                int fifthStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                // The key is the next ValueCache value XOR 0x5375.
                key = (short) (ValueCache.getValue() ^ 0x5375);
                chars = new int[8];
                reader = new StringCursor("");
                index = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharacterSet charSet = CharacterSet.forValue(code);
                    int offset = charSet.offsetOf(code);
                    short[] keys = KeyTable.keys;
                    // index % keys.length wraps around the shared table, so a 4-entry table gives
                    // index 5 the entry keys[1]. An empty table would throw ArithmeticException.
                    short tableKey = keys[index % keys.length];
                    int shift = key + key + index;
                    // The shift is tableKey XOR (2*key + index), added to the offset, since the
                    // (a|b)&(~a|~b) form is XOR.
                    chars[index] = charSet.toChar(((tableKey | shift) & (~tableKey | ~shift)) + offset);
                    index++;
                }
                columnName = new String(chars, 0, index);
                int sixthStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                seed = ValueCache.getValue();
                key = (short) (~seed & 0x1b31 | ~0x1b31 & seed);
                // key is seed XOR 0x1b31, and key2 is the next value XOR 0x7bed.
                key2 = (short) (ValueCache.getValue() ^ 0x7bed);
                chars = new int[10];
                reader = new StringCursor("");
                index = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharacterSet charSet = CharacterSet.forValue(code);
                    int offset = charSet.offsetOf(code);
                    short[] keys = KeyTable.keys;
                    short tableKey = keys[index % keys.length];
                    int product = index * key2;
                    // + binds tighter than ^, and (product & key) + (product | key) is product +
                    // key. So the offset drops by tableKey XOR (index * key2 + key).
                    chars[index] = charSet.toChar(offset - (tableKey ^ (product & key) + (product | key)));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (carry & index) << 1;
                        index = partial;
                    }
                }
                columnName = new String(chars, 0, index);
                int seventhStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                seed = StateRegisters.computeSeed();
                // 0xffffd60c is ~0x29f3, so the key is seed XOR 0x29f3.
                key = (short) ((~seed | 0xffffd60c) & (seed | 0x29f3));
                chars = new int[18];
                reader = new StringCursor("");
                index = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharacterSet charSet = CharacterSet.forValue(code);
                    int offset = charSet.offsetOf(code);
                    int addend = key;
                    int doubled = addend;
                    // This carry loop doubles key, leaving 2*key in doubled.
                    while (addend != 0) {
                        int partial = doubled ^ addend;
                        addend = (doubled & addend) << 1;
                        doubled = partial;
                    }
                    // (doubled & key) + (doubled | key) is doubled + key, or 3*key. The next loop
                    // then adds index to it.
                    int sum = (doubled & key) + (doubled | key);
                    int remaining = index;
                    while (remaining != 0) {
                        int partial = sum ^ remaining;
                        remaining = (sum & remaining) << 1;
                        sum = partial;
                    }
                    // The value is offset + 3*key + index. With key 1 at index 2, the offset rises
                    // by 5.
                    chars[index] = charSet.toChar((sum & offset) + (offset | sum));
                    index = (index | 1) + (index & 1);
                }
                columnName = new String(chars, 0, index);
                int recordIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                seed = StateRegisters.computeSeed();
                key = (short) (~seed & 0x7c84 | ~0x7c84 & seed);
                seed2 = StateRegisters.computeSeed();
                // Both keys use the ~s & m | ~m & s form: seed XOR 0x7c84 and seed2 XOR 0x7eb5.
                key2 = (short) (~seed2 & 0x7eb5 | ~0x7eb5 & seed2);
                chars = new int[21];
                reader = new StringCursor("");
                index = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharacterSet charSet = CharacterSet.forValue(code);
                    // (key & index) + (key | index) is key + index, so the offset drops by key +
                    // index + key2.
                    chars[index] = charSet.toChar(charSet.offsetOf(code) - ((key & index) + (key | index)) - key2);
                    index++;
                }
                columnName = new String(chars, 0, index);
                int primaryTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                seed = ValueCache.getValue();
                // The key is ValueCache XOR 0x4bea.
                columnName = KeyTable.decode("", (short) (~seed & 0x4bea | ~0x4bea & seed));
                int primaryTimeFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                seed = ValueCache.getValue();
                key = (short) ((~seed | 0xffff9e2d) & (seed | 0x61d2));
                seed2 = ValueCache.getValue();
                // Both masks are complements of 0x61d2 and 0x597a, so the keys are the seeds XORed
                // with those values.
                key2 = (short) ((~seed2 | 0xffffa685) & (seed2 | 0x597a));
                chars = new int[19];
                reader = new StringCursor("");
                index = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharacterSet charSet = CharacterSet.forValue(code);
                    // * binds tighter than ^, so the offset drops by (index * key2) XOR key. With
                    // key2 4, key 1 and index 2, that is 8^1=9.
                    chars[index] = charSet.toChar(charSet.offsetOf(code) - (index * key2 ^ key));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                }
                columnName = new String(chars, 0, index);
                int optionalTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                // After the short cast, only the low 16 bits remain, so this is the value XOR
                // 0xa1a0.
                key = (short) (EntropySource.nextSecureInt() ^ 0xffffa1a0);
                chars = new int[19];
                reader = new StringCursor("");
                index = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharacterSet charSet = CharacterSet.forValue(code);
                    // The shift is key XOR index, the same form as the first name loop.
                    chars[index] = charSet.toChar(charSet.offsetOf(code) - ((key | index) & (~key | ~index)));
                    index++;
                }
                columnName = new String(chars, 0, index);
                int optionalTimeFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                // The key is MersenneTwister XOR 0x751.
                columnName = MethodNameDecoder.decodeSingle("", (short) (MersenneTwister.nextInt() ^ 0x751));
                int secondaryTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                seed = StateRegisters.computeSeed();
                seed2 = StateRegisters.computeSeed();
                // Both keys use the ~s & m | ~m & s form, giving seed XOR 0x47b5 and seed2 XOR
                // 0x2654.
                columnName = ContextLocator.decodeWide("", (short) (~seed & 0x47b5 | ~0x47b5 & seed),
                        (short) (~seed2 & 0x2654 | ~0x2654 & seed2));
                int secondaryTimeFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                // The key is ValueCache XOR 0x652f.
                key = (short) (ValueCache.getValue() ^ 0x652f);
                chars = new int[34];
                reader = new StringCursor("");
                index = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharacterSet charSet = CharacterSet.forValue(code);
                    int offset = charSet.offsetOf(code);
                    int sum = key + key;
                    int addend = key;
                    // sum starts at key + key, and this loop adds key once more, leaving 3*key.
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    // The offset drops by 3*key + index. With key 2 at index 1, that is 7.
                    chars[index] = charSet.toChar(offset - ((sum & index) + (sum | index)));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (carry & index) << 1;
                        index = partial;
                    }
                }
                columnName = new String(chars, 0, index);
                int trailingTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                // The key is the next RandomSource2 value XOR 0x2198.
                key = (short) (RandomSource2.nextInt2() ^ 0x2198);
                chars = new int[34];
                reader = new StringCursor("");
                index = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharacterSet charSet = CharacterSet.forValue(code);
                    int offset = charSet.offsetOf(code);
                    int addend = key;
                    int doubled = addend;
                    // The carry loop doubles key into doubled.
                    while (addend != 0) {
                        int partial = doubled ^ addend;
                        addend = (doubled & addend) << 1;
                        doubled = partial;
                    }
                    int carry = 1;
                    // The offset drops by 2*key + index. With key 4 at index 3, that is 11.
                    chars[index] = charSet.toChar(offset - (doubled + index));
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (carry & index) << 1;
                        index = partial;
                    }
                }
                columnName = new String(chars, 0, index);
                int trailingTimeFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                // The list is pre-sized from the row count, so adding one entity per row does not
                // grow the array.
                List<NutritionEventEntity> list = new ArrayList<>(cursor.getCount());
                // The cursor starts before the first row. moveToNext returns false at once for an
                // empty result, which yields an empty list.
                while (cursor.moveToNext()) {
                    // The isNull guard turns SQL NULL into Java null instead of reading a value.
                    String firstString = cursor.isNull(firstStringIndex) ? null : cursor.getString(firstStringIndex);
                    // The converter is called only for non-null text, so a NULL meal type stays
                    // null.
                    MealType mealType = cursor.isNull(mealTypeIndex) ? null
                            : NutritionEventDao_Impl.mealTypeFromString(dao, cursor.getString(mealTypeIndex));
                    String secondString = cursor.isNull(secondStringIndex) ? null
                            : cursor.getString(secondStringIndex);
                    // Float.valueOf boxes the value so that null can stand for a missing amount.
                    // The same pattern repeats for all six amounts.
                    Float firstAmount = cursor.isNull(firstAmountIndex) ? null
                            : Float.valueOf(cursor.getFloat(firstAmountIndex));
                    Float secondAmount = cursor.isNull(secondAmountIndex) ? null
                            : Float.valueOf(cursor.getFloat(secondAmountIndex));
                    Float thirdAmount = cursor.isNull(thirdAmountIndex) ? null
                            : Float.valueOf(cursor.getFloat(thirdAmountIndex));
                    Float fourthAmount = cursor.isNull(fourthAmountIndex) ? null
                            : Float.valueOf(cursor.getFloat(fourthAmountIndex));
                    Float fifthAmount = cursor.isNull(fifthAmountIndex) ? null
                            : Float.valueOf(cursor.getFloat(fifthAmountIndex));
                    Float sixthAmount = cursor.isNull(sixthAmountIndex) ? null
                            : Float.valueOf(cursor.getFloat(sixthAmountIndex));
                    // There is no isNull guard, so whatever getString returns for this column goes
                    // straight to the converter.
                    SourcePlatform sourcePlatform = NutritionEventDao_Impl.sourcePlatformFromString(dao,
                            cursor.getString(sourcePlatformIndex));
                    String thirdString = cursor.isNull(thirdStringIndex) ? null
                            : cursor.getString(thirdStringIndex);
                    String fourthString = cursor.isNull(fourthStringIndex) ? null
                            : cursor.getString(fourthStringIndex);
                    String fifthString = cursor.isNull(fifthStringIndex) ? null
                            : cursor.getString(fifthStringIndex);
                    String sixthString = cursor.isNull(sixthStringIndex) ? null
                            : cursor.getString(sixthStringIndex);
                    String seventhString = cursor.isNull(seventhStringIndex) ? null
                            : cursor.getString(seventhStringIndex);
                    // The primary time's value and flag are read without null checks.
                    long primaryTimeValue = cursor.getLong(primaryTimeIndex);
                    // Any nonzero integer counts as true, so 1 and 2 give true and 0 gives false.
                    boolean primaryTimeFlag = cursor.getInt(primaryTimeFlagIndex) != 0;
                    CalculatedTime primaryTime = new CalculatedTime(primaryTimeValue, primaryTimeFlag);
                    CalculatedTime optionalTime;
                    // The optional time is null only when both of its columns are NULL. If just
                    // one is NULL, a CalculatedTime is still built from whatever the cursor
                    // returns for both.
                    if (cursor.isNull(optionalTimeIndex) && cursor.isNull(optionalTimeFlagIndex)) {
                        optionalTime = null;
                    } else {
                        long optionalTimeValue = cursor.getLong(optionalTimeIndex);
                        boolean optionalTimeFlag = cursor.getInt(optionalTimeFlagIndex) != 0;
                        optionalTime = new CalculatedTime(optionalTimeValue, optionalTimeFlag);
                    }
                    // The secondary and trailing times are read like the primary one, with no null
                    // guards.
                    long secondaryTimeValue = cursor.getLong(secondaryTimeIndex);
                    boolean secondaryTimeFlag = cursor.getInt(secondaryTimeFlagIndex) != 0;
                    CalculatedTime secondaryTime = new CalculatedTime(secondaryTimeValue, secondaryTimeFlag);
                    long trailingTimeValue = cursor.getLong(trailingTimeIndex);
                    boolean trailingTimeFlag = cursor.getInt(trailingTimeFlagIndex) != 0;
                    CalculatedTime trailingTime = new CalculatedTime(trailingTimeValue, trailingTimeFlag);
                    // The constructor order differs from the read order: the three times follow
                    // firstString, and the trailing time sits before seventhString. Any change to
                    // the entity constructor must be mirrored here.
                    NutritionEventEntity entity = new NutritionEventEntity(firstString, primaryTime, optionalTime,
                            secondaryTime, mealType, secondString, firstAmount, secondAmount, thirdAmount,
                            fourthAmount, fifthAmount, sixthAmount, sourcePlatform, thirdString, fourthString,
                            fifthString, sixthString, trailingTime, seventhString);
                    // The record id is set after construction because the constructor takes none.
                    // It is read with getInt.
                    entity.setDatabaseRecordId(cursor.getInt(recordIdIndex));
                    list.add(entity);
                }
                // Success is marked only after every row is mapped. If a read or converter throws
                // earlier, the mark is skipped and the transaction rolls back.
                NutritionEventDao_Impl.getDb(dao).setTransactionSuccessful();
                return list;
            } finally {
                // The cursor closes before the statement is released. Both steps run on success
                // and failure, and both happen before the outer finally ends the transaction.
                cursor.close();
                val$_statement.release();
            }
        } finally {
            // endTransaction commits when setTransactionSuccessful ran and rolls back otherwise.
            NutritionEventDao_Impl.getDb(dao).endTransaction();
        }
    }

    /**
     * Picks a branch from callableId modulo a runtime divisor; args are not read. Java's % takes
     * the sign of the dividend, so a negative selector gives a remainder of zero or less and never
     * reaches case 328. A divisor of zero would throw ArithmeticException.
     */
    private Object callInternal(int callableId, Object... args) {
        // Only selector 328 (modulo the runtime key) runs the query.
        switch (callableId % (ValueCache.getValue() ^ 0xdaf37513)) {
            // The divisor is ValueCache XOR 0xdaf37513. Every path in this case either returns the
            // list or throws, so control never falls into default.
            case 328:
                // This is the same transaction bracket as fetchEntities: begin first, mark success
                // after mapping, and end in the outer finally.
                NutritionEventDao_Impl.getDb(dao).beginTransaction();
                try {
                    RoomDatabase database = NutritionEventDao_Impl.getDb(dao);
                    RoomSQLiteQuery query = val$_statement;
                    Cursor cursor = DBUtil.query(database, query, false, null);
                    try {
                        // Column names are decoded at runtime from obfuscated literals.
                        String columnName = DiagnosticHelper.decodeWithKey("", (short) (RandomSource2.nextInt2() ^ 0x3388));
                        // The key is RandomSource2 XOR 0x3388. A missing column throws here,
                        // before any row is read.
                        int firstStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                        int seed = EntropySource.nextSecureInt();
                        // 0xffffc7c2 is ~0x383d, so the key is the complement of seed XOR 0x383d.
                        columnName = PayloadLoader.decode("", (short) ((~seed | 0x383d) & (seed | 0xffffc7c2)));
                        int mealTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                        seed = StateRegisters.computeSeed();
                        short key = (short) (~seed & 0x1429 | ~0x1429 & seed);
                        int seed2 = StateRegisters.computeSeed();
                        // key is seed XOR 0x1429, and 0xffffcb48 is ~0x34b7, so key2 is seed2 XOR
                        // 0x34b7.
                        short key2 = (short) ((~seed2 | 0xffffcb48) & (seed2 | 0x34b7));
                        int[] chars = new int[9];
                        StringCursor reader = new StringCursor("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharacterSet charSet = CharacterSet.forValue(code);
                            int offset = charSet.offsetOf(code);
                            short[] keys = KeyTable.keys;
                            // The table index wraps with %, the same way as in fetchEntities.
                            short tableKey = keys[index % keys.length];
                            int sum = index * key2;
                            int addend = key;
                            // sum starts at index * key2, and the loop adds key to it.
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            // ~tableKey & sum | ~sum & tableKey is tableKey XOR sum. With tableKey
                            // 1 and sum 3, the offset drops by 2.
                            chars[index] = charSet.toChar(offset - (~tableKey & sum | ~sum & tableKey));
                            int carry = 1;
                            while (carry != 0) {
                                int partial = index ^ carry;
                                carry = (carry & index) << 1;
                                index = partial;
                            }
                        }
                        columnName = new String(chars, 0, index);
                        int secondStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                        seed = MersenneTwister.nextInt();
                        // The key is seed XOR 0x7f20.
                        columnName = TxStateHelper.decode("", (short) (~seed & 0x7f20 | ~0x7f20 & seed));
                        int firstAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                        seed = SeedTable.getCachedInt();
                        key = (short) ((~seed | 0xffffab12) & (seed | 0x54ed));
                        // 0xffffab12 is ~0x54ed, so key is seed XOR 0x54ed, and key2 is the next
                        // cached int XOR 0x3a80.
                        key2 = (short) (SeedTable.getCachedInt() ^ 0x3a80);
                        chars = new int[11];
                        reader = new StringCursor("");
                        index = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharacterSet charSet = CharacterSet.forValue(code);
                            int offset = charSet.offsetOf(code);
                            int sum = key;
                            int addend = index;
                            // The loop adds index to key, leaving key + index in sum.
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            // The offset drops by key + index + key2. With key 1, key2 2 and index
                            // 3, that is 6.
                            chars[index] = charSet.toChar(offset - sum - key2);
                            index++;
                        }
                        columnName = new String(chars, 0, index);
                        int secondAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                        seed = ValueCache.getValue();
                        // The key is seed XOR 0x3c4b.
                        key = (short) (~seed & 0x3c4b | ~0x3c4b & seed);
                        chars = new int[9];
                        reader = new StringCursor("");
                        index = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharacterSet charSet = CharacterSet.forValue(code);
                            int offset = charSet.offsetOf(code);
                            int sum = key;
                            int addend = index;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            // The offset drops by key + index. With key 4 at index 2, that is 6.
                            chars[index] = charSet.toChar(offset - sum);
                            int carry = 1;
                            while (carry != 0) {
                                int partial = index ^ carry;
                                carry = (index & carry) << 1;
                                index = partial;
                            }
                        }
                        columnName = new String(chars, 0, index);
                        int thirdAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                        seed = RandomSource2.nextInt2();
                        key = (short) (~seed & 0x1b4e | ~0x1b4e & seed);
                        seed2 = RandomSource2.nextInt2();
                        // key is seed XOR 0x1b4e, and 0xffff8845 is ~0x77ba, so key2 is seed2 XOR
                        // 0x77ba.
                        key2 = (short) ((~seed2 | 0xffff8845) & (seed2 | 0x77ba));
                        chars = new int[7];
                        reader = new StringCursor("");
                        index = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharacterSet charSet = CharacterSet.forValue(code);
                            int offset = charSet.offsetOf(code);
                            int product = index * key2;
                            // (product | key) & (~product | ~key) is product XOR key, subtracted
                            // from the offset.
                            chars[index] = charSet.toChar(offset - ((product | key) & (~product | ~key)));
                            // (index & 1) + (index | 1) equals index + 1.
                            index = (index & 1) + (index | 1);
                        }
                        columnName = new String(chars, 0, index);
                        int fourthAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                        // The key is RandomSource2 XOR 0x3f18.
                        key = (short) (RandomSource2.nextInt2() ^ 0x3f18);
                        chars = new int[8];
                        reader = new StringCursor("");
                        index = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharacterSet charSet = CharacterSet.forValue(code);
                            // (~index | ~key) & (key | index) is key XOR index.
                            chars[index] = charSet.toChar(charSet.offsetOf(code) - ((~index | ~key) & (key | index)));
                            index = (index & 1) + (index | 1);
                        }
                        columnName = new String(chars, 0, index);
                        int fifthAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                        seed = MersenneTwister.nextInt();
                        // The key is seed XOR 0xd07.
                        key = (short) (~seed & 0xd07 | ~0xd07 & seed);
                        chars = new int[5];
                        reader = new StringCursor("");
                        index = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharacterSet charSet = CharacterSet.forValue(code);
                            int offset = charSet.offsetOf(code);
                            int sum = key;
                            int addend = index;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            // This step adds: the value is key + index + offset.
                            chars[index] = charSet.toChar(sum + offset);
                            index = (index | 1) + (index & 1);
                        }
                        columnName = new String(chars, 0, index);
                        int sixthAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                        seed = MersenneTwister.nextInt();
                        key = (short) (~seed & 0x3eca | ~0x3eca & seed);
                        // key is seed XOR 0x3eca, and key2 is the next value XOR 0x3306.
                        key2 = (short) (MersenneTwister.nextInt() ^ 0x3306);
                        chars = new int[15];
                        reader = new StringCursor("");
                        index = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharacterSet charSet = CharacterSet.forValue(code);
                            int offset = charSet.offsetOf(code);
                            int addend = index;
                            int sum = key;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            int carry = 1;
                            // offset is folded into sum as the addend, leaving offset at zero.
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = partial;
                            }
                            // The value is key + index + offset - key2. With key 2, index 1,
                            // offset 10 and key2 3, that gives 10.
                            chars[index] = charSet.toChar(sum - key2);
                            while (carry != 0) {
                                int partial = index ^ carry;
                                carry = (carry & index) << 1;
                                index = partial;
                            }
                        }
                        columnName = new String(chars, 0, index);
                        int sourcePlatformIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                        seed = StateRegisters.computeSeed();
                        // 0xffff9fc8 is ~0x6037, so the key is seed XOR 0x6037.
                        columnName = KeyTable.decodeSingle("", (short) ((~seed | 0xffff9fc8) & (seed | 0x6037)));
                        int thirdStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                        seed = RandomSource.nextInt();
                        // The key is seed XOR 0x3f2e.
                        key = (short) (~seed & 0x3f2e | ~0x3f2e & seed);
                        chars = new int[11];
                        reader = new StringCursor("");
                        index = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharacterSet charSet = CharacterSet.forValue(code);
                            int offset = charSet.offsetOf(code);
                            // sum starts at 2*key, and the loop adds index to it.
                            int sum = key + key;
                            int addend = index;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            int carry = 1;
                            // The offset drops by 2*key + index.
                            chars[index] = charSet.toChar(offset - sum);
                            while (carry != 0) {
                                int partial = index ^ carry;
                                carry = (carry & index) << 1;
                                index = partial;
                            }
                        }
                        columnName = new String(chars, 0, index);
                        int fourthStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                        seed = RandomSource.nextInt();
                        seed2 = RandomSource.nextInt();
                        columnName = CommandHelper.decodeWide("", (short) (~seed & 0x15b8 | ~0x15b8 & seed),
                                (short) ((~seed2 | 0xffffc1ee) & (seed2 | 0x3e11)));
                        int fifthStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                        seed = SeedTable.getCachedInt();
                        // The key is the cached int XOR 0x78ad.
                        columnName = CryptoUtils.decodeString("", (short) (~seed & 0x78ad | ~0x78ad & seed));
                        int sixthStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                        seed = RandomSource2.nextInt2();
                        // The keys are seed XOR 0x749 and the next value XOR 0x29f3.
                        columnName = ArchiveScanner.decodeWide("", (short) (~seed & 0x749 | ~0x749 & seed),
                                (short) (RandomSource2.nextInt2() ^ 0x29f3));
                        int seventhStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                        // The key is ValueCache XOR 0x5629.
                        key = (short) (ValueCache.getValue() ^ 0x5629);
                        chars = new int[18];
                        reader = new StringCursor("");
                        index = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharacterSet charSet = CharacterSet.forValue(code);
                            int offset = charSet.offsetOf(code);
                            int sum = key ^ index;
                            // The loop adds offset into key XOR index, and offset ends at zero.
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (offset & sum) << 1;
                                sum = partial;
                            }
                            // With key 5 at index 1, the value is 4 + offset.
                            chars[index] = charSet.toChar(sum);
                            index++;
                        }
                        columnName = new String(chars, 0, index);
                        int recordIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                        seed = StateRegisters.computeSeed();
                        key = (short) ((~seed | 0xfffff0cf) & (seed | 0xf30));
                        seed2 = StateRegisters.computeSeed();
                        // 0xfffff0cf is ~0xf30, so key is seed XOR 0xf30, and key2 is seed2 XOR
                        // 0x26c5.
                        key2 = (short) (~seed2 & 0x26c5 | ~0x26c5 & seed2);
                        chars = new int[21];
                        reader = new StringCursor("");
                        index = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharacterSet charSet = CharacterSet.forValue(code);
                            int offset = charSet.offsetOf(code);
                            int product = index * key2;
                            int mixed = (product | key) & (~product | ~key);
                            // mixed is (index * key2) XOR key, and (mixed & offset) + (mixed |
                            // offset) adds it to the offset.
                            chars[index] = charSet.toChar((mixed & offset) + (mixed | offset));
                            int carry = 1;
                            while (carry != 0) {
                                int partial = index ^ carry;
                                carry = (carry & index) << 1;
                                index = partial;
                            }
                        }
                        columnName = new String(chars, 0, index);
                        int primaryTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                        seed = StateRegisters.computeSeed();
                        columnName = EnvironmentChecker.decodeWide("", (short) (~seed & 0x767d | ~0x767d & seed),
                                (short) (StateRegisters.computeSeed() ^ 0x41d9));
                        int primaryTimeFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                        // After the short cast, only the low 16 bits remain, so this is the value
                        // XOR 0xf1c7.
                        key = (short) (RandomSource3.nextInt() ^ 0xfffff1c7);
                        chars = new int[19];
                        reader = new StringCursor("");
                        index = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharacterSet charSet = CharacterSet.forValue(code);
                            int offset = charSet.offsetOf(code);
                            int doubled = key + key;
                            int shift = (doubled & index) + (doubled | index);
                            // shift is 2*key + index, and the value is shift + offset. With key 1
                            // at index 2, the offset rises by 4.
                            chars[index] = charSet.toChar((shift & offset) + (shift | offset));
                            index++;
                        }
                        columnName = new String(chars, 0, index);
                        int optionalTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                        seed = SeedTable.getCachedInt();
                        // The key is seed XOR 0x17d4.
                        key = (short) (~seed & 0x17d4 | ~0x17d4 & seed);
                        chars = new int[19];
                        reader = new StringCursor("");
                        index = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharacterSet charSet = CharacterSet.forValue(code);
                            int offset = charSet.offsetOf(code);
                            short[] keys = KeyTable.keys;
                            short tableKey = keys[index % keys.length];
                            int addend = key;
                            int sum = addend;
                            // The first loop doubles key, and the second loop adds index, leaving
                            // 2*key + index in sum.
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            int remaining = index;
                            while (remaining != 0) {
                                int partial = sum ^ remaining;
                                remaining = (sum & remaining) << 1;
                                sum = partial;
                            }
                            int mixed = (tableKey | sum) & (~tableKey | ~sum);
                            // The value is offset + (tableKey XOR (2*key + index)).
                            chars[index] = charSet.toChar((mixed & offset) + (mixed | offset));
                            index++;
                        }
                        columnName = new String(chars, 0, index);
                        int optionalTimeFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                        key = (short) (MersenneTwister.nextInt() ^ 0x5635);
                        seed = MersenneTwister.nextInt();
                        // The keys are MersenneTwister XOR 0x5635 and seed XOR 0x4d81.
                        columnName = CryptoUtils.decodeWide("", key, (short) (~seed & 0x4d81 | ~0x4d81 & seed));
                        int secondaryTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                        seed = ValueCache.getValue();
                        // 0xffffcbae is ~0x3451, so the key is seed XOR 0x3451.
                        columnName = TxStateHelper.decode("", (short) ((~seed | 0xffffcbae) & (seed | 0x3451)));
                        int secondaryTimeFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                        seed = RandomSource3.nextInt();
                        key = (short) ((~seed | 0x1916) & (seed | 0xffffe6e9));
                        seed2 = RandomSource3.nextInt();
                        // 0xffffe6e9 is ~0x1916 and 0xffff92e7 is ~0x6d18, so both keys are
                        // complements of seed XOR the small constant.
                        key2 = (short) ((~seed2 | 0x6d18) & (seed2 | 0xffff92e7));
                        chars = new int[34];
                        reader = new StringCursor("");
                        index = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharacterSet charSet = CharacterSet.forValue(code);
                            // The offset drops by key + index + key2.
                            chars[index] = charSet.toChar(charSet.offsetOf(code) - (key + index) - key2);
                            index = (index | 1) + (index & 1);
                        }
                        columnName = new String(chars, 0, index);
                        int trailingTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                        seed = ValueCache.getValue();
                        // The key is seed XOR 0x5d96.
                        key = (short) (~seed & 0x5d96 | ~0x5d96 & seed);
                        chars = new int[34];
                        reader = new StringCursor("");
                        index = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharacterSet charSet = CharacterSet.forValue(code);
                            int offset = charSet.offsetOf(code);
                            int addend = index;
                            int sum = key;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            int carry = 1;
                            // The offset drops by key + index, computed by the carry loop above.
                            chars[index] = charSet.toChar(offset - sum);
                            while (carry != 0) {
                                int partial = index ^ carry;
                                carry = (carry & index) << 1;
                                index = partial;
                            }
                        }
                        columnName = new String(chars, 0, index);
                        int trailingTimeFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, columnName);

                        // From here the rows map exactly as in fetchEntities: guarded nullable
                        // reads, unguarded primary, secondary and trailing times, and the optional
                        // time null only when both of its columns are NULL.
                        List<NutritionEventEntity> list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String firstString = cursor.isNull(firstStringIndex) ? null
                                    : cursor.getString(firstStringIndex);
                            MealType mealType = cursor.isNull(mealTypeIndex) ? null
                                    : NutritionEventDao_Impl.mealTypeFromString(dao, cursor.getString(mealTypeIndex));
                            String secondString = cursor.isNull(secondStringIndex) ? null
                                    : cursor.getString(secondStringIndex);
                            Float firstAmount = cursor.isNull(firstAmountIndex) ? null
                                    : Float.valueOf(cursor.getFloat(firstAmountIndex));
                            Float secondAmount = cursor.isNull(secondAmountIndex) ? null
                                    : Float.valueOf(cursor.getFloat(secondAmountIndex));
                            Float thirdAmount = cursor.isNull(thirdAmountIndex) ? null
                                    : Float.valueOf(cursor.getFloat(thirdAmountIndex));
                            Float fourthAmount = cursor.isNull(fourthAmountIndex) ? null
                                    : Float.valueOf(cursor.getFloat(fourthAmountIndex));
                            Float fifthAmount = cursor.isNull(fifthAmountIndex) ? null
                                    : Float.valueOf(cursor.getFloat(fifthAmountIndex));
                            Float sixthAmount = cursor.isNull(sixthAmountIndex) ? null
                                    : Float.valueOf(cursor.getFloat(sixthAmountIndex));
                            // The source platform has no isNull guard here either.
                            SourcePlatform sourcePlatform = NutritionEventDao_Impl.sourcePlatformFromString(dao,
                                    cursor.getString(sourcePlatformIndex));
                            String thirdString = cursor.isNull(thirdStringIndex) ? null
                                    : cursor.getString(thirdStringIndex);
                            String fourthString = cursor.isNull(fourthStringIndex) ? null
                                    : cursor.getString(fourthStringIndex);
                            String fifthString = cursor.isNull(fifthStringIndex) ? null
                                    : cursor.getString(fifthStringIndex);
                            String sixthString = cursor.isNull(sixthStringIndex) ? null
                                    : cursor.getString(sixthStringIndex);
                            String seventhString = cursor.isNull(seventhStringIndex) ? null
                                    : cursor.getString(seventhStringIndex);
                            long primaryTimeValue = cursor.getLong(primaryTimeIndex);
                            boolean primaryTimeFlag = cursor.getInt(primaryTimeFlagIndex) != 0;
                            CalculatedTime primaryTime = new CalculatedTime(primaryTimeValue, primaryTimeFlag);
                            CalculatedTime optionalTime;
                            // The optional time is skipped only when both its value and flag
                            // columns are NULL.
                            if (cursor.isNull(optionalTimeIndex) && cursor.isNull(optionalTimeFlagIndex)) {
                                optionalTime = null;
                            } else {
                                long optionalTimeValue = cursor.getLong(optionalTimeIndex);
                                boolean optionalTimeFlag = cursor.getInt(optionalTimeFlagIndex) != 0;
                                optionalTime = new CalculatedTime(optionalTimeValue, optionalTimeFlag);
                            }
                            long secondaryTimeValue = cursor.getLong(secondaryTimeIndex);
                            boolean secondaryTimeFlag = cursor.getInt(secondaryTimeFlagIndex) != 0;
                            CalculatedTime secondaryTime = new CalculatedTime(secondaryTimeValue, secondaryTimeFlag);
                            long trailingTimeValue = cursor.getLong(trailingTimeIndex);
                            boolean trailingTimeFlag = cursor.getInt(trailingTimeFlagIndex) != 0;
                            CalculatedTime trailingTime = new CalculatedTime(trailingTimeValue, trailingTimeFlag);
                            // The argument order matches the entity constructor, not the order of
                            // the reads.
                            NutritionEventEntity entity = new NutritionEventEntity(firstString, primaryTime,
                                    optionalTime, secondaryTime, mealType, secondString, firstAmount, secondAmount,
                                    thirdAmount, fourthAmount, fifthAmount, sixthAmount, sourcePlatform, thirdString,
                                    fourthString, fifthString, sixthString, trailingTime, seventhString);
                            // The record id is applied after construction, read as an int.
                            entity.setDatabaseRecordId(cursor.getInt(recordIdIndex));
                            list.add(entity);
                        }
                        // Success is marked after the last row, so an exception during mapping
                        // leaves the transaction to roll back.
                        NutritionEventDao_Impl.getDb(dao).setTransactionSuccessful();
                        return list;
                    } finally {
                        // The cursor is closed and the statement released whether the mapping
                        // succeeded or threw.
                        cursor.close();
                        val$_statement.release();
                    }
                } finally {
                    NutritionEventDao_Impl.getDb(dao).endTransaction();
                }
            // Any other remainder returns null without opening a transaction or touching the
            // statement.
            default:
                return null;
        }
    }
}
