/*
 * Splits an int into three NumberValue2 parts. The first is ZERO, and the other two are built from
 * the input and its successor.
 */
package app.ui;

public final class RangeSplitter implements Dispatchable4 {

   // Selects the operation by its code.
   private Object dispatch(int code, Object... args) {
      switch(code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 11990:
         NumberValue2[] parts = new NumberValue2[3];
         int value = (Integer)args[0];
         // This equals value + 1 for every int: 4 gives 0 + 5 = 5, 5 gives 1 + 5 = 6, and
         // Integer.MAX_VALUE wraps to MIN_VALUE.
         int next = (value & 1) + (1 | value);
         parts[0] = NumberValue2.ZERO;
         // (a & b) + (a | b) equals a + b. For value 4 this part is (9, 5) and the next part is
         // (4, 5).
         parts[1] = new NumberValue2((value & next) + (value | next), next);
         parts[2] = new NumberValue2(value, next);
         return parts;
      default:
         return null;
      }
   }

   @Override
   public Object dispatchPublic(int code, Object... args) {
      return this.dispatch(code, args);
   }

   @Override
   public NumberValue2[] split(int value) {
      return (NumberValue2[])this.dispatch(734504, value);
   }
}
