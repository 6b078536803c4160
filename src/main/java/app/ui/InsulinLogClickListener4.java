/*
 * Forwards a view click to the submit handler of the LogInsulinFragment captured at construction,
 * passing that fragment and the clicked view.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinFragment;

public final class InsulinLogClickListener4 implements View.OnClickListener {
   public final LogInsulinFragment fragment;

   public InsulinLogClickListener4(LogInsulinFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      this.handle(141587, view);
   }

   /**
    * The submit step runs only when the fixed code, reduced modulo a runtime value, lands on case
    * 6881; any other result does nothing and returns null.
    */
   private Object handle(int code, Object... args) {
      switch(code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 6881: {
         View view = (View)args[0];
         LogInsulinFragment.onSubmitClick(this.fragment, view);
         return null;
      }
      default:
         return null;
      }
   }

   public Object dispatch(int code, Object... args) {
      return this.handle(code, args);
   }
}
