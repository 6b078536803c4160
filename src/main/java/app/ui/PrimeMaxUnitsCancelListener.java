/*
 * Dialog cancel listener that passes the cancelled dialog to a static handler on the prime max
 * units host dialog fragment. It holds no state of its own. Both onCancel and dispatch go through
 * routeCall, which returns null in every branch.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeMaxUnitsHostDialogFragment;

public final class PrimeMaxUnitsCancelListener implements DialogInterface.OnCancelListener {
   private Object routeCall(int selector, Object... args) {
      switch(selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 6843:
         DialogInterface dialog = (DialogInterface)args[0];
         G7PensPrimeMaxUnitsHostDialogFragment.onDialogCancelled(dialog);
      default:
         return null;
      }
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      this.routeCall(312993, dialog);
   }

   public Object dispatch(int selector, Object... args) {
      return this.routeCall(selector, args);
   }
}
