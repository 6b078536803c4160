package com.fendaria.sdkutils.reflect;

import java.lang.reflect.Field;

public class InstanceLocatorFallback {
    public static Registry getInstance() {
        int twister = MersenneTwister.nextInt();
        short classKey = (short) (~twister & 0x1FF5 | ~0x1FF5 & twister);
        int[] classChars = new int[25];
        StringCursor classCursor = new StringCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int ch = classCursor.nextChar();
            CharacterSet charSet = CharacterSet.forValue(ch);
            int offset = charSet.offsetOf(ch);
            short[] keys = KeyTable.table;
            short tableKey = keys[classLength % keys.length];
            // carry loop: doubled = 2 * classKey
            int carry = classKey;
            int doubled = carry;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (carry & doubled) << 1;
                doubled = sum;
            }
            classChars[classLength] = charSet.mapChar(((doubled & classLength) + (doubled | classLength) ^ tableKey) + offset);
            classLength = (classLength | 1) + (classLength & 1);
        }
        String className = new String(classChars, 0, classLength);
        int mixed = MersenneTwister.nextInt() ^ 0x6C2C2950;
        int seedA = StateRegisters.computeSeed();
        int seedB = StateRegisters.computeSeed();
        String fieldName = CryptoUtils.decodeIdentifier("", (short) (mixed & ~seedA | ~mixed & seedA),
                (short) ((~seedB | 0xFFFF9B11) & (seedB | 0x64EE)));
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
