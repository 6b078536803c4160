/*
 * Carries the checked state of highSwitch back from the view into the view model, as an inverse
 * listener for two-way data binding. Both onChange and call go through handle, whose only acting
 * branch reads the switch and writes the value into the view model's high-enabled LiveData.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNotificationSettingsViewModel;

public class HighAlertSwitchListener implements InverseBindingListener {
  public final ShareInviteFollowerNotificationSettingsBinding binding;

  private Object handle(int id, Object... args) {
    switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 6854: {
        boolean checked = this.binding.highSwitch.isChecked();
        ShareInviteFollowerNotificationSettingsViewModel viewModel = this.binding.mViewModel;
        // The switch state is dropped when the binding has no view model yet or the LiveData is
        // null.
        if (viewModel != null) {
          MutableLiveData<Boolean> highEnabled = viewModel.getHighEnabled();
          if (highEnabled != null) {
            highEnabled.setValue(checked);
          }
        }

        return null;
      }
      default:
        return null;
    }
  }

  public HighAlertSwitchListener(ShareInviteFollowerNotificationSettingsBinding binding) {
    this.binding = binding;
  }

  public Object call(int id, Object... args) {
    return this.handle(id, args);
  }

  @Override
  public void onChange() {
    this.handle(533432);
  }
}
