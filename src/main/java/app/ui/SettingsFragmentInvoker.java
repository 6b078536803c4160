/*
 * Binds a SettingsScreenFragment into a one-argument Kotlin function. The function shows a guide
 * tooltip through the fragment's static showTooltip helper and returns what that helper returns.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.SettingsScreenFragment;

import kotlin.jvm.functions.Function1;

public final class SettingsFragmentInvoker implements Function1 {
   public final SettingsScreenFragment fragment;

   public SettingsFragmentInvoker(SettingsScreenFragment fragment) {
      this.fragment = fragment;
   }

   private Object dispatchCall(int opcode, Object... args) {
      switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 5815:
            Object tooltip = (Object) args[0];
            // The argument is cast to GuideTooltipView2, so any other type fails with
            // ClassCastException.
            return SettingsScreenFragment.showTooltip(this.fragment, (GuideTooltipView2) tooltip);
         default:
            return null;
      }
   }

   @Override
   public final Object invoke(Object tooltip) {
      return (Object) this.dispatchCall(936511, tooltip);
   }

   public Object dispatch(int opcode, Object... args) {
      return dispatchCall(opcode, args);
   }
}
