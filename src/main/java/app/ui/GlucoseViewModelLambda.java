/*
 * A one-argument Kotlin function that casts its argument to GlucoseReading and returns
 * GlucoseScreenViewModel.glucoseTrendVisibility for it. When the reduced code matches no case, it
 * returns null instead.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class GlucoseViewModelLambda implements Function1 {
   @Override
   public final Object invoke(Object it) {
      return this.handle(814051, it);
   }

   private Object handle(int operator, Object... args) {
      switch (operator % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 5815:
            GlucoseReading it = (GlucoseReading)args[0];
            return GlucoseScreenViewModel.glucoseTrendVisibility(it);
         default:
            return null;
      }
   }

   public Object dispatch(int operator, Object... args) {
      return this.handle(operator, args);
   }
}
