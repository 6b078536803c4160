/*
 * Pushes the checkbox's checked state back into the view model whenever data binding reports a
 * change on it, completing the reverse direction of a two-way binding for the brief sensor issue
 * alert toggle.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;

import com.fendaria.phoenix.ui.screens.settings.alerts.system.briefsensorissue.BriefSensorIssueSettingsViewModel;

public class BriefSensorIssueCheckListener implements InverseBindingListener {
    public final BriefSensorIssueSettingsBinding binding;

    public BriefSensorIssueCheckListener(BriefSensorIssueSettingsBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        boolean checkboxState = binding.checkBox.isChecked();
        BriefSensorIssueSettingsViewModel viewModel = binding.viewModel;
        // While the binding has no view model yet, the change is simply dropped.
        if (viewModel != null) {
            viewModel.setBriefSensorIssueAlertEnabled(checkboxState);
        }
    }
}
