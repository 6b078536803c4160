/*
 * Forwards view clicks to G7PensOnBoardingNotFoundDialogFragment.onTryAgainClick, passing the
 * stored fragment and the clicked view. Both onClick and dispatch go through handleClick, which
 * picks its case from the key modulo a value computed at runtime.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensOnBoardingNotFoundDialogFragment;

public final class G7NotFoundClickListener implements View.OnClickListener {
  /**
   * Set once at construction and passed as the first argument to the fragment's static handler on
   * each matched click.
   */
  public final G7PensOnBoardingNotFoundDialogFragment fragment;

  public G7NotFoundClickListener(G7PensOnBoardingNotFoundDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    handleClick(386507, view);
  }

  private Object handleClick(int _suspensionPoint, Object... args) {
    // Keys whose remainder matches no case return null and leave the fragment untouched.
    switch (_suspensionPoint % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 6881: {
        View view = (View) args[0];
        G7PensOnBoardingNotFoundDialogFragment.onTryAgainClick(fragment, view);
        return null;
      }
    }
    return null;
  }

  public Object dispatch(int _i, Object... args) {
    return handleClick(_i, args);
  }
}
