/*
 * Feeds a nullable enabled flag straight into the fragment's threshold toggle, passing null
 * through unchanged.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdFragment

class AlertThresholdToggleLambda(
    private val fragment: AlertSettingsThresholdFragment,
) : (Boolean?) -> Unit {

    override fun invoke(enabled: Boolean?) {
        fragment.binding.thresholdToggle.setToggleChecked(enabled)
    }
}
