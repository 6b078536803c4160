/*
 * Runs the Room query held in `statement` against the database of `dao` and turns each result row
 * into a SleepEventEntity, returning all of them as a list. `call()` goes through `dispatch`,
 * which runs the query only when a computed guard on its selector matches and otherwise returns
 * null. `loadEntities` maps the rows directly without that guard. Both paths build each column
 * name at runtime with a keyed per-character transform and resolve every column index before
 * reading any row. Each row then yields five strings, a long, four CalculatedTime values and a
 * record id. Both paths close the cursor and release the statement in a finally block, so a
 * completed or failed run leaves the statement released.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime;
import com.fendaria.coresdk.cgmkit.persistence.entities.SleepEventEntity;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.CryptoUtils;
import com.fendaria.sdkutils.reflect.MersenneTwister;
import com.fendaria.sdkutils.reflect.PayloadLoader;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.ArchiveScanner;
import com.fendaria.sdkutils.reflect.DiagnosticHelper;
import com.fendaria.sdkutils.reflect.TxStateHelper;
import com.fendaria.sdkutils.reflect.RandomSource;
import com.fendaria.sdkutils.reflect.CipherStreamLoader;
import com.fendaria.sdkutils.reflect.RandomSource2;
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
import com.fendaria.sdkutils.reflect.ValueCache;
import com.fendaria.sdkutils.reflect.ContextLocator;
import com.fendaria.sdkutils.reflect.RandomState;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable that pairs one DAO with one prepared query. The work runs on whichever thread invokes
 * `call()`, `invoke` or `loadEntities`, and nothing here synchronizes those calls.
 */
public class SleepEventDao_Impl$21 implements Callable {
    /**
     * Source of the database handle, obtained through the static `SleepEventDao_Impl.getDatabase`
     * each time the query runs.
     */
    public final SleepEventDao_Impl dao;
    /**
     * Prepared query owned by this callable. Both query paths release it in their finally block
     * once the cursor is closed.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Only stores the two references. No query runs until `call()`, `invoke` or `loadEntities` is
     * called.
     */
    public SleepEventDao_Impl$21(SleepEventDao_Impl dao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao_Impl;
        this.statement = roomSQLiteQuery;
    }

    /**
     * Always passes the fixed selector 396962 to `dispatch`. Whether a list or null comes back
     * depends on the guard computed there.
     */
    @Override
    @NonNull
    public Object call() {
        return dispatch(396962);
    }

    @NonNull
    public List<SleepEventEntity> loadEntities() {
        // The `false` argument asks DBUtil not to copy the cursor, and `null` means no
        // cancellation signal, so rows are read from the live database cursor.
        Cursor cursor = DBUtil.query(SleepEventDao_Impl.getDatabase(this.dao), this.statement, false, null);
        try {
            // Column names are decoded at runtime before each lookup.
            short primaryKey = (short) (RandomSource.getCachedInt() ^ 0x16d1);
            // Fixed capacity of 8 code points. An input with more characters would throw
            // ArrayIndexOutOfBoundsException inside the loop.
            int[] primaryChars = new int[8];
            StringCursor primaryInput = new StringCursor("");
            int primaryLength = 0;
            while (primaryInput.hasNext()) {
                int codePoint = primaryInput.next();
                CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                int value = charset.toValue(codePoint);
                primaryChars[primaryLength] = charset.fromValue(value + (primaryKey + primaryLength));
                primaryLength++;
            }
            // Builds the name from only the filled prefix of the code-point buffer, so unused
            // slots never enter the string.
            String primaryTextColumn = new String(primaryChars, 0, primaryLength);
            // Throws IllegalArgumentException when the cursor has no column with this name, which
            // ends the whole load before any row is read.
            int primaryTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, primaryTextColumn);

            // This helper takes two keys, each formed by XORing a fresh generator value with its
            // own constant.
            String longValueColumn = ContextLocator.decode("", (short) (EntropySource.nextInt() ^ 0xffff8bd6),
                    (short) (EntropySource.nextInt() ^ 0xffff9b13));
            int longValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, longValueColumn);

            String firstTextColumn = KeyTable.decode("", (short) (MersenneTwister.nextInt() ^ 0x1f7e));
            int firstTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, firstTextColumn);

            // The shift subtracts twice the key plus the position. With a key of 3, position 1
            // moves down by 7.
            short secondKey = (short) (MersenneTwister.nextInt() ^ 0x3f85);
            int[] secondChars = new int[16];
            StringCursor secondInput = new StringCursor("");
            int secondLength = 0;
            while (secondInput.hasNext()) {
                int codePoint = secondInput.next();
                CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                int value = charset.toValue(codePoint);
                secondChars[secondLength] = charset.fromValue(value - (secondKey + secondKey + secondLength));
                secondLength++;
            }
            String secondTextColumn = new String(secondChars, 0, secondLength);
            int secondTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, secondTextColumn);

            // Two keys from successive seed calls are added together with the position. With keys
            // 2 and 4, position 3 moves up by 9.
            short thirdKey = (short) (StateRegisters.computeSeed() ^ 0x1886);
            short thirdOffset = (short) (StateRegisters.computeSeed() ^ 0xdfc);
            int[] thirdChars = new int[19];
            StringCursor thirdInput = new StringCursor("");
            int thirdLength = 0;
            while (thirdInput.hasNext()) {
                int codePoint = thirdInput.next();
                CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                int value = charset.toValue(codePoint);
                thirdChars[thirdLength] = charset.fromValue(thirdKey + thirdLength + value + thirdOffset);
                thirdLength++;
            }
            String thirdTextColumn = new String(thirdChars, 0, thirdLength);
            int thirdTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, thirdTextColumn);

            String fourthTextColumn = CryptoUtils.decode("", (short) (RandomSource2.nextInt2() ^ 0x3eb5));
            int fourthTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, fourthTextColumn);

            // The shift here is offset minus (key plus position). With key 4 and offset 10,
            // position 1 moves up by 5.
            short recordIdKey = (short) (MersenneTwister.nextInt() ^ 0x4947);
            short recordIdOffset = (short) (MersenneTwister.nextInt() ^ 0x73f2);
            int[] recordIdChars = new int[18];
            StringCursor recordIdInput = new StringCursor("");
            int recordIdLength = 0;
            while (recordIdInput.hasNext()) {
                int codePoint = recordIdInput.next();
                CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                int value = charset.toValue(codePoint);
                recordIdChars[recordIdLength] = charset.fromValue(value - (recordIdKey + recordIdLength) + recordIdOffset);
                recordIdLength++;
            }
            String recordIdColumn = new String(recordIdChars, 0, recordIdLength);
            int recordIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, recordIdColumn);

            String firstTimeColumn = CipherStreamLoader.decode("", (short) (SeedTable.getCachedInt() ^ 0x68fc));
            int firstTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, firstTimeColumn);

            String firstTimeFlagColumn = ReflectiveDispatcher.decode("",
                    (short) (SeedTable.getCachedInt() ^ 0x2e62), (short) (SeedTable.getCachedInt() ^ 0x7c01));
            int firstTimeFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, firstTimeFlagColumn);

            // Both the key and the step are bitwise-inverted after the XOR, unlike the other
            // derived keys in this method.
            short secondTimeKey = (short) ~(RandomState.nextInt() ^ 0x7e34);
            short secondTimeStep = (short) ~(RandomState.nextInt() ^ 0x73a3);
            int[] secondTimeChars = new int[28];
            StringCursor secondTimeInput = new StringCursor("");
            int secondTimeLength = 0;
            while (secondTimeInput.hasNext()) {
                int codePoint = secondTimeInput.next();
                CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                int value = charset.toValue(codePoint);
                // Cycles through the shared KEYS table by position modulo its length. With a table
                // of 4 entries, position 5 uses entry 1.
                short[] keys = KeyTable.KEYS;
                short tableKey = keys[secondTimeLength % keys.length];
                // The mask grows by `secondTimeStep` at each position. It is XORed with the table
                // entry before being added to the character value.
                int mask = secondTimeKey + secondTimeKey + secondTimeLength * secondTimeStep;
                secondTimeChars[secondTimeLength] = charset.fromValue((tableKey ^ mask) + value);
                secondTimeLength++;
            }
            String secondTimeColumn = new String(secondTimeChars, 0, secondTimeLength);
            int secondTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, secondTimeColumn);

            String secondTimeFlagColumn = DiagnosticHelper.decode("", (short) (RandomSource.getCachedInt() ^ 0x574d));
            int secondTimeFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, secondTimeFlagColumn);

            String thirdTimeColumn = PayloadLoader.decode("", (short) (RandomSource2.nextInt2() ^ 0x2be));
            int thirdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, thirdTimeColumn);

            String thirdTimeFlagColumn = CryptoUtils.decodeTwoKeys("",
                    (short) (SeedTable.getCachedInt() ^ 0x2976), (short) (SeedTable.getCachedInt() ^ 0x278d));
            int thirdTimeFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, thirdTimeFlagColumn);

            String fourthTimeColumn = TxStateHelper.decode("", (short) (StateRegisters.computeSeed() ^ 0x1bd0));
            int fourthTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, fourthTimeColumn);

            String fourthTimeFlagColumn = DiagnosticHelper.decodeTwoKeys("",
                    (short) (StateRegisters.computeSeed() ^ 0x4535), (short) (StateRegisters.computeSeed() ^ 0x29d));
            int fourthTimeFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, fourthTimeFlagColumn);

            // Pre-sizes the list to the row count reported by the cursor, so the list does not
            // need to grow while rows are added.
            List<SleepEventEntity> list = new ArrayList<>(cursor.getCount());
            // Iteration starts before the first row, so the loop body runs once per row and not at
            // all for an empty result.
            while (cursor.moveToNext()) {
                // Text columns are checked with `isNull` so that SQL NULL becomes a Java null
                // rather than being passed to `getString`.
                String primaryText = cursor.isNull(primaryTextIndex) ? null : cursor.getString(primaryTextIndex);
                long longValue = cursor.getLong(longValueIndex);
                String firstText = cursor.isNull(firstTextIndex) ? null : cursor.getString(firstTextIndex);
                String secondText = cursor.isNull(secondTextIndex) ? null : cursor.getString(secondTextIndex);
                String thirdText = cursor.isNull(thirdTextIndex) ? null : cursor.getString(thirdTextIndex);
                String fourthText = cursor.isNull(fourthTextIndex) ? null : cursor.getString(fourthTextIndex);
                long firstTimeValue = cursor.getLong(firstTimeIndex);
                // Stored as an integer; any nonzero value reads as true. The same rule applies to
                // all four flag columns.
                boolean firstTimeFlag = cursor.getInt(firstTimeFlagIndex) != 0;
                // Each CalculatedTime pairs one long column with its companion flag column read
                // just above.
                CalculatedTime firstTime = new CalculatedTime(firstTimeValue, firstTimeFlag);
                long secondTimeValue = cursor.getLong(secondTimeIndex);
                boolean secondTimeFlag = cursor.getInt(secondTimeFlagIndex) != 0;
                CalculatedTime secondTime = new CalculatedTime(secondTimeValue, secondTimeFlag);
                long thirdTimeValue = cursor.getLong(thirdTimeIndex);
                boolean thirdTimeFlag = cursor.getInt(thirdTimeFlagIndex) != 0;
                CalculatedTime thirdTime = new CalculatedTime(thirdTimeValue, thirdTimeFlag);
                long fourthTimeValue = cursor.getLong(fourthTimeIndex);
                boolean fourthTimeFlag = cursor.getInt(fourthTimeFlagIndex) != 0;
                CalculatedTime fourthTime = new CalculatedTime(fourthTimeValue, fourthTimeFlag);
                // The constructor takes the fields in a different order from how they were read:
                // the four times come before `longValue`, and the text fields come last.
                SleepEventEntity sleepEventEntity = new SleepEventEntity(primaryText, firstTime, secondTime, thirdTime,
                        fourthTime, longValue, firstText, secondText, thirdText, fourthText);
                // The record id is not a constructor argument. It is set on the entity afterwards,
                // read as an int.
                sleepEventEntity.setDatabaseRecordId(cursor.getInt(recordIdIndex));
                list.add(sleepEventEntity);
            }
            return list;
        } finally {
            // Closing the cursor first and then releasing the statement happens on both normal
            // return and exception.
            cursor.close();
            this.statement.release();
        }
    }

    /**
     * Runs the query only when `i` modulo (ValueCache value XOR the constant) equals 328; every
     * other selector returns null without touching the database. If that divisor evaluates to
     * zero, the modulo throws ArithmeticException. `objArr` is not read.
     */
    private Object dispatch(int i, Object... objArr) {
        if (i % (ValueCache.getValue() ^ 0xdaf37513) != 328) {
            return null;
        }
        // From here on, the code mirrors `loadEntities`, except that each column name uses a
        // different derivation.
        Cursor cursor = DBUtil.query(SleepEventDao_Impl.getDatabase(this.dao), this.statement, false, null);
        try {
            // Column names are decoded at runtime before each lookup.
            short primaryKey = (short) (RandomSource.getCachedInt() ^ 0x25e3);
            int[] primaryChars = new int[8];
            StringCursor primaryInput = new StringCursor("");
            int primaryLength = 0;
            while (primaryInput.hasNext()) {
                int codePoint = primaryInput.next();
                CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                // The shift subtracts twice the key plus the position. With a key of 6, position 2
                // moves down by 14.
                primaryChars[primaryLength] = charset.fromValue(charset.toValue(codePoint) - (primaryKey + primaryKey + primaryLength));
                primaryLength++;
            }
            String primaryTextColumn = new String(primaryChars, 0, primaryLength);
            int primaryTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, primaryTextColumn);

            short longValueKey = (short) (RandomSource2.nextInt2() ^ 0x483);
            short longValueOffset = (short) (RandomSource2.nextInt2() ^ 0x7667);
            // Capacity is 15 code points. A longer input overflows the buffer and throws.
            int[] longValueChars = new int[15];
            StringCursor longValueInput = new StringCursor("");
            int longValueLength = 0;
            while (longValueInput.hasNext()) {
                int codePoint = longValueInput.next();
                CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                int value = charset.toValue(codePoint);
                // The key, offset and position are all added. With key 1 and offset 2, position 4
                // moves up by 7.
                longValueChars[longValueLength] = charset.fromValue(longValueKey + longValueLength + value + longValueOffset);
                longValueLength++;
            }
            String longValueColumn = new String(longValueChars, 0, longValueLength);
            int longValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, longValueColumn);

            String firstTextColumn = CryptoUtils.decode("", (short) (StateRegisters.computeSeed() ^ 0x53d9));
            int firstTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, firstTextColumn);

            // The first key is bitwise-inverted after its XOR, but the second key is not.
            String secondTextColumn = ArchiveScanner.decode("",
                    (short) ~(RandomState.nextInt() ^ 0x47d3), (short) (RandomState.nextInt() ^ 0xffffe62e));
            int secondTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, secondTextColumn);

            String thirdTextColumn = CipherStreamLoader.decode("", (short) (ValueCache.getValue() ^ 0x725));
            int thirdTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, thirdTextColumn);

            String fourthTextColumn = ReflectiveDispatcher.decode("", (short) (StateRegisters.computeSeed() ^ 0x2c0d),
                    (short) (StateRegisters.computeSeed() ^ 0x528a));
            int fourthTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, fourthTextColumn);

            short recordIdKey = (short) (MersenneTwister.nextInt() ^ 0x5d2f);
            short recordIdStep = (short) (MersenneTwister.nextInt() ^ 0xcae);
            int[] recordIdChars = new int[18];
            StringCursor recordIdInput = new StringCursor("");
            int recordIdLength = 0;
            while (recordIdInput.hasNext()) {
                int codePoint = recordIdInput.next();
                CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                int value = charset.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                short tableKey = keys[recordIdLength % keys.length];
                // As in the other table-based loops, the table entry cycles with position. The
                // mask adds twice the key to the position times the step.
                int mask = recordIdKey + recordIdKey + recordIdLength * recordIdStep;
                recordIdChars[recordIdLength] = charset.fromValue((tableKey ^ mask) + value);
                recordIdLength++;
            }
            String recordIdColumn = new String(recordIdChars, 0, recordIdLength);
            int recordIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, recordIdColumn);

            short firstTimeKey = (short) (MersenneTwister.nextInt() ^ 0x2c22);
            int[] firstTimeChars = new int[24];
            StringCursor firstTimeInput = new StringCursor("");
            int firstTimeLength = 0;
            while (firstTimeInput.hasNext()) {
                int codePoint = firstTimeInput.next();
                CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                int value = charset.toValue(codePoint);
                // The shift adds twice the key plus the position. With a key of 2, position 3
                // moves up by 7.
                firstTimeChars[firstTimeLength] = charset.fromValue(firstTimeKey + firstTimeKey + firstTimeLength + value);
                firstTimeLength++;
            }
            String firstTimeColumn = new String(firstTimeChars, 0, firstTimeLength);
            int firstTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, firstTimeColumn);

            short firstTimeFlagKey = (short) (RandomSource.getCachedInt() ^ 0x5eb2);
            int[] firstTimeFlagChars = new int[24];
            StringCursor firstTimeFlagInput = new StringCursor("");
            int firstTimeFlagLength = 0;
            while (firstTimeFlagInput.hasNext()) {
                int codePoint = firstTimeFlagInput.next();
                CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                int value = charset.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                short tableKey = keys[firstTimeFlagLength % keys.length];
                // This mask has no step factor, so it rises by exactly one per position before
                // being XORed with the table entry.
                int mask = firstTimeFlagKey + firstTimeFlagKey + firstTimeFlagLength;
                firstTimeFlagChars[firstTimeFlagLength] = charset.fromValue((mask ^ tableKey) + value);
                firstTimeFlagLength++;
            }
            String firstTimeFlagColumn = new String(firstTimeFlagChars, 0, firstTimeFlagLength);
            int firstTimeFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, firstTimeFlagColumn);

            String secondTimeColumn = CryptoUtils.decodeTwoKeys("",
                    (short) (SeedTable.getCachedInt() ^ 0x5544), (short) (SeedTable.getCachedInt() ^ 0x3bbe));
            int secondTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, secondTimeColumn);

            short secondTimeFlagKey = (short) (ValueCache.getValue() ^ 0x4556);
            int[] secondTimeFlagChars = new int[28];
            StringCursor secondTimeFlagInput = new StringCursor("");
            int secondTimeFlagLength = 0;
            while (secondTimeFlagInput.hasNext()) {
                int codePoint = secondTimeFlagInput.next();
                CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                int value = charset.toValue(codePoint);
                // The shift triples the key and adds the position. With a key of 2, position 1
                // moves up by 7.
                int shift = secondTimeFlagKey + secondTimeFlagKey + secondTimeFlagKey + secondTimeFlagLength;
                secondTimeFlagChars[secondTimeFlagLength] = charset.fromValue(shift + value);
                secondTimeFlagLength++;
            }
            String secondTimeFlagColumn = new String(secondTimeFlagChars, 0, secondTimeFlagLength);
            int secondTimeFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, secondTimeFlagColumn);

            // Both keys are bitwise-inverted after their XOR.
            short thirdTimeKey = (short) ~(RandomState.nextInt() ^ 0x5f90);
            short thirdTimeOffset = (short) ~(RandomState.nextInt() ^ 0x1f42);
            int[] thirdTimeChars = new int[21];
            StringCursor thirdTimeInput = new StringCursor("");
            int thirdTimeLength = 0;
            while (thirdTimeInput.hasNext()) {
                int codePoint = thirdTimeInput.next();
                CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                int value = charset.toValue(codePoint);
                // Subtracts the key, the position and the offset. With key 3 and offset 1,
                // position 2 moves down by 6.
                thirdTimeChars[thirdTimeLength] = charset.fromValue(value - (thirdTimeKey + thirdTimeLength) - thirdTimeOffset);
                thirdTimeLength++;
            }
            String thirdTimeColumn = new String(thirdTimeChars, 0, thirdTimeLength);
            int thirdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, thirdTimeColumn);

            String thirdTimeFlagColumn = KeyTable.unscramble("", (short) (StateRegisters.computeSeed() ^ 0x6343));
            int thirdTimeFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, thirdTimeFlagColumn);

            short fourthTimeKey = (short) (SeedTable.getCachedInt() ^ 0x3553);
            short fourthTimeStep = (short) (SeedTable.getCachedInt() ^ 0x1a16);
            int[] fourthTimeChars = new int[19];
            StringCursor fourthTimeInput = new StringCursor("");
            int fourthTimeLength = 0;
            while (fourthTimeInput.hasNext()) {
                int codePoint = fourthTimeInput.next();
                CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                int value = charset.toValue(codePoint);
                int mask = fourthTimeLength * fourthTimeStep;
                // The shift is the position times the step, XORed with the key. At position 0 it
                // equals the key itself.
                fourthTimeChars[fourthTimeLength] = charset.fromValue(value - (mask ^ fourthTimeKey));
                fourthTimeLength++;
            }
            String fourthTimeColumn = new String(fourthTimeChars, 0, fourthTimeLength);
            int fourthTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, fourthTimeColumn);

            short fourthTimeFlagKey = (short) (RandomState.nextInt() ^ 0xffffcce5);
            int[] fourthTimeFlagChars = new int[19];
            StringCursor fourthTimeFlagInput = new StringCursor("");
            int fourthTimeFlagLength = 0;
            while (fourthTimeFlagInput.hasNext()) {
                int codePoint = fourthTimeFlagInput.next();
                CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                // Subtracts the key XORed with the position. With a key of 6, position 1 moves
                // down by 7.
                fourthTimeFlagChars[fourthTimeFlagLength] = charset.fromValue(charset.toValue(codePoint) - (fourthTimeFlagKey ^ fourthTimeFlagLength));
                fourthTimeFlagLength++;
            }
            // Declared outside the row loop. It becomes true only when the current row's flag
            // column is nonzero.
            boolean firstTimeFlag = false;
            String fourthTimeFlagColumn = new String(fourthTimeFlagChars, 0, fourthTimeFlagLength);
            int fourthTimeFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, fourthTimeFlagColumn);

            List<SleepEventEntity> list = new ArrayList<>(cursor.getCount());
            // Row mapping matches `loadEntities` field for field, including the null handling of
            // the text columns.
            while (cursor.moveToNext()) {
                String primaryText = cursor.isNull(primaryTextIndex) ? null : cursor.getString(primaryTextIndex);
                long longValue = cursor.getLong(longValueIndex);
                String firstText = cursor.isNull(firstTextIndex) ? null : cursor.getString(firstTextIndex);
                String secondText = cursor.isNull(secondTextIndex) ? null : cursor.getString(secondTextIndex);
                String thirdText = cursor.isNull(thirdTextIndex) ? null : cursor.getString(thirdTextIndex);
                String fourthText = cursor.isNull(fourthTextIndex) ? null : cursor.getString(fourthTextIndex);
                long firstTimeValue = cursor.getLong(firstTimeIndex);
                // Together with the reset at the bottom of the loop, this gives the same per-row
                // result as `!= 0` in `loadEntities`.
                if (cursor.getInt(firstTimeFlagIndex) != 0) {
                    firstTimeFlag = true;
                }
                CalculatedTime firstTime = new CalculatedTime(firstTimeValue, firstTimeFlag);
                long secondTimeValue = cursor.getLong(secondTimeIndex);
                boolean secondTimeFlag = cursor.getInt(secondTimeFlagIndex) != 0;
                CalculatedTime secondTime = new CalculatedTime(secondTimeValue, secondTimeFlag);
                long thirdTimeValue = cursor.getLong(thirdTimeIndex);
                boolean thirdTimeFlag = cursor.getInt(thirdTimeFlagIndex) != 0;
                CalculatedTime thirdTime = new CalculatedTime(thirdTimeValue, thirdTimeFlag);
                long fourthTimeValue = cursor.getLong(fourthTimeIndex);
                boolean fourthTimeFlag = cursor.getInt(fourthTimeFlagIndex) != 0;
                CalculatedTime fourthTime = new CalculatedTime(fourthTimeValue, fourthTimeFlag);
                SleepEventEntity sleepEventEntity = new SleepEventEntity(primaryText, firstTime, secondTime, thirdTime,
                        fourthTime, longValue, firstText, secondText, thirdText, fourthText);
                sleepEventEntity.setDatabaseRecordId(cursor.getInt(recordIdIndex));
                list.add(sleepEventEntity);
                // Resets the flag so a true value from one row cannot carry into the next row's
                // CalculatedTime.
                firstTimeFlag = false;
            }
            return list;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }

    /**
     * Public entry that forwards any selector and argument array to `dispatch`. It returns null
     * unless the selector passes the guard there.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
