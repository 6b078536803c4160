package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsHostFragment

/** Logs the press and opens the prime detection settings dialog when the prime detection cell is clicked. */
class PrimeDetectionClickListener3(
    @JvmField val fragment: G7PensActiveDeviceDetailsHostFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        with(fragment.viewModel) {
            bulkDataLogger.buttonPress(ScreenName.G7PensActiveDeviceDetails, ButtonAction.G7PensActiveDeviceDetailsPrimeDetectionCell)
            navigateTo(g7pensNavigationResource.actionFromActiveDeviceDetailsToPrimeDetectionSettingsDialogFragment)
        }
    }
}
