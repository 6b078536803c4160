/*
 * Kotlin Function0 whose invoke dispatches a fixed id modulo 0xbe4e639f XOR
 * RandomSource.nextInt3(). It returns OnboardingContent.provide() for remainder 5814 and null
 * otherwise.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier4 implements Function0 {
   @Override
   public final Object invoke() {
      return this.dispatchLocal(618114);
   }

   private Object dispatchLocal(int id, Object... args) {
      // The provider is called again on each matching invoke; nothing is cached here.
      switch(id % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5814:
         return OnboardingContent.provide();
      default:
         return null;
      }
   }

   public Object dispatch(int id, Object... args) {
      return this.dispatchLocal(id, args);
   }
}
