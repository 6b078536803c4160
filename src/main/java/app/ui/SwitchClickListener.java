/*
 * Click listener holding a settings fragment and a Switch. On click it forwards to dispatchEntry,
 * whose matching case calls the fragment's static onHighSwitchToggled with the fragment, the
 * switch and the clicked view. Other codes do nothing and return null.
 */
package app.ui;

import android.view.View;
import android.widget.Switch;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNotificationSettingsFragment;

public final class SwitchClickListener implements View.OnClickListener {
    public final ShareInviteFollowerNotificationSettingsFragment fragment;
    public final Switch toggle;

    public SwitchClickListener(final ShareInviteFollowerNotificationSettingsFragment fragment, final Switch toggle) {
        this.fragment = fragment;
        this.toggle = toggle;
    }
    
    public Object dispatchEntry(int n, Object... args) {
        switch (n % (0xbe4e639f ^ SeedProvider4.nextInt3())) {
            case 6881: {
                final View view = (View)args[0];
                // The stored switch is passed alongside the clicked view, so the handler receives
                // both even when they are different views.
                ShareInviteFollowerNotificationSettingsFragment.onHighSwitchToggled(this.fragment, this.toggle, view);
                return null;
            }
            default:
                return null;
        }
    }
    
    @Override
    public final void onClick(final View view) {
        this.dispatchEntry(166079, view);
    }
}
