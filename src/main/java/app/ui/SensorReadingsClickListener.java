/*
 * Relays view clicks to the onboarding sensor-readings fragment: onClick passes the clicked view
 * with a fixed opcode to dispatchClick, which calls the fragment's static handleNextClicked when
 * the computed case matches; every path returns null.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.onboarding.sensorreadings.OnboardingSensorReadingsTextVersionFragment;

public final class SensorReadingsClickListener implements View.OnClickListener {
   /**
    * Set once at construction and passed to handleNextClicked on each matching click.
    */
   public final OnboardingSensorReadingsTextVersionFragment fragment;

   public SensorReadingsClickListener(OnboardingSensorReadingsTextVersionFragment fragment) {
      this.fragment = fragment;
   }

   // Dispatches on the opcode modulo a runtime-computed key.
   private final Object dispatchClick(int opcode, Object... args) {
      switch(opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 6881:
         View view = (View)args[0];
         OnboardingSensorReadingsTextVersionFragment.handleNextClicked(this.fragment, view);
         return null;
      default:
         return null;
      }
   }

   @Override
   public final void onClick(View input) {
      this.dispatchClick(1072283, input);
   }

   public Object dispatch(int opcode, Object... args) {
      return this.dispatchClick(opcode, args);
   }
}
