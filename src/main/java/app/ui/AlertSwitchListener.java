/*
 * Copies the alert switch's checked state into the bound view model whenever two-way data binding
 * reports a change to it. If no view model is bound, the value is read and then dropped.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;

public class AlertSwitchListener implements InverseBindingListener {
    public final TrendAlertSettingsBindingImpl binding;

    public AlertSwitchListener(TrendAlertSettingsBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        boolean switchValue = binding.alertSwitch.isChecked();
        AbstractAlertViewModel viewModel = binding.mViewModel;
        if (viewModel != null) {
            viewModel.setAlertEnabled(switchValue);
        }
    }
}
