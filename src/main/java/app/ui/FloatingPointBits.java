/*
 * Static helpers for floating-point bytes: readDouble reads a long through ByteOrderUtil and
 * reinterprets its bits as a double, and the two swap methods reverse the byte order of a float's
 * or double's IEEE bit pattern. Each public method passes a fixed key and its arguments to runOp
 * and unboxes the Number it returns.
 */
package app.ui;

public class FloatingPointBits {
   public static double readDouble(byte[] bytes, int offset) {
      return (Double)runOp(171446, bytes, offset);
   }

   // Reads doubles from bytes and reverses the byte order of floats and doubles
   public static Object runOp(int key, Object... args) {
      Number result;
      switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 2:
            result = Double.longBitsToDouble(ByteOrderUtil.readLong((byte[])args[0], (Integer)args[1]));
            break;
         case 3: {
            long bits = Double.doubleToLongBits((Double)args[0]);
            // Each byte moves to its mirrored position; the masked bytes never overlap, so adding
            // them equals OR-ing them. For 1.0 the bits 0x3FF0000000000000 become
            // 0x000000000000F03F.
            long swapped = ((bits & 0xffL) << 56)
                  + ((bits >> 8 & 0xffL) << 48)
                  + ((bits >> 16 & 0xffL) << 40)
                  + ((bits >> 24 & 0xffL) << 32)
                  + ((bits >> 32 & 0xffL) << 24)
                  + ((bits >> 40 & 0xffL) << 16)
                  + ((bits >> 48 & 0xffL) << 8)
                  + (bits >> 56 & 0xffL);
            result = Double.longBitsToDouble(swapped);
            break;
         }
         case 4: {
            int bits = Float.floatToIntBits((Float)args[0]);
            // Same reversal on 32 bits: 1.0f, bits 0x3F800000, becomes bits 0x0000803F.
            int swapped = ((bits & 0xff) << 24)
                  + ((bits >> 8 & 0xff) << 16)
                  + ((bits >> 16 & 0xff) << 8)
                  + (bits >> 24 & 0xff);
            result = Float.intBitsToFloat(swapped);
            break;
         }
         default:
            return null;
      }
      return result;
   }

   public static float swapFloatBytes(float value) {
      return (Float)runOp(330646, value);
   }

   public static double swapDoubleBytes(double value) {
      return (Double)runOp(269415, value);
   }
}
