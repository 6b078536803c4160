/*
 * Runs a Room query against the enclosing DAO's database and maps the first row into a
 * QuietModesSettings holding two QuietModesSetting groups, vibrate and silence-all, each built
 * from two long columns and three boolean columns. Both call() and loadSettings() go through
 * dispatch with a fixed selector. dispatch reduces the selector to a branch, and each of the two
 * query paths computes every column name at runtime, resolves all column indices, then reads only
 * the first row. On either query path the cursor is closed and the statement released in a finally
 * block, and every throwable leaves through rethrow unchanged.
 */
package com.fendaria.coresdk.cgmkit.persistence.quietmodes;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.PayloadLoader;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.ArchiveScanner;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.CipherStreamLoader;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.SeededRandom;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.EnvironmentChecker;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.concurrent.Callable;

// Callable that reads a single QuietModesSettings row; column names are decoded at runtime.
public class QuietModesDAO_Impl$6 implements Callable {
    /**
     * Enclosing DAO; dispatch reads its database through the generated _$$Nest$fget__db accessor
     * rather than holding its own database reference.
     */
    public final QuietModesDAO_Impl this$0;
    /**
     * Prepared query run by dispatch; both query paths release it in their finally blocks, so one
     * instance serves a single query run.
     */
    public final RoomSQLiteQuery val$_statement;

    public QuietModesDAO_Impl$6(QuietModesDAO_Impl quietModesDAO_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.this$0 = quietModesDAO_Impl;
        this.val$_statement = roomSQLiteQuery;
    }

    /**
     * Typed entry point: the cast lets null through, and when the chosen path returns a row the
     * result is the QuietModesSettings that dispatch built.
     */
    @Nullable
    public QuietModesSettings loadSettings() {
        return (QuietModesSettings) dispatch(154785);
    }

    /**
     * Callable entry point, typically handed to an executor by the DAO; it returns either a
     * QuietModesSettings or null.
     */
    @Override
    @Nullable
    public Object call() {
        return dispatch(300222);
    }

    // The selector, reduced by a runtime key, picks one of two equivalent query paths; any other result yields null.
    private Object dispatch(int selector, Object... args) {
        // Every throwable below, including a checked one, is caught and handed to rethrow, so
        // callers see the original exception rather than a wrapper.
        try {
            // Java's % keeps the sign of the dividend, so a positive selector gives a branch
            // between 0 and one less than the divisor's magnitude. For example, 655 % 327 is 1,
            // which picks the lower path. A divisor of 0 throws ArithmeticException, which reaches
            // the catch block.
            int branch = selector % (ValueCache.seed() ^ 0xdaf37513);
            // Branch 1 falls through to the query path after this block, and branch 328 takes the
            // path inside it.
            if (branch != 1) {
                if (branch != 328) {
                    return null;
                }
                // Room's DBUtil.query with false asks for the cursor not to be copied and passes
                // no cancellation signal. The cursor must therefore be closed here, which the
                // finally block does.
                Cursor cursor = DBUtil.query(QuietModesDAO_Impl._$$Nest$fget__db(this$0), val$_statement, false, null);
                try {
                    short key;
                    short mask;
                    int[] name;
                    StringCursor source;
                    int length;

                    // All indices are resolved before moveToFirst, so a missing column throws
                    // IllegalArgumentException from CursorUtil even when the query returns no
                    // rows.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            SdkUtils.decode("", (short) (MersenneTwister.seed() ^ 0x264c)));

                    // Casting to short keeps only the low 16 bits, so key and mask lie in
                    // -32768..32767 before the int arithmetic in the loop.
                    key = (short) (SeedTable.seed() ^ 0x2d6b);
                    mask = (short) (SeedTable.seed() ^ 0x2ca9);
                    // The array size caps the decoded name. A source with more code points than 23
                    // would throw ArrayIndexOutOfBoundsException, which propagates through
                    // rethrow.
                    name = new int[23];
                    source = new StringCursor("");
                    length = 0;
                    // Each pass maps one source code point into its character set's offset space.
                    // It shifts the offset by key, mask and the position, so the same input
                    // character at different positions yields different outputs, then maps it back
                    // to a code point.
                    while (source.hasNext()) {
                        int codePoint = source.nextCodePoint();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        // The position term length makes the shift grow by one per character:
                        // position 0 adds key - mask and position 3 adds key - mask + 3.
                        name[length] = charset.fromOffset(key + length + charset.toOffset(codePoint) - mask);
                        length++;
                    }
                    // new String(int[], offset, count) treats the entries as code points and uses
                    // only the first length of them. An invalid code point would throw
                    // IllegalArgumentException.
                    int infoModalShownIndex = CursorUtil.getColumnIndexOrThrow(cursor, new String(name, 0, length));

                    int vibrateFirstIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            KeyTable.decode("", (short) (MersenneTwister.seed() ^ 0x6407)));

                    int vibrateSecondIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            KeyTable.unscramble("", (short) (MersenneTwister.seed() ^ 0x18f2)));

                    // Here the mask is added instead of subtracted, so this loop inverts a
                    // different shift than the first one even though the structure matches.
                    key = (short) (RandomSource2.seed() ^ 0x3612);
                    mask = (short) (RandomSource2.seed() ^ 0x4ee7);
                    name = new int[32];
                    source = new StringCursor("");
                    length = 0;
                    while (source.hasNext()) {
                        int codePoint = source.nextCodePoint();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        name[length] = charset.fromOffset(key + length + charset.toOffset(codePoint) + mask);
                        length++;
                    }
                    int vibrateThirdIndex = CursorUtil.getColumnIndexOrThrow(cursor, new String(name, 0, length));

                    // This loop takes its per-position shift from KeyTable.table, cycling by
                    // length modulo the table length, XORed with key plus position.
                    key = (short) (ValueCache.seed() ^ 0x4020);
                    name = new int[30];
                    source = new StringCursor("");
                    length = 0;
                    while (source.hasNext()) {
                        int codePoint = source.nextCodePoint();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        // The modulo wraps the table index: with a table of 8 entries, position 9
                        // reuses entry 1.
                        short tableKey = KeyTable.table[length % KeyTable.table.length];
                        name[length] = charset.fromOffset(charset.toOffset(codePoint) - (tableKey ^ (key + length)));
                        length++;
                    }
                    int vibrateFourthIndex = CursorUtil.getColumnIndexOrThrow(cursor, new String(name, 0, length));

                    // The mask is the bitwise complement of a seed XOR, then truncated to 16 bits
                    // like the key.
                    key = (short) (EntropySource.seed() ^ 0xffffa3fb);
                    mask = (short) ~(EntropySource.seed() ^ 0xc12);
                    name = new int[43];
                    source = new StringCursor("");
                    length = 0;
                    while (source.hasNext()) {
                        int codePoint = source.nextCodePoint();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        name[length] = charset.fromOffset(charset.toOffset(codePoint) - (key + length) + mask);
                        length++;
                    }
                    int vibrateFifthIndex = CursorUtil.getColumnIndexOrThrow(cursor, new String(name, 0, length));

                    int silenceAllFirstIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            CipherStreamLoader.decode("", (short) (RandomSource2.seed() ^ 0xd3f)));

                    // The key and mask are computed first and then passed, together with the
                    // source, to ReflectiveDispatcher.decode, which does the name computation
                    // itself rather than an inline loop.
                    key = (short) ~(EntropySource.seed() ^ 0xe9d);
                    mask = (short) ~(EntropySource.seed() ^ 0x5a1d);
                    int silenceAllSecondIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            ReflectiveDispatcher.decode("", key, mask));

                    key = (short) (MersenneTwister.seed() ^ 0x7c31);
                    int silenceAllThirdIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            EnvironmentChecker.decode("", key, (short) (MersenneTwister.seed() ^ 0x66bb)));

                    // The shift here is twice the key plus the position, with no mask.
                    key = (short) (RandomSource.seed() ^ 0x48b3);
                    name = new int[30];
                    source = new StringCursor("");
                    length = 0;
                    while (source.hasNext()) {
                        int codePoint = source.nextCodePoint();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        // key + key is evaluated in int, so doubling a short near 32767 does not
                        // wrap at 16 bits before the offset arithmetic.
                        name[length] = charset.fromOffset(key + key + length + charset.toOffset(codePoint));
                        length++;
                    }
                    int silenceAllFourthIndex = CursorUtil.getColumnIndexOrThrow(cursor, new String(name, 0, length));

                    key = (short) ~(EntropySource.seed() ^ 0x7ae4);
                    name = new int[43];
                    source = new StringCursor("");
                    length = 0;
                    while (source.hasNext()) {
                        int codePoint = source.nextCodePoint();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        short tableKey = KeyTable.table[length % KeyTable.table.length];
                        // This loop XORs the table entry with twice the key plus the position,
                        // then adds the result to the character's offset.
                        name[length] = charset.fromOffset((tableKey ^ (key + key + length)) + charset.toOffset(codePoint));
                        length++;
                    }
                    int silenceAllFifthIndex = CursorUtil.getColumnIndexOrThrow(cursor, new String(name, 0, length));

                    // moveToFirst returns false on an empty result, so only the first row is ever
                    // read and any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        // Constructor argument order is two longs followed by three booleans. Each
                        // boolean is an integer column compared with zero, so any nonzero value
                        // such as 2 reads as true.
                        QuietModesSetting vibrate = new QuietModesSetting(
                                cursor.getLong(vibrateFirstIndex),
                                cursor.getLong(vibrateSecondIndex),
                                cursor.getInt(vibrateThirdIndex) != 0,
                                cursor.getInt(vibrateFourthIndex) != 0,
                                cursor.getInt(vibrateFifthIndex) != 0);
                        QuietModesSetting silenceAll = new QuietModesSetting(
                                cursor.getLong(silenceAllFirstIndex),
                                cursor.getLong(silenceAllSecondIndex),
                                cursor.getInt(silenceAllThirdIndex) != 0,
                                cursor.getInt(silenceAllFourthIndex) != 0,
                                cursor.getInt(silenceAllFifthIndex) != 0);
                        // The id and info-modal flag come straight from the row, and the two
                        // groups built above are attached through setters.
                        QuietModesSettings settings = new QuietModesSettings();
                        settings.setQuietModeSettingsId(cursor.getLong(idIndex));
                        settings.setInfoModalShown(cursor.getInt(infoModalShownIndex) != 0);
                        settings.setVibrateQuietModesSettings(vibrate);
                        settings.setSilenceAllModeQuietModeSettings(silenceAll);
                        return settings;
                    }
                    // A query with no rows yields null here. This null is distinct from the null
                    // returned for an unmatched branch, but callers cannot tell them apart.
                    return null;
                } finally {
                    // Closing precedes release, so the statement is released only after the cursor
                    // that used it is closed. Both steps run on return, on null and on exception.
                    cursor.close();
                    val$_statement.release();
                }
            }
            // This path resolves the same twelve columns and builds the same result shape as the
            // branch-328 path, but each name is computed with a different formula or decode
            // helper.
            Cursor cursor = DBUtil.query(QuietModesDAO_Impl._$$Nest$fget__db(this$0), val$_statement, false, null);
            try {
                short key;
                short mask;
                int[] name;
                StringCursor source;
                int length;

                // The key and a second value from the same seed source go to ArchiveScanner.decode
                // for the id column's name.
                key = (short) (RandomSource.seed() ^ 0x703);
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                        ArchiveScanner.decode("", key, (short) (RandomSource.seed() ^ 0x3489)));

                int infoModalShownIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                        CipherStreamLoader.decode("", (short) ~(EntropySource.seed() ^ 0x704b)));

                key = (short) (MersenneTwister.seed() ^ 0x4ba6);
                int vibrateFirstIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                        ReflectiveDispatcher.decode("", key, (short) (MersenneTwister.seed() ^ 0x42ba)));

                key = (short) (MersenneTwister.seed() ^ 0x69c8);
                mask = (short) (MersenneTwister.seed() ^ 0x17ee);
                name = new int[41];
                source = new StringCursor("");
                length = 0;
                while (source.hasNext()) {
                    int codePoint = source.nextCodePoint();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    short tableKey = KeyTable.table[length % KeyTable.table.length];
                    // The per-position shift multiplies the position by the mask before XOR with
                    // the table entry. At position 0 the term reduces to (2 * key) ^ table[0].
                    name[length] = charset.fromOffset(((key + key + length * mask) ^ tableKey) + charset.toOffset(codePoint));
                    length++;
                }
                int vibrateSecondIndex = CursorUtil.getColumnIndexOrThrow(cursor, new String(name, 0, length));

                int vibrateThirdIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                        DiagnosticHelper.decode("", (short) ~(SeededRandom.seed() ^ 0x384c)));

                int vibrateFourthIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                        PayloadLoader.decode("", (short) ~(SeededRandom.seed() ^ 0x22e7)));

                // A key and a complemented mask, both truncated to 16 bits, are passed to
                // CryptoUtils.decode for the last vibrate column.
                key = (short) (SeededRandom.seed() ^ 0xffffabf4);
                mask = (short) ~(SeededRandom.seed() ^ 0x3889);
                int vibrateFifthIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                        CryptoUtils.decode("", key, mask));

                key = (short) (RandomSource2.seed() ^ 0x6f05);
                name = new int[33];
                source = new StringCursor("");
                length = 0;
                while (source.hasNext()) {
                    int codePoint = source.nextCodePoint();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    // The shift is three times the key plus the position, computed in int. For a
                    // key of 10, position 2 adds 32 to the character's offset.
                    name[length] = charset.fromOffset(key + key + key + length + charset.toOffset(codePoint));
                    length++;
                }
                int silenceAllFirstIndex = CursorUtil.getColumnIndexOrThrow(cursor, new String(name, 0, length));

                key = (short) (SeedTable.seed() ^ 0x7aa3);
                mask = (short) (SeedTable.seed() ^ 0xcd1);
                name = new int[41];
                source = new StringCursor("");
                length = 0;
                while (source.hasNext()) {
                    int codePoint = source.nextCodePoint();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    // Both key-plus-position and the mask are subtracted, the reverse of an
                    // additive shift of key + position + mask.
                    name[length] = charset.fromOffset(charset.toOffset(codePoint) - (key + length) - mask);
                    length++;
                }
                int silenceAllSecondIndex = CursorUtil.getColumnIndexOrThrow(cursor, new String(name, 0, length));

                key = (short) (RandomSource2.seed() ^ 0x27a6);
                name = new int[32];
                source = new StringCursor("");
                length = 0;
                while (source.hasNext()) {
                    int codePoint = source.nextCodePoint();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    name[length] = charset.fromOffset(charset.toOffset(codePoint) - (key + length));
                    length++;
                }
                int silenceAllThirdIndex = CursorUtil.getColumnIndexOrThrow(cursor, new String(name, 0, length));

                key = (short) ~(EntropySource.seed() ^ 0x4bc6);
                mask = (short) (EntropySource.seed() ^ 0xffffd54f);
                name = new int[30];
                source = new StringCursor("");
                length = 0;
                while (source.hasNext()) {
                    int codePoint = source.nextCodePoint();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    // XOR binds more loosely than *, so this is (length * mask) ^ key. At position
                    // 0 that is just key.
                    name[length] = charset.fromOffset(charset.toOffset(codePoint) - (length * mask ^ key));
                    length++;
                }
                int silenceAllFourthIndex = CursorUtil.getColumnIndexOrThrow(cursor, new String(name, 0, length));

                key = (short) (MersenneTwister.seed() ^ 0x4bfb);
                name = new int[43];
                source = new StringCursor("");
                length = 0;
                while (source.hasNext()) {
                    int codePoint = source.nextCodePoint();
                    CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                    // Only the XOR of key and position is subtracted. With key 8, positions 0 and
                    // 1 subtract 8 and 9, but position 8 subtracts 0.
                    name[length] = charset.fromOffset(charset.toOffset(codePoint) - (key ^ length));
                    length++;
                }
                int silenceAllFifthIndex = CursorUtil.getColumnIndexOrThrow(cursor, new String(name, 0, length));

                // The row mapping matches the branch-328 path exactly, so a column-to-field change
                // must be made in both places.
                if (cursor.moveToFirst()) {
                    QuietModesSetting vibrate = new QuietModesSetting(
                            cursor.getLong(vibrateFirstIndex),
                            cursor.getLong(vibrateSecondIndex),
                            cursor.getInt(vibrateThirdIndex) != 0,
                            cursor.getInt(vibrateFourthIndex) != 0,
                            cursor.getInt(vibrateFifthIndex) != 0);
                    QuietModesSetting silenceAll = new QuietModesSetting(
                            cursor.getLong(silenceAllFirstIndex),
                            cursor.getLong(silenceAllSecondIndex),
                            cursor.getInt(silenceAllThirdIndex) != 0,
                            cursor.getInt(silenceAllFourthIndex) != 0,
                            cursor.getInt(silenceAllFifthIndex) != 0);
                    QuietModesSettings settings = new QuietModesSettings();
                    settings.setQuietModeSettingsId(cursor.getLong(idIndex));
                    settings.setInfoModalShown(cursor.getInt(infoModalShownIndex) != 0);
                    settings.setVibrateQuietModesSettings(vibrate);
                    settings.setSilenceAllModeQuietModeSettings(silenceAll);
                    return settings;
                }
                // An empty result gives null on this path too, after the finally block has closed
                // the cursor and released the statement.
                return null;
            } finally {
                // This path also closes the cursor before releasing the statement.
                cursor.close();
                val$_statement.release();
            }
        } catch (Throwable thrown) {
            // rethrow never returns, and the throw here only tells the compiler the method ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Public entry taking any selector. The extra arguments are forwarded, but dispatch does not
     * read them.
     */
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so a checked exception escapes without
        // being declared or wrapped. The RuntimeException return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
