/*
 * Click listener that holds a fragment; on a click it routes a numeric id through dispatchClick,
 * and the matching case calls the fragment's static openVideo with the clicked view.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.onboarding.alerts.OnboardingAlertsFragment;

public final class OnboardingAlertsClickListener4 implements View.OnClickListener {
  public final OnboardingAlertsFragment fragment;

  public OnboardingAlertsClickListener4(OnboardingAlertsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
      dispatchClick(496721, view);
  }

  public Object dispatchCall(int methodId, Object... args) {
    return dispatchClick(methodId, args);
  }

  // Routes a call id to the matching operation.
  private Object dispatchClick(int methodId, Object... args) {
    // The remainder of the id modulo a constant XOR RandomSource.nextInt() picks the case; any
    // other remainder does nothing and returns null.
    switch (methodId % (0xbe4e639f ^ RandomSource.nextInt())) {
      case 6881: {
        openVideo$((View) args[0]);
        return null;
      }
    }
    return null;
  }

  private void openVideo$(View view) {
      OnboardingAlertsFragment.openVideo(fragment, view);
  }
}
