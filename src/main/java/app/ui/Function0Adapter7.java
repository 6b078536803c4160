package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 wrapper that runs the wrapped function and returns Unit.INSTANCE, dropping whatever
 * the function returned.
 */
public final class Function0Adapter7 implements Function0 {
   public final Function0 function;

   private Object dispatchInvoke(int id, Object... args) {
      int caseId = id % (0xbe4e639f ^ RandomSource.nextInt3());
      switch(caseId) {
      case 5814:
         this.function.invoke();
         return Unit.INSTANCE;
      default:
         return null;
      }
   }

   public Function0Adapter7(Function0 function) {
      this.function = function;
   }

   @Override
   public final Object invoke() {
      // The id reduces to case 5814; any other case would return null instead of Unit.
      return this.dispatchInvoke(863034);
   }

   public Object dispatch(int id, Object... args) {
      return this.dispatchInvoke(id, args);
   }
}
