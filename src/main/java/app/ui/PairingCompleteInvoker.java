/*
 * Wraps OnboardingPairingCompleteFragment.onBackPressed as a one-argument Kotlin function. invoke
 * passes the OnBackPressedCallback through the remainder-based dispatch and returns whatever the
 * helper returns.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingCompleteFragment;

import kotlin.jvm.functions.Function1;

public final class PairingCompleteInvoker implements Function1 {
   public PairingCompleteInvoker() {
   }

   private Object dispatchCall(int opcode, Object... args) {
      switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 5815:
            // An argument that is not an OnBackPressedCallback fails here with ClassCastException.
            // A code that matches no label yields null without calling the helper.
            return OnboardingPairingCompleteFragment.onBackPressed((OnBackPressedCallback) args[0]);
         default:
            return null;
      }
   }

    @Override
    public final Object invoke(Object callback) {
        return (Object) this.dispatchCall(140521, callback);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchCall(opcode, args);
    }
}
