/*
 * Serves as the Room open-helper delegate for CgmCoreRoomDatabase_Impl: RoomOpenHelper calls its
 * overridden hooks to create, drop, open, migrate and validate the SQLite schema. Every lifecycle
 * hook except schema validation passes its database to dispatch with a fixed selector. dispatch
 * picks a case from the remainder of that selector against a divisor computed at run time, so
 * which case a hook reaches depends on that runtime value. The cases run SQL text, built inline
 * code point by code point or returned by helper classes, and then notify the outer instance's
 * callbacks. onValidateSchema rebuilds the expected layout of five tables and compares each with
 * what TableInfo.read finds, stopping at the first mismatch; the only state shared across calls is
 * the reference to the outer database instance.
 */
package com.fendaria.coresdk.g7txkit.persistence;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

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
import com.fendaria.sdkutils.reflect.RandomState;
import com.fendaria.sdkutils.reflect.StateRegisters;
import com.fendaria.sdkutils.reflect.SdkUtils;
import com.fendaria.sdkutils.reflect.EntropySource;
import com.fendaria.sdkutils.reflect.StringCursor;
import com.fendaria.sdkutils.reflect.EnvironmentChecker;
import com.fendaria.sdkutils.reflect.SeedTable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Extends Room's RoomOpenHelper.Delegate, whose abstract hooks RoomOpenHelper invokes while it
 * opens the database; each instance is bound to one outer database object given at construction
 * and keeps no other state between calls.
 */
public class CgmCoreRoomDatabase_Impl$1 extends RoomOpenHelper.Delegate {
    /**
     * Outer database instance, set once in the constructor before any hook can run; dispatch reads
     * its callback list and passes it to the static accessors access$202 and access$300 together
     * with the opened database.
     */
    public final CgmCoreRoomDatabase_Impl this$0;

    /**
     * The version goes to the Delegate superclass, where RoomOpenHelper reads it as the schema
     * version this delegate describes and compares it with the version stored in the database file
     * when deciding between create, migrate and open.
     */
    public CgmCoreRoomDatabase_Impl$1(CgmCoreRoomDatabase_Impl impl, int version) {
        super(version);
        this$0 = impl;
    }

    // Routes each delegate callback to its handler by selector value.
    private Object dispatch(int selector, Object... args) {
        // The divisor is ValueCache.getCachedInt() XOR 0xdaf37513, read again on every call, and
        // the case is the selector modulo that divisor. Java's % takes the sign of the dividend,
        // so with the positive selectors passed by the hooks the remainder is zero or positive
        // whatever the divisor's sign. A divisor of zero makes % throw ArithmeticException, and
        // any remainder with no matching case falls to default and returns null.
        switch (selector % (ValueCache.getCachedInt() ^ 0xdaf37513)) {
            // Case 2 issues a fixed sequence of SQL statements on the passed database, one execSQL
            // call each, in the order written. Some statement texts come from helper classes; the
            // others are built by inline loops that shift each code point of a source string by a
            // key that changes with position. execSQL throws on a failing statement, so the
            // statements after it in this case are not run.
            case 2:
                {
                    // Every hook in this class passes its database as the only argument; a caller
                    // of invoke that puts anything else at args[0] gets a ClassCastException here,
                    // before any SQL runs.
                    SupportSQLiteDatabase database = (SupportSQLiteDatabase) args[0];
                    int seed1 = EntropySource.getCachedInt();
                    // (~s & ~k | k & s) is the bitwise complement of s ^ k, and the short cast
                    // keeps the low 16 bits as a signed value that widens back to int with its
                    // sign in the arithmetic below. For example s = 0x000048e7 gives s ^ k = 0,
                    // its complement 0xffffffff, and a key of -1.
                    short key1 = (short) (~seed1 & ~0x48e7 | 0x48e7 & seed1);
                    // The buffer has room for at most 857 code points; a longer source would throw
                    // ArrayIndexOutOfBoundsException, and only the first length1 entries are
                    // turned into the statement text.
                    int[] chars1 = new int[857];
                    // StringCursor hands out the source text one code point at a time through
                    // hasNext and next; length1 counts the code points written so far and also
                    // serves as the position that varies the shift.
                    StringCursor cursor1 = new StringCursor("");
                    int length1 = 0;
                    while (cursor1.hasNext()) {
                        int codePoint = cursor1.next();
                        // Each code point selects its own CharacterSet; decode turns the code
                        // point into a number, the number is shifted, and the same set's encode
                        // turns the result back, so the shift is always applied within the set the
                        // code point came from.
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        int decoded = charset.decode(codePoint);
                        // The shift starts at twice key1 and the loop below adds the current
                        // position to it, so neighbouring characters receive offsets that differ
                        // by one.
                        int shift = key1 + key1;
                        int carry = length1;
                        // Adds carry into shift with only XOR and AND: XOR gives the sum without
                        // carries, AND shifted left gives the new carries, and the loop repeats
                        // until no carry remains. With shift 5 and carry 3: sum 6, carry 2; sum 4,
                        // carry 4; sum 0, carry 8; sum 8, carry 0, so shift ends at 8.
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        // Stores decoded minus (2 * key1 + position). With key1 = 3 at position 2
                        // the offset is 8, so a decoded value of 100 becomes 92 before encode.
                        chars1[length1] = charset.encode(decoded - shift);
                        // (n | 1) + (n & 1) equals n + 1: for even n the OR supplies the 1 and the
                        // AND is 0, so 4 gives 5 + 0 = 5; for odd n the OR leaves n unchanged and
                        // the AND adds the 1, so 5 gives 5 + 1 = 6.
                        length1 = (length1 | 1) + (length1 & 1);
                    }
                    // new String(int[], offset, count) reads the array as code points, so only the
                    // filled prefix becomes the statement; this statement must finish before the
                    // next one is built.
                    database.execSQL(new String(chars1, 0, length1));
                    // (short) (x ^ k) keeps the low 16 bits of the XOR; key2 and the second key,
                    // which is seed2 ^ 0x4a7 written as (~s & k | ~k & s), both go to
                    // CommandHelper.decodeCommand, and its returned text is executed directly.
                    short key2 = (short) (RandomSource.getCachedInt() ^ 0x1a07);
                    int seed2 = RandomSource.getCachedInt();
                    database.execSQL(CommandHelper.decodeCommand("",
                            key2, (short) (~seed2 & 0x4a7 | ~0x4a7 & seed2)));
                    int seed3 = RandomSource2.getCachedInt();
                    // (~s | 0xffffa319) & (s | 0x5ce6) equals s ^ 0x5ce6: 0xffffa319 is the
                    // complement of 0x5ce6, and (~s | ~k) & (s | k) keeps exactly the bits where s
                    // and k differ, which is their XOR.
                    short key3 = (short) ((~seed3 | 0xffffa319) & (seed3 | 0x5ce6));
                    // Room for at most 368 code points; a longer source would overrun this buffer,
                    // and only the first length3 entries form the statement.
                    int[] chars3 = new int[368];
                    StringCursor cursor3 = new StringCursor("");
                    int length3 = 0;
                    while (cursor3.hasNext()) {
                        int codePoint = cursor3.next();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        int decoded = charset.decode(codePoint);
                        // KeyTable.table gives a repeating per-position key: position i uses entry
                        // i mod the table length, so keys wrap around once the table is used up.
                        // An empty table would make the % throw ArithmeticException.
                        short[] table = KeyTable.table;
                        short tableKey = table[length3 % table.length];
                        int offset = key3 + length3;
                        // (~t & o | ~o & t) is t ^ o, so the stored value is decoded minus
                        // (tableKey XOR (key3 + position)); the table entry and the running offset
                        // are mixed before subtracting.
                        chars3[length3] = charset.encode(decoded - (~tableKey & offset | ~offset & tableKey));
                        length3++;
                    }
                    // Runs the statement assembled from the shifted code points; it executes after
                    // the texts from CommandHelper and before the one from ArchiveScanner, keeping
                    // the written order.
                    database.execSQL(new String(chars3, 0, length3));
                    int seed4 = ValueCache.getCachedInt();
                    // Both key arguments come from ValueCache through two separate getCachedInt
                    // calls; the first is seed4 ^ 0x2e8f written in the (~s & k | ~k & s) form and
                    // the second a plain XOR with 0x26e3.
                    database.execSQL(ArchiveScanner.decodeEntry("",
                            (short) (~seed4 & 0x2e8f | ~0x2e8f & seed4), (short) (ValueCache.getCachedInt() ^ 0x26e3)));
                    int seed5 = EntropySource.getCachedInt();
                    // The single key is the complement of seed5 ^ 0x457e, truncated to 16 bits,
                    // and the text CipherStreamLoader.decodeStream returns runs as the next
                    // statement.
                    database.execSQL(CipherStreamLoader.decodeStream("",
                            (short) (~seed5 & ~0x457e | 0x457e & seed5)));
                    int seed6 = RandomState.getCachedInt();
                    // (~s | 0x7934) & (s | 0xffff86cb) reduces to s ^ 0xffff86cb, since 0xffff86cb
                    // is the complement of 0x7934; after the short cast only the low 16 bits, s ^
                    // 0x86cb, remain.
                    database.execSQL(ReflectiveDispatcher.decodeMember("",
                            (short) ((~seed6 | 0x7934) & (seed6 | 0xffff86cb)), (short) (RandomState.getCachedInt() ^ 0xfffff14b)));
                    // base7 and step7 both come from RandomState; base7 sets the fixed part of the
                    // offset and step7 the amount it grows per position.
                    short base7 = (short) (RandomState.getCachedInt() ^ 0xffffa54b);
                    int seed7 = RandomState.getCachedInt();
                    // (~s | 0x590a) & (s | 0xffffa6f5) is s ^ 0xffffa6f5 because the two constants
                    // are complements, leaving s ^ 0xa6f5 in the low 16 bits.
                    short step7 = (short) ((~seed7 | 0x590a) & (seed7 | 0xffffa6f5));
                    int[] chars7 = new int[129];
                    StringCursor cursor7 = new StringCursor("");
                    int length7 = 0;
                    while (cursor7.hasNext()) {
                        int codePoint = cursor7.next();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        int decoded = charset.decode(codePoint);
                        short[] table = KeyTable.table;
                        short tableKey = table[length7 % table.length];
                        // The carry loop starts from twice base7 and adds position * step7, so the
                        // offset grows by step7 each position; for base7 = 2, step7 = 3 at
                        // position 2 it is 4 + 6 = 10.
                        int shift = base7 + base7;
                        int carry = length7 * step7;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        // mixed is tableKey XOR shift, written as (~t & s | ~s & t); the loop
                        // below adds decoded into mixed by the same carry technique, leaving
                        // decoded at 0 and mixed holding the sum.
                        int mixed = ~tableKey & shift | ~shift & tableKey;
                        while (decoded != 0) {
                            int sum = mixed ^ decoded;
                            decoded = (decoded & mixed) << 1;
                            mixed = sum;
                        }
                        // The stored value is (tableKey XOR (2 * base7 + position * step7)) +
                        // decoded, so this statement adds its offset where the earlier loops
                        // subtracted theirs.
                        chars7[length7] = charset.encode(mixed);
                        // Advances the position by one through (n | 1) + (n & 1), so length7 is
                        // both the next free slot and the count used for the final string.
                        length7 = (length7 | 1) + (length7 & 1);
                    }
                    database.execSQL(new String(chars7, 0, length7));
                    int seed8 = EntropySource.getCachedInt();
                    // DiagnosticHelper.decodeWithKey gets one key, the complement of seed8 ^
                    // 0x3663, and its result is executed between the two inline-built statements
                    // around it.
                    database.execSQL(DiagnosticHelper.decodeWithKey("",
                            (short) (~seed8 & ~0x3663 | 0x3663 & seed8)));
                    // key9 is SeedTable's value XOR 0x41fe, cut to 16 bits; it is doubled below so
                    // the fixed offset is 2 * key9.
                    short key9 = (short) (SeedTable.getCachedInt() ^ 0x41fe);
                    int[] chars9 = new int[96];
                    StringCursor cursor9 = new StringCursor("");
                    int length9 = 0;
                    while (cursor9.hasNext()) {
                        int codePoint = cursor9.next();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        int decoded = charset.decode(codePoint);
                        short[] table = KeyTable.table;
                        short tableKey = table[length9 % table.length];
                        // offset is 2 * key9 + position with ordinary addition, so it grows by one
                        // per character.
                        int offset = key9 + key9 + length9;
                        // Stores (tableKey XOR offset) + decoded; for tableKey 1 and offset 4 the
                        // XOR is 5, so a decoded value of 100 becomes 105.
                        chars9[length9] = charset.encode((~tableKey & offset | ~offset & tableKey) + decoded);
                        length9++;
                    }
                    database.execSQL(new String(chars9, 0, length9));
                    int seed10 = SeedTable.getCachedInt();
                    // (~s | 0xffffed2e) & (s | 0x12d1) is s ^ 0x12d1 because 0xffffed2e
                    // complements 0x12d1; step10 below follows the same pattern with 0x310e.
                    short base10 = (short) ((~seed10 | 0xffffed2e) & (seed10 | 0x12d1));
                    int stepSeed10 = SeedTable.getCachedInt();
                    short step10 = (short) ((~stepSeed10 | 0xffffcef1) & (stepSeed10 | 0x310e));
                    // Room for at most 665 code points; only the first length10 entries form the
                    // statement text.
                    int[] chars10 = new int[665];
                    StringCursor cursor10 = new StringCursor("");
                    int length10 = 0;
                    while (cursor10.hasNext()) {
                        int codePoint = cursor10.next();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        int decoded = charset.decode(codePoint);
                        short[] table = KeyTable.table;
                        short tableKey = table[length10 % table.length];
                        int offset = length10 * step10;
                        // Java gives + priority over ^, so this is tableKey ^ ((offset & base10) +
                        // (offset | base10)), and (a & b) + (a | b) equals a + b; for a = 6, b = 3
                        // that is 2 + 7 = 9. The stored value is decoded minus (tableKey XOR
                        // (position * step10 + base10)).
                        chars10[length10] = charset.encode(decoded - (tableKey ^ (offset & base10) + (offset | base10)));
                        // Adds 1 to length10 with the carry loop. From 3: sum 2, carry 2; sum 0,
                        // carry 4; sum 4, carry 0, so length10 becomes 4.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = length10 ^ carry;
                            carry = (length10 & carry) << 1;
                            length10 = sum;
                        }
                    }
                    database.execSQL(new String(chars10, 0, length10));
                    int seed11 = EntropySource.getCachedInt();
                    // key11 is the complement of seed11 ^ 0x3408, truncated to a signed 16-bit
                    // value.
                    short key11 = (short) (~seed11 & ~0x3408 | 0x3408 & seed11);
                    int[] chars11 = new int[115];
                    StringCursor cursor11 = new StringCursor("");
                    int length11 = 0;
                    while (cursor11.hasNext()) {
                        int codePoint = cursor11.next();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        int decoded = charset.decode(codePoint);
                        // doubled starts equal to carry, and the loop adds the two, leaving
                        // doubled at twice key11. With key 3: sum 0, carry 6; then sum 6, carry 0,
                        // so doubled is 6.
                        int carry = key11;
                        int doubled = carry;
                        while (carry != 0) {
                            int sum = doubled ^ carry;
                            carry = (carry & doubled) << 1;
                            doubled = sum;
                        }
                        // shift becomes 3 * key11, and offset adds the position through (a & b) +
                        // (a | b), which equals a + b.
                        int shift = doubled + key11;
                        int offset = (shift & length11) + (shift | length11);
                        // Stores decoded + offset, again written as (a & b) + (a | b). For key11 =
                        // 3 at position 2, offset is 9 + 2 = 11, so a decoded value of 100 becomes
                        // 111.
                        chars11[length11] = charset.encode((offset & decoded) + (decoded | offset));
                        length11++;
                    }
                    database.execSQL(new String(chars11, 0, length11));
                    int seed12 = MersenneTwister.getCachedInt();
                    // decodeTag takes two keys: seed12 ^ 0x7dc5 in the (~s & k | ~k & s) form and
                    // a second MersenneTwister read XOR 0x1e12.
                    database.execSQL(DiagnosticHelper.decodeTag("",
                            (short) (~seed12 & 0x7dc5 | ~0x7dc5 & seed12), (short) (MersenneTwister.getCachedInt() ^ 0x1e12)));
                    // KeyTable.decodeKeyA gets a single key built from one RandomState read; its
                    // result runs before the next inline-built statement.
                    database.execSQL(KeyTable.decodeKeyA("",
                            (short) (RandomState.getCachedInt() ^ 0xffff855e)));
                    int seed14 = RandomSource2.getCachedInt();
                    // base14 is seed14 ^ 0x4a34 (the constants 0xffffb5cb and 0x4a34 are
                    // complements) and step14 is the next RandomSource2 read XOR 0x4bcf.
                    short base14 = (short) ((~seed14 | 0xffffb5cb) & (seed14 | 0x4a34));
                    int stepSeed14 = RandomSource2.getCachedInt();
                    short step14 = (short) (~stepSeed14 & 0x4bcf | ~0x4bcf & stepSeed14);
                    int[] chars14 = new int[98];
                    StringCursor cursor14 = new StringCursor("");
                    int length14 = 0;
                    while (cursor14.hasNext()) {
                        int codePoint = cursor14.next();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        // Multiplication binds tighter than ^, so the subtracted offset is
                        // (position * step14) ^ base14; with step14 = 2, base14 = 1 at position 3
                        // that is 6 ^ 1 = 7, so 100 becomes 93.
                        chars14[length14] = charset.encode(charset.decode(codePoint) - (length14 * step14 ^ base14));
                        // Increments length14 with the carry loop, the same as length14 + 1 for
                        // every non-negative count reached here.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = length14 ^ carry;
                            carry = (length14 & carry) << 1;
                            length14 = sum;
                        }
                    }
                    database.execSQL(new String(chars14, 0, length14));
                    int seed15 = ValueCache.getCachedInt();
                    // (~s | 0xffff99ec) & (s | 0x6613) is s ^ 0x6613, the single key given to
                    // CipherUtils.decodeCipher.
                    database.execSQL(CipherUtils.decodeCipher("",
                            (short) ((~seed15 | 0xffff99ec) & (seed15 | 0x6613))));
                    int seed16 = RandomState.getCachedInt();
                    // (~s | 0x356d) & (s | 0xffffca92) equals s ^ 0xffffca92, which after the
                    // short cast is s ^ 0xca92 in the low 16 bits.
                    short key16 = (short) ((~seed16 | 0x356d) & (seed16 | 0xffffca92));
                    int[] chars16 = new int[106];
                    StringCursor cursor16 = new StringCursor("");
                    int length16 = 0;
                    while (cursor16.hasNext()) {
                        int codePoint = cursor16.next();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        int decoded = charset.decode(codePoint);
                        // shift starts at key16 + position, and the loop adds decoded into it, so
                        // the stored value is decoded + key16 + position.
                        int shift = key16 + length16;
                        while (decoded != 0) {
                            int sum = shift ^ decoded;
                            decoded = (decoded & shift) << 1;
                            shift = sum;
                        }
                        chars16[length16] = charset.encode(shift);
                        length16++;
                    }
                    // This is the last statement of case 2; the break skips the later cases, and
                    // dispatch then returns null.
                    database.execSQL(new String(chars16, 0, length16));
                    break;
                }
            // Case 3 runs its own SQL statements in order and only afterwards tells the registered
            // callbacks onDestructiveMigration, so callbacks see the database after every
            // statement here has completed.
            case 3:
                {
                    SupportSQLiteDatabase database = (SupportSQLiteDatabase) args[0];
                    int seed1 = ValueCache.getCachedInt();
                    int seed2 = ValueCache.getCachedInt();
                    // decodeContext gets two keys from two ValueCache reads: seed1 ^ 0x3b3b in the
                    // complement form and seed2 ^ 0x6104.
                    database.execSQL(ContextLocator.decodeContext("",
                            (short) ((~seed1 | 0xffffc4c4) & (seed1 | 0x3b3b)), (short) (~seed2 & 0x6104 | ~0x6104 & seed2)));
                    int seed3 = StateRegisters.getCachedInt();
                    // decodeKeyB gets seed3 ^ 0x56fd, and its text runs second in this case.
                    database.execSQL(KeyTable.decodeKeyB("",
                            (short) (~seed3 & 0x56fd | ~0x56fd & seed3)));
                    int seed4 = MersenneTwister.getCachedInt();
                    // key4 is seed4 ^ 0x7c97 in the (~s & k | ~k & s) form, truncated to 16 bits.
                    short key4 = (short) (~seed4 & 0x7c97 | ~0x7c97 & seed4);
                    int[] chars4 = new int[40];
                    StringCursor cursor4 = new StringCursor("");
                    int length4 = 0;
                    while (cursor4.hasNext()) {
                        int codePoint = cursor4.next();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        int decoded = charset.decode(codePoint);
                        // The first loop doubles key4 (carry and shift start equal); the second
                        // adds the position, so shift ends at 2 * key4 + position. For key4 = 5 at
                        // position 1 that is 11.
                        int carry = key4;
                        int shift = carry;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (carry & shift) << 1;
                            shift = sum;
                        }
                        int index = length4;
                        while (index != 0) {
                            int sum = shift ^ index;
                            index = (index & shift) << 1;
                            shift = sum;
                        }
                        // Stores decoded minus that shift, so a decoded 100 at key4 = 5, position
                        // 1 becomes 89.
                        chars4[length4] = charset.encode(decoded - shift);
                        length4 = (length4 | 1) + (length4 & 1);
                    }
                    database.execSQL(new String(chars4, 0, length4));
                    int seed5 = RandomState.getCachedInt();
                    // key5 and key6 are complements of seed ^ 0x33d7 and seed ^ 0x1973, each cut
                    // to 16 bits; key5 is used with the position and key6 as a fixed offset.
                    short key5 = (short) (~seed5 & ~0x33d7 | 0x33d7 & seed5);
                    int seed6 = RandomState.getCachedInt();
                    short key6 = (short) (~seed6 & ~0x1973 | 0x1973 & seed6);
                    int[] chars5 = new int[37];
                    StringCursor cursor5 = new StringCursor("");
                    int length5 = 0;
                    while (cursor5.hasNext()) {
                        int codePoint = cursor5.next();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        int decoded = charset.decode(codePoint);
                        // (key5 & i) + (key5 | i) equals key5 + i, and the loop then adds decoded
                        // into shift.
                        int shift = (key5 & length5) + (key5 | length5);
                        while (decoded != 0) {
                            int sum = shift ^ decoded;
                            decoded = (decoded & shift) << 1;
                            shift = sum;
                        }
                        // Adds key6 the same way, so the stored value is decoded + key5 + position
                        // + key6; for 100, key5 = 2, position 1 and key6 = 3 that gives 106.
                        chars5[length5] = charset.encode((shift & key6) + (shift | key6));
                        length5 = (length5 | 1) + (length5 & 1);
                    }
                    database.execSQL(new String(chars5, 0, length5));
                    // key7 is ValueCache's value XOR 0x618a, used with the position as the offset
                    // mixed with the table key.
                    short key7 = (short) (ValueCache.getCachedInt() ^ 0x618a);
                    int[] chars7 = new int[41];
                    StringCursor cursor7 = new StringCursor("");
                    int length7 = 0;
                    while (cursor7.hasNext()) {
                        int codePoint = cursor7.next();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        int decoded = charset.decode(codePoint);
                        short[] table = KeyTable.table;
                        short tableKey = table[length7 % table.length];
                        int offset = key7 + length7;
                        // (~t | ~o) & (t | o) equals t ^ o, so this subtracts tableKey XOR (key7 +
                        // position) from the decoded value.
                        chars7[length7] = charset.encode(decoded - ((~tableKey | ~offset) & (tableKey | offset)));
                        length7 = (length7 | 1) + (length7 & 1);
                    }
                    database.execSQL(new String(chars7, 0, length7));
                    // callbacks() may return null, in which case no callback is told; otherwise
                    // each one runs in list order with the same database, and an exception from
                    // one stops the rest.
                    List<? extends RoomDatabase.Callback> callbacks = this$0.callbacks();
                    if (callbacks != null) {
                        for (RoomDatabase.Callback callback : callbacks) {
                            callback.onDestructiveMigration(database);
                        }
                    }
                    break;
                }
            // Case 4 runs no SQL; it only passes the database to every registered callback's
            // onCreate, skipping the loop when the list is null.
            case 4:
                {
                    SupportSQLiteDatabase database = (SupportSQLiteDatabase) args[0];
                    List<? extends RoomDatabase.Callback> callbacks = this$0.callbacks();
                    if (callbacks != null) {
                        for (RoomDatabase.Callback callback : callbacks) {
                            callback.onCreate(database);
                        }
                    }
                    break;
                }
            case 5:
                {
                    // The database goes to the outer instance through access$202 before this
                    // case's statement runs, and access$300 follows it, so that accessor runs
                    // after the statement; callbacks' onOpen come last.
                    SupportSQLiteDatabase database = (SupportSQLiteDatabase) args[0];
                    CgmCoreRoomDatabase_Impl.access$202(this$0, database);
                    // base and mask are ValueCache reads XOR 0x98 and 0x413, cut to 16 bits.
                    short base = (short) (ValueCache.getCachedInt() ^ 0x98);
                    short mask = (short) (ValueCache.getCachedInt() ^ 0x413);
                    // Room for at most 24 code points; only the filled prefix becomes the
                    // statement.
                    int[] chars = new int[24];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharacterSet charset = CharacterSet.forCodePoint(codePoint);
                        // Subtracts base + position first, then adds mask through (a & b) + (a |
                        // b). With base 2, mask 5 at position 1, a decoded 100 becomes 97, then
                        // 102.
                        int shifted = charset.decode(codePoint) - (base + length);
                        chars[length] = charset.encode((shifted & mask) + (shifted | mask));
                        length = (length | 1) + (length & 1);
                    }
                    database.execSQL(new String(chars, 0, length));
                    // Runs after the statement above and before the callbacks; its work, whatever
                    // access$300 does, is finished before any onOpen callback runs.
                    CgmCoreRoomDatabase_Impl.access$300(this$0, database);
                    List<? extends RoomDatabase.Callback> callbacks = this$0.callbacks();
                    if (callbacks != null) {
                        for (RoomDatabase.Callback callback : callbacks) {
                            callback.onOpen(database);
                        }
                    }
                    break;
                }
            // Case 6 casts its argument and does nothing else; a non-database argument still
            // throws ClassCastException, and dispatch returns null.
            case 6:
                {
                    SupportSQLiteDatabase database = (SupportSQLiteDatabase) args[0];
                    break;
                }
            // Case 7 calls Room's DBUtil.dropFtsSyncTriggers, which removes Room's
            // full-text-search sync triggers from the database; it casts args[0] inline.
            case 7:
                DBUtil.dropFtsSyncTriggers((SupportSQLiteDatabase) args[0]);
                break;
            // Remainders with no case land here; the return value is null, the same as every other
            // case, so callers get no data back from dispatch.
            default:
                return null;
        }
        return null;
    }

    /**
     * Room calls this on a database with no schema yet, to create every table; the fixed selector
     * 348266 reaches a case only through the runtime modulus in dispatch.
     */
    @Override
    public void createAllTables(@NonNull SupportSQLiteDatabase database) {
        dispatch(348266, database);
    }

    /**
     * Room calls this during a destructive migration, before createAllTables; selector 251527 is
     * reduced the same way in dispatch.
     */
    @Override
    public void dropAllTables(@NonNull SupportSQLiteDatabase database) {
        dispatch(251527, database);
    }

    /**
     * Room calls this once, after the tables are created on a new database; selector 125766 goes
     * through dispatch's modulus.
     */
    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase database) {
        dispatch(125766, database);
    }

    /**
     * Room calls this each time the database is opened, after any creation or migration; selector
     * 149952 picks the case.
     */
    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase database) {
        dispatch(149952, database);
    }

    /**
     * Room calls this after migrations run; selector 314411 goes through dispatch.
     */
    @Override
    public void onPostMigrate(@NonNull SupportSQLiteDatabase database) {
        dispatch(314411, database);
    }

    /**
     * Room calls this before migrations run; selector 406315 goes through dispatch.
     */
    @Override
    public void onPreMigrate(@NonNull SupportSQLiteDatabase database) {
        dispatch(406315, database);
    }

    /**
     * Checks five tables in a fixed order. For each it fills a column map, foreign keys and
     * indices, builds the expected TableInfo and compares it with TableInfo.read on the same
     * database. The first mismatch returns an invalid result whose message is a prefix, the
     * expected layout, a separator and the found layout, and later tables are not read. Only when
     * all five match does it return a valid result with a null message.
     */
    @Override
    @NonNull
    public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase database) {
        // Initial capacity only, not a limit; 23 columns are put below, and if two keys turned out
        // to be the same string the later put would replace the earlier entry.
        HashMap<String, TableInfo.Column> columns = new HashMap<>(23);
        int seed = RandomSource2.getCachedInt();
        // The first column's name comes from CipherStreamLoader while its type text is built by
        // the loop that follows.
        String columnName = CipherStreamLoader.decodeStream("", (short) ((~seed | 0xffff9fe3) & (seed | 0x601c)));
        int seed1 = ValueCache.getCachedInt();
        // key1 is seed1 ^ 0x2fe5 (0xffffd01a complements 0x2fe5) and key2 is ValueCache XOR
        // 0x163e; key2 is multiplied by the position below.
        short key1 = (short) ((~seed1 | 0xffffd01a) & (seed1 | 0x2fe5));
        short key2 = (short) (ValueCache.getCachedInt() ^ 0x163e);
        int[] chars = new int[4];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharacterSet charset = CharacterSet.forCodePoint(codePoint);
            int decoded = charset.decode(codePoint);
            int offset = length * key2;
            // offset is position * key2, and the stored value is (offset XOR key1) + decoded; at
            // position 0 the offset is 0, so the first character is shifted by key1 alone.
            chars[length] = charset.encode((~offset & key1 | ~key1 & offset) + decoded);
            length++;
        }
        String type3 = new String(chars, 0, length);
        // Room's Column arguments: name, type, notNull, primary-key position (0 means outside the
        // key), default value, and created-from marker 1. This column is nullable and not part of
        // the key.
        TableInfo.Column column = new TableInfo.Column(columnName, type3, false, 0, null, 1);
        short key4 = (short) (SeedTable.getCachedInt() ^ 0xbe7);
        int seed3 = SeedTable.getCachedInt();
        // uniqueIndexField is kept in a variable because it is both this column's map key and the
        // only column of the unique index built at the end of this table.
        String uniqueIndexField = EnvironmentChecker.decodeEnv("", key4, (short) ((~seed3 | 0xffffeba8) & (seed3 | 0x1457)));
        // TableInfo.read keys its column map by column name, so equals succeeds only when each key
        // put here matches the name of its column as read from the database.
        columns.put(uniqueIndexField, column);
        int seed4 = ValueCache.getCachedInt();
        String columnName6 = DiagnosticHelper.decodeWithKey("", (short) ((~seed4 | 0xffffe960) & (seed4 | 0x169f)));
        int seed5 = StateRegisters.getCachedInt();
        String type7 = PayloadLoader.decodePayload("", (short) ((~seed5 | 0xffff8790) & (seed5 | 0x786f)));
        TableInfo.Column column1 = new TableInfo.Column(columnName6, type7, false, 0, null, 1);
        int seed6 = MersenneTwister.getCachedInt();
        // Key and column name are produced by different helper calls, yet must be equal strings
        // for the map comparison to succeed.
        columns.put(CryptoUtils.decodeString("", (short) ((~seed6 | 0xffffaa5f) & (seed6 | 0x55a0)),
                (short) (MersenneTwister.getCachedInt() ^ 0x13e)), column1);
        int seed7 = SeedTable.getCachedInt();
        String columnName8 = TxStateHelper.decodeState("", (short) ((~seed7 | 0xffffc592) & (seed7 | 0x3a6d)));
        int seed8 = MersenneTwister.getCachedInt();
        int seed9 = MersenneTwister.getCachedInt();
        String type9 = DiagnosticHelper.decodeTag("", (short) ((~seed8 | 0xffffce9a) & (seed8 | 0x3165)),
                (short) (~seed9 & 0x5986 | ~0x5986 & seed9));
        TableInfo.Column column2 = new TableInfo.Column(columnName8, type9, false, 0, null, 1);
        int seed10 = StateRegisters.getCachedInt();
        // Each column follows the same pattern: a name, a type, the Column, then a separately
        // produced key; all of them are nullable and outside the primary key up to column12.
        columns.put(KeyTable.decodeKeyA("", (short) (~seed10 & 0x785a | ~0x785a & seed10)), column2);
        int seed11 = RandomSource.getCachedInt();
        int seed12 = RandomSource.getCachedInt();
        String columnName10 = SdkUtils.decodeSdk("", (short) (~seed11 & 0x6f22 | ~0x6f22 & seed11),
                (short) (~seed12 & 0x2ec9 | ~0x2ec9 & seed12));
        String type11 = CipherUtils.decodeCipher("", (short) (MersenneTwister.getCachedInt() ^ 0x2597));
        TableInfo.Column column3 = new TableInfo.Column(columnName10, type11, false, 0, null, 1);
        // decodeSdkName takes one key here, ValueCache XOR 0x6f70, while decodeSdk above takes
        // two.
        columns.put(SdkUtils.decodeSdkName("", (short) (ValueCache.getCachedInt() ^ 0x6f70)), column3);
        int seed13 = RandomState.getCachedInt();
        int seed14 = RandomState.getCachedInt();
        String columnName12 = ContextLocator.decodeContext("", (short) (~seed13 & ~0x8c3 | 0x8c3 & seed13),
                (short) (~seed14 & ~0x10ce | 0x10ce & seed14));
        int seed15 = RandomSource.getCachedInt();
        String type13 = KeyTable.decodeKeyB("", (short) ((~seed15 | 0xffffa5e6) & (seed15 | 0x5a19)));
        TableInfo.Column column4 = new TableInfo.Column(columnName12, type13, false, 0, null, 1);
        int seed16 = SeedTable.getCachedInt();
        // The three KeyTable helpers (decodeKeyA, B, C) appear in turn throughout, each with its
        // own key.
        columns.put(KeyTable.decodeKeyC("", (short) ((~seed16 | 0xffffd018) & (seed16 | 0x2fe7))), column4);
        int seed17 = SeedTable.getCachedInt();
        String columnName14 = CommandHelper.decodeCommand("", (short) ((~seed17 | 0xffff8591) & (seed17 | 0x7a6e)),
                (short) (SeedTable.getCachedInt() ^ 0x5e72));
        String type15 = CryptoUtils.decodeText("", (short) (StateRegisters.getCachedInt() ^ 0x3f3d));
        TableInfo.Column column5 = new TableInfo.Column(columnName14, type15, false, 0, null, 1);
        int seed18 = RandomSource2.getCachedInt();
        int seed19 = RandomSource2.getCachedInt();
        columns.put(ArchiveScanner.decodeEntry("", (short) (~seed18 & 0x1fe3 | ~0x1fe3 & seed18),
                (short) (~seed19 & 0x2d1d | ~0x2d1d & seed19)), column5);
        String columnName16 = CipherStreamLoader.decodeStream("",
                (short) (RandomSource.getCachedInt() ^ 0x21e5));
        short key17 = (short) (StateRegisters.getCachedInt() ^ 0x7a0);
        int seed20 = StateRegisters.getCachedInt();
        String type18 = ReflectiveDispatcher.decodeMember("", key17, (short) (~seed20 & 0x2ac5 | ~0x2ac5 & seed20));
        TableInfo.Column column6 = new TableInfo.Column(columnName16, type18, false, 0, null, 1);
        int seed21 = RandomSource2.getCachedInt();
        columns.put(EnvironmentChecker.decodeEnv("", (short) (~seed21 & 0x7192 | ~0x7192 & seed21),
                (short) (RandomSource2.getCachedInt() ^ 0x1726)), column6);
        int seed22 = MersenneTwister.getCachedInt();
        String columnName19 = DiagnosticHelper.decodeWithKey("", (short) (~seed22 & 0x3cc4 | ~0x3cc4 & seed22));
        int seed23 = RandomSource2.getCachedInt();
        String type20 = PayloadLoader.decodePayload("", (short) (~seed23 & 0x47dc | ~0x47dc & seed23));
        TableInfo.Column column7 = new TableInfo.Column(columnName19, type20, false, 0, null, 1);
        short key21 = (short) (MersenneTwister.getCachedInt() ^ 0x64b9);
        int seed24 = MersenneTwister.getCachedInt();
        columns.put(CryptoUtils.decodeString("", key21,
                (short) ((~seed24 | 0xffffea17) & (seed24 | 0x15e8))), column7);
        int seed25 = RandomState.getCachedInt();
        String columnName22 = TxStateHelper.decodeState("",
                (short) ((~seed25 | 0x59e4) & (seed25 | 0xffffa61b)));
        short key23 = (short) (RandomSource2.getCachedInt() ^ 0x86b);
        int seed26 = RandomSource2.getCachedInt();
        String type24 = DiagnosticHelper.decodeTag("", key23, (short) (~seed26 & 0x692f | ~0x692f & seed26));
        TableInfo.Column column8 = new TableInfo.Column(columnName22, type24, false, 0, null, 1);
        int seed27 = RandomState.getCachedInt();
        columns.put(KeyTable.decodeKeyA("", (short) (~seed27 & ~0x108c | 0x108c & seed27)), column8);
        int seed28 = StateRegisters.getCachedInt();
        int seed29 = StateRegisters.getCachedInt();
        String columnName25 = SdkUtils.decodeSdk("", (short) (~seed28 & 0x522 | ~0x522 & seed28),
                (short) (~seed29 & 0x40ed | ~0x40ed & seed29));
        int seed30 = EntropySource.getCachedInt();
        String type26 = CipherUtils.decodeCipher("", (short) ((~seed30 | 0x514e) & (seed30 | 0xffffaeb1)));
        TableInfo.Column column9 = new TableInfo.Column(columnName25, type26, false, 0, null, 1);
        int seed31 = ValueCache.getCachedInt();
        columns.put(SdkUtils.decodeSdkName("",
                (short) ((~seed31 | 0xffff8d2c) & (seed31 | 0x72d3))), column9);
        int seed32 = EntropySource.getCachedInt();
        String columnName27 = ContextLocator.decodeContext("", (short) ((~seed32 | 0x39f8) & (seed32 | 0xffffc607)),
                (short) (EntropySource.getCachedInt() ^ 0xffffe2ff));
        int seed33 = ValueCache.getCachedInt();
        String type28 = KeyTable.decodeKeyB("", (short) ((~seed33 | 0xffffd1ea) & (seed33 | 0x2e15)));
        TableInfo.Column column10 = new TableInfo.Column(columnName27, type28, false, 0, null, 1);
        columns.put(KeyTable.decodeKeyC("", (short) (StateRegisters.getCachedInt() ^ 0x4be1)), column10);
        int seed34 = MersenneTwister.getCachedInt();
        int seed35 = MersenneTwister.getCachedInt();
        String columnName29 = CommandHelper.decodeCommand("",
                (short) (~seed34 & 0x252d | ~0x252d & seed34), (short) ((~seed35 | 0xffffab92) & (seed35 | 0x546d)));
        int seed36 = RandomSource.getCachedInt();
        String type30 = CryptoUtils.decodeText("", (short) (~seed36 & 0x514c | ~0x514c & seed36));
        TableInfo.Column column11 = new TableInfo.Column(columnName29, type30, false, 0, null, 1);
        columns.put(ArchiveScanner.decodeEntry("",
                (short) (RandomState.getCachedInt() ^ 0xfffff28b), (short) (RandomState.getCachedInt() ^ 0xffff8533)), column11);
        int seed37 = MersenneTwister.getCachedInt();
        String columnName31 = CipherStreamLoader.decodeStream("",
                (short) (~seed37 & 0x7894 | ~0x7894 & seed37));
        String type32 = ReflectiveDispatcher.decodeMember("", (short) (RandomState.getCachedInt() ^ 0xffffe244),
                (short) (RandomState.getCachedInt() ^ 0xffff8a47));
        // The first column of this table marked notNull; a stored column with a different null
        // rule makes equals fail for the whole table.
        TableInfo.Column column12 = new TableInfo.Column(columnName31, type32, true, 0, null, 1);
        int seed38 = StateRegisters.getCachedInt();
        int seed39 = StateRegisters.getCachedInt();
        columns.put(EnvironmentChecker.decodeEnv("",
                (short) (~seed38 & 0x77e | ~0x77e & seed38), (short) (~seed39 & 0x49ba | ~0x49ba & seed39)), column12);
        int seed40 = RandomSource2.getCachedInt();
        String columnName33 = DiagnosticHelper.decodeWithKey("",
                (short) ((~seed40 | 0xffffb5fa) & (seed40 | 0x4a05)));
        int seed41 = RandomState.getCachedInt();
        String type34 = PayloadLoader.decodePayload("", (short) (~seed41 & ~0x7140 | 0x7140 & seed41));
        TableInfo.Column column13 = new TableInfo.Column(columnName33, type34, false, 0, null, 1);
        int seed42 = RandomSource2.getCachedInt();
        int seed43 = RandomSource2.getCachedInt();
        columns.put(CryptoUtils.decodeString("",
                (short) (~seed42 & 0x726 | ~0x726 & seed42), (short) (~seed43 & 0x6b1d | ~0x6b1d & seed43)), column13);
        String columnName35 = TxStateHelper.decodeState("", (short) (EntropySource.getCachedInt() ^ 0xffff9fc4));
        int seed44 = EntropySource.getCachedInt();
        String type36 = DiagnosticHelper.decodeTag("", (short) ((~seed44 | 0x26f0) & (seed44 | 0xffffd90f)),
                (short) (EntropySource.getCachedInt() ^ 0xffffbc1b));
        // notNull columns from here on alternate with nullable ones; each flag must match the
        // stored schema exactly.
        TableInfo.Column column14 = new TableInfo.Column(columnName35, type36, true, 0, null, 1);
        int seed45 = MersenneTwister.getCachedInt();
        columns.put(KeyTable.decodeKeyA("",
                (short) (~seed45 & 0x6bc7 | ~0x6bc7 & seed45)), column14);
        short key37 = (short) (RandomState.getCachedInt() ^ 0xffff88b0);
        int seed46 = RandomState.getCachedInt();
        String columnName38 = SdkUtils.decodeSdk("", key37,
                (short) ((~seed46 | 0x2097) & (seed46 | 0xffffdf68)));
        int seed47 = RandomSource.getCachedInt();
        String type39 = CipherUtils.decodeCipher("", (short) ((~seed47 | 0xffff8c18) & (seed47 | 0x73e7)));
        TableInfo.Column column15 = new TableInfo.Column(columnName38, type39, false, 0, null, 1);
        int seed48 = EntropySource.getCachedInt();
        // field41 is kept because table 4 reuses the same string as one of its column keys.
        String field41 = SdkUtils.decodeSdkName("",
                (short) (~seed48 & ~0x527e | 0x527e & seed48));
        columns.put(field41, column15);
        int seed49 = EntropySource.getCachedInt();
        String columnName42 = ContextLocator.decodeContext("",
                (short) (~seed49 & ~0x1e23 | 0x1e23 & seed49), (short) (EntropySource.getCachedInt() ^ 0xffffdffc));
        String type43 = KeyTable.decodeKeyB("", (short) (RandomSource.getCachedInt() ^ 0x4e20));
        // notNull, not part of the primary key, no default.
        TableInfo.Column column16 = new TableInfo.Column(columnName42, type43, true, 0, null, 1);
        columns.put(KeyTable.decodeKeyC("",
                (short) (RandomState.getCachedInt() ^ 0xffffd89c)), column16);
        String columnName44 = CommandHelper.decodeCommand("",
                (short) (EntropySource.getCachedInt() ^ 0xffffaf88), (short) (EntropySource.getCachedInt() ^ 0xffff9391));
        int seed50 = RandomSource.getCachedInt();
        String type45 = CryptoUtils.decodeText("", (short) ((~seed50 | 0xffffad7d) & (seed50 | 0x5282)));
        TableInfo.Column column17 = new TableInfo.Column(columnName44, type45, true, 0, null, 1);
        int seed51 = EntropySource.getCachedInt();
        int seed52 = EntropySource.getCachedInt();
        columns.put(ArchiveScanner.decodeEntry("", (short) (~seed51 & ~0x4dcb | 0x4dcb & seed51),
                (short) (~seed52 & ~0x325e | 0x325e & seed52)), column17);
        int seed53 = EntropySource.getCachedInt();
        String columnName46 = CipherStreamLoader.decodeStream("",
                (short) (~seed53 & ~0x46fd | 0x46fd & seed53));
        int seed54 = MersenneTwister.getCachedInt();
        int seed55 = MersenneTwister.getCachedInt();
        String type47 = ReflectiveDispatcher.decodeMember("", (short) ((~seed54 | 0xffffbaf4) & (seed54 | 0x450b)),
                (short) (~seed55 & 0x4351 | ~0x4351 & seed55));
        // notNull again; the type text from ReflectiveDispatcher.decodeMember is compared through
        // Room's type affinity rules.
        TableInfo.Column column18 = new TableInfo.Column(columnName46, type47, true, 0, null, 1);
        int seed56 = StateRegisters.getCachedInt();
        columns.put(EnvironmentChecker.decodeEnv("",
                (short) (~seed56 & 0x7f88 | ~0x7f88 & seed56), (short) (StateRegisters.getCachedInt() ^ 0x24ed)), column18);
        String columnName48 = DiagnosticHelper.decodeWithKey("", (short) (SeedTable.getCachedInt() ^ 0xf92));
        int seed57 = SeedTable.getCachedInt();
        String type49 = PayloadLoader.decodePayload("", (short) (~seed57 & 0x453e | ~0x453e & seed57));
        // notNull column keyed by a CryptoUtils.decodeString result.
        TableInfo.Column column19 = new TableInfo.Column(columnName48, type49, true, 0, null, 1);
        int seed58 = RandomSource2.getCachedInt();
        int seed59 = RandomSource2.getCachedInt();
        columns.put(CryptoUtils.decodeString("",
                (short) ((~seed58 | 0xffffefe2) & (seed58 | 0x101d)), (short) ((~seed59 | 0xffff9f57) & (seed59 | 0x60a8))),
                column19);
        int seed60 = EntropySource.getCachedInt();
        String columnName50 = TxStateHelper.decodeState("", (short) (~seed60 & ~0x7e15 | 0x7e15 & seed60));
        int seed61 = RandomSource.getCachedInt();
        String type51 = DiagnosticHelper.decodeTag("", (short) (~seed61 & 0x346f | ~0x346f & seed61),
                (short) (RandomSource.getCachedInt() ^ 0x51ff));
        // Nullable column, keyed by a decodeKeyA result.
        TableInfo.Column column20 = new TableInfo.Column(columnName50, type51, false, 0, null, 1);
        int seed62 = ValueCache.getCachedInt();
        columns.put(KeyTable.decodeKeyA("", (short) ((~seed62 | 0xffffb4e8) & (seed62 | 0x4b17))), column20);
        short key52 = (short) (ValueCache.getCachedInt() ^ 0x25f9);
        int seed63 = ValueCache.getCachedInt();
        String columnName53 = SdkUtils.decodeSdk("", key52,
                (short) ((~seed63 | 0xffffc798) & (seed63 | 0x3867)));
        String type54 = CipherUtils.decodeCipher("", (short) (RandomSource.getCachedInt() ^ 0x1f41));
        TableInfo.Column column21 = new TableInfo.Column(columnName53, type54, false, 0, null, 1);
        int seed64 = StateRegisters.getCachedInt();
        columns.put(SdkUtils.decodeSdkName("",
                (short) ((~seed64 | 0xffffddd9) & (seed64 | 0x2226))), column21);
        int seed65 = MersenneTwister.getCachedInt();
        String columnName55 = ContextLocator.decodeContext("", (short) (~seed65 & 0x756e | ~0x756e & seed65),
                (short) (MersenneTwister.getCachedInt() ^ 0x1bac));
        int seed66 = ValueCache.getCachedInt();
        String type56 = KeyTable.decodeKeyB("", (short) (~seed66 & 0x65af | ~0x65af & seed66));
        // Only this column has primary-key position 1, so the table's primary key is the single
        // column stored under primaryKeyField; it is also notNull.
        TableInfo.Column column22 = new TableInfo.Column(columnName55, type56, true, 1, null, 1);
        // primaryKeyField is decoded once here and reused as the primary-key map key in all five
        // tables and as the referenced column of both foreign keys.
        String primaryKeyField = KeyTable.decodeKeyC("", (short) (ValueCache.getCachedInt() ^ 0x20db));
        columns.put(primaryKeyField, column22);
        // Table 1 declares no foreign keys; an empty set must match an empty list read from the
        // database.
        HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> indices = new HashSet<>(1);
        // The single unique index covers uniqueIndexField only; Arrays.asList wraps the array, so
        // its length of one fixes the index's column count.
        List<String> indexColumns = Arrays.asList(new String[]{uniqueIndexField});
        String[] orders = new String[1];
        int seed67 = EntropySource.getCachedInt();
        int seed68 = EntropySource.getCachedInt();
        // indexOrder is decoded once and reused as the order of every index column in all tables,
        // so every index expects the same ordering.
        String indexOrder = CommandHelper.decodeCommand("", (short) ((~seed67 | 0x5a03) & (seed67 | 0xffffa5fc)),
                (short) (~seed68 & ~0xe2c | 0xe2c & seed68));
        orders[0] = indexOrder;
        List<String> indexOrders = Arrays.asList(orders);
        String indexName = CryptoUtils.decodeText("",
                (short) (MersenneTwister.getCachedInt() ^ 0x2937));
        // Room's Index arguments are name, unique flag, column list and order list; unique is true
        // here.
        indices.add(new TableInfo.Index(indexName, true, indexColumns, indexOrders));
        int seed69 = RandomSource.getCachedInt();
        int seed70 = RandomSource.getCachedInt();
        String tableName = ArchiveScanner.decodeEntry("", (short) (~seed69 & 0x2a9a | ~0x2a9a & seed69),
                (short) ((~seed70 | 0xffffe9ec) & (seed70 | 0x1613)));
        // TableInfo equality compares name, columns, foreign keys and indices; read queries the
        // schema for tableName on this connection.
        TableInfo expected = new TableInfo(tableName, columns, foreignKeys, indices);
        TableInfo existing = TableInfo.read(database, tableName);
        boolean matches = expected.equals(existing);
        int seed71 = RandomSource.getCachedInt();
        // foundSeparator is decoded before the first comparison and placed between the expected
        // and found layouts in all five failure messages.
        String foundSeparator = CipherStreamLoader.decodeStream("", (short) ((~seed71 | 0xffffad46) & (seed71 | 0x52b9)));
        if (!matches) {
            short messageKey = (short) (RandomSource2.getCachedInt() ^ 0x50ab);
            int messageSeed = RandomSource2.getCachedInt();
            // The message starts with its own prefix, then the expected layout's toString, the
            // separator and the found layout; this result stops validation at table 1.
            String message = ReflectiveDispatcher.decodeMember("",
                    messageKey, (short) ((~messageSeed | 0xffffd408) & (messageSeed | 0x2bf7))) + expected + foundSeparator + existing;
            return new RoomOpenHelper.ValidationResult(false, message);
        }
        // Table 2 holds five columns, all notNull, one of them the primary key.
        HashMap<String, TableInfo.Column> columns2 = new HashMap<>(5);
        int seed72 = SeedTable.getCachedInt();
        int seed73 = SeedTable.getCachedInt();
        String columnName62 = EnvironmentChecker.decodeEnv("", (short) ((~seed72 | 0xffff8463) & (seed72 | 0x7b9c)),
                (short) (~seed73 & 0x36a8 | ~0x36a8 & seed73));
        int seed74 = RandomSource.getCachedInt();
        String type63 = DiagnosticHelper.decodeWithKey("", (short) ((~seed74 | 0xffffe8ac) & (seed74 | 0x1753)));
        TableInfo.Column column23 = new TableInfo.Column(columnName62, type63, true, 0, null, 1);
        int seed75 = RandomState.getCachedInt();
        columns2.put(PayloadLoader.decodePayload("", (short) (~seed75 & ~0x62b0 | 0x62b0 & seed75)), column23);
        short key64 = (short) (MersenneTwister.getCachedInt() ^ 0x1b7d);
        int seed76 = MersenneTwister.getCachedInt();
        String columnName65 = CryptoUtils.decodeString("", key64,
                (short) (~seed76 & 0x7597 | ~0x7597 & seed76));
        String type66 = TxStateHelper.decodeState("", (short) (ValueCache.getCachedInt() ^ 0x5412));
        TableInfo.Column column24 = new TableInfo.Column(columnName65, type66, true, 0, null, 1);
        columns2.put(DiagnosticHelper.decodeTag("", (short) (RandomSource.getCachedInt() ^ 0x47f7),
                (short) (RandomSource.getCachedInt() ^ 0x7361)), column24);
        String columnName67 = KeyTable.decodeKeyA("", (short) (EntropySource.getCachedInt() ^ 0xffffc56d));
        int seed77 = MersenneTwister.getCachedInt();
        int seed78 = MersenneTwister.getCachedInt();
        String type68 = SdkUtils.decodeSdk("", (short) ((~seed77 | 0xfffff72d) & (seed77 | 0x8d2)),
                (short) ((~seed78 | 0xfffff336) & (seed78 | 0xcc9)));
        TableInfo.Column column25 = new TableInfo.Column(columnName67, type68, true, 0, null, 1);
        columns2.put(CipherUtils.decodeCipher("", (short) (EntropySource.getCachedInt() ^ 0xffffb678)), column25);
        int seed79 = MersenneTwister.getCachedInt();
        String columnName69 = SdkUtils.decodeSdkName("", (short) (~seed79 & 0x1baa | ~0x1baa & seed79));
        int seed80 = RandomSource.getCachedInt();
        int seed81 = RandomSource.getCachedInt();
        String type70 = ContextLocator.decodeContext("", (short) (~seed80 & 0x4690 | ~0x4690 & seed80),
                (short) (~seed81 & 0x2fa0 | ~0x2fa0 & seed81));
        // This table's primary key, position 1, stored under the shared primaryKeyField key.
        columns2.put(primaryKeyField, new TableInfo.Column(columnName69, type70, true, 1, null, 1));
        int seed82 = RandomState.getCachedInt();
        String columnName71 = KeyTable.decodeKeyB("",
                (short) (~seed82 & ~0x30d3 | 0x30d3 & seed82));
        int seed83 = RandomSource2.getCachedInt();
        String type72 = KeyTable.decodeKeyC("", (short) (~seed83 & 0xa39 | ~0xa39 & seed83));
        TableInfo.Column column26 = new TableInfo.Column(columnName71, type72, true, 0, null, 1);
        int seed84 = SeedTable.getCachedInt();
        int seed85 = SeedTable.getCachedInt();
        // foreignKeyField is at once a column key, the local column of the foreign key and the
        // column of an index, so these three uses must name the same column.
        String foreignKeyField = CommandHelper.decodeCommand("",
                (short) (~seed84 & 0x420b | ~0x420b & seed84), (short) ((~seed85 | 0xffffa22c) & (seed85 | 0x5dd3)));
        columns2.put(foreignKeyField, column26);
        HashSet<TableInfo.ForeignKey> foreignKeys2 = new HashSet<>(1);
        // keyColumns and referencedColumns pair by position: foreignKeyField here refers to
        // primaryKeyField in referenceTable.
        List<String> keyColumns = Arrays.asList(new String[]{foreignKeyField});
        List<String> referencedColumns = Arrays.asList(new String[]{primaryKeyField});
        int seed86 = MersenneTwister.getCachedInt();
        String referenceTable = CryptoUtils.decodeText("", (short) (~seed86 & 0x5b59 | ~0x5b59 & seed86));
        int seed87 = ValueCache.getCachedInt();
        int seed88 = ValueCache.getCachedInt();
        String onDelete = ArchiveScanner.decodeEntry("", (short) (~seed87 & 0x3c0d | ~0x3c0d & seed87),
                (short) (~seed88 & 0x6357 | ~0x6357 & seed88));
        int seed89 = MersenneTwister.getCachedInt();
        String onUpdate = CipherStreamLoader.decodeStream("", (short) ((~seed89 | 0xfffff17e) & (seed89 | 0xe81)));
        // Room's ForeignKey order is reference table, onDelete action, onUpdate action, local
        // columns, referenced columns; both action strings come from helpers.
        foreignKeys2.add(new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, keyColumns, referencedColumns));
        // Two non-unique indices, one on the primary-key column and one on foreignKeyField, both
        // with the shared indexOrder.
        HashSet<TableInfo.Index> indices2 = new HashSet<>(2);
        List<String> indexColumns2 = Arrays.asList(new String[]{primaryKeyField});
        List<String> indexOrders2 = Arrays.asList(new String[]{indexOrder});
        short key77 = (short) (RandomSource.getCachedInt() ^ 0x25b3);
        int seed90 = RandomSource.getCachedInt();
        String indexName2 = ReflectiveDispatcher.decodeMember("", key77,
                (short) (~0x79d & seed90 | ~seed90 & 0x79d));
        indices2.add(new TableInfo.Index(indexName2, false, indexColumns2, indexOrders2));
        List<String> indexColumns3 = Arrays.asList(new String[]{foreignKeyField});
        List<String> indexOrders3 = Arrays.asList(new String[]{indexOrder});
        int seed91 = MersenneTwister.getCachedInt();
        String indexName3 = EnvironmentChecker.decodeEnv("",
                (short) ((~seed91 | 0xffff8db7) & (seed91 | 0x7248)), (short) (MersenneTwister.getCachedInt() ^ 0x382b));
        indices2.add(new TableInfo.Index(indexName3, false, indexColumns3, indexOrders3));
        String tableName2 = DiagnosticHelper.decodeWithKey("", (short) (EntropySource.getCachedInt() ^ 0xffffcfc4));
        TableInfo expected2 = new TableInfo(tableName2, columns2, foreignKeys2, indices2);
        TableInfo existing2 = TableInfo.read(database, tableName2);
        // A mismatch on table 2 returns at once; tables 3 to 5 are not read.
        if (!expected2.equals(existing2)) {
            int messageSeed2 = RandomSource2.getCachedInt();
            String message2 = PayloadLoader.decodePayload("",
                    (short) ((~messageSeed2 | 0xfffff4a3) & (messageSeed2 | 0xb5c))) + expected2 + foundSeparator + existing2;
            return new RoomOpenHelper.ValidationResult(false, message2);
        }
        // Table 3 holds 22 columns and three indices but no foreign keys.
        HashMap<String, TableInfo.Column> columns3 = new HashMap<>(22);
        int seed92 = RandomState.getCachedInt();
        int seed93 = RandomState.getCachedInt();
        String columnName81 = CryptoUtils.decodeString("", (short) ((~seed92 | 0x52fe) & (seed92 | 0xffffad01)),
                (short) (~seed93 & ~0x33b0 | 0x33b0 & seed93));
        int seed94 = RandomSource.getCachedInt();
        String type82 = TxStateHelper.decodeState("", (short) (~seed94 & 0x5b09 | ~0x5b09 & seed94));
        TableInfo.Column column27 = new TableInfo.Column(columnName81, type82, false, 0, null, 1);
        int seed95 = EntropySource.getCachedInt();
        int seed96 = EntropySource.getCachedInt();
        String field83 = DiagnosticHelper.decodeTag("", (short) (~seed95 & ~0x26d6 | 0x26d6 & seed95),
                (short) (~seed96 & ~0x71bd | 0x71bd & seed96));
        // field83 is kept because table 4 reuses this key.
        columns3.put(field83, column27);
        String columnName84 = KeyTable.decodeKeyA("", (short) (StateRegisters.getCachedInt() ^ 0x971));
        int seed97 = ValueCache.getCachedInt();
        int seed98 = ValueCache.getCachedInt();
        String type85 = SdkUtils.decodeSdk("", (short) ((~seed97 | 0xffffbbf1) & (seed97 | 0x440e)),
                (short) (~seed98 & 0x843 | ~0x843 & seed98));
        TableInfo.Column column28 = new TableInfo.Column(columnName84, type85, true, 0, null, 1);
        columns3.put(CipherUtils.decodeCipher("", (short) (RandomSource.getCachedInt() ^ 0x3290)), column28);
        int seed99 = RandomSource2.getCachedInt();
        String columnName86 = SdkUtils.decodeSdkName("", (short) ((~seed99 | 0xffffc4de) & (seed99 | 0x3b21)));
        short key87 = (short) (EntropySource.getCachedInt() ^ 0xffffb1c5);
        int seed100 = EntropySource.getCachedInt();
        String type88 = ContextLocator.decodeContext("", key87, (short) ((~seed100 | 0x2c64) & (seed100 | 0xffffd39b)));
        TableInfo.Column column29 = new TableInfo.Column(columnName86, type88, true, 0, null, 1);
        // field89 is kept for two of this table's indices.
        String field89 = KeyTable.decodeKeyB("", (short) (ValueCache.getCachedInt() ^ 0x9d));
        columns3.put(field89, column29);
        int seed101 = RandomSource.getCachedInt();
        String columnName90 = KeyTable.decodeKeyC("", (short) (~seed101 & 0x6633 | ~0x6633 & seed101));
        String type91 = CommandHelper.decodeCommand("", (short) (MersenneTwister.getCachedInt() ^ 0x76c1),
                (short) (MersenneTwister.getCachedInt() ^ 0x152b));
        TableInfo.Column column30 = new TableInfo.Column(columnName90, type91, true, 0, null, 1);
        int seed102 = ValueCache.getCachedInt();
        columns3.put(CryptoUtils.decodeText("",
                (short) ((~seed102 | 0xffffee04) & (seed102 | 0x11fb))), column30);
        short key92 = (short) (StateRegisters.getCachedInt() ^ 0x6f1d);
        int seed103 = StateRegisters.getCachedInt();
        String columnName93 = ArchiveScanner.decodeEntry("",
                key92, (short) ((~seed103 | 0xffffffbd) & (seed103 | 0x42)));
        int seed104 = ValueCache.getCachedInt();
        String type94 = CipherStreamLoader.decodeStream("",
                (short) ((~seed104 | 0xffff9a4b) & (seed104 | 0x65b4)));
        TableInfo.Column column31 = new TableInfo.Column(columnName93, type94, true, 0, null, 1);
        int seed105 = StateRegisters.getCachedInt();
        columns3.put(ReflectiveDispatcher.decodeMember("",
                (short) ((~seed105 | 0xfffffc99) & (seed105 | 0x366)), (short) (StateRegisters.getCachedInt() ^ 0x7325)), column31);
        short key95 = (short) (EntropySource.getCachedInt() ^ 0xffffae58);
        int seed106 = EntropySource.getCachedInt();
        String columnName96 = EnvironmentChecker.decodeEnv("", key95,
                (short) (~seed106 & ~0x3f0e | 0x3f0e & seed106));
        String type97 = DiagnosticHelper.decodeWithKey("", (short) (MersenneTwister.getCachedInt() ^ 0xab));
        TableInfo.Column column32 = new TableInfo.Column(columnName96, type97, true, 0, null, 1);
        columns3.put(PayloadLoader.decodePayload("",
                (short) (RandomState.getCachedInt() ^ 0xffffd5ae)), column32);
        short key98 = (short) (RandomSource2.getCachedInt() ^ 0x2a20);
        int seed107 = RandomSource2.getCachedInt();
        String columnName99 = CryptoUtils.decodeString("", key98, (short) (~seed107 & 0x5f18 | ~0x5f18 & seed107));
        int seed108 = RandomSource2.getCachedInt();
        String type100 = TxStateHelper.decodeState("", (short) (~seed108 & 0x5762 | ~0x5762 & seed108));
        TableInfo.Column column33 = new TableInfo.Column(columnName99, type100, true, 0, null, 1);
        String field101 = DiagnosticHelper.decodeTag("",
                (short) (RandomSource2.getCachedInt() ^ 0x7161), (short) (RandomSource2.getCachedInt() ^ 0x6b7a));
        // field101 is kept as the leading column of the composite index.
        columns3.put(field101, column33);
        int seed109 = RandomSource.getCachedInt();
        String columnName102 = KeyTable.decodeKeyA("", (short) (~seed109 & 0x1d45 | ~0x1d45 & seed109));
        String type103 = SdkUtils.decodeSdk("", (short) (SeedTable.getCachedInt() ^ 0x6880), (short) (SeedTable.getCachedInt() ^ 0x16fa));
        TableInfo.Column column34 = new TableInfo.Column(columnName102, type103, false, 0, null, 1);
        int seed110 = EntropySource.getCachedInt();
        columns3.put(CipherUtils.decodeCipher("",
                (short) ((~seed110 | 0x4a8) & (seed110 | 0xfffffb57))), column34);
        String columnName104 = SdkUtils.decodeSdkName("",
                (short) (RandomState.getCachedInt() ^ 0xffffe403));
        int seed111 = ValueCache.getCachedInt();
        int seed112 = ValueCache.getCachedInt();
        String type105 = ContextLocator.decodeContext("", (short) ((~seed111 | 0xffff9829) & (seed111 | 0x67d6)),
                (short) (~seed112 & 0x4ef3 | ~0x4ef3 & seed112));
        TableInfo.Column column35 = new TableInfo.Column(columnName104, type105, false, 0, null, 1);
        int seed113 = RandomSource.getCachedInt();
        columns3.put(KeyTable.decodeKeyB("", (short) ((~seed113 | 0xffffce96) & (seed113 | 0x3169))), column35);
        String columnName106 = KeyTable.decodeKeyC("", (short) (RandomSource2.getCachedInt() ^ 0x4cb9));
        short key107 = (short) (MersenneTwister.getCachedInt() ^ 0x6e51);
        int seed114 = MersenneTwister.getCachedInt();
        String type108 = CommandHelper.decodeCommand("", key107, (short) ((~seed114 | 0xffff9bee) & (seed114 | 0x6411)));
        TableInfo.Column column36 = new TableInfo.Column(columnName106, type108, false, 0, null, 1);
        int seed115 = SeedTable.getCachedInt();
        columns3.put(CryptoUtils.decodeText("", (short) ((~seed115 | 0xfffff691) & (seed115 | 0x96e))), column36);
        int seed116 = MersenneTwister.getCachedInt();
        String columnName109 = ArchiveScanner.decodeEntry("",
                (short) ((~seed116 | 0xffff8871) & (seed116 | 0x778e)), (short) (MersenneTwister.getCachedInt() ^ 0xdc6));
        int seed117 = SeedTable.getCachedInt();
        String type110 = CipherStreamLoader.decodeStream("", (short) (~seed117 & 0x44e | ~0x44e & seed117));
        TableInfo.Column column37 = new TableInfo.Column(columnName109, type110, false, 0, null, 1);
        int seed118 = StateRegisters.getCachedInt();
        int seed119 = StateRegisters.getCachedInt();
        columns3.put(ReflectiveDispatcher.decodeMember("", (short) (~seed118 & 0x4e36 | ~0x4e36 & seed118),
                (short) ((~seed119 | 0xffff9c85) & (seed119 | 0x637a))), column37);
        int seed120 = MersenneTwister.getCachedInt();
        int seed121 = MersenneTwister.getCachedInt();
        String columnName111 = EnvironmentChecker.decodeEnv("", (short) (~seed120 & 0x908 | ~0x908 & seed120),
                (short) (~seed121 & 0x6039 | ~0x6039 & seed121));
        int seed122 = RandomSource.getCachedInt();
        String type112 = DiagnosticHelper.decodeWithKey("", (short) ((~seed122 | 0xffff903b) & (seed122 | 0x6fc4)));
        TableInfo.Column column38 = new TableInfo.Column(columnName111, type112, false, 0, null, 1);
        columns3.put(PayloadLoader.decodePayload("", (short) (RandomState.getCachedInt() ^ 0xffffce13)), column38);
        int seed123 = MersenneTwister.getCachedInt();
        String columnName113 = CryptoUtils.decodeString("", (short) (~seed123 & 0x4b2f | ~0x4b2f & seed123),
                (short) (MersenneTwister.getCachedInt() ^ 0x325d));
        int seed124 = RandomSource2.getCachedInt();
        String type114 = TxStateHelper.decodeState("", (short) (~seed124 & 0x58c2 | ~0x58c2 & seed124));
        TableInfo.Column column39 = new TableInfo.Column(columnName113, type114, false, 0, null, 1);
        int seed125 = ValueCache.getCachedInt();
        int seed126 = ValueCache.getCachedInt();
        columns3.put(DiagnosticHelper.decodeTag("", (short) (~seed125 & 0x54b3 | ~0x54b3 & seed125),
                (short) ((~seed126 | 0xffffd61e) & (seed126 | 0x29e1))), column39);
        int seed127 = RandomSource2.getCachedInt();
        String columnName115 = KeyTable.decodeKeyA("", (short) ((~seed127 | 0xffffa182) & (seed127 | 0x5e7d)));
        int seed128 = EntropySource.getCachedInt();
        int seed129 = EntropySource.getCachedInt();
        String type116 = SdkUtils.decodeSdk("", (short) ((~seed128 | 0x7db2) & (seed128 | 0xffff824d)),
                (short) ((~seed129 | 0x667d) & (seed129 | 0xffff9982)));
        TableInfo.Column column40 = new TableInfo.Column(columnName115, type116, false, 0, null, 1);
        columns3.put(CipherUtils.decodeCipher("", (short) (RandomSource2.getCachedInt() ^ 0x2d41)), column40);
        String columnName117 = SdkUtils.decodeSdkName("", (short) (ValueCache.getCachedInt() ^ 0x26eb));
        String type118 = ContextLocator.decodeContext("", (short) (StateRegisters.getCachedInt() ^ 0x4eaf), (short) (StateRegisters.getCachedInt() ^ 0x5ef8));
        TableInfo.Column column41 = new TableInfo.Column(columnName117, type118, false, 0, null, 1);
        columns3.put(KeyTable.decodeKeyB("", (short) (RandomState.getCachedInt() ^ 0xffffb6d4)), column41);
        int seed130 = RandomSource.getCachedInt();
        String columnName119 = KeyTable.decodeKeyC("",
                (short) ((~seed130 | 0xffffa652) & (seed130 | 0x59ad)));
        short key120 = (short) (EntropySource.getCachedInt() ^ 0xffffd8f2);
        int seed131 = EntropySource.getCachedInt();
        String type121 = CommandHelper.decodeCommand("", key120, (short) ((~seed131 | 0x5034) & (seed131 | 0xffffafcb)));
        TableInfo.Column column42 = new TableInfo.Column(columnName119, type121, false, 0, null, 1);
        int seed132 = StateRegisters.getCachedInt();
        columns3.put(CryptoUtils.decodeText("",
                (short) ((~seed132 | 0xffff99ed) & (seed132 | 0x6612))), column42);
        int seed133 = RandomSource2.getCachedInt();
        int seed134 = RandomSource2.getCachedInt();
        String columnName122 = ArchiveScanner.decodeEntry("", (short) (~seed133 & 0x6f19 | ~0x6f19 & seed133),
                (short) (~seed134 & 0x2b78 | ~0x2b78 & seed134));
        int seed135 = RandomSource2.getCachedInt();
        String type123 = CipherStreamLoader.decodeStream("", (short) (~seed135 & 0x2316 | ~0x2316 & seed135));
        TableInfo.Column column43 = new TableInfo.Column(columnName122, type123, false, 0, null, 1);
        int seed136 = RandomSource.getCachedInt();
        int seed137 = RandomSource.getCachedInt();
        columns3.put(ReflectiveDispatcher.decodeMember("", (short) ((~seed136 | 0xffffe850) & (seed136 | 0x17af)),
                (short) (~seed137 & 0x7245 | ~0x7245 & seed137)), column43);
        int seed138 = EntropySource.getCachedInt();
        int seed139 = EntropySource.getCachedInt();
        String columnName124 = EnvironmentChecker.decodeEnv("", (short) (~seed138 & ~0x79c6 | 0x79c6 & seed138),
                (short) ((~seed139 | 0x52f0) & (seed139 | 0xffffad0f)));
        int seed140 = RandomSource2.getCachedInt();
        String type125 = DiagnosticHelper.decodeWithKey("", (short) ((~seed140 | 0xffffe82f) & (seed140 | 0x17d0)));
        TableInfo.Column column44 = new TableInfo.Column(columnName124, type125, false, 0, null, 1);
        int seed141 = RandomSource2.getCachedInt();
        // field127 is kept; table 4 reuses the same key for one of its columns.
        String field127 = PayloadLoader.decodePayload("", (short) (~seed141 & 0x6bd7 | ~0x6bd7 & seed141));
        columns3.put(field127, column44);
        short key128 = (short) (RandomState.getCachedInt() ^ 0xffffb2a3);
        int seed142 = RandomState.getCachedInt();
        String columnName129 = CryptoUtils.decodeString("", key128,
                (short) (~seed142 & ~0x47e6 | 0x47e6 & seed142));
        int seed143 = SeedTable.getCachedInt();
        String type130 = TxStateHelper.decodeState("", (short) (~seed143 & 0x4c48 | ~0x4c48 & seed143));
        TableInfo.Column column45 = new TableInfo.Column(columnName129, type130, true, 0, null, 1);
        int seed144 = MersenneTwister.getCachedInt();
        columns3.put(DiagnosticHelper.decodeTag("", (short) (~seed144 & 0x56b6 | ~0x56b6 & seed144),
                (short) (MersenneTwister.getCachedInt() ^ 0x793a)), column45);
        int seed145 = RandomState.getCachedInt();
        String columnName131 = KeyTable.decodeKeyA("", (short) ((~seed145 | 0x583b) & (seed145 | 0xffffa7c4)));
        String type132 = SdkUtils.decodeSdk("", (short) (ValueCache.getCachedInt() ^ 0x7f79),
                (short) (ValueCache.getCachedInt() ^ 0x1608));
        TableInfo.Column column46 = new TableInfo.Column(columnName131, type132, true, 0, null, 1);
        int seed146 = ValueCache.getCachedInt();
        // field133 is kept as the column of this table's unique index.
        String field133 = CipherUtils.decodeCipher("", (short) (~seed146 & 0x6f66 | ~0x6f66 & seed146));
        columns3.put(field133, column46);
        // defaultValue134 is the only default value passed to any column in these five tables; it
        // becomes this column's default and takes part in the comparison.
        String defaultValue134 = SdkUtils.decodeSdkName("", (short) (RandomSource.getCachedInt() ^ 0x7d15));
        int seed147 = RandomState.getCachedInt();
        int seed148 = RandomState.getCachedInt();
        String columnName135 = ContextLocator.decodeContext("",
                (short) ((~seed147 | 0x7643) & (seed147 | 0xffff89bc)), (short) ((~seed148 | 0x1fdc) & (seed148 | 0xffffe023)));
        String type136 = KeyTable.decodeKeyB("", (short) (ValueCache.getCachedInt() ^ 0x5e77));
        TableInfo.Column column47 = new TableInfo.Column(columnName135, type136, true, 0, defaultValue134, 1);
        // field137 is kept; table 4 reuses it as a column key.
        String field137 = KeyTable.decodeKeyC("", (short) (RandomSource.getCachedInt() ^ 0x5b05));
        columns3.put(field137, column47);
        int seed149 = RandomSource.getCachedInt();
        int seed150 = RandomSource.getCachedInt();
        String columnName138 = CommandHelper.decodeCommand("", (short) ((~seed149 | 0xffffd849) & (seed149 | 0x27b6)),
                (short) ((seed150 | 0x3e9b) & (~seed150 | 0xffffc164)));
        int seed151 = RandomSource.getCachedInt();
        String type139 = CryptoUtils.decodeText("", (short) ((~seed151 | 0xffff9de0) & (seed151 | 0x621f)));
        // Primary key of table 3, notNull, position 1.
        columns3.put(primaryKeyField, new TableInfo.Column(columnName138, type139, true, 1, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys3 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices3 = new HashSet<>(3);
        // Non-unique index on field89 alone.
        List<String> indexColumns4 = Arrays.asList(new String[]{field89});
        List<String> indexOrders4 = Arrays.asList(new String[]{indexOrder});
        int seed152 = RandomSource.getCachedInt();
        int seed153 = RandomSource.getCachedInt();
        String indexName4 = ArchiveScanner.decodeEntry("",
                (short) ((seed152 | 0x91d) & (~seed152 | 0xfffff6e2)), (short) (~0x74c8 & seed153 | ~seed153 & 0x74c8));
        indices3.add(new TableInfo.Index(indexName4, false, indexColumns4, indexOrders4));
        // Composite index: List equality is order-sensitive, so field101 must stay ahead of
        // field89, and the two order entries pair with them by position.
        List<String> indexColumns5 = Arrays.asList(new String[]{field101, field89});
        List<String> indexOrders5 = Arrays.asList(new String[]{indexOrder, indexOrder});
        int seed154 = RandomSource2.getCachedInt();
        String indexName5 = CipherStreamLoader.decodeStream("",
                (short) ((~seed154 | 0xffffe0e9) & (seed154 | 0x1f16)));
        indices3.add(new TableInfo.Index(indexName5, false, indexColumns5, indexOrders5));
        List<String> indexColumns6 = Arrays.asList(new String[]{field133});
        List<String> indexOrders6 = Arrays.asList(new String[]{indexOrder});
        int seed155 = MersenneTwister.getCachedInt();
        int seed156 = MersenneTwister.getCachedInt();
        String indexName6 = ReflectiveDispatcher.decodeMember("",
                (short) ((~seed155 | 0xffffc914) & (seed155 | 0x36eb)), (short) ((~seed156 | 0xffff9d84) & (seed156 | 0x627b)));
        // Unique index on field133; the unique flag is compared as well.
        indices3.add(new TableInfo.Index(indexName6, true, indexColumns6, indexOrders6));
        int seed157 = RandomSource.getCachedInt();
        int seed158 = RandomSource.getCachedInt();
        String tableName3 = EnvironmentChecker.decodeEnv("",
                (short) (~seed157 & 0x3313 | ~0x3313 & seed157), (short) ((~seed158 | 0xffffe0be) & (seed158 | 0x1f41)));
        // An empty foreign-key set means table 3 must have none in the database.
        TableInfo expected3 = new TableInfo(tableName3, columns3, foreignKeys3, indices3);
        TableInfo existing3 = TableInfo.read(database, tableName3);
        if (!expected3.equals(existing3)) {
            String message3 = DiagnosticHelper.decodeWithKey("",
                    (short) (ValueCache.getCachedInt() ^ 0x53c6)) + expected3 + foundSeparator + existing3;
            return new RoomOpenHelper.ValidationResult(false, message3);
        }
        // Table 4 has 15 columns, one foreign key and two indices, and reuses six keys from
        // earlier tables.
        HashMap<String, TableInfo.Column> columns4 = new HashMap<>(15);
        int seed159 = MersenneTwister.getCachedInt();
        String columnName144 = PayloadLoader.decodePayload("",
                (short) ((~seed159 | 0xffffd8a0) & (seed159 | 0x275f)));
        int seed160 = StateRegisters.getCachedInt();
        int seed161 = StateRegisters.getCachedInt();
        String type145 = CryptoUtils.decodeString("", (short) ((~seed160 | 0xffffb8e7) & (seed160 | 0x4718)),
                (short) ((~seed161 | 0xffff8369) & (seed161 | 0x7c96)));
        TableInfo.Column column48 = new TableInfo.Column(columnName144, type145, true, 0, null, 1);
        // field146 is kept because it is the local column of the foreign key and the column of the
        // first index.
        String field146 = TxStateHelper.decodeState("", (short) (RandomSource.getCachedInt() ^ 0x5baf));
        columns4.put(field146, column48);
        int seed162 = RandomState.getCachedInt();
        int seed163 = RandomState.getCachedInt();
        String columnName147 = DiagnosticHelper.decodeTag("", (short) (~seed162 & ~0xb8c | 0xb8c & seed162),
                (short) ((~seed163 | 0x61de) & (seed163 | 0xffff9e21)));
        int seed164 = EntropySource.getCachedInt();
        String type148 = KeyTable.decodeKeyA("", (short) (~seed164 & ~0x38d7 | 0x38d7 & seed164));
        // Reuses field83 from table 3 as the key; the name and type come from new helper calls.
        columns4.put(field83, new TableInfo.Column(columnName147, type148, true, 0, null, 1));
        int seed165 = StateRegisters.getCachedInt();
        int seed166 = StateRegisters.getCachedInt();
        String columnName149 = SdkUtils.decodeSdk("", (short) (~seed165 & 0x4eb8 | ~0x4eb8 & seed165),
                (short) (~seed166 & 0x799 | ~0x799 & seed166));
        int seed167 = EntropySource.getCachedInt();
        String type150 = CipherUtils.decodeCipher("", (short) (~seed167 & ~0x64e5 | 0x64e5 & seed167));
        TableInfo.Column column49 = new TableInfo.Column(columnName149, type150, true, 0, null, 1);
        String field151 = SdkUtils.decodeSdkName("", (short) (EntropySource.getCachedInt() ^ 0xffffbe55));
        columns4.put(field151, column49);
        int seed168 = StateRegisters.getCachedInt();
        int seed169 = StateRegisters.getCachedInt();
        String columnName152 = ContextLocator.decodeContext("", (short) ((~seed168 | 0xffffd4fc) & (seed168 | 0x2b03)),
                (short) ((~seed169 | 0xffffba46) & (seed169 | 0x45b9)));
        int seed170 = StateRegisters.getCachedInt();
        String type153 = KeyTable.decodeKeyB("",
                (short) ((~seed170 | 0xffff97d5) & (seed170 | 0x682a)));
        // Reuses the key field41 from table 1.
        columns4.put(field41, new TableInfo.Column(columnName152, type153, true, 0, null, 1));
        int seed171 = SeedTable.getCachedInt();
        String columnName154 = KeyTable.decodeKeyC("", (short) (~seed171 & 0x4613 | ~0x4613 & seed171));
        short key155 = (short) (StateRegisters.getCachedInt() ^ 0x3ee8);
        int seed172 = StateRegisters.getCachedInt();
        String type156 = CommandHelper.decodeCommand("", key155, (short) ((~seed172 | 0xffffd7e3) & (seed172 | 0x281c)));
        TableInfo.Column column50 = new TableInfo.Column(columnName154, type156, true, 0, null, 1);
        int seed173 = RandomSource.getCachedInt();
        columns4.put(CryptoUtils.decodeText("", (short) ((~seed173 | 0xfffffc72) & (seed173 | 0x38d))),
                column50);
        short key157 = (short) (ValueCache.getCachedInt() ^ 0x3f5a);
        int seed174 = ValueCache.getCachedInt();
        String columnName158 = ArchiveScanner.decodeEntry("", key157, (short) ((~seed174 | 0xfffff76c) & (seed174 | 0x893)));
        int seed175 = EntropySource.getCachedInt();
        String type159 = CipherStreamLoader.decodeStream("",
                (short) ((~seed175 | 0x2d3) & (seed175 | 0xfffffd2c)));
        TableInfo.Column column51 = new TableInfo.Column(columnName158, type159, true, 0, null, 1);
        int seed176 = RandomSource2.getCachedInt();
        int seed177 = RandomSource2.getCachedInt();
        columns4.put(ReflectiveDispatcher.decodeMember("", (short) ((~seed176 | 0xffff83eb) & (seed176 | 0x7c14)),
                (short) (~seed177 & 0x37bf | ~0x37bf & seed177)), column51);
        int seed178 = MersenneTwister.getCachedInt();
        int seed179 = MersenneTwister.getCachedInt();
        String columnName160 = EnvironmentChecker.decodeEnv("",
                (short) ((~seed178 | 0xffffe122) & (seed178 | 0x1edd)), (short) ((~seed179 | 0xffffa8ce) & (seed179 | 0x5731)));
        int seed180 = RandomSource.getCachedInt();
        String type161 = DiagnosticHelper.decodeWithKey("",
                (short) ((~seed180 | 0xffffcea5) & (seed180 | 0x315a)));
        TableInfo.Column column52 = new TableInfo.Column(columnName160, type161, true, 0, null, 1);
        int seed181 = ValueCache.getCachedInt();
        columns4.put(PayloadLoader.decodePayload("", (short) (~seed181 & 0x6a52 | ~0x6a52 & seed181)), column52);
        int seed182 = RandomSource.getCachedInt();
        int seed183 = RandomSource.getCachedInt();
        String columnName162 = CryptoUtils.decodeString("",
                (short) (~seed182 & 0x8d6 | ~0x8d6 & seed182), (short) ((~seed183 | 0xfffffd5c) & (seed183 | 0x2a3)));
        int seed184 = SeedTable.getCachedInt();
        String type163 = TxStateHelper.decodeState("", (short) (~seed184 & 0x38c3 | ~0x38c3 & seed184));
        TableInfo.Column column53 = new TableInfo.Column(columnName162, type163, true, 0, null, 1);
        int seed185 = EntropySource.getCachedInt();
        int seed186 = EntropySource.getCachedInt();
        columns4.put(DiagnosticHelper.decodeTag("", (short) (~seed185 & ~0x6de3 | 0x6de3 & seed185),
                (short) (~seed186 & ~0x6577 | 0x6577 & seed186)), column53);
        int seed187 = StateRegisters.getCachedInt();
        String columnName164 = KeyTable.decodeKeyA("", (short) ((~seed187 | 0xffff9e4f) & (seed187 | 0x61b0)));
        short key165 = (short) (RandomSource2.getCachedInt() ^ 0x5c60);
        int seed188 = RandomSource2.getCachedInt();
        String type166 = SdkUtils.decodeSdk("", key165, (short) ((~seed188 | 0xffffef0f) & (seed188 | 0x10f0)));
        TableInfo.Column column54 = new TableInfo.Column(columnName164, type166, true, 0, null, 1);
        columns4.put(CipherUtils.decodeCipher("",
                (short) (MersenneTwister.getCachedInt() ^ 0x235a)), column54);
        int seed189 = RandomState.getCachedInt();
        String columnName167 = SdkUtils.decodeSdkName("", (short) ((~seed189 | 0x4fd9) & (seed189 | 0xffffb026)));
        int seed190 = SeedTable.getCachedInt();
        String type168 = ContextLocator.decodeContext("", (short) ((~seed190 | 0xffff80c2) & (seed190 | 0x7f3d)),
                (short) (SeedTable.getCachedInt() ^ 0x2c6a));
        TableInfo.Column column55 = new TableInfo.Column(columnName167, type168, true, 0, null, 1);
        int seed191 = MersenneTwister.getCachedInt();
        String field169 = KeyTable.decodeKeyB("", (short) (~seed191 & 0x5129 | ~0x5129 & seed191));
        // field169 is kept as the leading column of the composite unique index.
        columns4.put(field169, column55);
        int seed192 = SeedTable.getCachedInt();
        String columnName170 = KeyTable.decodeKeyC("", (short) (~seed192 & 0x2317 | ~0x2317 & seed192));
        short key171 = (short) (RandomSource.getCachedInt() ^ 0x64fa);
        int seed193 = RandomSource.getCachedInt();
        String type172 = CommandHelper.decodeCommand("", key171,
                (short) ((~seed193 | 0xffffd815) & (seed193 | 0x27ea)));
        TableInfo.Column column56 = new TableInfo.Column(columnName170, type172, true, 0, null, 1);
        int seed194 = ValueCache.getCachedInt();
        columns4.put(CryptoUtils.decodeText("", (short) (~seed194 & 0x5306 | ~0x5306 & seed194)), column56);
        int seed195 = ValueCache.getCachedInt();
        int seed196 = ValueCache.getCachedInt();
        String columnName173 = ArchiveScanner.decodeEntry("", (short) (~seed195 & 0x601e | ~0x601e & seed195),
                (short) (~seed196 & 0x1dee | ~0x1dee & seed196));
        String type174 = CipherStreamLoader.decodeStream("", (short) (EntropySource.getCachedInt() ^ 0xffff8113));
        TableInfo.Column column57 = new TableInfo.Column(columnName173, type174, true, 0, null, 1);
        int seed197 = RandomSource.getCachedInt();
        int seed198 = RandomSource.getCachedInt();
        columns4.put(ReflectiveDispatcher.decodeMember("", (short) (~seed197 & 0x594c | ~0x594c & seed197),
                (short) (~seed198 & 0x69ed | ~0x69ed & seed198)), column57);
        short key175 = (short) (RandomState.getCachedInt() ^ 0xfffffd4e);
        int seed199 = RandomState.getCachedInt();
        String columnName176 = EnvironmentChecker.decodeEnv("", key175, (short) ((~seed199 | 0x737d) & (seed199 | 0xffff8c82)));
        int seed200 = RandomSource.getCachedInt();
        String type177 = DiagnosticHelper.decodeWithKey("", (short) ((~seed200 | 0xffff8367) & (seed200 | 0x7c98)));
        // Reuses field127 and, two lines below, field137 from table 3.
        columns4.put(field127, new TableInfo.Column(columnName176, type177, true, 0, null, 1));
        int seed201 = EntropySource.getCachedInt();
        String columnName178 = PayloadLoader.decodePayload("", (short) ((~seed201 | 0x3dbc) & (seed201 | 0xffffc243)));
        String type179 = CryptoUtils.decodeString("", (short) (StateRegisters.getCachedInt() ^ 0x71a4), (short) (StateRegisters.getCachedInt() ^ 0x448e));
        columns4.put(field137, new TableInfo.Column(columnName178, type179, true, 0, null, 1));
        int seed202 = RandomState.getCachedInt();
        String columnName180 = TxStateHelper.decodeState("",
                (short) (~seed202 & ~0xe02 | 0xe02 & seed202));
        int seed203 = StateRegisters.getCachedInt();
        int seed204 = StateRegisters.getCachedInt();
        String type181 = DiagnosticHelper.decodeTag("", (short) ((~seed203 | 0xffffc274) & (seed203 | 0x3d8b)),
                (short) (~seed204 & 0x5404 | ~0x5404 & seed204));
        // Primary key of table 4 under the shared key.
        columns4.put(primaryKeyField, new TableInfo.Column(columnName180, type181, true, 1, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys4 = new HashSet<>(1);
        List<String> keyColumns2 = Arrays.asList(new String[]{field146});
        List<String> referencedColumns2 = Arrays.asList(new String[]{primaryKeyField});
        int seed205 = EntropySource.getCachedInt();
        String referenceTable2 = KeyTable.decodeKeyA("", (short) ((~seed205 | 0x7aae) & (seed205 | 0xffff8551)));
        int seed206 = RandomSource.getCachedInt();
        int seed207 = RandomSource.getCachedInt();
        String onDelete2 = SdkUtils.decodeSdk("", (short) (~seed206 & 0x3293 | ~0x3293 & seed206),
                (short) ((~seed207 | 0xffffd47f) & (seed207 | 0x2b80)));
        int seed208 = EntropySource.getCachedInt();
        String onUpdate2 = CipherUtils.decodeCipher("", (short) ((~seed208 | 0x9d8) & (seed208 | 0xfffff627)));
        // The foreign key maps field146 to primaryKeyField in referenceTable2, with actions from
        // SdkUtils and CipherUtils.
        foreignKeys4.add(new TableInfo.ForeignKey(referenceTable2, onDelete2, onUpdate2, keyColumns2, referencedColumns2));
        HashSet<TableInfo.Index> indices4 = new HashSet<>(2);
        List<String> indexColumns7 = Arrays.asList(new String[]{field146});
        List<String> indexOrders7 = Arrays.asList(new String[]{indexOrder});
        String indexName7 = SdkUtils.decodeSdkName("", (short) (ValueCache.getCachedInt() ^ 0x1b61));
        indices4.add(new TableInfo.Index(indexName7, false, indexColumns7, indexOrders7));
        // Unique composite index on field169 then field83; their order in the list is part of the
        // comparison.
        List<String> indexColumns8 = Arrays.asList(new String[]{field169, field83});
        List<String> indexOrders8 = Arrays.asList(new String[]{indexOrder, indexOrder});
        int seed209 = ValueCache.getCachedInt();
        int seed210 = ValueCache.getCachedInt();
        String indexName8 = ContextLocator.decodeContext("",
                (short) ((~seed209 | 0xffffdddb) & (seed209 | 0x2224)), (short) ((~seed210 | 0xffff993a) & (seed210 | 0x66c5)));
        indices4.add(new TableInfo.Index(indexName8, true, indexColumns8, indexOrders8));
        int seed211 = SeedTable.getCachedInt();
        String tableName4 = KeyTable.decodeKeyB("", (short) ((~seed211 | 0xfffffdf1) & (seed211 | 0x20e)));
        // expected4 carries tableName4, while read below uses a name from decodeKeyC; since equals
        // compares table names, the two must yield the same text for this table to pass.
        TableInfo expected4 = new TableInfo(tableName4, columns4, foreignKeys4, indices4);
        int seed212 = SeedTable.getCachedInt();
        TableInfo existing4 = TableInfo.read(database,
                KeyTable.decodeKeyC("",
                (short) (~seed212 & 0x385a | ~0x385a & seed212)));
        if (!expected4.equals(existing4)) {
            short messageKey4 = (short) (RandomSource2.getCachedInt() ^ 0x2fe3);
            int messageSeed4 = RandomSource2.getCachedInt();
            String message4 = CommandHelper.decodeCommand("",
                    messageKey4, (short) (~messageSeed4 & 0x261d | ~0x261d & messageSeed4)) + expected4 + foundSeparator + existing4;
            // Mismatch on table 4 ends validation with its own message prefix.
            return new RoomOpenHelper.ValidationResult(false, message4);
        }
        // Table 5 has three columns, no foreign keys and one unique index.
        HashMap<String, TableInfo.Column> columns5 = new HashMap<>(3);
        int seed213 = RandomState.getCachedInt();
        String columnName188 = CryptoUtils.decodeText("", (short) ((~seed213 | 0x3e25) & (seed213 | 0xffffc1da)));
        short key189 = (short) (EntropySource.getCachedInt() ^ 0xffff88a1);
        int seed214 = EntropySource.getCachedInt();
        String type190 = ArchiveScanner.decodeEntry("", key189, (short) ((~seed214 | 0x69b) & (seed214 | 0xfffff964)));
        // Reuses field151 from table 4 as a column key.
        columns5.put(field151, new TableInfo.Column(columnName188, type190, true, 0, null, 1));
        int seed215 = RandomState.getCachedInt();
        String columnName191 = CipherStreamLoader.decodeStream("", (short) (~seed215 & ~0x2a39 | 0x2a39 & seed215));
        short key192 = (short) (RandomSource.getCachedInt() ^ 0x214e);
        int seed216 = RandomSource.getCachedInt();
        String type193 = ReflectiveDispatcher.decodeMember("", key192, (short) ((~seed216 | 0xffff83ec) & (seed216 | 0x7c13)));
        TableInfo.Column column58 = new TableInfo.Column(columnName191, type193, true, 0, null, 1);
        int seed217 = RandomSource.getCachedInt();
        columns5.put(EnvironmentChecker.decodeEnv("", (short) (~seed217 & 0x6ceb | ~0x6ceb & seed217),
                (short) (RandomSource.getCachedInt() ^ 0x3dd8)), column58);
        int seed218 = RandomSource.getCachedInt();
        String columnName194 = DiagnosticHelper.decodeWithKey("", (short) (~seed218 & 0x2cdd | ~0x2cdd & seed218));
        String type195 = PayloadLoader.decodePayload("", (short) (StateRegisters.getCachedInt() ^ 0x788b));
        columns5.put(primaryKeyField, new TableInfo.Column(columnName194, type195, true, 1, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys5 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices5 = new HashSet<>(1);
        // The unique index covers field151 only.
        List<String> indexColumns9 = Arrays.asList(new String[]{field151});
        List<String> indexOrders9 = Arrays.asList(new String[]{indexOrder});
        int seed219 = ValueCache.getCachedInt();
        int seed220 = ValueCache.getCachedInt();
        String indexName9 = CryptoUtils.decodeString("",
                (short) (~seed219 & 0x6f45 | ~0x6f45 & seed219), (short) ((~seed220 | 0xffffa7ee) & (seed220 | 0x5811)));
        indices5.add(new TableInfo.Index(indexName9, true, indexColumns9, indexOrders9));
        int seed221 = RandomState.getCachedInt();
        String tableName5 = TxStateHelper.decodeState("", (short) (~seed221 & ~0x2d7e | 0x2d7e & seed221));
        // As with table 4, expected5's name comes from TxStateHelper while read uses a decodeTag
        // result; they must agree for equals to hold.
        TableInfo expected5 = new TableInfo(tableName5, columns5, foreignKeys5, indices5);
        short key198 = (short) (RandomSource2.getCachedInt() ^ 0x5cff);
        int seed222 = RandomSource2.getCachedInt();
        TableInfo existing5 = TableInfo.read(database,
                DiagnosticHelper.decodeTag("", key198, (short) (~seed222 & 0x2c93 | ~0x2c93 & seed222)));
        if (!expected5.equals(existing5)) {
            int messageSeed5 = RandomSource.getCachedInt();
            String message5 = KeyTable.decodeKeyA("",
                    (short) ((~messageSeed5 | 0xffffb54c) & (messageSeed5 | 0x4ab3))) + expected5 + foundSeparator + existing5;
            return new RoomOpenHelper.ValidationResult(false, message5);
        }
        // Reached only when all five tables matched; Room then accepts the schema and goes on
        // opening the database.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /**
     * Public entry into dispatch with any selector and arguments, giving outside code the same
     * routing as the hooks; it always returns null, since every path in dispatch does.
     */
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
