/*
 * Builds a record whose fields are written by reflection rather than direct assignment. The
 * constructor derives each target class and field name from keys built from MaskSource,
 * SeedProvider, SystemProps, KeyProvider and RandomSource. It then writes uid, a resolved
 * BufferHandle and data, in that order, into fields found by those names. Each write swallows its
 * own failure and leaves that field at its default. The BufferHandle lookup sits outside those
 * guards, so a failure there ends the constructor.
 */
package com.fendaria.sdkutils.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveRecord {
    public long timestamp; // populated using reflection
    public BufferHandle handle; // populated using reflection
    public byte[] payload;

    public ReflectiveRecord(long uid, long streamId, byte[] data) throws Throwable {
        int mask = MaskSource.getMask();
        // 0x5e9bbf2f is the complement of 0xa16440d0, so maskKey equals ~(mask ^ 0xa16440d0).
        int maskKey = (~mask | 0xa16440d0) & (0x5e9bbf2f | mask);
        int randomKey = RandomSource.getCachedInt() ^ 0x3cc6cde4;
        int firstCache = ValueCacheWrapper.fetchCache();
        int secondCache = ValueCacheWrapper.fetchCache();
        // Both keys reduce to XOR: the first is maskKey ^ firstCache and the second is randomKey ^
        // secondCache, each cut to 16 bits.
        String subjectClass = CryptoUtils.decodeName("", (short) ((~maskKey | ~firstCache) & (firstCache | maskKey)),
                (short) ((~randomKey | ~secondCache) & (secondCache | randomKey)));
        // The key is the three values XORed together and cut to 16 bits.
        String labelFieldKey = TxStateHelper.decodeValue("", (short) (SystemProps.getProp() ^ 0x6c2c4612 ^ KeyProvider.getKey()));
        // uid is boxed so Field.set can unbox it into a long field. Any other field type makes set
        // throw, and the catch absorbs that.
        Long subjectFieldVal = uid;
        try {
            Class<?> clazz = Class.forName(subjectClass);
            // getField finds public fields only, declared or inherited. Setting the field on this
            // succeeds only when it belongs to this object's class or a supertype.
            Field subjectField = clazz.getField(labelFieldKey);
            subjectField.setAccessible(true);
            subjectField.set(this, subjectFieldVal);
        } catch (Throwable t) {
            // Field is left unset
        }
        // Similarly for the rawDataMetadata
        int seed = SeedProvider.getSeed();
        // 0xa1df and 0x5e20 are complements in the low half, so the first key is ~(seed ^ 0x5e20)
        // in 16 bits. The second key is seed ^ 0x47c7.
        String rawDataMetaClass = CipherWrapper.translateSymbol("", (short) ((~seed | 0xffffa1df) & (seed | 0x5e20)),
                (short) (SeedProvider.getSeed() ^ 0x47c7));
        // Unlike the field writes, this class lookup, the method lookup below and the cast are
        // outside any catch, so their failures propagate out of the constructor.
        Class<?> rawDataMetaLoader = Class.forName(rawDataMetaClass);
        Class<?>[] paramTypes = new Class[] {long.class};
        Object[] args = new Object[]{streamId};
        int resolverMask = MaskSource.getMask();
        String resolverFieldKey = KeyTable.decodeField("", (short) (~resolverMask & 0x1543 | ~0x1543 & resolverMask));
        // The target must be a declared method taking exactly one primitive long. It is invoked
        // statically with streamId.
        Method resolverMethod = rawDataMetaLoader.getDeclaredMethod(resolverFieldKey, paramTypes);
        Object resolved;
        try {
            resolverMethod.setAccessible(true);
            resolved = resolverMethod.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // A result of another type throws ClassCastException here, while a null result is kept and
        // later written as null.
        BufferHandle rawDataMetaFieldVal = (BufferHandle) resolved;

        int firstProp = SystemProps.getProp();
        int secondProp = SystemProps.getProp();
        // The keys are ~(firstProp ^ 0x336d) and secondProp ^ 0x4f71, each in 16 bits.
        String rawDataMetaKeyClass = SdkUtils.decodeClassName("", (short) ((~firstProp | 0xffffcc92) & (firstProp | 0x336d)),
                (short) (~secondProp & 0x4f71 | ~0x4f71 & secondProp));
        int saltProp = SystemProps.getProp();
        // In its low 16 bits this equals ~(saltProp ^ 0x5a4d).
        short rawDataMetaKeySalt = (short) ((~saltProp | 0xffffa5b2) & (saltProp | 0x5a4d));
        // The array has one slot, so the field name can have only one code point before the store
        // overflows.
        int[]  keyStrLdc = new int[1];
        StringCursor keyCursor = new StringCursor("");
        int keyCodePointCount = 0;
        while (keyCursor.hasNext()) {
            int codePoint = keyCursor.nextChar();
            CharacterSet set = CharacterSet.forValue(codePoint);
            // Subtracts count ^ salt from each offset; at position 0 that is the salt itself.
            keyStrLdc[keyCodePointCount] = set.mapValue(set.offsetOf(codePoint)
                    - (~keyCodePointCount & rawDataMetaKeySalt | ~rawDataMetaKeySalt & keyCodePointCount));
            keyCodePointCount++;
        }
        String rawDataMetaKey = new String(keyStrLdc, 0, keyCodePointCount);
        try {
            Class<?> rawDataMetaClass1 = Class.forName(rawDataMetaKeyClass);
            Field rawDataMetaField = rawDataMetaClass1.getField(rawDataMetaKey);
            rawDataMetaField.setAccessible(true);
            rawDataMetaField.set(this, rawDataMetaFieldVal);
        } catch (Throwable t) {
            // Field is left unset
        }
        // Lastly, for the rawDataBuffer
        int bufferProp = SystemProps.getProp();
        // The key is ~(bufferProp ^ 0x24c7) in 16 bits.
        String rawDataBufferClass = SdkUtils.decodeLabel("", (short) ((~bufferProp | 0xffffdb38) & (bufferProp | 0x24c7)));
        int bufferMask = MaskSource.getMask();
        // scalar equals bufferMask ^ 0x140c and salt equals a fresh MaskSource.getMask() ^ 0x6415,
        // both as shorts.
        short rawDataBufferKeyScalar = (short) (~bufferMask & 0x140c | ~0x140c & bufferMask);
        short rawDataBufferKeySalt = (short) (MaskSource.getMask() ^ 0x6415);
        // As with the earlier name, there is room for one code point only.
        int[] codePointBufArr = new int[1];
        StringCursor cursor = new StringCursor("");
        int codePointCnt = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharacterSet set = CharacterSet.forValue(codePoint);
            int offset = set.offsetOf(codePoint);
            int shifted = (rawDataBufferKeyScalar & codePointCnt) + (rawDataBufferKeyScalar | codePointCnt);
            // Both and-plus-or sums reduce to plain addition, so each code point becomes offset +
            // scalar + count - salt. At count 0 that is offset + scalar - salt.
            codePointBufArr[codePointCnt] = set.mapValue((shifted & offset) + (offset | shifted) - rawDataBufferKeySalt);
            codePointCnt++;
        }
        String rawDataBufferKey = new String(codePointBufArr, 0, codePointCnt);
        try {
            Class<?> rawDataBufferClass1 = Class.forName(rawDataBufferClass);
            Field rawDataBufferField = rawDataBufferClass1.getField(rawDataBufferKey);
            rawDataBufferField.setAccessible(true);
            // Stores the caller's array reference itself, so later changes to data show through
            // the field.
            rawDataBufferField.set(this, data);
        } catch (Throwable t) {
            // Field is left unset
        }
    }
}
