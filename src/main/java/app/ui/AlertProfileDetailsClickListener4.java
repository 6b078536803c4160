/*
 * Click listener that passes each click, with the clicked view, through invokeDispatch to the
 * fragment's static onSecondaryAlertDetailsClick. It holds only the fragment.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.detail.AlertProfileDetailsFragment;

public final class AlertProfileDetailsClickListener4 implements View.OnClickListener {
  public final AlertProfileDetailsFragment fragment;

  public AlertProfileDetailsClickListener4(AlertProfileDetailsFragment fragment) {
    this.fragment = fragment;
  }

  public Object invokeDispatch(int code, Object... args) {
    // A remainder other than 6881 under the RandomSource-mixed key skips the handler.
    switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 6881: {
        View v = (View)args[0];
        AlertProfileDetailsFragment.onSecondaryAlertDetailsClick(fragment, v);
        break;
      }
    }
    // onClick ignores this value.
    return null;
  }

  @Override
  public final void onClick(View v) {
    invokeDispatch(227309, v);
  }
}
