/*
 * Reads one fasting-glucose row through Room and turns it into a FastingGlucoseEntity, or null
 * when the query returns no rows. The constructor stores the owning DAO and a prepared statement.
 * call, callForEntity and invoke all pass an integer id to dispatch. dispatch reduces that id
 * against a runtime value and runs one of two query branches that work the same way, or returns
 * null. Each branch runs the query, resolves twelve column indexes from names built at runtime,
 * and reads the first row into the entity. Once the column lookups begin, the cursor is closed and
 * the statement released before a result is returned or an error is rethrown.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime;
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl;
import com.fendaria.coresdk.cgmkit.persistence.entities.FastingGlucoseEntity;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.PayloadLoader;
import com.fendaria.sdkutils.reflect.CipherUtils;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.ArchiveScanner;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.CipherStreamLoader;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.LongStateSource;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;

import java.util.concurrent.Callable;

/**
 * Implemented as a Callable so the lookup can be handed to an executor or another caller that runs
 * it later; the work happens only when one of the entry points calls dispatch.
 */
public class FastingGlucoseDao_Impl$12 implements Callable {
    /**
     * Prepared query for this lookup; dispatch runs it through DBUtil.query and releases it when
     * it finishes, so one instance should serve a single call.
     */
    public final RoomSQLiteQuery val$_statement;

    /**
     * Owning DAO; its database and type converter are read through its nested accessors when the
     * query runs.
     */
    public final FastingGlucoseDao_Impl this$0;

    /**
     * Captures both references without running any query, so constructing an instance touches no
     * database state.
     */
    public FastingGlucoseDao_Impl$12(FastingGlucoseDao_Impl dao, RoomSQLiteQuery query) {
        this.this$0 = dao;
        this.val$_statement = query;
    }

    /**
     * Typed view of the same lookup: it casts whatever dispatch returns for its id, so the result
     * is an entity or null, and any other type would fail the cast.
     */
    @Nullable
    public FastingGlucoseEntity callForEntity() {
        // If the reduced id matches neither branch, dispatch returns null and the cast passes that
        // null through.
        return (FastingGlucoseEntity) dispatch(353102);
    }

    /**
     * Callable entry point; it returns the raw Object from dispatch, which is null when no row
     * matches or the id selects no branch.
     */
    @Override
    @Nullable
    public Object call() {
        // Errors from the query reach the caller unchecked through rethrow$, so call declares no
        // exception even though Callable allows it.
        return dispatch(251852);
    }

    // Runs the query variant selected by the id; the cursor and statement are released on every
    // path once the column lookups have started. Unknown ids yield null.
    private Object dispatch(int id, Object... args) {
        try {
            // The remainder takes the sign of the id, so a negative id always gives a selector of
            // zero or less and ends in the null return. If the runtime value XOR the constant is
            // zero, the modulo throws ArithmeticException, which the outer catch rethrows.
            int selector = id % (ValueCache.getValue() ^ 0xdaf37513);
            // Declared outside the branches but used only as the write index while the first-time
            // flag column name is built; it starts at 0 when that build begins.
            int position = 0;
            Cursor cursor;
            FastingGlucoseEntity entity;
            // Labeled blocks replace try/finally. Leaving done means success or no row. Leaving
            // failed or columnFailure means the cursor must be closed, the statement released and
            // the error rethrown.
            done: {
                Throwable failure;
                // Reached by break from the selector-1 branch when a column lookup or row read
                // throws; the code after this block cleans up and rethrows.
                failed: {
                    // Both branches break out of this block when moveToFirst finds no row, which
                    // leads to the shared null result.
                    notFound: {
                        // Selector 1 skips to the second branch below; 328 runs the first branch;
                        // every other value returns null without opening a cursor.
                        if (selector != 1) {
                            if (selector != 328) {
                                return null;
                            }
                            // The query runs before any cleanup handler is in place; an exception
                            // here goes straight to the outer catch.
                            cursor = DBUtil.query(FastingGlucoseDao_Impl._$$Nest$fget__db(this$0), val$_statement,
                                    false, null);
                            String firstTextColumn;
                            {
                                // Two values from the same source feed the two short arguments;
                                // each masked expression equals the seed XOR the constant's
                                // low-16-bit complement, truncated to a short.
                                int firstSeed = RandomSource2.nextInt2();
                                int secondSeed = RandomSource2.nextInt2();
                                // The column name comes from a helper at runtime, so the exact
                                // text passed to the lookup cannot be read from the source.
                                firstTextColumn = CryptoUtils.decode("",
                                        (short) ((~firstSeed | 0xffff927c) & (firstSeed | 0x6d83)),
                                        (short) ((~secondSeed | 0xffffc90a) & (secondSeed | 0x36f5)));
                            }
                            int columnIndexOrThrow;
                            Throwable error;
                            // This first lookup has its own cleanup because columnFailure starts
                            // only after it; a missing column throws from getColumnIndexOrThrow.
                            try {
                                columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, firstTextColumn);
                            } catch (Throwable caught) {
                                error = caught;
                                cursor.close();
                                val$_statement.release();
                                throw error;
                            }
                            String secondTextColumn;
                            {
                                // Truncated to a short, so only the low 16 bits of the shared
                                // random value take part in each character shift.
                                short key = (short) (StateRegisters.sharedRandomInt() ^ 0x434d);
                                int[] codePoints = new int[5];
                                StringCursor chars = new StringCursor("");
                                int length = 0;
                                // Builds the name one character at a time. Each character's offset
                                // within its CharacterSet is shifted, then mapped back. The buffer
                                // holds five code points, and a longer source would go past its
                                // end.
                                while (chars.hasNext()) {
                                    int current = chars.nextChar();
                                    CharacterSet charset = CharacterSet.forValue(current);
                                    int offset = charset.offsetOf(current);
                                    // Three times the key; an int multiply-free form that wraps on
                                    // overflow like ordinary addition.
                                    int step = key + key + key;
                                    // (a & b) + (a | b) equals a + b; for example step 6 and
                                    // length 1 give 0 + 7 = 7.
                                    int sum = (step & length) + (step | length);
                                    int total;
                                    // Adds offset to sum without using +: XOR gives the bits that
                                    // do not carry and AND shifted left gives the carry. For
                                    // example 7 and 3 pass through 4/6, then 2/8, then 10/0, and
                                    // give 10.
                                    while (true) {
                                        total = sum;
                                        if (offset == 0) {
                                            break;
                                        }
                                        sum = total ^ offset;
                                        offset = (total & offset) << 1;
                                    }
                                    // total is step + length + offset, so each position shifts by
                                    // its own amount and equal characters at different positions
                                    // map differently.
                                    codePoints[length] = charset.toCharCode(total);
                                    // Increments length by one with carry propagation; for example
                                    // 3 becomes 2 with carry 2, then 0 with carry 4, then 4.
                                    int carry = 1;
                                    while (carry != 0) {
                                        int next = length ^ carry;
                                        carry = (carry & length) << 1;
                                        length = next;
                                    }
                                }
                                // Only the filled prefix of the buffer becomes the string, so
                                // unused slots never appear in the name.
                                secondTextColumn = new String(codePoints, 0, length);
                            }
                            // Any lookup or row-read failure after the first lookup breaks here
                            // with error set, so one close, release and rethrow sequence covers
                            // them all.
                            columnFailure: {
                                int columnIndexOrThrow1;
                                try {
                                    // The index is kept for the first-row read further down;
                                    // getColumnIndexOrThrow fails instead of returning -1 when the
                                    // column is absent.
                                    columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, secondTextColumn);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break columnFailure;
                                }
                                String valueColumn;
                                {
                                    // The XOR with a sign-extended constant leaves only its low 16
                                    // bits in effect once the result is cast to short.
                                    short key = (short) (EntropySource.nextSecureInt() ^ 0xffffed72);
                                    int seed = EntropySource.nextSecureInt();
                                    // The second short is seed XOR 0xf4e0 in its low 16 bits,
                                    // because the two masks complement each other there.
                                    valueColumn = DiagnosticHelper.decodeNameB("", key,
                                            (short) ((~seed | 0xb1f) & (seed | 0xfffff4e0)));
                                }
                                int columnIndexOrThrow2;
                                try {
                                    columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, valueColumn);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break columnFailure;
                                }
                                String thirdTextColumn;
                                {
                                    // Key for a shift that subtracts key plus position, the
                                    // reverse direction of the additive builders above.
                                    short key = (short) (RandomSource2.nextInt2() ^ 0x133f);
                                    int[] codePoints = new int[10];
                                    StringCursor chars = new StringCursor("");
                                    int length = 0;
                                    while (chars.hasNext()) {
                                        int current = chars.nextChar();
                                        CharacterSet charset = CharacterSet.forValue(current);
                                        // For example, with key 4 the character at position 2
                                        // moves back by 6 within its set.
                                        codePoints[length] = charset.toCharCode(charset.offsetOf(current) - (key + length));
                                        // Same carry loop as above; it advances length by exactly
                                        // one per character.
                                        int carry = 1;
                                        while (carry != 0) {
                                            int next = length ^ carry;
                                            carry = (length & carry) << 1;
                                            length = next;
                                        }
                                    }
                                    thirdTextColumn = new String(codePoints, 0, length);
                                }
                                int columnIndexOrThrow3;
                                try {
                                    columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, thirdTextColumn);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break columnFailure;
                                }
                                String fourthTextColumn;
                                {
                                    // Key and factor come from consecutive calls to the same
                                    // source, so their order matters if that source is stateful.
                                    short key = (short) (LongStateSource.nextInt() ^ 0xffffb12c);
                                    int seed = LongStateSource.nextInt();
                                    // Equals the bitwise complement of seed XOR 0x22d9, truncated
                                    // to a short.
                                    short factor = (short) (~seed & ~0x22d9 | 0x22d9 & seed);
                                    int[] codePoints = new int[9];
                                    StringCursor chars = new StringCursor("");
                                    int length = 0;
                                    while (chars.hasNext()) {
                                        int current = chars.nextChar();
                                        CharacterSet charset = CharacterSet.forValue(current);
                                        int offset = charset.offsetOf(current);
                                        int step = length * factor;
                                        // (step | key) & (~step | ~key) is step XOR key, so each
                                        // character moves back by (position times factor) XOR key.
                                        codePoints[length] = charset.toCharCode(offset - ((step | key) & (~step | ~key)));
                                        // (x & 1) + (x | 1) equals x + 1; for example 2 gives 0 +
                                        // 3 = 3.
                                        length = (length & 1) + (length | 1);
                                    }
                                    fourthTextColumn = new String(codePoints, 0, length);
                                }
                                int columnIndexOrThrow4;
                                try {
                                    columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, fourthTextColumn);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break columnFailure;
                                }
                                // A single short argument derived from the cached value supplies
                                // the record-id column name; the helper's output is not visible in
                                // the source.
                                String recordIdColumn = CipherUtils.decode("",
                                        (short) (RandomSource.getCachedInt() ^ 0x3e1e));
                                int columnIndexOrThrow5;
                                try {
                                    columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, recordIdColumn);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break columnFailure;
                                }
                                String firstTimeColumn;
                                {
                                    // Equals the complement of seed XOR 0x43b7 in its low 16 bits.
                                    int seed = EntropySource.nextSecureInt();
                                    short key = (short) (~seed & ~0x43b7 | 0x43b7 & seed);
                                    int[] codePoints = new int[24];
                                    StringCursor chars = new StringCursor("");
                                    int length = 0;
                                    while (chars.hasNext()) {
                                        int current = chars.nextChar();
                                        CharacterSet charset = CharacterSet.forValue(current);
                                        int offset = charset.offsetOf(current);
                                        // The loop below adds length to key without +, so sum
                                        // becomes key + position.
                                        int sum = key;
                                        int addend = length;
                                        while (addend != 0) {
                                            int partial = sum ^ addend;
                                            addend = (sum & addend) << 1;
                                            sum = partial;
                                        }
                                        int carry = 1;
                                        // Shifts forward by key + position; the buffer holds up to
                                        // 24 code points.
                                        codePoints[length] = charset.toCharCode(sum + offset);
                                        while (carry != 0) {
                                            int next = length ^ carry;
                                            carry = (length & carry) << 1;
                                            length = next;
                                        }
                                    }
                                    firstTimeColumn = new String(codePoints, 0, length);
                                }
                                int columnIndexOrThrow6;
                                try {
                                    columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, firstTimeColumn);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break columnFailure;
                                }
                                String firstTimeFlagColumn;
                                {
                                    // Key and mask come from two separate reads of ValueCache, so
                                    // they depend on what that cache returns at each call.
                                    short key = (short) (ValueCache.getValue() ^ 0x1cf7);
                                    int seed = ValueCache.getValue();
                                    // Equals seed XOR 0x5ea5 in its low 16 bits.
                                    short mask = (short) ((~seed | 0xffffa15a) & (seed | 0x5ea5));
                                    int[] codePoints = new int[24];
                                    StringCursor chars = new StringCursor("");
                                    while (chars.hasNext()) {
                                        int current = chars.nextChar();
                                        CharacterSet charset = CharacterSet.forValue(current);
                                        int offset = charset.offsetOf(current);
                                        // Uses the method-level position, not a block-local
                                        // counter, so the name length ends up in position when the
                                        // loop exits.
                                        int step = key + position;
                                        // (step & offset) + (step | offset) is step + offset, so
                                        // each character becomes key + position + offset - mask.
                                        codePoints[position] = charset.toCharCode((step & offset) + (step | offset) - mask);
                                        // Advances position by one, using the same OR/AND identity
                                        // as elsewhere.
                                        position = (position | 1) + (position & 1);
                                    }
                                    firstTimeFlagColumn = new String(codePoints, 0, position);
                                }
                                int columnIndexOrThrow7;
                                try {
                                    columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, firstTimeFlagColumn);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break columnFailure;
                                }
                                String secondTimeColumn;
                                {
                                    // Only the low 16 bits of the XOR survive the short cast.
                                    short key = (short) (LongStateSource.nextInt() ^ 0xffffa2c6);
                                    int[] codePoints = new int[34];
                                    StringCursor chars = new StringCursor("");
                                    int length = 0;
                                    while (chars.hasNext()) {
                                        int current = chars.nextChar();
                                        CharacterSet charset = CharacterSet.forValue(current);
                                        int offset = charset.offsetOf(current);
                                        int step = key + key + key;
                                        // Moves each character back by 3·key + position; for
                                        // example key 1 at position 2 moves back by 5.
                                        codePoints[length] = charset.toCharCode(offset - ((step & length) + (step | length)));
                                        length = (length | 1) + (length & 1);
                                    }
                                    secondTimeColumn = new String(codePoints, 0, length);
                                }
                                int columnIndexOrThrow8;
                                try {
                                    columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, secondTimeColumn);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break columnFailure;
                                }
                                String secondTimeFlagColumn;
                                {
                                    // Single seed; the key below is its XOR with 0x70ec,
                                    // truncated.
                                    int seed = MersenneTwister.nextInt();
                                    // ~s & M | ~M & s is the standard XOR form, so key equals seed
                                    // ^ 0x70ec in 16 bits.
                                    short key = (short) (~seed & 0x70ec | ~0x70ec & seed);
                                    int[] codePoints = new int[34];
                                    StringCursor chars = new StringCursor("");
                                    int length = 0;
                                    while (chars.hasNext()) {
                                        int current = chars.nextChar();
                                        CharacterSet charset = CharacterSet.forValue(current);
                                        // Moves each character back by twice the key plus its
                                        // position; up to 34 code points fit.
                                        codePoints[length] = charset.toCharCode(charset.offsetOf(current) - (key + key + length));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int next = length ^ carry;
                                            carry = (carry & length) << 1;
                                            length = next;
                                        }
                                    }
                                    secondTimeFlagColumn = new String(codePoints, 0, length);
                                }
                                int columnIndexOrThrow9;
                                try {
                                    columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, secondTimeFlagColumn);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break columnFailure;
                                }
                                String thirdTimeColumn;
                                {
                                    // Two consecutive draws give key and mask; swapping the draws
                                    // would change both values.
                                    short key = (short) (LongStateSource.nextInt() ^ 0xffffc875);
                                    // mask is added after the offset below, so it shifts every
                                    // character by the same amount.
                                    short mask = (short) (LongStateSource.nextInt() ^ 0xffff8589);
                                    int[] codePoints = new int[21];
                                    StringCursor chars = new StringCursor("");
                                    int length = 0;
                                    while (chars.hasNext()) {
                                        int current = chars.nextChar();
                                        CharacterSet charset = CharacterSet.forValue(current);
                                        int offset = charset.offsetOf(current);
                                        // Equals key + length by the AND/OR sum identity.
                                        int sum = (key & length) + (key | length);
                                        // Adds offset through repeated XOR and shifted carry,
                                        // ending when no carry bits remain.
                                        while (offset != 0) {
                                            int partial = sum ^ offset;
                                            offset = (sum & offset) << 1;
                                            sum = partial;
                                        }
                                        // (sum & mask) + (sum | mask) equals sum + mask, so the
                                        // final shift is key + position + offset + mask.
                                        codePoints[length] = charset.toCharCode((sum & mask) + (sum | mask));
                                        length = (length | 1) + (length & 1);
                                    }
                                    thirdTimeColumn = new String(codePoints, 0, length);
                                }
                                int columnIndexOrThrow10;
                                try {
                                    columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, thirdTimeColumn);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break columnFailure;
                                }
                                // Last column name in this branch; its index is resolved inside
                                // the try that also reads the row, so its failure reaches the same
                                // handler.
                                String thirdTimeFlagColumn = CryptoUtils.decode("",
                                        (short) (EntropySource.nextSecureInt() ^ 0xffffe048));
                                // The row read shares this handler; a conversion error from the
                                // type converter or an entity constructor failure also ends in
                                // close, release and rethrow.
                                try {
                                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, thirdTimeFlagColumn);
                                    // Only the first row is used; any extra rows from the query
                                    // are ignored.
                                    if (cursor.moveToFirst()) {
                                        // Text columns map SQL NULL to Java null; the number and
                                        // time columns use getInt and getLong without a null
                                        // check.
                                        String firstText = cursor.isNull(columnIndexOrThrow) ? null
                                                : cursor.getString(columnIndexOrThrow);
                                        String secondText = cursor.isNull(columnIndexOrThrow1) ? null
                                                : cursor.getString(columnIndexOrThrow1);
                                        // The glucose value is stored as an int and turned into
                                        // Mgdl by the DAO's Room type converter.
                                        int rawValue = cursor.getInt(columnIndexOrThrow2);
                                        // The converter is read from the DAO on each call, not
                                        // cached in this object.
                                        Mgdl mgdl = FastingGlucoseDao_Impl._$$Nest$fget__roomTypeConverter(this$0)
                                                .toMgdl(rawValue);
                                        String thirdText = cursor.isNull(columnIndexOrThrow3) ? null
                                                : cursor.getString(columnIndexOrThrow3);
                                        String fourthText = cursor.isNull(columnIndexOrThrow4) ? null
                                                : cursor.getString(columnIndexOrThrow4);
                                        // Each CalculatedTime pairs a long column with a flag
                                        // column; a nonzero flag such as 2 reads as true and 0 as
                                        // false.
                                        long firstTimeValue = cursor.getLong(columnIndexOrThrow6);
                                        boolean firstTimeFlag = cursor.getInt(columnIndexOrThrow7) != 0;
                                        CalculatedTime firstTime = new CalculatedTime(firstTimeValue, firstTimeFlag);
                                        long secondTimeValue = cursor.getLong(columnIndexOrThrow8);
                                        boolean secondTimeFlag = cursor.getInt(columnIndexOrThrow9) != 0;
                                        CalculatedTime secondTime = new CalculatedTime(secondTimeValue, secondTimeFlag);
                                        long thirdTimeValue = cursor.getLong(columnIndexOrThrow10);
                                        boolean thirdTimeFlag = cursor.getInt(columnIndexOrThrow11) != 0;
                                        CalculatedTime thirdTime = new CalculatedTime(thirdTimeValue, thirdTimeFlag);
                                        // The constructor takes fields in a different order from
                                        // the reads: text, three times, second text, value, then
                                        // the last two texts. Changing either order means matching
                                        // the other.
                                        entity = new FastingGlucoseEntity(firstText, firstTime, secondTime, thirdTime,
                                                secondText, mgdl, thirdText, fourthText);
                                        // The record id is not a constructor argument and is set
                                        // afterward from its own int column.
                                        entity.setDatabaseRecordId(cursor.getInt(columnIndexOrThrow5));
                                        // Leaves with entity set; the success path below closes
                                        // the cursor and releases the statement before returning
                                        // it.
                                        break done;
                                    }
                                    // No first row: falls through to the shared null result.
                                    break notFound;
                                } catch (Throwable caught) {
                                    // Captured for the cleanup that follows columnFailure.
                                    error = caught;
                                }
                            }
                            // Closes before releasing, in the same order as the success path, then
                            // rethrows the captured error unchanged.
                            cursor.close();
                            val$_statement.release();
                            throw error;
                        }
                        // Second branch, reached when the selector is 1; it resolves the same
                        // twelve columns but builds their names in different ways.
                        cursor = DBUtil.query(FastingGlucoseDao_Impl._$$Nest$fget__db(this$0), val$_statement, false,
                                null);
                        String firstTextColumn;
                        {
                            // Key for a shift that adds both the position and the character's
                            // offset.
                            short key = (short) (RandomSource.getCachedInt() ^ 0x70da);
                            int[] codePoints = new int[8];
                            StringCursor chars = new StringCursor("");
                            int length = 0;
                            while (chars.hasNext()) {
                                int current = chars.nextChar();
                                CharacterSet charset = CharacterSet.forValue(current);
                                int offset = charset.offsetOf(current);
                                // The first loop adds length to key and the second adds offset, so
                                // sum ends as key + position + offset.
                                int sum = key;
                                int addend = length;
                                while (addend != 0) {
                                    int partial = sum ^ addend;
                                    addend = (addend & sum) << 1;
                                    sum = partial;
                                }
                                // Offset is added in a separate pass so the position term is
                                // already in sum.
                                while (offset != 0) {
                                    int partial = sum ^ offset;
                                    offset = (offset & sum) << 1;
                                    sum = partial;
                                }
                                // The buffer allows eight characters for this name.
                                codePoints[length] = charset.toCharCode(sum);
                                // Advances length by one through the OR/AND sum identity.
                                length = (length | 1) + (length & 1);
                            }
                            firstTextColumn = new String(codePoints, 0, length);
                        }
                        int columnIndexOrThrow;
                        try {
                            columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, firstTextColumn);
                        } catch (Throwable caught) {
                            // From here on every lookup failure uses failed, which leads to close,
                            // release and rethrow.
                            failure = caught;
                            break failed;
                        }
                        String secondTextColumn;
                        {
                            // Two draws from the secure source give both shorts; the second mask
                            // pair reduces to seed XOR 0x545d.
                            short key = (short) (EntropySource.nextSecureInt() ^ 0xffffcae9);
                            int seed = EntropySource.nextSecureInt();
                            secondTextColumn = ContextLocator.decodeNameA("", key,
                                    (short) ((~seed | 0x545d) & (seed | 0xffffaba2)));
                        }
                        int columnIndexOrThrow1;
                        try {
                            columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, secondTextColumn);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        String valueColumn;
                        {
                            int seed = RandomSource.getCachedInt();
                            // Equals seed XOR 0x1cf7 in 16 bits.
                            short key = (short) (~seed & 0x1cf7 | ~0x1cf7 & seed);
                            int[] codePoints = new int[20];
                            StringCursor chars = new StringCursor("");
                            int length = 0;
                            while (chars.hasNext()) {
                                int current = chars.nextChar();
                                CharacterSet charset = CharacterSet.forValue(current);
                                int offset = charset.offsetOf(current);
                                // Starting sum and addend equal makes the loop double the key: 5
                                // and 5 give 0 and 10, then 10 and 0, so sum is 10.
                                int addend = key;
                                int sum = addend;
                                while (addend != 0) {
                                    int partial = sum ^ addend;
                                    addend = (addend & sum) << 1;
                                    sum = partial;
                                }
                                // With sum = 2·key, step is 3·key, for example 15 when key is 5.
                                int step = sum + key;
                                // Moves each character back by 3·key + position.
                                codePoints[length] = charset.toCharCode(offset - ((step & length) + (step | length)));
                                length = (length | 1) + (length & 1);
                            }
                            valueColumn = new String(codePoints, 0, length);
                        }
                        int columnIndexOrThrow2;
                        try {
                            columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, valueColumn);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        String thirdTextColumn;
                        {
                            short key = (short) (StateRegisters.sharedRandomInt() ^ 0x7cbe);
                            int[] codePoints = new int[10];
                            StringCursor chars = new StringCursor("");
                            int length = 0;
                            while (chars.hasNext()) {
                                int current = chars.nextChar();
                                CharacterSet charset = CharacterSet.forValue(current);
                                // Moves back by twice the key plus position; the plain increment
                                // below does the same job as the carry loops.
                                codePoints[length] = charset.toCharCode(charset.offsetOf(current) - (key + key + length));
                                length++;
                            }
                            thirdTextColumn = new String(codePoints, 0, length);
                        }
                        int columnIndexOrThrow3;
                        try {
                            columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, thirdTextColumn);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        String fourthTextColumn;
                        {
                            int seed = ValueCache.getValue();
                            // Equals seed XOR 0x3d19 in its low 16 bits.
                            short key = (short) (~seed & 0x3d19 | ~0x3d19 & seed);
                            // A second read of ValueCache gives the mask, added after key,
                            // position and offset.
                            short mask = (short) (ValueCache.getValue() ^ 0x2794);
                            int[] codePoints = new int[9];
                            StringCursor chars = new StringCursor("");
                            int length = 0;
                            while (chars.hasNext()) {
                                int current = chars.nextChar();
                                CharacterSet charset = CharacterSet.forValue(current);
                                int offset = charset.offsetOf(current);
                                int sum = key;
                                int addend = length;
                                while (addend != 0) {
                                    int partial = sum ^ addend;
                                    addend = (addend & sum) << 1;
                                    sum = partial;
                                }
                                // sum is key + position from the loop above, so total also
                                // includes the character's offset.
                                int total = sum + offset;
                                // Adds mask through the AND/OR identity before mapping back to a
                                // character.
                                codePoints[length] = charset.toCharCode((total & mask) + (total | mask));
                                length++;
                            }
                            fourthTextColumn = new String(codePoints, 0, length);
                        }
                        int columnIndexOrThrow4;
                        try {
                            columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, fourthTextColumn);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        String recordIdColumn;
                        {
                            int seed = ValueCache.getValue();
                            // Equals seed XOR 0x2a73 in 16 bits.
                            short key = (short) ((~seed | 0xffffd58c) & (seed | 0x2a73));
                            int[] codePoints = new int[18];
                            StringCursor chars = new StringCursor("");
                            int length = 0;
                            while (chars.hasNext()) {
                                int current = chars.nextChar();
                                CharacterSet charset = CharacterSet.forValue(current);
                                int offset = charset.offsetOf(current);
                                // The shared table cycles by position; an empty table would make
                                // the modulo throw ArithmeticException.
                                short[] table = KeyTable.keys;
                                // For example, a three-entry table gives positions 0, 1, 2, 3 the
                                // entries 0, 1, 2, 0.
                                short tableKey = table[length % table.length];
                                int sum = key;
                                int addend = length;
                                while (addend != 0) {
                                    int partial = sum ^ addend;
                                    addend = (sum & addend) << 1;
                                    sum = partial;
                                }
                                // sum & ~t | ~sum & t is sum XOR t, so each character moves back
                                // by (key + position) XOR the table entry.
                                codePoints[length] = charset.toCharCode(offset - (sum & ~tableKey | ~sum & tableKey));
                                length = (length | 1) + (length & 1);
                            }
                            recordIdColumn = new String(codePoints, 0, length);
                        }
                        int columnIndexOrThrow5;
                        try {
                            columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, recordIdColumn);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        String firstTimeColumn;
                        {
                            short key = (short) (LongStateSource.nextInt() ^ 0xffff82de);
                            int seed = LongStateSource.nextInt();
                            // The second short reduces to seed XOR 0x245d in its low 16 bits.
                            firstTimeColumn = ArchiveScanner.decode("",
                                    key, (short) ((~seed | 0x245d) & (seed | 0xffffdba2)));
                        }
                        int columnIndexOrThrow6;
                        try {
                            columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, firstTimeColumn);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        String firstTimeFlagColumn;
                        {
                            int seed = RandomSource2.nextInt2();
                            // Single-argument helper; the argument is seed XOR 0x37fc.
                            firstTimeFlagColumn = CipherStreamLoader.decode("",
                                    (short) (~seed & 0x37fc | ~0x37fc & seed));
                        }
                        int columnIndexOrThrow7;
                        try {
                            columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, firstTimeFlagColumn);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        String secondTimeColumn;
                        {
                            int seed = RandomSource.getCachedInt();
                            // Both shorts come from consecutive cached reads: the first XOR 0x7172
                            // and the second XOR 0x7006.
                            secondTimeColumn = ReflectiveDispatcher.decode("",
                                    (short) (~seed & 0x7172 | ~0x7172 & seed), (short) (RandomSource.getCachedInt() ^ 0x7006));
                        }
                        int columnIndexOrThrow8;
                        try {
                            columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, secondTimeColumn);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        String secondTimeFlagColumn;
                        {
                            int seed = EntropySource.nextSecureInt();
                            // Equals seed XOR 0x12bb in 16 bits; factor comes from a second draw.
                            short key = (short) ((~seed | 0x12bb) & (seed | 0xffffed44));
                            short factor = (short) (EntropySource.nextSecureInt() ^ 0xffffaf8f);
                            int[] codePoints = new int[34];
                            StringCursor chars = new StringCursor("");
                            int length = 0;
                            while (chars.hasNext()) {
                                int current = chars.nextChar();
                                CharacterSet charset = CharacterSet.forValue(current);
                                int offset = charset.offsetOf(current);
                                short[] table = KeyTable.keys;
                                // Uses the same cycling table as the record-id name, indexed by
                                // position.
                                short tableKey = table[length % table.length];
                                int doubled = key + key;
                                int step = length * factor;
                                // Sum identity: 2·key + position·factor, for example key 3, factor
                                // 2 and position 4 give 14.
                                int sum = (doubled & step) + (doubled | step);
                                // (t | s) & (~t | ~s) is t XOR s, and the character's offset is
                                // added to that.
                                codePoints[length] = charset.toCharCode(((tableKey | sum) & (~tableKey | ~sum)) + offset);
                                length = (length & 1) + (length | 1);
                            }
                            secondTimeFlagColumn = new String(codePoints, 0, length);
                        }
                        int columnIndexOrThrow9;
                        try {
                            columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, secondTimeFlagColumn);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        String thirdTimeColumn;
                        {
                            short key = (short) (RandomSource2.nextInt2() ^ 0x5a12);
                            int[] codePoints = new int[21];
                            StringCursor chars = new StringCursor("");
                            int length = 0;
                            while (chars.hasNext()) {
                                int current = chars.nextChar();
                                CharacterSet charset = CharacterSet.forValue(current);
                                int offset = charset.offsetOf(current);
                                // Starts at 2·key + position; the loop adds the offset.
                                int sum = key + key + length;
                                while (offset != 0) {
                                    int partial = sum ^ offset;
                                    offset = (offset & sum) << 1;
                                    sum = partial;
                                }
                                codePoints[length] = charset.toCharCode(sum);
                                length++;
                            }
                            thirdTimeColumn = new String(codePoints, 0, length);
                        }
                        // Never reassigned, so the third time flag below reduces to a plain
                        // nonzero test, the same as in the other branch.
                        boolean enabled = true;
                        int columnIndexOrThrow10;
                        try {
                            columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, thirdTimeColumn);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        String thirdTimeFlagColumn;
                        {
                            int seed = ValueCache.getValue();
                            thirdTimeFlagColumn = PayloadLoader.decode("",
                                    (short) (~seed & 0x61ce | ~0x61ce & seed));
                        }
                        try {
                            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, thirdTimeFlagColumn);
                            // As in the first branch, only the first row is read and no row leads
                            // to the null result.
                            if (cursor.moveToFirst()) {
                                String firstText = cursor.isNull(columnIndexOrThrow) ? null
                                        : cursor.getString(columnIndexOrThrow);
                                String secondText = cursor.isNull(columnIndexOrThrow1) ? null
                                        : cursor.getString(columnIndexOrThrow1);
                                int rawValue = cursor.getInt(columnIndexOrThrow2);
                                Mgdl mgdl = FastingGlucoseDao_Impl._$$Nest$fget__roomTypeConverter(this$0).toMgdl(rawValue);
                                String thirdText = cursor.isNull(columnIndexOrThrow3) ? null
                                        : cursor.getString(columnIndexOrThrow3);
                                String fourthText = cursor.isNull(columnIndexOrThrow4) ? null
                                        : cursor.getString(columnIndexOrThrow4);
                                long firstTimeValue = cursor.getLong(columnIndexOrThrow6);
                                boolean firstTimeFlag = cursor.getInt(columnIndexOrThrow7) != 0;
                                CalculatedTime firstTime = new CalculatedTime(firstTimeValue, firstTimeFlag);
                                long secondTimeValue = cursor.getLong(columnIndexOrThrow8);
                                boolean secondTimeFlag = cursor.getInt(columnIndexOrThrow9) != 0;
                                CalculatedTime secondTime = new CalculatedTime(secondTimeValue, secondTimeFlag);
                                long thirdTimeValue = cursor.getLong(columnIndexOrThrow10);
                                // A zero column value gives false and any other gives enabled,
                                // which is true.
                                boolean thirdTimeFlag = cursor.getInt(columnIndexOrThrow11) == 0 ? false : enabled;
                                CalculatedTime thirdTime = new CalculatedTime(thirdTimeValue, thirdTimeFlag);
                                entity = new FastingGlucoseEntity(firstText, firstTime, secondTime, thirdTime,
                                        secondText, mgdl, thirdText, fourthText);
                                // Record id is read last, after the entity is built, from its own
                                // int column.
                                entity.setDatabaseRecordId(cursor.getInt(columnIndexOrThrow5));
                                break done;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                    }
                    // Shared by both branches when no row exists; it yields a null entity and goes
                    // to the normal close-and-release path.
                    try {
                        entity = null;
                        break done;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                }
                // Cleanup for the selector-1 branch; the error is rethrown after the cursor and
                // statement are released.
                cursor.close();
                val$_statement.release();
                throw failure;
            }
            // Success and no-row paths both end here, so the cursor and statement are released
            // exactly once before returning.
            cursor.close();
            val$_statement.release();
            return entity;
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves through rethrow$ unchanged; the throw keyword
            // only satisfies the compiler.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Public entry that accepts any id; the extra arguments are passed along but no branch in
     * dispatch reads them.
     */
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    /**
     * Throws the given throwable as an inferred unchecked type, so checked exceptions pass without
     * a throws clause. The RuntimeException return type lets callers write throw in front of the
     * call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable object is thrown as it is.
        throw (T) thrown;
    }
}
