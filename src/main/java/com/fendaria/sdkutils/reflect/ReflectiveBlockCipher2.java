/*
 * Implements BlockTransform as a two-word block cipher whose helpers are reached through
 * reflection on class and method names assembled at runtime by shifting code points. The
 * constructor stores the layout and then invokes a byte[]-taking method on this instance to obtain
 * the int[] round keys. expandKey builds such a schedule from key words read backwards from the
 * key's end, after checking the key length against sizes reported by the layout. encryptBlock
 * walks roundKeys from last to first and decryptBlock from first to last. Each reads two words of
 * wordSize bytes, mixes them with XOR, addition or subtraction and two reflective int,int calls
 * fed alpha and beta, writes two words and returns 2 * wordSize. reset scrambles roundKeys in
 * place, so every later block result changes.
 */
package com.fendaria.sdkutils.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Random;

/**
 * Block cipher implementation with reflective dispatch.
 */
public class ReflectiveBlockCipher2 implements BlockTransform {
    /**
     * Layout shared by every method: wordSize sets word width and rotation span, blockSize is
     * reported as is, roundBase and the key length fix the round count, and alpha and beta are
     * passed to the two per-round calls.
     */
    public final BlockLayout config;
    /**
     * One int per round; encryptBlock reads it from the end and decryptBlock from the start. The
     * reference is final, but reset rewrites its contents.
     */
    public final int[] roundKeys;

    /**
     * config is assigned before the reflective call on this, so any instance method that call
     * reaches already sees the layout. roundKeys is then filled from the call's int[] result.
     * Exceptions thrown inside the call surface unwrapped.
     */
    public ReflectiveBlockCipher2(byte[] key, BlockLayout layout) throws Throwable {
        config = layout;

        // Decode the name of the class holding the key expansion
        int seed = SeedTable.getCachedInt() ^ 0x250cdc98;
        int mask = RandomSource.getCachedInt();
        // seed & ~mask | ~seed & mask is seed XOR mask, narrowed to 16 bits by the short cast.
        short classOffset = (short) (seed & ~mask | ~seed & mask);
        int shiftMask = RandomSource.getCachedInt();
        // (~m | C) & (m | ~C) with C = 0x524 equals m XOR ~C, so this is shiftMask XOR 0xfffffadb,
        // truncated to a short.
        short classShift = (short) ((~shiftMask | 0x524) & (shiftMask | 0xfffffadb));
        // Room for 24 code points; the reader must yield no more than that.
        int[] classNameChars = new int[24];
        CodePointReader classReader = new CodePointReader("");
        int classLength = 0;
        while (classReader.hasNext()) {
            int codePoint = classReader.next();
            CharacterSet charSet = CharacterSet.forValue(codePoint);
            int value = charSet.offsetOf(codePoint);
            // The shift grows by one per position. For example, if classOffset + classShift is 5,
            // index 0 moves by 5 and index 3 by 8.
            classNameChars[classLength] = charSet.encodeChar(value + (classOffset + classLength) + classShift);
            classLength++;
        }
        // ClassNotFoundException from here leaves the constructor directly, since it declares
        // Throwable.
        Class<?> expanderClass = Class.forName(new String(classNameChars, 0, classLength));
        Class<?>[] expandTypes = {byte[].class};
        Object[] expandArgs = {key};

        // Decode the name of the key expansion method
        int methodSeed = RandomSource2.nextInt2() ^ 0xa5710aa;
        int methodMask = ValueCache.getValue();
        short methodOffset = (short) (methodSeed & ~methodMask | ~methodSeed & methodMask);
        // Sized for one code point; the reader must not yield more.
        int[] methodNameChars = new int[1];
        CodePointReader methodReader = new CodePointReader("");
        int methodLength = 0;
        while (methodReader.hasNext()) {
            int codePoint = methodReader.next();
            CharacterSet charSet = CharacterSet.forValue(codePoint);
            int value = charSet.offsetOf(codePoint);
            short[] stream = KeyTable.keyStream;
            methodNameChars[methodLength] = charSet.encodeChar(
                    value - (stream[methodLength % stream.length] ^ (methodOffset + methodLength)));
            methodLength++;
        }
        // getDeclaredMethod only sees methods declared on expanderClass itself, and the signature
        // must be exactly (byte[]).
        Method expandMethod = expanderClass.getDeclaredMethod(new String(methodNameChars, 0, methodLength), expandTypes);
        Object expanded;
        try {
            // Needed so a non-public declared method can be invoked.
            expandMethod.setAccessible(true);
            // The method runs on this instance with the raw key. A result that is not an int[]
            // fails the cast below with ClassCastException.
            expanded = expandMethod.invoke(this, expandArgs);
        } catch (InvocationTargetException e) {
            // Unwrapping rethrows the exception raised inside the invoked method, such as an
            // IllegalArgumentException for a bad key length, instead of the reflection wrapper.
            throw e.getCause();
        }
        roundKeys = (int[]) expanded;
    }

    /**
     * Rotates within wordSize * 8 bits. With wordSize 4 and shift 1, 0x80000001 gives (0x80000001
     * >>> 31) | (0x80000001 << 1) = 0x1 | 0x2 = 0x00000003.
     */
    private int rotateLeft(int value, int shift) {
        return (value >>> config.wordSize * 8 - shift) | (value << shift);
    }

    /**
     * Builds the round-key schedule. It asks the layout for its allowed key lengths and accepts
     * only an exact match. It then seeds schedule[0] with the key's last word and fills a circular
     * buffer with the other words. Each following round key comes from the previous key, a buffer
     * word, alpha, beta and the round index. With no matching length it throws
     * IllegalArgumentException listing the allowed sizes.
     */
    private int[] expandKey(byte[] key) throws Throwable {
        BlockLayout layout = config;
        int firstMask = RandomState.nextInt();
        int secondMask = RandomState.nextInt();
        // Both shorts use the XOR identity ~a & C | ~C & a = a XOR C, here with 0x2ff9 and 0x7b88.
        Class<?> layoutClass = Class.forName(NameDecoder.decode("",
                (short) (~firstMask & 0x2ff9 | ~0x2ff9 & firstMask), (short) (~secondMask & 0x7b88 | ~0x7b88 & secondMask)));
        int sizeMask = ValueCache.getValue();
        // (~m | ~C) & (m | C) with ~C = 0xffffbde8 is m XOR 0x4217.
        short sizeOffset = (short) ((~sizeMask | 0xffffbde8) & (sizeMask | 0x4217));
        int[] sizeNameChars = new int[1];
        CodePointReader sizeReader = new CodePointReader("");
        int readerNameLength = 0;
        int sizeNameLength = 0;
        while (sizeReader.hasNext()) {
            int codePoint = sizeReader.next();
            CharacterSet charSet = CharacterSet.forValue(codePoint);
            int value = charSet.offsetOf(codePoint);
            // (a | b) & (~a | ~b) is a XOR b, so each character is shifted by sizeOffset XOR its
            // index rather than by a sum.
            int charOffset = (sizeOffset | sizeNameLength) & (~sizeOffset | ~sizeNameLength);
            sizeNameChars[sizeNameLength] = charSet.encodeChar(charOffset + value);
            sizeNameLength++;
        }
        // getMethod sees public methods, inherited ones included. A null parameter-type array
        // means a no-argument method.
        Method keySizesMethod = layoutClass.getMethod(new String(sizeNameChars, 0, sizeNameLength), (Class<?>[]) null);
        Object keySizesResult;
        try {
            keySizesMethod.setAccessible(true);
            // Called on the layout with no arguments; the result is cast to int[] as the list of
            // accepted key lengths in bytes.
            keySizesResult = keySizesMethod.invoke(layout, (Object[]) null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int[] keySizes = (int[]) keySizesResult;
        int sizeCount = keySizes.length;
        int sizeIndex = 0;
        // Only key lengths listed by the layout are accepted
        while (sizeIndex < sizeCount) {
            int keySize = keySizes[sizeIndex];
            if (key.length == keySize) {
                BlockLayout current = config;
                int wordSize = current.wordSize;
                // Integer division. For example, a 16-byte key with wordSize 4 gives keyWords 4.
                int keyWords = key.length / wordSize;
                // With keyWords 4 this is roundBase + 2 round keys. The schedule array takes
                // exactly this length, so roundKeys.length equals roundCount.
                int roundCount = current.roundBase + keyWords - 2;
                int[] schedule = new int[roundCount];
                // Byte offset of the key's last word; for 16 bytes and wordSize 4 it is 12.
                int lastWordOffset = (keyWords - 1) * wordSize;

                // First round key is the last word of the key
                int readerMask = EntropySource.nextSecureInt();
                // ~m & C | ~C & m is m XOR 0x1817.
                short readerOffset = (short) (~readerMask & 0x1817 | ~0x1817 & readerMask);
                short readerStep = (short) (EntropySource.nextSecureInt() ^ 0x6064);
                int[] readerClassChars = new int[25];
                CodePointReader readerClassReader = new CodePointReader("");
                while (readerClassReader.hasNext()) {
                    int codePoint = readerClassReader.next();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int value = charSet.offsetOf(codePoint);
                    // readerNameLength is declared before the size loop and still 0 here, because
                    // this branch runs at most once and always returns.
                    int scaled = readerNameLength * readerStep;
                    readerClassChars[readerNameLength] = charSet.encodeChar(
                            (~scaled & readerOffset | ~readerOffset & scaled) + value);
                    readerNameLength++;
                }
                Class<?> wordClass = Class.forName(new String(readerClassChars, 0, readerNameLength));
                Class<?>[] readTypes = new Class<?>[3];
                Class<?> byteArrayType = readTypes[0] = byte[].class;
                // The looked-up reader takes (byte[] source, int offset, int length).
                readTypes[2] = readTypes[1] = int.class;
                // Reads wordSize bytes at lastWordOffset, which is the key's final word.
                Object[] readArgs = {key, lastWordOffset, wordSize};
                int readMask = RandomState.nextInt();
                short readOffset = (short) ((~readMask | 0xffff9f31) & (readMask | 0x60ce));
                int readStepMask = RandomState.nextInt();
                short readStep = (short) ((~readStepMask | 0xffff8d8d) & (readStepMask | 0x7272));
                int[] readNameChars = new int[1];
                CodePointReader readNameReader = new CodePointReader("");
                int readNameLength = 0;
                while (readNameReader.hasNext()) {
                    int codePoint = readNameReader.next();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int value = charSet.offsetOf(codePoint);
                    short[] stream = KeyTable.keyStream;
                    short streamValue = stream[readNameLength % stream.length];
                    int doubled = readOffset + readOffset;
                    int scaled = readNameLength * readStep;
                    // charKey is the cycling stream value XORed with 2 * readOffset + index *
                    // readStep.
                    int charKey = streamValue ^ (doubled + scaled);
                    readNameChars[readNameLength] = charSet.encodeChar(charKey + value);
                    readNameLength++;
                }
                Method readMethod = wordClass.getDeclaredMethod(new String(readNameChars, 0, readNameLength), readTypes);
                Object firstKeyWord;
                try {
                    readMethod.setAccessible(true);
                    // A null receiver means the reader must be static. Its Integer result is
                    // unboxed below.
                    firstKeyWord = readMethod.invoke(null, readArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Seeds the schedule: round key 0 is the key's last word.
                schedule[0] = (Integer) firstKeyWord;

                // Remaining key words, read from the end of the key towards its start
                int[] words = new int[keyWords];
                int wordIndex = 0;
                // Fills slots 0 to keyWords - 2. The last key word is not stored here because it
                // already sits in schedule[0].
                while (wordIndex < keyWords - 1) {
                    int remaining = keyWords - wordIndex;
                    Class<?> wordReaderClass = Class.forName(ClassNameDecoder.decode("",
                            (short) (StateRegisters.computeSeed() ^ 0x157b)));
                    Class<?>[] wordTypes = new Class<?>[3];
                    wordTypes[0] = byteArrayType;
                    wordTypes[2] = wordTypes[1] = int.class;
                    // Offsets walk backwards. With keyWords 4 and wordSize 4, wordIndex 0 reads
                    // offset 8, wordIndex 1 offset 4 and wordIndex 2 offset 0, so words becomes
                    // key words 2, 1, 0.
                    Object[] wordArgs = {key, (remaining - 2) * wordSize, wordSize};
                    short wordOffset = (short) (RandomSource.getCachedInt() ^ 0xffffb982);
                    int[] wordNameChars = new int[1];
                    CodePointReader wordNameReader = new CodePointReader("");
                    int wordNameLength = 0;
                    while (wordNameReader.hasNext()) {
                        int codePoint = wordNameReader.next();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int value = charSet.offsetOf(codePoint);
                        short[] stream = KeyTable.keyStream;
                        short streamValue = stream[wordNameLength % stream.length];
                        int mixed = wordOffset + wordOffset + wordNameLength;
                        // (s | m) & (~s | ~m) is s XOR m: the stream value XOR (2 * wordOffset +
                        // index).
                        int charKey = (streamValue | mixed) & (~streamValue | ~mixed);
                        wordNameChars[wordNameLength] = charSet.encodeChar(charKey + value);
                        wordNameLength++;
                    }
                    Method wordMethod = wordReaderClass.getDeclaredMethod(new String(wordNameChars, 0, wordNameLength), wordTypes);
                    Object word;
                    try {
                        wordMethod.setAccessible(true);
                        word = wordMethod.invoke(null, wordArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    words[wordIndex] = (Integer) word;
                    wordIndex++;
                }

                // Derive each following round key from the previous one
                int round = 0;
                // Runs roundCount - 1 times, filling schedule[1] to schedule[roundCount - 1]. If
                // roundCount is 1, only schedule[0] is set.
                while (round < roundCount - 1) {
                    int target = (round + keyWords - 1) % keyWords;
                    int keyWord = words[round % keyWords];
                    int alpha = config.alpha;
                    int typeMask = CounterState.getValue();
                    int typeMask2 = CounterState.getValue();
                    Class<?> rotateClass = Class.forName(TypeNameDecoder.decode("",
                            (short) ((~typeMask | 0x15e1) & (typeMask | 0xffffea1e)),
                            (short) ((~typeMask2 | 0x2671) & (typeMask2 | 0xffffd98e))));
                    Class<?>[] rotateTypes = new Class<?>[2];
                    rotateTypes[1] = rotateTypes[0] = int.class;
                    // The buffer word and alpha go to an (int, int) method invoked on this
                    // instance.
                    Object[] rotateArgs = {keyWord, alpha};
                    int rotateMask = RandomState.nextInt();
                    short rotateOffset = (short) (~rotateMask & 0x4864 | ~0x4864 & rotateMask);
                    int[] rotateNameChars = new int[1];
                    CodePointReader rotateReader = new CodePointReader("");
                    int rotateNameLength = 0;
                    while (rotateReader.hasNext()) {
                        int codePoint = rotateReader.next();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int value = charSet.offsetOf(codePoint);
                        int doubled = rotateOffset + rotateOffset;
                        rotateNameChars[rotateNameLength] = charSet.encodeChar(
                                doubled + rotateOffset + rotateNameLength + value);
                        rotateNameLength++;
                    }
                    Method rotateMethod = rotateClass.getDeclaredMethod(new String(rotateNameChars, 0, rotateNameLength), rotateTypes);
                    Object rotated;
                    try {
                        rotateMethod.setAccessible(true);
                        rotated = rotateMethod.invoke(this, rotateArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Adds the previous round key; int addition wraps modulo 2^32.
                    int mixed = (Integer) rotated + schedule[round];
                    // (~a | ~b) & (a | b) is a XOR b, so the round index is XORed in before the
                    // word goes back into the buffer.
                    words[target] = (~mixed | ~round) & (mixed | round);
                    int nextRound = round + 1;
                    int previousKey = schedule[round];
                    int beta = config.beta;
                    short shiftOffset = (short) (CounterState.getValue() ^ 0xfffffe67);
                    int shiftMask = CounterState.getValue();
                    // (~m | C) & (m | ~C) with C = 0x3c69 is m XOR 0xffffc396.
                    short shiftBase = (short) ((~shiftMask | 0x3c69) & (shiftMask | 0xffffc396));
                    int[] shiftClassChars = new int[24];
                    CodePointReader shiftReader = new CodePointReader("");
                    int shiftClassLength = 0;
                    while (shiftReader.hasNext()) {
                        int codePoint = shiftReader.next();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        shiftClassChars[shiftClassLength] = charSet.encodeChar(
                                charSet.offsetOf(codePoint) - (shiftOffset + shiftClassLength) - shiftBase);
                        shiftClassLength++;
                    }
                    Class<?> shiftClass = Class.forName(new String(shiftClassChars, 0, shiftClassLength));
                    Class<?>[] shiftTypes = new Class<?>[2];
                    shiftTypes[1] = shiftTypes[0] = int.class;
                    // The previous round key and beta go to a second (int, int) method on this
                    // instance.
                    Object[] shiftArgs = {previousKey, beta};
                    int shiftNameMask = SeedTable.getCachedInt();
                    Method shiftMethod = shiftClass.getDeclaredMethod(KeyTable.decodeName("",
                            (short) (~shiftNameMask & 0x3fdb | ~0x3fdb & shiftNameMask)), shiftTypes);
                    Object shifted;
                    try {
                        shiftMethod.setAccessible(true);
                        shifted = shiftMethod.invoke(this, shiftArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int shiftedKey = (Integer) shifted;
                    int targetWord = words[target];
                    // Next round key = that method's result XOR the buffer word just written in
                    // this round.
                    schedule[nextRound] = (~shiftedKey | ~targetWord) & (shiftedKey | targetWord);
                    round++;
                }
                // Returned from inside the size loop, so no later size is examined.
                return schedule;
            }
            sizeIndex++;
        }
        int firstMessageMask;
        int secondMessageMask;
        int suffixMask;
        // The message text is assembled from decoded fragments around Arrays.toString(keySizes),
        // so the caller sees the accepted lengths, for example [16, 24].
        throw new IllegalArgumentException(MessageDecoder.decode("",
                (short) (~(firstMessageMask = CounterState.getValue()) & ~0x3abb | 0x3abb & firstMessageMask),
                (short) (~(secondMessageMask = CounterState.getValue()) & ~0x2af0 | 0x2af0 & secondMessageMask))
                + Arrays.toString(keySizes)
                + TextDecoder.decode("",
                (short) ((~(suffixMask = ValueCache.getValue()) | 0xffffe836) & (suffixMask | 0x17c9))));
    }

    /**
     * Rotates right within wordSize * 8 bits. With wordSize 4 and shift 1, 0x00000003 gives (3 <<
     * 31) | (3 >>> 1) = 0x80000000 | 0x1 = 0x80000001.
     */
    private int rotateRight(int value, int shift) {
        return (value << config.wordSize * 8 - shift) | (value >>> shift);
    }

    @Override
    public int getBlockSize() {
        // Taken straight from the layout, not from wordSize.
        return config.blockSize;
    }

    @Override
    public void reset() {
        // Overwrite the round keys with random noise
        Random random = new SecureRandom();
        for (int i = 0; i < roundKeys.length; i++) {
            int current = roundKeys[i];
            int noise = random.nextInt();
            // ~a & b | ~b & a is a XOR b.
            roundKeys[i] = ~current & noise | ~noise & current;
        }
    }

    @Override
    public int encryptBlock(byte[] input, int inputOffset, byte[] output, int outputOffset) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        // Everything runs inside one try so that any Throwable, including the causes unwrapped
        // below, can leave through rethrow despite the narrower throws clause.
        try {
            int wordSize = config.wordSize;

            // Read the first word of the block
            short readerOffset = (short) (StateRegisters.computeSeed() ^ 0x2525);
            int[] readerClassChars = new int[25];
            CodePointReader readerClassReader = new CodePointReader("");
            // rotateNameLength is declared here but indexes betaNameChars inside the round loop,
            // which resets it at the end of every round.
            int rotateNameLength = 0;
            int readerClassLength = 0;
            while (readerClassReader.hasNext()) {
                int codePoint = readerClassReader.next();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int value = charSet.offsetOf(codePoint);
                // Each class-name character moves by readerOffset plus its index.
                int charOffset = readerOffset + readerClassLength;
                readerClassChars[readerClassLength] = charSet.encodeChar(charOffset + value);
                readerClassLength++;
            }
            Class<?> wordClass = Class.forName(new String(readerClassChars, 0, readerClassLength));
            Class<?>[] readTypes = new Class<?>[3];
            Class<?> byteArrayType = byte[].class;
            readTypes[0] = byteArrayType;
            readTypes[2] = readTypes[1] = int.class;
            // Reads the first wordSize bytes of the block at inputOffset.
            Object[] readArgs = {input, inputOffset, wordSize};
            int mixMask = EntropySource.nextSecureInt();
            // (~m | C) & (~C | m) with C = 0x93d3c337 is m XOR 0x6c2c3cc8.
            int mixed = (~mixMask | 0x93d3c337) & (0x6c2c3cc8 | mixMask);
            int readMask = RandomState.nextInt();
            short readOffset = (short) ((~readMask | 0xffff8bc8) & (readMask | 0x7437));
            int readMask2 = RandomState.nextInt();
            // readShift is mixed XOR readMask2, truncated to a short.
            short readShift = (short) (mixed & ~readMask2 | ~mixed & readMask2);
            int[] readNameChars = new int[1];
            CodePointReader readNameReader = new CodePointReader("");
            int readNameLength = 0;
            while (readNameReader.hasNext()) {
                int codePoint = readNameReader.next();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                readNameChars[readNameLength] = charSet.encodeChar(
                        readOffset + readNameLength + charSet.offsetOf(codePoint) - readShift);
                readNameLength++;
            }
            Method readMethod = wordClass.getDeclaredMethod(new String(readNameChars, 0, readNameLength), readTypes);
            Object first;
            try {
                readMethod.setAccessible(true);
                first = readMethod.invoke(null, readArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int firstWord = (Integer) first;
            // Moves inputOffset to the block's second word.
            inputOffset += wordSize;

            // Read the second word of the block
            int secondMask = RandomSource.getCachedInt();
            short secondOffset = (short) ((~secondMask | 0x3b34) & (secondMask | 0xffffc4cb));
            int[] secondClassChars = new int[25];
            CodePointReader secondClassReader = new CodePointReader("");
            int secondClassLength = 0;
            while (secondClassReader.hasNext()) {
                int codePoint = secondClassReader.next();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                secondClassChars[secondClassLength] = charSet.encodeChar(
                        charSet.offsetOf(codePoint) - (secondOffset + secondOffset + secondOffset + secondClassLength));
                secondClassLength++;
            }
            Class<?> secondWordClass = Class.forName(new String(secondClassChars, 0, secondClassLength));
            Class<?>[] secondTypes = new Class<?>[3];
            secondTypes[0] = byteArrayType;
            secondTypes[2] = secondTypes[1] = int.class;
            Object[] secondArgs = {input, inputOffset, wordSize};
            // The name comes from KeyTable.decodeMember, with the same (byte[], int, int)
            // signature as the first reader.
            Method secondReadMethod = secondWordClass.getDeclaredMethod(KeyTable.decodeMember("",
                    (short) (RandomSource.getCachedInt() ^ 0xffff9d9f)), secondTypes);
            Object second;
            try {
                secondReadMethod.setAccessible(true);
                second = secondReadMethod.invoke(null, secondArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int secondWord = (Integer) second;

            // Apply the round keys from last to first
            int round = roundKeys.length - 1;
            while (round >= 0) {
                // XOR of the two words via the ~a & b | ~b & a identity.
                int xored = firstWord & ~secondWord | ~firstWord & secondWord;
                int beta = config.beta;
                short betaOffset = (short) (ValueCache.getValue() ^ 0x7c5b);
                int betaMask = ValueCache.getValue();
                short betaShift = (short) (~betaMask & 0x2bc7 | ~0x2bc7 & betaMask);
                int[] betaClassChars = new int[24];
                CodePointReader betaClassReader = new CodePointReader("");
                int betaClassLength = 0;
                while (betaClassReader.hasNext()) {
                    int codePoint = betaClassReader.next();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int value = charSet.offsetOf(codePoint);
                    int sum = betaOffset + betaClassLength + value;
                    betaClassChars[betaClassLength] = charSet.encodeChar(sum + betaShift);
                    betaClassLength++;
                }
                Class<?> betaClass = Class.forName(new String(betaClassChars, 0, betaClassLength));
                Class<?>[] betaTypes = new Class<?>[2];
                betaTypes[1] = betaTypes[0] = int.class;
                // The XORed value and beta go to an (int, int) method on this instance.
                Object[] betaArgs = {xored, beta};
                short betaNameOffset = (short) (CounterState.getValue() ^ 0xffff9e93);
                int[] betaNameChars = new int[1];
                CodePointReader betaNameReader = new CodePointReader("");
                while (betaNameReader.hasNext()) {
                    int codePoint = betaNameReader.next();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int value = charSet.offsetOf(codePoint);
                    short[] stream = KeyTable.keyStream;
                    // Character i is the position minus (keyStream[i % length] XOR (betaNameOffset
                    // + i)), and rotateNameLength serves as i.
                    betaNameChars[rotateNameLength] = charSet.encodeChar(
                            value - (stream[rotateNameLength % stream.length] ^ (betaNameOffset + rotateNameLength)));
                    rotateNameLength++;
                }
                Method betaMethod = betaClass.getDeclaredMethod(new String(betaNameChars, 0, rotateNameLength), betaTypes);
                Object betaResult;
                try {
                    betaMethod.setAccessible(true);
                    betaResult = betaMethod.invoke(this, betaArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // firstWord is updated before the subtraction below, so the difference uses this
                // round's new value.
                firstWord = (Integer) betaResult;
                // Subtraction stands where decryptBlock adds, and wraps modulo 2^32. For example,
                // with second ^ key = 5 and first = 7 the result is -2, which is 0xfffffffe.
                int difference = (secondWord ^ roundKeys[round]) - firstWord;
                int alpha = config.alpha;
                int alphaMask = CounterState.getValue();
                short alphaOffset = (short) (~alphaMask & ~0x23f4 | 0x23f4 & alphaMask);
                short alphaShift = (short) (CounterState.getValue() ^ 0xffffb53f);
                int[] alphaClassChars = new int[24];
                CodePointReader alphaClassReader = new CodePointReader("");
                int alphaClassLength = 0;
                while (alphaClassReader.hasNext()) {
                    int codePoint = alphaClassReader.next();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int shifted = charSet.offsetOf(codePoint) - (alphaOffset + alphaClassLength);
                    alphaClassChars[alphaClassLength] = charSet.encodeChar(shifted + alphaShift);
                    alphaClassLength++;
                }
                Class<?> alphaClass = Class.forName(new String(alphaClassChars, 0, alphaClassLength));
                Class<?>[] alphaTypes = new Class<?>[2];
                alphaTypes[1] = alphaTypes[0] = int.class;
                // The difference and alpha go to another (int, int) method on this instance.
                Object[] alphaArgs = {difference, alpha};
                Method alphaMethod = alphaClass.getDeclaredMethod(MethodNameDecoder.decode("",
                        (short) (SeedTable.getCachedInt() ^ 0xf43)), alphaTypes);
                Object alphaResult;
                try {
                    alphaMethod.setAccessible(true);
                    alphaResult = alphaMethod.invoke(this, alphaArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // secondWord now holds the round's second output; both words then go into the next
                // lower round.
                secondWord = (Integer) alphaResult;
                round--;
                // Reset so the next round writes its method name from index 0 of betaNameChars.
                // Without it, the index would run past the one-element array.
                rotateNameLength = 0;
            }

            // Write the first word
            int writerMask = ValueCache.getValue();
            int writerMask2 = ValueCache.getValue();
            Class<?> writerClass = Class.forName(PathDecoder.decode("",
                    (short) ((~writerMask | 0xffff9cd3) & (writerMask | 0x632c)),
                    (short) (~writerMask2 & 0x18a6 | ~0x18a6 & writerMask2)));
            Class<?>[] writeTypes = new Class<?>[4];
            Class<Integer> intType = int.class;
            writeTypes[0] = intType;
            writeTypes[1] = byteArrayType;
            writeTypes[2] = intType;
            writeTypes[3] = intType;
            // The first word goes at outputOffset, wordSize bytes long.
            Object[] writeArgs = {firstWord, output, outputOffset, wordSize};
            int writeNameMask = EntropySource.nextSecureInt();
            int writeNameMask2 = EntropySource.nextSecureInt();
            Method writeMethod = writerClass.getDeclaredMethod(SymbolDecoder.decode("",
                    (short) (~writeNameMask & 0x7d80 | ~0x7d80 & writeNameMask),
                    (short) ((~writeNameMask2 | 0xffffd898) & (writeNameMask2 | 0x2767))), writeTypes);
            try {
                writeMethod.setAccessible(true);
                writeMethod.invoke(null, writeArgs);
                // Advanced only after a successful write, so the second word lands directly after
                // the first.
                outputOffset += wordSize;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // Write the second word
            int secondWriterMask = StateRegisters.computeSeed();
            Class<?> secondWriterClass = Class.forName(ClassNameDecoder.decode("",
                    (short) (~secondWriterMask & 0x839 | ~0x839 & secondWriterMask)));
            Class<?>[] secondWriteTypes = new Class<?>[4];
            Class<Integer> secondIntType = int.class;
            secondWriteTypes[0] = secondIntType;
            secondWriteTypes[1] = byteArrayType;
            secondWriteTypes[2] = secondIntType;
            secondWriteTypes[3] = secondIntType;
            Object[] secondWriteArgs = {secondWord, output, outputOffset, wordSize};
            int secondWriteNameMask = RandomSource.getCachedInt();
            Method secondWriteMethod = secondWriterClass.getDeclaredMethod(LabelDecoder.decode("",
                    (short) (~secondWriteNameMask & ~0x77eb | 0x77eb & secondWriteNameMask)), secondWriteTypes);
            try {
                secondWriteMethod.setAccessible(true);
                secondWriteMethod.invoke(null, secondWriteArgs);
                // Bytes written; with wordSize 4 this is 8.
                return wordSize * 2;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from reflection or from unwrapped causes pass through unchanged.
            throw rethrow(undeclared);
        }
    }

    @Override
    public int decryptBlock(byte[] input, int blockPointer, byte[] output, int outputOffset) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        try {
            // Same two-word layout as encryptBlock; blockPointer is the input offset and moves by
            // wordSize.
            int wordSize = config.wordSize;

            // Read the first word of the block
            int classSeed = RandomSource2.nextInt2() ^ 0xa575525;
            int classMask = StateRegisters.computeSeed();
            int classMask2 = StateRegisters.computeSeed();
            Class<?> wordClass = Class.forName(TypeNameDecoder.decode("",
                    (short) ((~classSeed | ~classMask2) & (classMask2 | classSeed)),
                    (short) ((~classMask | 0x3cc6d17f) & (0xc3392e80 | classMask) ^ StateRegisters.computeSeed())));
            Class<?>[] readTypes = new Class<?>[3];
            int keyIndex = 0;
            Class<?> byteArrayType = byte[].class;
            readTypes[0] = byteArrayType;
            readTypes[2] = readTypes[1] = int.class;
            Object[] readArgs = new Object[3];
            readArgs[0] = input;
            readArgs[1] = blockPointer;
            // The slot index is computed at runtime and must land in 0..2, or an
            // ArrayIndexOutOfBoundsException follows.
            readArgs[RandomSource.getCachedInt() ^ 0x14b2c76b] = wordSize;
            short readOffset = (short) (EntropySource.nextSecureInt() ^ 0x6c2c09f1 ^ SeedTable.getCachedInt());
            int[] readNameChars = new int[1];
            CodePointReader readNameReader = new CodePointReader("");
            int readNameLength = 0;
            while (readNameReader.hasNext()) {
                int codePoint = readNameReader.next();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int value = charSet.offsetOf(codePoint);
                // Each character moves by 3 * readOffset plus its index.
                int tripled = readOffset + readOffset + readOffset;
                int charOffset = tripled + readNameLength;
                readNameChars[readNameLength] = charSet.encodeChar(charOffset + value);
                readNameLength++;
            }
            Method readMethod = wordClass.getDeclaredMethod(new String(readNameChars, 0, readNameLength), readTypes);
            Object first;
            try {
                readMethod.setAccessible(true);
                first = readMethod.invoke(null, readArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int firstWord = (Integer) first;
            // Moves to the block's second word.
            blockPointer += wordSize;

            // Read the second word of the block
            int secondClassMask = RandomSource2.nextInt2();
            Class<?> secondWordClass = Class.forName(ClassNameDecoder.decodePair("",
                    (short) (~secondClassMask & 0x4082 | ~0x4082 & secondClassMask),
                    (short) (RandomSource2.nextInt2() ^ 0x3cf0)));
            Class<?>[] secondTypes = new Class<?>[3];
            secondTypes[0] = byteArrayType;
            secondTypes[2] = secondTypes[1] = int.class;
            Object[] secondArgs = {input, blockPointer, wordSize};
            int secondNameMask = SeedTable.getCachedInt();
            Method secondReadMethod = secondWordClass.getDeclaredMethod(KeyTable.decodeName("",
                    (short) (~secondNameMask & 0x30ac | ~0x30ac & secondNameMask)), secondTypes);
            Object second;
            try {
                secondReadMethod.setAccessible(true);
                second = secondReadMethod.invoke(null, secondArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int secondWord = (Integer) second;

            // Apply the round keys from first to last
            int[] keys = roundKeys;
            int keyCount = keys.length;
            while (keyIndex < keyCount) {
                int roundKey = keys[keyIndex];
                int alpha = config.alpha;
                int alphaMask = ValueCache.getValue();
                short alphaOffset = (short) (~0x3ee8 & alphaMask | ~alphaMask & 0x3ee8);
                int alphaStepMask = ValueCache.getValue();
                short alphaStep = (short) (~0x3584 & alphaStepMask | ~alphaStepMask & 0x3584);
                int[] alphaClassChars = new int[24];
                CodePointReader alphaClassReader = new CodePointReader("");
                int alphaClassLength = 0;
                while (alphaClassReader.hasNext()) {
                    int codePoint = alphaClassReader.next();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    alphaClassChars[alphaClassLength] = charSet.encodeChar(
                            charSet.offsetOf(codePoint) - (alphaClassLength * alphaStep ^ alphaOffset));
                    alphaClassLength++;
                }
                Class<?> alphaClass = Class.forName(new String(alphaClassChars, 0, alphaClassLength));
                Class<?>[] alphaTypes = new Class<?>[2];
                alphaTypes[1] = alphaTypes[0] = int.class;
                // The second word and alpha go to an (int, int) method on this instance.
                Object[] alphaArgs = {secondWord, alpha};
                int alphaNameMask = StateRegisters.computeSeed();
                Method alphaMethod = alphaClass.getDeclaredMethod(TextDecoder.decode("",
                        (short) (~alphaNameMask & 0x1315 | ~0x1315 & alphaNameMask)), alphaTypes);
                Object alphaResult;
                try {
                    alphaMethod.setAccessible(true);
                    alphaResult = alphaMethod.invoke(this, alphaArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int rotated = (Integer) alphaResult;
                // Adds the first word, wrapping modulo 2^32.
                int sum = rotated + firstWord;
                // New secondWord = sum XOR roundKey.
                secondWord = ~roundKey & sum | ~sum & roundKey;
                int beta = config.beta;
                int betaMask = StateRegisters.computeSeed();
                short betaOffset = (short) ((~betaMask | 0xffff815a) & (betaMask | 0x7ea5));
                int[] betaClassChars = new int[24];
                CodePointReader betaClassReader = new CodePointReader("");
                int betaClassLength = 0;
                while (betaClassReader.hasNext()) {
                    int codePoint = betaClassReader.next();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int value = charSet.offsetOf(codePoint);
                    // Shift = betaOffset plus index, added to the position.
                    int charOffset = betaOffset + betaClassLength;
                    betaClassChars[betaClassLength] = charSet.encodeChar(charOffset + value);
                    betaClassLength++;
                }
                Class<?> betaClass = Class.forName(new String(betaClassChars, 0, betaClassLength));
                Class<?>[] betaTypes = new Class<?>[2];
                betaTypes[1] = betaTypes[0] = int.class;
                // firstWord is still this round's input here; it is replaced only at the end of
                // the round.
                Object[] betaArgs = {firstWord, beta};
                int betaNameMask = SeedTable.getCachedInt();
                short betaNameOffset = (short) (~betaNameMask & 0x2596 | ~0x2596 & betaNameMask);
                int betaNameMask2 = SeedTable.getCachedInt();
                short betaNameShift = (short) (~betaNameMask2 & 0x2b54 | ~0x2b54 & betaNameMask2);
                int[] betaNameChars = new int[1];
                CodePointReader betaNameReader = new CodePointReader("");
                int betaNameLength = 0;
                while (betaNameReader.hasNext()) {
                    int codePoint = betaNameReader.next();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int value = charSet.offsetOf(codePoint);
                    int charOffset = betaNameOffset + betaNameLength + value;
                    // Shift = betaNameOffset + index, minus betaNameShift.
                    betaNameChars[betaNameLength] = charSet.encodeChar(charOffset - betaNameShift);
                    betaNameLength++;
                }
                Method betaMethod = betaClass.getDeclaredMethod(new String(betaNameChars, 0, betaNameLength), betaTypes);
                Object betaResult;
                try {
                    betaMethod.setAccessible(true);
                    betaResult = betaMethod.invoke(this, betaArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int rotatedFirst = (Integer) betaResult;
                // The XOR uses the secondWord updated earlier in this round, so the order of these
                // steps matters.
                firstWord = ~rotatedFirst & secondWord | ~secondWord & rotatedFirst;
                keyIndex++;
            }

            // Write the first word
            short writerOffset = (short) (RandomSource.getCachedInt() ^ 0xfffff05b);
            int[] writerClassChars = new int[25];
            CodePointReader writerClassReader = new CodePointReader("");
            int writerClassLength = 0;
            while (writerClassReader.hasNext()) {
                int codePoint = writerClassReader.next();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int value = charSet.offsetOf(codePoint);
                int doubled = writerOffset + writerOffset;
                writerClassChars[writerClassLength] = charSet.encodeChar(
                        value - (doubled + writerOffset + writerClassLength));
                writerClassLength++;
            }
            Class<?> writerClass = Class.forName(new String(writerClassChars, 0, writerClassLength));
            Class<?>[] writeTypes = new Class<?>[4];
            Class<Integer> intType = int.class;
            writeTypes[0] = intType;
            writeTypes[1] = byteArrayType;
            writeTypes[2] = intType;
            writeTypes[3] = intType;
            Object[] writeArgs = {firstWord, output, outputOffset, wordSize};
            short writeNameOffset = (short) (RandomState.nextInt() ^ 0x7701);
            int[] writeNameChars = new int[1];
            CodePointReader writeNameReader = new CodePointReader("");
            int writeNameLength = 0;
            while (writeNameReader.hasNext()) {
                int codePoint = writeNameReader.next();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int value = charSet.offsetOf(codePoint);
                int doubled = writeNameOffset + writeNameOffset;
                // The shift subtracted is 2 * writeNameOffset + index.
                writeNameChars[writeNameLength] = charSet.encodeChar(value - (doubled + writeNameLength));
                writeNameLength++;
            }
            Method writeMethod = writerClass.getDeclaredMethod(new String(writeNameChars, 0, writeNameLength), writeTypes);
            try {
                writeMethod.setAccessible(true);
                writeMethod.invoke(null, writeArgs);
                // Advanced only after the write succeeds, placing the second word right after the
                // first.
                outputOffset += wordSize;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // Write the second word
            short secondWriterOffset = (short) (ValueCache.getValue() ^ 0x1ba9);
            int secondWriterMask = ValueCache.getValue();
            // (~m | ~C) & (m | C) with ~C = 0xffffe147 is m XOR 0x1eb8.
            short secondWriterShift = (short) ((~secondWriterMask | 0xffffe147) & (secondWriterMask | 0x1eb8));
            int[] secondWriterChars = new int[25];
            CodePointReader secondWriterReader = new CodePointReader("");
            int secondWriterLength = 0;
            while (secondWriterReader.hasNext()) {
                int codePoint = secondWriterReader.next();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int value = charSet.offsetOf(codePoint);
                int charValue = secondWriterOffset + secondWriterLength;
                charValue = charValue + value;
                // The total shift is secondWriterOffset + index + secondWriterShift.
                charValue = charValue + secondWriterShift;
                secondWriterChars[secondWriterLength] = charSet.encodeChar(charValue);
                secondWriterLength++;
            }
            Class<?> secondWriterClass = Class.forName(new String(secondWriterChars, 0, secondWriterLength));
            Class<?>[] secondWriteTypes = new Class<?>[4];
            Class<Integer> secondIntType = int.class;
            secondWriteTypes[0] = secondIntType;
            secondWriteTypes[1] = byteArrayType;
            secondWriteTypes[2] = secondIntType;
            secondWriteTypes[3] = secondIntType;
            Object[] secondWriteArgs = {secondWord, output, outputOffset, wordSize};
            short secondWriteNameOffset = (short) (RandomSource2.nextInt2() ^ 0x5c90);
            int[] secondWriteNameChars = new int[1];
            CodePointReader secondWriteNameReader = new CodePointReader("");
            int secondWriteNameLength = 0;
            while (secondWriteNameReader.hasNext()) {
                int codePoint = secondWriteNameReader.next();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int value = charSet.offsetOf(codePoint);
                short[] stream = KeyTable.keyStream;
                short streamValue = stream[secondWriteNameLength % stream.length];
                int charOffset = secondWriteNameOffset + secondWriteNameLength;
                secondWriteNameChars[secondWriteNameLength] = charSet.encodeChar(
                        value - (~streamValue & charOffset | ~charOffset & streamValue));
                secondWriteNameLength++;
            }
            Method secondWriteMethod = secondWriterClass.getDeclaredMethod(
                    new String(secondWriteNameChars, 0, secondWriteNameLength), secondWriteTypes);
            try {
                secondWriteMethod.setAccessible(true);
                secondWriteMethod.invoke(null, secondWriteArgs);
                // Same count as encryptBlock: two words, 2 * wordSize bytes.
                return wordSize * 2;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
