/*
 * Acts as a Kotlin Function0 whose invoke returns the string produced by StringDecoder.unscramble
 * for two short keys. Other selectors give null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class EmptyStringSupplier implements Function0 {

   private Object dispatchLocal(int i, Object... argv) {
      if (i % (0xbe4e639f ^ RandomSource.nextInt3()) == 5814) {
         int seed1 = HashConstants.getHash();
         int seed2 = HashConstants.getHash();
         // Each key comes from a fresh HashConstants.getHash value that is combined with a fixed
         // mask and cast to short.
         return StringDecoder.unscramble("", (short) ((seed1 | 0x5f1c) & (~seed1 | ~24348)), (short) ((seed2 | 0x65ca) & (~seed2 | ~26058)));
      } else {
         return null;
      }
   }

   public Object dispatch(int index, Object... argv) {
      return dispatchLocal(index, argv);
   }

   @Override
   public final Object invoke() {
      return this.dispatchLocal(924264);
   }
}
