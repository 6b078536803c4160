/*
 * Click listener that forwards each click to the static onFaqClick of the onboarding
 * insertion-instructions fragment. It passes the fragment captured at construction together with
 * the clicked view. The dispatch method exposes the same onClick through a numeric id.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsFragment;

public final class InsertionInstructionsClickListener implements View.OnClickListener {
    public final OnboardingSensorInsertionInstructionsFragment fragment;

    public InsertionInstructionsClickListener(OnboardingSensorInsertionInstructionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OnboardingSensorInsertionInstructionsFragment.onFaqClick(this.fragment, view);
    }

    // Invokes the member selected by the given dispatch id.
    public Object callDispatch(int i, Object...args) {
      switch (i % (0xbe4e639f ^ Dispatcher.nextInt3())) {
      case 6881:
          // args[0] is cast to View, so a non-View argument throws ClassCastException.
          this.onClick((android.view.View) args[0]);
          return null;
      default:
          return null;
      }}
}
