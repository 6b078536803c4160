/*
 * Holds an array of samples and computes their arithmetic mean once, in the constructor. Instances
 * are ordered by that mean, but equals and hashCode use the array contents. Two different arrays
 * with the same mean therefore compare as 0 yet are not equal.
 */
package app.ui;

import java.util.Arrays;

public class SampleMean implements Comparable {
   /**
    * The caller's array is stored directly. Later edits to it change equals and hashCode, but not
    * the already computed mean.
    */
   public final double[] values;
   public Double mean;

   public SampleMean(double[] samples) {
      this.values = samples;
      this.mean = 0.0D;
      int index = 0;

      while(index < samples.length) {
         this.mean = this.mean + samples[index];
         ++index;
      }

      // An empty array gives 0.0 / 0, which is NaN. Double.compareTo orders NaN above every other
      // value, including positive infinity.
      this.mean = this.mean / (double)samples.length;
   }

   // Selects the operation by its code.
   private Object dispatch(int code, Object... args) {
      Object result;
      switch(code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 1177:
         result = this.mean.compareTo(((SampleMean)args[0]).mean);
         break;
      case 1930:
         Object other = args[0];
         boolean equal;
         if(this == other) {
            equal = true;
         } else {
            equal = false;
            if(other instanceof SampleMean) {
               // A non-SampleMean argument, including null, is simply unequal here. The compareTo
               // case instead casts and fails.
               equal = ComposeScreens.doubleArraysEqual(this.values, ((SampleMean)other).values);
            }
         }

         result = equal;
         break;
      case 5601:
         // Arrays.hashCode works from the element values, which matches the content-based equality
         // above.
         result = Arrays.hashCode(this.values);
         break;
      default:
         return null;
      }

      return result;
   }

   @Override
   public int compareTo(Object other) {
      return ((Integer)this.dispatch(1189039, other)).intValue();
   }

   @Override
   public boolean equals(Object other) {
      return ((Boolean)this.dispatch(63160, other)).booleanValue();
   }

   @Override
   public int hashCode() {
      return ((Integer)this.dispatch(777099)).intValue();
   }

   public Object dispatchPublic(int code, Object... args) {
      return this.dispatch(code, args);
   }
}
