package com.fendaria.sdkutils.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveLongHolder extends ReflectionBase {

    public long storedValue;

    public ReflectiveLongHolder(ParentContext ctx, long value) throws Throwable {
        super(ctx);

        int n0 = SeededRandom.nextInt();
        int i = (~n0 | 0xD9D304C5) & (0x262CFB3A | n0);

        int n1 = RandomSource2.nextInt2();

        short randomKey = (short) ((i & (~n1)) | ((~i) & n1));

        int tempArr[] = new int[25];
        int tempLen = 0;

        StringCursor iter = new StringCursor("");

        while (iter.hasNext()) {
            int curr = iter.nextCodePoint();

            CharacterSet srcTable = CharacterSet.forValue(curr);

            int diff = srcTable.offsetOf(curr) - ((~tempLen & randomKey) | (~randomKey & tempLen));
            tempArr[tempLen] = srcTable.toChar(diff);
            tempLen += 1;
        }

        String className = new String(tempArr, 0, tempLen);

        int n2 = EntropySource.nextSecureInt();
        int i2 = (~n2 & 0x14B2C916) | (0xEB4D36E9 & n2);
        int n3 = RandomSource.getCachedInt();

        short randomKey2 = (short) ((i2 & (~n3)) | ((~i2) & n3));

        final String fieldName = SdkUtils.decodeMethodName("", randomKey2);

        // the value is stored through reflection
        Long fieldValue = value;
        try {
            Field field = Class.forName(className).getField(fieldName);
            field.setAccessible(true);
            field.set(this, fieldValue);
        } catch (Throwable t) {
            // the field keeps its default when it cannot be set
        }
    }

    @Override
    public void invokeWith(ReflectiveByteStream stream)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int n0 = ValueCache.getValue() ^ 0x250CCAF7;
            int n1 = EntropySource.nextSecureInt();
            short randomKey = (short) ((n0 & (~n1)) | ((~n0) & n1));

            int n2 = EntropySource.nextSecureInt();
            short randomKey2 = (short) ((~n2 | 0x3D1C) & (n2 | 0xFFFFC2E3));

            int tempArr[] = new int[24];
            int tempLen = 0;

            StringCursor iter = new StringCursor("");

            while (iter.hasNext()) {
                int curr = iter.nextCodePoint();

                CharacterSet srcTable = CharacterSet.forValue(curr);

                int diff = randomKey + tempLen + srcTable.offsetOf(curr) - randomKey2;
                tempArr[tempLen] = srcTable.toChar(diff);
                // adds 1 to tempLen using xor, and and shift
                int imm2 = 1;
                while (imm2 != 0) {
                    int temp = tempLen ^ imm2;
                    imm2 = (tempLen & imm2) << 1;
                    tempLen = temp;
                }
            }

            String className = new String(tempArr, 0, tempLen);

            final String fieldName = KeyTable.lookupKey("", (short) (MersenneTwister.nextInt() ^ 0x7BD0));
            Object storedObject = null;
            Object lengthObject = null;
            try {
                Field field = Class.forName(className).getField(fieldName);
                field.setAccessible(true);
                lengthObject = field.get(this);
            } catch (Throwable t) {
                // left null when the field cannot be read
            }

            Object[] args = new Object[1];
            long length = ((Integer) lengthObject).intValue();
            Class<?> cls = Class.forName(KeyTable.findKey("",
                    (short) (RandomSource.getCachedInt() ^ 0x3AC1)));
            Class<?>[] paramTypes = {long.class};
            args[0] = length;

            int n3 = MersenneTwister.nextInt();

            short randomKey3 = (short) ((~n3 & 0x6742) | (~0x6742 & n3));

            short randomKey4 = (short) (MersenneTwister.nextInt() ^ 0x30F7);

            int tempArr2[] = new int[2];
            int tempLen2 = 0;

            iter = new StringCursor("");

            while (iter.hasNext()) {
                int curr = iter.nextCodePoint();

                CharacterSet srcTable = CharacterSet.forValue(curr);

                int imm2 = srcTable.offsetOf(curr);
                int temp2 = (randomKey3 & tempLen2) + (randomKey3 | tempLen2);
                // adds imm2 to temp2 using xor, and and shift
                while (imm2 != 0) {
                    int temp = temp2 ^ imm2;
                    imm2 = (imm2 & temp2) << 1;
                    temp2 = temp;
                }

                tempArr2[tempLen2] = srcTable.toChar((temp2 & randomKey4) + (temp2 | randomKey4));
                tempLen2 += 1;
            }

            Method method = cls.getMethod(new String(tempArr2, 0, tempLen2), paramTypes);

            try {
                method.setAccessible(true);
                method.invoke(stream, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }

            int n4 = StateRegisters.computeSeed();
            String className2 = CryptoUtils.decodeString("",
                    (short) ((~n4 | 0xFFFFCD40) & (n4 | 0x32BF)));

            short randomKey5 = (short) (StateRegisters.computeSeed() ^ 0x7584);

            int n5 = StateRegisters.computeSeed();

            short randomKey6 = (short) ((~n5 & 0x4B8A) | (~0x4B8A & n5));

            int tempArr3[] = new int[1];
            int tempLen3 = 0;

            iter = new StringCursor("");

            while (iter.hasNext()) {
                int curr = iter.nextCodePoint();

                CharacterSet srcTable = CharacterSet.forValue(curr);

                int diff = srcTable.offsetOf(curr) - (randomKey5 + tempLen3);
                tempArr3[tempLen3] = srcTable.toChar((diff & randomKey6) + (diff | randomKey6));
                tempLen3 = (tempLen3 | 1) + (tempLen3 & 1);
            }

            String fieldName2 = new String(tempArr3, 0, tempLen3);
            try {
                Field field = Class.forName(className2).getField(fieldName2);
                field.setAccessible(true);
                storedObject = field.get(this);
            } catch (Throwable t) {
                // left null when the field cannot be read
            }

            Long glucoseValue = (Long) storedObject;
            long settingVal = glucoseValue;

            int n7 = SeededRandom.nextInt();
            short randomKey7 = (short) ((~n7 | 0x4113) & (n7 | 0xFFFFBEEC));

            int tempArr4[] = new int[25];
            int tempLen4 = 0;

            iter = new StringCursor("");

            while (iter.hasNext()) {
                int curr = iter.nextCodePoint();

                CharacterSet srcTable = CharacterSet.forValue(curr);

                tempArr4[tempLen4] = srcTable.toChar((randomKey7 ^ tempLen4) + srcTable.offsetOf(curr));
                // adds 1 to tempLen4 using xor, and and shift
                int imm = 1;
                while (imm != 0) {
                    int temp = tempLen4 ^ imm;
                    imm = (tempLen4 & imm) << 1;
                    tempLen4 = temp;
                }
            }

            Class<?> cls2 = Class.forName(new String(tempArr4, 0, tempLen4));
            Class<?>[] paramTypes2 = {long.class};
            Object[] args2 = new Object[] { settingVal };

            short randomKey8 = (short) (StateRegisters.computeSeed() ^ 0x6023);
            int n8 = StateRegisters.computeSeed();

            Method method2 = cls2.getMethod(CommandHelper.decodeString("", randomKey8,
                    (short) ((~n8 | 0xFFFFFAD9) & (n8 | 0x526))), paramTypes2);

            try {
                method2.setAccessible(true);
                method2.invoke(stream, args2);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // rethrows any throwable unchanged, without wrapping checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
