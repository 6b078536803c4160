package com.fendaria.sdkutils.reflect;

import android.widget.EditText;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

public class StringDecoderB2 {

    public static void closeQuietly(Closeable resource) {
        if (resource != null) {
            try {
                resource.close();
            } catch (IOException e) {
            }
        }
    }

    // Resolves a class and a method by their encoded names, builds an instance of
    // that class from the given file and invokes the method on it.
    public static boolean runFileHandler(File file) throws Throwable {
        int seedA = SeedTable.getCachedInt();
        short mySeed1 = (short) ((~seedA | 0xffffb638) & (seedA | 0x49c7));
        int seedB = SeedTable.getCachedInt();
        short setupDetailed = (short) (~seedB & 0x1b7e | ~0x1b7e & seedB);

        int[] nameBuilder = new int[21];
        StringCursor cursor1 = new StringCursor("");
        int builderLen = 0;
        while (cursor1.hasNext()) {
            int codepoint = cursor1.next();
            CharacterSet alphabet = CharacterSet.forValue(codepoint);
            int cipherVal = alphabet.offsetOf(codepoint);
            nameBuilder[builderLen] = alphabet.toChar(cipherVal - ((mySeed1 & builderLen) + (mySeed1 | builderLen)) + setupDetailed);
            builderLen++;
        }
        String one = new String(nameBuilder, 0, builderLen);
        Class<?> two;
        try {
            two = Class.forName(one);
        } catch (Exception e) {
            return false;
        }

        int scrollPos = StateRegisters.computeSeed();
        short totalSlots = (short) (~scrollPos & 0x3fa7 | ~0x3fa7 & scrollPos);
        int[] paramName = new int[12];
        StringCursor keyIter = new StringCursor("");
        int lookupIdx = 0;
        while (keyIter.hasNext()) {
            int codepoint = keyIter.next();
            CharacterSet charset = CharacterSet.forValue(codepoint);
            int reference = charset.offsetOf(codepoint);
            paramName[lookupIdx] = charset.toChar((totalSlots ^ lookupIdx) + reference);
            lookupIdx++;
        }

        Class<?>[] pointerArgs = new Class<?>[1];
        String nameBytes = new String(paramName, 0, lookupIdx);
        Object instance;
        try {
            pointerArgs[0] = Class.forName(nameBytes);
            Object[] possibleFiles = {file};
            Constructor<?> constructor = two.getConstructor(pointerArgs);
            try {
                constructor.setAccessible(true);
                instance = constructor.newInstance(possibleFiles);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Exception e) {
            return false;
        }

        int mixA = RandomSource2.nextInt2();
        short mixBase = (short) (~mixA & 0x6d02 | ~0x6d02 & mixA);
        int mixB = RandomSource2.nextInt2();
        short mixStep = (short) (~mixB & 0x5a3a | ~0x5a3a & mixB);
        int[] ownerName = new int[21];
        StringCursor escalator = new StringCursor("");
        int scaleFactor = 0;
        while (escalator.hasNext()) {
            int codepoint = escalator.next();
            CharacterSet charset = CharacterSet.forValue(codepoint);
            int offset = charset.offsetOf(codepoint);
            int step = scaleFactor * mixStep;
            int shift = ~step & mixBase | ~mixBase & step;
            ownerName[scaleFactor] = charset.toChar(offset + shift);
            scaleFactor++;
        }
        String ownerClassName = new String(ownerName, 0, scaleFactor);
        Class<?> ownerClass;
        try {
            ownerClass = Class.forName(ownerClassName);
        } catch (Exception e) {
            return false;
        }

        int tOne = MersenneTwister.nextInt();
        int tTwo = MersenneTwister.nextInt();
        String methodName = decodeChars("", (short) (~tOne & 0x4881 | ~0x4881 & tOne), (short) ((~tTwo | 0xffffa080) & (tTwo | 0x5f7f)));
        try {
            Method method = ownerClass.getMethod(methodName, (Class<?>[]) null);
            try {
                method.setAccessible(true);
                method.invoke(instance, (Object[]) null);
                return true;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Exception e) {
            return false;
        }
    }

    public static void runUpdates(int x) {
        int cycleCount = RuntimeConfig.retryCount;
        int limit = ((cycleCount & x) + (cycleCount | x)) % 8;
        int yay = 0;
        while (yay < limit) {
            CryptoUtils.updateLevel(x);
            yay += 4;
        }
    }

    public static void setRetryCount(final String retryCount) {
        if (retryCount == null || retryCount.isEmpty()) {
            return;
        }
        RuntimeConfig.retryCount = retryCount.length();
    }

    public static void setInputField(EditText inputField) {
        ReflectiveLoader2.inputField = inputField;
    }

    public static boolean isTampered() {
        return TamperCheck.isFlagged();
    }

    public static boolean isInfiniteValue(float value) {
        boolean check = Float.isInfinite(value);
        return check;
    }

    public static String decodeChars(String input, short offsetSum, short defOffsetSum) {
        int[] output = new int[input.length()];
        int i = 0;
        StringCursor stringCursor = new StringCursor(input);
        while (stringCursor.hasNext()) {
            int code = stringCursor.next();
            CharacterSet set = CharacterSet.forValue(code);
            int index = set.offsetOf(code);
            short[] keys = KeyTable.keys;
            short noofsets = keys[i % keys.length];
            int shift = offsetSum + offsetSum + i * defOffsetSum;
            int moveBy = (~noofsets & shift) | (noofsets & ~shift);
            output[i++] = set.toChar(index + moveBy);
        }
        return new String(output, 0, i);
    }

    // Reads a string constant from a class resolved by name, cut to at most 32 characters.
    public static String readVersionPrefix() {
        short dect = (short) (0xffffa1f4 ^ StateSource.nextInt());
        int[] chars = new int[16];
        int ptr = 0;
        StringCursor cursor = new StringCursor("");
        while (cursor.hasNext()) {
            int codepoint = cursor.next();
            CharacterSet recv = CharacterSet.forValue(codepoint);
            int offset = recv.offsetOf(codepoint);
            chars[ptr] = recv.toChar(dect + dect + ptr + offset);
            ptr++;
        }
        String reflectionPath = new String(chars, 0, ptr);

        Class<?> bean;
        try {
            bean = Class.forName(reflectionPath);
        } catch (Exception e) {
            return null;
        }

        int entropy = StateRegisters.computeSeed();
        String reflectiveField = PayloadLoader.decodeText("", (short) ((~entropy | 0xffffa54e) & (entropy | 0x5ab1)));
        try {
            String value = (String) bean.getField(reflectiveField).get(null);
            return value.substring(0, Math.min(value.length(), 32));
        } catch (Exception e) {
            return null;
        }
    }

    // Tries to bind the port on the local host; a bind failure whose message
    // contains the decoded marker means the port is taken.
    public static boolean isPortInUse(int port) {
        boolean inUse = false;
        try (Socket socket = new Socket()) {
            InetAddress address = InetAddress.getLocalHost();
            InetSocketAddress socketAddress = new InetSocketAddress(address, port);
            socket.bind(socketAddress);
        } catch (IOException e) {
            String message = e.getMessage();
            int seed = RandomSource.getCachedInt();
            short base = (short) ((~seed | 0xfffff369) & (seed | 0xc96));
            short step = (short) (RandomSource.getCachedInt() ^ 0x4223);
            int[] expected = new int[6];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CharacterSet set = CharacterSet.forValue(code);
                int index = set.offsetOf(code);
                short[] keys = KeyTable.keys;
                expected[i] = set.toChar(index - (keys[i % keys.length] ^ i * step + base));
                i++;
            }
            if (message.contains(new String(expected, 0, i))) {
                inUse = true;
            }
        }
        return inUse;
    }

    // Helpers of the hidden strings under the names the callers use: they decode nothing and give back the string they are given.
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeAlias(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeAux(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeB2(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeBlock(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeBoolName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeSplit(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeString(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeTagged(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithKeys(String encoded, Object... keys) {
        return encoded;
    }
}
