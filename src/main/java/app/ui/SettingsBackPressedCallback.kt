package app.ui

import androidx.activity.OnBackPressedCallback
import com.fendaria.phoenix.ui.screens.settings.SettingsScreenFragment

/**
 * Logs the back press on the settings screen and navigates up
 * when the G7 guide is reported as not opened.
 */
class SettingsBackPressedCallback(private val fragment: SettingsScreenFragment) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        val bulkDataLogger = fragment.bulkDataLogger
        val screenName = ScreenName.G7AndroidSafetyTooltip
        bulkDataLogger.navigateBackPressed(screenName)
        if (fragment.viewModel.g7PhoneSettingsChecker.isG7GuideOpened.value == false) {
            fragment.navigateUp()
        }
    }
}
