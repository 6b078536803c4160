/*
 * Click listener that forwards each click, with the clicked view and the held dialog, to
 * BluetoothPermissionsOffDialog.onOpenSettingsClick.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.nearbydevices.BluetoothPermissionsOffDialog;

public final class BluetoothDialogClickListener implements View.OnClickListener {
   public final BluetoothPermissionsOffDialog dialog;

   public BluetoothDialogClickListener(BluetoothPermissionsOffDialog dialog) {
      this.dialog = dialog;
   }

   private Object dispatchCase(int code, Object... args) {
      switch(code % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 6881:
         View view = (View)args[0];
         // The dialog is passed explicitly because onOpenSettingsClick is called as a static
         // method; the listener itself always returns null.
         BluetoothPermissionsOffDialog.onOpenSettingsClick(dialog, view);
         return null;
      default:
         return null;
      }
   }

   @Override
   public final void onClick(View view) {
      dispatchCase(864101, view);
   }

   public Object dispatch(int code, Object... args) {
      return dispatchCase(code, args);
   }
}
