/*
 * Runs the prepared Room query held in val$_statement against the outer DAO's database and turns
 * every cursor row into a SpikeEventEntity. call() goes through invoke with a fixed selector, and
 * invoke runs the query only when that selector passes a check against a runtime key; otherwise it
 * yields null. queryAll performs the same row mapping with no such check. Both paths build each
 * column name at runtime from key sources, resolve all column indexes once, then read every row
 * into text fields, an int, a reason converted by the DAO, three CalculatedTime pairs and a record
 * id. Each exit path closes the cursor and releases the query, and failures leave through rethrow
 * unchanged.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime;
import com.fendaria.coresdk.cgmkit.persistence.entities.SpikeEventEntity;
import com.fendaria.coresdk.cgmkit.stelo.SpikeReason;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.StringDecoder;
import com.fendaria.sdkutils.reflect.ConstantKeyE;
import com.fendaria.sdkutils.reflect.TypeNameDecoder;
import com.fendaria.sdkutils.reflect.CharDecoder;
import com.fendaria.sdkutils.reflect.ClassNameDecoderB;
import com.fendaria.sdkutils.reflect.StringDecoder5;
import com.fendaria.sdkutils.reflect.FallbackAction;
import com.fendaria.sdkutils.reflect.ClassNameDecoder;
import com.fendaria.sdkutils.reflect.ConstantKeyD;
import com.fendaria.sdkutils.reflect.ConstructorNameDecoder;
import com.fendaria.sdkutils.reflect.IntSourceE;
import com.fendaria.sdkutils.reflect.ConstantKeyC;
import com.fendaria.sdkutils.reflect.StringConstantsJ;
import com.fendaria.sdkutils.reflect.StateSource;
import com.fendaria.sdkutils.reflect.IntSourceF;
import com.fendaria.sdkutils.reflect.MethodNameDecoder;
import com.fendaria.sdkutils.reflect.IntSourceC;
import com.fendaria.sdkutils.reflect.CharCursor;
import com.fendaria.sdkutils.reflect.StringDecoderB2;
import com.fendaria.sdkutils.reflect.ConstantSourceD;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one outer DAO and one prepared query, both set only by the constructor, and runs the read
 * when called.
 */
public class SpikeEventDao_Impl$9 implements Callable<Object> {
    /**
     * Outer DAO; its nested accessors supply the database handle and the converter from reason
     * strings to SpikeReason.
     */
    public final SpikeEventDao_Impl this$0;
    /**
     * Prepared query shared by both read paths; it is released on every exit that reaches the
     * database, whether rows were mapped or an error was thrown.
     */
    public final RoomSQLiteQuery val$_statement;

    @Override
    @NonNull
    public Object call() {
        // The selector is fixed, so whether call() returns a list or null depends only on the key
        // check inside invoke.
        return invoke(5165);
    }

    // Reads all spike events; column names are decoded at runtime.
    @NonNull
    public List<SpikeEventEntity> queryAll() {
        // Funnels every throwable, checked or not, through rethrow, so the method needs no throws
        // clause.
        try {
            RoomDatabase database = SpikeEventDao_Impl._$$Nest$fget__db(this$0);
            RoomSQLiteQuery query = val$_statement;
            // Declared here but used only much later, as the write index and final length of the
            // firstTimeValue column name; it starts at zero.
            int firstTimeValueNameLength = 0;
            // false skips Room's optional copy of the cursor, and the null means no cancellation
            // signal can stop the query.
            Cursor cursor = DBUtil.query(database, query, false, null);
            int firstTextKey = IntSourceF.key();
            int firstTextMask = IntSourceF.key();
            // Each short is the runtime key XOR a constant, because ~a & c | ~c & a is XOR,
            // truncated to 16 bits; the decoder turns the pair into the first text column's name.
            String firstTextName = StringDecoder.decodeTwoKeys("", (short) (~firstTextKey & 0x3f1 | ~0x3f1 & firstTextKey),
                    (short) (~firstTextMask & 0x6a04 | ~0x6a04 & firstTextMask));
            int firstTextColumn;
            Throwable error;
            try {
                // getColumnIndexOrThrow throws when the cursor lacks the column; resolving every
                // index once here lets the row loop read by position.
                firstTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, firstTextName);
            } catch (Throwable caught) {
                error = caught;
                cursor.close();
                val$_statement.release();
                throw error;
            }
            String secondTextName = ClassNameDecoder.decode("", (short) (IntSourceE.key() ^ 0x22e2));
            int secondTextColumn;
            try {
                secondTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, secondTextName);
            } catch (Throwable caught) {
                error = caught;
                cursor.close();
                val$_statement.release();
                throw error;
            }
            int intValueKey = IntSourceC.key();
            short intValueShift = (short) ((~intValueKey | 0x3b47) & (intValueKey | 0xffffc4b8));
            int intValueMask = IntSourceC.key();
            short intValueOffset = (short) (~intValueMask & ~0x178f | 0x178f & intValueMask);
            // The buffer size caps this column name at 11 code points.
            int[] intValueCodes = new int[11];
            CharCursor intValueCursor = new CharCursor("");
            int intValueNameLength = 0;
            // Each pass decodes one code point, subtracts intValueShift, the current position and
            // intValueOffset, re-encodes the result and stores it at the current length, which
            // then grows by one.
            while (true) {
                boolean hasNext = intValueCursor.hasNext();
                int increment = 1;
                if (!hasNext) {
                    break;
                }
                int codePoint = intValueCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int decoded = decoder.decode(codePoint);
                // Adds the position to the shift without using +. XOR gives the sum without
                // carries, and AND shifted left gives the carries; this repeats until no carry is
                // left. For example, 6 and 3 become 5 and 4, then 1 and 8, then 9 and 0.
                int sum = intValueShift;
                int carry = intValueNameLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (carry & sum) << 1;
                    sum = partial;
                }
                intValueCodes[intValueNameLength] = decoder.encode(decoded - sum - intValueOffset);
                // The same carry loop adds 1 to the length; increment is reset to 1 at the top of
                // every pass, so the loop always has work to do.
                while (increment != 0) {
                    int partial = intValueNameLength ^ increment;
                    increment = (intValueNameLength & increment) << 1;
                    intValueNameLength = partial;
                }
            }
            // Only the filled prefix of the buffer becomes the name, so unused slots never reach
            // the column lookup.
            String intValueName = new String(intValueCodes, 0, intValueNameLength);
            // Any later lookup or row-reading failure saves the throwable and breaks out of this
            // block to the cleanup after it, which closes the cursor, releases the query and
            // throws the saved error.
            readRows: {
                int intValueColumn;
                try {
                    intValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, intValueName);
                } catch (Throwable caught) {
                    error = caught;
                    break readRows;
                }
                // The constant has every upper bit set, but the short cast keeps only the low 16
                // bits of the XOR.
                short thirdTextShift = (short) (StateSource.key() ^ 0xffffb369);
                int[] thirdTextCodes = new int[8];
                CharCursor thirdTextCursor = new CharCursor("");
                int thirdTextNameLength = 0;
                // Subtracts shift plus position from each decoded code point; the length counter
                // serves as both the write index and the position term.
                while (thirdTextCursor.hasNext()) {
                    int codePoint = thirdTextCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    int decoded = decoder.decode(codePoint);
                    int sum = thirdTextShift;
                    int carry = thirdTextNameLength;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (carry & sum) << 1;
                        sum = partial;
                    }
                    thirdTextCodes[thirdTextNameLength] = decoder.encode(decoded - sum);
                    thirdTextNameLength++;
                }
                String thirdTextName = new String(thirdTextCodes, 0, thirdTextNameLength);
                int thirdTextColumn;
                try {
                    thirdTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, thirdTextName);
                } catch (Throwable caught) {
                    error = caught;
                    break readRows;
                }
                short reasonKey = (short) (IntSourceF.key() ^ 0x6bb9);
                int reasonMask = IntSourceF.key();
                // The name resolved here locates the text column that the row loop passes to the
                // DAO's reason converter.
                String reasonName = MethodNameDecoder.decode("", reasonKey, (short) (~reasonMask & 0x22ef | ~0x22ef & reasonMask));
                int reasonColumn;
                try {
                    reasonColumn = CursorUtil.getColumnIndexOrThrow(cursor, reasonName);
                } catch (Throwable caught) {
                    error = caught;
                    break readRows;
                }
                String fourthTextName = TypeNameDecoder.decode("", (short) (ConstantKeyE.key() ^ 0x6bcc));
                int fourthTextColumn;
                try {
                    fourthTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, fourthTextName);
                } catch (Throwable caught) {
                    error = caught;
                    break readRows;
                }
                short recordIdShift = (short) (ConstantKeyC.key() ^ 0xf6b);
                int[] recordIdCodes = new int[18];
                CharCursor recordIdCursor = new CharCursor("");
                int recordIdNameLength = 0;
                while (recordIdCursor.hasNext()) {
                    int codePoint = recordIdCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    int decoded = decoder.decode(codePoint);
                    // (a & b) + (a | b) equals a + b, because AND counts the shared bits once more
                    // and OR counts every set bit once; with 5 and 3 this gives 1 + 7 = 8. Each
                    // code here is decoded plus shift plus position.
                    int sum = (recordIdShift & recordIdNameLength) + (recordIdShift | recordIdNameLength);
                    recordIdCodes[recordIdNameLength] = decoder.encode((sum & decoded) + (sum | decoded));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = recordIdNameLength ^ increment;
                        increment = (increment & recordIdNameLength) << 1;
                        recordIdNameLength = partial;
                    }
                }
                String recordIdName = new String(recordIdCodes, 0, recordIdNameLength);
                int recordIdColumn;
                try {
                    recordIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, recordIdName);
                } catch (Throwable caught) {
                    error = caught;
                    break readRows;
                }
                int firstTimeValueKey = ConstantKeyC.key();
                short firstTimeValueShift = (short) ((~firstTimeValueKey | 0xffff9a13) & (firstTimeValueKey | 0x65ec));
                int firstTimeValueMask = ConstantKeyC.key();
                short firstTimeValueOffset = (short) ((~firstTimeValueMask | 0xffffacc4) & (firstTimeValueMask | 0x533b));
                int[] firstTimeValueCodes = new int[24];
                CharCursor firstTimeValueCursor = new CharCursor("");
                while (firstTimeValueCursor.hasNext()) {
                    int codePoint = firstTimeValueCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    int decoded = decoder.decode(codePoint);
                    // Starts from shift plus the position held in the counter declared at the top.
                    // The carry loop then folds decoded into this sum and leaves decoded at zero,
                    // and the offset is subtracted afterwards.
                    int sum = firstTimeValueShift + firstTimeValueNameLength;
                    while (decoded != 0) {
                        int partial = sum ^ decoded;
                        decoded = (sum & decoded) << 1;
                        sum = partial;
                    }
                    firstTimeValueCodes[firstTimeValueNameLength] = decoder.encode(sum - firstTimeValueOffset);
                    // (n & 1) + (n | 1) is n + 1: for 4 it gives 0 + 5, and for 5 it gives 1 + 5.
                    firstTimeValueNameLength = (firstTimeValueNameLength & 1) + (firstTimeValueNameLength | 1);
                }
                String firstTimeValueName = new String(firstTimeValueCodes, 0, firstTimeValueNameLength);
                int firstTimeValueColumn;
                try {
                    firstTimeValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, firstTimeValueName);
                } catch (Throwable caught) {
                    error = caught;
                    break readRows;
                }
                int firstTimeFlagKey = ConstantKeyE.key();
                String firstTimeFlagName = KeyTable.decode("",
                        (short) (~firstTimeFlagKey & 0x5167 | ~0x5167 & firstTimeFlagKey));
                int firstTimeFlagColumn;
                try {
                    firstTimeFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, firstTimeFlagName);
                } catch (Throwable caught) {
                    error = caught;
                    break readRows;
                }
                String secondTimeValueName = KeyTable.decodeAlternate("",
                        (short) (StateSource.key() ^ 0xffffd0e7));
                int secondTimeValueColumn;
                try {
                    secondTimeValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, secondTimeValueName);
                } catch (Throwable caught) {
                    error = caught;
                    break readRows;
                }
                int secondTimeFlagKey = ConstantKeyC.key();
                short secondTimeFlagShift = (short) (~secondTimeFlagKey & 0x345e | ~0x345e & secondTimeFlagKey);
                int secondTimeFlagMask = ConstantKeyC.key();
                short secondTimeFlagOffset = (short) (~secondTimeFlagMask & 0x1acb | ~0x1acb & secondTimeFlagMask);
                int[] secondTimeFlagCodes = new int[36];
                CharCursor secondTimeFlagCursor = new CharCursor("");
                int secondTimeFlagNameLength = 0;
                while (secondTimeFlagCursor.hasNext()) {
                    int codePoint = secondTimeFlagCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    int decoded = decoder.decode(codePoint);
                    // Adds shift and position with the AND/OR identity, then adds decoded and the
                    // offset; for example, shift 2 at position 3 gives 2 + 3 = 5 before decoded is
                    // added.
                    int sum = (secondTimeFlagShift & secondTimeFlagNameLength) + (secondTimeFlagShift | secondTimeFlagNameLength);
                    secondTimeFlagCodes[secondTimeFlagNameLength] = decoder.encode((sum & decoded) + (sum | decoded) + secondTimeFlagOffset);
                    secondTimeFlagNameLength++;
                }
                String secondTimeFlagName = new String(secondTimeFlagCodes, 0, secondTimeFlagNameLength);
                int secondTimeFlagColumn;
                try {
                    secondTimeFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, secondTimeFlagName);
                } catch (Throwable caught) {
                    error = caught;
                    break readRows;
                }
                int thirdTimeValueKey = IntSourceF.key();
                String thirdTimeValueName = StringDecoder.decode("",
                        (short) ((~thirdTimeValueKey | 0xffffca26) & (thirdTimeValueKey | 0x35d9)));
                int thirdTimeValueColumn;
                try {
                    thirdTimeValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, thirdTimeValueName);
                } catch (Throwable caught) {
                    error = caught;
                    break readRows;
                }
                short thirdTimeFlagShift = (short) (ConstantSourceD.key() ^ 0x2854);
                int thirdTimeFlagMask = ConstantSourceD.key();
                short thirdTimeFlagOffset = (short) (~thirdTimeFlagMask & 0x4297 | ~0x4297 & thirdTimeFlagMask);
                int[] thirdTimeFlagCodes = new int[28];
                CharCursor thirdTimeFlagCursor = new CharCursor("");
                int thirdTimeFlagNameLength = 0;
                while (thirdTimeFlagCursor.hasNext()) {
                    int codePoint = thirdTimeFlagCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    // Subtracts shift plus position first; (d & o) + (d | o) on the next line then
                    // adds the offset, so each code is decoded − (shift + position) + offset.
                    int decoded = decoder.decode(codePoint) - ((thirdTimeFlagShift & thirdTimeFlagNameLength) + (thirdTimeFlagShift | thirdTimeFlagNameLength));
                    thirdTimeFlagCodes[thirdTimeFlagNameLength] = decoder.encode((decoded & thirdTimeFlagOffset) + (decoded | thirdTimeFlagOffset));
                    thirdTimeFlagNameLength++;
                }
                // Declared outside the row loop and reset after each row, so a true flag from one
                // row never carries into the next.
                boolean firstTimeFlag = false;
                String thirdTimeFlagName = new String(thirdTimeFlagCodes, 0, thirdTimeFlagNameLength);
                List<SpikeEventEntity> entities;
                try {
                    int thirdTimeFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, thirdTimeFlagName);
                    // Presized to the row count the cursor reports; entities are appended in
                    // cursor order.
                    entities = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Text columns are checked with isNull so that SQL NULL becomes a Java
                        // null; the int and long columns are read without that check.
                        String firstText = cursor.isNull(firstTextColumn) ? null : cursor.getString(firstTextColumn);
                        String secondText = cursor.isNull(secondTextColumn) ? null : cursor.getString(secondTextColumn);
                        int intValue = cursor.getInt(intValueColumn);
                        String thirdText = cursor.isNull(thirdTextColumn) ? null : cursor.getString(thirdTextColumn);
                        // A non-null reason string goes through the outer DAO's converter; a NULL
                        // column gives a null reason.
                        SpikeReason reason = cursor.isNull(reasonColumn) ? null
                                : SpikeEventDao_Impl._$$Nest$m__SpikeReason_stringToEnum(this$0,
                                cursor.getString(reasonColumn));
                        String fourthText = cursor.isNull(fourthTextColumn) ? null : cursor.getString(fourthTextColumn);
                        long firstTimeValue = cursor.getLong(firstTimeValueColumn);
                        // Any non-zero integer counts as true; zero leaves the flag false for this
                        // row.
                        if (cursor.getInt(firstTimeFlagColumn) != 0) {
                            firstTimeFlag = true;
                        }
                        // Each CalculatedTime pairs a long value column with its integer flag
                        // column.
                        CalculatedTime firstTime = new CalculatedTime(firstTimeValue, firstTimeFlag);
                        long secondTimeValue = cursor.getLong(secondTimeValueColumn);
                        boolean secondTimeFlag = cursor.getInt(secondTimeFlagColumn) != 0;
                        CalculatedTime secondTime = new CalculatedTime(secondTimeValue, secondTimeFlag);
                        long thirdTimeValue = cursor.getLong(thirdTimeValueColumn);
                        boolean thirdTimeFlag = cursor.getInt(thirdTimeFlagColumn) != 0;
                        CalculatedTime thirdTime = new CalculatedTime(thirdTimeValue, thirdTimeFlag);
                        // The constructor takes arguments in a different order than they are read:
                        // second text follows the first time, the int comes before the third time,
                        // and the third text follows it. Any change to SpikeEventEntity's
                        // constructor must match this order.
                        SpikeEventEntity entity = new SpikeEventEntity(firstText, firstTime, secondText, secondTime, intValue, thirdTime, thirdText, reason,
                                fourthText);
                        // The record id is not a constructor argument, so it is set from its own
                        // column after construction.
                        entity.setDatabaseRecordId(cursor.getInt(recordIdColumn));
                        entities.add(entity);
                        firstTimeFlag = false;
                    }
                } catch (Throwable caught) {
                    error = caught;
                    break readRows;
                }
                // Success path: the cursor is closed and the query released before the list is
                // returned.
                cursor.close();
                val$_statement.release();
                return entities;
            }
            // Reached only by a break out of readRows, with error holding the throwable that
            // caused it.
            cursor.close();
            val$_statement.release();
            throw error;
        } catch (Throwable throwable) {
            // rethrow never returns; writing throw here only tells the compiler that this path
            // ends.
            throw rethrow(throwable);
        }
    }

    /**
     * Stores the outer DAO and the query unchecked; both must be set before call, queryAll or
     * dispatch runs.
     */
    public SpikeEventDao_Impl$9(SpikeEventDao_Impl impl, RoomSQLiteQuery query) {
        this$0 = impl;
        val$_statement = query;
    }

    // Runs the query only for the selector that matches the runtime key.
    private Object invoke(int selector, Object... args) {
        try {
            // The divisor is the ConstantKeyC key XOR a 32-bit constant. Java's remainder takes
            // the sign of the dividend, so a negative selector can never give 328; with a divisor
            // of 1000, selector 5165 gives 165 and the method returns null. A zero divisor throws
            // ArithmeticException, which leaves through rethrow.
            if (selector % (ConstantKeyC.key() ^ 0xdaf37513) != 328) {
                return null;
            }
            // Same query call as queryAll, with no cursor copy and no cancellation signal.
            Cursor cursor = DBUtil.query(SpikeEventDao_Impl._$$Nest$fget__db(this$0), val$_statement, false, null);
            String firstTextName = TypeNameDecoder.decode("", (short) (ConstantSourceD.key() ^ 0x373f));
            int firstTextColumn;
            Throwable error;
            try {
                firstTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, firstTextName);
            } catch (Throwable caught) {
                error = caught;
                cursor.close();
                val$_statement.release();
                throw error;
            }
            // The short cast keeps the low 16 bits of the key XOR the constant.
            short secondTextShift = (short) (ConstantSourceD.key() ^ 0x3874);
            int[] secondTextCodes = new int[14];
            CharCursor secondTextCursor = new CharCursor("");
            int secondTextNameLength = 0;
            while (true) {
                boolean hasNext = secondTextCursor.hasNext();
                int increment = 1;
                if (!hasNext) {
                    break;
                }
                int codePoint = secondTextCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int decoded = decoder.decode(codePoint);
                int sum = secondTextShift;
                int carry = secondTextNameLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (carry & sum) << 1;
                    sum = partial;
                }
                // Here shift plus position is added to each decoded code point rather than
                // subtracted.
                secondTextCodes[secondTextNameLength] = decoder.encode(sum + decoded);
                while (increment != 0) {
                    int partial = secondTextNameLength ^ increment;
                    increment = (secondTextNameLength & increment) << 1;
                    secondTextNameLength = partial;
                }
            }
            String secondTextName = new String(secondTextCodes, 0, secondTextNameLength);
            // Shared cleanup target for every failure after the first lookup, as in queryAll.
            readRows: {
                int secondTextColumn;
                try {
                    secondTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, secondTextName);
                } catch (Throwable caught) {
                    error = caught;
                    break readRows;
                }
                int intValueKey = IntSourceC.key();
                int intValueMask = IntSourceC.key();
                // ~k & ~c | c & k and (~m | c) & (m | ~c), where the second constant is the
                // complement of 0x212a, are both complements of key XOR constant, truncated to
                // shorts.
                String intValueName = StringConstantsJ.decode("", (short) (~intValueKey & ~0x67f9 | 0x67f9 & intValueKey),
                        (short) ((~intValueMask | 0x212a) & (intValueMask | 0xffffded5)));
                int intValueColumn;
                try {
                    intValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, intValueName);
                } catch (Throwable caught) {
                    error = caught;
                    break readRows;
                }
                int thirdTextKey = IntSourceF.key();
                short thirdTextShift = (short) (~thirdTextKey & 0x39d0 | ~0x39d0 & thirdTextKey);
                int[] thirdTextCodes = new int[8];
                CharCursor thirdTextCursor = new CharCursor("");
                int thirdTextNameLength = 0;
                while (thirdTextCursor.hasNext()) {
                    int codePoint = thirdTextCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    int decoded = decoder.decode(codePoint);
                    // offset is three times the shift. Each code becomes decoded minus (3·shift +
                    // position), where (o & n) + (o | n) is plain addition; shift 2 at position 1
                    // subtracts 7.
                    int offset = thirdTextShift + thirdTextShift + thirdTextShift;
                    thirdTextCodes[thirdTextNameLength] = decoder.encode(decoded - ((offset & thirdTextNameLength) + (offset | thirdTextNameLength)));
                    thirdTextNameLength++;
                }
                String thirdTextName = new String(thirdTextCodes, 0, thirdTextNameLength);
                int thirdTextColumn;
                try {
                    thirdTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, thirdTextName);
                } catch (Throwable caught) {
                    error = caught;
                    break readRows;
                }
                short reasonShift = (short) (ConstantKeyC.key() ^ 0x5623);
                int[] reasonCodes = new int[12];
                CharCursor reasonCursor = new CharCursor("");
                int reasonNameLength = 0;
                while (reasonCursor.hasNext()) {
                    int codePoint = reasonCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    int decoded = decoder.decode(codePoint);
                    // Twice the shift plus the position is subtracted; shift 4 at position 3
                    // subtracts 11.
                    int offset = reasonShift + reasonShift;
                    reasonCodes[reasonNameLength] = decoder.encode(decoded - ((offset & reasonNameLength) + (offset | reasonNameLength)));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = reasonNameLength ^ increment;
                        increment = (reasonNameLength & increment) << 1;
                        reasonNameLength = partial;
                    }
                }
                String reasonName = new String(reasonCodes, 0, reasonNameLength);
                int reasonColumn;
                try {
                    reasonColumn = CursorUtil.getColumnIndexOrThrow(cursor, reasonName);
                } catch (Throwable caught) {
                    error = caught;
                    break readRows;
                }
                int fourthTextKey = IntSourceE.key();
                int fourthTextMask = IntSourceE.key();
                String fourthTextName = FallbackAction.decode("", (short) (~fourthTextKey & 0x54b4 | ~0x54b4 & fourthTextKey),
                        (short) (~fourthTextMask & 0x5859 | ~0x5859 & fourthTextMask));
                int fourthTextColumn;
                try {
                    fourthTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, fourthTextName);
                } catch (Throwable caught) {
                    error = caught;
                    break readRows;
                }
                String recordIdName = StringDecoder.decode("",
                        (short) (ConstantSourceD.key() ^ 0x3f65));
                int recordIdColumn;
                try {
                    recordIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, recordIdName);
                } catch (Throwable caught) {
                    error = caught;
                    break readRows;
                }
                short firstTimeValueKey = (short) (StateSource.key() ^ 0xffff8210);
                int firstTimeValueMask = StateSource.key();
                String firstTimeValueName = ClassNameDecoderB.decode("", firstTimeValueKey, (short) (~firstTimeValueMask & ~0x394c | 0x394c & firstTimeValueMask));
                int firstTimeValueColumn;
                try {
                    firstTimeValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, firstTimeValueName);
                } catch (Throwable caught) {
                    error = caught;
                    break readRows;
                }
                String firstTimeFlagName = ConstructorNameDecoder.decode("",
                        (short) (ConstantSourceD.key() ^ 0x20a8));
                int firstTimeFlagColumn;
                try {
                    firstTimeFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, firstTimeFlagName);
                } catch (Throwable caught) {
                    error = caught;
                    break readRows;
                }
                int secondTimeValueKey = ConstantSourceD.key();
                short secondTimeValueShift = (short) ((~secondTimeValueKey | 0xffffa5bf) & (secondTimeValueKey | 0x5a40));
                int secondTimeValueMask = ConstantSourceD.key();
                // ~c & m | ~m & c is m XOR c, and it gives the factor that scales each position.
                short secondTimeValueFactor = (short) (~0x796b & secondTimeValueMask | ~secondTimeValueMask & 0x796b);
                int[] secondTimeValueCodes = new int[36];
                CharCursor secondTimeValueCursor = new CharCursor("");
                int secondTimeValueNameLength = 0;
                while (secondTimeValueCursor.hasNext()) {
                    int codePoint = secondTimeValueCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    int decoded = decoder.decode(codePoint);
                    // product is position times factor, and (p | s) & (~p | ~s) is p XOR s. For
                    // example, product 6 and shift 3 give 5, which is then added to the decoded
                    // value.
                    int product = secondTimeValueNameLength * secondTimeValueFactor;
                    secondTimeValueCodes[secondTimeValueNameLength] = decoder.encode(((product | secondTimeValueShift) & (~product | ~secondTimeValueShift)) + decoded);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = secondTimeValueNameLength ^ increment;
                        increment = (increment & secondTimeValueNameLength) << 1;
                        secondTimeValueNameLength = partial;
                    }
                }
                String secondTimeValueName = new String(secondTimeValueCodes, 0, secondTimeValueNameLength);
                int secondTimeValueColumn;
                try {
                    secondTimeValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, secondTimeValueName);
                } catch (Throwable caught) {
                    error = caught;
                    break readRows;
                }
                int secondTimeFlagKey = ConstantKeyE.key();
                String secondTimeFlagName = StringDecoderB2.decode("",
                        (short) (~secondTimeFlagKey & 0x2105 | ~0x2105 & secondTimeFlagKey), (short) (ConstantKeyE.key() ^ 0x4199));
                int secondTimeFlagColumn;
                try {
                    secondTimeFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, secondTimeFlagName);
                } catch (Throwable caught) {
                    error = caught;
                    break readRows;
                }
                String thirdTimeValueName = StringDecoder5.decode("",
                        (short) (ConstantKeyD.key() ^ 0x5329));
                int thirdTimeValueColumn;
                try {
                    thirdTimeValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, thirdTimeValueName);
                } catch (Throwable caught) {
                    error = caught;
                    break readRows;
                }
                short thirdTimeFlagShift = (short) (StateSource.key() ^ 0xfffff3c4);
                int[] thirdTimeFlagCodes = new int[28];
                CharCursor thirdTimeFlagCursor = new CharCursor("");
                int thirdTimeFlagNameLength = 0;
                while (thirdTimeFlagCursor.hasNext()) {
                    int codePoint = thirdTimeFlagCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    int decoded = decoder.decode(codePoint);
                    // The table key cycles through KeyTable.keys, indexed by position modulo the
                    // table length.
                    short[] keys = KeyTable.keys;
                    short tableKey = keys[thirdTimeFlagNameLength % keys.length];
                    // Carry and sum both start at the shift, so the first loop doubles it: x XOR x
                    // is 0 and the carry is 2x. The second loop then adds the position, so shift 5
                    // at position 1 gives 11.
                    int carry = thirdTimeFlagShift;
                    int sum = carry;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int remaining = thirdTimeFlagNameLength;
                    while (remaining != 0) {
                        int partial = sum ^ remaining;
                        remaining = (sum & remaining) << 1;
                        sum = partial;
                    }
                    // The table key XOR that sum is added to the decoded value before re-encoding.
                    thirdTimeFlagCodes[thirdTimeFlagNameLength] = decoder.encode((tableKey ^ sum) + decoded);
                    thirdTimeFlagNameLength = (thirdTimeFlagNameLength & 1) + (thirdTimeFlagNameLength | 1);
                }
                boolean firstTimeFlag = false;
                String thirdTimeFlagName = new String(thirdTimeFlagCodes, 0, thirdTimeFlagNameLength);
                // A raw List, but only SpikeEventEntity objects are added, and it is returned as
                // an Object.
                List entities;
                try {
                    int thirdTimeFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, thirdTimeFlagName);
                    entities = new ArrayList<>(cursor.getCount());
                    // This row mapping matches queryAll field for field, so a change to one
                    // column's handling must be made in both loops.
                    while (cursor.moveToNext()) {
                        String firstText = cursor.isNull(firstTextColumn) ? null : cursor.getString(firstTextColumn);
                        String secondText = cursor.isNull(secondTextColumn) ? null : cursor.getString(secondTextColumn);
                        int intValue = cursor.getInt(intValueColumn);
                        String thirdText = cursor.isNull(thirdTextColumn) ? null : cursor.getString(thirdTextColumn);
                        SpikeReason reason = cursor.isNull(reasonColumn) ? null
                                : SpikeEventDao_Impl._$$Nest$m__SpikeReason_stringToEnum(this$0,
                                cursor.getString(reasonColumn));
                        String fourthText = cursor.isNull(fourthTextColumn) ? null : cursor.getString(fourthTextColumn);
                        long firstTimeValue = cursor.getLong(firstTimeValueColumn);
                        if (cursor.getInt(firstTimeFlagColumn) != 0) {
                            firstTimeFlag = true;
                        }
                        CalculatedTime firstTime = new CalculatedTime(firstTimeValue, firstTimeFlag);
                        long secondTimeValue = cursor.getLong(secondTimeValueColumn);
                        boolean secondTimeFlag = cursor.getInt(secondTimeFlagColumn) != 0;
                        CalculatedTime secondTime = new CalculatedTime(secondTimeValue, secondTimeFlag);
                        long thirdTimeValue = cursor.getLong(thirdTimeValueColumn);
                        boolean thirdTimeFlag = cursor.getInt(thirdTimeFlagColumn) != 0;
                        CalculatedTime thirdTime = new CalculatedTime(thirdTimeValue, thirdTimeFlag);
                        SpikeEventEntity entity = new SpikeEventEntity(firstText, firstTime, secondText, secondTime, intValue, thirdTime, thirdText, reason,
                                fourthText);
                        entity.setDatabaseRecordId(cursor.getInt(recordIdColumn));
                        entities.add(entity);
                        // Resets the flag for the next row, as in queryAll.
                        firstTimeFlag = false;
                    }
                } catch (Throwable caught) {
                    error = caught;
                    break readRows;
                }
                // Success path: close the cursor and release the query, then return the list.
                cursor.close();
                val$_statement.release();
                return entities;
            }
            // Reached only by a break out of readRows; cleanup always runs before the saved error
            // is thrown.
            cursor.close();
            val$_statement.release();
            throw error;
        } catch (Throwable throwable) {
            // rethrow never returns; throw marks the end of this path for the compiler.
            throw rethrow(throwable);
        }
    }

    /**
     * Public entry that forwards any selector and arguments to invoke, so callers other than
     * call() can trigger the same key-gated query.
     */
    public Object dispatch(int selector, Object... args) {
        return invoke(selector, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
