/*
 * Runs PhoneBluetoothOffHelpFragment.configureBottomSheet on the dialog each time a dialog this
 * listener is registered on is shown. The dialog goes through the same remainder-based dispatch
 * that the sibling adapters use.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.dexcomone.ui.screens.glucose.screenstates.PhoneBluetoothOffHelpFragment;

public final class BluetoothOffDialogListener implements DialogInterface.OnShowListener {
   public BluetoothOffDialogListener() {
   }

   private Object dispatchCall(int opcode, Object... args) {
      switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 7329:
            DialogInterface dialog = (DialogInterface) args[0];
            PhoneBluetoothOffHelpFragment.configureBottomSheet(dialog);
            // onShow is void, so nothing comes back from the helper and null is returned.
            return null;
         default:
            return null;
      }
   }

   @Override
   public final void onShow(DialogInterface dialog) {
      this.dispatchCall(7329, dialog);
   }

   public Object dispatch(int opcode, Object... args) {
      return dispatchCall(opcode, args);
   }
}
