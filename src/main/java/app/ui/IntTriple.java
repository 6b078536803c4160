/*
 * Immutable holder of three ints that implements the TimingLimits getters. Each getter routes
 * through the selector dispatcher and unboxes the Integer it gets back.
 */
package app.ui;

public class IntTriple implements TimingLimits {
   public final int first;
   public final int second;
   public final int third;

   public IntTriple(int first, int second, int third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   // Every public member is routed through this selector-based switch.
   private Object dispatch(int selector, Object... args) {
      Object result = null;
      // The selector is reduced modulo a runtime value. Any selector that matches no field returns
      // null.
      switch(selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 10927:
         result = this.first;
         break;
      case 10961:
         result = this.third;
         break;
      case 11176:
         result = this.second;
      }

      return result;
   }

   @Override
   public int getFirst() {
      return (Integer)this.dispatch(929377);
   }

   @Override
   public int getSecond() {
      return (Integer)this.dispatch(341603);
   }

   @Override
   public int getThird() {
      return (Integer)this.dispatch(280588);
   }

   @Override
   public Object invoke(int selector, Object... args) {
      return this.dispatch(selector, args);
   }
}
