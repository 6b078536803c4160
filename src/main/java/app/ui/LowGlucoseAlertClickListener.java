/*
 * Click listener bound to one settings fragment. It hands each click, together with the clicked
 * view, to the fragment's static alert-switch handler through the dispatcher.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.low.LowGlucoseAlertSettingsDetailFragment;

public final class LowGlucoseAlertClickListener implements View.OnClickListener {
   public final LowGlucoseAlertSettingsDetailFragment fragment;

   public LowGlucoseAlertClickListener(LowGlucoseAlertSettingsDetailFragment fragment) {
      this.fragment = fragment;
   }

   // Every public member is routed through this selector-based switch.
   private Object dispatch(int selector, Object... args) {
      // Only one case does any work, and every path returns null, so onClick never uses a result.
      switch(selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 6881:
         LowGlucoseAlertSettingsDetailFragment.onAlertSwitchClicked(this.fragment, (View)args[0]);
         return null;
      default:
         return null;
      }
   }

   public Object invoke(int selector, Object... args) {
      return this.dispatch(selector, args);
   }

   @Override
   public final void onClick(View view) {
      this.dispatch(949823, view);
   }
}
