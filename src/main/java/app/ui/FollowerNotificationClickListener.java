/*
 * Click listener that hands the clicked view, together with the fragment and switch captured at
 * construction, to the fragment's static onNoDataSwitchToggled handler. onClick sends a fixed key
 * and the view to dispatchCore, where a matching branch makes the call.
 */
package app.ui;

import android.view.View;
import android.widget.Switch;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNotificationSettingsFragment;

public final class FollowerNotificationClickListener implements View.OnClickListener {
  /**
   * Both fields are fixed at construction, so one listener instance stays bound to one fragment
   * and one switch.
   */
  public final ShareInviteFollowerNotificationSettingsFragment fragment;

  public final Switch notificationSwitch;

  public FollowerNotificationClickListener(ShareInviteFollowerNotificationSettingsFragment fragment, Switch notificationSwitch) {
    this.fragment = fragment;
    this.notificationSwitch = notificationSwitch;
  }

  /**
   Runs the operation that the remainder of the key selects.
   */
  private Object dispatchCore(int __resolver, Object... __payload) {
    switch(__resolver % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 6881:
        View view = (View) __payload[0];
        // Falls through into default after the call, so the result is null either way.
        ShareInviteFollowerNotificationSettingsFragment.onNoDataSwitchToggled(fragment, notificationSwitch, view);
      default:
        return null;
    }
  }

  @Override
  public final void onClick(View view) {
    dispatchCore(1145759, view);
  }

  public Object dispatch(int __resolver, Object... __payload) {
    return dispatchCore(__resolver, __payload);
  }
}
