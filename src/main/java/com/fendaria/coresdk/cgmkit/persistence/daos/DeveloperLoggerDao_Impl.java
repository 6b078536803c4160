/*
 * Implements the developer-log DAO over a Room database. insert, purgeRecordsFrom and
 * deleteAllRecords pass a seed to dispatch, whose dispatchDao branch wraps the $4, $6 or $7
 * Callable in CoroutinesRoom.execute; insertAll does the same with an inline Callable.
 * readLogsFromId and readLogsFromTime build SQL with one placeholder per requested level, bind an
 * offset, the levels and a limit, and map cursor rows to DeveloperLoggerRecordEntity objects. The
 * constructor sets the database, the insertion adapter and two pooled statements once, and the
 * helper Callables read them back through these public fields.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.coresdk.cgmkit.persistence.entities.DeveloperLoggerRecordEntity;
import com.fendaria.sdkutils.reflect.ArchiveScanner;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.ClauseDecoder;
import com.fendaria.sdkutils.reflect.ColumnNameDecoder;
import com.fendaria.sdkutils.reflect.FieldDecoder;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.LabelDecoder;
import com.fendaria.sdkutils.reflect.MaskSource;
import com.fendaria.sdkutils.reflect.OffsetSource;
import com.fendaria.sdkutils.reflect.PayloadLoader;
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher;
import com.fendaria.sdkutils.reflect.SaltSource;
import com.fendaria.sdkutils.reflect.SeedTable;
import com.fendaria.sdkutils.reflect.ShiftSource;
import com.fendaria.sdkutils.reflect.StrideSource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.SuffixDecoder;
import com.fendaria.sdkutils.reflect.TextDecoder;
import com.fendaria.sdkutils.reflect.TweakSource;
import com.fendaria.sdkutils.reflect.TxStateHelper;
import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DeveloperLoggerDao_Impl extends DeveloperLoggerDao {
    /**
     * Database that every write transaction and read query in this class runs on; the $4, $6 and
     * $7 Callables read it directly.
     */
    public final RoomDatabase __db;
    /**
     * Binds an entity's five columns into the insert statement; both the $4 single insert and
     * insertAll go through it.
     */
    public final EntityInsertionAdapter<DeveloperLoggerRecordEntity> __insertionAdapterOfDeveloperLoggerRecordEntity;
    /**
     * Pooled statement behind purgeRecordsFrom; $6 binds the time as parameter 1 and releases the
     * statement after each run.
     */
    public final SharedSQLiteStatement __preparedStmtOfPurgeRecordsFrom;
    /**
     * Pooled statement behind deleteAllRecords, executed by $7 with no bound parameters.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllRecords;

    /**
     * Reads the database through readField. The value comes back only if the selector's remainder
     * lands on the matching case; otherwise the accessor returns null.
     */
    public static RoomDatabase _$$Nest$fget__db(DeveloperLoggerDao_Impl impl) {
        return (RoomDatabase) readField(246694, impl);
    }

    /**
     * Same readField route for the insertion adapter, with the same null result when the remainder
     * matches no case.
     */
    public static EntityInsertionAdapter _$$Nest$fget__insertionAdapterOfDeveloperLoggerRecordEntity(DeveloperLoggerDao_Impl impl) {
        return (EntityInsertionAdapter) readField(299902, impl);
    }

    /**
     * readField route for the delete-all statement.
     */
    public static SharedSQLiteStatement _$$Nest$fget__preparedStmtOfDeleteAllRecords(DeveloperLoggerDao_Impl impl) {
        return (SharedSQLiteStatement) readField(24194, impl);
    }

    /**
     * readField route for the purge statement.
     */
    public static SharedSQLiteStatement _$$Nest$fget__preparedStmtOfPurgeRecordsFrom(DeveloperLoggerDao_Impl impl) {
        return (SharedSQLiteStatement) readField(348274, impl);
    }

    /**
     * Builds the insertion adapter and the two shared statements as anonymous subclasses tied to
     * the given database. Room asks each of them for its SQL through createQuery when it prepares
     * the statement.
     */
    public DeveloperLoggerDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDeveloperLoggerRecordEntity = new EntityInsertionAdapter(__db) {
            public void bind(@NonNull final SupportSQLiteStatement stmt, @Nullable final DeveloperLoggerRecordEntity entity) {
                // Typed overload: passes selector 207992 and the two arguments to perform, whose
                // remainder decides whether any binding happens.
                perform(207992, stmt, entity);
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt, @Nullable final Object value) {
                perform(3, stmt, value);
            }

            // Binds an entity or builds the insert query, depending on the selector.
            private Object perform(int selector, Object... args) {
                // Remainders 1 and 3 treat args[0] as the statement and args[1] as the entity and
                // bind five parameters. Remainder 4 returns the insert SQL text. Anything else
                // returns null.
                int branch = selector % (ValueCache.getValue() ^ 0xdaf37513);
                SupportSQLiteProgram program;
                DeveloperLoggerRecordEntity entity;
                if (branch != 1) {
                    if (branch != 3) {
                        if (branch != 4) {
                            return null;
                        }
                        // Each output unit is the code point's CharacterSet offset minus (key &
                        // index) + (key | index). That sum equals key + index: for example, key 5
                        // and index 3 give 1 + 7 = 8.
                        short key = (short) (MaskSource.getValue() ^ 0x5b0);
                        int[] codeUnits = new int[136];
                        StringCursor chars = new StringCursor("");
                        int index = 0;
                        while (chars.hasNext()) {
                            int codePoint = chars.next();
                            CharacterSet charset = CharacterSet.forValue(codePoint);
                            // The unit is mapped back through the same CharacterSet that produced
                            // the offset, so the code point's set decides the mapping.
                            codeUnits[index] = charset.mapCode(charset.offsetOf(codePoint) - ((key & index) + (key | index)));
                            index++;
                        }
                        // Only the first index units the loop filled form the returned string.
                        return new String(codeUnits, 0, index);
                    }
                    program = (SupportSQLiteStatement) args[0];
                    entity = (DeveloperLoggerRecordEntity) args[1];
                    // Message is nullable, so a null one is bound as SQL NULL instead of going to
                    // bindString.
                    if (entity.getMessage() == null) {
                        program.bindNull(1);
                    } else {
                        program.bindString(1, entity.getMessage());
                    }
                    // Parameter 2 is the time as a long. Parameter 3 stores the certainty flag as
                    // 1 for true and 0 for false, which matches the nonzero test applied when rows
                    // are read back.
                    program.bindLong(2, entity.getTime());
                    program.bindLong(3, (long) (entity.getTime_certainty() ? 1 : 0));
                    // Level is nullable too; this check is written the other way round from the
                    // message check but gives the same result.
                    if (entity.getLog_level() != null) {
                        program.bindString(4, entity.getLog_level());
                    } else {
                        program.bindNull(4);
                    }
                } else {
                    // Same binding as the remainder-3 branch; both then fall through to bind the
                    // record id.
                    program = (SupportSQLiteStatement) args[0];
                    entity = (DeveloperLoggerRecordEntity) args[1];
                    if (entity.getMessage() == null) {
                        program.bindNull(1);
                    } else {
                        program.bindString(1, entity.getMessage());
                    }
                    program.bindLong(2, entity.getTime());
                    program.bindLong(3, (long) (entity.getTime_certainty() ? 1 : 0));
                    if (entity.getLog_level() != null) {
                        program.bindString(4, entity.getLog_level());
                    } else {
                        program.bindNull(4);
                    }
                }
                // Record id is the fifth and last parameter, bound after either branch. The entity
                // has to be non-null here, because its getters are called without a check.
                program.bindLong(5, entity.getRecordId());
                // The bind paths return null; only the query-text branch returns a value.
                return null;
            }

            @Override
            @NonNull
            public String createQuery() {
                // Room reads the insert text from here. The cast passes a null through when
                // selector 227343's remainder picks no branch in perform.
                return (String) perform(227343);
            }

            public Object dispatch(int selector, Object... args) {
                return perform(selector, args);
            }
        };
        this.__preparedStmtOfPurgeRecordsFrom = new SharedSQLiteStatement(__db) {
            private Object buildPurgeQuery(int selector, Object... args) {
                // Only a remainder of 2 builds the text; any other remainder returns null.
                if (selector % (ValueCache.getValue() ^ 0xdaf37513) != 2) {
                    return null;
                }
                // stride works out to seed ^ 0xffffbb29. It is written with AND and OR because
                // 0x44d6 and 0xffffbb29 are bitwise complements, which makes the expression an
                // XNOR with 0x44d6.
                short key = (short) (ShiftSource.getValue() ^ 0xffffbb98);
                int strideSeed = ShiftSource.getValue();
                short stride = (short) ((~strideSeed | 0x44d6) & (strideSeed | 0xffffbb29));
                int[] codeUnits = new int[52];
                StringCursor chars = new StringCursor("");
                int index = 0;
                while (chars.hasNext()) {
                    int codePoint = chars.next();
                    CharacterSet charset = CharacterSet.forValue(codePoint);
                    int offset = charset.offsetOf(codePoint);
                    int step = index * stride;
                    // (~step | ~key) & (step | key) is step XOR key: for example, step 6 and key 3
                    // give 5.
                    int shift = (~step | ~key) & (step | key);
                    // (shift & offset) + (offset | shift) equals shift + offset, by the identity a
                    // + b = (a & b) + (a | b).
                    codeUnits[index] = charset.mapCode((shift & offset) + (offset | shift));
                    // (index | 1) + (index & 1) adds one: index 2 gives 3 + 0 = 3, and index 3
                    // gives 3 + 1 = 4.
                    index = (index | 1) + (index & 1);
                }
                return new String(codeUnits, 0, index);
            }

            @Override
            @NonNull
            public String createQuery() {
                return (String) buildPurgeQuery(48372);
            }

            public Object dispatch(int selector, Object... args) {
                return buildPurgeQuery(selector, args);
            }
        };
        this.__preparedStmtOfDeleteAllRecords = new SharedSQLiteStatement(__db) {
            private Object buildDeleteAllQuery(int selector, Object... args) {
                // As for the purge text, only a remainder of 2 builds the delete-all text; other
                // remainders return null.
                if (selector % (ValueCache.getValue() ^ 0xdaf37513) != 2) {
                    return null;
                }
                int keySeed = ShiftSource.getValue();
                // The constants 0x3b28 and 0xffffc4d7 are complements, so key is the seed XORed
                // with 0xffffc4d7 and then truncated to a short.
                short key = (short) ((~keySeed | 0x3b28) & (keySeed | 0xffffc4d7));
                int[] codeUnits = new int[35];
                StringCursor chars = new StringCursor("");
                int index = 0;
                while (chars.hasNext()) {
                    int codePoint = chars.next();
                    CharacterSet charset = CharacterSet.forValue(codePoint);
                    int offset = charset.offsetOf(codePoint);
                    // salt cycles through KeyTable.keys by index modulo the table length, so
                    // indexes past the end wrap back to the start.
                    short[] keys = KeyTable.keys;
                    short salt = keys[index % keys.length];
                    int sum = key;
                    int addend = index;
                    // This carry loop leaves key + index in sum. For example, key 6 and index 3
                    // give partial 5 with carry 4, then 1 with carry 8, then 9 with carry 0.
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (addend & sum) << 1;
                        sum = partial;
                    }
                    // (~salt & sum | ~sum & salt) is salt XOR sum, which is subtracted from the
                    // offset before the value is mapped back.
                    codeUnits[index] = charset.mapCode(offset - (~salt & sum | ~sum & salt));
                    index = (index | 1) + (index & 1);
                }
                return new String(codeUnits, 0, index);
            }

            @Override
            @NonNull
            public String createQuery() {
                // Delete-all text comes from selector 82231; as with the other createQuery
                // methods, a remainder other than 2 yields null.
                return (String) buildDeleteAllQuery(82231);
            }

            public Object dispatch(int selector, Object... args) {
                return buildDeleteAllQuery(selector, args);
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // The branch is chosen by the selector modulo a key computed at runtime.
    private Object dispatchDao(int seed, Object... payloads) {
        // Payload layout per branch: 2 takes the entity then the continuation, 4 takes a boxed
        // Long time then the continuation, and 1 takes only the continuation. Any other layout
        // fails the casts.
        int branch = seed % (ValueCache.getValue() ^ 0xdaf37513);
        Continuation continuation;
        RoomDatabase database;
        Callable callable;
        if (branch != 1) {
            if (branch == 2) {
                DeveloperLoggerRecordEntity logEvent = (DeveloperLoggerRecordEntity) payloads[0];
                Continuation insertContinuation = (Continuation) payloads[1];
                // Insert returns from inside its branch because only it needs the entity. Passing
                // true makes CoroutinesRoom run the Callable on Room's transaction dispatcher.
                return CoroutinesRoom.execute(__db, true, new DeveloperLoggerDao_Impl$4(this, logEvent), insertContinuation);
            }
            if (branch != 4) {
                return null;
            }
            // Unboxing throws NullPointerException if payloads[0] is null.
            long time = (Long) payloads[0];
            continuation = (Continuation) payloads[1];
            database = __db;
            callable = new DeveloperLoggerDao_Impl$6(this, time);
        } else {
            continuation = (Continuation) payloads[0];
            database = __db;
            callable = new DeveloperLoggerDao_Impl$7(this);
        }
        // Purge and delete-all share this call, and both Callables also open their own
        // transaction.
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Static field reader keyed like the other dispatchers. Remainders 7 to 10 return args[0]'s
     * database, insertion adapter, delete-all statement or purge statement; any other remainder
     * returns null.
     */
    public static Object readField(int selector, Object... args) {
        Object field;
        switch (selector % (ValueCache.getValue() ^ 0xdaf37513)) {
            case 7:
                field = ((DeveloperLoggerDao_Impl) args[0]).__db;
                break;
            case 8:
                field = ((DeveloperLoggerDao_Impl) args[0]).__insertionAdapterOfDeveloperLoggerRecordEntity;
                break;
            case 9:
                field = ((DeveloperLoggerDao_Impl) args[0]).__preparedStmtOfDeleteAllRecords;
                break;
            case 10:
                field = ((DeveloperLoggerDao_Impl) args[0]).__preparedStmtOfPurgeRecordsFrom;
                break;
            default:
                return null;
        }
        return field;
    }

    @Override
    public Object deleteAllRecords(final Continuation<? super Unit> $completion) {
        // The only payload is the continuation, which is the layout dispatchDao's branch 1 reads.
        return dispatch(357939, $completion);
    }

    @Override
    public Object insert(final DeveloperLoggerRecordEntity logEvent,
            final Continuation<? super Unit> $completion) {
        // Passes the entity and then the continuation, the layout dispatchDao's branch 2 reads.
        return dispatch(183808, logEvent, $completion);
    }

    @Override
    public Object insertAll(final List<DeveloperLoggerRecordEntity> logs,
            final Continuation<? super Unit> $completion) {
        // Inserts the whole list inside one transaction. The adapter's insert(Iterable) binds each
        // entity into the same statement, and if any row throws, the transaction ends uncommitted,
        // so earlier rows from the list are rolled back too.
        return CoroutinesRoom.execute(__db, true, new Callable() {
            @Override
            @NonNull
            public Object call() {
                // call and callUnit pass different fixed seeds to perform. Only remainders 1 or
                // 328 run the insert; otherwise perform returns null.
                return perform(319570);
            }

            @NonNull
            public Unit callUnit() {
                return (Unit) perform(120926);
            }

            private Object perform(int seed, Object... payloads) {
                int branch = seed % (ValueCache.getValue() ^ 0xdaf37513);
                if (branch != 1) {
                    if (branch != 328) {
                        return null;
                    }
                    __db.beginTransaction();
                    try {
                        __insertionAdapterOfDeveloperLoggerRecordEntity.insert(logs);
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                }
                __db.beginTransaction();
                try {
                    __insertionAdapterOfDeveloperLoggerRecordEntity.insert(logs);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }

            public Object dispatch(int seed, Object... payloads) {
                return perform(seed, payloads);
            }
        }, $completion);
    }

    @Override
    public Object purgeRecordsFrom(final long time, final Continuation<? super Unit> $completion) {
        // time is autoboxed to Long for the varargs and unboxed in dispatchDao's branch 4, which
        // reads it before the continuation.
        return dispatch(9678, time, $completion);
    }

    @Override
    public Object readLogsFromId(final long offsetId, final List<String> levels, final int limit,
            final Continuation<? super List<DeveloperLoggerRecordEntity>> $completion) {
        // The SQL is built in this order: head text, joint, middle text, one placeholder per
        // level, tail text, then the joint again. The joint therefore appears twice in the query.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        int headKeySeed = StrideSource.getValue();
        // headKey is the seed XOR 0x1c3b, written as (~a & b | ~b & a). headStride is the seed XOR
        // 0x3531, written with the complemented constant 0xffffcace.
        short headKey = (short) (~headKeySeed & 0x1c3b | ~0x1c3b & headKeySeed);
        int headStrideSeed = StrideSource.getValue();
        short headStride = (short) ((~headStrideSeed | 0xffffcace) & (headStrideSeed | 0x3531));
        int[] headUnits = new int[57];
        StringCursor headChars = new StringCursor("");
        int headIndex = 0;
        while (headChars.hasNext()) {
            int codePoint = headChars.next();
            CharacterSet charset = CharacterSet.forValue(codePoint);
            int offset = charset.offsetOf(codePoint);
            short[] keys = KeyTable.keys;
            short salt = keys[headIndex % keys.length];
            int step = headIndex * headStride;
            // Java's + binds tighter than ^, so this subtracts salt ^ (step + headKey). For
            // example, step 4, headKey 2 and salt 1 give 1 ^ 6 = 7.
            headUnits[headIndex] = charset.mapCode(offset - (salt ^ (step & headKey) + (step | headKey)));
            headIndex++;
        }
        _stringBuilder.append(new String(headUnits, 0, headIndex));
        // Joint text comes from TxStateHelper; it is kept in a variable because it is appended
        // again after the tail.
        String joint = TxStateHelper.decodeText("", (short) (SeedTable.getCachedInt() ^ 0x594d));
        _stringBuilder.append(joint);
        int middleKeySeed = ValueCache.getValue();
        // middleKey is the seed XOR 0x339, since 0xfffffcc6 is its complement; middleShift is the
        // seed XOR 0x488d.
        short middleKey = (short) ((~middleKeySeed | 0xfffffcc6) & (middleKeySeed | 0x339));
        int middleShiftSeed = ValueCache.getValue();
        short middleShift = (short) (~middleShiftSeed & 0x488d | ~0x488d & middleShiftSeed);
        int[] middleUnits = new int[19];
        StringCursor middleChars = new StringCursor("");
        int middleIndex = 0;
        while (true) {
            boolean more = middleChars.hasNext();
            // carry is reset to 1 on each pass, so the adder loop below adds exactly one to
            // middleIndex.
            int carry = 1;
            if (!more) {
                break;
            }
            int codePoint = middleChars.next();
            CharacterSet charset = CharacterSet.forValue(codePoint);
            // Each unit is the offset minus (middleKey + middleIndex) minus middleShift, using the
            // (a & b) + (a | b) = a + b identity.
            middleUnits[middleIndex] = charset.mapCode(charset.offsetOf(codePoint)
                    - ((middleKey & middleIndex) + (middleKey | middleIndex)) - middleShift);
            // Adds carry to middleIndex bit by bit: index 3 becomes 2 with carry 2, then 0 with
            // carry 4, then 4 with carry 0.
            while (carry != 0) {
                int partial = middleIndex ^ carry;
                carry = (middleIndex & carry) << 1;
                middleIndex = partial;
            }
        }
        _stringBuilder.append(new String(middleUnits, 0, middleIndex));
        // The level count sets both the placeholder count and the argument count. An empty list
        // appends no placeholders and leaves only the offset and the limit to bind.
        final int _inputSize = levels.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        short tailKey = (short) (SaltSource.getValue() ^ 0x3461);
        int[] tailUnits = new int[22];
        StringCursor tailChars = new StringCursor("");
        int tailIndex = 0;
        while (tailChars.hasNext()) {
            int codePoint = tailChars.next();
            CharacterSet charset = CharacterSet.forValue(codePoint);
            // Each tail unit is the offset minus (tailKey + tailIndex).
            tailUnits[tailIndex] = charset.mapCode(charset.offsetOf(codePoint) - (tailKey + tailIndex));
            tailIndex = (tailIndex | 1) + (tailIndex & 1);
        }
        final String _sql = _stringBuilder.append(new String(tailUnits, 0, tailIndex)).append(joint).toString();
        final int _argCount;
        // One slot for the offset, one per level, and one for the limit: three levels give 5
        // arguments, with the limit at index 5.
        _argCount = 1 + _inputSize + 1;
        final RoomSQLiteQuery _statement =
                RoomSQLiteQuery.acquire(_sql, _argCount);
        // The offset id goes to parameter 1, the levels to 2 through size + 1, and the limit to
        // the last index.
        _statement.bindLong(1, offsetId);
        int i = 2;
        for (String item : levels) {
            // A null level is bound as SQL NULL instead of going to bindString.
            if (item == null) {
                _statement.bindNull(i);
            } else {
                _statement.bindString(i, item);
            }
            i = i + 1;
        }
        _statement.bindLong(_argCount, limit);
        // Lets CoroutinesRoom cancel the running query when the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means the read runs outside a transaction, on Room's query dispatcher.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable() {
            @Override
            @NonNull
            public Object call() {
                // call routes seed 24513 through perform, which runs the query only when the
                // remainder is 328 and otherwise returns null.
                return perform(24513);
            }

            @NonNull
            public List<DeveloperLoggerRecordEntity> callList() {
                try {
                    // The cursor is opened here, and the failure paths and the success path below
                    // each close it and release the statement themselves.
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    short messageKey = (short) (TweakSource.getValue() ^ 0xffff9afc);
                    int messageStrideSeed = TweakSource.getValue();
                    // 0x7820 and 0xffff87df are complements, so messageStride is the seed XORed
                    // with 0xffff87df and then truncated to a short.
                    short messageStride = (short) ((~messageStrideSeed | 0x7820) & (messageStrideSeed | 0xffff87df));
                    int[] messageUnits = new int[7];
                    StringCursor messageChars = new StringCursor("");
                    int messageIndex = 0;
                    while (true) {
                        boolean more = messageChars.hasNext();
                        int carry = 1;
                        if (!more) {
                            break;
                        }
                        int codePoint = messageChars.next();
                        CharacterSet charset = CharacterSet.forValue(codePoint);
                        int offset = charset.offsetOf(codePoint);
                        int step = messageIndex * messageStride;
                        // sum starts as step XOR messageKey, and the carry loop then adds offset
                        // to it. For example, sum 3 and offset 5 give 6 with carry 2, then 4 with
                        // carry 4, then 0 with carry 8, then 8.
                        int sum = ~step & messageKey | ~messageKey & step;
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (offset & sum) << 1;
                            sum = partial;
                        }
                        messageUnits[messageIndex] = charset.mapCode(sum);
                        while (carry != 0) {
                            int partial = messageIndex ^ carry;
                            carry = (messageIndex & carry) << 1;
                            messageIndex = partial;
                        }
                    }
                    String messageColumn = new String(messageUnits, 0, messageIndex);
                    int _cursorIndexOfMessage;
                    Throwable failure;
                    try {
                        // A missing column makes getColumnIndexOrThrow throw. The cursor is closed
                        // and the statement released before rethrowing, because the release at the
                        // end would be skipped.
                        _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, messageColumn);
                    } catch (Throwable caught) {
                        failure = caught;
                        _cursor.close();
                        _statement.release();
                        throw failure;
                    }
                    int timeKeySeed = SaltSource.getValue();
                    // timeKey is the seed XOR 0x789a; timeStride is the seed XOR 0x269, written
                    // with its complement 0xfffffd96.
                    short timeKey = (short) (~timeKeySeed & 0x789a | ~0x789a & timeKeySeed);
                    int timeStrideSeed = SaltSource.getValue();
                    short timeStride = (short) ((~timeStrideSeed | 0xfffffd96) & (timeStrideSeed | 0x269));
                    int[] timeUnits = new int[4];
                    StringCursor timeChars = new StringCursor("");
                    int timeIndex = 0;
                    while (timeChars.hasNext()) {
                        int codePoint = timeChars.next();
                        CharacterSet charset = CharacterSet.forValue(codePoint);
                        int offset = charset.offsetOf(codePoint);
                        short[] keys = KeyTable.keys;
                        short salt = keys[timeIndex % keys.length];
                        // Adding timeKey to a copy of itself doubles it: key 5 gives partial 0
                        // with carry 10, then 10. The next loop adds the step.
                        int addend = timeKey;
                        int sum = addend;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (addend & sum) << 1;
                            sum = partial;
                        }
                        int step = timeIndex * timeStride;
                        while (step != 0) {
                            int partial = sum ^ step;
                            step = (step & sum) << 1;
                            sum = partial;
                        }
                        // (~salt | ~sum) & (salt | sum) is salt XOR sum, which is added to the
                        // offset before the value is mapped back.
                        timeUnits[timeIndex] = charset.mapCode(((~salt | ~sum) & (salt | sum)) + offset);
                        timeIndex++;
                    }
                    String timeColumn = new String(timeUnits, 0, timeIndex);
                    int _cursorIndexOfTime;
                    try {
                        _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, timeColumn);
                    } catch (Throwable caught) {
                        failure = caught;
                        _cursor.close();
                        _statement.release();
                        throw failure;
                    }
                    // The remaining column names come from helper decoders keyed by runtime
                    // sources. Each name is checked with getColumnIndexOrThrow using the same
                    // close-and-release pattern.
                    String certaintyColumn = LabelDecoder.decode("", (short) (OffsetSource.getValue() ^ 0x35c));
                    int _cursorIndexOfTimeCertainty;
                    try {
                        _cursorIndexOfTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, certaintyColumn);
                    } catch (Throwable caught) {
                        failure = caught;
                        _cursor.close();
                        _statement.release();
                        throw failure;
                    }
                    int levelSeed = ShiftSource.getValue();
                    String levelColumn = ColumnNameDecoder.decode("", (short) (~levelSeed & ~0xd15 | 0xd15 & levelSeed));
                    int _cursorIndexOfLevel;
                    try {
                        _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, levelColumn);
                    } catch (Throwable caught) {
                        failure = caught;
                        _cursor.close();
                        _statement.release();
                        throw failure;
                    }
                    short recordKey = (short) (MaskSource.getValue() ^ 0x70ba);
                    int recordSeed = MaskSource.getValue();
                    String recordIdColumn = TextDecoder.decodeWithPair("", recordKey,
                            (short) ((~recordSeed | 0xffff889c) & (recordSeed | 0x7763)));
                    final List<DeveloperLoggerRecordEntity> _result;
                    try {
                        int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, recordIdColumn);
                        // The list is presized to the cursor's row count, and rows are added in
                        // cursor order.
                        _result = new ArrayList<DeveloperLoggerRecordEntity>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final DeveloperLoggerRecordEntity _item;
                            final String _tmpMessage;
                            // Message and level may be NULL in the table and then map to null;
                            // time and record id are read as longs.
                            if (_cursor.isNull(_cursorIndexOfMessage)) {
                                _tmpMessage = null;
                            } else {
                                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                            }
                            final long _tmpTime;
                            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                            final boolean _tmpTimeCertainty;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfTimeCertainty);
                            // Certainty was stored as 0 or 1, and any nonzero value, for example
                            // 2, reads back as true.
                            _tmpTimeCertainty = _tmp != 0;
                            final String _tmpLevel;
                            if (_cursor.isNull(_cursorIndexOfLevel)) {
                                _tmpLevel = null;
                            } else {
                                _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
                            }
                            // The constructor takes four values, so the record id is set
                            // afterwards with setRecordId.
                            _item = new DeveloperLoggerRecordEntity(_tmpMessage, _tmpTime, _tmpTimeCertainty, _tmpLevel);
                            final long _tmpRecordId;
                            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
                            _item.setRecordId(_tmpRecordId);
                            _result.add(_item);
                        }
                    } catch (Throwable caught) {
                        // A failure while reading rows also closes the cursor and releases the
                        // statement before rethrowing.
                        failure = caught;
                        _cursor.close();
                        _statement.release();
                        throw failure;
                    }
                    // Success path: the cursor is closed and the statement returned to the pool
                    // before the list is handed back.
                    _cursor.close();
                    _statement.release();
                    return _result;
                } catch (Throwable thrown) {
                    // sneakyThrow rethrows the original throwable, checked or not, from a method
                    // that declares no checked exception.
                    throw sneakyThrow(thrown);
                }
            }

            private Object perform(int seed, Object... payloads) {
                try {
                    // perform queries only for remainder 328; otherwise it returns null before
                    // opening a cursor.
                    if (seed % (ValueCache.getValue() ^ 0xdaf37513) != 328) {
                        return null;
                    }
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    int messageSeed = SaltSource.getValue();
                    // messageKey is the seed XOR 0x7e32. Each unit is the offset minus (2 ×
                    // messageKey + messageIndex), a sum the carry loop builds.
                    short messageKey = (short) (~messageSeed & 0x7e32 | ~0x7e32 & messageSeed);
                    int[] messageUnits = new int[7];
                    StringCursor messageChars = new StringCursor("");
                    int messageIndex = 0;
                    while (true) {
                        boolean more = messageChars.hasNext();
                        int carry = 1;
                        if (!more) {
                            break;
                        }
                        int codePoint = messageChars.next();
                        CharacterSet charset = CharacterSet.forValue(codePoint);
                        int offset = charset.offsetOf(codePoint);
                        int sum = messageKey + messageKey;
                        int addend = messageIndex;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        messageUnits[messageIndex] = charset.mapCode(offset - sum);
                        while (carry != 0) {
                            int partial = messageIndex ^ carry;
                            carry = (messageIndex & carry) << 1;
                            messageIndex = partial;
                        }
                    }
                    String messageColumn = new String(messageUnits, 0, messageIndex);
                    int _cursorIndexOfMessage;
                    Throwable failure;
                    try {
                        _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, messageColumn);
                    } catch (Throwable caught) {
                        failure = caught;
                        _cursor.close();
                        _statement.release();
                        throw failure;
                    }
                    // Each time unit is (timeKey + timeIndex) + offset + timeShift, since the (sum
                    // & offset) + (offset | sum) form equals sum + offset.
                    short timeKey = (short) (StrideSource.getValue() ^ 0x57f8);
                    int timeShiftSeed = StrideSource.getValue();
                    short timeShift = (short) (~timeShiftSeed & 0x5d79 | ~0x5d79 & timeShiftSeed);
                    int[] timeUnits = new int[4];
                    StringCursor timeChars = new StringCursor("");
                    int timeIndex = 0;
                    while (timeChars.hasNext()) {
                        int codePoint = timeChars.next();
                        CharacterSet charset = CharacterSet.forValue(codePoint);
                        int offset = charset.offsetOf(codePoint);
                        int sum = timeKey;
                        int addend = timeIndex;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (addend & sum) << 1;
                            sum = partial;
                        }
                        timeUnits[timeIndex] = charset.mapCode((sum & offset) + (offset | sum) + timeShift);
                        // A carry loop reset to 1 on each pass advances timeIndex by exactly one.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = timeIndex ^ carry;
                            carry = (timeIndex & carry) << 1;
                            timeIndex = partial;
                        }
                    }
                    String timeColumn = new String(timeUnits, 0, timeIndex);
                    int _cursorIndexOfTime;
                    try {
                        _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, timeColumn);
                    } catch (Throwable caught) {
                        failure = caught;
                        _cursor.close();
                        _statement.release();
                        throw failure;
                    }
                    // Certainty, level and record-id column names come from TextDecoder,
                    // ArchiveScanner and PayloadLoader, each keyed by a runtime source.
                    int certaintySeed = MaskSource.getValue();
                    String certaintyColumn = TextDecoder.decodeWithKey("",
                            (short) (~certaintySeed & 0x76bd | ~0x76bd & certaintySeed));
                    int _cursorIndexOfTimeCertainty;
                    try {
                        _cursorIndexOfTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, certaintyColumn);
                    } catch (Throwable caught) {
                        failure = caught;
                        _cursor.close();
                        _statement.release();
                        throw failure;
                    }
                    int levelSeed = SeedTable.getCachedInt();
                    String levelColumn = ArchiveScanner.decodeLabel("",
                            (short) (~levelSeed & 0x3c9b | ~0x3c9b & levelSeed), (short) (SeedTable.getCachedInt() ^ 0x67b2));
                    int _cursorIndexOfLevel;
                    try {
                        _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, levelColumn);
                    } catch (Throwable caught) {
                        failure = caught;
                        _cursor.close();
                        _statement.release();
                        throw failure;
                    }
                    String recordIdColumn = PayloadLoader.decodeField("",
                            (short) (ValueCache.getValue() ^ 0x72de));
                    final List<DeveloperLoggerRecordEntity> _result;
                    try {
                        int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, recordIdColumn);
                        // Row mapping is identical to callList: nullable message and level, a long
                        // time, nonzero certainty as true, and the record id set after
                        // construction.
                        _result = new ArrayList<DeveloperLoggerRecordEntity>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final DeveloperLoggerRecordEntity _item;
                            final String _tmpMessage;
                            if (_cursor.isNull(_cursorIndexOfMessage)) {
                                _tmpMessage = null;
                            } else {
                                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                            }
                            final long _tmpTime;
                            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                            final boolean _tmpTimeCertainty;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfTimeCertainty);
                            _tmpTimeCertainty = _tmp != 0;
                            final String _tmpLevel;
                            if (_cursor.isNull(_cursorIndexOfLevel)) {
                                _tmpLevel = null;
                            } else {
                                _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
                            }
                            _item = new DeveloperLoggerRecordEntity(_tmpMessage, _tmpTime, _tmpTimeCertainty, _tmpLevel);
                            final long _tmpRecordId;
                            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
                            _item.setRecordId(_tmpRecordId);
                            _result.add(_item);
                        }
                    } catch (Throwable caught) {
                        failure = caught;
                        _cursor.close();
                        _statement.release();
                        throw failure;
                    }
                    // The statement is released only on this success path or in the catch blocks.
                    _cursor.close();
                    _statement.release();
                    return _result;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Exposes perform by seed and payloads with no further checks.
            public Object dispatch(int seed, Object... payloads) {
                return perform(seed, payloads);
            }

            // Rethrows any throwable without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, $completion);
    }

    @Override
    public Object readLogsFromTime(final long offsetTime, final List<String> levels, final int limit,
            final Continuation<? super List<DeveloperLoggerRecordEntity>> $completion) {
        // Same query shape as readLogsFromId (head, joint, middle, placeholders, tail, joint) but
        // with its own text sources; the first bound value is a time instead of an id.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        int headKeySeed = OffsetSource.getValue();
        // headKey is the seed XOR 0x26e, written with its complement 0xfffffd91; headStride is the
        // seed XOR 0x7f0f.
        short headKey = (short) ((~headKeySeed | 0xfffffd91) & (headKeySeed | 0x26e));
        int headStrideSeed = OffsetSource.getValue();
        short headStride = (short) (~headStrideSeed & 0x7f0f | ~0x7f0f & headStrideSeed);
        int[] headUnits = new int[52];
        StringCursor headChars = new StringCursor("");
        int headIndex = 0;
        while (headChars.hasNext()) {
            int codePoint = headChars.next();
            CharacterSet charset = CharacterSet.forValue(codePoint);
            int offset = charset.offsetOf(codePoint);
            int step = headIndex * headStride;
            // Subtracts step XOR headKey from each offset, and the index advances by one through
            // (i | 1) + (i & 1).
            headUnits[headIndex] = charset.mapCode(offset - ((~step | ~headKey) & (step | headKey)));
            headIndex = (headIndex | 1) + (headIndex & 1);
        }
        _stringBuilder.append(new String(headUnits, 0, headIndex));
        int jointSeed = ShiftSource.getValue();
        // Joint from ClauseDecoder; it is appended here and again after the tail.
        String joint = ClauseDecoder.decode("", (short) (~jointSeed & ~0x2a81 | 0x2a81 & jointSeed));
        _stringBuilder.append(joint);
        short middleKey = (short) (SaltSource.getValue() ^ 0x687c);
        int[] middleUnits = new int[19];
        StringCursor middleChars = new StringCursor("");
        int middleIndex = 0;
        while (middleChars.hasNext()) {
            int codePoint = middleChars.next();
            CharacterSet charset = CharacterSet.forValue(codePoint);
            // Adds middleKey + middleIndex to the offset, using the (a & b) + (a | b) identity.
            middleUnits[middleIndex] = charset.mapCode((middleKey & middleIndex) + (middleKey | middleIndex)
                    + charset.offsetOf(codePoint));
            middleIndex = (middleIndex | 1) + (middleIndex & 1);
        }
        _stringBuilder.append(new String(middleUnits, 0, middleIndex));
        final int _inputSize = levels.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        int tailKeySeed = StrideSource.getValue();
        int tailShiftSeed = StrideSource.getValue();
        // Tail from SuffixDecoder with two derived keys; the joint then closes the query.
        final String _sql = _stringBuilder.append(SuffixDecoder.decode("",
                (short) (~tailKeySeed & 0x65b | ~0x65b & tailKeySeed),
                (short) (~tailShiftSeed & 0x2d8b | ~0x2d8b & tailShiftSeed))).append(joint).toString();
        final int _argCount;
        // One slot for the time, one per level, and one for the limit: two levels give 4
        // arguments.
        _argCount = 1 + _inputSize + 1;
        final RoomSQLiteQuery _statement =
                RoomSQLiteQuery.acquire(_sql, _argCount);
        // Binding layout matches readLogsFromId except that parameter 1 holds the time offset.
        _statement.bindLong(1, offsetTime);
        int i = 2;
        for (String item : levels) {
            if (item == null) {
                _statement.bindNull(i);
            } else {
                _statement.bindString(i, item);
            }
            i = i + 1;
        }
        _statement.bindLong(_argCount, limit);
        // Cancellation signal and non-transactional execution as in readLogsFromId.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable() {
            @Override
            @NonNull
            public Object call() {
                // call uses seed 425984 through perform, which runs the query only for remainder
                // 328.
                return perform(425984);
            }

            @NonNull
            public List<DeveloperLoggerRecordEntity> callList() {
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    // Message column name comes from PayloadLoader, keyed by the ValueCache value
                    // XOR 0x4b9e.
                    String messageColumn = PayloadLoader.decodeField("", (short) (ValueCache.getValue() ^ 0x4b9e));
                    int _cursorIndexOfMessage;
                    Throwable failure;
                    try {
                        _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, messageColumn);
                    } catch (Throwable caught) {
                        failure = caught;
                        _cursor.close();
                        _statement.release();
                        throw failure;
                    }
                    int timeKeySeed = OffsetSource.getValue();
                    int timeShiftSeed = OffsetSource.getValue();
                    // Time column name comes from ReflectiveDispatcher with two keys, the second
                    // written with the complement pair 0xfffff56a and 0xa95.
                    String timeColumn = ReflectiveDispatcher.decodeTag("",
                            (short) (~timeKeySeed & 0x5424 | ~0x5424 & timeKeySeed),
                            (short) ((~timeShiftSeed | 0xfffff56a) & (timeShiftSeed | 0xa95)));
                    int _cursorIndexOfTime;
                    try {
                        _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, timeColumn);
                    } catch (Throwable caught) {
                        failure = caught;
                        _cursor.close();
                        _statement.release();
                        throw failure;
                    }
                    short certaintyKey = (short) (SaltSource.getValue() ^ 0x2fc4);
                    int certaintyStrideSeed = SaltSource.getValue();
                    short certaintyStride = (short) (~certaintyStrideSeed & 0x52cd | ~0x52cd & certaintyStrideSeed);
                    int[] certaintyUnits = new int[14];
                    StringCursor certaintyChars = new StringCursor("");
                    int certaintyIndex = 0;
                    while (certaintyChars.hasNext()) {
                        int codePoint = certaintyChars.next();
                        CharacterSet charset = CharacterSet.forValue(codePoint);
                        int offset = charset.offsetOf(codePoint);
                        short[] keys = KeyTable.keys;
                        short salt = keys[certaintyIndex % keys.length];
                        // sum is 2 × certaintyKey plus step, added by the carry loop, and each
                        // unit is (salt XOR sum) + offset.
                        int sum = certaintyKey + certaintyKey;
                        int step = certaintyIndex * certaintyStride;
                        while (step != 0) {
                            int partial = sum ^ step;
                            step = (sum & step) << 1;
                            sum = partial;
                        }
                        certaintyUnits[certaintyIndex] = charset.mapCode(((salt | sum) & (~salt | ~sum)) + offset);
                        certaintyIndex++;
                    }
                    String certaintyColumn = new String(certaintyUnits, 0, certaintyIndex);
                    int _cursorIndexOfTimeCertainty;
                    try {
                        _cursorIndexOfTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, certaintyColumn);
                    } catch (Throwable caught) {
                        failure = caught;
                        _cursor.close();
                        _statement.release();
                        throw failure;
                    }
                    short levelKey = (short) (MaskSource.getValue() ^ 0x7940);
                    int[] levelUnits = new int[9];
                    StringCursor levelChars = new StringCursor("");
                    int levelIndex = 0;
                    while (levelChars.hasNext()) {
                        int codePoint = levelChars.next();
                        CharacterSet charset = CharacterSet.forValue(codePoint);
                        int offset = charset.offsetOf(codePoint);
                        // Two carry loops add the index and then the offset to 2 × levelKey, so
                        // each unit maps offset + 2 × levelKey + levelIndex.
                        int sum = levelKey + levelKey;
                        int addend = levelIndex;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (offset & sum) << 1;
                            sum = partial;
                        }
                        levelUnits[levelIndex] = charset.mapCode(sum);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = levelIndex ^ carry;
                            carry = (levelIndex & carry) << 1;
                            levelIndex = partial;
                        }
                    }
                    String levelColumn = new String(levelUnits, 0, levelIndex);
                    int _cursorIndexOfLevel;
                    try {
                        _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, levelColumn);
                    } catch (Throwable caught) {
                        failure = caught;
                        _cursor.close();
                        _statement.release();
                        throw failure;
                    }
                    int recordSeed = ShiftSource.getValue();
                    // (~a & ~b | b & a) is XNOR, so recordKey is the seed XORed with the
                    // complement of 0x45a8, truncated to 16 bits.
                    short recordKey = (short) (~recordSeed & ~0x45a8 | 0x45a8 & recordSeed);
                    int[] recordUnits = new int[9];
                    StringCursor recordChars = new StringCursor("");
                    int recordIndex = 0;
                    while (recordChars.hasNext()) {
                        int codePoint = recordChars.next();
                        CharacterSet charset = CharacterSet.forValue(codePoint);
                        int offset = charset.offsetOf(codePoint);
                        short[] keys = KeyTable.keys;
                        short salt = keys[recordIndex % keys.length];
                        // sum is 2 × recordKey + recordIndex, and each unit is (salt XOR sum) +
                        // offset.
                        int sum = recordKey + recordKey + recordIndex;
                        recordUnits[recordIndex] = charset.mapCode((~salt & sum | ~sum & salt) + offset);
                        recordIndex = (recordIndex | 1) + (recordIndex & 1);
                    }
                    String recordIdColumn = new String(recordUnits, 0, recordIndex);
                    final List<DeveloperLoggerRecordEntity> _result;
                    try {
                        int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, recordIdColumn);
                        // From here on, the row mapping and cleanup match readLogsFromId's
                        // callList.
                        _result = new ArrayList<DeveloperLoggerRecordEntity>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final DeveloperLoggerRecordEntity _item;
                            final String _tmpMessage;
                            if (_cursor.isNull(_cursorIndexOfMessage)) {
                                _tmpMessage = null;
                            } else {
                                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                            }
                            final long _tmpTime;
                            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                            final boolean _tmpTimeCertainty;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfTimeCertainty);
                            _tmpTimeCertainty = _tmp != 0;
                            final String _tmpLevel;
                            if (_cursor.isNull(_cursorIndexOfLevel)) {
                                _tmpLevel = null;
                            } else {
                                _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
                            }
                            _item = new DeveloperLoggerRecordEntity(_tmpMessage, _tmpTime, _tmpTimeCertainty, _tmpLevel);
                            final long _tmpRecordId;
                            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
                            _item.setRecordId(_tmpRecordId);
                            _result.add(_item);
                        }
                    } catch (Throwable caught) {
                        failure = caught;
                        _cursor.close();
                        _statement.release();
                        throw failure;
                    }
                    // Cursor closed and statement released once per successful read.
                    _cursor.close();
                    _statement.release();
                    return _result;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            private Object perform(int seed, Object... payloads) {
                try {
                    // Same guard as readLogsFromId's perform: only remainder 328 queries, and
                    // other remainders return null.
                    if (seed % (ValueCache.getValue() ^ 0xdaf37513) != 328) {
                        return null;
                    }
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    int messageSeed = SeedTable.getCachedInt();
                    // Message and time column names come from KeyTable's decodeKeyed and
                    // decodeAlias.
                    String messageColumn = KeyTable.decodeKeyed("", (short) (~messageSeed & 0x4888 | ~0x4888 & messageSeed));
                    int _cursorIndexOfMessage;
                    Throwable failure;
                    try {
                        _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, messageColumn);
                    } catch (Throwable caught) {
                        failure = caught;
                        _cursor.close();
                        _statement.release();
                        throw failure;
                    }
                    String timeColumn = KeyTable.decodeAlias("", (short) (ValueCache.getValue() ^ 0x14e5));
                    int _cursorIndexOfTime;
                    try {
                        _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, timeColumn);
                    } catch (Throwable caught) {
                        failure = caught;
                        _cursor.close();
                        _statement.release();
                        throw failure;
                    }
                    int certaintyKeySeed = MaskSource.getValue();
                    int certaintyShiftSeed = MaskSource.getValue();
                    // Certainty column name comes from FieldDecoder; its first key is the seed
                    // XORed with 0xffffded7, because the two constants are complements.
                    String certaintyColumn = FieldDecoder.decode("",
                            (short) ((~certaintyKeySeed | 0xffffded7) & (certaintyKeySeed | 0x2128)),
                            (short) (~certaintyShiftSeed & 0x1b7c | ~0x1b7c & certaintyShiftSeed));
                    int _cursorIndexOfTimeCertainty;
                    try {
                        _cursorIndexOfTimeCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, certaintyColumn);
                    } catch (Throwable caught) {
                        failure = caught;
                        _cursor.close();
                        _statement.release();
                        throw failure;
                    }
                    short levelKey = (short) (SeedTable.getCachedInt() ^ 0x21a2);
                    int[] levelUnits = new int[9];
                    StringCursor levelChars = new StringCursor("");
                    int levelIndex = 0;
                    while (levelChars.hasNext()) {
                        int codePoint = levelChars.next();
                        CharacterSet charset = CharacterSet.forValue(codePoint);
                        int offset = charset.offsetOf(codePoint);
                        short[] keys = KeyTable.keys;
                        short salt = keys[levelIndex % keys.length];
                        int sum = levelKey;
                        int addend = levelIndex;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        // Subtracts salt XOR (levelKey + levelIndex) from the offset; the carry
                        // loop above builds that sum.
                        levelUnits[levelIndex] = charset.mapCode(offset - (salt ^ sum));
                        levelIndex++;
                    }
                    String levelColumn = new String(levelUnits, 0, levelIndex);
                    int _cursorIndexOfLevel;
                    try {
                        _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, levelColumn);
                    } catch (Throwable caught) {
                        failure = caught;
                        _cursor.close();
                        _statement.release();
                        throw failure;
                    }
                    short recordKey = (short) (TweakSource.getValue() ^ 0xffffac9f);
                    int recordSeed = TweakSource.getValue();
                    // Record-id column name comes from ArchiveScanner with two keys derived from
                    // TweakSource.
                    String recordIdColumn = ArchiveScanner.decodeLabel("", recordKey,
                            (short) (~recordSeed & ~0x5158 | 0x5158 & recordSeed));
                    final List<DeveloperLoggerRecordEntity> _result;
                    try {
                        int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, recordIdColumn);
                        // Row mapping and cleanup repeat callList's exactly.
                        _result = new ArrayList<DeveloperLoggerRecordEntity>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final DeveloperLoggerRecordEntity _item;
                            final String _tmpMessage;
                            if (_cursor.isNull(_cursorIndexOfMessage)) {
                                _tmpMessage = null;
                            } else {
                                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                            }
                            final long _tmpTime;
                            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                            final boolean _tmpTimeCertainty;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfTimeCertainty);
                            _tmpTimeCertainty = _tmp != 0;
                            final String _tmpLevel;
                            if (_cursor.isNull(_cursorIndexOfLevel)) {
                                _tmpLevel = null;
                            } else {
                                _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
                            }
                            _item = new DeveloperLoggerRecordEntity(_tmpMessage, _tmpTime, _tmpTimeCertainty, _tmpLevel);
                            final long _tmpRecordId;
                            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
                            _item.setRecordId(_tmpRecordId);
                            _result.add(_item);
                        }
                    } catch (Throwable caught) {
                        failure = caught;
                        _cursor.close();
                        _statement.release();
                        throw failure;
                    }
                    _cursor.close();
                    _statement.release();
                    return _result;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            public Object dispatch(int seed, Object... payloads) {
                return perform(seed, payloads);
            }

            // Rethrows any throwable without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, $completion);
    }

    /**
     * Public entry used by insert, purgeRecordsFrom and deleteAllRecords; it forwards the seed and
     * payloads unchanged to dispatchDao.
     */
    public Object dispatch(int seed, Object... payloads) {
        return dispatchDao(seed, payloads);
    }
}
