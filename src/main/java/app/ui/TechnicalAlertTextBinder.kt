package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.system.technical.TechnicalAlertSettingsFragment

class TechnicalAlertTextBinder(
    private val fragment: TechnicalAlertSettingsFragment
) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        if (visible) {
            val resourceProvider = fragment.quietModesBannerViewModel.resourceProvider
            fragment.binding.quietModesBanner.text = resourceProvider.getString(
                R.string.quiet_modes_banner_format,
                resourceProvider.getString(R.string.quiet_modes_banner_label)
            )
        }
    }
}
