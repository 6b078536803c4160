package com.fendaria.sdkutils.reflect;

import java.lang.reflect.Field;

public class InstanceLocator {
    public static Registry getInstance() {
        short classKey = (short) (StateRegisters.computeSeed() ^ 0xE1DDDE4A ^ SplitRandom.nextInt());
        int split = SplitRandom.nextInt();
        String className = CryptoUtils.decodeIdentifier("", classKey,
                (short) (~split & ~0x30CA | 0x30CA & split));
        int cached = ValueCache.getValue();
        int mixed = (~cached | 0xDAF3481B) & (0x250CB7E4 | cached);
        int splitB = SplitRandom.nextInt();
        String fieldName = FieldNameDecoder.decode("", (short) (mixed & ~splitB | ~mixed & splitB));
        Object instance = null;
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            instance = field.get(null);
        } catch (Throwable ignored) {
        }
        return (Registry) instance;
    }
}
