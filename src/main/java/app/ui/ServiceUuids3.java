/*
 * Holds three UUIDs that are built once, in the static initializer, by decoding text with
 * seed-derived keys through several decoders; the third is assembled by formatting three
 * separately decoded pieces. The constructor decodes a message the same way and always ends by
 * throwing IllegalStateException, so no instance is ever created.
 */
package app.ui;

import java.util.UUID;

public class ServiceUuids3 {
   public static final UUID FIRST_UUID;
   public static final UUID SECOND_UUID;
   public static final UUID THIRD_UUID;

   public ServiceUuids3() {
      int seed = PcgRandom.getSeedInt();
      // The OR/AND mix equals seed XOR 31280, cut to 16 bits.
      short offset = (short)(~31280 & seed | ~seed & 0x7a30);
      int[] codePoints = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int count = 0;

      while(cursor.hasNext()) {
         int codePoint = cursor.nextCodePoint();
         FieldCodec codec = FieldCodec.forCodePoint(codePoint);
         int value = codec.codeOf(codePoint);
         // shift = offset + offset + offset + count, added bit by bit
         int shift = offset;
         int carry = offset;

         // Adds carry into shift without the + operator: XOR gives the sum without carries and AND
         // shifted left gives the carries, repeated until none remain; for 5 plus 3 the pairs go
         // (6,2), (4,4), (0,8), (8,0), ending at 8.
         while(carry != 0) {
            int sum = shift ^ carry;
            carry = (shift & carry) << 1;
            shift = sum;
         }

         carry = offset;

         while(carry != 0) {
            int sum = shift ^ carry;
            carry = (shift & carry) << 1;
            shift = sum;
         }

         carry = count;

         while(carry != 0) {
            int sum = shift ^ carry;
            carry = (shift & carry) << 1;
            shift = sum;
         }

         // Each output code point is the codec's value minus the position-dependent shift, encoded
         // again by the same codec.
         codePoints[count] = codec.encode(value - shift);
         int increment = 1;

         // Increments count by one with the same carry loop; count also marks how many entries of
         // codePoints are filled.
         while(increment != 0) {
            int sum = count ^ increment;
            increment = (count & increment) << 1;
            count = sum;
         }
      }

      throw new IllegalStateException(new String(codePoints, 0, count));
   }

   static {
      FIRST_UUID = UuidParser.parse(PairKeyDecoder.decode("", (short)(UuidKeySeed.value() ^ 0xffffd80d), (short)(UuidKeySeed.value() ^ 0xffffba48)));
      SECOND_UUID = UUID.fromString(ComposeHelpers.decryptString("", (short)(PcgRandom.getSeedInt() ^ 0x7b79)));

      int seed = SeedProviderB.getSeed();
      // Same pattern as above: offset is seed XOR 24859, and each OR/AND mix in this block reduces
      // to an XOR with its constant.
      short offset = (short)((seed | 0x611b) & (~seed | ~24859));
      short step = (short)(SeedProviderB.getSeed() ^ 0x50c0);
      int[] middlePoints = new int["".length()];
      StringCursor middleCursor = new StringCursor("");
      int middleCount = 0;

      while(middleCursor.hasNext()) {
         int codePoint = middleCursor.nextCodePoint();
         FieldCodec codec = FieldCodec.forCodePoint(codePoint);
         int value = codec.codeOf(codePoint);
         // Keys repeat every KEYS.length positions; an empty KEYS array would make the modulo
         // throw ArithmeticException.
         short key = ParcelUtils.KEYS[middleCount % ParcelUtils.KEYS.length];
         // shift = middleCount * step + offset, added bit by bit
         int shift = middleCount * step;
         int carry = offset;

         while(carry != 0) {
            int sum = shift ^ carry;
            carry = (shift & carry) << 1;
            shift = sum;
         }

         // The subtracted amount is shift XOR key.
         middlePoints[middleCount] = codec.encode(value - (~shift & key | ~key & shift));
         middleCount++;
      }

      String middle = new String(middlePoints, 0, middleCount);
      int prefixSeed = SegmentSeed.value();
      String prefix = CharShiftDecoder.decode("*+,-", (short)((prefixSeed | 0x665b) & (~prefixSeed | ~26203)), (short)(SegmentSeed.value() ^ 0x70fc));
      int baseSeed = SeededRandom2.nextSecureInt();
      short base = (short)(~1195 & baseSeed | ~baseSeed & 0x4ab);
      int biasSeed = SeededRandom2.nextSecureInt();
      short bias = (short)((biasSeed | 0x27d9) & (~biasSeed | ~10201));
      int[] suffixPoints = new int["".length()];
      StringCursor suffixCursor = new StringCursor("");
      int suffixCount = 0;

      while(suffixCursor.hasNext()) {
         int codePoint = suffixCursor.nextCodePoint();
         FieldCodec codec = FieldCodec.forCodePoint(codePoint);
         int value = codec.codeOf(codePoint);
         // AND plus OR of two ints equals their sum, so shift is base plus suffixCount, and the
         // value encoded below is shift plus value minus bias.
         int shift = (base & suffixCount) + (base | suffixCount);
         suffixPoints[suffixCount] = codec.encode((shift & value) + (shift | value) - bias);
         int increment = 1;

         while(increment != 0) {
            int sum = suffixCount ^ increment;
            increment = (suffixCount & increment) << 1;
            suffixCount = sum;
         }
      }

      Object[] parts = new Object[]{prefix, middle, new String(suffixPoints, 0, suffixCount)};
      int formatSeed = PcgRandom.getSeedInt();
      // UUID.fromString throws IllegalArgumentException if the formatted text is not a UUID, which
      // makes the class fail to initialize.
      THIRD_UUID = UUID.fromString(String.format(BoundServiceConnection.decryptString("", (short)(~32632 & formatSeed | ~formatSeed & 0x7f78)), parts));
   }
}
