/*
 * Runs a prepared Room query against the database held by a WorkoutActivityDao_Impl and turns the
 * first row of the result into a WorkoutActivityEntity, or yields null when the result has no row.
 * The call, callEntity, finalize and dispatch methods all pass a request code to the private
 * execute method. execute picks a branch from the remainder of that code divided by a value
 * computed at runtime: two branches run the query inside a transaction, and one releases the
 * statement. Before each cursor lookup, every column name is rebuilt at runtime by a small
 * arithmetic transform. The dao and statement are fixed at construction and shared by every call.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime;
import com.fendaria.coresdk.cgmkit.health.enums.DistanceUnit;
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform;
import com.fendaria.coresdk.cgmkit.persistence.entities.WorkoutActivityEntity;
import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity;
import com.fendaria.sdkutils.reflect.KeyTable;
import com.fendaria.sdkutils.reflect.CryptoUtils;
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
import com.fendaria.sdkutils.reflect.NoiseSource;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.EnvironmentChecker;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.concurrent.Callable;

/**
 * Implements the raw Callable, so the declared result is Object, and a caller can hand the object
 * to an executor or call it directly. callEntity offers a typed entry that casts whatever execute
 * returns for its own request code.
 */
public class WorkoutActivityDao_Impl_Callable implements Callable {
    /**
     * Prepared query passed unchanged to DBUtil.query by both query branches; no arguments are
     * bound to it in this class. The release branch calls statement.release, which hands a
     * RoomSQLiteQuery back to Room's shared pool.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Owning DAO. The query branches reach its database through _$$Nest$fget__db at every
     * transaction step, and they use its converter methods to turn stored strings into
     * SourcePlatform, ActivityIntensity and DistanceUnit values.
     */
    public final WorkoutActivityDao_Impl dao;
    /**
     * Stores both references as given with no checks, so a null dao or statement fails only later,
     * when execute dereferences it inside a branch.
     */
    public WorkoutActivityDao_Impl_Callable(WorkoutActivityDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Callable entry point. It forwards a fixed request code to execute and returns whatever the
     * selected branch produces: the entity or null from a query branch, or null from the release
     * branch or from an unmatched remainder.
     */
    @Override
    @NonNull
    public Object call() {
        // The request code is constant, but the branch it reaches depends on the runtime divisor
        // computed inside execute, so the branch is not fixed by this literal alone.
        return execute(169623);
    }

    /**
     * Typed entry that runs execute with a different fixed request code and casts the result. Java
     * lets null be cast to any reference type, so a null result passes the cast, while a
     * non-entity result would raise ClassCastException.
     */
    @NonNull
    public WorkoutActivityEntity callEntity() {
        return (WorkoutActivityEntity) execute(198318);
    }

    // Dispatches on the request code; the column names are decoded at runtime before each lookup.
    private Object execute(int ej, Object... jj) {
        // Every branch runs inside this try. Its catch rethrows the same Throwable unchanged, so
        // SQL errors, missing-column errors and errors from the name decoders reach the caller
        // exactly as thrown.
        try {
            // The branch is the remainder of the request code divided by ValueCache.getValue()
            // XORed with a constant. The same request code can therefore select a different branch
            // if that cached value differs. Remainders other than 1, 3 and 328 match no case and
            // reach the final return null. Java's % keeps the sign of the dividend, so a negative
            // request code can never produce a positive remainder such as 1, 3 or 328.
            switch (ej % (ValueCache.getValue() ^ 0xdaf37513)) {
                // First query branch: it opens a transaction, runs the statement, resolves all 29
                // column indices by decoded name, maps the first row and commits. Both nested try
                // blocks end in a return or a throw, so control never falls through into case 3.
                case 1: {
                    // The transaction is opened before the query so that reading the cursor and
                    // the commit further down happen inside one transaction. The outer finally
                    // always pairs this call with endTransaction, whether the branch returns or
                    // throws.
                    WorkoutActivityDao_Impl._$$Nest$fget__db(this.dao).beginTransaction();
                    try {
                        // DBUtil.query is called with maybeCopy false and no cancellation signal,
                        // so the cursor is not copied into memory first and nothing outside can
                        // cancel the query while it runs.
                        Cursor _cursor = DBUtil.query(WorkoutActivityDao_Impl._$$Nest$fget__db(this.dao), this.statement, false, null);
                        // The inner try makes sure the cursor is closed before the outer finally
                        // ends the transaction, including when a column lookup or a converter
                        // throws.
                        try {
                            // The name comes from a decoder in the sdkutils package, keyed by a
                            // runtime value XORed with a constant and truncated to a short.
                            // CursorUtil.getColumnIndexOrThrow then throws
                            // IllegalArgumentException if the cursor has no column of that name,
                            // which aborts the branch and rolls the transaction back.
                            String stringColumnName = SdkUtils.decodeTitle("", (short) (StateRegisters.computeSeed() ^ 0x10fa));
                            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName);
                            // This decoder takes a pair of short keys. The second key uses the
                            // form (~v | K) & (v | ~K), which is bitwise equal to v XOR ~K: for
                            // each bit it yields 1 exactly when the bits of v and K agree.
                            short short1 = (short) (RandomSource.getCachedInt() ^ 0x2702);
                            int cachedInt = RandomSource.getCachedInt();
                            String stringColumnName1 = ContextLocator.decodePair("", short1,
                                    (short) ((~cachedInt | 0xffffe01a) & (cachedInt | 0x1fe5)));
                            int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName1);
                            // Single-key variant. The constant is sign-extended to int, and the
                            // XOR result is truncated to 16 bits by the short cast before
                            // KeyTable.unmask sees it.
                            String stringColumnName2 = KeyTable.unmask("", (short) (EntropySource.nextInt() ^ 0xffffd136));
                            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName2);
                            // The key for the inline decoder that follows is a NoiseSource-style
                            // XOR of an EntropySource value with a constant, truncated to a short,
                            // and is read once for the whole loop.
                            short short2 = (short) (EntropySource.nextInt() ^ 0xfffff269);
                            // Capacity is fixed at 9 code points, so a decoded name longer than
                            // the array would throw ArrayIndexOutOfBoundsException. The array
                            // sizes in this method must cover their names.
                            int[] sArray3 = new int[9];
                            StringCursor _ic3 = new StringCursor("");
                            int _cw3 = 0;
                            // Inline decoder. For each code point, CharacterSet.forValue picks its
                            // character class, offsetOf gives the position inside that class, and
                            // mapChar turns a shifted offset back into a code point of the same
                            // class.
                            while (_ic3.hasNext()) {
                                int _cp = _ic3.next();
                                CharacterSet _cs = CharacterSet.forValue(_cp);
                                int _o = _cs.offsetOf(_cp);
                                // The shift is 2*short2 + index. (_double & i) + (_double | i) is
                                // addition written bitwise: for short2 = 5 and index 3 it gives
                                // (10 & 3) + (10 | 3) = 2 + 11 = 13, which is 10 + 3.
                                int _double = short2 + short2;
                                sArray3[_cw3] = _cs.mapChar(_o - ((_double & _cw3) + (_double | _cw3)));
                                _cw3++;
                            }
                            // new String(int[], offset, count) treats the entries as Unicode code
                            // points and uses only the first _cw3 filled slots, so unused capacity
                            // in the array never reaches the name.
                            String stringColumnName3 = new String(sArray3, 0, _cw3);
                            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName3);
                            int cachedInt2 = ValueCache.getValue();
                            int cachedInt3 = ValueCache.getValue();
                            // Both keys use ~v & K | ~K & v, the bitwise form of v XOR K, each
                            // from a separate ValueCache.getValue() call made in the order shown.
                            String stringColumnName4 = CommandHelper.decodeString("",
                                    (short) (~cachedInt2 & 0x7cfe | ~0x7cfe & cachedInt2), (short) (~cachedInt3 & 0x844 | ~0x844 & cachedInt3));
                            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName4);
                            int cachedInt4 = SeedTable.getCachedInt();
                            // Same XOR form, applied to a SeedTable value and kept for the whole
                            // loop below.
                            short short3 = (short) (~cachedInt4 & 0x7971 | ~0x7971 & cachedInt4);
                            int[] sArray5 = new int[19];
                            StringCursor _ic5 = new StringCursor("");
                            int _cw5 = 0;
                            while (_ic5.hasNext()) {
                                int _cp = _ic5.next();
                                CharacterSet _cs = CharacterSet.forValue(_cp);
                                int _o = _cs.offsetOf(_cp);
                                // Table-keyed decoder. The table slot is the index modulo
                                // KeyTable.keys.length, so masks repeat every table-length
                                // characters, for example at indices 0, n and 2n for a table of n
                                // keys.
                                short[] _keys = KeyTable.keys;
                                short _mask = _keys[_cw5 % _keys.length];
                                int _sum = short3;
                                int _addend = _cw5;
                                // Adds the index to short3 without using +. XOR gives the sum
                                // bits, and AND shifted left gives the carries, repeated until no
                                // carry is left. For 5 + 3: (6, carry 2), then (4, carry 4), then
                                // (0, carry 8), then (8, carry 0), so the result is 8.
                                while (_addend != 0) {
                                    int _next = _sum ^ _addend;
                                    _addend = (_sum & _addend) << 1;
                                    _sum = _next;
                                }
                                // The offset is shifted down by mask XOR (short3 + index) before
                                // it is mapped back into the character class.
                                sArray5[_cw5] = _cs.mapChar(_o - (_mask ^ _sum));
                                // (i | 1) + (i & 1) equals i + 1: for i = 2 it is 3 + 0 = 3, and
                                // for i = 3 it is 3 + 1 = 4. It is the loop's increment.
                                _cw5 = (_cw5 | 1) + (_cw5 & 1);
                            }
                            String stringColumnName5 = new String(sArray5, 0, _cw5);
                            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName5);
                            int cachedInt5 = RandomSource.getCachedInt();
                            // Two keys from successive RandomSource.getCachedInt() calls, each in
                            // the (~v | K) & (v | K') form, which is an XOR of the value with the
                            // complement of the first constant.
                            short short4 = (short) ((~cachedInt5 | 0xffff839d) & (cachedInt5 | 0x7c62));
                            int cachedInt6 = RandomSource.getCachedInt();
                            short short5 = (short) ((~cachedInt6 | 0xffff97e8) & (cachedInt6 | 0x6817));
                            int[] sArray6 = new int[16];
                            StringCursor _ic6 = new StringCursor("");
                            int _cw6 = 0;
                            while (_ic6.hasNext()) {
                                int _cp = _ic6.next();
                                CharacterSet _cs = CharacterSet.forValue(_cp);
                                int _o = _cs.offsetOf(_cp);
                                // The offset becomes o - (short4 + index) + short5. Both additions
                                // use the carry loop, and the subtraction in between is ordinary
                                // int arithmetic.
                                int _sum = short4;
                                int _addend = _cw6;
                                while (_addend != 0) {
                                    int _next = _sum ^ _addend;
                                    _addend = (_sum & _addend) << 1;
                                    _sum = _next;
                                }
                                // _carry is set before the write but used only afterwards, as the
                                // +1 fed to the carry loop that advances the index.
                                int _carry = 1;
                                int _value = _o - _sum;
                                int _offset = short5;
                                while (_offset != 0) {
                                    int _next = _value ^ _offset;
                                    _offset = (_value & _offset) << 1;
                                    _value = _next;
                                }
                                sArray6[_cw6] = _cs.mapChar(_value);
                                // Increments the index by carry propagation: index 1 gives (0,
                                // carry 2), then (2, carry 0), so the index becomes 2. The loop
                                // ends when the carry has been absorbed.
                                while (_carry != 0) {
                                    int _next = _cw6 ^ _carry;
                                    _carry = (_cw6 & _carry) << 1;
                                    _cw6 = _next;
                                }
                            }
                            String stringColumnName6 = new String(sArray6, 0, _cw6);
                            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName6);
                            // Key for the next decoder: a MersenneTwister value XORed with a
                            // constant, truncated to a short.
                            short short6 = (short) (MersenneTwister.nextInt() ^ 0x2cb3);
                            int[] sArray7 = new int[17];
                            StringCursor _ic7 = new StringCursor("");
                            int _cw7 = 0;
                            while (_ic7.hasNext()) {
                                int _cp = _ic7.next();
                                CharacterSet _cs = CharacterSet.forValue(_cp);
                                // (short6 | i) & (~short6 | ~i) is short6 XOR i. That value is
                                // added to the offset, so the shift changes with every character
                                // position.
                                sArray7[_cw7] = _cs.mapChar(((short6 | _cw7) & (~short6 | ~_cw7)) + _cs.offsetOf(_cp));
                                _cw7++;
                            }
                            String stringColumnName7 = new String(sArray7, 0, _cw7);
                            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName7);
                            int cachedInt7 = EntropySource.nextInt();
                            // Both keys are read from EntropySource in this order and use the (~v
                            // | K) & (v | K') pattern, which is equivalent to XOR with a constant.
                            short short7 = (short) ((~cachedInt7 | 0x2a43) & (cachedInt7 | 0xffffd5bc));
                            int cachedInt8 = EntropySource.nextInt();
                            short short8 = (short) ((~cachedInt8 | 0x3a62) & (cachedInt8 | 0xffffc59d));
                            int[] sArray8 = new int[8];
                            StringCursor _ic8 = new StringCursor("");
                            int _cw8 = 0;
                            while (_ic8.hasNext()) {
                                int _cp = _ic8.next();
                                CharacterSet _cs = CharacterSet.forValue(_cp);
                                int _o = _cs.offsetOf(_cp);
                                // Multiplication binds tighter than XOR, so the key is (index *
                                // short8) XOR short7. At index 0 it reduces to short7 alone.
                                int _key = _cw8 * short8 ^ short7;
                                // (_key & _o) + (_key | _o) equals _key + _o, so the offset is
                                // shifted upward by the key before mapping.
                                sArray8[_cw8] = _cs.mapChar((_key & _o) + (_key | _o));
                                _cw8 = (_cw8 | 1) + (_cw8 & 1);
                            }
                            String stringColumnName8 = new String(sArray8, 0, _cw8);
                            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName8);
                            // Java evaluates arguments left to right, so the first
                            // NoiseSource.nextInt() call feeds the first key and the second call
                            // feeds the second.
                            String stringColumnName9 = EnvironmentChecker.decodePair("",
                                    (short) (NoiseSource.nextInt() ^ 0xffffc5cf), (short) (NoiseSource.nextInt() ^ 0xffffb29f));
                            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName9);
                            int cachedInt9 = EntropySource.nextInt();
                            // ~v & ~K | K & v is true exactly where the bits of v and K agree,
                            // that is ~(v XOR K), truncated to a short.
                            String stringColumnName10 = DiagnosticHelper.decodeWithKey("", (short) (~cachedInt9 & ~0x5d62 | 0x5d62 & cachedInt9));
                            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName10);
                            // Key for the table decoder below: a RandomSource2 value XORed with a
                            // constant.
                            short short9 = (short) (RandomSource2.nextInt2() ^ 0x7a1c);
                            int[] sArray11 = new int[19];
                            StringCursor _ic11 = new StringCursor("");
                            int _cw11 = 0;
                            while (_ic11.hasNext()) {
                                int _cp = _ic11.next();
                                CharacterSet _cs = CharacterSet.forValue(_cp);
                                int _o = _cs.offsetOf(_cp);
                                short[] _keys = KeyTable.keys;
                                // Addition binds tighter than XOR, so this is keys[i % len] XOR
                                // (2*short9 + index). For short9 = 4 and index 1, the table entry
                                // is XORed with 9.
                                int _key = _keys[_cw11 % _keys.length] ^ short9 + short9 + _cw11;
                                sArray11[_cw11] = _cs.mapChar((_key & _o) + (_key | _o));
                                // Carry-loop increment of the index, the same +1 used by the other
                                // decoders, written with the carry operand on the left of the AND.
                                int _carry = 1;
                                while (_carry != 0) {
                                    int _next = _cw11 ^ _carry;
                                    _carry = (_carry & _cw11) << 1;
                                    _cw11 = _next;
                                }
                            }
                            String stringColumnName11 = new String(sArray11, 0, _cw11);
                            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName11);
                            int cachedInt10 = StateRegisters.computeSeed();
                            // Two StateRegisters.computeSeed() results give an additive base
                            // (short10) and a per-index multiplier (short11).
                            short short10 = (short) ((~cachedInt10 | 0xffffb3b2) & (cachedInt10 | 0x4c4d));
                            int cachedInt11 = StateRegisters.computeSeed();
                            short short11 = (short) (~cachedInt11 & 0x65ab | ~0x65ab & cachedInt11);
                            int[] sArray12 = new int[20];
                            StringCursor _ic12 = new StringCursor("");
                            int _cw12 = 0;
                            while (_ic12.hasNext()) {
                                int _cp = _ic12.next();
                                CharacterSet _cs = CharacterSet.forValue(_cp);
                                int _o = _cs.offsetOf(_cp);
                                short[] _keys = KeyTable.keys;
                                short _mask = _keys[_cw12 % _keys.length];
                                // The per-character key grows linearly: index * short11 + short10.
                                // ~_mask & _key | ~_key & _mask on the next line is mask XOR key.
                                int _key = _cw12 * short11 + short10;
                                sArray12[_cw12] = _cs.mapChar(_o - (~_mask & _key | ~_key & _mask));
                                // (i & 1) + (i | 1) is again i + 1, with the operands swapped.
                                _cw12 = (_cw12 & 1) + (_cw12 | 1);
                            }
                            String stringColumnName12 = new String(sArray12, 0, _cw12);
                            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName12);
                            short short12 = (short) (NoiseSource.nextInt() ^ 0xffffff84);
                            int[] sArray13 = new int[18];
                            StringCursor _ic13 = new StringCursor("");
                            int _cw13 = 0;
                            while (_ic13.hasNext()) {
                                int _cp = _ic13.next();
                                CharacterSet _cs = CharacterSet.forValue(_cp);
                                int _o = _cs.offsetOf(_cp);
                                // (_double & s) + (_double | s) is 2s + s, so the base is
                                // 3*short12 + index. For short12 = 2 and index 1: (4 & 2) + (4 |
                                // 2) + 1 = 0 + 6 + 1 = 7.
                                int _double = short12 + short12;
                                int _sum = (_double & short12) + (_double | short12) + _cw13;
                                // Adds the offset into the base with the carry loop and consumes
                                // _o, which is not read again. With base 7 and offset 5, the
                                // mapped value is 12.
                                while (_o != 0) {
                                    int _next = _sum ^ _o;
                                    _o = (_o & _sum) << 1;
                                    _sum = _next;
                                }
                                int _carry = 1;
                                sArray13[_cw13] = _cs.mapChar(_sum);
                                while (_carry != 0) {
                                    int _next = _cw13 ^ _carry;
                                    _carry = (_cw13 & _carry) << 1;
                                    _cw13 = _next;
                                }
                            }
                            String stringColumnName13 = new String(sArray13, 0, _cw13);
                            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName13);
                            int cachedInt12 = EntropySource.nextInt();
                            // ~v & ~K | K & v gives ~(v XOR K) for short13, and the other key uses
                            // the equivalent (~v | K) & (v | K') form.
                            short short13 = (short) (~cachedInt12 & ~0x32f9 | 0x32f9 & cachedInt12);
                            int cachedInt13 = EntropySource.nextInt();
                            short short14 = (short) ((~cachedInt13 | 0x4d98) & (cachedInt13 | 0xffffb267));
                            int[] sArray14 = new int[9];
                            StringCursor _ic14 = new StringCursor("");
                            int _cw14 = 0;
                            while (_ic14.hasNext()) {
                                int _cp = _ic14.next();
                                CharacterSet _cs = CharacterSet.forValue(_cp);
                                int _o = _cs.offsetOf(_cp);
                                int _addend = _cw14;
                                int _sum = short13;
                                while (_addend != 0) {
                                    int _next = _sum ^ _addend;
                                    _addend = (_sum & _addend) << 1;
                                    _sum = _next;
                                }
                                // The offset is reduced by (short13 + index) and then by short14,
                                // both as ordinary int subtraction after the carry-loop sum.
                                sArray14[_cw14] = _cs.mapChar(_o - _sum - short14);
                                _cw14 = (_cw14 | 1) + (_cw14 & 1);
                            }
                            String stringColumnName14 = new String(sArray14, 0, _cw14);
                            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName14);
                            int cachedInt14 = RandomSource2.nextInt2();
                            // Single key for the next loop: a RandomSource2 value XORed with a
                            // constant.
                            short short15 = (short) (~cachedInt14 & 0x4589 | ~0x4589 & cachedInt14);
                            int[] sArray15 = new int[11];
                            StringCursor _ic15 = new StringCursor("");
                            int _cw15 = 0;
                            while (_ic15.hasNext()) {
                                int _cp = _ic15.next();
                                CharacterSet _cs = CharacterSet.forValue(_cp);
                                int _o = _cs.offsetOf(_cp);
                                int _addend = _cw15;
                                int _sum = short15;
                                while (_addend != 0) {
                                    int _next = _sum ^ _addend;
                                    _addend = (_sum & _addend) << 1;
                                    _sum = _next;
                                }
                                // The shift is short15 + index, so consecutive characters are
                                // shifted by consecutive amounts.
                                sArray15[_cw15] = _cs.mapChar(_o - _sum);
                                _cw15++;
                            }
                            String stringColumnName15 = new String(sArray15, 0, _cw15);
                            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName15);
                            // Two-key SdkUtils decoder, with both keys drawn from NoiseSource in
                            // argument order.
                            String stringColumnName16 = SdkUtils.decodePair("",
                                    (short) (NoiseSource.nextInt() ^ 0xffffe3a4), (short) (NoiseSource.nextInt() ^ 0xffff92bf));
                            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName16);
                            int cachedInt15 = SeedTable.getCachedInt();
                            // Single-key decoder whose key is a SeedTable value XORed with a
                            // constant via the (~v | K) & (v | K') form.
                            String stringColumnName17 = CipherUtils.decryptText("",
                                    (short) ((~cachedInt15 | 0xffffcd6d) & (cachedInt15 | 0x3292)));
                            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName17);
                            // Same decoder as the very first lookup, with a different constant, so
                            // it yields a different name from the same routine.
                            String stringColumnName18 = SdkUtils.decodeTitle("", (short) (StateRegisters.computeSeed() ^ 0x6d9a));
                            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName18);
                            int cachedInt16 = EntropySource.nextInt();
                            String stringColumnName19 = ContextLocator.decodePair("",
                                    (short) ((cachedInt16 | 0xffffbf61) & (~cachedInt16 | 0x409e)), (short) (EntropySource.nextInt() ^ 0xffffc911));
                            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName19);
                            // This lookup supplies columnIndexOrThrow20, which is used only for
                            // the record id set after the entity is built.
                            String stringColumnName20 = KeyTable.unmask("", (short) (RandomSource2.nextInt2() ^ 0x350f));
                            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName20);
                            int cachedInt17 = StateRegisters.computeSeed();
                            short short16 = (short) (~0x5b29 & cachedInt17 | ~cachedInt17 & 0x5b29);
                            int[] sArray21 = new int[21];
                            StringCursor _ic21 = new StringCursor("");
                            int _cw21 = 0;
                            while (_ic21.hasNext()) {
                                int _cp = _ic21.next();
                                CharacterSet _cs = CharacterSet.forValue(_cp);
                                int _o = _cs.offsetOf(_cp);
                                // Sums short16 with itself by the carry loop. For short16 = 3: (0,
                                // carry 6), then (6, carry 0), so the result is 6. The shift is
                                // then 2*short16 + index.
                                int _addend = short16;
                                int _sum = _addend;
                                while (_addend != 0) {
                                    int _next = _sum ^ _addend;
                                    _addend = (_sum & _addend) << 1;
                                    _sum = _next;
                                }
                                // (_sum & i) + (_sum | i) is _sum + i, so each offset is reduced
                                // by 2*short16 + index.
                                sArray21[_cw21] = _cs.mapChar(_o - ((_sum & _cw21) + (_sum | _cw21)));
                                _cw21 = (_cw21 | 1) + (_cw21 & 1);
                            }
                            String stringColumnName21 = new String(sArray21, 0, _cw21);
                            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName21);
                            int cachedInt18 = RandomSource2.nextInt2();
                            int cachedInt19 = RandomSource2.nextInt2();
                            // Both keys come from RandomSource2 in order, each in the
                            // XOR-equivalent (~v | K) & (v | K') form.
                            String stringColumnName22 = CommandHelper.decodeString("",
                                    (short) ((~cachedInt18 | 0xffffc7be) & (cachedInt18 | 0x3841)),
                                    (short) ((~cachedInt19 | 0xffff8f9b) & (cachedInt19 | 0x7064)));
                            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName22);
                            int cachedInt20 = EntropySource.nextInt();
                            // The key pattern gives ~(v XOR K) for an EntropySource value,
                            // truncated to a short.
                            String stringColumnName23 = CryptoUtils.decode("", (short) (~cachedInt20 & ~0x338a | 0x338a & cachedInt20));
                            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName23);
                            short short17 = (short) (NoiseSource.nextInt() ^ 0xffffe74e);
                            short short18 = (short) (NoiseSource.nextInt() ^ 0xffff81f0);
                            int[] sArray24 = new int[19];
                            StringCursor _ic24 = new StringCursor("");
                            int _cw24 = 0;
                            while (_ic24.hasNext()) {
                                int _cp = _ic24.next();
                                CharacterSet _cs = CharacterSet.forValue(_cp);
                                int _o = _cs.offsetOf(_cp);
                                // Same scheme as the earlier two-key loop: o - (short17 + index) +
                                // short18, with each index advanced by a carry loop.
                                int _addend = _cw24;
                                int _sum = short17;
                                while (_addend != 0) {
                                    int _next = _sum ^ _addend;
                                    _addend = (_sum & _addend) << 1;
                                    _sum = _next;
                                }
                                int _carry = 1;
                                int _value = _o - _sum;
                                int _offset = short18;
                                while (_offset != 0) {
                                    int _next = _value ^ _offset;
                                    _offset = (_value & _offset) << 1;
                                    _value = _next;
                                }
                                sArray24[_cw24] = _cs.mapChar(_value);
                                while (_carry != 0) {
                                    int _next = _cw24 ^ _carry;
                                    _carry = (_carry & _cw24) << 1;
                                    _cw24 = _next;
                                }
                            }
                            String stringColumnName24 = new String(sArray24, 0, _cw24);
                            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName24);
                            int cachedInt21 = ValueCache.getValue();
                            // Single-key decoder using a ValueCache value XORed with a constant.
                            String stringColumnName25 = CipherStreamLoader.decode("",
                                    (short) ((~cachedInt21 | 0xffff9d4c) & (cachedInt21 | 0x62b3)));
                            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName25);
                            int cachedInt22 = NoiseSource.nextInt();
                            // The first key is ~(v XOR K) of a NoiseSource value, and the second
                            // comes from a separate NoiseSource call.
                            String stringColumnName26 = ReflectiveDispatcher.decodePair("",
                                    (short) (~cachedInt22 & ~0x3bf0 | 0x3bf0 & cachedInt22), (short) (NoiseSource.nextInt() ^ 0xffffc52e));
                            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName26);
                            int cachedInt23 = ValueCache.getValue();
                            short short19 = (short) (~cachedInt23 & 0x4ce3 | ~0x4ce3 & cachedInt23);
                            int cachedInt24 = ValueCache.getValue();
                            short short20 = (short) ((cachedInt24 | 0x10bc) & (~cachedInt24 | 0xffffef43));
                            // The largest buffer in this branch, with 28 code points.
                            int[] sArray27 = new int[28];
                            StringCursor _ic27 = new StringCursor("");
                            int _cw27 = 0;
                            while (_ic27.hasNext()) {
                                int _cp = _ic27.next();
                                CharacterSet _cs = CharacterSet.forValue(_cp);
                                int _o = _cs.offsetOf(_cp);
                                short[] _keys = KeyTable.keys;
                                short _mask = _keys[_cw27 % _keys.length];
                                // The base 2*short19 is computed with ordinary +, then index *
                                // short20 is added by the carry loop. At index 0 the addend is 0,
                                // so the loop is skipped and the base stays 2*short19.
                                int _sum = short19 + short19;
                                int _addend = _cw27 * short20;
                                while (_addend != 0) {
                                    int _next = _sum ^ _addend;
                                    _addend = (_sum & _addend) << 1;
                                    _sum = _next;
                                }
                                // The table mask is XORed with that sum, and the result is added
                                // to the offset by the (a & b) + (a | b) identity.
                                int _key = _mask ^ _sum;
                                sArray27[_cw27] = _cs.mapChar((_key & _o) + (_key | _o));
                                _cw27++;
                            }
                            String stringColumnName27 = new String(sArray27, 0, _cw27);
                            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName27);
                            // Last lookup of this branch. It supplies the flag column paired with
                            // columnIndexOrThrow27 for the sensor activation time.
                            String stringColumnName28 = DiagnosticHelper.decodeWithKey("", (short) (MersenneTwister.nextInt() ^ 0x25a6));
                            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName28);
                            // Room's mapping starts here. It runs only after every column index is
                            // known, so a missing column fails before any row is read.
                            WorkoutActivityEntity _result;
                            // Only the first row is read. When the result is empty, moveToFirst
                            // returns false, _result stays null, and the transaction is still
                            // committed.
                            if (_cursor.moveToFirst()) {
                                String _tmpOriginatingMarketId;
                                // Nullable string column: the NULL check comes first, so getString
                                // is never asked for a NULL value.
                                if (_cursor.isNull(columnIndexOrThrow)) {
                                    _tmpOriginatingMarketId = null;
                                } else {
                                    _tmpOriginatingMarketId = _cursor.getString(columnIndexOrThrow);
                                }
                                SourcePlatform _tmpSourcePlatform;
                                // No NULL check here. The raw string goes straight to the dao's
                                // SourcePlatform converter, so that converter alone decides what
                                // an absent value becomes.
                                _tmpSourcePlatform = WorkoutActivityDao_Impl._$$Nest$m__SourcePlatform_stringToEnum(this.dao, _cursor.getString(columnIndexOrThrow1));
                                String _tmpUid;
                                if (_cursor.isNull(columnIndexOrThrow2)) {
                                    _tmpUid = null;
                                } else {
                                    _tmpUid = _cursor.getString(columnIndexOrThrow2);
                                }
                                ActivityIntensity _tmpActivityIntensity;
                                // A NULL intensity stays null and never reaches the
                                // ActivityIntensity converter; only stored strings are converted.
                                if (_cursor.isNull(columnIndexOrThrow3)) {
                                    _tmpActivityIntensity = null;
                                } else {
                                    _tmpActivityIntensity = WorkoutActivityDao_Impl._$$Nest$m__ActivityIntensity_stringToEnum(this.dao, _cursor.getString(columnIndexOrThrow3));
                                }
                                boolean _tmpManuallyEntered;
                                // Primitive flag: any non-zero stored int counts as true, so 0
                                // gives false and both 1 and 2 give true.
                                _tmpManuallyEntered = _cursor.getInt(columnIndexOrThrow4) != 0;
                                Float _tmpEnergyBurned;
                                // Boxed Float keeps NULL distinct from 0.0, which a primitive
                                // getFloat result could not express.
                                if (_cursor.isNull(columnIndexOrThrow5)) {
                                    _tmpEnergyBurned = null;
                                } else {
                                    _tmpEnergyBurned = _cursor.getFloat(columnIndexOrThrow5);
                                }
                                Float _tmpRestingEnergyBurned;
                                if (_cursor.isNull(columnIndexOrThrow6)) {
                                    _tmpRestingEnergyBurned = null;
                                } else {
                                    _tmpRestingEnergyBurned = _cursor.getFloat(columnIndexOrThrow6);
                                }
                                Integer _tmpDidMakeInsulinAdjustment1;
                                // Read as a boxed Integer first, so a NULL column can be told
                                // apart from a stored 0.
                                if (_cursor.isNull(columnIndexOrThrow7)) {
                                    _tmpDidMakeInsulinAdjustment1 = null;
                                } else {
                                    _tmpDidMakeInsulinAdjustment1 = _cursor.getInt(columnIndexOrThrow7);
                                }
                                Boolean _tmpDidMakeInsulinAdjustment;
                                // Three-state conversion: NULL gives null, 0 gives false, and any
                                // other value, for example 1 or 5, gives true.
                                _tmpDidMakeInsulinAdjustment = _tmpDidMakeInsulinAdjustment1 == null ? null : _tmpDidMakeInsulinAdjustment1 != 0;
                                Float _tmpAdjustmentUnits;
                                if (_cursor.isNull(columnIndexOrThrow8)) {
                                    _tmpAdjustmentUnits = null;
                                } else {
                                    _tmpAdjustmentUnits = _cursor.getFloat(columnIndexOrThrow8);
                                }
                                DistanceUnit _tmpDistanceUnit;
                                if (_cursor.isNull(columnIndexOrThrow9)) {
                                    _tmpDistanceUnit = null;
                                } else {
                                    // As with intensity, the DistanceUnit converter runs only on
                                    // non-NULL strings.
                                    _tmpDistanceUnit = WorkoutActivityDao_Impl._$$Nest$m__DistanceUnit_stringToEnum(this.dao, _cursor.getString(columnIndexOrThrow9));
                                }
                                String _tmpAdjustmentId;
                                if (_cursor.isNull(columnIndexOrThrow10)) {
                                    _tmpAdjustmentId = null;
                                } else {
                                    _tmpAdjustmentId = _cursor.getString(columnIndexOrThrow10);
                                }
                                Integer _tmpTimeSince12AMOnAdjustment;
                                // Integer columns are boxed, so NULL maps to null rather than 0.
                                if (_cursor.isNull(columnIndexOrThrow11)) {
                                    _tmpTimeSince12AMOnAdjustment = null;
                                } else {
                                    _tmpTimeSince12AMOnAdjustment = _cursor.getInt(columnIndexOrThrow11);
                                }
                                Integer _tmpAverageGlucoseDuringAdjustment;
                                if (_cursor.isNull(columnIndexOrThrow12)) {
                                    _tmpAverageGlucoseDuringAdjustment = null;
                                } else {
                                    _tmpAverageGlucoseDuringAdjustment = _cursor.getInt(columnIndexOrThrow12);
                                }
                                Integer _tmpAverageGlucoseNotAdjusted;
                                if (_cursor.isNull(columnIndexOrThrow13)) {
                                    _tmpAverageGlucoseNotAdjusted = null;
                                } else {
                                    _tmpAverageGlucoseNotAdjusted = _cursor.getInt(columnIndexOrThrow13);
                                }
                                String _tmpMostRecentReceiverBleDeviceId;
                                if (_cursor.isNull(columnIndexOrThrow14)) {
                                    _tmpMostRecentReceiverBleDeviceId = null;
                                } else {
                                    _tmpMostRecentReceiverBleDeviceId = _cursor.getString(columnIndexOrThrow14);
                                }
                                String _tmpMostRecentReceiverStatusInfo;
                                if (_cursor.isNull(columnIndexOrThrow15)) {
                                    _tmpMostRecentReceiverStatusInfo = null;
                                } else {
                                    _tmpMostRecentReceiverStatusInfo = _cursor.getString(columnIndexOrThrow15);
                                }
                                String _tmpSensorUid;
                                if (_cursor.isNull(columnIndexOrThrow16)) {
                                    _tmpSensorUid = null;
                                } else {
                                    _tmpSensorUid = _cursor.getString(columnIndexOrThrow16);
                                }
                                String _tmpSensorCondition;
                                if (_cursor.isNull(columnIndexOrThrow17)) {
                                    _tmpSensorCondition = null;
                                } else {
                                    _tmpSensorCondition = _cursor.getString(columnIndexOrThrow17);
                                }
                                String _tmpCalibrationState;
                                if (_cursor.isNull(columnIndexOrThrow18)) {
                                    _tmpCalibrationState = null;
                                } else {
                                    _tmpCalibrationState = _cursor.getString(columnIndexOrThrow18);
                                }
                                String _tmpSensorExpiration;
                                if (_cursor.isNull(columnIndexOrThrow19)) {
                                    _tmpSensorExpiration = null;
                                } else {
                                    _tmpSensorExpiration = _cursor.getString(columnIndexOrThrow19);
                                }
                                CalculatedTime _tmpTimeStart;
                                // Each CalculatedTime pairs a long timestamp column with a flag
                                // column read as int != 0. The index pairs are (21, 22), (23, 24),
                                // (25, 26) and (27, 28), so each pair of lookups must stay matched
                                // to the right columns.
                                _tmpTimeStart = new CalculatedTime(_cursor.getLong(columnIndexOrThrow21), _cursor.getInt(columnIndexOrThrow22) != 0);
                                CalculatedTime _tmpTimeEnd;
                                _tmpTimeEnd = new CalculatedTime(_cursor.getLong(columnIndexOrThrow23), _cursor.getInt(columnIndexOrThrow24) != 0);
                                CalculatedTime _tmpTimeReceiverActive;
                                _tmpTimeReceiverActive = new CalculatedTime(_cursor.getLong(columnIndexOrThrow25), _cursor.getInt(columnIndexOrThrow26) != 0);
                                CalculatedTime _tmpTimeSensorActivation;
                                _tmpTimeSensorActivation = new CalculatedTime(_cursor.getLong(columnIndexOrThrow27), _cursor.getInt(columnIndexOrThrow28) != 0);
                                // Argument order differs from read order. Start and end times come
                                // fourth and fifth, and the receiver-active and sensor-activation
                                // times come after the sensor uid and before the sensor condition.
                                // Any change must follow the WorkoutActivityEntity constructor,
                                // not the lookup sequence.
                                WorkoutActivityEntity _item = new WorkoutActivityEntity(_tmpOriginatingMarketId, _tmpSourcePlatform, _tmpUid, _tmpTimeStart, _tmpTimeEnd, _tmpActivityIntensity, _tmpManuallyEntered, _tmpEnergyBurned, _tmpRestingEnergyBurned, _tmpDidMakeInsulinAdjustment, _tmpAdjustmentUnits, _tmpDistanceUnit, _tmpAdjustmentId, _tmpTimeSince12AMOnAdjustment, _tmpAverageGlucoseDuringAdjustment, _tmpAverageGlucoseNotAdjusted, _tmpMostRecentReceiverBleDeviceId, _tmpMostRecentReceiverStatusInfo, _tmpSensorUid, _tmpTimeReceiverActive, _tmpTimeSensorActivation, _tmpSensorCondition, _tmpCalibrationState, _tmpSensorExpiration);
                                // The record id is not a constructor argument. It is read as an
                                // int from columnIndexOrThrow20 and set afterwards, so the
                                // returned entity always has it set.
                                _item.setDatabaseRecordId(_cursor.getInt(columnIndexOrThrow20));
                                _result = _item;
                            } else {
                                _result = null;
                            }
                            // Reached only after the whole row is mapped. If anything above
                            // throws, endTransaction runs without this mark and the transaction is
                            // rolled back instead of committed.
                            WorkoutActivityDao_Impl._$$Nest$fget__db(this.dao).setTransactionSuccessful();
                            // The value is returned only after both finally blocks run: the cursor
                            // is closed first, then the transaction is ended.
                            return _result;
                        } finally {
                            // Closing in finally releases the cursor even when a lookup or
                            // converter throws.
                            _cursor.close();
                        }
                    } finally {
                        // Ends the transaction begun at the top of the branch. Whether it commits
                        // depends on whether setTransactionSuccessful was reached.
                        WorkoutActivityDao_Impl._$$Nest$fget__db(this.dao).endTransaction();
                    }
                }
                // Release branch: hands the statement back through release and breaks to the final
                // return null. The statement field still refers to the released query afterwards,
                // so a query branch must not run on this object after this branch has run.
                case 3:
                    statement.release();
                    break;
                // Second query branch, with the same transaction, cursor and row-to-entity steps
                // as case 1, but every column name is rebuilt with different decoders and keys.
                // The index variables keep the same numbering, so columnIndexOrThrowN must name
                // the same column in both branches for the shared mapping code to stay correct.
                case 328: {
                    WorkoutActivityDao_Impl._$$Nest$fget__db(this.dao).beginTransaction();
                    try {
                        Cursor _cursor = DBUtil.query(WorkoutActivityDao_Impl._$$Nest$fget__db(this.dao), this.statement, false, null);
                        try {
                            short short1 = (short) (ValueCache.getValue() ^ 0x6a9b);
                            int[] sArray = new int[9];
                            StringCursor _ic = new StringCursor("");
                            int _cw = 0;
                            while (_ic.hasNext()) {
                                int _cp = _ic.next();
                                CharacterSet _cs = CharacterSet.forValue(_cp);
                                int _o = _cs.offsetOf(_cp);
                                short[] _keys = KeyTable.keys;
                                // Addition binds tighter than XOR, so the key is keys[i % len] XOR
                                // (2*short1 + index), and it is then added to the offset through
                                // (a & b) + (a | b).
                                int _key = _keys[_cw % _keys.length] ^ short1 + short1 + _cw;
                                sArray[_cw] = _cs.mapChar((_key & _o) + (_key | _o));
                                _cw++;
                            }
                            String stringColumnName = new String(sArray, 0, _cw);
                            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName);
                            short short2 = (short) (ValueCache.getValue() ^ 0x3e57);
                            int cachedInt = ValueCache.getValue();
                            String stringColumnName1 = CryptoUtils.decodePair("", short2,
                                    (short) ((~cachedInt | 0xfffff0b8) & (cachedInt | 0xf47)));
                            int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName1);
                            // Single-key decoder for index 2, keyed by a StateRegisters seed XORed
                            // with a constant.
                            String stringColumnName2 = TxStateHelper.decode("", (short) (StateRegisters.computeSeed() ^ 0x4344));
                            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName2);
                            int cachedInt2 = SeedTable.getCachedInt();
                            short short3 = (short) (~cachedInt2 & 0x6c86 | ~0x6c86 & cachedInt2);
                            int cachedInt3 = SeedTable.getCachedInt();
                            short short4 = (short) ((~cachedInt3 | 0xffff9174) & (cachedInt3 | 0x6e8b));
                            int[] sArray3 = new int[9];
                            StringCursor _ic3 = new StringCursor("");
                            int _cw3 = 0;
                            while (_ic3.hasNext()) {
                                int _cp = _ic3.next();
                                CharacterSet _cs = CharacterSet.forValue(_cp);
                                // The offset is reduced by short3 + index, written as (s & i) + (s
                                // | i), and then by short4. For short3 = 1, short4 = 2 and index
                                // 2, the shift is 3 + 2 = 5.
                                sArray3[_cw3] = _cs.mapChar(_cs.offsetOf(_cp) - ((short3 & _cw3) + (short3 | _cw3)) - short4);
                                int _carry = 1;
                                while (_carry != 0) {
                                    int _next = _cw3 ^ _carry;
                                    _carry = (_carry & _cw3) << 1;
                                    _cw3 = _next;
                                }
                            }
                            String stringColumnName3 = new String(sArray3, 0, _cw3);
                            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName3);
                            int cachedInt4 = SeedTable.getCachedInt();
                            String stringColumnName4 = KeyTable.decode("",
                                    (short) ((~cachedInt4 | 0xffff964c) & (cachedInt4 | 0x69b3)));
                            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName4);
                            int cachedInt5 = MersenneTwister.nextInt();
                            short short5 = (short) (~cachedInt5 & 0x45c0 | ~0x45c0 & cachedInt5);
                            short short6 = (short) (MersenneTwister.nextInt() ^ 0x64e3);
                            int[] sArray5 = new int[19];
                            StringCursor _ic5 = new StringCursor("");
                            int _cw5 = 0;
                            while (_ic5.hasNext()) {
                                int _cp = _ic5.next();
                                CharacterSet _cs = CharacterSet.forValue(_cp);
                                // Multiplication first, then XOR: each offset is reduced by (index
                                // * short6) XOR short5, which reduces to short5 at index 0.
                                sArray5[_cw5] = _cs.mapChar(_cs.offsetOf(_cp) - (_cw5 * short6 ^ short5));
                                int _carry = 1;
                                while (_carry != 0) {
                                    int _next = _cw5 ^ _carry;
                                    _carry = (_carry & _cw5) << 1;
                                    _cw5 = _next;
                                }
                            }
                            String stringColumnName5 = new String(sArray5, 0, _cw5);
                            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName5);
                            int cachedInt6 = StateRegisters.computeSeed();
                            String stringColumnName6 = CipherUtils.decryptText("",
                                    (short) ((~cachedInt6 | 0xffffdcdf) & (cachedInt6 | 0x2320)));
                            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName6);
                            int cachedInt7 = ValueCache.getValue();
                            String stringColumnName7 = SdkUtils.decodeTitle("",
                                    (short) ((~cachedInt7 | 0xffffc0c7) & (cachedInt7 | 0x3f38)));
                            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName7);
                            int cachedInt8 = NoiseSource.nextInt();
                            short short7 = (short) ((~cachedInt8 | 0x44f0) & (cachedInt8 | 0xffffbb0f));
                            short short8 = (short) (NoiseSource.nextInt() ^ 0xffff82a0);
                            int[] sArray8 = new int[8];
                            StringCursor _ic8 = new StringCursor("");
                            int _cw8 = 0;
                            while (_ic8.hasNext()) {
                                int _cp = _ic8.next();
                                CharacterSet _cs = CharacterSet.forValue(_cp);
                                int _o = _cs.offsetOf(_cp);
                                // short7 + index is built by the first carry loop, the offset is
                                // then added by the second, and short8 is subtracted before
                                // mapping. For short7 = 4, index 1, offset 3 and short8 = 2, the
                                // result is 4 + 1 + 3 - 2 = 6.
                                int _addend = _cw8;
                                int _sum = short7;
                                while (_addend != 0) {
                                    int _next = _sum ^ _addend;
                                    _addend = (_sum & _addend) << 1;
                                    _sum = _next;
                                }
                                int _carry = 1;
                                // _carry is already set for the index increment; this loop only
                                // folds the offset into _sum and consumes _o.
                                while (_o != 0) {
                                    int _next = _sum ^ _o;
                                    _o = (_sum & _o) << 1;
                                    _sum = _next;
                                }
                                sArray8[_cw8] = _cs.mapChar(_sum - short8);
                                while (_carry != 0) {
                                    int _next = _cw8 ^ _carry;
                                    _carry = (_cw8 & _carry) << 1;
                                    _cw8 = _next;
                                }
                            }
                            String stringColumnName8 = new String(sArray8, 0, _cw8);
                            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName8);
                            int cachedInt9 = StateRegisters.computeSeed();
                            short short9 = (short) (~cachedInt9 & 0x4c92 | ~0x4c92 & cachedInt9);
                            int[] sArray9 = new int[13];
                            StringCursor _ic9 = new StringCursor("");
                            int _cw9 = 0;
                            while (_ic9.hasNext()) {
                                int _cp = _ic9.next();
                                CharacterSet _cs = CharacterSet.forValue(_cp);
                                int _o = _cs.offsetOf(_cp);
                                // (_double & s) + (_double | s) is 3 * short9. The offset is then
                                // reduced by that plus the index, so for short9 = 1 and index 2
                                // the shift is 5.
                                int _double = short9 + short9;
                                int _key = (_double & short9) + (_double | short9);
                                sArray9[_cw9] = _cs.mapChar(_o - ((_key & _cw9) + (_key | _cw9)));
                                _cw9++;
                            }
                            String stringColumnName9 = new String(sArray9, 0, _cw9);
                            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName9);
                            int cachedInt10 = RandomSource.getCachedInt();
                            short short10 = (short) ((~cachedInt10 | 0xffff8a95) & (cachedInt10 | 0x756a));
                            int[] sArray10 = new int[9];
                            StringCursor _ic10 = new StringCursor("");
                            int _cw10 = 0;
                            while (_ic10.hasNext()) {
                                int _cp = _ic10.next();
                                CharacterSet _cs = CharacterSet.forValue(_cp);
                                // Reduces each offset by 2*short10 + index, then advances the
                                // index by the carry loop.
                                sArray10[_cw10] = _cs.mapChar(_cs.offsetOf(_cp) - (short10 + short10 + _cw10));
                                int _carry = 1;
                                while (_carry != 0) {
                                    int _next = _cw10 ^ _carry;
                                    _carry = (_carry & _cw10) << 1;
                                    _cw10 = _next;
                                }
                            }
                            String stringColumnName10 = new String(sArray10, 0, _cw10);
                            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName10);
                            int cachedInt11 = SeedTable.getCachedInt();
                            int cachedInt12 = SeedTable.getCachedInt();
                            String stringColumnName11 = CommandHelper.decodeString("",
                                    (short) (~cachedInt11 & 0xca3 | ~0xca3 & cachedInt11), (short) (~cachedInt12 & 0x1f00 | ~0x1f00 & cachedInt12));
                            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName11);
                            int cachedInt13 = RandomSource2.nextInt2();
                            String stringColumnName12 = CryptoUtils.decode("", (short) (~cachedInt13 & 0x70c | ~0x70c & cachedInt13));
                            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName12);
                            short short11 = (short) (StateRegisters.computeSeed() ^ 0x66c8);
                            int cachedInt14 = StateRegisters.computeSeed();
                            // ArchiveScanner decoder for index 13. Its second key uses ~K & v | ~v
                            // & K, which is again an XOR.
                            String stringColumnName13 = ArchiveScanner.decodePair("", short11,
                                    (short) (~0x3fb & cachedInt14 | ~cachedInt14 & 0x3fb));
                            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName13);
                            int cachedInt15 = StateRegisters.computeSeed();
                            short short12 = (short) (~cachedInt15 & 0x586a | ~0x586a & cachedInt15);
                            int[] sArray14 = new int[9];
                            StringCursor _ic14 = new StringCursor("");
                            int _cw14 = 0;
                            while (_ic14.hasNext()) {
                                int _cp = _ic14.next();
                                CharacterSet _cs = CharacterSet.forValue(_cp);
                                int _o = _cs.offsetOf(_cp);
                                // (s | i) & (~s | ~i) is short12 XOR index, and the carry loop
                                // then adds the offset to it.
                                int _sum = (short12 | _cw14) & (~short12 | ~_cw14);
                                while (_o != 0) {
                                    int _next = _sum ^ _o;
                                    _o = (_o & _sum) << 1;
                                    _sum = _next;
                                }
                                sArray14[_cw14] = _cs.mapChar(_sum);
                                _cw14++;
                            }
                            String stringColumnName14 = new String(sArray14, 0, _cw14);
                            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName14);
                            int cachedInt16 = RandomSource.getCachedInt();
                            short short13 = (short) ((~cachedInt16 | 0xffffd092) & (cachedInt16 | 0x2f6d));
                            int cachedInt17 = RandomSource.getCachedInt();
                            short short14 = (short) ((~cachedInt17 | 0xffff907f) & (cachedInt17 | 0x6f80));
                            int[] sArray15 = new int[11];
                            StringCursor _ic15 = new StringCursor("");
                            int _cw15 = 0;
                            while (_ic15.hasNext()) {
                                int _cp = _ic15.next();
                                CharacterSet _cs = CharacterSet.forValue(_cp);
                                int _o = _cs.offsetOf(_cp);
                                // The key grows with the position, as index * short14, and is
                                // XORed with short13 before being added to the offset.
                                int _key = _cw15 * short14;
                                sArray15[_cw15] = _cs.mapChar((~_key & short13 | ~short13 & _key) + _o);
                                _cw15++;
                            }
                            String stringColumnName15 = new String(sArray15, 0, _cw15);
                            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName15);
                            int cachedInt18 = RandomSource2.nextInt2();
                            String stringColumnName16 = EnvironmentChecker.decodePair("",
                                    (short) ((~cachedInt18 | 0xffffccc8) & (cachedInt18 | 0x3337)), (short) (RandomSource2.nextInt2() ^ 0x2c95));
                            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName16);
                            int cachedInt19 = SeedTable.getCachedInt();
                            String stringColumnName17 = DiagnosticHelper.decodeWithKey("",
                                    (short) ((~cachedInt19 | 0xffff9ff3) & (cachedInt19 | 0x600c)));
                            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName17);
                            int cachedInt20 = RandomSource.getCachedInt();
                            String stringColumnName18 = PayloadLoader.decode("",
                                    (short) ((~cachedInt20 | 0xffffe67c) & (cachedInt20 | 0x1983)));
                            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName18);
                            // Both keys come from ValueCache in argument order, left to right.
                            String stringColumnName19 = CryptoUtils.decodePair("", (short) (ValueCache.getValue() ^ 0x6106),
                                    (short) (ValueCache.getValue() ^ 0x1bd9));
                            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName19);
                            // TxStateHelper is used for index 20, the record id column, here as
                            // well as for index 2 earlier in this branch.
                            String stringColumnName20 = TxStateHelper.decode("", (short) (MersenneTwister.nextInt() ^ 0x485));
                            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName20);
                            int cachedInt21 = NoiseSource.nextInt();
                            // (v | K) & (~v | ~K) is v XOR K. The shift is then (short15 + index)
                            // followed by short16, both subtracted.
                            short short15 = (short) ((cachedInt21 | 0xfffff36f) & (~cachedInt21 | 0xc90));
                            short short16 = (short) (NoiseSource.nextInt() ^ 0xffffb181);
                            int[] sArray21 = new int[21];
                            StringCursor _ic21 = new StringCursor("");
                            int _cw21 = 0;
                            while (_ic21.hasNext()) {
                                int _cp = _ic21.next();
                                CharacterSet _cs = CharacterSet.forValue(_cp);
                                sArray21[_cw21] = _cs.mapChar(_cs.offsetOf(_cp) - (short15 + _cw21) - short16);
                                _cw21 = (_cw21 | 1) + (_cw21 & 1);
                            }
                            String stringColumnName21 = new String(sArray21, 0, _cw21);
                            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName21);
                            // KeyTable.decode again, this time keyed from RandomSource2 for the
                            // start-time flag column.
                            String stringColumnName22 = KeyTable.decode("", (short) (RandomSource2.nextInt2() ^ 0x7d8c));
                            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName22);
                            int cachedInt22 = RandomSource.getCachedInt();
                            int cachedInt23 = RandomSource.getCachedInt();
                            String stringColumnName23 = SdkUtils.decodePair("",
                                    (short) (~cachedInt22 & 0x303e | ~0x303e & cachedInt22),
                                    (short) (~cachedInt23 & 0x1833 | ~0x1833 & cachedInt23));
                            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName23);
                            int cachedInt24 = MersenneTwister.nextInt();
                            short short17 = (short) ((~cachedInt24 | 0xffffb0d3) & (cachedInt24 | 0x4f2c));
                            int[] sArray24 = new int[19];
                            StringCursor _ic24 = new StringCursor("");
                            int _cw24 = 0;
                            while (_ic24.hasNext()) {
                                int _cp = _ic24.next();
                                CharacterSet _cs = CharacterSet.forValue(_cp);
                                // Each offset is reduced by short17 XOR index, the XOR written as
                                // (s | i) & (~s | ~i).
                                sArray24[_cw24] = _cs.mapChar(_cs.offsetOf(_cp) - ((short17 | _cw24) & (~short17 | ~_cw24)));
                                _cw24++;
                            }
                            String stringColumnName24 = new String(sArray24, 0, _cw24);
                            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName24);
                            int cachedInt25 = MersenneTwister.nextInt();
                            short short18 = (short) (~cachedInt25 & 0x7ec5 | ~0x7ec5 & cachedInt25);
                            int[] sArray25 = new int[24];
                            StringCursor _ic25 = new StringCursor("");
                            int _cw25 = 0;
                            while (_ic25.hasNext()) {
                                int _cp = _ic25.next();
                                CharacterSet _cs = CharacterSet.forValue(_cp);
                                int _o = _cs.offsetOf(_cp);
                                // Adds short18 + index to the offset. This buffer holds up to 24
                                // code points.
                                int _key = short18 + _cw25;
                                sArray25[_cw25] = _cs.mapChar((_key & _o) + (_key | _o));
                                _cw25 = (_cw25 | 1) + (_cw25 & 1);
                            }
                            String stringColumnName25 = new String(sArray25, 0, _cw25);
                            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName25);
                            int cachedInt26 = RandomSource.getCachedInt();
                            // Two keys from RandomSource: the first is an XOR in the (~v | K) & (v
                            // | K') form, and the second is a plain XOR with a constant.
                            String stringColumnName26 = ContextLocator.decodePair("",
                                    (short) ((~cachedInt26 | 0xffffdcd8) & (cachedInt26 | 0x2327)),
                                    (short) (RandomSource.getCachedInt() ^ 0x6447));
                            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName26);
                            int cachedInt27 = SeedTable.getCachedInt();
                            // KeyTable.unmask for the sensor-activation timestamp column, with a
                            // SeedTable key.
                            String stringColumnName27 = KeyTable.unmask("",
                                    (short) ((~cachedInt27 | 0xffff9f1c) & (cachedInt27 | 0x60e3)));
                            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName27);
                            int cachedInt28 = EntropySource.nextInt();
                            short short19 = (short) ((~cachedInt28 | 0x2c88) & (cachedInt28 | 0xffffd377));
                            int[] sArray28 = new int[28];
                            StringCursor _ic28 = new StringCursor("");
                            int _cw28 = 0;
                            while (_ic28.hasNext()) {
                                int _cp = _ic28.next();
                                CharacterSet _cs = CharacterSet.forValue(_cp);
                                // Subtracts 2*short19 + index. The 28-slot buffer matches the size
                                // used for this column in the other branch.
                                sArray28[_cw28] = _cs.mapChar(_cs.offsetOf(_cp) - (short19 + short19 + _cw28));
                                int _carry = 1;
                                while (_carry != 0) {
                                    int _next = _cw28 ^ _carry;
                                    _carry = (_carry & _cw28) << 1;
                                    _cw28 = _next;
                                }
                            }
                            String stringColumnName28 = new String(sArray28, 0, _cw28);
                            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(_cursor, stringColumnName28);
                            WorkoutActivityEntity _result;
                            // From here the mapping matches case 1 step for step, so any change to
                            // one branch's row handling must be made in the other as well.
                            if (_cursor.moveToFirst()) {
                                String _tmpOriginatingMarketId;
                                if (_cursor.isNull(columnIndexOrThrow)) {
                                    _tmpOriginatingMarketId = null;
                                } else {
                                    _tmpOriginatingMarketId = _cursor.getString(columnIndexOrThrow);
                                }
                                SourcePlatform _tmpSourcePlatform;
                                // As in case 1, the SourcePlatform string is converted with no
                                // NULL check.
                                _tmpSourcePlatform = WorkoutActivityDao_Impl._$$Nest$m__SourcePlatform_stringToEnum(this.dao, _cursor.getString(columnIndexOrThrow1));
                                String _tmpUid;
                                if (_cursor.isNull(columnIndexOrThrow2)) {
                                    _tmpUid = null;
                                } else {
                                    _tmpUid = _cursor.getString(columnIndexOrThrow2);
                                }
                                ActivityIntensity _tmpActivityIntensity;
                                if (_cursor.isNull(columnIndexOrThrow3)) {
                                    _tmpActivityIntensity = null;
                                } else {
                                    _tmpActivityIntensity = WorkoutActivityDao_Impl._$$Nest$m__ActivityIntensity_stringToEnum(this.dao, _cursor.getString(columnIndexOrThrow3));
                                }
                                boolean _tmpManuallyEntered;
                                _tmpManuallyEntered = _cursor.getInt(columnIndexOrThrow4) != 0;
                                Float _tmpEnergyBurned;
                                if (_cursor.isNull(columnIndexOrThrow5)) {
                                    _tmpEnergyBurned = null;
                                } else {
                                    _tmpEnergyBurned = _cursor.getFloat(columnIndexOrThrow5);
                                }
                                Float _tmpRestingEnergyBurned;
                                if (_cursor.isNull(columnIndexOrThrow6)) {
                                    _tmpRestingEnergyBurned = null;
                                } else {
                                    _tmpRestingEnergyBurned = _cursor.getFloat(columnIndexOrThrow6);
                                }
                                Integer _tmpDidMakeInsulinAdjustment1;
                                if (_cursor.isNull(columnIndexOrThrow7)) {
                                    _tmpDidMakeInsulinAdjustment1 = null;
                                } else {
                                    _tmpDidMakeInsulinAdjustment1 = _cursor.getInt(columnIndexOrThrow7);
                                }
                                Boolean _tmpDidMakeInsulinAdjustment;
                                // NULL, 0 and non-zero map to null, false and true, as in the
                                // first branch.
                                _tmpDidMakeInsulinAdjustment = _tmpDidMakeInsulinAdjustment1 == null ? null : _tmpDidMakeInsulinAdjustment1 != 0;
                                Float _tmpAdjustmentUnits;
                                if (_cursor.isNull(columnIndexOrThrow8)) {
                                    _tmpAdjustmentUnits = null;
                                } else {
                                    _tmpAdjustmentUnits = _cursor.getFloat(columnIndexOrThrow8);
                                }
                                DistanceUnit _tmpDistanceUnit;
                                if (_cursor.isNull(columnIndexOrThrow9)) {
                                    _tmpDistanceUnit = null;
                                } else {
                                    _tmpDistanceUnit = WorkoutActivityDao_Impl._$$Nest$m__DistanceUnit_stringToEnum(this.dao, _cursor.getString(columnIndexOrThrow9));
                                }
                                String _tmpAdjustmentId;
                                if (_cursor.isNull(columnIndexOrThrow10)) {
                                    _tmpAdjustmentId = null;
                                } else {
                                    _tmpAdjustmentId = _cursor.getString(columnIndexOrThrow10);
                                }
                                Integer _tmpTimeSince12AMOnAdjustment;
                                if (_cursor.isNull(columnIndexOrThrow11)) {
                                    _tmpTimeSince12AMOnAdjustment = null;
                                } else {
                                    _tmpTimeSince12AMOnAdjustment = _cursor.getInt(columnIndexOrThrow11);
                                }
                                Integer _tmpAverageGlucoseDuringAdjustment;
                                if (_cursor.isNull(columnIndexOrThrow12)) {
                                    _tmpAverageGlucoseDuringAdjustment = null;
                                } else {
                                    _tmpAverageGlucoseDuringAdjustment = _cursor.getInt(columnIndexOrThrow12);
                                }
                                Integer _tmpAverageGlucoseNotAdjusted;
                                if (_cursor.isNull(columnIndexOrThrow13)) {
                                    _tmpAverageGlucoseNotAdjusted = null;
                                } else {
                                    _tmpAverageGlucoseNotAdjusted = _cursor.getInt(columnIndexOrThrow13);
                                }
                                String _tmpMostRecentReceiverBleDeviceId;
                                if (_cursor.isNull(columnIndexOrThrow14)) {
                                    _tmpMostRecentReceiverBleDeviceId = null;
                                } else {
                                    _tmpMostRecentReceiverBleDeviceId = _cursor.getString(columnIndexOrThrow14);
                                }
                                String _tmpMostRecentReceiverStatusInfo;
                                if (_cursor.isNull(columnIndexOrThrow15)) {
                                    _tmpMostRecentReceiverStatusInfo = null;
                                } else {
                                    _tmpMostRecentReceiverStatusInfo = _cursor.getString(columnIndexOrThrow15);
                                }
                                String _tmpSensorUid;
                                if (_cursor.isNull(columnIndexOrThrow16)) {
                                    _tmpSensorUid = null;
                                } else {
                                    _tmpSensorUid = _cursor.getString(columnIndexOrThrow16);
                                }
                                String _tmpSensorCondition;
                                if (_cursor.isNull(columnIndexOrThrow17)) {
                                    _tmpSensorCondition = null;
                                } else {
                                    _tmpSensorCondition = _cursor.getString(columnIndexOrThrow17);
                                }
                                String _tmpCalibrationState;
                                if (_cursor.isNull(columnIndexOrThrow18)) {
                                    _tmpCalibrationState = null;
                                } else {
                                    _tmpCalibrationState = _cursor.getString(columnIndexOrThrow18);
                                }
                                String _tmpSensorExpiration;
                                if (_cursor.isNull(columnIndexOrThrow19)) {
                                    _tmpSensorExpiration = null;
                                } else {
                                    _tmpSensorExpiration = _cursor.getString(columnIndexOrThrow19);
                                }
                                CalculatedTime _tmpTimeStart;
                                // Timestamp and flag pairs use the same index pairs as case 1, and
                                // they depend on the decoded names in this branch lining up with
                                // them.
                                _tmpTimeStart = new CalculatedTime(_cursor.getLong(columnIndexOrThrow21), _cursor.getInt(columnIndexOrThrow22) != 0);
                                CalculatedTime _tmpTimeEnd;
                                _tmpTimeEnd = new CalculatedTime(_cursor.getLong(columnIndexOrThrow23), _cursor.getInt(columnIndexOrThrow24) != 0);
                                CalculatedTime _tmpTimeReceiverActive;
                                _tmpTimeReceiverActive = new CalculatedTime(_cursor.getLong(columnIndexOrThrow25), _cursor.getInt(columnIndexOrThrow26) != 0);
                                CalculatedTime _tmpTimeSensorActivation;
                                _tmpTimeSensorActivation = new CalculatedTime(_cursor.getLong(columnIndexOrThrow27), _cursor.getInt(columnIndexOrThrow28) != 0);
                                // Same constructor argument order as case 1, which differs from
                                // the lookup order.
                                WorkoutActivityEntity _item = new WorkoutActivityEntity(_tmpOriginatingMarketId, _tmpSourcePlatform, _tmpUid, _tmpTimeStart, _tmpTimeEnd, _tmpActivityIntensity, _tmpManuallyEntered, _tmpEnergyBurned, _tmpRestingEnergyBurned, _tmpDidMakeInsulinAdjustment, _tmpAdjustmentUnits, _tmpDistanceUnit, _tmpAdjustmentId, _tmpTimeSince12AMOnAdjustment, _tmpAverageGlucoseDuringAdjustment, _tmpAverageGlucoseNotAdjusted, _tmpMostRecentReceiverBleDeviceId, _tmpMostRecentReceiverStatusInfo, _tmpSensorUid, _tmpTimeReceiverActive, _tmpTimeSensorActivation, _tmpSensorCondition, _tmpCalibrationState, _tmpSensorExpiration);
                                // The record id again comes from columnIndexOrThrow20 and is set
                                // after construction.
                                _item.setDatabaseRecordId(_cursor.getInt(columnIndexOrThrow20));
                                _result = _item;
                            } else {
                                _result = null;
                            }
                            // Marks the commit only after the row is mapped, so a failure anywhere
                            // above rolls back.
                            WorkoutActivityDao_Impl._$$Nest$fget__db(this.dao).setTransactionSuccessful();
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    } finally {
                        WorkoutActivityDao_Impl._$$Nest$fget__db(this.dao).endTransaction();
                    }
                }
            }
            // Reached by the release branch after its break and by any remainder that matches no
            // case.
            return null;
        } catch (Throwable thrown) {
            // Rethrows without wrapping. The catch exists only as a pass-through, and the
            // exception type is unchanged.
            throw thrown;
        }
    }

    /**
     * Runs execute with its own request code when the object is finalized. Like every other entry
     * point, the branch it reaches depends on the runtime divisor, and the finalizer mechanism
     * ignores any exception thrown there.
     */
    @Override
    public void finalize() {
        execute(19351);
    }

    /**
     * Public entry to execute with a request code chosen by the caller, so outside code can select
     * any branch directly, including the release branch. The extra arguments are passed along as
     * the varargs array.
     */
    public Object dispatch(int ej, Object... jj) {
        return execute(ej, jj);
    }
}
