/*
 * Callback that, when given exactly true, sets the alert toggle's text to the quiet modes banner
 * format with the banner label.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.system.technical.TechnicalAlertSettingsFragment

class TechnicalAlertTextBinder(
    private val fragment: TechnicalAlertSettingsFragment
): (Any?) -> Unit {

    override fun invoke(visible: Any?) {
        // Any other value, including null or false, leaves the current text as it is.
        if (visible == true) {
            val resourceProvider = fragment.quietModesBannerViewModel.resourceProvider
            fragment.binding.alertToggle.textView.text = resourceProvider.getString(
                R.string.quiet_modes_banner_format,
                resourceProvider.getString(R.string.quiet_modes_banner_label)
            )
        }
    }
}
