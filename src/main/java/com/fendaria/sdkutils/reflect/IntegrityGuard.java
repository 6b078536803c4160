/*
 * Runs a set of runtime environment checks. Each check takes a flag word and a DetectionContext
 * and returns the word with detection bits ORed in. A hit also records a DetectionEntry whose
 * category and reason come from static fields found by reflection. Almost every class, method and
 * field name used here is rebuilt at run time from keys mixed from seed providers such as
 * KeyTable, SeedTable, StateRandom and RandomSource, so each lookup works only while those
 * providers give the values the names were encoded with. The static initializer first copies
 * values from provider methods into holder fields, which the checks later read back by name.
 * runCheckChain passes one flag word through seven reflectively found checks in a fixed order,
 * while runChecks starts one check from zero and then either reports and logs or calls a handler,
 * depending on the 4 bit of the result.
 */
package com.fendaria.sdkutils.reflect;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

/**
 * Runtime environment checks. Each check takes the current flag word and
 * returns it with its own detection bits set.
 */
public class IntegrityGuard extends ReflectionFieldInjector {

    public static ByteArrayKey[] signatureArray;
    public static final Object placeholder = null;
    public static final String[] emptyStrings = null;
    public static byte[] cipherKey;
    public static int[] dataTable;
    public static int counter;
    public static Set<ByteArrayKey> signatureSetA;
    public static Set<ByteArrayKey> blockedSet;
    public static Set<ByteArrayKey> signatureSetB;
    public static List<Class<?>> classList;
    public static int resultFlags;

    // Copies the values returned by the provider methods into their holder fields;
    // failed field lookups are ignored.
    static {
        // The whole initializer runs inside one try. A missing class or getter, a failed cast, or
        // an exception thrown by a getter itself goes to rethrow and escapes unchecked, so class
        // initialization fails. A failure while storing into a holder field is caught locally and
        // only skips that one store.
        try {
            // seed1 below is seed XNOR 0x5e9bef5d, which equals seed ^ 0xa16410a2, because (~s |
            // C) & (~C | s) keeps exactly the bits where s and C agree. For example, seed = 0
            // gives ~C = 0xa16410a2.
            int seed = SeedTable.getCachedInt();
            int seed1 = (~seed | 0x5e9bef5d) & (0xa16410a2 | seed);
            int seed2 = KeyTable.getCachedValue();
            // (~a | ~b) & (b | a) is a ^ b, so key is seed1 ^ seed2 cut to its low 16 bits by the
            // short cast. For example, seed1 = 0x00010003 and seed2 = 0x1 give 0x00010002 and a
            // key of 0x0002.
            short key = (short) ((~seed1 | ~seed2) & (seed2 | seed1));
            // Every decode loop in this class has the same shape. Each code point from the
            // CharIterator is located inside its CharacterSet, its offset is shifted by an amount
            // that mixes the key with the output index, and mapCodePoint turns the shifted offset
            // back into a code point. The int buffer caps the result at 25 code points; one more
            // would throw ArrayIndexOutOfBoundsException.
            int[] chars = new int[25];
            CharIterator iterator = new CharIterator("");
            int length3 = 0;
            while (true) {
                boolean hasMore = iterator.hasNext();
                // carry is reset to 1 before the exit test so that, once the character is stored,
                // the ripple-carry loop below adds exactly one to length3.
                int carry = 1;
                if (!hasMore) {
                    break;
                }
                int codePoint = iterator.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                // (key & length3) + (key | length3) equals key + length3, because the AND counts
                // again the shared bits that the OR counts only once. The offset therefore moves
                // back by the key plus the position; key 5 at index 2 subtracts 7.
                chars[length3] = charSet.mapCodePoint(charSet.offsetOf(codePoint) - ((key & length3) + (key | length3)));
                // Adds carry to length3 bit by bit. Starting from 3 (011), the steps give 010 with
                // carry 010, then 000 with carry 100, then 100 with carry 0, ending at 4.
                while (carry != 0) {
                    int partial = length3 ^ carry;
                    carry = (length3 & carry) << 1;
                    length3 = partial;
                }
            }
            // Class.forName loads and initializes the decoded class. A ClassNotFoundException
            // reaches the outer catch and so aborts initialization.
            Class<?> ownerClass = Class.forName(new String(chars, 0, length3));
            // key1 is computeSeed() ^ 0x2b36. key2 comes from a second computeSeed call, XORed
            // with 0x64d6 in its ~s & C | ~C & s form.
            short key1 = (short) (StateRegisters.computeSeed() ^ 0x2b36);
            int seed4 = StateRegisters.computeSeed();
            short key2 = (short) (~seed4 & 0x64d6 | ~0x64d6 & seed4);
            int[] chars1 = new int[2];
            CharIterator iterator1 = new CharIterator("");
            int length5 = 0;
            while (iterator1.hasNext()) {
                int codePoint = iterator1.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                int product = length5 * key2;
                // The shift for each position is key1 ^ (index * key2), so each position moves by
                // a different amount. At index 0 the product is zero and the shift is just key1.
                chars1[length5] = charSet.mapCodePoint(offset - (~product & key1 | ~key1 & product));
                // (length5 | 1) + (length5 & 1) is length5 + 1. An even 2 becomes 3 + 0 = 3; an
                // odd 3 becomes 3 + 1 = 4.
                length5 = (length5 | 1) + (length5 & 1);
            }
            // A null parameter-type array is treated as empty, so this finds a declared
            // no-argument method, private ones included. NoSuchMethodException aborts
            // initialization.
            Method getter = ownerClass.getDeclaredMethod(new String(chars1, 0, length5), null);
            Object result;
            try {
                // setAccessible lets the call reach a private getter. The null receiver and null
                // argument list call a static method with no arguments.
                getter.setAccessible(true);
                result = getter.invoke(null, null);
            } catch (InvocationTargetException e) {
                // Unwrapping InvocationTargetException makes the getter's own exception, not the
                // reflection wrapper, the one that reaches rethrow.
                throw e.getCause();
            }
            // A getter that returns anything other than a HashSet fails here with
            // ClassCastException and aborts initialization. A null result passes the cast and is
            // stored as null.
            HashSet keySet = (HashSet) result;
            int seed6 = ValueCache.getValue();
            short key3 = (short) (~seed6 & 0x28db | ~0x28db & seed6);
            int[] chars2 = new int[25];
            CharIterator iterator2 = new CharIterator("");
            int length7 = 0;
            while (iterator2.hasNext()) {
                int codePoint = iterator2.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                // (key3 | i) & (~key3 | ~i) is key3 ^ i, so each character moves back by the key
                // XORed with its index. For example, key3 = 0x10 at index 3 subtracts 0x13.
                chars2[length7] = charSet.mapCodePoint(charSet.offsetOf(codePoint) - ((key3 | length7) & (~key3 | ~length7)));
                int carry = 1;
                while (carry != 0) {
                    int partial = length7 ^ carry;
                    carry = (length7 & carry) << 1;
                    length7 = partial;
                }
            }
            String className4 = new String(chars2, 0, length7);
            int seed8 = EntropySource.nextSecureInt();
            // 0xffffacd7 is ~0x5328, so the key is seed8 XNOR 0x5328, taken to 16 bits.
            String fieldName5 = TextDecoder.decode("", (short) ((~seed8 | 0x5328) & (seed8 | 0xffffacd7)));
            try {
                // The target field is looked up by name at run time, and the null receiver selects
                // a static field. Any failure, from a missing class to a static final or mistyped
                // field, is swallowed; later transfers still run and this holder keeps its old
                // value.
                Field declaredField = Class.forName(className4).getDeclaredField(fieldName5);
                declaredField.setAccessible(true);
                declaredField.set(null, keySet);
            } catch (Throwable e) {}
            // This second transfer repeats the same resolve, invoke and store steps, this time
            // moving a byte[] from a getter on the class that ContextLocator.decodeString names.
            short key6 = (short) (RandomSource.getCachedInt() ^ 0x7c04);
            int seed9 = RandomSource.getCachedInt();
            Class<?> ownerClass1 = Class.forName(ContextLocator.decodeString("", key6,
                    (short) (~seed9 & 0x5b9b | ~0x5b9b & seed9)));
            short key7 = (short) (EntropySource.nextSecureInt() ^ 0xffffc175);
            int[] chars3 = new int[2];
            CharIterator iterator3 = new CharIterator("");
            int length10 = 0;
            while (iterator3.hasNext()) {
                int codePoint = iterator3.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                // sum starts at key7, and each of the two ripple loops below adds key7 again,
                // leaving 3 * key7. With key7 = 2, the shift at index 1 is 6 + 1 = 7.
                int addend = key7;
                int sum = addend;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (addend & sum) << 1;
                    sum = partial;
                }
                int addend2 = key7;
                while (addend2 != 0) {
                    int partial = sum ^ addend2;
                    addend2 = (addend2 & sum) << 1;
                    sum = partial;
                }
                // (sum & length10) + (sum | length10) is sum + length10, so the offset moves back
                // by 3 * key7 plus the index.
                chars3[length10] = charSet.mapCodePoint(offset - ((sum & length10) + (sum | length10)));
                length10 = (length10 | 1) + (length10 & 1);
            }
            Method getter1 = ownerClass1.getDeclaredMethod(new String(chars3, 0, length10), null);
            Object result1;
            try {
                getter1.setAccessible(true);
                result1 = getter1.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A getter result that is not a byte[] throws ClassCastException here and aborts
            // initialization.
            byte[] keyBytes = (byte[]) result1;
            int seed11 = StateRandom.nextInt();
            // ~s & ~C | C & s keeps the bits where seed11 and 0xa49 agree. That is their XNOR, cut
            // to 16 bits.
            short key8 = (short) (~seed11 & ~0xa49 | 0xa49 & seed11);
            int[] chars4 = new int[25];
            CharIterator iterator4 = new CharIterator("");
            int length12 = 0;
            while (iterator4.hasNext()) {
                int codePoint = iterator4.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                // sum starts at 2 * key8, and the loop adds the index, so the offset moves back by
                // 2 * key8 + index. For example, key8 = 3 at index 4 subtracts 10.
                int sum = key8 + key8;
                int addend = length12;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                chars4[length12] = charSet.mapCodePoint(offset - sum);
                length12++;
            }
            String className9 = new String(chars4, 0, length12);
            short key10 = (short) (KeyTable.getCachedValue() ^ 0x497a);
            short key11 = (short) (KeyTable.getCachedValue() ^ 0x64f);
            int[] chars5 = new int[1];
            CharIterator iterator5 = new CharIterator("");
            int length13 = 0;
            while (iterator5.hasNext()) {
                int codePoint = iterator5.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                int sum = key10 + length13;
                // (sum & offset) + (offset | sum) is sum + offset, so this loop adds the shift,
                // key10 + index + key11, instead of subtracting it.
                chars5[length13] = charSet.mapCodePoint((sum & offset) + (offset | sum) + key11);
                int carry = 1;
                while (carry != 0) {
                    int partial = length13 ^ carry;
                    carry = (length13 & carry) << 1;
                    length13 = partial;
                }
            }
            String fieldName12 = new String(chars5, 0, length13);
            try {
                Field declaredField = Class.forName(className9).getDeclaredField(fieldName12);
                declaredField.setAccessible(true);
                declaredField.set(null, keyBytes);
            } catch (Throwable e) {}
            int seed14 = RandomSource.getCachedInt();
            // The third transfer names both the class and the getter through decoder helpers fed
            // with RandomSource keys. The getter must return a ByteArrayKey[], or the cast below
            // aborts initialization.
            Method getter2 = Class.forName(ClassNameDecoder.decode("",
                    (short) (~seed14 & 0x6b47 | ~0x6b47 & seed14)))
                    .getDeclaredMethod(ArchiveScanner.decodeString("", (short) (RandomSource.getCachedInt() ^ 0x3548),
                    (short) (RandomSource.getCachedInt() ^ 0xf3e)), null);
            Object result2;
            try {
                getter2.setAccessible(true);
                result2 = getter2.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ByteArrayKey[] keys = (ByteArrayKey[]) result2;
            int seed15 = RandomSource.getCachedInt();
            String className13 = PayloadLoader.decodeString("",
                    (short) (~seed15 & 0x3a1a | ~0x3a1a & seed15));
            int seed16 = RandomSource2.nextInt2();
            // key14 is seed16 ^ 0x2355 and key15 is a separate nextInt2() value ^ 0x4efc. The loop
            // uses key15 as a per-index multiplier.
            short key14 = (short) (~seed16 & 0x2355 | ~0x2355 & seed16);
            short key15 = (short) (RandomSource2.nextInt2() ^ 0x4efc);
            int[] chars6 = new int[1];
            CharIterator iterator6 = new CharIterator("");
            int length17 = 0;
            while (iterator6.hasNext()) {
                int codePoint = iterator6.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                int product = length17 * key15;
                // ~product & key14 | ~key14 & product is key14 ^ (index * key15). The next line
                // adds it to the offset through the sum-of-AND-and-OR identity.
                int mix = ~product & key14 | ~key14 & product;
                chars6[length17] = charSet.mapCodePoint((mix & offset) + (offset | mix));
                length17 = (length17 | 1) + (length17 & 1);
            }
            String fieldName16 = new String(chars6, 0, length17);
            try {
                Field declaredField = Class.forName(className13).getDeclaredField(fieldName16);
                declaredField.setAccessible(true);
                declaredField.set(null, keys);
            } catch (Throwable e) {}
            short key17 = (short) (KeyTable.getCachedValue() ^ 0x19b7);
            int seed18 = KeyTable.getCachedValue();
            short key18 = (short) (~seed18 & 0x2047 | ~0x2047 & seed18);
            int[] chars7 = new int[25];
            CharIterator iterator7 = new CharIterator("");
            int length19 = 0;
            while (iterator7.hasNext()) {
                int codePoint = iterator7.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                // The stream key is read modulo the array length, so positions past its end cycle
                // back to its start. The array must be non-empty, since % by zero throws
                // ArithmeticException.
                short[] streamKeys = CipherTable.keyStream;
                short streamKey = streamKeys[length19 % streamKeys.length];
                // The ripple loop doubles key17, so shifted becomes 2 * key17 + index * key18. It
                // is XORed with the stream key and then added to the offset.
                int addend = key17;
                int sum = addend;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (addend & sum) << 1;
                    sum = partial;
                }
                int shifted = sum + length19 * key18;
                int mix = ~streamKey & shifted | ~shifted & streamKey;
                chars7[length19] = charSet.mapCodePoint((mix & offset) + (offset | mix));
                int carry = 1;
                while (carry != 0) {
                    int partial = length19 ^ carry;
                    carry = (length19 & carry) << 1;
                    length19 = partial;
                }
            }
            Class<?> ownerClass2 = Class.forName(new String(chars7, 0, length19));
            int seed20 = EntropySource.nextSecureInt();
            short key19 = (short) (~seed20 & ~0x2189 | 0x2189 & seed20);
            int[] chars8 = new int[2];
            CharIterator iterator8 = new CharIterator("");
            int length21 = 0;
            while (iterator8.hasNext()) {
                int codePoint = iterator8.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                // sum is 2 * key19 before the loop adds the index, so each code point moves
                // forward by 2 * key19 + index.
                int sum = key19 + key19;
                int addend = length21;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                chars8[length21] = charSet.mapCodePoint(sum + offset);
                length21++;
            }
            Method getter3 = ownerClass2.getDeclaredMethod(new String(chars8, 0, length21), null);
            Object result3;
            try {
                getter3.setAccessible(true);
                result3 = getter3.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // This fourth transfer again expects a HashSet from the getter. It is stored in the
            // field named through the chars9 and chars10 decodes below.
            HashSet keySet1 = (HashSet) result3;
            int seed22 = RandomSource.getCachedInt();
            short key20 = (short) (~seed22 & 0x65e6 | ~0x65e6 & seed22);
            int[] chars9 = new int[25];
            CharIterator iterator9 = new CharIterator("");
            int length23 = 0;
            while (iterator9.hasNext()) {
                int codePoint = iterator9.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                short[] streamKeys = CipherTable.keyStream;
                short streamKey = streamKeys[length23 % streamKeys.length];
                // Because + binds tighter than ^, mix is streamKey ^ (2 * key20 + index). The
                // ripple loop then adds the offset, so the final value is that mix plus the
                // offset.
                int sum = key20 + key20;
                int mix = streamKey ^ (sum & length23) + (sum | length23);
                while (offset != 0) {
                    int partial = mix ^ offset;
                    offset = (offset & mix) << 1;
                    mix = partial;
                }
                chars9[length23] = charSet.mapCodePoint(mix);
                length23++;
            }
            String className21 = new String(chars9, 0, length23);
            int seed24 = StateRandom.nextInt();
            short key22 = (short) (~seed24 & ~0x470 | 0x470 & seed24);
            int seed25 = StateRandom.nextInt();
            // 0xffffb3ef is ~0x4c10, so key23 is seed25 XNOR 0x4c10. key22 is seed24 XNOR 0x470 in
            // its other spelling.
            short key23 = (short) ((~seed25 | 0x4c10) & (seed25 | 0xffffb3ef));
            int[] chars10 = new int[1];
            CharIterator iterator10 = new CharIterator("");
            int length26 = 0;
            while (iterator10.hasNext()) {
                int codePoint = iterator10.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                short[] streamKeys = CipherTable.keyStream;
                short streamKey = streamKeys[length26 % streamKeys.length];
                int product = length26 * key23;
                // Precedence again makes this offset - (streamKey ^ (index * key23 + key22)). At
                // index 0 the product is zero and only key22 mixes with the stream key.
                chars10[length26] = charSet.mapCodePoint(offset - (streamKey ^ (product & key22) + (product | key22)));
                length26 = (length26 | 1) + (length26 & 1);
            }
            String fieldName24 = new String(chars10, 0, length26);
            try {
                Field declaredField = Class.forName(className21).getDeclaredField(fieldName24);
                declaredField.setAccessible(true);
                declaredField.set(null, keySet1);
            } catch (Throwable e) {}
            int seed27 = EntropySource.nextSecureInt();
            short key25 = (short) ((~seed27 | 0x602d) & (seed27 | 0xffff9fd2));
            int[] chars11 = new int[25];
            CharIterator iterator11 = new CharIterator("");
            int length28 = 0;
            while (iterator11.hasNext()) {
                int codePoint = iterator11.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                int doubled = key25 + key25;
                // doubled + key25 through the AND/OR identity gives 3 * key25, and the loop adds
                // the index. With key25 = 1 at index 2 the code point moves forward by 5.
                int sum = (doubled & key25) + (doubled | key25);
                int addend = length28;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (addend & sum) << 1;
                    sum = partial;
                }
                chars11[length28] = charSet.mapCodePoint(sum + offset);
                length28++;
            }
            Class<?> ownerClass3 = Class.forName(new String(chars11, 0, length28));
            int seed29 = SeedTable.getCachedInt();
            short key26 = (short) (~seed29 & 0x72f7 | ~0x72f7 & seed29);
            int seed30 = SeedTable.getCachedInt();
            short key27 = (short) (~seed30 & 0x6144 | ~0x6144 & seed30);
            int[] chars12 = new int[2];
            CharIterator iterator12 = new CharIterator("");
            int length31 = 0;
            while (iterator12.hasNext()) {
                int codePoint = iterator12.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                // Two keys are subtracted: the offset moves back by key26 + index and then by
                // key27 again.
                chars12[length31] = charSet.mapCodePoint(charSet.offsetOf(codePoint) - (key26 + length31) - key27);
                length31 = (length31 | 1) + (length31 & 1);
            }
            Method getter4 = ownerClass3.getDeclaredMethod(new String(chars12, 0, length31), null);
            Object result4;
            try {
                getter4.setAccessible(true);
                result4 = getter4.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // This fifth transfer moves another HashSet. Its target class comes from
            // CipherTable.decode and its field name from TextDecoder.decodeTwoKeys.
            HashSet keySet2 = (HashSet) result4;
            int seed32 = ValueCache.getValue();
            String className28 = CipherTable.decode("",
                    (short) (~seed32 & 0x374d | ~0x374d & seed32));
            short key29 = (short) (RandomSource.getCachedInt() ^ 0x7ff);
            int seed33 = RandomSource.getCachedInt();
            String fieldName30 = TextDecoder.decodeTwoKeys("", key29, (short) ((~seed33 | 0xffff8167) & (seed33 | 0x7e98)));
            try {
                Field declaredField = Class.forName(className28).getDeclaredField(fieldName30);
                declaredField.setAccessible(true);
                declaredField.set(null, keySet2);
            } catch (Throwable e) {}
            int seed34 = StateRandom.nextInt();
            short key31 = (short) ((~seed34 | 0x6900) & (seed34 | 0xffff96ff));
            int[] chars13 = new int[25];
            CharIterator iterator13 = new CharIterator("");
            int length35 = 0;
            while (iterator13.hasNext()) {
                int codePoint = iterator13.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                // ~i & key31 | ~key31 & i is index ^ key31, so the shift changes only in the low
                // bits as the index grows.
                chars13[length35] = charSet.mapCodePoint(charSet.offsetOf(codePoint) - (~length35 & key31 | ~key31 & length35));
                length35 = (length35 | 1) + (length35 & 1);
            }
            Class<?> ownerClass4 = Class.forName(new String(chars13, 0, length35));
            int seed36 = SeedTable.getCachedInt();
            Method getter5 = ownerClass4.getDeclaredMethod(TextDecoder.decode("",
                    (short) (~seed36 & 0x32fd | ~0x32fd & seed36)), null);
            Object result5;
            try {
                getter5.setAccessible(true);
                result5 = getter5.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The getter's Integer is kept boxed and stored as the object itself. A non-Integer
            // result aborts initialization at this cast.
            Integer countValue = (Integer) result5;
            countValue.intValue();
            int seed37 = KeyTable.getCachedValue();
            int seed38 = KeyTable.getCachedValue();
            String className32 = ContextLocator.decodeString("",
                    (short) (~seed37 & 0x13ed | ~0x13ed & seed37), (short) (~seed38 & 0x7045 | ~0x7045 & seed38));
            String fieldName33 = CipherTable.decodeShifted("", (short) (StateRegisters.computeSeed() ^ 0x69f3));
            try {
                Field declaredField = Class.forName(className32).getDeclaredField(fieldName33);
                declaredField.setAccessible(true);
                declaredField.set(null, countValue);
            } catch (Throwable e) {}
            short key34 = (short) (KeyTable.getCachedValue() ^ 0x93f);
            int[] chars14 = new int[25];
            CharIterator iterator14 = new CharIterator("");
            int length39 = 0;
            while (iterator14.hasNext()) {
                int codePoint = iterator14.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                // The loop doubles key34, so each offset moves back by 2 * key34 + index.
                int addend = key34;
                int sum = addend;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (addend & sum) << 1;
                    sum = partial;
                }
                chars14[length39] = charSet.mapCodePoint(offset - ((sum & length39) + (sum | length39)));
                int carry = 1;
                while (carry != 0) {
                    int partial = length39 ^ carry;
                    carry = (length39 & carry) << 1;
                    length39 = partial;
                }
            }
            Class<?> ownerClass5 = Class.forName(new String(chars14, 0, length39));
            int seed40 = SeedTable.getCachedInt();
            int seed41 = SeedTable.getCachedInt();
            Method getter6 = ownerClass5.getDeclaredMethod(MethodNameDecoder.decode("",
                    (short) (~seed40 & 0x7bf0 | ~0x7bf0 & seed40), (short) ((~seed41 | 0xffff8587) & (seed41 | 0x7a78))), null);
            Object result6;
            try {
                getter6.setAccessible(true);
                result6 = getter6.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The getter must return an int[]. The array reference itself is what the field set
            // below stores.
            int[] table = (int[]) result6;
            int seed42 = ValueCache.getValue();
            short key35 = (short) ((~seed42 | 0xffffb220) & (seed42 | 0x4ddf));
            int[] chars16 = new int[25];
            CharIterator iterator15 = new CharIterator("");
            int length43 = 0;
            while (iterator15.hasNext()) {
                int codePoint = iterator15.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                short[] streamKeys = CipherTable.keyStream;
                short streamKey = streamKeys[length43 % streamKeys.length];
                // sum becomes key35 + index, and the offset moves back by that sum XORed with the
                // cycling stream key.
                int sum = key35;
                int addend = length43;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (addend & sum) << 1;
                    sum = partial;
                }
                chars16[length43] = charSet.mapCodePoint(offset - (~streamKey & sum | ~sum & streamKey));
                length43 = (length43 | 1) + (length43 & 1);
            }
            String className36 = new String(chars16, 0, length43);
            short key37 = (short) (ValueCache.getValue() ^ 0x334c);
            int seed44 = ValueCache.getValue();
            short key38 = (short) (~seed44 & 0x6f12 | ~0x6f12 & seed44);
            int[] chars17 = new int[1];
            CharIterator iterator16 = new CharIterator("");
            int length45 = 0;
            while (iterator16.hasNext()) {
                int codePoint = iterator16.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                int sum = key37;
                int addend = length45;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (addend & sum) << 1;
                    sum = partial;
                }
                // The offset moves back by key37 + index and then forward by key38.
                chars17[length45] = charSet.mapCodePoint(offset - sum + key38);
                length45 = (length45 | 1) + (length45 & 1);
            }
            String fieldName39 = new String(chars17, 0, length45);
            try {
                Field declaredField = Class.forName(className36).getDeclaredField(fieldName39);
                declaredField.setAccessible(true);
                declaredField.set(null, table);
            } catch (Throwable e) {}
            short key40 = (short) (SeedTable.getCachedInt() ^ 0x1e7a);
            int[] chars18 = new int[25];
            CharIterator iterator17 = new CharIterator("");
            int length46 = 0;
            while (iterator17.hasNext()) {
                int codePoint = iterator17.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                int mix = key40 ^ length46;
                // mix & offset plus offset | mix is offset + (key40 ^ index).
                chars18[length46] = charSet.mapCodePoint((mix & offset) + (offset | mix));
                int carry = 1;
                while (carry != 0) {
                    int partial = length46 ^ carry;
                    carry = (length46 & carry) << 1;
                    length46 = partial;
                }
            }
            Class<?> ownerClass6 = Class.forName(new String(chars18, 0, length46));
            int seed47 = RandomSource.getCachedInt();
            short key41 = (short) ((~seed47 | 0xffffe827) & (seed47 | 0x17d8));
            int seed48 = RandomSource.getCachedInt();
            short key42 = (short) ((~seed48 | 0xffff9815) & (seed48 | 0x67ea));
            int[] chars19 = new int[2];
            CharIterator iterator18 = new CharIterator("");
            int length49 = 0;
            while (iterator18.hasNext()) {
                int codePoint = iterator18.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                // * binds tighter than ^, so the shift is (index * key42) ^ key41, added to the
                // offset.
                chars19[length49] = charSet.mapCodePoint((length49 * key42 ^ key41) + charSet.offsetOf(codePoint));
                length49++;
            }
            Method getter7 = ownerClass6.getDeclaredMethod(new String(chars19, 0, length49), null);
            Object result7;
            try {
                getter7.setAccessible(true);
                result7 = getter7.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // This is a second Integer transfer, read from the class that the chars18 and chars19
            // decodes name.
            Integer countValue1 = (Integer) result7;
            countValue1.intValue();
            short key43 = (short) (ValueCache.getValue() ^ 0x62d3);
            short key44 = (short) (ValueCache.getValue() ^ 0x69a6);
            int[] chars20 = new int[25];
            CharIterator iterator19 = new CharIterator("");
            int length50 = 0;
            while (iterator19.hasNext()) {
                int codePoint = iterator19.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                short[] streamKeys = CipherTable.keyStream;
                short streamKey = streamKeys[length50 % streamKeys.length];
                // sum starts at 2 * key43, and the loop adds index * key44. The next line XORs the
                // stream key into the result, which is then added to the offset.
                int sum = key43 + key43;
                int addend = length50 * key44;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                int mix = streamKey ^ sum;
                chars20[length50] = charSet.mapCodePoint((mix & offset) + (offset | mix));
                int carry = 1;
                while (carry != 0) {
                    int partial = length50 ^ carry;
                    carry = (length50 & carry) << 1;
                    length50 = partial;
                }
            }
            String className45 = new String(chars20, 0, length50);
            short key46 = (short) (RandomSource.getCachedInt() ^ 0x20e0);
            int[] chars21 = new int[1];
            CharIterator iterator20 = new CharIterator("");
            int length51 = 0;
            while (iterator20.hasNext()) {
                int codePoint = iterator20.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                // The first loop doubles key46. mix then adds the index, and the second loop adds
                // the offset.
                int addend = key46;
                int sum = addend;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (addend & sum) << 1;
                    sum = partial;
                }
                int mix = (sum & length51) + (sum | length51);
                while (offset != 0) {
                    int partial = mix ^ offset;
                    offset = (offset & mix) << 1;
                    mix = partial;
                }
                chars21[length51] = charSet.mapCodePoint(mix);
                int carry = 1;
                while (carry != 0) {
                    int partial = length51 ^ carry;
                    carry = (length51 & carry) << 1;
                    length51 = partial;
                }
            }
            String fieldName47 = new String(chars21, 0, length51);
            try {
                Field declaredField = Class.forName(className45).getDeclaredField(fieldName47);
                declaredField.setAccessible(true);
                declaredField.set(null, countValue1);
            } catch (Throwable e) {}
            // Unlike the other transfers, this one stores a newly created Object instead of a
            // getter result.
            Object marker = new Object();
            int seed52 = StateRandom.nextInt();
            short key48 = (short) ((~seed52 | 0x6373) & (seed52 | 0xffff9c8c));
            int[] chars22 = new int[25];
            CharIterator iterator21 = new CharIterator("");
            int length53 = 0;
            while (iterator21.hasNext()) {
                int codePoint = iterator21.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                short[] streamKeys = CipherTable.keyStream;
                short streamKey = streamKeys[length53 % streamKeys.length];
                // sum is 2 * key48 after the loop. Because + binds before ^, mix is streamKey ^ (2
                // * key48 + index), and the offset is then added to it.
                int addend = key48;
                int sum = addend;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (addend & sum) << 1;
                    sum = partial;
                }
                int mix = streamKey ^ (sum & length53) + (sum | length53);
                while (offset != 0) {
                    int partial = mix ^ offset;
                    offset = (offset & mix) << 1;
                    mix = partial;
                }
                chars22[length53] = charSet.mapCodePoint(mix);
                length53 = (length53 | 1) + (length53 & 1);
            }
            String className49 = new String(chars22, 0, length53);
            int seed54 = SeedTable.getCachedInt();
            String fieldName50 = ClassNameDecoder.decodeTwoKeys("", (short) (~seed54 & 0x6039 | ~0x6039 & seed54),
                    (short) (SeedTable.getCachedInt() ^ 0x6e0a));
            try {
                Field declaredField = Class.forName(className49).getDeclaredField(fieldName50);
                declaredField.setAccessible(true);
                declaredField.set(null, marker);
            } catch (Throwable e) {}
            int seed55 = EntropySource.nextSecureInt();
            short key51 = (short) (~seed55 & ~0x67dc | 0x67dc & seed55);
            int[] chars23 = new int[5];
            CharIterator iterator22 = new CharIterator("");
            int length56 = 0;
            while (iterator22.hasNext()) {
                int codePoint = iterator22.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                // sum starts at 2 * key51, and the loop adds key51 once more. shifted is therefore
                // 3 * key51 + index, which the next line adds to the offset.
                int sum = key51 + key51;
                int addend = key51;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                int shifted = sum + length56;
                chars23[length56] = charSet.mapCodePoint((shifted & offset) + (offset | shifted));
                length56++;
            }
            String name52 = new String(chars23, 0, length56);
            int seed57 = RandomSource2.nextInt2();
            int seed58 = RandomSource2.nextInt2();
            String name53 = FieldNameDecoder.decodeTwoKeys("", (short) ((~seed57 | 0xffffdd0c) & (seed57 | 0x22f3)),
                    (short) ((~seed58 | 0xffffd6ec) & (seed58 | 0x2913)));
            short key54 = (short) (SeedTable.getCachedInt() ^ 0x6697);
            int[] chars24 = new int[5];
            CharIterator iterator23 = new CharIterator("");
            int length59 = 0;
            while (iterator23.hasNext()) {
                int codePoint = iterator23.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                // The offset moves back by key54 + index.
                chars24[length59] = charSet.mapCodePoint(charSet.offsetOf(codePoint) - (key54 + length59));
                int carry = 1;
                while (carry != 0) {
                    int partial = length59 ^ carry;
                    carry = (length59 & carry) << 1;
                    length59 = partial;
                }
            }
            String name55 = new String(chars24, 0, length59);
            int seed60 = KeyTable.getCachedValue();
            short key56 = (short) (~seed60 & 0x5048 | ~0x5048 & seed60);
            short key57 = (short) (KeyTable.getCachedValue() ^ 0x3fac);
            int[] chars25 = new int[8];
            CharIterator iterator24 = new CharIterator("");
            int length61 = 0;
            while (iterator24.hasNext()) {
                int codePoint = iterator24.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                int product = length61 * key57;
                // (~key56 | ~product) & (product | key56) is key56 ^ (index * key57). That value
                // is subtracted from the offset.
                chars25[length61] = charSet.mapCodePoint(offset - ((~key56 | ~product) & (product | key56)));
                length61++;
            }
            String name58 = new String(chars25, 0, length61);
            short key59 = (short) (ValueCache.getValue() ^ 0x321a);
            int[] chars26 = new int[5];
            CharIterator iterator25 = new CharIterator("");
            int length62 = 0;
            while (iterator25.hasNext()) {
                int codePoint = iterator25.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                // The offset moves back by key59 ^ index.
                chars26[length62] = charSet.mapCodePoint(charSet.offsetOf(codePoint) - (key59 ^ length62));
                length62 = (length62 | 1) + (length62 & 1);
            }
            // The array order is fixed here and differs from the decode order. name55 and name58
            // come first, then the last decoded name, then name52 and name53, which were decoded
            // first.
            String[] names = {name55, name58, new String(chars26, 0, length62), name52, name53};
            int seed63 = KeyTable.getCachedValue();
            String className60 = TextDecoder.decode("",
                    (short) ((~seed63 | 0xffffdfed) & (seed63 | 0x2012)));
            short key61 = (short) (RandomSource.getCachedInt() ^ 0x7d83);
            int seed64 = RandomSource.getCachedInt();
            short key62 = (short) (~seed64 & 0x78c8 | ~0x78c8 & seed64);
            int[] chars27 = new int[1];
            CharIterator iterator26 = new CharIterator("");
            int length65 = 0;
            while (iterator26.hasNext()) {
                int codePoint = iterator26.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                // sum starts as key61 + index, the loop adds the offset, and key62 is then
                // subtracted.
                int sum = (key61 & length65) + (key61 | length65);
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (offset & sum) << 1;
                    sum = partial;
                }
                chars27[length65] = charSet.mapCodePoint(sum - key62);
                length65 = (length65 | 1) + (length65 & 1);
            }
            String fieldName63 = new String(chars27, 0, length65);
            try {
                Field declaredField = Class.forName(className60).getDeclaredField(fieldName63);
                declaredField.setAccessible(true);
                declaredField.set(null, names);
            } catch (Throwable e) {}
        } catch (Throwable undeclared) {
            // rethrow never returns. The throw in front of it only tells the compiler that the
            // block ends here.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds two byte keys from decoded strings and reads a Set of known keys from a reflected
     * static field. If ArchiveScanner.findMatchIndex places either key in that set, it sets the
     * 0x4 and 0x8 bits and records one detection. The 2 bit is set on every return.
     */
    public static int checkSignatureSet(int flags, DetectionContext context) throws Throwable {
        ByteArrayKey[] keys = new ByteArrayKey[2];
        int seed1 = ValueCache.getValue();
        // 0xdaf352c7 is ~0x250cad38, so seed2 is seed1 XNOR 0x250cad38. key is then seed2 ^ seed3.
        int seed2 = (~seed1 | 0x250cad38) & (0xdaf352c7 | seed1);
        int seed3 = SeedTable.getCachedInt();
        short key = (short) (seed2 & ~seed3 | ~seed2 & seed3);
        int seed4 = SeedTable.getCachedInt();
        // 0xfffffa33 is ~0x5cc, and (~s | ~C) & (s | C) is s ^ C, so key1 is seed4 ^ 0x5cc.
        short key1 = (short) ((~seed4 | 0xfffffa33) & (seed4 | 0x5cc));
        int[] chars = new int[17];
        CharIterator iterator = new CharIterator("");
        int length5 = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextChar();
            CharacterSet charSet = CharacterSet.forValue(codePoint);
            // The offset moves back by key + index and then forward by key1.
            chars[length5] = charSet.mapCodePoint(charSet.offsetOf(codePoint) - (key + length5) + key1);
            length5++;
        }
        // getBytes uses the platform default charset, so the key holds that encoding of the
        // decoded text. The 17-slot buffer caps the text at 17 code points.
        byte[] bytes = new String(chars, 0, length5).getBytes();
        keys[0] = new ByteArrayKey(bytes);
        short key2 = (short) (SeedTable.getCachedInt() ^ 0x3520);
        int[] chars1 = new int[16];
        CharIterator iterator1 = new CharIterator("");
        int length6 = 0;
        while (true) {
            boolean hasMore = iterator1.hasNext();
            int carry = 1;
            if (!hasMore) {
                break;
            }
            int codePoint = iterator1.nextChar();
            CharacterSet charSet = CharacterSet.forValue(codePoint);
            int offset = charSet.offsetOf(codePoint);
            // mix is index ^ key2, and the ripple loop adds the offset to it.
            int mix = ~length6 & key2 | ~key2 & length6;
            while (offset != 0) {
                int partial = mix ^ offset;
                offset = (offset & mix) << 1;
                mix = partial;
            }
            chars1[length6] = charSet.mapCodePoint(mix);
            while (carry != 0) {
                int partial = length6 ^ carry;
                carry = (length6 & carry) << 1;
                length6 = partial;
            }
        }
        byte[] bytes1 = new String(chars1, 0, length6).getBytes();
        keys[1] = new ByteArrayKey(bytes1);
        int seed7 = RandomSource.getCachedInt();
        // 0x3cc6f723 is ~0xc33908dc, so seed8 is seed7 XNOR 0xc33908dc. The class key is seed8 ^
        // seed9.
        int seed8 = ~seed7 & 0xc33908dc | 0x3cc6f723 & seed7;
        int seed9 = RandomSource.getCachedInt();
        String className = CryptoUtils.decodeString("",
                (short) (seed8 & ~seed9 | ~seed8 & seed9), (short) (RandomSource.getCachedInt() ^ 0x760d));
        int seed10 = KeyTable.getCachedValue() ^ 0x93d3c16b;
        int seed11 = ValueCache.getValue();
        int seed12 = ~seed11 & 0x250cf9f4 | 0xdaf3060b & seed11;
        int seed13 = EntropySource.nextSecureInt();
        int seed14 = EntropySource.nextSecureInt();
        String fieldName = KeyDecoder.decode("", (short) ((~seed10 | ~seed13) & (seed13 | seed10)),
                (short) ((~seed12 | ~seed14) & (seed14 | seed12)));
        // fieldValue stays null when the class or field cannot be read, and that null is what
        // findMatchIndex then receives.
        Object fieldValue = null;
        try {
            Field declaredField = Class.forName(className).getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            fieldValue = declaredField.get(null);
        } catch (Throwable e) {}
        // findMatchIndex returns -1 when no key is found. Any other index counts as a detection.
        if (ArchiveScanner.findMatchIndex(keys, (Set) fieldValue) != -1) {
            // flags + 12 - (flags & 12) adds only the bits of 12 that are still clear, so it
            // equals flags | 0xc. For example, flags 6 gives 6 + 12 - 4 = 14.
            flags = flags + 12 - (flags & 0xc);
            int seed15 = RandomSource.getCachedInt();
            String categoryClass = FieldNameDecoder.decode("",
                    (short) ((~seed15 | 0xffff8b55) & (seed15 | 0x74aa)));
            short key6 = (short) (RandomSource2.nextInt2() ^ 0xc00);
            int[] chars2 = new int[1];
            CharIterator iterator2 = new CharIterator("");
            int length16 = 0;
            while (iterator2.hasNext()) {
                int codePoint = iterator2.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                short[] streamKeys = CipherTable.keyStream;
                short streamKey = streamKeys[length16 % streamKeys.length];
                // The first loop doubles key6 and the second adds the index. The stream key is
                // XORed in, and the result is added to the offset.
                int addend = key6;
                int sum = addend;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (addend & sum) << 1;
                    sum = partial;
                }
                int index = length16;
                while (index != 0) {
                    int partial = sum ^ index;
                    index = (index & sum) << 1;
                    sum = partial;
                }
                int mix = streamKey ^ sum;
                chars2[length16] = charSet.mapCodePoint((mix & offset) + (offset | mix));
                int carry = 1;
                while (carry != 0) {
                    int partial = length16 ^ carry;
                    carry = (length16 & carry) << 1;
                    length16 = partial;
                }
            }
            String categoryField = new String(chars2, 0, length16);
            Object categoryValue = null;
            try {
                Field declaredField = Class.forName(categoryClass).getDeclaredField(categoryField);
                declaredField.setAccessible(true);
                categoryValue = declaredField.get(null);
            } catch (Throwable e) {}
            // categoryValue is null if its lookup failed. It is passed through the cast to
            // forCategory as it is.
            DetectionEntry entry = context.forCategory((DetectionCategory) categoryValue);
            int seed17 = EntropySource.nextSecureInt();
            String reasonClass = ClassNameDecoder.decodeTwoKeys("",
                    (short) (~seed17 & ~0x20dc | 0x20dc & seed17), (short) (EntropySource.nextSecureInt() ^ 0xffff8eb6));
            String reasonField = ResourceDecoder.decode("", (short) (StateRegisters.computeSeed() ^ 0x6e45));
            Object reasonValue = null;
            try {
                Field declaredField = Class.forName(reasonClass).getDeclaredField(reasonField);
                declaredField.setAccessible(true);
                reasonValue = declaredField.get(null);
            } catch (Throwable e) {}
            entry.record((DetectionReason) reasonValue, null);
        }
        // -1 - x equals ~x, so this is ~(~flags & ~2), which De Morgan turns into flags | 2. For
        // example, flags 0 gives -1 - (-1 & ~2) = -1 - (-3) = 2.
        return -1 - (-1 - flags & ~2);
    }

    /**
     * Returns the KeyTable value XNOR 0x93d3a4d8, which equals seed ^ 0x6c2c5b27. A seed of 0
     * gives 0x6c2c5b27.
     */
    public static int getSeed() {
        int seed = KeyTable.getCachedValue();
        return (~seed | 0x93d3a4d8) & (0x6c2c5b27 | seed);
    }

    // Returns the trimmed text after the separator on the first matching line, or null.
    public static String findPropertyValue() {
        // key is the StateRandom value XORed with 0xffffe0bb. The loop below subtracts key + index
        // from each offset to build the path that readLines reads.
        short key = (short) (StateRandom.nextInt() ^ 0xffffe0bb);
        int[] chars = new int[17];
        CharIterator iterator = new CharIterator("");
        int length = 0;
        while (true) {
            boolean hasMore = iterator.hasNext();
            int carry = 1;
            if (!hasMore) {
                break;
            }
            int codePoint = iterator.nextChar();
            CharacterSet charSet = CharacterSet.forValue(codePoint);
            chars[length] = charSet.mapCodePoint(charSet.offsetOf(codePoint) - (key + length));
            while (carry != 0) {
                int partial = length ^ carry;
                carry = (length & carry) << 1;
                length = partial;
            }
        }
        String[] lines = ReflectionUtils.readLines(new String(chars, 0, length));
        // readLines may return null, and then the method returns null without looking further.
        if (lines != null) {
            for (String line : lines) {
                // Only the token search uses the lowercase copy. The returned text is cut from the
                // line as it was read.
                String lowerLine = line.toLowerCase();
                // The token is decoded again for each line, from fresh provider calls. key3 is
                // XORed with index * key4 before it is subtracted from each offset.
                short key3 = (short) (EntropySource.nextSecureInt() ^ 0xffff8645);
                int seed1 = EntropySource.nextSecureInt();
                short key4 = (short) ((~seed1 | 0x207c) & (seed1 | 0xffffdf83));
                int[] chars1 = new int[4];
                CharIterator iterator1 = new CharIterator("");
                int length2 = 0;
                while (iterator1.hasNext()) {
                    int codePoint = iterator1.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    int product = length2 * key4;
                    chars1[length2] = charSet.mapCodePoint(offset - ((~key3 | ~product) & (product | key3)));
                    length2 = (length2 | 1) + (length2 & 1);
                }
                if (lowerLine.contains(new String(chars1, 0, length2))) {
                    int seed3 = EntropySource.nextSecureInt();
                    short key5 = (short) ((~seed3 | 0x7eef) & (seed3 | 0xffff8110));
                    int[] chars2 = new int[1];
                    CharIterator iterator2 = new CharIterator("");
                    int length4 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        chars2[length4] = charSet.mapCodePoint(charSet.offsetOf(codePoint) - (~length4 & key5 | ~key5 & length4));
                        length4++;
                    }
                    // Returns the trimmed text after the first occurrence of the separator, from
                    // the first line that contains the token. If the line has no separator,
                    // indexOf gives -1, adding one gives 0, and the whole trimmed line is
                    // returned.
                    return line.substring(line.indexOf(new String(chars2, 0, length4)) + 1).trim();
                }
            }
        }
        return null;
    }

    /**
     * Builds a path from the value that findPropertyValue returns and reads its lines. On the
     * first line that holds a decoded marker and whose value contains neither of two decoded
     * tokens, it sets the 0x4 and 0x20 bits and records one detection. The 2 bit is set on return
     * in every case.
     */
    public static int checkDeviceProperty(int flags, DetectionContext context) {
        String value = findPropertyValue();
        if (value != null) {
            // seed1 is the RandomSource value ^ 0xc3396c7e. The prefix decoder gets seed1 ^ seed2
            // and seed3 ^ 0x281b as its two keys.
            int seed1 = RandomSource.getCachedInt() ^ 0xc3396c7e;
            int seed2 = SeedTable.getCachedInt();
            int seed3 = SeedTable.getCachedInt();
            String prefix = CryptoUtils.decodeString("", (short) (seed1 & ~seed2 | ~seed1 & seed2),
                    (short) ((~seed3 | 0xffffd7e4) & (seed3 | 0x281b)));
            int seed4 = RandomSource.getCachedInt();
            // The path is prefix + value + suffix. A null result from readLines skips the scan but
            // still sets the 2 bit.
            String[] lines = ReflectionUtils.readLines(prefix + value + KeyDecoder.decode("",
                    (short) ((~seed4 | 0xffffb9e3) & (seed4 | 0x461c)), (short) (RandomSource.getCachedInt() ^ 0x6241)));
            if (lines != null) {
                for (String line : lines) {
                    String lowerLine = line.toLowerCase();
                    int seed5 = RandomSource.getCachedInt();
                    // 0x3cc68529 is ~0xc3397ad6, so seed6 is seed5 XNOR that constant. The marker
                    // key is seed6 ^ seed7.
                    int seed6 = ~seed5 & 0xc3397ad6 | 0x3cc68529 & seed5;
                    int seed7 = RandomSource.getCachedInt();
                    if (lowerLine.contains(FieldNameDecoder.decode("", (short) ((~seed6 | ~seed7) & (seed7 | seed6))))) {
                        int seed8 = SeedTable.getCachedInt();
                        // String.split treats the decoded separator as a regular expression, and
                        // index 1 is the text between the first and second separator. A line
                        // without the separator gives a one-element array, and reading index 1
                        // then throws ArrayIndexOutOfBoundsException, which is not caught in this
                        // method.
                        String entryValue = line.split(SeparatorDecoder.decode("",
                                (short) ((~seed8 | 0x5e9b8640) & (0xa16479bf | seed8) ^ RandomSource.getCachedInt())))[1].trim();
                        String lowerValue = entryValue.toLowerCase();
                        short key6 = (short) (SeedTable.getCachedInt() ^ 0x406f);
                        int seed9 = SeedTable.getCachedInt();
                        // Both token tests run on lowercased text. The flag is set only when the
                        // value contains neither token.
                        if (!lowerValue.contains(ClassNameDecoder.decodeTwoKeys("", key6, (short) ((~seed9 | 0xfffff1a8) & (seed9 | 0xe57))))) {
                            String lowerValue1 = entryValue.toLowerCase();
                            int seed10 = RandomSource2.nextInt2();
                            if (!lowerValue1.contains(ResourceDecoder.decode("", (short) ((~seed10 | 0xffffe32c) & (seed10 | 0x1cd3))))) {
                                // This is flags | 0x24 in the same form as the return below. For
                                // example, flags 2 gives -1 - (-3 & ~0x24) = -1 - (-39) = 38,
                                // which is 0x26.
                                flags = -1 - (-1 - flags & ~0x24);
                                int seed11 = KeyTable.getCachedValue();
                                int seed12 = ~seed11 & 0x6c2c7c0e | 0x93d383f1 & seed11;
                                int seed13 = SeedTable.getCachedInt();
                                int seed14 = SeedTable.getCachedInt();
                                String categoryClass = FieldNameDecoder.decodeTwoKeys("",
                                        (short) (seed12 & ~seed13 | ~seed12 & seed13), (short) (~seed14 & 0x6d03 | ~0x6d03 & seed14));
                                short key9 = (short) (KeyTable.getCachedValue() ^ 0x4fe0);
                                int[] chars = new int[1];
                                CharIterator iterator = new CharIterator("");
                                int length15 = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.nextChar();
                                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                                    // The offset moves back by key9 + index.
                                    chars[length15] = charSet.mapCodePoint(charSet.offsetOf(codePoint) - (key9 + length15));
                                    length15++;
                                }
                                String categoryField = new String(chars, 0, length15);
                                Object categoryValue = null;
                                try {
                                    Field declaredField = Class.forName(categoryClass).getDeclaredField(categoryField);
                                    declaredField.setAccessible(true);
                                    categoryValue = declaredField.get(null);
                                } catch (Throwable e) {}
                                DetectionEntry entry = context.forCategory((DetectionCategory) categoryValue);
                                int seed16 = ValueCache.getValue();
                                short key11 = (short) (~seed16 & 0x68a6 | ~0x68a6 & seed16);
                                short key12 = (short) (ValueCache.getValue() ^ 0x2474);
                                int[] chars1 = new int[24];
                                CharIterator iterator1 = new CharIterator("");
                                int length17 = 0;
                                while (iterator1.hasNext()) {
                                    int codePoint = iterator1.nextChar();
                                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                                    int offset = charSet.offsetOf(codePoint);
                                    int product = length17 * key12;
                                    // The offset moves back by key11 ^ (index * key12).
                                    chars1[length17] = charSet.mapCodePoint(offset - (~product & key11 | ~key11 & product));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int partial = length17 ^ carry;
                                        carry = (length17 & carry) << 1;
                                        length17 = partial;
                                    }
                                }
                                String reasonClass = new String(chars1, 0, length17);
                                int seed18 = StateRandom.nextInt();
                                short key14 = (short) ((~seed18 | 0x4cf0) & (seed18 | 0xffffb30f));
                                int[] chars2 = new int[1];
                                CharIterator iterator2 = new CharIterator("");
                                int length19 = 0;
                                while (iterator2.hasNext()) {
                                    int codePoint = iterator2.nextChar();
                                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                                    // The offset moves back by index ^ key14.
                                    chars2[length19] = charSet.mapCodePoint(charSet.offsetOf(codePoint) - (~length19 & key14 | ~key14 & length19));
                                    length19++;
                                }
                                String reasonField = new String(chars2, 0, length19);
                                Object reasonValue = null;
                                try {
                                    Field declaredField = Class.forName(reasonClass).getDeclaredField(reasonField);
                                    declaredField.setAccessible(true);
                                    reasonValue = declaredField.get(null);
                                } catch (Throwable e) {}
                                entry.record((DetectionReason) reasonValue, null);
                                // Leaving the loop at the first flagged line means one call
                                // records at most one entry.
                                break;
                            }
                        }
                    }
                }
            }
        }
        return -1 - (-1 - flags & ~2);
    }

    public static byte[] primaryKeyBytesThree() {
        return new byte[]{};
    }

    public static HashSet buildEmptySet() {
        return new HashSet<>();
    }

    /**
     * Wraps each of the four provider arrays in a ByteArrayKey and adds them to one set. Keys that
     * ByteArrayKey treats as equal collapse, so the set holds at most four entries.
     */
    public static HashSet buildPrimaryKeySet() {
        HashSet set = new HashSet<>();
        byte[] bytesOne = primaryKeyBytesOne();
        set.add(new ByteArrayKey(bytesOne));
        byte[] bytesTwo = primaryKeyBytesTwo();
        set.add(new ByteArrayKey(bytesTwo));
        byte[] bytesThree = primaryKeyBytesThree();
        set.add(new ByteArrayKey(bytesThree));
        byte[] bytesFour = primaryKeyBytesFour();
        set.add(new ByteArrayKey(bytesFour));
        return set;
    }

    public static int[] createEmptyTable() {
        return new int[0];
    }

    public static byte[] secondaryKeyBytesOne() {
        return new byte[]{};
    }

    public static byte[] primaryKeyBytesOne() {
        return new byte[]{};
    }

    /**
     * Adds the keys from the three secondary providers to a new set, so it holds at most three
     * entries.
     */
    public static HashSet buildSecondaryKeySet() {
        HashSet set = new HashSet<>();
        byte[] bytesOne = secondaryKeyBytesOne();
        set.add(new ByteArrayKey(bytesOne));
        byte[] bytesTwo = secondaryKeyBytesTwo();
        set.add(new ByteArrayKey(bytesTwo));
        byte[] padding = new byte[RandomSource.getCachedInt() ^ 0xc33960a7];
        byte[] bytesThree = secondaryKeyBytesThree();
        set.add(new ByteArrayKey(bytesThree));
        return set;
    }

    public static byte[] secondaryKeyBytesTwo() {
        return new byte[]{};
    }

    // Collects matching lines of the mapping file and flags those whose file-name checksum is known.
    public static int checkLoadedLibraries(int flags, DetectionContext context) {
        int seed1;
        // The initial capacity is seed1 XNOR 0xf5a8c5df, which equals seed1 ^ 0x0a573a20. It must
        // not be negative, or ArrayList throws IllegalArgumentException, which this method does
        // not catch.
        List list = new ArrayList<>((~(seed1 = RandomSource2.nextInt2()) | 0xf5a8c5df) & (0xa573a20 | seed1));
        int seed2;
        // 0xffffe980 is ~0x167f, and (~s | ~C) & (s | C) is s ^ C, so the path key is seed2 ^
        // 0x167f.
        File file = new File(CipherTable.decode("",
                (short) ((~(seed2 = RandomSource.getCachedInt()) | 0xffffe980) & (seed2 | 0x167f))));
        // The nested labels give try-with-resources behaviour by hand. At end of file both readers
        // are closed and control leaves through l1. A read, match or close failure is captured,
        // later close failures are attached to it as suppressed, and control falls out of l2 into
        // the checksum pass with whatever lines were gathered so far. A file that cannot be opened
        // or read therefore ends in an empty or partial list, not an exception.
        l1: {
            l2: {
                Reader reader;
                Throwable e;
                Throwable e1;
                l3: {
                    BufferedReader bufferedReader;
                    try {
                        // If the FileReader cannot be opened, for example because the file is
                        // missing, control jumps straight past the reading loop and the list stays
                        // empty.
                        reader = new FileReader(file);
                        try {
                            bufferedReader = new BufferedReader(reader);
                        } catch (Throwable e2) {
                            e = e2;
                            break l3;
                        }
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    while (true) {
                        Throwable e2;
                        l5: {
                            String line;
                            try {
                                line = bufferedReader.readLine();
                            } catch (Throwable e3) {
                                e2 = e3;
                                break l5;
                            }
                            // A null line marks end of file. The buffered reader is closed first
                            // and the file reader second.
                            if (line == null) {
                                try {
                                    bufferedReader.close();
                                } catch (Throwable e3) {
                                    e = e3;
                                    break;
                                }
                                try {
                                    reader.close();
                                    break l1;
                                } catch (Throwable e3) {
                                    e1 = e3;
                                    break l2;
                                }
                            }
                            int seed3 = KeyTable.getCachedValue();
                            short key1 = (short) ((~seed3 | 0xffff81f3) & (seed3 | 0x7e0c));
                            int seed4 = KeyTable.getCachedValue();
                            short key2 = (short) (~seed4 & 0x4ed5 | ~0x4ed5 & seed4);
                            int[] chars = new int[3];
                            CharIterator iterator = new CharIterator("");
                            int length5 = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(codePoint);
                                // * binds before ^, so each offset moves back by (index * key2) ^
                                // key1.
                                chars[length5] = charSet.mapCodePoint(charSet.offsetOf(codePoint) - (length5 * key2 ^ key1));
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = length5 ^ carry;
                                    carry = (length5 & carry) << 1;
                                    length5 = partial;
                                }
                            }
                            String suffix = new String(chars, 0, length5);
                            try {
                                // Lines that do not end with the decoded suffix are skipped.
                                if (!line.endsWith(suffix)) {
                                    continue;
                                }
                            } catch (Throwable e3) {
                                e2 = e3;
                                break l5;
                            }
                            String token = SuffixDecoder.decode("", (short) (EntropySource.nextSecureInt() ^ 0xffffa6a8));
                            l6: {
                                try {
                                    // A line containing the first token is kept at once. Otherwise
                                    // the line must contain the second token below, or it is
                                    // skipped.
                                    if (line.contains(token)) {
                                        break l6;
                                    }
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break l5;
                                }
                                short key5 = (short) (SeedTable.getCachedInt() ^ 0x26d1);
                                int[] chars1 = new int[12];
                                CharIterator iterator1 = new CharIterator("");
                                int length6 = 0;
                                while (iterator1.hasNext()) {
                                    int codePoint = iterator1.nextChar();
                                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                                    int offset = charSet.offsetOf(codePoint);
                                    // sum becomes key5 + index, then the offset is added, so each
                                    // code point moves forward by key5 + index.
                                    int sum = key5;
                                    int addend = length6;
                                    while (addend != 0) {
                                        int partial = sum ^ addend;
                                        addend = (addend & sum) << 1;
                                        sum = partial;
                                    }
                                    while (offset != 0) {
                                        int partial = sum ^ offset;
                                        offset = (offset & sum) << 1;
                                        sum = partial;
                                    }
                                    chars1[length6] = charSet.mapCodePoint(sum);
                                    length6 = (length6 | 1) + (length6 & 1);
                                }
                                String token1 = new String(chars1, 0, length6);
                                try {
                                    if (!line.contains(token1)) {
                                        continue;
                                    }
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break l5;
                                }
                            }
                            try {
                                // Kept lines are stored in file order, and the checksum pass below
                                // walks them in that order.
                                list.add(line);
                                continue;
                            } catch (Throwable e3) {
                                e2 = e3;
                            }
                        }
                        // On failure, the buffered reader is closed and any close failure is
                        // attached to e2 as suppressed. e2 is then moved into e so that the outer
                        // path also closes the file reader.
                        try {
                            bufferedReader.close();
                        } catch (Throwable e3) {
                            try {
                                e2.addSuppressed(e3);
                            } catch (Throwable e4) {
                                e = e4;
                                break;
                            }
                        }
                        try {
                            throw e2;
                        } catch (Throwable e3) {
                            e = e3;
                            break;
                        }
                    }
                }
                try {
                    try {
                        reader.close();
                    } catch (Throwable e2) {
                        // A close failure on the file reader is attached to e. The whole chain is
                        // then caught into e1 and not rethrown.
                        e.addSuppressed(e2);
                    }
                    throw e;
                } catch (Throwable e2) {
                    e1 = e2;
                }
            }
        }
        // One CRC32 instance serves every line, so reset must run before each update; without it,
        // each checksum would include all earlier file names.
        CRC32 crc = new CRC32();
        for (String line : (List<String>) list) {
            // Code 47 is '/'. The ripple loop adds one, so the substring starts right after the
            // last slash; for "dir/name" the index 3 becomes 4, giving "name". A line without a
            // slash gives -1 + 1 = 0, and the whole line is used.
            int lastIndexOf = line.lastIndexOf(47);
            int increment = 1;
            while (increment != 0) {
                int partial = lastIndexOf ^ increment;
                increment = (lastIndexOf & increment) << 1;
                lastIndexOf = partial;
            }
            String fileName = line.substring(lastIndexOf);
            Exception e;
            ByteArrayKey checksumKey;
            try {
                crc.reset();
                // getValue returns a long from 0 to 2^32 - 1, and the int cast keeps its low 32
                // bits, so 0xFFFFFFFF becomes -1 before ByteConverter turns it into bytes.
                crc.update(fileName.getBytes());
                checksumKey = new ByteArrayKey(ByteConverter.fromInt((int) crc.getValue()));
            } catch (Exception e1) {
                e = e1;
                continue;
            }
            int seed4 = KeyTable.getCachedValue();
            // 0xffff8b92 is ~0x746d, so key2 is seed4 ^ 0x746d. key3 is a second KeyTable value ^
            // 0x212b.
            short key2 = (short) ((~seed4 | 0xffff8b92) & (seed4 | 0x746d));
            short key3 = (short) (KeyTable.getCachedValue() ^ 0x212b);
            int[] chars = new int[25];
            CharIterator iterator = new CharIterator("");
            int length5 = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                int sum = key2;
                int addend = length5;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (addend & sum) << 1;
                    sum = partial;
                }
                // The shift adds key2 + index to the offset and then subtracts key3.
                chars[length5] = charSet.mapCodePoint((sum & offset) + (offset | sum) - key3);
                int carry = 1;
                while (carry != 0) {
                    int partial = length5 ^ carry;
                    carry = (length5 & carry) << 1;
                    length5 = partial;
                }
            }
            String className4 = new String(chars, 0, length5);
            String fieldName5 = CipherTable.decodeShifted("", (short) (StateRegisters.computeSeed() ^ 0x7ed4));
            Object categoryValue = null;
            Object knownSet = null;
            try {
                Field declaredField = Class.forName(className4).getDeclaredField(fieldName5);
                declaredField.setAccessible(true);
                knownSet = declaredField.get(null);
            } catch (Throwable e1) {}
            try {
                // The set is read by reflection. If it is null, the NullPointerException is caught
                // by catch (Exception) and the line is skipped, so a missing set means no line
                // gets past this test.
                if (!((Set) knownSet).contains(checksumKey)) {
                    continue;
                }
            } catch (Exception e1) {
                e = e1;
                continue;
            }
            // MemoryMapping parses the whole line. The flag needs all three permissions together;
            // a line lacking any one of them records nothing.
            MemoryMapping mapping = new MemoryMapping(line);
            if (mapping.readable && mapping.writable && mapping.executable) {
                // This equals flags | 0x204. For example, flags 0 gives -1 - (-1 & ~0x204) =
                // 0x204.
                flags = -1 - (-1 - flags & ~0x204);
                int seed6 = KeyTable.getCachedValue();
                String categoryClass = CipherTable.decodeMasked("",
                        (short) (~seed6 & 0x30e5 | ~0x30e5 & seed6));
                short key7 = (short) (KeyTable.getCachedValue() ^ 0x1a9c);
                int seed7 = KeyTable.getCachedValue();
                String categoryField = MethodNameDecoder.decode("", key7, (short) ((~seed7 | 0xffffe7d9) & (seed7 | 0x1826)));
                try {
                    Field declaredField = Class.forName(categoryClass).getDeclaredField(categoryField);
                    declaredField.setAccessible(true);
                    categoryValue = declaredField.get(null);
                } catch (Throwable e1) {}
                DetectionEntry entry = context.forCategory((DetectionCategory) categoryValue);
                int seed8 = RandomSource2.nextInt2();
                short key9 = (short) ((~seed8 | 0xffffb967) & (seed8 | 0x4698));
                int[] chars1 = new int[24];
                CharIterator iterator1 = new CharIterator("");
                int length9 = 0;
                while (iterator1.hasNext()) {
                    int codePoint = iterator1.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    short[] streamKeys = CipherTable.keyStream;
                    short streamKey = streamKeys[length9 % streamKeys.length];
                    // sum is key9 + index, and the offset moves back by that sum XORed with the
                    // cycling stream key.
                    int sum = key9 + length9;
                    chars1[length9] = charSet.mapCodePoint(offset - (~sum & streamKey | ~streamKey & sum));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = length9 ^ carry;
                        carry = (carry & length9) << 1;
                        length9 = partial;
                    }
                }
                String reasonClass = new String(chars1, 0, length9);
                int seed10 = RandomSource2.nextInt2();
                String reasonField = ArchiveScanner.decodeString("", (short) (~seed10 & 0x1a4 | ~0x1a4 & seed10),
                        (short) (RandomSource2.nextInt2() ^ 0x61c2));
                Object reasonValue;
                try {
                    Field declaredField = Class.forName(reasonClass).getDeclaredField(reasonField);
                    declaredField.setAccessible(true);
                    reasonValue = declaredField.get(null);
                } catch (Throwable e1) {
                    reasonValue = null;
                }
                entry.record((DetectionReason) reasonValue, null);
            }
        }
        // The loop does not stop at the first hit, so every matching writable-and-executable line
        // records its own entry.
        return flags | 2;
    }

    /**
     * Does nothing when ArchiveScanner reports suppression. Otherwise it runs one reflectively
     * found check from a zero flag word with a fresh DetectionContext. If the result has its 4 bit
     * set, it calls a report method with that context and then a log method with the report's
     * Boolean. If not, it calls a handler found by reflection.
     */
    public static void runChecks() throws Throwable {
        if (ArchiveScanner.isSuppressed()) {
            return;
        }
        DetectionContext context = new DetectionContext();
        int seed = RandomSource2.nextInt2();
        // 0x0a5733ff is ~0xf5a8cc00, so seed1 is seed XNOR 0xf5a8cc00. The class key is seed1 ^
        // seed2.
        int seed1 = (~seed | 0xf5a8cc00) & (0xa5733ff | seed);
        int seed2 = StateRegisters.computeSeed();
        Class<?> checkClass = Class.forName(TextDecoder.decode("",
                (short) ((~seed1 | ~seed2) & (seed2 | seed1))));
        int seed3 = KeyTable.getCachedValue();
        // The array length is seed3 ^ 0x6c2c6fd6. getDeclaredMethod matches the exact parameter
        // list, so this length must equal the check's parameter count, and it must be at least 2
        // because slots 0 and 1 are filled.
        Class[] parameterTypes = new Class[(~seed3 | 0x93d39029) & (0x6c2c6fd6 | seed3)];
        parameterTypes[0] = int.class;
        int seed4 = StateRegisters.computeSeed() ^ 0x1e224c7e;
        int seed5 = RandomSource.getCachedInt();
        int seed6 = RandomSource.getCachedInt();
        parameterTypes[1] = Class.forName(ContextLocator.decodeString("",
                (short) ((~seed5 | 0xffffdd17) & (seed5 | 0x22e8)), (short) (seed4 & ~seed6 | ~seed4 & seed6)));
        int seed7 = ValueCache.getValue();
        // The argument array length is worked out the same way. Method.invoke rejects an argument
        // count that differs from the parameter count with IllegalArgumentException.
        Object[] arguments = new Object[(~seed7 | 0x250c980b) & (0xdaf367f4 | seed7)];
        arguments[0] = 0;
        arguments[1] = context;
        short key = (short) (EntropySource.nextSecureInt() ^ 0xfffff64d);
        int[] chars = new int[1];
        CharIterator iterator = new CharIterator("");
        int length8 = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextChar();
            CharacterSet charSet = CharacterSet.forValue(codePoint);
            int offset = charSet.offsetOf(codePoint);
            // The loop doubles key, and (sum & key) + (sum | key) adds key once more, so each
            // offset moves back by 3 * key + index.
            int addend = key;
            int sum = addend;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (addend & sum) << 1;
                sum = partial;
            }
            chars[length8] = charSet.mapCodePoint(offset - ((sum & key) + (sum | key) + length8));
            length8++;
        }
        Method checkMethod = checkClass.getDeclaredMethod(new String(chars, 0, length8), parameterTypes);
        Object result;
        try {
            checkMethod.setAccessible(true);
            result = checkMethod.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            // An exception thrown inside the check leaves runChecks unwrapped, so the branches
            // below never run.
            throw e.getCause();
        }
        // The 4 bit of the returned word picks the branch. Any result with that bit set, whatever
        // its other bits, takes the report path.
        if ((((Integer) result).intValue() & 4) > 0) {
            int seed9 = StateRandom.nextInt();
            short key1 = (short) ((~seed9 | 0xb8b) & (seed9 | 0xfffff474));
            int[] chars1 = new int[25];
            CharIterator iterator1 = new CharIterator("");
            int length10 = 0;
            while (iterator1.hasNext()) {
                int codePoint = iterator1.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                int doubled = key1 + key1;
                // doubled is 2 * key1, and the AND/OR identity adds the index, so each offset
                // moves back by 2 * key1 + index.
                chars1[length10] = charSet.mapCodePoint(offset - ((doubled & length10) + (doubled | length10)));
                int carry = 1;
                while (carry != 0) {
                    int partial = length10 ^ carry;
                    carry = (length10 & carry) << 1;
                    length10 = partial;
                }
            }
            Class<?> reportClass = Class.forName(new String(chars1, 0, length10));
            Class[] reportTypes = new Class[4];
            Class<Integer> intType = int.class;
            reportTypes[0] = intType;
            reportTypes[1] = intType;
            reportTypes[2] = intType;
            int seed11 = RandomSource2.nextInt2();
            short key2 = (short) (~seed11 & 0x65ae | ~0x65ae & seed11);
            int seed12 = RandomSource2.nextInt2();
            short key3 = (short) (~seed12 & 0x63ab | ~0x63ab & seed12);
            int[] chars2 = new int[25];
            CharIterator iterator2 = new CharIterator("");
            int length13 = 0;
            while (iterator2.hasNext()) {
                int codePoint = iterator2.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                // sum becomes key2 + index, then the offset is added, and key3 is added when
                // mapping. With key2 = 1 and key3 = 2 at index 0, the offset moves forward by 3.
                int sum = key2;
                int addend = length13;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                chars2[length13] = charSet.mapCodePoint(sum + key3);
                length13 = (length13 | 1) + (length13 & 1);
            }
            reportTypes[3] = Class.forName(new String(chars2, 0, length13));
            // The three int values are passed as given, together with the same context the check
            // filled in.
            Object[] reportArguments = {9, 288620, 1, context};
            int seed14 = StateRegisters.computeSeed();
            Method reportMethod = reportClass.getDeclaredMethod(ClassNameDecoder.decode("",
                    (short) ((~seed14 | 0xffffce4d) & (seed14 | 0x31b2))), reportTypes);
            Object reported;
            try {
                reportMethod.setAccessible(true);
                reported = reportMethod.invoke(null, reportArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The report method must return a Boolean. It becomes the third log argument, and
            // invoke unboxes it to match boolean.class.
            Boolean reportedFlag = (Boolean) reported;
            reportedFlag.booleanValue();
            int seed15 = RandomSource2.nextInt2();
            int seed16 = RandomSource2.nextInt2();
            String tag = ArchiveScanner.decodeString("",
                    (short) (~seed15 & 0x7a87 | ~0x7a87 & seed15), (short) (~seed16 & 0x7db7 | ~0x7db7 & seed16));
            short key5 = (short) (StateRegisters.computeSeed() ^ 0x7557);
            int[] chars3 = new int[2];
            CharIterator iterator3 = new CharIterator("");
            int length17 = 0;
            while (iterator3.hasNext()) {
                int codePoint = iterator3.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                // (~i | ~key5) & (key5 | i) is index ^ key5, and the ripple loop adds the offset
                // to it.
                int mix = (~length17 | ~key5) & (key5 | length17);
                while (offset != 0) {
                    int partial = mix ^ offset;
                    offset = (mix & offset) << 1;
                    mix = partial;
                }
                chars3[length17] = charSet.mapCodePoint(mix);
                length17++;
            }
            String message = new String(chars3, 0, length17);
            int seed18 = StateRandom.nextInt();
            short key7 = (short) (~seed18 & ~0x3e9a | 0x3e9a & seed18);
            int seed19 = StateRandom.nextInt();
            short key8 = (short) ((~seed19 | 0x5670) & (seed19 | 0xffffa98f));
            int[] chars4 = new int[25];
            CharIterator iterator4 = new CharIterator("");
            int length20 = 0;
            while (iterator4.hasNext()) {
                int codePoint = iterator4.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                int product = length20 * key8;
                // mix is key7 ^ (index * key8), and the loop adds the offset.
                int mix = ~product & key7 | ~key7 & product;
                while (offset != 0) {
                    int partial = mix ^ offset;
                    offset = (offset & mix) << 1;
                    mix = partial;
                }
                chars4[length20] = charSet.mapCodePoint(mix);
                length20++;
            }
            Class<?> logClass = Class.forName(new String(chars4, 0, length20));
            Class[] logTypes = new Class[3];
            int seed21 = KeyTable.getCachedValue();
            short key9 = (short) (~seed21 & 0x61f9 | ~0x61f9 & seed21);
            int seed22 = KeyTable.getCachedValue();
            // 0xffff98f5 is ~0x670a, so key10 is seed22 ^ 0x670a.
            short key10 = (short) ((~seed22 | 0xffff98f5) & (seed22 | 0x670a));
            int[] chars5 = new int[16];
            CharIterator iterator5 = new CharIterator("");
            int length23 = 0;
            while (iterator5.hasNext()) {
                int codePoint = iterator5.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                short[] streamKeys = CipherTable.keyStream;
                short streamKey = streamKeys[length23 % streamKeys.length];
                // sum is 2 * key9 + index * key10. It is XORed with the stream key and then added
                // to the offset.
                int sum = key9 + key9;
                int addend = length23 * key10;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                int mix = streamKey ^ sum;
                while (offset != 0) {
                    int partial = mix ^ offset;
                    offset = (mix & offset) << 1;
                    mix = partial;
                }
                chars5[length23] = charSet.mapCodePoint(mix);
                length23++;
            }
            logTypes[0] = Class.forName(new String(chars5, 0, length23));
            int seed24 = StateRegisters.computeSeed();
            short key11 = (short) (~seed24 & 0x1b68 | ~0x1b68 & seed24);
            int[] chars6 = new int[16];
            CharIterator iterator6 = new CharIterator("");
            int length25 = 0;
            while (iterator6.hasNext()) {
                int codePoint = iterator6.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                // sum starts at 2 * key11 and the loop adds the index, so each code point moves
                // forward by 2 * key11 + index.
                int sum = key11 + key11;
                int addend = length25;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                chars6[length25] = charSet.mapCodePoint((sum & offset) + (offset | sum));
                length25++;
            }
            logTypes[1] = Class.forName(new String(chars6, 0, length25));
            logTypes[2] = boolean.class;
            // The argument order, tag, message, flag, must follow logTypes.
            Object[] logArguments = {tag, message, reportedFlag};
            int seed26 = ValueCache.getValue();
            short key12 = (short) (~seed26 & 0x46dd | ~0x46dd & seed26);
            int[] chars7 = new int[1];
            CharIterator iterator7 = new CharIterator("");
            int length27 = 0;
            while (iterator7.hasNext()) {
                int codePoint = iterator7.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                short[] streamKeys = CipherTable.keyStream;
                short streamKey = streamKeys[length27 % streamKeys.length];
                // (~streamKey | ~sum) & (streamKey | sum) is streamKey ^ sum, where sum is 2 *
                // key12 + index. The result is added to the offset.
                int sum = key12 + key12;
                int addend = length27;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                int mix = (~streamKey | ~sum) & (streamKey | sum);
                chars7[length27] = charSet.mapCodePoint((mix & offset) + (offset | mix));
                length27++;
            }
            Method logMethod = logClass.getDeclaredMethod(new String(chars7, 0, length27), logTypes);
            try {
                logMethod.setAccessible(true);
                logMethod.invoke(null, logArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } else {
            // Decodes the handler's class and method names. Any Exception while resolving or
            // calling ends the method silently. Only an InvocationTargetException from the handler
            // itself reaches ErrorReporter.
            int seed9 = StateRegisters.computeSeed();
            String handlerClassName = ClassNameDecoder.decodeTwoKeys("",
                    (short) (~seed9 & 0x3e43 | ~0x3e43 & seed9), (short) (StateRegisters.computeSeed() ^ 0x1382));
            short key2 = (short) (EntropySource.nextSecureInt() ^ 0xffffa4bc);
            int[] chars1 = new int[1];
            CharIterator iterator1 = new CharIterator("");
            int length10 = 0;
            while (iterator1.hasNext()) {
                int codePoint = iterator1.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                // sum starts at 2 * key2, the first loop adds key2, and the later loops add the
                // index and the offset, so each code point moves forward by 3 * key2 + index.
                int sum = key2 + key2;
                int addend = key2;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                int addend2 = length10;
                while (addend2 != 0) {
                    int partial = sum ^ addend2;
                    addend2 = (sum & addend2) << 1;
                    sum = partial;
                }
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (offset & sum) << 1;
                    sum = partial;
                }
                chars1[length10] = charSet.mapCodePoint(sum);
                length10++;
            }
            String handlerMethodName = new String(chars1, 0, length10);
            InvocationTargetException e;
            l1: {
                Method handlerMethod;
                int takesContext;
                Exception e1;
                l2: {
                    Class handlerClass;
                    try {
                        try {
                            if (false) {
                                throw (InvocationTargetException) null;
                            }
                            handlerClass = Class.forName(handlerClassName);
                            try {
                                // A no-argument handler is tried first. NoSuchMethodException is
                                // not fatal: control falls through to look for a one-parameter
                                // handler, and takesContext records which form was found.
                                handlerMethod = handlerClass.getDeclaredMethod(handlerMethodName, null);
                                takesContext = 0;
                                break l2;
                            } catch (NoSuchMethodException e2) {}
                        } catch (InvocationTargetException e2) {
                            e = e2;
                            break l1;
                        }
                    } catch (Exception e2) {
                        // A failed class lookup, or any other Exception here, returns quietly
                        // without reporting.
                        e1 = e2;
                        return;
                    }
                    int seed12 = StateRandom.nextInt();
                    short key4 = (short) (~seed12 & ~0x4947 | 0x4947 & seed12);
                    int seed13 = StateRandom.nextInt();
                    short key5 = (short) ((~seed13 | 0x7f4e) & (seed13 | 0xffff80b1));
                    int[] chars2 = new int[23];
                    CharIterator iterator2 = new CharIterator("");
                    int length14 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        // The offset moves back by key4 + index and then by key5.
                        chars2[length14] = charSet.mapCodePoint(charSet.offsetOf(codePoint) - (key4 + length14) - key5);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = length14 ^ carry;
                            carry = (length14 & carry) << 1;
                            length14 = partial;
                        }
                    }
                    Class[] contextTypes = new Class[1];
                    String contextClassName = new String(chars2, 0, length14);
                    Class contextClass;
                    try {
                        try {
                            if (false) {
                                throw (InvocationTargetException) null;
                            }
                            contextClass = Class.forName(contextClassName);
                        } catch (InvocationTargetException e2) {
                            e = e2;
                            break l1;
                        }
                    } catch (Exception e2) {
                        e1 = e2;
                        return;
                    }
                    contextTypes[0] = contextClass;
                    try {
                        try {
                            if (false) {
                                throw (InvocationTargetException) null;
                            }
                            // If the one-parameter handler is also missing, the
                            // NoSuchMethodException reaches the catch below and the method
                            // returns.
                            handlerMethod = handlerClass.getDeclaredMethod(handlerMethodName, contextTypes);
                            takesContext = 1;
                        } catch (InvocationTargetException e2) {
                            e = e2;
                            break l1;
                        }
                    } catch (Exception e2) {
                        e1 = e2;
                        return;
                    }
                }
                // The one-parameter handler needs an android Context, taken from a static
                // no-argument getter on another decoded class.
                if (takesContext != 0) {
                    int seed12 = StateRandom.nextInt();
                    String appClassName = CipherTable.decode("",
                            (short) ((~seed12 | 0x5938) & (seed12 | 0xffffa6c7)));
                    Class appClass;
                    try {
                        try {
                            if (false) {
                                throw (InvocationTargetException) null;
                            }
                            appClass = Class.forName(appClassName);
                        } catch (InvocationTargetException e2) {
                            e = e2;
                            break l1;
                        }
                    } catch (Exception e2) {
                        e1 = e2;
                        return;
                    }
                    int seed13 = EntropySource.nextSecureInt();
                    short key6 = (short) (~seed13 & ~0x7e9e | 0x7e9e & seed13);
                    int seed14 = EntropySource.nextSecureInt();
                    short key7 = (short) (~seed14 & ~0x5ae2 | 0x5ae2 & seed14);
                    int[] chars2 = new int[1];
                    CharIterator iterator2 = new CharIterator("");
                    int length15 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        int product = length15 * key7;
                        // The offset moves back by key6 ^ (index * key7).
                        chars2[length15] = charSet.mapCodePoint(offset - (~product & key6 | ~key6 & product));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = length15 ^ carry;
                            carry = (length15 & carry) << 1;
                            length15 = partial;
                        }
                    }
                    Object[] handlerArguments = new Object[1];
                    String contextGetterName = new String(chars2, 0, length15);
                    try {
                        Method contextGetter;
                        try {
                            if (false) {
                                throw (InvocationTargetException) null;
                            }
                            contextGetter = appClass.getDeclaredMethod(contextGetterName, null);
                        } catch (InvocationTargetException e2) {
                            e = e2;
                            break l1;
                        }
                        Object appContext;
                        try {
                            contextGetter.setAccessible(true);
                            appContext = contextGetter.invoke(null, null);
                        } catch (InvocationTargetException e2) {
                            try {
                                // A failure inside the context getter is rethrown as its cause. An
                                // Exception cause is caught by the catch at the end of this try
                                // and ends the method quietly; an Error escapes runChecks.
                                throw e2.getCause();
                            } catch (InvocationTargetException e3) {
                                e = e3;
                                break l1;
                            }
                        }
                        try {
                            // If the getter returns something that is not a Context, the
                            // ClassCastException is caught below and the handler never runs.
                            handlerArguments[0] = (Context) appContext;
                            handlerMethod.invoke(null, handlerArguments);
                            return;
                        } catch (InvocationTargetException e2) {
                            e = e2;
                        }
                    } catch (Exception e2) {
                        e1 = e2;
                        return;
                    }
                } else {
                    try {
                        try {
                            handlerMethod.invoke(null, null);
                            return;
                        } catch (InvocationTargetException e2) {
                            e = e2;
                        }
                    } catch (Exception e2) {
                        e1 = e2;
                        return;
                    }
                }
            }
            // getTargetException returns what the handler threw, the same object getCause gives,
            // and passes it to ErrorReporter.
            ErrorReporter.report(e.getTargetException());
        }
    }

    // Scans a file under every numeric directory of the listed root for the known byte patterns.
    public static int checkProcesses(int flags, DetectionContext context) {
        int seed1 = SeedTable.getCachedInt() ^ 0xa16425f6;
        int seed2 = RandomSource.getCachedInt();
        int seed3 = RandomSource.getCachedInt();
        // The first key is seed1 ^ seed2, with seed1 = the SeedTable value ^ 0xa16425f6. The
        // second is seed3 ^ 0x3ac9.
        String rootPath = ClassNameDecoder.decodeTwoKeys("", (short) ((~seed1 | ~seed2) & (seed2 | seed1)),
                (short) ((~seed3 | 0xffffc536) & (seed3 | 0x3ac9)));
        File[] files = new File(rootPath).listFiles();
        // listFiles returns null when the root is missing, unreadable or not a directory. The
        // method then returns early without reading any arrays.
        if (files == null) {
            return flags | 2;
        }
        int seed4 = EntropySource.nextSecureInt();
        String namesClass = ResourceDecoder.decode("",
                (short) ((~seed4 | 0x54e7) & (seed4 | 0xffffab18)));
        int seed5 = SeedTable.getCachedInt();
        int seed6 = SeedTable.getCachedInt();
        String namesField = FieldNameDecoder.decodeTwoKeys("", (short) (~seed5 & 0x227c | ~0x227c & seed5),
                (short) (~seed6 & 0x70f6 | ~0x70f6 & seed6));
        Object namesValue = null;
        try {
            Field declaredField = Class.forName(namesClass).getDeclaredField(namesField);
            declaredField.setAccessible(true);
            namesValue = declaredField.get(null);
        } catch (Throwable e) {}
        // keys is sized from the first reflected array. If that field could not be read, taking
        // the length of null throws NullPointerException here.
        ByteArrayKey[] keys = new ByteArrayKey[((String[]) namesValue).length];
        int index = 0;
        // Each pass resolves the bound array and the entries array again. The loop ends when index
        // reaches the bound array's length, so that array must not be longer than keys or the
        // entries array.
        while (true) {
            int seed8 = RandomSource.getCachedInt();
            short key3 = (short) ((~seed8 | 0xffffa8d3) & (seed8 | 0x572c));
            int[] chars = new int[25];
            CharIterator iterator = new CharIterator("");
            int length9 = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                // (key3 & i) + (key3 | i) is key3 + index, which is subtracted from each offset.
                chars[length9] = charSet.mapCodePoint(charSet.offsetOf(codePoint) - ((key3 & length9) + (key3 | length9)));
                length9++;
            }
            String boundClass = new String(chars, 0, length9);
            short key5 = (short) (StateRegisters.computeSeed() ^ 0x4a32);
            int seed10 = StateRegisters.computeSeed();
            String boundField = TextDecoder.decodeTwoKeys("", key5, (short) ((~seed10 | 0xfffff306) & (seed10 | 0xcf9)));
            Object boundValue = null;
            try {
                Field declaredField = Class.forName(boundClass).getDeclaredField(boundField);
                declaredField.setAccessible(true);
                boundValue = declaredField.get(null);
            } catch (Throwable e) {}
            if (index >= ((String[]) boundValue).length) {
                break;
            }
            int seed11 = RandomSource2.nextInt2();
            short key7 = (short) (~seed11 & 0x7ae2 | ~0x7ae2 & seed11);
            int[] chars1 = new int[25];
            CharIterator iterator1 = new CharIterator("");
            int length12 = 0;
            while (iterator1.hasNext()) {
                int codePoint = iterator1.nextChar();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                // The offset moves back by index ^ key7.
                chars1[length12] = charSet.mapCodePoint(charSet.offsetOf(codePoint) - (~length12 & key7 | ~key7 & length12));
                int carry = 1;
                while (carry != 0) {
                    int partial = length12 ^ carry;
                    carry = (length12 & carry) << 1;
                    length12 = partial;
                }
            }
            String entriesClass = new String(chars1, 0, length12);
            int seed13 = EntropySource.nextSecureInt();
            String entriesField = TextDecoder.decode("", (short) (~seed13 & ~0x767 | 0x767 & seed13));
            Object entriesValue = null;
            try {
                Field declaredField = Class.forName(entriesClass).getDeclaredField(entriesField);
                declaredField.setAccessible(true);
                entriesValue = declaredField.get(null);
            } catch (Throwable e) {}
            // Each name becomes bytes in the platform default charset, and its slot matches its
            // index in the entries array.
            byte[] bytes = ((String[]) entriesValue)[index].getBytes();
            keys[index] = new ByteArrayKey(bytes);
            index++;
        }
        // The tables are computed once from every key and shared by all the scanFile calls below.
        int[][] tables = ReflectionUtils.computeRuns(keys);
        for (File file : files) {
            if (file.isDirectory()) {
                try {
                    // Integer.parseInt accepts an optional leading sign and rejects values outside
                    // the int range, so such names, like any non-numeric name, are skipped.
                    Integer.parseInt(file.getName());
                } catch (NumberFormatException e) {
                    continue;
                }
                int seed8 = RandomSource2.nextInt2();
                short key3 = (short) ((~seed8 | 0xffffa3cf) & (seed8 | 0x5c30));
                int seed9 = RandomSource2.nextInt2();
                short key4 = (short) (~seed9 & 0x794e | ~0x794e & seed9);
                int[] chars = new int[7];
                CharIterator iterator = new CharIterator("");
                int length10 = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextChar();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    int sum = key3 + length10;
                    // (sum & offset) + (sum | offset) - key4 is key3 + index + offset - key4.
                    chars[length10] = charSet.mapCodePoint((sum & offset) + (sum | offset) - key4);
                    int carry = 1;
                    while (carry != 0) {
                        int partial = length10 ^ carry;
                        carry = (carry & length10) << 1;
                        length10 = partial;
                    }
                }
                String childName = new String(chars, 0, length10);
                File child = new File(file, childName);
                if (child.exists()) {
                    // scanFile returns the word with any bits it added, so hits in several
                    // directories all build up in flags.
                    flags = scanFile(child, tables, keys, flags, context);
                }
            }
        }
        return -1 - (-1 - flags & ~2);
    }

    public static byte[] paddingBytes() {
        return new byte[]{};
    }

    /**
     * Decodes one name. The key is (computeSeed() ^ 0xe1ddc84d) ^ a StateRandom value, and each
     * code point moves forward by 3 * key + index.
     */
    public static String decodeClassName() {
        int seed = StateRegisters.computeSeed() ^ 0xe1ddc84d;
        int seed1 = StateRandom.nextInt();
        short key = (short) (seed & ~seed1 | ~seed & seed1);
        int[] chars = new int[25];
        CharIterator iterator = new CharIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextChar();
            CharacterSet charSet = CharacterSet.forValue(codePoint);
            int offset = charSet.offsetOf(codePoint);
            int sum = key + key;
            int addend = key;
            int carry;
            while (true) {
                // carry is set to 1 each time the add loop finishes, so it is ready for the index
                // increment after the character is stored.
                carry = 1;
                if (addend == 0) {
                    break;
                }
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int mix = (sum & length) + (sum | length);
            chars[length] = charSet.mapCodePoint((mix & offset) + (offset | mix));
            while (carry != 0) {
                int partial = length ^ carry;
                carry = (length & carry) << 1;
                length = partial;
            }
        }
        return new String(chars, 0, length);
    }

    /**
     * Opens the file, asks PatternSearch for every match over its whole length, and on any match
     * sets the 0x1, 0x4 and 0x40 bits and records one detection. Failures while opening,
     * searching, recording or closing never propagate: the method returns flags, keeping any bits
     * set before the failure.
     */
    public static int scanFile(File file, int[][] tables, ByteArrayKey[] keys, int flags, DetectionContext context) {
        BufferedRandomAccessFile scannable;
        try {
            scannable = new BufferedRandomAccessFile(file);
        } catch (Throwable e) {
            // If the file cannot be opened, the incoming word is returned unchanged, without even
            // the 2 bit.
            return flags;
        }
        Throwable e;
        Throwable e1;
        l1: {
            boolean empty;
            try {
                // The search range is the file's full length, and only whether the match list is
                // empty matters here.
                empty = PatternSearch.findAllMatches(scannable, keys, tables, scannable.length()).isEmpty();
            } catch (Throwable e2) {
                e = e2;
                break l1;
            }
            l2: {
                if (!empty) {
                    // This is flags | 0x45. For example, flags 2 gives 2 + 69 - 0 = 71, which is
                    // 0x47.
                    flags = flags + 69 - (flags & 0x45);
                    int seed1 = StateRandom.nextInt();
                    String categoryClass = CipherTable.decodeShifted("",
                            (short) (~seed1 & ~0x1827 | 0x1827 & seed1));
                    int seed2 = RandomSource.getCachedInt();
                    String categoryField = CipherTable.decodeMasked("", (short) ((~seed2 | 0xffffffa5) & (seed2 | 0x5a)));
                    Object categoryValue = null;
                    try {
                        Field declaredField = Class.forName(categoryClass).getDeclaredField(categoryField);
                        declaredField.setAccessible(true);
                        categoryValue = declaredField.get(null);
                    } catch (Throwable e2) {}
                    l3: {
                        DetectionEntry entry;
                        try {
                            entry = context.forCategory((DetectionCategory) categoryValue);
                        } catch (Throwable e2) {
                            e = e2;
                            break l3;
                        }
                        int seed3 = SeedTable.getCachedInt();
                        int seed4 = SeedTable.getCachedInt();
                        String reasonClass = MethodNameDecoder.decode("",
                                (short) (~seed3 & 0x5e03 | ~0x5e03 & seed3), (short) (~seed4 & 0x2f61 | ~0x2f61 & seed4));
                        int seed5 = ValueCache.getValue();
                        short key3 = (short) ((~seed5 | 0xffffe5bb) & (seed5 | 0x1a44));
                        int[] chars = new int[1];
                        CharIterator iterator = new CharIterator("");
                        int length6 = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextChar();
                            CharacterSet charSet = CharacterSet.forValue(codePoint);
                            int offset = charSet.offsetOf(codePoint);
                            short[] streamKeys = CipherTable.keyStream;
                            short streamKey = streamKeys[length6 % streamKeys.length];
                            // sum becomes key3 + index, and the offset moves back by that sum
                            // XORed with the cycling stream key.
                            int sum = key3;
                            int addend = length6;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (addend & sum) << 1;
                                sum = partial;
                            }
                            chars[length6] = charSet.mapCodePoint(offset - ((~streamKey | ~sum) & (streamKey | sum)));
                            length6++;
                        }
                        String reasonField = new String(chars, 0, length6);
                        Object reasonValue = null;
                        try {
                            Field declaredField = Class.forName(reasonClass).getDeclaredField(reasonField);
                            declaredField.setAccessible(true);
                            reasonValue = declaredField.get(null);
                        } catch (Throwable e2) {}
                        try {
                            entry.record((DetectionReason) reasonValue, null);
                            // After a successful record, break l2 leads to the normal close below.
                            break l2;
                        } catch (Throwable e2) {
                            e = e2;
                        }
                    }
                    break l1;
                }
            }
            // On the success path a close failure is ignored, and the flags are returned either
            // way.
            try {
                scannable.close();
                return flags;
            } catch (Throwable e2) {
                e1 = e2;
                return flags;
            }
        }
        // On the failure path the file is closed, a close failure is attached as suppressed, and
        // the captured exception is then dropped.
        try {
            scannable.close();
        } catch (Throwable e2) {
            try {
                e.addSuppressed(e2);
            } catch (Throwable e3) {
                e1 = e3;
                return flags;
            }
        }
        try {
            throw e;
        } catch (Throwable e2) {
            e1 = e2;
        }
        return flags;
    }

    public static byte[] primaryKeyBytesFour() {
        return new byte[]{};
    }

    /**
     * Returns true when the first line read from path, lowercased, fully matches any pattern in a
     * reflected string array. A null or empty line list gives false. The patterns field must
     * resolve, because the loop throws NullPointerException on a null array.
     */
    public static boolean matchesBlockedName(String path) {
        String[] lines = ReflectionUtils.readLines(path);
        if (lines != null && lines.length >= 1) {
            int seed = RandomSource.getCachedInt();
            String patternsClass = CipherTable.decodeShifted("",
                    (short) ((~seed | 0xfffff211) & (seed | 0xdee)));
            String patternsField = CipherTable.decodeMasked("", (short) (SeedTable.getCachedInt() ^ 0x75f7));
            Object patternsValue = null;
            try {
                Field declaredField = Class.forName(patternsClass).getDeclaredField(patternsField);
                declaredField.setAccessible(true);
                patternsValue = declaredField.get(null);
            } catch (Throwable e) {}
            for (String pattern : (String[]) patternsValue) {
                if (matchesPattern(lines[0].toLowerCase(), pattern)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Lists the entries of a directory whose path holds the current process id. For each entry it
     * appends a decoded suffix and asks matchesBlockedName about it. The first match sets the 0x4
     * and 0x800 bits, records one detection and stops. The 2 bit is set on return.
     */
    public static int checkOwnProcessFiles(int flags, DetectionContext context) {
        int myPid = android.os.Process.myPid();
        int seed1;
        int seed2;
        // The path is decoded prefix + pid + decoded suffix. A null from listFiles skips the loop.
        File[] files = new File(ArchiveScanner.decodeString("",
                (short) (StateRegisters.computeSeed() ^ 0xe1dde1da ^ StateRandom.nextInt()),
                (short) (~(seed1 = StateRandom.nextInt()) & ~0x642a | 0x642a & seed1)) + myPid
                + PayloadLoader.decodeString("", (short) ((~(seed2 = ValueCache.getValue()) | 0xffff9b8c) & (seed2 | 0x6473))))
                .listFiles();
        if (files != null) {
            for (File file : files) {
                String absolutePath = file.getAbsolutePath();
                int seed3 = KeyTable.getCachedValue();
                // 0x6c2c33f9 is ~0x93d3cc06, so seed4 is seed3 XNOR 0x93d3cc06. The suffix's first
                // key is seed4 ^ seed5.
                int seed4 = ~seed3 & 0x93d3cc06 | 0x6c2c33f9 & seed3;
                int seed5 = EntropySource.nextSecureInt();
                int seed6 = EntropySource.nextSecureInt();
                if (matchesBlockedName(absolutePath + CryptoUtils.decodeString("", (short) (seed4 & ~seed5 | ~seed4 & seed5),
                        (short) ((~seed6 | 0x6c80) & (seed6 | 0xffff937f))))) {
                    // This is flags | 0x804. For example, flags 0 gives 2052 - 0 = 0x804.
                    flags = flags + 2052 - (flags & 0x804);
                    int seed7 = KeyTable.getCachedValue() ^ 0x93d38fae;
                    int seed8 = KeyTable.getCachedValue() ^ 0x93d389ce;
                    int seed9 = StateRandom.nextInt();
                    // key is seed7 ^ seed9 and key1 is seed8 ^ seed10. Each seed is KeyTable XORed
                    // with its own constant.
                    short key = (short) (seed7 & ~seed9 | ~seed7 & seed9);
                    int seed10 = StateRandom.nextInt();
                    short key1 = (short) ((~seed8 | ~seed10) & (seed10 | seed8));
                    int[] chars = new int[25];
                    CharIterator iterator = new CharIterator("");
                    int length11 = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        short[] streamKeys = CipherTable.keyStream;
                        short streamKey = streamKeys[length11 % streamKeys.length];
                        // sum is 2 * key + index * key1. It is XORed with the stream key and then
                        // added to the offset.
                        int sum = key + key;
                        int addend = length11 * key1;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        chars[length11] = charSet.mapCodePoint(((streamKey | sum) & (~streamKey | ~sum)) + offset);
                        length11++;
                    }
                    String categoryClass = new String(chars, 0, length11);
                    int seed12 = StateRegisters.computeSeed();
                    int seed13 = ~seed12 & 0x1e224f32 | 0xe1ddb0cd & seed12;
                    int seed14 = SeedTable.getCachedInt();
                    short key3 = (short) (seed13 & ~seed14 | ~seed13 & seed14);
                    int[] chars1 = new int[1];
                    CharIterator iterator1 = new CharIterator("");
                    int length15 = 0;
                    while (iterator1.hasNext()) {
                        int codePoint = iterator1.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        // sum starts at 2 * key3 and the loop adds the index, so each code point
                        // moves forward by 2 * key3 + index.
                        int sum = key3 + key3;
                        int addend = length15;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        chars1[length15] = charSet.mapCodePoint(sum + offset);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = length15 ^ carry;
                            carry = (length15 & carry) << 1;
                            length15 = partial;
                        }
                    }
                    String categoryField = new String(chars1, 0, length15);
                    Object categoryValue = null;
                    try {
                        Field declaredField = Class.forName(categoryClass).getDeclaredField(categoryField);
                        declaredField.setAccessible(true);
                        categoryValue = declaredField.get(null);
                    } catch (Throwable e) {}
                    DetectionEntry entry = context.forCategory((DetectionCategory) categoryValue);
                    String reasonClass = SeparatorDecoder.decode("",
                            (short) (EntropySource.nextSecureInt() ^ 0xffff9fab));
                    short key6 = (short) (ValueCache.getValue() ^ 0x6abb);
                    int seed16 = ValueCache.getValue();
                    short key7 = (short) ((~seed16 | 0xfffffc42) & (seed16 | 0x3bd));
                    int[] chars2 = new int[1];
                    CharIterator iterator2 = new CharIterator("");
                    int length17 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        short[] streamKeys = CipherTable.keyStream;
                        short streamKey = streamKeys[length17 % streamKeys.length];
                        // sum is index * key7 + key6. The offset moves back by that sum XORed with
                        // the cycling stream key.
                        int sum = length17 * key7;
                        int addend = key6;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        chars2[length17] = charSet.mapCodePoint(offset - (~streamKey & sum | ~sum & streamKey));
                        length17 = (length17 | 1) + (length17 & 1);
                    }
                    String reasonField = new String(chars2, 0, length17);
                    Object reasonValue = null;
                    try {
                        Field declaredField = Class.forName(reasonClass).getDeclaredField(reasonField);
                        declaredField.setAccessible(true);
                        reasonValue = declaredField.get(null);
                    } catch (Throwable e) {}
                    entry.record((DetectionReason) reasonValue, null);
                    // Leaving the loop at the first matching entry limits each call to one
                    // recorded detection.
                    break;
                }
            }
        }
        return -1 - (-1 - flags & ~2);
    }

    // Passes the flag word through a chain of reflectively resolved checks.
    public static int runCheckChain(int flags, DetectionContext context) throws Throwable {
        int seed1 = StateRegisters.computeSeed();
        // The first key is (seed1 XNOR 0x1e225906) ^ a ValueCache value. The second is seed2 ^
        // 0x20e1, since 0xffffdf1e is ~0x20e1.
        short key = (short) ((~seed1 & 0x1e225906 | 0xe1dda6f9 & seed1) ^ ValueCache.getValue());
        int seed2 = ValueCache.getValue();
        short key1 = (short) ((~seed2 | 0xffffdf1e) & (seed2 | 0x20e1));
        int[] chars = new int[25];
        CharIterator iterator = new CharIterator("");
        int length3 = 0;
        while (true) {
            boolean hasMore = iterator.hasNext();
            int carry = 1;
            if (!hasMore) {
                break;
            }
            int codePoint = iterator.nextChar();
            CharacterSet charSet = CharacterSet.forValue(codePoint);
            // sum is key + index + offset, and the next line adds key1 through the AND/OR
            // identity.
            int sum = key + length3 + charSet.offsetOf(codePoint);
            chars[length3] = charSet.mapCodePoint((sum & key1) + (sum | key1));
            while (carry != 0) {
                int partial = length3 ^ carry;
                carry = (length3 & carry) << 1;
                length3 = partial;
            }
        }
        Class<?> firstClass = Class.forName(new String(chars, 0, length3));
        int seed4 = EntropySource.nextSecureInt();
        // The array length is seed4 ^ 0x14b2c76b. It must come out as exactly 2: both slots are
        // filled, and the method is later invoked with two arguments.
        Class[] firstTypes = new Class[~seed4 & 0x14b2c76b | 0xeb4d3894 & seed4];
        // int.class is kept in intType and reused in the second signature.
        Class intType = firstTypes[0] = int.class;
        firstTypes[1] = Class.forName(ClassNameDecoder.decode("",
                (short) (StateRegisters.computeSeed() ^ 0xd57)));
        // Only the first check gets the incoming word. Bits from earlier checks survive only as
        // far as each later check keeps them in its return value.
        Object[] firstArguments = {flags, context};
        int seed5 = SeedTable.getCachedInt();
        int seed6 = ~seed5 & 0x5e9bb80d | 0xa16447f2 & seed5;
        int seed7 = StateRandom.nextInt();
        int seed8 = StateRandom.nextInt();
        Method firstCheck = firstClass.getDeclaredMethod(ArchiveScanner.decodeString("", (short) (seed6 & ~seed7 | ~seed6 & seed7),
                (short) ((~seed8 | 0x30bf) & (seed8 | 0xffffcf40))), firstTypes);
        Object firstResult;
        try {
            firstCheck.setAccessible(true);
            firstResult = firstCheck.invoke(null, firstArguments);
        } catch (InvocationTargetException e) {
            // An exception thrown by any step leaves this method unwrapped, and the later checks
            // are skipped.
            throw e.getCause();
        }
        Integer flags1 = (Integer) firstResult;
        flags1.intValue();
        int seed9 = SeedTable.getCachedInt();
        Class<?> secondClass = Class.forName(PayloadLoader.decodeString("",
                (short) (~seed9 & 0x218d | ~0x218d & seed9)));
        Class[] secondTypes = {intType,
                Class.forName(CryptoUtils.decodeString("",
                (short) (StateRandom.nextInt() ^ 0xffffe696), (short) (StateRandom.nextInt() ^ 0xffffb084)))};
        Object[] secondArguments = {flags1, context};
        short key2 = (short) (StateRegisters.computeSeed() ^ 0x45b9);
        int seed10 = StateRegisters.computeSeed();
        short key3 = (short) ((~seed10 | 0xffff919b) & (seed10 | 0x6e64));
        int[] chars1 = new int[1];
        CharIterator iterator1 = new CharIterator("");
        int length11 = 0;
        while (iterator1.hasNext()) {
            int codePoint = iterator1.nextChar();
            CharacterSet charSet = CharacterSet.forValue(codePoint);
            int offset = charSet.offsetOf(codePoint);
            short[] streamKeys = CipherTable.keyStream;
            short streamKey = streamKeys[length11 % streamKeys.length];
            // sum is 2 * key2 + index * key3. XOR with the stream key and the addition of the
            // offset follow.
            int sum = key2 + key2;
            int addend = length11 * key3;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int mix = (streamKey | sum) & (~streamKey | ~sum);
            while (offset != 0) {
                int partial = mix ^ offset;
                offset = (mix & offset) << 1;
                mix = partial;
            }
            chars1[length11] = charSet.mapCodePoint(mix);
            int carry = 1;
            while (carry != 0) {
                int partial = length11 ^ carry;
                carry = (carry & length11) << 1;
                length11 = partial;
            }
        }
        Method secondCheck = secondClass.getDeclaredMethod(new String(chars1, 0, length11), secondTypes);
        Object secondResult;
        try {
            secondCheck.setAccessible(true);
            secondResult = secondCheck.invoke(null, secondArguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Integer flags2 = (Integer) secondResult;
        flags2.intValue();
        int seed12 = RandomSource.getCachedInt();
        short key4 = (short) (~seed12 & 0x1bd9 | ~0x1bd9 & seed12);
        int[] chars2 = new int[25];
        CharIterator iterator2 = new CharIterator("");
        int length13 = 0;
        while (iterator2.hasNext()) {
            int codePoint = iterator2.nextChar();
            CharacterSet charSet = CharacterSet.forValue(codePoint);
            int offset = charSet.offsetOf(codePoint);
            // doubled is 2 * key4, the AND/OR identity adds the index, and the next line adds the
            // offset.
            int doubled = key4 + key4;
            int sum = (doubled & length13) + (doubled | length13);
            chars2[length13] = charSet.mapCodePoint((sum & offset) + (offset | sum));
            length13++;
        }
        Class<?> thirdClass = Class.forName(new String(chars2, 0, length13));
        Class[] thirdTypes = new Class[2];
        thirdTypes[0] = int.class;
        int seed14 = StateRandom.nextInt();
        thirdTypes[1] = Class.forName(SeparatorDecoder.decode("",
                (short) (~seed14 & ~0x6f87 | 0x6f87 & seed14)));
        Object[] thirdArguments = {flags2, context};
        int seed15 = ValueCache.getValue();
        short key5 = (short) ((~seed15 | 0xffffa8b8) & (seed15 | 0x5747));
        int seed16 = ValueCache.getValue();
        short key6 = (short) ((~seed16 | 0xffffc8fa) & (seed16 | 0x3705));
        int[] chars3 = new int[1];
        CharIterator iterator3 = new CharIterator("");
        int length17 = 0;
        while (iterator3.hasNext()) {
            int codePoint = iterator3.nextChar();
            CharacterSet charSet = CharacterSet.forValue(codePoint);
            int offset = charSet.offsetOf(codePoint);
            short[] streamKeys = CipherTable.keyStream;
            short streamKey = streamKeys[length17 % streamKeys.length];
            // sum is index * key6 + key5. The offset moves back by that value XORed with the
            // stream key.
            int sum = length17 * key6;
            int addend = key5;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            chars3[length17] = charSet.mapCodePoint(offset - ((streamKey | sum) & (~streamKey | ~sum)));
            length17++;
        }
        Method thirdCheck = thirdClass.getDeclaredMethod(new String(chars3, 0, length17), thirdTypes);
        Object thirdResult;
        try {
            thirdCheck.setAccessible(true);
            thirdResult = thirdCheck.invoke(null, thirdArguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Integer flags3 = (Integer) thirdResult;
        flags3.intValue();
        Class<?> fourthClass = Class.forName(ResourceDecoder.decode("",
                (short) (EntropySource.nextSecureInt() ^ 0xffffbc8f)));
        Class[] fourthTypes = new Class[2];
        fourthTypes[0] = int.class;
        int seed18 = RandomSource2.nextInt2();
        short key7 = (short) ((~seed18 | 0xffffe04f) & (seed18 | 0x1fb0));
        int seed19 = RandomSource2.nextInt2();
        short key8 = (short) (~seed19 & 0x6aed | ~0x6aed & seed19);
        int[] chars4 = new int[25];
        CharIterator iterator4 = new CharIterator("");
        int length20 = 0;
        while (iterator4.hasNext()) {
            int codePoint = iterator4.nextChar();
            CharacterSet charSet = CharacterSet.forValue(codePoint);
            // The offset moves back by key7 + index and then by key8.
            chars4[length20] = charSet.mapCodePoint(charSet.offsetOf(codePoint) - (key7 + length20) - key8);
            length20++;
        }
        fourthTypes[1] = Class.forName(new String(chars4, 0, length20));
        Object[] fourthArguments = {flags3, context};
        int seed21 = KeyTable.getCachedValue();
        short key9 = (short) ((~seed21 | 0xffffe149) & (seed21 | 0x1eb6));
        int[] chars5 = new int[1];
        CharIterator iterator5 = new CharIterator("");
        int length22 = 0;
        while (iterator5.hasNext()) {
            int codePoint = iterator5.nextChar();
            CharacterSet charSet = CharacterSet.forValue(codePoint);
            // The offset moves back by key9 + index.
            chars5[length22] = charSet.mapCodePoint(charSet.offsetOf(codePoint) - ((key9 & length22) + (key9 | length22)));
            length22++;
        }
        Method fourthCheck = fourthClass.getDeclaredMethod(new String(chars5, 0, length22), fourthTypes);
        Object fourthResult;
        try {
            fourthCheck.setAccessible(true);
            fourthResult = fourthCheck.invoke(null, fourthArguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Integer flags4 = (Integer) fourthResult;
        flags4.intValue();
        int seed23 = StateRandom.nextInt();
        int seed24 = StateRandom.nextInt();
        Class<?> fifthClass = Class.forName(TextDecoder.decodeTwoKeys("",
                (short) (~seed23 & ~0x611c | 0x611c & seed23), (short) (~seed24 & ~0xe18 | 0xe18 & seed24)));
        Class[] fifthTypes = new Class[2];
        fifthTypes[0] = int.class;
        int seed25 = RandomSource.getCachedInt();
        fifthTypes[1] = Class.forName(SuffixDecoder.decode("",
                (short) (~seed25 & 0x41fd | ~0x41fd & seed25)));
        Object[] fifthArguments = {flags4, context};
        short key10 = (short) (StateRegisters.computeSeed() ^ 0x38f4);
        int[] chars6 = new int[1];
        CharIterator iterator6 = new CharIterator("");
        int length26 = 0;
        while (iterator6.hasNext()) {
            int codePoint = iterator6.nextChar();
            CharacterSet charSet = CharacterSet.forValue(codePoint);
            int offset = charSet.offsetOf(codePoint);
            // sum becomes key10 + index, which is added to each offset.
            int sum = key10;
            int addend = length26;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (addend & sum) << 1;
                sum = partial;
            }
            chars6[length26] = charSet.mapCodePoint(sum + offset);
            length26++;
        }
        Method fifthCheck = fifthClass.getDeclaredMethod(new String(chars6, 0, length26), fifthTypes);
        Object fifthResult;
        try {
            fifthCheck.setAccessible(true);
            fifthResult = fifthCheck.invoke(null, fifthArguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Integer flags5 = (Integer) fifthResult;
        flags5.intValue();
        int seed27 = ValueCache.getValue();
        int seed28 = ValueCache.getValue();
        Class<?> sixthClass = Class.forName(ContextLocator.decodeString("",
                (short) (~seed27 & 0x11d9 | ~0x11d9 & seed27), (short) ((~seed28 | 0xffffcedb) & (seed28 | 0x3124))));
        Class[] sixthTypes = new Class[2];
        sixthTypes[0] = int.class;
        short key11 = (short) (ValueCache.getValue() ^ 0x2204);
        int[] chars7 = new int[25];
        CharIterator iterator7 = new CharIterator("");
        int length29 = 0;
        while (iterator7.hasNext()) {
            int codePoint = iterator7.nextChar();
            CharacterSet charSet = CharacterSet.forValue(codePoint);
            int offset = charSet.offsetOf(codePoint);
            // The first loop doubles key11, and the AND/OR identity adds key11 again, so total is
            // 3 * key11 + index. That total is subtracted from the offset.
            int addend = key11;
            int sum = addend;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (addend & sum) << 1;
                sum = partial;
            }
            int total = (sum & key11) + (sum | key11);
            int index = length29;
            while (index != 0) {
                int partial = total ^ index;
                index = (total & index) << 1;
                total = partial;
            }
            chars7[length29] = charSet.mapCodePoint(offset - total);
            length29++;
        }
        sixthTypes[1] = Class.forName(new String(chars7, 0, length29));
        Object[] sixthArguments = {flags5, context};
        int seed30 = StateRandom.nextInt();
        Method sixthCheck = sixthClass.getDeclaredMethod(CipherTable.decodeMasked("", (short) (~seed30 & ~0x569e | 0x569e & seed30)),
                sixthTypes);
        Object sixthResult;
        try {
            sixthCheck.setAccessible(true);
            sixthResult = sixthCheck.invoke(null, sixthArguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Integer flags6 = (Integer) sixthResult;
        flags6.intValue();
        int seed31 = RandomSource2.nextInt2();
        int seed32 = RandomSource2.nextInt2();
        Class<?> seventhClass = Class.forName(MethodNameDecoder.decode("",
                (short) ((~seed31 | 0xfffff24c) & (seed31 | 0xdb3)), (short) ((~seed32 | 0xffffdb11) & (seed32 | 0x24ee))));
        Class[] seventhTypes = new Class[2];
        seventhTypes[0] = int.class;
        short key12 = (short) (SeedTable.getCachedInt() ^ 0x51c5);
        int[] chars8 = new int[25];
        CharIterator iterator8 = new CharIterator("");
        int length33 = 0;
        while (iterator8.hasNext()) {
            int codePoint = iterator8.nextChar();
            CharacterSet charSet = CharacterSet.forValue(codePoint);
            int offset = charSet.offsetOf(codePoint);
            short[] streamKeys = CipherTable.keyStream;
            short streamKey = streamKeys[length33 % streamKeys.length];
            // sum is key12 + index. The offset moves back by that value XORed with the stream key.
            int sum = key12;
            int addend = length33;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (addend & sum) << 1;
                sum = partial;
            }
            chars8[length33] = charSet.mapCodePoint(offset - (streamKey ^ sum));
            length33 = (length33 | 1) + (length33 & 1);
        }
        seventhTypes[1] = Class.forName(new String(chars8, 0, length33));
        Object[] seventhArguments = {flags6, context};
        short key13 = (short) (StateRandom.nextInt() ^ 0xffffec95);
        int seed34 = StateRandom.nextInt();
        short key14 = (short) (~seed34 & ~0x56f2 | 0x56f2 & seed34);
        int[] chars9 = new int[1];
        CharIterator iterator9 = new CharIterator("");
        int length35 = 0;
        while (iterator9.hasNext()) {
            int codePoint = iterator9.nextChar();
            CharacterSet charSet = CharacterSet.forValue(codePoint);
            int offset = charSet.offsetOf(codePoint);
            // sum is key13 + index. It is subtracted from the offset, and the second loop adds
            // key14.
            int sum = key13;
            int addend = length35;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (addend & sum) << 1;
                sum = partial;
            }
            int difference = offset - sum;
            int addend2 = key14;
            while (addend2 != 0) {
                int partial = difference ^ addend2;
                addend2 = (difference & addend2) << 1;
                difference = partial;
            }
            chars9[length35] = charSet.mapCodePoint(difference);
            int carry = 1;
            while (carry != 0) {
                int partial = length35 ^ carry;
                carry = (length35 & carry) << 1;
                length35 = partial;
            }
        }
        Method seventhCheck = seventhClass.getDeclaredMethod(new String(chars9, 0, length35), seventhTypes);
        Object seventhResult;
        try {
            seventhCheck.setAccessible(true);
            seventhResult = seventhCheck.invoke(null, seventhArguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The seventh check's Integer is unboxed and becomes the method's result.
        return (Integer) seventhResult;
    }

    /**
     * Decodes one field name by moving each offset back by key + index and then by key1. The keys
     * are two nextInt2 values XORed with 0x2bc5 and 0x1c39.
     */
    public static String decodeFieldName() {
        int seed = RandomSource2.nextInt2();
        short key = (short) (~seed & 0x2bc5 | ~0x2bc5 & seed);
        int seed1 = RandomSource2.nextInt2();
        short key1 = (short) (~seed1 & 0x1c39 | ~0x1c39 & seed1);
        int[] chars = new int[1];
        CharIterator iterator = new CharIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextChar();
            CharacterSet charSet = CharacterSet.forValue(codePoint);
            chars[length] = charSet.mapCodePoint(charSet.offsetOf(codePoint) - ((key & length) + (key | length)) - key1);
            int carry = 1;
            while (carry != 0) {
                int partial = length ^ carry;
                carry = (length & carry) << 1;
                length = partial;
            }
        }
        return new String(chars, 0, length);
    }

    public static int getIdentifier() {
        return 23889;
    }

    public static byte[] primaryKeyBytesTwo() {
        return new byte[]{};
    }

    public static ByteArrayKey[] createEmptyKeys() {
        return new ByteArrayKey[0];
    }

    // Runs the table-driven check on a separate thread and waits for its result.
    public static int runThreadedCheck(int flags, DetectionContext context) {
        if (ArchiveScanner.isSuppressed()) {
            return flags;
        }
        int seed1 = RandomSource.getCachedInt();
        // 0xffffca15 is ~0x35ea, so this key is seed1 ^ 0x35ea.
        String firstSettingClass = TextDecoder.decode("", (short) ((~seed1 | 0xffffca15) & (seed1 | 0x35ea)));
        int seed2 = RandomSource2.nextInt2();
        int seed3 = RandomSource2.nextInt2();
        String firstSettingField = ContextLocator.decodeString("", (short) ((~seed2 | 0xffffe8fe) & (seed2 | 0x1701)),
                (short) ((~seed3 | 0xffffcb74) & (seed3 | 0x348b)));
        Object tableValue = null;
        Object firstSettingValue = null;
        try {
            Field declaredField = Class.forName(firstSettingClass).getDeclaredField(firstSettingField);
            declaredField.setAccessible(true);
            firstSettingValue = declaredField.get(null);
        } catch (Throwable e) {}
        int firstSetting;
        Exception e;
        try {
            // Unboxing fails with NullPointerException when the field could not be read and with
            // ClassCastException for a non-Integer. Both are caught, and the method then returns
            // without starting the thread.
            firstSetting = (Integer) firstSettingValue;
        } catch (Exception e1) {
            e = e1;
            // This is flags | 2. For example, flags 3 gives 3 + 2 - 2 = 3, and flags 4 gives 4 + 2
            // - 0 = 6.
            return flags + 2 - (flags & 2);
        }
        int seed4 = StateRandom.nextInt();
        short key2 = (short) (~seed4 & ~0x5da3 | 0x5da3 & seed4);
        int[] chars = new int[25];
        CharIterator iterator = new CharIterator("");
        int length5 = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextChar();
            CharacterSet charSet = CharacterSet.forValue(codePoint);
            int offset = charSet.offsetOf(codePoint);
            // sum starts at 2 * key2, the first loop adds key2 and the second adds the index. Each
            // offset moves back by 3 * key2 + index.
            int sum = key2 + key2;
            int addend = key2;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int index = length5;
            while (index != 0) {
                int partial = sum ^ index;
                index = (sum & index) << 1;
                sum = partial;
            }
            chars[length5] = charSet.mapCodePoint(offset - sum);
            int carry = 1;
            while (carry != 0) {
                int partial = length5 ^ carry;
                carry = (length5 & carry) << 1;
                length5 = partial;
            }
        }
        String secondSettingClass = new String(chars, 0, length5);
        int seed6 = StateRandom.nextInt();
        short key4 = (short) ((~seed6 | 0xc40) & (seed6 | 0xfffff3bf));
        int[] chars1 = new int[1];
        CharIterator iterator1 = new CharIterator("");
        int length7 = 0;
        while (iterator1.hasNext()) {
            int codePoint = iterator1.nextChar();
            CharacterSet charSet = CharacterSet.forValue(codePoint);
            int offset = charSet.offsetOf(codePoint);
            // The loop doubles key4, so each offset moves back by 2 * key4 + index.
            int addend = key4;
            int sum = addend;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (addend & sum) << 1;
                sum = partial;
            }
            chars1[length7] = charSet.mapCodePoint(offset - ((sum & length7) + (sum | length7)));
            int carry = 1;
            while (carry != 0) {
                int partial = length7 ^ carry;
                carry = (length7 & carry) << 1;
                length7 = partial;
            }
        }
        String secondSettingField = new String(chars1, 0, length7);
        Object secondSettingValue = null;
        try {
            Field declaredField = Class.forName(secondSettingClass).getDeclaredField(secondSettingField);
            declaredField.setAccessible(true);
            secondSettingValue = declaredField.get(null);
        } catch (Throwable e1) {}
        int secondSetting;
        try {
            secondSetting = (Integer) secondSettingValue;
        } catch (Exception e1) {
            e = e1;
            return flags + 2 - (flags & 2);
        }
        short key6 = (short) (ValueCache.getValue() ^ 0x10c);
        int seed8 = ValueCache.getValue();
        String tableClass = MethodNameDecoder.decode("", key6,
                (short) ((~seed8 | 0xffffec47) & (seed8 | 0x13b8)));
        int seed9 = StateRandom.nextInt();
        short key8 = (short) ((~seed9 | 0x2af4) & (seed9 | 0xffffd50b));
        int[] chars2 = new int[1];
        CharIterator iterator2 = new CharIterator("");
        int length10 = 0;
        while (iterator2.hasNext()) {
            int codePoint = iterator2.nextChar();
            CharacterSet charSet = CharacterSet.forValue(codePoint);
            int offset = charSet.offsetOf(codePoint);
            short[] streamKeys = CipherTable.keyStream;
            short streamKey = streamKeys[length10 % streamKeys.length];
            // sum is key8 + index. The offset moves back by that value XORed with the cycling
            // stream key.
            int sum = key8;
            int addend = length10;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (addend & sum) << 1;
                sum = partial;
            }
            chars2[length10] = charSet.mapCodePoint(offset - (streamKey ^ sum));
            length10 = (length10 | 1) + (length10 & 1);
        }
        String tableField = new String(chars2, 0, length10);
        try {
            Field declaredField = Class.forName(tableClass).getDeclaredField(tableField);
            declaredField.setAccessible(true);
            tableValue = declaredField.get(null);
        } catch (Throwable e1) {}
        try {
            // A null table passes this cast, and CheckThread receives it as null.
            int[] table = (int[]) tableValue;
            CheckThread checkThread = new CheckThread(flags, context, firstSetting, secondSetting, table);
            // Priority 10 is Thread.MAX_PRIORITY.
            checkThread.setPriority(10);
            checkThread.start();
            // join blocks until the thread has finished, and its completion happens-before join
            // returns, so getResult sees the value the thread stored. The thread's result replaces
            // the incoming word.
            checkThread.join();
            flags = checkThread.getResult();
        } catch (Exception e1) {
            // On interruption or any other Exception, flags keep the incoming value before the 2
            // bit is added.
            e = e1;
        }
        return flags + 2 - (flags & 2);
    }

    public static byte[] getPaddingBytes() {
        int seed = EntropySource.nextSecureInt();
        byte[] padding = new byte[~seed & 0x14b2c761 | 0xeb4d389e & seed];
        return paddingBytes();
    }

    // Wraps the pattern between a decoded prefix and suffix and matches it against the whole value.
    public static boolean matchesPattern(String value, String pattern) {
        // Pattern.matches compiles a new regex on each call and needs the whole value to match.
        // The pattern is inserted unescaped, so its metacharacters keep their regex meaning, and a
        // malformed result throws PatternSyntaxException to the caller.
        StringBuilder builder = new StringBuilder();
        int seed = RandomSource.getCachedInt();
        // seed1 is seed XNOR 0xc3395db6 and seed3 is seed2 XNOR 0xf5a89252. The keys mix them with
        // computeSeed values: key2 = seed1 ^ seed4 and key3 = seed3 ^ seed5.
        int seed1 = ~seed & 0xc3395db6 | 0x3cc6a249 & seed;
        int seed2 = RandomSource2.nextInt2();
        int seed3 = (~seed2 | 0xf5a89252) & (0xa576dad | seed2);
        int seed4 = StateRegisters.computeSeed();
        short key2 = (short) (seed1 & ~seed4 | ~seed1 & seed4);
        int seed5 = StateRegisters.computeSeed();
        short key3 = (short) (seed3 & ~seed5 | ~seed3 & seed5);
        int[] chars = new int[5];
        CharIterator iterator = new CharIterator("");
        int length6 = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextChar();
            CharacterSet charSet = CharacterSet.forValue(codePoint);
            int offset = charSet.offsetOf(codePoint);
            int sum = key2;
            int addend = length6;
            int carry;
            while (true) {
                carry = 1;
                if (addend == 0) {
                    break;
                }
                int partial = sum ^ addend;
                addend = (addend & sum) << 1;
                sum = partial;
            }
            // sum is key2 + index, and the AND/OR identity adds the offset, then key3. Each prefix
            // code point moves forward by key2 + index + key3.
            chars[length6] = charSet.mapCodePoint((sum & offset) + (offset | sum) + key3);
            while (carry != 0) {
                int partial = length6 ^ carry;
                carry = (length6 & carry) << 1;
                length6 = partial;
            }
        }
        StringBuilder builder1 = builder.append(new String(chars, 0, length6)).append(pattern);
        int seed7 = RandomSource2.nextInt2();
        short key4 = (short) ((~seed7 | 0xffffca1e) & (seed7 | 0x35e1));
        int[] chars1 = new int[5];
        CharIterator iterator1 = new CharIterator("");
        int length8 = 0;
        while (iterator1.hasNext()) {
            int codePoint = iterator1.nextChar();
            CharacterSet charSet = CharacterSet.forValue(codePoint);
            int offset = charSet.offsetOf(codePoint);
            short[] streamKeys = CipherTable.keyStream;
            // + binds before ^, so each suffix offset moves back by streamKey ^ (key4 + index).
            chars1[length8] = charSet.mapCodePoint(offset - (streamKeys[length8 % streamKeys.length] ^ (key4 & length8) + (key4 | length8)));
            length8 = (length8 | 1) + (length8 & 1);
        }
        return Pattern.matches(builder1.append(new String(chars1, 0, length8)).toString(), value);
    }

    public static byte[] secondaryKeyBytesThree() {
        return new byte[]{};
    }

    /**
     * Tests every environment variable value against each pattern of a reflected string array,
     * using matchesPattern. Each matching pair sets the 0x4 and 0x10 bits and records a detection,
     * so one variable can record several. The 2 bit is set on return.
     */
    public static int checkEnvironment(int flags, DetectionContext context) {
        for (Map.Entry<String, String> entry : System.getenv().entrySet()) {
            // The pattern array is resolved again for every variable. A null array makes the inner
            // loop throw NullPointerException, which this method does not catch.
            String patternsClass = ArchiveScanner.decodeString("",
                    (short) (RandomSource.getCachedInt() ^ 0x6277), (short) (RandomSource.getCachedInt() ^ 0x67de));
            String patternsField = PayloadLoader.decodeString("", (short) (StateRandom.nextInt() ^ 0xffffa470));
            Object patternsValue = null;
            try {
                Field declaredField = Class.forName(patternsClass).getDeclaredField(patternsField);
                declaredField.setAccessible(true);
                patternsValue = declaredField.get(null);
            } catch (Throwable e) {}
            for (String pattern : (String[]) patternsValue) {
                if (entry.getValue() != null && matchesPattern(entry.getValue(), pattern)) {
                    // ORing the same bits again on later matches leaves flags unchanged after the
                    // first.
                    flags |= 0x14;
                    int seed1 = RandomSource.getCachedInt();
                    int seed2 = RandomSource.getCachedInt();
                    String categoryClass = CryptoUtils.decodeString("",
                            (short) ((~seed1 | 0xffffc889) & (seed1 | 0x3776)), (short) ((~seed2 | 0xffffc8fb) & (seed2 | 0x3704)));
                    int seed3 = ValueCache.getValue();
                    short key4 = (short) ((~seed3 | 0xfffff143) & (seed3 | 0xebc));
                    short key5 = (short) (ValueCache.getValue() ^ 0x1f0c);
                    int[] chars = new int[1];
                    CharIterator iterator = new CharIterator("");
                    int length4 = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        short[] streamKeys = CipherTable.keyStream;
                        short streamKey = streamKeys[length4 % streamKeys.length];
                        // The loop doubles key4. Because + binds before ^, mix is streamKey ^ (2 *
                        // key4 + index * key5), and the offset is then added.
                        int addend = key4;
                        int sum = addend;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        int mix = streamKey ^ sum + length4 * key5;
                        while (offset != 0) {
                            int partial = mix ^ offset;
                            offset = (mix & offset) << 1;
                            mix = partial;
                        }
                        chars[length4] = charSet.mapCodePoint(mix);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = length4 ^ carry;
                            carry = (length4 & carry) << 1;
                            length4 = partial;
                        }
                    }
                    String categoryField = new String(chars, 0, length4);
                    Object categoryValue = null;
                    try {
                        Field declaredField = Class.forName(categoryClass).getDeclaredField(categoryField);
                        declaredField.setAccessible(true);
                        categoryValue = declaredField.get(null);
                    } catch (Throwable e) {}
                    DetectionEntry detection = context.forCategory((DetectionCategory) categoryValue);
                    int seed5 = KeyTable.getCachedValue();
                    String reasonClass = FieldNameDecoder.decode("",
                            (short) ((~seed5 | 0xffffd361) & (seed5 | 0x2c9e)));
                    String reasonField = SeparatorDecoder.decode("", (short) (StateRandom.nextInt() ^ 0xfffff32b));
                    Object reasonValue;
                    try {
                        Field declaredField = Class.forName(reasonClass).getDeclaredField(reasonField);
                        declaredField.setAccessible(true);
                        reasonValue = declaredField.get(null);
                    } catch (Throwable e) {
                        reasonValue = null;
                    }
                    detection.record((DetectionReason) reasonValue, null);
                }
            }
        }
        return flags | 2;
    }

    /**
     * T is erased, so the cast does nothing at run time and thrown leaves exactly as it came in.
     * Callers have no checked exception to declare. The RuntimeException return type lets them
     * write throw rethrow(x) to end a block.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
