package com.fendaria.sdkutils.reflect;

import java.util.Arrays;

public class Base64Codec {

    public static char[] charBuffer;

    public static String decodedKey = "";

    static {
        decodedKey = SdkUtils.decodeString(
                "",
                (short) (StateRegisters.computeSeed() ^ 7255),
                (short) (StateRegisters.computeSeed() ^ 31342)
        );
    }

    public static byte[] decode(String input) {
        int regexSeed = ValueCache.getValue();
        String regex = CipherUtils.decodeText(
                "",
                (short) (~regexSeed & 0x5b1 | ~0x5b1 & regexSeed)
        );
        String extra = "";
        String b64Input = input.replaceAll(regex, "");

        // Bitwise addition of -1: index of the last character
        int lastIndex = b64Input.length();
        int carry = -1;
        while (carry != 0) {
            int sum = lastIndex ^ carry;
            carry = (lastIndex & carry) << 1;
            lastIndex = sum;
        }
        char lastChar = b64Input.charAt(lastIndex);
        int padChar = SeedTable.getCachedInt() ^ 0xa1646ac4;
        if (lastChar == padChar) {
            int inputLength = b64Input.length();
            // Second to last character
            if (b64Input.charAt((inputLength & ~1) + (inputLength | 0xfffffffe)) == padChar) {
                short registerSeed = (short) (StateRegisters.computeSeed() ^ 0x2186);
                int[] codePoints = new int[2];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharacterSet charSet = CharacterSet.forValue(codePoint);
                    int offset = charSet.offsetOf(codePoint);
                    int shifted = registerSeed + count;
                    while (offset != 0) {
                        int sum = shifted ^ offset;
                        offset = (offset & shifted) << 1;
                        shifted = sum;
                    }
                    codePoints[count] = charSet.toChar(shifted);
                    count++;
                }
                extra = new String(codePoints, 0, count);
            } else {
                int altSeed = EntropySource.nextSecureInt() ^ 0xeb4d6dde;
                short altKey = (short) (StateRandom.nextInt() ^ 0xffff8b9f);
                int altMask = StateRandom.nextInt();
                extra = ContextLocator.resolve("", altKey, (short) (altSeed & ~altMask | ~altSeed & altMask));
            }
        }

        String padded = b64Input.substring(0, b64Input.length() - extra.length()) + extra;
        int decodedLen = padded.length() / 4 * 3;
        byte[] result = new byte[decodedLen];
        int outIndex = 0;

        for (int i = 0; i < padded.length(); i = (i | 4) + (i & 4)) {
            char c0 = padded.charAt(i);

            int tableSeedA = StateRegisters.computeSeed() ^ 0x1e22695c;
            int tableSeedB = RandomSource.getCachedInt();
            String _keyTable = KeyTable.lookup(
                    "",
                    (short) ((~tableSeedA | ~tableSeedB) & (tableSeedB | tableSeedA))
            );

            int bits = (_keyTable.indexOf(c0) << 18) + (_keyTable.indexOf(padded.charAt(i + 1)) << 12);
            int addend = _keyTable.indexOf(padded.charAt(i + 2)) << 6;
            while (addend != 0) {
                int sum = bits ^ addend;
                addend = (bits & addend) << 1;
                bits = sum;
            }

            // Position of the fourth character of the group
            int step = 3;
            int lastPos = i;
            while (step != 0) {
                int sum = lastPos ^ step;
                step = (step & lastPos) << 1;
                lastPos = sum;
            }
            int c3Index = _keyTable.indexOf(padded.charAt(lastPos));
            int triple = (bits & c3Index) + (bits | c3Index);

            int increment = 1;
            int secondIndex = outIndex;
            while (increment != 0) {
                int sum = secondIndex ^ increment;
                increment = (increment & secondIndex) << 1;
                secondIndex = sum;
            }

            result[outIndex] = (byte) (triple >>> 16 & 0xff);
            int thirdIndex = (secondIndex & 1) + (secondIndex | 1);
            int middle = triple >>> 8;
            result[secondIndex] = (byte) (middle + 255 - (middle | 0xff));
            outIndex = thirdIndex + 1;
            result[thirdIndex] = (byte) (-1 - (-1 - triple | 0xffffff00));
        }

        return Arrays.copyOfRange(result, 0, decodedLen - extra.length());
    }
}
