/*
 * Builds a worker thread that carries five inputs and a computed result entirely in its own public
 * fields, which it reaches only through names assembled at runtime. The constructor runs five
 * blocks, one per argument, in the order firstValue, cardIterator, secondValue, thirdValue,
 * valueArray; each block derives a class name and a field name, looks the field up and stores the
 * argument. run repeats the pattern to read the five values back in that order, hands them to
 * ResultCalculator.calculate and stores the returned int the same way. getCount reads one field
 * the same way and unboxes it. Construction must finish before start, and a reader of anything run
 * writes should join the thread first.
 */
package app.ui;

import java.lang.reflect.Field;

// Every field access goes through reflection, with class and field names decoded at runtime.
public class WorkerThread2 extends Thread {
    /**
     * Every field is public because each reflective lookup in this class uses getField, which
     * finds only public fields (inherited ones included).
     */
    public int seedValue;
    public int countValue;
    public int[] values;
    public int resultValue;
    public CardIterator cardIterator;

    /**
     * Writes made here happen before start() is called, so Thread.start's happens-before edge
     * makes them visible to run on the new thread. Any lookup or store that fails is swallowed,
     * leaving that field at its default value.
     */
    public WorkerThread2(int firstValue, CardIterator cardIterator, int secondValue, int thirdValue, int[] valueArray) {
        int seed1 = SeedSource2.nextSecureInt();
        // Keys are seed-source values mixed with fixed masks. (a | b) & (~a | ~b) and ~a & b | ~b
        // & a both equal a ^ b. For example, a = 6 and b = 3 give 7 & ~2 = 5, which is 6 ^ 3.
        int mask1 = (seed1 | 0x76fe75ea) & (~seed1 | ~1996387818);
        int mask2 = (0x3a84ae69 | 0x66284298) & (~981773929 | ~1713914520) ^ 0x5cacdd90;
        int hash1 = ConstantsB.getHash();
        int hash2 = ConstantsB.getHash();
        // The (short) casts keep only the low 16 bits of each key. When a key is used in int
        // arithmetic it is sign-extended again, so 0x8000 becomes -32768.
        String className1 = StringDecoderA.decode("", (short) ((hash1 | mask1) & (~hash1 | ~mask1)),
                (short) (~mask2 & hash2 | ~hash2 & mask2));
        int mask3 = ~1461917470 & 0x57230204 | ~1461912068 & 0x5723171e;
        short key1 = (short) (KeySeed.nextInt() ^ ((~571200983 & 0x6912c003 | ~1762836483 & 0x220bd5d7) ^ 0x4b197f06));
        int seed2 = KeySeed.nextInt();
        short key2 = (short) ((seed2 | mask3) & (~seed2 | ~mask3));
        // The array is sized by the source's char count. The String built after the loop reads
        // only the first index entries, which are the slots the loop actually filled.
        int[] codes1 = new int["".length()];
        CodePointIterator iterator1 = new CodePointIterator("");
        int index1 = 0;
        while (iterator1.hasNext()) {
            int codePoint = iterator1.nextCodePoint();
            CharCodeMap charMap = CharCodeMap.forCodePoint(codePoint);
            int code = charMap.codeOf(codePoint);
            int sum = key1;
            int carry = index1;
            // The loop adds carry to sum without the + operator: XOR adds each bit, and AND
            // shifted left carries. For sum = 5 and carry = 3, the steps give 6 with carry 2, then
            // 4 with carry 4, then 0 with carry 8, and finally 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The result so far is code minus (key1 + index1), and the next loop adds key2. For
            // key1 = 2, key2 = 1 and index 3, the encoded value is code - 4.
            int shifted = code - sum;
            int carry2 = key2;
            while (carry2 != 0) {
                int partial = shifted ^ carry2;
                carry2 = (shifted & carry2) << 1;
                shifted = partial;
            }
            codes1[index1] = charMap.encode(shifted);
            index1++;
        }
        String fieldName1 = new String(codes1, 0, index1);
        // The value is boxed because Field.set takes an Object. For an int field, reflection
        // unwraps the Integer. A field of another type makes set throw IllegalArgumentException,
        // which the catch below discards.
        Integer boxedFirst = firstValue;
        try {
            // Class.forName loads and initializes the named class. An unknown name throws
            // ClassNotFoundException, and a missing field throws NoSuchFieldException; both end up
            // in the empty catch.
            Class<?> type = Class.forName(className1);
            Field field;
            if (1 != 0) {
                field = type.getField(fieldName1);
            } else {
                field = type.getDeclaredField(fieldName1);
            }
            // The lookup returns a public field, so this call is not what makes the store
            // possible.
            field.setAccessible(true);
            field.set(this, boxedFirst);
        } catch (Throwable e) {}
        int mask4 = (0x509e5076 | 0x5a23fd3e) & (~1352552566 | ~1512308030) ^ 0xabda452;
        int mask5 = 0x593a28f7 ^ 0x3447c8fd;
        int mask6 = (mask5 | 0x6d7d87fa) & (~mask5 | ~1836943354);
        int seed3 = SeedProvider5.nextInt();
        short key3 = (short) (~mask4 & seed3 | ~seed3 & mask4);
        int seed4 = SeedProvider5.nextInt();
        short key4 = (short) (~mask6 & seed4 | ~seed4 & mask6);
        int[] codes2 = new int["".length()];
        CodePointIterator iterator2 = new CodePointIterator("");
        int index2 = 0;
        while (iterator2.hasNext()) {
            int codePoint = iterator2.nextCodePoint();
            CharCodeMap charMap = CharCodeMap.forCodePoint(codePoint);
            int code = charMap.codeOf(codePoint);
            // (a & b) + (a | b) equals a + b, so sum starts as key3 + index2. For 6 and 3 this is
            // 2 + 7 = 9. The loop then adds code, and key4 is subtracted when encoding.
            int sum = (key3 & index2) + (key3 | index2);
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            // The encoded value is code + key3 + index2 - key4, computed in int arithmetic, so it
            // wraps silently on overflow.
            codes2[index2] = charMap.encode(sum - key4);
            index2++;
        }
        String className2 = new String(codes2, 0, index2);
        int mask7 = (~1066446418 & 0x175cde47 | ~391962183 & 0x3f90ae52) ^ 0xd7338032;
        int seed5 = SeedRandom.nextInt();
        short key5 = (short) (~mask7 & seed5 | ~seed5 & mask7);
        int[] codes3 = new int["".length()];
        CodePointIterator iterator3 = new CodePointIterator("");
        int index3 = 0;
        while (iterator3.hasNext()) {
            int codePoint = iterator3.nextCodePoint();
            CharCodeMap charMap = CharCodeMap.forCodePoint(codePoint);
            int code = charMap.codeOf(codePoint);
            // Because a & a and a | a are both a, doubled is 2 * key5; a key5 of 4 gives 8. The
            // encoded value is code - (2 * key5 + index3).
            int doubled = (key5 & key5) + (key5 | key5);
            codes3[index3] = charMap.encode(code - ((doubled & index3) + (doubled | index3)));
            index3++;
        }
        String fieldName2 = new String(codes3, 0, index3);
        try {
            Class<?> type = Class.forName(className2);
            Field field;
            if (1 != 0) {
                field = type.getField(fieldName2);
            } else {
                field = type.getDeclaredField(fieldName2);
            }
            field.setAccessible(true);
            // The iterator object is stored as passed, and the same object is later handed to
            // ResultCalculator.calculate in run.
            field.set(this, cardIterator);
        } catch (Throwable e) {}
        int mask8 = 0x44207861 ^ 0x44207689;
        short key6 = (short) (ConstantsB.getHash() ^ mask8);
        int[] codes4 = new int["".length()];
        CodePointIterator iterator4 = new CodePointIterator("");
        int index4 = 0;
        while (iterator4.hasNext()) {
            int codePoint = iterator4.nextCodePoint();
            CharCodeMap charMap = CharCodeMap.forCodePoint(codePoint);
            int code = charMap.codeOf(codePoint);
            // Here sum starts at 2 * key6 and then gains key6 and index4, giving 3 * key6 +
            // index4. For key6 = 2 and index 1, that is 4 + 2 + 1 = 7, subtracted from code.
            int sum = (key6 & key6) + (key6 | key6);
            int carry = key6;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int carry2 = index4;
            while (carry2 != 0) {
                int partial = sum ^ carry2;
                carry2 = (sum & carry2) << 1;
                sum = partial;
            }
            codes4[index4] = charMap.encode(code - sum);
            // The loop adds 1 to index4 by the same carry method. For index 3, the steps give 2
            // with carry 2, then 0 with carry 4, then 4.
            int increment = 1;
            while (increment != 0) {
                int partial = index4 ^ increment;
                increment = (index4 & increment) << 1;
                index4 = partial;
            }
        }
        String className3 = new String(codes4, 0, index4);
        int mask9 = 0x6fae997d ^ 0x6faeb6f9;
        int seed6 = SeedProvider2.nextInt();
        short key7 = (short) ((seed6 | mask9) & (~seed6 | ~mask9));
        short key8 = (short) (SeedProvider2.nextInt() ^ (0x870ef1a ^ 0x63bd4b3d ^ 0x6bcd8d48));
        int[] codes5 = new int["".length()];
        CodePointIterator iterator5 = new CodePointIterator("");
        int index5 = 0;
        while (iterator5.hasNext()) {
            int codePoint = iterator5.nextCodePoint();
            CharCodeMap charMap = CharCodeMap.forCodePoint(codePoint);
            // * binds tighter than ^, so the subtrahend is (index5 * key8) ^ key7. For index 2,
            // key8 3 and key7 1, that is 6 ^ 1 = 7.
            codes5[index5] = charMap.encode(charMap.codeOf(codePoint) - (index5 * key8 ^ key7));
            int increment = 1;
            while (increment != 0) {
                int partial = index5 ^ increment;
                increment = (index5 & increment) << 1;
                index5 = partial;
            }
        }
        String fieldName3 = new String(codes5, 0, index5);
        // This is the third argument written, after firstValue and cardIterator, and the same
        // boxing and unwrapping rule applies.
        Integer boxedSecond = secondValue;
        try {
            Class<?> type = Class.forName(className3);
            Field field;
            if (1 != 0) {
                field = type.getField(fieldName3);
            } else {
                field = type.getDeclaredField(fieldName3);
            }
            field.setAccessible(true);
            field.set(this, boxedSecond);
        } catch (Throwable e) {}
        int mask10 = 0x2129af9a ^ 0x1891e0a2;
        int mask11 = (mask10 | 0x39b83b25) & (~mask10 | ~968375077);
        int seed7 = SeedHolder.seedKey();
        // StringDecoderB takes a single key, while the other decoders in this class take two.
        String className4 = StringDecoderB.decode("", (short) ((seed7 | mask11) & (~seed7 | ~mask11)));
        int mask12 = (0x7e47b1df | 0x7e47e97c) & (~2118627807 | ~2118642044);
        int seed8 = SeedSource2.nextSecureInt();
        short key9 = (short) (~mask12 & seed8 | ~seed8 & mask12);
        int[] codes6 = new int["".length()];
        CodePointIterator iterator6 = new CodePointIterator("");
        int index6 = 0;
        while (iterator6.hasNext()) {
            int codePoint = iterator6.nextCodePoint();
            CharCodeMap charMap = CharCodeMap.forCodePoint(codePoint);
            int code = charMap.codeOf(codePoint);
            // The subtrahend-free form here is tripled = 2 * key9 + key9, plus index6, with code
            // added by the loop. For key9 = 1, index 2 and code 10, the value is 3 + 2 + 10 = 15.
            int doubled = key9 + key9;
            int tripled = (doubled & key9) + (doubled | key9);
            int sum = (tripled & index6) + (tripled | index6);
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes6[index6] = charMap.encode(sum);
            int increment = 1;
            while (increment != 0) {
                int partial = index6 ^ increment;
                increment = (index6 & increment) << 1;
                index6 = partial;
            }
        }
        String fieldName4 = new String(codes6, 0, index6);
        Integer boxedThird = thirdValue;
        try {
            Class<?> type = Class.forName(className4);
            Field field;
            if (1 != 0) {
                field = type.getField(fieldName4);
            } else {
                field = type.getDeclaredField(fieldName4);
            }
            field.setAccessible(true);
            field.set(this, boxedThird);
        } catch (Throwable e) {}
        int mask13 = ~517821668 & 0x6ed5cd67 | ~1859505511 & 0x1edd54e4;
        int mask14 = ~-1879617331 & mask13 | ~mask13 & 0x8ff750cd;
        int seed9 = SeedRandom.nextInt();
        short key10 = (short) (~mask14 & seed9 | ~seed9 & mask14);
        int[] codes7 = new int["".length()];
        CodePointIterator iterator7 = new CodePointIterator("");
        int index7 = 0;
        while (iterator7.hasNext()) {
            int codePoint = iterator7.nextCodePoint();
            CharCodeMap charMap = CharCodeMap.forCodePoint(codePoint);
            // This is a plain sum of key10, index7 and code. As a short, key10 can be negative
            // after sign extension.
            codes7[index7] = charMap.encode(key10 + index7 + charMap.codeOf(codePoint));
            index7++;
        }
        String className5 = new String(codes7, 0, index7);
        int mask15 = 0x176d1983 ^ 0x6b3b9d58 ^ 0x7c56f3ad;
        int seed10 = KeySeed.nextInt();
        short key11 = (short) (~mask15 & seed10 | ~seed10 & mask15);
        int[] codes8 = new int["".length()];
        CodePointIterator iterator8 = new CodePointIterator("");
        int index8 = 0;
        while (iterator8.hasNext()) {
            int codePoint = iterator8.nextCodePoint();
            CharCodeMap charMap = CharCodeMap.forCodePoint(codePoint);
            // ~i & k | ~k & i is i ^ k, so code minus (index8 ^ key11) is encoded. For index 2 and
            // key11 7, the subtrahend is 5.
            codes8[index8] = charMap.encode(charMap.codeOf(codePoint) - (~index8 & key11 | ~key11 & index8));
            int increment = 1;
            while (increment != 0) {
                int partial = index8 ^ increment;
                increment = (index8 & increment) << 1;
                index8 = partial;
            }
        }
        String fieldName5 = new String(codes8, 0, index8);
        try {
            Class<?> type = Class.forName(className5);
            Field field;
            if (1 != 0) {
                field = type.getField(fieldName5);
            } else {
                field = type.getDeclaredField(fieldName5);
            }
            field.setAccessible(true);
            // The array reference is stored as the fifth and last constructor value; run reads it
            // back last as well.
            field.set(this, valueArray);
        } catch (Throwable e) {}
    }

    @Override
    public void run() {
        int seed1 = SeedRandom.nextInt();
        int mask1 = (0x1224719f | 0xff7abded) & (~304378271 | ~-8733203);
        String className1 = StringDecoderD.decode("", (short) (SeedHolder.seedKey() ^ (seed1 | mask1) & (~seed1 | ~mask1)),
                (short) (SeedHolder.seedKey() ^ (0x774f6c61 ^ 0x42a3832a ^ 0x35ecfa68)));
        int seed2 = SeedSource2.nextSecureInt();
        int mask2 = ~492207200 & 0x6ba84398 | ~1806189464 & 0x1d567c60;
        int mask3 = (seed2 | mask2) & (~seed2 | ~mask2);
        int seed3 = SeedProvider2.nextInt();
        String fieldName1 = StringDecoderE.decode("", (short) (~mask3 & seed3 | ~seed3 & mask3));
        Object firstObject = null;
        try {
            Class<?> type = Class.forName(className1);
            Field field;
            if (1 != 0) {
                field = type.getField(fieldName1);
            } else {
                field = type.getDeclaredField(fieldName1);
            }
            field.setAccessible(true);
            // Field.get returns an int field's value wrapped in an Integer.
            firstObject = field.get(this);
        } catch (Throwable e) {}
        // Unboxing throws NullPointerException if the lookup above failed and ClassCastException
        // if the field did not hold an Integer. Either exception ends run uncaught, before any
        // result is stored.
        int firstValue = (Integer) firstObject;
        int mask4 = 0x4b52ff1 ^ 0x4b5244a;
        int seed4 = ConstantsB.getHash();
        short key1 = (short) (~mask4 & seed4 | ~seed4 & mask4);
        int[] codes1 = new int["".length()];
        CodePointIterator iterator1 = new CodePointIterator("");
        int index1 = 0;
        while (iterator1.hasNext()) {
            int codePoint = iterator1.nextCodePoint();
            CharCodeMap charMap = CharCodeMap.forCodePoint(codePoint);
            int code = charMap.codeOf(codePoint);
            // The table key cycles through KeyTable2.keys by position. If that array had length
            // zero, the % would throw ArithmeticException.
            short tableKey = KeyTable2.keys[index1 % KeyTable2.keys.length];
            int offset = key1 + index1;
            // The subtrahend is tableKey ^ (key1 + index1).
            codes1[index1] = charMap.encode(code - ((tableKey | offset) & (~tableKey | ~offset)));
            // (i & 1) + (i | 1) equals i + 1. For i = 2 this is 0 + 3 = 3, and for i = 3 it is 1 +
            // 3 = 4.
            index1 = (index1 & 1) + (index1 | 1);
        }
        String className2 = new String(codes1, 0, index1);
        int mask5 = 0x54c4cd5e ^ 0x5d4150f3;
        short key2 = (short) (SeedRandom.nextInt() ^ (0x79f438e3 ^ 0x860be5d3));
        short key3 = (short) (SeedRandom.nextInt() ^ (mask5 | 0xf67a4b3f) & (~mask5 | ~-159757505));
        int[] codes2 = new int["".length()];
        CodePointIterator iterator2 = new CodePointIterator("");
        int index2 = 0;
        while (iterator2.hasNext()) {
            int codePoint = iterator2.nextCodePoint();
            CharCodeMap charMap = CharCodeMap.forCodePoint(codePoint);
            int code = charMap.codeOf(codePoint);
            short tableKey = KeyTable2.keys[index2 % KeyTable2.keys.length];
            int sum = key2;
            int carry = key2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The value is total = 2 * key2 + index2 * key3, then XORed with the table key, and
            // the loop adds code.
            int product = index2 * key3;
            int total = (sum & product) + (sum | product);
            int mixed = (tableKey | total) & (~tableKey | ~total);
            while (code != 0) {
                int partial = mixed ^ code;
                code = (mixed & code) << 1;
                mixed = partial;
            }
            codes2[index2] = charMap.encode(mixed);
            int increment = 1;
            while (increment != 0) {
                int partial = index2 ^ increment;
                increment = (index2 & increment) << 1;
                index2 = partial;
            }
        }
        String fieldName2 = new String(codes2, 0, index2);
        Object iteratorObject = null;
        try {
            Class<?> type = Class.forName(className2);
            Field field;
            if (1 != 0) {
                field = type.getField(fieldName2);
            } else {
                field = type.getDeclaredField(fieldName2);
            }
            field.setAccessible(true);
            iteratorObject = field.get(this);
        } catch (Throwable e) {}
        // A failed read leaves iteratorObject null. Casting null succeeds, so the null reaches
        // calculate rather than failing here.
        CardIterator cardIterator = (CardIterator) iteratorObject;
        int mask6 = ~2146886248 & 0x6d31375 | ~114496373 & 0x7ff6e268;
        int mask7 = 0x3da51b0 ^ 0x75ca27ea;
        int mask8 = (mask7 | 0x76107649) & (~mask7 | ~1980790345);
        short key4 = (short) (KeySeed.nextInt() ^ (~2032529354 & mask6 | ~mask6 & 0x7925efca));
        int seed5 = KeySeed.nextInt();
        short key5 = (short) ((seed5 | mask8) & (~seed5 | ~mask8));
        int[] codes3 = new int["".length()];
        CodePointIterator iterator3 = new CodePointIterator("");
        int index3 = 0;
        while (iterator3.hasNext()) {
            int codePoint = iterator3.nextCodePoint();
            CharCodeMap charMap = CharCodeMap.forCodePoint(codePoint);
            int code = charMap.codeOf(codePoint);
            // The encoded value is code + ((index3 * key5) ^ key4). For index 0 this reduces to
            // code + key4.
            int product = index3 * key5;
            int mixed = ~key4 & product | ~product & key4;
            while (code != 0) {
                int partial = mixed ^ code;
                code = (mixed & code) << 1;
                mixed = partial;
            }
            codes3[index3] = charMap.encode(mixed);
            index3++;
        }
        String className3 = new String(codes3, 0, index3);
        int mask9 = 0x1e5f1894 ^ 0x3b7484f5;
        int mask10 = ~623626657 & mask9 | ~mask9 & 0x252bc9a1;
        int seed6 = ConstantsB.getHash();
        short key6 = (short) (~mask10 & seed6 | ~seed6 & mask10);
        int[] codes4 = new int["".length()];
        CodePointIterator iterator4 = new CodePointIterator("");
        int index4 = 0;
        while (iterator4.hasNext()) {
            int codePoint = iterator4.nextCodePoint();
            CharCodeMap charMap = CharCodeMap.forCodePoint(codePoint);
            // The encoded value is code minus (key6 + index4), and the index advances by the (i &
            // 1) + (i | 1) form of i + 1.
            codes4[index4] = charMap.encode(charMap.codeOf(codePoint) - (key6 + index4));
            index4 = (index4 & 1) + (index4 | 1);
        }
        String fieldName3 = new String(codes4, 0, index4);
        Object secondObject = null;
        try {
            Class<?> type = Class.forName(className3);
            Field field;
            if (1 != 0) {
                field = type.getField(fieldName3);
            } else {
                field = type.getDeclaredField(fieldName3);
            }
            field.setAccessible(true);
            secondObject = field.get(this);
        } catch (Throwable e) {}
        // This unboxing has the same null and type failure cases as the first value's.
        int secondValue = (Integer) secondObject;
        int mask11 = ~1730295445 & 0x67224e5f | ~1730301535 & 0x67223695;
        int seed7 = KeySeed.nextInt();
        short key7 = (short) (~mask11 & seed7 | ~seed7 & mask11);
        short key8 = (short) (KeySeed.nextInt()
                ^ ((0x576c194e | 0x64da0a7b) & (~1466702158 | ~1692011131) ^ 0x33b6632e));
        int[] codes5 = new int["".length()];
        CodePointIterator iterator5 = new CodePointIterator("");
        int index5 = 0;
        while (iterator5.hasNext()) {
            int codePoint = iterator5.nextCodePoint();
            CharCodeMap charMap = CharCodeMap.forCodePoint(codePoint);
            int code = charMap.codeOf(codePoint);
            short tableKey = KeyTable2.keys[index5 % KeyTable2.keys.length];
            // sum becomes index5 * key8 + key7. The encoded value is code minus (sum ^ tableKey).
            int sum = index5 * key8;
            int carry = key7;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes5[index5] = charMap.encode(code - (~sum & tableKey | ~tableKey & sum));
            index5++;
        }
        String className4 = new String(codes5, 0, index5);
        int mask12 = 0x5ecee89 ^ 0x606b1f62 ^ 0x6587efea;
        int mask13 = ~1480769976 & 0x230e9d54 | ~588160340 & 0x5842c1b8;
        int mask14 = (mask13 | 0x7b4c6f4b) & (~mask13 | ~2068606795);
        int seed8 = SeedProvider5.nextInt();
        int seed9 = SeedProvider5.nextInt();
        String fieldName4 = StringDecoderF.decode("", (short) ((seed8 | mask12) & (~seed8 | ~mask12)),
                (short) (~mask14 & seed9 | ~seed9 & mask14));
        Object thirdObject = null;
        try {
            Class<?> type = Class.forName(className4);
            Field field;
            if (1 != 0) {
                field = type.getField(fieldName4);
            } else {
                field = type.getDeclaredField(fieldName4);
            }
            field.setAccessible(true);
            thirdObject = field.get(this);
        } catch (Throwable e) {}
        // This unboxing has the same failure cases. When it completes, all three int inputs are
        // known and only the array read remains.
        int thirdValue = (Integer) thirdObject;
        int mask15 = ~1108597328 & 0x4213c4a9 | ~1108591785 & 0x4213da50;
        int seed10 = ConstantsB.getHash();
        String className5 = StringDecoderG.decode("", (short) (~mask15 & seed10 | ~seed10 & mask15),
                (short) (ConstantsB.getHash() ^ ((0x24730316 | 0x641e1e00) & (~611517206 | ~1679695360) ^ 0x406d7795)));
        short key9 = (short) (SeedSource2.nextSecureInt() ^ (0x2544111d ^ 0x25441e95));
        int[] codes6 = new int["".length()];
        CodePointIterator iterator6 = new CodePointIterator("");
        int index6 = 0;
        while (iterator6.hasNext()) {
            int codePoint = iterator6.nextCodePoint();
            CharCodeMap charMap = CharCodeMap.forCodePoint(codePoint);
            int code = charMap.codeOf(codePoint);
            int sum = key9;
            int carry = key9;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // sum is 2 * key9, so the subtrahend is 2 * key9 + index6. For key9 = 3 and index 4,
            // that is 10.
            codes6[index6] = charMap.encode(code - ((sum & index6) + (sum | index6)));
            index6++;
        }
        String fieldName5 = new String(codes6, 0, index6);
        Object arrayObject = null;
        try {
            Class<?> type = Class.forName(className5);
            Field field;
            if (1 != 0) {
                field = type.getField(fieldName5);
            } else {
                field = type.getDeclaredField(fieldName5);
            }
            field.setAccessible(true);
            arrayObject = field.get(this);
        } catch (Throwable e) {}
        // The arguments follow the constructor's parameter order. If the array read failed,
        // arrayObject is null and the cast passes null on to calculate.
        int computed = ResultCalculator.calculate(firstValue, cardIterator, secondValue, thirdValue, (int[]) arrayObject);
        int mask16 = (0x1338fba3 | 0x1338d5c3) & (~322501539 | ~322491843);
        int seed11 = SeedHolder.seedKey();
        String className6 = StringDecoderH.decode("", (short) ((seed11 | mask16) & (~seed11 | ~mask16)));
        int mask17 = (~1801385509 & 0x61f1238b | ~1643193227 & 0x6b5ef625) ^ 0xaaf92ac;
        int mask18 = ~1125162665 & 0x59513950 | ~1498495312 & 0x43109ea9;
        int seed12 = KeySeed.nextInt();
        String fieldName6 = StringDecoderJ.decode("", (short) (~mask17 & seed12 | ~seed12 & mask17),
                (short) (KeySeed.nextInt() ^ (mask18 | 0x1a41e923) & (~mask18 | ~440527139)));
        // The result is boxed so Field.set can unwrap it into an int field. If this store fails,
        // the catch discards the computed value without any sign.
        Integer boxedResult = computed;
        try {
            Class<?> type = Class.forName(className6);
            Field field;
            if (1 != 0) {
                field = type.getField(fieldName6);
            } else {
                field = type.getDeclaredField(fieldName6);
            }
            field.setAccessible(true);
            // A thread other than this one is guaranteed to see this store only after join() or
            // another happens-before edge with run's completion.
            field.set(this, boxedResult);
        } catch (Throwable e) {}
    }

    /**
     * The returned value comes from a field looked up by names built at runtime, just like the
     * reads in run. If called before run has finished, or without joining, the caller may see the
     * field's default value.
     */
    public int getCount() {
        int seed1 = ConstantsB.getHash();
        int mask1 = ~541353583 & 0x3635944a | ~909481034 & 0x2044666f;
        int mask2 = 0x58200298 ^ 0xa7dfd515;
        short key1 = (short) (SeedRandom.nextInt() ^ (~mask1 & seed1 | ~seed1 & mask1));
        int seed2 = SeedRandom.nextInt();
        String className = StringDecoderK.decode("", key1, (short) (~mask2 & seed2 | ~seed2 & mask2));
        int seed3 = SeedRandom.nextInt();
        short key2 = (short) (SeedProvider5.nextInt() ^ (seed3 | 0xed5ee3e3) & (~seed3 | ~-312548381));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodeMap charMap = CharCodeMap.forCodePoint(codePoint);
            int code = charMap.codeOf(codePoint);
            // sum is 2 * key2, then plus index, and (sum & code) + (sum | code) adds code. For
            // key2 = 1, index 2 and code 5, the result is 9.
            int sum = key2;
            int carry = key2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int carry2 = index;
            while (carry2 != 0) {
                int partial = sum ^ carry2;
                carry2 = (sum & carry2) << 1;
                sum = partial;
            }
            codes[index] = charMap.encode((sum & code) + (sum | code));
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        String fieldName = new String(codes, 0, index);
        Object value = null;
        try {
            Class<?> type = Class.forName(className);
            Field field;
            if (1 != 0) {
                field = type.getField(fieldName);
            } else {
                field = type.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            value = field.get(this);
        } catch (Throwable e) {}
        // If the lookup failed, value is null and unboxing throws NullPointerException. A non-int
        // field throws ClassCastException.
        return (Integer) value;
    }
}
