/*
 * Two-way binding listener that copies the urgent-low switch's checked state into the view model's
 * urgentLowEnabled LiveData each time the switch reports a change.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNotificationSettingsViewModel;

public class UrgentLowSwitchListener implements InverseBindingListener {
    public final ShareInviteFollowerNotificationSettingsBinding binding;

    public UrgentLowSwitchListener(final ShareInviteFollowerNotificationSettingsBinding binding) {

        this.binding = binding;
    }

    @Override
    public void onChange() {
        MutableLiveData<Boolean> callback;
        // The checked state is read before the null checks, so it is taken even when it is later
        // dropped.
        boolean value = binding.urgentLowSwitch.isChecked();
        ShareInviteFollowerNotificationSettingsViewModel viewModel = binding.mViewModel;

        // If either the view model or its LiveData is null, the new state is dropped without an
        // error and nothing is stored.
        if (viewModel != null) {
            callback = viewModel.getUrgentLowEnabled();
            if (callback != null) {
                // setValue is the synchronous LiveData setter, so this must run on the main
                // thread.
                callback.setValue(value);
            }
        }
    }
}
