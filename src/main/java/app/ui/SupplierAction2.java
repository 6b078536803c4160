/*
 * No-argument function that supplies OnboardingState.initialState() when its fixed key reaches
 * case 5814 of the dispatch; any other case yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SupplierAction2 implements Function0 {
   @Override
   public final Object invoke() {
      return this.handle(728328);
   }

   private Object handle(int key, Object... args) {
      switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 5814:
            return OnboardingState.initialState();
         default:
            return null;
      }
   }

   public Object dispatch(int key, Object... args) {
      return this.handle(key, args);
   }
}
