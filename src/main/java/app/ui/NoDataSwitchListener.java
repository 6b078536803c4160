/*
 * Inverse-binding listener for the no-data switch. When the switch changes, onChange copies its
 * checked state into the view model's no-data LiveData, so the model follows the UI. It holds only
 * the owning binding, through which it reaches both the switch and the current view model.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNotificationSettingsViewModel;

public class NoDataSwitchListener implements InverseBindingListener {
    public final ShareInviteFollowerNotificationSettingsBinding owner;

    public NoDataSwitchListener(ShareInviteFollowerNotificationSettingsBinding owner) {
        this.owner = owner;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 6854: {
                // Writes the switch state back into the view model's no-data flag
                boolean doWeTouchTheeNow = owner.switchNoData.isChecked();

                // The view model is read from the owning binding on every change, so a binding
                // that has no view model yet drops the update without error.
                ShareInviteFollowerNotificationSettingsViewModel viewModel = owner.mViewModel;
                if (viewModel != null) {
                    // A null LiveData is also skipped. setValue notifies observers and, as
                    // LiveData requires, must be called on the main thread.
                    MutableLiveData<Boolean> noDataEnabled = viewModel.getNoDataEnabled();
                    if (noDataEnabled != null) {
                        noDataEnabled.setValue(doWeTouchTheeNow);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onChange() {
        handle(227282);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
