/*
 * Forwards clicks to the fragment's static onUrgentLowSwitchToggled, passing the fragment and the
 * Switch captured at construction together with the clicked View. onClick always passes id 6881 to
 * dispatchInternal. The handler runs only when the reduced id equals 6881; otherwise the click is
 * silently ignored and nothing is returned.
 */
package app.ui;

import android.view.View;
import android.widget.Switch;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNotificationSettingsFragment;

public final class NotificationSwitchClickListener implements View.OnClickListener {

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881: {
                ShareInviteFollowerNotificationSettingsFragment.onUrgentLowSwitchToggled(fragment, notificationSwitch, (View)args[0]);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    public final ShareInviteFollowerNotificationSettingsFragment fragment;
    public final Switch notificationSwitch;

    public NotificationSwitchClickListener(ShareInviteFollowerNotificationSettingsFragment fragment,
                                           Switch notificationSwitch) {
        this.fragment = fragment;
        this.notificationSwitch = notificationSwitch;
    }

    @Override
    public final void onClick(View p1) {
        dispatchInternal(6881, p1);
    }

}
