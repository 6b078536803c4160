/*
 * Acts as a Kotlin no-argument function that, when invoked, returns whatever the fragment's static
 * provideValue produces for the fragment given at construction.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensOnBoardingCustomizeYourPenFragment;

import kotlin.jvm.functions.Function0;

public final class PenCustomizeSupplier implements Function0 {
   public final G7PensOnBoardingCustomizeYourPenFragment fragment;

   private final Object handle(int code, Object... args) {
      int caseId = code % (0xbe4e639f ^ RandomSource.getFlagValue());
      // Any code whose remainder does not match the provideValue branch leaves the result null.
      Object result = null;
      switch(caseId) {
      case 5814:
         result = G7PensOnBoardingCustomizeYourPenFragment.provideValue(this.fragment);
      }

      return result;
   }

   @Override
   public final Object invoke() {
      return this.handle(1034478);
   }

   public PenCustomizeSupplier(G7PensOnBoardingCustomizeYourPenFragment fragment) {
      this.fragment = fragment;
   }

   public Object dispatch(int code, Object... args) {
      return this.handle(code, args);
   }
}
