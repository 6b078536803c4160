/*
 * A two-argument Kotlin function that renders OverviewScreenPreview with the given Composer. It
 * ignores the flags passed to invoke and uses the flags captured at construction.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda2 implements Function2 {
   /**
    * Flags stored at construction, which each invocation reuses.
    */
   public final int changed;

   public RecomposeLambda2(int changed) {
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
       return this.handle(213998, composer, changedFlags);
   }

   private Object handle(int op, Object... args) {
      switch (op % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 5816:
            Composer composer = (Composer)args[0];
            ((Integer)args[1]).intValue();
            // Setting the lowest bit of the stored flags before updateChangedFlags leaves the
            // caller's field unchanged.
            OverviewScreenKt.OverviewScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         default:
            return null;
      }
   }

   public Object dispatch(int op, Object... args) {
      return this.handle(op, args);
   }
}
