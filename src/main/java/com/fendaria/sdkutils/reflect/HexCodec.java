package com.fendaria.sdkutils.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public class HexCodec {
    public static final byte[] DIGITS;

    static {
        final short base = (short) (MaskSource.value() ^ 0x5038);
        int[] chars = new int[16];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            chars[length] = codec.fromValue(base + base + length + value);
            length++;
        }
        DIGITS = new String(chars, 0, length).getBytes(StandardCharsets.UTF_8);
    }

    // Bounds of the digit ranges are derived at runtime.
    public static int hexValue(char ch) {
        if ((BiasSource.value() ^ 0x262c8ab7) <= ch) {
            if (ch <= (ShiftSource.value() ^ 0x1e2256f9)) {
                return ch - 48;
            }
        }
        if ((MaskSource.value() ^ 0xdaf367b7) <= ch && ch <= (ShiftSource.value() ^ 0x1e225686)) {
            return ch - 65 + 10;
        }
        if ((MaskSource.value() ^ 0xdaf36797) > ch || ch > 'f') {
            return -1;
        }
        return ch - 97 + 10;
    }

    public static byte[] decodeHex(String hex) throws Throwable {
        int length = hex.length();
        byte[] result = new byte[length / 2];

        for (int i = 0; i < length; i += 2) {
            final char c = hex.charAt(i);

            final int high;
            final short highBase = (short) (MaskSource.value() ^ 0x359e);
            int[] highChars = new int[24];
            CodePointIterator highIterator = new CodePointIterator("");
            int highLength = 0;
            while (highIterator.hasNext()) {
                int codePoint = highIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                highChars[highLength] = codec.fromValue(highBase + highBase + highBase + highLength + value);
                highLength++;
            }
            final Class<?> clazz = Class.forName(new String(highChars, 0, highLength));
            int tweak = TweakSource.value();
            final Method method = clazz.getDeclaredMethod(StringDecoder.decodePair("", (short) (tweak ^ 0x38ca),
                    (short) (TweakSource.value() ^ 0x5cc1)), char.class);
            try {
                method.setAccessible(true);
                high = (Integer) method.invoke((Object) null, c);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            final char lowChar = hex.charAt(i + 1);

            final int low2;
            final short lowBase = (short) (PadSource.value() ^ 0x6fa2);
            int[] lowChars = new int[24];
            CodePointIterator lowIterator = new CodePointIterator("");
            int lowLength = 0;
            while (lowIterator.hasNext()) {
                int codePoint = lowIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                lowChars[lowLength] = codec.fromValue(codec.toValue(codePoint) - (lowBase + lowLength));
                lowLength++;
            }
            final Class<?> clazz2 = Class.forName(new String(lowChars, 0, lowLength));
            int first = BiasSource.value();
            int second = BiasSource.value();
            final Method method2 = clazz2.getDeclaredMethod(NameDecoder.decodePair("",
                    (short) (first ^ 0xffffbaea), (short) ~(second ^ 0x3786)), char.class);
            try {
                method2.setAccessible(true);
                low2 = (Integer) method2.invoke((Object) null, lowChar);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            result[i / 2] = (byte) (high * 16 + low2);
        }

        return result;
    }

    public static byte[] encodeHex(byte[] bytes) {
        byte[] hex = new byte[bytes.length * 2];

        for (int i = 0; i < bytes.length; ++i) {
            int b = bytes[i] & 255;
            hex[2 * i] = DIGITS[b >>> 4];
            hex[2 * i + 1] = DIGITS[b & 15];
        }

        return hex;
    }
}
