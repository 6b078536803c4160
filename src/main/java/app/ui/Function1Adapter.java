/*
 * Function1 that passes a DailyRequirementsError to ScreenComposables9.previewWithState and
 * returns that call's result.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class Function1Adapter implements Function1 {
   private Object dispatchInvoke(int id, Object... args) {
      int caseId = id % (0xbe4e639f ^ RandomSource.nextInt3());
      switch(caseId) {
      case 5815:
         // An argument of another type throws ClassCastException; null passes the cast.
         DailyRequirementsError error = (DailyRequirementsError)args[0];
         return ScreenComposables9.previewWithState(error);
      default:
         return null;
      }
   }

   @Override
   public final Object invoke(Object argument) {
      return this.dispatchInvoke(1205923, argument);
   }

   public Object dispatch(int id, Object... args) {
      return this.dispatchInvoke(id, args);
   }
}
