/*
 * Stateless Function1 adapter that maps a GlucoseScreenStates value through
 * GlucoseScreenViewModel.appEducationLiveData. invoke routes a fixed code through handle; the
 * matching case falls through to default, which returns the computed result, while any other code
 * returns null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel;
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates;

import kotlin.jvm.functions.Function1;

public final class GlucoseStatesMapper implements Function1 {
   private Object handle(int code, Object... args) {
      Object result = null;
      switch(code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5815:
         Object value = args[0];
         result = GlucoseScreenViewModel.appEducationLiveData((GlucoseScreenStates)value);
      default:
         return result;
      }
   }

   @Override
   public final Object invoke(Object value) {
      return this.handle(667099, value);
   }

   public Object dispatch(int code, Object... args) {
      return this.handle(code, args);
   }
}
