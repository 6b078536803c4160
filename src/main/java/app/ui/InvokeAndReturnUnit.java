/*
 * Wraps a Function0 so that invoking it runs the wrapped function, discards its result and returns
 * Unit.INSTANCE. This happens only in case 5814 of the reduced operation code; any other code
 * returns null without calling the function.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeAndReturnUnit implements Function0 {
   public final Function0 function;

   public InvokeAndReturnUnit(Function0 function) {
      this.function = function;
   }

   @Override
   public final Object invoke() {
      return this.handle(667098);
   }
   
    public Object dispatch(int op, Object... params) {
        return this.handle(op, params);
    }

    private Object handle(int op, Object... params) {
        switch (op % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5814:
                this.function.invoke();
                return Unit.INSTANCE;
        }
        return null;
    }
}
