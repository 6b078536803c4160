/*
 * Runs a prepared Room query and turns at most one result row into a MedicationEventEntity. call
 * and callEntity both go through run, which picks a branch by reducing its id against a value from
 * ValueCache. Each of the two query branches opens a cursor on the owning DAO's database and looks
 * up eighteen column indexes, rebuilding some column names one character at a time. It then maps
 * the first row, if there is one. The owning DAO and the query are captured once at construction
 * and reused by every call, and any Throwable leaves run unchanged, without a checked-exception
 * wrapper.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime;
import com.fendaria.coresdk.cgmkit.persistence.entities.MedicationEventEntity;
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
import com.fendaria.sdkutils.reflect.LongRandom;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.MethodNameDecoder;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.EnvironmentChecker;
import com.fendaria.sdkutils.reflect.SeedTable;
import com.fendaria.sdkutils.reflect.EntropySource;

import java.util.concurrent.Callable;

/**
 * A Callable that Room-style async helpers can run off the main thread; its result is either the
 * mapped entity or null.
 */
public class MedicationEventDao_Impl$12 implements Callable {
    /**
     * Owning DAO, used for its database handle and its string-to-enum converters for delivery type
     * and source platform.
     */
    public final MedicationEventDao_Impl this$0;
    /**
     * Prepared query run by both query branches; it is released in their finally blocks after a
     * single pass.
     */
    public final RoomSQLiteQuery val$_statement;

    /**
     * Typed wrapper over run that casts the result. A branch that returns null, or the default
     * case, gives null here rather than throwing.
     */
    @Nullable
    public MedicationEventEntity callEntity() {
        return (MedicationEventEntity) run(386961);
    }

    /**
     * Callable entry point; it returns whatever run yields for its fixed id, as an untyped Object.
     */
    @Override // java.util.concurrent.Callable
    @Nullable
    public Object call() {
        return run(82557);
    }

    /**
     * Captures the owning DAO and its query; nothing is run until call, callEntity or dispatch is
     * invoked.
     */
    public MedicationEventDao_Impl$12(MedicationEventDao_Impl medicationEventDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.this$0 = medicationEventDao_Impl;
        this.val$_statement = roomSQLiteQuery;
    }

    /**
     * Shared body for every entry point; id picks the branch, and the varargs parameter is
     * accepted so that dispatch can forward its arguments.
     */
    private Object run(int id, Object... args) {
        Cursor cursorQuery;
        try {
            // Column names are decoded at runtime from obfuscated key material before each lookup.
            switch (id % (ValueCache.getValue() ^ 0xdaf37513)) {
                // The case label is matched against id modulo (ValueCache.getValue() ^
                // 0xdaf37513). In Java the remainder takes the sign of id, and a zero divisor
                // would throw ArithmeticException, which the catch block rethrows.
                case 1: {
                    // Runs the statement on the DAO's database with no cancellation signal; the
                    // false argument leaves the cursor uncopied.
                    cursorQuery = DBUtil.query(MedicationEventDao_Impl._$$Nest$fget__db(this.this$0), this.val$_statement, false, null);
                    try {
                        // getColumnIndexOrThrow fails with IllegalArgumentException when the
                        // cursor has no column of that name, so a missing column aborts the whole
                        // load before any row is read.
                        int columnIndex0 = CursorUtil.getColumnIndexOrThrow(cursorQuery, KeyTable.decodeString("", (short) (ValueCache.getValue() ^ 0x3d3b)));

                        // Only the low 16 bits of each seed survive the short casts below, so
                        // 0xffffb751 acts like 0xb751 on step1.
                        int seed1 = LongRandom.nextInt();
                        short key1 = (short) ~(seed1 ^ 0x33fe);
                        short step1 = (short) (LongRandom.nextInt() ^ 0xffffb751);
                        int[] name1 = new int[4];
                        EnvironmentChecker reader1 = new EnvironmentChecker("");
                        int length1 = 0;
                        // Each code point is classified by CharacterSet, turned into an index
                        // within that set, shifted, and turned back into a code point of the same
                        // set. name1 holds at most four code points, so the input must not yield
                        // more.
                        while (reader1.hasNext()) {
                            int codePoint = reader1.next();
                            CharacterSet charset = CharacterSet.of(codePoint);
                            // The subtracted shift depends on position. At position 0 it is just
                            // key1, because 0 * step1 is 0. At position 2 it is (2 * step1) ^
                            // key1.
                            name1[length1] = charset.fromIndex(charset.toIndex(codePoint) - ((length1 * step1) ^ key1));
                            length1++;
                        }
                        // The int[] holds code points, so this String constructor rebuilds the
                        // name from exactly the length1 entries written.
                        int columnIndex1 = CursorUtil.getColumnIndexOrThrow(cursorQuery, new String(name1, 0, length1));

                        int seed2 = MersenneTwister.nextInt();
                        // Name decoding is delegated to a helper that takes a single 16-bit key
                        // built from a fresh MersenneTwister draw.
                        int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, CipherUtils.decodeName("", (short) (seed2 ^ 0x1a7b)));

                        int seed3 = StringCursor.getSeed();
                        short key3 = (short) ~(seed3 ^ 0x520);
                        int[] name3 = new int[12];
                        EnvironmentChecker reader3 = new EnvironmentChecker("");
                        int length3 = 0;
                        while (reader3.hasNext()) {
                            int codePoint = reader3.next();
                            CharacterSet charset = CharacterSet.of(codePoint);
                            // Here the shift is added rather than subtracted, and it grows by one
                            // per position: position 3 adds key3 + 3.
                            name3[length3] = charset.fromIndex(key3 + length3 + charset.toIndex(codePoint));
                            length3++;
                        }
                        int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, new String(name3, 0, length3));

                        int seed4 = MersenneTwister.nextInt();
                        int secondSeed4 = MersenneTwister.nextInt();
                        // Two separate MersenneTwister draws give the helper two independent
                        // 16-bit keys. Their order matters if the generator is stateful.
                        int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, ContextLocator.decodeName("", (short) (seed4 ^ 0x609c), (short) (secondSeed4 ^ 0x37f)));

                        short key5 = (short) (RandomSource2.nextInt() ^ 0x7ef);
                        int[] name5 = new int[14];
                        EnvironmentChecker reader5 = new EnvironmentChecker("");
                        int length5 = 0;
                        while (reader5.hasNext()) {
                            int codePoint = reader5.next();
                            CharacterSet charset = CharacterSet.of(codePoint);
                            // The shift is three times key5 plus the position. For example, at
                            // position 4 the subtracted amount is 3 * key5 + 4, computed in int
                            // after the short is promoted.
                            name5[length5] = charset.fromIndex(charset.toIndex(codePoint) - (key5 + key5 + key5 + length5));
                            length5++;
                        }
                        int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, new String(name5, 0, length5));

                        int seed6 = RandomSource2.nextInt();
                        short key6 = (short) (seed6 ^ 0x138f);
                        int[] name6 = new int[15];
                        EnvironmentChecker reader6 = new EnvironmentChecker("");
                        int length6 = 0;
                        while (reader6.hasNext()) {
                            int codePoint = reader6.next();
                            CharacterSet charset = CharacterSet.of(codePoint);
                            // The shift is twice key6 plus the position, so neighbouring
                            // characters differ in shift by exactly one.
                            name6[length6] = charset.fromIndex(charset.toIndex(codePoint) - (key6 + key6 + length6));
                            length6++;
                        }
                        int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, new String(name6, 0, length6));

                        int seed7 = StringCursor.getSeed();
                        int secondSeed7 = StringCursor.getSeed();
                        int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, CommandHelper.decodeString("", (short) ~(seed7 ^ 0xc33), (short) ~(secondSeed7 ^ 0x6443)));

                        int seed8 = StringCursor.getSeed();
                        short key8 = (short) ~(seed8 ^ 0x3260);
                        int[] name8 = new int[5];
                        EnvironmentChecker reader8 = new EnvironmentChecker("");
                        int length8 = 0;
                        while (reader8.hasNext()) {
                            int codePoint = reader8.next();
                            CharacterSet charset = CharacterSet.of(codePoint);
                            short[] keys = KeyTable.keys;
                            // KeyTable.keys is cycled by position modulo its length, so a name
                            // longer than the table reuses keys from the start.
                            short tableKey = keys[length8 % keys.length];
                            // The table key is XORed with key8 plus the position before
                            // subtracting. Position 0 uses keys[0] ^ key8.
                            name8[length8] = charset.fromIndex(charset.toIndex(codePoint) - ((key8 + length8) ^ tableKey));
                            length8++;
                        }
                        int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, new String(name8, 0, length8));

                        // Both short arguments come from RandomSource2 draws evaluated left to
                        // right, so the first draw feeds the first key.
                        int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, ArchiveScanner.decodeString("", (short) (RandomSource2.nextInt() ^ 0x69f7), (short) (RandomSource2.nextInt() ^ 0x7e86)));

                        int seed10 = LongRandom.nextInt();
                        int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, CipherStreamLoader.decodeName("", (short) ~(seed10 ^ 0x70ab)));

                        int seed11 = MersenneTwister.nextInt();
                        int secondSeed11 = MersenneTwister.nextInt();
                        int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursorQuery, ReflectiveDispatcher.decodeName("", (short) (seed11 ^ 0x4d25), (short) (secondSeed11 ^ 0x19f1)));

                        int seed12 = LongRandom.nextInt();
                        int secondSeed12 = LongRandom.nextInt();
                        // Index 12 becomes the timestamp half of the first CalculatedTime, paired
                        // with the flag at index 13.
                        int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursorQuery, SeedTable.decodeString("", (short) ~(seed12 ^ 0x3e77), (short) ~(secondSeed12 ^ 0x7e4d)));

                        int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursorQuery, DiagnosticHelper.decodeString("", (short) (ValueCache.getValue() ^ 0x2b60)));

                        int seed14 = MersenneTwister.nextInt();
                        short key14 = (short) (seed14 ^ 0x7bef);
                        int[] name14 = new int[32];
                        EnvironmentChecker reader14 = new EnvironmentChecker("");
                        int length14 = 0;
                        while (reader14.hasNext()) {
                            int codePoint = reader14.next();
                            CharacterSet charset = CharacterSet.of(codePoint);
                            short[] keys = KeyTable.keys;
                            short tableKey = keys[length14 % keys.length];
                            // The mix is computed in int: the table key XOR (2 * key14 +
                            // position). It is then added to the character index.
                            int mixed = tableKey ^ (key14 + key14 + length14);
                            name14[length14] = charset.fromIndex(mixed + charset.toIndex(codePoint));
                            length14++;
                        }
                        int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursorQuery, new String(name14, 0, length14));

                        // Indexes 14 and 15 form the second CalculatedTime, and 16 and 17 the
                        // third.
                        int columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursorQuery, CryptoUtils.decodeName("", (short) (EntropySource.nextSecureInt() ^ 0x882), (short) (EntropySource.nextSecureInt() ^ 0x6867)));

                        int seed16 = EntropySource.nextSecureInt();
                        int columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursorQuery, TxStateHelper.decodeName("", (short) (seed16 ^ 0x4b05)));

                        short key17 = (short) (MersenneTwister.nextInt() ^ 0x3a6a);
                        int seed17 = MersenneTwister.nextInt();
                        // offset17 is a second constant subtracted after the per-position shift:
                        // at position 0 the total is key17 + offset17.
                        short offset17 = (short) (seed17 ^ 0x6938);
                        int[] name17 = new int[24];
                        EnvironmentChecker reader17 = new EnvironmentChecker("");
                        int length17 = 0;
                        while (reader17.hasNext()) {
                            int codePoint = reader17.next();
                            CharacterSet charset = CharacterSet.of(codePoint);
                            name17[length17] = charset.fromIndex(charset.toIndex(codePoint) - (key17 + length17) - offset17);
                            length17++;
                        }
                        int columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursorQuery, new String(name17, 0, length17));

                        // Stays null when the query matches no rows, so callers get null rather
                        // than an exception for an empty result.
                        MedicationEventEntity medicationEventEntity = null;
                        // Only the first row is read; any further rows are ignored.
                        if (cursorQuery.moveToFirst()) {
                            // Nullable text columns are checked with isNull first. Columns 4 and 5
                            // become booleans when the stored int is non-zero. Delivery type is
                            // converted to its enum only when present. Source platform at index 7
                            // is handed to its converter without a null check.
                            medicationEventEntity = new MedicationEventEntity(cursorQuery.isNull(columnIndex0) ? null : cursorQuery.getString(columnIndex0), new CalculatedTime(cursorQuery.getLong(columnIndex12), cursorQuery.getInt(columnIndex13) != 0), new CalculatedTime(cursorQuery.getLong(columnIndex14), cursorQuery.getInt(columnIndex15) != 0), new CalculatedTime(cursorQuery.getLong(columnIndex16), cursorQuery.getInt(columnIndex17) != 0), cursorQuery.isNull(columnIndex1) ? null : cursorQuery.getString(columnIndex1), cursorQuery.isNull(columnIndex2) ? null : MedicationEventDao_Impl._$$Nest$m__MedicationDeliveryType_stringToEnum(this.this$0, cursorQuery.getString(columnIndex2)), cursorQuery.isNull(columnIndex3) ? null : cursorQuery.getString(columnIndex3), cursorQuery.getInt(columnIndex4) != 0, cursorQuery.getInt(columnIndex5) != 0, cursorQuery.isNull(columnIndex6) ? null : cursorQuery.getString(columnIndex6), MedicationEventDao_Impl._$$Nest$m__SourcePlatform_stringToEnum(this.this$0, cursorQuery.getString(columnIndex7)), cursorQuery.isNull(columnIndex8) ? null : cursorQuery.getString(columnIndex8), cursorQuery.isNull(columnIndex9) ? null : cursorQuery.getString(columnIndex9), cursorQuery.isNull(columnIndex10) ? null : cursorQuery.getString(columnIndex10));
                            // The record id is not a constructor argument, so it is set after the
                            // entity is built, read as an int from column 11.
                            medicationEventEntity.setDatabaseRecordId(cursorQuery.getInt(columnIndex11));
                        }
                        // The return runs before the finally block, so the cursor is closed and
                        // the statement released before the caller gets the entity.
                        return medicationEventEntity;
                    } finally {
                        // Closing here covers both the normal return and any failure during column
                        // lookup or mapping.
                        cursorQuery.close();
                        // Releasing the statement after each run hands it back to Room, so this
                        // instance is built for a single successful query.
                        this.val$_statement.release();
                    }
                }
                // Same query and row mapping as the first branch, but each column name is rebuilt
                // with a different mix of seeds and shift formulas.
                case 328: {
                    cursorQuery = DBUtil.query(MedicationEventDao_Impl._$$Nest$fget__db(this.this$0), this.val$_statement, false, null);
                    try {
                        short key0 = (short) (ValueCache.getValue() ^ 0x3a1a);
                        int[] name0 = new int[8];
                        EnvironmentChecker reader0 = new EnvironmentChecker("");
                        int length0 = 0;
                        while (reader0.hasNext()) {
                            int codePoint = reader0.next();
                            CharacterSet charset = CharacterSet.of(codePoint);
                            // A plain per-position shift: position 5 subtracts key0 + 5.
                            name0[length0] = charset.fromIndex(charset.toIndex(codePoint) - (key0 + length0));
                            length0++;
                        }
                        int columnIndex0 = CursorUtil.getColumnIndexOrThrow(cursorQuery, new String(name0, 0, length0));

                        int seed1 = StateRegisters.computeSeed();
                        short key1 = (short) (seed1 ^ 0x307d);
                        short step1 = (short) (StateRegisters.computeSeed() ^ 0x1920);
                        int[] name1 = new int[4];
                        EnvironmentChecker reader1 = new EnvironmentChecker("");
                        int length1 = 0;
                        while (reader1.hasNext()) {
                            int codePoint = reader1.next();
                            CharacterSet charset = CharacterSet.of(codePoint);
                            // Same XOR form as the first branch's second column, with operands
                            // swapped. XOR is commutative, so only the key sources differ.
                            name1[length1] = charset.fromIndex(charset.toIndex(codePoint) - (key1 ^ (length1 * step1)));
                            length1++;
                        }
                        int columnIndex1 = CursorUtil.getColumnIndexOrThrow(cursorQuery, new String(name1, 0, length1));

                        // Only the low 16 bits are kept, so XOR with 0xffffba69 acts as XOR with
                        // 0xba69 once cast to short.
                        short key2 = (short) (StringCursor.getSeed() ^ 0xffffba69);
                        int[] name2 = new int[13];
                        EnvironmentChecker reader2 = new EnvironmentChecker("");
                        int length2 = 0;
                        while (reader2.hasNext()) {
                            int codePoint = reader2.next();
                            CharacterSet charset = CharacterSet.of(codePoint);
                            // The position is XORed with the key rather than added, so position 0
                            // subtracts key2 unchanged.
                            name2[length2] = charset.fromIndex(charset.toIndex(codePoint) - (length2 ^ key2));
                            length2++;
                        }
                        int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, new String(name2, 0, length2));

                        int seed3 = EntropySource.nextSecureInt();
                        int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, MethodNameDecoder.decode("", (short) (seed3 ^ 0x5050)));

                        short key4 = (short) (StringCursor.getSeed() ^ 0xfffff10f);
                        int seed4 = StringCursor.getSeed();
                        // key4 is computed before seed4, so the two StringCursor draws land in
                        // that order on the helper's first and second key.
                        int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, ContextLocator.decodeName("", key4, (short) ~(seed4 ^ 0x7f4b)));

                        int seed5 = StringCursor.getSeed();
                        short key5 = (short) ~(seed5 ^ 0x3386);
                        int[] name5 = new int[14];
                        EnvironmentChecker reader5 = new EnvironmentChecker("");
                        int length5 = 0;
                        while (reader5.hasNext()) {
                            int codePoint = reader5.next();
                            CharacterSet charset = CharacterSet.of(codePoint);
                            // Same triple-key formula as the first branch's column 5, but key5
                            // here comes from an inverted StringCursor seed.
                            name5[length5] = charset.fromIndex(charset.toIndex(codePoint) - (key5 + key5 + key5 + length5));
                            length5++;
                        }
                        int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, new String(name5, 0, length5));

                        int seed6 = ValueCache.getValue();
                        int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, KeyTable.decodeName("", (short) (seed6 ^ 0x9dd)));

                        int seed7 = RandomSource2.nextInt();
                        short key7 = (short) (seed7 ^ 0x3edb);
                        int offsetSeed7 = RandomSource2.nextInt();
                        short offset7 = (short) (offsetSeed7 ^ 0x5976);
                        int[] name7 = new int[15];
                        EnvironmentChecker reader7 = new EnvironmentChecker("");
                        int length7 = 0;
                        while (reader7.hasNext()) {
                            int codePoint = reader7.next();
                            CharacterSet charset = CharacterSet.of(codePoint);
                            // Both key7 and offset7 are added along with the position. Position 0
                            // adds key7 + offset7.
                            name7[length7] = charset.fromIndex(key7 + length7 + charset.toIndex(codePoint) + offset7);
                            length7++;
                        }
                        int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, new String(name7, 0, length7));

                        int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, CryptoUtils.decodeString("", (short) (MersenneTwister.nextInt() ^ 0x130d)));

                        int seed9 = EntropySource.nextSecureInt();
                        short key9 = (short) (seed9 ^ 0x42bc);
                        int offsetSeed9 = EntropySource.nextSecureInt();
                        short offset9 = (short) (offsetSeed9 ^ 0x306e);
                        int[] name9 = new int[10];
                        EnvironmentChecker reader9 = new EnvironmentChecker("");
                        int length9 = 0;
                        while (reader9.hasNext()) {
                            int codePoint = reader9.next();
                            CharacterSet charset = CharacterSet.of(codePoint);
                            // The key and position are subtracted while offset9 is added back, so
                            // the net shift at position 0 is offset9 - key9.
                            name9[length9] = charset.fromIndex(charset.toIndex(codePoint) - (key9 + length9) + offset9);
                            length9++;
                        }
                        int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, new String(name9, 0, length9));

                        short key10 = (short) (ValueCache.getValue() ^ 0x7bc3);
                        int[] name10 = new int[9];
                        EnvironmentChecker reader10 = new EnvironmentChecker("");
                        int length10 = 0;
                        while (reader10.hasNext()) {
                            int codePoint = reader10.next();
                            CharacterSet charset = CharacterSet.of(codePoint);
                            // The key is XORed with the position and then added. At position 1 the
                            // shift is key10 ^ 1.
                            name10[length10] = charset.fromIndex((key10 ^ length10) + charset.toIndex(codePoint));
                            length10++;
                        }
                        int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, new String(name10, 0, length10));

                        int seed11 = StringCursor.getSeed();
                        int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursorQuery, ReflectiveDispatcher.decodeName("", (short) ~(seed11 ^ 0x362d), (short) (StringCursor.getSeed() ^ 0xffff96be)));

                        int seed12 = ValueCache.getValue();
                        short key12 = (short) (seed12 ^ 0x510f);
                        int stepSeed12 = ValueCache.getValue();
                        short step12 = (short) (stepSeed12 ^ 0x2351);
                        int[] name12 = new int[28];
                        EnvironmentChecker reader12 = new EnvironmentChecker("");
                        int length12 = 0;
                        while (reader12.hasNext()) {
                            int codePoint = reader12.next();
                            CharacterSet charset = CharacterSet.of(codePoint);
                            short[] keys = KeyTable.keys;
                            short tableKey = keys[length12 % keys.length];
                            // The position is scaled by step12 before the double key is added,
                            // then XORed with the cycled table key. At position 2 that gives
                            // keys[2] ^ (2 * key12 + 2 * step12).
                            int mixed = tableKey ^ (key12 + key12 + length12 * step12);
                            name12[length12] = charset.fromIndex(mixed + charset.toIndex(codePoint));
                            length12++;
                        }
                        int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursorQuery, new String(name12, 0, length12));

                        int seed13 = LongRandom.nextInt();
                        int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursorQuery, DiagnosticHelper.decodeString("", (short) ~(seed13 ^ 0x31ea)));

                        int seed14 = RandomSource.nextInt();
                        int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursorQuery, PayloadLoader.decodeString("", (short) (seed14 ^ 0x1d8b)));

                        int seed15 = MersenneTwister.nextInt();
                        int columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursorQuery, CryptoUtils.decodeName("", (short) (seed15 ^ 0x31aa), (short) (MersenneTwister.nextInt() ^ 0x74d)));

                        // LongRandom is drawn inline here, and only its low 16 bits after the XOR
                        // reach the helper.
                        int columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursorQuery, TxStateHelper.decodeName("", (short) (LongRandom.nextInt() ^ 0xffff801d)));

                        int seed17 = ValueCache.getValue();
                        int secondSeed17 = ValueCache.getValue();
                        int columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursorQuery, DiagnosticHelper.decodeName("", (short) (seed17 ^ 0x5a6), (short) (secondSeed17 ^ 0x4fa0)));

                        // As in the first branch, an empty result leaves this null.
                        MedicationEventEntity medicationEventEntity = null;
                        if (cursorQuery.moveToFirst()) {
                            // The argument order and null handling match the first branch exactly,
                            // so both branches return entities of the same shape.
                            medicationEventEntity = new MedicationEventEntity(cursorQuery.isNull(columnIndex0) ? null : cursorQuery.getString(columnIndex0), new CalculatedTime(cursorQuery.getLong(columnIndex12), cursorQuery.getInt(columnIndex13) != 0), new CalculatedTime(cursorQuery.getLong(columnIndex14), cursorQuery.getInt(columnIndex15) != 0), new CalculatedTime(cursorQuery.getLong(columnIndex16), cursorQuery.getInt(columnIndex17) != 0), cursorQuery.isNull(columnIndex1) ? null : cursorQuery.getString(columnIndex1), cursorQuery.isNull(columnIndex2) ? null : MedicationEventDao_Impl._$$Nest$m__MedicationDeliveryType_stringToEnum(this.this$0, cursorQuery.getString(columnIndex2)), cursorQuery.isNull(columnIndex3) ? null : cursorQuery.getString(columnIndex3), cursorQuery.getInt(columnIndex4) != 0, cursorQuery.getInt(columnIndex5) != 0, cursorQuery.isNull(columnIndex6) ? null : cursorQuery.getString(columnIndex6), MedicationEventDao_Impl._$$Nest$m__SourcePlatform_stringToEnum(this.this$0, cursorQuery.getString(columnIndex7)), cursorQuery.isNull(columnIndex8) ? null : cursorQuery.getString(columnIndex8), cursorQuery.isNull(columnIndex9) ? null : cursorQuery.getString(columnIndex9), cursorQuery.isNull(columnIndex10) ? null : cursorQuery.getString(columnIndex10));
                            // The record id is read from column 11 as an int, just as in the first
                            // branch.
                            medicationEventEntity.setDatabaseRecordId(cursorQuery.getInt(columnIndex11));
                        }
                        return medicationEventEntity;
                    } finally {
                        // Cleanup is the same as in the first branch and runs even if mapping
                        // throws.
                        cursorQuery.close();
                        this.val$_statement.release();
                    }
                }
                // Any other reduced id gives null without touching the database or the statement.
                default:
                    return null;
            }
        } catch (Throwable th) {
            // Any Throwable, checked or not, is thrown on unchanged. The throw keyword only
            // satisfies the compiler, since rethrow never returns.
            throw rethrow(th);
        }
    }

    /**
     * Public entry that forwards any id and arguments to run, so callers other than call and
     * callEntity can reach either branch.
     */
    public Object dispatch(int id, Object... args) {
        return run(id, args);
    }

    /**
     * Generic throw helper: T is inferred as an unchecked type at the call site, so the original
     * Throwable passes through without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so this throws the exact object it was
        // given.
        throw (T) thrown;
    }
}
