/*
 * Kotlin function adapter that casts its argument to Boolean and forwards it to the view model's
 * inverted-visibility conversion.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsViewModel;

import kotlin.jvm.functions.Function1;

public final class InstructionsBooleanMapper implements Function1 {
   @Override
   public final Object invoke(Object it) {
      return OnboardingSensorInsertionInstructionsViewModel.booleanToInvertedVisibility((Boolean) it);
   }
}
