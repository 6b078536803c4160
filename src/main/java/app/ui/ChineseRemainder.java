/*
 * Produces points in a low-discrepancy sequence: each call turns the running counter into one
 * coordinate per modulus by reversing its digits in that base. computeValues and computeAt go
 * through dispatchImpl. Each computation increments calls, so successive calls return successive
 * points.
 */
package app.ui;

public class ChineseRemainder implements DoubleArrayProvider {
   public final int[] inverses;
   /**
    * The first 40 primes, one base per dimension.
    */
   public static final int[] DEFAULT_MODULI;
   /**
    * Per-dimension multipliers, each applied to every digit modulo its base.
    */
   public static final int[] DEFAULT_INVERSES;
   /**
    * Index of the next point. It advances after each computation and can be reset through opcode
    * case 2.
    */
   public int calls;
   public final int size;
   public final int[] moduli;

   static {
      DEFAULT_MODULI = new int[]{2, 3, 5, 7, 11, 13, 17, 19, 23, 29, 31, 37, 41, 43, 47, 53, 59, 61, 67, 71, 73, 79, 83, 89, 97, 101, 103, 107, 109, 113, 127, 131, 137, 139, 149, 151, 157, 163, 167, 173};
      DEFAULT_INVERSES = new int[]{1, 2, 3, 3, 8, 11, 12, 14, 7, 18, 12, 13, 17, 18, 29, 14, 18, 43, 41, 44, 40, 30, 47, 65, 71, 28, 40, 60, 79, 89, 56, 50, 52, 61, 108, 56, 66, 63, 60, 66};
   }

   public ChineseRemainder(int size) {
      this(size, DEFAULT_MODULI, DEFAULT_INVERSES);
   }

   public ChineseRemainder(int size, int[] modulii, int[] inverses) {
      ActivityDetailHandler.validate(modulii);
      // size must be between 1 and the number of moduli, and inverses, when given, must match the
      // moduli in length; null inverses disable digit scrambling.
      if (size >= 1 && size <= modulii.length) {
         if (inverses != null && inverses.length != modulii.length) {
            throw new DimensionMismatchException(inverses.length, modulii.length);
         } else {
            this.size = size;
            // Copies protect the generator from later changes to the caller's arrays.
            this.moduli = (int[])modulii.clone();
            this.inverses = inverses == null ? null : (int[])inverses.clone();
            this.calls = 0;
         }
      } else {
         throw new NumericRange(size, 1, DEFAULT_MODULI.length);
      }
   }

   public double[] computeAt(int i) {
      return (double[])dispatchImpl(1004174, i);
   }

   // The opcode is reduced by a runtime key to select the case.
   private Object dispatchImpl(int opcode, Object... args) {
      Object result;
      switch(opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 1:
         return calls;
      case 2:
         // Sets the counter and then computes, so the next point is the one at the given index.
         calls = (Integer)args[0];
         return computeValues();
      case 11347:
         // Example with calls = 3: base 2 gives digits 1,1 with multiplier 1, so 0.5 + 0.25 =
         // 0.75; base 3 gives digits 0,1, and 1 becomes 2*1%3 = 2, so 2/9.
         double[] sum = new double[size];
         result = sum;

         // Each entry sums the counter's digits in its modulus, weighted by falling powers of that modulus.
         for (int dim = 0; dim < size; dim++) {
            int k = calls;
            double rad = 1.0D;
            double radix = (double)moduli[dim];

            while(true) {
               // The scale shrinks before the loop-exit check, so the first digit gets weight
               // 1/base; the extra division on exit is never used.
               rad /= radix;
               if (k <= 0) {
                  break;
               }

               int r = k % moduli[dim];
               if (inverses != null) {
                  // The multiplied digit stays in 0..base-1, so each entry remains in [0, 1).
                  r = inverses[dim] * r % moduli[dim];
               }

               sum[dim] += (double)r * rad;
               k /= moduli[dim];
               radix = (double)moduli[dim];
            }
         }

         ++calls;
         return result;
      default:
         return null;
      }
   }

   @Override
   public double[] computeValues() {
      return (double[])dispatchImpl(758353);
   }

   @Override
   public Object dispatch(int opcode, Object... args) {
      return dispatchImpl(opcode, args);
   }

   public int getCalls() {
      return (Integer)dispatchImpl(330643);
   }
}
