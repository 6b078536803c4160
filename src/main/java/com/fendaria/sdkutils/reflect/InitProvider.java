package com.fendaria.sdkutils.reflect;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class InitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        try {
            int valueSeed = AltRandomSource.nextInt() ^ 0xa572d0a;
            int maskA = ValueCache.getValue();
            short valueKey = (short) (~maskA & 0x48a7 | ~0x48a7 & maskA);
            int maskB = ValueCache.getValue();
            short valueStep = (short) (valueSeed & ~maskB | ~valueSeed & maskB);
            int[] valueChars = new int[4];
            CodePointReader valueReader = new CodePointReader("");
            int valueLength = 0;
            while (valueReader.hasNext()) {
                int carry = 1;
                int codePoint = valueReader.next();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                valueChars[valueLength] = charSet.toChar(charSet.offsetOf(codePoint) - (valueLength * valueStep ^ valueKey));
                while (carry != 0) {
                    int sum = valueLength ^ carry;
                    carry = (valueLength & carry) << 1;
                    valueLength = sum;
                }
            }
            String value = new String(valueChars, 0, valueLength);

            int classSeed = AltRandomSource.nextInt();
            short classKey = (short) (~classSeed & 0x180f | ~0x180f & classSeed);
            int[] classChars = new int[24];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                classChars[classLength] = charSet.toChar(charSet.offsetOf(codePoint) - (classKey ^ classLength));
                classLength = (classLength | 1) + (classLength & 1);
            }
            String className = new String(classChars, 0, classLength);
            String fieldName = SdkUtils.decodeName("", (short) (EntropySource.nextSecureInt() ^ 0xffffe03d));
            try {
                Field field = Class.forName(className).getDeclaredField(fieldName);
                field.setAccessible(true);
                field.set(null, value);
            } catch (Throwable ignored) {
            }

            int ownerSeedA = EntropySource.nextSecureInt();
            int ownerSeedB = EntropySource.nextSecureInt();
            String ownerClassName = ContextLocator.resolve("",
                    (short) ((~ownerSeedA | 0x9cc) & (ownerSeedA | 0xfffff633)),
                    (short) ((~ownerSeedB | 0x808) & (ownerSeedB | 0xfffff7f7)));
            // A failing reflective step skips the rest of its block
            lookup:
            {
                Class<?> ownerClass;
                try {
                    ownerClass = Class.forName(ownerClassName);
                } catch (Exception e) {
                    break lookup;
                }
                String getterName = KeyTable.lookup("", (short) (StateRegisters.computeSeed() ^ 0x41dd));
                Object accessorResult;
                try {
                    accessorResult = ownerClass.getMethod(getterName, (Class<?>[]) null).invoke(this, (Object[]) null);
                    CipherUtils.consume(accessorResult);
                } catch (Exception e) {
                    break lookup;
                }

                int targetSeed = SeedTable.getCachedInt();
                short targetKey = (short) (~targetSeed & 0x591b | ~0x591b & targetSeed);
                int[] targetChars = new int[25];
                CodePointReader targetReader = new CodePointReader("");
                int targetLength = 0;
                while (targetReader.hasNext()) {
                    int codePoint = targetReader.next();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    int shift = targetKey + targetKey;
                    int addend = targetLength;
                    while (addend != 0) {
                        int sum = shift ^ addend;
                        addend = (shift & addend) << 1;
                        shift = sum;
                    }
                    targetChars[targetLength] = charSet.toChar(offset - shift);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = targetLength ^ carry;
                        carry = (targetLength & carry) << 1;
                        targetLength = sum;
                    }
                }
                String targetClassName = new String(targetChars, 0, targetLength);

                invoke:
                {
                    Class<?> targetClass;
                    try {
                        targetClass = Class.forName(targetClassName);
                    } catch (Exception e) {
                        break invoke;
                    }
                    Class<?>[] parameterTypes = new Class<?>[1];
                    int paramSeedA = ValueCache.getValue();
                    int paramSeedB = ValueCache.getValue();
                    String parameterTypeName = TextDecoder.decode("",
                            (short) ((~paramSeedA | 0xffffbff1) & (paramSeedA | 0x400e)),
                            (short) (~paramSeedB & 0x5e61 | ~0x5e61 & paramSeedB));
                    Object[] arguments;
                    try {
                        parameterTypes[0] = Class.forName(parameterTypeName);
                        arguments = new Object[]{accessorResult};
                    } catch (Exception e) {
                        break invoke;
                    }

                    int methodSeed = RandomSource.getCachedInt();
                    short methodKey = (short) ((~methodSeed | 0xffff8f2e) & (methodSeed | 0x70d1));
                    int[] methodChars = new int[1];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharacterSet charSet = CharacterSet.forValue(codePoint);
                        int offset = charSet.offsetOf(codePoint);
                        short[] table = KeyTable.table;
                        short tableKey = table[methodLength % table.length];
                        int shift = (methodKey & methodLength) + (methodKey | methodLength);
                        methodChars[methodLength] = charSet.toChar(offset - (~shift & tableKey | ~tableKey & shift));
                        methodLength++;
                    }
                    String methodName = new String(methodChars, 0, methodLength);
                    try {
                        Method method = targetClass.getDeclaredMethod(methodName, parameterTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(null, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    } catch (Exception ignored) {
                    }
                }
            }

            int secondSeedA = EntropySource.nextSecureInt();
            short secondKey = (short) (~secondSeedA & ~0x62e3 | 0x62e3 & secondSeedA);
            int secondSeedB = EntropySource.nextSecureInt();
            short secondOffset = (short) ((~secondSeedB | 0x4e5a) & (secondSeedB | 0xffffb1a5));
            int[] secondChars = new int[24];
            CodePointReader secondReader = new CodePointReader("");
            int secondLength = 0;
            while (secondReader.hasNext()) {
                int codePoint = secondReader.next();
                CharacterSet charSet = CharacterSet.forValue(codePoint);
                int offset = charSet.offsetOf(codePoint);
                int shift = secondKey;
                int addend = secondLength;
                while (addend != 0) {
                    int sum = shift ^ addend;
                    addend = (addend & shift) << 1;
                    shift = sum;
                }
                int difference = offset - shift;
                secondChars[secondLength] = charSet.toChar((difference & secondOffset) + (difference | secondOffset));
                secondLength++;
            }
            String secondClassName = new String(secondChars, 0, secondLength);
            String secondFieldName = NameDecoder.decode("", (short) (AltRandomSource.nextInt() ^ 0x4039));
            try {
                Field field = Class.forName(secondClassName).getDeclaredField(secondFieldName);
                field.setAccessible(true);
                field.set(null, value);
            } catch (Throwable ignored) {
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Cursor query(
        Uri uri,
        String[] projection,
        String selection,
        String[] selectionArgs,
        String sortOrder
    ) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(
        Uri uri,
        ContentValues values,
        String selection,
        String[] selectionArgs
    ) {
        return 0;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
