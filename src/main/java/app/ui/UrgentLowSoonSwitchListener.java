/*
 * Two-way data-binding listener. When the bound switch changes, it reads the switch's checked
 * state from the owning binding and stores it in the view model as the alert-enabled flag.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;

import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.urgentlowsoon.UrgentLowSoonSettingsViewModel;

public class UrgentLowSoonSwitchListener implements InverseBindingListener {
    /**
     * Supplies both the switch and the view model. Both are read on each change, so a later
     * viewModel assignment takes effect.
     */
    public final UrgentLowSoonSettingsBindingImpl owner;

    public UrgentLowSoonSwitchListener(UrgentLowSoonSettingsBindingImpl owner) {
        this.owner = owner;
    }

    @Override // androidx.databinding.InverseBindingListener
    public void onChange() {
        handleChange(349742);
    }

    public Object dispatch(final int inputCode, Object... inputArgs) {
        return handleChange(inputCode, inputArgs);
    }

    // Runs the operation selected by the code: copies the switch state into the view model.
    private Object handleChange(final int inputCode, Object... inputArgs) {
        switch (inputCode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6854:
                boolean isChecked = this.owner.alertEnabledSwitch.isChecked();
                UrgentLowSoonSettingsViewModel urgentLowSoonSettingsViewModel = this.owner.viewModel;
                // When no view model is set, the switch state is read but stored nowhere, and the
                // change is not retried.
                if (urgentLowSoonSettingsViewModel != null) {
                    urgentLowSoonSettingsViewModel.setAlertEnabled(isChecked);
                    return null;
                }
                return null;
            default:
                return null;
        }
    }
}
