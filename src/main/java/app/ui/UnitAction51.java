/*
 * A no-argument Kotlin function that runs a stored block, discards the block's result and returns
 * Unit instead. The call goes through the dispatcher switch.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitAction51 implements Function0 {
   public final Function0 block;

   public UnitAction51(Function0 block) {
      this.block = block;
   }

   private Object dispatchOp(int op, Object... args) {
      // The operation key is reduced by a runtime seed to select the case.
      int modulus = DispatchSeed.nextInt3() ^ 0xbe4e639f;
      int key = op % modulus;
      switch (key) {
         case 5814:
            // The block's own return value is dropped, so callers see Unit from this case whatever
            // the block returns.
            this.block.invoke();
            return Unit.INSTANCE;
         default:
            return null;
      }
   }

   @Override
   public final Object invoke() {
      return this.dispatchOp(1095708);
   }

   public Object dispatch(int op, Object... args) {
      return this.dispatchOp(op, args);
   }
}
