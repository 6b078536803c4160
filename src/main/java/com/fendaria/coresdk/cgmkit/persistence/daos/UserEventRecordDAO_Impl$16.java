/*
 * Reads at most one UserEventRecord through the query held in val$_statement, using the outer
 * DAO's database and type converter. call, callForRecord and invoke all go through dispatch.
 * dispatch takes the remainder of a selector against a runtime value, runs one of two variants for
 * remainders 328 and 1, and returns null for any other remainder. Both variants open a cursor,
 * find twenty-two column indexes from names computed on the spot, and map the first row with the
 * same getters, null checks and converters; they differ only in how each name is derived. Every
 * path that ran the query closes the cursor and then releases the statement, whether it built a
 * record, found no row or failed.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState;
import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord;
import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity;
import com.fendaria.coresdk.cgmkit.persistence.model.EventType;
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType;
import com.fendaria.sdkutils.reflect.KeyTable;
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
import com.fendaria.sdkutils.reflect.StateSource;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * A Callable bound to one DAO instance and one prepared query, with all work in dispatch. Each run
 * that reaches the query ends by releasing the statement, so the caller hands the statement's
 * cleanup to this object rather than doing it itself.
 */
public class UserEventRecordDAO_Impl$16 implements Callable {
    /**
     * The outer DAO; its database and its type converter are reached only through the
     * _$$Nest$fget__db and _$$Nest$fget__roomTypeConverter accessors, each time they are needed,
     * never cached here.
     */
    public final UserEventRecordDAO_Impl this$0;
    /**
     * The statement run by DBUtil.query in both variants; each variant calls release on it on
     * every exit, after closing the cursor.
     */
    public final RoomSQLiteQuery val$_statement;

    /**
     * Typed entry that forwards selector 290221 and casts the result. dispatch returns either a
     * record or null, and a null from an empty cursor or from an unmatched remainder passes
     * through the cast unchanged.
     */
    @Nullable
    public UserEventRecord callForRecord() {
        return (UserEventRecord) dispatch(290221);
    }

    /**
     * The Callable entry uses its own selector, so which variant runs, or whether any does,
     * follows the same remainder rule as callForRecord, only with a different dividend.
     */
    @Override
    @Nullable
    public Object call() {
        return dispatch(430821);
    }

    /**
     * Keeps references to both arguments as given; no validation happens here, so problems with
     * either surface only once dispatch runs the query.
     */
    public UserEventRecordDAO_Impl$16(UserEventRecordDAO_Impl impl, RoomSQLiteQuery query) {
        this$0 = impl;
        val$_statement = query;
    }

    /**
     * Runs one of two variants of the single-record query, chosen by the selector.
     * Column names are decoded at run time; the bitwise carry loops perform plain additions.
     */
    private Object dispatch(int selector, Object... args) {
        // The outer try spans the whole body, so every Throwable, checked or not, leaves through
        // rethrow$ at the bottom. This includes failures that are rethrown after cleanup and
        // arithmetic errors in the selector math.
        try {
            // Java's remainder takes the sign of the dividend, so a negative selector passed
            // through invoke gives a negative branch, which matches neither variant and returns
            // null. A divisor of zero throws ArithmeticException, which the outer catch rethrows.
            int branch = selector % (ValueCache.getValue() ^ 0xdaf37513);
            // Declared up front because the second count column's loop in the 328 variant writes
            // at this index and advances it. It must start at zero so the first character lands in
            // slot 0.
            int secondCountLength = 0;
            Cursor cursor;
            UserEventRecord record;
            // Leaving this block with break loaded skips the assignment of null below, so a record
            // built from the first row reaches the shared cleanup and return untouched.
            loaded: {
                // Leaving this block with break noRow skips the close-release-throw sequence that
                // ends each variant and falls into setting record to null, the result for an empty
                // cursor.
                noRow: {
                    // Remainder 1 drops to the second variant further down; every other remainder
                    // is checked against 328 first.
                    if (branch != 1) {
                        if (branch != 328) {
                            // On this path no query runs and nothing is closed or released, so the
                            // statement is left exactly as it was handed in.
                            return null;
                        }
                        // Room's DBUtil.query runs the statement with maybeCopy set to false and
                        // no cancellation signal. The cursor it returns is live, and every later
                        // exit of this variant must close it.
                        cursor = DBUtil.query(UserEventRecordDAO_Impl._$$Nest$fget__db(this$0), val$_statement, false,
                                null);
                        int uuidKey = MersenneTwister.nextInt();
                        // ~k & C | ~C & k is exactly k ^ C. For example, a key of 0x5c3f gives
                        // 0x0001 once cast to short. The second argument is a separate draw XORed
                        // with its own constant.
                        String uuidColumnName = DiagnosticHelper.decodeWithKeyPair("", (short) (~uuidKey & 0x5c3e | ~0x5c3e & uuidKey),
                                (short) (MersenneTwister.nextInt() ^ 0x47d3));
                        int uuidColumn;
                        Throwable e;
                        try {
                            // Room's CursorUtil.getColumnIndexOrThrow throws
                            // IllegalArgumentException when the cursor has no column of that name,
                            // so a wrong name ends the variant here.
                            uuidColumn = CursorUtil.getColumnIndexOrThrow(cursor, uuidColumnName);
                        } catch (Throwable caught) {
                            e = caught;
                            cursor.close();
                            val$_statement.release();
                            throw e;
                        }
                        int valueKey = ValueCache.getValue();
                        // The key is XORed with 0x5744 and cut to 16 bits, and the short is
                        // sign-extended when it is added to the int index below. So any key whose
                        // low 16 bits exceed 0x7fff produces a negative shift.
                        short valueShift = (short) (~valueKey & 0x5744 | ~0x5744 & valueKey);
                        // The fixed capacity bounds the name length. A source with more code
                        // points than slots would throw ArrayIndexOutOfBoundsException, which the
                        // outer catch rethrows.
                        int[] valueChars = new int[11];
                        StringCursor valueReader = new StringCursor("");
                        int valueLength = 0;
                        // Reads the source one code point at a time; the StringCursor decides
                        // where each code point ends, and the loop only advances its own write
                        // index.
                        while (valueReader.hasNext()) {
                            int codePoint = valueReader.next();
                            CharacterSet charset = CharacterSet.forValue(codePoint);
                            // Each code point's offset within its CharacterSet is lowered by
                            // valueShift plus its position and mapped back through decodeChar.
                            // With valueShift 5, the first three offsets drop by 5, 6 and 7.
                            valueChars[valueLength] = charset.decodeChar(charset.offsetOf(codePoint) - (valueShift + valueLength));
                            // Trace for valueLength 3 with carry 1: the sum is 2 and the carry 2,
                            // then the sum is 0 and the carry 4, then the sum is 4 and the carry
                            // 0, so the index moves from 3 to 4.
                            int carry = 1;
                            while (carry != 0) {
                                int sum = valueLength ^ carry;
                                carry = (valueLength & carry) << 1;
                                valueLength = sum;
                            }
                        }
                        // Only the filled prefix becomes the name, so unused slots of the fixed
                        // array never reach the lookup.
                        String valueColumnName = new String(valueChars, 0, valueLength);
                        // Each later lookup, and the final read, leaves this block on failure with
                        // the Throwable in e. That sends every error to the one
                        // close-release-throw sequence after the block instead of repeating
                        // cleanup for each column.
                        readColumns: {
                            int valueColumn;
                            try {
                                valueColumn = CursorUtil.getColumnIndexOrThrow(cursor, valueColumnName);
                            } catch (Throwable caught) {
                                e = caught;
                                break readColumns;
                            }
                            int stateKey = SeedTable.getCachedInt();
                            int stateMask = SeedTable.getCachedInt();
                            // The second argument simplifies to stateMask ^ 0x3681, because
                            // 0xffffc97e is the 32-bit complement of 0x3681, and (~m | ~C) & (m |
                            // C) keeps exactly the bits where m and C differ.
                            String calibrationStateColumnName = SdkUtils.decodeMethodPair("",
                                    (short) (~stateKey & 0x3864 | ~0x3864 & stateKey), (short) ((~stateMask | 0xffffc97e) & (stateMask | 0x3681)));
                            int calibrationStateColumn;
                            try {
                                calibrationStateColumn = CursorUtil.getColumnIndexOrThrow(cursor, calibrationStateColumnName);
                            } catch (Throwable caught) {
                                e = caught;
                                break readColumns;
                            }
                            int optionalValueKey = ValueCache.getValue();
                            // Same XOR-with-constant form as the uuid key, here with 0x9da,
                            // followed by a cut to short.
                            short optionalValueShift = (short) (~optionalValueKey & 0x9da | ~0x9da & optionalValueKey);
                            int[] optionalValueChars = new int[14];
                            StringCursor optionalValueReader = new StringCursor("");
                            int optionalValueLength = 0;
                            while (optionalValueReader.hasNext()) {
                                int codePoint = optionalValueReader.next();
                                CharacterSet charset = CharacterSet.forValue(codePoint);
                                // Unlike the first value column, this name combines the shift and
                                // the position with XOR instead of addition. For a shift of 8,
                                // positions 0, 1 and 2 subtract 8, 9 and 10, but position 8
                                // subtracts 0.
                                optionalValueChars[optionalValueLength] = charset.decodeChar(charset.offsetOf(codePoint) - (optionalValueShift ^ optionalValueLength));
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = optionalValueLength ^ carry;
                                    carry = (carry & optionalValueLength) << 1;
                                    optionalValueLength = sum;
                                }
                            }
                            String optionalValueColumnName = new String(optionalValueChars, 0, optionalValueLength);
                            int optionalValueColumn;
                            try {
                                optionalValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, optionalValueColumnName);
                            } catch (Throwable caught) {
                                e = caught;
                                break readColumns;
                            }
                            int insulinKey = RandomSource2.nextInt2();
                            // Uses the single-key form: insulinKey ^ 0x9e4 cut to short.
                            String insulinTypeColumnName = SdkUtils.decodeMethod("", (short) (~insulinKey & 0x9e4 | ~0x9e4 & insulinKey));
                            int insulinTypeColumn;
                            try {
                                insulinTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, insulinTypeColumnName);
                            } catch (Throwable caught) {
                                e = caught;
                                break readColumns;
                            }
                            int secondValueKey = StateRegisters.computeSeed();
                            // 0xffffc7df is the complement of 0x3820, so this is secondValueKey ^
                            // 0x3820, and the offset on the next line is likewise
                            // secondValueMaskKey ^ 0x134f.
                            short secondValueShift = (short) ((~secondValueKey | 0xffffc7df) & (secondValueKey | 0x3820));
                            int secondValueMaskKey = StateRegisters.computeSeed();
                            short secondValueOffset = (short) ((~secondValueMaskKey | 0xffffecb0) & (secondValueMaskKey | 0x134f));
                            int[] secondValueChars = new int[19];
                            StringCursor secondValueReader = new StringCursor("");
                            int secondValueLength = 0;
                            while (secondValueReader.hasNext()) {
                                int codePoint = secondValueReader.next();
                                CharacterSet charset = CharacterSet.forValue(codePoint);
                                int offset = charset.offsetOf(codePoint);
                                int shifted = secondValueShift + secondValueLength;
                                // (s & o) + (s | o) equals s + o, since AND and OR between them
                                // count each set bit twice. Here the shift is added to the offset
                                // rather than subtracted. For shift 2, position 3, offset 10 and
                                // secondValueOffset 4, the result is 10 + 5 - 4 = 11.
                                secondValueChars[secondValueLength] = charset.decodeChar((shifted & offset) + (shifted | offset) - secondValueOffset);
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = secondValueLength ^ carry;
                                    carry = (carry & secondValueLength) << 1;
                                    secondValueLength = sum;
                                }
                            }
                            String secondValueColumnName = new String(secondValueChars, 0, secondValueLength);
                            int secondValueColumn;
                            try {
                                secondValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, secondValueColumnName);
                            } catch (Throwable caught) {
                                e = caught;
                                break readColumns;
                            }
                            // A single draw XORed with 0x43c0 and cut to short; it is tripled
                            // below before it is used.
                            short firstCountShift = (short) (RandomSource.getCachedInt() ^ 0x43c0);
                            int[] firstCountChars = new int[22];
                            StringCursor firstCountReader = new StringCursor("");
                            int firstCountLength = 0;
                            while (firstCountReader.hasNext()) {
                                int codePoint = firstCountReader.next();
                                CharacterSet charset = CharacterSet.forValue(codePoint);
                                int offset = charset.offsetOf(codePoint);
                                // Both operands start as firstCountShift, so this carry loop
                                // doubles it, and the next line adds a third copy. For example, 4
                                // becomes 8 and then 12.
                                int carry = firstCountShift;
                                int doubled = carry;
                                while (carry != 0) {
                                    int sum = doubled ^ carry;
                                    carry = (doubled & carry) << 1;
                                    doubled = sum;
                                }
                                int tripled = doubled + firstCountShift;
                                // By the same AND-plus-OR identity, position i subtracts tripled +
                                // i. With tripled 12, the code point at position 2 is lowered by
                                // 14.
                                firstCountChars[firstCountLength] = charset.decodeChar(offset - ((tripled & firstCountLength) + (tripled | firstCountLength)));
                                // (n | 1) + (n & 1) equals n + 1. For n = 2 it is 3 + 0, and for n
                                // = 3 it is 3 + 1, because an odd n already has bit 0 set in the
                                // OR.
                                firstCountLength = (firstCountLength | 1) + (firstCountLength & 1);
                            }
                            String firstCountColumnName = new String(firstCountChars, 0, firstCountLength);
                            int firstCountColumn;
                            try {
                                firstCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, firstCountColumnName);
                            } catch (Throwable caught) {
                                e = caught;
                                break readColumns;
                            }
                            int secondCountKey = RandomSource2.nextInt2();
                            // The key is XORed with 0xde2. This loop has no local counter; it
                            // writes at secondCountLength, declared before the variants.
                            short secondCountShift = (short) (~secondCountKey & 0xde2 | ~0xde2 & secondCountKey);
                            int[] secondCountChars = new int[23];
                            StringCursor secondCountReader = new StringCursor("");
                            while (secondCountReader.hasNext()) {
                                int codePoint = secondCountReader.next();
                                CharacterSet charset = CharacterSet.forValue(codePoint);
                                int offset = charset.offsetOf(codePoint);
                                int doubled = secondCountShift + secondCountShift;
                                // Position i subtracts twice the shift plus i. With a shift of 5,
                                // the first code point drops by 10 and the second by 11.
                                secondCountChars[secondCountLength] = charset.decodeChar(offset - ((doubled & secondCountLength) + (doubled | secondCountLength)));
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = secondCountLength ^ carry;
                                    carry = (carry & secondCountLength) << 1;
                                    secondCountLength = sum;
                                }
                            }
                            String secondCountColumnName = new String(secondCountChars, 0, secondCountLength);
                            int secondCountColumn;
                            try {
                                secondCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, secondCountColumnName);
                            } catch (Throwable caught) {
                                e = caught;
                                break readColumns;
                            }
                            int intensityKey = EntropySource.nextSecureInt();
                            // ~k & ~C | C & k is the complement of k ^ C: it keeps the bits where
                            // k and C agree. A key equal to 0x5637 therefore gives all ones, which
                            // is -1 as a short.
                            String activityIntensityColumnName = CommandHelper.decodeString("",
                                    (short) (~intensityKey & ~0x5637 | 0x5637 & intensityKey), (short) (EntropySource.nextSecureInt() ^ 0xffff8baa));
                            int activityIntensityColumn;
                            try {
                                activityIntensityColumn = CursorUtil.getColumnIndexOrThrow(cursor, activityIntensityColumnName);
                            } catch (Throwable caught) {
                                e = caught;
                                break readColumns;
                            }
                            int textKey = RandomSource2.nextInt2();
                            // The key is XORed with 0x1776. Below, the position is added onto this
                            // shift, and the sum is mixed with the shared KeyTable.
                            short textShift = (short) (~textKey & 0x1776 | ~0x1776 & textKey);
                            int[] textChars = new int[22];
                            StringCursor textReader = new StringCursor("");
                            int textLength = 0;
                            while (textReader.hasNext()) {
                                int codePoint = textReader.next();
                                CharacterSet charset = CharacterSet.forValue(codePoint);
                                int offset = charset.offsetOf(codePoint);
                                short[] table = KeyTable.values;
                                // Table entries repeat every table.length positions, so names
                                // longer than the table reuse its values from the start.
                                short tableValue = table[textLength % table.length];
                                // This loop adds textLength onto textShift. The mask on the next
                                // line, (~s | ~t) & (t | s), is s ^ t. For shift 6, position 1 and
                                // table value 3, the result is 7 ^ 3 = 4, which is then subtracted
                                // from the offset.
                                int carry = textLength;
                                int shifted = textShift;
                                while (carry != 0) {
                                    int sum = shifted ^ carry;
                                    carry = (shifted & carry) << 1;
                                    shifted = sum;
                                }
                                textChars[textLength] = charset.decodeChar(offset - ((~shifted | ~tableValue) & (tableValue | shifted)));
                                // Advances by one, using the OR-plus-AND identity, with the
                                // operands in the other order.
                                textLength = (textLength & 1) + (textLength | 1);
                            }
                            String textColumnName = new String(textChars, 0, textLength);
                            int textColumn;
                            try {
                                textColumn = CursorUtil.getColumnIndexOrThrow(cursor, textColumnName);
                            } catch (Throwable caught) {
                                e = caught;
                                break readColumns;
                            }
                            // The two arguments come from separate draws, XORed with 0x26f and
                            // 0x6e78 respectively, and each is cut to short.
                            String longValueColumnName = ArchiveScanner.decodeEntryName("", (short) (RandomSource2.nextInt2() ^ 0x26f),
                                    (short) (RandomSource2.nextInt2() ^ 0x6e78));
                            int longValueColumn;
                            try {
                                longValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, longValueColumnName);
                            } catch (Throwable caught) {
                                e = caught;
                                break readColumns;
                            }
                            int flagKey = SeedTable.getCachedInt();
                            // 0xffffd8d4 is the complement of 0x272b, so the key passed is flagKey
                            // ^ 0x272b.
                            String flagColumnName = CipherStreamLoader.decodeStream("",
                                    (short) ((~flagKey | 0xffffd8d4) & (flagKey | 0x272b)));
                            int flagColumn;
                            try {
                                flagColumn = CursorUtil.getColumnIndexOrThrow(cursor, flagColumnName);
                            } catch (Throwable caught) {
                                e = caught;
                                break readColumns;
                            }
                            int eventTypeKey = StateRegisters.computeSeed();
                            int eventTypeMask = StateRegisters.computeSeed();
                            // The first argument is eventTypeKey ^ 0x3201. The second is
                            // eventTypeMask ^ 0x6c72, since 0xffff938d is the complement of
                            // 0x6c72.
                            String eventTypeColumnName = ReflectiveDispatcher.decodeName("",
                                    (short) (~eventTypeKey & 0x3201 | ~0x3201 & eventTypeKey),
                                    (short) ((~eventTypeMask | 0xffff938d) & (eventTypeMask | 0x6c72)));
                            int eventTypeColumn;
                            try {
                                eventTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, eventTypeColumnName);
                            } catch (Throwable caught) {
                                e = caught;
                                break readColumns;
                            }
                            int firstTextKey = RandomSource.getCachedInt();
                            // firstTextShift is firstTextKey ^ 0x5f4e by the complement-pair form,
                            // and firstTextStep is a second draw XORed with 0x20a.
                            short firstTextShift = (short) ((~firstTextKey | 0xffffa0b1) & (firstTextKey | 0x5f4e));
                            short firstTextStep = (short) (RandomSource.getCachedInt() ^ 0x20a);
                            int[] firstTextChars = new int[10];
                            StringCursor firstTextReader = new StringCursor("");
                            int firstTextLength = 0;
                            while (firstTextReader.hasNext()) {
                                int codePoint = firstTextReader.next();
                                CharacterSet charset = CharacterSet.forValue(codePoint);
                                int offset = charset.offsetOf(codePoint);
                                short[] table = KeyTable.values;
                                short tableValue = table[firstTextLength % table.length];
                                int doubled = firstTextShift + firstTextShift;
                                int stepped = firstTextLength * firstTextStep;
                                // shifted is twice the shift plus position times step.
                                int shifted = (doubled & stepped) + (doubled | stepped);
                                // This name adds to the offset: (t | s) & (~t | ~s) is t ^ s. For
                                // shift 1, step 3, position 2 and table value 5, s is 2 + 6 = 8,
                                // and 8 ^ 5 = 13 is added.
                                firstTextChars[firstTextLength] = charset.decodeChar(((tableValue | shifted) & (~tableValue | ~shifted)) + offset);
                                firstTextLength++;
                            }
                            String firstTextColumnName = new String(firstTextChars, 0, firstTextLength);
                            int firstTextColumn;
                            try {
                                firstTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, firstTextColumnName);
                            } catch (Throwable caught) {
                                e = caught;
                                break readColumns;
                            }
                            int secondTextKey = MersenneTwister.nextInt();
                            String secondTextColumnName = DiagnosticHelper.decodeWithKey("", (short) (~secondTextKey & 0x6960 | ~0x6960 & secondTextKey));
                            int secondTextColumn;
                            try {
                                secondTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, secondTextColumnName);
                            } catch (Throwable caught) {
                                e = caught;
                                break readColumns;
                            }
                            int eventIdKey = MersenneTwister.nextInt();
                            // Same XOR-with-constant form, using 0x328a, for the event id name's
                            // shift.
                            short eventIdShift = (short) (~eventIdKey & 0x328a | ~0x328a & eventIdKey);
                            int[] eventIdChars = new int[8];
                            StringCursor eventIdReader = new StringCursor("");
                            int eventIdLength = 0;
                            while (eventIdReader.hasNext()) {
                                int codePoint = eventIdReader.next();
                                CharacterSet charset = CharacterSet.forValue(codePoint);
                                int offset = charset.offsetOf(codePoint);
                                short[] table = KeyTable.values;
                                short tableValue = table[eventIdLength % table.length];
                                // Both operands start as eventIdShift, so this loop doubles it.
                                // The next loop then adds the position, so a shift of 3 at
                                // position 2 gives 6 and then 8.
                                int carry = eventIdShift;
                                int shifted = carry;
                                while (carry != 0) {
                                    int sum = shifted ^ carry;
                                    carry = (shifted & carry) << 1;
                                    shifted = sum;
                                }
                                int indexCarry = eventIdLength;
                                while (indexCarry != 0) {
                                    int sum = shifted ^ indexCarry;
                                    indexCarry = (shifted & indexCarry) << 1;
                                    shifted = sum;
                                }
                                // ~s & t | ~t & s is s ^ t. The next line adds that result to the
                                // offset by the AND-plus-OR identity rather than subtracting it.
                                int mixed = ~shifted & tableValue | ~tableValue & shifted;
                                eventIdChars[eventIdLength] = charset.decodeChar((mixed & offset) + (mixed | offset));
                                // Advances the index by one, using the same OR-plus-AND identity
                                // as the other loops.
                                eventIdLength = (eventIdLength & 1) + (eventIdLength | 1);
                            }
                            String eventIdColumnName = new String(eventIdChars, 0, eventIdLength);
                            int eventIdColumn;
                            try {
                                eventIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, eventIdColumnName);
                            } catch (Throwable caught) {
                                e = caught;
                                break readColumns;
                            }
                            int lastUpdatedKey = StateRegisters.computeSeed();
                            // lastUpdatedShift is the key XORed with 0x1e6f, and the step is a
                            // second draw XORed with 0x558b. Both are cut to short before use.
                            short lastUpdatedShift = (short) (~lastUpdatedKey & 0x1e6f | ~0x1e6f & lastUpdatedKey);
                            short lastUpdatedStep = (short) (StateRegisters.computeSeed() ^ 0x558b);
                            int[] lastUpdatedChars = new int[23];
                            StringCursor lastUpdatedReader = new StringCursor("");
                            int lastUpdatedLength = 0;
                            while (lastUpdatedReader.hasNext()) {
                                int codePoint = lastUpdatedReader.next();
                                CharacterSet charset = CharacterSet.forValue(codePoint);
                                int offset = charset.offsetOf(codePoint);
                                short[] table = KeyTable.values;
                                short tableValue = table[lastUpdatedLength % table.length];
                                // Starts from position times step and adds the shift through the
                                // carry loop. With step 2 and shift 7, position 3 gives 13.
                                int shifted = lastUpdatedLength * lastUpdatedStep;
                                int carry = lastUpdatedShift;
                                while (carry != 0) {
                                    int sum = shifted ^ carry;
                                    carry = (shifted & carry) << 1;
                                    shifted = sum;
                                }
                                // The sum is XORed with the table value and subtracted. With 13
                                // and a table value of 1, the offset drops by 12.
                                lastUpdatedChars[lastUpdatedLength] = charset.decodeChar(offset - (~tableValue & shifted | ~shifted & tableValue));
                                lastUpdatedLength++;
                            }
                            String lastUpdatedTimeColumnName = new String(lastUpdatedChars, 0, lastUpdatedLength);
                            int lastUpdatedTimeColumn;
                            try {
                                lastUpdatedTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, lastUpdatedTimeColumnName);
                            } catch (Throwable caught) {
                                e = caught;
                                break readColumns;
                            }
                            // Single-key form, with a draw XORed with 0x3907.
                            String lastUpdatedTimeCertaintyColumnName = TxStateHelper.decodeTxField("",
                                    (short) (MersenneTwister.nextInt() ^ 0x3907));
                            int lastUpdatedTimeCertaintyColumn;
                            try {
                                lastUpdatedTimeCertaintyColumn = CursorUtil.getColumnIndexOrThrow(cursor, lastUpdatedTimeCertaintyColumnName);
                            } catch (Throwable caught) {
                                e = caught;
                                break readColumns;
                            }
                            int processedDateKey = RandomSource2.nextInt2();
                            // Complement-pair form, giving processedDateKey ^ 0x6f73. The offset
                            // two lines down is its own draw XORed with 0x904.
                            short processedDateShift = (short) ((~processedDateKey | 0xffff908c) & (processedDateKey | 0x6f73));
                            int processedDateMaskKey = RandomSource2.nextInt2();
                            short processedDateOffset = (short) (~processedDateMaskKey & 0x904 | ~0x904 & processedDateMaskKey);
                            int[] processedDateChars = new int[32];
                            StringCursor processedDateReader = new StringCursor("");
                            int processedDateLength = 0;
                            while (processedDateReader.hasNext()) {
                                int codePoint = processedDateReader.next();
                                CharacterSet charset = CharacterSet.forValue(codePoint);
                                // Subtracts the shift plus the position, then the offset as well.
                                // With shift 1, offset 2 and position 3, the code point drops by
                                // 6.
                                processedDateChars[processedDateLength] = charset.decodeChar(charset.offsetOf(codePoint)
                                        - ((processedDateShift & processedDateLength) + (processedDateShift | processedDateLength)) - processedDateOffset);
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = processedDateLength ^ carry;
                                    carry = (carry & processedDateLength) << 1;
                                    processedDateLength = sum;
                                }
                            }
                            String processedDateColumnName = new String(processedDateChars, 0, processedDateLength);
                            int processedDateColumn;
                            try {
                                processedDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, processedDateColumnName);
                            } catch (Throwable caught) {
                                e = caught;
                                break readColumns;
                            }
                            int processedCertaintyKey = EntropySource.nextSecureInt();
                            // 0xffffaa2d is the complement of 0x55d2, and (~k | C) & (k | ~C)
                            // keeps the bits where k and C agree. So this is the complement of k ^
                            // 0x55d2.
                            short processedCertaintyShift = (short) ((~processedCertaintyKey | 0x55d2) & (processedCertaintyKey | 0xffffaa2d));
                            int[] processedCertaintyChars = new int[42];
                            StringCursor processedCertaintyReader = new StringCursor("");
                            int processedCertaintyLength = 0;
                            while (processedCertaintyReader.hasNext()) {
                                int codePoint = processedCertaintyReader.next();
                                CharacterSet charset = CharacterSet.forValue(codePoint);
                                // Position i subtracts the shift plus i, with no table and no
                                // second offset.
                                processedCertaintyChars[processedCertaintyLength] = charset.decodeChar(charset.offsetOf(codePoint)
                                        - (processedCertaintyShift + processedCertaintyLength));
                                processedCertaintyLength = (processedCertaintyLength | 1) + (processedCertaintyLength & 1);
                            }
                            String processedCertaintyColumnName = new String(processedCertaintyChars, 0, processedCertaintyLength);
                            int processedCertaintyColumn;
                            try {
                                processedCertaintyColumn = CursorUtil.getColumnIndexOrThrow(cursor, processedCertaintyColumnName);
                            } catch (Throwable caught) {
                                e = caught;
                                break readColumns;
                            }
                            int acknowledgedDateKey = EntropySource.nextSecureInt();
                            // This is the complement of k ^ 0x6379. The step on the line after
                            // next is likewise the complement of k ^ 0xb42, since 0xfffff4bd is
                            // the complement of 0xb42.
                            short acknowledgedDateShift = (short) (~acknowledgedDateKey & ~0x6379 | 0x6379 & acknowledgedDateKey);
                            int acknowledgedDateStepKey = EntropySource.nextSecureInt();
                            short acknowledgedDateStep = (short) ((~acknowledgedDateStepKey | 0xb42) & (acknowledgedDateStepKey | 0xfffff4bd));
                            int[] acknowledgedDateChars = new int[35];
                            StringCursor acknowledgedDateReader = new StringCursor("");
                            int acknowledgedDateLength = 0;
                            while (acknowledgedDateReader.hasNext()) {
                                int codePoint = acknowledgedDateReader.next();
                                CharacterSet charset = CharacterSet.forValue(codePoint);
                                // * binds tighter than ^, so this subtracts (i * step) ^ shift.
                                // With step 2 and shift 1, positions 0, 1 and 2 subtract 1, 3 and
                                // 5.
                                acknowledgedDateChars[acknowledgedDateLength] = charset.decodeChar(charset.offsetOf(codePoint)
                                        - (acknowledgedDateLength * acknowledgedDateStep ^ acknowledgedDateShift));
                                acknowledgedDateLength++;
                            }
                            String acknowledgedDateColumnName = new String(acknowledgedDateChars, 0, acknowledgedDateLength);
                            int acknowledgedDateColumn;
                            try {
                                acknowledgedDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, acknowledgedDateColumnName);
                            } catch (Throwable caught) {
                                e = caught;
                                break readColumns;
                            }
                            // The last name, acknowledgedCertaintyColumnName: a single draw XORed
                            // with 0x6b5c.
                            String acknowledgedCertaintyColumnName = CipherUtils.decodeTypeName("",
                                    (short) (StateRegisters.computeSeed() ^ 0x6b5c));
                            // One handler covers the final lookup and every row read. So a failure
                            // in a getter or a type converter also leads to the same close,
                            // release and rethrow.
                            try {
                                int acknowledgedCertaintyColumn = CursorUtil.getColumnIndexOrThrow(cursor, acknowledgedCertaintyColumnName);
                                // moveToFirst returns false on an empty cursor, which leads to
                                // break noRow and a null result. Only the first row is read; any
                                // later rows are ignored.
                                if (cursor.moveToFirst()) {
                                    // The null check comes before getString, so the converter's
                                    // toUUID receives null for a NULL column; what it returns for
                                    // null is decided there.
                                    String uuidText = cursor.isNull(uuidColumn) ? null
                                            : cursor.getString(uuidColumn);
                                    UUID uuid = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0)
                                            .toUUID(uuidText);
                                    // Primitive columns are read without an isNull check, unlike
                                    // the columns that map to boxed types or strings.
                                    double value = cursor.getDouble(valueColumn);
                                    int stateCode = cursor.getInt(calibrationStateColumn);
                                    CalibrationState calibrationState = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0)
                                            .toCalibrationState(stateCode);
                                    // A NULL column stays null, and a present column is boxed.
                                    // Either way, the value goes to the constructor in the same
                                    // argument position.
                                    Double optionalValue = cursor.isNull(optionalValueColumn) ? null
                                            : Double.valueOf(cursor.getDouble(optionalValueColumn));
                                    // The insulin code is kept as a possibly null Integer, so
                                    // toInsulinType is handed the null case itself.
                                    Integer insulinCode = cursor.isNull(insulinTypeColumn) ? null
                                            : Integer.valueOf(cursor.getInt(insulinTypeColumn));
                                    InsulinActionType insulinType = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0)
                                            .toInsulinType(insulinCode);
                                    double secondValue = cursor.getDouble(secondValueColumn);
                                    int firstCount = cursor.getInt(firstCountColumn);
                                    int secondCount = cursor.getInt(secondCountColumn);
                                    int intensityCode = cursor.getInt(activityIntensityColumn);
                                    ActivityIntensity activityIntensity = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0)
                                            .toActivityIntensity(intensityCode);
                                    String text = cursor.isNull(textColumn) ? null
                                            : cursor.getString(textColumn);
                                    long longValue = cursor.getLong(longValueColumn);
                                    // SQLite has no boolean type, so any nonzero integer reads as
                                    // true.
                                    boolean flag = cursor.getInt(flagColumn) != 0;
                                    int eventTypeCode = cursor.getInt(eventTypeColumn);
                                    EventType eventType = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0)
                                            .toEventType(eventTypeCode);
                                    String firstText = cursor.isNull(firstTextColumn) ? null
                                            : cursor.getString(firstTextColumn);
                                    String secondText = cursor.isNull(secondTextColumn) ? null
                                            : cursor.getString(secondTextColumn);
                                    // Fifteen values go to the constructor in the order they were
                                    // read. The remaining seven columns are applied through
                                    // setters right after, before the record leaves this method.
                                    record = new UserEventRecord(uuid, value, calibrationState, optionalValue, insulinType, secondValue,
                                            firstCount, secondCount, activityIntensity, text, longValue, flag, eventType, firstText, secondText);
                                    record.setEventID(cursor.getLong(eventIdColumn));
                                    record.setLastUpdatedTime(cursor.getLong(lastUpdatedTimeColumn));
                                    record.setLastUpdatedTimeCertainty(cursor.getInt(lastUpdatedTimeCertaintyColumn) != 0);
                                    // Nullable long: NULL stays null, and any other value is boxed
                                    // with Long.valueOf.
                                    record.setCalibrationProcessedDate(cursor.isNull(processedDateColumn) ? null
                                            : Long.valueOf(cursor.getLong(processedDateColumn)));
                                    record.setCalibrationProcessedDateCertainty(cursor.getInt(processedCertaintyColumn) != 0);
                                    record.setCalibrationAcknowledgedDate(cursor.isNull(acknowledgedDateColumn) ? null
                                            : Long.valueOf(cursor.getLong(acknowledgedDateColumn)));
                                    record.setCalibrationAcknowledgedDateCertainty(cursor.getInt(acknowledgedCertaintyColumn)
                                            != 0);
                                    // Jumps past the null assignment to the shared cleanup,
                                    // carrying the built record.
                                    break loaded;
                                }
                                // Reached only when there is no first row; the record becomes null
                                // after this.
                                break noRow;
                            } catch (Throwable caught) {
                                e = caught;
                            }
                        }
                        // Shared failure exit for this variant. The cursor is closed before the
                        // statement is released, and the original Throwable is rethrown unchanged.
                        cursor.close();
                        val$_statement.release();
                        throw e;
                    }
                    // The remainder-1 variant runs the same query with the same arguments; only
                    // the way the column names are derived differs from the other variant.
                    cursor = DBUtil.query(UserEventRecordDAO_Impl._$$Nest$fget__db(this$0), val$_statement, false, null);
                    int uuidKey = MersenneTwister.nextInt();
                    // 0xffffcd2f is the complement of 0x32d0, so the key passed is uuidKey ^
                    // 0x32d0.
                    String uuidColumnName = DiagnosticHelper.decodeWithKey("", (short) ((~uuidKey | 0xffffcd2f) & (uuidKey | 0x32d0)));
                    int uuidColumn;
                    Throwable e;
                    try {
                        uuidColumn = CursorUtil.getColumnIndexOrThrow(cursor, uuidColumnName);
                    } catch (Throwable caught) {
                        e = caught;
                        cursor.close();
                        val$_statement.release();
                        throw e;
                    }
                    int valueKey = EntropySource.nextSecureInt();
                    // Complement of valueKey ^ 0x630d, because 0xffff9cf2 is the complement of
                    // 0x630d.
                    short valueShift = (short) ((~valueKey | 0x630d) & (valueKey | 0xffff9cf2));
                    int[] valueChars = new int[11];
                    StringCursor valueReader = new StringCursor("");
                    int valueLength = 0;
                    while (valueReader.hasNext()) {
                        int codePoint = valueReader.next();
                        CharacterSet charset = CharacterSet.forValue(codePoint);
                        int carry = charset.offsetOf(codePoint);
                        short[] table = KeyTable.values;
                        // + binds tighter than ^, so this is table[i] ^ (2*shift + i). For shift
                        // 3, position 1 and table value 4, it is 7 ^ 4 = 3.
                        int total = table[valueLength % table.length] ^ valueShift + valueShift + valueLength;
                        // Starts the carry with the offset, so the loop adds the offset to total;
                        // the code point here is raised, not lowered.
                        while (carry != 0) {
                            int partial = total ^ carry;
                            carry = (carry & total) << 1;
                            total = partial;
                        }
                        valueChars[valueLength] = charset.decodeChar(total);
                        // Advances the index by one, using the OR-plus-AND identity.
                        valueLength = (valueLength | 1) + (valueLength & 1);
                    }
                    String valueColumnName = new String(valueChars, 0, valueLength);
                    readColumns: {
                        int valueColumn;
                        try {
                            valueColumn = CursorUtil.getColumnIndexOrThrow(cursor, valueColumnName);
                        } catch (Throwable caught) {
                            e = caught;
                            break readColumns;
                        }
                        // Two separate draws, XORed with 0xfffff4bd and 0xffffa9ed and cut to
                        // short, give the shift and the step.
                        short stateShift = (short) (StateSource.getState() ^ 0xfffff4bd);
                        short stateStep = (short) (StateSource.getState() ^ 0xffffa9ed);
                        int[] stateChars = new int[23];
                        StringCursor stateReader = new StringCursor("");
                        int stateLength = 0;
                        while (stateReader.hasNext()) {
                            int codePoint = stateReader.next();
                            CharacterSet charset = CharacterSet.forValue(codePoint);
                            int offset = charset.offsetOf(codePoint);
                            short[] table = KeyTable.values;
                            short tableValue = table[stateLength % table.length];
                            int stepped = stateLength * stateStep;
                            // The AND-plus-OR identity gives position times step plus the shift.
                            // That sum is then XORed with the table value on the next line and
                            // subtracted.
                            int shifted = (stepped & stateShift) + (stepped | stateShift);
                            stateChars[stateLength] = charset.decodeChar(offset - ((~tableValue | ~shifted) & (tableValue | shifted)));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = stateLength ^ carry;
                                carry = (stateLength & carry) << 1;
                                stateLength = sum;
                            }
                        }
                        String calibrationStateColumnName = new String(stateChars, 0, stateLength);
                        int calibrationStateColumn;
                        try {
                            calibrationStateColumn = CursorUtil.getColumnIndexOrThrow(cursor, calibrationStateColumnName);
                        } catch (Throwable caught) {
                            e = caught;
                            break readColumns;
                        }
                        int optionalValueKey = StateRegisters.computeSeed();
                        // Single-key form: optionalValueKey ^ 0x6811 cut to short.
                        String optionalValueColumnName = TxStateHelper.decodeTxField("",
                                (short) (~optionalValueKey & 0x6811 | ~0x6811 & optionalValueKey));
                        int optionalValueColumn;
                        try {
                            optionalValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, optionalValueColumnName);
                        } catch (Throwable caught) {
                            e = caught;
                            break readColumns;
                        }
                        int insulinKey = ValueCache.getValue();
                        // The first argument is insulinKey ^ 0x453a. The second is a fresh draw
                        // XORed with 0x4c1d.
                        String insulinTypeColumnName = DiagnosticHelper.decodeWithKeyPair("", (short) (~insulinKey & 0x453a | ~0x453a & insulinKey),
                                (short) (ValueCache.getValue() ^ 0x4c1d));
                        int insulinTypeColumn;
                        try {
                            insulinTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, insulinTypeColumnName);
                        } catch (Throwable caught) {
                            e = caught;
                            break readColumns;
                        }
                        // A single draw XORed with 0x1296; the position is added to it inside the
                        // loop.
                        short secondValueShift = (short) (RandomSource2.nextInt2() ^ 0x1296);
                        int[] secondValueChars = new int[19];
                        StringCursor secondValueReader = new StringCursor("");
                        int secondValueLength = 0;
                        while (secondValueReader.hasNext()) {
                            int codePoint = secondValueReader.next();
                            CharacterSet charset = CharacterSet.forValue(codePoint);
                            int offset = charset.offsetOf(codePoint);
                            int shifted = secondValueShift;
                            // Adds the position onto the shift, so position i subtracts shift + i.
                            // A shift of 4 lowers positions 0 to 2 by 4, 5 and 6.
                            int carry = secondValueLength;
                            while (carry != 0) {
                                int sum = shifted ^ carry;
                                carry = (carry & shifted) << 1;
                                shifted = sum;
                            }
                            // A second carry loop, run after the character is stored, advances the
                            // index by one.
                            int increment = 1;
                            secondValueChars[secondValueLength] = charset.decodeChar(offset - shifted);
                            while (increment != 0) {
                                int sum = secondValueLength ^ increment;
                                increment = (secondValueLength & increment) << 1;
                                secondValueLength = sum;
                            }
                        }
                        String secondValueColumnName = new String(secondValueChars, 0, secondValueLength);
                        int secondValueColumn;
                        try {
                            secondValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, secondValueColumnName);
                        } catch (Throwable caught) {
                            e = caught;
                            break readColumns;
                        }
                        // Two separate draws, each XORed with its own constant, give the two
                        // arguments.
                        String firstCountColumnName = SdkUtils.decodeMethodPair("",
                                (short) (EntropySource.nextSecureInt() ^ 0xffffaea0), (short) (EntropySource.nextSecureInt() ^ 0xffff9685));
                        int firstCountColumn;
                        try {
                            firstCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, firstCountColumnName);
                        } catch (Throwable caught) {
                            e = caught;
                            break readColumns;
                        }
                        int secondCountKey = StateRegisters.computeSeed();
                        // 0xffff99ef is the complement of 0x6610, so the key passed is
                        // secondCountKey ^ 0x6610.
                        String secondCountColumnName = CipherUtils.decodeTypeName("",
                                (short) ((~secondCountKey | 0xffff99ef) & (secondCountKey | 0x6610)));
                        int secondCountColumn;
                        try {
                            secondCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, secondCountColumnName);
                        } catch (Throwable caught) {
                            e = caught;
                            break readColumns;
                        }
                        // Single-key form, with a draw XORed with 0x6d1.
                        String activityIntensityColumnName = SdkUtils.decodeMethod("", (short) (SeedTable.getCachedInt() ^ 0x6d1));
                        int activityIntensityColumn;
                        try {
                            activityIntensityColumn = CursorUtil.getColumnIndexOrThrow(cursor, activityIntensityColumnName);
                        } catch (Throwable caught) {
                            e = caught;
                            break readColumns;
                        }
                        int textKey = MersenneTwister.nextInt();
                        int textMask = MersenneTwister.nextInt();
                        // Both arguments use the complement-pair form: textKey ^ 0x6453 and
                        // textMask ^ 0x133b.
                        String textColumnName = ContextLocator.decodeContextName("",
                                (short) ((~textKey | 0xffff9bac) & (textKey | 0x6453)),
                                (short) ((~textMask | 0xffffecc4) & (textMask | 0x133b)));
                        int textColumn;
                        try {
                            textColumn = CursorUtil.getColumnIndexOrThrow(cursor, textColumnName);
                        } catch (Throwable caught) {
                            e = caught;
                            break readColumns;
                        }
                        short longValueShift = (short) (MersenneTwister.nextInt() ^ 0x72f6);
                        int[] longValueChars = new int[10];
                        StringCursor longValueReader = new StringCursor("");
                        int longValueLength = 0;
                        while (longValueReader.hasNext()) {
                            int codePoint = longValueReader.next();
                            CharacterSet charset = CharacterSet.forValue(codePoint);
                            int offset = charset.offsetOf(codePoint);
                            // Three copies of the shift. With a shift of 2, position 1 subtracts 6
                            // + 1 = 7, by the AND-plus-OR identity on the next line.
                            int tripled = longValueShift + longValueShift + longValueShift;
                            longValueChars[longValueLength] = charset.decodeChar(offset - ((tripled & longValueLength) + (tripled | longValueLength)));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = longValueLength ^ carry;
                                carry = (longValueLength & carry) << 1;
                                longValueLength = sum;
                            }
                        }
                        String longValueColumnName = new String(longValueChars, 0, longValueLength);
                        int longValueColumn;
                        try {
                            longValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, longValueColumnName);
                        } catch (Throwable caught) {
                            e = caught;
                            break readColumns;
                        }
                        int flagKey = StateSource.getState();
                        // 0xffffbbbb is the complement of 0x4444, so this is the complement of
                        // flagKey ^ 0x4444.
                        String flagColumnName = KeyTable.decode("", (short) ((~flagKey | 0x4444) & (flagKey | 0xffffbbbb)));
                        int flagColumn;
                        try {
                            flagColumn = CursorUtil.getColumnIndexOrThrow(cursor, flagColumnName);
                        } catch (Throwable caught) {
                            e = caught;
                            break readColumns;
                        }
                        short eventTypeShift = (short) (RandomSource2.nextInt2() ^ 0xb11);
                        int eventTypeKey = RandomSource2.nextInt2();
                        // eventTypeShift is passed as drawn. The second argument is eventTypeKey ^
                        // 0x6a96 by the complement-pair form.
                        String eventTypeColumnName = CommandHelper.decodeString("", eventTypeShift, (short) ((~eventTypeKey | 0xffff9569) & (eventTypeKey | 0x6a96)));
                        int eventTypeColumn;
                        try {
                            eventTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, eventTypeColumnName);
                        } catch (Throwable caught) {
                            e = caught;
                            break readColumns;
                        }
                        int firstTextKey = MersenneTwister.nextInt();
                        // Complement-pair form, giving firstTextKey ^ 0x1611.
                        short firstTextShift = (short) ((~firstTextKey | 0xffffe9ee) & (firstTextKey | 0x1611));
                        int[] firstTextChars = new int[10];
                        StringCursor firstTextReader = new StringCursor("");
                        int firstTextLength = 0;
                        while (firstTextReader.hasNext()) {
                            int codePoint = firstTextReader.next();
                            CharacterSet charset = CharacterSet.forValue(codePoint);
                            int offset = charset.offsetOf(codePoint);
                            short[] table = KeyTable.values;
                            short tableValue = table[firstTextLength % table.length];
                            int shifted = (firstTextShift & firstTextLength) + (firstTextShift | firstTextLength);
                            // Subtracts table[i] ^ (shift + i). With shift 4, position 1 and table
                            // value 2, the drop is 5 ^ 2 = 7.
                            firstTextChars[firstTextLength] = charset.decodeChar(offset - (~tableValue & shifted | ~shifted & tableValue));
                            firstTextLength++;
                        }
                        String firstTextColumnName = new String(firstTextChars, 0, firstTextLength);
                        int firstTextColumn;
                        try {
                            firstTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, firstTextColumnName);
                        } catch (Throwable caught) {
                            e = caught;
                            break readColumns;
                        }
                        short secondTextShift = (short) (RandomSource2.nextInt2() ^ 0x4ac4);
                        int secondTextKey = RandomSource2.nextInt2();
                        // secondTextOffset is secondTextKey ^ 0x12d2, since 0xffffed2d is the
                        // complement of 0x12d2.
                        short secondTextOffset = (short) ((~secondTextKey | 0xffffed2d) & (secondTextKey | 0x12d2));
                        int[] secondTextChars = new int[9];
                        StringCursor secondTextReader = new StringCursor("");
                        int secondTextLength = 0;
                        while (secondTextReader.hasNext()) {
                            int codePoint = secondTextReader.next();
                            CharacterSet charset = CharacterSet.forValue(codePoint);
                            // First lowers the offset by shift + i. The next line then adds
                            // secondTextOffset back. With shift 3, position 2 and offset 4, the
                            // net change is -1.
                            int shifted = charset.offsetOf(codePoint) - ((secondTextShift & secondTextLength) + (secondTextShift | secondTextLength));
                            secondTextChars[secondTextLength] = charset.decodeChar((shifted & secondTextOffset) + (shifted | secondTextOffset));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = secondTextLength ^ carry;
                                carry = (carry & secondTextLength) << 1;
                                secondTextLength = sum;
                            }
                        }
                        String secondTextColumnName = new String(secondTextChars, 0, secondTextLength);
                        int secondTextColumn;
                        try {
                            secondTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, secondTextColumnName);
                        } catch (Throwable caught) {
                            e = caught;
                            break readColumns;
                        }
                        int eventIdKey = StateRegisters.computeSeed();
                        // Complement-pair form, giving eventIdKey ^ 0x36ef.
                        String eventIdColumnName = CipherStreamLoader.decodeStream("",
                                (short) ((~eventIdKey | 0xffffc910) & (eventIdKey | 0x36ef)));
                        int eventIdColumn;
                        try {
                            eventIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, eventIdColumnName);
                        } catch (Throwable caught) {
                            e = caught;
                            break readColumns;
                        }
                        int lastUpdatedKey = RandomSource.getCachedInt();
                        int lastUpdatedMask = RandomSource.getCachedInt();
                        // The first argument is lastUpdatedKey ^ 0x2987. The second is
                        // lastUpdatedMask ^ 0x6b56, since 0xffff94a9 is its complement.
                        String lastUpdatedTimeColumnName = ReflectiveDispatcher.decodeName("",
                                (short) (~lastUpdatedKey & 0x2987 | ~0x2987 & lastUpdatedKey), (short) ((~lastUpdatedMask | 0xffff94a9) & (lastUpdatedMask | 0x6b56)));
                        int lastUpdatedTimeColumn;
                        try {
                            lastUpdatedTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, lastUpdatedTimeColumnName);
                        } catch (Throwable caught) {
                            e = caught;
                            break readColumns;
                        }
                        short updatedCertaintyShift = (short) (RandomSource2.nextInt2() ^ 0x3282);
                        int updatedCertaintyKey = RandomSource2.nextInt2();
                        // Complement-pair form, giving updatedCertaintyKey ^ 0x2bf4, used as the
                        // per-position step.
                        short updatedCertaintyStep = (short) ((~updatedCertaintyKey | 0xffffd40b) & (updatedCertaintyKey | 0x2bf4));
                        int[] updatedCertaintyChars = new int[33];
                        StringCursor updatedCertaintyReader = new StringCursor("");
                        int updatedCertaintyLength = 0;
                        while (updatedCertaintyReader.hasNext()) {
                            int codePoint = updatedCertaintyReader.next();
                            CharacterSet charset = CharacterSet.forValue(codePoint);
                            int offset = charset.offsetOf(codePoint);
                            short[] table = KeyTable.values;
                            short tableValue = table[updatedCertaintyLength % table.length];
                            int shifted = updatedCertaintyShift + updatedCertaintyShift;
                            // Adds position times step onto twice the shift. With shift 1 and step
                            // 2, position 3 gives 2 + 6 = 8.
                            int carry = updatedCertaintyLength * updatedCertaintyStep;
                            while (carry != 0) {
                                int sum = shifted ^ carry;
                                carry = (shifted & carry) << 1;
                                shifted = sum;
                            }
                            int mixed = tableValue ^ shifted;
                            // Adds table[i] ^ shifted to the offset. A table value of 3 with 8
                            // gives 11.
                            updatedCertaintyChars[updatedCertaintyLength] = charset.decodeChar((mixed & offset) + (mixed | offset));
                            updatedCertaintyLength++;
                        }
                        // Fixed at true and used only when the acknowledged certainty flag is set.
                        // That makes the result there the same as the != 0 test in the other
                        // variant.
                        boolean certainty = true;
                        String lastUpdatedTimeCertaintyColumnName = new String(updatedCertaintyChars, 0, updatedCertaintyLength);
                        int lastUpdatedTimeCertaintyColumn;
                        try {
                            lastUpdatedTimeCertaintyColumn = CursorUtil.getColumnIndexOrThrow(cursor, lastUpdatedTimeCertaintyColumnName);
                        } catch (Throwable caught) {
                            e = caught;
                            break readColumns;
                        }
                        String processedDateColumnName = DiagnosticHelper.decodeWithKey("",
                                (short) (ValueCache.getValue() ^ 0x5e84));
                        int processedDateColumn;
                        try {
                            processedDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, processedDateColumnName);
                        } catch (Throwable caught) {
                            e = caught;
                            break readColumns;
                        }
                        int processedCertaintyKey = StateRegisters.computeSeed();
                        // Complement-pair form, giving processedCertaintyKey ^ 0x5d3b.
                        String processedCertaintyColumnName = PayloadLoader.decodePayload("",
                                (short) ((~processedCertaintyKey | 0xffffa2c4) & (processedCertaintyKey | 0x5d3b)));
                        int processedCertaintyColumn;
                        try {
                            processedCertaintyColumn = CursorUtil.getColumnIndexOrThrow(cursor, processedCertaintyColumnName);
                        } catch (Throwable caught) {
                            e = caught;
                            break readColumns;
                        }
                        short acknowledgedDateShift = (short) (StateRegisters.computeSeed() ^ 0x2ad9);
                        int acknowledgedDateKey = StateRegisters.computeSeed();
                        // acknowledgedDateStep is acknowledgedDateKey ^ 0x2f04, while the shift on
                        // the line above is a separate draw XORed with 0x2ad9.
                        short acknowledgedDateStep = (short) ((~acknowledgedDateKey | 0xffffd0fb) & (acknowledgedDateKey | 0x2f04));
                        int[] acknowledgedDateChars = new int[35];
                        StringCursor acknowledgedDateReader = new StringCursor("");
                        int acknowledgedDateLength = 0;
                        while (acknowledgedDateReader.hasNext()) {
                            int codePoint = acknowledgedDateReader.next();
                            CharacterSet charset = CharacterSet.forValue(codePoint);
                            int offset = charset.offsetOf(codePoint);
                            short[] table = KeyTable.values;
                            short tableValue = table[acknowledgedDateLength % table.length];
                            int stepped = acknowledgedDateLength * acknowledgedDateStep;
                            int shifted = (stepped & acknowledgedDateShift) + (stepped | acknowledgedDateShift);
                            // Subtracts table[i] ^ (i*step + shift). With step 1, shift 2,
                            // position 2 and table value 0, the drop is 4.
                            acknowledgedDateChars[acknowledgedDateLength] = charset.decodeChar(offset - (~tableValue & shifted | ~shifted & tableValue));
                            acknowledgedDateLength++;
                        }
                        String acknowledgedDateColumnName = new String(acknowledgedDateChars, 0, acknowledgedDateLength);
                        int acknowledgedDateColumn;
                        try {
                            acknowledgedDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, acknowledgedDateColumnName);
                        } catch (Throwable caught) {
                            e = caught;
                            break readColumns;
                        }
                        // The last name in this variant: a draw XORed with 0x5b6e.
                        String acknowledgedCertaintyColumnName = TxStateHelper.decodeTxField("",
                                (short) (ValueCache.getValue() ^ 0x5b6e));
                        // As in the other variant, one handler covers the last lookup and the
                        // whole row mapping, so any failure reaches the shared exit.
                        try {
                            int acknowledgedCertaintyColumn = CursorUtil.getColumnIndexOrThrow(cursor, acknowledgedCertaintyColumnName);
                            // An empty cursor leads to break noRow and a null result. Only the
                            // first row is mapped.
                            if (cursor.moveToFirst()) {
                                String uuidText = cursor.isNull(uuidColumn) ? null
                                        : cursor.getString(uuidColumn);
                                UUID uuid = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0).toUUID(uuidText);
                                double value = cursor.getDouble(valueColumn);
                                int stateCode = cursor.getInt(calibrationStateColumn);
                                CalibrationState calibrationState = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0)
                                        .toCalibrationState(stateCode);
                                Double optionalValue = cursor.isNull(optionalValueColumn) ? null
                                        : Double.valueOf(cursor.getDouble(optionalValueColumn));
                                Integer insulinCode = cursor.isNull(insulinTypeColumn) ? null
                                        : Integer.valueOf(cursor.getInt(insulinTypeColumn));
                                InsulinActionType insulinType = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0)
                                        .toInsulinType(insulinCode);
                                double secondValue = cursor.getDouble(secondValueColumn);
                                int firstCount = cursor.getInt(firstCountColumn);
                                int secondCount = cursor.getInt(secondCountColumn);
                                int intensityCode = cursor.getInt(activityIntensityColumn);
                                ActivityIntensity activityIntensity = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0)
                                        .toActivityIntensity(intensityCode);
                                String text = cursor.isNull(textColumn) ? null
                                        : cursor.getString(textColumn);
                                long longValue = cursor.getLong(longValueColumn);
                                boolean flag = cursor.getInt(flagColumn) != 0;
                                int eventTypeCode = cursor.getInt(eventTypeColumn);
                                EventType eventType = UserEventRecordDAO_Impl._$$Nest$fget__roomTypeConverter(this$0)
                                        .toEventType(eventTypeCode);
                                String firstText = cursor.isNull(firstTextColumn) ? null
                                        : cursor.getString(firstTextColumn);
                                String secondText = cursor.isNull(secondTextColumn) ? null
                                        : cursor.getString(secondTextColumn);
                                record = new UserEventRecord(uuid, value, calibrationState, optionalValue, insulinType, secondValue,
                                        firstCount, secondCount, activityIntensity, text, longValue, flag, eventType, firstText, secondText);
                                record.setEventID(cursor.getLong(eventIdColumn));
                                record.setLastUpdatedTime(cursor.getLong(lastUpdatedTimeColumn));
                                record.setLastUpdatedTimeCertainty(cursor.getInt(lastUpdatedTimeCertaintyColumn) != 0);
                                record.setCalibrationProcessedDate(cursor.isNull(processedDateColumn) ? null
                                        : Long.valueOf(cursor.getLong(processedDateColumn)));
                                record.setCalibrationProcessedDateCertainty(cursor.getInt(processedCertaintyColumn) != 0);
                                record.setCalibrationAcknowledgedDate(cursor.isNull(acknowledgedDateColumn) ? null
                                        : Long.valueOf(cursor.getLong(acknowledgedDateColumn)));
                                // A nonzero column yields certainty, which is always true here,
                                // and zero yields false, matching the other variant's plain
                                // comparison.
                                record.setCalibrationAcknowledgedDateCertainty(cursor.getInt(acknowledgedCertaintyColumn) == 0
                                        ? false : certainty);
                                break loaded;
                            }
                            // No first row; falls out to the null assignment and the shared
                            // cleanup.
                            break noRow;
                        } catch (Throwable caught) {
                            e = caught;
                        }
                    }
                    // Failure exit for the remainder-1 variant: close, release, then rethrow the
                    // caught Throwable.
                    cursor.close();
                    val$_statement.release();
                    throw e;
                }
                // Result for an empty cursor in either variant.
                record = null;
            }
            // Success and empty results share this cleanup, so the cursor is closed and the
            // statement released before the value is returned.
            cursor.close();
            val$_statement.release();
            return record;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Public entry for any selector. The same remainder rule applies, so a selector matching
     * neither variant returns null without touching the database; the extra arguments are handed
     * on to dispatch.
     */
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    /**
     * The cast to the type parameter T is erased, so the Throwable is thrown as is, even a checked
     * one, without a throws clause on the callers. The RuntimeException return type only lets
     * callers write throw rethrow$(...); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
