package com.fendaria.sdkutils.reflect;

import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TamperCheck extends LockHolder {

    public static boolean isFlagged() {
        String className = NameDecoder.decode("",
                (short) (ShiftSeed.get() ^ 0x5fae));
        int salt = SaltSeed.get() ^ 0xa5707d7;
        int xorSeed = XorSeed.get();
        int maskSeed = MaskSeed.get();
        short fieldKey = (short) ((~salt | ~maskSeed) & (maskSeed | salt));
        short fieldOffset = (short) ((~xorSeed & 0xc3392f80 | 0x3cc6d07f & xorSeed) ^ MaskSeed.get());
        boolean value = true;
        int[] fieldChars = new int[1];
        CodePointReader reader = new CodePointReader("");
        int fieldLength = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int shifted = codec.toValue(codePoint) - (fieldKey + fieldLength);
            fieldChars[fieldLength] = codec.fromValue(shifted + fieldOffset);
            fieldLength++;
        }
        String fieldName = new String(fieldChars, 0, fieldLength);
        Object inst = null;
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            inst = field.get(null);
        } catch (Throwable t) {
        }
        // The static field read above serves as the lock for both checks.
        synchronized (inst) {
            try {
                if (isFlaggedInFile()) {
                    return value;
                }
                int stepSeed = StepSeed.get();
                Class<?> checkClass = Class.forName(ShortKeyDecoder.decode("",
                        (short) ((~stepSeed | 0xffffc76d) & (stepSeed | 0x3892))));
                int stepSeed2 = StepSeed.get();
                Method method2 = checkClass.getDeclaredMethod(DualKeyDecoder.decode("",
                        (short) (~stepSeed2 & 0x2c5e | ~0x2c5e & stepSeed2), (short) (StepSeed.get() ^ 0x2642)), new Class[0]);
                Object flagged2;
                try {
                    method2.setAccessible(true);
                    flagged2 = method2.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if ((Boolean) flagged2) {
                    return value;
                }
            } catch (Throwable tInner) {
            }
            return false;
        }
    }

    public static boolean isFlaggedInFile() {
        short pathKey = (short) (MixSeed.get() ^ 0xffffd354);
        int mixSeed = MixSeed.get();
        String path = PathDecoder.decode("", pathKey,
                (short) ((~mixSeed | 0x308) & (mixSeed | 0xfffffcf7)));
        int shiftSeed = ShiftSeed.get();
        short modeSeed = (short) ((~shiftSeed | 0xffffae50) & (shiftSeed | 0x51af));
        int[] modeChars = new int[1];
        CodePointReader modeReader = new CodePointReader("");
        int modeLength = 0;
        while (modeReader.hasNext()) {
            int codePoint = modeReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            modeChars[modeLength] = codec.fromValue(modeSeed + modeSeed + modeLength + value);
            modeLength++;
        }
        String mode = new String(modeChars, 0, modeLength);
        RandomAccessFile raf;
        try {
            raf = new RandomAccessFile(path, mode);
        } catch (Throwable t) {
            return false;
        }
        while (true) {
            String line;
            try {
                line = raf.readLine();
            } catch (Throwable t) {
                closeQuietly(raf);
                return false;
            }
            if (line == null) {
                closeQuietly(raf);
                return false;
            }
            int saltSeed = SaltSeed.get();
            String flagBegin = PrefixDecoder.decode("", (short) (~saltSeed & 0x163d | ~0x163d & saltSeed));
            boolean startsWith;
            try {
                startsWith = line.startsWith(flagBegin);
            } catch (Throwable t) {
                closeQuietly(raf);
                return false;
            }
            if (!startsWith) {
                continue;
            }
            int xorSeed = XorSeed.get();
            short splitKey = (short) (~xorSeed & 0x3dd5 | ~0x3dd5 & xorSeed);
            int xorSeed2 = XorSeed.get();
            short splitStep = (short) ((~xorSeed2 | 0xffff9957) & (xorSeed2 | 0x66a8));
            int[] splitChars = new int[1];
            CodePointReader splitReader = new CodePointReader("");
            int splitLength = 0;
            while (splitReader.hasNext()) {
                int codePoint = splitReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] shifts = KeyTable.SHIFTS;
                splitChars[splitLength] = codec.fromValue(value - (shifts[splitLength % shifts.length] ^ (splitLength * splitStep + splitKey)));
                splitLength++;
            }
            String lineSplit = new String(splitChars, 0, splitLength);
            String[] items;
            try {
                items = line.split(lineSplit);
            } catch (Throwable t) {
                closeQuietly(raf);
                return false;
            }
            if (items.length != 2) {
                closeQuietly(raf);
                return false;
            }
            String flagValue = items[1];
            int saltSeed2 = SaltSeed.get();
            String expected = ValueDecoder.decode("", (short) ((~saltSeed2 | 0xffff8647) & (saltSeed2 | 0x79b8)));
            boolean matches;
            try {
                matches = flagValue.equals(expected);
            } catch (Throwable t) {
                closeQuietly(raf);
                return false;
            }
            // A flag line whose value differs from the expected one marks the device.
            if (!matches) {
                try {
                    raf.close();
                    return true;
                } catch (Throwable t) {
                    return false;
                }
            }
        }
    }

    private static void closeQuietly(RandomAccessFile raf) {
        try {
            raf.close();
        } catch (Throwable t) {
        }
    }
}
