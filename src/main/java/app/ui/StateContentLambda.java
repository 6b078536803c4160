/*
 * Renders the pen screens as a Compose lambda, passing the composer and a normalised copy of the
 * stored changed mask. Both invoke and dispatch route through the seed-selected dispatcher.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateContentLambda implements Function2 {
   public final int changed;

   public StateContentLambda(int changed) {
      this.changed = changed;
   }

   private Object dispatchInternal(int seed, Object... args) {
      switch (seed % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5816: {
         int changed = this.changed;
         Composer composer = (Composer)args[0];
         ((Integer)args[1]).intValue();
         // The lowest bit is set before updateChangedFlags normalises the mask that the screen
         // receives.
         PenScreens.render(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
         return Unit.INSTANCE;
      }
      default:
         return null;
      }
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return this.dispatchInternal(5816, composer, changed);
   }

   public Object dispatch(int seed, Object... args) {
      return this.dispatchInternal(seed, args);
   }
}
