/*
 * Passes each click to WebDialogFragment.onCloseButtonClick together with the stored owner
 * fragment and the clicked view, routed through dispatch by an integer code.
 */
package app.ui;

import android.view.View;

public final class ConsentClickListener3 implements View.OnClickListener {
  public final WebDialogFragment owner;

  public ConsentClickListener3(WebDialogFragment owner) {
    this.owner = owner;
  }

  private Object dispatch(int _n, Object... params) {
    switch (_n % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 6881: {
        View v = (View) params[0];
        WebDialogFragment.onCloseButtonClick(this.owner, v);
        return null;
      }
      default: {
        return null;
      }
    }
  }

  @Override
  public final void onClick(View v) {
    // If the code's remainder is not 6881, the click does nothing.
    dispatch(582443, v);
  }

  public Object invoke(int _n, Object... params) {
    return dispatch(_n, params);
  }
}
