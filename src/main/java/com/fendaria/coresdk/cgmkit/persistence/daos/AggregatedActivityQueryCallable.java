/*
 * Loads at most one aggregated activity row from a Room query and turns it into an
 * AggregatedActivityEntity, or returns null when the query yields no rows. Every entry point
 * (call, call_2, invoke) goes through dispatch, which reduces the command by a modulus read from
 * ValueCache and picks one of two branches. Both branches follow the same order: begin a
 * transaction on the DAO's database, run the stored statement, resolve twelve column indexes, read
 * the first row, mark the transaction successful, then close the cursor, release the statement and
 * end the transaction. The branches differ only in how they build each column name before the
 * lookup.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime;
import com.fendaria.coresdk.cgmkit.health.enums.ActivityType;
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform;
import com.fendaria.coresdk.cgmkit.persistence.entities.AggregatedActivityEntity;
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
import com.fendaria.sdkutils.reflect.KeySource;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.concurrent.Callable;

/**
 * Raw Callable, so call() returns Object; call_2 offers the same work typed as
 * AggregatedActivityEntity.
 */
public class AggregatedActivityQueryCallable implements Callable {
    /**
     * Supplies the database (__db) for the transaction and query, and the string-to-enum
     * converters used for the activity type and source platform columns.
     */
    public final AggregatedActivityDao_Impl dao;
    /**
     * Query run by either branch; it is released in a finally block after the run, so each
     * instance is meant to serve a single query.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Only stores both references; no query runs until dispatch is reached through call, call_2 or
     * invoke.
     */
    public AggregatedActivityQueryCallable(final AggregatedActivityDao_Impl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    // Column names are decoded at runtime before each lookup.
    private Object dispatch(final int command, final Object... args) {
        try {
            // The divisor comes from ValueCache at each call, so the branch for a given command is
            // fixed only while that value stays the same. A zero divisor throws
            // ArithmeticException, which the outer catch passes on unchanged, and a result other
            // than 1 or 0x148 (for example a negative remainder from a negative command) reaches
            // default and returns null.
            switch (command % (ValueCache.getValue() ^ 0xdaf37513)) {
                case 0x1: {
                    // The transaction wraps the read so the columns come from one consistent
                    // snapshot; the nested finally blocks guarantee endTransaction runs even if a
                    // lookup or read throws.
                    this.dao.__db.beginTransaction();
                    try {
                        // DBUtil.query with maySort false and no cancellation signal returns the
                        // cursor as SQLite produces it.
                        final Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
                        try {
                            int seed = RandomSource2.getValue();
                            // The expression (~s | A) & (s | ~A) keeps the bits of s where A is
                            // set and flips the others, which equals s ^ ~A; here that is seed ^
                            // 0x62d5, then cut to 16 bits by the short cast.
                            final String key = TxStateHelper.decode("", (short) ((~seed | 0xffff9d2a) & (seed | 0x62d5)));
                            // All index lookups happen before moveToFirst, so a missing column
                            // throws IllegalArgumentException even when the result set is empty.
                            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, key);
                            seed = ValueCache.getValue();
                            int seed2 = ValueCache.getValue();
                            final String key2 = DiagnosticHelper.decodeKeyed("", (short) (seed ^ 0x78d3), (short) (seed2 ^ 0x4fc6));
                            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, key2);
                            seed = SeedTable.getValue();
                            final String key3 = KeyTable.decode("", (short) (seed ^ 0x6eb8));
                            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, key3);

                            seed = RandomSource2.getValue();
                            // Each short cast keeps only the low 16 bits, and the value is
                            // sign-extended back to int when used in the arithmetic below.
                            final short offset4 = (short) (seed ^ 0xc5c);
                            final short step4 = (short) (RandomSource2.getValue() ^ 0x4a8d);
                            // The buffer has room for five code points; a longer source would
                            // overrun it with ArrayIndexOutOfBoundsException.
                            final int[] chars4 = new int[5];
                            final StringCursor source4 = new StringCursor("");
                            int length4 = 0;
                            // Builds the name one code point at a time: decode with the
                            // CharacterSet that forCodePoint picks, shift by an amount that
                            // depends on the position, then encode with the same set.
                            while (source4.hasNext()) {
                                final int codePoint = source4.next();
                                final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                                // Multiplication binds tighter than XOR, so the amount subtracted
                                // is (index * step4) ^ offset4; with step 3, offset 2 and index 1
                                // that is 3 ^ 2 = 1.
                                chars4[length4] = charset.encode(charset.decode(codePoint) - (length4 * step4 ^ offset4));
                                length4++;
                            }
                            // Only the filled prefix of the buffer becomes the name, so unused
                            // slots never reach the lookup.
                            final String key4 = new String(chars4, 0, length4);
                            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, key4);

                            final short offset5 = (short) (EntropySource.getValue() ^ 0xfffff49d);
                            final int[] chars5 = new int[21];
                            final StringCursor source5 = new StringCursor("");
                            int length5 = 0;
                            while (source5.hasNext()) {
                                final int codePoint = source5.next();
                                final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                                // Subtracts index ^ offset5 at each position; at index 3 with
                                // offset 5 that is 3 ^ 5 = 6.
                                chars5[length5] = charset.encode(charset.decode(codePoint) - (length5 ^ offset5));
                                length5++;
                            }
                            final String key5 = new String(chars5, 0, length5);
                            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, key5);

                            final short offset6 = (short) (KeySource.getValue() ^ 0xffffcdc4);
                            final int[] chars6 = new int[21];
                            final StringCursor source6 = new StringCursor("");
                            int length6 = 0;
                            while (source6.hasNext()) {
                                final int codePoint = source6.next();
                                final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                                // Adds offset6 plus the index, so at index 2 with offset 4 the
                                // decoded value rises by 6.
                                chars6[length6] = charset.encode(offset6 + length6 + charset.decode(codePoint));
                                length6++;
                            }
                            final String key6 = new String(chars6, 0, length6);
                            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, key6);

                            seed = EntropySource.getValue();
                            // Same bit pattern as above: (~s | 0x23a2) & (s | ~0x23a2) is s ^
                            // 0xffffdc5d, and the cast keeps the low 16 bits.
                            final short base7 = (short) ((~seed | 0x23a2) & (seed | 0xffffdc5d));
                            seed = EntropySource.getValue();
                            final short offset7 = (short) ((~seed | 0x5500) & (seed | 0xffffaaff));
                            final int[] chars7 = new int[19];
                            final StringCursor source7 = new StringCursor("");
                            int length7 = 0;
                            while (source7.hasNext()) {
                                final int codePoint = source7.next();
                                final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                                // Net shift is base7 + index - offset7; with base 10, offset 4 and
                                // index 1 the value rises by 7.
                                chars7[length7] = charset.encode(base7 + length7 + charset.decode(codePoint) - offset7);
                                length7++;
                            }
                            final String key7 = new String(chars7, 0, length7);
                            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, key7);

                            seed = EntropySource.getValue();
                            // Precedence makes this (~seed & ~0x5aca) | (0x5aca & seed), an XNOR
                            // of seed with 0x5aca, which equals seed ^ ~0x5aca.
                            final String key8 = KeyTable.decodeAlternate("", (short) (~seed & ~0x5aca | 0x5aca & seed));
                            final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, key8);
                            final String key9 = KeyTable.decodeSecondary("", (short) (ValueCache.getValue() ^ 0x5ec7));
                            final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, key9);
                            seed = StateRegisters.getValue();
                            seed2 = StateRegisters.getValue();
                            // The second argument uses the same keep-or-flip pattern, giving seed2
                            // ^ 0x6330 in the low 16 bits.
                            final String key10 = CommandHelper.decodeKeyed("", (short) (seed ^ 0x4a47),
                                    (short) ((~seed2 | 0xffff9ccf) & (seed2 | 0x6330)));
                            final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, key10);
                            seed = ValueCache.getValue();
                            final String key11 = CryptoUtils.decode("", (short) (seed ^ 0x63e4));
                            final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, key11);
                            // The two MersenneTwister reads are consumed in argument order, left
                            // to right, as Java guarantees.
                            final String key12 = ArchiveScanner.decodeKeyed("", (short) (MersenneTwister.getValue() ^ 0x25d4),
                                    (short) (MersenneTwister.getValue() ^ 0x35ef));
                            final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, key12);

                            final AggregatedActivityEntity aggregatedActivityEntity;
                            // Only the first row is read; any further rows are ignored, and an
                            // empty result gives null.
                            if (cursor.moveToFirst()) {
                                // Only this column is checked for SQL NULL; the others are read
                                // directly with getString, getInt and getLong.
                                final String s = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                                // Enum text is mapped through the DAO's own converters, so any
                                // rule for unknown text lives there.
                                final ActivityType activityType = this.dao.__ActivityType_stringToEnum(cursor.getString(columnIndexOrThrow2));
                                final SourcePlatform sourcePlatform = this.dao.__SourcePlatform_stringToEnum(cursor.getString(columnIndexOrThrow3));
                                final int activityValue = cursor.getInt(columnIndexOrThrow4);
                                // Each CalculatedTime pairs a long column with an int column
                                // treated as a flag: 0 gives false and any other value, such as 1
                                // or 5, gives true.
                                final CalculatedTime calculatedTime = new CalculatedTime(cursor.getLong(columnIndexOrThrow5), cursor.getInt(columnIndexOrThrow6) != 0);
                                final CalculatedTime calculatedTime2 = new CalculatedTime(cursor.getLong(columnIndexOrThrow7), cursor.getInt(columnIndexOrThrow8) != 0);
                                final CalculatedTime calculatedTime3 = new CalculatedTime(cursor.getLong(columnIndexOrThrow9), cursor.getInt(columnIndexOrThrow10) != 0);
                                final CalculatedTime calculatedTime4 = new CalculatedTime(cursor.getLong(columnIndexOrThrow11), cursor.getInt(columnIndexOrThrow12) != 0);
                                // Constructor order is the nullable string, activity type, source
                                // platform, int value and then the four time values, in the same
                                // column order as the lookups.
                                aggregatedActivityEntity = new AggregatedActivityEntity(s, activityType, sourcePlatform, activityValue, calculatedTime, calculatedTime2, calculatedTime3, calculatedTime4);
                            }
                            else {
                                aggregatedActivityEntity = null;
                            }
                            // Must run before endTransaction in the outer finally; without it,
                            // Android's SQLite ends the transaction with a rollback.
                            this.dao.__db.setTransactionSuccessful();
                            return aggregatedActivityEntity;
                        }
                        finally {
                            // The cursor is closed and the statement released before the
                            // transaction ends, because this finally is nested inside the one that
                            // calls endTransaction.
                            cursor.close();
                            this.statement.release();
                        }
                    }
                    finally {
                        this.dao.__db.endTransaction();
                    }
                }
                // Same flow as the branch above, with its own cursor and indexes; only the way
                // each column name is built differs.
                case 0x148: {
                    this.dao.__db.beginTransaction();
                    try {
                        final Cursor cursor2 = DBUtil.query(this.dao.__db, this.statement, false, null);
                        try {
                            int seed = KeySource.getValue();
                            final String key13 = CipherStreamLoader.decode("", (short) ((~seed | 0x2998) & (seed | 0xffffd667)));
                            final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor2, key13);
                            seed = ValueCache.getValue();
                            int seed2 = ValueCache.getValue();
                            final String key14 = ReflectiveDispatcher.decodeKeyed("", (short) (seed ^ 0x6cc),
                                    (short) ((~seed2 | 0xffffcd53) & (seed2 | 0x32ac)));
                            final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor2, key14);

                            seed = ValueCache.getValue();
                            // Keep-or-flip pattern again: (~s | 0xfffffb47) & (s | 0x4b8) equals
                            // seed ^ 0x4b8 in the low 16 bits.
                            final short base15 = (short) ((~seed | 0xfffffb47) & (seed | 0x4b8));
                            final short step15 = (short) (ValueCache.getValue() ^ 0x10cc);
                            final int[] chars15 = new int[8];
                            final StringCursor source15 = new StringCursor("");
                            int length15 = 0;
                            while (source15.hasNext()) {
                                final int codePoint = source15.next();
                                final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                                // KeyTable.keys is read cyclically by position, so a source longer
                                // than the table reuses entries from the start; an empty table
                                // would make the modulo throw ArithmeticException.
                                final short mask = KeyTable.keys[length15 % KeyTable.keys.length];
                                // Adds mask ^ (2 * base15 + index * step15); with mask 5, base 1,
                                // step 3 and index 2 that is 5 ^ 8 = 13.
                                chars15[length15] = charset.encode((mask ^ (base15 + base15 + length15 * step15)) + charset.decode(codePoint));
                                length15++;
                            }
                            final String key15 = new String(chars15, 0, length15);
                            final int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor2, key15);

                            seed = RandomSource2.getValue();
                            final String key16 = DiagnosticHelper.decode("", (short) (seed ^ 0x1e29));
                            final int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor2, key16);

                            seed = MersenneTwister.getValue();
                            final short base17 = (short) (seed ^ 0x8de);
                            // Room for 21 code points, like the other long names in both branches.
                            final int[] chars17 = new int[21];
                            final StringCursor source17 = new StringCursor("");
                            int length17 = 0;
                            while (source17.hasNext()) {
                                final int codePoint = source17.next();
                                final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                                final short mask = KeyTable.keys[length17 % KeyTable.keys.length];
                                // Like the loop above but with step 1: at index 3 with base 2 and
                                // mask 1 the added amount is 1 ^ 7 = 6.
                                chars17[length17] = charset.encode((mask ^ (base17 + base17 + length17)) + charset.decode(codePoint));
                                length17++;
                            }
                            final String key17 = new String(chars17, 0, length17);
                            final int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor2, key17);

                            final short offset18 = (short) (RandomSource.getValue() ^ 0x2b0a);
                            seed = RandomSource.getValue();
                            // seed ^ 0x68aa in the low 16 bits, by the same keep-or-flip identity.
                            final short step18 = (short) ((~seed | 0xffff9755) & (seed | 0x68aa));
                            final int[] chars18 = new int[21];
                            final StringCursor source18 = new StringCursor("");
                            int length18 = 0;
                            while (source18.hasNext()) {
                                final int codePoint = source18.next();
                                final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                                final short mask = KeyTable.keys[length18 % KeyTable.keys.length];
                                // Subtracts mask ^ (index * step18 + offset18); with mask 6, index
                                // 1, step 2 and offset 1 that is 6 ^ 3 = 5.
                                chars18[length18] = charset.encode(charset.decode(codePoint) - (mask ^ (length18 * step18 + offset18)));
                                length18++;
                            }
                            final String key18 = new String(chars18, 0, length18);
                            final int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor2, key18);

                            seed = SeedTable.getValue();
                            final short base19 = (short) (seed ^ 0x343b);
                            final int[] chars19 = new int[19];
                            final StringCursor source19 = new StringCursor("");
                            int length19 = 0;
                            while (source19.hasNext()) {
                                final int codePoint = source19.next();
                                final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                                // Adds three times base19 plus the index; base 2 at index 4 adds
                                // 10.
                                chars19[length19] = charset.encode(base19 + base19 + base19 + length19 + charset.decode(codePoint));
                                length19++;
                            }
                            final String key19 = new String(chars19, 0, length19);
                            final int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor2, key19);

                            seed = MersenneTwister.getValue();
                            final short base20 = (short) ((~seed | 0xffffbde4) & (seed | 0x421b));
                            seed = MersenneTwister.getValue();
                            final short offset20 = (short) (seed ^ 0x7d13);
                            final int[] chars20 = new int[19];
                            final StringCursor source20 = new StringCursor("");
                            int length20 = 0;
                            while (source20.hasNext()) {
                                final int codePoint = source20.next();
                                final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                                // Subtracts base20 + index and then offset20, so base 3, offset 1
                                // and index 2 lower the value by 6.
                                chars20[length20] = charset.encode(charset.decode(codePoint) - (base20 + length20) - offset20);
                                length20++;
                            }
                            final String key20 = new String(chars20, 0, length20);
                            final int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor2, key20);

                            seed = RandomSource2.getValue();
                            final short base21 = (short) (seed ^ 0x4eb4);
                            final int[] chars21 = new int[24];
                            final StringCursor source21 = new StringCursor("");
                            int length21 = 0;
                            while (source21.hasNext()) {
                                final int codePoint = source21.next();
                                final CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                                // Subtracts base21 + index; at index 0 that is base21 alone.
                                chars21[length21] = charset.encode(charset.decode(codePoint) - (base21 + length21));
                                length21++;
                            }
                            final String key21 = new String(chars21, 0, length21);
                            final int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor2, key21);

                            final short first22 = (short) (RandomSource2.getValue() ^ 0x24a8);
                            seed = RandomSource2.getValue();
                            // first22 is read from RandomSource2 before seed, fixing the order of
                            // the two reads.
                            final String key22 = SdkUtils.decodeKeyed("", first22, (short) (seed ^ 0x5fb6));
                            final int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor2, key22);
                            seed = RandomSource.getValue();
                            final String key23 = CipherUtils.decode("", (short) ((~seed | 0xffffb161) & (seed | 0x4e9e)));
                            final int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor2, key23);
                            seed = RandomSource.getValue();
                            final String key24 = SdkUtils.decode("", (short) (seed ^ 0x3545));
                            final int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor2, key24);

                            final AggregatedActivityEntity aggregatedActivityEntity2;
                            // Builds the entity exactly as the first branch does, with the same
                            // field order and flag rule.
                            if (cursor2.moveToFirst()) {
                                final String s2 = cursor2.isNull(columnIndexOrThrow13) ? null : cursor2.getString(columnIndexOrThrow13);
                                final ActivityType stringToEnum = this.dao.__ActivityType_stringToEnum(cursor2.getString(columnIndexOrThrow14));
                                final SourcePlatform stringToEnum2 = this.dao.__SourcePlatform_stringToEnum(cursor2.getString(columnIndexOrThrow15));
                                final int activityValue2 = cursor2.getInt(columnIndexOrThrow16);
                                final CalculatedTime calculatedTime5 = new CalculatedTime(cursor2.getLong(columnIndexOrThrow17), cursor2.getInt(columnIndexOrThrow18) != 0);
                                final CalculatedTime calculatedTime6 = new CalculatedTime(cursor2.getLong(columnIndexOrThrow19), cursor2.getInt(columnIndexOrThrow20) != 0);
                                final CalculatedTime calculatedTime7 = new CalculatedTime(cursor2.getLong(columnIndexOrThrow21), cursor2.getInt(columnIndexOrThrow22) != 0);
                                final CalculatedTime calculatedTime8 = new CalculatedTime(cursor2.getLong(columnIndexOrThrow23), cursor2.getInt(columnIndexOrThrow24) != 0);
                                aggregatedActivityEntity2 = new AggregatedActivityEntity(s2, stringToEnum, stringToEnum2, activityValue2, calculatedTime5, calculatedTime6, calculatedTime7, calculatedTime8);
                            }
                            else {
                                aggregatedActivityEntity2 = null;
                            }
                            // Marks success before the finally blocks close the cursor, release
                            // the statement and end the transaction.
                            this.dao.__db.setTransactionSuccessful();
                            return aggregatedActivityEntity2;
                        }
                        finally {
                            cursor2.close();
                            this.statement.release();
                        }
                    }
                    finally {
                        this.dao.__db.endTransaction();
                    }
                }
                // Any command whose remainder is neither 1 nor 0x148 runs no query and leaves the
                // statement unreleased.
                default:
                    return null;
            }
        }
        catch (Throwable t) {
            // rethrow never returns; it throws t itself, so callers see the original exception,
            // checked or not, without wrapping.
            throw rethrow(t);
        }
    }

    /**
     * Result is null when the query has no rows or when the command reaches the default branch.
     */
    @Nullable
    public AggregatedActivityEntity call_2() {
        return (AggregatedActivityEntity) this.dispatch(188644);
    }

    /**
     * The fixed command still goes through the runtime modulus, so which branch runs depends on
     * the value ValueCache returns.
     */
    @Override
    @Nullable
    public Object call() {
        return this.dispatch(435658);
    }

    /**
     * Passes any command straight to dispatch, so callers can reach either branch or the default.
     */
    public Object invoke(final int n, final Object... array) {
        return this.dispatch(n, array);
    }

    /**
     * The type parameter T is erased, so the cast in the body is never checked and checked
     * exceptions leave without being declared; the RuntimeException return type only lets callers
     * write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable exception) throws T {
        throw (T) exception;
    }
}
