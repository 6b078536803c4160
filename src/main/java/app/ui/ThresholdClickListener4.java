/*
 * A click listener that passes each click, along with the clicked view, to a static handler on
 * AlertSettingsThresholdFragment for the fragment it was built with.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdFragment;

public final class ThresholdClickListener4 implements View.OnClickListener {
  /**
   * The fragment is handed to the static handler as its first argument.
   */
  public final AlertSettingsThresholdFragment fragment;

  public ThresholdClickListener4(AlertSettingsThresholdFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View it) {
    // The handler runs only when dispatchClick's remainder equals 6881; for any other remainder
    // the click does nothing.
    dispatchClick(925331, it);
  }

  private Object dispatchClick(int __dexguard_opcode, Object... __dexguard_args) {
    switch (__dexguard_opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 6881:
        AlertSettingsThresholdFragment.onShowQuietModesClick(fragment, (View)__dexguard_args[0]);
        return null;
    }
    return null;
  }

  public Object dispatch(int __dexguard_opcode, Object... __dexguard_args) {return dispatchClick(__dexguard_opcode,__dexguard_args);}
}
