package com.fendaria.sdkutils.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class PaddingScheme implements Codec {

    public static final int MAX_BYTE_VALUE = 255;

    public static final int MODE_TWO = 2;

    public static void checkRange(int value) {
        if (value <= MAX_BYTE_VALUE) {
            int key = KeySeed.value();
            if (value >= (~key & 0x14b2c76b | 0xeb4d3894 & key)) {
                return;
            }
        }
        throw new IllegalArgumentException();
    }

    @Override
    public byte[] decodeBytes(byte[] source, int startOffset, int blockSize)
            throws NoSuchMethodException, IllegalAccessException,
            ClassNotFoundException {
        try {
            int key0 = KeyShift.value();
            short base = (short) ((~key0 | 0xffffe4cc) & (key0 | 0x1b33));
            int key1 = KeyShift.value();
            short step = (short) ((~key1 | 0xfffff238) & (key1 | 0xdc7));
            int[] chars1 = new int[25];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int c0 = cursor.next();
                CharacterSet charset0 = CharacterSet.forValue(c0);
                int v0 = charset0.offsetOf(c0);
                short[] keysk = KeyTable.keys;
                chars1[count] = charset0.toCodePoint(v0 - (keysk[count % keysk.length] ^ count * step + base));
                count++;
            }
            Class<?> arg0 = Class.forName(new String(chars1, 0, count));
            Class<?>[] argtypes1 = new Class[] { int.class };
            Object[] argval1 = { blockSize };
            int key2 = KeyFactor.value();
            int mixed = (~key2 | 0x1e221cec) & (0xe1dde313 | key2);
            int key3 = KeySeed.value();
            Method meth1 = arg0.getDeclaredMethod(
                    MethodNameDecoder.decode("", (short) (mixed & ~key3 | ~mixed & key3)), argtypes1);
            try {
                meth1.setAccessible(true);
                meth1.invoke(null, argval1);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            int padSize = blockSize - (startOffset % blockSize);
            byte[] padded = source;
            int resultSize = startOffset + padSize;
            if (padded.length != resultSize) {
                padded = Arrays.copyOf(padded, resultSize);
            }
            Arrays.fill(padded, startOffset, padded.length, (byte)padSize);
            return padded;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public byte[] encodeBytes(byte[] source) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        try {
            int key0 = KeyMask.value();
            int mixed0 = (~key0 | 0xd9d31ebd) & (0x262ce142 | key0);
            int key1 = KeyOffset.value();
            int key2 = KeyShift.value();
            short base = (short) ((~mixed0 | ~key2) & (key2 | mixed0));
            short shift = (short) ((~key1 & 0xa5758fb | 0xf5a8a704 & key1) ^ KeyShift.value());
            int[] chars1 = new int[25];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int c0 = cursor.next();
                CharacterSet charset0 = CharacterSet.forValue(c0);
                chars1[count] = charset0.toCodePoint(charset0.offsetOf(c0) - (base + count) - shift);
                count++;
            }
            Class<?> arg0 = Class.forName(new String(chars1, 0, count));
            Class<?>[] argtypes1 = new Class[] { byte[].class };
            Object[] argval1 = { source };
            int key3 = KeyShift.value();
            int mixed1 = (~key3 | 0x5e9bc54c) & (0xa1643ab3 | key3);
            int key4 = KeySalt.value();
            short base2 = (short) (mixed1 & ~key4 | ~mixed1 & key4);
            int[] chars2 = new int[2];
            StringCursor cursor2 = new StringCursor("");
            int count2 = 0;
            while (cursor2.hasNext()) {
                int c1 = cursor2.next();
                CharacterSet charset1 = CharacterSet.forValue(c1);
                int v1 = charset1.offsetOf(c1);
                chars2[count2] = charset1.toCodePoint(v1 - (base2 + count2));
                count2++;
            }
            Method meth1 = arg0.getMethod(new String(chars2, 0, count2), argtypes1);
            int result;
            try {
                meth1.setAccessible(true);
                result = ((Integer)meth1.invoke(this, argval1)).intValue();
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            return Arrays.copyOf(source, result);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public int measure(byte[] source) {
        // The last byte holds the padding length; every padding byte must equal it.
        byte padByte = source[source.length - 1];
        int padSize = -1 - (-1 - padByte | 0xffffff00);
        for (int i = 1; i < padSize; i++) {
            if (source[(source.length - 1 - i)] != padByte) {
                throw new IllegalArgumentException();
            }
        }
        return source.length - padSize;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
