/*
 * Dialog dismiss listener that hands the dismissed dialog and the held fragment to
 * LogInsulinFragment.onPickerCancelled through dispatchDismiss.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinFragment;

public final class LogInsulinDismissListener implements DialogInterface.OnDismissListener {
   public final LogInsulinFragment fragment;

   public LogInsulinDismissListener(LogInsulinFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      dispatchDismiss(668250, dialog);
   }

   private Object dispatchDismiss(int id, Object... args) {
      // Only key 6966 reaches the fragment, and every other key does nothing. Both paths return
      // null.
      int key = id % (0xbe4e639f ^ RandomSource.nextInt3());

      switch (key) {

         case 6966:

         // The first argument is cast to DialogInterface.
         DialogInterface dialog = (DialogInterface) args[0];

         LogInsulinFragment.onPickerCancelled
         (fragment, dialog);

         return null;
      }

      return null;
   }

   public Object dispatch(int id, Object... args) {

      return dispatchDismiss(id, args);

   }
}
