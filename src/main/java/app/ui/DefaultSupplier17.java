/*
 * A no-argument Kotlin function whose invoke passes a fixed id to a dispatcher; remainder 5814
 * returns ManualDoseScreenContent.getDefaultUnit(), and any other remainder returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultSupplier17 implements Function0 {
   private Object dispatchInvoke(int nativeFuncId, Object... args) {
      switch(nativeFuncId % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 5814:
            return ManualDoseScreenContent.getDefaultUnit();
         default: return null;
      }
   }

   @Override
   public final Object invoke() {
      return this.dispatchInvoke(973248);
   }

   public Object invokeDispatch(int id, Object... args) {
      return this.dispatchInvoke(id, args);
   }
}
