/*
 * Click listener that reports the position fixed at construction, together with the clicked view,
 * to the binder's onItemClick. onClick routes through dispatch to handle.
 */
package app.ui;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
   public final int position;
   public final ViewBinder binder;

   public PositionClickListener(ViewBinder binder, int position) {
      this.binder = binder;
      this.position = position;
   }

   private void handle(View v) {
      this.binder.onItemClick(this.position, v);
   }

   /**
    * Returns null on every path. Only the matching case calls handle, so other codes do nothing.
    */
   public Object dispatch(int i, Object... args) {
      Object v;
      switch (i % (0xbe4e639f ^ DispatchKey.value())) {
         case 6881:
            this.handle((View) args[0]);
            v = null;
            break;
         default:
            v = null;
            break;
      }
      return (Object) v;
   }

   @Override
   public void onClick(View v) {
      this.dispatch(459983, v);
   }
}
