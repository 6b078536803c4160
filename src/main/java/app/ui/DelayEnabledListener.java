/*
 * Two-way binding callback that pushes the delay checkbox's checked state into the bound view
 * model.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;

public class DelayEnabledListener implements InverseBindingListener {
    public final AlertSettingsBinding2 owner;

    public DelayEnabledListener(final AlertSettingsBinding2 acceptedFragment) {
        owner = acceptedFragment;
    }

    @Override
    public void onChange() {
        final boolean delayEnabled = owner.delayCheckBox.isChecked();
        // The view model can still be unset when the callback fires, so the update is skipped
        // rather than throwing.
        if (owner.viewModel != null) {
            owner.viewModel.setDelayEnabled(delayEnabled);
        }
    }
}
