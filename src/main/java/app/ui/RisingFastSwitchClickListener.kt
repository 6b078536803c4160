package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.risingfast.RisingFastAlertSettingsDetailFragment

/**
 * A click listener that logs changes to the Rising Fast alert enabled switch.
 *
 * It forwards the clicked view and the switch's checked state to the
 * fragment's view model (`logAlertSwitch`). The logging logic lives in the
 * view model, not here.
 */
internal class RisingFastSwitchClickListener(
    private val fragment: RisingFastAlertSettingsDetailFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.logAlertSwitch(view, fragment.binding.alertSwitch.isChecked)
    }
}
