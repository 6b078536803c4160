/*
 * Pushes the switch state back to the view model. Each time the switch changes, it reads the
 * checked state and passes it to setSignalLossAlertEnabled on the binding's view model.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;

import com.fendaria.phoenix.ui.screens.settings.alerts.system.signalloss.SignalLossSettingsViewModel;

/**
 * Two-way binding listener for the Signal Loss Settings switch.
 */
public class SignalLossCheckListener implements InverseBindingListener {
    public final SignalLossSettingsBinding binding;

    public SignalLossCheckListener(SignalLossSettingsBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        boolean enabled = binding.signalLossSwitch.isChecked();

        SignalLossSettingsViewModel viewModel = binding.viewModel;
        // If no view model is bound yet, the new state is dropped and nothing is stored.
        if (viewModel != null) {
            viewModel.setSignalLossAlertEnabled(enabled);
        }
    }

}
