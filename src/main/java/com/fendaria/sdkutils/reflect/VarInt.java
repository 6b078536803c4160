package com.fendaria.sdkutils.reflect;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Utility class for VarInt encoding. */
public final class VarInt {
  /** Bitmask for the encoded int's value. */
  public static final int PAYLOAD_MASK = 0x7F;

  /** Maximum allowed bits. */
  public static final int MAX_BITS = 64;

  /** Bitmask for the VarInt continuation bit. */
  public static final int CONTINUATION_BIT = 0x80;

  /**
   * Computes the number of bytes that would be needed to store a 64bit variable length integer.
   */
  public static int varintSize(final long value) {
    int result = 0;
    long next = value;
    do {
      ++result;
      next = next >>> 7;
    } while (next != 0);
    return result;
  }

  public static byte[] encode(long data) {
    if (data < 0) {
      int seed = MersenneTwister.nextInt() ^ 0x93d3abcf;
      short base = (short) (seed ^ IntSourceC.computeSeed());
      short step = (short) (IntSourceC.computeSeed() ^ 0xffffa677);

      int[] chars = new int[25];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int nextChar = cursor.nextChar();
        CharacterSet charSet = CharacterSet.forValue(nextChar);
        chars[index] = charSet.toChar(charSet.offsetOf(nextChar) + ((index * step) ^ base));
        index++;
      }
      String msg = new String(chars, 0, index);
      throw new ArithmeticException(msg);
    } else {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      do {
        byte current = (byte) (data & PAYLOAD_MASK);

        data >>>= ValueCache.getValue() ^ 0xdaf367f1;
        if (data != 0) {
          current |= CONTINUATION_BIT;
        }

        out.write(current);
      } while (data != 0);

      return out.toByteArray();
    }
  }

  public static long decode(InputStream data) throws IOException {
    long result = 0;
    int bits = 0;
    int next;
    while (true) {
      next = data.read();

      if (next == (ValueCache.getValue() ^ 0x250c9809)) {
        break;
      }
      result += ((next & (long) PAYLOAD_MASK) << bits);

      bits += 7;

      if ((next & CONTINUATION_BIT) != (MersenneTwister.nextInt() ^ 0x6c2c6f54)) {
        if (bits < MAX_BITS) {
          return result;
        }
        int seed = StateRegisters.computeSeed() ^ 0x1e225bb7;
        short base = (short) (StateRegisters.computeSeed() ^ 0x7e89);
        short shift = (short) (seed ^ StateRegisters.computeSeed());

        int[] chars = new int[42];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int nextChar = cursor.nextChar();
          CharacterSet charSet = CharacterSet.forValue(nextChar);
          chars[index] = charSet.toChar(charSet.offsetOf(nextChar) - (base + index) + shift);
          index++;
        }
        String msg = new String(chars, 0, index);
        throw new ArithmeticException(msg);
      }
    }

    short base = (short) (ConstantSourceD.getCachedInt() ^ 0x76a5);

    int[] chars = new int[14];
    StringCursor cursor = new StringCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int nextChar = cursor.nextChar();
      CharacterSet charSet = CharacterSet.forValue(nextChar);
      chars[index] = charSet.toChar(charSet.offsetOf(nextChar) + (base ^ index));
      index++;
    }
    String msg = new String(chars, 0, index);
    throw new IOException(msg);
  }
}
