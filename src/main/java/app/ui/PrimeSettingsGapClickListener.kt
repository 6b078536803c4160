/*
 * On click, records a button press for the max gap cell on the prime detection settings screen
 * through the model's bulkDataLogger, then asks the model to navigate by the
 * prime-settings-to-gap-dialog action.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeDetectionSettingsHostFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class PrimeSettingsGapClickListener(private val fragment: G7PensPrimeDetectionSettingsHostFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val model = fragment.model
        val bulkDataLogger = model.bulkDataLogger
        // Logging comes first, so the press is recorded even if navigation throws.
        bulkDataLogger.buttonPress(ScreenName.G7PensActiveDevicePrimeDetectionSettings, ButtonName.G7PensPrimeDetectionSettingsMaxGapCell)
        val g7PenNavigationResource = model.g7PenNavigationResource
        model.navigateTo(ResourceProvider.actionFromPrimeSettingsToPrimeGapDialog)
    }
}
