/*
 * Runs a Room query through the DAO's database and maps the first result row into a
 * PairingStartTimeEntity, or yields null when there is no row. callEntity and call both route
 * through one private dispatcher keyed by an int. The dispatcher reduces that int by a modulus
 * taken from ValueCache and runs one of two parallel read paths; any other remainder returns null.
 * Each path resolves four column indices by name, reads a long, an int flag, a nullable string and
 * a record id, then closes the cursor and releases the query. invokeDispatch exposes the same
 * dispatcher outside the class.
 */
package com.fendaria.sdkutils.reflect;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.coresdk.g6txkit.persistence.daos.TxCommRecordDao_Impl;
import com.fendaria.coresdk.g6txkit.persistence.entities.PairingStartTimeEntity;

import java.util.concurrent.Callable;

/**
 * Keeps the DAO and query given at construction; the query is released when a dispatched read
 * finishes, whether it returns or throws.
 */
public class PairingStartTimeCallable implements Callable {
    public final RoomSQLiteQuery query;
    public final TxCommRecordDao_Impl dao;

    public PairingStartTimeCallable(TxCommRecordDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Nullable
    public PairingStartTimeEntity callEntity() {
        // The cast holds because the dispatcher only returns a PairingStartTimeEntity or null;
        // which branch this constant reaches depends on the runtime modulus.
        return (PairingStartTimeEntity) this.dispatch(116089);
    }

    @Override
    @Nullable
    public Object call() {
        // Same dispatcher as callEntity, but with a different state constant, so the chosen branch
        // (or the null result) can differ.
        return this.dispatch(455006);
    }

    // Both branches run the query and map the first row; column names are decoded at runtime.
    private Object dispatch(int state, Object... args) {
        try {
            // Java's % keeps the dividend's sign, so only a remainder of exactly 1 or 328 reaches
            // the database; a zero divisor throws ArithmeticException, which the outer catch
            // rethrows.
            int branch = state % (ValueCache.getValue() ^ 0xdaf37513);
            Cursor cursor;
            PairingStartTimeEntity entity;
            // The labelled block lets both read paths break out with entity set, so the shared
            // close-and-release after it runs once on the normal path.
            label71: {
                if (branch != 1) {
                    if (branch != 328) {
                        return null;
                    }
                    // Opens the cursor with no copy of the result and no cancellation signal.
                    cursor = DBUtil.query(TxCommRecordDao_Impl.databaseOf(this.dao), this.query, false, null);

                    short firstKey = (short) (SeedTable.getValue() ^ 0x311);
                    int[] firstCodes = new int[4];
                    StringCursor firstReader = new StringCursor("");
                    int firstLength = 0;
                    // Builds the first column name one code point at a time: each character's
                    // offset within its CharacterSet is shifted by a key built from firstKey, the
                    // index and a KeyTable entry, then mapped back to a character.
                    while (firstReader.hasNext()) {
                        int ch = firstReader.nextChar();
                        CharacterSet charset = CharacterSet.forValue(ch);
                        int offset = charset.offsetOf(ch);
                        short[] keys = KeyTable.keys;
                        short mask = keys[firstLength % keys.length];
                        int sum = firstKey;
                        int carry = firstLength;
                        // Adds carry into sum with XOR and shifted AND until no carry remains, so
                        // sum ends as firstKey + firstLength; for example sum 5, carry 3 goes 6,2
                        // then 4,4 then 0,8 then 8,0, giving 8.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (carry & sum) << 1;
                            sum = partial;
                        }
                        // ~mask & sum | ~sum & mask is mask XOR sum, and that result is subtracted
                        // from the offset before mapping.
                        firstCodes[firstLength] = charset.mapChar(offset - (~mask & sum | ~sum & mask));
                        int increment = 1;
                        // The same carry loop adding 1, so firstLength grows by one per character
                        // and ends as the name's length.
                        while (increment != 0) {
                            int partial = firstLength ^ increment;
                            increment = (firstLength & increment) << 1;
                            firstLength = partial;
                        }
                    }
                    String firstColumnName = new String(firstCodes, 0, firstLength);
                    int firstColumnIndex;
                    // Each failed lookup closes the cursor and releases the query itself before
                    // rethrowing, because an escaping exception skips the shared cleanup after the
                    // labelled block.
                    try {
                        firstColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, firstColumnName);
                    } catch (Throwable e) {
                        cursor.close();
                        this.query.release();
                        throw e;
                    }

                    int seedA = EntropySource.nextSecureInt();
                    int seedB = EntropySource.nextSecureInt();
                    // Both key expressions are XNORs: the first equals ~(seedA ^ 0x3255) and the
                    // second ~(seedB ^ 0x56d0), each cut to a short.
                    String secondColumnName = ContextLocator.decodeLabel("", (short) (~seedA & ~0x3255 | 0x3255 & seedA),
                            (short) ((~seedB | 0x56d0) & (seedB | 0xffffa92f)));
                    int secondColumnIndex;
                    try {
                        secondColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, secondColumnName);
                    } catch (Throwable e) {
                        cursor.close();
                        this.query.release();
                        throw e;
                    }

                    int seedC = StateRandom.nextInt();
                    // ~seedC & ~0x7c20 | 0x7c20 & seedC equals ~(seedC ^ 0x7c20), cut to a short.
                    short thirdKey = (short) (~seedC & ~0x7c20 | 0x7c20 & seedC);
                    int[] thirdCodes = new int[4];
                    StringCursor thirdReader = new StringCursor("");
                    int thirdLength = 0;
                    while (thirdReader.hasNext()) {
                        int ch = thirdReader.nextChar();
                        CharacterSet charset = CharacterSet.forValue(ch);
                        int offset = charset.offsetOf(ch);
                        // The per-character key starts as thirdLength XOR thirdKey, and the carry
                        // loop below then adds the character's offset to it.
                        int sum = ~thirdLength & thirdKey | ~thirdKey & thirdLength;
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (offset & sum) << 1;
                            sum = partial;
                        }
                        thirdCodes[thirdLength] = charset.mapChar(sum);
                        thirdLength++;
                    }
                    String thirdColumnName = new String(thirdCodes, 0, thirdLength);
                    int thirdColumnIndex;
                    try {
                        thirdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, thirdColumnName);
                    } catch (Throwable e) {
                        cursor.close();
                        this.query.release();
                        throw e;
                    }

                    short fourthBase = (short) (RandomSource.getCachedInt() ^ 0x1a58);
                    int seedD = RandomSource.getCachedInt();
                    // 0xffffd0ad is ~0x2f52, so fourthStep is ~(seedD ^ 0x2f52) as a short.
                    short fourthStep = (short) ((~seedD | 0xffffd0ad) & (seedD | 0x2f52));
                    int[] fourthCodes = new int[9];
                    StringCursor fourthReader = new StringCursor("");
                    int fourthLength = 0;
                    while (fourthReader.hasNext()) {
                        int ch = fourthReader.nextChar();
                        CharacterSet charset = CharacterSet.forValue(ch);
                        int offset = charset.offsetOf(ch);
                        int product = fourthLength * fourthStep;
                        // The key for position i is fourthBase XOR (i × fourthStep), so it changes
                        // from character to character; the offset is then added to it.
                        int sum = ~fourthBase & product | ~product & fourthBase;
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = partial;
                        }
                        fourthCodes[fourthLength] = charset.mapChar(sum);
                        int increment = 1;
                        while (increment != 0) {
                            int partial = fourthLength ^ increment;
                            increment = (increment & fourthLength) << 1;
                            fourthLength = partial;
                        }
                    }
                    String fourthColumnName = new String(fourthCodes, 0, fourthLength);
                    try {
                        int fourthColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, fourthColumnName);
                        // Only the first row is read; an empty result gives a null entity rather
                        // than an exception.
                        if (cursor.moveToFirst()) {
                            long startTime = cursor.getLong(firstColumnIndex);
                            // Any nonzero stored int is read as true.
                            boolean flag = cursor.getInt(secondColumnIndex) != 0;
                            String text = cursor.isNull(thirdColumnIndex) ? null
                                    : cursor.getString(thirdColumnIndex);
                            entity = new PairingStartTimeEntity(startTime, flag, text);
                            // The record id is set after construction because the constructor call
                            // takes only the other three values.
                            entity.setRecordId(cursor.getLong(fourthColumnIndex));
                            break label71;
                        }
                        entity = null;
                        break label71;
                    } catch (Throwable e) {
                        cursor.close();
                        this.query.release();
                        throw e;
                    }
                }

                // The second path reads the same four values in the same order, with its names
                // produced by helper decoders and one inline loop.
                RoomDatabase database = TxCommRecordDao_Impl.databaseOf(this.dao);
                RoomSQLiteQuery roomQuery = this.query;
                cursor = DBUtil.query(database, roomQuery, false, null);

                int seedA = SeedTable.getValue();
                int seedB = SeedTable.getValue();
                // The first key is seedA XOR 0x8c4; the second, since 0xffffaad5 is ~0x552a, is
                // ~(seedB ^ 0x552a).
                String firstColumnName = NameDecoder.decode("", (short) (~seedA & 0x8c4 | ~0x8c4 & seedA),
                        (short) ((~seedB | 0xffffaad5) & (seedB | 0x552a)));
                int firstColumnIndex;
                try {
                    firstColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, firstColumnName);
                } catch (Throwable e) {
                    cursor.close();
                    this.query.release();
                    throw e;
                }

                String secondColumnName = KeyTable.decodeKey("", (short) (StateRandom.nextInt() ^ 0xffffaa1f));
                int secondColumnIndex;
                try {
                    secondColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, secondColumnName);
                } catch (Throwable e) {
                    cursor.close();
                    this.query.release();
                    throw e;
                }

                int seedC = ValueCache.getValue();
                // ~seedC & 0x2a6b | ~0x2a6b & seedC is seedC XOR 0x2a6b.
                String thirdColumnName = KeyTable.decodeAlt("", (short) (~seedC & 0x2a6b | ~0x2a6b & seedC));
                int thirdColumnIndex;
                try {
                    thirdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, thirdColumnName);
                } catch (Throwable e) {
                    cursor.close();
                    this.query.release();
                    throw e;
                }

                int seedD = StateRegisters.getValue();
                short fourthBase = (short) ((~seedD | 0xffffe525) & (seedD | 0x1ada));
                int seedE = StateRegisters.getValue();
                short fourthOffset = (short) ((~seedE | 0xfffffdd2) & (seedE | 0x22d));
                int[] fourthCodes = new int[9];
                StringCursor fourthReader = new StringCursor("");
                int fourthLength = 0;
                while (fourthReader.hasNext()) {
                    int ch = fourthReader.nextChar();
                    CharacterSet charset = CharacterSet.forValue(ch);
                    int offset = charset.offsetOf(ch);
                    // (a & b) + (a | b) equals a + b; for example 6 and 3 give 2 + 7 = 9. So
                    // shifted is fourthBase + fourthLength, sum adds the offset, and the mapped
                    // value adds fourthOffset the same way.
                    int shifted = (fourthBase & fourthLength) + (fourthBase | fourthLength);
                    int sum = (shifted & offset) + (offset | shifted);
                    fourthCodes[fourthLength] = charset.mapChar((sum & fourthOffset) + (sum | fourthOffset));
                    // (n | 1) + (n & 1) is n + 1: n = 2 gives 3 + 0 and n = 3 gives 3 + 1.
                    fourthLength = (fourthLength | 1) + (fourthLength & 1);
                }
                String fourthColumnName = new String(fourthCodes, 0, fourthLength);
                try {
                    int fourthColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, fourthColumnName);
                    if (cursor.moveToFirst()) {
                        long startTime = cursor.getLong(firstColumnIndex);
                        boolean flag = cursor.getInt(secondColumnIndex) != 0;
                        String text;
                        if (cursor.isNull(thirdColumnIndex)) {
                            text = null;
                        } else {
                            text = cursor.getString(thirdColumnIndex);
                        }
                        entity = new PairingStartTimeEntity(startTime, flag, text);
                        entity.setRecordId(cursor.getLong(fourthColumnIndex));
                        break label71;
                    }
                    entity = null;
                    break label71;
                } catch (Throwable e) {
                    cursor.close();
                    this.query.release();
                    throw e;
                }
            }

            // Reached only through break label71, so each completed read closes the cursor and
            // releases the query exactly once.
            cursor.close();
            this.query.release();
            return entity;
        } catch (Throwable thrown) {
            // sneakyThrow throws the original throwable itself, so checked exceptions pass through
            // call and callEntity unchanged; the outer throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Forwards to the private dispatcher, so the same modulus rule decides between the two read
     * paths and null.
     */
    public Object invokeDispatch(int state, Object... args) {
        return dispatch(state, args);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
