/*
 * Dialog confirm handler that logs the tap, sets the default high alert preference, then starts
 * the reset coroutine on the app scope.
 */
package app.ui

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.alerts.reset.ResetAlertSettingsDialogFragment
import com.fendaria.phoenix.ui.screens.settings.alerts.reset.ResetAlertSettingsDialogViewModel
import kotlinx.coroutines.launch

public class ResetAlertsClickListener(
  @JvmField val fragment: ResetAlertSettingsDialogFragment,
) : DialogInterface.OnClickListener {

  override fun onClick(dialogInterface: DialogInterface?, i: Int) {
    fragment.viewModel.logNavId(fragment.findNavController(), ButtonAction.Confirm)
    val viewModel: ResetAlertSettingsDialogViewModel = fragment.viewModel
    viewModel.g7SharedPrefs.setDefaultHighAlertValue(true)
    // onClick returns without waiting for the reset; the preference write above has already
    // finished before it starts.
    viewModel.appScope.launch { ResetAlertSettingsCoroutine(viewModel).invoke() }
  }
}
