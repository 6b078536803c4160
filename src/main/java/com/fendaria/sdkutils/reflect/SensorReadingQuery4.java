/*
 * Runs a prepared Room query against the database held by a TxCommRecordDao_Impl and maps each
 * result row into a SensorReadingEntity, returning them as a list. Two paths do this: the public
 * queryEntities, and the private dispatch, which call() and invoke reach with a selector number.
 * dispatch returns null without touching the database unless the selector passes its modulus
 * check. Both paths open a cursor, turn thirteen runtime-decoded column names into indices, read
 * every row, and close the cursor and release the query when they return or when a lookup or row
 * read fails. Failures are rethrown unchanged through sneakyThrow, so checked exceptions leave
 * call() without being declared.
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

/**
 * Holds one DAO and one prepared query. Every completed or failed run of either query path ends by
 * calling query.release(), which hands the query back to Room.
 */
public class SensorReadingQuery4 implements Callable {
    /**
     * Supplies the RoomDatabase through the static databaseOf accessor, and the type converter
     * that turns the Mgdl and algorithm-state columns into objects.
     */
    public final TxCommRecordDao_Impl dao;
    /**
     * The prepared statement with its bound arguments, shared by both query paths and released at
     * the end of each run.
     */
    public final RoomSQLiteQuery query;

    @Override
    @NonNull
    public Object call() {
        // Passes the fixed selector 276037 and no arguments. The list comes back only if 276037
        // modulo the ValueCache-derived divisor in dispatch is 328; otherwise call() returns null.
        return dispatch(276037, new Object[0]);
    }

    /**
     * Runs the query with no selector check. The row mapping matches dispatch, but each column
     * name is built with different keys and decoders.
     */
    @NonNull
    public List<SensorReadingEntity> queryEntities() {
        try {
            RoomDatabase database = TxCommRecordDao_Impl.databaseOf(dao);
            RoomSQLiteQuery roomSQLiteQuery = query;
            // Declared before the labelled block because the fifth name's decode loop uses it as
            // its write index. It starts at zero.
            int length5 = 0;
            // Opens the cursor with no cancellation signal. From here on, each exit has to close
            // this cursor.
            Cursor cursor = DBUtil.query(database, roomSQLiteQuery, false, null);
            // Column names are decoded at runtime; the inner loops add with bitwise carries.
            int seed = SeedSource.getValue();
            // (~s & ~c) | (c & s) sets a bit exactly where s and c agree, so the key is the
            // complement of seed XOR 0x482b, cut to 16 bits.
            short key = (short) (~seed & ~0x482b | 0x482b & seed);
            // Room for at most 17 decoded code points; length counts how many were written.
            int[] chars = new int[17];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            // Each literal code point is mapped to a value by its CharCodec, shifted by key +
            // index, and mapped back to a code point.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int value = codec.toValue(codePoint);
                // (a & b) + (a | b) equals a + b. For key 6 and index 3 this is 2 + 7 = 9, so
                // offset is key plus the position.
                int offset = (key & length) + (key | length);
                chars[length] = codec.fromValue((offset & value) + (value | offset));
                // (n | 1) + (n & 1) is n + 1: n = 2 gives 3 + 0 = 3, and n = 3 gives 3 + 1 = 4.
                length = (length | 1) + (length & 1);
            }
            String columnName = new String(chars, 0, length);
            int columnIndexOrThrow;
            Throwable error;
            // This first lookup sits outside the labelled block, so its catch closes the cursor
            // and releases the query itself before rethrowing.
            try {
                // Room's getColumnIndexOrThrow throws IllegalArgumentException when the cursor has
                // no column with this name.
                columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, columnName);
            } catch (Throwable t) {
                error = t;
                cursor.close();
                query.release();
                throw error;
            }
            // Both decoder keys come from MaskSource. The second one is built with the agree-bit
            // pattern (~s | c) & (s | ~c).
            short key1 = (short) (MaskSource.getValue() ^ 0x1976);
            int seed1 = MaskSource.getValue();
            String columnName1 = ColumnNameDecoder.decode("", key1, (short) ((~seed1 | 0xffff8129) & (seed1 | 0x7ed6)));
            int columnIndexOrThrow1;
            try {
                columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName1);
            } catch (Throwable t) {
                error = t;
                cursor.close();
                query.release();
                throw error;
            }
            short key2 = (short) (ShiftSource.getValue() ^ 0x7046);
            int[] chars2 = new int[4];
            CodePointIterator iterator2 = new CodePointIterator("");
            int length2 = 0;
            while (iterator2.hasNext()) {
                int codePoint = iterator2.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int value = codec.toValue(codePoint);
                // offset becomes 3 × key2: doubled + key2 through the sum identity. For key 5 this
                // is 10 + 5 = 15. Each value is then reduced by offset plus its index.
                int doubled = key2 + key2;
                int offset = (doubled & key2) + (doubled | key2);
                chars2[length2] = codec.fromValue(value - ((offset & length2) + (offset | length2)));
                length2++;
            }
            String columnName2 = new String(chars2, 0, length2);
            // Lookups and row reads inside this block record their failure and break out, so
            // cleanup and rethrow happen once after the block.
            read: {
                int columnIndexOrThrow2;
                try {
                    columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName2);
                } catch (Throwable t) {
                    error = t;
                    break read;
                }
                int seed3 = ShiftSource.getValue();
                // (~s | k) & (s | ~k), where the two constants are bitwise complements in the low
                // 16 bits, is the complement of s XOR 0xfffff99a.
                short key3 = (short) ((~seed3 | 0xfffff99a) & (seed3 | 0x665));
                int[] chars3 = new int[14];
                CodePointIterator iterator3 = new CodePointIterator("");
                int length3 = 0;
                while (iterator3.hasNext()) {
                    int codePoint = iterator3.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Each value loses 2 × key3 plus its position, so a shift of 2 × key3 in the
                    // first slot rises by one per code point.
                    chars3[length3] = codec.fromValue(codec.toValue(codePoint) - (key3 + key3 + length3));
                    length3 = (length3 | 1) + (length3 & 1);
                }
                String columnName3 = new String(chars3, 0, length3);
                int columnIndexOrThrow3;
                try {
                    columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName3);
                } catch (Throwable t) {
                    error = t;
                    break read;
                }
                // The XOR with a sign-extended constant is cut back to 16 bits by the short cast.
                short key4 = (short) (SaltSource.getValue() ^ 0xffffe8e8);
                int seed4 = SaltSource.getValue();
                String columnName4 = FieldNameDecoder.decode("", key4, (short) (~seed4 & ~0x7fbe | 0x7fbe & seed4));
                int columnIndexOrThrow4;
                try {
                    columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName4);
                } catch (Throwable t) {
                    error = t;
                    break read;
                }
                short key5 = (short) (OffsetSource.getValue() ^ 0x7d4);
                int[] chars5 = new int[14];
                CodePointIterator iterator5 = new CodePointIterator("");
                while (iterator5.hasNext()) {
                    int codePoint = iterator5.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = KeyTable.values;
                    // Picks a per-position key from KeyTable.values, wrapping around with the
                    // modulo when the name is longer than the table.
                    short tableKey = table[length5 % table.length];
                    int sum = key5;
                    int carry = length5;
                    // Adds length5 to key5 without '+': XOR adds without carries, and AND shifted
                    // left gives the carries; it repeats until no carry is left. For 5 + 3, sum
                    // goes 6, 4, 0, then 8.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each value is reduced by tableKey XOR (key5 + index).
                    chars5[length5] = codec.fromValue(value - (tableKey ^ sum));
                    // Same n + 1 identity as the first loop, so length5 ends as the count of
                    // decoded code points.
                    length5 = (length5 & 1) + (length5 | 1);
                }
                String columnName5 = new String(chars5, 0, length5);
                int columnIndexOrThrow5;
                try {
                    columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, columnName5);
                } catch (Throwable t) {
                    error = t;
                    break read;
                }
                short key6 = (short) (NonceSource.getValue() ^ 0x24ab);
                int seed6 = NonceSource.getValue();
                String columnName6 = LabelDecoder.decode("", key6, (short) ((~seed6 | 0xffffadb0) & (seed6 | 0x524f)));
                int columnIndexOrThrow6;
                try {
                    columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, columnName6);
                } catch (Throwable t) {
                    error = t;
                    break read;
                }
                int seed7 = NonceSource.getValue();
                // (~s & c) | (~c & s) is plain s XOR c, giving a single key for TokenDecoder.
                String columnName7 = TokenDecoder.decode("", (short) (~seed7 & 0x723b | ~0x723b & seed7));
                int columnIndexOrThrow7;
                try {
                    columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, columnName7);
                } catch (Throwable t) {
                    error = t;
                    break read;
                }
                short key8 = (short) (MaskSource.getValue() ^ 0x7ee3);
                short step8 = (short) (MaskSource.getValue() ^ 0x737c);
                int[] chars8 = new int[7];
                CodePointIterator iterator8 = new CodePointIterator("");
                int length8 = 0;
                while (iterator8.hasNext()) {
                    int codePoint = iterator8.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int carry = codec.toValue(codePoint);
                    // ^ binds looser than *, so sum starts at (index × step8) XOR key8. The carry
                    // loop then adds the code point's value to it.
                    int sum = length8 * step8 ^ key8;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    chars8[length8] = codec.fromValue(sum);
                    // Increments length8 with the carry loop: from 3 (011), XOR gives 2 with carry
                    // 2, then 0 with carry 4, then 4 with no carry.
                    int increment = 1;
                    while (increment != 0) {
                        int partial = length8 ^ increment;
                        increment = (increment & length8) << 1;
                        length8 = partial;
                    }
                }
                String columnName8 = new String(chars8, 0, length8);
                int columnIndexOrThrow8;
                try {
                    columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, columnName8);
                } catch (Throwable t) {
                    error = t;
                    break read;
                }
                int seed9 = NonceSource.getValue();
                // This decoder takes two 16-bit keys, both taken from NonceSource.
                String columnName9 = TextDecoder.decode("", (short) ((~seed9 | 0xffffed44) & (seed9 | 0x12bb)),
                        (short) (NonceSource.getValue() ^ 0x5ca8));
                int columnIndexOrThrow9;
                try {
                    columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, columnName9);
                } catch (Throwable t) {
                    error = t;
                    break read;
                }
                int seed10 = MaskSource.getValue();
                String columnName10 = SymbolDecoder.decode("", (short) ((~seed10 | 0xffff9084) & (seed10 | 0x6f7b)));
                int columnIndexOrThrow10;
                try {
                    columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, columnName10);
                } catch (Throwable t) {
                    error = t;
                    break read;
                }
                // A single key from ValueCache XOR 0x7129.
                String columnName11 = KeyNameDecoder.decode("", (short) (ValueCache.getValue() ^ 0x7129));
                int columnIndexOrThrow11;
                try {
                    columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, columnName11);
                } catch (Throwable t) {
                    error = t;
                    break read;
                }
                short key12 = (short) (SaltSource.getValue() ^ 0xfffff1ce);
                int seed12 = SaltSource.getValue();
                // (s | c) & (~s | ~c) is s XOR c for the second key.
                String columnName12 = NameDecoder.decode("", key12, (short) ((seed12 | 0xffffdb98) & (~seed12 | 0x2467)));
                List<SensorReadingEntity> list;
                try {
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, columnName12);
                    // Presized to the row count so adding rows does not make the list grow.
                    list = new ArrayList<>(cursor.getCount());
                    // moveToNext starts before the first row and returns false after the last, so
                    // an empty result gives an empty list.
                    while (cursor.moveToNext()) {
                        long longValue = cursor.getLong(columnIndexOrThrow);
                        // Nullable text is checked with isNull first, so a SQL NULL stays null
                        // instead of whatever getString would give.
                        String string = cursor.isNull(columnIndexOrThrow1) ? null : cursor.getString(columnIndexOrThrow1);
                        long longValue1 = cursor.getLong(columnIndexOrThrow2);
                        // Stored integers become booleans: any nonzero value is true and 0 is
                        // false.
                        boolean flag = cursor.getInt(columnIndexOrThrow3) != 0;
                        Integer integer = cursor.isNull(columnIndexOrThrow4) ? null
                                : Integer.valueOf(cursor.getInt(columnIndexOrThrow4));
                        // The boxed value, which may be null, goes to the converter's toMgdl. The
                        // same is done for the next column.
                        Mgdl mgdl = TxCommRecordDao_Impl.getTypeConverter(dao).toMgdl(integer);
                        Integer integer1 = cursor.isNull(columnIndexOrThrow5) ? null
                                : Integer.valueOf(cursor.getInt(columnIndexOrThrow5));
                        Mgdl mgdl1 = TxCommRecordDao_Impl.getTypeConverter(dao).toMgdl(integer1);
                        // Read as a short and narrowed to a byte, so a stored 200 becomes -56
                        // before toCgmAlgorithmState sees it.
                        Byte stateByte = cursor.isNull(columnIndexOrThrow6) ? null
                                : Byte.valueOf((byte) cursor.getShort(columnIndexOrThrow6));
                        G6AlgorithmState state = TxCommRecordDao_Impl.getTypeConverter(dao).toCgmAlgorithmState(stateByte);
                        Long nullableLong = cursor.isNull(columnIndexOrThrow7) ? null
                                : Long.valueOf(cursor.getLong(columnIndexOrThrow7));
                        long longValue2 = cursor.getLong(columnIndexOrThrow8);
                        int intValue = cursor.getInt(columnIndexOrThrow9);
                        String string1 = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                        boolean flag1 = cursor.getInt(columnIndexOrThrow11) != 0;
                        // The constructor takes the twelve values read from columns 0 through 11,
                        // in that order.
                        SensorReadingEntity entity = new SensorReadingEntity(longValue, string, longValue1, flag, mgdl,
                                mgdl1, state, nullableLong, longValue2, intValue, string1, flag1);
                        // The thirteenth column is not a constructor argument, so it is set after
                        // construction through setRecordId.
                        entity.setRecordId(cursor.getLong(columnIndexOrThrow12));
                        list.add(entity);
                    }
                } catch (Throwable t) {
                    // A failure while reading rows drops the partial list and goes to the shared
                    // cleanup.
                    error = t;
                    break read;
                }
                // On success the cursor is closed and the query released before the list is
                // returned.
                cursor.close();
                query.release();
                return list;
            }
            // Reached only through break read: cleans up, then rethrows the stored failure.
            cursor.close();
            query.release();
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw never runs itself. It lets the compiler see
            // that the method ends here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only stores the two references; no query runs until call(), queryEntities or invoke.
     */
    public SensorReadingQuery4(TxCommRecordDao_Impl txCommRecordDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = txCommRecordDao_Impl;
        this.query = roomSQLiteQuery;
    }

    /**
     * A selector gate in front of a second copy of the query mapping. The param array is not read.
     */
    private Object dispatch(int number, Object... param) {
        try {
            // The divisor is ValueCache.getValue() XOR a constant. Java's % keeps the dividend's
            // sign, so a negative selector never gives 328. A divisor of zero throws
            // ArithmeticException, which the outer catch rethrows.
            if (number % (ValueCache.getValue() ^ 0xdaf37513) != 328) {
                return null;
            }
            RoomDatabase database = TxCommRecordDao_Impl.databaseOf(dao);
            RoomSQLiteQuery roomSQLiteQuery = query;
            // Declared before the block because the seventh name's decode loop uses it as its
            // write index.
            int length7 = 0;
            Cursor cursor = DBUtil.query(database, roomSQLiteQuery, false, null);
            // Column names are decoded at runtime; the inner loops add with bitwise carries.
            short key = (short) (NonceSource.getValue() ^ 0x1f85);
            int[] chars = new int[17];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.values;
                short tableKey = table[length % table.length];
                int offset = key + length;
                // (~t & o) | (~o & t) is t XOR o, so each value loses tableKey XOR (key + index).
                chars[length] = codec.fromValue(value - (~tableKey & offset | ~offset & tableKey));
                length = (length | 1) + (length & 1);
            }
            String columnName = new String(chars, 0, length);
            int columnIndexOrThrow;
            Throwable error;
            try {
                columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, columnName);
            } catch (Throwable t) {
                error = t;
                cursor.close();
                query.release();
                throw error;
            }
            int seed1 = NonceSource.getValue();
            // key1 and mask1 both come from NonceSource through the agree-bit pattern, cut to 16
            // bits.
            short key1 = (short) ((~seed1 | 0xffffc7c4) & (seed1 | 0x383b));
            int maskSeed1 = NonceSource.getValue();
            short mask1 = (short) ((~maskSeed1 | 0xfffff56c) & (maskSeed1 | 0xa93));
            int[] chars1 = new int[5];
            CodePointIterator iterator1 = new CodePointIterator("");
            int length1 = 0;
            while (iterator1.hasNext()) {
                int codePoint = iterator1.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // Subtracts key1 + index through the sum identity. The next line adds mask1 the
                // same way.
                int value = codec.toValue(codePoint) - ((key1 & length1) + (key1 | length1));
                chars1[length1] = codec.fromValue((value & mask1) + (value | mask1));
                length1++;
            }
            String columnName1 = new String(chars1, 0, length1);
            read: {
                int columnIndexOrThrow1;
                try {
                    columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, columnName1);
                } catch (Throwable t) {
                    error = t;
                    break read;
                }
                int seed2 = SaltSource.getValue();
                String columnName2 = TokenDecoder.decode("", (short) ((~seed2 | 0x75d9) & (seed2 | 0xffff8a26)));
                int columnIndexOrThrow2;
                try {
                    columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, columnName2);
                } catch (Throwable t) {
                    error = t;
                    break read;
                }
                short key3 = (short) (ShiftSource.getValue() ^ 0x7106);
                int stepSeed3 = ShiftSource.getValue();
                short step3 = (short) ((~stepSeed3 | 0xffffb0d9) & (stepSeed3 | 0x4f26));
                int[] chars3 = new int[14];
                CodePointIterator iterator3 = new CodePointIterator("");
                int length3 = 0;
                while (iterator3.hasNext()) {
                    int codePoint = iterator3.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Adds (index × step3) XOR key3 to each value; the multiplication binds first.
                    chars3[length3] = codec.fromValue((length3 * step3 ^ key3) + codec.toValue(codePoint));
                    length3++;
                }
                String columnName3 = new String(chars3, 0, length3);
                int columnIndexOrThrow3;
                try {
                    columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, columnName3);
                } catch (Throwable t) {
                    error = t;
                    break read;
                }
                short key4 = (short) (MaskSource.getValue() ^ 0x4f57);
                int seed4 = MaskSource.getValue();
                String columnName4 = TextDecoder.decode("", key4, (short) (~seed4 & 0x50e0 | ~0x50e0 & seed4));
                int columnIndexOrThrow4;
                try {
                    columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, columnName4);
                } catch (Throwable t) {
                    error = t;
                    break read;
                }
                int seed5 = ValueCache.getValue();
                short key5 = (short) ((~seed5 | 0xffffcd87) & (seed5 | 0x3278));
                int[] chars5 = new int[14];
                CodePointIterator iterator5 = new CodePointIterator("");
                int length5 = 0;
                while (iterator5.hasNext()) {
                    int codePoint = iterator5.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int value = codec.toValue(codePoint);
                    // sum starts at 2 × key5, and the carry loop adds the index. The result is
                    // then added to the value through the sum identity.
                    int sum = key5 + key5;
                    int carry = length5;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    chars5[length5] = codec.fromValue((sum & value) + (sum | value));
                    length5++;
                }
                String columnName5 = new String(chars5, 0, length5);
                int columnIndexOrThrow5;
                try {
                    columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, columnName5);
                } catch (Throwable t) {
                    error = t;
                    break read;
                }
                int seed6 = ShiftSource.getValue();
                String columnName6 = KeyNameDecoder.decode("", (short) ((~seed6 | 0xffffcfe1) & (seed6 | 0x301e)));
                int columnIndexOrThrow6;
                try {
                    columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, columnName6);
                } catch (Throwable t) {
                    error = t;
                    break read;
                }
                int seed7 = SeedSource.getValue();
                short key7 = (short) (~seed7 & ~0x1833 | 0x1833 & seed7);
                int stepSeed7 = SeedSource.getValue();
                short step7 = (short) ((~stepSeed7 | 0x11eb) & (stepSeed7 | 0xffffee14));
                int[] chars7 = new int[21];
                CodePointIterator iterator7 = new CodePointIterator("");
                while (iterator7.hasNext()) {
                    int codePoint = iterator7.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = KeyTable.values;
                    // ^ binds looser than + and *, so each value loses tableKey XOR (index × step7
                    // + key7).
                    chars7[length7] = codec.fromValue(value - (table[length7 % table.length] ^ length7 * step7 + key7));
                    length7 = (length7 | 1) + (length7 & 1);
                }
                String columnName7 = new String(chars7, 0, length7);
                int columnIndexOrThrow7;
                try {
                    columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, columnName7);
                } catch (Throwable t) {
                    error = t;
                    break read;
                }
                int seed8 = SaltSource.getValue();
                short key8 = (short) ((~seed8 | 0x516d) & (seed8 | 0xffffae92));
                int[] chars8 = new int[7];
                CodePointIterator iterator8 = new CodePointIterator("");
                int length8 = 0;
                while (iterator8.hasNext()) {
                    int codePoint = iterator8.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int value = codec.toValue(codePoint);
                    // sum starts at 2 × key8, and the loop adds key8 again to give 3 × key8. For
                    // key 4: 8 + 4 = 12 in one pass, since 8 & 4 has no carry.
                    int sum = key8 + key8;
                    int carry = key8;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Adds the index to 3 × key8 through the sum identity, and then adds the code
                    // point's value.
                    int offset = (sum & length8) + (sum | length8);
                    chars8[length8] = codec.fromValue((offset & value) + (offset | value));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = length8 ^ increment;
                        increment = (increment & length8) << 1;
                        length8 = partial;
                    }
                }
                String columnName8 = new String(chars8, 0, length8);
                int columnIndexOrThrow8;
                try {
                    columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, columnName8);
                } catch (Throwable t) {
                    error = t;
                    break read;
                }
                short key9 = (short) (MaskSource.getValue() ^ 0x1ef1);
                short mask9 = (short) (MaskSource.getValue() ^ 0x2f59);
                int[] chars9 = new int[4];
                CodePointIterator iterator9 = new CodePointIterator("");
                int length9 = 0;
                while (iterator9.hasNext()) {
                    int codePoint = iterator9.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int value = codec.toValue(codePoint);
                    int carry = length9;
                    int sum = key9;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int increment = 1;
                    // Each value loses key9 + index and then mask9. Both keys come from
                    // MaskSource.
                    chars9[length9] = codec.fromValue(value - sum - mask9);
                    while (increment != 0) {
                        int partial = length9 ^ increment;
                        increment = (increment & length9) << 1;
                        length9 = partial;
                    }
                }
                String columnName9 = new String(chars9, 0, length9);
                int columnIndexOrThrow9;
                try {
                    columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, columnName9);
                } catch (Throwable t) {
                    error = t;
                    break read;
                }
                // KeyTable here supplies a decode method as well as the values table used by the
                // inline loops.
                String columnName10 = KeyTable.decode("", (short) (ValueCache.getValue() ^ 0x63f6));
                int columnIndexOrThrow10;
                try {
                    columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, columnName10);
                } catch (Throwable t) {
                    error = t;
                    break read;
                }
                int seed11 = TokenSource.getValue();
                int maskSeed11 = TokenSource.getValue();
                // Two 16-bit keys from TokenSource: one by the agree-bit pattern, one by plain
                // XOR.
                String columnName11 = IdentifierDecoder.decode("",
                        (short) ((~seed11 | 0xfffff4bc) & (seed11 | 0xb43)),
                        (short) (~maskSeed11 & 0x43f2 | ~0x43f2 & maskSeed11));
                int columnIndexOrThrow11;
                try {
                    columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, columnName11);
                } catch (Throwable t) {
                    error = t;
                    break read;
                }
                int seed12 = MaskSource.getValue();
                short key12 = (short) (~seed12 & 0x55fc | ~0x55fc & seed12);
                int[] chars12 = new int[9];
                CodePointIterator iterator12 = new CodePointIterator("");
                int length12 = 0;
                while (iterator12.hasNext()) {
                    int codePoint = iterator12.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // (k | n) & (~k | ~n) is k XOR n, so each value loses key12 XOR index.
                    chars12[length12] = codec.fromValue(codec.toValue(codePoint) - ((key12 | length12) & (~key12 | ~length12)));
                    length12++;
                }
                // Declared outside the row loop and reset after each row, so every entity gets
                // only its own row's flag.
                boolean flag = false;
                String columnName12 = new String(chars12, 0, length12);
                List list;
                try {
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, columnName12);
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long longValue = cursor.getLong(columnIndexOrThrow);
                        String string = cursor.isNull(columnIndexOrThrow1) ? null : cursor.getString(columnIndexOrThrow1);
                        long longValue1 = cursor.getLong(columnIndexOrThrow2);
                        // Sets flag only for a nonzero column value. This gives the same
                        // true/false result as the direct comparison in queryEntities.
                        if (cursor.getInt(columnIndexOrThrow3) != 0) {
                            flag = true;
                        }
                        Integer integer = cursor.isNull(columnIndexOrThrow4) ? null
                                : Integer.valueOf(cursor.getInt(columnIndexOrThrow4));
                        Mgdl mgdl = TxCommRecordDao_Impl.getTypeConverter(dao).toMgdl(integer);
                        Integer integer1 = cursor.isNull(columnIndexOrThrow5) ? null
                                : Integer.valueOf(cursor.getInt(columnIndexOrThrow5));
                        Mgdl mgdl1 = TxCommRecordDao_Impl.getTypeConverter(dao).toMgdl(integer1);
                        Byte stateByte = cursor.isNull(columnIndexOrThrow6) ? null
                                : Byte.valueOf((byte) cursor.getShort(columnIndexOrThrow6));
                        G6AlgorithmState state = TxCommRecordDao_Impl.getTypeConverter(dao).toCgmAlgorithmState(stateByte);
                        Long nullableLong = cursor.isNull(columnIndexOrThrow7) ? null
                                : Long.valueOf(cursor.getLong(columnIndexOrThrow7));
                        long longValue2 = cursor.getLong(columnIndexOrThrow8);
                        int intValue = cursor.getInt(columnIndexOrThrow9);
                        String string1 = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                        boolean flag1 = cursor.getInt(columnIndexOrThrow11) != 0;
                        SensorReadingEntity entity = new SensorReadingEntity(longValue, string, longValue1, flag, mgdl,
                                mgdl1, state, nullableLong, longValue2, intValue, string1, flag1);
                        entity.setRecordId(cursor.getLong(columnIndexOrThrow12));
                        list.add(entity);
                        // Clears the flag so a true value does not carry over to the next row.
                        flag = false;
                    }
                } catch (Throwable t) {
                    error = t;
                    break read;
                }
                cursor.close();
                query.release();
                // The raw List holds only SensorReadingEntity instances built above.
                return list;
            }
            cursor.close();
            query.release();
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Public entry that forwards any selector straight to dispatch. Only selectors that pass its
     * modulus check return a list; all others return null.
     */
    public Object invoke(int number, Object... param) {
        return dispatch(number, param);
    }

    /**
     * The unchecked cast to T is erased at run time, so the original Throwable, checked or not, is
     * thrown as it is. Callers infer T as RuntimeException and need no throws clause. The method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
