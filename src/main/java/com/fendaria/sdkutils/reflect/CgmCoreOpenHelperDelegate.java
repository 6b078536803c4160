/*
 * Implements Room's open-helper callbacks for a CgmCoreRoomDatabase_Impl: it creates and drops the
 * schema, runs callbacks, and checks that an existing database matches six expected tables. No SQL
 * statement, table, column, type or index name appears as a literal. Each is rebuilt at runtime,
 * either by a decoder helper or by an inline loop over code points, using 16-bit keys made from a
 * *Source.value() call and a constant. createAllTables and dropAllTables pass their statements to
 * execSQL one after another. onCreate, onOpen and dropAllTables then forward db to every element
 * of the list from CgmCoreRoomDatabase_Impl.access$000. onValidateSchema checks the tables in a
 * fixed order and stops at the first mismatch.
 */
package com.fendaria.sdkutils.reflect;

import androidx.annotation.NonNull;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.fendaria.coresdk.g6txkit.persistence.CgmCoreRoomDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Open-helper delegate of {@link CgmCoreRoomDatabase_Impl}. Statements and schema names are
 * kept obfuscated and decoded at runtime.
 */
public class CgmCoreOpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * Set once in the constructor and passed to every CgmCoreRoomDatabase_Impl.access$ helper, so
     * all callbacks act on the same database instance.
     */
    public final CgmCoreRoomDatabase_Impl mDatabase;

    public CgmCoreOpenHelperDelegate(CgmCoreRoomDatabase_Impl database, int version) {
        // The superclass keeps version as the schema version this delegate describes; the
        // constructor does nothing else besides storing database.
        super(version);
        mDatabase = database;
    }

    // Routes a selector to the matching callback; the first argument is the database.
    public Object dispatch(int selector, Object... args) {
        // Java's % keeps the sign of the dividend, so a negative selector gives a zero or negative
        // remainder and falls to default. A zero divisor throws ArithmeticException. Only
        // remainders 2 to 7 reach a callback; for a divisor d, selector d + 4 leaves 4 and calls
        // onCreate, while selector 1 calls nothing.
        switch (selector % (SeedSource.value() ^ 0xdaf37513)) {
            case 2:
                createAllTables((SupportSQLiteDatabase) args[0]);
                break;
            case 3:
                dropAllTables((SupportSQLiteDatabase) args[0]);
                break;
            case 4:
                onCreate((SupportSQLiteDatabase) args[0]);
                break;
            case 5:
                onOpen((SupportSQLiteDatabase) args[0]);
                break;
            case 6:
                onPostMigrate((SupportSQLiteDatabase) args[0]);
                break;
            case 7:
                onPreMigrate((SupportSQLiteDatabase) args[0]);
                break;
            default:
                return null;
        }
        // Every callback is void, so both a matched and an unmatched selector return null; callers
        // cannot tell them apart from the result.
        return null;
    }

    @Override
    public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // The statements run in the order written, each through execSQL. If any statement throws,
        // the ones after it never run. The (short) cast keeps only the low 16 bits of
        // MaskSource.value() ^ 0x11d6.
        db.execSQL(TextDecoder.decode("", (short) (MaskSource.value() ^ 0x11d6)));
        {
            int seed = SeedSource.value();
            // (~seed & c | ~c & seed) is seed ^ c, so key is seed ^ 0xb32 cut to 16 bits; for seed
            // 0x00ff that gives 0x0bcd.
            short key = (short) (~seed & 0xb32 | ~0xb32 & seed);
            // The buffer has a fixed capacity of 102 code points. If the reader yields more than
            // that, the write at codePoints[length] throws ArrayIndexOutOfBoundsException.
            int[] codePoints = new int[102];
            CodePointIterator reader = new CodePointIterator("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                // Each code point gets its own codec from GlyphCodec.of. toValue and fromValue on
                // that codec convert the code point to and from the number the arithmetic works
                // on.
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.KEY;
                // KeyTable.KEY is reused cyclically by position: with a table of 4 entries,
                // position 5 uses entry 1.
                short tableKey = table[length % table.length];
                int doubled = key + key;
                // The + binds tighter than ^, and (a & b) + (a | b) equals a + b. So sum starts as
                // tableKey ^ (2 * key + length); for key 3 and length 4 this is tableKey ^ 10.
                int sum = tableKey ^ (doubled & length) + (doubled | length);
                // adds value to sum by propagating carries
                while (value != 0) {
                    // Worked example of the loop below: sum 5 and value 3 go to sum 6 with carry
                    // 2, then sum 4 with carry 4, then sum 0 with carry 8, then sum 8 with carry
                    // 0. The result is 8, which equals 5 + 3.
                    int partial = sum ^ value;
                    value = (value & sum) << 1;
                    sum = partial;
                }
                // fromValue turns the sum back into a code point and stores it at the current
                // position, so positions fill in order from 0.
                codePoints[length] = codec.fromValue(sum);
                length++;
            }
            // new String(int[], 0, length) uses only the first length code points. Any unused tail
            // of the buffer is ignored, and an empty input would give an empty statement.
            db.execSQL(new String(codePoints, 0, length));
        }
        {
            int seed = SaltSource.value();
            // key is seed ^ 0x3e79, and step is a second 16-bit key from another
            // SaltSource.value() call; both stay fixed for the whole loop.
            short key = (short) (~seed & 0x3e79 | ~0x3e79 & seed);
            short step = (short) (SaltSource.value() ^ 0x565d);
            int[] codePoints = new int[370];
            CodePointIterator reader = new CodePointIterator("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.KEY;
                short tableKey = table[length % table.length];
                int scaled = length * step;
                // scaled grows by step at each position. offset = scaled + key, because (a & b) +
                // (a | b) = a + b; for length 2, step 5 and key 1 this gives 10 + 1 = 11.
                int offset = (scaled & key) + (scaled | key);
                // (~a | ~b) & (a | b) is a ^ b, so the stored value is value - (tableKey ^
                // offset). For tableKey 6 and offset 11 that subtracts 13.
                codePoints[length] = codec.fromValue(value - ((~tableKey | ~offset) & (tableKey | offset)));
                // (length | 1) + (length & 1) is length + 1: 2 becomes 3 + 0 = 3, and 3 becomes 3
                // + 1 = 4. The next position is therefore always the next slot.
                length = (length | 1) + (length & 1);
            }
            db.execSQL(new String(codePoints, 0, length));
        }
        db.execSQL(NameDecoder.decode("", (short) (MaskSource.value() ^ 0x7c27)));
        {
            // Casting to short drops the upper bits of the 0xffffe1e1 mask, so key is the low 16
            // bits of ShiftSource.value() XOR 0xe1e1, sign-extended whenever it meets int
            // arithmetic.
            short key = (short) (ShiftSource.value() ^ 0xffffe1e1);
            int seed = ShiftSource.value();
            // (~s & ~c | c & s) is the complement of s ^ c. For seed 0 this gives ~0x52a7, whose
            // low 16 bits are 0xad58.
            short offset = (short) (~seed & ~0x52a7 | 0x52a7 & seed);
            int[] codePoints = new int[612];
            CodePointIterator reader = new CodePointIterator("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                // The output is value - (key + length) - offset. The a & b plus a | b form is
                // plain addition, so the subtracted amount rises by one at each position.
                codePoints[length] = codec.fromValue(codec.toValue(codePoint) - ((key & length) + (key | length)) - offset);
                length++;
            }
            db.execSQL(new String(codePoints, 0, length));
        }
        {
            int seed = OffsetSource.value();
            // key is seed ^ 0x462f; it is the only key this block uses.
            short key = (short) (~seed & 0x462f | ~0x462f & seed);
            int[] codePoints = new int[105];
            CodePointIterator reader = new CodePointIterator("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                // The output is value - (key + length); for key 10 at position 2 this subtracts
                // 12.
                codePoints[length] = codec.fromValue(codec.toValue(codePoint) - ((key & length) + (key | length)));
                // increments length by propagating carries
                int carry = 1;
                while (carry != 0) {
                    // Worked example of this increment: length 3 with carry 1 goes to 2 with carry
                    // 2, then 0 with carry 4, then 4 with carry 0. This is the same as length + 1.
                    int partial = length ^ carry;
                    carry = (length & carry) << 1;
                    length = partial;
                }
            }
            db.execSQL(new String(codePoints, 0, length));
        }
        {
            int seed = PadSource.value();
            // decodeDual takes two independent 16-bit keys: seed ^ 0x1c59 and a second
            // PadSource.value() ^ 0x6d66.
            db.execSQL(PhraseDecoder.decodeDual("",
                    (short) (~seed & 0x1c59 | ~0x1c59 & seed), (short) (PadSource.value() ^ 0x6d66)));
        }
        {
            // Here the key is combined with the position by XOR rather than addition. For key 5 at
            // position 3, 5 ^ 3 = 6 is subtracted.
            short key = (short) (OffsetSource.value() ^ 0x1bf6);
            int[] codePoints = new int[550];
            CodePointIterator reader = new CodePointIterator("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (key ^ length));
                // The carry loop raises length by one, as in the previous block, before the next
                // code point is read.
                int carry = 1;
                while (carry != 0) {
                    int partial = length ^ carry;
                    carry = (length & carry) << 1;
                    length = partial;
                }
            }
            db.execSQL(new String(codePoints, 0, length));
        }
        {
            int seed = SeedSource.value();
            db.execSQL(PhraseDecoder.decode("",
                    (short) ((~seed | 0xffffcb76) & (seed | 0x3489))));
        }
        {
            int seed = MaskSource.value();
            // key is seed ^ 0x975. offset uses 0xffffa658, which is ~0x59a7, so offset is
            // otherSeed ^ 0x59a7.
            short key = (short) (~seed & 0x975 | ~0x975 & seed);
            int otherSeed = MaskSource.value();
            short offset = (short) ((~otherSeed | 0xffffa658) & (otherSeed | 0x59a7));
            int[] codePoints = new int[111];
            CodePointIterator reader = new CodePointIterator("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int sum = key;
                int addend = length;
                // This carry loop adds length into sum, leaving key + length; for key 7 at
                // position 2, sum ends at 9.
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (addend & sum) << 1;
                    sum = partial;
                }
                // The output is key + length + value - offset. offset is subtracted once per code
                // point and does not depend on position.
                codePoints[length] = codec.fromValue(sum + value - offset);
                length++;
            }
            db.execSQL(new String(codePoints, 0, length));
        }
        {
            int seed = SaltSource.value();
            db.execSQL(KeyTable.unwrap("",
                    (short) ((~seed | 0xffffb8e4) & (seed | 0x471b))));
        }
        {
            int seed = MaskSource.value();
            // 0xffffec72 is ~0x138d, so key is seed ^ 0x138d.
            short key = (short) ((~seed | 0xffffec72) & (seed | 0x138d));
            int[] codePoints = new int[98];
            CodePointIterator reader = new CodePointIterator("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // sum starts at twice key, and the loop adds the position. For key 4 at position
                // 1, value - 9 is stored.
                int sum = key + key;
                int addend = length;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                codePoints[length] = codec.fromValue(value - sum);
                length++;
            }
            db.execSQL(new String(codePoints, 0, length));
        }
        {
            short key = (short) (ShiftSource.value() ^ 0xfffff404);
            // key and offset come from two separate ShiftSource.value() calls with different
            // masks; only the low 16 bits of each are kept.
            short offset = (short) (ShiftSource.value() ^ 0xffffd4fe);
            int[] codePoints = new int[291];
            CodePointIterator reader = new CodePointIterator("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int sum = key;
                int addend = length;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (addend & sum) << 1;
                    sum = partial;
                }
                int shifted = sum + value;
                // shifted is key + length + value, and (a & b) + (a | b) adds offset to it. So
                // every output is value + key + length + offset.
                codePoints[length] = codec.fromValue((shifted & offset) + (shifted | offset));
                length++;
            }
            db.execSQL(new String(codePoints, 0, length));
        }
        // A single-key decoder call, keyed by SeedSource.value() ^ 0x53da.
        db.execSQL(WordDecoder.decode("", (short) (SeedSource.value() ^ 0x53da)));
        {
            short key = (short) (MaskSource.value() ^ 0x1388);
            int seed = MaskSource.value();
            // This is the final statement of the schema. Every earlier statement has already been
            // executed when it runs.
            db.execSQL(TokenDecoder.decodeDual("",
                    key, (short) (~seed & 0x7ffa | ~0x7ffa & seed)));
        }
    }

    @Override
    public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        {
            // Only the low 16 bits survive the cast, so key is TweakSource.value() XOR 0xb434. As
            // a short, 0xb434 is -19404 and stays negative in the sums below.
            short key = (short) (TweakSource.value() ^ 0xffffb434);
            int[] codePoints = new int[42];
            CodePointIterator reader = new CodePointIterator("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // (~a & b | ~b & a) is a ^ b, so sum starts as length ^ key. The following loop
                // adds value to it, giving (length ^ key) + value.
                int sum = ~length & key | ~key & length;
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (value & sum) << 1;
                    sum = partial;
                }
                codePoints[length] = codec.fromValue(sum);
                // Advances length by exactly one, the same as length + 1.
                length = (length | 1) + (length & 1);
            }
            db.execSQL(new String(codePoints, 0, length));
        }
        {
            short key = (short) (ShiftSource.value() ^ 0xffffa5de);
            int seed = ShiftSource.value();
            db.execSQL(SymbolDecoder.decodeDual("",
                    key, (short) (~seed & ~0x3af4 | 0x3af4 & seed)));
        }
        {
            int seed = PadSource.value();
            // 0xffff8c9e is ~0x7361, so key is seed ^ 0x7361. step comes from a separate
            // PadSource.value() call.
            short key = (short) ((~seed | 0xffff8c9e) & (seed | 0x7361));
            short step = (short) (PadSource.value() ^ 0x76b5);
            int[] codePoints = new int[37];
            CodePointIterator reader = new CodePointIterator("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.KEY;
                short tableKey = table[length % table.length];
                int doubled = key + key;
                int scaled = length * step;
                // The inner a & b plus a | b adds doubled and scaled. So the output is (tableKey ^
                // (2 * key + length * step)) + value. For key 1, step 3 and position 2 the XOR
                // operand is 8.
                codePoints[length] = codec.fromValue((tableKey ^ (doubled & scaled) + (doubled | scaled)) + value);
                length = (length | 1) + (length & 1);
            }
            db.execSQL(new String(codePoints, 0, length));
        }
        {
            int seed = TweakSource.value();
            // 0xffffb5ff is ~0x4a00, and (~s | c) & (s | ~c) is the complement of s ^ c. For seed
            // 0 the key is 0xb5ff.
            db.execSQL(TextDecoder.decode("",
                    (short) ((~seed | 0x4a00) & (seed | 0xffffb5ff))));
        }
        {
            int seed = SaltSource.value();
            // 0xffffbca2 is ~0x435d, so key is seed ^ 0x435d.
            short key = (short) ((~seed | 0xffffbca2) & (seed | 0x435d));
            int[] codePoints = new int[41];
            CodePointIterator reader = new CodePointIterator("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.KEY;
                short tableKey = table[length % table.length];
                int sum = key + key;
                int addend = length;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // sum is 2 * key + position, and the XOR form selects tableKey ^ sum. The output
                // is (tableKey ^ (2 * key + length)) + value.
                codePoints[length] = codec.fromValue((~tableKey & sum | ~sum & tableKey) + value);
                length++;
            }
            db.execSQL(new String(codePoints, 0, length));
        }
        {
            int seed = OffsetSource.value();
            int otherSeed = OffsetSource.value();
            // Both keys are XOR masks, seed ^ 0x7750 and otherSeed ^ 0x29fc, each from its own
            // OffsetSource.value() call.
            db.execSQL(WordDecoder.decodeDual("",
                    (short) (~seed & 0x7750 | ~0x7750 & seed), (short) (~otherSeed & 0x29fc | ~0x29fc & otherSeed)));
        }
        // The callbacks run only after every drop statement has succeeded. A null list skips this
        // step, and the size is read once before the loop starts.
        if (CgmCoreRoomDatabase_Impl.access$000(this.mDatabase) != null) {
            for (int i = 0, size = CgmCoreRoomDatabase_Impl.access$000(this.mDatabase).size();
                 i < size; i++) {
                // Each element gets onDestructiveMigration(db), in list order.
                CgmCoreRoomDatabase_Impl.access$000(this.mDatabase).get(i).onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        // Room's RoomOpenHelper runs createAllTables before this method on a new database, so the
        // callbacks see the created tables. A null list means no callbacks run.
        if (CgmCoreRoomDatabase_Impl.access$000(this.mDatabase) != null) {
            for (int i = 0, size = CgmCoreRoomDatabase_Impl.access$000(this.mDatabase).size();
                 i < size; i++) {
                CgmCoreRoomDatabase_Impl.access$000(this.mDatabase).get(i).onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // This is the first step of opening: db is handed to CgmCoreRoomDatabase_Impl.access$202
        // before any statement runs on it.
        CgmCoreRoomDatabase_Impl.access$202(this.mDatabase, db);
        short key = (short) (TweakSource.value() ^ 0xffff92dd);
        int[] codePoints = new int[24];
        CodePointIterator reader = new CodePointIterator("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // sum starts at 2 * key, and the loop adds key once more, ending at 3 * key. For key
            // 2, sum goes from 4 to 6.
            int sum = key + key;
            int addend = key;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int offset = sum + length;
            // offset is 3 * key + length, and (a & b) + (a | b) adds it to value. For key 2 at
            // position 1, value + 7 is stored.
            codePoints[length] = codec.fromValue((offset & value) + (value | offset));
            length++;
        }
        // The 24-slot buffer caps this statement at 24 code points; more input would throw.
        db.execSQL(new String(codePoints, 0, length));
        // Runs after the statement above has executed, and before any callback.
        CgmCoreRoomDatabase_Impl.access$300(this.mDatabase, db);
        // Callbacks come last, so each element's onOpen sees db after both access$ calls and the
        // statement.
        if (CgmCoreRoomDatabase_Impl.access$000(this.mDatabase) != null) {
            for (int i = 0, size = CgmCoreRoomDatabase_Impl.access$000(this.mDatabase).size();
                 i < size; i++) {
                CgmCoreRoomDatabase_Impl.access$000(this.mDatabase).get(i).onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        // DBUtil.dropFtsSyncTriggers removes the FTS sync triggers Room keeps in the database
        // before a migration runs; it is the only pre-migration step.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
    }

    @Override
    @NonNull
    public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        // These locals are reused for every column of every table. Each Column is built from the
        // current name and type, then stored under a key decoded by a separate call.
        int seed;
        int otherSeed;
        short key;
        String name;
        String type;
        TableInfo.Column column;

        // The initial capacity of 21 equals the number of put calls made for this first table.
        HashMap<String, TableInfo.Column> columns = new HashMap<>(21);
        seed = SeedSource.value();
        otherSeed = SeedSource.value();
        // The first key is seed ^ 0x30be. In the second key, 0xffff9812 is ~0x67ed, so it is
        // otherSeed ^ 0x67ed.
        name = TextDecoder.decodeDual("", (short) (~seed & 0x30be | ~0x30be & seed),
                (short) ((~otherSeed | 0xffff9812) & (otherSeed | 0x67ed)));
        type = KeyTable.decode("", (short) (MaskSource.value() ^ 0x6ad6));
        // The arguments are name, type, notNull false, primary-key position 0 (not part of the
        // key), no default value, and created-from 1.
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        seed = ShiftSource.value();
        otherSeed = ShiftSource.value();
        // TableInfo.equals compares these maps by their keys and values, so the key string and the
        // column name must both match what TableInfo.read finds.
        columns.put(PhraseDecoder.decodeDual("", (short) ((~seed | 0x3613) & (seed | 0xffffc9ec)),
                (short) (~otherSeed & ~0x2687 | 0x2687 & otherSeed)), column);
        seed = BiasSource.value();
        // Single-key decoders take one 16-bit value, here BiasSource.value() ^ 0x6a55.
        name = LabelDecoder.decode("", (short) (~seed & 0x6a55 | ~0x6a55 & seed));
        type = PhraseDecoder.decode("", (short) (MaskSource.value() ^ 0x4391));
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        seed = OffsetSource.value();
        otherSeed = OffsetSource.value();
        columns.put(TermDecoder.decodeDual("", (short) (~seed & 0x31ab | ~0x31ab & seed),
                (short) (~otherSeed & 0x7196 | ~0x7196 & otherSeed)), column);
        seed = OffsetSource.value();
        // KeyTable.unwrap and KeyTable.reveal are further decoders, keyed like the others through
        // the XOR forms.
        name = KeyTable.unwrap("", (short) (~seed & 0x5dae | ~0x5dae & seed));
        seed = SeedSource.value();
        type = KeyTable.reveal("", (short) (~seed & 0x2ccd | ~0x2ccd & seed));
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        key = (short) (ShiftSource.value() ^ 0xffffab77);
        seed = ShiftSource.value();
        columns.put(EntryDecoder.decodeDual("", key, (short) (~seed & ~0x4bdf | 0x4bdf & seed)), column);
        seed = OffsetSource.value();
        name = WordDecoder.decode("", (short) (~seed & 0x2a2c | ~0x2a2c & seed));
        seed = OffsetSource.value();
        type = TokenDecoder.decodeDual("", (short) (~seed & 0x2b17 | ~0x2b17 & seed), (short) (OffsetSource.value() ^ 0xabf));
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        seed = TweakSource.value();
        // (~s & ~c | c & s) is the complement of s ^ c, so this key is the low 16 bits of ~(seed ^
        // 0x45be).
        columns.put(TitleDecoder.decode("", (short) (~seed & ~0x45be | 0x45be & seed)), column);
        key = (short) (MaskSource.value() ^ 0x2c2);
        seed = MaskSource.value();
        name = SymbolDecoder.decodeDual("", key, (short) (~seed & 0x12c0 | ~0x12c0 & seed));
        seed = SaltSource.value();
        type = ClauseDecoder.decodeDual("", (short) (~seed & 0x2b2 | ~0x2b2 & seed), (short) (SaltSource.value() ^ 0x4592));
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        columns.put(TextDecoder.decode("", (short) (PadSource.value() ^ 0x17a)), column);
        seed = BiasSource.value();
        // 0xffffa8a1 is ~0x575e, so the key is seed ^ 0x575e.
        name = ValueDecoder.decode("", (short) ((~seed | 0xffffa8a1) & (seed | 0x575e)));
        seed = TweakSource.value();
        otherSeed = TweakSource.value();
        // (~s | c) & (s | ~c) with c 0x5438 is the complement of s ^ 0x5438.
        type = WordDecoder.decodeDual("", (short) (~seed & ~0x1d72 | 0x1d72 & seed),
                (short) ((~otherSeed | 0x5438) & (otherSeed | 0xffffabc7)));
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        seed = SaltSource.value();
        columns.put(NameDecoder.decode("", (short) (~seed & 0x6646 | ~0x6646 & seed)), column);
        seed = ShiftSource.value();
        name = TextDecoder.decodeDual("", (short) ((~seed | 0x19c2) & (seed | 0xffffe63d)),
                (short) (ShiftSource.value() ^ 0xffffc23d));
        seed = BiasSource.value();
        type = KeyTable.decode("", (short) ((~seed | 0xffffb4d3) & (seed | 0x4b2c)));
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        key = (short) (SeedSource.value() ^ 0x4af4);
        seed = SeedSource.value();
        columns.put(PhraseDecoder.decodeDual("", key, (short) ((~seed | 0xffffe3a3) & (seed | 0x1c5c))), column);
        name = LabelDecoder.decode("", (short) (ShiftSource.value() ^ 0xffffdb55));
        seed = OffsetSource.value();
        type = PhraseDecoder.decode("", (short) ((~seed | 0xffffd006) & (seed | 0x2ff9)));
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        seed = SeedSource.value();
        otherSeed = SeedSource.value();
        columns.put(TermDecoder.decodeDual("", (short) ((~seed | 0xffffe385) & (seed | 0x1c7a)),
                (short) ((~otherSeed | 0xffffb9c7) & (otherSeed | 0x4638))), column);
        seed = TweakSource.value();
        name = KeyTable.unwrap("", (short) ((~seed | 0x55f6) & (seed | 0xffffaa09)));
        seed = ShiftSource.value();
        type = KeyTable.reveal("", (short) ((~seed | 0x48c9) & (seed | 0xffffb736)));
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        seed = MaskSource.value();
        otherSeed = MaskSource.value();
        columns.put(EntryDecoder.decodeDual("", (short) ((~seed | 0xffffb20f) & (seed | 0x4df0)),
                (short) (~otherSeed & 0x679 | ~0x679 & otherSeed)), column);
        seed = PadSource.value();
        name = WordDecoder.decode("", (short) (~seed & 0x7e55 | ~0x7e55 & seed));
        seed = PadSource.value();
        otherSeed = PadSource.value();
        type = TokenDecoder.decodeDual("", (short) ((~seed | 0xffffea55) & (seed | 0x15aa)),
                (short) (~otherSeed & 0x3f72 | ~0x3f72 & otherSeed));
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        seed = PadSource.value();
        columns.put(TitleDecoder.decode("", (short) (~seed & 0x7497 | ~0x7497 & seed)), column);
        seed = BiasSource.value();
        otherSeed = BiasSource.value();
        name = SymbolDecoder.decodeDual("", (short) ((~seed | 0xffffce87) & (seed | 0x3178)),
                (short) (~otherSeed & 0x616c | ~0x616c & otherSeed));
        seed = OffsetSource.value();
        type = ClauseDecoder.decodeDual("", (short) ((~seed | 0xffffdef9) & (seed | 0x2106)),
                (short) (OffsetSource.value() ^ 0x1a46));
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        seed = PadSource.value();
        columns.put(TextDecoder.decode("", (short) (~seed & 0x76ce | ~0x76ce & seed)), column);
        seed = MaskSource.value();
        name = ValueDecoder.decode("", (short) (~seed & 0x7988 | ~0x7988 & seed));
        seed = SeedSource.value();
        type = WordDecoder.decodeDual("", (short) (~seed & 0x20b0 | ~0x20b0 & seed),
                (short) (SeedSource.value() ^ 0x6ac7));
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        seed = TweakSource.value();
        columns.put(NameDecoder.decode("", (short) ((~seed | 0x1ef0) & (seed | 0xffffe10f))), column);
        name = TextDecoder.decodeDual("", (short) (MaskSource.value() ^ 0x5b54),
                (short) (MaskSource.value() ^ 0x6dc5));
        seed = ShiftSource.value();
        type = KeyTable.decode("", (short) (~seed & ~0x6e2c | 0x6e2c & seed));
        // notNull is true from here on for this column; the expected and existing tables must
        // agree on it.
        column = new TableInfo.Column(name, type, true, 0, null, 1);
        // keyColumn is kept because later tables reuse it as a map key, in foreign keys and in
        // index columns.
        String keyColumn = PhraseDecoder.decodeDual("", (short) (SeedSource.value() ^ 0x1b94),
                (short) (SeedSource.value() ^ 0x4946));
        columns.put(keyColumn, column);
        name = LabelDecoder.decode("", (short) (ShiftSource.value() ^ 0xffffc41f));
        seed = PadSource.value();
        type = PhraseDecoder.decode("", (short) ((~seed | 0xfffffbe7) & (seed | 0x418)));
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        seed = SaltSource.value();
        columns.put(TermDecoder.decodeDual("", (short) (~seed & 0x4058 | ~0x4058 & seed),
                (short) (SaltSource.value() ^ 0x17f7)), column);
        seed = ShiftSource.value();
        name = KeyTable.unwrap("", (short) ((~seed | 0x546) & (seed | 0xfffffab9)));
        seed = SeedSource.value();
        type = KeyTable.reveal("", (short) ((~seed | 0xffffa7d1) & (seed | 0x582e)));
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        seed = BiasSource.value();
        otherSeed = BiasSource.value();
        columns.put(EntryDecoder.decodeDual("", (short) (~seed & 0x278b | ~0x278b & seed),
                (short) (~otherSeed & 0x142f | ~0x142f & otherSeed)), column);
        seed = PadSource.value();
        name = WordDecoder.decode("", (short) ((~seed | 0xffff864d) & (seed | 0x79b2)));
        seed = PadSource.value();
        otherSeed = PadSource.value();
        type = TokenDecoder.decodeDual("", (short) (~seed & 0x4263 | ~0x4263 & seed),
                (short) (~otherSeed & 0x399f | ~0x399f & otherSeed));
        // This is another not-null column. The nullability of each column is part of the equality
        // test.
        column = new TableInfo.Column(name, type, true, 0, null, 1);
        seed = SaltSource.value();
        columns.put(TitleDecoder.decode("", (short) ((~seed | 0xffffbac9) & (seed | 0x4536))), column);
        seed = MaskSource.value();
        otherSeed = MaskSource.value();
        name = SymbolDecoder.decodeDual("", (short) ((~seed | 0xffffabbd) & (seed | 0x5442)),
                (short) ((~otherSeed | 0xffffc926) & (otherSeed | 0x36d9)));
        type = ClauseDecoder.decodeDual("", (short) (OffsetSource.value() ^ 0x6b70), (short) (OffsetSource.value() ^ 0x62de));
        column = new TableInfo.Column(name, type, true, 0, null, 1);
        columns.put(TextDecoder.decode("", (short) (TweakSource.value() ^ 0xffff8793)), column);
        name = ValueDecoder.decode("", (short) (SaltSource.value() ^ 0x21b3));
        seed = ShiftSource.value();
        otherSeed = ShiftSource.value();
        type = WordDecoder.decodeDual("", (short) (~seed & ~0x293d | 0x293d & seed),
                (short) (~otherSeed & ~0x5676 | 0x5676 & otherSeed));
        column = new TableInfo.Column(name, type, true, 0, null, 1);
        columns.put(NameDecoder.decode("", (short) (SaltSource.value() ^ 0x122b)), column);
        key = (short) (TweakSource.value() ^ 0xffffaf00);
        seed = TweakSource.value();
        name = TextDecoder.decodeDual("", key, (short) (~seed & ~0x4d42 | 0x4d42 & seed));
        type = KeyTable.decode("", (short) (TweakSource.value() ^ 0xffffefc0));
        column = new TableInfo.Column(name, type, true, 0, null, 1);
        columns.put(PhraseDecoder.decodeDual("", (short) (ShiftSource.value() ^ 0xffffd3d9),
                (short) (ShiftSource.value() ^ 0xffffa4c2)), column);
        seed = TweakSource.value();
        name = LabelDecoder.decode("", (short) ((~seed | 0x55a6) & (seed | 0xffffaa59)));
        seed = OffsetSource.value();
        type = PhraseDecoder.decode("", (short) ((~seed | 0xffff8001) & (seed | 0x7ffe)));
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        key = (short) (TweakSource.value() ^ 0xffffde45);
        seed = TweakSource.value();
        columns.put(TermDecoder.decodeDual("", key, (short) (~seed & ~0x7c6d | 0x7c6d & seed)), column);
        seed = MaskSource.value();
        name = KeyTable.unwrap("", (short) (~seed & 0x8fd | ~0x8fd & seed));
        seed = TweakSource.value();
        type = KeyTable.reveal("", (short) (~seed & ~0x6d3 | 0x6d3 & seed));
        // notNull true with primary-key position 1 makes this the table's only primary-key column.
        column = new TableInfo.Column(name, type, true, 1, null, 1);
        key = (short) (TweakSource.value() ^ 0xffff9b3f);
        seed = TweakSource.value();
        // primaryKeyColumn is reused as the primary-key map key of every later table and as the
        // referenced column of a foreign key.
        String primaryKeyColumn = EntryDecoder.decodeDual("", key, (short) ((~seed | 0x6809) & (seed | 0xffff97f6)));
        columns.put(primaryKeyColumn, column);
        // The first table expects no foreign keys; an existing table that has any will not be
        // equal.
        HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> indices = new HashSet<>(1);
        // Arrays.asList gives a fixed-size list holding the single indexed column.
        List<String> indexColumns = Arrays.asList(new String[]{keyColumn});
        seed = TweakSource.value();
        // indexOrder is decoded once and used for every indexed column in all six tables.
        String indexOrder = WordDecoder.decode("", (short) ((~seed | 0x9c0) & (seed | 0xfffff63f)));
        List<String> indexOrders = Arrays.asList(new String[]{indexOrder});
        seed = ShiftSource.value();
        otherSeed = ShiftSource.value();
        String indexName = TokenDecoder.decodeDual("", (short) (~seed & ~0x5a41 | 0x5a41 & seed),
                (short) (~otherSeed & ~0x6e35 | 0x6e35 & otherSeed));
        // true marks this index as unique; it covers keyColumn only.
        indices.add(new TableInfo.Index(indexName, true, indexColumns, indexOrders));
        seed = ShiftSource.value();
        String tableName = TitleDecoder.decode("", (short) ((~seed | 0x6ed9) & (seed | 0xffff9126)));
        TableInfo expected = new TableInfo(tableName, columns, foreignKeys, indices);
        // TableInfo.read reads the live table from db. equals then compares the name, columns,
        // foreign keys and indices together.
        TableInfo existing = TableInfo.read(db, tableName);
        boolean matches = expected.equals(existing);
        seed = TweakSource.value();
        otherSeed = TweakSource.value();
        // The separator is decoded once, before the first comparison, and is reused in every
        // failure message below.
        String mismatchSeparator = SymbolDecoder.decodeDual("", (short) (~seed & ~0x5d9a | 0x5d9a & seed),
                (short) ((~otherSeed | 0x4608) & (otherSeed | 0xffffb9f7)));
        if (!matches) {
            seed = PadSource.value();
            otherSeed = PadSource.value();
            // The message joins a decoded prefix, the expected TableInfo, the separator and the
            // existing one, so both schemas appear side by side.
            String message = ClauseDecoder.decodeDual("",
                    (short) ((~seed | 0xffffa7cd) & (seed | 0x5832)), (short) (~otherSeed & 0x467 | ~0x467 & otherSeed))
                    + expected + mismatchSeparator + existing;
            // The method returns at the first mismatch, so the later tables are not read at all.
            return new RoomOpenHelper.ValidationResult(false, message);
        }

        // Second table: a new map of 7 columns, matching its 7 put calls; the locals from the
        // first table are overwritten.
        columns = new HashMap<>(7);
        seed = BiasSource.value();
        name = TextDecoder.decode("", (short) (~seed & 0x7b9c | ~0x7b9c & seed));
        seed = SeedSource.value();
        type = ValueDecoder.decode("", (short) (~seed & 0x3510 | ~0x3510 & seed));
        column = new TableInfo.Column(name, type, true, 0, null, 1);
        columns.put(WordDecoder.decodeDual("", (short) (ShiftSource.value() ^ 0xffffb829),
                (short) (ShiftSource.value() ^ 0xffff86eb)), column);
        name = NameDecoder.decode("", (short) (MaskSource.value() ^ 0x5d54));
        seed = OffsetSource.value();
        type = TextDecoder.decodeDual("", (short) (~seed & 0x1eae | ~0x1eae & seed), (short) (OffsetSource.value() ^ 0x3163));
        column = new TableInfo.Column(name, type, true, 0, null, 1);
        seed = BiasSource.value();
        columns.put(KeyTable.decode("", (short) ((~seed | 0xffffa7fa) & (seed | 0x5805))), column);
        seed = ShiftSource.value();
        otherSeed = ShiftSource.value();
        name = PhraseDecoder.decodeDual("", (short) ((~seed | 0x3410) & (seed | 0xffffcbef)),
                (short) (~otherSeed & ~0x21f6 | 0x21f6 & otherSeed));
        seed = TweakSource.value();
        type = LabelDecoder.decode("", (short) ((~seed | 0x2b9b) & (seed | 0xffffd464)));
        column = new TableInfo.Column(name, type, true, 0, null, 1);
        seed = SeedSource.value();
        columns.put(PhraseDecoder.decode("", (short) (~seed & 0x3911 | ~0x3911 & seed)), column);
        seed = TweakSource.value();
        name = TermDecoder.decodeDual("", (short) (~seed & ~0x21bf | 0x21bf & seed),
                (short) (TweakSource.value() ^ 0xffffc2a1));
        type = KeyTable.unwrap("", (short) (SeedSource.value() ^ 0x7218));
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        String linkedColumn = KeyTable.reveal("", (short) (BiasSource.value() ^ 0x1fbd));
        // linkedColumn is kept for reuse as a map key in the sixth table.
        columns.put(linkedColumn, column);
        key = (short) (ShiftSource.value() ^ 0xffffc197);
        seed = ShiftSource.value();
        name = EntryDecoder.decodeDual("", key, (short) (~seed & ~0x72de | 0x72de & seed));
        seed = BiasSource.value();
        type = WordDecoder.decode("", (short) (~seed & 0xfa2 | ~0xfa2 & seed));
        // This table reuses the first table's keyColumn string as a map key, here marked not null.
        columns.put(keyColumn, new TableInfo.Column(name, type, true, 0, null, 1));
        seed = TweakSource.value();
        otherSeed = TweakSource.value();
        name = TokenDecoder.decodeDual("", (short) ((~seed | 0x477c) & (seed | 0xffffb883)),
                (short) (~otherSeed & ~0x6468 | 0x6468 & otherSeed));
        seed = SaltSource.value();
        type = TitleDecoder.decode("", (short) (~seed & 0x938 | ~0x938 & seed));
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        seed = TweakSource.value();
        otherSeed = TweakSource.value();
        columns.put(SymbolDecoder.decodeDual("", (short) ((~seed | 0x2e3a) & (seed | 0xffffd1c5)),
                (short) (~otherSeed & ~0x4b1c | 0x4b1c & otherSeed)), column);
        name = ClauseDecoder.decodeDual("", (short) (OffsetSource.value() ^ 0x517d),
                (short) (OffsetSource.value() ^ 0x1181));
        seed = TweakSource.value();
        type = TextDecoder.decode("", (short) (~seed & ~0x6838 | 0x6838 & seed));
        // The primary-key column sits under the same primaryKeyColumn key as in the first table.
        columns.put(primaryKeyColumn, new TableInfo.Column(name, type, true, 1, null, 1));
        foreignKeys = new HashSet<>(1);
        List<String> foreignColumns = Arrays.asList(new String[]{keyColumn});
        List<String> referenceColumns = Arrays.asList(new String[]{keyColumn});
        String referenceTable = ValueDecoder.decode("", (short) (BiasSource.value() ^ 0x789d));
        seed = ShiftSource.value();
        String onDelete = WordDecoder.decodeDual("", (short) ((~seed | 0x33a7) & (seed | 0xffffcc58)),
                (short) (ShiftSource.value() ^ 0xffffd27b));
        String onUpdate = NameDecoder.decode("", (short) (MaskSource.value() ^ 0x17f1));
        // There is one foreign key: keyColumn here refers to keyColumn in referenceTable, with
        // decoded onDelete and onUpdate actions.
        foreignKeys.add(new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, foreignColumns, referenceColumns));
        indices = new HashSet<>(1);
        indexColumns = Arrays.asList(new String[]{keyColumn});
        indexOrders = Arrays.asList(new String[]{indexOrder});
        seed = PadSource.value();
        otherSeed = PadSource.value();
        indexName = TextDecoder.decodeDual("",
                (short) ((seed | 0x5e9e) & (~seed | 0xffffa161)), (short) ((otherSeed | 0x56cc) & (~otherSeed | 0xffffa933)));
        // This index on keyColumn is not unique, unlike the first table's index on the same column
        // name.
        indices.add(new TableInfo.Index(indexName, false, indexColumns, indexOrders));
        tableName = KeyTable.decode("", (short) (OffsetSource.value() ^ 0x325c));
        expected = new TableInfo(tableName, columns, foreignKeys, indices);
        existing = TableInfo.read(db, tableName);
        // The check runs in the same way as for the first table; a mismatch returns that table's
        // own decoded prefix.
        if (!expected.equals(existing)) {
            seed = TweakSource.value();
            String message = PhraseDecoder.decodeDual("",
                    (short) ((~seed | 0x190b) & (seed | 0xffffe6f4)), (short) (TweakSource.value() ^ 0xffffc114))
                    + expected + mismatchSeparator + existing;
            return new RoomOpenHelper.ValidationResult(false, message);
        }

        // Third table, with 18 columns; its map capacity equals its put count.
        columns = new HashMap<>(18);
        seed = OffsetSource.value();
        name = LabelDecoder.decode("", (short) ((~seed | 0xffffbfba) & (seed | 0x4045)));
        seed = BiasSource.value();
        type = PhraseDecoder.decode("", (short) ((~seed | 0xfffff961) & (seed | 0x69e)));
        columns.put(keyColumn, new TableInfo.Column(name, type, true, 0, null, 1));
        seed = TweakSource.value();
        name = TermDecoder.decodeDual("", (short) (~seed & ~0xc48 | 0xc48 & seed),
                (short) (TweakSource.value() ^ 0xffffd873));
        seed = SaltSource.value();
        type = KeyTable.unwrap("", (short) ((~seed | 0xfffff8e3) & (seed | 0x71c)));
        column = new TableInfo.Column(name, type, true, 0, null, 1);
        seed = MaskSource.value();
        // groupColumn is kept so that both indices of this table can name it.
        String groupColumn = KeyTable.reveal("", (short) ((~seed | 0xffffef03) & (seed | 0x10fc)));
        columns.put(groupColumn, column);
        key = (short) (SaltSource.value() ^ 0xa70);
        seed = SaltSource.value();
        name = EntryDecoder.decodeDual("", key, (short) ((~seed | 0xffff94ad) & (seed | 0x6b52)));
        seed = MaskSource.value();
        type = WordDecoder.decode("", (short) (~seed & 0x5775 | ~0x5775 & seed));
        column = new TableInfo.Column(name, type, true, 0, null, 1);
        key = (short) (BiasSource.value() ^ 0x32bd);
        seed = BiasSource.value();
        columns.put(TokenDecoder.decodeDual("", key, (short) (~seed & 0x6bf7 | ~0x6bf7 & seed)), column);
        seed = SaltSource.value();
        name = TitleDecoder.decode("", (short) ((~seed | 0xffffd3d1) & (seed | 0x2c2e)));
        seed = BiasSource.value();
        otherSeed = BiasSource.value();
        type = SymbolDecoder.decodeDual("", (short) (~seed & 0x2306 | ~0x2306 & seed),
                (short) (~otherSeed & 0xa58 | ~0xa58 & otherSeed));
        column = new TableInfo.Column(name, type, true, 0, null, 1);
        seed = SaltSource.value();
        columns.put(ClauseDecoder.decodeDual("", (short) ((~seed | 0xffffaffd) & (seed | 0x5002)),
                (short) (SaltSource.value() ^ 0xd5e)), column);
        name = TextDecoder.decode("", (short) (OffsetSource.value() ^ 0xe88));
        seed = TweakSource.value();
        type = ValueDecoder.decode("", (short) ((~seed | 0x7a60) & (seed | 0xffff859f)));
        column = new TableInfo.Column(name, type, true, 0, null, 1);
        seed = BiasSource.value();
        columns.put(WordDecoder.decodeDual("",
                (short) ((~seed | 0xffffb04d) & (seed | 0x4fb2)), (short) (BiasSource.value() ^ 0x3d84)), column);
        seed = SeedSource.value();
        name = NameDecoder.decode("", (short) ((~seed | 0xffffe12b) & (seed | 0x1ed4)));
        type = TextDecoder.decodeDual("", (short) (PadSource.value() ^ 0x2296), (short) (PadSource.value() ^ 0x68e3));
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        // pairColumn is reused in the fourth table, both as a map key and in a unique composite
        // index.
        String pairColumn = KeyTable.decode("", (short) (SeedSource.value() ^ 0x3fc3));
        columns.put(pairColumn, column);
        seed = SaltSource.value();
        otherSeed = SaltSource.value();
        name = PhraseDecoder.decodeDual("", (short) (~seed & 0x2a0c | ~0x2a0c & seed),
                (short) (~otherSeed & 0x5fcd | ~0x5fcd & otherSeed));
        type = LabelDecoder.decode("", (short) (PadSource.value() ^ 0x2e5));
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        seed = OffsetSource.value();
        columns.put(PhraseDecoder.decode("", (short) (~seed & 0x1059 | ~0x1059 & seed)), column);
        name = TermDecoder.decodeDual("", (short) (SaltSource.value() ^ 0x3e76),
                (short) (SaltSource.value() ^ 0x2687));
        seed = TweakSource.value();
        type = KeyTable.unwrap("", (short) ((~seed | 0x2e0e) & (seed | 0xffffd1f1)));
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        seed = PadSource.value();
        columns.put(KeyTable.reveal("", (short) ((~seed | 0xffffa835) & (seed | 0x57ca))), column);
        key = (short) (ShiftSource.value() ^ 0xffff867a);
        seed = ShiftSource.value();
        name = EntryDecoder.decodeDual("", key, (short) ((~seed | 0x4f09) & (seed | 0xffffb0f6)));
        type = WordDecoder.decode("", (short) (SaltSource.value() ^ 0x4ffd));
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        seed = MaskSource.value();
        columns.put(TokenDecoder.decodeDual("", (short) (~seed & 0x4935 | ~0x4935 & seed),
                (short) (MaskSource.value() ^ 0x76f4)), column);
        name = TitleDecoder.decode("", (short) (ShiftSource.value() ^ 0xfffff395));
        key = (short) (SaltSource.value() ^ 0xaa3);
        seed = SaltSource.value();
        type = SymbolDecoder.decodeDual("", key, (short) (~0x3618 & seed | ~seed & 0x3618));
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        seed = TweakSource.value();
        columns.put(ClauseDecoder.decodeDual("", (short) (~seed & ~0x32a8 | 0x32a8 & seed),
                (short) (TweakSource.value() ^ 0xffffe963)), column);
        name = TextDecoder.decode("", (short) (MaskSource.value() ^ 0x6fc));
        type = ValueDecoder.decode("", (short) (TweakSource.value() ^ 0xffffbfe8));
        column = new TableInfo.Column(name, type, true, 0, null, 1);
        seed = ShiftSource.value();
        otherSeed = ShiftSource.value();
        columns.put(WordDecoder.decodeDual("", (short) ((~seed | 0x5283) & (seed | 0xffffad7c)),
                (short) (~otherSeed & ~0x5950 | 0x5950 & otherSeed)), column);
        name = NameDecoder.decode("", (short) (ShiftSource.value() ^ 0xffffaae0));
        seed = OffsetSource.value();
        type = TextDecoder.decodeDual("", (short) ((~seed | 0xffffabfc) & (seed | 0x5403)),
                (short) (OffsetSource.value() ^ 0x7800));
        column = new TableInfo.Column(name, type, true, 0, null, 1);
        columns.put(KeyTable.decode("", (short) (ShiftSource.value() ^ 0xffffd646)), column);
        name = PhraseDecoder.decodeDual("", (short) (BiasSource.value() ^ 0x8ab),
                (short) (BiasSource.value() ^ 0x6ddb));
        seed = SaltSource.value();
        type = LabelDecoder.decode("", (short) ((~seed | 0xffffccbe) & (seed | 0x3341)));
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        columns.put(PhraseDecoder.decode("", (short) (MaskSource.value() ^ 0x1620)), column);
        name = TermDecoder.decodeDual("", (short) (BiasSource.value() ^ 0x23c4),
                (short) (BiasSource.value() ^ 0xb32));
        seed = SeedSource.value();
        type = KeyTable.unwrap("", (short) (~seed & 0x7bfc | ~0x7bfc & seed));
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        seed = SeedSource.value();
        columns.put(KeyTable.reveal("", (short) (~seed & 0x6118 | ~0x6118 & seed)), column);
        seed = SeedSource.value();
        otherSeed = SeedSource.value();
        name = EntryDecoder.decodeDual("",
                (short) ((~seed | 0xffff9408) & (seed | 0x6bf7)), (short) ((~otherSeed | 0xffffd227) & (otherSeed | 0x2dd8)));
        seed = ShiftSource.value();
        type = WordDecoder.decode("", (short) (~seed & ~0x7cf2 | 0x7cf2 & seed));
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        key = (short) (ShiftSource.value() ^ 0xffffaa7c);
        seed = ShiftSource.value();
        columns.put(TokenDecoder.decodeDual("", key, (short) (~seed & ~0x2dc7 | 0x2dc7 & seed)), column);
        seed = TweakSource.value();
        name = TitleDecoder.decode("", (short) ((~seed | 0xa5a) & (seed | 0xfffff5a5)));
        key = (short) (PadSource.value() ^ 0x6bd3);
        seed = PadSource.value();
        type = SymbolDecoder.decodeDual("", key, (short) (~seed & 0x26aa | ~0x26aa & seed));
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        key = (short) (MaskSource.value() ^ 0x379a);
        seed = MaskSource.value();
        columns.put(ClauseDecoder.decodeDual("", key,
                (short) (~seed & 0x2830 | ~0x2830 & seed)), column);
        name = TextDecoder.decode("", (short) (OffsetSource.value() ^ 0x55f6));
        seed = SeedSource.value();
        type = ValueDecoder.decode("", (short) ((~seed | 0xffffbfef) & (seed | 0x4010)));
        column = new TableInfo.Column(name, type, true, 0, null, 1);
        // sortColumn is kept for the composite index built below.
        String sortColumn = WordDecoder.decodeDual("", (short) (OffsetSource.value() ^ 0x73ca),
                (short) (OffsetSource.value() ^ 0x33dd));
        columns.put(sortColumn, column);
        name = NameDecoder.decode("", (short) (ShiftSource.value() ^ 0xffff8620));
        seed = SeedSource.value();
        otherSeed = SeedSource.value();
        type = TextDecoder.decodeDual("", (short) (~seed & 0x21ce | ~0x21ce & seed),
                (short) (~otherSeed & 0x31f1 | ~0x31f1 & otherSeed));
        columns.put(primaryKeyColumn, new TableInfo.Column(name, type, true, 1, null, 1));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(2);
        // The first index covers groupColumn alone and is non-unique.
        indexColumns = Arrays.asList(new String[]{groupColumn});
        indexOrders = Arrays.asList(new String[]{indexOrder});
        seed = PadSource.value();
        indexName = KeyTable.decode("", (short) (~0x6d7e & seed | ~seed & 0x6d7e));
        indices.add(new TableInfo.Index(indexName, false, indexColumns, indexOrders));
        // The second index lists sortColumn before groupColumn, with indexOrder for each. Its
        // column order is part of Index equality.
        indexColumns = Arrays.asList(new String[]{sortColumn, groupColumn});
        indexOrders = Arrays.asList(new String[]{indexOrder, indexOrder});
        seed = SeedSource.value();
        otherSeed = SeedSource.value();
        indexName = PhraseDecoder.decodeDual("",
                (short) ((~seed | 0xffffc3b7) & (seed | 0x3c48)), (short) (~otherSeed & 0x7e8a | ~0x7e8a & otherSeed));
        indices.add(new TableInfo.Index(indexName, false, indexColumns, indexOrders));
        seed = TweakSource.value();
        tableName = LabelDecoder.decode("", (short) (~seed & ~0x812 | 0x812 & seed));
        expected = new TableInfo(tableName, columns, foreignKeys, indices);
        existing = TableInfo.read(db, tableName);
        // This third comparison is reached only when the first two tables matched.
        if (!expected.equals(existing)) {
            seed = MaskSource.value();
            String message = PhraseDecoder.decode("",
                    (short) (~seed & 0xdcd | ~0xdcd & seed)) + expected + mismatchSeparator + existing;
            return new RoomOpenHelper.ValidationResult(false, message);
        }

        // Fourth table, with 13 columns.
        columns = new HashMap<>(13);
        seed = SaltSource.value();
        otherSeed = SaltSource.value();
        name = TermDecoder.decodeDual("", (short) ((~seed | 0xffff9b79) & (seed | 0x6486)),
                (short) (~otherSeed & 0x6e25 | ~0x6e25 & otherSeed));
        type = KeyTable.unwrap("", (short) (SaltSource.value() ^ 0x7954));
        column = new TableInfo.Column(name, type, true, 0, null, 1);
        seed = SaltSource.value();
        // foreignColumn is the local column of this table's foreign key and of its first index.
        String foreignColumn = KeyTable.reveal("",
                (short) ((~seed | 0xffffca8c) & (seed | 0x3573)));
        columns.put(foreignColumn, column);
        name = EntryDecoder.decodeDual("", (short) (SeedSource.value() ^ 0x1d99),
                (short) (SeedSource.value() ^ 0x2f70));
        seed = OffsetSource.value();
        type = WordDecoder.decode("", (short) ((~seed | 0xffffeade) & (seed | 0x1521)));
        columns.put(keyColumn, new TableInfo.Column(name, type, true, 0, null, 1));
        seed = SeedSource.value();
        otherSeed = SeedSource.value();
        name = TokenDecoder.decodeDual("", (short) ((~seed | 0xffffc9e0) & (seed | 0x361f)),
                (short) (~otherSeed & 0x376b | ~0x376b & otherSeed));
        seed = PadSource.value();
        type = TitleDecoder.decode("",
                (short) ((~seed | 0xffff9fa3) & (seed | 0x605c)));
        column = new TableInfo.Column(name, type, true, 0, null, 1);
        seed = BiasSource.value();
        otherSeed = BiasSource.value();
        // sharedLinkColumn is reused as a map key in the fifth table.
        String sharedLinkColumn = SymbolDecoder.decodeDual("", (short) ((~seed | 0xffffc2f4) & (seed | 0x3d0b)),
                (short) ((~otherSeed | 0xffffab96) & (otherSeed | 0x5469)));
        columns.put(sharedLinkColumn, column);
        seed = BiasSource.value();
        name = ClauseDecoder.decodeDual("", (short) (~seed & 0xa14 | ~0xa14 & seed),
                (short) (BiasSource.value() ^ 0x7766));
        seed = BiasSource.value();
        type = TextDecoder.decode("",
                (short) (~seed & 0x659d | ~0x659d & seed));
        column = new TableInfo.Column(name, type, true, 0, null, 1);
        seed = PadSource.value();
        columns.put(ValueDecoder.decode("", (short) ((~seed | 0xffff8004) & (seed | 0x7ffb))), column);
        key = (short) (OffsetSource.value() ^ 0x63f0);
        seed = OffsetSource.value();
        name = WordDecoder.decodeDual("", key, (short) ((~seed | 0xfffff88a) & (seed | 0x775)));
        seed = SaltSource.value();
        type = NameDecoder.decode("", (short) ((~seed | 0xffffe680) & (seed | 0x197f)));
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        seed = PadSource.value();
        columns.put(TextDecoder.decodeDual("", (short) (~seed & 0x5ac5 | ~0x5ac5 & seed), (short) (PadSource.value() ^ 0x15bf)),
                column);
        seed = SeedSource.value();
        name = KeyTable.decode("",
                (short) ((~seed | 0xffffbbda) & (seed | 0x4425)));
        type = PhraseDecoder.decodeDual("", (short) (SeedSource.value() ^ 0x27d4),
                (short) (SeedSource.value() ^ 0x22a2));
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        seed = SaltSource.value();
        columns.put(LabelDecoder.decode("",
                (short) (~seed & 0x548a | ~0x548a & seed)), column);
        seed = SaltSource.value();
        name = PhraseDecoder.decode("", (short) (~seed & 0x3ff | ~0x3ff & seed));
        seed = TweakSource.value();
        otherSeed = TweakSource.value();
        type = TermDecoder.decodeDual("", (short) ((~seed | 0x4e32) & (seed | 0xffffb1cd)),
                (short) (~otherSeed & ~0x7e3e | 0x7e3e & otherSeed));
        column = new TableInfo.Column(name, type, true, 0, null, 1);
        seed = OffsetSource.value();
        columns.put(KeyTable.unwrap("", (short) ((~seed | 0xffff8e42) & (seed | 0x71bd))), column);
        name = KeyTable.reveal("",
                (short) (TweakSource.value() ^ 0xfffffba1));
        key = (short) (ShiftSource.value() ^ 0xfffffc81);
        seed = ShiftSource.value();
        type = EntryDecoder.decodeDual("", key, (short) (~seed & ~0x4264 | 0x4264 & seed));
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        columns.put(WordDecoder.decode("", (short) (TweakSource.value() ^ 0xffffa92f)),
                column);
        key = (short) (MaskSource.value() ^ 0x66a1);
        seed = MaskSource.value();
        name = TokenDecoder.decodeDual("", key, (short) (~seed & 0x15e1 | ~0x15e1 & seed));
        seed = PadSource.value();
        type = TitleDecoder.decode("", (short) ((~seed | 0xffffbfc3) & (seed | 0x403c)));
        // pairColumn from the third table appears again here, as a not-null column.
        columns.put(pairColumn, new TableInfo.Column(name, type, true, 0, null, 1));
        seed = ShiftSource.value();
        name = SymbolDecoder.decodeDual("", (short) (~seed & ~0x7d12 | 0x7d12 & seed),
                (short) (ShiftSource.value() ^ 0xfffff8d6));
        seed = MaskSource.value();
        otherSeed = MaskSource.value();
        type = ClauseDecoder.decodeDual("", (short) (~seed & 0x5e47 | ~0x5e47 & seed),
                (short) ((~otherSeed | 0xffffa72f) & (otherSeed | 0x58d0)));
        column = new TableInfo.Column(name, type, true, 0, null, 1);
        seed = BiasSource.value();
        columns.put(TextDecoder.decode("", (short) (~seed & 0x7d0d | ~0x7d0d & seed)), column);
        seed = MaskSource.value();
        name = ValueDecoder.decode("", (short) (~seed & 0x4bff | ~0x4bff & seed));
        key = (short) (OffsetSource.value() ^ 0x5a96);
        seed = OffsetSource.value();
        type = WordDecoder.decodeDual("", key, (short) ((~seed | 0xffffc38c) & (seed | 0x3c73)));
        column = new TableInfo.Column(name, type, true, 0, null, 1);
        seed = SaltSource.value();
        columns.put(NameDecoder.decode("", (short) ((~seed | 0xffff9c03) & (seed | 0x63fc))), column);
        seed = BiasSource.value();
        name = TextDecoder.decodeDual("", (short) ((~seed | 0xffff9cf6) & (seed | 0x6309)),
                (short) (BiasSource.value() ^ 0x2adf));
        type = KeyTable.decode("", (short) (OffsetSource.value() ^ 0x6a79));
        column = new TableInfo.Column(name, type, true, 0, null, 1);
        columns.put(PhraseDecoder.decodeDual("", (short) (ShiftSource.value() ^ 0xffffe2a3),
                (short) (ShiftSource.value() ^ 0xffff9dfc)), column);
        seed = SeedSource.value();
        name = LabelDecoder.decode("",
                (short) ((~seed | 0xffffa221) & (seed | 0x5dde)));
        seed = BiasSource.value();
        type = PhraseDecoder.decode("",
                (short) ((~seed | 0xffffb758) & (seed | 0x48a7)));
        columns.put(primaryKeyColumn, new TableInfo.Column(name, type, true, 1, null, 1));
        foreignKeys = new HashSet<>(1);
        foreignColumns = Arrays.asList(new String[]{foreignColumn});
        // The foreign key links foreignColumn here to primaryKeyColumn of the referenced table.
        referenceColumns = Arrays.asList(new String[]{primaryKeyColumn});
        seed = ShiftSource.value();
        otherSeed = ShiftSource.value();
        referenceTable = TermDecoder.decodeDual("", (short) ((~seed | 0x65fb) & (seed | 0xffff9a04)),
                (short) (~otherSeed & ~0x2881 | 0x2881 & otherSeed));
        seed = SeedSource.value();
        onDelete = KeyTable.unwrap("", (short) (~seed & 0x5f01 | ~0x5f01 & seed));
        seed = PadSource.value();
        onUpdate = KeyTable.reveal("", (short) ((~seed | 0xffff9b1b) & (seed | 0x64e4)));
        foreignKeys.add(new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, foreignColumns, referenceColumns));
        indices = new HashSet<>(2);
        // The non-unique index covers foreignColumn, matching the foreign key above.
        indexColumns = Arrays.asList(new String[]{foreignColumn});
        indexOrders = Arrays.asList(new String[]{indexOrder});
        indexName = EntryDecoder.decodeDual("", (short) (PadSource.value() ^ 0x59b3),
                (short) (PadSource.value() ^ 0x1c0d));
        indices.add(new TableInfo.Index(indexName, false, indexColumns, indexOrders));
        // The unique composite index covers pairColumn then keyColumn, so each combination of the
        // two may appear only once.
        indexColumns = Arrays.asList(new String[]{pairColumn, keyColumn});
        indexOrders = Arrays.asList(new String[]{indexOrder, indexOrder});
        indexName = WordDecoder.decode("",
                (short) (OffsetSource.value() ^ 0x118d));
        indices.add(new TableInfo.Index(indexName, true, indexColumns, indexOrders));
        seed = OffsetSource.value();
        otherSeed = OffsetSource.value();
        tableName = TokenDecoder.decodeDual("", (short) (~seed & 0x2129 | ~0x2129 & seed),
                (short) ((~otherSeed | 0xfffffac9) & (otherSeed | 0x536)));
        expected = new TableInfo(tableName, columns, foreignKeys, indices);
        existing = TableInfo.read(db, tableName);
        // A mismatch in this fourth table returns at this point, and the last two tables are
        // skipped.
        if (!expected.equals(existing)) {
            seed = MaskSource.value();
            String message = TitleDecoder.decode("",
                    (short) (~seed & 0x68d5 | ~0x68d5 & seed)) + expected + mismatchSeparator + existing;
            return new RoomOpenHelper.ValidationResult(false, message);
        }

        // Fifth table, with 4 columns.
        columns = new HashMap<>(4);
        seed = OffsetSource.value();
        name = SymbolDecoder.decodeDual("", (short) (~seed & 0x427e | ~0x427e & seed),
                (short) (OffsetSource.value() ^ 0x223));
        key = (short) (ShiftSource.value() ^ 0xffffb95b);
        seed = ShiftSource.value();
        type = ClauseDecoder.decodeDual("", key, (short) (~seed & ~0x3cd9 | 0x3cd9 & seed));
        // sharedLinkColumn from the fourth table is reused here, marked not null.
        columns.put(sharedLinkColumn, new TableInfo.Column(name, type, true, 0, null, 1));
        seed = TweakSource.value();
        name = TextDecoder.decode("", (short) (~seed & ~0x2907 | 0x2907 & seed));
        type = ValueDecoder.decode("", (short) (SaltSource.value() ^ 0x18d));
        column = new TableInfo.Column(name, type, true, 0, null, 1);
        seed = PadSource.value();
        otherSeed = PadSource.value();
        columns.put(WordDecoder.decodeDual("", (short) (~seed & 0x4136 | ~0x4136 & seed),
                (short) ((~otherSeed | 0xffffd4a4) & (otherSeed | 0x2b5b))), column);
        seed = MaskSource.value();
        name = NameDecoder.decode("", (short) ((~seed | 0xffff8152) & (seed | 0x7ead)));
        seed = MaskSource.value();
        otherSeed = MaskSource.value();
        type = TextDecoder.decodeDual("", (short) (~seed & 0x3375 | ~0x3375 & seed),
                (short) (~otherSeed & 0x2dc3 | ~0x2dc3 & otherSeed));
        column = new TableInfo.Column(name, type, true, 0, null, 1);
        seed = PadSource.value();
        // uniqueColumn is the only column of this table's unique index.
        String uniqueColumn = KeyTable.decode("", (short) ((~seed | 0xfffff7c4) & (seed | 0x83b)));
        columns.put(uniqueColumn, column);
        seed = MaskSource.value();
        name = PhraseDecoder.decodeDual("", (short) (~seed & 0x67a1 | ~0x67a1 & seed),
                (short) (MaskSource.value() ^ 0x1752));
        seed = MaskSource.value();
        type = LabelDecoder.decode("",
                (short) ((~seed | 0xffff991f) & (seed | 0x66e0)));
        columns.put(primaryKeyColumn, new TableInfo.Column(name, type, true, 1, null, 1));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(1);
        indexColumns = Arrays.asList(new String[]{uniqueColumn});
        indexOrders = Arrays.asList(new String[]{indexOrder});
        seed = SaltSource.value();
        indexName = PhraseDecoder.decode("", (short) ((~seed | 0xffffa5f7) & (seed | 0x5a08)));
        // true makes the index unique, so the expected table forbids duplicate values in
        // uniqueColumn.
        indices.add(new TableInfo.Index(indexName, true, indexColumns, indexOrders));
        key = (short) (BiasSource.value() ^ 0x2f8f);
        seed = BiasSource.value();
        tableName = TermDecoder.decodeDual("", key, (short) ((~seed | 0xffff9eeb) & (seed | 0x6114)));
        expected = new TableInfo(tableName, columns, foreignKeys, indices);
        existing = TableInfo.read(db, tableName);
        if (!expected.equals(existing)) {
            seed = TweakSource.value();
            String message = KeyTable.unwrap("",
                    (short) (~seed & ~0x7537 | 0x7537 & seed)) + expected + mismatchSeparator + existing;
            return new RoomOpenHelper.ValidationResult(false, message);
        }

        // Sixth table, with 8 columns.
        columns = new HashMap<>(8);
        seed = SeedSource.value();
        name = KeyTable.reveal("", (short) ((~seed | 0xffffd894) & (seed | 0x276b)));
        key = (short) (SaltSource.value() ^ 0x47bf);
        seed = SaltSource.value();
        type = EntryDecoder.decodeDual("", key, (short) ((~seed | 0xffffd12a) & (seed | 0x2ed5)));
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        seed = SeedSource.value();
        columns.put(WordDecoder.decode("",
                (short) ((~seed | 0xffffa7cf) & (seed | 0x5830))), column);
        seed = ShiftSource.value();
        otherSeed = ShiftSource.value();
        name = TokenDecoder.decodeDual("",
                (short) ((~seed | 0x7b61) & (seed | 0xffff849e)), (short) ((~otherSeed | 0x6e3) & (otherSeed | 0xfffff91c)));
        type = TitleDecoder.decode("", (short) (MaskSource.value() ^ 0x3278));
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        seed = OffsetSource.value();
        otherSeed = OffsetSource.value();
        columns.put(SymbolDecoder.decodeDual("",
                (short) ((~seed | 0xffffc122) & (seed | 0x3edd)), (short) ((~otherSeed | 0xffff858f) & (otherSeed | 0x7a70))),
                column);
        seed = MaskSource.value();
        otherSeed = MaskSource.value();
        name = ClauseDecoder.decodeDual("", (short) ((~seed | 0xffffab46) & (seed | 0x54b9)),
                (short) (~otherSeed & 0x307 | ~0x307 & otherSeed));
        seed = ShiftSource.value();
        type = TextDecoder.decode("", (short) (~seed & ~0x3f37 | 0x3f37 & seed));
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        seed = ShiftSource.value();
        columns.put(ValueDecoder.decode("", (short) ((~seed | 0x6ed2) & (seed | 0xffff912d))),
                column);
        key = (short) (PadSource.value() ^ 0x748d);
        seed = PadSource.value();
        name = WordDecoder.decodeDual("", key,
                (short) ((~seed | 0xffffd2c6) & (seed | 0x2d39)));
        type = NameDecoder.decode("", (short) (PadSource.value() ^ 0x54b5));
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        seed = PadSource.value();
        otherSeed = PadSource.value();
        columns.put(TextDecoder.decodeDual("",
                (short) (~seed & 0xba8 | ~0xba8 & seed), (short) ((~otherSeed | 0xffffdae4) & (otherSeed | 0x251b))), column);
        seed = SeedSource.value();
        name = KeyTable.decode("", (short) ((~seed | 0xffffc907) & (seed | 0x36f8)));
        seed = SaltSource.value();
        otherSeed = SaltSource.value();
        type = PhraseDecoder.decodeDual("", (short) ((~seed | 0xfffff93b) & (seed | 0x6c4)),
                (short) ((~otherSeed | 0xffffb296) & (otherSeed | 0x4d69)));
        // linkedColumn from the second table is reused as a nullable column here.
        columns.put(linkedColumn, new TableInfo.Column(name, type, false, 0, null, 1));
        seed = PadSource.value();
        name = LabelDecoder.decode("", (short) ((~seed | 0xffffa97b) & (seed | 0x5684)));
        seed = ShiftSource.value();
        type = PhraseDecoder.decode("", (short) (~seed & ~0x4e00 | 0x4e00 & seed));
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        seed = OffsetSource.value();
        columns.put(TermDecoder.decodeDual("", (short) ((~seed | 0xffffe6f9) & (seed | 0x1906)),
                (short) (OffsetSource.value() ^ 0x243a)), column);
        seed = ShiftSource.value();
        name = KeyTable.unwrap("", (short) (~seed & ~0x321c | 0x321c & seed));
        seed = PadSource.value();
        type = KeyTable.reveal("", (short) ((~seed | 0xffffd0df) & (seed | 0x2f20)));
        column = new TableInfo.Column(name, type, false, 0, null, 1);
        seed = SaltSource.value();
        columns.put(EntryDecoder.decodeDual("", (short) (~seed & 0x432d | ~0x432d & seed),
                (short) (SaltSource.value() ^ 0x2925)), column);
        seed = PadSource.value();
        name = WordDecoder.decode("", (short) (~seed & 0x4fa8 | ~0x4fa8 & seed));
        seed = TweakSource.value();
        type = TokenDecoder.decodeDual("", (short) (~seed & ~0x14b4 | 0x14b4 & seed),
                (short) (TweakSource.value() ^ 0xffffcff6));
        columns.put(primaryKeyColumn, new TableInfo.Column(name, type, true, 1, null, 1));
        // This last table expects neither foreign keys nor indices.
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        seed = TweakSource.value();
        tableName = TitleDecoder.decode("", (short) ((~seed | 0x4b56) & (seed | 0xffffb4a9)));
        expected = new TableInfo(tableName, columns, foreignKeys, indices);
        existing = TableInfo.read(db, tableName);
        // The final comparison; a mismatch here still reports both schemas in its message.
        if (!expected.equals(existing)) {
            seed = TweakSource.value();
            otherSeed = TweakSource.value();
            String message = SymbolDecoder.decodeDual("",
                    (short) ((~seed | 0x1f04) & (seed | 0xffffe0fb)), (short) ((~otherSeed | 0x3c8f) & (otherSeed | 0xffffc370)))
                    + expected + mismatchSeparator + existing;
            return new RoomOpenHelper.ValidationResult(false, message);
        }
        // The result is valid only when all six tables have matched, and no message is attached.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
