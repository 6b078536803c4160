/*
 * A Kotlin Function1 that casts its argument to Triple and returns
 * GlucoseScreenStateViewModel.mapTriple of it. The call goes through a selector-keyed dispatcher
 * that returns null for any selector matching no case.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenStateViewModel;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;

public final class GlucoseStateMapper3 implements Function1 {
   private Object dispatchCore(int selector, Object... args) {
      switch(selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5815:
         Triple state = (Triple)args[0];
         return GlucoseScreenStateViewModel.mapTriple(state);
      default:
         return null;
      }
   }

   @Override
   public final Object invoke(Object value) {
      return this.dispatchCore(336457, value);
   }

   public Object dispatch(int selector, Object... args) {
      return this.dispatchCore(selector, args);
   }
}
