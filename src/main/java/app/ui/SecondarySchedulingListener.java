/*
 * Two-way binding listener for the alerts settings screen: when the secondary switch changes, its
 * checked state is written into the bound view model.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel;

public class SecondarySchedulingListener implements InverseBindingListener {
    public final AlertsSettingsBindingImpl binding;

    public SecondarySchedulingListener(AlertsSettingsBindingImpl alertsSettingsBindingImpl) {
        this.binding = alertsSettingsBindingImpl;
    }

    // Routes each call by its obfuscated call code
    private Object dispatchChange(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6854:
                boolean checked = this.binding.secondarySwitch.isChecked();
                AlertsSettingsScreenViewModel alertsSettingsScreenViewModel = this.binding.mViewModel;
                // No view model is bound yet, so the change is dropped rather than stored
                // anywhere.
                if (alertsSettingsScreenViewModel == null) {
                    return null;
                }
                // Writes the value on every change, even if it equals the current setting; this
                // code does no comparison.
                alertsSettingsScreenViewModel.setSecondarySchedulingEnabled(checked);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onChange() {
        dispatchChange(178298);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchChange(i, args);
    }
}
