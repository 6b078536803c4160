/*
 * Composable lambda that stores four callbacks and a changed-flags value, and on invoke passes
 * them, with the Composer and the caller's changed argument, to
 * BarcodeScanScreenKt.ActionsContent. dispatch reaches the same invoke through a numeric id.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionsScreenContent implements Function2 {
   public final Function0 action1;
   public final Function0 action2;
   public final Function0 action3;
   public final Function0 action4;
   public final int changed;

   public ActionsScreenContent(Function0 action1, Function0 action2, Function0 action3, Function0 action4, int changed) {
      this.action1 = action1;
      this.action2 = action2;
      this.action3 = action3;
      this.action4 = action4;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // The casts require a Composer and an Integer; any other argument types throw
      // ClassCastException.
      return BarcodeScanScreenKt.ActionsContent(this.action1, this.action2, this.action3, this.action4, this.changed, (Composer) composer, (Integer) changedArg);
   }

   // Routes a call by its numeric id
   public Object dispatch(int id, Object... args) {
      // Only an id whose remainder matches 5816 runs invoke with the first two arguments; any
      // other id returns null.
      switch (id % (0xbe4e639f ^ DispatchKey.value())) {
         case 5816:
            return invoke(args[0], args[1]);
         default:
            return null;
      }
   }
}
