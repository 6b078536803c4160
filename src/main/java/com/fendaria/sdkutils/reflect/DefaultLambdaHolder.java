/*
 * Static helpers build an int or a long from bytes read as unsigned values: readInt is big-endian,
 * and readIntReversed reads its span from the last byte to the first.
 */
package com.fendaria.sdkutils.reflect;

public class DefaultLambdaHolder {

    public static int readInt(byte[] buffer, int index, int length) {

        if (index + length > buffer.length) {
            throw new IllegalArgumentException();
        }

        int value = 0;
        for (int i = 0; i < length; ++i) {
            // (index & i) + (index | i) equals index + i.
            int rawValue = buffer[(index & i) + (index | i)];
            int offset = rawValue | 255;
            // rawValue + 255 - (rawValue | 255) equals rawValue & 255, so a byte of -1 adds 255
            // instead of sign bits.
            value = value << 8 | rawValue + 255 - offset;
        }

        return value;
    }

    public static long readLong(byte[] buffer, int index) {
        long value = 0L;
        int i = 0;
        while (true) {
            int count = RandomSource2.nextInt2();
            // The bound is recomputed on each pass from a fresh RandomSource2 value.
            int limit = ~count & 0xa573bdc | 0xf5a8c423 & count;
            if (i >= limit) {
                return value;
            }
            long rawValue = value << limit;
            byte current = buffer[index + i];
            long offset = current + 255 - (current | 0xff);
            // rawValue + offset - (rawValue & offset) equals rawValue | offset.
            value = rawValue + offset - (rawValue & offset);
            i++;
        }
    }

    public static int readIntReversed(byte[] buffer, int index, int length) {
        int end = index;
        int carry = length;

        // bitwise addition of index and length
        while (carry != 0) {
            int sum = end ^ carry;
            carry = (carry & end) << 1;
            end = sum;
        }

        // end is index + length. It must fit in the buffer, and length must stay within a limit
        // derived from MersenneTwister, or IllegalArgumentException is thrown.
        if (end <= buffer.length) {
            int seed = MersenneTwister.nextInt();
            if (length <= (~seed & 0x6c2c6fd0 | 0x93d3902f & seed)) {
                int value = 0;

                // Walking back from the last byte puts buffer[index] in the lowest 8 bits, so the
                // bytes 01 02 give 0x0201.
                for (int i = length + index - 1; i >= index; --i) {
                    int rawValue = buffer[i];
                    int shifted = rawValue + 255;
                    int masked = rawValue | 255;
                    value = value << 8 | shifted - masked;
                }

                return value;
            }
        }

        throw new IllegalArgumentException();
    }
}
