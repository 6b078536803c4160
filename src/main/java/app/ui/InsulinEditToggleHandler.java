/*
 * A Kotlin one-argument function bound to an InsulinEventEditFragment. It forwards a Boolean
 * toggle state to the static InsulinEventEditFragment.onToggle and returns its result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment;

import kotlin.jvm.functions.Function1;

public final class InsulinEditToggleHandler implements Function1 {
   /**
    * Set once in the constructor and handed to onToggle on each matching call.
    */
   public final InsulinEventEditFragment fragment;

   public InsulinEditToggleHandler(InsulinEventEditFragment fragment) {
      this.fragment = fragment;
   }

   // Runs the operation selected by the call index.
   private Object handle(int n, Object... args) {
      // Case 5815 casts the first argument to Boolean. A non-Boolean throws ClassCastException, a
      // null reaches onToggle, and other remainders return null.
      switch (n % (0xbe4e639f ^ RandomSource.nextInt1A())) {
         case 5815:
            Object checked = args[0];
            return InsulinEventEditFragment.onToggle(this.fragment, (Boolean) checked);
         default:
            return null;
      }
   }

   @Override
   public final Object invoke(Object value) {
      return handle(544639, value);
   }

   public Object dispatch(int n, Object... args) {
      return handle(n, args);
   }
}
