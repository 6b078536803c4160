/*
 * Forwards focus changes of a view to G7PensEditDeviceNameFragment.setErrorHighlight, passing the
 * stored fragment, the view and whether it now has focus, with onFocusChange routed through
 * dispatch.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.editdevicename.G7PensEditDeviceNameFragment;

public final class EditDeviceNameFocusListener implements View.OnFocusChangeListener {
  public EditDeviceNameFocusListener(G7PensEditDeviceNameFragment fragment) {
    this.fragment = fragment;
  }

  public Object dispatch(int arg, Object... params) {
    Object out = null;
    switch (arg % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 7041:
        View a = (View) (params[0]);
        boolean b = (boolean) (params[1]);
        // The boolean cast unboxes the focus flag that onFocusChange passed as an Object.
        G7PensEditDeviceNameFragment.setErrorHighlight(fragment, a, b);
        break;
    }
    return out;
  }

  @Override
  public final void onFocusChange(View p0, boolean p1) {
    this.dispatch(594849, p0, p1);
  }

  public final G7PensEditDeviceNameFragment fragment;
}
