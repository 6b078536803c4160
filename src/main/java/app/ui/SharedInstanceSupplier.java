/*
 * A Kotlin Function0 whose invoke returns BtoCardScreenLambda4.previewBtoCardDefault() through a
 * selector-keyed dispatcher, which gives null for a selector matching no case.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SharedInstanceSupplier implements Function0 {
   private Object dispatchCore(int selector, Object... args) {
      switch(selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5814:
         return BtoCardScreenLambda4.previewBtoCardDefault();
      default:
         return null;
      }
   }

   @Override
   public final Object invoke() {
      return this.dispatchCore(703836);
   }

   public Object dispatch(int selector, Object... args) {
      return this.dispatchCore(selector, args);
   }
}
