/*
 * Runs a prepared Room query on the database held by a TxCommRecordDao_Impl and turns every cursor
 * row into a SensorReadingEntity, returning them as a list. The class is a Callable built from the
 * DAO and the query. call() sends opcode 328 through dispatchQuery, which runs the read only when
 * a modulus check against a ValueCache-derived divisor passes, and otherwise returns null. Both
 * read methods first resolve each column index from a name built at runtime, then walk the rows,
 * passing nullable columns through the DAO's type converter. On every exit the cursor is closed
 * and the query released, and failures leave unchecked through throwing.
 */
package com.fendaria.sdkutils.reflect;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl;
import com.fendaria.coresdk.g6txkit.persistence.daos.TxCommRecordDao_Impl;
import com.fendaria.coresdk.g6txkit.persistence.entities.SensorReadingEntity;
import com.fendaria.coresdk.transmitter.G6AlgorithmState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class SensorReadingQuery2 implements Callable {
    /**
     * Gives access to the database and the type converter, both reached through
     * TxCommRecordDao_Impl's static helpers databaseOf and getTypeConverter rather than through
     * instance methods.
     */
    public final TxCommRecordDao_Impl dao;
    /**
     * Released on every success and failure path of both read methods, so after one read this
     * object has handed it back and should not run it again.
     */
    public final RoomSQLiteQuery query;

    @Override
    @NonNull
    public Object call() {
        // The opcode 328 passes the gate only when the divisor's magnitude is above 328, because
        // in Java 328 % d equals 328 exactly then; otherwise call returns null instead of a list.
        return dispatchQuery(328);
    }

    /**
     * Does the same row mapping as dispatchQuery but without the opcode gate. It differs only in
     * how the first boolean column is held: a local declared before the row loop is set when the
     * column is nonzero and cleared after each row, which gives the same per-row value as a direct
     * comparison.
     */
    @NonNull
    public List<SensorReadingEntity> readSensorReadings() {
        try {
            // The false and null arguments ask DBUtil not to copy the cursor and give it no
            // cancellation signal, so the returned cursor is read live and must be closed here.
            Cursor cursor = DBUtil.query(TxCommRecordDao_Impl.databaseOf(dao), query, false, null);
            int longValueSeed = KeySource.nextKey();
            int longValueSalt = KeySource.nextKey();
            // The first column name comes from two keys taken from successive KeySource.nextKey
            // calls. The first mask expression reduces to seed XOR 0x2b2d and the second to salt
            // XOR 0x4762, each narrowed to 16 bits.
            String longValueName = DiagnosticHelper.decodeSalted("",
                    (short) ((~longValueSeed | 0xffffd4d2) & (longValueSeed | 0x2b2d)),
                    (short) (~longValueSalt & 0x4762 | ~0x4762 & longValueSalt));
            int longValueIndex;
            Throwable error;
            try {
                // This lookup runs before the labeled block, so it can't use the shared failure
                // exit and does its own cleanup below before rethrowing.
                longValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, longValueName);
            } catch (Throwable caught) {
                error = caught;
                cursor.close();
                query.release();
                throw error;
            }
            // Column names are decoded character by character at runtime.
            short textKey = (short) (KeySource.nextKey() ^ 0x1d1b);
            // The buffer holds five code points, one written per source character, so the built
            // name can't be longer than five.
            int[] textCodes = new int[5];
            StringCursor textChars = new StringCursor("");
            int textLength = 0;
            while (textChars.hasNext()) {
                int ch = textChars.nextChar();
                CharacterSet charSet = CharacterSet.forValue(ch);
                int value = charSet.offsetOf(ch);
                // The inner loop adds the position to the key without using the plus operator. XOR
                // gives the sum bits and the AND shifted left gives the carry until no carry is
                // left. For key 5 and position 3 the passes give 6 carry 2, then 4 carry 4, then 0
                // carry 8, then 8 carry 0, so 8.
                int shift = textKey;
                int carry = textLength;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (carry & shift) << 1;
                    shift = sum;
                }
                // The key plus the position is subtracted from the character's offset within its
                // CharacterSet, and mapValue turns the result back into a code point of that same
                // set.
                textCodes[textLength] = charSet.mapValue(value - shift);
                textLength++;
            }
            String textName = new String(textCodes, 0, textLength);
            // Every later lookup or row failure stores the throwable in error and breaks out of
            // this block. The success path returns from inside it, so the close, release and
            // rethrow after the block run only on failure.
            read: {
                int textIndex;
                try {
                    textIndex = CursorUtil.getColumnIndexOrThrow(cursor, textName);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int secondLongSeed = RandomSource3.nextInt();
                int secondLongSalt = RandomSource3.nextInt();
                // The first key reduces to the complement of seed XOR 0x7d7e. The second reduces
                // to the complement of salt XOR 0xdd4, since 0xfffff22b is the complement of
                // 0xdd4.
                String secondLongName = MethodNameDecoder.decodeName("",
                        (short) (~secondLongSeed & ~0x7d7e | 0x7d7e & secondLongSeed),
                        (short) ((~secondLongSalt | 0xdd4) & (secondLongSalt | 0xfffff22b)));
                int secondLongIndex;
                try {
                    secondLongIndex = CursorUtil.getColumnIndexOrThrow(cursor, secondLongName);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int flagSeed = SeedTable.getCachedInt();
                // The mask expression is an XOR with 0x6229, so for a seed of 0x0001 the key is
                // 0x6228.
                short flagKey = (short) (~flagSeed & 0x6229 | ~0x6229 & flagSeed);
                int[] flagCodes = new int[14];
                StringCursor flagChars = new StringCursor("");
                int flagLength = 0;
                while (flagChars.hasNext()) {
                    int ch = flagChars.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(ch);
                    // Here the position is XORed with the key instead of added to it, and the
                    // outcome is subtracted from the character's offset.
                    flagCodes[flagLength] = charSet.mapValue(charSet.offsetOf(ch) - (~flagLength & flagKey | ~flagKey & flagLength));
                    // (i & 1) + (i | 1) equals i + 1 for any i, since (a & b) + (a | b) equals a +
                    // b; for i = 2 it gives 0 + 3 = 3.
                    flagLength = (flagLength & 1) + (flagLength | 1);
                }
                String flagName = new String(flagCodes, 0, flagLength);
                int flagIndex;
                try {
                    flagIndex = CursorUtil.getColumnIndexOrThrow(cursor, flagName);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int firstMgdlSeed = ValueCache.getValue();
                // A single key, the seed XOR 0x4c76, is enough for this name's builder.
                String firstMgdlName = MethodNameDecoder.decodeWithKey("", (short) (~firstMgdlSeed & 0x4c76 | ~0x4c76 & firstMgdlSeed));
                int firstMgdlIndex;
                try {
                    firstMgdlIndex = CursorUtil.getColumnIndexOrThrow(cursor, firstMgdlName);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int secondMgdlSeed = ValueCache.getValue();
                // Two separate ValueCache draws are made, the key XOR 0x5251 and the salt XOR
                // 0x4220, in that order.
                short secondMgdlKey = (short) (~secondMgdlSeed & 0x5251 | ~0x5251 & secondMgdlSeed);
                int secondMgdlSaltSeed = ValueCache.getValue();
                short secondMgdlSalt = (short) (~secondMgdlSaltSeed & 0x4220 | ~0x4220 & secondMgdlSaltSeed);
                int[] secondMgdlCodes = new int[14];
                StringCursor secondMgdlChars = new StringCursor("");
                int secondMgdlLength = 0;
                while (secondMgdlChars.hasNext()) {
                    int ch = secondMgdlChars.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(ch);
                    int value = charSet.offsetOf(ch);
                    int shift = secondMgdlKey;
                    int carry = secondMgdlLength;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    // (shift & value) + (shift | value) equals shift + value, so this name adds
                    // key plus position to the offset and then subtracts the salt, the reverse of
                    // the first text loop.
                    secondMgdlCodes[secondMgdlLength] = charSet.mapValue((shift & value) + (shift | value) - secondMgdlSalt);
                    secondMgdlLength++;
                }
                String secondMgdlName = new String(secondMgdlCodes, 0, secondMgdlLength);
                int secondMgdlIndex;
                try {
                    secondMgdlIndex = CursorUtil.getColumnIndexOrThrow(cursor, secondMgdlName);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                // The cast keeps only the low 16 bits, so the key equals the low half of nextSalt
                // XOR 0xe07a; the upper ones in the mask have no effect.
                String algorithmStateName = KeyTable.resolve("",
                        (short) (SaltSource.nextSalt() ^ 0xffffe07a));
                int algorithmStateIndex;
                try {
                    algorithmStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, algorithmStateName);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int optionalLongSeed = SaltSource.nextSalt();
                // The key is the complement of the seed XOR 0x194b, narrowed to 16 bits.
                String optionalLongName = KeyTable.keyFor("", (short) (~optionalLongSeed & ~0x194b | 0x194b & optionalLongSeed));
                int optionalLongIndex;
                try {
                    optionalLongIndex = CursorUtil.getColumnIndexOrThrow(cursor, optionalLongName);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                // The first ValueCache draw becomes the key XOR 0x1da5 and the second the salt XOR
                // 0x7311; swapping the two calls would swap their values.
                short thirdLongKey = (short) (ValueCache.getValue() ^ 0x1da5);
                int thirdLongSeed = ValueCache.getValue();
                String thirdLongName = CommandHelper.decodeString("", thirdLongKey,
                        (short) (~thirdLongSeed & 0x7311 | ~0x7311 & thirdLongSeed));
                int thirdLongIndex;
                try {
                    thirdLongIndex = CursorUtil.getColumnIndexOrThrow(cursor, thirdLongName);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                // This single key is the next KeySource value XOR 0x100b.
                String intValueName = CryptoUtils.decodeString("", (short) (KeySource.nextKey() ^ 0x100b));
                int intValueIndex;
                try {
                    intValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, intValueName);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int secondTextSeed = ValueCache.getValue();
                // 0xffffd390 is the complement of 0x2c6f, so the key is the seed XOR 0x2c6f; the
                // salt is a second draw XOR 0x6bbf.
                short secondTextKey = (short) ((~secondTextSeed | 0xffffd390) & (secondTextSeed | 0x2c6f));
                short secondTextSalt = (short) (ValueCache.getValue() ^ 0x6bbf);
                int[] secondTextCodes = new int[5];
                StringCursor secondTextChars = new StringCursor("");
                int secondTextLength = 0;
                while (secondTextChars.hasNext()) {
                    int ch = secondTextChars.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(ch);
                    int value = charSet.offsetOf(ch);
                    // Key plus position is formed by the carry loop and subtracted from the
                    // offset. The salt is then added back with the same XOR-and-carry loop, so the
                    // code point is offset minus key minus position plus salt.
                    int carry = secondTextLength;
                    int shift = secondTextKey;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    int result = value - shift;
                    int saltCarry = secondTextSalt;
                    while (saltCarry != 0) {
                        int sum = result ^ saltCarry;
                        saltCarry = (result & saltCarry) << 1;
                        result = sum;
                    }
                    secondTextCodes[secondTextLength] = charSet.mapValue(result);
                    // Same identity as before: the position grows by exactly one per character.
                    secondTextLength = (secondTextLength | 1) + (secondTextLength & 1);
                }
                String secondTextName = new String(secondTextCodes, 0, secondTextLength);
                int secondTextIndex;
                try {
                    secondTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, secondTextName);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int secondFlagSeed = ValueCache.getValue();
                // The key is the seed XOR 0x6f3a.
                short secondFlagKey = (short) (~secondFlagSeed & 0x6f3a | ~0x6f3a & secondFlagSeed);
                int[] secondFlagCodes = new int[13];
                StringCursor secondFlagChars = new StringCursor("");
                int secondFlagLength = 0;
                while (secondFlagChars.hasNext()) {
                    int ch = secondFlagChars.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(ch);
                    int value = charSet.offsetOf(ch);
                    // The position is XORed into the key, and the sum identity then adds that mix
                    // to the offset, with no subtraction in this name.
                    int mixed = secondFlagKey ^ secondFlagLength;
                    secondFlagCodes[secondFlagLength] = charSet.mapValue((mixed & value) + (mixed | value));
                    secondFlagLength++;
                }
                // Declared outside the row loop because the loop only sets it to true
                // conditionally and clears it after each entity is built.
                boolean flag = false;
                String secondFlagName = new String(secondFlagCodes, 0, secondFlagLength);
                int secondFlagIndex;
                try {
                    secondFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, secondFlagName);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int recordIdSeed = RandomSource3.nextInt();
                int recordIdSalt = RandomSource3.nextInt();
                // The first key is the complement of seed XOR 0x736e. The second is the complement
                // of salt XOR 0x36e7, since 0xffffc918 is the complement of 0x36e7.
                String recordIdName = DataDecoder.decodeData("", (short) (~recordIdSeed & ~0x736e | 0x736e & recordIdSeed),
                        (short) ((~recordIdSalt | 0x36e7) & (recordIdSalt | 0xffffc918)));
                List<SensorReadingEntity> list;
                try {
                    // The record id lookup sits inside the row try, so its failure reaches the
                    // same catch as any error while reading rows.
                    int recordIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, recordIdName);
                    // Presized to the row count so adding entities does not grow the list.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long longValue = cursor.getLong(longValueIndex);
                        // Nullable columns are checked with isNull and boxed or left null, while
                        // the plain long, int and boolean columns are read directly.
                        String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                        long secondLong = cursor.getLong(secondLongIndex);
                        if (cursor.getInt(flagIndex) != 0) {
                            flag = true;
                        }
                        Integer firstMgdlRaw = cursor.isNull(firstMgdlIndex) ? null
                                : Integer.valueOf(cursor.getInt(firstMgdlIndex));
                        // The converter is given null whenever the column is SQL NULL, so how null
                        // becomes an Mgdl is up to the converter.
                        Mgdl firstMgdl = TxCommRecordDao_Impl.getTypeConverter(dao).toMgdl(firstMgdlRaw);
                        Integer secondMgdlRaw = cursor.isNull(secondMgdlIndex) ? null
                                : Integer.valueOf(cursor.getInt(secondMgdlIndex));
                        Mgdl secondMgdl = TxCommRecordDao_Impl.getTypeConverter(dao).toMgdl(secondMgdlRaw);
                        // The algorithm state is read as a short and narrowed to a byte, which
                        // keeps the low eight bits; a stored 300 becomes 44.
                        Byte algorithmStateRaw = cursor.isNull(algorithmStateIndex) ? null
                                : Byte.valueOf((byte) cursor.getShort(algorithmStateIndex));
                        G6AlgorithmState state = TxCommRecordDao_Impl.getTypeConverter(dao).toCgmAlgorithmState(algorithmStateRaw);
                        Long optionalLong = cursor.isNull(optionalLongIndex) ? null
                                : Long.valueOf(cursor.getLong(optionalLongIndex));
                        long thirdLong = cursor.getLong(thirdLongIndex);
                        int intValue = cursor.getInt(intValueIndex);
                        String secondText = cursor.isNull(secondTextIndex) ? null : cursor.getString(secondTextIndex);
                        boolean secondFlag = cursor.getInt(secondFlagIndex) != 0;
                        SensorReadingEntity entity = new SensorReadingEntity(longValue, text, secondLong, flag, firstMgdl,
                                secondMgdl, state, optionalLong, thirdLong, intValue, secondText, secondFlag);
                        // The record id is not a constructor argument, so it is set on the entity
                        // after construction.
                        entity.setRecordId(cursor.getLong(recordIdIndex));
                        list.add(entity);
                        // Clears the latch so the next row starts from false and a true value does
                        // not carry over.
                        flag = false;
                    }
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                // On success the cursor is closed and the query released before the list is handed
                // back.
                cursor.close();
                query.release();
                return list;
            }
            cursor.close();
            query.release();
            throw error;
        } catch (Throwable thrown) {
            // Catches everything thrown in the method, including the deliberate rethrows, and
            // passes it to throwing, which throws the same object unchanged.
            throw throwing(thrown);
        }
    }

    /**
     * Stores the two collaborators; no query runs until call or dispatch is invoked.
     */
    public SensorReadingQuery2(TxCommRecordDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.query = roomSQLiteQuery;
    }

    /**
     * Same read as readSensorReadings, behind an opcode gate, with its own runtime-built column
     * names.
     */
    private Object dispatchQuery(int opcode, Object... params) {
        try {
            // Example: a divisor of 1000 gives 328 % 1000 = 328, so the read runs; a divisor of
            // 100 gives 28 and a null result. A divisor of zero throws ArithmeticException, which
            // the outer catch rethrows.
            if (opcode % (ValueCache.getValue() ^ 0xdaf37513) != 328) {
                return null;
            }
            RoomDatabase database = TxCommRecordDao_Impl.databaseOf(dao);
            RoomSQLiteQuery sqliteQuery = query;
            // Declared ahead of the query because it is the write position for the optional long
            // name's buffer, filled much later.
            int optionalLongLength = 0;
            Cursor cursor = DBUtil.query(database, sqliteQuery, false, null);
            // The key is a MersenneTwister draw XOR 0x5e56; the salt is a second draw XOR 0x126.
            short longValueKey = (short) (MersenneTwister.nextInt() ^ 0x5e56);
            int longValueSeed = MersenneTwister.nextInt();
            short longValueSalt = (short) (~longValueSeed & 0x126 | ~0x126 & longValueSeed);
            int[] longValueCodes = new int[17];
            StringCursor longValueChars = new StringCursor("");
            int longValueLength = 0;
            // The loop exits through the break when the character source is exhausted; step is
            // reset to 1 at the top of each pass so the length always advances by exactly one.
            while (true) {
                boolean hasMore = longValueChars.hasNext();
                int step = 1;
                if (!hasMore) {
                    break;
                }
                int ch = longValueChars.nextChar();
                CharacterSet charSet = CharacterSet.forValue(ch);
                int value = charSet.offsetOf(ch);
                // Using the sum identity, this is key plus position.
                int shift = (longValueKey & longValueLength) + (longValueKey | longValueLength);
                // The character's offset is added in through the carry loop, which uses the offset
                // itself as the running carry, so shift ends as key plus position plus offset.
                while (value != 0) {
                    int sum = shift ^ value;
                    value = (value & shift) << 1;
                    shift = sum;
                }
                // The salt is subtracted from that total before mapValue turns it back into a code
                // point.
                longValueCodes[longValueLength] = charSet.mapValue(shift - longValueSalt);
                // This adds step, which is 1, to the length with the same XOR-and-carry method.
                while (step != 0) {
                    int sum = longValueLength ^ step;
                    step = (longValueLength & step) << 1;
                    longValueLength = sum;
                }
            }
            String longValueName = new String(longValueCodes, 0, longValueLength);
            int longValueIndex;
            Throwable error;
            try {
                // Like the first lookup in readSensorReadings, this one cleans up by itself
                // because the labeled block has not begun.
                longValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, longValueName);
            } catch (Throwable caught) {
                error = caught;
                cursor.close();
                query.release();
                throw error;
            }
            int textSeed = MersenneTwister.nextInt();
            // 0xfffffcec is the complement of 0x313, so the key is the seed XOR 0x313.
            short textKey = (short) ((~textSeed | 0xfffffcec) & (textSeed | 0x313));
            int[] textCodes = new int[5];
            StringCursor textChars = new StringCursor("");
            int textLength = 0;
            while (textChars.hasNext()) {
                int ch = textChars.nextChar();
                CharacterSet charSet = CharacterSet.forValue(ch);
                int value = charSet.offsetOf(ch);
                // The key is tripled before the position is added; for key 2 at position 1 the
                // amount subtracted is 7.
                int shift = textKey + textKey + textKey;
                int carry = textLength;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                textCodes[textLength] = charSet.mapValue(value - shift);
                textLength = (textLength | 1) + (textLength & 1);
            }
            String textName = new String(textCodes, 0, textLength);
            read: {
                int textIndex;
                try {
                    textIndex = CursorUtil.getColumnIndexOrThrow(cursor, textName);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int secondLongSeed = SeedTable.getCachedInt();
                // The key is the seed XOR 0x4d13.
                String secondLongName = KeyTable.keyFor("", (short) ((~secondLongSeed | 0xffffb2ec) & (secondLongSeed | 0x4d13)));
                int secondLongIndex;
                try {
                    secondLongIndex = CursorUtil.getColumnIndexOrThrow(cursor, secondLongName);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                // Two KeySource draws give a key XOR 0x76c3 and a salt XOR 0x7168, taken in that
                // order.
                String flagName = CommandHelper.decodeString("", (short) (KeySource.nextKey() ^ 0x76c3),
                        (short) (KeySource.nextKey() ^ 0x7168));
                int flagIndex;
                try {
                    flagIndex = CursorUtil.getColumnIndexOrThrow(cursor, flagName);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                // The key is the low 16 bits of nextSalt XOR 0x99bd.
                String firstMgdlName = CryptoUtils.decodeString("", (short) (SaltSource.nextSalt() ^ 0xffff99bd));
                int firstMgdlIndex;
                try {
                    firstMgdlIndex = CursorUtil.getColumnIndexOrThrow(cursor, firstMgdlName);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                // Two SeedTable draws: the first becomes the key XOR 0xcff, the second the salt
                // XOR 0x2ada.
                short secondMgdlKey = (short) (SeedTable.getCachedInt() ^ 0xcff);
                int secondMgdlSeed = SeedTable.getCachedInt();
                short secondMgdlSalt = (short) ((~secondMgdlSeed | 0xffffd525) & (secondMgdlSeed | 0x2ada));
                int[] secondMgdlCodes = new int[14];
                StringCursor secondMgdlChars = new StringCursor("");
                int secondMgdlLength = 0;
                while (secondMgdlChars.hasNext()) {
                    int ch = secondMgdlChars.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(ch);
                    int value = charSet.offsetOf(ch);
                    int shift = secondMgdlKey;
                    int carry = secondMgdlLength;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    // Offset minus key minus position, then plus salt through the carry loop, the
                    // same formula as the second text name in readSensorReadings.
                    int result = value - shift;
                    int saltCarry = secondMgdlSalt;
                    while (saltCarry != 0) {
                        int sum = result ^ saltCarry;
                        saltCarry = (result & saltCarry) << 1;
                        result = sum;
                    }
                    secondMgdlCodes[secondMgdlLength] = charSet.mapValue(result);
                    secondMgdlLength = (secondMgdlLength | 1) + (secondMgdlLength & 1);
                }
                String secondMgdlName = new String(secondMgdlCodes, 0, secondMgdlLength);
                int secondMgdlIndex;
                try {
                    secondMgdlIndex = CursorUtil.getColumnIndexOrThrow(cursor, secondMgdlName);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int algorithmStateSeed = SeedTable.getCachedInt();
                String algorithmStateName = NameDecoder.decode("",
                        (short) ((~algorithmStateSeed | 0xffffd24e) & (algorithmStateSeed | 0x2db1)));
                int algorithmStateIndex;
                try {
                    algorithmStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, algorithmStateName);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                // Three OffsetSource draws are made across this name: a key XOR 0x1e3e here, a
                // factor XOR 0x59fa, and one more for the next name.
                short optionalLongKey = (short) (OffsetSource.nextOffset() ^ 0x1e3e);
                int optionalLongSeed = OffsetSource.nextOffset();
                short optionalLongFactor = (short) ((~optionalLongSeed | 0xffffa605) & (optionalLongSeed | 0x59fa));
                int[] optionalLongCodes = new int[21];
                StringCursor optionalLongChars = new StringCursor("");
                while (optionalLongChars.hasNext()) {
                    int ch = optionalLongChars.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(ch);
                    int value = charSet.offsetOf(ch);
                    // Position times factor, later XORed with the key; for position 2, factor 3
                    // and key 5 the product 6 XOR 5 gives 3, which is added to the offset.
                    int product = optionalLongLength * optionalLongFactor;
                    // (product | key) & (~key | ~product) is product XOR key.
                    optionalLongCodes[optionalLongLength] = charSet.mapValue(((product | optionalLongKey) & (~optionalLongKey | ~product)) + value);
                    // Advances the write position by one, using the same sum identity.
                    optionalLongLength = (optionalLongLength & 1) + (optionalLongLength | 1);
                }
                String optionalLongName = new String(optionalLongCodes, 0, optionalLongLength);
                int optionalLongIndex;
                try {
                    optionalLongIndex = CursorUtil.getColumnIndexOrThrow(cursor, optionalLongName);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                // Keys are the next two OffsetSource values XOR 0x6a1c and XOR 0x288.
                String thirdLongName = PayloadLoader.decodeBlock("", (short) (OffsetSource.nextOffset() ^ 0x6a1c),
                        (short) (OffsetSource.nextOffset() ^ 0x288));
                int thirdLongIndex;
                try {
                    thirdLongIndex = CursorUtil.getColumnIndexOrThrow(cursor, thirdLongName);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int intValueSeed = ValueCache.getValue();
                // The key is the seed XOR 0x72da.
                String intValueName = DiagnosticHelper.decodeSingle("", (short) (~intValueSeed & 0x72da | ~0x72da & intValueSeed));
                int intValueIndex;
                try {
                    intValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, intValueName);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int secondTextSeed = RandomSource3.nextInt();
                // The key is the complement of seed XOR 0x444a.
                String secondTextName = TextDecoder.decodeText("", (short) (~secondTextSeed & ~0x444a | 0x444a & secondTextSeed));
                int secondTextIndex;
                try {
                    secondTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, secondTextName);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                int secondFlagSeed = OffsetSource.nextOffset();
                // The first key is the seed XOR 0x2dd2 and the second the next offset XOR 0x6e9b.
                String secondFlagName = CryptoUtils.decodePair("", (short) (~secondFlagSeed & 0x2dd2 | ~0x2dd2 & secondFlagSeed),
                        (short) (OffsetSource.nextOffset() ^ 0x6e9b));
                int secondFlagIndex;
                try {
                    secondFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, secondFlagName);
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                String recordIdName = ReflectiveDispatcher.decodeReflect("",
                        (short) (MersenneTwister.nextInt() ^ 0x12ca));
                // Declared raw, though every element added is a SensorReadingEntity.
                List list;
                try {
                    int recordIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, recordIdName);
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long longValue = cursor.getLong(longValueIndex);
                        String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                        long secondLong = cursor.getLong(secondLongIndex);
                        // Compared per row instead of latched, giving the same value as the latch
                        // in readSensorReadings.
                        boolean flag = cursor.getInt(flagIndex) != 0;
                        Integer firstMgdlRaw = cursor.isNull(firstMgdlIndex) ? null
                                : Integer.valueOf(cursor.getInt(firstMgdlIndex));
                        Mgdl firstMgdl = TxCommRecordDao_Impl.getTypeConverter(dao).toMgdl(firstMgdlRaw);
                        Integer secondMgdlRaw = cursor.isNull(secondMgdlIndex) ? null
                                : Integer.valueOf(cursor.getInt(secondMgdlIndex));
                        Mgdl secondMgdl = TxCommRecordDao_Impl.getTypeConverter(dao).toMgdl(secondMgdlRaw);
                        Byte algorithmStateRaw = cursor.isNull(algorithmStateIndex) ? null
                                : Byte.valueOf((byte) cursor.getShort(algorithmStateIndex));
                        G6AlgorithmState state = TxCommRecordDao_Impl.getTypeConverter(dao).toCgmAlgorithmState(algorithmStateRaw);
                        Long optionalLong = cursor.isNull(optionalLongIndex) ? null
                                : Long.valueOf(cursor.getLong(optionalLongIndex));
                        long thirdLong = cursor.getLong(thirdLongIndex);
                        int intValue = cursor.getInt(intValueIndex);
                        String secondText = cursor.isNull(secondTextIndex) ? null : cursor.getString(secondTextIndex);
                        boolean secondFlag = cursor.getInt(secondFlagIndex) != 0;
                        SensorReadingEntity entity = new SensorReadingEntity(longValue, text, secondLong, flag, firstMgdl,
                                secondMgdl, state, optionalLong, thirdLong, intValue, secondText, secondFlag);
                        entity.setRecordId(cursor.getLong(recordIdIndex));
                        list.add(entity);
                    }
                } catch (Throwable caught) {
                    error = caught;
                    break read;
                }
                cursor.close();
                query.release();
                // Returned as Object, so call and dispatch callers must cast to a list.
                return list;
            }
            cursor.close();
            query.release();
            throw error;
        } catch (Throwable thrown) {
            throw throwing(thrown);
        }
    }

    /**
     * Forwards opcode and params to the gated read, so any opcode that fails the modulus check
     * yields null here too.
     */
    public Object dispatch(int opcode, Object... params) {
        return dispatchQuery(opcode, params);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException throwing(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception passes through unwrapped.
        // The RuntimeException return type lets callers write throw throwing(x), which tells the
        // compiler that path ends.
        throw (T) thrown;
    }
}
