/*
 * Kotlin Function1 whose invoke hands its one argument to functionDispatch. The only non-default
 * case casts that argument to DailyRequirementsError and returns
 * ScreenComposables9.previewWithState for it; any other code gives null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class DelegatingFunction implements Function1 {
   private Object functionDispatch(int code, Object... args) {
      switch(code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5815:
         return ScreenComposables9.previewWithState((DailyRequirementsError)args[0]);
      default:
         return null;
      }
   }

   @Override
   public final Object invoke(Object state) {
      return this.functionDispatch(752821, state);
   }

   public Object dispatch(int code, Object... args) {
      return this.functionDispatch(code, args);
   }
}
