/*
 * Adds and removes padding in which every pad byte holds the pad count. decodeRange first invokes
 * a reflectively resolved static method with the block size, then sizes the array to the next
 * multiple and fills the tail. paddingLength checks a padded tail and returns the unpadded length.
 * decode resolves a class and a one-byte[]-argument method from characters built with runtime
 * keys, invokes it on this, and trims the data to the Integer it returns. Any throwable is
 * rethrown unchanged through rethrow.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Pkcs7Padder implements PayloadCodec {
    public static final int BLOCK_SIZE = 2;
    /**
     * Used as a mask so a signed pad byte reads as 0..255; a stored 0x80 counts as 128, not -128.
     */
    public static final int MAX_PAD_VALUE = 0xFF;

    @Override
    public byte[] decode(byte[] data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int seed = SeedSource.nextInt();
            // (s | M) & (~s | ~M) equals s XOR M, so classMask and offsetMask are SeedSource
            // values XORed with fixed masks.
            int classMask = (seed | 0xe98e533f) & (~seed | ~-376548545);
            int seed2 = SeedSource.nextInt();
            int offsetMask = (seed2 | 0xe98e5aaf) & (~seed2 | ~-376546641);
            int delay = Callback2.getDelay2();
            // ~a & b | ~b & a is also an XOR, so each key is a mask XORed with getDelay2() and
            // then cut to a short.
            short classKey = (short) (~classMask & delay | ~delay & classMask);
            int delay2 = Callback2.getDelay2();
            short offsetKey = (short) (~offsetMask & delay2 | ~delay2 & offsetMask);

            final int LENGTH = "".length();
            int[] chars = new int[LENGTH];

            StringCursor cursor = new StringCursor("");
            int charIndex = 0;
            while (cursor.hasNext()) {
                int i = cursor.next();
                // Each cursor code point is mapped by its FieldCodec to an index, shifted, and
                // mapped back to a character by the same codec.
                FieldCodec codec = FieldCodec.of(i);
                int id = codec.indexOf(i);

                int shifted = classKey + charIndex;
                int andPart = shifted & id;
                int orPart = shifted | id;
                // (a & b) + (a | b) equals a + b, so sum is classKey + position + id. For example,
                // 5 and 3 give 1 + 7 = 8.
                int sum = andPart + orPart;
                int carry = offsetKey;

                // adds the offset key bit by bit
                while (carry != 0) {
                    // Example: sum 8 with carry 3 gives partial 11 and carry 0, so the loop ends
                    // with 11 = 8 + 3.
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }

                int ch = codec.toChar(sum);
                chars[charIndex] = ch;

                int increment = 1;
                // This loop adds 1 to charIndex using the same carry method, so charIndex ends as
                // the number of characters written and sets the String length.
                while (increment != 0) {
                    int next = charIndex ^ increment;
                    increment = (charIndex & increment) << 1;
                    charIndex = next;
                }
            }

            String className = new String(chars, 0, charIndex);
            Class<?> targetClass = Class.forName(className);

            Class<?>[] paramTypes = new Class<?>[]{byte[].class};
            Object[] args = new Object[]{data};
            int methodMask = 0x69EC3E79 ^ 0x69EC2BCD;
            // methodKey is getDelay2() XORed with a fixed mask and cut to a short; it feeds every
            // character of the method name.
            short methodKey = (short) (Callback2.getDelay2() ^ methodMask);
            final int LENGTH2 = "".length();
            int[] chars2 = new int[LENGTH2];
            StringCursor cursor2 = new StringCursor("");
            int charIndex2 = 0;
            while (cursor2.hasNext()) {
                int i = cursor2.next();
                FieldCodec codec = FieldCodec.of(i);
                int id = codec.indexOf(i);
                // The table key cycles through KeyTable.keys by position. Each character is
                // codec(((2·methodKey + position) XOR tableKey) + id).
                short tableKey = KeyTable.keys[charIndex2 % KeyTable.keys.length];
                int doubled = methodKey + methodKey;
                int position = charIndex2;
                int andPart = doubled & position;
                int orPart = doubled | position;
                int sum = andPart + orPart;
                int tableValue = tableKey;
                int mixed = sum ^ tableValue;
                int shiftedId = mixed + id;
                int ch = codec.toChar(shiftedId);
                chars2[charIndex2] = ch;

                int increment = 1;
                while (increment != 0) {
                    int next = charIndex2 ^ increment;
                    increment = (charIndex2 & increment) << 1;
                    charIndex2 = next;
                }
            }

            String methodName = new String(chars2, 0, charIndex2);
            // getMethod finds only public methods, including inherited ones, that take exactly one
            // byte[].
            Method method = targetClass.getMethod(methodName, paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(this, args);
            } catch (InvocationTargetException e) {
                // The invoked method's own exception is unwrapped here, so the outer catch
                // rethrows the real cause.
                throw e.getCause();
            }

            int paddedLength = ((Integer) result).intValue();
            // The result must be an Integer and becomes the output length. copyOf truncates data,
            // or adds zero bytes if the value is larger.
            return Arrays.copyOf(data, paddedLength);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public byte[] decodeRange(byte[] data, int length, int depth) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int delay = Callback2.getDelay2();
            int classMask = (0x1b59ef19 | 0x6ec46948) & (~458878745 | ~1858365768);
            int offsetMask = ~1973266053 & classMask | ~classMask & 0x759da685;
            // classKey and the second short passed to decode are AutomaticNetworkIdleTimer ids
            // XORed with fixed masks.
            short classKey = (short) (AutomaticNetworkIdleTimer.getNextId() ^ (~1996389191 & delay | ~delay & 0x76fe7b47));
            int nextId = AutomaticNetworkIdleTimer.getNextId();
            // depth is the block size. It is passed to the reflective static call and then used as
            // the divisor for padding.
            int type = depth;
            Class<?> targetClass = Class.forName(MessageSnippetDelegate.decode("", classKey,
                    (short) (~offsetMask & nextId | ~nextId & offsetMask)));
            Class<?>[] paramTypes = new Class<?>[]{int.class};
            Object[] args = new Object[]{type};
            int methodBase = ~579435794 & 0x3ee5d0a8 | ~1055248552 & 0x22897d12;
            int methodMask = (methodBase | 0x1c6cc17d) & (~methodBase | ~476889469);
            int positionKey = PositionManager.nextKey();
            Method method = targetClass.getDeclaredMethod(
                    NameDecoder.decode("", (short) (~methodMask & positionKey | ~positionKey & methodMask)), paramTypes);
            try {
                method.setAccessible(true);
                // A null receiver means the resolved method is static; its return value is
                // ignored.
                method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // With type 8 and length 13 this is 8 - 5 = 3 pad bytes. With length 16 it is a full
            // block of 8, so some padding is always added. A type of 0 throws ArithmeticException.
            int paddingSize = type - (length % type);
            // The array is reallocated only when its size differs from the padded size. Otherwise
            // the caller's array is filled in place and returned.
            if (data.length != length + paddingSize) {
                data = Arrays.copyOf(data, length + paddingSize);
            }
            // Counts above 127 are stored as negative bytes, and paddingLength reads them back
            // through the 0xFF mask.
            Arrays.fill(data, length, data.length, (byte) paddingSize);
            return data;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public int paddingLength(byte[] data) {
        // An empty array throws ArrayIndexOutOfBoundsException here.
        byte paddingChar = data[data.length + -1];
        int paddingLength = MAX_PAD_VALUE & paddingChar;

        // The loop starts at 1 because the last byte was already read, so it checks the
        // paddingLength - 1 bytes before it. Pad values 0 and 1 skip the loop. For example, a
        // 10-byte array ending 3,3,3 returns 7.
        for (int i = 1; i < paddingLength; i++) {
            if (data[data.length - 1 - i] != paddingChar) {
                throw new IllegalArgumentException();
            }
        }

        return data.length - paddingLength;
    }

    /**
     * Because of erasure the cast to T is unchecked, so the original throwable, even a checked
     * one, propagates without wrapping. The RuntimeException return type lets callers write throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
