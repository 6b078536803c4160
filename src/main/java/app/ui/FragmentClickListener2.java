/*
 * Click listener that hands every click to the fragment's static next-button handler, passing both
 * the fragment captured at construction and the clicked view.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructions2Fragment;

public final class FragmentClickListener2 implements View.OnClickListener {

  public final OnboardingSensorInsertionInstructions2Fragment fragment;

  public FragmentClickListener2(final OnboardingSensorInsertionInstructions2Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View it) {
    OnboardingSensorInsertionInstructions2Fragment.onNextButtonClicked(this.fragment, it);
  }

}
