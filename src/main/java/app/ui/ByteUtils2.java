/*
 * Static helpers that convert between bytes, hex text, little-endian integers, nibbles and a
 * seven-byte date-time layout. Most public methods pass a fixed id to dispatch, and the branch
 * that runs is that id modulo a mask XORed with RandomSource.nextInt3(). bleDateTimeToThreeTen
 * reads the bytes itself and uses readShort for the year. The hex branch indexes HEX_DIGITS, which
 * the static block builds once.
 */
package app.ui;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;

public class ByteUtils2 {
  public static final char[] HEX_DIGITS;

  static {
    int maskSeed = MersenneTwister.nextInt();
    // (a | b) & (~a | ~b) equals a ^ b, so signMask is the low 16 bits of maskSeed XOR 0x1b04, and
    // step is built the same way.
    short signMask = (short) ((maskSeed | 0x1b04) & (~maskSeed | ~6916));
    int stepSeed = MersenneTwister.nextInt();
    short step = (short) ((stepSeed | 0x2b81) & (~stepSeed | ~11137));

    int[] chars = new int["".length()];
    StringCursor it = new StringCursor("");
    int i = 0;
    while (it.hasNext()) {
      int codePoint = it.nextCodePoint();
      FieldCodec t = FieldCodec.forCodePoint(codePoint);
      codePoint = t.codeOf(codePoint);
      // per-position key: (i * step) xor signMask
      int offset = i * step;
      chars[i] = t.toCodeUnit(codePoint - ((offset | signMask) & (~offset | ~signMask)));
      i++;
    }
    HEX_DIGITS = new String(chars, 0, i).toCharArray();
  }

  /**
   * Throws on every call, so the class cannot be instantiated.
   */
  public ByteUtils2() {
    throw new IllegalStateException(StringDecoder.decode("",
        (short) (SeedProviderB.seed() ^ 0x5f6a)));
  }

  public static byte[] hexToBytes(String s) {
    return (byte[]) dispatch(1077659, s);
  }

  public static String decodeString(byte[] data) {
    return (String) dispatch(318401, data);
  }

  /**
   * Needs at least seven bytes: two for the year through readShort, then month, day, hour, minute
   * and second as signed single bytes. A shorter array throws ArrayIndexOutOfBoundsException, and
   * out-of-range fields make LocalDateTime.of throw DateTimeException. The local time is read in
   * the system default zone, so the resulting Instant depends on the device setting.
   */
  public static Instant bleDateTimeToThreeTen(byte[] factoryTimeBytes) {
    byte[] yearBytes = Arrays.copyOfRange(factoryTimeBytes, 0, 2);
    int year = readShort(yearBytes);
    int month = factoryTimeBytes[2];
    int dayOfMonth = factoryTimeBytes[3];
    int hour = factoryTimeBytes[4];
    int minute = factoryTimeBytes[5];
    int second = factoryTimeBytes[6];

    return LocalDateTime.of(year, month, dayOfMonth, hour, minute, second)
      .atZone(ZoneId.systemDefault())
      .toInstant();
  }

  public static short readShort(byte[] data) {
    return (short) dispatch(244927, data);
  }

  public static int readInt(byte[] data) {
    return (int) dispatch(869472, data);
  }

  public static byte[] intToBytes(final int i) {
    return (byte[]) dispatch(600066, i);
  }

  public static byte[] shortToBytes(final short i) {
    return (byte[]) dispatch(24506, i);
  }

  public static int unsignedByte(int byteA) {
    return (int) dispatch(318409, byteA);
  }

  public static byte combineNibbles(byte highNibble, byte lowNibble) {
    return (byte) dispatch(563324, highNibble, lowNibble);
  }

  public static byte highNibble(final byte b) {
    return (byte) dispatch(832738, b);
  }

  public static int lowNibble(int lowByte) {
    return (int) dispatch(661288, lowByte);
  }

  public static byte normalizeByte(byte b) {
    return (byte) dispatch(1126641, b);
  }

  public static Object dispatch(int methodId, Object... args) {
    switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 4:
        int b = (int) args[0];
        // Masking removes sign extension, so -1 becomes 255.
        return b & 0xff;
      case 5:
        byte[] bytes = (byte[]) args[0];
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
          int v = bytes[i];
          // High nibble first: the byte 0xA5 takes table entries 10 and then 5.
          chars[i * 2] = HEX_DIGITS[(v & 0xff) >>> 4];
          chars[i * 2 + 1] = HEX_DIGITS[v & 15];
        }
        return new String(chars);
      case 6:
        bytes = (byte[]) args[0];
        // Reads the first four bytes little-endian, so {0x78, 0x56, 0x34, 0x12} gives 0x12345678;
        // fewer than four bytes throws BufferUnderflowException.
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getInt();
      case 7:
        bytes = (byte[]) args[0];
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getShort();
      case 8:
        byte highNibble = (byte) args[0];
        byte lowNibble = (byte) args[1];
        // High 0x0A and low 0x05 give 0xA5, which is -91 as a signed byte; bits above each nibble
        // are dropped.
        return (byte) (((highNibble & 0xf) << 4) + (lowNibble & 0xf));
      case 9:
        highNibble = (byte) args[0];
        // Masking before the unsigned shift keeps the result in 0..15, so the byte -1 gives 15.
        return (byte) ((highNibble & 0xff) >>> 4);
      case 10:
        return (byte) ((byte) args[0] & 15);
      case 11:
        String s = (String) args[0];
        int len = s.length();
        byte[] bytes1 = new byte[len / 2];
        // Two characters make one byte, so "a5" gives the single byte -91; an odd length makes the
        // last charAt(i + 1) throw StringIndexOutOfBoundsException.
        for (int i = 0; i < len; i += 2) {
          int high = Character.digit(s.charAt(i), 16);
          int low = Character.digit(s.charAt(i + 1), 16);
          bytes1[i / 2] = (byte) ((high << 4) + low);
        }
        return bytes1;
      case 12:
        int i = (int) args[0];
        // Little-endian, so 1 becomes {1, 0, 0, 0}.
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(i).array();
      case 13:
        // same as value & 15
        return -1 - (-1 - (int) args[0] | -1 - 15);
      case 14:
        short i1 = (short) args[0];
        return ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort(i1).array();
      default:
        return null;
    }
  }
}
