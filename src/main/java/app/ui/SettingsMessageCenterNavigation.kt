package app.ui

import com.fendaria.phoenix.ui.screens.settings.SettingsScreenFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

// Class: SettingsMessageCenterNavigation
// Base: Function0<Unit>
// Role: Navigates from the settings screen to the message center.
class SettingsMessageCenterNavigation(val fragment: SettingsScreenFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.navigateTo(ResourceProvider.actionFromSettingsToMessageCenter)
    }
}
