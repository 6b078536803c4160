/*
 * Click listener tied to a signal-loss settings fragment that forwards each click, with the
 * clicked view, to the fragment's static logCheckboxPress; dispatch can trigger the same handler
 * by integer code.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.system.signalloss.SignalLossSettingsFragment;

public final class SignalLossClickListener implements View.OnClickListener {

   public final SignalLossSettingsFragment fragment;

   public SignalLossClickListener(SignalLossSettingsFragment f) {
      this.fragment = f;
   }

   @Override
   public final void onClick(View v) {
      SignalLossSettingsFragment.logCheckboxPress(this.fragment, v);
   }

   private Object dispatchInternal(int operation, Object... variables) {
      switch (operation % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 6881:
            onClick((View) variables[0]);
            break;
      }
      return null;
   }

public Object dispatch(int operation, Object... args) {
      return this.dispatchInternal(operation, args);
   }
}
