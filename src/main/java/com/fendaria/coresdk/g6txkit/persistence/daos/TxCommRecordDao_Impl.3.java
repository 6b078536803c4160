/*
 * Runs the Room-backed reads and writes for transmitter communication records, command states,
 * pairing start times and sensor readings, all chosen through one integer selector. Writes and
 * most reads wrap a callable and hand it to CoroutinesRoom.execute with a Continuation taken from
 * the argument array, so they run as suspending calls. Two cases instead read synchronously inside
 * a transaction they open and end themselves, and map the first row to a record with its sensor
 * readings attached. SQL text and column names are built at run time, either by per-character
 * loops seeded from the Source classes or by decoder helpers. All cases share the database field,
 * and the typeConverter field changes enums, lists and status objects to and from column values.
 */
package com.fendaria.coresdk.g6txkit.persistence.daos;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.fendaria.coresdk.g6txkit.persistence.RoomTypeConverter;
import com.fendaria.coresdk.g6txkit.persistence.entities.CommandStateEntity;
import com.fendaria.coresdk.g6txkit.persistence.entities.PairingStartTimeEntity;
import com.fendaria.coresdk.g6txkit.persistence.entities.SensorReadingEntity;
import com.fendaria.coresdk.g6txkit.persistence.entities.TxCommRecordEntity;
import com.fendaria.coresdk.g6txkit.persistence.entities.TxCommRecordWithSensorReading;
import com.fendaria.coresdk.g6txkit.txservice.models.CommandResult;
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommState;
import com.fendaria.coresdk.transmitter.G6AlgorithmState;
import com.fendaria.coresdk.transmitter.G6BatteryStatus;
import com.fendaria.coresdk.transmitter.G6CalibrationBounds;
import com.fendaria.coresdk.transmitter.G6CommunicationError;
import com.fendaria.coresdk.transmitter.auth.G6AuthenticationError;
import com.fendaria.coresdk.transmitter.command.G6Diagnostic;
import com.fendaria.coresdk.transmitter.command.G6TransmitterStatusCode;
import com.fendaria.sdkutils.reflect.AlgorithmStateQueryCallable;
import com.fendaria.sdkutils.reflect.CharacterSet;
import com.fendaria.sdkutils.reflect.CodeTable;
import com.fendaria.sdkutils.reflect.CommandStateQueryCallable;
import com.fendaria.sdkutils.reflect.DeleteAllCommandsCallable;
import com.fendaria.sdkutils.reflect.DeleteAllRowsCallable;
import com.fendaria.sdkutils.reflect.DeleteRecordTask;
import com.fendaria.sdkutils.reflect.DeleteRecordsTask;
import com.fendaria.sdkutils.reflect.DualKeyDecoder;
import com.fendaria.sdkutils.reflect.InsertCommandStateCallable;
import com.fendaria.sdkutils.reflect.InsertPairingStartTimeCallable;
import com.fendaria.sdkutils.reflect.KeyDecoder;
import com.fendaria.sdkutils.reflect.LabelDecoder;
import com.fendaria.sdkutils.reflect.MaskSource;
import com.fendaria.sdkutils.reflect.MixSource;
import com.fendaria.sdkutils.reflect.MixedDecoder;
import com.fendaria.sdkutils.reflect.NoiseSource;
import com.fendaria.sdkutils.reflect.OffsetSource;
import com.fendaria.sdkutils.reflect.PadSource;
import com.fendaria.sdkutils.reflect.PairDecoder;
import com.fendaria.sdkutils.reflect.PairingStartTimeQueryCallable;
import com.fendaria.sdkutils.reflect.PhraseDecoder;
import com.fendaria.sdkutils.reflect.SaltSource;
import com.fendaria.sdkutils.reflect.SaltedDecoder;
import com.fendaria.sdkutils.reflect.SensorReadingQueryCallable;
import com.fendaria.sdkutils.reflect.SerialNumberQueryCallable;
import com.fendaria.sdkutils.reflect.ShiftSource;
import com.fendaria.sdkutils.reflect.ShortKeyDecoder;
import com.fendaria.sdkutils.reflect.SingleKeyDecoder;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.TextDecoder;
import com.fendaria.sdkutils.reflect.TweakSource;
import com.fendaria.sdkutils.reflect.TxCommRecordsBySerialQueryCallable;
import com.fendaria.sdkutils.reflect.TxCommRecordsQueryCallable;
import com.fendaria.sdkutils.reflect.WordDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * DAO implementation whose shown operations go through the private dispatch method. The static
 * getTypeConverter accessor hands out the converter instance this object owns.
 */
public final class TxCommRecordDao_Impl implements TxCommRecordDao {
    /**
     * Every case that binds an enum or parses a stored text column uses this one converter. It is
     * also reachable from outside through getTypeConverter(impl).
     */
    public final RoomTypeConverter typeConverter = new RoomTypeConverter();
    /**
     * The database every case works on. Suspending cases pass it to CoroutinesRoom.execute, and
     * the synchronous cases begin and end a transaction on it directly.
     */
    public final RoomDatabase database;

    // Runs the DAO operation picked by selector; args carry that operation's parameters.
    private Object dispatch(int selector, Object... args) {
        // This try wraps the whole switch, so any Throwable from any case, including exceptions
        // rethrown by the cleanup paths, reaches the final catch.
        try {
            // Only the two synchronous record reads assign this before leaving the switch with
            // break. Every other case returns its own value directly.
            Object result;
            // Three groups of locals, each reused by cases of the same shape: entity inserts,
            // deletes keyed by a long, and deletes with no parameters.
            Continuation entityContinuation;
            RoomDatabase entityDb;
            Callable entityCallable;
            Continuation idContinuation;
            RoomDatabase idDb;
            Callable idCallable;
            Continuation plainContinuation;
            RoomDatabase plainDb;
            Callable plainCallable;
            // The divisor is computed at run time, so a selector reaches a case only after this
            // reduction. Java's remainder keeps the sign of the selector, so a negative selector
            // gives a negative remainder, matches no label and falls to default. A divisor of zero
            // would throw ArithmeticException, which goes to the outer catch.
            switch (selector % (MaskSource.value() ^ 0xdaf37513)) {
                // Delete with no parameters. args[0] must be the caller's Continuation, and a
                // wrong type fails the cast with ClassCastException.
                case 396:
                    plainContinuation = (Continuation) args[0];
                    plainDb = database;
                    plainCallable = new DeleteAllRowsCallable(this);
                    // The true flag makes CoroutinesRoom run the callable inside a transaction.
                    // The returned value is whatever execute gives back, which for a suspended
                    // coroutine is Kotlin's suspension marker rather than the final result.
                    result = CoroutinesRoom.execute(plainDb, true, plainCallable, plainContinuation);
                    return result;
                // Same shape as the case above, with DeleteAllCommandsCallable doing the work.
                case 686:
                    plainContinuation = (Continuation) args[0];
                    plainDb = database;
                    plainCallable = new DeleteAllCommandsCallable(this);
                    result = CoroutinesRoom.execute(plainDb, true, plainCallable, plainContinuation);
                    return result;
                case 731:
                    {
                        // args[0] is unboxed from Long. A null here throws NullPointerException,
                        // and another boxed type throws ClassCastException before anything touches
                        // the database.
                        long value = (Long) args[0];
                        idContinuation = (Continuation) args[1];
                        idDb = database;
                        // The task gets both the DAO and the id, so it can reach this object's
                        // members while it runs.
                        idCallable = new DeleteRecordTask(this, value);
                        return CoroutinesRoom.execute(idDb, true, idCallable, idContinuation);
                    }
                // Same shape as the single-id delete, but the id goes to DeleteRecordsTask.
                case 742:
                    {
                        long value = (Long) args[0];
                        idContinuation = (Continuation) args[1];
                        idDb = database;
                        idCallable = new DeleteRecordsTask(this, value);
                        return CoroutinesRoom.execute(idDb, true, idCallable, idContinuation);
                    }
                case 1341:
                    {
                        Continuation queryContinuation = (Continuation) args[0];
                        // The 16-bit key below is the bitwise XNOR of seed with 0xb95, which
                        // equals seed ^ 0xfffff46a. For example, seed 1 gives 0xfffff46b, and the
                        // short cast keeps 0xf46b, which is -2965.
                        int seed = SaltSource.value();
                        // The second acquire argument is the number of placeholders. It is zero
                        // here, so nothing is bound before the query runs.
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(CodeTable.unmask("",
                                (short) ((~seed | 0xb95) & (seed | 0xfffff46a))), 0);
                        // The signal lets cancelling the calling coroutine cancel the running
                        // query. The false flag passed to execute means no transaction is opened
                        // for this read.
                        CancellationSignal signal = DBUtil.createCancellationSignal();
                        return CoroutinesRoom.execute(database, false, signal, new CommandStateQueryCallable(this, query), queryContinuation);
                    }
                case 1661:
                    {
                        String serialNumber = (String) args[0];
                        G6AlgorithmState firstState = (G6AlgorithmState) args[1];
                        G6AlgorithmState secondState = (G6AlgorithmState) args[2];
                        long firstValue = (Long) args[3];
                        long secondValue = (Long) args[4];
                        Continuation queryContinuation = (Continuation) args[5];
                        int seed = SaltSource.value();
                        // The count of 5 sizes the binding slots, so it must equal the highest
                        // index bound below.
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(CodeTable.unshift("",
                                (short) ((~seed | 0x5afa) & (seed | 0xffffa505))), 5);
                        // A null serial is bound as SQL NULL rather than as text. The same
                        // null-to-NULL rule applies to each converted state below.
                        if (serialNumber == null) {
                            query.bindNull(1);
                        } else {
                            query.bindString(1, serialNumber);
                        }
                        // The first long argument goes to slot 2, ahead of the two state codes,
                        // matching the placeholder order of the query text.
                        query.bindLong(2, firstValue);
                        // The converter turns the algorithm state into a Byte, or null. byteValue
                        // is widened to long and keeps its sign, so a code of (byte) -3 is bound
                        // as -3.
                        Byte firstCode = typeConverter.fromCgmAlgorithmState(firstState);
                        if (firstCode == null) {
                            query.bindNull(3);
                        } else {
                            query.bindLong(3, firstCode.byteValue());
                        }
                        Byte secondCode = typeConverter.fromCgmAlgorithmState(secondState);
                        if (secondCode == null) {
                            query.bindNull(4);
                        } else {
                            query.bindLong(4, secondCode.byteValue());
                        }
                        // The second long argument fills the last slot after both state codes.
                        query.bindLong(5, secondValue);
                        CancellationSignal signal = DBUtil.createCancellationSignal();
                        // Non-transactional read; SensorReadingQueryCallable gets the bound query
                        // and runs it when the coroutine resumes.
                        return CoroutinesRoom.execute(database, false, signal, new SensorReadingQueryCallable(this, query), queryContinuation);
                    }
                case 1733:
                    {
                        String serialNumber = (String) args[0];
                        G6AlgorithmState firstState = (G6AlgorithmState) args[1];
                        G6AlgorithmState secondState = (G6AlgorithmState) args[2];
                        G6AlgorithmState thirdState = (G6AlgorithmState) args[3];
                        Continuation queryContinuation = (Continuation) args[4];
                        int seed = SaltSource.value();
                        // base is the XNOR of seed with 0x4b10, cut to 16 bits. A short with its
                        // top bit set becomes negative when widened back into int arithmetic.
                        short base = (short) ((~seed | 0x4b10) & (seed | 0xffffb4ef));
                        // step comes from a second SaltSource call, made separately from the one
                        // that fed base.
                        int salt = SaltSource.value();
                        short step = (short) ((~salt | 0xe32) & (salt | 0xfffff1cd));
                        // Decode the query text.
                        int[] codes = new int[128];
                        StringCursor reader = new StringCursor("");
                        int pos = 0;
                        // For each source character, the code finds which character set it belongs
                        // to and takes its offset within that set. It then adds base, the position
                        // and step to the offset, and maps the sum back through the same set.
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharacterSet charSet = CharacterSet.forValue(ch);
                            int offset = charSet.offsetOf(ch);
                            int sum = base;
                            int carry = pos;
                            // This loop adds carry to sum without using '+'. For example, with sum
                            // 5 and carry 3, the pairs go (6,2), then (4,4), then (0,8), then
                            // (8,0), giving 8.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // (a & b) + (a | b) equals a + b. For example, with 6 and 3 this is 2
                            // + 7 = 9, so total is base + pos + offset.
                            int total = (sum & offset) + (sum | offset);
                            // The same identity adds step, so each output position is offset +
                            // base + pos + step, mapped back through the character set.
                            codes[pos] = charSet.fromOffset((total & step) + (total | step));
                            pos++;
                        }
                        // Only the first pos entries of the array become the query text. The count
                        // of 4 matches the serial plus three state codes bound below.
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(new String(codes, 0, pos), 4);
                        if (serialNumber == null) {
                            query.bindNull(1);
                        } else {
                            query.bindString(1, serialNumber);
                        }
                        // Each state is converted separately, so one unknown or null state binds
                        // NULL in its own slot without affecting the others.
                        Byte firstCode = typeConverter.fromCgmAlgorithmState(firstState);
                        if (firstCode == null) {
                            query.bindNull(2);
                        } else {
                            query.bindLong(2, firstCode.byteValue());
                        }
                        Byte secondCode = typeConverter.fromCgmAlgorithmState(secondState);
                        if (secondCode == null) {
                            query.bindNull(3);
                        } else {
                            query.bindLong(3, secondCode.byteValue());
                        }
                        Byte thirdCode = typeConverter.fromCgmAlgorithmState(thirdState);
                        if (thirdCode == null) {
                            query.bindNull(4);
                        } else {
                            query.bindLong(4, thirdCode.byteValue());
                        }
                        CancellationSignal signal = DBUtil.createCancellationSignal();
                        // Non-transactional read with its own cancellation signal;
                        // AlgorithmStateQueryCallable receives the bound query.
                        return CoroutinesRoom.execute(database, false, signal, new AlgorithmStateQueryCallable(this, query), queryContinuation);
                    }
                case 1747:
                    {
                        Continuation queryContinuation = (Continuation) args[0];
                        int seed = MaskSource.value();
                        // (~a & b | ~b & a) is a ^ b, so base is seed ^ 0x95a cut to 16 bits. For
                        // example, with 6 and 3 the terms are 1 | 4 = 5, which is 6 ^ 3.
                        short base = (short) (~seed & 0x95a | ~0x95a & seed);
                        // Decode the query text.
                        int[] codes = new int[64];
                        StringCursor reader = new StringCursor("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharacterSet charSet = CharacterSet.forValue(ch);
                            int offset = charSet.offsetOf(ch);
                            short[] masks = CodeTable.masks;
                            // Masks are taken in a cycle. With a table of length 4, position 5
                            // uses masks[1].
                            short mask = masks[pos % masks.length];
                            int sum = base;
                            int carry = pos;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (carry & sum) << 1;
                                sum = partial;
                            }
                            // The mask is combined with base + pos by XOR, and the result is
                            // subtracted from the offset. This is the reverse direction from the
                            // adding loops in the other cases.
                            codes[pos] = charSet.fromOffset(offset - (~mask & sum | ~sum & mask));
                            // This loop adds 1 to pos without '+'. For example, with pos 3 the
                            // pairs go (2,2), then (0,4), then (4,0), ending at 4.
                            int increment = 1;
                            while (increment != 0) {
                                int next = pos ^ increment;
                                increment = (pos & increment) << 1;
                                pos = next;
                            }
                        }
                        // No placeholders; the text alone selects the rows.
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(new String(codes, 0, pos), 0);
                        CancellationSignal signal = DBUtil.createCancellationSignal();
                        // Non-transactional read whose rows PairingStartTimeQueryCallable turns
                        // into the result.
                        return CoroutinesRoom.execute(database, false, signal, new PairingStartTimeQueryCallable(this, query), queryContinuation);
                    }
                case 1931:
                    {
                        String serialNumber = (String) args[0];
                        Continuation queryContinuation = (Continuation) args[1];
                        // Two separate OffsetSource calls give the two keys. Each key is its value
                        // XOR-ed with a constant and cut to 16 bits.
                        int seed = OffsetSource.value();
                        int salt = OffsetSource.value();
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(TextDecoder.decodeWithSalt("",
                                (short) (~seed & 0x567c | ~0x567c & seed), (short) (~salt & 0x5da5 | ~0x5da5 & salt)), 1);
                        if (serialNumber == null) {
                            query.bindNull(1);
                        } else {
                            query.bindString(1, serialNumber);
                        }
                        CancellationSignal signal = DBUtil.createCancellationSignal();
                        // Non-transactional lookup keyed only by the serial number.
                        return CoroutinesRoom.execute(database, false, signal, new SerialNumberQueryCallable(this, query), queryContinuation);
                    }
                case 3543:
                    {
                        // The entity is passed to the callable as the caller supplied it, and the
                        // insert runs inside a transaction because the flag is true.
                        CommandStateEntity entity = (CommandStateEntity) args[0];
                        entityContinuation = (Continuation) args[1];
                        entityDb = database;
                        entityCallable = new InsertCommandStateCallable(this, entity);
                        return CoroutinesRoom.execute(entityDb, true, entityCallable, entityContinuation);
                    }
                case 3549:
                    {
                        // Same insert shape as the command-state case, for the pairing start time
                        // entity.
                        PairingStartTimeEntity entity = (PairingStartTimeEntity) args[0];
                        entityContinuation = (Continuation) args[1];
                        entityDb = database;
                        entityCallable = new InsertPairingStartTimeCallable(this, entity);
                        return CoroutinesRoom.execute(entityDb, true, entityCallable, entityContinuation);
                    }
                case 3717:
                    {
                        Continuation queryContinuation = (Continuation) args[0];
                        int seed = OffsetSource.value();
                        // (~s | 0xffffe3eb) & (s | 0x1c14) reduces to s ^ 0x1c14, because
                        // 0xffffe3eb is the complement of 0x1c14.
                        short base = (short) ((~seed | 0xffffe3eb) & (seed | 0x1c14));
                        // Decode the query text.
                        int[] codes = new int[57];
                        StringCursor reader = new StringCursor("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharacterSet charSet = CharacterSet.forValue(ch);
                            int offset = charSet.offsetOf(ch);
                            // (b | p) & (~b | ~p) is b ^ p. For example, with b 5 and p 3 this is
                            // 7 & ~1 = 6, which is 5 ^ 3.
                            int sum = (base | pos) & (~base | ~pos);
                            // The offset is added to base ^ pos with the carry loop, so each
                            // output is offset + (base ^ pos).
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (offset & sum) << 1;
                                sum = partial;
                            }
                            codes[pos] = charSet.fromOffset(sum);
                            pos++;
                        }
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(new String(codes, 0, pos), 0);
                        CancellationSignal signal = DBUtil.createCancellationSignal();
                        // Unlike the other list reads, this one passes true, so
                        // TxCommRecordsQueryCallable runs inside a transaction that execute opens.
                        return CoroutinesRoom.execute(database, true, signal, new TxCommRecordsQueryCallable(this, query), queryContinuation);
                    }
                case 3726:
                    {
                        String serialNumber = (String) args[0];
                        Continuation queryContinuation = (Continuation) args[1];
                        int seed = ShiftSource.value();
                        // base and step come from two ShiftSource calls, each XOR-ed with its own
                        // constant.
                        short base = (short) (~seed & 0x4704 | ~0x4704 & seed);
                        int salt = ShiftSource.value();
                        short step = (short) (~salt & 0x4a34 | ~0x4a34 & salt);
                        // Decode the query text.
                        int[] codes = new int[67];
                        StringCursor reader = new StringCursor("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharacterSet charSet = CharacterSet.forValue(ch);
                            int offset = charSet.offsetOf(ch);
                            // Multiplying the position by step makes the shift grow along the
                            // text. At position 0 the product is 0, and 0 ^ base leaves just base.
                            int scaled = pos * step;
                            // The XOR of the scaled position with base; the offset is then added
                            // by the carry loop below.
                            int sum = ~scaled & base | ~base & scaled;
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (offset & sum) << 1;
                                sum = partial;
                            }
                            codes[pos] = charSet.fromOffset(sum);
                            pos++;
                        }
                        // One placeholder for the serial number.
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(new String(codes, 0, pos), 1);
                        if (serialNumber == null) {
                            query.bindNull(1);
                        } else {
                            query.bindString(1, serialNumber);
                        }
                        CancellationSignal signal = DBUtil.createCancellationSignal();
                        // Transactional read filtered by serial, with the same cancellation signal
                        // handling as the other suspending reads.
                        return CoroutinesRoom.execute(database, true, signal, new TxCommRecordsBySerialQueryCallable(this, query), queryContinuation);
                    }
                case 3740:
                    {
                        String serialNumber = (String) args[0];
                        TxCommState txCommState = (TxCommState) args[1];
                        int seed = TweakSource.value();
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(PhraseDecoder.decode("",
                                (short) (~seed & 0x2843 | ~0x2843 & seed)), 2);
                        if (serialNumber == null) {
                            query.bindNull(1);
                        } else {
                            query.bindString(1, serialNumber);
                        }
                        // The converter turns the state into its stored string. A null result is
                        // bound as NULL in slot 2.
                        String stateName = typeConverter.fromTxCommState(txCommState);
                        if (stateName == null) {
                            query.bindNull(2);
                        } else {
                            query.bindString(2, stateName);
                        }
                        // Room's check that this blocking read is not running inside a suspending
                        // transaction. It has to come before beginTransaction.
                        database.assertNotSuspendingTransaction();
                        // From here on, every exit ends this transaction: a failing query ends it
                        // right away, a failing lookup or mapping ends it in the shared cleanup,
                        // and success ends it after the switch.
                        database.beginTransaction();
                        Cursor cursor;
                        Throwable e;
                        try {
                            // The true flag allows DBUtil to copy the cursor, and the null means
                            // no cancellation signal applies to this blocking read.
                            cursor = DBUtil.query(database, query, true, null);
                        } catch (Throwable e1) {
                            e = e1;
                            database.endTransaction();
                            throw e;
                        }
                        // Each column name below is decoded before its index is looked up.
                        int seed0 = PadSource.value();
                        // (~s & ~K | K & s) is the XNOR of seed0 with 0x63ff, cut to 16 bits.
                        short base0 = (short) (~seed0 & ~0x63ff | 0x63ff & seed0);
                        int[] codes0 = new int[5];
                        StringCursor reader0 = new StringCursor("");
                        int pos0 = 0;
                        while (reader0.hasNext()) {
                            int ch = reader0.next();
                            CharacterSet charSet = CharacterSet.forValue(ch);
                            int offset = charSet.offsetOf(ch);
                            short[] masks = CodeTable.masks;
                            short mask = masks[pos0 % masks.length];
                            // doubled is 2 * base0, and adding pos0 through the and/or identity
                            // gives 2 * base0 + pos0. XOR with the cycled mask comes after that,
                            // because ^ binds more loosely than +.
                            int doubled = base0 + base0;
                            int mixed = mask ^ (doubled & pos0) + (doubled | pos0);
                            // The result is (mask ^ (2 * base0 + pos0)) + offset. For example,
                            // base0 3 at position 1 gives mask ^ 7, added to the offset.
                            codes0[pos0] = charSet.fromOffset((mixed & offset) + (offset | mixed));
                            pos0++;
                        }
                        String column0 = new String(codes0, 0, pos0);
                        Throwable e1;
                        // The labelled blocks only group the lookups. Breaking out of any of them
                        // stores the exception in e1 and lands on the shared cleanup that closes
                        // the cursor, releases the query and ends the transaction.
                        l2: {
                            int columnIndexOrThrow;
                            try {
                                // getColumnIndexOrThrow throws IllegalArgumentException when the
                                // cursor has no such column. That exception is routed to the
                                // cleanup instead of leaking the open cursor.
                                columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, column0);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l2;
                            }
                            int seed1 = MaskSource.value();
                            int salt1 = MaskSource.value();
                            // Two MaskSource values, each XOR-ed with its own constant, are the
                            // two keys for this column name.
                            String column1 = LabelDecoder.decodeWithSalt("",
                                    (short) (~seed1 & 0x4019 | ~0x4019 & seed1), (short) (~salt1 & 0x2ba9 | ~0x2ba9 & salt1));
                            int columnIndexOrThrow1;
                            try {
                                columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, column1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l2;
                            }
                            int seed2 = ShiftSource.value();
                            // The key is the XNOR of seed2 with 0x7046, since 0xffff8fb9 is its
                            // complement.
                            String column2 = WordDecoder.decode("",
                                    (short) ((~seed2 | 0xffff8fb9) & (seed2 | 0x7046)));
                            int columnIndexOrThrow2;
                            try {
                                columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, column2);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l2;
                            }
                            // base3 is a direct XOR of a TweakSource value. The salt is the XNOR
                            // of a second call with 0x2750.
                            short base3 = (short) (TweakSource.value() ^ 0x7b7c);
                            int seed3 = TweakSource.value();
                            String column3 = PhraseDecoder.decodeWithSalt("", base3,
                                    (short) ((~seed3 | 0xffffd8af) & (seed3 | 0x2750)));
                            int columnIndexOrThrow3;
                            try {
                                columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, column3);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l2;
                            }
                            int seed4 = OffsetSource.value();
                            short base4 = (short) (~seed4 & 0x827 | ~0x827 & seed4);
                            int[] codes4 = new int[23];
                            StringCursor reader4 = new StringCursor("");
                            int pos4 = 0;
                            while (reader4.hasNext()) {
                                int ch = reader4.next();
                                CharacterSet charSet = CharacterSet.forValue(ch);
                                // Each output is the offset minus (base4 + pos4). The name can
                                // hold at most 23 characters.
                                codes4[pos4] = charSet.fromOffset(charSet.offsetOf(ch) - (base4 + pos4));
                                pos4++;
                            }
                            String column4 = new String(codes4, 0, pos4);
                            l3: {
                                int columnIndexOrThrow4;
                                try {
                                    columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, column4);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l3;
                                }
                                // The first key is a MixSource value XOR 0x4b4c, and the second is
                                // the XNOR of another call with 0x79ac.
                                short base5 = (short) (MixSource.value() ^ 0x4b4c);
                                int seed5 = MixSource.value();
                                String column5 = KeyDecoder.decodeWithSalt("", base5,
                                        (short) ((~seed5 | 0xffff8653) & (seed5 | 0x79ac)));
                                int columnIndexOrThrow5;
                                try {
                                    columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, column5);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l3;
                                }
                                int seed6 = PadSource.value();
                                short base6 = (short) ((~seed6 | 0x41a6) & (seed6 | 0xffffbe59));
                                int[] codes6 = new int[16];
                                StringCursor reader6 = new StringCursor("");
                                int pos6 = 0;
                                while (reader6.hasNext()) {
                                    int ch = reader6.next();
                                    CharacterSet charSet = CharacterSet.forValue(ch);
                                    // The offset minus (base6 ^ pos6); the XOR is applied before
                                    // the subtraction.
                                    codes6[pos6] = charSet.fromOffset(charSet.offsetOf(ch) - (base6 ^ pos6));
                                    // (p | 1) + (p & 1) is p + 1. For example, 2 gives 3 + 0 = 3,
                                    // and 3 gives 3 + 1 = 4.
                                    pos6 = (pos6 | 1) + (pos6 & 1);
                                }
                                String column6 = new String(codes6, 0, pos6);
                                int columnIndexOrThrow6;
                                try {
                                    columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, column6);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l3;
                                }
                                int seed7 = SaltSource.value();
                                short base7 = (short) (~seed7 & ~0x164b | 0x164b & seed7);
                                int[] codes7 = new int[26];
                                StringCursor reader7 = new StringCursor("");
                                int pos7 = 0;
                                while (reader7.hasNext()) {
                                    int ch = reader7.next();
                                    CharacterSet charSet = CharacterSet.forValue(ch);
                                    int offset = charSet.offsetOf(ch);
                                    // The sum starts at base7 + pos7, and the carry loop then adds
                                    // the offset.
                                    int sum = (base7 & pos7) + (base7 | pos7);
                                    while (offset != 0) {
                                        int partial = sum ^ offset;
                                        offset = (sum & offset) << 1;
                                        sum = partial;
                                    }
                                    codes7[pos7] = charSet.fromOffset(sum);
                                    pos7 = (pos7 | 1) + (pos7 & 1);
                                }
                                String column7 = new String(codes7, 0, pos7);
                                int columnIndexOrThrow7;
                                try {
                                    columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, column7);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l3;
                                }
                                int seed8 = SaltSource.value();
                                int salt8 = SaltSource.value();
                                String column8 = PairDecoder.decodeWithSalt("",
                                        (short) ((~seed8 | 0x7e6e) & (seed8 | 0xffff8191)),
                                        (short) ((~salt8 | 0x14cb) & (salt8 | 0xffffeb34)));
                                int columnIndexOrThrow8;
                                try {
                                    columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, column8);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l3;
                                }
                                int seed9 = MaskSource.value();
                                short base9 = (short) (~seed9 & 0x35c5 | ~0x35c5 & seed9);
                                int[] codes9 = new int[15];
                                StringCursor reader9 = new StringCursor("");
                                int pos9 = 0;
                                while (reader9.hasNext()) {
                                    int ch = reader9.next();
                                    CharacterSet charSet = CharacterSet.forValue(ch);
                                    int offset = charSet.offsetOf(ch);
                                    // doubled is 2 * base9, and adding base9 through the and/or
                                    // identity gives 3 * base9. For example, base9 5 gives (10 &
                                    // 5) + (10 | 5) = 0 + 15 = 15.
                                    int doubled = base9 + base9;
                                    int sum = (doubled & base9) + (doubled | base9);
                                    int carry = pos9;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    // The carry loop has added pos9, so each output is the offset
                                    // minus (3 * base9 + pos9).
                                    codes9[pos9] = charSet.fromOffset(offset - sum);
                                    pos9 = (pos9 & 1) + (pos9 | 1);
                                }
                                String column9 = new String(codes9, 0, pos9);
                                int columnIndexOrThrow9;
                                try {
                                    columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, column9);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l3;
                                }
                                int seed10 = MixSource.value();
                                // One 16-bit key, the XOR of a MixSource value with 0x4289, is
                                // passed to CodeTable.unshift.
                                String column10 = CodeTable.unshift("", (short) (~seed10 & 0x4289 | ~0x4289 & seed10));
                                int columnIndexOrThrow10;
                                try {
                                    columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, column10);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l3;
                                }
                                // 0xfffff230 sets all upper bits, so after the short cast only the
                                // low 16 bits of the XOR remain. step11 is the XNOR of a second
                                // call with 0x3603.
                                short base11 = (short) (SaltSource.value() ^ 0xfffff230);
                                int seed11 = SaltSource.value();
                                short step11 = (short) ((~seed11 | 0x3603) & (seed11 | 0xffffc9fc));
                                int[] codes11 = new int[10];
                                StringCursor reader11 = new StringCursor("");
                                int pos11 = 0;
                                while (reader11.hasNext()) {
                                    int ch = reader11.next();
                                    CharacterSet charSet = CharacterSet.forValue(ch);
                                    int offset = charSet.offsetOf(ch);
                                    int sum = (base11 & pos11) + (base11 | pos11);
                                    while (offset != 0) {
                                        int partial = sum ^ offset;
                                        offset = (sum & offset) << 1;
                                        sum = partial;
                                    }
                                    int increment = 1;
                                    // sum already holds base11 + pos11 + offset, so the output is
                                    // that plus step11. pos is advanced only after the write.
                                    codes11[pos11] = charSet.fromOffset(sum + step11);
                                    while (increment != 0) {
                                        int next = pos11 ^ increment;
                                        increment = (pos11 & increment) << 1;
                                        pos11 = next;
                                    }
                                }
                                String column11 = new String(codes11, 0, pos11);
                                l4: {
                                    int columnIndexOrThrow11;
                                    try {
                                        columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, column11);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l4;
                                    }
                                    int seed12 = TweakSource.value();
                                    String column12 = LabelDecoder.decode("",
                                            (short) ((~seed12 | 0xffffd01c) & (seed12 | 0x2fe3)));
                                    int columnIndexOrThrow12;
                                    try {
                                        columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, column12);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l4;
                                    }
                                    // base13 and step13 each come from their own ShiftSource call
                                    // XOR-ed with a constant.
                                    short base13 = (short) (ShiftSource.value() ^ 0x4584);
                                    short step13 = (short) (ShiftSource.value() ^ 0x68b2);
                                    int[] codes13 = new int[14];
                                    StringCursor reader13 = new StringCursor("");
                                    int pos13 = 0;
                                    while (reader13.hasNext()) {
                                        int ch = reader13.next();
                                        CharacterSet charSet = CharacterSet.forValue(ch);
                                        // The base and position are subtracted first, and step13
                                        // is then added back by the carry loop. The output is
                                        // offset - (base13 + pos13) + step13.
                                        int sum = charSet.offsetOf(ch) - (base13 + pos13);
                                        int carry = step13;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        codes13[pos13] = charSet.fromOffset(sum);
                                        pos13 = (pos13 | 1) + (pos13 & 1);
                                    }
                                    String column13 = new String(codes13, 0, pos13);
                                    int columnIndexOrThrow13;
                                    try {
                                        columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, column13);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l4;
                                    }
                                    int seed14 = MaskSource.value();
                                    short base14 = (short) (~seed14 & 0x6ba3 | ~0x6ba3 & seed14);
                                    int[] codes14 = new int[18];
                                    StringCursor reader14 = new StringCursor("");
                                    int pos14 = 0;
                                    while (reader14.hasNext()) {
                                        int ch = reader14.next();
                                        CharacterSet charSet = CharacterSet.forValue(ch);
                                        int offset = charSet.offsetOf(ch);
                                        // base14 ^ pos14 in its and-not form; the offset is then
                                        // added by the carry loop.
                                        int sum = ~base14 & pos14 | ~pos14 & base14;
                                        while (offset != 0) {
                                            int partial = sum ^ offset;
                                            offset = (sum & offset) << 1;
                                            sum = partial;
                                        }
                                        codes14[pos14] = charSet.fromOffset(sum);
                                        pos14++;
                                    }
                                    String column14 = new String(codes14, 0, pos14);
                                    int columnIndexOrThrow14;
                                    try {
                                        columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, column14);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l4;
                                    }
                                    int seed15 = NoiseSource.value();
                                    int salt15 = NoiseSource.value();
                                    // The NoiseSource values feed both keys, each XOR-ed with its
                                    // own constant.
                                    String column15 = SaltedDecoder.decodeWithSalt("",
                                            (short) (~seed15 & 0x5b8d | ~0x5b8d & seed15),
                                            (short) (~salt15 & 0xcce | ~0xcce & salt15));
                                    int columnIndexOrThrow15;
                                    try {
                                        columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, column15);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l4;
                                    }
                                    int seed16 = TweakSource.value();
                                    // The first key is the XNOR of seed16 with 0x28b2; the second
                                    // is a fresh TweakSource value XOR 0x462c.
                                    String column16 = MixedDecoder.decodeWithSalt("",
                                            (short) ((~seed16 | 0xffffd74d) & (seed16 | 0x28b2)),
                                            (short) (TweakSource.value() ^ 0x462c));
                                    int columnIndexOrThrow16;
                                    try {
                                        columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, column16);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l4;
                                    }
                                    String column17 = PhraseDecoder.decode("",
                                            (short) (OffsetSource.value() ^ 0x40af));
                                    // This try covers the key column lookup and all of the row
                                    // mapping. Any failure, including one from a converter or the
                                    // relationship fetch, goes to the shared cleanup.
                                    try {
                                        int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, column17);
                                        // Maps each record key read from the key column to a list
                                        // of readings. It is filled in two steps: key collection
                                        // now, readings later.
                                        LongSparseArray<ArrayList<SensorReadingEntity>> readingsByRecord = new LongSparseArray<>();
                                        // First pass over every row: each distinct key gets one
                                        // empty list and repeats are skipped. For example, keys 7,
                                        // 7, 9 leave two entries, 7 and 9.
                                        while (cursor.moveToNext()) {
                                            long recordKey = cursor.getLong(columnIndexOrThrow17);
                                            if (!readingsByRecord.containsKey(recordKey)) {
                                                readingsByRecord.put(recordKey, new ArrayList<>());
                                            }
                                        }
                                        // Puts the cursor back before the first row, so the read
                                        // below starts from the beginning.
                                        cursor.moveToPosition(-1);
                                        // The map of key to list is handed over before any row is
                                        // read. The list taken from it for the result is whatever
                                        // this call leaves under that key.
                                        __fetchRelationshipsensorReadingsAscomFendariaCoresdkG6txkitPersistenceEntitiesSensorReadingEntity(readingsByRecord);
                                        // Only the first row becomes the result. A query that
                                        // returns no rows yields null, yet the transaction is
                                        // still marked successful.
                                        if (cursor.moveToFirst()) {
                                            String text0 = cursor.isNull(columnIndexOrThrow) ? null
                                                    : cursor.getString(columnIndexOrThrow);
                                            long value1 = cursor.getLong(columnIndexOrThrow1);
                                            // Integer columns become booleans by comparing with
                                            // zero, so 2 reads as true and 0 as false.
                                            boolean flag2 = cursor.getInt(columnIndexOrThrow2) != 0;
                                            long value3 = cursor.getLong(columnIndexOrThrow3);
                                            boolean flag4 = cursor.getInt(columnIndexOrThrow4) != 0;
                                            Long value5 = cursor.isNull(columnIndexOrThrow5) ? null
                                                    : Long.valueOf(cursor.getLong(columnIndexOrThrow5));
                                            Long value6 = cursor.isNull(columnIndexOrThrow6) ? null
                                                    : Long.valueOf(cursor.getLong(columnIndexOrThrow6));
                                            Integer flagInt7;
                                            if (cursor.isNull(columnIndexOrThrow7)) {
                                                flagInt7 = null;
                                            } else {
                                                flagInt7 = cursor.getInt(columnIndexOrThrow7);
                                            }
                                            // A tri-state flag: SQL NULL gives null, 0 gives
                                            // false, and any other integer gives true.
                                            Boolean flag7 = flagInt7 == null ? null
                                                    : Boolean.valueOf(flagInt7.intValue() != 0);
                                            String diagnosticsText = cursor.isNull(columnIndexOrThrow8) ? null
                                                    : cursor.getString(columnIndexOrThrow8);
                                            // SQL NULL reaches the converter as a null string;
                                            // what it returns for that is up to the converter.
                                            List<G6Diagnostic> diagnostics = typeConverter.toListDiagnosticData(diagnosticsText);
                                            // The value is read as a short and narrowed to a byte.
                                            // A stored 300 becomes 44, and -1 stays -1.
                                            Byte statusByte = cursor.isNull(columnIndexOrThrow9) ? null
                                                    : Byte.valueOf((byte) cursor.getShort(columnIndexOrThrow9));
                                            G6TransmitterStatusCode statusCode = typeConverter.toG6TransmitterStatusCode(statusByte);
                                            String communicationErrorsText = cursor.isNull(columnIndexOrThrow10) ? null
                                                    : cursor.getString(columnIndexOrThrow10);
                                            List<G6CommunicationError> communicationErrors = typeConverter.toListG6CommunicationError(communicationErrorsText);
                                            String authenticationErrorsText = cursor.isNull(columnIndexOrThrow11) ? null
                                                    : cursor.getString(columnIndexOrThrow11);
                                            List<G6AuthenticationError> authenticationErrors = typeConverter.toListG6AuthenticationError(authenticationErrorsText);
                                            String batteryText = cursor.isNull(columnIndexOrThrow12) ? null
                                                    : cursor.getString(columnIndexOrThrow12);
                                            G6BatteryStatus batteryStatus = typeConverter.toBatteryInfo(batteryText);
                                            Integer flagInt13;
                                            if (cursor.isNull(columnIndexOrThrow13)) {
                                                flagInt13 = null;
                                            } else {
                                                flagInt13 = cursor.getInt(columnIndexOrThrow13);
                                            }
                                            Boolean flag13 = flagInt13 == null ? null
                                                    : Boolean.valueOf(flagInt13.intValue() != 0);
                                            String boundsText = cursor.isNull(columnIndexOrThrow14) ? null
                                                    : cursor.getString(columnIndexOrThrow14);
                                            G6CalibrationBounds calibrationBounds = typeConverter.toG6CalibrationBounds(boundsText);
                                            String resultText = cursor.isNull(columnIndexOrThrow15) ? null
                                                    : cursor.getString(columnIndexOrThrow15);
                                            CommandResult commandResult = typeConverter.toCommandResult(resultText);
                                            String stateText = cursor.isNull(columnIndexOrThrow16) ? null
                                                    : cursor.getString(columnIndexOrThrow16);
                                            TxCommState recordState = typeConverter.toTxCommState(stateText);
                                            // The argument order must match the order of columns 0
                                            // to 16 above; reordering either one silently swaps
                                            // fields of the same type.
                                            TxCommRecordEntity entity = new TxCommRecordEntity(text0, value1, flag2, value3, flag4, value5,
                                                    value6, flag7, diagnostics, statusCode, communicationErrors, authenticationErrors,
                                                    batteryStatus, flag13, calibrationBounds, commandResult, recordState);
                                            // The record id is not a constructor argument. It is
                                            // set from the key column, the same column whose
                                            // values keyed the readings map.
                                            entity.setRecordId(cursor.getLong(columnIndexOrThrow17));
                                            // Readings are found by the first row's key value, the
                                            // same value the first pass stored in the map.
                                            ArrayList<SensorReadingEntity> readings = readingsByRecord.get(cursor.getLong(columnIndexOrThrow17));
                                            result = new TxCommRecordWithSensorReading(entity, readings);
                                        } else {
                                            result = null;
                                        }
                                        // Marks the transaction successful so that ending it after
                                        // the switch commits it. This happens before the cursor is
                                        // closed.
                                        database.setTransactionSuccessful();
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l4;
                                    }
                                    // The cursor is closed and the query released; break then
                                    // leaves the switch, and the transaction is ended after it.
                                    try {
                                        cursor.close();
                                        query.release();
                                        break;
                                    } catch (Throwable e2) {
                                        e = e2;
                                        database.endTransaction();
                                        throw e;
                                    }
                                }
                            }
                        }
                        // Failure path: the cursor and query are freed first. Throwing e1 inside
                        // this try is caught at once, so e holds e1, or the close or release
                        // exception if one of those failed first.
                        try {
                            cursor.close();
                            query.release();
                            throw e1;
                        } catch (Throwable e2) {
                            e = e2;
                        }
                        // The transaction ends without having been marked successful, so the read
                        // is not committed, and the saved exception propagates.
                        database.endTransaction();
                        throw e;
                    }
                case 3750:
                    {
                        // 0xffff90ce sets all upper bits, so only the low 16 bits of the XOR
                        // survive the cast.
                        short base = (short) (SaltSource.value() ^ 0xffff90ce);
                        // Decode the query text.
                        int[] codes = new int[66];
                        StringCursor reader = new StringCursor("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharacterSet charSet = CharacterSet.forValue(ch);
                            int offset = charSet.offsetOf(ch);
                            short[] masks = CodeTable.masks;
                            short mask = masks[pos % masks.length];
                            // Starting carry and sum at the same value makes the loop double it.
                            // For example, base 3 gives (0,6), then (6,0), ending at 6.
                            int carry = base;
                            int sum = carry;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // The doubled base plus the position is XOR-ed with the cycled mask,
                            // and the offset is then added. Each output is (mask ^ (2 * base +
                            // pos)) + offset.
                            int shifted = sum + pos;
                            int mixed = ~mask & shifted | ~shifted & mask;
                            codes[pos] = charSet.fromOffset((mixed & offset) + (mixed | offset));
                            pos++;
                        }
                        // No placeholders are bound for this read.
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(new String(codes, 0, pos), 0);
                        // Same transaction guard as the filtered synchronous read: the suspension
                        // check comes first, then the transaction opens before the query.
                        database.assertNotSuspendingTransaction();
                        database.beginTransaction();
                        Cursor cursor;
                        Throwable e;
                        try {
                            cursor = DBUtil.query(database, query, true, null);
                        } catch (Throwable e1) {
                            e = e1;
                            database.endTransaction();
                            throw e;
                        }
                        // Each column name below is decoded before its index is looked up.
                        int seed0 = SaltSource.value();
                        // base0 is the XNOR of a SaltSource value with 0x7b04, and step0 is a
                        // second value XOR 0xffff8c9f, both cut to 16 bits.
                        short base0 = (short) (~seed0 & ~0x7b04 | 0x7b04 & seed0);
                        short step0 = (short) (SaltSource.value() ^ 0xffff8c9f);
                        int[] codes0 = new int[5];
                        StringCursor reader0 = new StringCursor("");
                        int pos0 = 0;
                        while (reader0.hasNext()) {
                            int ch = reader0.next();
                            CharacterSet charSet = CharacterSet.forValue(ch);
                            int offset = charSet.offsetOf(ch);
                            short[] masks = CodeTable.masks;
                            // Precedence makes this offset - (mask ^ (pos0 * step0 + base0)). The
                            // multiply and add come before the XOR, and the XOR before the
                            // subtraction.
                            codes0[pos0] = charSet.fromOffset(offset - (masks[pos0 % masks.length] ^ pos0 * step0 + base0));
                            int increment = 1;
                            while (increment != 0) {
                                int next = pos0 ^ increment;
                                increment = (pos0 & increment) << 1;
                                pos0 = next;
                            }
                        }
                        String column0 = new String(codes0, 0, pos0);
                        Throwable e1;
                        // As in the filtered read, the nested labels l5 to l7 only group the
                        // lookups; each break reaches the same cleanup.
                        l5: {
                            int columnIndexOrThrow;
                            try {
                                columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, column0);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l5;
                            }
                            int seed1 = MixSource.value();
                            String column1 = WordDecoder.decode("",
                                    (short) ((~seed1 | 0xffffd4ef) & (seed1 | 0x2b10)));
                            int columnIndexOrThrow1;
                            try {
                                columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, column1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l5;
                            }
                            int seed2 = MaskSource.value();
                            int salt2 = MaskSource.value();
                            String column2 = PhraseDecoder.decodeWithSalt("",
                                    (short) (~seed2 & 0x6a6d | ~0x6a6d & seed2), (short) (~salt2 & 0x461 | ~0x461 & salt2));
                            int columnIndexOrThrow2;
                            try {
                                columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, column2);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l5;
                            }
                            int seed3 = ShiftSource.value();
                            // One key, the XNOR of seed3 with 0x350c, is passed to
                            // CodeTable.unscramble.
                            String column3 = CodeTable.unscramble("",
                                    (short) ((~seed3 | 0xffffcaf3) & (seed3 | 0x350c)));
                            int columnIndexOrThrow3;
                            try {
                                columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, column3);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l5;
                            }
                            int seed4 = MixSource.value();
                            int salt4 = MixSource.value();
                            String column4 = KeyDecoder.decodeWithSalt("",
                                    (short) (~seed4 & 0x6aca | ~0x6aca & seed4), (short) ((~salt4 | 0xfffff41f) & (salt4 | 0xbe0)));
                            int columnIndexOrThrow4;
                            try {
                                columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, column4);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l5;
                            }
                            int seed5 = PadSource.value();
                            // The key is the XNOR of a PadSource value with 0x6411.
                            String column5 = ShortKeyDecoder.decode("", (short) ((~seed5 | 0x6411) & (seed5 | 0xffff9bee)));
                            int columnIndexOrThrow5;
                            try {
                                columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, column5);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l5;
                            }
                            int seed6 = NoiseSource.value();
                            String column6 = KeyDecoder.decode("", (short) (~seed6 & 0x662b | ~0x662b & seed6));
                            int columnIndexOrThrow6;
                            try {
                                columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, column6);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l5;
                            }
                            int seed7 = MaskSource.value();
                            // base7 is the XNOR of one MaskSource value with 0x23fd, and step7 is
                            // a second value XOR 0x6795.
                            short base7 = (short) ((~seed7 | 0xffffdc02) & (seed7 | 0x23fd));
                            int salt7 = MaskSource.value();
                            short step7 = (short) (~0x6795 & salt7 | ~salt7 & 0x6795);
                            int[] codes7 = new int[26];
                            StringCursor reader7 = new StringCursor("");
                            int pos7 = 0;
                            while (reader7.hasNext()) {
                                int ch = reader7.next();
                                CharacterSet charSet = CharacterSet.forValue(ch);
                                int offset = charSet.offsetOf(ch);
                                int sum = (base7 & pos7) + (base7 | pos7);
                                while (offset != 0) {
                                    int partial = sum ^ offset;
                                    offset = (sum & offset) << 1;
                                    sum = partial;
                                }
                                int increment = 1;
                                // sum holds base7 + pos7 + offset, so each output is that minus
                                // step7.
                                codes7[pos7] = charSet.fromOffset(sum - step7);
                                while (increment != 0) {
                                    int next = pos7 ^ increment;
                                    increment = (increment & pos7) << 1;
                                    pos7 = next;
                                }
                            }
                            String column7 = new String(codes7, 0, pos7);
                            l6: {
                                int columnIndexOrThrow7;
                                try {
                                    columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, column7);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l6;
                                }
                                int seed8 = MixSource.value();
                                String column8 = CodeTable.unmask("",
                                        (short) (~seed8 & 0x6f27 | ~0x6f27 & seed8));
                                int columnIndexOrThrow8;
                                try {
                                    columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, column8);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l6;
                                }
                                int seed9 = MixSource.value();
                                short base9 = (short) ((~seed9 | 0xffffc3c0) & (seed9 | 0x3c3f));
                                int[] codes9 = new int[15];
                                StringCursor reader9 = new StringCursor("");
                                int pos9 = 0;
                                while (reader9.hasNext()) {
                                    int ch = reader9.next();
                                    CharacterSet charSet = CharacterSet.forValue(ch);
                                    int offset = charSet.offsetOf(ch);
                                    // Here the sum starts at 2 * base9, not the 3 * base9 used in
                                    // the other record read, so the two name loops are not
                                    // interchangeable.
                                    int sum = base9 + base9;
                                    int carry = pos9;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    // Each output is the offset minus (2 * base9 + pos9).
                                    codes9[pos9] = charSet.fromOffset(offset - sum);
                                    pos9 = (pos9 & 1) + (pos9 | 1);
                                }
                                String column9 = new String(codes9, 0, pos9);
                                int columnIndexOrThrow9;
                                try {
                                    columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, column9);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l6;
                                }
                                short base10 = (short) (NoiseSource.value() ^ 0x46e1);
                                int seed10 = NoiseSource.value();
                                // The first key is a NoiseSource value XOR 0x46e1, and the second
                                // is the XNOR of another call with 0x27ca.
                                String column10 = DualKeyDecoder.decodeWithSalt("", base10,
                                        (short) ((~seed10 | 0xffffd835) & (seed10 | 0x27ca)));
                                int columnIndexOrThrow10;
                                try {
                                    columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, column10);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l6;
                                }
                                int seed11 = NoiseSource.value();
                                String column11 = LabelDecoder.decode("",
                                        (short) ((~seed11 | 0xffffee78) & (seed11 | 0x1187)));
                                int columnIndexOrThrow11;
                                try {
                                    columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, column11);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l6;
                                }
                                short base12 = (short) (MixSource.value() ^ 0x2bac);
                                int seed12 = MixSource.value();
                                String column12 = TextDecoder.decodeWithSalt("", base12,
                                        (short) ((seed12 | 0x5765) & (~seed12 | 0xffffa89a)));
                                int columnIndexOrThrow12;
                                try {
                                    columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, column12);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l6;
                                }
                                int seed13 = PadSource.value();
                                // The key is the XNOR of a PadSource value with 0x5c1d.
                                String column13 = SingleKeyDecoder.decode("",
                                        (short) (~seed13 & ~0x5c1d | 0x5c1d & seed13));
                                int columnIndexOrThrow13;
                                try {
                                    columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, column13);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l6;
                                }
                                int seed14 = ShiftSource.value();
                                // The first key is a ShiftSource value XOR 0x1196, and the second
                                // is a further call XOR 0x20a1.
                                String column14 = SaltedDecoder.decodeWithSalt("",
                                        (short) (~0x1196 & seed14 | ~seed14 & 0x1196), (short) (ShiftSource.value() ^ 0x20a1));
                                int columnIndexOrThrow14;
                                try {
                                    columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, column14);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l6;
                                }
                                int seed15 = OffsetSource.value();
                                short base15 = (short) (~seed15 & 0x5507 | ~0x5507 & seed15);
                                int salt15 = OffsetSource.value();
                                short step15 = (short) (~0x313 & salt15 | ~salt15 & 0x313);
                                int[] codes15 = new int[23];
                                StringCursor reader15 = new StringCursor("");
                                int pos15 = 0;
                                while (reader15.hasNext()) {
                                    int ch = reader15.next();
                                    CharacterSet charSet = CharacterSet.forValue(ch);
                                    int offset = charSet.offsetOf(ch);
                                    short[] masks = CodeTable.masks;
                                    short mask = masks[pos15 % masks.length];
                                    // As in the query-text loop of this case, the carry loop
                                    // doubles base15.
                                    int carry = base15;
                                    int sum = carry;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    // The position times step15 is added to the doubled base, and
                                    // the mask is XOR-ed after that addition. The offset is added
                                    // last.
                                    int scaled = pos15 * step15;
                                    codes15[pos15] = charSet.fromOffset((mask ^ (sum & scaled) + (sum | scaled)) + offset);
                                    pos15++;
                                }
                                String column15 = new String(codes15, 0, pos15);
                                l7: {
                                    int columnIndexOrThrow15;
                                    try {
                                        columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, column15);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l7;
                                    }
                                    String column16 = PhraseDecoder.decode("",
                                            (short) (MaskSource.value() ^ 0x6b25));
                                    int columnIndexOrThrow16;
                                    try {
                                        columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, column16);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l7;
                                    }
                                    int seed17 = ShiftSource.value();
                                    short base17 = (short) ((~seed17 | 0xffffdee6) & (seed17 | 0x2119));
                                    int[] codes17 = new int[9];
                                    StringCursor reader17 = new StringCursor("");
                                    int pos17 = 0;
                                    while (reader17.hasNext()) {
                                        int ch = reader17.next();
                                        CharacterSet charSet = CharacterSet.forValue(ch);
                                        int offset = charSet.offsetOf(ch);
                                        short[] masks = CodeTable.masks;
                                        short mask = masks[pos17 % masks.length];
                                        // 2 * base17 + pos17; the next line's (a | b) & (~a | ~b)
                                        // is a ^ b.
                                        int shifted = base17 + base17 + pos17;
                                        int mixed = (mask | shifted) & (~mask | ~shifted);
                                        codes17[pos17] = charSet.fromOffset((mixed & offset) + (mixed | offset));
                                        pos17++;
                                    }
                                    String column17 = new String(codes17, 0, pos17);
                                    // Covers the key lookup, the two-pass relationship load and
                                    // the first-row mapping, as in the filtered read.
                                    try {
                                        int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, column17);
                                        LongSparseArray<ArrayList<SensorReadingEntity>> readingsByRecord = new LongSparseArray<>();
                                        // Every row's key is collected with repeats skipped, and
                                        // the cursor is rewound before the relationship fetch.
                                        while (cursor.moveToNext()) {
                                            long recordKey = cursor.getLong(columnIndexOrThrow17);
                                            if (!readingsByRecord.containsKey(recordKey)) {
                                                readingsByRecord.put(recordKey, new ArrayList<>());
                                            }
                                        }
                                        cursor.moveToPosition(-1);
                                        __fetchRelationshipsensorReadingsAscomFendariaCoresdkG6txkitPersistenceEntitiesSensorReadingEntity(readingsByRecord);
                                        // Only the first row is mapped; an empty result gives
                                        // null.
                                        if (cursor.moveToFirst()) {
                                            String text0 = cursor.isNull(columnIndexOrThrow) ? null
                                                    : cursor.getString(columnIndexOrThrow);
                                            long value1 = cursor.getLong(columnIndexOrThrow1);
                                            boolean flag2 = cursor.getInt(columnIndexOrThrow2) != 0;
                                            long value3 = cursor.getLong(columnIndexOrThrow3);
                                            boolean flag4 = cursor.getInt(columnIndexOrThrow4) != 0;
                                            Long value5 = cursor.isNull(columnIndexOrThrow5) ? null
                                                    : Long.valueOf(cursor.getLong(columnIndexOrThrow5));
                                            Long value6 = cursor.isNull(columnIndexOrThrow6) ? null
                                                    : Long.valueOf(cursor.getLong(columnIndexOrThrow6));
                                            Integer flagInt7;
                                            if (cursor.isNull(columnIndexOrThrow7)) {
                                                flagInt7 = null;
                                            } else {
                                                flagInt7 = cursor.getInt(columnIndexOrThrow7);
                                            }
                                            Boolean flag7 = flagInt7 == null ? null
                                                    : Boolean.valueOf(flagInt7.intValue() != 0);
                                            String diagnosticsText = cursor.isNull(columnIndexOrThrow8) ? null
                                                    : cursor.getString(columnIndexOrThrow8);
                                            List<G6Diagnostic> diagnostics = typeConverter.toListDiagnosticData(diagnosticsText);
                                            Byte statusByte = cursor.isNull(columnIndexOrThrow9) ? null
                                                    : Byte.valueOf((byte) cursor.getShort(columnIndexOrThrow9));
                                            G6TransmitterStatusCode statusCode = typeConverter.toG6TransmitterStatusCode(statusByte);
                                            String communicationErrorsText = cursor.isNull(columnIndexOrThrow10) ? null
                                                    : cursor.getString(columnIndexOrThrow10);
                                            List<G6CommunicationError> communicationErrors = typeConverter.toListG6CommunicationError(communicationErrorsText);
                                            String authenticationErrorsText = cursor.isNull(columnIndexOrThrow11) ? null
                                                    : cursor.getString(columnIndexOrThrow11);
                                            List<G6AuthenticationError> authenticationErrors = typeConverter.toListG6AuthenticationError(authenticationErrorsText);
                                            String batteryText = cursor.isNull(columnIndexOrThrow12) ? null
                                                    : cursor.getString(columnIndexOrThrow12);
                                            G6BatteryStatus batteryStatus = typeConverter.toBatteryInfo(batteryText);
                                            Integer flagInt13;
                                            if (cursor.isNull(columnIndexOrThrow13)) {
                                                flagInt13 = null;
                                            } else {
                                                flagInt13 = cursor.getInt(columnIndexOrThrow13);
                                            }
                                            Boolean flag13 = flagInt13 == null ? null
                                                    : Boolean.valueOf(flagInt13.intValue() != 0);
                                            String boundsText = cursor.isNull(columnIndexOrThrow14) ? null
                                                    : cursor.getString(columnIndexOrThrow14);
                                            G6CalibrationBounds calibrationBounds = typeConverter.toG6CalibrationBounds(boundsText);
                                            String resultText = cursor.isNull(columnIndexOrThrow15) ? null
                                                    : cursor.getString(columnIndexOrThrow15);
                                            CommandResult commandResult = typeConverter.toCommandResult(resultText);
                                            String stateText = cursor.isNull(columnIndexOrThrow16) ? null
                                                    : cursor.getString(columnIndexOrThrow16);
                                            TxCommState recordState = typeConverter.toTxCommState(stateText);
                                            TxCommRecordEntity entity = new TxCommRecordEntity(text0, value1, flag2, value3, flag4, value5,
                                                    value6, flag7, diagnostics, statusCode, communicationErrors, authenticationErrors,
                                                    batteryStatus, flag13, calibrationBounds, commandResult, recordState);
                                            entity.setRecordId(cursor.getLong(columnIndexOrThrow17));
                                            ArrayList<SensorReadingEntity> readings = readingsByRecord.get(cursor.getLong(columnIndexOrThrow17));
                                            result = new TxCommRecordWithSensorReading(entity, readings);
                                        } else {
                                            result = null;
                                        }
                                        // Marks success before cleanup, so ending the transaction
                                        // after the switch commits the read.
                                        database.setTransactionSuccessful();
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l7;
                                    }
                                    // On success the cursor and query are freed and break leaves
                                    // the switch. A failure here ends the transaction and
                                    // rethrows.
                                    try {
                                        cursor.close();
                                        query.release();
                                        break;
                                    } catch (Throwable e2) {
                                        e = e2;
                                        database.endTransaction();
                                        throw e;
                                    }
                                }
                            }
                        }
                        // Shared failure cleanup: the cursor and query are freed, and the
                        // transaction ends without the success mark before the saved exception is
                        // thrown.
                        try {
                            cursor.close();
                            query.release();
                            throw e1;
                        } catch (Throwable e2) {
                            e = e2;
                        }
                        database.endTransaction();
                        throw e;
                    }
                // Remainders that match no label, including negative ones, return null without
                // touching the database.
                default:
                    return null;
            }
            // Reached only through break from the two synchronous reads after they are marked
            // successful. Ending the transaction here commits them before their result is
            // returned.
            database.endTransaction();
            return result;
        } catch (Throwable thrown) {
            // Every Throwable from the switch, the cleanup paths or the selector reduction is
            // passed to rethrow$, and whatever it returns is thrown.
            throw rethrow$(thrown);
        }
    }

    /**
     * Static access to an instance's converter. It goes through dispatchStatic with a fixed
     * selector and the instance, then casts the result to RoomTypeConverter.
     */
    public static RoomTypeConverter getTypeConverter(TxCommRecordDao_Impl impl) {
        return (RoomTypeConverter) dispatchStatic(116099, impl);
    }
}
