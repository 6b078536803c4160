/*
 * A Kotlin one-argument function that turns a StateSource into an alert threshold explanation view
 * model. invoke forwards its argument to dispatch, whose case casts it and calls
 * AlertThresholdExplanationViewModel.create.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.warning.AlertThresholdExplanationViewModel;

import kotlin.jvm.functions.Function1;

public final class ExplanationViewModelMapper implements Function1 {
   private Object dispatch(int opcode, Object... args) {
      switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5815:
         Object state = (Object) args[0];
         // The cast throws ClassCastException when the argument is not a StateSource.
         final StateSource stateSource = (StateSource)state;
         return AlertThresholdExplanationViewModel.create(stateSource);
      }
      return null;
   }

   @Override
   public final Object invoke(Object type) {
      return this.dispatch(924265, type);
   }

   public Object dispatchEntry(int opcode, Object... args) {
      return this.dispatch(opcode, args);
   }
}
