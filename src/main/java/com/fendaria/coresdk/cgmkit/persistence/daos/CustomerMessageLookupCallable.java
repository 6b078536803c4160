/*
 * Runs one prepared Room query against the database of the customer message DAO and turns the
 * first result row, if there is one, into a CustomerMessageEntity. Both typed entry points pass a
 * fixed selector into dispatch. Dispatch reduces the selector by a value read at runtime and runs
 * one of two lookup variants, or returns null when the result matches neither. Each variant opens
 * a cursor, builds twenty-four column names character by character, resolves each name to an index
 * and reads the first row into text, flag, number and CalculatedTime values. On the normal,
 * empty-result and column-lookup failure paths, the cursor is closed and then the statement is
 * released.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime;
import com.fendaria.coresdk.cgmkit.persistence.entities.CustomerMessageEntity;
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
import com.fendaria.sdkutils.reflect.ArgumentNameDecoder;
import com.fendaria.sdkutils.reflect.ConstantKeyC;
import com.fendaria.sdkutils.reflect.StringConstantsJ;
import com.fendaria.sdkutils.reflect.IntSourceD;
import com.fendaria.sdkutils.reflect.IntSourceF;
import com.fendaria.sdkutils.reflect.MethodNameDecoder;
import com.fendaria.sdkutils.reflect.IntSourceC;
import com.fendaria.sdkutils.reflect.CharCursor;
import com.fendaria.sdkutils.reflect.StringDecoderB2;
import com.fendaria.sdkutils.reflect.ConstantSourceD;

import java.util.concurrent.Callable;

/**
 * Implements the raw Callable, so call() returns Object. callEntity reaches the same dispatcher
 * with its own selector and casts the result to CustomerMessageEntity.
 */
public class CustomerMessageLookupCallable implements Callable {
    /**
     * The only use of this DAO is to fetch its database through the static
     * CustomerMessageDao_Impl.getDb each time a variant runs.
     */
    public final CustomerMessageDao_Impl dao;
    /**
     * DBUtil.query runs this prepared query. The closing sequences of dispatch call release on it
     * after closing the cursor, so the statement belongs to this instance until one lookup
     * finishes.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Passes selector 154785 to dispatch and casts the result. The cast accepts null, which
     * dispatch returns for an empty result and when the reduced selector matches neither variant.
     * Which variant runs depends on the divisor read at runtime, not on this constant alone.
     */
    @Nullable
    public CustomerMessageEntity callEntity() {
        return (CustomerMessageEntity) dispatch(154785);
    }

    /**
     * Callable entry point with selector 106742. It returns the entity as Object, or null under
     * the same conditions as callEntity. Any Throwable from the query leaves unwrapped through
     * rethrow, even though this signature declares no checked exception.
     */
    @Override
    @Nullable
    public Object call() {
        return dispatch(106742);
    }

    /**
     * Stores both references as given, with no checks. Nothing is queried until call, callEntity
     * or invoke runs dispatch.
     */
    public CustomerMessageLookupCallable(CustomerMessageDao_Impl customerMessageDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = customerMessageDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    // The selector, reduced by a runtime key, picks one of two lookup variants.
    private Object dispatch(int selector, Object... args) {
        // Wraps the whole body so that any Throwable, checked or unchecked, is passed to rethrow.
        // It then leaves dispatch as it was thrown, without a wrapper exception.
        try {
            // Java's % keeps the sign of the dividend, so a positive selector gives a branch from
            // zero up to one less than the divisor's magnitude. Only the results 1 and 328 run a
            // query. The divisor is the ConstantKeyC value XOR 0xdaf37513, read on every call.
            int branch = selector % (ConstantKeyC.getValue() ^ 0xdaf37513);
            Cursor cursor;
            CustomerMessageEntity entity;
            // Three labeled blocks route the exits. break found leaves with a built entity. break
            // empty reaches the line that sets entity to null. break lookupFailed drops into the
            // close, release and throw sequence of the active variant. The found and empty exits
            // then share the close and release at the end.
            found: {
                empty: {
                    // Branch 328 runs entirely inside this block and leaves it only by return,
                    // break or throw. Only branch 1 falls past the block to the second variant
                    // below.
                    if (branch != 1) {
                        // Any branch other than 1 and 328 returns null before a cursor is opened,
                        // so there is nothing to close or release on this path.
                        if (branch != 328) {
                            return null;
                        }
                        // Opens the cursor with maybeCopy false and a null cancellation signal.
                        // From here on, each handled exit must close this cursor and release the
                        // statement.
                        cursor = DBUtil.query(CustomerMessageDao_Impl.getDb(dao), statement, false, null);
                        // Column names are decoded at runtime.
                        int seed0 = ConstantKeyD.getValue();
                        // The OR and AND pair passes seed0's bit where 0xffff98de has a bit set
                        // and inverts it where the mask bit is clear. That equals seed0 XOR
                        // 0x6721, and the short cast keeps sixteen bits.
                        short offset0 = (short) ((~seed0 | 0xffff98de) & (seed0 | 0x6721));
                        int stepSeed0 = ConstantKeyD.getValue();
                        // Same mask pattern as offset0: step0 is the low sixteen bits of stepSeed0
                        // XOR 0x46ff.
                        short step0 = (short) ((~stepSeed0 | 0xffffb900) & (stepSeed0 | 0x46ff));
                        // Ten slots bound the name length. A source of more than ten characters
                        // throws ArrayIndexOutOfBoundsException, which reaches the outer catch of
                        // dispatch.
                        int[] codes0 = new int[10];
                        CharCursor chars0 = new CharCursor("");
                        int length0 = 0;
                        // The decoder chosen for each source character maps it to a code. The code
                        // is shifted by values from the key reads and the character's position,
                        // then mapped back by that same decoder.
                        while (chars0.hasNext()) {
                            int ch = chars0.next();
                            CharDecoder decoder = CharDecoder.forChar(ch);
                            int code = decoder.toCode(ch);
                            int sum = offset0;
                            int carry = length0;
                            // Adds length0 to sum without using +. XOR gives the bitwise sum, and
                            // the shifted AND gives the carries, repeated until no carry is left.
                            // For 5 plus 3 the steps give 6 with carry 2, then 4 with carry 4,
                            // then 0 with carry 8, then 8 with carry 0.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int total = sum + code;
                            int stepCarry = step0;
                            int result;
                            // Adds step0 to total with the same carry loop. The stored code is
                            // therefore the character code plus offset0, plus the position, plus
                            // step0.
                            while (true) {
                                result = total;
                                if (stepCarry == 0) {
                                    break;
                                }
                                total = result ^ stepCarry;
                                stepCarry = (result & stepCarry) << 1;
                            }
                            // The decoder that read the source character also turns the shifted
                            // code back into the character value stored at this position.
                            codes0[length0] = decoder.fromCode(result);
                            int increment = 1;
                            // Increments length0 by one with the carry loop. length0 serves both
                            // as the next write index and, after the loop, as the count of
                            // characters in the name.
                            while (increment != 0) {
                                int next = length0 ^ increment;
                                increment = (increment & length0) << 1;
                                length0 = next;
                            }
                        }
                        // Only the first length0 slots form the name. Slots past that index are
                        // left out, whatever they hold.
                        String columnName0 = new String(codes0, 0, length0);
                        int column0;
                        Throwable failure;
                        // This lookup comes before the lookupFailed block exists, so on failure it
                        // closes the cursor, releases the statement and throws by itself.
                        // CursorUtil.getColumnIndexOrThrow throws IllegalArgumentException when
                        // the cursor has no column with that name.
                        try {
                            column0 = CursorUtil.getColumnIndexOrThrow(cursor, columnName0);
                        } catch (Throwable t) {
                            failure = t;
                            cursor.close();
                            statement.release();
                            throw failure;
                        }
                        int seed1 = ConstantKeyC.getValue();
                        // offset1 is seed1 XOR 0x7a01 in the low sixteen bits, by the same
                        // complementary-mask pattern.
                        short offset1 = (short) ((~seed1 | 0xffff85fe) & (seed1 | 0x7a01));
                        int[] codes1 = new int[11];
                        CharCursor chars1 = new CharCursor("");
                        int length1 = 0;
                        while (chars1.hasNext()) {
                            int ch = chars1.next();
                            CharDecoder decoder = CharDecoder.forChar(ch);
                            int code = decoder.toCode(ch);
                            short[] table = KeyTable.keys;
                            // Because + binds tighter than ^, the subtracted value is the table
                            // entry XOR (offset1 plus the position). The table index wraps as the
                            // position modulo the table length, so positions past the table's end
                            // reuse entries from its start.
                            codes1[length1] = decoder.fromCode(code - (table[length1 % table.length] ^ offset1 + length1));
                            // (a AND 1) plus (a OR 1) equals a plus 1, because AND plus OR of two
                            // numbers always equals their sum. For 4 it gives 0 plus 5, which is
                            // 5.
                            length1 = (length1 & 1) + (length1 | 1);
                        }
                        String columnName1 = new String(codes1, 0, length1);
                        // A failed lookup from here through column23 breaks out of this block. It
                        // then lands on the shared close, release and rethrow that follow the
                        // block in this variant.
                        lookupFailed: {
                            int column1;
                            try {
                                column1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName1);
                            } catch (Throwable t) {
                                failure = t;
                                break lookupFailed;
                            }
                            int seed2 = ConstantSourceD.getValue();
                            // offset2 is seed2 XOR 0x3b3d. step2 comes from a second
                            // ConstantSourceD read XOR 0x4cbb.
                            short offset2 = (short) ((~seed2 | 0xffffc4c2) & (seed2 | 0x3b3d));
                            short step2 = (short) (ConstantSourceD.getValue() ^ 0x4cbb);
                            int[] codes2 = new int[6];
                            CharCursor chars2 = new CharCursor("");
                            int length2 = 0;
                            while (chars2.hasNext()) {
                                int ch = chars2.next();
                                CharDecoder decoder = CharDecoder.forChar(ch);
                                // Each character code loses offset2 plus its position and then
                                // gains step2.
                                codes2[length2] = decoder.fromCode(decoder.toCode(ch) - (offset2 + length2) + step2);
                                length2 = (length2 | 1) + (length2 & 1);
                            }
                            String columnName2 = new String(codes2, 0, length2);
                            int column2;
                            try {
                                column2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName2);
                            } catch (Throwable t) {
                                failure = t;
                                break lookupFailed;
                            }
                            int seed3 = ConstantKeyC.getValue();
                            // The two masked halves pick seed3's bit where the mask bit is clear
                            // and the inverted bit where it is set. That is seed3 XOR 0x6f32.
                            short offset3 = (short) (~seed3 & 0x6f32 | ~0x6f32 & seed3);
                            int[] codes3 = new int[7];
                            CharCursor chars3 = new CharCursor("");
                            int length3 = 0;
                            while (chars3.hasNext()) {
                                int ch = chars3.next();
                                CharDecoder decoder = CharDecoder.forChar(ch);
                                int code = decoder.toCode(ch);
                                // sum starts as offset3 XOR the position. The carry loop below
                                // then adds the character code to it.
                                int sum = ~offset3 & length3 | ~length3 & offset3;
                                while (code != 0) {
                                    int partial = sum ^ code;
                                    code = (sum & code) << 1;
                                    sum = partial;
                                }
                                codes3[length3] = decoder.fromCode(sum);
                                int increment = 1;
                                while (increment != 0) {
                                    int next = length3 ^ increment;
                                    increment = (increment & length3) << 1;
                                    length3 = next;
                                }
                            }
                            String columnName3 = new String(codes3, 0, length3);
                            int column3;
                            try {
                                column3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName3);
                            } catch (Throwable t) {
                                failure = t;
                                break lookupFailed;
                            }
                            int seed4 = IntSourceE.getValue();
                            // offset4 is seed4 XOR 0x3651 and step4 is stepSeed4 XOR 0x5f2f... in
                            // fact stepSeed4 XOR 0x592f, both kept to sixteen bits.
                            short offset4 = (short) ((~seed4 | 0xffffc9ae) & (seed4 | 0x3651));
                            int stepSeed4 = IntSourceE.getValue();
                            short step4 = (short) ((~stepSeed4 | 0xffffa6d0) & (stepSeed4 | 0x592f));
                            int[] codes4 = new int[10];
                            CharCursor chars4 = new CharCursor("");
                            int length4 = 0;
                            while (chars4.hasNext()) {
                                int ch = chars4.next();
                                CharDecoder decoder = CharDecoder.forChar(ch);
                                int code = decoder.toCode(ch);
                                // The position times step4 is XORed with offset4 and added to the
                                // code. At position 0 the shift is just offset4.
                                int scaled = length4 * step4;
                                codes4[length4] = decoder.fromCode((~scaled & offset4 | ~offset4 & scaled) + code);
                                int increment = 1;
                                while (increment != 0) {
                                    int next = length4 ^ increment;
                                    increment = (increment & length4) << 1;
                                    length4 = next;
                                }
                            }
                            String columnName4 = new String(codes4, 0, length4);
                            int column4;
                            try {
                                column4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName4);
                            } catch (Throwable t) {
                                failure = t;
                                break lookupFailed;
                            }
                            int seed5 = ConstantKeyD.getValue();
                            // offset5 is seed5 XOR 0x39fa and step5 is stepSeed5 XOR 0x5f0b, by
                            // the complementary-mask pattern.
                            short offset5 = (short) ((~seed5 | 0xffffc605) & (seed5 | 0x39fa));
                            int stepSeed5 = ConstantKeyD.getValue();
                            short step5 = (short) ((~stepSeed5 | 0xffffa0f4) & (stepSeed5 | 0x5f0b));
                            int[] codes5 = new int[5];
                            CharCursor chars5 = new CharCursor("");
                            int length5 = 0;
                            while (chars5.hasNext()) {
                                int ch = chars5.next();
                                CharDecoder decoder = CharDecoder.forChar(ch);
                                int code = decoder.toCode(ch);
                                short[] table = KeyTable.keys;
                                short key = table[length5 % table.length];
                                // mixed is twice offset5 plus the position times step5, with AND
                                // plus OR standing in for +. The code gains mixed XOR the table
                                // entry for this position. With offset5 2, step5 3 and position 1,
                                // mixed is 4 plus 3, which is 7.
                                int doubled = offset5 + offset5;
                                int scaled = length5 * step5;
                                int mixed = (doubled & scaled) + (doubled | scaled);
                                codes5[length5] = decoder.fromCode((~mixed & key | ~key & mixed) + code);
                                int increment = 1;
                                while (increment != 0) {
                                    int next = length5 ^ increment;
                                    increment = (increment & length5) << 1;
                                    length5 = next;
                                }
                            }
                            String columnName5 = new String(codes5, 0, length5);
                            int column5;
                            try {
                                column5 = CursorUtil.getColumnIndexOrThrow(cursor, columnName5);
                            } catch (Throwable t) {
                                failure = t;
                                break lookupFailed;
                            }
                            // offset6 is the low sixteen bits of the ConstantKeyD value XOR
                            // 0x3f33.
                            short offset6 = (short) (ConstantKeyD.getValue() ^ 0x3f33);
                            int[] codes6 = new int[11];
                            CharCursor chars6 = new CharCursor("");
                            int length6 = 0;
                            while (chars6.hasNext()) {
                                int ch = chars6.next();
                                CharDecoder decoder = CharDecoder.forChar(ch);
                                int code = decoder.toCode(ch);
                                // Because sum and carry both start at offset6, the loop adds
                                // offset6 to itself, so sum becomes twice offset6. With offset6 3
                                // the steps give 0 with carry 6, then 6 with carry 0.
                                int carry = offset6;
                                int sum = carry;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (carry & sum) << 1;
                                    sum = partial;
                                }
                                // The stored code is the character code plus twice offset6 plus
                                // the position, with AND plus OR on the next line doing the final
                                // addition.
                                int shifted = sum + length6;
                                codes6[length6] = decoder.fromCode((shifted & code) + (code | shifted));
                                length6++;
                            }
                            String columnName6 = new String(codes6, 0, length6);
                            int column6;
                            try {
                                column6 = CursorUtil.getColumnIndexOrThrow(cursor, columnName6);
                            } catch (Throwable t) {
                                failure = t;
                                break lookupFailed;
                            }
                            int seed7 = IntSourceE.getValue();
                            // offset7 is seed7 XOR 0x31e8 in sixteen bits.
                            short offset7 = (short) ((~seed7 | 0xffffce17) & (seed7 | 0x31e8));
                            int[] codes7 = new int[10];
                            CharCursor chars7 = new CharCursor("");
                            int length7 = 0;
                            while (chars7.hasNext()) {
                                int ch = chars7.next();
                                CharDecoder decoder = CharDecoder.forChar(ch);
                                int code = decoder.toCode(ch);
                                short[] table = KeyTable.keys;
                                short key = table[length7 % table.length];
                                // The first loop doubles offset7 and the second adds the position.
                                // The result is XORed with the table entry before the code is
                                // added.
                                int carry = offset7;
                                int sum = carry;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int indexCarry = length7;
                                while (indexCarry != 0) {
                                    int partial = sum ^ indexCarry;
                                    indexCarry = (sum & indexCarry) << 1;
                                    sum = partial;
                                }
                                // (key OR sum) AND (NOT key OR NOT sum) is key XOR sum, because
                                // the second factor is NOT(key AND sum).
                                codes7[length7] = decoder.fromCode(((key | sum) & (~key | ~sum)) + code);
                                length7++;
                            }
                            String columnName7 = new String(codes7, 0, length7);
                            int column7;
                            try {
                                column7 = CursorUtil.getColumnIndexOrThrow(cursor, columnName7);
                            } catch (Throwable t) {
                                failure = t;
                                break lookupFailed;
                            }
                            // Columns 8 through 19 take their names from decoder helpers that
                            // receive the key-derived shorts directly. Each name is still resolved
                            // through the same lookup and failure path. The keys here are the
                            // IntSourceC value XOR 0xb53a and XOR 0xd1bc in sixteen bits.
                            String columnName8 = StringDecoder.decodeWithKeys("", (short) (IntSourceC.getValue() ^ 0xffffb53a),
                                    (short) (IntSourceC.getValue() ^ 0xffffd1bc));
                            int column8;
                            try {
                                column8 = CursorUtil.getColumnIndexOrThrow(cursor, columnName8);
                            } catch (Throwable t) {
                                failure = t;
                                break lookupFailed;
                            }
                            // The single key is the IntSourceC value XOR 0x8c88 after the short
                            // cast.
                            String columnName9 = ClassNameDecoder.decode("",
                                    (short) (IntSourceC.getValue() ^ 0xffff8c88));
                            int column9;
                            try {
                                column9 = CursorUtil.getColumnIndexOrThrow(cursor, columnName9);
                            } catch (Throwable t) {
                                failure = t;
                                break lookupFailed;
                            }
                            // offset10 is the ConstantSourceD value XOR 0x7b15. The second key is
                            // a fresh read of the same source, XOR 0x6095.
                            short offset10 = (short) (ConstantSourceD.getValue() ^ 0x7b15);
                            int seed10 = ConstantSourceD.getValue();
                            String columnName10 = StringDecoder5.decodeWithKeys("", offset10,
                                    (short) ((~seed10 | 0xffff9f6a) & (seed10 | 0x6095)));
                            int column10;
                            try {
                                column10 = CursorUtil.getColumnIndexOrThrow(cursor, columnName10);
                            } catch (Throwable t) {
                                failure = t;
                                break lookupFailed;
                            }
                            int seed11 = IntSourceF.getValue();
                            // The key is seed11 XOR 0x2bce.
                            String columnName11 = KeyTable.decode("",
                                    (short) ((~seed11 | 0xffffd431) & (seed11 | 0x2bce)));
                            int column11;
                            try {
                                column11 = CursorUtil.getColumnIndexOrThrow(cursor, columnName11);
                            } catch (Throwable t) {
                                failure = t;
                                break lookupFailed;
                            }
                            short offset12 = (short) (ConstantKeyD.getValue() ^ 0x17be);
                            int seed12 = ConstantKeyD.getValue();
                            // (seed OR 0x76a3) AND (NOT seed OR its complement) inverts seed12's
                            // bit where 0x76a3 has a bit set. That equals seed12 XOR 0x76a3, the
                            // mirror image of the earlier mask pattern.
                            String columnName12 = MethodNameDecoder.decodeWithKeys("",
                                    offset12, (short) ((seed12 | 0x76a3) & (~seed12 | 0xffff895c)));
                            int column12;
                            try {
                                column12 = CursorUtil.getColumnIndexOrThrow(cursor, columnName12);
                            } catch (Throwable t) {
                                failure = t;
                                break lookupFailed;
                            }
                            int seed13 = IntSourceF.getValue();
                            // The key is seed13 XOR 0x345a.
                            String columnName13 = TypeNameDecoder.decode("",
                                    (short) ((~seed13 | 0xffffcba5) & (seed13 | 0x345a)));
                            int column13;
                            try {
                                column13 = CursorUtil.getColumnIndexOrThrow(cursor, columnName13);
                            } catch (Throwable t) {
                                failure = t;
                                break lookupFailed;
                            }
                            int seed14 = ConstantSourceD.getValue();
                            // The key is seed14 XOR 0x1bf7, by the same mirrored pattern.
                            String columnName14 = MethodNameDecoder.decode("",
                                    (short) ((seed14 | 0x1bf7) & (~seed14 | 0xffffe408)));
                            int column14;
                            try {
                                column14 = CursorUtil.getColumnIndexOrThrow(cursor, columnName14);
                            } catch (Throwable t) {
                                failure = t;
                                break lookupFailed;
                            }
                            int seed15 = IntSourceF.getValue();
                            String columnName15 = StringConstantsJ.decodeWithKeys("",
                                    (short) (~0x7867 & seed15 | ~seed15 & 0x7867), (short) (IntSourceF.getValue() ^ 0x7c2d));
                            int column15;
                            try {
                                column15 = CursorUtil.getColumnIndexOrThrow(cursor, columnName15);
                            } catch (Throwable t) {
                                failure = t;
                                break lookupFailed;
                            }
                            int seed16 = ConstantSourceD.getValue();
                            // The key is seed16 XOR 0x20d0.
                            String columnName16 = KeyTable.decodeAlternate("",
                                    (short) ((~seed16 | 0xffffdf2f) & (seed16 | 0x20d0)));
                            int column16;
                            try {
                                column16 = CursorUtil.getColumnIndexOrThrow(cursor, columnName16);
                            } catch (Throwable t) {
                                failure = t;
                                break lookupFailed;
                            }
                            int seed17 = IntSourceF.getValue();
                            // The key is seed17 XOR 0x62b3.
                            String columnName17 = KeyTable.decodeExtended("",
                                    (short) ((seed17 | 0x62b3) & (~seed17 | 0xffff9d4c)));
                            int column17;
                            try {
                                column17 = CursorUtil.getColumnIndexOrThrow(cursor, columnName17);
                            } catch (Throwable t) {
                                failure = t;
                                break lookupFailed;
                            }
                            int seed18 = IntSourceF.getValue();
                            int stepSeed18 = IntSourceF.getValue();
                            // The two keys are seed18 XOR 0x542a and stepSeed18 XOR 0x1695, each
                            // read separately from IntSourceF.
                            String columnName18 = FallbackAction.decodeWithKeys("",
                                    (short) ((seed18 | 0x542a) & (~seed18 | 0xffffabd5)),
                                    (short) ((stepSeed18 | 0x1695) & (~stepSeed18 | 0xffffe96a)));
                            int column18;
                            try {
                                column18 = CursorUtil.getColumnIndexOrThrow(cursor, columnName18);
                            } catch (Throwable t) {
                                failure = t;
                                break lookupFailed;
                            }
                            int seed19 = IntSourceE.getValue();
                            String columnName19 = StringDecoder.decode("",
                                    (short) (~seed19 & 0x3d8e | ~0x3d8e & seed19));
                            int column19;
                            try {
                                column19 = CursorUtil.getColumnIndexOrThrow(cursor, columnName19);
                            } catch (Throwable t) {
                                failure = t;
                                break lookupFailed;
                            }
                            int seed20 = IntSourceE.getValue();
                            // offset20 is seed20 XOR 0x23ea and step20 is stepSeed20 XOR 0x31d8.
                            short offset20 = (short) ((seed20 | 0x23ea) & (~seed20 | 0xffffdc15));
                            int stepSeed20 = IntSourceE.getValue();
                            short step20 = (short) ((stepSeed20 | 0x31d8) & (~stepSeed20 | 0xffffce27));
                            int[] codes20 = new int[18];
                            CharCursor chars20 = new CharCursor("");
                            int length20 = 0;
                            while (chars20.hasNext()) {
                                int ch = chars20.next();
                                CharDecoder decoder = CharDecoder.forChar(ch);
                                int code = decoder.toCode(ch);
                                int carry = length20;
                                int sum = offset20;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // Stores the code minus (offset20 plus the position) plus step20.
                                // The carry loop above supplies the offset20-plus-position part.
                                codes20[length20] = decoder.fromCode(code - sum + step20);
                                length20 = (length20 & 1) + (length20 | 1);
                            }
                            String columnName20 = new String(codes20, 0, length20);
                            int column20;
                            try {
                                column20 = CursorUtil.getColumnIndexOrThrow(cursor, columnName20);
                            } catch (Throwable t) {
                                failure = t;
                                break lookupFailed;
                            }
                            int seed21 = IntSourceC.getValue();
                            String columnName21 = ConstructorNameDecoder.decode("",
                                    (short) (~seed21 & ~0x5944 | 0x5944 & seed21));
                            int column21;
                            try {
                                column21 = CursorUtil.getColumnIndexOrThrow(cursor, columnName21);
                            } catch (Throwable t) {
                                failure = t;
                                break lookupFailed;
                            }
                            // offset22 is the ConstantKeyE value XOR 0xa94, and step22 is a second
                            // read XOR 0x40c4.
                            short offset22 = (short) (ConstantKeyE.getValue() ^ 0xa94);
                            int stepSeed22 = ConstantKeyE.getValue();
                            short step22 = (short) (~stepSeed22 & 0x40c4 | ~0x40c4 & stepSeed22);
                            int[] codes22 = new int[22];
                            CharCursor chars22 = new CharCursor("");
                            int length22 = 0;
                            while (chars22.hasNext()) {
                                int ch = chars22.next();
                                CharDecoder decoder = CharDecoder.forChar(ch);
                                int code = decoder.toCode(ch);
                                // sum starts as (position times step22) XOR offset22, and the loop
                                // adds the code. At position 0 this is offset22 plus the code.
                                int scaled = length22 * step22;
                                int sum = ~scaled & offset22 | ~offset22 & scaled;
                                while (code != 0) {
                                    int partial = sum ^ code;
                                    code = (code & sum) << 1;
                                    sum = partial;
                                }
                                codes22[length22] = decoder.fromCode(sum);
                                length22++;
                            }
                            String columnName22 = new String(codes22, 0, length22);
                            int column22;
                            try {
                                column22 = CursorUtil.getColumnIndexOrThrow(cursor, columnName22);
                            } catch (Throwable t) {
                                failure = t;
                                break lookupFailed;
                            }
                            int seed23 = IntSourceE.getValue();
                            // offset23 is seed23 XOR 0x6b4a, and step23 is stepSeed23 XOR 0x303b.
                            short offset23 = (short) (~seed23 & 0x6b4a | ~0x6b4a & seed23);
                            int stepSeed23 = IntSourceE.getValue();
                            short step23 = (short) ((~stepSeed23 | 0xffffcfc4) & (stepSeed23 | 0x303b));
                            int[] codes23 = new int[22];
                            CharCursor chars23 = new CharCursor("");
                            int length23 = 0;
                            while (chars23.hasNext()) {
                                int ch = chars23.next();
                                CharDecoder decoder = CharDecoder.forChar(ch);
                                int code = decoder.toCode(ch);
                                short[] table = KeyTable.keys;
                                short key = table[length23 % table.length];
                                // sum becomes twice offset23. mixed adds the position times
                                // step23, keyed XORs in the table entry, and the code is added
                                // with AND plus OR.
                                int carry = offset23;
                                int sum = carry;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int scaled = length23 * step23;
                                int mixed = (sum & scaled) + (sum | scaled);
                                int keyed = (key | mixed) & (~key | ~mixed);
                                codes23[length23] = decoder.fromCode((keyed & code) + (keyed | code));
                                length23++;
                            }
                            String columnName23 = new String(codes23, 0, length23);
                            // The last lookup shares its try with the row reads. An error while
                            // reading any column therefore also reaches the close, release and
                            // rethrow.
                            try {
                                int column23 = CursorUtil.getColumnIndexOrThrow(cursor, columnName23);
                                // Only the first row is read, and any further rows are ignored.
                                // With no row at all, the code leaves through break empty with a
                                // null result.
                                if (cursor.moveToFirst()) {
                                    // Text columns check isNull before getString, so SQL NULL
                                    // becomes Java null.
                                    String text0 = cursor.isNull(column0) ? null
                                            : cursor.getString(column0);
                                    String text1 = cursor.isNull(column1) ? null
                                            : cursor.getString(column1);
                                    String text2 = cursor.isNull(column2) ? null
                                            : cursor.getString(column2);
                                    // Flags come from getInt without an isNull check, and any
                                    // non-zero value counts as true.
                                    boolean flag3 = cursor.getInt(column3) != 0;
                                    boolean flag4 = cursor.getInt(column4) != 0;
                                    String text5 = cursor.isNull(column5) ? null
                                            : cursor.getString(column5);
                                    String text6 = cursor.isNull(column6) ? null
                                            : cursor.getString(column6);
                                    String text7 = cursor.isNull(column7) ? null
                                            : cursor.getString(column7);
                                    String text8 = cursor.isNull(column8) ? null
                                            : cursor.getString(column8);
                                    String text9 = cursor.isNull(column9) ? null
                                            : cursor.getString(column9);
                                    // The number column is boxed, so NULL stays apart from zero
                                    // instead of collapsing into it.
                                    Integer number10 = cursor.isNull(column10) ? null
                                            : Integer.valueOf(cursor.getInt(column10));
                                    String text11 = cursor.isNull(column11) ? null
                                            : cursor.getString(column11);
                                    CalculatedTime time12;
                                    // A time pair is null only when both its value column and its
                                    // flag column are NULL. If just one of them is NULL, both are
                                    // still read and a CalculatedTime is built.
                                    if (cursor.isNull(column12) && cursor.isNull(column13)) {
                                        time12 = null;
                                    } else {
                                        long millis = cursor.getLong(column12);
                                        boolean flag = cursor.getInt(column13) != 0;
                                        time12 = new CalculatedTime(millis, flag);
                                    }
                                    CalculatedTime time14;
                                    if (cursor.isNull(column14) && cursor.isNull(column15)) {
                                        time14 = null;
                                    } else {
                                        long millis = cursor.getLong(column14);
                                        boolean flag = cursor.getInt(column15) != 0;
                                        time14 = new CalculatedTime(millis, flag);
                                    }
                                    // This pair has no null check, so a CalculatedTime is built
                                    // for it on every row.
                                    long millis16 = cursor.getLong(column16);
                                    boolean flag17 = cursor.getInt(column17) != 0;
                                    CalculatedTime time16 = new CalculatedTime(millis16, flag17);
                                    CalculatedTime time18;
                                    if (cursor.isNull(column18) && cursor.isNull(column19)) {
                                        time18 = null;
                                    } else {
                                        long millis = cursor.getLong(column18);
                                        boolean flag = cursor.getInt(column19) != 0;
                                        time18 = new CalculatedTime(millis, flag);
                                    }
                                    CalculatedTime time20;
                                    if (cursor.isNull(column20) && cursor.isNull(column21)) {
                                        time20 = null;
                                    } else {
                                        long millis = cursor.getLong(column20);
                                        boolean flag = cursor.getInt(column21) != 0;
                                        time20 = new CalculatedTime(millis, flag);
                                    }
                                    // The last pair also has no null check and always yields a
                                    // CalculatedTime.
                                    long millis22 = cursor.getLong(column22);
                                    boolean flag23 = cursor.getInt(column23) != 0;
                                    CalculatedTime time22 = new CalculatedTime(millis22, flag23);
                                    // The argument order differs from the column order: number10
                                    // follows time12, and text11 comes after time16. The
                                    // constructor's parameter list decides where each column ends
                                    // up.
                                    entity = new CustomerMessageEntity(text0, text1, text2, flag3, flag4, text5, text6, text7,
                                            text8, text9, time12, number10, time14, time16, text11, time18, time20, time22);
                                    // Leaves both labeled blocks with entity set, skipping the
                                    // null assignment. Only the shared close and release run
                                    // before the return.
                                    break found;
                                }
                                // With no first row, this skips straight to the assignment of null
                                // after the found block.
                                break empty;
                            } catch (Throwable t) {
                                // Any failure in the final lookup or in reading the row is kept in
                                // failure for the rethrow after the lookupFailed block.
                                failure = t;
                            }
                        }
                        // Reached only by break lookupFailed or by falling out of the catch above,
                        // so failure is always assigned here. The cursor and statement are freed
                        // before the error leaves.
                        cursor.close();
                        statement.release();
                        throw failure;
                    }
                    // Branch 1 follows the same sequence as branch 328 with different key sources
                    // and name formulas. It resolves twenty-four columns and reads them into the
                    // same entity layout.
                    cursor = DBUtil.query(CustomerMessageDao_Impl.getDb(dao), statement, false, null);
                    // offset0 is the IntSourceC value XOR 0xee78 in sixteen bits. step0 uses the
                    // complementary-mask form and equals stepSeed0 XOR 0xebfb.
                    short offset0 = (short) (IntSourceC.getValue() ^ 0xffffee78);
                    int stepSeed0 = IntSourceC.getValue();
                    short step0 = (short) ((~stepSeed0 | 0x1404) & (stepSeed0 | 0xffffebfb));
                    int[] codes0 = new int[10];
                    CharCursor chars0 = new CharCursor("");
                    int length0 = 0;
                    while (chars0.hasNext()) {
                        int ch = chars0.next();
                        CharDecoder decoder = CharDecoder.forChar(ch);
                        int code = decoder.toCode(ch);
                        int scaled = length0 * step0;
                        // The code loses (position times step0) XOR offset0. At position 0 that is
                        // just offset0.
                        codes0[length0] = decoder.fromCode(code - (~scaled & offset0 | ~offset0 & scaled));
                        int increment = 1;
                        while (increment != 0) {
                            int next = length0 ^ increment;
                            increment = (length0 & increment) << 1;
                            length0 = next;
                        }
                    }
                    String columnName0 = new String(codes0, 0, length0);
                    int column0;
                    Throwable failure;
                    try {
                        // As in the other variant, this first failure cleans up on its own,
                        // because the lookupFailed block has not started yet.
                        column0 = CursorUtil.getColumnIndexOrThrow(cursor, columnName0);
                    } catch (Throwable t) {
                        failure = t;
                        cursor.close();
                        statement.release();
                        throw failure;
                    }
                    // offset1 is the IntSourceF value XOR 0x7775.
                    short offset1 = (short) (IntSourceF.getValue() ^ 0x7775);
                    int[] codes1 = new int[11];
                    CharCursor chars1 = new CharCursor("");
                    int length1 = 0;
                    while (chars1.hasNext()) {
                        int ch = chars1.next();
                        CharDecoder decoder = CharDecoder.forChar(ch);
                        // The code loses offset1 XOR the position, and the position then advances
                        // by one through OR plus AND.
                        codes1[length1] = decoder.fromCode(decoder.toCode(ch) - (offset1 ^ length1));
                        length1 = (length1 | 1) + (length1 & 1);
                    }
                    String columnName1 = new String(codes1, 0, length1);
                    lookupFailed: {
                        int column1;
                        try {
                            column1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName1);
                        } catch (Throwable t) {
                            failure = t;
                            break lookupFailed;
                        }
                        // The key is the ConstantKeyD value XOR 0x2780.
                        String columnName2 = MethodNameDecoder.decode("", (short) (ConstantKeyD.getValue() ^ 0x2780));
                        int column2;
                        try {
                            column2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName2);
                        } catch (Throwable t) {
                            failure = t;
                            break lookupFailed;
                        }
                        int seed3 = ConstantSourceD.getValue();
                        // The first key is seed3 XOR 0x5df1. The second is a fresh ConstantSourceD
                        // read XOR 0x5f22.
                        String columnName3 = StringConstantsJ.decodeWithKeys("", (short) ((~seed3 | 0xffffa20e) & (seed3 | 0x5df1)),
                                (short) (ConstantSourceD.getValue() ^ 0x5f22));
                        int column3;
                        try {
                            column3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName3);
                        } catch (Throwable t) {
                            failure = t;
                            break lookupFailed;
                        }
                        int seed4 = IntSourceC.getValue();
                        // The key keeps bits where seed4 and 0x1c86 agree, which is NOT(seed4 XOR
                        // 0x1c86).
                        String columnName4 = KeyTable.decodeAlternate("", (short) (~seed4 & ~0x1c86 | 0x1c86 & seed4));
                        int column4;
                        try {
                            column4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName4);
                        } catch (Throwable t) {
                            failure = t;
                            break lookupFailed;
                        }
                        int seed5 = IntSourceE.getValue();
                        // offset5 is seed5 XOR 0x712d.
                        short offset5 = (short) (~seed5 & 0x712d | ~0x712d & seed5);
                        int[] codes5 = new int[5];
                        CharCursor chars5 = new CharCursor("");
                        int length5 = 0;
                        while (chars5.hasNext()) {
                            int ch = chars5.next();
                            CharDecoder decoder = CharDecoder.forChar(ch);
                            int code = decoder.toCode(ch);
                            int doubled = offset5 + offset5;
                            // The code loses twice offset5 plus the position. With offset5 4 at
                            // position 2, the code drops by 8 plus 2, which is 10.
                            codes5[length5] = decoder.fromCode(code - ((doubled & length5) + (doubled | length5)));
                            length5++;
                        }
                        String columnName5 = new String(codes5, 0, length5);
                        int column5;
                        try {
                            column5 = CursorUtil.getColumnIndexOrThrow(cursor, columnName5);
                        } catch (Throwable t) {
                            failure = t;
                            break lookupFailed;
                        }
                        int seed6 = IntSourceD.getValue();
                        // The keys are seed6 XOR 0x9d1c and a second IntSourceD read XOR 0xfa1c,
                        // both in sixteen bits.
                        String columnName6 = FallbackAction.decodeWithKeys("",
                                (short) ((~seed6 | 0x62e3) & (seed6 | 0xffff9d1c)),
                                (short) (IntSourceD.getValue() ^ 0xfffffa1c));
                        int column6;
                        try {
                            column6 = CursorUtil.getColumnIndexOrThrow(cursor, columnName6);
                        } catch (Throwable t) {
                            failure = t;
                            break lookupFailed;
                        }
                        int seed7 = ConstantKeyD.getValue();
                        // offset7 is seed7 XOR 0x4fdc.
                        short offset7 = (short) (~seed7 & 0x4fdc | ~0x4fdc & seed7);
                        int[] codes7 = new int[10];
                        CharCursor chars7 = new CharCursor("");
                        int length7 = 0;
                        while (chars7.hasNext()) {
                            int ch = chars7.next();
                            CharDecoder decoder = CharDecoder.forChar(ch);
                            int code = decoder.toCode(ch);
                            short[] table = KeyTable.keys;
                            short key = table[length7 % table.length];
                            // mixed is offset7 plus the position, computed as AND plus OR. The
                            // code loses mixed XOR the table entry for this position.
                            int mixed = (offset7 & length7) + (offset7 | length7);
                            codes7[length7] = decoder.fromCode(code - (~key & mixed | ~mixed & key));
                            length7 = (length7 & 1) + (length7 | 1);
                        }
                        String columnName7 = new String(codes7, 0, length7);
                        int column7;
                        try {
                            column7 = CursorUtil.getColumnIndexOrThrow(cursor, columnName7);
                        } catch (Throwable t) {
                            failure = t;
                            break lookupFailed;
                        }
                        int seed8 = ConstantKeyE.getValue();
                        int stepSeed8 = ConstantKeyE.getValue();
                        // The keys are seed8 XOR 0x74ac and stepSeed8 XOR 0x938, both read from
                        // ConstantKeyE.
                        String columnName8 = ClassNameDecoderB.decodeWithKeys("", (short) (~seed8 & 0x74ac | ~0x74ac & seed8),
                                (short) (~stepSeed8 & 0x938 | ~0x938 & stepSeed8));
                        int column8;
                        try {
                            column8 = CursorUtil.getColumnIndexOrThrow(cursor, columnName8);
                        } catch (Throwable t) {
                            failure = t;
                            break lookupFailed;
                        }
                        // offset9 is the IntSourceC value XOR 0xe490 in sixteen bits.
                        short offset9 = (short) (IntSourceC.getValue() ^ 0xffffe490);
                        int[] codes9 = new int[12];
                        CharCursor chars9 = new CharCursor("");
                        int length9 = 0;
                        while (chars9.hasNext()) {
                            int ch = chars9.next();
                            CharDecoder decoder = CharDecoder.forChar(ch);
                            int code = decoder.toCode(ch);
                            // sum starts as offset9 XOR the position, and the loop adds the code.
                            int sum = ~offset9 & length9 | ~length9 & offset9;
                            while (code != 0) {
                                int partial = sum ^ code;
                                code = (sum & code) << 1;
                                sum = partial;
                            }
                            codes9[length9] = decoder.fromCode(sum);
                            length9++;
                        }
                        String columnName9 = new String(codes9, 0, length9);
                        int column9;
                        try {
                            column9 = CursorUtil.getColumnIndexOrThrow(cursor, columnName9);
                        } catch (Throwable t) {
                            failure = t;
                            break lookupFailed;
                        }
                        // offset10 is the IntSourceE value XOR 0x4efa. The second key is seed10
                        // XOR 0x5dd8.
                        short offset10 = (short) (IntSourceE.getValue() ^ 0x4efa);
                        int seed10 = IntSourceE.getValue();
                        String columnName10 = ArgumentNameDecoder.decodeWithKeys("", offset10,
                                (short) (~seed10 & 0x5dd8 | ~0x5dd8 & seed10));
                        int column10;
                        try {
                            column10 = CursorUtil.getColumnIndexOrThrow(cursor, columnName10);
                        } catch (Throwable t) {
                            failure = t;
                            break lookupFailed;
                        }
                        int seed11 = IntSourceD.getValue();
                        int stepSeed11 = IntSourceD.getValue();
                        // The keys are seed11 XOR 0xf5a4 and stepSeed11 XOR 0xdb2f, by the
                        // complementary-mask pattern in sixteen bits.
                        String columnName11 = StringDecoderB2.decodeWithKeys("",
                                (short) ((~seed11 | 0xa5b) & (seed11 | 0xfffff5a4)),
                                (short) ((~stepSeed11 | 0x24d0) & (stepSeed11 | 0xffffdb2f)));
                        int column11;
                        try {
                            column11 = CursorUtil.getColumnIndexOrThrow(cursor, columnName11);
                        } catch (Throwable t) {
                            failure = t;
                            break lookupFailed;
                        }
                        // offset12 is the IntSourceF value XOR 0x2b0c.
                        short offset12 = (short) (IntSourceF.getValue() ^ 0x2b0c);
                        int[] codes12 = new int[23];
                        CharCursor chars12 = new CharCursor("");
                        int length12 = 0;
                        while (chars12.hasNext()) {
                            int ch = chars12.next();
                            CharDecoder decoder = CharDecoder.forChar(ch);
                            int code = decoder.toCode(ch);
                            // total starts at twice offset12 plus the position, and the loop adds
                            // the code. The stored value is their full sum.
                            int doubled = offset12 + offset12;
                            int total = (doubled & length12) + (doubled | length12);
                            int result;
                            while (true) {
                                result = total;
                                if (code == 0) {
                                    break;
                                }
                                total = result ^ code;
                                code = (code & result) << 1;
                            }
                            codes12[length12] = decoder.fromCode(result);
                            length12++;
                        }
                        String columnName12 = new String(codes12, 0, length12);
                        int column12;
                        try {
                            column12 = CursorUtil.getColumnIndexOrThrow(cursor, columnName12);
                        } catch (Throwable t) {
                            failure = t;
                            break lookupFailed;
                        }
                        int seed13 = ConstantKeyC.getValue();
                        // offset13 is seed13 XOR 0x2055.
                        short offset13 = (short) ((~seed13 | 0xffffdfaa) & (seed13 | 0x2055));
                        int[] codes13 = new int[23];
                        CharCursor chars13 = new CharCursor("");
                        int length13 = 0;
                        while (chars13.hasNext()) {
                            int ch = chars13.next();
                            CharDecoder decoder = CharDecoder.forChar(ch);
                            int code = decoder.toCode(ch);
                            short[] table = KeyTable.keys;
                            short key = table[length13 % table.length];
                            int carry = offset13;
                            int sum = carry;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // + binds before ^, so the table entry is XORed with (twice offset13
                            // plus the position), and the code is added afterward.
                            codes13[length13] = decoder.fromCode((key ^ (sum & length13) + (sum | length13)) + code);
                            length13++;
                        }
                        String columnName13 = new String(codes13, 0, length13);
                        int column13;
                        try {
                            column13 = CursorUtil.getColumnIndexOrThrow(cursor, columnName13);
                        } catch (Throwable t) {
                            failure = t;
                            break lookupFailed;
                        }
                        int seed14 = ConstantSourceD.getValue();
                        // The keys are seed14 XOR 0x5da0 and a fresh ConstantSourceD read XOR
                        // 0x17d.
                        String columnName14 = StringDecoder.decodeWithKeys("",
                                (short) ((~seed14 | 0xffffa25f) & (seed14 | 0x5da0)),
                                (short) (ConstantSourceD.getValue() ^ 0x17d));
                        int column14;
                        try {
                            column14 = CursorUtil.getColumnIndexOrThrow(cursor, columnName14);
                        } catch (Throwable t) {
                            failure = t;
                            break lookupFailed;
                        }
                        int seed15 = IntSourceD.getValue();
                        // The key keeps bits where seed15 and 0x50fa agree, which is NOT(seed15
                        // XOR 0x50fa).
                        String columnName15 = ClassNameDecoder.decode("",
                                (short) (~seed15 & ~0x50fa | 0x50fa & seed15));
                        int column15;
                        try {
                            column15 = CursorUtil.getColumnIndexOrThrow(cursor, columnName15);
                        } catch (Throwable t) {
                            failure = t;
                            break lookupFailed;
                        }
                        // offset16 is the ConstantSourceD value XOR 0x3d18. The second key is
                        // seed16 XOR 0x26f.
                        short offset16 = (short) (ConstantSourceD.getValue() ^ 0x3d18);
                        int seed16 = ConstantSourceD.getValue();
                        String columnName16 = StringDecoder5.decodeWithKeys("", offset16,
                                (short) (~seed16 & 0x26f | ~0x26f & seed16));
                        int column16;
                        try {
                            column16 = CursorUtil.getColumnIndexOrThrow(cursor, columnName16);
                        } catch (Throwable t) {
                            failure = t;
                            break lookupFailed;
                        }
                        int seed17 = IntSourceE.getValue();
                        // offset17 is seed17 XOR 0x1544.
                        short offset17 = (short) ((~seed17 | 0xffffeabb) & (seed17 | 0x1544));
                        int[] codes17 = new int[24];
                        CharCursor chars17 = new CharCursor("");
                        int length17 = 0;
                        while (chars17.hasNext()) {
                            int ch = chars17.next();
                            CharDecoder decoder = CharDecoder.forChar(ch);
                            // The code loses offset17 plus the position.
                            codes17[length17] = decoder.fromCode(decoder.toCode(ch) - (offset17 + length17));
                            length17 = (length17 | 1) + (length17 & 1);
                        }
                        String columnName17 = new String(codes17, 0, length17);
                        int column17;
                        try {
                            column17 = CursorUtil.getColumnIndexOrThrow(cursor, columnName17);
                        } catch (Throwable t) {
                            failure = t;
                            break lookupFailed;
                        }
                        int seed18 = IntSourceF.getValue();
                        int stepSeed18 = IntSourceF.getValue();
                        // The keys are seed18 XOR 0x48cd and stepSeed18 XOR 0x44bd.
                        String columnName18 = MethodNameDecoder.decodeWithKeys("",
                                (short) (~seed18 & 0x48cd | ~0x48cd & seed18),
                                (short) ((~stepSeed18 | 0xffffbb42) & (stepSeed18 | 0x44bd)));
                        int column18;
                        try {
                            column18 = CursorUtil.getColumnIndexOrThrow(cursor, columnName18);
                        } catch (Throwable t) {
                            failure = t;
                            break lookupFailed;
                        }
                        int seed19 = IntSourceD.getValue();
                        // The key is seed19 XOR 0xbca6 in sixteen bits.
                        String columnName19 = TypeNameDecoder.decode("",
                                (short) ((~seed19 | 0x4359) & (seed19 | 0xffffbca6)));
                        int column19;
                        try {
                            column19 = CursorUtil.getColumnIndexOrThrow(cursor, columnName19);
                        } catch (Throwable t) {
                            failure = t;
                            break lookupFailed;
                        }
                        int seed20 = ConstantKeyE.getValue();
                        // offset20 is seed20 XOR 0x2d2.
                        short offset20 = (short) (~seed20 & 0x2d2 | ~0x2d2 & seed20);
                        int[] codes20 = new int[18];
                        CharCursor chars20 = new CharCursor("");
                        int length20 = 0;
                        while (chars20.hasNext()) {
                            int ch = chars20.next();
                            CharDecoder decoder = CharDecoder.forChar(ch);
                            // The stored value is offset20 plus the position plus the code, using
                            // plain addition.
                            codes20[length20] = decoder.fromCode(offset20 + length20 + decoder.toCode(ch));
                            length20++;
                        }
                        String columnName20 = new String(codes20, 0, length20);
                        int column20;
                        try {
                            column20 = CursorUtil.getColumnIndexOrThrow(cursor, columnName20);
                        } catch (Throwable t) {
                            failure = t;
                            break lookupFailed;
                        }
                        int seed21 = IntSourceF.getValue();
                        int stepSeed21 = IntSourceF.getValue();
                        // The keys are seed21 XOR 0x7e9f and stepSeed21 XOR 0x35d, each from its
                        // own IntSourceF read.
                        String columnName21 = StringConstantsJ.decodeWithKeys("",
                                (short) (~seed21 & 0x7e9f | ~0x7e9f & seed21), (short) (~stepSeed21 & 0x35d | ~0x35d & stepSeed21));
                        int column21;
                        try {
                            column21 = CursorUtil.getColumnIndexOrThrow(cursor, columnName21);
                        } catch (Throwable t) {
                            failure = t;
                            break lookupFailed;
                        }
                        int seed22 = IntSourceE.getValue();
                        // offset22 is seed22 XOR 0x2d52.
                        short offset22 = (short) ((~seed22 | 0xffffd2ad) & (seed22 | 0x2d52));
                        int[] codes22 = new int[22];
                        CharCursor chars22 = new CharCursor("");
                        int length22 = 0;
                        while (chars22.hasNext()) {
                            int ch = chars22.next();
                            CharDecoder decoder = CharDecoder.forChar(ch);
                            int code = decoder.toCode(ch);
                            // doubled plus offset22, through AND plus OR, is three times offset22.
                            // The loop then adds the position, and the code loses that total. With
                            // offset22 2 at position 1, this is 4 plus 2, which is 6, plus 1,
                            // which is 7.
                            int doubled = offset22 + offset22;
                            int sum = (doubled & offset22) + (doubled | offset22);
                            int carry = length22;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int increment = 1;
                            codes22[length22] = decoder.fromCode(code - sum);
                            while (increment != 0) {
                                int next = length22 ^ increment;
                                increment = (length22 & increment) << 1;
                                length22 = next;
                            }
                        }
                        String columnName22 = new String(codes22, 0, length22);
                        int column22;
                        try {
                            column22 = CursorUtil.getColumnIndexOrThrow(cursor, columnName22);
                        } catch (Throwable t) {
                            failure = t;
                            break lookupFailed;
                        }
                        int seed23 = ConstantKeyC.getValue();
                        // The key is seed23 XOR 0x2e83.
                        String columnName23 = KeyTable.decodeExtended("",
                                (short) (~seed23 & 0x2e83 | ~0x2e83 & seed23));
                        // As in the other variant, the final lookup and the row reads share one
                        // try, so any failure reaches the shared cleanup.
                        try {
                            int column23 = CursorUtil.getColumnIndexOrThrow(cursor, columnName23);
                            // Row reading mirrors the other variant line for line, including which
                            // time pairs may be null and which are always built.
                            if (cursor.moveToFirst()) {
                                String text0 = cursor.isNull(column0) ? null
                                        : cursor.getString(column0);
                                String text1 = cursor.isNull(column1) ? null
                                        : cursor.getString(column1);
                                String text2 = cursor.isNull(column2) ? null
                                        : cursor.getString(column2);
                                boolean flag3 = cursor.getInt(column3) != 0;
                                boolean flag4 = cursor.getInt(column4) != 0;
                                String text5 = cursor.isNull(column5) ? null
                                        : cursor.getString(column5);
                                String text6 = cursor.isNull(column6) ? null
                                        : cursor.getString(column6);
                                String text7 = cursor.isNull(column7) ? null
                                        : cursor.getString(column7);
                                String text8 = cursor.isNull(column8) ? null
                                        : cursor.getString(column8);
                                String text9 = cursor.isNull(column9) ? null
                                        : cursor.getString(column9);
                                Integer number10 = cursor.isNull(column10) ? null
                                        : Integer.valueOf(cursor.getInt(column10));
                                String text11 = cursor.isNull(column11) ? null
                                        : cursor.getString(column11);
                                CalculatedTime time12;
                                if (cursor.isNull(column12) && cursor.isNull(column13)) {
                                    time12 = null;
                                } else {
                                    long millis = cursor.getLong(column12);
                                    boolean flag = cursor.getInt(column13) != 0;
                                    time12 = new CalculatedTime(millis, flag);
                                }
                                CalculatedTime time14;
                                if (cursor.isNull(column14) && cursor.isNull(column15)) {
                                    time14 = null;
                                } else {
                                    long millis = cursor.getLong(column14);
                                    boolean flag = cursor.getInt(column15) != 0;
                                    time14 = new CalculatedTime(millis, flag);
                                }
                                long millis16 = cursor.getLong(column16);
                                boolean flag17 = cursor.getInt(column17) != 0;
                                CalculatedTime time16 = new CalculatedTime(millis16, flag17);
                                CalculatedTime time18;
                                if (cursor.isNull(column18) && cursor.isNull(column19)) {
                                    time18 = null;
                                } else {
                                    long millis = cursor.getLong(column18);
                                    boolean flag = cursor.getInt(column19) != 0;
                                    time18 = new CalculatedTime(millis, flag);
                                }
                                CalculatedTime time20;
                                if (cursor.isNull(column20) && cursor.isNull(column21)) {
                                    time20 = null;
                                } else {
                                    long millis = cursor.getLong(column20);
                                    boolean flag = cursor.getInt(column21) != 0;
                                    time20 = new CalculatedTime(millis, flag);
                                }
                                long millis22 = cursor.getLong(column22);
                                boolean flag23 = cursor.getInt(column23) != 0;
                                CalculatedTime time22 = new CalculatedTime(millis22, flag23);
                                entity = new CustomerMessageEntity(text0, text1, text2, flag3, flag4, text5, text6, text7,
                                        text8, text9, time12, number10, time14, time16, text11, time18, time20, time22);
                                // Exits with the built entity, skipping the null assignment.
                                break found;
                            }
                            // No first row: fall through to the null assignment below.
                            break empty;
                        } catch (Throwable t) {
                            failure = t;
                        }
                    }
                    // The failure exit of branch 1, reached the same way as the one in branch 328.
                    cursor.close();
                    statement.release();
                    throw failure;
                }
                // Only break empty, from either variant, arrives here, so a missing first row
                // gives a null result after cleanup.
                entity = null;
            }
            // Shared exit for a built entity or an empty result. The cursor is closed before the
            // statement is released, in the same order as on the failure paths.
            cursor.close();
            statement.release();
            return entity;
        } catch (Throwable undeclared) {
            // rethrow never returns. The throw keyword here only satisfies the compiler's
            // reachability check.
            throw rethrow(undeclared);
        }
    }

    /**
     * Forwards any selector and arguments to dispatch. Selectors that reduce to neither 1 nor 328
     * return null without touching the database.
     */
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    /**
     * At runtime the cast to the type variable T is erased, so any Throwable, checked ones
     * included, leaves without wrapping. The RuntimeException return type lets callers write throw
     * rethrow(...) so the compiler treats that line as a terminating statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
