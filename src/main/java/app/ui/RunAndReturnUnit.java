/*
 * Adapter that runs a wrapped Function0 for its side effect and returns Unit, discarding the
 * block's own result. If the fixed key misses case 5814, the block is not run and null is
 * returned.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunAndReturnUnit implements Function0 {
   public final Function0 block;

   public RunAndReturnUnit(Function0 block) {
      this.block = block;
   }

   @Override
   public final Object invoke() {
      return this.handle(1083462);
   }

   private Object handle(int key, Object... args) {
      switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 5814:
            this.block.invoke();
            return Unit.INSTANCE;
         default:
            return null;
      }
   }

   public Object dispatch(int key, Object... args) {
      return this.handle(key, args);
   }
}
