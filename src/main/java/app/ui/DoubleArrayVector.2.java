/*
 * Builds double arrays through a fresh PowerSeriesCalculator each time and hands them to the
 * PointBuffer fill methods. Each public method passes a fixed code to handle. handle takes the
 * remainder of that code against a divisor derived at run time, then picks one of three fill
 * branches. Any other remainder is passed on to the superclass dispatch.
 */
package app.ui;

@Deprecated
public class DoubleArrayVector extends PointBuffer<PowerSeriesCalculator> {
   @Deprecated
   public final int maxIndex;

   // Selects the operation from the remainder of the code
   private Object handle(int code, Object... args) {
      int caseId = code % (0xbe4e639f ^ RandomSource.getFlagValue());
      double[] result;
      PowerSeriesCalculator calculator;
      switch(caseId) {
      case 8:
         calculator = new PowerSeriesCalculator();
         int index = (int)args[0];
         double[] values = (double[])args[1];
         result = this.fillFromUsing(index, calculator, values);
         break;
      case 9:
         result = this.fillUsing(new PowerSeriesCalculator(), (double[])args[0]);
         break;
      case 7:
         calculator = new PowerSeriesCalculator();
         int length = this.maxIndex;
         int carry = 1;

         // adds one to length
         while(carry != 0) {
            // With maxIndex 4, sum becomes 5 and carry becomes 0, so the loop ends with length 5.
            int sum = length ^ carry;
            carry = (length & carry) << 1;
            length = sum;
         }

         result = this.fillUsing(calculator, new double[length]);
         break;
      default:
         return super.dispatch(caseId, args);
      }

      return result;
   }

   @Deprecated
   public DoubleArrayVector(int maxIndex, LegacyCallback2 callback) {
      super(callback);
      this.maxIndex = maxIndex;
   }

   public DoubleArrayVector(LegacyCallback2 callback) {
      super(callback);
      this.maxIndex = -1;
   }

   public double[] fill(double[] values) {
      return (double[])this.handle(649047, values);
   }

   public double[] fillFrom(int index, double[] values) {
      return (double[])this.handle(97976, index, values);
   }

   @Deprecated
   public double[] createArray() {
      return (double[])this.handle(587815);
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.handle(code, args);
   }
}
