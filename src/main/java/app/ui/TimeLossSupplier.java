/*
 * A no-argument Kotlin function that returns the result of serializer() on the
 * GlucoseScreenStates.TimeLoss singleton. The call goes through the dispatcher switch, where any
 * other key yields null.
 */
package app.ui;

import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates;

import kotlin.jvm.functions.Function0;

public final class TimeLossSupplier implements Function0 {
   private Object dispatchOp(int op, Object... args) {
      // The operation key is reduced by a runtime seed to select the case.
      int modulus = DispatchSeed.nextInt3() ^ 0xbe4e639f;
      int key = op % modulus;
      switch (key) {
         case 5814:
            // Each call asks the singleton for its serializer again; nothing is cached in this
            // class.
            return GlucoseScreenStates.TimeLoss.INSTANCE.serializer();
         default:
            return null;
      }
   }

   @Override
   public final Object invoke() {
      return this.dispatchOp(5814);
   }

   public Object dispatch(int op, Object... args) {
      return this.dispatchOp(op, args);
   }
}
