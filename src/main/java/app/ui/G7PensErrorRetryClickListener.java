/*
 * Click listener that holds a G7PensConnectionErrorDialogFragment and passes each click, with the
 * clicked view, to the fragment's static onRetryClick. dispatch exposes the same click through one
 * selector and returns null for all other selectors.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensConnectionErrorDialogFragment;

public final class G7PensErrorRetryClickListener implements View.OnClickListener {
  public final G7PensConnectionErrorDialogFragment fragment;

  public G7PensErrorRetryClickListener(G7PensConnectionErrorDialogFragment g7PensConnectionErrorDialogFragment) {
    this.fragment = g7PensConnectionErrorDialogFragment;
  }

  @Override
  public final void onClick(View view) {
    G7PensConnectionErrorDialogFragment.onRetryClick(this.fragment, view);
  }

  // Selector entry point; the selector is reduced modulo a runtime key.
  public Object dispatch(int selector, Object... args) {
    switch (selector % (0xbe4e639f ^ DispatchKey.get())) {
      case 6881:
        // args[0] must be a View or null; any other type makes the cast throw ClassCastException.
        onClick((View) args[0]);
        return null;
      default:
        return null;
    }
  }
}
