/*
 * Adapts a no-argument function to a call into BtoCardPreviewLambda3.previewDark. Both invoke and
 * dispatchPublic go through dispatch, and a code that matches no case yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultFactory implements Function0 {
   // Selects the operation by its code.
   private Object dispatch(int code, Object... args) {
      // The divisor is recomputed from RandomSource.nextInt3() on every call, so the case a code
      // reaches depends on that value.
      switch(code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5814:
         return BtoCardPreviewLambda3.previewDark();
      default:
         return null;
      }
   }

   @Override
   public final Object invoke() {
      return this.dispatch(483408);
   }

   public Object dispatchPublic(int code, Object... args) {
      return this.dispatch(code, args);
   }
}
